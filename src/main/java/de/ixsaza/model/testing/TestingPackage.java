/*
 * Describes the testing metamodel at run time: integer IDs for each classifier and each of its
 * features, plus accessors returning the matching EClass, EReference, EAttribute and EEnum
 * objects. The package singleton, the factory it returns and the Literals constants all reach the
 * same metamodel through eINSTANCE. Feature IDs are positions within a class, with inherited
 * features first, so inserting or reordering a feature shifts every later ID in that class and in
 * each class that inherits from it.
 */
package de.ixsaza.model.testing;

import de.ixsaza.model.testing.impl.TestingPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface TestingPackage extends EPackage {

	String eNAME = "testing";

	/**
	 * Namespace URI and prefix identify this package, for example when EMF's package registry
	 * looks it up or serialized models refer to it.
	 */
	String eNS_URI = "http:///de/ixsaza/base/test.ecore";

	String eNS_PREFIX = "de.ixsaza.base.test";

	/**
	 * Set on first access to this interface; Literals below reads from it, so the package object
	 * exists before any literal is resolved.
	 */
	TestingPackage eINSTANCE = TestingPackageImpl.init();

	/**
	 * Classifier IDs run from 0 to 14 but don't follow the inheritance order: TEST_CASE is 7 even
	 * though its subtype FLOW_TEST is 3.
	 */
	int TEST = 0;

	/**
	 * Each class's feature IDs start with its inherited features in the supertype's order, then
	 * its own; FEATURE_COUNT is one past the last index, here 2 for INFORMATIONS and NAME.
	 */
	int TEST__INFORMATIONS = 0;

	int TEST__NAME = 1;

	int TEST_FEATURE_COUNT = 2;

	int TEST_SUITE = 1;

	int TEST_SUITE__INFORMATIONS = 0;

	int TEST_SUITE__NAME = 1;

	/**
	 * METAMODEL_VERSION at 2 comes from MetamodelVersioned, so the suite's own tests, statistic
	 * and binding references take 3 to 5, for a count of 6.
	 */
	int TEST_SUITE__METAMODEL_VERSION = 2;

	int TEST_SUITE__TESTS = 3;

	int TEST_SUITE__STATISTIC_CONFIGURATION = 4;

	int TEST_SUITE__BINDING_CONFIGURATION = 5;

	int TEST_SUITE_FEATURE_COUNT = 6;

	int CONTAINER_BINDING_CONFIGURATION = 2;

	/**
	 * Indices 0 and 1 are the inherited active binding configuration and its name; the override
	 * flag follows at 2.
	 */
	int CONTAINER_BINDING_CONFIGURATION__ACTIVE_BINDING_CONFIGURATION = 0;

	int CONTAINER_BINDING_CONFIGURATION__ACTIVE_BINDING_CONFIGURATION_NAME = 1;

	int CONTAINER_BINDING_CONFIGURATION__OVERRIDE_CHILD_CONFIGURATIONS = 2;

	int CONTAINER_BINDING_CONFIGURATION_FEATURE_COUNT = 3;

	int TEST_CASE = 7;

	int TEST_CASE__INFORMATIONS = 0;

	int TEST_CASE__NAME = 1;

	/**
	 * TestCase adds ASSERTIONS at 2 after Test's two features; ContextInhabitant adds no index
	 * here, so the count is 3.
	 */
	int TEST_CASE__ASSERTIONS = 2;

	int TEST_CASE_FEATURE_COUNT = 3;

	int FLOW_TEST = 3;

	int FLOW_TEST__INFORMATIONS = 0;

	int FLOW_TEST__NAME = 1;

	int FLOW_TEST__ASSERTIONS = 2;

	/**
	 * RULE at 3 follows TestCase's three features, giving a count of 4.
	 */
	int FLOW_TEST__RULE = 3;

	int FLOW_TEST_FEATURE_COUNT = 4;

	int DATA_TEST = 4;

	int DATA_TEST__INFORMATIONS = 0;

	int DATA_TEST__NAME = 1;

	int DATA_TEST__ASSERTIONS = 2;

	/**
	 * Indices 3 to 11, from REQUESTS to MOCK_CONFIGURATION, come from ExecutionConfiguration, 12
	 * is the metamodel version, and DataTest's own three features take 13 to 15, for a count of
	 * 16.
	 */
	int DATA_TEST__REQUESTS = 3;

	int DATA_TEST__ACTION_CONFIGURATION = 4;

	int DATA_TEST__RESULT_CONFIGURATION = 5;

	int DATA_TEST__STATICS_CONFIGURATION = 6;

	int DATA_TEST__STATISTIC_CONFIGURATION = 7;

	int DATA_TEST__BINDING_CONFIGURATION_CONFIGURATION = 8;

	int DATA_TEST__DATA_FEEDS = 9;

	int DATA_TEST__RULE = 10;

	int DATA_TEST__MOCK_CONFIGURATION = 11;

	int DATA_TEST__METAMODEL_VERSION = 12;

	int DATA_TEST__EXPECTED_REQUEST_RESULTS = 13;

	int DATA_TEST__ERROR_EVALUATION_CONFIGURATIONS = 14;

	int DATA_TEST__WARNING_CONFIGURATION = 15;

	int DATA_TEST_FEATURE_COUNT = 16;

	int TEST_REPORT = 5;

	/**
	 * Only METAMODEL_VERSION and MESSAGES are indexed for TestReport; each report subtype places
	 * its own TEST reference.
	 */
	int TEST_REPORT__METAMODEL_VERSION = 0;

	int TEST_REPORT__MESSAGES = 1;

	int TEST_REPORT_FEATURE_COUNT = 2;

	int REQUEST_EVALUATION = 6;

	int REQUEST_EVALUATION__REQUEST = 0;

	int REQUEST_EVALUATION__FAILED = 1;

	int REQUEST_EVALUATION__MESSAGES = 2;

	int REQUEST_EVALUATION_FEATURE_COUNT = 3;

	int ASSERTION = 8;

	int ASSERTION__MESSAGE = 0;

	int ASSERTION__EXPRESSION = 1;

	int ASSERTION_FEATURE_COUNT = 2;

	int TEST_SUITE_REPORT = 9;

	int TEST_SUITE_REPORT__METAMODEL_VERSION = 0;

	int TEST_SUITE_REPORT__MESSAGES = 1;

	/**
	 * The suite report's TEST is at 2, while DATA_TEST_REPORT__TEST is at 3 because
	 * REQUEST_EVALUATIONS comes first there, so use each class's own constant and not a shared
	 * index.
	 */
	int TEST_SUITE_REPORT__TEST = 2;

	int TEST_SUITE_REPORT__TEST_REPORTS = 3;

	int TEST_SUITE_REPORT_FEATURE_COUNT = 4;

	int DATA_TEST_REPORT = 10;

	int DATA_TEST_REPORT__METAMODEL_VERSION = 0;

	int DATA_TEST_REPORT__MESSAGES = 1;

	int DATA_TEST_REPORT__REQUEST_EVALUATIONS = 2;

	int DATA_TEST_REPORT__TEST = 3;

	int DATA_TEST_REPORT_FEATURE_COUNT = 4;

	int ERROR_EVALUATION_CONFIGURATION = 11;

	int ERROR_EVALUATION_CONFIGURATION__REQUEST = 0;

	int ERROR_EVALUATION_CONFIGURATION__EVALUATION_TYPE = 1;

	int ERROR_EVALUATION_CONFIGURATION_FEATURE_COUNT = 2;

	int WARNING_CONFIGURATION = 12;

	int WARNING_CONFIGURATION__IGNORE_MISSING_EXPECTATIONS = 0;

	int WARNING_CONFIGURATION_FEATURE_COUNT = 1;

	int CONTAINER_STATISTIC_CONFIGURATION = 13;

	int CONTAINER_STATISTIC_CONFIGURATION__ENABLEMENT = 0;

	int CONTAINER_STATISTIC_CONFIGURATION__DETAIL_LEVEL = 1;

	int CONTAINER_STATISTIC_CONFIGURATION__OVERRIDE_CHILD_CONFIGURATIONS = 2;

	int CONTAINER_STATISTIC_CONFIGURATION_FEATURE_COUNT = 3;

	/**
	 * ERROR_EVALUATION_TYPE is an enum, so it has classifier ID 14 but no feature constants.
	 */
	int ERROR_EVALUATION_TYPE = 14;

	/**
	 * These accessors return the metamodel objects behind the IDs above: an EClass for each class,
	 * an EReference or EAttribute for each feature a class declares itself, and an EEnum for the
	 * enum.
	 */
	EClass getTest();

	EClass getTestSuite();

	EReference getTestSuite_Tests();

	EReference getTestSuite_StatisticConfiguration();

	EReference getTestSuite_BindingConfiguration();

	EClass getContainerBindingConfiguration();

	EAttribute getContainerBindingConfiguration_OverrideChildConfigurations();

	EClass getFlowTest();

	EReference getFlowTest_Rule();

	EClass getDataTest();

	EReference getDataTest_ExpectedRequestResults();

	EReference getDataTest_ErrorEvaluationConfigurations();

	EReference getDataTest_WarningConfiguration();

	EClass getTestReport();

	EReference getTestReport_Messages();

	EClass getRequestEvaluation();

	EReference getRequestEvaluation_Request();

	/**
	 * FAILED is an EAttribute while REQUEST and MESSAGES are references, matching
	 * RequestEvaluation's boolean and object members.
	 */
	EAttribute getRequestEvaluation_Failed();

	EReference getRequestEvaluation_Messages();

	EClass getTestCase();

	EReference getTestCase_Assertions();

	EClass getAssertion();

	EAttribute getAssertion_Message();

	EReference getAssertion_Expression();

	EClass getTestSuiteReport();

	EReference getTestSuiteReport_Test();

	EReference getTestSuiteReport_TestReports();

	EClass getDataTestReport();

	EReference getDataTestReport_RequestEvaluations();

	EReference getDataTestReport_Test();

	EClass getErrorEvaluationConfiguration();

	EReference getErrorEvaluationConfiguration_Request();

	EAttribute getErrorEvaluationConfiguration_EvaluationType();

	EClass getWarningConfiguration();

	EAttribute getWarningConfiguration_IgnoreMissingExpectations();

	EClass getContainerStatisticConfiguration();

	EAttribute getContainerStatisticConfiguration_OverrideChildConfigurations();

	EEnum getErrorEvaluationType();

	TestingFactory getTestingFactory();

	/**
	 * Static metamodel constants, each read from eINSTANCE when this nested interface is first
	 * used, so they share the package's single initialization.
	 */
	public interface Literals {

		EClass TEST = eINSTANCE.getTest();

		EClass TEST_SUITE = eINSTANCE.getTestSuite();

		EReference TEST_SUITE__TESTS = eINSTANCE.getTestSuite_Tests();

		EReference TEST_SUITE__STATISTIC_CONFIGURATION = eINSTANCE.getTestSuite_StatisticConfiguration();

		EReference TEST_SUITE__BINDING_CONFIGURATION = eINSTANCE.getTestSuite_BindingConfiguration();

		EClass CONTAINER_BINDING_CONFIGURATION = eINSTANCE.getContainerBindingConfiguration();

		EAttribute CONTAINER_BINDING_CONFIGURATION__OVERRIDE_CHILD_CONFIGURATIONS = eINSTANCE.getContainerBindingConfiguration_OverrideChildConfigurations();

		EClass FLOW_TEST = eINSTANCE.getFlowTest();

		EReference FLOW_TEST__RULE = eINSTANCE.getFlowTest_Rule();

		EClass DATA_TEST = eINSTANCE.getDataTest();

		EReference DATA_TEST__EXPECTED_REQUEST_RESULTS = eINSTANCE.getDataTest_ExpectedRequestResults();

		EReference DATA_TEST__ERROR_EVALUATION_CONFIGURATIONS = eINSTANCE.getDataTest_ErrorEvaluationConfigurations();

		EReference DATA_TEST__WARNING_CONFIGURATION = eINSTANCE.getDataTest_WarningConfiguration();

		EClass TEST_REPORT = eINSTANCE.getTestReport();

		EReference TEST_REPORT__MESSAGES = eINSTANCE.getTestReport_Messages();

		EClass REQUEST_EVALUATION = eINSTANCE.getRequestEvaluation();

		EReference REQUEST_EVALUATION__REQUEST = eINSTANCE.getRequestEvaluation_Request();

		EAttribute REQUEST_EVALUATION__FAILED = eINSTANCE.getRequestEvaluation_Failed();

		EReference REQUEST_EVALUATION__MESSAGES = eINSTANCE.getRequestEvaluation_Messages();

		EClass TEST_CASE = eINSTANCE.getTestCase();

		EReference TEST_CASE__ASSERTIONS = eINSTANCE.getTestCase_Assertions();

		EClass ASSERTION = eINSTANCE.getAssertion();

		EAttribute ASSERTION__MESSAGE = eINSTANCE.getAssertion_Message();

		EReference ASSERTION__EXPRESSION = eINSTANCE.getAssertion_Expression();

		EClass TEST_SUITE_REPORT = eINSTANCE.getTestSuiteReport();

		EReference TEST_SUITE_REPORT__TEST = eINSTANCE.getTestSuiteReport_Test();

		EReference TEST_SUITE_REPORT__TEST_REPORTS = eINSTANCE.getTestSuiteReport_TestReports();

		EClass DATA_TEST_REPORT = eINSTANCE.getDataTestReport();

		EReference DATA_TEST_REPORT__REQUEST_EVALUATIONS = eINSTANCE.getDataTestReport_RequestEvaluations();

		EReference DATA_TEST_REPORT__TEST = eINSTANCE.getDataTestReport_Test();

		EClass ERROR_EVALUATION_CONFIGURATION = eINSTANCE.getErrorEvaluationConfiguration();

		EReference ERROR_EVALUATION_CONFIGURATION__REQUEST = eINSTANCE.getErrorEvaluationConfiguration_Request();

		EAttribute ERROR_EVALUATION_CONFIGURATION__EVALUATION_TYPE = eINSTANCE.getErrorEvaluationConfiguration_EvaluationType();

		EClass WARNING_CONFIGURATION = eINSTANCE.getWarningConfiguration();

		EAttribute WARNING_CONFIGURATION__IGNORE_MISSING_EXPECTATIONS = eINSTANCE.getWarningConfiguration_IgnoreMissingExpectations();

		EClass CONTAINER_STATISTIC_CONFIGURATION = eINSTANCE.getContainerStatisticConfiguration();

		EAttribute CONTAINER_STATISTIC_CONFIGURATION__OVERRIDE_CHILD_CONFIGURATIONS = eINSTANCE.getContainerStatisticConfiguration_OverrideChildConfigurations();

		/**
		 * Matches classifier ID 14 and is the type of ErrorEvaluationConfiguration's evaluation
		 * type attribute.
		 */
		EEnum ERROR_EVALUATION_TYPE = eINSTANCE.getErrorEvaluationType();

	}

}
