package com.zenraren.core.common.validation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Constrains a string field: required (not blank), at most {@link #max()} characters and, if
 * {@link #isIdentifier()}, a valid identifier string. Checked by {@link StringValidator}.
 */
@Documented
@Constraint(validatedBy = StringValidator.class)
@Target({ ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
public @interface ValidateString {

	// message, groups and payload are the attributes Bean Validation requires on every constraint
	// annotation.
	String message() default "validation.constraints.string.message";

	Class<?>[] groups() default {};

	Class<? extends Payload>[] payload() default {};

	/**
	 * Id of the validated field, used to report which field failed.
	 */
	String fieldId() default "";

	// Only when true is the value also checked as an identifier.
	boolean isIdentifier() default false;

	int max() default 255;

	boolean required() default true;
}
