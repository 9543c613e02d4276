package de.ixsaza.xsd.binding.impl;

import de.ixsaza.model.binding.impl.AttributeBindingImpl;
import de.ixsaza.xsd.binding.BindingPackage;
import de.ixsaza.xsd.binding.XSDAttributeBinding;
import de.ixsaza.xsd.binding.XSDComponentBinding;
import de.ixsaza.xsd.binding.XSDLocatableComponentBinding;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>XSDAttribute Binding</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDAttributeBindingImpl#getComponentPath <em>Component Path</em>}</li>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDAttributeBindingImpl#getSourceLocation <em>Source Location</em>}</li>
 * </ul>
 */
public abstract class XSDAttributeBindingImpl extends AttributeBindingImpl implements XSDAttributeBinding {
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
	 * The default value of the '{@link #getSourceLocation() <em>Source Location</em>}' attribute.
	 * @see #getSourceLocation()
	 */
	protected static final String SOURCE_LOCATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSourceLocation() <em>Source Location</em>}' attribute.
	 * @see #getSourceLocation()
	 */
	protected String sourceLocation = SOURCE_LOCATION_EDEFAULT;

	protected XSDAttributeBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BindingPackage.Literals.XSD_ATTRIBUTE_BINDING;
	}

	@Override
	public String getComponentPath() {
		return componentPath;
	}

	/**
	 * No null check, so null is accepted and is the same as the default. eIsSet then reports
	 * false.
	 */
	@Override
	public void setComponentPath(String newComponentPath) {
		String oldComponentPath = componentPath;
		componentPath = newComponentPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_ATTRIBUTE_BINDING__COMPONENT_PATH, oldComponentPath, componentPath));
	}

	@Override
	public String getSourceLocation() {
		return sourceLocation;
	}

	@Override
	public void setSourceLocation(String newSourceLocation) {
		String oldSourceLocation = sourceLocation;
		sourceLocation = newSourceLocation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_ATTRIBUTE_BINDING__SOURCE_LOCATION, oldSourceLocation, sourceLocation));
	}

	/**
	 * Feature IDs here are this class's own numbering. Lookups through the mixed-in interfaces are
	 * first translated by the two ID-mapping methods below.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BindingPackage.XSD_ATTRIBUTE_BINDING__COMPONENT_PATH:
				return getComponentPath();
			case BindingPackage.XSD_ATTRIBUTE_BINDING__SOURCE_LOCATION:
				return getSourceLocation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BindingPackage.XSD_ATTRIBUTE_BINDING__COMPONENT_PATH:
				setComponentPath((String)newValue);
				return;
			case BindingPackage.XSD_ATTRIBUTE_BINDING__SOURCE_LOCATION:
				setSourceLocation((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BindingPackage.XSD_ATTRIBUTE_BINDING__COMPONENT_PATH:
				setComponentPath(COMPONENT_PATH_EDEFAULT);
				return;
			case BindingPackage.XSD_ATTRIBUTE_BINDING__SOURCE_LOCATION:
				setSourceLocation(SOURCE_LOCATION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BindingPackage.XSD_ATTRIBUTE_BINDING__COMPONENT_PATH:
				// The default is null, so only the null branch runs. Any non-null path, including
				// an empty string, counts as set.
				return COMPONENT_PATH_EDEFAULT == null ? componentPath != null : !COMPONENT_PATH_EDEFAULT.equals(componentPath);
			case BindingPackage.XSD_ATTRIBUTE_BINDING__SOURCE_LOCATION:
				return SOURCE_LOCATION_EDEFAULT == null ? sourceLocation != null : !SOURCE_LOCATION_EDEFAULT.equals(sourceLocation);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Translates this class's feature ID into the ID the given mixed-in interface uses. It returns
	 * -1 when that interface does not declare the feature. For example, source location asked for
	 * under XSDComponentBinding gives -1.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == XSDComponentBinding.class) {
			switch (derivedFeatureID) {
				case BindingPackage.XSD_ATTRIBUTE_BINDING__COMPONENT_PATH: return BindingPackage.XSD_COMPONENT_BINDING__COMPONENT_PATH;
				default: return -1;
			}
		}
		// Component path and source location belong to different interfaces, so each interface
		// maps only its own feature.
		if (baseClass == XSDLocatableComponentBinding.class) {
			switch (derivedFeatureID) {
				case BindingPackage.XSD_ATTRIBUTE_BINDING__SOURCE_LOCATION: return BindingPackage.XSD_LOCATABLE_COMPONENT_BINDING__SOURCE_LOCATION;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Reverse of eBaseStructuralFeatureID: maps an interface's feature ID back to this class's ID,
	 * or -1 if not mapped.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == XSDComponentBinding.class) {
			switch (baseFeatureID) {
				case BindingPackage.XSD_COMPONENT_BINDING__COMPONENT_PATH: return BindingPackage.XSD_ATTRIBUTE_BINDING__COMPONENT_PATH;
				default: return -1;
			}
		}
		if (baseClass == XSDLocatableComponentBinding.class) {
			switch (baseFeatureID) {
				case BindingPackage.XSD_LOCATABLE_COMPONENT_BINDING__SOURCE_LOCATION: return BindingPackage.XSD_ATTRIBUTE_BINDING__SOURCE_LOCATION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form, so its unresolved fields are never shown.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (componentPath: ");
		result.append(componentPath);
		result.append(", sourceLocation: ");
		result.append(sourceLocation);
		result.append(')');
		return result.toString();
	}

} //XSDAttributeBindingImpl
