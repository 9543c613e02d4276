package de.ixsaza.runtime.vrinternal.functions.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * {@link SingleImplementationModelerFunction} and {@link MultipleImplementationModelerFunction} are two annotations used
 * for java methods with {@link Retention} SOURCE only.
 *
 * The first is used for methods which have exactly one implementation, the second for methods having multiple
 * implementations, which are called polymorphically. This annotations are not meant to be interpreted at runtime but at
 * build time, in particular using annotation processors, ...
 *
 * The attribute {@link #referencedIn()} is always mandatory.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.METHOD})
public @interface MultipleImplementationModelerFunction {
    // Required: there is no default, so every use of the annotation must list at least the
    // element, possibly as an empty array. With SOURCE retention the value is visible only to
    // compile-time tools, never through reflection.
    ModelerFunctionReference[] referencedIn();
}
