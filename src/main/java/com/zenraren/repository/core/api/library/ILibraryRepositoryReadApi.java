package com.zenraren.repository.core.api.library;

import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.repository.core.api.RepositoryRequestHint;

import java.util.Optional;
import java.util.stream.Stream;

/**
 * A read only abstraction API over the repository for libraries
 */
public interface ILibraryRepositoryReadApi
{
    /**
     * Gets a library with a specific coordinate from the implementation
     * 
     * @param coordinate
     *            The libraries coordinates
     * @param hint
     *            Additional information about the request
     * 
     * @return An Optional containing the library
     */
    Optional<ILibrary> getLibrary(Coordinate coordinate, RepositoryRequestHint hint);

    /**
     * Gets the coordinates of all libraries
     * 
     * @return The coordinates of all libraries
     */
    Stream<Coordinate> listLibraries();

    /**
     * Gets a library with a specific coordinate from the implementation without any additional hints
     * 
     * @param coordinate
     *            The libraries coordinates
     * 
     * @return An Optional containing the library
     */
    default Optional<ILibrary> getLibrary(Coordinate coordinate)
    {
        // Delegates with a null hint, so implementations of the two-argument form must tolerate a
        // missing hint.
        return getLibrary(coordinate, null);
    }
}
