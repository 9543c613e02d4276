/*
 * Keeps the evaluated Java type of an expression in an immutable holder exposed through
 * IJavaTyped.
 */
package de.ixsaza.java.language.internal.typedevaluation;

import de.ixsaza.java.language.types.IJavaTyped;
import de.ixsaza.java.language.types.IType;

/**
 * The evaluated type of an expression.
 */
public class JavaTyped implements IJavaTyped {

    private final IType type;

    public JavaTyped(IType type) {
        this.type = type;
    }

    @Override
    public IType getType() {
        return type;
    }

    @Override
    public String toString() {
        // A null type prints as JavaTyped[null].
        return "JavaTyped[" + type + "]";
    }
}
