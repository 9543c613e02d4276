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
	 * Stores the reference without the inverse update and chains its notification; setMapElement
	 * uses it after the inverse calls.
	 */
	public NotificationChain basicSetMapElement(XSDElement newMapElement, NotificationChain msgs) {
		XSDElement oldMapElement = mapElement;
		mapElement = newMapElement;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldMapElement, newMapElement);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setMapElement(XSDElement newMapElement) {
		// Detach, attach, store, then one dispatch: reversing the first two would leave the old
		// element still pointing here when the new one is attached.
		if (newMapElement != mapElement) {
			NotificationChain msgs = null;
			if (mapElement != null)
				msgs = ((InternalEObject)mapElement).eInverseRemove(this, -5, null, msgs);
			if (newMapElement != null)
				msgs = ((InternalEObject)newMapElement).eInverseAdd(this, -5, null, msgs);
			msgs = basicSetMapElement(newMapElement, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newMapElement, newMapElement));
	}

	@Override
	public XSDElement getEntryElement() {
		return entryElement;
	}

	public NotificationChain basicSetEntryElement(XSDElement newEntryElement, NotificationChain msgs) {
		XSDElement oldEntryElement = entryElement;
		entryElement = newEntryElement;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldEntryElement, newEntryElement);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setEntryElement(XSDElement newEntryElement) {
		if (newEntryElement != entryElement) {
			NotificationChain msgs = null;
			if (entryElement != null)
				msgs = ((InternalEObject)entryElement).eInverseRemove(this, -6, null, msgs);
			if (newEntryElement != null)
				msgs = ((InternalEObject)newEntryElement).eInverseAdd(this, -6, null, msgs);
			msgs = basicSetEntryElement(newEntryElement, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newEntryElement, newEntryElement));
	}

	@Override
	public XSDElement getKeyElement() {
		return keyElement;
	}

	public NotificationChain basicSetKeyElement(XSDElement newKeyElement, NotificationChain msgs) {
		XSDElement oldKeyElement = keyElement;
		keyElement = newKeyElement;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldKeyElement, newKeyElement);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setKeyElement(XSDElement newKeyElement) {
		if (newKeyElement != keyElement) {
			NotificationChain msgs = null;
			if (keyElement != null)
				msgs = ((InternalEObject)keyElement).eInverseRemove(this, -7, null, msgs);
			if (newKeyElement != null)
				msgs = ((InternalEObject)newKeyElement).eInverseAdd(this, -7, null, msgs);
			msgs = basicSetKeyElement(newKeyElement, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newKeyElement, newKeyElement));
	}

	@Override
	public XSDElement getValueElement() {
		return valueElement;
	}

	public NotificationChain basicSetValueElement(XSDElement newValueElement, NotificationChain msgs) {
		XSDElement oldValueElement = valueElement;
		valueElement = newValueElement;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldValueElement, newValueElement);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setValueElement(XSDElement newValueElement) {
		if (newValueElement != valueElement) {
			NotificationChain msgs = null;
			if (valueElement != null)
				msgs = ((InternalEObject)valueElement).eInverseRemove(this, -8, null, msgs);
			if (newValueElement != null)
				msgs = ((InternalEObject)newValueElement).eInverseAdd(this, -8, null, msgs);
			msgs = basicSetValueElement(newValueElement, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newValueElement, newValueElement));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// When the other end removes this binding, only the matching field is cleared, with its
		// notification added to the chain.
		switch (featureID) {
			case 4:
				return basicSetMapElement(null, msgs);
			case 5:
				return basicSetEntryElement(null, msgs);
			case 6:
				return basicSetKeyElement(null, msgs);
			case 7:
				return basicSetValueElement(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				return getMapElement();
			case 5:
				return getEntryElement();
			case 6:
				return getKeyElement();
			case 7:
				return getValueElement();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				setMapElement((XSDElement)newValue);
				return;
			case 5:
				setEntryElement((XSDElement)newValue);
				return;
			case 6:
				setKeyElement((XSDElement)newValue);
				return;
			case 7:
				setValueElement((XSDElement)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				// Unsetting calls the setter with null, so the element on the other end is
				// detached as well.
				setMapElement((XSDElement)null);
				return;
			case 5:
				setEntryElement((XSDElement)null);
				return;
			case 6:
				setKeyElement((XSDElement)null);
				return;
			case 7:
				setValueElement((XSDElement)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				// Each of these four references counts as set only when non-null.
				return mapElement != null;
			case 5:
				return entryElement != null;
			case 6:
				return keyElement != null;
			case 7:
				return valueElement != null;
		}
		return super.eIsSet(featureID);
	}

} //XSDWrappedMapBindingImpl
