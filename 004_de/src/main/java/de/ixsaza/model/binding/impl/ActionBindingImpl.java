/*
 * Binds an action to one named implementation of its action type and holds the technical init
 * parameter values set for it. The implementation is never stored. It is looked up on each read
 * from the selected name, through the containing Action and its ActionType, so a rename or a new
 * container changes the result at once. resolveParameter builds on that lookup to find a parameter
 * declaration by name. The reflective methods map feature IDs 3 to 5 onto these members and pass
 * other IDs to ConfigurationBindingImpl.
 */
package de.ixsaza.model.binding.impl;

import de.ixsaza.model.binding.ActionBinding;
import de.ixsaza.model.binding.ActionTypeBinding;
import de.ixsaza.model.binding.BindingPackage;
import de.ixsaza.model.context.Action;
import de.ixsaza.model.context.ActionType;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.ParameterValue;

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
 * An implementation of the model object '<em><b>Action Binding</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link de.ixsaza.model.binding.impl.ActionBindingImpl#getSelectedImplementation <em>Selected Implementation</em>}</li>
 *   <li>{@link de.ixsaza.model.binding.impl.ActionBindingImpl#getTechnicalInitParameterValues <em>Technical Init Parameter Values</em>}</li>
 *   <li>{@link de.ixsaza.model.binding.impl.ActionBindingImpl#getSelectedImplementationName <em>Selected Implementation Name</em>}</li>
 * </ul>
 */
public class ActionBindingImpl extends ConfigurationBindingImpl implements ActionBinding {
	/**
	 * @see #getTechnicalInitParameterValues()
	 */
	protected EList<ParameterValue> technicalInitParameterValues;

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

	protected ActionBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BindingPackage.Literals.ACTION_BINDING;
	}

	/**
	 * Looks up the binding by its name in the action type of the containing action.
	 */
	@Override
	public ActionTypeBinding getSelectedImplementation() {
		// Returns null at the first missing link: no name, no container or no action type.
		// Otherwise the action type's getActionTypeBinding decides the match.
		if (getSelectedImplementationName() != null) {
			// The raw container field is cast to Action, so this binding is expected to be held
			// directly by an Action.
			Action container = (Action) this.eContainer;
			if (container != null) {
				ActionType actionType = container.getActionType();
				if (actionType != null) {
					return actionType.getActionTypeBinding(getSelectedImplementationName());
				}
			}
		}
		return null;
	}

	/**
	 * Runs the same lookup as getSelectedImplementation, so eGet gives the same result whether
	 * resolve is true or false.
	 */
	public ActionTypeBinding basicGetSelectedImplementation() {
		return getSelectedImplementation();
	}

	@Override
	public EList<ParameterValue> getTechnicalInitParameterValues() {
		if (technicalInitParameterValues == null) {
			// Created on first access. Feature ID 4 must match case 4 in eInverseRemove and in the
			// reflective methods, and the containment list makes this binding the container of
			// each value added.
			technicalInitParameterValues = new EObjectContainmentEList.Resolving<ParameterValue>(ParameterValue.class, this, 4);
		}
		return technicalInitParameterValues;
	}

	@Override
	public String getSelectedImplementationName() {
		return selectedImplementationName;
	}

	@Override
	public void setSelectedImplementationName(String newSelectedImplementationName) {
		String oldSelectedImplementationName = selectedImplementationName;
		selectedImplementationName = newSelectedImplementationName;
		// Builds the notification only when adapters listen. It reports feature 5, and the derived
		// implementation is not announced separately.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldSelectedImplementationName, selectedImplementationName));
	}

	/**
	 * Searches the technical init parameters of the implementation that currently resolves and
	 * returns the first parameter whose name equals the argument. A parameter with a null name
	 * never matches. For example, with parameters "host" and "port", resolveParameter("port")
	 * returns the second. The result is null when nothing resolves or nothing matches.
	 */
	@Override
	public Parameter resolveParameter(String name) {
		ActionTypeBinding actionTypeBinding = getSelectedImplementation();
		if (actionTypeBinding != null) {
			List<Parameter> parameters = actionTypeBinding.getTechnicalInitParameters();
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
			case 4:
				// Removes a contained value that is leaving this binding, without sending another
				// inverse notification.
				return ((InternalEList<?>)getTechnicalInitParameterValues()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 3:
				if (resolve) return getSelectedImplementation();
				return basicGetSelectedImplementation();
			case 4:
				return getTechnicalInitParameterValues();
			case 5:
				return getSelectedImplementationName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				// Replaces the contents by clearing the list and then adding the new collection,
				// which is expected to hold ParameterValue objects.
				getTechnicalInitParameterValues().clear();
				getTechnicalInitParameterValues().addAll((Collection<? extends ParameterValue>)newValue);
				return;
			case 5:
				setSelectedImplementationName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				getTechnicalInitParameterValues().clear();
				return;
			case 5:
				setSelectedImplementationName(SELECTED_IMPLEMENTATION_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 3:
				// True only when the name currently resolves. A name with no action type in the
				// container leaves this false while feature 5 is true.
				return basicGetSelectedImplementation() != null;
			case 4:
				// Reads the field directly, so an unused list counts as unset without being
				// created.
				return technicalInitParameterValues != null && !technicalInitParameterValues.isEmpty();
			case 5:
				return SELECTED_IMPLEMENTATION_NAME_EDEFAULT == null ? selectedImplementationName != null : !SELECTED_IMPLEMENTATION_NAME_EDEFAULT.equals(selectedImplementationName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		// This text follows the base text, e.g. "... (bindingConfigurationName: cfg)
		// (selectedImplementationName: impl)". A null name prints as null.
		result.append(" (selectedImplementationName: ");
		result.append(selectedImplementationName);
		result.append(')');
		return result.toString();
	}

} //ActionBindingImpl
