package com.zenraren.repository.core.api.library;

import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.repository.core.api.RepositoryRequestHint;

import org.reactivestreams.Publisher;

/**
 * A read only abstraction over the repository for libraries
 */
public interface ILibraryReadRepository
{
    /**
     * Gets a library with a specific coordinate
     * 
     * @param coordinate
     *            The libraries coordinates
     * @param hint
     *            Additional information about the request
     * 
     * @return The library
     */
    Publisher<ILibrary> getLibrary(Coordinate coordinate, RepositoryRequestHint hint);

    /**
     * Gets the coordinates of all libraries
     * 
     * @return The coordinates of all libraries
     */
    Publisher<Coordinate> listLibraries();

    /**
     * Gets a library with a specific coordinate without any auxiliary information
     * 
     * @param coordinate
     *            The libraries coordinates
     * 
     * @return The library
     */
    default Publisher<ILibrary> getLibrary(Coordinate coordinate)
    {
        // Passing a null hint means implementations must accept a request without auxiliary
        // information.
        return getLibrary(coordinate, null);
    }
}
