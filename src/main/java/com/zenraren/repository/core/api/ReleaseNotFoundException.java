/*
 * Not-found errors for the repository, each made by a static factory that fills a 404 problem.
 * Every problem gets the shared "Not Found" title, its own translation key, a formatted detail and
 * parameters naming what was missing. The private constructors route all creation through these
 * factories, and only the model project factory can attach a cause.
 */
package com.zenraren.repository.core.api;

import static java.lang.String.format;

import com.zenraren.core.common.exception.ProblemDetailsValue;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.ICoordinate;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;

import lombok.ToString;

@ToString
public final class ReleaseNotFoundException extends RepositoryException {
    private static final long serialVersionUID = 1L;

    /**
     * Package-private title shared by every 404 problem built in this class.
     */
    static final String REASON_PHRASE = "Not Found";

    /**
     * Parameter key used only by unMatchedFinalizedState.
     */
    private static final String PARAM_FINALIZED = "finalized";

    private ReleaseNotFoundException(ProblemDetailsValue problem) {
        super(problem);
    }

    private ReleaseNotFoundException(ProblemDetailsValue problem, Throwable cause) {
        super(problem, cause);
    }

    /**
     * Delegates to the two-argument form with a null cause.
     */
    public static ReleaseNotFoundException modelProjectNotFound(ICoordinate coord) {
        return modelProjectNotFound(coord, null);
    }

    /**
     * The coordinate appears twice: formatted into the detail and, through toString, as the
     * "coordinate" parameter. Because toString is called on it directly, coord must not be null.
     */
    public static ReleaseNotFoundException modelProjectNotFound(ICoordinate coord, Throwable cause) {
        var problem = ProblemDetailsValue.builder()
                .status(404)
                .title(REASON_PHRASE)
                .translationKey("exception.not-found.model-project-release")
                .detail(String.format("ModelProjectRelease not found %s", coord))
                .parameter("coordinate", coord.toString())
                .build();
        return new ReleaseNotFoundException(problem, cause);
    }

    /**
     * Same shape as the model project factory, with a library translation key and no cause.
     */
    public static ReleaseNotFoundException libraryNotFound(ICoordinate coord) {
        var problem = ProblemDetailsValue.builder()
                .status(404)
                .title(REASON_PHRASE)
                .translationKey("exception.not-found.library")
                .detail(String.format("Library not found %s", coord))
                .parameter("coordinate", coord.toString())
                .build();
        return new ReleaseNotFoundException(problem);
    }

    /**
     * The id is used as given in both the detail text and the "id" parameter.
     */
    public static ReleaseNotFoundException binaryNotFound(String id) {
        var problem = ProblemDetailsValue.builder()
                .status(404)
                .title(REASON_PHRASE)
                .translationKey("exception.not-found.binary")
                .detail(String.format("Binary not found %s", id))
                .parameter("id", id)
                .build();
        return new ReleaseNotFoundException(problem);
    }

    /**
     * Unlike the other coordinate factories, this one passes the Coordinate object itself as the
     * parameter and uses toIdentifierString in the detail instead of toString.
     */
    public static ReleaseNotFoundException sourceBinaryNotFound(Coordinate coord) {
        var problem = ProblemDetailsValue.builder()
                .status(404)
                .title(REASON_PHRASE)
                .translationKey("exception.not-found.source-binary")
                .detail(String.format("Source binary for Model Project '%s' does not exist", coord.toIdentifierString()))
                .parameter("coordinate", coord)
                .build();
        return new ReleaseNotFoundException(problem);
    }

    /**
     * Uses the same "group"/"version" parameters as ReleaseAlreadyFinalizedException, but with
     * status 404 and a not-found translation key.
     */
    public static ReleaseNotFoundException releaseNotFound(ReleaseIdentifier release) {
        var problem = ProblemDetailsValue.builder()
	                                     .status(404)
	                                     .title(REASON_PHRASE)
	                                     .translationKey("exception.not-found.release")
	                                     .detail(format("Release [%s][%s] not found", release.getModuleId(), release.getVersion()))
	                                     .parameter("group", release.getModuleId())
	                                     .parameter("version", release.getVersion())
	                                     .build();
        return new ReleaseNotFoundException(problem);
    }

    /**
     * Covers a lookup that also required a particular finalized flag. For example, module "a",
     * version "1.0" and true give the detail "Release [a][1.0] finalized=[true] not found", and
     * the flag is also passed as the "finalized" parameter.
     */
    public static ReleaseNotFoundException unMatchedFinalizedState(ReleaseIdentifier release, boolean finalized) {
        var problem = ProblemDetailsValue.builder()
	                                     .status(404)
	                                     .title(REASON_PHRASE)
	                                     .translationKey("exception.not-found.release-unmatched-finalize")
	                                     .detail(format("Release [%s][%s] finalized=[%b] not found", release.getModuleId(), release.getVersion(), finalized))
	                                     .parameter("group", release.getModuleId())
	                                     .parameter("version", release.getVersion())
	                                     .parameter(PARAM_FINALIZED, finalized)
                                         .build();
        return new ReleaseNotFoundException(problem);
    }
}
