/*
 * Authentication handler for the "None" method, which leaves the connection unchanged.
 */
package de.ixsaza.runtime.vrinternal.service.http;

import java.net.HttpURLConnection;

public class HttpNoneAuthHandler implements IHttpAuthenticationHandler {
	public void handleAuthentication(HttpRequest request, HttpURLConnection connection){
		//No special handling here.
	}
}
