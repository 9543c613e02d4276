/*
 * Binds a constant with two string attributes, a component path and a value, both null by default,
 * on top of ConstantBindingImpl. Because the class inherits from ConstantBindingImpl, the
 * component path that XSDComponentBinding declares is stored again here instead of being inherited
 * from XSDComponentBindingImpl. The eBaseStructuralFeatureID and eDerivedStructuralFeatureID
 * overrides translate between this class's feature ID for that path and the one
 * XSDComponentBinding uses, so reflective code written against XSDComponentBinding reaches the
 * same field. Setters notify listeners, and the reflective accessors handle the two own features
 * before deferring to the superclass.
 */
package de.ixsaza.xsd.binding.impl;

import de.ixsaza.model.binding.impl.ConstantBindingImpl;
import de.ixsaza.xsd.binding.BindingPackage;
import de.ixsaza.xsd.binding.XSDComponentBinding;
import de.ixsaza.xsd.binding.XSDEnumConstantBinding;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>XSDEnum Constant Binding</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDEnumConstantBindingImpl#getComponentPath <em>Component Path</em>}</li>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDEnumConstantBindingImpl#getValue <em>Value</em>}</li>
 * </ul>
 */
public class XSDEnumConstantBindingImpl extends ConstantBindingImpl implements XSDEnumConstantBinding {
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

	/**
	 * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * @see #getValue()
	 */
	protected static final String VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * @see #getValue()
	 */
	protected String value = VALUE_EDEFAULT;

	protected XSDEnumConstantBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BindingPackage.Literals.XSD_ENUM_CONSTANT_BINDING;
	}

	@Override
	public String getComponentPath() {
		return componentPath;
	}

	@Override
	public void setComponentPath(String newComponentPath) {
		// The old path is taken first so the notification carries both old and new values.
		String oldComponentPath = componentPath;
		componentPath = newComponentPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_ENUM_CONSTANT_BINDING__COMPONENT_PATH, oldComponentPath, componentPath));
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public void setValue(String newValue) {
		// Like the path, the value accepts null and notifies even when unchanged.
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_ENUM_CONSTANT_BINDING__VALUE, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BindingPackage.XSD_ENUM_CONSTANT_BINDING__COMPONENT_PATH:
				return getComponentPath();
			case BindingPackage.XSD_ENUM_CONSTANT_BINDING__VALUE:
				return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BindingPackage.XSD_ENUM_CONSTANT_BINDING__COMPONENT_PATH:
				// Both string features are cast directly, so null clears them and a non-String
				// throws ClassCastException.
				setComponentPath((String)newValue);
				return;
			case BindingPackage.XSD_ENUM_CONSTANT_BINDING__VALUE:
				setValue((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BindingPackage.XSD_ENUM_CONSTANT_BINDING__COMPONENT_PATH:
				setComponentPath(COMPONENT_PATH_EDEFAULT);
				return;
			case BindingPackage.XSD_ENUM_CONSTANT_BINDING__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BindingPackage.XSD_ENUM_CONSTANT_BINDING__COMPONENT_PATH:
				// Both defaults are null, so each check reduces to a plain non-null test.
				return COMPONENT_PATH_EDEFAULT == null ? componentPath != null : !COMPONENT_PATH_EDEFAULT.equals(componentPath);
			case BindingPackage.XSD_ENUM_CONSTANT_BINDING__VALUE:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Only XSDComponentBinding needs mapping here, and for it any feature other than the
		// component path has no counterpart and yields -1. For example,
		// XSD_ENUM_CONSTANT_BINDING__COMPONENT_PATH with that interface returns
		// XSD_COMPONENT_BINDING__COMPONENT_PATH.
		if (baseClass == XSDComponentBinding.class) {
			switch (derivedFeatureID) {
				case BindingPackage.XSD_ENUM_CONSTANT_BINDING__COMPONENT_PATH: return BindingPackage.XSD_COMPONENT_BINDING__COMPONENT_PATH;
				default: return -1;
			}
		}
		// Any other base class is resolved by the superclass.
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// This is the inverse mapping: the XSDComponentBinding path ID becomes this class's own
		// ID, and other IDs from that interface map to -1. The two methods must stay in step, or
		// reflective access through the interface will miss the field.
		if (baseClass == XSDComponentBinding.class) {
			switch (baseFeatureID) {
				case BindingPackage.XSD_COMPONENT_BINDING__COMPONENT_PATH: return BindingPackage.XSD_ENUM_CONSTANT_BINDING__COMPONENT_PATH;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (componentPath: ");
		result.append(componentPath);
		result.append(", value: ");
		// A fresh object ends with (componentPath: null, value: null).
		result.append(value);
		result.append(')');
		return result.toString();
	}

} //XSDEnumConstantBindingImpl
