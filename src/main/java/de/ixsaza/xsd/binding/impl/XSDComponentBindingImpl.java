/*
 * Adds a single string attribute, the component path, to the binding data held by
 * TargetEnvironmentBindingImpl; it defaults to null. The setter notifies attached listeners on
 * every call. The reflective accessors handle only the component path ID and pass all other IDs to
 * the superclass. The class is abstract, so only subclasses are instantiated.
 */
package de.ixsaza.xsd.binding.impl;

import de.ixsaza.model.binding.impl.TargetEnvironmentBindingImpl;
import de.ixsaza.xsd.binding.BindingPackage;
import de.ixsaza.xsd.binding.XSDComponentBinding;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>XSDComponent Binding</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDComponentBindingImpl#getComponentPath <em>Component Path</em>}</li>
 * </ul>
 */
public abstract class XSDComponentBindingImpl extends TargetEnvironmentBindingImpl implements XSDComponentBinding {
	/**
	 * The default value of the '{@link #getComponentPath() <em>Component Path</em>}' attribute.
	 * @see #getComponentPath()
	 */
	protected static final String COMPONENT_PATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getComponentPath() <em>Component Path</em>}' attribute.
	 * @see #getComponentPath()
	 */
	protected String componentPath = COMPONENT_PATH_EDEFAULT;

	protected XSDComponentBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BindingPackage.Literals.XSD_COMPONENT_BINDING;
	}

	@Override
	public String getComponentPath() {
		return componentPath;
	}

	@Override
	public void setComponentPath(String newComponentPath) {
		// Listeners get old and new values even when they are equal; null is accepted and stored
		// as is.
		String oldComponentPath = componentPath;
		componentPath = newComponentPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_COMPONENT_BINDING__COMPONENT_PATH, oldComponentPath, componentPath));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BindingPackage.XSD_COMPONENT_BINDING__COMPONENT_PATH:
				return getComponentPath();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BindingPackage.XSD_COMPONENT_BINDING__COMPONENT_PATH:
				// A non-String value fails the cast with ClassCastException; null passes and
				// clears the path.
				setComponentPath((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BindingPackage.XSD_COMPONENT_BINDING__COMPONENT_PATH:
				// Restores the null default, which eIsSet then reports as not set.
				setComponentPath(COMPONENT_PATH_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BindingPackage.XSD_COMPONENT_BINDING__COMPONENT_PATH:
				// With a null default this reduces to componentPath != null; the equals branch
				// would apply only if the default were a non-null string.
				return COMPONENT_PATH_EDEFAULT == null ? componentPath != null : !COMPONENT_PATH_EDEFAULT.equals(componentPath);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (componentPath: ");
		// A null path prints as the text null, giving (componentPath: null).
		result.append(componentPath);
		result.append(')');
		return result.toString();
	}

} //XSDComponentBindingImpl
