/*
 * Builds the exception for a release whose deployment could not be resolved in an environment. It
 * uses HTTP 409 Conflict rather than 404, with the release and environment id as parameters.
 */
package com.zenraren.deployment;

import org.springframework.http.HttpStatus;

import com.zenraren.core.common.exception.ProblemDetailsValue;
import com.zenraren.deployment.api.DeploymentException;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;

public class DeploymentNotResolvedException extends DeploymentException {

	private static final long serialVersionUID = 1L;

	private DeploymentNotResolvedException(ProblemDetailsValue problem) {
        super(problem);
    }

    /**
     * The translation key "exception.not-resolved.deployment" separates this from the other 409
     * deployment problems. The release must be non-null, because release.toString() is called for
     * the parameter.
     */
    public static DeploymentNotResolvedException deploymentNotResolved(ReleaseIdentifier release, String environmentId) {
        ProblemDetailsValue problem = ProblemDetailsValue.builder()
                .status(HttpStatus.CONFLICT.value())
                .title(HttpStatus.CONFLICT.getReasonPhrase())
				.translationKey("exception.not-resolved.deployment")
                .detail(String.format("Deployment for release [%s] could not be resolved in environment [%s]", release, environmentId))
                .parameter("environmentId", environmentId)
				.parameter("release", release.toString())
                .build();

        return new DeploymentNotResolvedException(problem);
    }
}
