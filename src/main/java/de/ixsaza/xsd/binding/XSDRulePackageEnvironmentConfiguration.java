package de.ixsaza.xsd.binding;

import de.ixsaza.model.environment.RulePackageEnvironmentConfiguration;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Rule Package Environment Configuration</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link de.ixsaza.xsd.binding.XSDRulePackageEnvironmentConfiguration#getTargetNamespace <em>Target
 * Namespace</em>}</li>
 * </ul>
 * </p>
 *
 *
 * @see de.ixsaza.xsd.binding.BindingPackage#getXSDRulePackageEnvironmentConfiguration()
 * @model
 * @generated
 */
public interface XSDRulePackageEnvironmentConfiguration extends RulePackageEnvironmentConfiguration, XSDComponentBinding, XSDLocatableComponentBinding {

   /**
    * Returns the value of the '<em><b>Target Namespace</b></em>' attribute. <!-- begin-user-doc --> <!--
    * end-user-doc -->
    *
    * @return the value of the '<em>Target Namespace</em>' attribute.
    * @see #setTargetNamespace(String)
    * @see de.ixsaza.xsd.binding.BindingPackage#getXSDRulePackageEnvironmentConfiguration_TargetNamespace()
    * @model unique="false"
    * @generated
    */
   String getTargetNamespace();

   /**
    * Sets the value of the '{@link de.ixsaza.xsd.binding.XSDRulePackageEnvironmentConfiguration#getTargetNamespace <em>Target Namespace</em>}' attribute. <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    *
    * @param value the new value of the '<em>Target Namespace</em>' attribute.
    * @see #getTargetNamespace()
    * @generated
    */
   void setTargetNamespace(String value);

} // XSDRulePackageEnvironmentConfiguration
