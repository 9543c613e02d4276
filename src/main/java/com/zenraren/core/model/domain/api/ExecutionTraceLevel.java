package com.zenraren.core.model.domain.api;

import com.zenraren.core.common.annotations.PublicApi;

/**
 * Execution trace (summary) settings define if and how an execution should be logged.
 */
@PublicApi
public enum ExecutionTraceLevel {
    /**
     * No execution trace / tracking
     */
    OFF,

    /**
     * Tracks all executions (including failed). Includes request-id, labels, duration, timestamp, model path, model
     * project reference.
     */
    ALL
}
