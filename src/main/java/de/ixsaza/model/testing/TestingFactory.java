/*
 * Offers one create method per instantiable interface of the testing model; Test, TestCase and
 * TestReport have none, so only their subtypes are created here.
 */
package de.ixsaza.model.testing;

import de.ixsaza.model.testing.impl.TestingFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface TestingFactory extends EFactory {

	/**
	 * Shared singleton, set through the implementation's init call when this interface is first
	 * initialized.
	 */
	TestingFactory eINSTANCE = TestingFactoryImpl.init();

	TestSuite createTestSuite();

	ContainerBindingConfiguration createContainerBindingConfiguration();

	FlowTest createFlowTest();

	DataTest createDataTest();

	RequestEvaluation createRequestEvaluation();

	Assertion createAssertion();

	TestSuiteReport createTestSuiteReport();

	DataTestReport createDataTestReport();

	ErrorEvaluationConfiguration createErrorEvaluationConfiguration();

	WarningConfiguration createWarningConfiguration();

	ContainerStatisticConfiguration createContainerStatisticConfiguration();

	TestingPackage getTestingPackage();

}
