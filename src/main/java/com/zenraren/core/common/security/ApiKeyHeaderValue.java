/*
 * Converts between a user id and key pair and the text forms carried in an authorization header.
 * The api key is Base64 of the user id, a tilde and the key. It travels either after the "ApiKey "
 * prefix or, inside Basic authentication, as the password of the fixed user "ApiKey",
 * Base64-encoded again behind "Basic ". Parsing strips the prefix, decodes and splits, and the
 * to-methods apply the same steps in reverse.
 */
package com.zenraren.core.common.security;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Optional;

import lombok.Value;

/**
 * Lombok makes the fields final with getters and value equality, and exposes the constructor as
 * of(userId, key).
 */
@Value(staticConstructor = "of")
public class ApiKeyHeaderValue {

    public static final String APIKEY_HEADER_VALUE_KEYWORD = "ApiKey ";

    public static final String APIKEY_OVER_BASIC_HEADER_VALUE_KEYWORD = "Basic ";

    public static final String APIKEY_OVER_BASIC_FIXED_USERID = "ApiKey";

    private static final String API_KEY_INTERNAL_SEPARATOR = "~";

    private static final String BASIC_AUTH_INTERNAL_SEPARATOR = ":";

    /**
     * This is the user that owns the api key
     */
    private final String userId;

    /**
     * This is the key (not base64 encoded)
     */
    private final String key;

    /**
     * Both bad Base64 input and a missing separator surface as InvalidApiKeyException, so callers
     * handle one exception type.
     */
    public static ApiKeyHeaderValue fromApiKey(String encodedApiKey) {
        byte[] decodedApiKey;
        try {
            decodedApiKey =  Base64.getDecoder().decode(encodedApiKey.getBytes(StandardCharsets.UTF_8));
        } catch(IllegalArgumentException e) {
            throw new InvalidApiKeyException("Failed to decode api key authentication token");
        }
        String apiKey = new String(decodedApiKey, StandardCharsets.UTF_8);
        // Splits at the first tilde only, so decoded text "u1~k~2" yields userId "u1" and key
        // "k~2"; text with no tilde is rejected.
        int delimiter = apiKey.indexOf(API_KEY_INTERNAL_SEPARATOR);
        if (delimiter == -1) {
            throw new InvalidApiKeyException("Invalid api key authentication token");
        }
        String userId = apiKey.substring(0, delimiter);
        String key = apiKey.substring(delimiter + 1);
        return ApiKeyHeaderValue.of(userId, key);
    }

    public static boolean isApiKeyHeaderValue(String headerValue) {
        return extractApiKeyFromApiKeyHeader(headerValue).isPresent();
    }

    /**
     * Can throw InvalidApiKeyException instead of returning false when a "Basic " header carries
     * undecodable Base64 or no colon.
     */
    public static boolean isApiKeyOverBasicHeaderValue(String headerValue) {
        return extractApiKeyFromApiKeyOverBasicHeaderValue(headerValue).isPresent();
    }

    public static ApiKeyHeaderValue fromHeaderValueString(String headerValue) {
        return extractApiKeyFromApiKeyHeader(headerValue)
                .map(ApiKeyHeaderValue::fromApiKey)
                .orElseThrow(() -> new InvalidApiKeyException("Unsupported api key header"));
    }

    public static ApiKeyHeaderValue fromApiKeyOverBasicHeaderValueString(String headerValue) {
        return extractApiKeyFromApiKeyOverBasicHeaderValue(headerValue)
                .map(ApiKeyHeaderValue::fromApiKey)
                .orElseThrow(() -> new InvalidApiKeyException("Unsupported api key header"));
    }

    private static Optional<String> extractApiKeyFromApiKeyHeader(String headerValue) {
        if (headerValue.startsWith(APIKEY_HEADER_VALUE_KEYWORD)) {
            // Everything after the prefix, including an empty string, counts as a present key; its
            // format is checked later by fromApiKey.
            return Optional.ofNullable(headerValue.substring(APIKEY_HEADER_VALUE_KEYWORD.length()));
        }
        return Optional.empty();
    }

    private static Optional<String> extractApiKeyFromApiKeyOverBasicHeaderValue(String headerValue) {
        if (!headerValue.startsWith(APIKEY_OVER_BASIC_HEADER_VALUE_KEYWORD)) {
            return Optional.empty();
        }
        byte[] basicAuthTokenBase64 = headerValue.substring(APIKEY_OVER_BASIC_HEADER_VALUE_KEYWORD.length()).getBytes(StandardCharsets.UTF_8);
        String basicAuthToken = null;
        try {
            basicAuthToken = new String(Base64.getDecoder().decode(basicAuthTokenBase64), StandardCharsets.UTF_8);
        } catch(IllegalArgumentException e) {
            throw new InvalidApiKeyException("Failed to decode basic authentication token");
        }
        int delimiter = basicAuthToken.indexOf(BASIC_AUTH_INTERNAL_SEPARATOR);
        if (delimiter == -1) {
            throw new InvalidApiKeyException("Invalid basic authentication token");
        }
        // Only the user name "ApiKey" marks this form; any other user name gives empty rather than
        // an error.
        if (APIKEY_OVER_BASIC_FIXED_USERID.equals(basicAuthToken.substring(0, delimiter))) {
            return Optional.ofNullable(basicAuthToken.substring(delimiter + 1));
        }
        return Optional.empty();
    }

    /**
     * Returns false for a null or empty userId and for any key that fails to decode, rather than
     * throwing.
     */
    public static boolean containsUserId(String userId, String apiKey) {
        try {
            String extractedUserId = ApiKeyHeaderValue.fromApiKey(apiKey).getUserId();
            return userId != null && userId.length() > 0
                    && userId.equals(extractedUserId);
        } catch (InvalidApiKeyException e) {
            return false;
        }
    }

    public String asApiKey() {
        return Base64.getEncoder().encodeToString((userId + API_KEY_INTERNAL_SEPARATOR + key).getBytes(StandardCharsets.UTF_8));
    }

    public String toHeaderValueString() {
        return APIKEY_HEADER_VALUE_KEYWORD + asApiKey();
    }

    /**
     * Builds "ApiKey:" plus the api key, then Base64 of that pair, which is why the key is encoded
     * twice in this form.
     */
    public String toApiKeyOverBasicHeaderString() {
        String basicAuthPair = APIKEY_OVER_BASIC_FIXED_USERID + BASIC_AUTH_INTERNAL_SEPARATOR + asApiKey();
        String encodedBasicAuthPair = Base64.getEncoder().encodeToString(basicAuthPair.getBytes(StandardCharsets.UTF_8));
        return APIKEY_OVER_BASIC_HEADER_VALUE_KEYWORD + encodedBasicAuthPair;
    }
}
