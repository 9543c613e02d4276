/*
 * Turns an unsuccessful HTTP client response into a repository exception, reusing the problem
 * details the response carries when there are any.
 */
package com.zenraren.repository.core.client;

import com.zenraren.core.common.exception.ProblemDetailsValue;
import com.zenraren.core.common.http.client.Response;
import com.zenraren.repository.core.api.RepositoryException;

public class RepositoryRestClientException extends RepositoryException {

    private static final long serialVersionUID = 1L;

    public RepositoryRestClientException(final ProblemDetailsValue problemResponse) {
        super(problemResponse);
    }

    public static RepositoryRestClientException ofResponse(final Response<?> response) {
        ProblemDetailsValue problem = response.getProblem();
        // With no problem body, one is built from the status code and its reason phrase; the
        // detail names the status and the response's Location header.
        if (problem == null) {
            problem = ProblemDetailsValue.of(
                response.getStatus().value(),
                response.getStatus().getReasonPhrase(),
                String.format("Error status %s requesting resource %s", response.getStatus(), response.getHeaders().getLocation()));
        }
        return new RepositoryRestClientException(problem);
    }
}
