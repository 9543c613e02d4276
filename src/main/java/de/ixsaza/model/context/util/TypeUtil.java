/*
 * Finds types by name in a list, or resolves a type name against the standard types first and then
 * a context.
 */
package de.ixsaza.model.context.util;

import de.ixsaza.model.Context;
import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.DataType;
import de.ixsaza.model.context.Type;

import java.util.Iterator;

import org.eclipse.emf.common.util.EList;

public final class TypeUtil {

	private TypeUtil() {
		// to avoid instantiation
	}

	private static final TypeUtil instance = new TypeUtil();

	public static TypeUtil getInstance() {
		return instance;
	}

	public Type getTypeByName(EList types, String name) {
		if (name == null || types == null) {
			throw new IllegalArgumentException("Arguments can not be null!");
		}
		// The first type in list order with an equal name wins, and null is returned if none
		// matches.
		for (Iterator it = types.iterator(); it.hasNext();) {
			Type type = (Type) it.next();
			if (name.equals(type.getName())) {
				return type;
			}
		}
		return null;
	}

	public static Type resolveType(Context ctx, String typeName) {
		if (typeName == null) {
			throw new IllegalArgumentException("Name of type may not be null!");
		}
		// Standard types are checked first, so they win over a context type of the same name. With
		// no context, any other name gives null.
		DataType dt = StandardTypes.getByName(typeName);
		if (dt != null) {
			return dt;
		}
		if (ctx != null) {
			return ctx.resolveType(typeName);
		}
		return null;
	}

}
