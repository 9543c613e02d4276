/*
 * An EMF model object for an action that stores the name of its action type, a contained list of
 * initial parameter values and a contained list of action bindings. The action type itself is
 * never stored: getActionType looks the name up in the parent context on each call.
 * resolveParameter, getInterfaceElements and getCallParameters all go through that lookup, so they
 * yield null or an empty list while the name is unset or no parent context is found. The
 * reflective eGet, eSet, eUnset and eIsSet methods dispatch on ContextPackage feature IDs to the
 * typed accessors and pass unknown IDs to the superclass.
 */
package de.ixsaza.model.context.impl;

import de.ixsaza.model.Context;
import de.ixsaza.model.binding.ActionBinding;
import de.ixsaza.model.context.Action;
import de.ixsaza.model.context.ActionType;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.ParameterValue;
import de.ixsaza.model.context.Value;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Action</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.context.impl.ActionImpl#getActionType <em>Action Type</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.ActionImpl#getInitParameterValues <em>Init Parameter Values</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.ActionImpl#getActionBindings <em>Action Bindings</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.ActionImpl#getActionTypeName <em>Action Type Name</em>}</li>
 * </ul>
 */
public class ActionImpl extends InterfaceElementImpl implements Action {
	/**
	 * The cached value of the '{@link #getInitParameterValues() <em>Init Parameter Values</em>}' containment reference list.
	 * @see #getInitParameterValues()
	 */
	protected EList<ParameterValue> initParameterValues;

	/**
	 * The cached value of the '{@link #getActionBindings() <em>Action Bindings</em>}' containment reference list.
	 * @see #getActionBindings()
	 */
	protected EList<ActionBinding> actionBindings;

