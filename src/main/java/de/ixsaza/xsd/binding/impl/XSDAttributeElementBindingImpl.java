/*
 * Holds one contained XSDElement beside the fields inherited through
 * XSDAttributeTargetBindingImpl. setElement keeps the containment consistent by detaching the
 * previous element, attaching the new one and only then storing it through basicSetElement. Every
 * notification raised along the way is gathered into a single chain and dispatched at the end. The
 * reflective accessors map this feature's ID onto those methods and leave all other IDs to the
 * superclass.
 */
package de.ixsaza.xsd.binding.impl;

import de.ixsaza.xsd.binding.BindingPackage;
import de.ixsaza.xsd.binding.XSDAttributeElementBinding;
import de.ixsaza.xsd.binding.XSDElement;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>XSDAttribute Element Binding</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDAttributeElementBindingImpl#getElement <em>Element</em>}</li>
 * </ul>
 */
public class XSDAttributeElementBindingImpl extends XSDAttributeTargetBindingImpl implements XSDAttributeElementBinding {
	/**
	 * The cached value of the '{@link #getElement() <em>Element</em>}' containment reference.
	 * @see #getElement()
	 */
	protected XSDElement element;

	protected XSDAttributeElementBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BindingPackage.Literals.XSD_ATTRIBUTE_ELEMENT_BINDING;
	}

	@Override
	public XSDElement getElement() {
		return element;
	}

	/**
	 * Low-level store used by setElement and by eInverseRemove. It neither detaches nor attaches
	 * anything, and it returns the possibly extended chain for the caller to dispatch. Example:
	 * with listeners and msgs null, the new notification itself is returned as the chain.
	 */
	public NotificationChain basicSetElement(XSDElement newElement, NotificationChain msgs) {
		XSDElement oldElement = element;
		element = newElement;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_ATTRIBUTE_ELEMENT_BINDING__ELEMENT, oldElement, newElement);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setElement(XSDElement newElement) {
		// Comparison is by reference, so an equal but distinct element still goes through the full
		// detach and attach path.
		if (newElement != element) {
			NotificationChain msgs = null;
			if (element != null)
				msgs = ((InternalEObject)element).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BindingPackage.XSD_ATTRIBUTE_ELEMENT_BINDING__ELEMENT, null, msgs);
			if (newElement != null)
				msgs = ((InternalEObject)newElement).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BindingPackage.XSD_ATTRIBUTE_ELEMENT_BINDING__ELEMENT, null, msgs);
			msgs = basicSetElement(newElement, msgs);
			// The chain is null when no listener was attached anywhere along the way, and then
			// there is nothing to send.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_ATTRIBUTE_ELEMENT_BINDING__ELEMENT, newElement, newElement));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BindingPackage.XSD_ATTRIBUTE_ELEMENT_BINDING__ELEMENT:
				// Clears the reference when the element is removed from this container from the
				// element's side, without a second inverse call back to it.
				return basicSetElement(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BindingPackage.XSD_ATTRIBUTE_ELEMENT_BINDING__ELEMENT:
				return getElement();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BindingPackage.XSD_ATTRIBUTE_ELEMENT_BINDING__ELEMENT:
				setElement((XSDElement)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BindingPackage.XSD_ATTRIBUTE_ELEMENT_BINDING__ELEMENT:
				// Unsetting goes through setElement, so a held element is still released through
				// eInverseRemove before the field becomes null.
				setElement((XSDElement)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BindingPackage.XSD_ATTRIBUTE_ELEMENT_BINDING__ELEMENT:
				return element != null;
		}
		return super.eIsSet(featureID);
	}

} //XSDAttributeElementBindingImpl
