/*
 * Builds a default value for a type definition, testing the cases in a fixed order: enum,
 * structured type, collection, map, then a fallback to VRConstants keyed by the type class. Each
 * case is a protected method, so a subclass can change one kind of default without touching the
 * dispatch.
 */
package de.ixsaza.runtime.vrinternal.util;

import de.ixsaza.runtime.lang.VRException;
import de.ixsaza.runtime.metadata.ICollectionTypeDefinition;
import de.ixsaza.runtime.metadata.IMapTypeDefinition;
import de.ixsaza.runtime.metadata.IStructuredTypeDefinition;
import de.ixsaza.runtime.metadata.ITypeDefinition;
import de.ixsaza.runtime.vrinternal.code.VRConstants;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.Validate;

public class VRDefaultValues {
	public Object defaultFor(ITypeDefinition typeDefinition) throws VRException {
		Validate.notNull(typeDefinition, "TypeDefinition must not be null.");
		Class typeClass = typeDefinition.getTypeClass();
		// The enum test runs first, so an enum type reaches caseEnum even if its definition also
		// implements one of the interfaces tested below.
		if (RuntimeTypeUtil.INSTANCE.isEnum(typeClass))
			return caseEnum(typeDefinition);
		if (typeDefinition instanceof IStructuredTypeDefinition)
			return caseStructuredType((IStructuredTypeDefinition) typeDefinition);
		if (typeDefinition instanceof ICollectionTypeDefinition)
			return caseCollectionType((ICollectionTypeDefinition) typeDefinition);
		if (typeDefinition instanceof IMapTypeDefinition)
			return caseMapType((IMapTypeDefinition) typeDefinition);
		return defaultCase(typeDefinition);
	}

	protected Object defaultCase(ITypeDefinition typeDefinition) {
		return VRConstants.getDefaultValue(typeDefinition.getTypeClass());
	}

	protected Object caseMapType(IMapTypeDefinition typeDefinition) throws VRException {
		return new HashMap();
	}

	protected Object caseCollectionType(ICollectionTypeDefinition typeDefinition)
			throws VRException {
		// Arrays become zero-length arrays of the component class, for example String[] gives new
		// String[0]. Set types get a HashSet, and every other collection class gets an ArrayList.
		if (typeDefinition.getTypeClass().isArray())
			return Array.newInstance(typeDefinition.getComponentTypeClass(), 0);
		if (Set.class.isAssignableFrom(typeDefinition.getTypeClass()))
			return new HashSet();
		return new ArrayList();
	}

	protected Object caseStructuredType(IStructuredTypeDefinition typeDefinition)
			throws VRException {
		return newInstance(typeDefinition.getTypeClass());
	}

	protected Object caseEnum(ITypeDefinition typeDefinition) throws VRException {
		// Enums get null rather than one of their constants.
		return null;
	}

	private static Object newInstance(Class clazz) throws VRException {
		try {
			// This needs an accessible no-argument constructor. Any exception on the way,
			// including one thrown by the constructor, is wrapped in VRException.
			return clazz.newInstance();
		} catch (Exception e) {
			throw new VRException(e);
		}
	}

}
