/*
 * Models the type of the null literal as a singleton. It converts to itself as a trivial identity
 * and to every non-primitive type as an up-conversion identity; primitive targets get null. Its
 * name and its init code are both the text "null".
 */
package de.ixsaza.java.language.types.impl;

import de.ixsaza.java.language.types.AbstractType;
import de.ixsaza.java.language.types.IAtomarType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;

/**
 * <p>
 * Represents the NULL type
 * </p>
 * 
 */
public final class NullType extends AbstractType implements IAtomarType {

    /**
     * The singleton instance
     */
    public static final NullType INSTANCE = new NullType();

    private NullType() {
        // singleton
    }

    /**
     * Comparing by identity works because the constructor is private and INSTANCE is the only
     * object. The argument must not be null, since the non-primitive test calls a method on it.
     */
    @Override
    public ITypeConversion getTypeConversion(final IType to) {
        if (to == this)
            return ITypeConversion.TRIVIAL_IDENDITY;
        else if (!to.isPrimitive())
            return ITypeConversion.UP_CONVERSION_IDENDITY;
        else
            return null;
    }

    @Override
    public String getFullyQualifiedName() {
        return "null"; //$NON-NLS-1$
    }

    @Override
    public String getInitCode() {
        return "null";
    }

    @Override
    public boolean isPrimitive() {
        return false;
    }

    @Override
    public boolean isNumber() {
        return false;
    }

    @Override
    public boolean isImmutable() {
        return true;
    }
}
