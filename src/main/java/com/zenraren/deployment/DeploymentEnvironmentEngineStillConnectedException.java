/*
 * Builds the HTTP 400 Bad Request exception raised when a deployment environment still has active
 * connections to engines.
 */
package com.zenraren.deployment;

import org.springframework.http.HttpStatus;

import com.zenraren.core.common.exception.ProblemDetailsValue;

public class DeploymentEnvironmentEngineStillConnectedException extends DeploymentEnvironmentException {

	private DeploymentEnvironmentEngineStillConnectedException(ProblemDetailsValue problem) {
		super(problem);
	}

	/**
	 * engineInstances is placed as given into the detail text only; the environment id is the sole
	 * structured parameter, stored under the key inherited from the base class.
	 */
	public static DeploymentEnvironmentEngineStillConnectedException deploymentEnvironmentEngineStillConnected(String environmentId, String engineInstances) {
		ProblemDetailsValue problem = ProblemDetailsValue.builder()
				.status(HttpStatus.BAD_REQUEST.value())
				.title(HttpStatus.BAD_REQUEST.getReasonPhrase())
				.translationKey("exception.deployment-environment.engine-still-connected")
				.detail(String.format("There are still active connections to the following engines: '%s'", engineInstances))
				.parameter(PARAM_ENNVIRONMENT_ID, environmentId)
				.build();

		return new DeploymentEnvironmentEngineStillConnectedException(problem);
	}
}
