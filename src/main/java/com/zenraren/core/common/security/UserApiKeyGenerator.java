/*
 * Creates api keys for users: the injected validation runs first and can reject the user id only
 * by throwing, then a fresh random key is paired with the id.
 */
package com.zenraren.core.common.security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import org.apache.commons.codec.digest.DigestUtils;

public class UserApiKeyGenerator {

    @FunctionalInterface
    public interface UserIdValidation {
        void validate(String userId);
    }

    private UserIdValidation userIdValidator;

    public UserApiKeyGenerator(UserIdValidation userIdValidator) {
        this.userIdValidator = userIdValidator;
    }

    public ApiKeyHeaderValue generateApiKey(String userId) {
        userIdValidator.validate(userId);
        String createdKey = createKey();
        return ApiKeyHeaderValue.of(userId, createdKey);
    }

    private String createKey() {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
            // md.digest() hashes the random UUID text and resets md, then DigestUtils hashes those
            // bytes again, giving 64 lowercase hex characters.
            return new DigestUtils(md).digestAsHex(md.digest());
        } catch (NoSuchAlgorithmException e) {
            throw new UnsupportedOperationException("Operation is not supported in this setup");
        }
    }
}
