/*
 * Singleton helper that creates Attribute objects through the context factory. The overloads chain
 * down to the name-only version and then add a type name and an iterable flag.
 */
package de.ixsaza.model.context.util;

import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.ContextFactory;
import de.ixsaza.model.context.Type;

public class AttributeUtil {
	private static final AttributeUtil fInstance = new AttributeUtil();
	private AttributeUtil() {}
	public static AttributeUtil getInstance() {
		return fInstance;
	}
	
	public Attribute createAttribute(String name, Type type, boolean iterable) {
		Attribute result = createAttribute(name);
		// Only the type's name is stored, not the Type object itself; a null type throws
		// NullPointerException here.
		result.setTypeName(type.getName());
		result.setIterable(iterable);
		return result;
	}
	
	public Attribute createAttribute(String name, Type type) {
		// Defaults to a non-iterable attribute.
		return createAttribute(name,type,false);
	}
	
	public Attribute createAttribute(String name) {
		Attribute result = ContextFactory.eINSTANCE.createAttribute();
		result.setName(name);
		return result;
	}

}
