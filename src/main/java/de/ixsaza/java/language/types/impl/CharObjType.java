/*
 * Describes java.lang.Character as an immutable wrapper type whose primitive counterpart is
 * CharType. getTypeConversion compares the target by identity against four singletons. It builds a
 * fresh conversion object for String and char on each call and returns null for every other
 * target.
 */
package de.ixsaza.java.language.types.impl;

import de.ixsaza.java.language.types.AbstractType;
import de.ixsaza.java.language.types.ConversionCost;
import de.ixsaza.java.language.types.IAtomarType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.IWrapperType;
import de.ixsaza.java.language.types.SimpleTypeConversion;

/**
 * final (immutable)
 */
public final class CharObjType extends AbstractType implements IAtomarType, IWrapperType {
    private static final String INIT_CODE = "de.ixsaza.runtime.vrinternal.code.VRConstants.CHARACTER"; //$NON-NLS-1$

    public static final CharObjType INSTANCE = new CharObjType();

    /**
     * The constructor is private, so INSTANCE is the only instance, and the == checks here and in
     * CharType match it.
     */
    private CharObjType() {
        // nothing to do
    }

    @Override
    public ITypeConversion getTypeConversion(IType to) {
        if (to == this) {
            return ITypeConversion.TRIVIAL_IDENDITY;
        }
        if (to == ObjectType.INSTANCE) {
            return ITypeConversion.UP_CONVERSION_IDENDITY;
        }
        if (to == StringType.INSTANCE) {
            // For a Character argument, overload resolution picks String.valueOf(Object), so a
            // null Character yields the text "null" instead of failing.
            return new SimpleTypeConversion(
                    new ConversionCost(ITypeConversion.COST_CLASS.WRAP_UP_CONVERSION),
                    String.class.getName() + ".valueOf(", ")"); //$NON-NLS-1$//$NON-NLS-2$
        }
        if (to == CharType.INSTANCE) {
            // The empty prefix and the .charValue() suffix turn c into c.charValue(), which throws
            // NullPointerException at runtime when c is null.
            return new SimpleTypeConversion(
                    new ConversionCost(ITypeConversion.COST_CLASS.WRAP_CONVERSION), "", ".charValue()"); //$NON-NLS-1$ //$NON-NLS-2$
        }

        return null;
    }

    @Override
    public String getFullyQualifiedName() {
        return Character.class.getName();
    }

    @Override
    public String getInitCode() {
        return INIT_CODE;
    }

    @Override
    public boolean isPrimitive() {
        return false;
    }

    @Override
    public IType getPrimitiveType() {
        return CharType.INSTANCE;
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
