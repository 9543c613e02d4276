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
 * </p>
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

	protected XSDTypeBindingImpl() {
      super();
   }

	@Override
	protected EClass eStaticClass() {
      return BindingPackage.Literals.XSD_TYPE_BINDING;
   }

	public String getComponentPath() {
      return componentPath;
   }

	public void setComponentPath(String newComponentPath) {
      String oldComponentPath = componentPath;
      componentPath = newComponentPath;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 2, oldComponentPath, componentPath));
   }

	public String getSourceLocation() {
      return sourceLocation;
   }

	public void setSourceLocation(String newSourceLocation) {
      String oldSourceLocation = sourceLocation;
      sourceLocation = newSourceLocation;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 3, oldSourceLocation, sourceLocation));
   }

	public String getLocalName() {
      return localName;
   }

	public void setLocalName(String newLocalName) {
      String oldLocalName = localName;
      localName = newLocalName;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 4, oldLocalName, localName));
   }

	public XSDTypeBindingType getBindingType() {
      return bindingType;
   }

	/**
	 * A null argument is replaced by the default, so this field is never null.
	 */
	public void setBindingType(XSDTypeBindingType newBindingType) {
      XSDTypeBindingType oldBindingType = bindingType;
      bindingType = newBindingType == null ? BINDING_TYPE_EDEFAULT : newBindingType;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 5, oldBindingType, bindingType));
   }

	public String getContainerElementName() {
      return containerElementName;
   }

	public void setContainerElementName(String newContainerElementName) {
      String oldContainerElementName = containerElementName;
      containerElementName = newContainerElementName;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 6, oldContainerElementName, containerElementName));
   }

	/**
	 * The target namespace is taken from the configuration of the enclosing rule package, not
	 * stored on this binding. The result is null when the binding is not contained in a Type, when
	 * the Type's parent context is not a RulePackage, or when the package has no configuration.
	 * The cast throws ClassCastException if the container is some other object.
	 */
	public String getTargetNamespace() {
		Type type = (Type) this.eContainer();
		if (type != null && type.getParentContext() instanceof RulePackage) {
			RulePackage rulePackage = (RulePackage) type.getParentContext();
			XSDRulePackageEnvironmentConfiguration config = (XSDRulePackageEnvironmentConfiguration) XSDComponentBindingUtil
					.getInstance().getXSDTypeBinding(rulePackage);
			if (config == null) {
				return null;
			}
			return config.getTargetNamespace();
		}
		return null;
	}

  /**
   * Returns the distance from the specified Type.
   * @return - 0 if the VRClass has a TypeBinding based on the same XSD type
   * and -1 if it is based on another XSD type or 
   * if Type is not a VRClasss
   */
  	public int getDistanceFrom(Type type) {
   		if (type instanceof VRClass) {
   			for (TypeBinding typeBinding : ((VRClass) type).getTypeBindings()) {
   				if (typeBinding instanceof XSDTypeBinding) {
   					// Here the component path of the other binding is the receiver of equals, so a
   					// null path on that binding throws NullPointerException; a null path on this
   					// binding simply never matches.
   					if (((XSDTypeBinding)typeBinding).getComponentPath().equals(this.getComponentPath())) {
   						return 0;
   					}
   				}
   			}
   		}
   		return -1;
   	}

	/**
	 * IDs 2 to 6 are the attributes added here; lower IDs belong to the superclass and are passed
	 * on to it.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case 2:
            return getComponentPath();
         case 3:
            return getSourceLocation();
         case 4:
            return getLocalName();
         case 5:
            return getBindingType();
         case 6:
            return getContainerElementName();
      }
      return super.eGet(featureID, resolve, coreType);
   }

	@Override
	public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case 2:
            setComponentPath((String)newValue);
            return;
         case 3:
            setSourceLocation((String)newValue);
            return;
         case 4:
            setLocalName((String)newValue);
            return;
         case 5:
            setBindingType((XSDTypeBindingType)newValue);
            return;
         case 6:
            setContainerElementName((String)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

	@Override
	public void eUnset(int featureID) {
      switch (featureID) {
         case 2:
            setComponentPath(COMPONENT_PATH_EDEFAULT);
            return;
         case 3:
            setSourceLocation(SOURCE_LOCATION_EDEFAULT);
            return;
         case 4:
            setLocalName(LOCAL_NAME_EDEFAULT);
            return;
         case 5:
            setBindingType(BINDING_TYPE_EDEFAULT);
            return;
         case 6:
            setContainerElementName(CONTAINER_ELEMENT_NAME_EDEFAULT);
            return;
      }
      super.eUnset(featureID);
   }

	@Override
	public boolean eIsSet(int featureID) {
      switch (featureID) {
         case 2:
            return COMPONENT_PATH_EDEFAULT == null ? componentPath != null : !COMPONENT_PATH_EDEFAULT.equals(componentPath);
         case 3:
            return SOURCE_LOCATION_EDEFAULT == null ? sourceLocation != null : !SOURCE_LOCATION_EDEFAULT.equals(sourceLocation);
         case 4:
            return LOCAL_NAME_EDEFAULT == null ? localName != null : !LOCAL_NAME_EDEFAULT.equals(localName);
         case 5:
            // Identity comparison is enough because enum literals are singletons; since the setter
            // maps null to the default, only a non-default literal counts as set.
            return bindingType != BINDING_TYPE_EDEFAULT;
         case 6:
            return CONTAINER_ELEMENT_NAME_EDEFAULT == null ? containerElementName != null : !CONTAINER_ELEMENT_NAME_EDEFAULT.equals(containerElementName);
      }
      return super.eIsSet(featureID);
   }

	/**
	 * IDs 2 and 3 keep the same number in the mixin interfaces. For example, component path is
	 * feature 2 both here and in XSDComponentBinding, and source location is 3 in
	 * XSDLocatableComponentBinding. Any other ID has no counterpart in those interfaces and maps
	 * to -1.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
      if (baseClass == XSDComponentBinding.class) {
         switch (derivedFeatureID) {
            case 2: return 2;
            default: return -1;
         }
      }
      if (baseClass == XSDLocatableComponentBinding.class) {
         switch (derivedFeatureID) {
            case 3: return 3;
            default: return -1;
         }
      }
      return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
   }

	/**
	 * This must stay the exact inverse of eBaseStructuralFeatureID so that reflective access
	 * through an interface resolves to the same field.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
      if (baseClass == XSDComponentBinding.class) {
         switch (baseFeatureID) {
            case 2: return 2;
            default: return -1;
         }
      }
      if (baseClass == XSDLocatableComponentBinding.class) {
         switch (baseFeatureID) {
            case 3: return 3;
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
