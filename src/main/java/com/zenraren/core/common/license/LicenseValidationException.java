/*
 * Unchecked exception for license reading and checking failures that carries an ErrorType.
 * Constructors given no type default to UNDEFINED.
 */
package com.zenraren.core.common.license;

public class LicenseValidationException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final ErrorType errorType;

    public LicenseValidationException(String message, Throwable cause) {
        this(message, cause, ErrorType.UNDEFINED);
    }

    public LicenseValidationException(String message) {
        this(message, ErrorType.UNDEFINED);
    }

    public LicenseValidationException(String message, Throwable cause, ErrorType errorType) {
        super(message, cause);
        this.errorType = errorType;
    }

    public LicenseValidationException(String message, ErrorType errorType) {
        super(message);
        this.errorType = errorType;
    }

    /**
     * An existing LicenseValidationException is returned as is, keeping its message and type; any
     * other exception is wrapped with the given message and UNDEFINED.
     */
    public static LicenseValidationException fromException(Exception exception, String message) {
        return exception instanceof LicenseValidationException ?
                (LicenseValidationException) exception :
                new LicenseValidationException(message, exception);
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    /**
     * Lets callers tell directories with no license files apart from files that exist but none of
     * which parsed.
     */
    public enum ErrorType {
        NO_LICENSE_FILES_FOUND, INVALID_LICENSE_FILES, UNDEFINED
    }
}
