/*
 * Holds immutable model project statistics. The three-argument of derives the total, for example
 * 100 and 50 give 150, while Lombok's generated four-argument of takes the total as given.
 */
package com.zenraren.repository.core.client.model.release;

import lombok.Value;

/**
 * Statistics for model project.
 *
 */
@Value(staticConstructor = "of")
public class ModelProjectsStatistics {

    Long totalElements;
    Long totalSizeInBytesOfBinaries;
    Long totalSizeInBytesOfSources;
    Long totalSizeInBytes;

    /**
     * A null size argument throws NullPointerException during unboxing, and a sum above
     * Long.MAX_VALUE wraps to a negative value.
     */
    public static ModelProjectsStatistics of (Long totalElements, Long totalSizeInBytesOfBinaries, Long totalSizeInBytesOfSources) {
        return new ModelProjectsStatistics(
                totalElements,
                totalSizeInBytesOfBinaries,
                totalSizeInBytesOfSources,
                totalSizeInBytesOfBinaries + totalSizeInBytesOfSources
        );
    }

}
