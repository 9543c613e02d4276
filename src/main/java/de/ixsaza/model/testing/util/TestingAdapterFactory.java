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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see de.ixsaza.model.testing.TestingPackage
 * @generated
 */
public class TestingAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected static TestingPackage modelPackage;
	
	
	/**
	 * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	public TestingAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = TestingPackage.eINSTANCE;
		}
	}
	
	
	/**
	 * Returns whether this factory is applicable for the type of the object. <!--
	 * begin-user-doc --> This implementation returns <code>true</code> if the object
	 * is either the model's package or is an instance object of the model. <!--
	 * end-user-doc -->
	 * 
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject) object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}
	
	
	/**
	 * The switch that delegates to the <code>createXXX</code> methods. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected TestingSwitch< Adapter> modelSwitch = new TestingSwitch< Adapter>() {
		@Override
		public Adapter caseTest(Test object) {
			return createTestAdapter();
		}
		@Override
		public Adapter caseTestSuite(TestSuite object) {
			return createTestSuiteAdapter();
		}
		@Override
		public Adapter caseContainerBindingConfiguration(ContainerBindingConfiguration object) {
			return createContainerBindingConfigurationAdapter();
		}
		@Override
		public Adapter caseFlowTest(FlowTest object) {
			return createFlowTestAdapter();
		}
		@Override
		public Adapter caseDataTest(DataTest object) {
			return createDataTestAdapter();
		}
		@Override
		public Adapter caseTestReport(TestReport object) {
			return createTestReportAdapter();
		}
		@Override
		public Adapter caseRequestEvaluation(RequestEvaluation object) {
			return createRequestEvaluationAdapter();
		}
		@Override
		public Adapter caseTestCase(TestCase object) {
			return createTestCaseAdapter();
		}
		@Override
		public Adapter caseAssertion(Assertion object) {
			return createAssertionAdapter();
		}
		@Override
		public Adapter caseTestSuiteReport(TestSuiteReport object) {
			return createTestSuiteReportAdapter();
		}
		@Override
		public Adapter caseDataTestReport(DataTestReport object) {
			return createDataTestReportAdapter();
		}
		@Override
		public Adapter caseErrorEvaluationConfiguration(ErrorEvaluationConfiguration object) {
			return createErrorEvaluationConfigurationAdapter();
		}
		@Override
		public Adapter caseWarningConfiguration(WarningConfiguration object) {
			return createWarningConfigurationAdapter();
		}
		@Override
		public Adapter caseContainerStatisticConfiguration(ContainerStatisticConfiguration object) {
			return createContainerStatisticConfigurationAdapter();
		}
		@Override
		public Adapter caseDescribable(Describable object) {
			return createDescribableAdapter();
		}
		@Override
		public Adapter caseElement(Element object) {
			return createElementAdapter();
		}
		@Override
		public Adapter caseNamedElement(NamedElement object) {
			return createNamedElementAdapter();
		}
		@Override
		public Adapter caseMetamodelVersioned(MetamodelVersioned object) {
			return createMetamodelVersionedAdapter();
		}
		@Override
		public Adapter caseBindingConfigurationConfiguration(BindingConfigurationConfiguration object) {
			return createBindingConfigurationConfigurationAdapter();
		}
		@Override
		public Adapter caseContextInhabitant(ContextInhabitant object) {
			return createContextInhabitantAdapter();
		}
		@Override
		public Adapter caseExecutionConfiguration(ExecutionConfiguration object) {
			return createExecutionConfigurationAdapter();
		}
		@Override
		public Adapter caseStatisticConfiguration(StatisticConfiguration object) {
			return createStatisticConfigurationAdapter();
		}
		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};
	
	
	/**
	 * Creates an adapter for the <code>target</code>. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @param target the object to adapt.
	 * @return the adapter for the target.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject) target);
	}
	
	
	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.testing.Test <em>Test</em>}'. <!-- begin-user-doc
	 * --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.model.testing.Test
	 * @generated
	 */
	public Adapter createTestAdapter() {
		return null;
	}
	
	
	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.testing.TestSuite <em>Test Suite</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.model.testing.TestSuite
	 * @generated
	 */
	public Adapter createTestSuiteAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.testing.ContainerBindingConfiguration <em>Container Binding Configuration</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.model.testing.ContainerBindingConfiguration
	 * @generated
	 */
	public Adapter createContainerBindingConfigurationAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.testing.FlowTest <em>Flow Test</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.model.testing.FlowTest
	 * @generated
	 */
	public Adapter createFlowTestAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.testing.DataTest <em>Data Test</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.model.testing.DataTest
	 * @generated
	 */
	public Adapter createDataTestAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.testing.TestReport <em>Test Report</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.model.testing.TestReport
	 * @generated
	 */
	public Adapter createTestReportAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.testing.RequestEvaluation <em>Request Evaluation</em>}
	 * '. <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.model.testing.RequestEvaluation
	 * @generated
	 */
	public Adapter createRequestEvaluationAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.testing.TestCase <em>Test Case</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.model.testing.TestCase
	 * @generated
	 */
	public Adapter createTestCaseAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.testing.Assertion <em>Assertion</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.model.testing.Assertion
	 * @generated
	 */
	public Adapter createAssertionAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.testing.TestSuiteReport <em>Test Suite Report</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.model.testing.TestSuiteReport
	 * @generated
	 */
	public Adapter createTestSuiteReportAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.testing.DataTestReport <em>Data Test Report</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.model.testing.DataTestReport
	 * @generated
	 */
	public Adapter createDataTestReportAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.testing.ErrorEvaluationConfiguration <em>Error Evaluation Configuration</em>}
	 * '. <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.model.testing.ErrorEvaluationConfiguration
	 * @generated
	 */
	public Adapter createErrorEvaluationConfigurationAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.testing.WarningConfiguration <em>Warning Configuration</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.model.testing.WarningConfiguration
	 * @generated
	 */
	public Adapter createWarningConfigurationAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.testing.ContainerStatisticConfiguration <em>Container Statistic Configuration</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.model.testing.ContainerStatisticConfiguration
	 * @generated
	 */
	public Adapter createContainerStatisticConfigurationAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.Describable <em>Describable</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.model.Describable
	 * @generated
	 */
	public Adapter createDescribableAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.Element <em>Element</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.model.Element
	 * @generated
	 */
	public Adapter createElementAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.NamedElement <em>Named Element</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.model.NamedElement
	 * @generated
	 */
	public Adapter createNamedElementAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.MetamodelVersioned <em>Metamodel Versioned</em>}
	 * '. <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.model.MetamodelVersioned
	 * @generated
	 */
	public Adapter createMetamodelVersionedAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.execution.BindingConfigurationConfiguration <em>Binding Configuration Configuration</em>}
	 * '. <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.model.execution.BindingConfigurationConfiguration
	 * @generated
	 */
	public Adapter createBindingConfigurationConfigurationAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.context.ContextInhabitant <em>Context Inhabitant</em>}
	 * '. <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.model.context.ContextInhabitant
	 * @generated
	 */
	public Adapter createContextInhabitantAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.execution.ExecutionConfiguration <em>Execution Configuration</em>}
	 * '. <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.model.execution.ExecutionConfiguration
	 * @generated
	 */
	public Adapter createExecutionConfigurationAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for an object of class '
	 * {@link de.ixsaza.model.execution.StatisticConfiguration <em>Statistic Configuration</em>}
	 * '. <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see de.ixsaza.model.execution.StatisticConfiguration
	 * @generated
	 */
	public Adapter createStatisticConfigurationAdapter() {
		return null;
	}


	/**
	 * Creates a new adapter for the default case. <!-- begin-user-doc --> This
	 * default implementation returns null. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
