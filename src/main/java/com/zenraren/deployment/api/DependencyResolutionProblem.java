package com.zenraren.deployment.api;

import com.zenraren.core.common.annotations.PublicApi;
import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.dependency.management.api.resolution.ResolutionStatus;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Value;

/**
 * A dependency of a deployment that could not be resolved, with the reason.
 */
@Value
@PublicApi
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor(staticName = "of", onConstructor = @__(@JsonCreator))
public class DependencyResolutionProblem {
	/**
	 * Both fields are set only through the JsonCreator factory "of". Unknown JSON properties are
	 * ignored, so payloads with extra fields still parse.
	 */
	ResolutionStatus status;
	IDependency dependency;
}
