/*
 * Immutable command holding the inputs for creating a module release; Lombok generates getters, a
 * builder, and with-methods that return altered copies rather than mutating fields.
 */
package com.zenraren.repository.core.api.release;

import com.zenraren.core.model.domain.api.ModuleMetaData;
import com.zenraren.dependency.management.api.IVersion;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.Getter;
import lombok.Value;
import lombok.With;
import lombok.experimental.FieldDefaults;

@Getter
@With
@Value
@Builder
@FieldDefaults(level = AccessLevel.PRIVATE)
public class ReleaseCreateCommand {
    String moduleId;
    String label;
    RevisionReference revisionReference;
    /**
     * Primitive field, so a builder that never sets it yields false.
     */
    boolean finalized;
    IVersion version;

    ModuleMetaData moduleMetaData;
}
