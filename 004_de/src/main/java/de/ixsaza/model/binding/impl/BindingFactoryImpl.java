/*
 * Creates the binding model objects. init prefers a factory already registered for the package's
 * namespace URI and otherwise builds a new one. create dispatches a generic EClass to the typed
 * create methods by classifier ID.
 */
package de.ixsaza.model.binding.impl;

import de.ixsaza.model.binding.ActionBinding;
import de.ixsaza.model.binding.BindingConfiguration;
import de.ixsaza.model.binding.BindingFactory;
import de.ixsaza.model.binding.BindingPackage;
import de.ixsaza.model.binding.DataSourceBinding;
import de.ixsaza.model.binding.ResourceBinding;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class BindingFactoryImpl extends EFactoryImpl implements BindingFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static BindingFactory init() {
		try {
			// Returning the registered factory, when there is one, keeps every caller on the same
			// instance.
			BindingFactory theBindingFactory = (BindingFactory)EPackage.Registry.INSTANCE.getEFactory("http:///de/ixsaza/base/binding.ecore");
			if (theBindingFactory != null) {
				return theBindingFactory;
			}
		}
		catch (Exception exception) {
			// A failing lookup is logged and not rethrown, so init still falls through to a fresh
			// factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new BindingFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public BindingFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only classifier IDs 0, 5, 12 and 14 produce objects here. Any other ID throws
		// IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
			case 0: return createBindingConfiguration();
			case 5: return createActionBinding();
			case 12: return createResourceBinding();
			case 14: return createDataSourceBinding();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public BindingConfiguration createBindingConfiguration() {
		BindingConfigurationImpl bindingConfiguration = new BindingConfigurationImpl();
		return bindingConfiguration;
	}

	@Override
	public ActionBinding createActionBinding() {
		ActionBindingImpl actionBinding = new ActionBindingImpl();
		return actionBinding;
	}

	@Override
	public ResourceBinding createResourceBinding() {
		ResourceBindingImpl resourceBinding = new ResourceBindingImpl();
		return resourceBinding;
	}

	@Override
	public DataSourceBinding createDataSourceBinding() {
		DataSourceBindingImpl dataSourceBinding = new DataSourceBindingImpl();
		return dataSourceBinding;
	}

	@Override
	public BindingPackage getBindingPackage() {
		// Casts the package this factory belongs to. This only works once the factory is attached
		// to a BindingPackage.
		return (BindingPackage)getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static BindingPackage getPackage() {
		// Returns the package singleton rather than the package of this particular instance.
		return BindingPackage.eINSTANCE;
	}

} //BindingFactoryImpl
