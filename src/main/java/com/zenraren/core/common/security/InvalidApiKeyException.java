/*
 * Reports a malformed or unsupported api key as a status 400 problem titled "Invalid Api Key",
 * with the message as detail.
 */
package com.zenraren.core.common.security;

import com.zenraren.core.common.exception.ProblemDetailsValue;
import com.zenraren.core.common.exception.ProblemException;

public class InvalidApiKeyException extends ProblemException {
    private static final long serialVersionUID = 1;

    public InvalidApiKeyException(String message) {
        super(ProblemDetailsValue.of(400, "Invalid Api Key", message));
    }
}
