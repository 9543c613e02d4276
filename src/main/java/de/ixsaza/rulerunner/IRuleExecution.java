/*
 * Contract for one rule execution, initialized from an ExecutionConfiguration model. Requests are
 * addressed by index below getRequestsCount. For each index it builds call blocks and populated
 * request data, adapts results, reports disabled requests and drops messages with a severity. It
 * also covers setup of static variables, actions, service factory and data feeds, and keeps
 * counters for skipped requests and overall execution duration.
 */
package de.ixsaza.rulerunner;

import de.ixsaza.model.execution.ExecutionConfiguration;
import de.ixsaza.model.execution.ExecutionResult;
import de.ixsaza.model.message.Message;
import de.ixsaza.rulerunner.vrinternal.execution.IConfigurationProvider;
import de.ixsaza.rulerunner.vrinternal.model.ICallBlock;
import de.ixsaza.rulerunner.vrinternal.model.IExecutionResult;
import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.lang.ValidationException;

public interface IRuleExecution {
    String getTargetPath();

    long getRequestsCount();

    ICallBlock createCallBlockForRequest(final int index);

    IRequestData createPopulatedRequestData(int index) throws ValidationException;

    void adaptExecutionResult(int index, IExecutionResult executionResult);

    void initializeStaticVariables();

    void setupActions();

    void setupServiceFactory();

    void dropMessage(final int requestIdx, final String messageKey, final Object[] args, final int severity, final Throwable throwable);

    void initializeDataFeeds();

    void closeDataFeeds();

    boolean isDisabledRequest(int requestIndex);

    ISession getSession();

    void initializeWithModel(ExecutionConfiguration runConfig);

    Message[] getAllMessages();

    ExecutionResult getExecutionResult();

    void setSkippedRequestCount(long count);

    long getSkippedRequestCount();

    void incOverallExecutionDuration(long ms);

    long getOverallExecutionDuration();

    IConfigurationProvider getConfigurationProvider();
}
