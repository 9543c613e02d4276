package de.ixsaza.model.environment;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Rule Model Environment Configuration</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.environment.RuleModelEnvironmentConfiguration#getEnvironment <em>Environment</em>}</li>
 * </ul>
 *
 * @see de.ixsaza.model.environment.EnvironmentPackage#getRuleModelEnvironmentConfiguration()
 * @model abstract="true"
 * @generated
 */
public interface RuleModelEnvironmentConfiguration extends EObject {
	/**
	 * Returns the value of the '<em><b>Environment</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Environment</em>' reference.
	 * @see #setEnvironment(TargetEnvironment)
	 * @see de.ixsaza.model.environment.EnvironmentPackage#getRuleModelEnvironmentConfiguration_Environment()
	 * @model required="true"
	 * @generated
	 */
	TargetEnvironment getEnvironment();

	/**
	 * Sets the value of the '{@link de.ixsaza.model.environment.RuleModelEnvironmentConfiguration#getEnvironment <em>Environment</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Environment</em>' reference.
	 * @see #getEnvironment()
	 * @generated
	 */
	void setEnvironment(TargetEnvironment value);

} // RuleModelEnvironmentConfiguration
