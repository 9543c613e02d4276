/*
 * Immutable release record of a model project that is read from and written to JSON. Jackson
 * builds it through the all-args constructor by the ConstructorProperties names, writes only
 * non-null fields and ignores unknown ones. of(descriptor) starts from the module and model
 * project ids and copies the descriptor data through with(descriptor), and the builder or
 * with-methods add version, binaries and state. descriptor() turns the stored data back into a
 * descriptor, while the coordinate and revision getters derive their values from the stored
 * strings and are marked JsonIgnore.
 */
package com.zenraren.repository.core.api.release;

import com.zenraren.core.common.binary.BinaryMeta;
import com.zenraren.core.model.domain.api.IModelProjectDescriptorDerived;
import com.zenraren.core.model.domain.api.ModelProjectDescriptorDerivedValue;
import com.zenraren.core.model.domain.api.ModelProjectType;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.dependency.management.api.TypedCoordinate;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.beans.ConstructorProperties;
import java.time.Instant;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;
import lombok.With;

/**
 * A model project release as stored in the repository's meta file: coordinate, descriptor data,
 * binaries, models and release state.
 */
@Value
@With
@Builder(toBuilder = true)
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"moduleId", "modelProjectId", "version", "type",
        "mimeType", "label", "releaseLabel", "createdAt", "stream", "revisionSha", "finalized", "binary", "source",
        "dependencies", "properties", "models"})))
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ModelProjectReleaseValue {
    // Field order fixes the parameter order of the all-args constructor, which must stay aligned
    // with the names in ConstructorProperties; reordering either one breaks deserialization.
    String moduleId;
    String modelProjectId;
    String version;
    ModelProjectType type;
    String mimeType;
    String label;
    String releaseLabel;
    /**
     * ISO-8601 instant, see {@link #createdAt()}.
     */
    String createdAt;
    String stream;
    String revisionSha;
    boolean finalized;
    BinaryMeta binary;
    BinaryMeta source;
    List<IDependency> dependencies;
    Map<String, String> properties;
    Collection<ModelValue> models;

    /**
     * A release value holding the data of the descriptor; version, binaries and state are still to be set.
     */
    public static ModelProjectReleaseValue of(IModelProjectDescriptorDerived descriptor) {
        return ModelProjectReleaseValue.builder()
                .moduleId(descriptor.getModuleId())
                .modelProjectId(descriptor.getModelProjectId())
                .build()
                .with(descriptor);
    }

    /**
     * A copy with type, mime type, label, dependencies and properties taken from the descriptor.
     */
    public ModelProjectReleaseValue with(IModelProjectDescriptorDerived descriptor) {
        // toBuilder keeps the ids, version, binaries and state; only the five descriptor fields
        // are replaced.
        return toBuilder()
                .type(descriptor.getModelProjectType())
                .mimeType(descriptor.getModelProjectMimeType())
                .label(descriptor.getLabel())
                .dependencies(descriptor.getDependencies())
                .properties(descriptor.getProperties())
                .build();
    }

    /**
     * The descriptor of the model project as it was released.
     */
    public IModelProjectDescriptorDerived descriptor() {
        // A null mime type falls back to the type's own mime type, which needs a non-null type.
        return new ModelProjectDescriptorDerivedValue(moduleId, modelProjectId, type, label, dependencies, properties,
                mimeType != null ? mimeType : type.getMimeType());
    }

    @JsonIgnore
    public Coordinate getCoordinate() {
        return Coordinate.of(moduleId, modelProjectId, version);
    }

    @JsonIgnore
    public RevisionReference getRevisionReference() {
        return new RevisionReference(stream, revisionSha);
    }

    public TypedCoordinate typedCoordinate() {
        return TypedCoordinate.model(getCoordinate());
    }

    public Instant createdAt() {
        // Parses the stored text on each call; a missing value gives null, and text that is not an
        // ISO-8601 instant makes Instant.parse throw DateTimeParseException.
        return createdAt != null ? Instant.parse(createdAt) : null;
    }
}
