/*
 * Holds an immutable library count and total byte size, created through the generated static of
 * factory.
 */
package com.zenraren.repository.core.client.model.library;

import lombok.Value;

/**
 * Statistics for libraries.
 *
 */
@Value(staticConstructor = "of")
public class LibrariesStatistics {

    Long totalElements;
    Long totalSizeInBytes;

}
