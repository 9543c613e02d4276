package de.ixsaza.xsd.binding;

import de.ixsaza.model.binding.TargetEnvironmentBinding;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Component Binding</b></em>'. <!--
 * end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link de.ixsaza.xsd.binding.XSDComponentBinding#getComponentPath <em>Component Path</em>}</li>
 * </ul>
 * </p>
 *
 *
 * @see de.ixsaza.xsd.binding.BindingPackage#getXSDComponentBinding()
 * @model abstract="true"
 * @generated
 */
public interface XSDComponentBinding extends TargetEnvironmentBinding {

   /**
    * Returns the value of the '<em><b>Component Path</b></em>' attribute. The default value is <code>"/"</code>.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @return the value of the '<em>Component Path</em>' attribute.
    * @see #setComponentPath(String)
    * @see de.ixsaza.xsd.binding.BindingPackage#getXSDComponentBinding_ComponentPath()
    * @model default="/" unique="false"
    * @generated
    */
   String getComponentPath();

   /**
    * Sets the value of the '{@link de.ixsaza.xsd.binding.XSDComponentBinding#getComponentPath <em>Component Path
    * </em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @param value the new value of the '<em>Component Path</em>' attribute.
    * @see #getComponentPath()
    * @generated
    */
   void setComponentPath(String value);

} // XSDComponentBinding
