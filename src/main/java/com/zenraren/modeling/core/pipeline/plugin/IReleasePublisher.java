package com.zenraren.modeling.core.pipeline.plugin;

import com.zenraren.modeling.core.pipeline.BuildStatus;
import com.zenraren.modeling.core.pipeline.ModelProjectBuildResult;

import reactor.core.publisher.Flux;

/**
 * Publishes model project build results into a repository
 */
public interface IReleasePublisher {

    /**
     * Emits one status per published result. A result that is skipped may still produce a status
     * with updated set to false.
     */
    Flux<BuildStatus> publish(Flux<ModelProjectBuildResult> buildResult);

}
