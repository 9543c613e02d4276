package com.zenraren.modeling.core.pipeline;

import com.zenraren.repository.core.api.release.IModelProjectRelease;

import lombok.Builder;
import lombok.Value;

/**
 * A built model project release with the context it was built in (null if none matched).
 */
@Value
@Builder
public class ModelProjectBuildResult {
    /**
     * Fields not set through the builder are null.
     */
    String buildName;
    IModelProjectRelease modelProjectRelease;
    ModelProjectBuildContext modelProjectBuildContext;
}
