/*
 * Hands out the shared type objects of the Java language: each getter returns the INSTANCE
 * singleton of one type class, so callers going through the IJavaTypeProvider interface reuse one
 * object per type and the provider holds no state of its own.
 */
package de.ixsaza.java.language.types.impl;

import de.ixsaza.java.language.types.IType;

/**
 * Provides the types of the Java language.
 * <p>
 * A singleton for all programs.
 * </p>
 */
public final class JavaTypeProvider implements IJavaTypeProvider {
    /**
     * Every program contains only one instance of this class.
     */
    public static final JavaTypeProvider INSTANCE = new JavaTypeProvider();

    /**
     * Private, so INSTANCE stays the only provider object.
     */
    private JavaTypeProvider() {
    }

    @Override
    public IType getBooleanObjType() {
        return BooleanObjType.INSTANCE;
    }

    @Override
    public IType getBooleanType() {
        return BooleanType.INSTANCE;
    }

    @Override
    public IType getIntType() {
        return IntType.INSTANCE;
    }

    @Override
    public IType getObjectType() {
        // ObjectType is also the default component type of a ListType built with no argument.
        return ObjectType.INSTANCE;
    }

    @Override
    public IType getStringType() {
        return StringType.INSTANCE;
    }

    @Override
    public IType getDateType() {
        return DateType.INSTANCE;
    }

    @Override
    public IType getByteObjType() {
        return ByteObjType.INSTANCE;
    }

    @Override
    public IType getDoubleObjType() {
        return DoubleObjType.INSTANCE;
    }

    @Override
    public IType getFloatObjType() {
        return FloatObjType.INSTANCE;
    }

    @Override
    public IType getIntegerObjType() {
        return IntegerObjType.INSTANCE;
    }

    @Override
    public IType getLongObjType() {
        return LongObjType.INSTANCE;
    }

    @Override
    public IType getShortObjType() {
        return ShortObjType.INSTANCE;
    }

}
