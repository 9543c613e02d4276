/*
 * Immutable pair of a generated Java expression and a flag that tells whether the value is
 * assigned through a setter rather than read as a getter.
 */
package de.ixsaza.java.language.expressions.generators;

import de.ixsaza.java.language.types.IJavaExpression;

import org.apache.commons.lang.Validate;

public final class LeftHandValue {
    private final boolean setterAssignment;
    private final IJavaExpression javaExpression;

    public LeftHandValue(final IJavaExpression javaExpression, final boolean setterAssignment) {
        // Null is rejected with the IllegalArgumentException thrown by commons-lang Validate, so
        // getJavaExpression never returns null.
        Validate.notNull(javaExpression, "JavaExpression may not be null!");
        this.javaExpression = javaExpression;
        this.setterAssignment = setterAssignment;
    }

    public IJavaExpression getJavaExpression() {
        return javaExpression;
    }

    public boolean isSetterAssignment() {
        return setterAssignment;
    }

    @Override
    public String toString() {
        // Produces text such as Lefthand (Type: setter) for the expression's own toString.
        StringBuilder sb = new StringBuilder();
        sb.append("Lefthand (Type: ");
        if (setterAssignment) {
            sb.append("setter");
        } else {
            sb.append("getter");
        }
        sb.append(") for ").append(javaExpression);
        return sb.toString();
    }
}
