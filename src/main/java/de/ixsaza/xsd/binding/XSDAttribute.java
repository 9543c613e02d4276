package de.ixsaza.xsd.binding;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Attribute</b></em>'. <!-- end-user-doc
 * -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link de.ixsaza.xsd.binding.XSDAttribute#getUse <em>Use</em>}</li>
 * </ul>
 * </p>
 *
 *
 * @see de.ixsaza.xsd.binding.BindingPackage#getXSDAttribute()
 * @model
 * @generated
 */
public interface XSDAttribute extends AbstractNamedXSDTarget {

   /**
    * Returns the value of the '<em><b>Use</b></em>' attribute. The literals are from the enumeration
    * {@link de.ixsaza.xsd.binding.XSDAttributeUse}. <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @return the value of the '<em>Use</em>' attribute.
    * @see de.ixsaza.xsd.binding.XSDAttributeUse
    * @see #setUse(XSDAttributeUse)
    * @see de.ixsaza.xsd.binding.BindingPackage#getXSDAttribute_Use()
    * @model required="true" ordered="false"
    * @generated
    */
   XSDAttributeUse getUse();

   /**
    * Sets the value of the '{@link de.ixsaza.xsd.binding.XSDAttribute#getUse <em>Use</em>}' attribute. <!--
    * begin-user-doc --> <!-- end-user-doc -->
    *
    * @param value the new value of the '<em>Use</em>' attribute.
    * @see de.ixsaza.xsd.binding.XSDAttributeUse
    * @see #getUse()
    * @generated
    */
   void setUse(XSDAttributeUse value);

} // XSDAttribute
