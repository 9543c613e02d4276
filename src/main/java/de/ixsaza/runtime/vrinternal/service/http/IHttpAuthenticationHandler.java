package de.ixsaza.runtime.vrinternal.service.http;

import java.net.HttpURLConnection;

/**
 * Prepares a connection for the authentication method of a request, before it is connected.
 */
public interface IHttpAuthenticationHandler {

	/**
	 * Runs before connect, so request properties can still be set on the connection.
	 */
	void handleAuthentication(HttpRequest request, HttpURLConnection connection);
}
