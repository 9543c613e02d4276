package de.ixsaza.model.environment.util;

import de.ixsaza.model.Describable;
import de.ixsaza.model.Element;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.environment.EnvironmentPackage;
import de.ixsaza.model.environment.RuleEnvironmentConfiguration;
import de.ixsaza.model.environment.RuleModelEnvironmentConfiguration;
import de.ixsaza.model.environment.RulePackageEnvironmentConfiguration;
import de.ixsaza.model.environment.TargetEnvironment;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 */
public class EnvironmentSwitch<T>  extends Switch<T> {

	/**
	 * The cached model package
	 */
	protected static EnvironmentPackage modelPackage;

	/**
	 * Creates an instance of the switch
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public EnvironmentSwitch() {
		if (modelPackage == null) {
			modelPackage = EnvironmentPackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package.
	 */
	@Override
  protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result;
	 * it yields that result.
	 */
	@SuppressWarnings("incomplete-switch")
	@Override
  protected T doSwitch(int classifierID, EObject theEObject) {
		// classifier IDs: 0 rule model, 1 target environment, 2 rule package, 3 rule configuration
		switch (classifierID) {
			case EnvironmentPackage.RULE_MODEL_ENVIRONMENT_CONFIGURATION: {
				RuleModelEnvironmentConfiguration ruleModelEnvironmentConfiguration = (RuleModelEnvironmentConfiguration)theEObject;
				T result = caseRuleModelEnvironmentConfiguration(ruleModelEnvironmentConfiguration);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case EnvironmentPackage.TARGET_ENVIRONMENT: {
				TargetEnvironment targetEnvironment = (TargetEnvironment)theEObject;
				T result = caseTargetEnvironment(targetEnvironment);
				if (result == null) result = caseNamedElement(targetEnvironment);
				if (result == null) result = caseElement(targetEnvironment);
				if (result == null) result = caseDescribable(targetEnvironment);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case EnvironmentPackage.RULE_PACKAGE_ENVIRONMENT_CONFIGURATION: {
				RulePackageEnvironmentConfiguration rulePackageEnvironmentConfiguration = (RulePackageEnvironmentConfiguration)theEObject;
				T result = caseRulePackageEnvironmentConfiguration(rulePackageEnvironmentConfiguration);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case EnvironmentPackage.RULE_ENVIRONMENT_CONFIGURATION: {
				RuleEnvironmentConfiguration ruleEnvironmentConfiguration = (RuleEnvironmentConfiguration)theEObject;
				T result = caseRuleEnvironmentConfiguration(ruleEnvironmentConfiguration);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}


	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.environment.RuleModelEnvironmentConfiguration <em>Model</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 *
	 * @param object the object to switch on.
	 * @return the result of interpreting the object as an instance of '
	 *         {@link de.ixsaza.model.environment.RuleModelEnvironmentConfiguration
	 *         <em>Model</em>}'.
	 * @generated
	 */
	public T caseRuleModelEnvironmentConfiguration(RuleModelEnvironmentConfiguration object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.environment.TargetEnvironment <em>Target Environment</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch. <!-- end-user-doc -->
	 *
	 * @param object the object to switch on.
	 * @return the result of interpreting the object as an instance of '
	 *         {@link de.ixsaza.model.environment.TargetEnvironment <em>Target
	 *         Environment</em>}'.
	 * @generated
	 */
	public T caseTargetEnvironment(TargetEnvironment object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.environment.RulePackageEnvironmentConfiguration <em>Rule Package
	 * Environment</em>}'. <!-- begin-user-doc --> This implementation returns
	 * null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 *
	 * @param object the object to switch on.
	 * @return the result of interpreting the object as an instance of '
	 *         {@link de.ixsaza.model.environment.RulePackageEnvironmentConfiguration <em>Rule
	 *         Package Environment</em>}'.
	 * @generated
	 */
	public T caseRulePackageEnvironmentConfiguration(RulePackageEnvironmentConfiguration object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.environment.RuleEnvironmentConfiguration <em>Rule
	 * Environments</em>}'. <!-- begin-user-doc --> This implementation returns
	 * null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 *
	 * @param object the object to switch on.
	 * @return the result of interpreting the object as an instance of '
	 *         {@link de.ixsaza.model.environment.RuleEnvironmentConfiguration <em>Rule
	 *         Environments</em>}'.
	 * @generated
	 */
	public T caseRuleEnvironmentConfiguration(RuleEnvironmentConfiguration object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.Describable <em>Describable</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the object to switch on.
	 * @return the result of interpreting the object as an instance of '<em>Describable</em>'.
	 * @generated
	 */
	public T caseDescribable(Describable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.Element <em>Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the object to switch on.
	 * @return the result of interpreting the object as an instance of '<em>Element</em>'.
	 * @generated
	 */
	public T caseElement(Element object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.NamedElement <em>Named Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the object to switch on.
	 * @return the result of interpreting the object as an instance of '<em>Named Element</em>'.
	 * @generated
	 */
	public T caseNamedElement(NamedElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the object to switch on.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T defaultCase(EObject object) {
		return null;
	}

}
