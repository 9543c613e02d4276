/*
 * Holds two XSDElement children, a wrapper element and an element, which this binding holds as
 * their container, on top of everything it inherits from XSDAttributeBindingImpl. Each public
 * setter detaches the old child, attaches the new one, stores it through the matching basicSet
 * method and then dispatches the collected notifications together. When a child is taken away by
 * another container, EMF calls eInverseRemove here, which clears the field without calling back.
 * The reflective eGet, eSet, eUnset and eIsSet route the two feature ids to these members and pass
 * any other id to the superclass.
 */
package de.ixsaza.xsd.binding.impl;

import de.ixsaza.xsd.binding.BindingPackage;
import de.ixsaza.xsd.binding.XSDElement;
import de.ixsaza.xsd.binding.XSDWrappedCollectionBinding;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>XSD Wrapped Collection Binding</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDWrappedCollectionBindingImpl#getWrapperElement <em>Wrapper Element</em>}</li>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDWrappedCollectionBindingImpl#getElement <em>Element</em>}</li>
 * </ul>
 */
public class XSDWrappedCollectionBindingImpl extends XSDAttributeBindingImpl implements XSDWrappedCollectionBinding {
	/**
	 * The cached value of the '{@link #getWrapperElement() <em>Wrapper Element</em>}' reference.
	 * @see #getWrapperElement()
	 */
	protected XSDElement wrapperElement;

	/**
	 * The cached value of the '{@link #getElement() <em>Element</em>}' reference.
	 * @see #getElement()
	 */
	protected XSDElement element;

	/**
	 * Protected, so instances are created from inside this package or by subclasses.
	 */
	protected XSDWrappedCollectionBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BindingPackage.Literals.XSD_WRAPPED_COLLECTION_BINDING;
	}

	@Override
	public XSDElement getWrapperElement() {
		return wrapperElement;
	}

	/**
	 * Only swaps the field and queues a notification; it does not touch the element's container
	 * link, so callers must keep both ends in step, as setWrapperElement and eInverseRemove do.
	 */
	public NotificationChain basicSetWrapperElement(XSDElement newWrapperElement, NotificationChain msgs) {
		XSDElement oldWrapperElement = wrapperElement;
		wrapperElement = newWrapperElement;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_WRAPPED_COLLECTION_BINDING__WRAPPER_ELEMENT, oldWrapperElement, newWrapperElement);
			// With no chain passed in, the first notification itself becomes the chain that later
			// ones are added to.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setWrapperElement(XSDElement newWrapperElement) {
		// Identity comparison: passing the element already held skips the container updates and,
		// when listeners exist, sends only a SET notification whose old and new value are the
		// same.
		if (newWrapperElement != wrapperElement) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature id tells the old element that this binding
			// holds it through that feature, so the element clears its container link.
			if (wrapperElement != null)
				msgs = ((InternalEObject)wrapperElement).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BindingPackage.XSD_WRAPPED_COLLECTION_BINDING__WRAPPER_ELEMENT, null, msgs);
			// Attaching makes this binding the new element's container; if the element was held
			// elsewhere, EMF first detaches it there, which can call eInverseRemove on its former
			// owner.
			if (newWrapperElement != null)
				msgs = ((InternalEObject)newWrapperElement).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BindingPackage.XSD_WRAPPED_COLLECTION_BINDING__WRAPPER_ELEMENT, null, msgs);
			msgs = basicSetWrapperElement(newWrapperElement, msgs);
			// Notifications are dispatched only after both ends and the field are updated, so
			// listeners see a consistent model.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_WRAPPED_COLLECTION_BINDING__WRAPPER_ELEMENT, newWrapperElement, newWrapperElement));
	}

	@Override
	public XSDElement getElement() {
		return element;
	}

	/**
	 * Same contract as basicSetWrapperElement, for the element feature.
	 */
	public NotificationChain basicSetElement(XSDElement newElement, NotificationChain msgs) {
		XSDElement oldElement = element;
		element = newElement;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_WRAPPED_COLLECTION_BINDING__ELEMENT, oldElement, newElement);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setElement(XSDElement newElement) {
		// The same remove, add, store, dispatch order as setWrapperElement applies; reversing it
		// would make listeners see the element attached to two bindings.
		if (newElement != element) {
			NotificationChain msgs = null;
			if (element != null)
				msgs = ((InternalEObject)element).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BindingPackage.XSD_WRAPPED_COLLECTION_BINDING__ELEMENT, null, msgs);
			if (newElement != null)
				msgs = ((InternalEObject)newElement).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BindingPackage.XSD_WRAPPED_COLLECTION_BINDING__ELEMENT, null, msgs);
			msgs = basicSetElement(newElement, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_WRAPPED_COLLECTION_BINDING__ELEMENT, newElement, newElement));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Reached when a child is detached from this binding by EMF; the field is cleared with
		// basicSet so no second inverse call loops back to the element.
		switch (featureID) {
			case BindingPackage.XSD_WRAPPED_COLLECTION_BINDING__WRAPPER_ELEMENT:
				return basicSetWrapperElement(null, msgs);
			case BindingPackage.XSD_WRAPPED_COLLECTION_BINDING__ELEMENT:
				return basicSetElement(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BindingPackage.XSD_WRAPPED_COLLECTION_BINDING__WRAPPER_ELEMENT:
				return getWrapperElement();
			case BindingPackage.XSD_WRAPPED_COLLECTION_BINDING__ELEMENT:
				return getElement();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BindingPackage.XSD_WRAPPED_COLLECTION_BINDING__WRAPPER_ELEMENT:
				setWrapperElement((XSDElement)newValue);
				return;
			case BindingPackage.XSD_WRAPPED_COLLECTION_BINDING__ELEMENT:
				setElement((XSDElement)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BindingPackage.XSD_WRAPPED_COLLECTION_BINDING__WRAPPER_ELEMENT:
				// Unsetting detaches the current wrapper element, so it loses this binding as its
				// container.
				setWrapperElement((XSDElement)null);
				return;
			case BindingPackage.XSD_WRAPPED_COLLECTION_BINDING__ELEMENT:
				setElement((XSDElement)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BindingPackage.XSD_WRAPPED_COLLECTION_BINDING__WRAPPER_ELEMENT:
				// A reference counts as set exactly when it is non-null.
				return wrapperElement != null;
			case BindingPackage.XSD_WRAPPED_COLLECTION_BINDING__ELEMENT:
				return element != null;
		}
		return super.eIsSet(featureID);
	}

} //XSDWrappedCollectionBindingImpl
