/*
 * Stores a resource binding's parameter values as a contained list and a selected implementation
 * name, and derives the selected implementation from that name instead of storing it. The lookup
 * goes from the containing Resource to its ResourceType and scans that type's resource type
 * bindings for a matching name; resolveParameter then searches the chosen binding's parameters.
 * The reflective eGet, eSet, eUnset and eIsSet route feature IDs to these accessors and pass other
 * IDs to ConfigurationBindingImpl.
 */
package de.ixsaza.model.binding.impl;

import de.ixsaza.model.binding.BindingPackage;
import de.ixsaza.model.binding.ResourceBinding;
import de.ixsaza.model.binding.ResourceTypeBinding;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.ParameterValue;
import de.ixsaza.model.data.Resource;
import de.ixsaza.model.data.ResourceType;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class ResourceBindingImpl extends ConfigurationBindingImpl implements ResourceBinding {
	/**
	 * Null until getParameterValues first creates it; the list contains its elements, so adding a
	 * value here takes it out of any earlier container.
	 */
	protected EList<ParameterValue> parameterValues;

	protected static final String SELECTED_IMPLEMENTATION_NAME_EDEFAULT = null;

	/**
	 * While null, no implementation is selected and basicGetSelectedImplementation returns null.
	 */
	protected String selectedImplementationName = SELECTED_IMPLEMENTATION_NAME_EDEFAULT;

	protected ResourceBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BindingPackage.Literals.RESOURCE_BINDING;
	}

	@Override
	public EList<ParameterValue> getParameterValues() {
		if (parameterValues == null) {
			parameterValues = new EObjectContainmentEList.Resolving<ParameterValue>(ParameterValue.class, this, BindingPackage.RESOURCE_BINDING__PARAMETER_VALUES);
		}
		return parameterValues;
	}

	@Override
	public String getSelectedImplementationName() {
		return selectedImplementationName;
	}

	@Override
	public void setSelectedImplementationName(String newSelectedImplementationName) {
		String oldSelectedImplementationName = selectedImplementationName;
		selectedImplementationName = newSelectedImplementationName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.RESOURCE_BINDING__SELECTED_IMPLEMENTATION_NAME, oldSelectedImplementationName, selectedImplementationName));
	}

	/**
	 * The result is not cached, so each call repeats the name lookup; a proxy is resolved only
	 * when the found binding is one.
	 */
	@Override
	public ResourceTypeBinding getSelectedImplementation() {
		ResourceTypeBinding selectedImplementation = basicGetSelectedImplementation();
		return selectedImplementation != null && selectedImplementation.eIsProxy() ? (ResourceTypeBinding) eResolveProxy((InternalEObject) selectedImplementation) : selectedImplementation;
	}

	/**
	 * Looks up the binding named by the selected implementation name among the
	 * resource type bindings of the containing resource.
	 */
	public ResourceTypeBinding basicGetSelectedImplementation() {
		if (getSelectedImplementationName() != null) {
			// The container must be a Resource, or this cast throws ClassCastException; a binding
			// with no container yields null.
			Resource container = (Resource) eContainer;
			if (container != null) {
				ResourceType resourceType = container.getResourceType();
				if (resourceType != null) {
					List<ResourceTypeBinding> bindings = resourceType.getResourceTypeBindings();
					for (ResourceTypeBinding binding : bindings) {

						// First match wins and matching is exact: for name "main" and bindings
						// named "Main" then "main", the second is returned, and with two bindings
						// named "main" the earlier one is chosen.
						if (getSelectedImplementationName().equals(binding.getName())) {
							return binding;
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * The name must be non-null whenever an implementation is selected, since equals is called on
	 * it; with selected parameters "host" and "port", resolveParameter("port") returns the second,
	 * and with no selection the result is null.
	 */
	@Override
	public Parameter resolveParameter(String name) {
		ResourceTypeBinding typeBinding = getSelectedImplementation();
		if (typeBinding != null) {
			List<Parameter> parameters = typeBinding.getParameters();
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
		case BindingPackage.RESOURCE_BINDING__PARAMETER_VALUES:
			// Removes a contained parameter value that is being taken away from the other side,
			// without sending the inverse update again.
			return ((InternalEList<?>) getParameterValues()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case BindingPackage.RESOURCE_BINDING__PARAMETER_VALUES:
			return getParameterValues();
		case BindingPackage.RESOURCE_BINDING__SELECTED_IMPLEMENTATION_NAME:
			return getSelectedImplementationName();
		// The resolve flag picks proxy resolution; eSet and eUnset have no case for this derived
		// feature, so those calls go to the superclass.
		case BindingPackage.RESOURCE_BINDING__SELECTED_IMPLEMENTATION:
			if (resolve)
				return getSelectedImplementation();
			return basicGetSelectedImplementation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		// Replaces the whole list contents; newValue must be a Collection of ParameterValue or the
		// cast fails.
		case BindingPackage.RESOURCE_BINDING__PARAMETER_VALUES:
			getParameterValues().clear();
			getParameterValues().addAll((Collection<? extends ParameterValue>) newValue);
			return;
		case BindingPackage.RESOURCE_BINDING__SELECTED_IMPLEMENTATION_NAME:
			setSelectedImplementationName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case BindingPackage.RESOURCE_BINDING__PARAMETER_VALUES:
			getParameterValues().clear();
			return;
		case BindingPackage.RESOURCE_BINDING__SELECTED_IMPLEMENTATION_NAME:
			// Resetting the name to null also empties the derived selection, because the lookup
			// starts from the name.
			setSelectedImplementationName(SELECTED_IMPLEMENTATION_NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case BindingPackage.RESOURCE_BINDING__PARAMETER_VALUES:
			// An empty list counts as unset, the same as a list never created.
			return parameterValues != null && !parameterValues.isEmpty();
		case BindingPackage.RESOURCE_BINDING__SELECTED_IMPLEMENTATION_NAME:
			return SELECTED_IMPLEMENTATION_NAME_EDEFAULT == null ? selectedImplementationName != null : !SELECTED_IMPLEMENTATION_NAME_EDEFAULT.equals(selectedImplementationName);
		case BindingPackage.RESOURCE_BINDING__SELECTED_IMPLEMENTATION:
			// Set only while the name currently matches a binding of the container's resource
			// type.
			return basicGetSelectedImplementation() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form.
		if (eIsProxy())
			return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (selectedImplementationName: ");
		result.append(selectedImplementationName);
		result.append(')');
		return result.toString();
	}

}
