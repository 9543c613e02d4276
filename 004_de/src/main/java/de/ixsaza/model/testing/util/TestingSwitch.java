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
 * Dispatches on the classifier ID of an object from the testing package. Each case calls the most
 * specific caseXXX method first, then the methods of its supertypes, and stops at the first
 * non-null result.
 */
public class TestingSwitch<T> extends Switch<T> {
	/**
	 * The cached model package
	 * 
	 */
	protected static TestingPackage modelPackage;

	/**
	 * Creates an instance of the switch
	 * 
	 */
	public TestingSwitch() {
		// The package is cached in a static field shared by every instance. The null check only
		// avoids a repeated lookup of the singleton.
		if (modelPackage == null) {
			modelPackage = TestingPackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package
	 * 
	 * @param ePackage
	 *            the package in question.
	 * @return whether this is a switch for the given package.
	 * 
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		// Compares by identity, so only the singleton instance of the testing package is handled
		// by this switch.
		return ePackage == modelPackage;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns
	 * a non null result; it yields that result
	 * 
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		// The case numbers must match the classifier IDs assigned in the testing package. If a
		// class is added to or reordered in the package, these cases must be renumbered, or
		// objects are cast to the wrong type.
		switch (classifierID) {
			// A plain Test falls back first through its named element supertype, then element,
			// then describable.
			case 0: {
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
			// A suite is tried as a test before being tried as metamodel versioned. Returning
			// non-null from caseTest therefore hides caseMetamodelVersioned for suites.
			case 1: {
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
			// The fallback goes only to the binding configuration supertype from the execution
			// package, then to the default case.
			case 2: {
				ContainerBindingConfiguration containerBindingConfiguration = (ContainerBindingConfiguration) theEObject;
				T result = caseContainerBindingConfiguration(containerBindingConfiguration);
				if (result == null)
					result = caseBindingConfigurationConfiguration(containerBindingConfiguration);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			// The chain for a flow test runs through test case, test and context inhabitant before
			// the shared named element, element and describable cases.
			case 3: {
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
			// A data test has the longest fallback chain. Test case comes before execution
			// configuration, and metamodel versioned comes before test. Overriding an earlier
			// method therefore hides every later one for data tests.
			case 4: {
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
			// Reports reach only metamodel versioned and never the element-style cases.
			case 5: {
				TestReport testReport = (TestReport) theEObject;
				T result = caseTestReport(testReport);
				if (result == null)
					result = caseMetamodelVersioned(testReport);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			// Request evaluations have no supertype cases, so a null result here goes straight to
			// the default case.
			case 6: {
				RequestEvaluation requestEvaluation = (RequestEvaluation) theEObject;
				T result = caseRequestEvaluation(requestEvaluation);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case 7: {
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
			// Assertions have no supertype cases either and fall through directly to the default
			// case.
			case 8: {
				Assertion assertion = (Assertion) theEObject;
				T result = caseAssertion(assertion);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			// Suite reports try the generic test report case before metamodel versioned.
			case 9: {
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
			// Data test reports follow the same fallback chain as suite reports.
			case 10: {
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
			// Error evaluation configurations have no supertype cases and fall through to the
			// default case.
			case 11: {
				ErrorEvaluationConfiguration errorEvaluationConfiguration = (ErrorEvaluationConfiguration) theEObject;
				T result = caseErrorEvaluationConfiguration(errorEvaluationConfiguration);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			// Warning configurations also have no supertype cases and fall through to the default
			// case.
			case 12: {
				WarningConfiguration warningConfiguration = (WarningConfiguration) theEObject;
				T result = caseWarningConfiguration(warningConfiguration);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			// The fallback goes to the statistic configuration supertype from the execution
			// package.
			case 13: {
				ContainerStatisticConfiguration containerStatisticConfiguration = (ContainerStatisticConfiguration) theEObject;
				T result = caseContainerStatisticConfiguration(containerStatisticConfiguration);
				if (result == null)
					result = caseStatisticConfiguration(containerStatisticConfiguration);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			// Reached for any classifier ID outside 0 to 13.
			default:
				return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link de.ixsaza.model.testing.Test Test}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Test</em>'.
	 * 
	 */
	public T caseTest(Test object) {
		// Subclasses override this to handle Test and every subtype that reaches this case in its
		// chain.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link de.ixsaza.model.testing.TestSuite <em>Suite</em>}'.
	 * <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Suite</em>'.
	 * 
	 */
	public T caseTestSuite(TestSuite object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link de.ixsaza.model.testing.ContainerBindingConfiguration <em>Container Binding Configuration</em>}'.
	 * <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Container Binding Configuration</em>'.
	 * 
	 */
	public T caseContainerBindingConfiguration(ContainerBindingConfiguration object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link de.ixsaza.model.testing.FlowTest <em>Flow Test</em>}'.
	 * <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Flow Test</em>'.
	 * 
	 */
	public T caseFlowTest(FlowTest object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link de.ixsaza.model.testing.DataTest <em>Data Test</em>}'.
	 * <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Data Test</em>'.
	 * 
	 */
	public T caseDataTest(DataTest object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link de.ixsaza.model.testing.TestReport <em>Report</em>}'.
	 * <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Report</em>'.
	 * 
	 */
	public T caseTestReport(TestReport object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link de.ixsaza.model.testing.RequestEvaluation <em>Request Evaluation</em>}'.
	 * <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Request Evaluation</em>'.
	 * 
	 */
	public T caseRequestEvaluation(RequestEvaluation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link de.ixsaza.model.testing.TestCase <em>Case</em>}'.
	 * <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Case</em>'.
	 * 
	 */
	public T caseTestCase(TestCase object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link de.ixsaza.model.testing.Assertion <em>Assertion</em>}'.
	 * <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Assertion</em>'.
	 * 
	 */
	public T caseAssertion(Assertion object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link de.ixsaza.model.testing.TestSuiteReport <em>Suite Report</em>}'.
	 * <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Suite Report</em>'.
	 * 
	 */
	public T caseTestSuiteReport(TestSuiteReport object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link de.ixsaza.model.testing.DataTestReport <em>Data Test Report</em>}'.
	 * <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Data Test Report</em>'.
	 * 
	 */
	public T caseDataTestReport(DataTestReport object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link de.ixsaza.model.testing.ErrorEvaluationConfiguration <em>Error Evaluation Configuration</em>}'.
	 * <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Error Evaluation Configuration</em>'.
	 * 
	 */
	public T caseErrorEvaluationConfiguration(ErrorEvaluationConfiguration object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link de.ixsaza.model.testing.WarningConfiguration <em>Warning Configuration</em>}'.
	 * <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Warning Configuration</em>'.
	 * 
	 */
	public T caseWarningConfiguration(WarningConfiguration object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link de.ixsaza.model.testing.ContainerStatisticConfiguration <em>Container Statistic Configuration</em>}'.
	 * <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Container Statistic Configuration</em>'.
	 * 
	 */
	public T caseContainerStatisticConfiguration(ContainerStatisticConfiguration object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link de.ixsaza.model.Describable <em>Describable</em>}'.
	 * <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Describable</em>'.
	 * 
	 */
	public T caseDescribable(Describable object) {
		// Reached last before the default case for Test, TestSuite, FlowTest, DataTest and
		// TestCase.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link de.ixsaza.model.Element <em>Element</em>}'.
	 * <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Element</em>'.
	 * 
	 */
	public T caseElement(Element object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link de.ixsaza.model.NamedElement <em>Named Element</em>}'.
	 * <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Named Element</em>'.
	 * 
	 */
	public T caseNamedElement(NamedElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link de.ixsaza.model.MetamodelVersioned <em>Metamodel Versioned</em>}'.
	 * <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Metamodel Versioned</em>'.
	 * 
	 */
	public T caseMetamodelVersioned(MetamodelVersioned object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link de.ixsaza.model.execution.BindingConfigurationConfiguration <em>Binding Configuration Configuration</em>}'.
	 * <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Binding Configuration Configuration</em>'.
	 * 
	 */
	public T caseBindingConfigurationConfiguration(BindingConfigurationConfiguration object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link de.ixsaza.model.context.ContextInhabitant <em>Context Inhabitant</em>}'.
	 * <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Context Inhabitant</em>'.
	 * 
	 */
	public T caseContextInhabitant(ContextInhabitant object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link de.ixsaza.model.execution.ExecutionConfiguration <em>Execution Configuration</em>}'.
	 * <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Execution Configuration</em>'.
	 * 
	 */
	public T caseExecutionConfiguration(ExecutionConfiguration object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link de.ixsaza.model.execution.StatisticConfiguration <em>Statistic Configuration</em>}'.
	 * <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Statistic Configuration</em>'.
	 * 
	 */
	public T caseStatisticConfiguration(StatisticConfiguration object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link org.eclipse.emf.ecore.EObject <em>EObject</em>}'.
	 * <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * 
	 */
	@Override
	public T defaultCase(EObject object) {
		// Because every caseXXX here returns null, a switch that overrides nothing yields null for
		// every object.
		return null;
	}

}
