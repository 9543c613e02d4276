package de.ixsaza.webservice.model;

import de.ixsaza.model.environment.RuleModelEnvironmentConfiguration;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Web Service Rule Model Environment Configuration</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link de.ixsaza.webservice.model.WebServiceRuleModelEnvironmentConfiguration#getNamespacePrefix <em>Namespace Prefix</em>}</li>
 * </ul>
 * </p>
 *
 * @see de.ixsaza.webservice.model.WebServicePackage#getWebServiceRuleModelEnvironmentConfiguration()
 * @model
 * @generated
 */
public interface WebServiceRuleModelEnvironmentConfiguration extends RuleModelEnvironmentConfiguration {
	/**
	 * Returns the value of the '<em><b>Namespace Prefix</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Namespace Prefix</em>' attribute.
	 * @see #setNamespacePrefix(String)
	 * @see de.ixsaza.webservice.model.WebServicePackage#getWebServiceRuleModelEnvironmentConfiguration_NamespacePrefix()
	 * @model
	 * @generated
	 */
	String getNamespacePrefix();

	/**
	 * Sets the value of the '{@link de.ixsaza.webservice.model.WebServiceRuleModelEnvironmentConfiguration#getNamespacePrefix <em>Namespace Prefix</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Namespace Prefix</em>' attribute.
	 * @see #getNamespacePrefix()
	 * @generated
	 */
	void setNamespacePrefix(String value);

} // WebServiceRuleModelEnvironmentConfiguration
