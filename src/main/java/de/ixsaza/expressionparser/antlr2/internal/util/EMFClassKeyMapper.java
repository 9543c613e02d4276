/*
 * Maps model interfaces to their implementation classes, so lookups keyed by an object's runtime
 * class can also be made with an interface. The fixed table is built once in the static
 * initializer and is only read afterwards.
 */
package de.ixsaza.expressionparser.antlr2.internal.util;

import de.ixsaza.model.context.Action;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.Enumeration;
import de.ixsaza.model.context.Function;
import de.ixsaza.model.context.Functor;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.context.Variable;
import de.ixsaza.model.context.impl.ActionImpl;
import de.ixsaza.model.context.impl.AttributeImpl;
import de.ixsaza.model.context.impl.ConstantImpl;
import de.ixsaza.model.context.impl.EnumerationImpl;
import de.ixsaza.model.context.impl.FunctionImpl;
import de.ixsaza.model.context.impl.FunctorImpl;
import de.ixsaza.model.context.impl.ParameterImpl;
import de.ixsaza.model.context.impl.VRClassImpl;
import de.ixsaza.model.context.impl.VariableImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EMFClassKeyMapper {

	/**
	 * Nine interface-to-implementation pairs, keyed by the interface.
	 */
	private static final Map<Class, Class> MAPPING;
	
	static {
		final Map<Class, Class> interfaceToImpl = new HashMap<Class, Class>();
		interfaceToImpl.put(Variable.class, VariableImpl.class);
		interfaceToImpl.put(Parameter.class, ParameterImpl.class);
		interfaceToImpl.put(Constant.class, ConstantImpl.class);
		interfaceToImpl.put(Action.class, ActionImpl.class);
		interfaceToImpl.put(VRClass.class, VRClassImpl.class);
		interfaceToImpl.put(Enumeration.class, EnumerationImpl.class);
		interfaceToImpl.put(Attribute.class, AttributeImpl.class);
		interfaceToImpl.put(Function.class, FunctionImpl.class);
		interfaceToImpl.put(Functor.class, FunctorImpl.class);
		
		// Wrapped read-only after filling, so the table cannot change once the class is loaded.
		MAPPING = Collections.unmodifiableMap(interfaceToImpl);
	}
	
	private EMFClassKeyMapper() {		
	}

	/**
	 * Finds the mapping for {@code EMF interfaces}.
	 * @param key the interface to search for
	 * @return the implementation for the interface or the key if no mapping can be found to a class.
	 */
	public static Class get(Class key) {
		// A key that is not a listed interface is returned unchanged. For example, both
		// get(Variable.class) and get(VariableImpl.class) give VariableImpl.class.
		final Class clazz = MAPPING.get(key);
		if (clazz != null)
			return clazz;
		return key;
	}

	/**
	 * True only for the listed interfaces; VariableImpl.class gives false even though get resolves
	 * it to itself.
	 */
	public static boolean isSupported(Class key) {
		return MAPPING.containsKey(key);
	}
	
}
