/*
 * Configures a test run of a rule from a DataTest execution configuration and turns its results
 * into a test report. setupActions disables actions according to the configuration, choosing
 * between an enablement-based path and a per-action registration path by the rule's metamodel
 * version. setupServiceFactory registers mock services, and initializeStaticVariables assigns
 * configured static values through request data from a call block. getCreatedTestReport builds the
 * report once from execConf and execResult and caches it, falling back to a failed report when
 * building throws. getAllMessages reads from that cached report.
 */
package de.ixsaza.rulerunner.vrinternal.execution;

import de.ixsaza.model.access.evolution.MetaModelVersion;
import de.ixsaza.model.context.Action;
import de.ixsaza.model.context.VariableValue;
import de.ixsaza.model.execution.Enablement;
import de.ixsaza.model.execution.ExecutionConfiguration;
import de.ixsaza.model.execution.MockConfiguration;
import de.ixsaza.model.execution.Request;
import de.ixsaza.model.execution.StaticsConfiguration;
import de.ixsaza.model.message.Message;
import de.ixsaza.model.message.MessageType;
import de.ixsaza.model.path.ModelPathCreator;
import de.ixsaza.model.rule.Rule;
import de.ixsaza.model.testing.DataTest;
import de.ixsaza.model.testing.DataTestReport;
import de.ixsaza.model.testing.RequestEvaluation;
import de.ixsaza.model.testing.TestReport;
import de.ixsaza.model.testing.TestingFactory;
import de.ixsaza.rulerunner.vrinternal.compare.MessageCreatorUtil;
import de.ixsaza.rulerunner.vrinternal.compare.TestReportBuilder;
import de.ixsaza.rulerunner.vrinternal.model.ICallBlock;
import de.ixsaza.rulerunner.vrinternal.util.ExecutionIntrospector;
import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.vrinternal.action.StandardActionDefinition;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import lombok.extern.log4j.Log4j2;

import org.eclipse.emf.ecore.EObject;

/**
 * Test execution knows the structure of the RuleRunner model. It can also set
 * up test specific aspects such as enabling certain actions or making
 * assignments to static context elements.
 */
@Log4j2
public class TestExecution extends AbstractExecution {

	/**
	 * Filled by getCreatedTestReport and null until a report is requested, which getAllMessages
	 * treats as having no messages.
	 */
	private DataTestReport testReport;

	/**
	 * Threshold metamodel version string; rules at or above it go through setupEnabledActions.
	 */
	private static final String META_MODEL_VERSION_52 = "16";

	public TestExecution(IConfigurationProvider provider) {
		super(provider);
	}

	/**
	 * Returns all messages of the test report, or an empty array if no
	 * test report exists yet.
	 */
	@Override
	public Message[] getAllMessages() {
		if (testReport != null) {
			List allMessages = testReport.getAllMessages();
			return (Message[]) allMessages.toArray(new Message[allMessages.size()]);
		}
		return new Message[0];
	}

	@Override
	public void setupActions() {
		Rule rule = getTestRule();
		if (is52orHigher(rule)) {
			setupEnabledActions();

		} else {
			setupActionsPre52(rule);
		}
	}

	private static boolean is52orHigher(final Rule rule) {
		MetaModelVersion modelVersion = new MetaModelVersion(rule.getMetamodelVersion());
		MetaModelVersion metaModelVersion52 = new MetaModelVersion(META_MODEL_VERSION_52);
		// modelVersion >= 52 --> metaModelVersion52.compareTo(modelVersion) <= 0
		return metaModelVersion52.compareTo(modelVersion) <= 0;
	}

	private void setupEnabledActions() {
		Enablement actionEnablement = ExecutionIntrospector.getActionEnablement(execConf);
		// NONE registers a factory with an empty enabled set, so every action gets the disabling
		// StandardActionDefinition. CUSTOM registers only the collected enabled IDs and falls
		// through to the ALL case's break. ALL registers nothing, leaving every action enabled.
		switch (actionEnablement) {

		case NONE_LITERAL:
			// disable all actions
			final Set<String> noActions = Collections.emptySet();
			registerActionDefinitionFactory(noActions);
			break;

		case CUSTOM_LITERAL:
			registerActionDefinitionFactory(collectAllEnabledActionIDs());

		case ALL_LITERAL:
			// enable all actions => do nothing
			break;

		default:
			break;
		}
	}

