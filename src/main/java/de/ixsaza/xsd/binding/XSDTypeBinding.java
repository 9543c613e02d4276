package de.ixsaza.xsd.binding;

import de.ixsaza.model.binding.TypeBinding;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Type Binding</b></em>'. <!--
 * end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link de.ixsaza.xsd.binding.XSDTypeBinding#getLocalName <em>Local Name</em>}</li>
 * <li>{@link de.ixsaza.xsd.binding.XSDTypeBinding#getBindingType <em>Binding Type</em>}</li>
 * <li>{@link de.ixsaza.xsd.binding.XSDTypeBinding#getContainerElementName <em>Container
 * Element Name</em>}</li>
 * </ul>
 * </p>
 *
 *
 * @see de.ixsaza.xsd.binding.BindingPackage#getXSDTypeBinding()
 * @model abstract="true"
 * @generated
 */
public interface XSDTypeBinding extends TypeBinding, XSDLocatableComponentBinding {

   /**
    * Returns the value of the '<em><b>Local Name</b></em>' attribute. <!-- begin-user-doc --> <!--
    * end-user-doc -->
    *
    * @return the value of the '<em>Local Name</em>' attribute.
    * @see #setLocalName(String)
    * @see de.ixsaza.xsd.binding.BindingPackage#getXSDTypeBinding_LocalName()
    * @model required="true" unique="false"
    * @generated
    */
   String getLocalName();

   /**
    * Sets the value of the '{@link de.ixsaza.xsd.binding.XSDTypeBinding#getLocalName <em>Local Name</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @param value the new value of the '<em>Local Name</em>' attribute.
    * @see #getLocalName()
    * @generated
    */
   void setLocalName(String value);

   /**
    * Returns the value of the '<em><b>Binding Type</b></em>' attribute. The literals are from the enumeration
    * {@link de.ixsaza.xsd.binding.XSDTypeBindingType}. <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @return the value of the '<em>Binding Type</em>' attribute.
    * @see de.ixsaza.xsd.binding.XSDTypeBindingType
    * @see #setBindingType(XSDTypeBindingType)
    * @see de.ixsaza.xsd.binding.BindingPackage#getXSDTypeBinding_BindingType()
    * @model required="true" ordered="false"
    * @generated
    */
   XSDTypeBindingType getBindingType();

   /**
    * Sets the value of the '{@link de.ixsaza.xsd.binding.XSDTypeBinding#getBindingType <em>Binding Type</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @param value the new value of the '<em>Binding Type</em>' attribute.
    * @see de.ixsaza.xsd.binding.XSDTypeBindingType
    * @see #getBindingType()
    * @generated
    */
   void setBindingType(XSDTypeBindingType value);

   /**
    * Returns the value of the '<em><b>Container Element Name</b></em>' attribute. <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    *
    * @return the value of the '<em>Container Element Name</em>' attribute.
    * @see #setContainerElementName(String)
    * @see de.ixsaza.xsd.binding.BindingPackage#getXSDTypeBinding_ContainerElementName()
    * @model unique="false"
    * @generated
    */
   String getContainerElementName();

   /**
    * Sets the value of the '{@link de.ixsaza.xsd.binding.XSDTypeBinding#getContainerElementName <em>Container
    * Element Name</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @param value the new value of the '<em>Container Element Name</em>' attribute.
    * @see #getContainerElementName()
    * @generated
    */
   void setContainerElementName(String value);

   /**
    * Returns the target namespace of the bound type.
    */
   String getTargetNamespace();

} // XSDTypeBinding
