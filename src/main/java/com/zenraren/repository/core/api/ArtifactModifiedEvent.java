package com.zenraren.repository.core.api;

import com.zenraren.dependency.management.api.TypedCoordinate;

import lombok.EqualsAndHashCode;
import lombok.Value;

/**
 * Event that is fired when an object is modified.
 */
@Value
public class ArtifactModifiedEvent {

    /**
     * Describes the event type.
     */
    public enum ModificationType {
        /**
         * Used as a marker when consuming modifications that is meant to ignore those events.
         */
        NONE,

        /**
         * The modified object was changed somehow.
         */
        ARTIFACT_MODIFIED,

        /**
         * The modified object was removed.
         */
        ARTIFACT_REMOVED,

        /**
         * The modified object was added.
         */
        ARTIFACT_ADDED,
    }

    ModificationType eventType;
    
    /**
     * Part of equality together with the event type.
     */
    TypedCoordinate modifiedArtifact;

    /**
     * Left out of equality and hash code, so two events with the same type and artifact compare
     * equal whatever event caused them.
     */
    @EqualsAndHashCode.Exclude
    Object sourceEvent;
}
