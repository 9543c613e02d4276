/*
 * Sends the identity context id from the request's descriptor as the x-im-context-id header. It
 * checks that the descriptor has the matching type and then sets the header on the connection,
 * copying it into the request's header list for the detail output.
 */
package de.ixsaza.runtime.vrinternal.service.http;

import de.ixsaza.runtime.vrinternal.resources.http.AuthenticationDescriptor;
import de.ixsaza.runtime.vrinternal.resources.http.IMIdentityContextForwardingAuthDescriptor;
import de.ixsaza.runtime.vrinternal.service.NamedValue;
import de.ixsaza.runtime.vrinternal.util.RuntimeMessages;

import java.net.HttpURLConnection;

public class HttpIdCtxIdForwardingAuthHandler implements IHttpAuthenticationHandler {
	/**
	 * The request detail output masks this key's value.
	 */
	protected static final String IM_CTX_ID_HEADER_KEY = "x-im-context-id";

	public void handleAuthentication(HttpRequest request,
			HttpURLConnection connection) {

		AuthenticationDescriptor  authDescriptor = request.getAuthDescriptor();
		// Any other descriptor type throws an IllegalArgumentException with a localized message
		// naming the configured method.
		if (authDescriptor instanceof IMIdentityContextForwardingAuthDescriptor) {
			IMIdentityContextForwardingAuthDescriptor descriptor = (IMIdentityContextForwardingAuthDescriptor) authDescriptor;
			prepareConnection(descriptor, request, connection);
		} else {
			throw new IllegalArgumentException(RuntimeMessages.getString(
					"service.http.authentication.ctxidfwd.wrong_method",
				new Object[]{authDescriptor.getI18n(authDescriptor.getMethod())}));
		}
	}

	private void prepareConnection(IMIdentityContextForwardingAuthDescriptor authDescriptor, HttpRequest request,
			HttpURLConnection connection) {

		String identityContextId = authDescriptor.getIdentityContextId();
		// Must run before the connection is opened, since request properties cannot be added
		// afterwards.
		connection.addRequestProperty(IM_CTX_ID_HEADER_KEY, identityContextId);
		request.getHttpHeaderFields().add(new NamedValue(IM_CTX_ID_HEADER_KEY, identityContextId));
	}
}
