/*
 * Envelope for a server answer about one model project release; Jackson fills it through the
 * setters and skips unknown properties.
 */
package com.zenraren.repository.core.client.model.release;

import com.zenraren.repository.core.api.release.ModelProjectReleaseValue;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Server answer wrapping a {@link ModelProjectReleaseValue} in {@code data}.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ModelProjectResource {
    /**
     * Stays null when the answer has no data property.
     */
    private ModelProjectReleaseValue data;
}
