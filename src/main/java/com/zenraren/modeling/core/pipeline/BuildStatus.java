/*
 * Immutable outcome of one build: its name, release artifact, an updated flag, the model project
 * result and test counts. Lombok supplies the builder and the with-copies, and the test result
 * defaults to zero tests with zero errors.
 */
package com.zenraren.modeling.core.pipeline;

import com.zenraren.repository.core.api.IReleaseRepositoryArtifact;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;
import lombok.With;

@Builder
@Value
@With
public class BuildStatus {
    String buildName;
    IReleaseRepositoryArtifact releaseArtifact;
    boolean updated;
    ModelProjectBuildResult modelProjectBuildResult;
    @Builder.Default
    TestResult testResult = TestResult.NOT_AVAILABLE;

    @Value
    @AllArgsConstructor(staticName = "of")
    public static class TestResult {
        public static final TestResult NOT_AVAILABLE = TestResult.of(0, 0);

        long numberOfTests;
        long numberOfErrors;

        /**
         * Failure depends only on the error count, so NOT_AVAILABLE (0 errors) is never failed.
         */
        public boolean isFailed() {
            return numberOfErrors > 0;
        }
    }
}
