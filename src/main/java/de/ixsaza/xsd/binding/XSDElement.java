package de.ixsaza.xsd.binding;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Element</b></em>'. <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link de.ixsaza.xsd.binding.XSDElement#getSubstitutionGroupName <em>Substitution Group Name</em>
 * }</li>
 * <li>{@link de.ixsaza.xsd.binding.XSDElement#isNillable <em>Nillable</em>}</li>
 * <li>{@link de.ixsaza.xsd.binding.XSDElement#getMinOccurs <em>Min Occurs</em>}</li>
 * <li>{@link de.ixsaza.xsd.binding.XSDElement#getMaxOccurs <em>Max Occurs</em>}</li>
 * <li>{@link de.ixsaza.xsd.binding.XSDElement#isAbstract <em>Abstract</em>}</li>
 * <li>{@link de.ixsaza.xsd.binding.XSDElement#getBlock <em>Block</em>}</li>
 * <li>{@link de.ixsaza.xsd.binding.XSDElement#getFinal <em>Final</em>}</li>
 * </ul>
 * </p>
 *
 *
 * @see de.ixsaza.xsd.binding.BindingPackage#getXSDElement()
 * @model
 * @generated
 */
public interface XSDElement extends AbstractNamedXSDTarget {

   /**
    * Returns the value of the '<em><b>Substitution Group Name</b></em>' attribute. <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    *
    * @return the value of the '<em>Substitution Group Name</em>' attribute.
    * @see #setSubstitutionGroupName(String)
    * @see de.ixsaza.xsd.binding.BindingPackage#getXSDElement_SubstitutionGroupName()
    * @model unique="false"
    * @generated
    */
   String getSubstitutionGroupName();

   /**
    * Sets the value of the '
    * {@link de.ixsaza.xsd.binding.XSDElement#getSubstitutionGroupName <em>Substitution Group Name</em>}' attribute.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @param value the new value of the '<em>Substitution Group Name</em>' attribute.
    * @see #getSubstitutionGroupName()
    * @generated
    */
   void setSubstitutionGroupName(String value);

   /**
    * Returns the value of the '<em><b>Nillable</b></em>' attribute. <!-- begin-user-doc --> <!--
    * end-user-doc -->
    *
    * @return the value of the '<em>Nillable</em>' attribute.
    * @see #setNillable(boolean)
    * @see de.ixsaza.xsd.binding.BindingPackage#getXSDElement_Nillable()
    * @model default="false" unique="false"
    * @generated
    */
   boolean isNillable();

   /**
    * Sets the value of the '{@link de.ixsaza.xsd.binding.XSDElement#isNillable <em>Nillable</em>}' attribute. <!--
    * begin-user-doc --> <!-- end-user-doc -->
    *
    * @param value the new value of the '<em>Nillable</em>' attribute.
    * @see #isNillable()
    * @generated
    */
   void setNillable(boolean value);

   /**
    * Returns the value of the '<em><b>Min Occurs</b></em>' attribute. The default value is <code>"1"</code>. <!--
    * begin-user-doc --> <!-- end-user-doc -->
    *
    * @return the value of the '<em>Min Occurs</em>' attribute.
    * @see #setMinOccurs(int)
    * @see de.ixsaza.xsd.binding.BindingPackage#getXSDElement_MinOccurs()
    * @model default="1" unique="false"
    * @generated
    */
   int getMinOccurs();

   /**
    * Sets the value of the '{@link de.ixsaza.xsd.binding.XSDElement#getMinOccurs <em>Min Occurs</em>}' attribute. <!--
    * begin-user-doc --> <!-- end-user-doc -->
    *
    * @param value the new value of the '<em>Min Occurs</em>' attribute.
    * @see #getMinOccurs()
    * @generated
    */
   void setMinOccurs(int value);

   /**
    * Returns the value of the '<em><b>Max Occurs</b></em>' attribute. The default value is <code>"1"</code>. <!--
    * begin-user-doc --> <!-- end-user-doc -->
    *
    * @return the value of the '<em>Max Occurs</em>' attribute.
    * @see #setMaxOccurs(int)
    * @see de.ixsaza.xsd.binding.BindingPackage#getXSDElement_MaxOccurs()
    * @model default="1" unique="false"
    * @generated
    */
   int getMaxOccurs();

   /**
    * Sets the value of the '{@link de.ixsaza.xsd.binding.XSDElement#getMaxOccurs <em>Max Occurs</em>}' attribute. <!--
    * begin-user-doc --> <!-- end-user-doc -->
    *
    * @param value the new value of the '<em>Max Occurs</em>' attribute.
    * @see #getMaxOccurs()
    * @generated
    */
   void setMaxOccurs(int value);

   /**
    * Returns the value of the '<em><b>Abstract</b></em>' attribute. <!-- begin-user-doc --> <!--
    * end-user-doc -->
    *
    * @return the value of the '<em>Abstract</em>' attribute.
    * @see #setAbstract(boolean)
    * @see de.ixsaza.xsd.binding.BindingPackage#getXSDElement_Abstract()
    * @model default="false" unique="false"
    * @generated
    */
   boolean isAbstract();

   /**
    * Sets the value of the '{@link de.ixsaza.xsd.binding.XSDElement#isAbstract <em>Abstract</em>}' attribute. <!--
    * begin-user-doc --> <!-- end-user-doc -->
    *
    * @param value the new value of the '<em>Abstract</em>' attribute.
    * @see #isAbstract()
    * @generated
    */
   void setAbstract(boolean value);

   /**
    * Returns the value of the '<em><b>Block</b></em>' attribute list. The list contents are of type
    * {@link de.ixsaza.xsd.binding.XSDAttributeBlock}. The literals are from the enumeration
    * {@link de.ixsaza.xsd.binding.XSDAttributeBlock}. <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @return the value of the '<em>Block</em>' attribute list.
    * @see de.ixsaza.xsd.binding.BindingPackage#getXSDElement_Block()
    * @model unique="false"
    * @generated
    */
   EList<XSDAttributeBlock> getBlock();

   /**
    * Returns the value of the '<em><b>Final</b></em>' attribute list. The list contents are of type
    * {@link de.ixsaza.xsd.binding.XSDAttributeFinal}. The literals are from the enumeration
    * {@link de.ixsaza.xsd.binding.XSDAttributeFinal}. <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @return the value of the '<em>Final</em>' attribute list.
    * @see de.ixsaza.xsd.binding.BindingPackage#getXSDElement_Final()
    * @model unique="false"
    * @generated
    */
   EList<XSDAttributeFinal> getFinal();

} // XSDElement
