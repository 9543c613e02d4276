package de.ixsaza.model;

import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.RootElementGroup;
import de.ixsaza.model.context.Service;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.TypeLibrary;

import org.eclipse.emf.common.util.EList;

/**
 * A context that supports Types.
 */
public interface DataContext extends VariableContext {
	/**
	 * @return All types defined in this {@link DataContext}
	 */
	EList<Type> getTypes();

	/**
	 * @return All constants defined in this {@link DataContext}
	 */
	EList<Constant> getConstants();

	/**
	 * @return All type libraries used in this {@link DataContext}
	 */
	EList<TypeLibrary> getTypeLibraries();

	/**
	 * @return the list of services defined in this context.
	 */
	EList<Service> getServices();

	/**
	 * Returns the type with the given name.
	 *
	 * @param typeName
	 *            the name of the type to find
	 * @return the referenced type
	 */
	Type getType(String typeName);

	/**
	 * The root element group for direct type elements of this
	 * {@link DataContext}.
	 *
	 * @return the element group of the types declared directly in this {@link DataContext}
	 */
	RootElementGroup getTypeGroup();

	/**
	 * Replaces the root group holding the types declared directly in this context.
	 */
	void setTypeGroup(RootElementGroup group);

	/**
	 * The root element group for direct constant elements of this
	 * {@link DataContext}.
	 *
	 * @return the element group of the constants declared directly in this {@link DataContext}
	 */
	RootElementGroup getConstantGroup();

	/**
	 * Replaces the root group holding the constants declared directly in this context.
	 */
	void setConstantGroup(RootElementGroup group);

	/**
	 * The root element group for direct service elements of this
	 * {@link DataContext}.
	 *
	 * @return the element group of the services declared directly in this {@link DataContext}
	 */
	RootElementGroup getServiceGroup();

	/**
	 * Replaces the root group holding the services declared directly in this context.
	 */
	void setServiceGroup(RootElementGroup group);
}
