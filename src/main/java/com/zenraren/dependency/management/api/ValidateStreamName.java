package com.zenraren.dependency.management.api;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Constrains a stream name: required (not blank), at most {@link #max()} characters and valid per
 * {@link StreamNameUtil#isValidStreamName(String)}. Checked by {@link StreamNameValidator}.
 */
@Documented
@Constraint(validatedBy = StreamNameValidator.class)
@Target({ ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
public @interface ValidateStreamName {

	String message() default "validation.constraints.streamName.message";

	Class<?>[] groups() default {};

	Class<? extends Payload>[] payload() default {};

	// Length limit in characters; 255 unless the annotation sets another value.
	int max() default 255;

	// True by default, so a blank name fails unless required is set to false.
	boolean required() default true;
}
