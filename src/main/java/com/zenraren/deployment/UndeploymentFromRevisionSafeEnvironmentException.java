/*
 * Builds the HTTP 409 Conflict exception that refuses removing a release from a revision-safe
 * environment, with the release and environment id as parameters.
 */
package com.zenraren.deployment;

import org.springframework.http.HttpStatus;

import com.zenraren.core.common.exception.ProblemDetailsValue;
import com.zenraren.deployment.api.DeploymentException;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;

public class UndeploymentFromRevisionSafeEnvironmentException extends DeploymentException {

	private static final long serialVersionUID = 1L;

	private UndeploymentFromRevisionSafeEnvironmentException(ProblemDetailsValue problem) {
		super(problem);
	}

	/**
	 * The release is used twice: formatted into the detail, where null would print "null", and
	 * through release.toString() for the parameter, which requires it to be non-null.
	 */
	public static UndeploymentFromRevisionSafeEnvironmentException undeploymentFromRevisionSafeEnvironment(ReleaseIdentifier release, String environmentId) {
		ProblemDetailsValue problem = ProblemDetailsValue.builder()
				.status(HttpStatus.CONFLICT.value())
				.title(HttpStatus.CONFLICT.getReasonPhrase())
				.translationKey("exception.undeployment.environment.revision-safe")
				.detail(String.format("Release [%s] can not be undeployed from the revision-safe environment [%s]", release, environmentId))
				.parameter("environmentId", environmentId)
				.parameter("release", release.toString())
				.build();

		return new UndeploymentFromRevisionSafeEnvironmentException(problem);
	}
}
