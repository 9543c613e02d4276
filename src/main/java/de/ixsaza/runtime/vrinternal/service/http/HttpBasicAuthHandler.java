/*
 * Adds an HTTP Basic Authorization header built from the request's credentials. The header goes
 * onto the connection and is also recorded in the request's header list, so the request details
 * show it, masked.
 */
package de.ixsaza.runtime.vrinternal.service.http;

import de.ixsaza.runtime.vrinternal.resources.http.AuthenticationDescriptor;
import de.ixsaza.runtime.vrinternal.resources.http.BasicAuthDescriptor;
import de.ixsaza.runtime.vrinternal.service.NamedValue;
import de.ixsaza.runtime.vrinternal.util.Base64;
import de.ixsaza.runtime.vrinternal.util.RuntimeMessages;

import java.net.HttpURLConnection;
import java.nio.charset.Charset;

public class HttpBasicAuthHandler implements IHttpAuthenticationHandler {
	private static final Charset UTF8 = Charset.forName("UTF-8");
	protected static final String BASIC_AUTH_HEADER_KEY = "Authorization";
	private static final String BASIC_AUTH_HEADER_PREFIX = "Basic ";

	public void handleAuthentication(HttpRequest request,
			HttpURLConnection connection) {

		AuthenticationDescriptor authDescriptor = request.getAuthDescriptor();
		// Any other descriptor type is rejected with a localized message naming the configured
		// method.
		if (authDescriptor instanceof BasicAuthDescriptor) {
			BasicAuthDescriptor basicAuthDescriptor = (BasicAuthDescriptor) authDescriptor;
			prepareConnection(basicAuthDescriptor, request,  connection);
		} else {
			throw new IllegalArgumentException(RuntimeMessages.getString(
					"service.http.authentication.basic.wrong_method",
					new Object[]{authDescriptor.getI18n(authDescriptor.getMethod())}));
		}
	}

	private void prepareConnection(BasicAuthDescriptor basicAuthDescriptor,
			HttpRequest request, HttpURLConnection connection) {
		String username = basicAuthDescriptor.getUsername();
		String password = basicAuthDescriptor.getPassword();

		// The credentials are joined as username:password and turned into bytes as UTF-8 before
		// encoding.
		byte[] clearTextBytes = (username+ ':'+ password).getBytes(UTF8);
		byte[] encodedCredentials = Base64.encode(clearTextBytes);
		String headerFieldValue = BASIC_AUTH_HEADER_PREFIX
				+ new String(encodedCredentials);

		// Request properties can only be added before the connection is opened, so this must run
		// before connecting.
		connection.addRequestProperty(BASIC_AUTH_HEADER_KEY, headerFieldValue);
		// Recording the header lets the request detail output list it; that output masks this key.
		request.getHttpHeaderFields().add(new NamedValue(BASIC_AUTH_HEADER_KEY, headerFieldValue));

	}

}
