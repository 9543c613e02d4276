/*
 * Holds four XSDElement children of a map binding: the map, entry, key and value elements, with
 * this binding as their container, on top of what it inherits from XSDAttributeBindingImpl. Each
 * child has a getter, a basicSet method that only swaps the field and queues a notification, and a
 * public setter. The setter detaches the old child, attaches the new one, calls basicSet and
 * dispatches everything at once. The four children are independent: changing one leaves the others
 * untouched. eInverseRemove clears a field when EMF detaches that child, and the reflective eGet,
 * eSet, eUnset and eIsSet route the four feature ids here and any other id to the superclass.
 */
package de.ixsaza.xsd.binding.impl;

import de.ixsaza.xsd.binding.BindingPackage;
import de.ixsaza.xsd.binding.XSDElement;
import de.ixsaza.xsd.binding.XSDWrappedMapBinding;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>XSD Wrapped Map Binding</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDWrappedMapBindingImpl#getMapElement <em>Map Element</em>}</li>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDWrappedMapBindingImpl#getEntryElement <em>Entry Element</em>}</li>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDWrappedMapBindingImpl#getKeyElement <em>Key Element</em>}</li>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDWrappedMapBindingImpl#getValueElement <em>Value Element</em>}</li>
 * </ul>
 */
public class XSDWrappedMapBindingImpl extends XSDAttributeBindingImpl implements XSDWrappedMapBinding {
	/**
	 * The cached value of the '{@link #getMapElement() <em>Map Element</em>}' reference.
	 * @see #getMapElement()
	 */
	protected XSDElement mapElement;

	/**
	 * The cached value of the '{@link #getEntryElement() <em>Entry Element</em>}' reference.
	 * @see #getEntryElement()
	 */
	protected XSDElement entryElement;

	/**
	 * The cached value of the '{@link #getKeyElement() <em>Key Element</em>}' reference.
	 * @see #getKeyElement()
	 */
	protected XSDElement keyElement;

	/**
	 * The cached value of the '{@link #getValueElement() <em>Value Element</em>}' reference.
	 * @see #getValueElement()
	 */
	protected XSDElement valueElement;

