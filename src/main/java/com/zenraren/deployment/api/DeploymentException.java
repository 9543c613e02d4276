/*
 * Problem-based exception for deployment failures, passing its ProblemDetailsValue to the
 * superclass.
 */
package com.zenraren.deployment.api;

import com.zenraren.core.common.exception.ProblemDetailsValue;
import com.zenraren.core.common.exception.ProblemException;

public class DeploymentException extends ProblemException {

    private static final long serialVersionUID = 1L;

    /**
     * Protected parameter-name keys shared with subclasses.
     */
    protected static final String PARAM_ENVIRONMENT_ID = "environmentId";
    protected static final String PARAM_RELEASE = "release";

    public DeploymentException(ProblemDetailsValue problem) {
        super(problem);
    }

}
