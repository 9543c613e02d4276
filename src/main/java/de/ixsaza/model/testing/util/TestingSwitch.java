package de.ixsaza.model.testing.util;

import de.ixsaza.model.Describable;
import de.ixsaza.model.Element;
import de.ixsaza.model.MetamodelVersioned;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.execution.BindingConfigurationConfiguration;
import de.ixsaza.model.execution.ExecutionConfiguration;
import de.ixsaza.model.execution.StatisticConfiguration;
import de.ixsaza.model.testing.Assertion;
import de.ixsaza.model.testing.ContainerBindingConfiguration;
import de.ixsaza.model.testing.ContainerStatisticConfiguration;
import de.ixsaza.model.testing.DataTest;
import de.ixsaza.model.testing.DataTestReport;
import de.ixsaza.model.testing.ErrorEvaluationConfiguration;
import de.ixsaza.model.testing.FlowTest;
import de.ixsaza.model.testing.RequestEvaluation;
import de.ixsaza.model.testing.Test;
import de.ixsaza.model.testing.TestCase;
import de.ixsaza.model.testing.TestReport;
import de.ixsaza.model.testing.TestSuite;
import de.ixsaza.model.testing.TestSuiteReport;
import de.ixsaza.model.testing.TestingPackage;
import de.ixsaza.model.testing.WarningConfiguration;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)} to invoke the
 * <code>caseXXX</code> method for each class of the model, starting with the actual
 * class of the object and proceeding up the inheritance hierarchy until a non-null
 * result is returned, which is the result of the switch. <!-- end-user-doc -->
 * @see de.ixsaza.model.testing.TestingPackage
 * @generated
 */
