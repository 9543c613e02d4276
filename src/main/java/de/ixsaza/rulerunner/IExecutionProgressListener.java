/*
 * Callback contract for following a run's progress, with hooks before and after the whole run,
 * each test suite, each data test and each request. The post hooks also receive the reports. Only
 * the request hooks have empty defaults.
 */
package de.ixsaza.rulerunner;

import de.ixsaza.model.execution.Request;
import de.ixsaza.model.testing.DataTest;
import de.ixsaza.model.testing.DataTestReport;
import de.ixsaza.model.testing.TestSuite;
import de.ixsaza.model.testing.TestSuiteReport;
import de.ixsaza.rulerunner.vrinternal.execution.TestExecution;

public interface IExecutionProgressListener {
    void preProcessing();

    void postProcessing();

    void preTestSuite(TestSuite testSuite);

    void preDataTest(DataTest dataTest);

    void postTestSuite(TestSuite testSuite, TestSuiteReport testSuiteReport);

    void postTest(TestExecution testExecution, DataTest dataTest, DataTestReport testReport);

    default void preRequest(Request request) {
    }

    default void postRequest(Request request) {
    }
}
