package de.ixsaza.xsd.binding;

import de.ixsaza.model.context.LanguageTypeSettings;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Settings</b></em>'. <!--
 * end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link de.ixsaza.xsd.binding.XSDSettings#getQualifiedName <em>Qualified Name</em>}</li>
 * <li>{@link de.ixsaza.xsd.binding.XSDSettings#getTypeQualifiedName <em>Type Qualified Name</em>}
 * </li>
 * </ul>
 * </p>
 *
 *
 * @see de.ixsaza.xsd.binding.BindingPackage#getXSDSettings()
 * @model
 * @generated
 */
public interface XSDSettings extends LanguageTypeSettings {

   /**
    * Returns the value of the '<em><b>Qualified Name</b></em>' attribute. <!-- begin-user-doc --> <!--
    * end-user-doc -->
    *
    * @return the value of the '<em>Qualified Name</em>' attribute.
    * @see #setQualifiedName(String)
    * @see de.ixsaza.xsd.binding.BindingPackage#getXSDSettings_QualifiedName()
    * @model unique="false"
    * @generated
    */
   String getQualifiedName();

   /**
    * Sets the value of the '{@link de.ixsaza.xsd.binding.XSDSettings#getQualifiedName <em>Qualified Name</em>}'
    * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @param value the new value of the '<em>Qualified Name</em>' attribute.
    * @see #getQualifiedName()
    * @generated
    */
   void setQualifiedName(String value);

   /**
    * Returns the value of the '<em><b>Type Qualified Name</b></em>' attribute. <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    *
    * @return the value of the '<em>Type Qualified Name</em>' attribute.
    * @see #setTypeQualifiedName(String)
    * @see de.ixsaza.xsd.binding.BindingPackage#getXSDSettings_TypeQualifiedName()
    * @model unique="false"
    * @generated
    */
   String getTypeQualifiedName();

   /**
    * Sets the value of the '{@link de.ixsaza.xsd.binding.XSDSettings#getTypeQualifiedName <em>Type Qualified Name</em>}'
    * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
    *
    * @param value the new value of the '<em>Type Qualified Name</em>' attribute.
    * @see #getTypeQualifiedName()
    * @generated
    */
   void setTypeQualifiedName(String value);

} // XSDSettings
