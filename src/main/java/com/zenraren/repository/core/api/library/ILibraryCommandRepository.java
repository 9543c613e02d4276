package com.zenraren.repository.core.api.library;

import org.reactivestreams.Publisher;

/**
 * An interface for command based operations on the library repository
 */
public interface ILibraryCommandRepository
{
    /**
     * Creates a stream of libraries into the repository
     * 
     * @param libraries
     *            The library to be added
     * @return Successfully added libraries
     */
    Publisher<ILibrary> addLibrary(Publisher<? extends ILibrary> libraries);
}
