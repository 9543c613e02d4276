/*
 * Signals, as a repository exception carrying problem details, that a library has an invalid model
 * project dependency. Instances come only from the static factory.
 */
package com.zenraren.repository.core.api.library;

import com.zenraren.core.common.exception.ProblemDetailsValue;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.repository.core.api.RepositoryException;

import lombok.ToString;

/**
 * Occurs when a library has an invalid model project dependency.
 */
@ToString
public final class LibraryHasInvalidDependencyException
    extends RepositoryException
{
    private static final long serialVersionUID = 1L;

    /**
     * Private, so every instance gets its problem details from libraryHasInvalidDependency.
     */
    private LibraryHasInvalidDependencyException(ProblemDetailsValue problem)
    {
        super(problem);
    }

    public static LibraryHasInvalidDependencyException libraryHasInvalidDependency(Coordinate libraryCoordinate, Coordinate dependencyCoordinate)
    {

        // Reports status 409 Conflict with a translation key and both coordinates as
        // identifier-string parameters for localized messages. The detail text uses the
        // coordinates' toString form instead. Both coordinates must be non-null because
        // toIdentifierString is called on each.
        var problem = ProblemDetailsValue.builder()
                                         .status(409)
                                         .title("Conflict")
                                         .translationKey("exception.invalid-dependency.library")
                                         .detail(String.format("Library %s has an invalid MODEL PROJECT dependency to %s", libraryCoordinate,
                                             dependencyCoordinate))
                                         .parameter("libraryCoordinate", libraryCoordinate.toIdentifierString())
                                         .parameter("dependencyCoordinate", dependencyCoordinate.toIdentifierString())
                                         .build();

        return new LibraryHasInvalidDependencyException(problem);
    }
}
