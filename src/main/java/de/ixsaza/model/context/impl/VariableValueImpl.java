/*
 * Assigns a contained Value to a variable that is named rather than referenced directly.
 * targetName stores the name, and getTarget looks up the Variable on every call by walking the
 * container chain. The value feature follows the usual contain-and-notify pattern: setValue
 * detaches the old value and attaches the new one, then basicSetValue swaps the field, and the
 * collected notifications are dispatched together. Target is derived, so it has no field, cannot
 * be set or unset reflectively, and counts as set whenever the lookup finds a variable.
 * getTypedInitializable and getTypedInitializableName expose the target and its name through the
 * connector interface.
 */
package de.ixsaza.model.context.impl;

import de.ixsaza.model.Context;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.TypedInitializable;
import de.ixsaza.model.context.Value;
import de.ixsaza.model.context.ValueTypedInitializableConnector;
import de.ixsaza.model.context.Variable;
import de.ixsaza.model.context.VariableValue;
import de.ixsaza.model.execution.RequestResult;
import de.ixsaza.model.testing.TestCase;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Variable Value</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.context.impl.VariableValueImpl#getValue <em>Value</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.VariableValueImpl#getTarget <em>Target</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.VariableValueImpl#getTargetName <em>Target Name</em>}</li>
 * </ul>
 */
public class VariableValueImpl extends ContextInhabitantImpl implements VariableValue {
	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' containment reference.
	 * @see #getValue()
	 */
	protected Value value;

	/**
	 * The default value of the '{@link #getTargetName() <em>Target Name</em>}' attribute.
	 * @see #getTargetName()
	 */
	protected static final String TARGET_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTargetName() <em>Target Name</em>}' attribute.
	 * @see #getTargetName()
	 */
	protected String targetName = TARGET_NAME_EDEFAULT;

	protected VariableValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContextPackage.Literals.VARIABLE_VALUE;
	}

	@Override
	public Value getValue() {
		// Resolves a proxy value lazily. The resolved object is adopted only if it has no
		// container, and listeners get a RESOLVE notice with both the proxy and the result.
		if (value != null && value.eIsProxy()) {
			InternalEObject oldValue = (InternalEObject)value;
			value = (Value)eResolveProxy(oldValue);
			if (value != oldValue) {
				InternalEObject newValue = (InternalEObject)value;
				NotificationChain msgs = oldValue.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContextPackage.VARIABLE_VALUE__VALUE, null, null);
				if (newValue.eInternalContainer() == null) {
					msgs = newValue.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContextPackage.VARIABLE_VALUE__VALUE, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ContextPackage.VARIABLE_VALUE__VALUE, oldValue, value));
			}
		}
		return value;
	}

	public Value basicGetValue() {
		return value;
	}

	/**
	 * Swaps the field only and appends or starts the SET notification chain; the caller handles
	 * the inverse side and the dispatch.
	 */
	public NotificationChain basicSetValue(Value newValue, NotificationChain msgs) {
		Value oldValue = value;
		value = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContextPackage.VARIABLE_VALUE__VALUE, oldValue, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setValue(Value newValue) {
		// This is an identity check, so setting the same object again only re-sends a SET
		// notification with equal old and new values.
		if (newValue != value) {
			NotificationChain msgs = null;
			// The old value is detached before the new one is attached, and basicSetValue runs
			// last so its notice ends the chain.
			if (value != null)
				msgs = ((InternalEObject)value).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContextPackage.VARIABLE_VALUE__VALUE, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContextPackage.VARIABLE_VALUE__VALUE, null, msgs);
			msgs = basicSetValue(newValue, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.VARIABLE_VALUE__VALUE, newValue, newValue));
	}

	@Override
	public Variable getTarget() {
		// The variable is looked up by targetName in the nearest enclosing context, or else in the rule
		// of a request result or of a test case holding this value.
		if (targetName == null) {
			// Without a name there is nothing to look up, so the container chain is not walked at
			// all.
			return null;
		}
		// Walks outward from the direct container. The first container that yields a context
		// decides the result, so if resolveVariable returns null there, ancestors further out are
		// not tried.
		for (EObject container = eContainer(); container != null; container = container.eContainer()) {
			// Only three kinds of container give a context: a Context itself, a RequestResult
			// through its rule, and a TestCase through its executable context. Anything else, or a
			// null rule or context, lets the walk move one level up.
			Context context = container instanceof Context ? (Context) container
					: container instanceof RequestResult ? ((RequestResult) container).getRule()
					: container instanceof TestCase ? ((TestCase) container).getExecutableContext() : null;
			if (context != null) {
				return context.resolveVariable(targetName);
			}
		}
		// Reached when no container provides a context, including the case of a value that has no
		// container at all.
		return null;
	}

	/**
	 * There is no cached field, so the unresolved getter runs the same lookup as getTarget.
	 */
	public Variable basicGetTarget() {
		return getTarget();
	}

	@Override
	public String getTargetName() {
		return targetName;
	}

	@Override
	public void setTargetName(String newTargetName) {
		String oldTargetName = targetName;
		targetName = newTargetName;
		// There is no equality check, so the same name set twice still notifies. The target
		// changes with the name because it is looked up on every read.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.VARIABLE_VALUE__TARGET_NAME, oldTargetName, targetName));
	}

	@Override
	public TypedInitializable getTypedInitializable() {
		// The connector view returns the same lookup result, so it is null whenever getTarget is
		// null.
		return getTarget();
	}

	@Override
	public String getTypedInitializableName() {
		return getTargetName();
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ContextPackage.VARIABLE_VALUE__VALUE:
				// Clears the field when the contained value leaves this object from the other
				// side.
				return basicSetValue(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContextPackage.VARIABLE_VALUE__VALUE:
				if (resolve) return getValue();
				return basicGetValue();
			// Target is derived, so both branches run the same container lookup.
			case ContextPackage.VARIABLE_VALUE__TARGET:
				if (resolve) return getTarget();
				return basicGetTarget();
			case ContextPackage.VARIABLE_VALUE__TARGET_NAME:
				return getTargetName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContextPackage.VARIABLE_VALUE__VALUE:
				setValue((Value)newValue);
				return;
			// Target has no case here because only its name can be set, and the variable follows
			// from that name.
			case ContextPackage.VARIABLE_VALUE__TARGET_NAME:
				setTargetName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ContextPackage.VARIABLE_VALUE__VALUE:
				setValue((Value)null);
				return;
			case ContextPackage.VARIABLE_VALUE__TARGET_NAME:
				setTargetName(TARGET_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContextPackage.VARIABLE_VALUE__VALUE:
				return value != null;
			case ContextPackage.VARIABLE_VALUE__TARGET:
				// This runs the full lookup and is true only when a variable with the stored name
				// is found.
				return basicGetTarget() != null;
			case ContextPackage.VARIABLE_VALUE__TARGET_NAME:
				// The default is null, so any non-null name counts as set, including an empty
				// string.
				return TARGET_NAME_EDEFAULT == null ? targetName != null : !TARGET_NAME_EDEFAULT.equals(targetName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// The connector interface contributes no mapped features, so every ID yields -1.
		if (baseClass == ValueTypedInitializableConnector.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ValueTypedInitializableConnector.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy returns only the base text. Otherwise targetName is appended, and it prints as
		// null when unset.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (targetName: ");
		result.append(targetName);
		result.append(')');
		return result.toString();
	}

} //VariableValueImpl
