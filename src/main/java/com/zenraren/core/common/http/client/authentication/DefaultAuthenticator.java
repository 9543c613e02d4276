/*
 * Authenticator that never supplies an Authorization header, used for requests sent without
 * credentials such as the first application info lookup.
 */
package com.zenraren.core.common.http.client.authentication;

import java.util.Optional;

public class DefaultAuthenticator implements IHttpAuthenticator {

    protected DefaultAuthenticator() {
        // not to be instantiated outside of ClientAuthenticators
    }

    @Override
    public Optional<String> provideAuthorizationHeaderValue() {
        return Optional.empty();
    }

}
