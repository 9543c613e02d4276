/*
 * Produces a result map with one entry per expected result name, each holding a default value for
 * that name's class and ignoring the request and parameter data. Defaults come first from the
 * runtime constants, then from a type definition built for arrays, collections and maps, and
 * finally from a no-argument constructor.
 */
package de.ixsaza.runtime.vrinternal.service;

import de.ixsaza.runtime.IContextAwareRequestData;
import de.ixsaza.runtime.IService;
import de.ixsaza.runtime.metadata.ITypeDefinition;
import de.ixsaza.runtime.vrinternal.code.VRConstants;
import de.ixsaza.runtime.vrinternal.metadata.CollectionTypeDefinition;
import de.ixsaza.runtime.vrinternal.metadata.MapTypeDefinition;
import de.ixsaza.runtime.vrinternal.metadata.TypeDefinition;
import de.ixsaza.runtime.vrinternal.util.VRDefaultValues;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A standard java service to be used for resources of type java-service.
 * This service is a dummy which creates default values for all possible outputs.
 */
public class StandardJavaIntegrationService implements IService {

	@SuppressWarnings("unchecked")
	public Map execute(IContextAwareRequestData requestData,
			Map serviceParameters, Map callParameters, Map expectedResultTypes)
			throws Exception {

		// Every key of the expected result types appears in the result, even when its default
		// value is null.
		Map result = new HashMap();
		Set keys = expectedResultTypes.keySet();
		for (Iterator i = keys.iterator(); i.hasNext();) {
			Object key = i.next();
			Class c = (Class) expectedResultTypes.get(key);
			result.put(key, getDefaultValue(c));
		}
		return result;
	}

	@SuppressWarnings("unchecked")
	private Object getDefaultValue(Class c) {
		// A non-null constant default wins, and no type definition is built.
		Object defaultValue = VRConstants.getDefaultValue(c);
		if (defaultValue != null) {
			return defaultValue;
		}
		ITypeDefinition typeDefinition = null;
		
		// For example, String[] gets a collection definition whose element type is String; other
		// collections and maps use Object elements or keys and values.
		if (c.isArray()) {
			typeDefinition = new CollectionTypeDefinition(c, new TypeDefinition(
					c.getComponentType()));
		} else if (Collection.class.isAssignableFrom(c)) {
			typeDefinition = new CollectionTypeDefinition(c, new TypeDefinition(
					Object.class));
		} else if (Map.class.isAssignableFrom(c)) {
			typeDefinition = new MapTypeDefinition(c, new TypeDefinition(
					Object.class), new TypeDefinition(Object.class));
		}
		
		// For classes that are not arrays, collections or maps, the definition is still null here.
		try {
			return new VRDefaultValues().defaultFor(typeDefinition);
		} catch (Exception e) {
			// If the default-value helper throws, a concrete class falls back to its no-arg
			// constructor; interfaces and failed constructions give null.
			if (!c.isInterface()) {
				try {
					return c.newInstance();
				} catch (Exception e1) {
					return null;
				}
			}
		}
		return null;
	}

}
