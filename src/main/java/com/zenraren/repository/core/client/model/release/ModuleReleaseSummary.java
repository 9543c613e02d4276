/*
 * Holds a mutable module id and release count. Lombok's @NonNull makes the constructor and setters
 * throw on null.
 */
package com.zenraren.repository.core.client.model.release;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NonNull;

/**
 * Summary of module releases
 *
 */
@Data
@AllArgsConstructor
public class ModuleReleaseSummary {
    @NonNull
    String moduleId;
    @NonNull
    Long numberOfReleases;
}
