package de.ixsaza.xsd.binding;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Abstract Typed XSD Target</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link de.ixsaza.xsd.binding.AbstractTypedXSDTarget#getQualifiedTypeName <em>Qualified Type
 * Name</em>}</li>
 * <li>{@link de.ixsaza.xsd.binding.AbstractTypedXSDTarget#getQualifiedXSDBaseTypeName <em>Qualified
 * XSD Base Type Name</em>}</li>
 * <li>{@link de.ixsaza.xsd.binding.AbstractTypedXSDTarget#isMixed <em>Mixed</em>}</li>
 * </ul>
 * </p>
 *
 *
 * @see de.ixsaza.xsd.binding.BindingPackage#getAbstractTypedXSDTarget()
 * @model
 * @generated
 */
public interface AbstractTypedXSDTarget extends AbstractXSDTarget {

   /**
    * Returns the value of the '<em><b>Qualified Type Name</b></em>' attribute. <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    *
    * @return the value of the '<em>Qualified Type Name</em>' attribute.
    * @see #setQualifiedTypeName(String)
    * @see de.ixsaza.xsd.binding.BindingPackage#getAbstractTypedXSDTarget_QualifiedTypeName()
    * @model unique="false"
    * @generated
    */
   String getQualifiedTypeName();

   /**
    * Sets the value of the '{@link de.ixsaza.xsd.binding.AbstractTypedXSDTarget#getQualifiedTypeName <em>Qualified
    * Type Name</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @param value the new value of the '<em>Qualified Type Name</em>' attribute.
    * @see #getQualifiedTypeName()
    * @generated
    */
   void setQualifiedTypeName(String value);

   /**
    * Returns the value of the '<em><b>Qualified XSD Base Type Name</b></em>' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @return the value of the '<em>Qualified XSD Base Type Name</em>' attribute.
    * @see #setQualifiedXSDBaseTypeName(String)
    * @see de.ixsaza.xsd.binding.BindingPackage#getAbstractTypedXSDTarget_QualifiedXSDBaseTypeName()
    * @model 
    * @generated
    */
   String getQualifiedXSDBaseTypeName();

   /**
    * Sets the value of the '{@link de.ixsaza.xsd.binding.AbstractTypedXSDTarget#getQualifiedXSDBaseTypeName <em>Qualified
    * XSD Base Type Name</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @param value the new value of the '<em>Qualified XSD Base Type Name</em>' attribute.
    * @see #getQualifiedXSDBaseTypeName()
    * @generated
    */
   void setQualifiedXSDBaseTypeName(String value);

   /**
    * Returns the value of the '<em><b>Mixed</b></em>' attribute. <!-- begin-user-doc --> <!--
    * end-user-doc -->
    *
    * @return the value of the '<em>Mixed</em>' attribute.
    * @see #setMixed(boolean)
    * @see de.ixsaza.xsd.binding.BindingPackage#getAbstractTypedXSDTarget_Mixed()
    * @model default="false" unique="false"
    * @generated
    */
   boolean isMixed();

   /**
    * Sets the value of the '{@link de.ixsaza.xsd.binding.AbstractTypedXSDTarget#isMixed <em>Mixed</em>}'
    * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @param value the new value of the '<em>Mixed</em>' attribute.
    * @see #isMixed()
    * @generated
    */
   void setMixed(boolean value);

} // AbstractTypedXSDTarget
