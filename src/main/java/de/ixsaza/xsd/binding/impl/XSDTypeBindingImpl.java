/*
 * Holds the XSD-side attributes of a binding attached to a model type, and exposes them both
 * through typed getters and setters and through EMF's reflective eGet, eSet, eUnset and eIsSet.
 * The reflective methods switch on the feature ids in BindingPackage and hand any other id to the
 * superclass. Every setter stores the value first and then, if any adapter listens, sends a SET
 * notification carrying the old and new value. getTargetNamespace climbs from the containing Type
 * to its RulePackage to read a namespace from that package's configuration, and getDistanceFrom
 * matches another type's bindings by component path. The two feature-id mapping methods translate
 * ids to and from those of XSDComponentBinding and XSDLocatableComponentBinding.
 */
package de.ixsaza.xsd.binding.impl;

import de.ixsaza.model.RulePackage;
import de.ixsaza.model.binding.TypeBinding;
import de.ixsaza.model.binding.impl.TypeBindingImpl;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.xsd.binding.BindingPackage;
import de.ixsaza.xsd.binding.XSDComponentBinding;
import de.ixsaza.xsd.binding.XSDLocatableComponentBinding;
import de.ixsaza.xsd.binding.XSDRulePackageEnvironmentConfiguration;
import de.ixsaza.xsd.binding.XSDTypeBinding;
import de.ixsaza.xsd.binding.XSDTypeBindingType;
import de.ixsaza.xsd.binding.util.XSDComponentBindingUtil;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>XSD Type Binding</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDTypeBindingImpl#getComponentPath <em>Component Path</em>}</li>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDTypeBindingImpl#getSourceLocation <em>Source Location</em>}</li>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDTypeBindingImpl#getLocalName <em>Local Name</em>}</li>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDTypeBindingImpl#getBindingType <em>Binding Type</em>}</li>
 *   <li>{@link de.ixsaza.xsd.binding.impl.XSDTypeBindingImpl#getContainerElementName <em>Container Element Name</em>}</li>
 * </ul>
 */
public abstract class XSDTypeBindingImpl extends TypeBindingImpl implements XSDTypeBinding {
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

	/**
	 * The default value of the '{@link #getLocalName() <em>Local Name</em>}' attribute.
	 * @see #getLocalName()
	 */
	protected static final String LOCAL_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLocalName() <em>Local Name</em>}' attribute.
	 * @see #getLocalName()
	 */
	protected String localName = LOCAL_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getBindingType() <em>Binding Type</em>}' attribute.
	 * @see #getBindingType()
	 */
	protected static final XSDTypeBindingType BINDING_TYPE_EDEFAULT = XSDTypeBindingType.MAPPED;

	/**
	 * The cached value of the '{@link #getBindingType() <em>Binding Type</em>}' attribute.
	 * @see #getBindingType()
	 */
	protected XSDTypeBindingType bindingType = BINDING_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getContainerElementName() <em>Container Element Name</em>}' attribute.
	 * @see #getContainerElementName()
	 */
	protected static final String CONTAINER_ELEMENT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getContainerElementName() <em>Container Element Name</em>}' attribute.
	 * @see #getContainerElementName()
	 */
	protected String containerElementName = CONTAINER_ELEMENT_NAME_EDEFAULT;

	/**
	 * Protected, and the class is abstract, so objects exist only as instances of concrete
	 * subclasses.
	 */
	protected XSDTypeBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// EMF uses this EClass for reflection, and the XSD_TYPE_BINDING__ feature ids below are
		// numbered against it.
		return BindingPackage.Literals.XSD_TYPE_BINDING;
	}

	@Override
	public String getComponentPath() {
		return componentPath;
	}

	@Override
	public void setComponentPath(String newComponentPath) {
		// The old value is kept so the notification can carry both values; when no adapter is
		// attached, eNotificationRequired is false and no notification object is built.
		String oldComponentPath = componentPath;
		componentPath = newComponentPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_TYPE_BINDING__COMPONENT_PATH, oldComponentPath, componentPath));
	}

	@Override
	public String getSourceLocation() {
		return sourceLocation;
	}

	@Override
	public void setSourceLocation(String newSourceLocation) {
		String oldSourceLocation = sourceLocation;
		// There is no equality check, so setting the same location again still notifies, with old
		// equal to new.
		sourceLocation = newSourceLocation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_TYPE_BINDING__SOURCE_LOCATION, oldSourceLocation, sourceLocation));
	}

	@Override
	public String getLocalName() {
		return localName;
	}

	@Override
	public void setLocalName(String newLocalName) {
		String oldLocalName = localName;
		// A null name is stored as is; because the default is null, eIsSet then reports the
		// feature as unset.
		localName = newLocalName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_TYPE_BINDING__LOCAL_NAME, oldLocalName, localName));
	}

	@Override
	public XSDTypeBindingType getBindingType() {
		return bindingType;
	}

	@Override
	public void setBindingType(XSDTypeBindingType newBindingType) {
		XSDTypeBindingType oldBindingType = bindingType;
		// Null is never stored here: setBindingType(null) stores MAPPED, so getBindingType never
		// returns null, and eIsSet then reports the feature as unset.
		bindingType = newBindingType == null ? BINDING_TYPE_EDEFAULT : newBindingType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_TYPE_BINDING__BINDING_TYPE, oldBindingType, bindingType));
	}

	@Override
	public String getContainerElementName() {
		return containerElementName;
	}

	@Override
	public void setContainerElementName(String newContainerElementName) {
		String oldContainerElementName = containerElementName;
		// Like the other string attributes, any non-null value counts as set for eIsSet.
		containerElementName = newContainerElementName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.XSD_TYPE_BINDING__CONTAINER_ELEMENT_NAME, oldContainerElementName, containerElementName));
	}

	/**
	 * Returns the target namespace from the environment configuration of the rule package
	 * that contains the bound type, or <code>null</code> if there is none.
	 */
	@Override
	public String getTargetNamespace() {
		// The container is cast to Type, so this binding must either sit inside a Type or have no
		// container; with no container, null is returned.
		Type type = (Type) eContainer();
		// Only a Type whose parent context is a RulePackage has a namespace; a Type under any
		// other context yields null.
		if (type != null && type.getParentContext() instanceof RulePackage) {
			RulePackage rulePackage = (RulePackage) type.getParentContext();
			// The lookup result is cast to XSDRulePackageEnvironmentConfiguration, so whatever the
			// utility returns for a rule package must be of that type or null.
			XSDRulePackageEnvironmentConfiguration config = (XSDRulePackageEnvironmentConfiguration) XSDComponentBindingUtil
					.getInstance().getXSDTypeBinding(rulePackage);
			// A rule package without a configuration gives null rather than an exception.
			if (config == null) {
				return null;
			}
			return config.getTargetNamespace();
		}
		return null;
	}

	/**
	 * Returns 0 if the given type is a class with an XSD type binding for the same
	 * component path, otherwise -1.
	 */
	public int getDistanceFrom(Type type) {
		// Only VRClass types are searched; any other Type, and null, fall through to -1.
		if (type instanceof VRClass) {
			VRClass clazz = (VRClass) type;
			// The loop stops at the first match. For example, if this path is "a" and the class
			// has a non-XSD binding followed by an XSD binding with path "a", the second one
			// returns 0; if no XSD binding has "a", the result is -1.
			for (TypeBinding binding : clazz.getTypeBindings()) {
				// equals is called on the other binding's path with this binding's path as its
				// argument, so the match is case-sensitive and exact.
				if (binding instanceof XSDTypeBinding
						&& ((XSDTypeBinding) binding).getComponentPath().equals(getComponentPath())) {
					return 0;
				}
			}
		}
		return -1;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// For these plain attributes, resolve and coreType make no difference; they are only
		// passed on to the superclass.
		switch (featureID) {
			case BindingPackage.XSD_TYPE_BINDING__COMPONENT_PATH:
				return getComponentPath();
			case BindingPackage.XSD_TYPE_BINDING__SOURCE_LOCATION:
				return getSourceLocation();
			case BindingPackage.XSD_TYPE_BINDING__LOCAL_NAME:
				return getLocalName();
			case BindingPackage.XSD_TYPE_BINDING__BINDING_TYPE:
				return getBindingType();
			case BindingPackage.XSD_TYPE_BINDING__CONTAINER_ELEMENT_NAME:
				return getContainerElementName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Each value is cast to the feature's type, so a value of the wrong class throws
		// ClassCastException before any field changes.
		switch (featureID) {
			case BindingPackage.XSD_TYPE_BINDING__COMPONENT_PATH:
				setComponentPath((String) newValue);
				return;
			case BindingPackage.XSD_TYPE_BINDING__SOURCE_LOCATION:
				setSourceLocation((String) newValue);
				return;
			case BindingPackage.XSD_TYPE_BINDING__LOCAL_NAME:
				setLocalName((String) newValue);
				return;
			case BindingPackage.XSD_TYPE_BINDING__BINDING_TYPE:
				setBindingType((XSDTypeBindingType) newValue);
				return;
			case BindingPackage.XSD_TYPE_BINDING__CONTAINER_ELEMENT_NAME:
				setContainerElementName((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting goes through the setters, so listeners are notified; for the binding type it
		// restores MAPPED.
		switch (featureID) {
			case BindingPackage.XSD_TYPE_BINDING__COMPONENT_PATH:
				setComponentPath(COMPONENT_PATH_EDEFAULT);
				return;
			case BindingPackage.XSD_TYPE_BINDING__SOURCE_LOCATION:
				setSourceLocation(SOURCE_LOCATION_EDEFAULT);
				return;
			case BindingPackage.XSD_TYPE_BINDING__LOCAL_NAME:
				setLocalName(LOCAL_NAME_EDEFAULT);
				return;
			case BindingPackage.XSD_TYPE_BINDING__BINDING_TYPE:
				setBindingType(BINDING_TYPE_EDEFAULT);
				return;
			case BindingPackage.XSD_TYPE_BINDING__CONTAINER_ELEMENT_NAME:
				setContainerElementName(CONTAINER_ELEMENT_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BindingPackage.XSD_TYPE_BINDING__COMPONENT_PATH:
				// With a null default, this reduces to a non-null check on componentPath; the same
				// form is used for the other string features.
				return COMPONENT_PATH_EDEFAULT == null ? componentPath != null : !COMPONENT_PATH_EDEFAULT.equals(componentPath);
			case BindingPackage.XSD_TYPE_BINDING__SOURCE_LOCATION:
				return SOURCE_LOCATION_EDEFAULT == null ? sourceLocation != null : !SOURCE_LOCATION_EDEFAULT.equals(sourceLocation);
			case BindingPackage.XSD_TYPE_BINDING__LOCAL_NAME:
				return LOCAL_NAME_EDEFAULT == null ? localName != null : !LOCAL_NAME_EDEFAULT.equals(localName);
			case BindingPackage.XSD_TYPE_BINDING__BINDING_TYPE:
				// The enum is compared by identity with MAPPED, so explicitly setting MAPPED reads
				// as unset.
				return bindingType != BINDING_TYPE_EDEFAULT;
			case BindingPackage.XSD_TYPE_BINDING__CONTAINER_ELEMENT_NAME:
				return CONTAINER_ELEMENT_NAME_EDEFAULT == null ? containerElementName != null : !CONTAINER_ELEMENT_NAME_EDEFAULT.equals(containerElementName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Maps this class's feature id to the id the same feature has in the given interface, for
		// example XSD_TYPE_BINDING__COMPONENT_PATH to XSD_COMPONENT_BINDING__COMPONENT_PATH; an id
		// the interface lacks, such as LOCAL_NAME here, gives -1.
		if (baseClass == XSDComponentBinding.class) {
			switch (derivedFeatureID) {
				case BindingPackage.XSD_TYPE_BINDING__COMPONENT_PATH: return BindingPackage.XSD_COMPONENT_BINDING__COMPONENT_PATH;
				default: return -1;
			}
		}
		// XSDLocatableComponentBinding contributes only the source location, so every other id
		// maps to -1 for it.
		if (baseClass == XSDLocatableComponentBinding.class) {
			switch (derivedFeatureID) {
				case BindingPackage.XSD_TYPE_BINDING__SOURCE_LOCATION: return BindingPackage.XSD_LOCATABLE_COMPONENT_BINDING__SOURCE_LOCATION;
				default: return -1;
			}
		}
		// Any other base class, including the superclass's own interfaces, is resolved by the
		// superclass.
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// Reverse of eBaseStructuralFeatureID: an interface's feature id is turned back into this
		// class's id, with -1 for ids not listed.
		if (baseClass == XSDComponentBinding.class) {
			switch (baseFeatureID) {
				case BindingPackage.XSD_COMPONENT_BINDING__COMPONENT_PATH: return BindingPackage.XSD_TYPE_BINDING__COMPONENT_PATH;
				default: return -1;
			}
		}
		if (baseClass == XSDLocatableComponentBinding.class) {
			switch (baseFeatureID) {
				case BindingPackage.XSD_LOCATABLE_COMPONENT_BINDING__SOURCE_LOCATION: return BindingPackage.XSD_TYPE_BINDING__SOURCE_LOCATION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy has not had its attribute values loaded, so it prints only the inherited form.
		if (eIsProxy())
			return super.toString();

		// Appends each attribute to the inherited text as "(name: value, ...)", printing null
		// fields as "null".
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (componentPath: ");
		result.append(componentPath);
		result.append(", sourceLocation: ");
		result.append(sourceLocation);
		result.append(", localName: ");
		result.append(localName);
		result.append(", bindingType: ");
		result.append(bindingType);
		result.append(", containerElementName: ");
		result.append(containerElementName);
		result.append(')');
		return result.toString();
	}

} //XSDTypeBindingImpl
