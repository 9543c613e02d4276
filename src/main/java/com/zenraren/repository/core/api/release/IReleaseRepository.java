/*
 * Combines the reactive read and command sides into one release repository type.
 */
package com.zenraren.repository.core.api.release;

public interface IReleaseRepository extends IReleaseReadRepository, IReleaseCommandRepository {
}
