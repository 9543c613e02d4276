package de.ixsaza.xsd.binding;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Complex Type Binding</b></em>'. <!--
 * end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link de.ixsaza.xsd.binding.XSDComplexTypeBinding#isAbstract <em>Abstract</em>}</li>
 * <li>{@link de.ixsaza.xsd.binding.XSDComplexTypeBinding#isMixed <em>Mixed</em>}</li>
 * <li>{@link de.ixsaza.xsd.binding.XSDComplexTypeBinding#getBlock <em>Block</em>}</li>
 * <li>{@link de.ixsaza.xsd.binding.XSDComplexTypeBinding#getFinal <em>Final</em>}</li>
 * </ul>
 * </p>
 *
 *
 * @see de.ixsaza.xsd.binding.BindingPackage#getXSDComplexTypeBinding()
 * @model
 * @generated
 */
public interface XSDComplexTypeBinding extends XSDTypeBinding {

   /**
    * Returns the value of the '<em><b>Abstract</b></em>' attribute. <!-- begin-user-doc --> <!--
    * end-user-doc -->
    *
    * @return the value of the '<em>Abstract</em>' attribute.
    * @see #setAbstract(boolean)
    * @see de.ixsaza.xsd.binding.BindingPackage#getXSDComplexTypeBinding_Abstract()
    * @model default="false" unique="false"
    * @generated
    */
   boolean isAbstract();

   /**
    * Sets the value of the '{@link de.ixsaza.xsd.binding.XSDComplexTypeBinding#isAbstract <em>Abstract</em>
    * }' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @param value the new value of the '<em>Abstract</em>' attribute.
    * @see #isAbstract()
    * @generated
    */
   void setAbstract(boolean value);

   /**
    * Returns the value of the '<em><b>Mixed</b></em>' attribute. <!-- begin-user-doc --> <!--
    * end-user-doc -->
    *
    * @return the value of the '<em>Mixed</em>' attribute.
    * @see #setMixed(boolean)
    * @see de.ixsaza.xsd.binding.BindingPackage#getXSDComplexTypeBinding_Mixed()
    * @model default="false" unique="false"
    * @generated
    */
   boolean isMixed();

   /**
    * Sets the value of the '{@link de.ixsaza.xsd.binding.XSDComplexTypeBinding#isMixed <em>Mixed</em>}'
    * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @param value the new value of the '<em>Mixed</em>' attribute.
    * @see #isMixed()
    * @generated
    */
   void setMixed(boolean value);

   /**
    * Returns the value of the '<em><b>Block</b></em>' attribute list. The list contents are of type
    * {@link de.ixsaza.xsd.binding.XSDTypeBlock}. The literals are from the enumeration
    * {@link de.ixsaza.xsd.binding.XSDTypeBlock}. <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @return the value of the '<em>Block</em>' attribute list.
    * @see de.ixsaza.xsd.binding.BindingPackage#getXSDComplexTypeBinding_Block()
    * @model unique="false"
    * @generated
    */
   EList<XSDTypeBlock> getBlock();

   /**
    * Returns the value of the '<em><b>Final</b></em>' attribute list. The list contents are of type
    * {@link de.ixsaza.xsd.binding.XSDTypeFinal}. The literals are from the enumeration
    * {@link de.ixsaza.xsd.binding.XSDTypeFinal}. <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @return the value of the '<em>Final</em>' attribute list.
    * @see de.ixsaza.xsd.binding.BindingPackage#getXSDComplexTypeBinding_Final()
    * @model unique="false"
    * @generated
    */
   EList<XSDTypeFinal> getFinal();

} // XSDComplexTypeBinding