	/**
	 * Protected, so instances are created from inside this package or by subclasses.
	 */
	protected XSDWrappedMapBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BindingPackage.Literals.XSD_WRAPPED_MAP_BINDING;
	}

	@Override
	public XSDElement getMapElement() {
		return mapElement;
	}

	/**
	 * Used by setMapElement and by eInverseRemove; it leaves the element's container link alone,
	 * so calling it directly leaves the two ends out of step.
	 */
	public NotificationChain basicSetMapElement(XSDElement newMapElement, NotificationChain msgs) {
		XSDElement oldMapElement = mapElement;
		mapElement = newMapElement;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_WRAPPED_MAP_BINDING__MAP_ELEMENT, oldMapElement, newMapElement);
			// The chain grows by one entry per change, and the setter dispatches it once at the
			// end.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setMapElement(XSDElement newMapElement) {
		// Passing the map element already held skips the container updates and only sends a SET
		// notification whose old and new value are the same, and only when listeners exist.
		if (newMapElement != mapElement) {
			NotificationChain msgs = null;
			// The negative id EOPPOSITE_FEATURE_BASE minus the feature id marks this binding as
			// the old element's container through the map element feature, so the old element
			// drops its container link.
			if (mapElement != null)
				msgs = ((InternalEObject)mapElement).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BindingPackage.XSD_WRAPPED_MAP_BINDING__MAP_ELEMENT, null, msgs);
			// If the new element is held by another binding, EMF first detaches it there, so one
			// XSDElement is never a child of two of these features at once.
			if (newMapElement != null)
				msgs = ((InternalEObject)newMapElement).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BindingPackage.XSD_WRAPPED_MAP_BINDING__MAP_ELEMENT, null, msgs);
			msgs = basicSetMapElement(newMapElement, msgs);
			// msgs stays null when nothing listens on either end, and then nothing is dispatched.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_WRAPPED_MAP_BINDING__MAP_ELEMENT, newMapElement, newMapElement));
	}

	@Override
	public XSDElement getEntryElement() {
		return entryElement;
	}

	/**
	 * Same contract as basicSetMapElement, for the entry element.
	 */
	public NotificationChain basicSetEntryElement(XSDElement newEntryElement, NotificationChain msgs) {
		XSDElement oldEntryElement = entryElement;
		entryElement = newEntryElement;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_WRAPPED_MAP_BINDING__ENTRY_ELEMENT, oldEntryElement, newEntryElement);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setEntryElement(XSDElement newEntryElement) {
		// For example, replacing entry A with B first detaches A, then attaches B, then stores B,
		// and finally sends the queued notifications, including one from this binding with old A
		// and new B.
		if (newEntryElement != entryElement) {
			NotificationChain msgs = null;
			if (entryElement != null)
				msgs = ((InternalEObject)entryElement).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BindingPackage.XSD_WRAPPED_MAP_BINDING__ENTRY_ELEMENT, null, msgs);
			if (newEntryElement != null)
				msgs = ((InternalEObject)newEntryElement).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BindingPackage.XSD_WRAPPED_MAP_BINDING__ENTRY_ELEMENT, null, msgs);
			msgs = basicSetEntryElement(newEntryElement, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_WRAPPED_MAP_BINDING__ENTRY_ELEMENT, newEntryElement, newEntryElement));
	}

	@Override
	public XSDElement getKeyElement() {
		return keyElement;
	}

	/**
	 * Same contract as basicSetMapElement, for the key element.
	 */
	public NotificationChain basicSetKeyElement(XSDElement newKeyElement, NotificationChain msgs) {
		XSDElement oldKeyElement = keyElement;
		keyElement = newKeyElement;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_WRAPPED_MAP_BINDING__KEY_ELEMENT, oldKeyElement, newKeyElement);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setKeyElement(XSDElement newKeyElement) {
		// Setting null only detaches the current key element; the null branch skips attaching.
		if (newKeyElement != keyElement) {
			NotificationChain msgs = null;
			if (keyElement != null)
				msgs = ((InternalEObject)keyElement).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BindingPackage.XSD_WRAPPED_MAP_BINDING__KEY_ELEMENT, null, msgs);
			if (newKeyElement != null)
				msgs = ((InternalEObject)newKeyElement).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BindingPackage.XSD_WRAPPED_MAP_BINDING__KEY_ELEMENT, null, msgs);
			msgs = basicSetKeyElement(newKeyElement, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_WRAPPED_MAP_BINDING__KEY_ELEMENT, newKeyElement, newKeyElement));
	}

	@Override
	public XSDElement getValueElement() {
		return valueElement;
	}

	/**
	 * Same contract as basicSetMapElement, for the value element.
	 */
	public NotificationChain basicSetValueElement(XSDElement newValueElement, NotificationChain msgs) {
		XSDElement oldValueElement = valueElement;
		valueElement = newValueElement;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_WRAPPED_MAP_BINDING__VALUE_ELEMENT, oldValueElement, newValueElement);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setValueElement(XSDElement newValueElement) {
		// If the value element is moved from the key slot of this same binding, attaching it first
		// triggers eInverseRemove here, which clears keyElement before valueElement is stored.
		if (newValueElement != valueElement) {
			NotificationChain msgs = null;
			if (valueElement != null)
				msgs = ((InternalEObject)valueElement).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BindingPackage.XSD_WRAPPED_MAP_BINDING__VALUE_ELEMENT, null, msgs);
			if (newValueElement != null)
				msgs = ((InternalEObject)newValueElement).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BindingPackage.XSD_WRAPPED_MAP_BINDING__VALUE_ELEMENT, null, msgs);
			msgs = basicSetValueElement(newValueElement, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_WRAPPED_MAP_BINDING__VALUE_ELEMENT, newValueElement, newValueElement));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Each case clears exactly the field the detached child was held in, through basicSet, so
		// no inverse call is sent back.
		switch (featureID) {
			case BindingPackage.XSD_WRAPPED_MAP_BINDING__MAP_ELEMENT:
				return basicSetMapElement(null, msgs);
			case BindingPackage.XSD_WRAPPED_MAP_BINDING__ENTRY_ELEMENT:
				return basicSetEntryElement(null, msgs);
			case BindingPackage.XSD_WRAPPED_MAP_BINDING__KEY_ELEMENT:
				return basicSetKeyElement(null, msgs);
			case BindingPackage.XSD_WRAPPED_MAP_BINDING__VALUE_ELEMENT:
				return basicSetValueElement(null, msgs);
		}
		// Any other id, including ids of inherited references, is handled by the superclass.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BindingPackage.XSD_WRAPPED_MAP_BINDING__MAP_ELEMENT:
				return getMapElement();
			case BindingPackage.XSD_WRAPPED_MAP_BINDING__ENTRY_ELEMENT:
				return getEntryElement();
			case BindingPackage.XSD_WRAPPED_MAP_BINDING__KEY_ELEMENT:
				return getKeyElement();
			case BindingPackage.XSD_WRAPPED_MAP_BINDING__VALUE_ELEMENT:
				return getValueElement();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BindingPackage.XSD_WRAPPED_MAP_BINDING__MAP_ELEMENT:
				// The cast throws ClassCastException for a value that is not an XSDElement.
				setMapElement((XSDElement)newValue);
				return;
			case BindingPackage.XSD_WRAPPED_MAP_BINDING__ENTRY_ELEMENT:
				setEntryElement((XSDElement)newValue);
				return;
			case BindingPackage.XSD_WRAPPED_MAP_BINDING__KEY_ELEMENT:
				setKeyElement((XSDElement)newValue);
				return;
			case BindingPackage.XSD_WRAPPED_MAP_BINDING__VALUE_ELEMENT:
				setValueElement((XSDElement)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BindingPackage.XSD_WRAPPED_MAP_BINDING__MAP_ELEMENT:
				// Unsetting goes through the setters, so each removed child also loses this
				// binding as its container.
				setMapElement((XSDElement)null);
				return;
			case BindingPackage.XSD_WRAPPED_MAP_BINDING__ENTRY_ELEMENT:
				setEntryElement((XSDElement)null);
				return;
			case BindingPackage.XSD_WRAPPED_MAP_BINDING__KEY_ELEMENT:
				setKeyElement((XSDElement)null);
				return;
			case BindingPackage.XSD_WRAPPED_MAP_BINDING__VALUE_ELEMENT:
				setValueElement((XSDElement)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BindingPackage.XSD_WRAPPED_MAP_BINDING__MAP_ELEMENT:
				// A reference counts as set exactly when it is non-null.
				return mapElement != null;
			case BindingPackage.XSD_WRAPPED_MAP_BINDING__ENTRY_ELEMENT:
				return entryElement != null;
			case BindingPackage.XSD_WRAPPED_MAP_BINDING__KEY_ELEMENT:
				return keyElement != null;
			case BindingPackage.XSD_WRAPPED_MAP_BINDING__VALUE_ELEMENT:
				return valueElement != null;
		}
		return super.eIsSet(featureID);
	}

} //XSDWrappedMapBindingImpl
