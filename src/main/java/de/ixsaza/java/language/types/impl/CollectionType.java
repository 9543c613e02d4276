/*
 * Describes java.util.Collection parameterised by a non-primitive component type, with new
 * instances generated as an ArrayList. Instances act as values: equality and hash code depend only
 * on the component type. newWithComponentType makes a fresh instance through the same checking
 * constructor. Conversions to other types are delegated to CollectionConversionUtil together with
 * the String and Object singletons. getConversionHint gives the cost class for array, set and list
 * targets.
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

import java.util.ArrayList;
import java.util.Collection;

/**
 * abstract (mutable) can be converted to Array, Set and List
 */
public final class CollectionType extends AbstractType implements ICollectionType {

	/**
	 * Array targets are normal conversions with an extra figure of 1, one step behind list
	 * targets.
	 */
	private static final IMultipleTypeConversionHint ARRAY_HINT = new MultipleTypeConversionHint(
			ITypeConversion.COST_CLASS.NORMAL_CONVERSION, 1);
	/**
	 * A set keeps only one of each equal element, so turning a collection into a set can drop
	 * duplicates; it is therefore filed as precision loss.
	 */
	private static final IMultipleTypeConversionHint SET_HINT = new MultipleTypeConversionHint(
			ITypeConversion.COST_CLASS.PRECISION_LOSS);
	private static final IMultipleTypeConversionHint LIST_HINT = new MultipleTypeConversionHint(
			ITypeConversion.COST_CLASS.NORMAL_CONVERSION);

	private IType fComponentType;

	/**
	 * Without an argument, the component type is Object.
	 */
	public CollectionType() {
		this(ObjectType.INSTANCE);
	}

	public CollectionType(IType componentType) {
		// Generic arguments must be reference types, so primitives are rejected; a null
		// componentType fails here with NullPointerException.
		if (componentType.isPrimitive()) {
			throw new IllegalArgumentException("primitive component type not possible"); //$NON-NLS-1$
		}
		this.fComponentType = componentType;
	}

	@Override
	public ITypeConversion getTypeConversion(IType to) {
		return CollectionConversionUtil.getTypeConversion(this, to,
				StringType.INSTANCE, ObjectType.INSTANCE);
	}

	@Override
	public IType getComponentType() {
		return this.fComponentType;
	}

	/**
	 * Two separately created CollectionType objects with equal component types are equal. hashCode
	 * uses the same field, which keeps hash-based lookups consistent.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof CollectionType) {
			CollectionType other = (CollectionType) obj;
			return this.fComponentType.equals(other.getComponentType());
		}
		return false;
	}

	@Override
	public int hashCode() {
		return this.fComponentType.hashCode();
	}

	@Override
	public String getFullyQualifiedName() {
		return Collection.class.getName();
	}

	@Override
	public String getInitCode() {
		return "new " + getImplClassFullyQualifiedName() + "()"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public String getImplClassFullyQualifiedName() {
		return ArrayList.class.getName();
	}

	@Override
	public boolean isPrimitive() {
		return false;
	}

	@Override
	public boolean isExtending(ICollectionType collectionType) {
		return false;
	}

	@Override
	public boolean isNumber() {
		return false;
	}

	@Override
	public boolean isImmutable() {
		return false;
	}

	@Override
	public String getTextualRepresentation() {
		// For a component whose representation is T the result is java.util.Collection<T>, and
		// nested collections recurse through the same call.
		return getFullyQualifiedName() + '<' + this.fComponentType.getTextualRepresentation() + '>';
	}

	@Override
	public IMultipleTypeConversionHint getConversionHint(IMultipleType to) {
		// Checks with instanceof in the order array, set, list; any other multiple type gets null.
		if (to instanceof ArrayType) {
			return ARRAY_HINT;
		}
		if (to instanceof SetType) {
			return SET_HINT;
		}
		if (to instanceof ListType) {
			return LIST_HINT;
		}
		return null;
	}

	@Override
	public ICollectionType newWithComponentType(IType componentType) {
		// Goes through the constructor, so a primitive component throws IllegalArgumentException.
		return new CollectionType(componentType);
	}

}
