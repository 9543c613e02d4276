package com.zenraren.core.model.domain.api;

import java.time.Instant;

/**
 * Trace of a request execution indicating metadata such as duration, executed on, etc.
 */
public interface IExecutionTrace {

    /**
     * Correlates multiple requests. Initially set by the client of the first request and forwarded similar to a session
     * among different requests. Only used for grouping certain executions/requests together.
     */
    String getCorrelationId();

    /**
     * Actual request id unique per execution
     */
    String getRequestId();

    /**
     * Environment the request ran in, kept apart from the deployment resolution id.
     */
    String getEnvironmentId();

    IExecutionPath getExecutionPath();

    /**
     * Reference to the DeploymentResolution which was present during the execution
     */
    Long getDeploymentResolutionId();

    String getExecutedBy();

    /**
     * Reference to an error in case it failed.
     */
    String getErrorId();

    /**
     * Time of the execution, which goes with durationMillis to give the run span.
     */
    Instant getExecutionTimestamp();

    /**
     * Milliseconds held in an int, so about 24 days at most.
     */
    int getDurationMillis();

    /**
     * The "route" as part of the URI including modelproject and model path
     */
    interface IExecutionPath {
        /**
         * Path parts in order: module, model project, stream, version, then the model.
         */
        String getModuleId();

        String getModelProjectId();

        String getStream();

        String getVersion();

        String getModelName();

        String getModelPath();

        ModelProjectType getModelProjectType();
    }

}
