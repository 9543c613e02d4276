/*
 * Builds the HTTP 409 Conflict exception reporting that a deployment environment still has active
 * deployments.
 */
package com.zenraren.deployment;

import org.springframework.http.HttpStatus;

import com.zenraren.core.common.exception.ProblemDetailsValue;

import lombok.ToString;

@ToString
public class DeploymentEnvironmentInUseException extends DeploymentEnvironmentException {

	private DeploymentEnvironmentInUseException(ProblemDetailsValue problem) {
		super(problem);
	}

    /**
     * It shares the 409 status with the already-exists case, so clients tell the two apart by the
     * translation key "exception.deployment-environment.in-use". The id goes under environmentId.
     */
    public static DeploymentEnvironmentInUseException deploymentEnvironmentInUse(String environmentId) {
        ProblemDetailsValue problem = ProblemDetailsValue.builder()
                .status(HttpStatus.CONFLICT.value())
                .title(HttpStatus.CONFLICT.getReasonPhrase())
                .translationKey("exception.deployment-environment.in-use")
                .detail(String.format("Deployment Environment [%s] has active deployments.", environmentId))
                .parameter(PARAM_ENNVIRONMENT_ID, environmentId)
                .build();

        return new DeploymentEnvironmentInUseException(problem);
    }
}
