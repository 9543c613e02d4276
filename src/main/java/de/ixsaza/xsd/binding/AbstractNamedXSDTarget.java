package de.ixsaza.xsd.binding;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Abstract Named XSD
 * Target</b></em>'. <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link de.ixsaza.xsd.binding.AbstractNamedXSDTarget#getQualifiedName <em>Qualified
 * Name</em>}</li>
 * <li>{@link de.ixsaza.xsd.binding.AbstractNamedXSDTarget#getFixed <em>Fixed</em>}</li>
 * <li>{@link de.ixsaza.xsd.binding.AbstractNamedXSDTarget#getDefault <em>Default</em>}</li>
 * <li>{@link de.ixsaza.xsd.binding.AbstractNamedXSDTarget#getForm <em>Form</em>}</li>
 * </ul>
 * </p>
 *
 *
 * @see de.ixsaza.xsd.binding.BindingPackage#getAbstractNamedXSDTarget()
 * @model
 * @generated
 */
public interface AbstractNamedXSDTarget extends AbstractTypedXSDTarget {

   /**
    * Returns the value of the '<em><b>Qualified Name</b></em>' attribute. <!-- begin-user-doc --> <!--
    * end-user-doc -->
    *
    * @return the value of the '<em>Qualified Name</em>' attribute.
    * @see #setQualifiedName(String)
    * @see de.ixsaza.xsd.binding.BindingPackage#getAbstractNamedXSDTarget_QualifiedName()
    * @model required="true" ordered="false"
    * @generated
    */
   String getQualifiedName();

   /**
    * Sets the value of the '{@link de.ixsaza.xsd.binding.AbstractNamedXSDTarget#getQualifiedName
    * <em>Qualified Name</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @param value the new value of the '<em>Qualified Name</em>' attribute.
    * @see #getQualifiedName()
    * @generated
    */
   void setQualifiedName(String value);

   /**
    * Returns the value of the '<em><b>Fixed</b></em>' attribute. <!-- begin-user-doc --> <!--
    * end-user-doc -->
    *
    * @return the value of the '<em>Fixed</em>' attribute.
    * @see #setFixed(String)
    * @see de.ixsaza.xsd.binding.BindingPackage#getAbstractNamedXSDTarget_Fixed()
    * @model unique="false"
    * @generated
    */
   String getFixed();

   /**
    * Sets the value of the '{@link de.ixsaza.xsd.binding.AbstractNamedXSDTarget#getFixed <em>Fixed</em>}' attribute. <!--
    * begin-user-doc --> <!-- end-user-doc -->
    *
    * @param value the new value of the '<em>Fixed</em>' attribute.
    * @see #getFixed()
    * @generated
    */
   void setFixed(String value);

   /**
    * Returns the value of the '<em><b>Default</b></em>' attribute. <!-- begin-user-doc --> <!--
    * end-user-doc -->
    *
    * @return the value of the '<em>Default</em>' attribute.
    * @see #setDefault(String)
    * @see de.ixsaza.xsd.binding.BindingPackage#getAbstractNamedXSDTarget_Default()
    * @model unique="false"
    * @generated
    */
   String getDefault();

   /**
    * Sets the value of the '{@link de.ixsaza.xsd.binding.AbstractNamedXSDTarget#getDefault
    * <em>Default</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @param value the new value of the '<em>Default</em>' attribute.
    * @see #getDefault()
    * @generated
    */
   void setDefault(String value);

   /**
    * Returns the value of the '<em><b>Form</b></em>' attribute. The literals are from the enumeration
    * {@link de.ixsaza.xsd.binding.XSDForm}. <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @return the value of the '<em>Form</em>' attribute.
    * @see de.ixsaza.xsd.binding.XSDForm
    * @see #setForm(XSDForm)
    * @see de.ixsaza.xsd.binding.BindingPackage#getAbstractNamedXSDTarget_Form()
    * @model required="true" ordered="false"
    * @generated
    */
   XSDForm getForm();

   /**
    * Sets the value of the '{@link de.ixsaza.xsd.binding.AbstractNamedXSDTarget#getForm <em>Form</em>}' attribute. <!--
    * begin-user-doc --> <!-- end-user-doc -->
    *
    * @param value the new value of the '<em>Form</em>' attribute.
    * @see de.ixsaza.xsd.binding.XSDForm
    * @see #getForm()
    * @generated
    */
   void setForm(XSDForm value);

} // AbstractNamedXSDTarget
