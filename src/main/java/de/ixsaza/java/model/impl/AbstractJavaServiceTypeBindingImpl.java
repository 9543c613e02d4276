/*
 * Adds a single optional implementation class name to the inherited service type binding. The name
 * is available through getImplClassName and setImplClassName and through reflective access keyed
 * by this class's feature ID, with all other IDs handed to the superclass. Direct writes,
 * reflective eSet and eUnset all go through the setter, so each raises the same SET notification
 * when adapters are attached.
 */
package de.ixsaza.java.model.impl;

import de.ixsaza.java.model.AbstractJavaServiceTypeBinding;
import de.ixsaza.java.model.JavaPackage;
import de.ixsaza.model.binding.impl.ServiceTypeBindingImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public abstract class AbstractJavaServiceTypeBindingImpl extends ServiceTypeBindingImpl implements
		AbstractJavaServiceTypeBinding {
	/**
	 * The default value of the '{@link #getImplClassName() <em>Impl Class Name</em>}' attribute.
	 */
	protected static final String IMPL_CLASS_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getImplClassName() <em>Impl Class Name</em>}' attribute.
	 */
	protected String implClassName = IMPL_CLASS_NAME_EDEFAULT;

	protected AbstractJavaServiceTypeBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JavaPackage.Literals.ABSTRACT_JAVA_SERVICE_TYPE_BINDING;
	}

	public String getImplClassName() {
		return implClassName;
	}

	/**
	 * The previous name is captured first so the notification reports the change. It fires
	 * whenever adapters are listening, even if the name is unchanged.
	 */
	public void setImplClassName(String newImplClassName) {
		String oldImplClassName = implClassName;
		implClassName = newImplClassName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					JavaPackage.ABSTRACT_JAVA_SERVICE_TYPE_BINDING__IMPL_CLASS_NAME,
					oldImplClassName, implClassName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case JavaPackage.ABSTRACT_JAVA_SERVICE_TYPE_BINDING__IMPL_CLASS_NAME:
			return getImplClassName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case JavaPackage.ABSTRACT_JAVA_SERVICE_TYPE_BINDING__IMPL_CLASS_NAME:
			setImplClassName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case JavaPackage.ABSTRACT_JAVA_SERVICE_TYPE_BINDING__IMPL_CLASS_NAME:
			// Unsetting writes null through the setter, which both notifies and makes eIsSet
			// return false.
			setImplClassName(IMPL_CLASS_NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case JavaPackage.ABSTRACT_JAVA_SERVICE_TYPE_BINDING__IMPL_CLASS_NAME:
			// Only null reads as unset; an empty string counts as set.
			return IMPL_CLASS_NAME_EDEFAULT == null ? implClassName != null
					: !IMPL_CLASS_NAME_EDEFAULT.equals(implClassName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		// Yields the inherited text plus, for an unset name, (implClassName: null).
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (implClassName: ");
		result.append(implClassName);
		result.append(')');
		return result.toString();
	}

} //AbstractJavaServiceTypeBindingImpl
