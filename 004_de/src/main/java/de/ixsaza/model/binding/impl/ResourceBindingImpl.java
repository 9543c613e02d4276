/*
 * Binds a resource to one named implementation of its resource type and holds the parameter values
 * set for it. The implementation is found on each read by scanning the bindings of the containing
 * Resource's ResourceType for the selected name. resolveParameter then searches that binding's
 * parameters. Its own feature IDs are 3 for the list, 4 for the name and 5 for the derived
 * reference, and the reflective methods map exactly these.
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

/**
 * An implementation of the model object '<em><b>Resource Binding</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link de.ixsaza.model.binding.impl.ResourceBindingImpl#getParameterValues <em>Parameter Values</em>}</li>
 *   <li>{@link de.ixsaza.model.binding.impl.ResourceBindingImpl#getSelectedImplementationName <em>Selected Implementation Name</em>}</li>
 *   <li>{@link de.ixsaza.model.binding.impl.ResourceBindingImpl#getSelectedImplementation <em>Selected Implementation</em>}</li>
 * </ul>
 */
public class ResourceBindingImpl extends ConfigurationBindingImpl implements ResourceBinding {
	/**
	 * The cached value of the '{@link #getParameterValues() <em>Parameter Values</em>}' containment reference list.
	 * @see #getParameterValues()
	 */
	protected EList<ParameterValue> parameterValues;

	/**
	 * The default value of the '{@link #getSelectedImplementationName() <em>Selected Implementation Name</em>}' attribute.
	 * @see #getSelectedImplementationName()
	 */
	protected static final String SELECTED_IMPLEMENTATION_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSelectedImplementationName() <em>Selected Implementation Name</em>}' attribute.
	 * @see #getSelectedImplementationName()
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
			// Created lazily with feature ID 3, matching case 3 in eInverseRemove and in the
			// reflective methods. Each added value gets this binding as its container.
			parameterValues = new EObjectContainmentEList.Resolving<ParameterValue>(ParameterValue.class, this, 3);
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
		// Announces only feature 4. The derived implementation, feature 5, is not notified
		// separately.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldSelectedImplementationName, selectedImplementationName));
	}

	@Override
	public ResourceTypeBinding getSelectedImplementation() {
		ResourceTypeBinding selectedImplementation = basicGetSelectedImplementation();
		// Proxy results are resolved through eResolveProxy, and other results pass through
		// unchanged.
		return selectedImplementation != null && selectedImplementation.eIsProxy() ? (ResourceTypeBinding)eResolveProxy((InternalEObject)selectedImplementation) : selectedImplementation;
	}

	/**
	 * Looks up the binding by its name in the resource type of the containing resource.
	 */
	public ResourceTypeBinding basicGetSelectedImplementation() {
		// Returns null when there is no name, no container, no resource type, or no binding of
		// that name.
		if (getSelectedImplementationName() != null) {
			// The raw container field is cast to Resource, so this binding is expected to be held
			// directly by a Resource.
			Resource container = (Resource) this.eContainer;
			if (container != null) {
				ResourceType resourceType = container.getResourceType();
				if (resourceType != null) {
					List<ResourceTypeBinding> bindings = resourceType.getResourceTypeBindings();
					for (ResourceTypeBinding binding : bindings) {
						// Returns the first binding whose name equals the stored name, and a
						// binding with a null name never matches. For example, with bindings "a",
						// "b", "a" and the name "a", the first one is returned.
						if (getSelectedImplementationName().equals(binding.getName())) {
							return binding;
						}
					}
				}
			}
		}
		return null;
	}

	@Override
	public Parameter resolveParameter(String name) {
		// Searches getParameters of the resolved type binding and returns the first parameter with
		// an equal name. The result is null when no binding resolves or nothing matches.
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
			case 3:
				// Removes a departing contained value from the list without a further inverse
				// notification.
				return ((InternalEList<?>)getParameterValues()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 3:
				return getParameterValues();
			case 4:
				return getSelectedImplementationName();
			case 5:
				// With resolve true, proxy resolution is added. Otherwise the raw lookup result is
				// returned.
				if (resolve) return getSelectedImplementation();
				return basicGetSelectedImplementation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 3:
				// Replaces the list contents with the given collection, which is expected to hold
				// ParameterValue objects.
				getParameterValues().clear();
				getParameterValues().addAll((Collection<? extends ParameterValue>)newValue);
				return;
			case 4:
				setSelectedImplementationName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 3:
				getParameterValues().clear();
				return;
			case 4:
				setSelectedImplementationName(SELECTED_IMPLEMENTATION_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 3:
				// Checks the field directly, so an unused list reads as unset without being
				// created.
				return parameterValues != null && !parameterValues.isEmpty();
			case 4:
				return SELECTED_IMPLEMENTATION_NAME_EDEFAULT == null ? selectedImplementationName != null : !SELECTED_IMPLEMENTATION_NAME_EDEFAULT.equals(selectedImplementationName);
			case 5:
				// Runs the lookup. A name that matches no type binding makes this false while
				// feature 4 is true.
				return basicGetSelectedImplementation() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		// This text follows the configuration name added by the base class, e.g. "
		// (selectedImplementationName: impl)". A null name prints as null.
		result.append(" (selectedImplementationName: ");
		result.append(selectedImplementationName);
		result.append(')');
		return result.toString();
	}

} //ResourceBindingImpl
