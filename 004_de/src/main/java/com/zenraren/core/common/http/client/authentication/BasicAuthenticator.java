/*
 * Builds an HTTP Basic Authorization header on each call by encoding "user:password" as UTF-8
 * bytes and then as Base64.
 */
package com.zenraren.core.common.http.client.authentication;

import com.zenraren.core.common.util.Check;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Optional;

public class BasicAuthenticator implements IHttpAuthenticator {

	private final String user;
	private final String password;

	protected BasicAuthenticator(String user, String password) {
		this.user = Check.notNull(user, "username");
		this.password = password;
	}

	@Override
	public Optional<String> provideAuthorizationHeaderValue() {
		// With user "a" and password "b", "a:b" encodes to "YTpi" and the header is "Basic YTpi".
		String encoded = Base64.getEncoder().encodeToString((this.user + ":" + this.password).getBytes(StandardCharsets.UTF_8));
		return Optional.of("Basic " + encoded);
	}
}
