package de.ixsaza.xsd.binding;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Wrapped Collection Binding</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see de.ixsaza.xsd.binding.BindingPackage#getXSDWrappedCollectionBinding()
 * @model
 * @generated
 */
public interface XSDWrappedCollectionBinding extends XSDAttributeBinding {

   /**
    * Sets the value of the '{@link de.ixsaza.xsd.binding.XSDWrappedCollectionBinding#getElement
    * <em>Element</em>}' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @param value the new value of the '<em>Element</em>' containment reference.
    * @see #getElement()
    * @generated
    */
   void setElement(XSDElement value);

   /**
    * Returns the value of the '<em><b>Wrapper Element</b></em>' containment reference. <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    *
    * @return the value of the '<em>Wrapper Element</em>' containment reference.
    * @see #setWrapperElement(XSDElement)
    * @see de.ixsaza.xsd.binding.BindingPackage#getXSDWrappedCollectionBinding_WrapperElement()
    * @model containment="true" ordered="false"
    * @generated
    */
   XSDElement getWrapperElement();

   /**
    * Sets the value of the '{@link de.ixsaza.xsd.binding.XSDWrappedCollectionBinding#getWrapperElement <em>Wrapper
    * Element</em>}' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @param value the new value of the '<em>Wrapper Element</em>' containment reference.
    * @see #getWrapperElement()
    * @generated
    */
   void setWrapperElement(XSDElement value);

   /**
    * Returns the value of the '<em><b>Element</b></em>' containment reference. <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    *
    * @return the value of the '<em>Element</em>' containment reference.
    * @see de.ixsaza.xsd.binding.BindingPackage#getXSDWrappedCollectionBinding_Element()
    * @model containment="true" required="true" derived="true"
    * @generated
    */
   XSDElement getElement();

} // XSDWrappedCollectionBinding
