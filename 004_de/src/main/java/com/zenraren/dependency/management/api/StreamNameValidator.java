package com.zenraren.dependency.management.api;

import java.util.Optional;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Validator that evaluates the {@link ValidateStreamName streamName} annotation.
 * The rules validated with this validator are implemented by the
 * {@link StreamNameUtil#isValidStreamName(String) valid} method. If check fails
 * the violation is added to {@link ConstraintValidatorContext context}.
 */
public class StreamNameValidator implements ConstraintValidator<ValidateStreamName, Object> {

	private ValidateStreamName constraint;

	@Override
	public void initialize(ValidateStreamName constraint) {
		this.constraint = constraint;
	}

	@Override
	public boolean isValid(Object value, ConstraintValidatorContext context) {
		// The default message is turned off so each failed rule reports its own message template.
		context.disableDefaultConstraintViolation();

		String toValidate;
		// An empty Optional and any non-String value fall through to valid.
		if (value instanceof Optional && ((Optional<?>) value).isPresent()) {
			toValidate = ((Optional<?>) value).get().toString();
		} else if (value instanceof String) {
			toValidate = value.toString();
		} else {
			// non-String values are treated as valid.
			return true;
		}

		// Whitespace-only input counts as empty for required fields. Length is checked on the
		// untrimmed value.
		if (constraint.required() && toValidate.trim()
				.length() == 0) {
			return addViolation("validation.constraints.empty.message", context);
		}

		if (toValidate.length() > constraint.max()) {
			return addViolation("validation.constraints.max.message", context);
		}

		// Empty values skip the name rules, so a non-required field may be empty.
		if (!toValidate.isEmpty() && !StreamNameUtil.isValidStreamName(toValidate)) {
			return addViolation("validation.constraints.streamName.message", context);
		}

		// at the end: everything's valid.
		return true;
	}

	private boolean addViolation(String message, ConstraintValidatorContext context) {
		context.buildConstraintViolationWithTemplate(message)
				.addConstraintViolation();
		return false;
	}
}