	/**
	 * The default value of the '{@link #getActionTypeName() <em>Action Type Name</em>}' attribute.
	 * @see #getActionTypeName()
	 */
	protected static final String ACTION_TYPE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getActionTypeName() <em>Action Type Name</em>}' attribute.
	 * @see #getActionTypeName()
	 */
	protected String actionTypeName = ACTION_TYPE_NAME_EDEFAULT;

	protected ActionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContextPackage.Literals.ACTION;
	}

	/**
	 * Resolves the action type by its name in the parent context.
	 */
	@Override
	public ActionType getActionType() {
		// Nothing is cached, so renaming the type or moving the action into another context
		// changes the result on the next call.
		Context context = getParentContext();
		// A null name or a missing context yields null instead of calling resolveActionType.
		if(this.getActionTypeName() != null && context != null){
			return context.resolveActionType(this.getActionTypeName());
		} else {
			return null;
		}
	}

	public ActionType basicGetActionType() {
		// There is no stored reference to return unresolved, so the basic getter repeats the full
		// lookup; eGet and eIsSet rely on this.
		return this.getActionType();
	}

	@Override
	public EList<ParameterValue> getInitParameterValues() {
		// The list is created lazily, and eIsSet reads the field directly, so asking whether the
		// feature is set never creates it. The containment list makes this action the container of
		// each added ParameterValue and resolves proxies when elements are read.
		if (initParameterValues == null) {
			initParameterValues = new EObjectContainmentEList.Resolving<ParameterValue>(ParameterValue.class, this, ContextPackage.ACTION__INIT_PARAMETER_VALUES);
		}
		return initParameterValues;
	}

	@Override
	public EList<ActionBinding> getActionBindings() {
		if (actionBindings == null) {
			// Lazily created like the parameter value list; adding a binding makes this action its
			// container.
			actionBindings = new EObjectContainmentEList.Resolving<ActionBinding>(ActionBinding.class, this, ContextPackage.ACTION__ACTION_BINDINGS);
		}
		return actionBindings;
	}

	@Override
	public String getActionTypeName() {
		return actionTypeName;
	}

	@Override
	public void setActionTypeName(String newActionTypeName) {
		// The old value is kept so the SET notification carries both values; the notification is
		// only built when adapters are listening.
		String oldActionTypeName = actionTypeName;
		actionTypeName = newActionTypeName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.ACTION__ACTION_TYPE_NAME, oldActionTypeName, actionTypeName));
	}

	@Override
	public Value getInitParameterValue(Parameter parameter) {
		// This is a linear scan in list order, so if two entries target the same parameter the
		// first one wins. The result is null when no entry matches or the matching entry has no
		// value. The parameter must not be null, since equals is called on it.
		List<ParameterValue> initParameterValues = this.getInitParameterValues();
		for ( ParameterValue initParameterValue : initParameterValues ) {
			if( parameter.equals(initParameterValue.getTarget()) ) {
				return initParameterValue.getValue();
			}
		}
		return null;
	}

	@Override
	public Parameter resolveParameter(String name) {
		// Only the init parameters of the resolved type are searched, not its exec parameters. The
		// result is null when the type does not resolve or no name matches; name must not be null.
		ActionType actionType = this.getActionType();
		if(actionType != null) {
			List<Parameter> parameters = actionType.getInitParameters();
			for ( Parameter parameter : parameters) {
				if( name.equals(parameter.getName())) {
					return parameter;
				}
			}
		}
		return null;
	}

	@Override
	@SuppressWarnings("rawtypes")
	public EList getCallParameters(Context caller) {
		// The caller argument is not used; the result is the same as getInterfaceElements.
		return this.getInterfaceElements();
	}

	@Override
	@SuppressWarnings("rawtypes")
	public EList getInterfaceElements() {
		// The result is the exec parameter list of the resolved type itself, not a copy.
		ActionType actionType = this.getActionType();
		if( actionType != null) {
			return actionType.getExecParameters();
		} else {
			// EMPTY_ELIST is a shared immutable empty list, so callers must not add to what they
			// receive here.
			return ECollections.EMPTY_ELIST;
		}
	}

	@Override
	@SuppressWarnings("rawtypes")
	public EList getConfigurationBindings() {
		// This is a read-only view over the live bindings list, so later changes made through
		// getActionBindings show through it.
		return ECollections.unmodifiableEList(this.getActionBindings());
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// EMF calls this when a contained child is detached from this action; the child is removed
		// from its list without triggering another inverse call.
		switch (featureID) {
			case ContextPackage.ACTION__INIT_PARAMETER_VALUES:
				return ((InternalEList<?>)getInitParameterValues()).basicRemove(otherEnd, msgs);
			case ContextPackage.ACTION__ACTION_BINDINGS:
				return ((InternalEList<?>)getActionBindings()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContextPackage.ACTION__ACTION_TYPE:
				// Both branches perform the same name lookup, so the resolve flag has no effect
				// for this derived feature.
				if (resolve) return getActionType();
				return basicGetActionType();
			case ContextPackage.ACTION__INIT_PARAMETER_VALUES:
				return getInitParameterValues();
			case ContextPackage.ACTION__ACTION_BINDINGS:
				return getActionBindings();
			case ContextPackage.ACTION__ACTION_TYPE_NAME:
				return getActionTypeName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// The list contents are replaced by clearing and then adding. newValue must be a
			// collection of ParameterValue, or a ClassCastException is thrown.
			case ContextPackage.ACTION__INIT_PARAMETER_VALUES:
				getInitParameterValues().clear();
				getInitParameterValues().addAll((Collection<? extends ParameterValue>)newValue);
				return;
			case ContextPackage.ACTION__ACTION_BINDINGS:
				getActionBindings().clear();
				getActionBindings().addAll((Collection<? extends ActionBinding>)newValue);
				return;
			case ContextPackage.ACTION__ACTION_TYPE_NAME:
				setActionTypeName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ContextPackage.ACTION__INIT_PARAMETER_VALUES:
				// Unsetting a list feature empties the list but keeps the list object.
				getInitParameterValues().clear();
				return;
			case ContextPackage.ACTION__ACTION_BINDINGS:
				getActionBindings().clear();
				return;
			case ContextPackage.ACTION__ACTION_TYPE_NAME:
				setActionTypeName(ACTION_TYPE_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContextPackage.ACTION__ACTION_TYPE:
				// This runs a full lookup, so the feature counts as set only while the name
				// resolves in the current parent context.
				return basicGetActionType() != null;
			case ContextPackage.ACTION__INIT_PARAMETER_VALUES:
				return initParameterValues != null && !initParameterValues.isEmpty();
			case ContextPackage.ACTION__ACTION_BINDINGS:
				return actionBindings != null && !actionBindings.isEmpty();
			case ContextPackage.ACTION__ACTION_TYPE_NAME:
				// With a null default this reduces to actionTypeName != null.
				return ACTION_TYPE_NAME_EDEFAULT == null ? actionTypeName != null : !ACTION_TYPE_NAME_EDEFAULT.equals(actionTypeName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form because its attributes are not loaded.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (actionTypeName: ");
		result.append(actionTypeName);
		result.append(')');
		return result.toString();
	}

} //ActionImpl
