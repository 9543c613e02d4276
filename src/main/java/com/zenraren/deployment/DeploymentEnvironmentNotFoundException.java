/*
 * Builds the HTTP 404 Not Found exception for an unknown deployment environment id.
 */
package com.zenraren.deployment;

import org.springframework.http.HttpStatus;

import com.zenraren.core.common.exception.ProblemDetailsValue;

import lombok.ToString;

@ToString
public class DeploymentEnvironmentNotFoundException extends DeploymentEnvironmentException {

    private DeploymentEnvironmentNotFoundException(ProblemDetailsValue problem) {
        super(problem);
    }

    /**
     * The title is Spring's reason phrase "Not Found". The id goes into both the detail and the
     * environmentId parameter: for id "dev" the detail reads "Deployment Environment [dev] not
     * found.".
     */
    public static DeploymentEnvironmentNotFoundException deploymentEnvironmentNotFound(String environmentId) {
        ProblemDetailsValue problem = ProblemDetailsValue.builder()
                .status(HttpStatus.NOT_FOUND.value())
                .title(HttpStatus.NOT_FOUND.getReasonPhrase())
                .translationKey("exception.deployment-environment.not-found")
                .detail(String.format("Deployment Environment [%s] not found.", environmentId))
                .parameter(PARAM_ENNVIRONMENT_ID, environmentId)
                .build();

        return new DeploymentEnvironmentNotFoundException(problem);
    }
}
