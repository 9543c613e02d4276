package de.ixsaza.model.testing.impl;

import de.ixsaza.model.testing.Assertion;
import de.ixsaza.model.testing.ContainerBindingConfiguration;
import de.ixsaza.model.testing.ContainerStatisticConfiguration;
import de.ixsaza.model.testing.DataTest;
import de.ixsaza.model.testing.DataTestReport;
import de.ixsaza.model.testing.ErrorEvaluationConfiguration;
import de.ixsaza.model.testing.ErrorEvaluationType;
import de.ixsaza.model.testing.FlowTest;
import de.ixsaza.model.testing.RequestEvaluation;
import de.ixsaza.model.testing.TestSuite;
import de.ixsaza.model.testing.TestSuiteReport;
import de.ixsaza.model.testing.TestingFactory;
import de.ixsaza.model.testing.TestingPackage;
import de.ixsaza.model.testing.WarningConfiguration;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 * @generated
 */
public class TestingFactoryImpl extends EFactoryImpl implements TestingFactory {
	public static TestingFactory init() {
		try {
			TestingFactory theTestingFactory = (TestingFactory)EPackage.Registry.INSTANCE.getEFactory(TestingPackage.eNS_URI);
			if (theTestingFactory != null) {
				return theTestingFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new TestingFactoryImpl();
	}

	public TestingFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case TestingPackage.TEST_SUITE: return createTestSuite();
			case TestingPackage.CONTAINER_BINDING_CONFIGURATION: return createContainerBindingConfiguration();
			case TestingPackage.FLOW_TEST: return createFlowTest();
			case TestingPackage.DATA_TEST: return createDataTest();
			case TestingPackage.REQUEST_EVALUATION: return createRequestEvaluation();
			case TestingPackage.ASSERTION: return createAssertion();
			case TestingPackage.TEST_SUITE_REPORT: return createTestSuiteReport();
			case TestingPackage.DATA_TEST_REPORT: return createDataTestReport();
			case TestingPackage.ERROR_EVALUATION_CONFIGURATION: return createErrorEvaluationConfiguration();
			case TestingPackage.WARNING_CONFIGURATION: return createWarningConfiguration();
			case TestingPackage.CONTAINER_STATISTIC_CONFIGURATION: return createContainerStatisticConfiguration();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case TestingPackage.ERROR_EVALUATION_TYPE:
				return createErrorEvaluationTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case TestingPackage.ERROR_EVALUATION_TYPE:
				return convertErrorEvaluationTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public TestSuite createTestSuite() {
		TestSuiteImpl testSuite = new TestSuiteImpl();
		return testSuite;
	}

	public ContainerBindingConfiguration createContainerBindingConfiguration() {
		ContainerBindingConfigurationImpl containerBindingConfiguration = new ContainerBindingConfigurationImpl();
		return containerBindingConfiguration;
	}

	public FlowTest createFlowTest() {
		FlowTestImpl flowTest = new FlowTestImpl();
		return flowTest;
	}

	public DataTest createDataTest() {
		DataTestImpl dataTest = new DataTestImpl();
		return dataTest;
	}

	public RequestEvaluation createRequestEvaluation() {
		RequestEvaluationImpl requestEvaluation = new RequestEvaluationImpl();
		return requestEvaluation;
	}

	public Assertion createAssertion() {
		AssertionImpl assertion = new AssertionImpl();
		return assertion;
	}

	public TestSuiteReport createTestSuiteReport() {
		TestSuiteReportImpl testSuiteReport = new TestSuiteReportImpl();
		return testSuiteReport;
	}

	public DataTestReport createDataTestReport() {
		DataTestReportImpl dataTestReport = new DataTestReportImpl();
		return dataTestReport;
	}

	public ErrorEvaluationConfiguration createErrorEvaluationConfiguration() {
		ErrorEvaluationConfigurationImpl errorEvaluationConfiguration = new ErrorEvaluationConfigurationImpl();
		return errorEvaluationConfiguration;
	}

	public WarningConfiguration createWarningConfiguration() {
		WarningConfigurationImpl warningConfiguration = new WarningConfigurationImpl();
		return warningConfiguration;
	}

	public ContainerStatisticConfiguration createContainerStatisticConfiguration() {
		ContainerStatisticConfigurationImpl containerStatisticConfiguration = new ContainerStatisticConfigurationImpl();
		return containerStatisticConfiguration;
	}

	public ErrorEvaluationType createErrorEvaluationTypeFromString(EDataType eDataType, String initialValue) {
		ErrorEvaluationType result = ErrorEvaluationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertErrorEvaluationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public TestingPackage getTestingPackage() {
		return (TestingPackage)getEPackage();
	}

	@Deprecated
	public static TestingPackage getPackage() {
		return TestingPackage.eINSTANCE;
	}

} //TestingFactoryImpl
