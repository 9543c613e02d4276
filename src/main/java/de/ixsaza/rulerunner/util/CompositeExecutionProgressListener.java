/*
 * Forwards each progress event to several listeners in their array order, so that they can be
 * registered as a single listener. The array given is stored as is, not copied. No call catches
 * exceptions, so a listener that throws stops the rest from getting that event.
 */
package de.ixsaza.rulerunner.util;

import de.ixsaza.model.execution.Request;
import de.ixsaza.model.testing.DataTest;
import de.ixsaza.model.testing.DataTestReport;
import de.ixsaza.model.testing.TestSuite;
import de.ixsaza.model.testing.TestSuiteReport;
import de.ixsaza.rulerunner.IExecutionProgressListener;
import de.ixsaza.rulerunner.vrinternal.execution.TestExecution;

import java.util.stream.Stream;

public class CompositeExecutionProgressListener implements IExecutionProgressListener {

    /**
     * Order of this array sets the call order for every event.
     */
    private final IExecutionProgressListener[] listeners;

    public CompositeExecutionProgressListener(IExecutionProgressListener... listeners) {
        this.listeners = listeners;
    }

    @Override
    public void postProcessing() {
        for (IExecutionProgressListener listener : listeners) {
            // Post events run in the same order as pre events, not in reverse.
            listener.postProcessing();
        }
    }

    @Override
    public void postTest(TestExecution ruleExecution, DataTest test, DataTestReport report) {
        for (IExecutionProgressListener listener : listeners) {
            listener.postTest(ruleExecution, test, report);
        }
    }

    @Override
    public void postTestSuite(TestSuite testSuite, TestSuiteReport report) {
        for (IExecutionProgressListener listener : listeners) {
            listener.postTestSuite(testSuite, report);
        }
    }

    @Override
    public void preDataTest(DataTest test) {
        for (IExecutionProgressListener listener : listeners) {
            listener.preDataTest(test);
        }
    }

    @Override
    public void preProcessing() {
        for (IExecutionProgressListener listener : listeners) {
            listener.preProcessing();
        }
    }

    @Override
    public void preTestSuite(TestSuite testSuite) {
        for (IExecutionProgressListener listener : listeners) {
            listener.preTestSuite(testSuite);
        }
    }

    @Override
    public void preRequest(Request request) {
        // Uses a stream here, but it still runs sequentially in array order like the loops above.
        Stream.of(this.listeners)
            .forEach(listener -> listener.preRequest(request));
    }

    @Override
    public void postRequest(Request request) {
        Stream.of(this.listeners)
            .forEach(listener -> listener.postRequest(request));
    }
}
