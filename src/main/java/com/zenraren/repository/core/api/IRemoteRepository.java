package com.zenraren.repository.core.api;

/**
 * Common marker interface for all repositories, that are functionally speaking remote locations.
 */
public interface IRemoteRepository {
}
