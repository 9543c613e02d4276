/*
 * Declares the lookups a provider implements to hand out the IType for Object, boolean, int,
 * String, a date type and the boxed Boolean and numeric types.
 */
package de.ixsaza.java.language.types.impl;

import de.ixsaza.java.language.types.IType;

public interface IJavaTypeProvider {

	public IType getObjectType();
	public IType getBooleanType();
	public IType getBooleanObjType();
	public IType getIntType();
	public IType getStringType();
	public IType getDateType();
	public IType getDoubleObjType();
	public IType getFloatObjType();
	public IType getIntegerObjType();
	public IType getLongObjType();
	public IType getShortObjType();
	public IType getByteObjType();
	
}
