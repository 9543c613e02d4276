/*
 * Common base of the environment-specific deployment exceptions, sharing the parameter key for the
 * environment id.
 */
package com.zenraren.deployment;

import com.zenraren.core.common.exception.ProblemDetailsValue;
import com.zenraren.deployment.api.DeploymentException;

import lombok.ToString;

@ToString
public class DeploymentEnvironmentException extends DeploymentException {

    protected static final String PARAM_ENNVIRONMENT_ID = "environmentId";

    /**
     * Package-private, so only classes here can extend it.
     */
    DeploymentEnvironmentException(ProblemDetailsValue problem) {
        super(problem);
    }
}
