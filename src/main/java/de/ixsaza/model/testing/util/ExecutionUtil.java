package de.ixsaza.model.testing.util;

import de.ixsaza.model.execution.ExecutionConfiguration;
import de.ixsaza.model.execution.Request;
import de.ixsaza.model.execution.RequestResult;
import de.ixsaza.model.testing.DataTest;
import de.ixsaza.model.testing.ErrorEvaluationConfiguration;

import java.util.Collection;
import java.util.List;

/**
 * Offers some utility methods related to executions of test cases.
 */
public final class ExecutionUtil {

    /**
     * Private default constructor. This class is not meant to be instanced.
     */
    private ExecutionUtil() {
    }

    /**
     * Tries to find the error evaluation configuration within a data test in order
     * to determine whether a particular request is assigned to an error evaluation
     * configuration. If the data test does not contain an error evaluation configuration
     * for the specified request, <code>null</code> is returned.
     *
     * @param owner The data test containing eventually an error evaluation configuration
     *              which is for the specified request.
     * @param target The request to find an error evaluation configuration for.
     *
     * @return The corresponding {@link ErrorEvaluationConfiguration} or
     *         <code>null</code>.
     */
    public static ErrorEvaluationConfiguration findErrorEvaluationConfiguration(DataTest owner, Request target) {
        // Null owner or target gives null rather than an exception.
        if (owner == null) {
            return null;
        }

        if (target == null) {
            return null;
        }

        Collection<ErrorEvaluationConfiguration> configurations = owner.getErrorEvaluationConfigurations();
        // Returns the first match in collection order; with duplicates for one request, later ones
        // are never reached.
        for (ErrorEvaluationConfiguration errorConfig : configurations) {
            // Calling equals on target lets configurations with no request be skipped instead of
            // throwing.
            if (target.equals(errorConfig.getRequest())) {
                return errorConfig;
            }
        }

        return null;
    }

    /**
     * Tries to find the expected request result in a data test within the data test
     * to which the specified request belongs into. If the request is not assigned
     * to an execution configuration, the execution configuration is not a data test
     * or the data test does not define an expected result
     * for the request, <code>null</code> is returned.
     *
     * @param request The request to find an expected request result definition
     *                for.
     *
     * @return The corresponding {@link RequestResult} or <code>null</code>.
     */
    public static RequestResult findRequestResultForRequest(Request request) {
        if (request == null) {
            return null;
        }

        // A request not yet placed in an execution configuration has no expected result, so null.
        if (request.getParent() == null) {
            return null;
        }

        // Assumes every request parent is an ExecutionConfiguration; any other parent type throws
        // ClassCastException here.
        ExecutionConfiguration execConfig = (ExecutionConfiguration) request.getParent();
        if (execConfig instanceof DataTest) {
            List expectedRequestResults = ((DataTest) execConfig).getExpectedRequestResults();
            for (Object requestResultObj : expectedRequestResults) {
                // The list is raw, so each entry is cast; a non-RequestResult entry would throw
                // here.
                RequestResult requestResult = (RequestResult) requestResultObj;
                // Matches by identity, not equals(), so only the very request instance held in
                // this data test is found; an equal copy from elsewhere gives null.
                if (requestResult.getRequest() == request) {
                    return requestResult;
                }
            }
        }

        return null;
    }

}
