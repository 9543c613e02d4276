/*
 * Immutable Lombok value that pairs a total element count with module release summaries and is
 * created only through of.
 */
package com.zenraren.repository.core.client.model.release;

import java.util.List;

import lombok.Value;

/**
 * Statistics for releases.
 *
 */
@Value(staticConstructor = "of")
public class ReleasesStatistics {

    Long totalElements;
    List<ModuleReleaseSummary> modules;

}
