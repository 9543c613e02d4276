/*
 * Builds 404 "Not Found" exceptions for missing model project releases, libraries, binaries,
 * source binaries and releases. Each one carries problem details with a translation key, a
 * formatted detail message and parameters holding the looked-up values. The constructors are
 * private, so instances come only from the static factories, which fill the builder and pass the
 * result to RepositoryException.
 */
package com.zenraren.repository.core.api;

import com.zenraren.core.common.exception.ProblemDetailsValue;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.ICoordinate;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;

import java.io.Serial;

import lombok.ToString;

/**
 * Exception which is thrown when a release, library or binary is not found.
 */
@ToString
public final class ReleaseNotFoundException extends RepositoryException {

    @Serial
    private static final long serialVersionUID = 1L;

    /**
     * Package-visible, so other classes in this package can reuse the same title text.
     */
    static final String REASON_PHRASE = "Not Found";

    /**
     * The parameter name for the finalized flag; only unMatchedFinalizedState uses it.
     */
    private static final String PARAM_FINALIZED = "finalized";

    private ReleaseNotFoundException(ProblemDetailsValue problem) {
        super(problem);
    }

    private ReleaseNotFoundException(ProblemDetailsValue problem, Throwable cause) {
        super(problem, cause);
    }

    /**
     * Delegates with a null cause, so the exception records no underlying cause.
     */
    public static ReleaseNotFoundException modelProjectNotFound(ICoordinate coordinate) {
        return modelProjectNotFound(coordinate, null);
    }

    /**
     * This is the only factory that accepts a cause. coordinate must be non-null, because
     * toString() is called on it for the parameter value.
     */
    public static ReleaseNotFoundException modelProjectNotFound(ICoordinate coordinate, Throwable cause) {
        ProblemDetailsValue problem = ProblemDetailsValue.builder().status(404).title(REASON_PHRASE)
            .translationKey("exception.not-found.model-project-release")
            .detail(String.format("ModelProjectRelease not found %s", coordinate))
            .parameter("coordinate", coordinate.toString()).build();
        return new ReleaseNotFoundException(problem, cause);
    }

    /**
     * Same 404 shape as the model project case, using the library translation key. coordinate must
     * be non-null for the same reason.
     */
    public static ReleaseNotFoundException libraryNotFound(ICoordinate coordinate) {
        ProblemDetailsValue problem = ProblemDetailsValue.builder().status(404).title(REASON_PHRASE).translationKey("exception.not-found.library")
            .detail(String.format("Library not found %s", coordinate))
            .parameter("coordinate", coordinate.toString()).build();
        return new ReleaseNotFoundException(problem);
    }

    /**
     * The id is used verbatim both in the detail text and as the "id" parameter.
     */
    public static ReleaseNotFoundException binaryNotFound(String id) {
        ProblemDetailsValue problem = ProblemDetailsValue.builder().status(404).title(REASON_PHRASE).translationKey("exception.not-found.binary")
                .detail(String.format("Binary not found %s", id))
                .parameter("id", id).build();
        return new ReleaseNotFoundException(problem);
    }

    /**
     * Unlike the other coordinate factories, the parameter holds the Coordinate object itself. The
     * detail text uses toIdentifierString() rather than toString().
     */
    public static ReleaseNotFoundException sourceBinaryNotFound(Coordinate coordinate) {
        ProblemDetailsValue problemDetails = ProblemDetailsValue.builder()
                .status(404)
                .title(REASON_PHRASE)
                .translationKey("exception.not-found.source-binary")
                .detail(String.format("Source binary for Model Project '%s' does not exist", coordinate.toIdentifierString()))
                .parameter("coordinate", coordinate).build();

        return new ReleaseNotFoundException(problemDetails);
    }

    /**
     * The module id is exposed under the parameter name "group". For example, module "m" with
     * version "1" gives the detail "Release [m][1] not found".
     */
    public static ReleaseNotFoundException releaseNotFound(ReleaseIdentifier release) {
        ProblemDetailsValue problem = ProblemDetailsValue.builder().status(404).title(REASON_PHRASE).translationKey("exception.not-found.release")
            .detail(String.format("Release [%s][%s] not found", release.getModuleId(), release.getVersion()))
            .parameter("group", release.getModuleId()).parameter("version", release.getVersion())
            .build();
        return new ReleaseNotFoundException(problem);
    }

    /**
     * Adds the finalized flag to the release values. %b renders it as finalized=[true] or
     * finalized=[false], and the boolean is also passed as the "finalized" parameter.
     */
    public static ReleaseNotFoundException unMatchedFinalizedState(ReleaseIdentifier release, boolean finalized) {
        ProblemDetailsValue problem = ProblemDetailsValue.builder().status(404).title(REASON_PHRASE).translationKey("exception.not-found.release-unmatched-finalize")
                .detail(String.format("Release [%s][%s] finalized=[%b] not found", release.getModuleId(), release.getVersion(), finalized))
                .parameter("group", release.getModuleId()).parameter("version", release.getVersion()).parameter(PARAM_FINALIZED, finalized)
                .build();
        return new ReleaseNotFoundException(problem);
    }
}
