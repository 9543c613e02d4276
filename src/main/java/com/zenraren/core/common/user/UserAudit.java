package com.zenraren.core.common.user;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.function.Supplier;

import lombok.Value;

/**
 * The user who caused a change.
 */
@Value
public class UserAudit {

    /**
     * Shared instance with both fields null; nullUserAudit always supplies this same object.
     */
    private static final UserAudit NULL_USER_AUDIT = new UserAudit(null, null);

    String userId;
    String userName;

    /**
     * Lets Jackson build the immutable value through this constructor, since there are no setters.
     */
    @JsonCreator
    public UserAudit(@JsonProperty("userId") String userId, @JsonProperty("userName") String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    /**
     * Supplies an audit without a user, for changes no user is known for.
     */
    public static Supplier<UserAudit> nullUserAudit() {
        return () -> NULL_USER_AUDIT;
    }
}
