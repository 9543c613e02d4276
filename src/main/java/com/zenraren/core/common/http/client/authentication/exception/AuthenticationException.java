package com.zenraren.core.common.http.client.authentication.exception;

import com.zenraren.core.common.http.client.Response;
import com.zenraren.core.common.http.client.ResponseStatus;
import com.zenraren.core.common.http.client.authentication.OAuth2Token;

/**
 * Base of all authentication failures; unchecked, so callers are not forced to catch it, and only
 * subclasses can be created.
 */
public abstract class AuthenticationException extends RuntimeException {

    protected AuthenticationException(final String message) {
        super(message);
    }


    @Deprecated
    public static class AuthenticationFailedException extends AuthenticationException {

        public AuthenticationFailedException(final String reason) {
            super(String.format("Authentication failed for the following reason %s", reason));
        }

    }

    /**
     * This exception is used if the service returns a failure response when loading the discovery document.
     */
    public static class DiscoveryDocumentError extends AuthenticationException {
        /**
         *
         * @param discoveryUrl the url from which the discovery document was to be fetched.
         * @param responseStatus the failure status returned by the service
         */

        public DiscoveryDocumentError(String discoveryUrl, final ResponseStatus responseStatus) {
            super(String.format("Loading discovery document from %s returned %s: %s", discoveryUrl,
                    responseStatus.value(), responseStatus.getReasonPhrase()));
        }
    }

    /**
     * This exception is used if the service returns a failure response when loading the application info endpoint
     */
    public static class ApplicationInfoException extends AuthenticationException {
        public ApplicationInfoException(String applicationInfoUrl, final ResponseStatus responseStatus) {
            super(String.format("Loading application info from %s returned %s: %s", applicationInfoUrl, responseStatus.value(), responseStatus.getReasonPhrase()));
        }
    }

    /**
     * This exception is used if the client id was not found in the application info response
     */
    public static class ClientIdNotProvided extends AuthenticationException {
        public ClientIdNotProvided(String applicationInfoUrl) {
            super(String.format("Client id not found in application info response at %s", applicationInfoUrl));
        }
    }

    /**
     * This exception is used if the issuer uri was not found in the application info response
     */
    public static class IssuerUriNotProvided extends AuthenticationException {
        public IssuerUriNotProvided(String applicationInfoUrl) {
            super(String.format("Issuer Uri not found in application info response at %s", applicationInfoUrl));
        }
    }

    public static class AuthenticationFailed extends AuthenticationException {
        public AuthenticationFailed(final String message, final ResponseStatus responseStatus) {
            // The caller's message is followed by the status, e.g. "Token request failed. Response
            // [401: Unauthorized]".
            super(String.format("%s Response [%s: %s]", message, responseStatus.value(), responseStatus.getReasonPhrase()));
        }
    }

    public static class InvalidRefreshToken extends AuthenticationException {
        public InvalidRefreshToken(final Response<OAuth2Token> postJson) {
            // The status is formatted through its own string form here rather than value(), so the
            // text may differ from the other subclasses.
            super(String.format("Invalid refresh token Response [%s: %s]", postJson.getStatus(), postJson.getStatus().getReasonPhrase()));
        }
    }

    public static class InvalidApiKeyException extends AuthenticationException {

        public InvalidApiKeyException(final String message) {
            // The code 400 is always put in the message, whatever the cause; no response status is
            // passed.
            super(String.format("Invalid Api Key [%s: %s]", 400, message));
        }
    }
}
