/*
 * Turns a failed deployment REST call into a deployment exception whose problem details hold the
 * HTTP status code, the reason phrase as title and the caller's message as detail.
 */
package com.zenraren.deployment.core.client;

import com.zenraren.core.common.exception.ProblemDetailsValue;
import com.zenraren.core.common.http.client.ResponseStatus;
import com.zenraren.deployment.api.DeploymentException;

/**
 * An exception describing errors doing with the deployment rest client.
 *
 */
public class DeploymentRestClientException extends DeploymentException {

	private static final long serialVersionUID = 1L;
	
	private DeploymentRestClientException(final ProblemDetailsValue problem) {
		super(problem);
	}
	
	/**
	 * The only way to build one, since the constructor is private; the status code and title both
	 * come from the same ResponseStatus.
	 */
	public static DeploymentRestClientException of(final String message, final ResponseStatus responseStatus) {
		final ProblemDetailsValue problem = ProblemDetailsValue.builder()
				.status(responseStatus.value())
				.title(responseStatus.getReasonPhrase())
				.detail(message)
				.build();
		
		return new DeploymentRestClientException(problem);
	}

}