public class TestingSwitch< T> extends Switch< T> {
	/**
	 * The cached model package <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	protected static TestingPackage modelPackage;
	
	
	/**
	 * Creates an instance of the switch. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	public TestingSwitch() {
		if (modelPackage == null) {
			modelPackage = TestingPackage.eINSTANCE;
		}
	}
	
	
	/**
	 * Checks whether this is a switch for the given package. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @param ePackage the package in question.
	 * @return whether this is a switch for the given package.
	 * @generated
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}
	
	
	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a
	 * non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case TestingPackage.TEST: {
				Test test = (Test) theEObject;
				T result = caseTest(test);
				if (result == null)
					result = caseNamedElement(test);
				if (result == null)
					result = caseElement(test);
				if (result == null)
					result = caseDescribable(test);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case TestingPackage.TEST_SUITE: {
				TestSuite testSuite = (TestSuite) theEObject;
				T result = caseTestSuite(testSuite);
				if (result == null)
					result = caseTest(testSuite);
				if (result == null)
					result = caseMetamodelVersioned(testSuite);
				if (result == null)
					result = caseNamedElement(testSuite);
				if (result == null)
					result = caseElement(testSuite);
				if (result == null)
					result = caseDescribable(testSuite);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case TestingPackage.CONTAINER_BINDING_CONFIGURATION: {
				ContainerBindingConfiguration containerBindingConfiguration = (ContainerBindingConfiguration) theEObject;
				T result = caseContainerBindingConfiguration(containerBindingConfiguration);
				if (result == null)
					result = caseBindingConfigurationConfiguration(containerBindingConfiguration);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case TestingPackage.FLOW_TEST: {
				FlowTest flowTest = (FlowTest) theEObject;
				T result = caseFlowTest(flowTest);
				if (result == null)
					result = caseTestCase(flowTest);
				if (result == null)
					result = caseTest(flowTest);
				if (result == null)
					result = caseContextInhabitant(flowTest);
				if (result == null)
					result = caseNamedElement(flowTest);
				if (result == null)
					result = caseElement(flowTest);
				if (result == null)
					result = caseDescribable(flowTest);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case TestingPackage.DATA_TEST: {
				DataTest dataTest = (DataTest) theEObject;
				T result = caseDataTest(dataTest);
				if (result == null)
					result = caseTestCase(dataTest);
				if (result == null)
					result = caseExecutionConfiguration(dataTest);
				if (result == null)
					result = caseMetamodelVersioned(dataTest);
				if (result == null)
					result = caseTest(dataTest);
				if (result == null)
					result = caseContextInhabitant(dataTest);
				if (result == null)
					result = caseNamedElement(dataTest);
				if (result == null)
					result = caseElement(dataTest);
				if (result == null)
					result = caseDescribable(dataTest);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case TestingPackage.TEST_REPORT: {
				TestReport testReport = (TestReport) theEObject;
				T result = caseTestReport(testReport);
				if (result == null)
					result = caseMetamodelVersioned(testReport);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case TestingPackage.REQUEST_EVALUATION: {
				RequestEvaluation requestEvaluation = (RequestEvaluation) theEObject;
				T result = caseRequestEvaluation(requestEvaluation);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case TestingPackage.TEST_CASE: {
				TestCase testCase = (TestCase) theEObject;
				T result = caseTestCase(testCase);
				if (result == null)
					result = caseTest(testCase);
				if (result == null)
					result = caseContextInhabitant(testCase);
				if (result == null)
					result = caseNamedElement(testCase);
				if (result == null)
					result = caseElement(testCase);
				if (result == null)
					result = caseDescribable(testCase);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case TestingPackage.ASSERTION: {
				Assertion assertion = (Assertion) theEObject;
				T result = caseAssertion(assertion);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case TestingPackage.TEST_SUITE_REPORT: {
				TestSuiteReport testSuiteReport = (TestSuiteReport) theEObject;
				T result = caseTestSuiteReport(testSuiteReport);
				if (result == null)
					result = caseTestReport(testSuiteReport);
				if (result == null)
					result = caseMetamodelVersioned(testSuiteReport);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case TestingPackage.DATA_TEST_REPORT: {
				DataTestReport dataTestReport = (DataTestReport) theEObject;
				T result = caseDataTestReport(dataTestReport);
				if (result == null)
					result = caseTestReport(dataTestReport);
				if (result == null)
					result = caseMetamodelVersioned(dataTestReport);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case TestingPackage.ERROR_EVALUATION_CONFIGURATION: {
				ErrorEvaluationConfiguration errorEvaluationConfiguration = (ErrorEvaluationConfiguration) theEObject;
				T result = caseErrorEvaluationConfiguration(errorEvaluationConfiguration);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case TestingPackage.WARNING_CONFIGURATION: {
				WarningConfiguration warningConfiguration = (WarningConfiguration) theEObject;
				T result = caseWarningConfiguration(warningConfiguration);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case TestingPackage.CONTAINER_STATISTIC_CONFIGURATION: {
				ContainerStatisticConfiguration containerStatisticConfiguration = (ContainerStatisticConfiguration) theEObject;
				T result = caseContainerStatisticConfiguration(containerStatisticConfiguration);
				if (result == null)
					result = caseStatisticConfiguration(containerStatisticConfiguration);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			default:
				return defaultCase(theEObject);
		}
	}
	
	
	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.testing.Test <em>Test</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result
	 * will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of
	 *         '<em>Test</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTest(Test object) {
		return null;
	}
	
	
	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.testing.TestSuite <em>Test Suite</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result
	 * will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Test
	 *         Suite</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTestSuite(TestSuite object) {
		return null;
	}


	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.testing.ContainerBindingConfiguration <em>Container Binding Configuration</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result
	 * will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Container
	 *         Binding Configuration</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseContainerBindingConfiguration(ContainerBindingConfiguration object) {
		return null;
	}


	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.testing.FlowTest <em>Flow Test</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result
	 * will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Flow
	 *         Test</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFlowTest(FlowTest object) {
		return null;
	}


	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.testing.DataTest <em>Data Test</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result
	 * will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data
	 *         Test</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataTest(DataTest object) {
		return null;
	}


	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.testing.TestReport <em>Test Report</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result
	 * will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Test
	 *         Report</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTestReport(TestReport object) {
		return null;
	}


	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.testing.RequestEvaluation <em>Request Evaluation</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result
	 * will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Request
	 *         Evaluation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRequestEvaluation(RequestEvaluation object) {
		return null;
	}


	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.testing.TestCase <em>Test Case</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result
	 * will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Test
	 *         Case</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTestCase(TestCase object) {
		return null;
	}


	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.testing.Assertion <em>Assertion</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result
	 * will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Assertion</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAssertion(Assertion object) {
		return null;
	}


	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.testing.TestSuiteReport <em>Test Suite Report</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result
	 * will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Test
	 *         Suite Report</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTestSuiteReport(TestSuiteReport object) {
		return null;
	}


	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.testing.DataTestReport <em>Data Test Report</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result
	 * will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data
	 *         Test Report</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataTestReport(DataTestReport object) {
		return null;
	}


	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.testing.ErrorEvaluationConfiguration <em>Error Evaluation Configuration</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result
	 * will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Error
	 *         Evaluation Configuration</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseErrorEvaluationConfiguration(ErrorEvaluationConfiguration object) {
		return null;
	}


	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.testing.WarningConfiguration <em>Warning Configuration</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result
	 * will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Warning
	 *         Configuration</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseWarningConfiguration(WarningConfiguration object) {
		return null;
	}


	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.testing.ContainerStatisticConfiguration <em>Container Statistic Configuration</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result
	 * will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Container
	 *         Statistic Configuration</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseContainerStatisticConfiguration(ContainerStatisticConfiguration object) {
		return null;
	}


	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.Describable <em>Describable</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result
	 * will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Describable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDescribable(Describable object) {
		return null;
	}


	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.Element <em>Element</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result
	 * will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>
	 *         Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseElement(Element object) {
		return null;
	}


	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.NamedElement <em>Named Element</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result
	 * will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Named
	 *         Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNamedElement(NamedElement object) {
		return null;
	}


	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.MetamodelVersioned <em>Metamodel Versioned</em>}'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Metamodel Versioned</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMetamodelVersioned(MetamodelVersioned object) {
		return null;
	}


	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.execution.BindingConfigurationConfiguration <em>Binding Configuration Configuration</em>}'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Binding Configuration Configuration</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBindingConfigurationConfiguration(BindingConfigurationConfiguration object) {
		return null;
	}


	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.context.ContextInhabitant <em>Context Inhabitant</em>}'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Context Inhabitant</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseContextInhabitant(ContextInhabitant object) {
		return null;
	}


	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.execution.ExecutionConfiguration <em>Execution Configuration</em>}'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Execution Configuration</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseExecutionConfiguration(ExecutionConfiguration object) {
		return null;
	}


	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.execution.StatisticConfiguration <em>Statistic Configuration</em>}'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Statistic Configuration</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseStatisticConfiguration(StatisticConfiguration object) {
		return null;
	}


	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link org.eclipse.emf.ecore.EObject <em>EObject</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null result
	 * will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}

}
