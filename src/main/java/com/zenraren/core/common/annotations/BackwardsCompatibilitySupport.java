package com.zenraren.core.common.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks code that is kept to support backwards compatibility with the given version.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(value={ElementType.METHOD, ElementType.TYPE, ElementType.CONSTRUCTOR, ElementType.PACKAGE})
public @interface BackwardsCompatibilitySupport {
    // Required with no default, so every use must name the version the annotated code stays
    // compatible with.
    public String version();
    public String description() default "";
}
