/*
 * Looks up parameters by name and builds new parameters through the context factory, reached via a
 * shared instance.
 */
package de.ixsaza.model.context.util;

import de.ixsaza.model.context.ContextFactory;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.Type;

import java.util.Iterator;

import org.eclipse.emf.common.util.EList;

public class ParameterUtil {

	private ParameterUtil() {}

	private static final ParameterUtil instance = new ParameterUtil();

	public static ParameterUtil getInstance() {
		return instance;
	}

	/**
	 * Scans in list order and returns the first parameter whose name equals name, or null when
	 * none does. Null arguments are rejected with IllegalArgumentException, and an element that is
	 * not a Parameter fails the cast.
	 */
	public Parameter getParameterByName(EList parameters, String name) {
		if (name == null || parameters == null) {
			throw new IllegalArgumentException("Arguments can not be null!");
		}
		for (Iterator it = parameters.iterator(); it.hasNext();) {
			Parameter par = (Parameter) it.next();
			if (name.equals(par.getName())) {
				return par;
			}
		}
		return null;
	}

	/**
	 * Only the type's name is stored, not the Type itself, and a null type throws
	 * NullPointerException.
	 */
	public Parameter createParameter(String name, Type type) {
		Parameter parameter = ContextFactory.eINSTANCE.createParameter();
		parameter.setName(name);
		parameter.setTypeName(type.getName());
		return parameter;
	}

	public Parameter createParameter(String name, String typeName) {
		return createParameter(name, typeName, false);
	}

	public Parameter createParameter(String name, String typeName, boolean iterable) {
		Parameter parameter = ContextFactory.eINSTANCE.createParameter();
		parameter.setName(name);
		parameter.setTypeName(typeName);
		parameter.setIterable(iterable);
		return parameter;
	}

}
