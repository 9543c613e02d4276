/*
 * Builds the exception reporting that a deployment environment id is already taken, as an HTTP 409
 * Conflict problem with a translation key, an English detail and the id under the environmentId
 * parameter.
 */
package com.zenraren.deployment;

import org.springframework.http.HttpStatus;

import com.zenraren.core.common.exception.ProblemDetailsValue;

import lombok.ToString;

@ToString
public class DeploymentEnvironmentAlreadyExistsException extends DeploymentEnvironmentException {

	private DeploymentEnvironmentAlreadyExistsException(ProblemDetailsValue problem) {
		super(problem);
	}

    /**
     * The id appears twice, inside the detail text and as a structured parameter.
     */
    public static DeploymentEnvironmentAlreadyExistsException deploymentEnvironmentAlreadyExists(String environmentId) {
        ProblemDetailsValue problem = ProblemDetailsValue.builder()
                .status(HttpStatus.CONFLICT.value())
                .title(HttpStatus.CONFLICT.getReasonPhrase())
                .translationKey("exception.deployment-environment.already-exists")
                .detail(String.format("Deployment Environment [%s] already exists.", environmentId))
                .parameter(PARAM_ENNVIRONMENT_ID, environmentId)
                .build();

        return new DeploymentEnvironmentAlreadyExistsException(problem);
    }
}
