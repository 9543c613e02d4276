/*
 * Models a Java List whose component type is not primitive, supplying the type names, generated
 * initialisation code and conversion decisions. Conversions to other types are delegated to
 * CollectionConversionUtil, while getConversionHint grades conversions to other multiple-value
 * types by cost class. Equality and hashing depend only on the component type, and
 * newWithComponentType builds a fresh ListType for another element type.
 */
package de.ixsaza.java.language.types.impl;

import de.ixsaza.java.language.types.AbstractType;
import de.ixsaza.java.language.types.ICollectionType;
import de.ixsaza.java.language.types.IMultipleType;
import de.ixsaza.java.language.types.IMultipleTypeConversionHint;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.MultipleTypeConversionHint;
import de.ixsaza.java.language.types.util.CollectionConversionUtil;

import java.util.List;

/**
 * The type <code>List&lt;componentType&gt;</code>.
 * <p>
 * The {@link ITypeConversion type conversion rules} are defined by
 * {@link CollectionConversionUtil#getTypeConversion(ICollectionType, de.ixsaza.java.language.types.IType, IType, IType)}.
 * </p>
 */
public final class ListType extends AbstractType implements ICollectionType {

    /**
     * Shared hints returned by getConversionHint: list to array is a normal conversion, list to
     * set is marked as precision loss, and list to plain collection is marked as an up-conversion.
     */
    private static final IMultipleTypeConversionHint ARRAY_HINT = new MultipleTypeConversionHint(ITypeConversion.COST_CLASS.NORMAL_CONVERSION);
    private static final IMultipleTypeConversionHint SET_HINT = new MultipleTypeConversionHint(ITypeConversion.COST_CLASS.PRECISION_LOSS);
    private static final IMultipleTypeConversionHint COLLECTION_HINT = new MultipleTypeConversionHint(ITypeConversion.COST_CLASS.UP_CONVERSION);
    /**
     * Set once in the constructor and never primitive.
     */
    private IType fComponentType;

    /**
     * Create a new instance with {@link ObjectType} as component type.
     */
    public ListType() {
        this(ObjectType.INSTANCE);
    }

    /**
     * Create a new instance.
     *
     * @param componentType
     *            The component type.
     */
    public ListType(IType componentType) {
        // Rejects primitive components before storing them; a null componentType fails here with a
        // NullPointerException.
        if (componentType.isPrimitive()) {
            // not possible
            throw new IllegalArgumentException("primitive component type not possible");
        }
        this.fComponentType = componentType;
    }

    @Override
    public ITypeConversion getTypeConversion(IType to) {
        // Passes StringType and ObjectType as the utility's two extra type arguments; the outcome
        // for each target is decided there.
        return CollectionConversionUtil.getTypeConversion(this, to, StringType.INSTANCE, ObjectType.INSTANCE);
    }

    @Override
    public IType getComponentType() {
        return fComponentType;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ListType) {
            ListType other = (ListType) obj;
            // Only the component type counts, so new ListType() equals new
            // ListType(ObjectType.INSTANCE).
            return fComponentType.equals(other.getComponentType());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: lists with equal component types hash alike.
        return fComponentType.hashCode();
    }

    @Override
    public String toString() {
        // Gives java.util.List<...> with the component's toString, whereas
        // getTextualRepresentation uses the component's textual representation.
        return List.class.getName() + "<" + fComponentType.toString() + ">";
    }

    @Override
    public String getFullyQualifiedName() {
        // The raw name without a type argument, java.util.List.
        return List.class.getName();
    }

    @Override
    public String getInitCode() {
        // Generated code instantiates the runtime list class: new
        // de.ixsaza.runtime.vrinternal.code.VRList().
        return "new " + getImplClassFullyQualifiedName() + "()";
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
    public String getImplClassFullyQualifiedName() {
        return "de.ixsaza.runtime.vrinternal.code.VRList";
    }

    @Override
    public boolean isExtending(ICollectionType collectionType) {
        // Only the general CollectionType counts as a supertype; a SetType or another ListType
        // yields false.
        return collectionType instanceof CollectionType;
    }

    @Override
    public boolean isImmutable() {
        return false;
    }

    @Override
    public String getTextualRepresentation() {
        return getFullyQualifiedName() + '<' + fComponentType.getTextualRepresentation() + '>';
    }

    @Override
    public ICollectionType newWithComponentType(IType componentType) {
        return new ListType(componentType);
    }

    @Override
    public IMultipleTypeConversionHint getConversionHint(IMultipleType to) {
        // Target kinds are tested in this order; any other target, such as another ListType, gets
        // null.
        if (to instanceof SetType) {
            return SET_HINT;
        }
        if (to instanceof ArrayType) {
            return ARRAY_HINT;
        }
        if (to instanceof CollectionType) {
            return COLLECTION_HINT;
        }
        return null;
    }
}
