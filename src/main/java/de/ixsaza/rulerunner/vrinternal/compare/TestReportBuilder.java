package de.ixsaza.rulerunner.vrinternal.compare;

import de.ixsaza.model.execution.ExecutionResult;
import de.ixsaza.model.execution.Request;
import de.ixsaza.model.execution.RequestResult;
import de.ixsaza.model.message.Message;
import de.ixsaza.model.message.MessageType;
import de.ixsaza.model.message.Severity;
import de.ixsaza.model.message.util.MessageUtil;
import de.ixsaza.model.testing.DataTest;
import de.ixsaza.model.testing.DataTestReport;
import de.ixsaza.model.testing.RequestEvaluation;
import de.ixsaza.model.testing.TestingFactory;
import de.ixsaza.rulerunner.util.RuleRunnerMessages;
import de.ixsaza.rulerunner.vrinternal.model.util.ModelToJavaUtil;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import lombok.extern.log4j.Log4j2;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * This class is used to build a {@link DataTestReport}.
 */
@Log4j2
public class TestReportBuilder {

    public static final MessageType TEST_TYPE = MessageType.COMPARISON_FAILURE_LITERAL;

    private DataTest dataTest;

    private DataTestReport testReport;

    private ExecutionResult execResult;

    /**
     * This method is used to build the test report that describes the results of a test that has been
     * executed on a rule. The test report consists of a list of request evaluations, one for each
     * expected result that has been defined.
     */
    public void buildTestReport() {
        // Start time for the duration logged at the end.
        long startTime = System.currentTimeMillis();
        testReport = TestingFactory.eINSTANCE.createDataTestReport();
        testReport.setTest(dataTest);

        final List execRequestResults = execResult.getRequestResults();
        final List expectedRequestResults = dataTest.getExpectedRequestResults();

        log.debug("Building test report for test '" + dataTest.getName() // $NON-NLS-1$
                + "' " + "(execution results: " + execRequestResults.size() + ", " //$NON-NLS-1$ //$NON-NLS-2$
                + "expected results: " + expectedRequestResults.size() + ")."); //$NON-NLS-1$ //$NON-NLS-2$

        // add a request evaluation for each expected result
        Iterator expectedIt = expectedRequestResults.iterator();
        while (expectedIt.hasNext()) {
            RequestResult expectedResult = (RequestResult) expectedIt.next();

            Request request = expectedResult.getRequest();
            log.debug("Processing request '" + ModelToJavaUtil.getRequestIdentifier(request) + "'."); //$NON-NLS-1$ //$NON-NLS-2$

            // Results are matched to their request by equals; a missing one gives an error message
            // on the report, not a request evaluation.
            RequestResult execResult = findRequestResult(request, execRequestResults);
            if (execResult == null) {
                testReport.getMessages().add(
                        MessageCreatorUtil.createErrorMessage(expectedResult, "msg.no.execution.result", //$NON-NLS-1$
                                ModelToJavaUtil.getRequestIdentifier(request), TEST_TYPE));
            } else {
                RequestEvaluation requestReport = TestingFactory.eINSTANCE.createRequestEvaluation();
                // The config writes problems straight into this evaluation's message list.
                IComparatorConfig config = RequestResultComperator.createConfig(requestReport, dataTest);
                log.debug("Comparing results."); //$NON-NLS-1$
                requestReport.setRequest(expectedResult.getRequest());
                RequestResultComperator.compare(config,
                        dataTest.getErrorEvaluationType(expectedResult.getRequest()), execResult,
                        expectedResult);
                // The evaluation fails when the comparison added at least one error message.
                requestReport.setFailed(MessageUtil.contains(requestReport.getMessages(), //
                        new Severity[] { Severity.ERROR_LITERAL }
                ));
                testReport.getRequestEvaluations().add(requestReport);
            }
        }
        // Must run after the loop: execution messages are attached to evaluations that already
        // exist, and requests without an evaluation lose theirs.
        mergeMessages();
        log.debug(RuleRunnerMessages.getString("testing.compare.duration", new String[] { //$NON-NLS-1$
                dataTest.getName(), String.valueOf(System.currentTimeMillis() - startTime) }));
    }

    private void mergeMessages() {
        // copy top-level exec messages
        Iterator execResultMessagesIt = execResult.getMessages().iterator();
        while (execResultMessagesIt.hasNext()) {
            Message msg = ((Message) execResultMessagesIt.next());
            // The messages are copied so that the execution result's containment stays unchanged.
            testReport.getMessages().add(EcoreUtil.copy(msg));
        }
        // copy existing messages for each request evaluation
        final List requestEvaluations = testReport.getRequestEvaluations();
        Iterator requestResultIt = execResult.getRequestResults().iterator();
        while (requestResultIt.hasNext()) {
            final RequestResult requestResult = (RequestResult) requestResultIt.next();
            final List requestResultMessages = requestResult.getMessages();
            if (!requestResultMessages.isEmpty()) {
                Request executedRequest = requestResult.getRequest();
                // find matching request evaluation
                RequestEvaluation requestEvaluation = findRequestEvaluation(executedRequest,
                        requestEvaluations);
                if (requestEvaluation != null) {
                    // copy collected executed request result messages to the request evaluation
                    Iterator requestResultMessagesIt = requestResultMessages.iterator();
                    while (requestResultMessagesIt.hasNext()) {
                        Message msg = ((Message) requestResultMessagesIt.next());
                        requestEvaluation.getMessages().add(EcoreUtil.copy(msg));
                    }
                    // update failed state of requestEvaluation
                    if (!requestEvaluation.isFailed()) {
                        boolean isFailed = MessageUtil.contains(requestResultMessages,
                                new Severity[] { Severity.ERROR_LITERAL }
                        );
                        requestEvaluation.setFailed(isFailed);
                    }
                }
            }
        }
    }

    private RequestEvaluation findRequestEvaluation(Request executedRequest, Collection testResults) {
        RequestEvaluation result = null;
        Iterator testResultIt = testResults.iterator();
        while (testResultIt.hasNext()) {
            RequestEvaluation testResult = (RequestEvaluation) testResultIt.next();
            // The first evaluation whose request equals the executed request is used.
            if (testResult.getRequest().equals(executedRequest)) {
                result = testResult;
                break;
            }
        }
        return result;
    }

    /**
     * This method is used to get the result for an expected result from the
     * given list of execution results.
     *
     * @param expectedRequest The request that has been executed.
     * @param execRequestResults The list of request results of the execution.
     *
     * @return The corresponding result for the given expected result or
     *         <code>null</code> if no such result is found.
     */
    private RequestResult findRequestResult(Request expectedRequest, List execRequestResults) {
        RequestResult result = null;
        Iterator execResultsIt = execRequestResults.iterator();
        while (execResultsIt.hasNext()) {
            RequestResult requestResult = (RequestResult) execResultsIt.next();
            Request targetRequest = requestResult.getRequest();
            // Expects every request result to have a request; the first equal one is returned.
            if (targetRequest.equals(expectedRequest)) {
                result = requestResult;
                break;
            }
        }
        return result;
    }

    public void setExecResult(ExecutionResult execResult) {
        this.execResult = execResult;
    }

    public void setDataTest(DataTest test) {
        this.dataTest = test;
    }

    /**
     * Null until buildTestReport has run.
     */
    public DataTestReport getTestReport() {
        return testReport;
    }
}
