package de.ixsaza.java.language.types;

import java.util.List;

public interface IStructuredType extends IType
{

	/**
	 * Super class and interfaces describe the reference type hierarchy used by isSubTypeOf.
	 */
	IStructuredType getSuperClass();
	
	List<IStructuredType> getInterfaces();
	
	/**
	 * Is this type a sub type (extends or defines or implements a reference type)  the given one
	 */
	boolean isSubTypeOf(IStructuredType type);
	
}
