/*
 * Validates stream-name fields for Bean Validation. isValid unwraps a present Optional or takes a
 * String, then checks blankness if required, length against the annotation's max, and the
 * stream-name rules in StreamNameUtil. Each failure adds its own message key in place of the
 * default one.
 */
package com.zenraren.dependency.management.api;

import java.util.Optional;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Validator to validate a stream name
 *
 * @see ValidateStreamName
 * @see StreamNameUtil
 */
public class StreamNameValidator implements ConstraintValidator<ValidateStreamName, Object> {

    private ValidateStreamName constraint;

    @Override
    public void initialize(ValidateStreamName constraint) {
        this.constraint = constraint;
    }

    @Override
    public boolean isValid(Object value, ConstraintValidatorContext context) {
        // Suppresses the default message so only the specific key added below is reported.
        context.disableDefaultConstraintViolation();
        String toValidate;

        //handle optionals
        if (value instanceof Optional && ((Optional<?>) value).isPresent()) {
            toValidate = ((Optional<?>) value).get().toString();
        } else if (value instanceof String) {
            toValidate = value.toString();
        } else {
            // Null, an empty Optional and non-String values all pass here.
            return true;
        }

        //validate
        if (constraint.required() && toValidate.trim().length() == 0) {
            return addViolation("validation.constraints.empty.message", context);
        }

        if (toValidate.length() > constraint.max()) {
            return addViolation("validation.constraints.max.message", context);
        }

        // An empty string skips the name check, so "" passes when required is false.
        if (!toValidate.isEmpty() && !StreamNameUtil.isValidStreamName(toValidate)) {
            return addViolation("validation.constraints.streamName.message", context);
        }
        return true;
    }

    private boolean addViolation(String message, ConstraintValidatorContext context) {
        context.buildConstraintViolationWithTemplate(message).addConstraintViolation();
        return false;
    }

}
