/*
 * Write side of the release store: adds a release supplied as a Mono, or deletes one by its
 * coordinate.
 */
package com.zenraren.repository.core.api.release;

import com.zenraren.dependency.management.api.Coordinate;

import reactor.core.publisher.Mono;

public interface IReleaseCommandRepository {

    Mono<IModelProjectRelease> addModelProjectRelease(Mono<IModelProjectRelease> modelProjectPublication);

    void deleteModelProjectRelease(Coordinate coordinate);
}
