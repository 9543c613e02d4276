/*
 * Builds problem exceptions for failed Maven resolution. Each static factory pairs a bad-request
 * status with a short message and a longer hint, and keeps the underlying exception as the root
 * cause so the original failure stays reachable.
 */
package com.zenraren.repository.core.mavenimport;

import com.zenraren.core.common.exception.ProblemDetailsValue;
import com.zenraren.core.common.exception.ProblemException;
import com.zenraren.core.common.http.client.ResponseStatus;

/**
 * Maven library provider exception
 */
public class MavenLibraryProviderException extends ProblemException {
    private static final long serialVersionUID = 1L;

    /**
     * Public so callers can build problems other than the three prepared ones, passing any details
     * value and root exception.
     */
    public MavenLibraryProviderException(ProblemDetailsValue details, Exception rootCause) {
        super(details, rootCause);
    }

    /**
     * The coordinate is joined by string conversion, so any object works and null shows as the
     * text null. Only the first text differs from couldNotResolveArtifact, because it names the
     * binary jar.
     */
    public static MavenLibraryProviderException couldNotResolveArtifactBinary(Object coordinate, Exception root) {

        return new MavenLibraryProviderException(
                ProblemDetailsValue.of(
                        ResponseStatus.BAD_REQUEST.value(),
                        "Could not resolve artifact binary jar for " + coordinate + ".",
                        "The artifact could not be resolved. Please check if the coordinates are correct and if the artifact can be resolved with maven"
                ),
                root
        );
    }

    public static MavenLibraryProviderException couldNotResolveArtifact(Object coordinate, Exception root) {

        return new MavenLibraryProviderException(
                ProblemDetailsValue.of(
                        ResponseStatus.BAD_REQUEST.value(),
                        "Could not resolve artifact for " + coordinate + ".",
                        "The artifact could not be resolved. Please check if the coordinates are correct and if the artifact can be resolved with maven"
                ),
                root
        );
    }

    /**
     * Unlike the two coordinate factories, the first text here is fixed and the artifact appears
     * only in the second text.
     */
    public static MavenLibraryProviderException couldNotResolveDependencies(Object artifact, Exception root) {

        return new MavenLibraryProviderException(
                ProblemDetailsValue.of(
                        ResponseStatus.BAD_REQUEST.value(),
                        "Could not resolve dependencies",
                        "Could not resolve dependencies for artifact " + artifact
                ),
                root
        );
    }

}
