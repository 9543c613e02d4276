/*
 * Binds a data source by two names, one for its DataSourceType and one for its Resource, and holds
 * the init parameter values set for that type. Each referenced object is found on every read by
 * searching the binding's context, its parent contexts and imports for an element of the right
 * class with that name. Nothing is cached, so the result follows changes in the model.
 * resolveParameter uses the resolved type's init parameters to find a declaration by name. The
 * reflective methods cover features 3 to 7 and pass lower IDs up to ConfigurationBindingImpl.
 */
package de.ixsaza.model.binding.impl;

import de.ixsaza.model.Context;
import de.ixsaza.model.binding.BindingPackage;
import de.ixsaza.model.binding.DataSourceBinding;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.ParameterValue;
import de.ixsaza.model.context.impl.ContextInhabitantImpl;
import de.ixsaza.model.context.util.ModelResolvingUtil;
import de.ixsaza.model.data.DataSourceType;
import de.ixsaza.model.data.Resource;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Data Source Binding</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link de.ixsaza.model.binding.impl.DataSourceBindingImpl#getDataSourceType <em>Data Source Type</em>}</li>
 *   <li>{@link de.ixsaza.model.binding.impl.DataSourceBindingImpl#getDataSourceTypeName <em>Data Source Type Name</em>}</li>
 *   <li>{@link de.ixsaza.model.binding.impl.DataSourceBindingImpl#getInitParameterValues <em>Init Parameter Values</em>}</li>
 *   <li>{@link de.ixsaza.model.binding.impl.DataSourceBindingImpl#getResource <em>Resource</em>}</li>
 *   <li>{@link de.ixsaza.model.binding.impl.DataSourceBindingImpl#getResourceName <em>Resource Name</em>}</li>
 * </ul>
 */
public class DataSourceBindingImpl extends ConfigurationBindingImpl implements DataSourceBinding {
	/**
	 * The default value of the '{@link #getDataSourceTypeName() <em>Data Source Type Name</em>}' attribute.
	 * @see #getDataSourceTypeName()
	 */
	protected static final String DATA_SOURCE_TYPE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDataSourceTypeName() <em>Data Source Type Name</em>}' attribute.
	 * @see #getDataSourceTypeName()
	 */
	protected String dataSourceTypeName = DATA_SOURCE_TYPE_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getInitParameterValues() <em>Init Parameter Values</em>}' containment reference list.
	 * @see #getInitParameterValues()
	 */
	protected EList<ParameterValue> initParameterValues;

	/**
	 * The default value of the '{@link #getResourceName() <em>Resource Name</em>}' attribute.
	 * @see #getResourceName()
	 */
	protected static final String RESOURCE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getResourceName() <em>Resource Name</em>}' attribute.
	 * @see #getResourceName()
	 */
	protected String resourceName = RESOURCE_NAME_EDEFAULT;

	protected DataSourceBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BindingPackage.Literals.DATA_SOURCE_BINDING;
	}

	@Override
	public DataSourceType getDataSourceType() {
		DataSourceType dataSourceType = basicGetDataSourceType();
		// A found proxy is resolved through eResolveProxy. Other results, including null, are
		// returned unchanged.
		return dataSourceType != null && dataSourceType.eIsProxy() ? (DataSourceType)eResolveProxy((InternalEObject)dataSourceType) : dataSourceType;
	}

	/**
	 * Looks up the data source type by its name in the context hierarchy and imports.
	 */
	public DataSourceType basicGetDataSourceType() {
		// Returns null at each exit: no type name, no enclosing context, or no element of that
		// name and class.
		if (dataSourceTypeName != null) {
			// The context is derived from this binding, so a binding outside any context resolves
			// nothing.
			Context context = ContextInhabitantImpl.getContext(this);
			if (context != null) {
				// The search is restricted to DataSourceType. An empty Optional becomes null, and
				// the instanceof check also turns a result of any other class into null.
				EObject result = ModelResolvingUtil.findElementByNameInContextHierarchyAndImports(context, dataSourceTypeName, DataSourceType.class).orElse(null);
				if (result instanceof DataSourceType) {
					return (DataSourceType) result;
				}
			}
		}
		return null;
	}

	@Override
	public String getDataSourceTypeName() {
		return dataSourceTypeName;
	}

	@Override
	public void setDataSourceTypeName(String newDataSourceTypeName) {
		String oldDataSourceTypeName = dataSourceTypeName;
		dataSourceTypeName = newDataSourceTypeName;
		// Notifies only feature 4, the name. The derived type reference, feature 3, gets no
		// notification of its own.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDataSourceTypeName, dataSourceTypeName));
	}

	@Override
	public EList<ParameterValue> getInitParameterValues() {
		if (initParameterValues == null) {
			// Created lazily with feature ID 5, which must agree with case 5 in eInverseRemove and
			// in the reflective methods. The list becomes the container of each value added to it.
			initParameterValues = new EObjectContainmentEList.Resolving<ParameterValue>(ParameterValue.class, this, 5);
		}
		return initParameterValues;
	}

	@Override
	public de.ixsaza.model.data.Resource getResource() {
		Resource resource = basicGetResource();
		return resource != null && resource.eIsProxy() ? (Resource)eResolveProxy((InternalEObject)resource) : resource;
	}

	/**
	 * Looks up the resource by its name in the context hierarchy and imports.
	 */
	public Resource basicGetResource() {
		// Follows the same steps as basicGetDataSourceType, but searches for a Resource named by
		// resourceName.
		if (resourceName != null) {
			Context context = ContextInhabitantImpl.getContext(this);
			if (context != null) {
				EObject result = ModelResolvingUtil.findElementByNameInContextHierarchyAndImports(context, resourceName, Resource.class).orElse(null);
				if (result instanceof Resource) {
					return (Resource) result;
				}
			}
		}
		return null;
	}

	@Override
	public String getResourceName() {
		return resourceName;
	}

	@Override
	public void setResourceName(String newResourceName) {
		String oldResourceName = resourceName;
		resourceName = newResourceName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldResourceName, resourceName));
	}

	/**
	 * Parameters come only from the resolved data source type, never from the resource, and the
	 * first init parameter whose name equals the argument wins. For example, with init parameters
	 * "url" and "user", resolveParameter("user") yields the second and resolveParameter("pass")
	 * yields null. The result is also null when the type does not resolve.
	 */
	@Override
	public Parameter resolveParameter(String name) {
		DataSourceType selectedImplementation = getDataSourceType();
		if (selectedImplementation != null) {
			List<Parameter> parameters = selectedImplementation.getInitParameters();
			for (Parameter parameter : parameters) {
				if (name.equals(parameter.getName())) {
					return parameter;
				}
			}
		}
		return null;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 5:
				// Lets a contained value leave the list without another inverse notification.
				return ((InternalEList<?>)getInitParameterValues()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 3:
				// The type here and the resource at case 6 are looked up afresh on every call. The
				// resolve flag only adds proxy resolution.
				if (resolve) return getDataSourceType();
				return basicGetDataSourceType();
			case 4:
				return getDataSourceTypeName();
			case 5:
				return getInitParameterValues();
			case 6:
				if (resolve) return getResource();
				return basicGetResource();
			case 7:
				return getResourceName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				setDataSourceTypeName((String)newValue);
				return;
			case 5:
				// Replaces all init values by clearing the list and then adding the new
				// collection, which is expected to hold ParameterValue objects.
				getInitParameterValues().clear();
				getInitParameterValues().addAll((Collection<? extends ParameterValue>)newValue);
				return;
			case 7:
				setResourceName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				setDataSourceTypeName(DATA_SOURCE_TYPE_NAME_EDEFAULT);
				return;
			case 5:
				getInitParameterValues().clear();
				return;
			case 7:
				setResourceName(RESOURCE_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 3:
				// True only when the type name currently resolves, so feature 4 can be set while
				// feature 3 is not.
				return basicGetDataSourceType() != null;
			case 4:
				return DATA_SOURCE_TYPE_NAME_EDEFAULT == null ? dataSourceTypeName != null : !DATA_SOURCE_TYPE_NAME_EDEFAULT.equals(dataSourceTypeName);
			case 5:
				// Reads the field directly, so checking does not create an unused list.
				return initParameterValues != null && !initParameterValues.isEmpty();
			case 6:
				// True only when the resource name currently resolves in the context.
				return basicGetResource() != null;
			case 7:
				return RESOURCE_NAME_EDEFAULT == null ? resourceName != null : !RESOURCE_NAME_EDEFAULT.equals(resourceName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		// Adds both names after the base text, e.g. " (dataSourceTypeName: typeA, resourceName:
		// resA)". A missing name prints as null.
		result.append(" (dataSourceTypeName: ");
		result.append(dataSourceTypeName);
		result.append(", resourceName: ");
		result.append(resourceName);
		result.append(')');
		return result.toString();
	}

} //DataSourceBindingImpl
