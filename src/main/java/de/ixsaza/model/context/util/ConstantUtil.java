/*
 * Singleton helper that finds a constant by name in a list and creates Constant objects through
 * the context factory. Three creation overloads chain toward the one taking an external flag and a
 * Type, defaulting to non-external and the standard any type. The overload taking a type-name
 * string builds its object separately and leaves the external flag unset.
 */
package de.ixsaza.model.context.util;

import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.ContextFactory;
import de.ixsaza.model.context.Type;

import java.util.Iterator;

import org.eclipse.emf.common.util.EList;

public class ConstantUtil {
	private static final ConstantUtil instance = new ConstantUtil();
	private ConstantUtil() {}
	
	public static ConstantUtil getInstance() {
		return instance;
	}
	
	/**
	 * Returns the first constant whose name matches, or null if none does; a null list or name
	 * throws IllegalArgumentException.
	 */
	public Constant getConstantByName(final EList constants, final String name) {
		if(name==null || constants==null) {
			throw new IllegalArgumentException("Arguments can not be null!");
		}
		for (final Iterator<Constant> iterator = constants.iterator(); iterator.hasNext();) {
			final Constant con = iterator.next();
			if(name.equals(con.getName())) {
				return con;
			}
		}
		return null;
	}
	
	public Constant createConstant(final String name) {
		return createConstant(name, false);
	}
	
	public Constant createConstant(final String name, final boolean external) {
		return createConstant(name, external, StandardTypes.getAny());
	}
	
	public Constant createConstant(final String name, final boolean external, Type type) {
		final Constant result = ContextFactory.eINSTANCE.createConstant();
		result.setName(name);
		result.setExternal(external);
		// Only the type's name is kept; a null type throws NullPointerException.
		result.setTypeName(type.getName());
		return result;
	}
	
	/**
	 * Stores the type name string as given without looking up a Type, so any name, known or not,
	 * is accepted.
	 */
	public Constant createConstant(final String name, final String typeName) {
		final Constant result = ContextFactory.eINSTANCE.createConstant();
		result.setName(name);
		result.setTypeName(typeName);
		return result;
	}

}
