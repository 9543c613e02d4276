/*
 * Holds one contained XSDValue beside the component path and source location from
 * XSDAttributeBindingImpl. setValue keeps the containment consistent: it detaches the previous
 * value, attaches the new one, stores it through basicSetValue and dispatches the gathered
 * notifications once. eInverseRemove clears the field when the value leaves this container from
 * its own side. The reflective accessors map this feature's ID onto those methods and defer the
 * rest.
 */
package de.ixsaza.xsd.binding.impl;

import de.ixsaza.xsd.binding.BindingPackage;
import de.ixsaza.xsd.binding.XSDAttributeValueBinding;
import de.ixsaza.xsd.binding.XSDValue;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>XSDAttribute Value Binding</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDAttributeValueBindingImpl#getValue <em>Value</em>}</li>
 * </ul>
 */
public class XSDAttributeValueBindingImpl extends XSDAttributeBindingImpl implements XSDAttributeValueBinding {
	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' containment reference.
	 * @see #getValue()
	 */
	protected XSDValue value;

	protected XSDAttributeValueBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BindingPackage.Literals.XSD_ATTRIBUTE_VALUE_BINDING;
	}

	@Override
	public XSDValue getValue() {
		return value;
	}

	/**
	 * Raw field update used by setValue and eInverseRemove, with no inverse call. It returns the
	 * chain, extended by one SET notification when listeners exist, for the caller to dispatch.
	 */
	public NotificationChain basicSetValue(XSDValue newValue, NotificationChain msgs) {
		XSDValue oldValue = value;
		value = newValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_ATTRIBUTE_VALUE_BINDING__VALUE, oldValue, newValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setValue(XSDValue newValue) {
		// A reference check: re-setting the held value skips the containment calls and sends only
		// a notification with old equal to new.
		if (newValue != value) {
			NotificationChain msgs = null;
			if (value != null)
				msgs = ((InternalEObject)value).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BindingPackage.XSD_ATTRIBUTE_VALUE_BINDING__VALUE, null, msgs);
			if (newValue != null)
				msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BindingPackage.XSD_ATTRIBUTE_VALUE_BINDING__VALUE, null, msgs);
			msgs = basicSetValue(newValue, msgs);
			// Sends everything collected so far in one go, or nothing if the chain stayed null.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_ATTRIBUTE_VALUE_BINDING__VALUE, newValue, newValue));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BindingPackage.XSD_ATTRIBUTE_VALUE_BINDING__VALUE:
				// Clears the reference during a detach started from the value's side, queuing the
				// notification on the caller's chain instead of dispatching it.
				return basicSetValue(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BindingPackage.XSD_ATTRIBUTE_VALUE_BINDING__VALUE:
				return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BindingPackage.XSD_ATTRIBUTE_VALUE_BINDING__VALUE:
				setValue((XSDValue)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BindingPackage.XSD_ATTRIBUTE_VALUE_BINDING__VALUE:
				// Goes through setValue, so a held value is released through eInverseRemove before
				// the field is cleared.
				setValue((XSDValue)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BindingPackage.XSD_ATTRIBUTE_VALUE_BINDING__VALUE:
				return value != null;
		}
		return super.eIsSet(featureID);
	}

} //XSDAttributeValueBindingImpl
