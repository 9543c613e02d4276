/*
 * Extends the component binding with a source location string, null by default, so an instance
 * carries both the inherited component path and this location. The setter notifies listeners. Each
 * reflective accessor handles only the source location ID and passes other IDs, including the
 * component path, on to XSDComponentBindingImpl.
 */
package de.ixsaza.xsd.binding.impl;

import de.ixsaza.xsd.binding.BindingPackage;
import de.ixsaza.xsd.binding.XSDLocatableComponentBinding;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>XSDLocatable Component Binding</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDLocatableComponentBindingImpl#getSourceLocation <em>Source Location</em>}</li>
 * </ul>
 */
public class XSDLocatableComponentBindingImpl extends XSDComponentBindingImpl implements XSDLocatableComponentBinding {
	/**
	 * The default value of the '{@link #getSourceLocation() <em>Source Location</em>}' attribute.
	 * @see #getSourceLocation()
	 */
	protected static final String SOURCE_LOCATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSourceLocation() <em>Source Location</em>}' attribute.
	 * @see #getSourceLocation()
	 */
	protected String sourceLocation = SOURCE_LOCATION_EDEFAULT;

	/**
	 * Protected, so only subclasses and code in this package can create instances.
	 */
	protected XSDLocatableComponentBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BindingPackage.Literals.XSD_LOCATABLE_COMPONENT_BINDING;
	}

	@Override
	public String getSourceLocation() {
		return sourceLocation;
	}

	@Override
	public void setSourceLocation(String newSourceLocation) {
		// The old location is kept so listeners receive both values; setting an equal value still
		// notifies.
		String oldSourceLocation = sourceLocation;
		sourceLocation = newSourceLocation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_LOCATABLE_COMPONENT_BINDING__SOURCE_LOCATION, oldSourceLocation, sourceLocation));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BindingPackage.XSD_LOCATABLE_COMPONENT_BINDING__SOURCE_LOCATION:
				return getSourceLocation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BindingPackage.XSD_LOCATABLE_COMPONENT_BINDING__SOURCE_LOCATION:
				// A non-String value fails the cast with ClassCastException; null clears the
				// location.
				setSourceLocation((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BindingPackage.XSD_LOCATABLE_COMPONENT_BINDING__SOURCE_LOCATION:
				setSourceLocation(SOURCE_LOCATION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BindingPackage.XSD_LOCATABLE_COMPONENT_BINDING__SOURCE_LOCATION:
				// With the null default this is just sourceLocation != null, so any non-null
				// string counts as set.
				return SOURCE_LOCATION_EDEFAULT == null ? sourceLocation != null : !SOURCE_LOCATION_EDEFAULT.equals(sourceLocation);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// The superclass text already ends with the component path in parentheses, so a fresh
		// non-proxy object ends with (componentPath: null) (sourceLocation: null).
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (sourceLocation: ");
		result.append(sourceLocation);
		result.append(')');
		return result.toString();
	}

} //XSDLocatableComponentBindingImpl
