/*
 * Models java.util.Set over a non-primitive component type; its init code creates a
 * java.util.LinkedHashSet. Conversion to other types is handed to CollectionConversionUtil, with
 * the string and object types passed in. getConversionHint supplies costs for turning a set into
 * an array, a list or a plain collection. Equality and hashing depend only on the component type,
 * and newWithComponentType builds a new set that goes through the same primitive check.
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

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * <p>
 * Represents the java set type <i>java.util.Set</i>
 * </p>
 *
 */
public class SetType extends AbstractType implements ICollectionType {
	/**
	 * Array and list targets are normal conversions carrying 1 and 0; a plain collection target is
	 * an up conversion with no extra number.
	 */
	private static final IMultipleTypeConversionHint ARRAY_HINT = new MultipleTypeConversionHint(
			ITypeConversion.COST_CLASS.NORMAL_CONVERSION, 1);
	private static final IMultipleTypeConversionHint LIST_HINT = new MultipleTypeConversionHint(
			ITypeConversion.COST_CLASS.NORMAL_CONVERSION, 0);
	private static final IMultipleTypeConversionHint COLLECTION_HINT = new MultipleTypeConversionHint(
			ITypeConversion.COST_CLASS.UP_CONVERSION);

    private IType fComponentType;

    public SetType(final IType componentType) {
        // Primitive components are rejected up front, so every instance, including those made by
        // newWithComponentType, holds an object component type.
        if (componentType.isPrimitive())
            throw new IllegalArgumentException("primitive component type not possible");
        this.fComponentType = componentType;
    }

    /**
     * Creates a generic set type with object elements
     */
    public SetType() {
        this(ObjectType.INSTANCE);
    }

    @Override
    public IType getComponentType() {
        return this.fComponentType;
    }

    @Override
    public String getFullyQualifiedName() {
        return Set.class.getName();
    }

    @Override
    public String getInitCode() {
        // Yields "new java.util.LinkedHashSet()".
        return "new " + getImplClassFullyQualifiedName() + "()"; //$NON-NLS-2$ //$NON-NLS-1$
    }

    @Override
    public String getImplClassFullyQualifiedName() {
        return LinkedHashSet.class.getName();
    }

    @Override
    public ITypeConversion getTypeConversion(final IType to) {
        return CollectionConversionUtil.getTypeConversion(this, to, StringType.INSTANCE, ObjectType.INSTANCE);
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
    public boolean equals(final Object obj) {
        // Two set types are equal when their component types are equal, which matches hashCode
        // reusing the component's hash.
        if (obj instanceof SetType) {
            SetType other = (SetType) obj;
            return this.fComponentType.equals(other.getComponentType());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.fComponentType.hashCode();
    }

    @Override
    public boolean isExtending(final ICollectionType collectionType) {
        // True exactly when the argument is an instance of CollectionType.
        return collectionType instanceof CollectionType;
    }

    @Override
    public boolean isImmutable() {
        return false;
    }

    @Override
    public String getTextualRepresentation() {
        return getFullyQualifiedName() + '<' + this.fComponentType.getTextualRepresentation() + '>';
    }
    
	@Override
	public IMultipleTypeConversionHint getConversionHint(
			final IMultipleType toType) {
		// Checked in the order array, list, collection, and the first match decides; any other
		// multiple type gets null.
		if (toType instanceof ArrayType) {
			return ARRAY_HINT;
		}
		if (toType instanceof ListType) {
			return LIST_HINT;
		}
		if (toType instanceof CollectionType) {
			return COLLECTION_HINT;
		}
		return null;
	}

    @Override
    public ICollectionType newWithComponentType(final IType componentType) {
        return new SetType(componentType);
    }

}
