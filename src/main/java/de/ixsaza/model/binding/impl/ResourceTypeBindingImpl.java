/*
 * Keeps a name and a containment list of Parameter objects, extending the target environment
 * binding state held by the superclass. Typed getters and setters own the two fields. The
 * reflective eGet, eSet, eUnset and eIsSet methods dispatch on the feature ID to them and leave
 * unknown IDs to the superclass. The name also answers to the NamedElement name feature ID through
 * the base and derived ID mappings.
 */
package de.ixsaza.model.binding.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.binding.BindingPackage;
import de.ixsaza.model.binding.ResourceTypeBinding;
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
 * An implementation of the model object '<em><b>Resource Type Binding</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.binding.impl.ResourceTypeBindingImpl#getName <em>Name</em>}</li>
 *   <li>{@link de.ixsaza.model.binding.impl.ResourceTypeBindingImpl#getParameters <em>Parameters</em>}</li>
 * </ul>
 */
public abstract class ResourceTypeBindingImpl extends TargetEnvironmentBindingImpl implements ResourceTypeBinding {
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
	 * The cached value of the '{@link #getParameters() <em>Parameters</em>}' containment reference list.
	 * @see #getParameters()
	 */
	protected EList<Parameter> parameters;

	/**
	 * Abstract, so only concrete subclasses are instantiated.
	 */
	protected ResourceTypeBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BindingPackage.Literals.RESOURCE_TYPE_BINDING;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		// Null is accepted and stored; the notification carrying old and new value is only created
		// when eNotificationRequired is true.
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.RESOURCE_TYPE_BINDING__NAME, oldName, name));
	}

	@Override
	public EList<Parameter> getParameters() {
		// Created lazily, so an untouched binding has a null list, which eIsSet counts as unset.
		// Containment makes this binding the container of every Parameter added.
		if (parameters == null) {
			parameters = new EObjectContainmentEList.Resolving<Parameter>(Parameter.class, this, BindingPackage.RESOURCE_TYPE_BINDING__PARAMETERS);
		}
		return parameters;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BindingPackage.RESOURCE_TYPE_BINDING__PARAMETERS:
				// Runs when a contained Parameter is taken away from the other end; basicRemove
				// removes it without another inverse call and chains its notification into msgs.
				return ((InternalEList<?>)getParameters()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BindingPackage.RESOURCE_TYPE_BINDING__NAME:
				return getName();
			case BindingPackage.RESOURCE_TYPE_BINDING__PARAMETERS:
				return getParameters();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BindingPackage.RESOURCE_TYPE_BINDING__NAME:
				setName((String)newValue);
				return;
			case BindingPackage.RESOURCE_TYPE_BINDING__PARAMETERS:
				// Replaces the contents rather than merging: a list [p1, p2] set to [p3] ends as
				// [p3]. newValue has to be a collection of Parameter for the cast to hold.
				getParameters().clear();
				getParameters().addAll((Collection<? extends Parameter>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BindingPackage.RESOURCE_TYPE_BINDING__NAME:
				setName(NAME_EDEFAULT);
				return;
			case BindingPackage.RESOURCE_TYPE_BINDING__PARAMETERS:
				// The list object stays; only its contents go, and an empty list reads as unset.
				getParameters().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BindingPackage.RESOURCE_TYPE_BINDING__NAME:
				// The default is null, so this is just name != null; "" is treated as set.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case BindingPackage.RESOURCE_TYPE_BINDING__PARAMETERS:
				return parameters != null && !parameters.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == NamedElement.class) {
			switch (derivedFeatureID) {
				// Any feature other than the name has no NamedElement counterpart and yields -1.
				case BindingPackage.RESOURCE_TYPE_BINDING__NAME: return BasePackage.NAMED_ELEMENT__NAME;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == NamedElement.class) {
			switch (baseFeatureID) {
				// Maps the NamedElement name ID back to this class's own name ID.
				case BasePackage.NAMED_ELEMENT__NAME: return BindingPackage.RESOURCE_TYPE_BINDING__NAME;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// Proxies fall back to the superclass text and omit the name.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		// The result looks like the superclass text followed by " (name: X)", with "null" for a
		// missing name.
		result.append(" (name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

} //ResourceTypeBindingImpl
