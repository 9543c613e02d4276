/*
 * Holds one contained XSDAttribute on top of the binding type, component path and source location
 * inherited through XSDAttributeTargetBindingImpl. setAttribute detaches the old child and
 * attaches the new one through the EMF inverse calls, then records the change through
 * basicSetAttribute. All notifications from that sequence go into one chain, which is dispatched
 * once at the end. The reflective eGet, eSet, eUnset and eIsSet route this feature's ID to those
 * methods and pass every other ID up to the superclass.
 */
package de.ixsaza.xsd.binding.impl;

import de.ixsaza.xsd.binding.BindingPackage;
import de.ixsaza.xsd.binding.XSDAttribute;
import de.ixsaza.xsd.binding.XSDAttributeAttributeBinding;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>XSDAttribute Attribute Binding</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDAttributeAttributeBindingImpl#getAttribute <em>Attribute</em>}</li>
 * </ul>
 */
public class XSDAttributeAttributeBindingImpl extends XSDAttributeTargetBindingImpl implements XSDAttributeAttributeBinding {
	/**
	 * The cached value of the '{@link #getAttribute() <em>Attribute</em>}' containment reference.
	 * @see #getAttribute()
	 */
	protected XSDAttribute attribute;

	protected XSDAttributeAttributeBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The feature IDs in the switches below are numbered within this EClass, so it has to
		// match the BindingPackage constants those switches use.
		return BindingPackage.Literals.XSD_ATTRIBUTE_ATTRIBUTE_BINDING;
	}

	@Override
	public XSDAttribute getAttribute() {
		return attribute;
	}

	/**
	 * Swaps the field without touching the other end of the containment, for callers that have
	 * already run the inverse calls or for the removal path below. When a listener needs it, the
	 * SET notification becomes the chain if msgs is null, or is appended to msgs otherwise. The
	 * chain is returned undispatched, so the caller decides when listeners hear about it.
	 */
	public NotificationChain basicSetAttribute(XSDAttribute newAttribute, NotificationChain msgs) {
		XSDAttribute oldAttribute = attribute;
		attribute = newAttribute;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_ATTRIBUTE_ATTRIBUTE_BINDING__ATTRIBUTE, oldAttribute, newAttribute);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setAttribute(XSDAttribute newAttribute) {
		// Identity, not equals, decides whether anything changes; passing the object already held
		// only sends a notification whose old and new values are the same object.
		if (newAttribute != attribute) {
			NotificationChain msgs = null;
			if (attribute != null)
				msgs = ((InternalEObject)attribute).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BindingPackage.XSD_ATTRIBUTE_ATTRIBUTE_BINDING__ATTRIBUTE, null, msgs);
			if (newAttribute != null)
				msgs = ((InternalEObject)newAttribute).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BindingPackage.XSD_ATTRIBUTE_ATTRIBUTE_BINDING__ATTRIBUTE, null, msgs);
			// Runs after both inverse calls so the chain already holds the child-side
			// notifications; a null chain afterwards means nobody needed notifying.
			msgs = basicSetAttribute(newAttribute, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_ATTRIBUTE_ATTRIBUTE_BINDING__ATTRIBUTE, newAttribute, newAttribute));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BindingPackage.XSD_ATTRIBUTE_ATTRIBUTE_BINDING__ATTRIBUTE:
				// Reached when the framework detaches the child from this container; it only
				// clears the field and queues the notification, with no call back to the child.
				return basicSetAttribute(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BindingPackage.XSD_ATTRIBUTE_ATTRIBUTE_BINDING__ATTRIBUTE:
				return getAttribute();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BindingPackage.XSD_ATTRIBUTE_ATTRIBUTE_BINDING__ATTRIBUTE:
				setAttribute((XSDAttribute)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BindingPackage.XSD_ATTRIBUTE_ATTRIBUTE_BINDING__ATTRIBUTE:
				setAttribute((XSDAttribute)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BindingPackage.XSD_ATTRIBUTE_ATTRIBUTE_BINDING__ATTRIBUTE:
				// Null is the only unset state for this reference; any held attribute counts as
				// set.
				return attribute != null;
		}
		return super.eIsSet(featureID);
	}

} //XSDAttributeAttributeBindingImpl