	private Set<String> collectAllEnabledActionIDs() {
		return ExecutionIntrospector.collectActionIDsFromEnabledElements(execConf);
	}

	private void registerActionDefinitionFactory(final Set<String> enabledActionIDs) {
		DisableActionDefinitionFactory factory = new DisableActionDefinitionFactory(enabledActionIDs);
		session.registerActionDefinitionFactory(factory);
	}

	/**
	 * Each context action the configuration does not enable is registered directly with
	 * StandardActionDefinition, the same definition DisableActionDefinitionFactory returns for
	 * non-enabled IDs.
	 */
	private void setupActionsPre52(final Rule rule) {
		for (Iterator actionIt = rule.getContextActions().iterator(); actionIt.hasNext();) {
			Action action = (Action) actionIt.next();
			if (!ExecutionIntrospector.isActionEnabled(execConf, action)) {
				String actionId = ModelPathCreator.createModelPathAsString(action);
				session.registerAction(actionId, StandardActionDefinition.INSTANCE);
				log.debug("Disable action '" + actionId + "'.");
			}
		}
	}

	/*
	 * Mock parameters.
	 */
	@Override
	public void setupServiceFactory() {
		final ExecutionConfiguration execConf = getExecutionConfiguration();
		final MockConfiguration mockConfiguration = execConf.getMockConfiguration();
		// Without a mock configuration no service factory is registered at all.
		if (mockConfiguration!=null) {
			session.registerServiceFactory(MockingServiceFactoryCreator.createMockingServiceFactory(mockConfiguration));
		}
	}

	@Override
	public void initializeStaticVariables() {
		StaticsConfiguration staticsConf = execConf.getStaticsConfiguration();
		Rule rule = getTestRule();

		// Returns before any call block or request data is built when there are no static values.
		if ((staticsConf == null) || (staticsConf.getStaticVariableValues().size() == 0)) {
			return;
		}
		// One plain request data object, from a call block created with a null second argument, is
		// shared by every assignment in the loop below.
		ICallBlock block = createCallBlock(rule, null);
		IRequestData javaRequestData = block.createPlainRequestData();

		Iterator staticVariableIt = staticsConf.getStaticVariableValues().iterator();
		while (staticVariableIt.hasNext()) {
			VariableValue variableValue = (VariableValue) staticVariableIt.next();
			setStaticVariable(rule, variableValue, javaRequestData);
		}
	}

	private Rule getTestRule() {
		// Assumes execConf is a DataTest; any other configuration type makes this cast throw
		// ClassCastException.
		return ((DataTest) execConf).getRule();
	}

	private TestReport createTestReport()
	{
		TestReportBuilder testReportBuilder = new TestReportBuilder();
		testReportBuilder.setDataTest((DataTest) execConf);
		testReportBuilder.setExecResult(execResult);
		testReportBuilder.buildTestReport();
		testReport = testReportBuilder.getTestReport();
		return testReport;
	}

	/**
	 * Built only once; later calls return the cached report, including a fault report if the first
	 * build threw.
	 */
	public TestReport getCreatedTestReport(){
		if (testReport==null) {
			try {
				createTestReport();
			} catch (final Exception ex) {
				log.error("Can't create test report.", ex);
				testReport = createFaultReport(ex);
			}
		}
		return testReport;
	}

	private DataTestReport createFaultReport(final Exception ex) {
		DataTestReport faultReport = TestingFactory.eINSTANCE.createDataTestReport();
		RequestEvaluation requestEvaluation = TestingFactory.eINSTANCE.createRequestEvaluation();
		faultReport.getRequestEvaluations().add(requestEvaluation);
		requestEvaluation.setFailed(true);

		// The error message attaches to the first non-null request, or to the configuration itself
		// when there is none, and the same request is set on the failed evaluation.
		EObject target = execConf;
		for (final Request request: execConf.getRequests()) {
			if (request!=null) {
				target = request;
				requestEvaluation.setRequest(request);
				break;
			}
		}

		faultReport.setTest((DataTest) execConf);
		faultReport.getMessages().add(MessageCreatorUtil.createErrorMessage(target,
							"cmp.exception.error.during.compare",
							ex.toString(),
							MessageType.UNKNOWN_LITERAL));
		return faultReport;
	}

}
