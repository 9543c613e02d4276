package com.zenraren.repository.core.api.library;

/**
 * An interface for operations on the library repository
 */
public interface ILibraryRepository extends ILibraryCommandRepository, ILibraryReadRepository
{
}
