/*
 * Runtime-retained annotation that ties a method, type or constructor to an issue identifier, with
 * an optional free-text description.
 */
package com.zenraren.core.common.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Links a specific piece of code to an issue. */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(value={ElementType.METHOD, ElementType.TYPE, ElementType.CONSTRUCTOR})
public @interface Issue {
	// Required issue identifier; it has no default.
	public String value();
	public String description() default "";
}
