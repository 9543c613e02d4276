/*
 * Immutable record of a stored library as read from and written to JSON: coordinate, creator,
 * ISO-8601 timestamps kept as text, binary and source metadata, resolved dependencies and free
 * properties. Lombok supplies getters, a builder, with-copies and the constructor Jackson uses to
 * create instances; unknown JSON fields are ignored and null fields are not written.
 */
package com.zenraren.repository.core.api.library;

import com.zenraren.core.common.annotations.PublicApi;
import com.zenraren.core.common.binary.BinaryMeta;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.CoordinateType;
import com.zenraren.dependency.management.api.DependencyDescriptorResolved;
import com.zenraren.dependency.management.api.IDependencyResolved;
import com.zenraren.dependency.management.api.TypedCoordinate;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;
import lombok.Value;
import lombok.With;

@Value
@With
@AllArgsConstructor(onConstructor = @__(@JsonCreator))
@Builder
@PublicApi
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LibraryValue {

    @NonNull Coordinate coordinate;
    String createdBy;
    String createdAt;
    String modifiedAt;
    BinaryMeta binary;
    BinaryMeta source;
    /**
     * Left out of equality and hashing, so two values that differ only in dependencies compare
     * equal.
     */
    @ToString.Exclude
    @EqualsAndHashCode.Exclude
    List<IDependencyResolved> dependencies;
    Map<String, String> properties;

    @JsonIgnore
    public Optional<DependencyDescriptorResolved> dependencyDescriptor() {
        // Null and empty lists both give Optional.empty().
        return (dependencies != null) && !dependencies.isEmpty() ?
                Optional.of(DependencyDescriptorResolved.resolved(getCoordinate(), dependencies, properties)) :
                Optional.empty();
    }

    @JsonIgnore
    private TypedCoordinate typedCoordinate() {
        return TypedCoordinate.of(coordinate, CoordinateType.LIBRARY);
    }

    @JsonIgnore
    public Instant modifiedAt() {
        // Instant.parse throws DateTimeParseException when the stored text isn't an ISO-8601
        // instant.
        return modifiedAt != null ? Instant.parse(modifiedAt) : null;
    }

    @JsonIgnore
    public Instant createdAt() {
        return createdAt != null ? Instant.parse(createdAt) : null;
    }
}
