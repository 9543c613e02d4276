/*
 * Validates a String, or the contents of a present Optional, against the ValidateString constraint
 * stored by initialize. Anything else, null and an empty Optional included, passes. Checks run in
 * this order: blank when required, then max length, then identifier format; the first failure adds
 * one violation with a message key.
 */
package com.zenraren.core.common.validation;

import com.zenraren.core.common.types.IdentifierString;

import java.util.Optional;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * A utility class to validate a {@link String} against the settings of a {@link ValidateString} constraint, including the
 * {@link IdentifierString} format.
 *
 * @see ValidateString.
 *
 */
public class StringValidator implements ConstraintValidator<ValidateString, Object> {

	private ValidateString constraint;

	@Override
	public void initialize(ValidateString c) {
		this.constraint = c;
	}

	@Override
	public boolean isValid(Object attr, ConstraintValidatorContext ctx) {

		// Without this, the default message would be reported next to the specific key added
		// below.
		ctx.disableDefaultConstraintViolation();
		String value;
		if ((attr instanceof Optional) && ((Optional<?>) attr).isPresent()) {
			value = ((Optional<?>) attr).get().toString();
		} else if (attr instanceof String) {
			value = attr.toString();
		} else {
			return true;
		}
		final String message;
		if (this.constraint.required() && (value.trim().length() == 0)) {
			message = "validation.constraints.empty.message";
			return addViolation(message, ctx);
		}
		// Length counts the untrimmed value: with max 3, " ab " has length 4 and fails.
		if (value.length() > this.constraint.max()) {
			message = "validation.constraints.max.message";
			return addViolation(message, ctx);
		}
		if (this.constraint.isIdentifier() && (!IdentifierString.isValid(value))) {
			message = "validation.constraints.identifierstring.message";
			return addViolation(message, ctx);
		}
		return true;
	}

	private boolean addViolation(String message, ConstraintValidatorContext ctx) {
		ctx.buildConstraintViolationWithTemplate(message).addConstraintViolation();
		return false;
	}

}
