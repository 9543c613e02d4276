/*
 * Describes the primitive char type: its name, default-value code, wrapper and the conversions it
 * offers. getTypeConversion checks the target by identity and builds a new conversion on each call
 * for Character, Object and String. It returns null for anything else, so no numeric widening
 * entries exist for char.
 */
package de.ixsaza.java.language.types.impl;

import de.ixsaza.java.language.types.AbstractType;
import de.ixsaza.java.language.types.ConversionCost;
import de.ixsaza.java.language.types.IAtomarType;
import de.ixsaza.java.language.types.IPrimitiveType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.SimpleTypeConversion;

/**
 * primitive
 */
public final class CharType extends AbstractType implements IAtomarType, IPrimitiveType {

    public static final CharType INSTANCE = new CharType();

    /**
     * The constructor is private, so INSTANCE is the single instance that the identity checks here
     * and in CharObjType rely on.
     */
    private CharType() {
        // nothing to do
    }
    
    @Override
    public ITypeConversion getTypeConversion(IType to) {
        if (to == this) {
            return ITypeConversion.TRIVIAL_IDENDITY;
        }
        if (to == CharObjType.INSTANCE) {
            // For c the code is new java.lang.Character(c).
            return new SimpleTypeConversion(
                    new ConversionCost(ITypeConversion.COST_CLASS.WRAP_CONVERSION),
                    "new " + Character.class.getName() + "(", ")");             //$NON-NLS-1$ //$NON-NLS-2$
        }
        if (to == ObjectType.INSTANCE) {
            // Uses the same boxing code as the Character entry, but is filed as a wrap-up
            // conversion with an extra figure of 1 that the String entry does not carry.
            return new SimpleTypeConversion(
                    new ConversionCost(ITypeConversion.COST_CLASS.WRAP_UP_CONVERSION, 1),
                    "new " + Character.class.getName() + "(", ")");             //$NON-NLS-1$ //$NON-NLS-2$
        }
        if (to == StringType.INSTANCE) {
            // A char argument selects String.valueOf(char), which gives a one-character string.
            return new SimpleTypeConversion(new ConversionCost(ITypeConversion.COST_CLASS.WRAP_UP_CONVERSION),
                    String.class.getName() + ".valueOf(", ")"); //$NON-NLS-1$//$NON-NLS-2$
        }

        return null;
    }

    @Override
    public String getFullyQualifiedName() {
        return char.class.getName();
    }

    @Override
    public String getInitCode() {
        // The cast turns the int literal 0 into a char expression, the NUL character.
        return "(char) 0"; //$NON-NLS-1$
    }

    @Override
    public boolean isPrimitive() {
        return true;
    }

    @Override
    public IType getWrapperType() {
        return CharObjType.INSTANCE;
    }

    @Override
    public boolean isNumber() {
        return false;
    }

    @Override
    public boolean isImmutable() {
        return false;
    }

}
