package de.ixsaza.webservice.model;

import de.ixsaza.model.environment.RuleEnvironmentConfiguration;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Web Service Rule Environment Configuration</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link de.ixsaza.webservice.model.WebServiceRuleEnvironmentConfiguration#isGenerateWsdlOperation <em>Generate Wsdl Operation</em>}</li>
 * </ul>
 * </p>
 *
 * @see de.ixsaza.webservice.model.WebServicePackage#getWebServiceRuleEnvironmentConfiguration()
 * @model
 * @generated
 */
public interface WebServiceRuleEnvironmentConfiguration extends RuleEnvironmentConfiguration {
	/**
	 * Returns the value of the '<em><b>Generate Wsdl Operation</b></em>' attribute.
	 * The default value is <code>"false"</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Generate Wsdl Operation</em>' attribute.
	 * @see #setGenerateWsdlOperation(boolean)
	 * @see de.ixsaza.webservice.model.WebServicePackage#getWebServiceRuleEnvironmentConfiguration_GenerateWsdlOperation()
	 * @model default="false" required="true"
	 * @generated
	 */
	boolean isGenerateWsdlOperation();

	/**
	 * Sets the value of the '{@link de.ixsaza.webservice.model.WebServiceRuleEnvironmentConfiguration#isGenerateWsdlOperation <em>Generate Wsdl Operation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Generate Wsdl Operation</em>' attribute.
	 * @see #isGenerateWsdlOperation()
	 * @generated
	 */
	void setGenerateWsdlOperation(boolean value);

} // WebServiceRuleEnvironmentConfiguration
