/*
 * Keeps a name and a containment list of Parameter objects for technical init parameters, on top
 * of the target environment binding state in the superclass. The typed accessors hold the values.
 * The reflective eGet, eSet, eUnset and eIsSet switch on the feature ID, reach the same fields
 * through those accessors, and pass every other ID to the superclass. The name feature is also
 * mapped to the NamedElement name ID, so code that addresses it as a NamedElement reaches this
 * same field.
 */
package de.ixsaza.model.binding.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.binding.ActionTypeBinding;
import de.ixsaza.model.binding.BindingPackage;
import de.ixsaza.model.context.Parameter;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Action Type Binding</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.binding.impl.ActionTypeBindingImpl#getName <em>Name</em>}</li>
 *   <li>{@link de.ixsaza.model.binding.impl.ActionTypeBindingImpl#getTechnicalInitParameters <em>Technical Init Parameters</em>}</li>
 * </ul>
 */
public abstract class ActionTypeBindingImpl extends TargetEnvironmentBindingImpl implements ActionTypeBinding {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getTechnicalInitParameters() <em>Technical Init Parameters</em>}' containment reference list.
	 * @see #getTechnicalInitParameters()
	 */
	protected EList<Parameter> technicalInitParameters;

	/**
	 * The class is abstract, so instances exist only as concrete subclasses.
	 */
	protected ActionTypeBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BindingPackage.Literals.ACTION_TYPE_BINDING;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		// Any value, null included, is stored; a SET notification with the old and new name is
		// built only when eNotificationRequired reports listeners.
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.ACTION_TYPE_BINDING__NAME, oldName, name));
	}

	@Override
	public EList<Parameter> getTechnicalInitParameters() {
		// The list is created on first access, so a binding whose list was never touched keeps
		// null here, and eIsSet treats that as unset. Being a containment list, it makes this
		// binding the container of each added Parameter.
		if (technicalInitParameters == null) {
			technicalInitParameters = new EObjectContainmentEList.Resolving<Parameter>(Parameter.class, this, BindingPackage.ACTION_TYPE_BINDING__TECHNICAL_INIT_PARAMETERS);
		}
		return technicalInitParameters;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BindingPackage.ACTION_TYPE_BINDING__TECHNICAL_INIT_PARAMETERS:
				// Invoked when a contained Parameter leaves this list from the other side;
				// basicRemove drops it without starting another inverse update and adds its
				// notification to msgs.
				return ((InternalEList<?>)getTechnicalInitParameters()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BindingPackage.ACTION_TYPE_BINDING__NAME:
				return getName();
			case BindingPackage.ACTION_TYPE_BINDING__TECHNICAL_INIT_PARAMETERS:
				return getTechnicalInitParameters();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BindingPackage.ACTION_TYPE_BINDING__NAME:
				setName((String)newValue);
				return;
			case BindingPackage.ACTION_TYPE_BINDING__TECHNICAL_INIT_PARAMETERS:
				// The whole list is replaced: clearing first means eSet with [c] on a list [a, b]
				// leaves exactly [c]. newValue must be a collection of Parameter, or the cast
				// fails.
				getTechnicalInitParameters().clear();
				getTechnicalInitParameters().addAll((Collection<? extends Parameter>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BindingPackage.ACTION_TYPE_BINDING__NAME:
				setName(NAME_EDEFAULT);
				return;
			case BindingPackage.ACTION_TYPE_BINDING__TECHNICAL_INIT_PARAMETERS:
				// Unset empties the list but keeps the list object, which eIsSet then reports as
				// unset because it is empty.
				getTechnicalInitParameters().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BindingPackage.ACTION_TYPE_BINDING__NAME:
				// With a null default this reduces to name != null, so an empty string still
				// counts as set.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case BindingPackage.ACTION_TYPE_BINDING__TECHNICAL_INIT_PARAMETERS:
				return technicalInitParameters != null && !technicalInitParameters.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == NamedElement.class) {
			switch (derivedFeatureID) {
				// Only the name has a NamedElement counterpart; every other feature of this class
				// gives -1 for that base class.
				case BindingPackage.ACTION_TYPE_BINDING__NAME: return BasePackage.NAMED_ELEMENT__NAME;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == NamedElement.class) {
			switch (baseFeatureID) {
				// Inverse of eBaseStructuralFeatureID, turning the NamedElement name ID back into
				// this class's name ID.
				case BasePackage.NAMED_ELEMENT__NAME: return BindingPackage.ACTION_TYPE_BINDING__NAME;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without the name.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		// Appends " (name: X)" to the superclass text; a null name prints as "null".
		result.append(" (name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

} //ActionTypeBindingImpl
