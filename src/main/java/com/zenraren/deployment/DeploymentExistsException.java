/*
 * Builds the HTTP 409 Conflict exception for a release that already has a deployment in a given
 * environment.
 */
package com.zenraren.deployment;

import org.springframework.http.HttpStatus;

import com.zenraren.core.common.exception.ProblemDetailsValue;
import com.zenraren.deployment.api.DeploymentException;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;

public class DeploymentExistsException extends DeploymentException {

	private static final long serialVersionUID = 1L;

	private DeploymentExistsException(ProblemDetailsValue problem) {
		super(problem);
	}

	/**
	 * The release must be non-null. The detail formats it with %s and would print "null", but the
	 * parameter calls release.toString(), which throws NullPointerException. The literal
	 * "environmentId" key matches the environment exceptions' constant.
	 */
	public static DeploymentExistsException deploymentExists(ReleaseIdentifier release, String environmentId) {
		ProblemDetailsValue problem = ProblemDetailsValue.builder()
				.status(HttpStatus.CONFLICT.value())
				.title(HttpStatus.CONFLICT.getReasonPhrase())
				.translationKey("exception.exists.deployment")
				.detail(String.format("A Deployment for release [%s] in environment [%s] already exists.", release, environmentId))
				.parameter("release", release.toString())
				.parameter("environmentId", environmentId)
				.build();

		return new DeploymentExistsException(problem);
	}
}
