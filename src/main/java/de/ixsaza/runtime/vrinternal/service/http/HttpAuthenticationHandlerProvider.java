/*
 * Maps authentication method names to shared handler instances.
 */
package de.ixsaza.runtime.vrinternal.service.http;

import java.util.HashMap;
import java.util.Map;

public final class HttpAuthenticationHandlerProvider {
	/**
	 * Filled once in the static initializer and only read afterwards; each handler instance is
	 * reused for all requests.
	 */
	private static final Map<String, IHttpAuthenticationHandler> REGISTRY = new HashMap<String, IHttpAuthenticationHandler>();

	static {
		REGISTRY.put("BasicAuthentication", new HttpBasicAuthHandler());
		REGISTRY.put("IMIdentityContextForwarding",
				new HttpIdCtxIdForwardingAuthHandler());
		REGISTRY.put("None", new HttpNoneAuthHandler());
	}
	
	private HttpAuthenticationHandlerProvider() {
		// not instantiable.
	}

	/**
	 * An unknown name yields null, not an exception.
	 */
	public static IHttpAuthenticationHandler getAuthenticationHandler(String methodName){
		return REGISTRY.get(methodName);
	}
}
