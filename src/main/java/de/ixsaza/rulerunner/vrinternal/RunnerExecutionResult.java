/*
 * Mutable record of one run's outcome: the request data is fixed at construction, while the state
 * code, cause and duration are filled in through setters and read back through the
 * IExecutionResult getters.
 */
package de.ixsaza.rulerunner.vrinternal;

import de.ixsaza.rulerunner.vrinternal.model.IExecutionResult;
import de.ixsaza.runtime.IRequestData;

public class RunnerExecutionResult implements IExecutionResult {

    /**
     * Stays null until setCause is called.
     */
    private Throwable cause;

    /**
     * Defaults to 0 until setExecutionResult is called; getExecutionState returns this value.
     */
    private int executionResult;

    private IRequestData requestData;

    private long executionDuration;

    public RunnerExecutionResult(final IRequestData requestData) {
        this.requestData = requestData;
    }

    public void setExecutionResult(int executionResult) {
        this.executionResult = executionResult;
    }

    @Override
    public int getExecutionState() {
        return executionResult;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }

    @Override
    public IRequestData getRequestData() {
        return requestData;
    }

    @Override
    public long getExecutionDuration() {
        return executionDuration;
    }

    public void setExecutionDuration(long executionDuration) {
        this.executionDuration = executionDuration;
    }

    public void setCause(Throwable throwable) {
        this.cause = throwable;
    }
}
