/*
 * Immutable carrier of the data needed to create a library. It is built through the Lombok builder
 * and read back through the ILibrary view. getDependencies prefers a descriptor that is already
 * resolved; otherwise it resolves the coordinate together with the plain dependency list.
 */
package com.zenraren.repository.core.api.library;

import com.zenraren.core.common.binary.IBinary;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.DependencyDescriptorResolved;
import com.zenraren.dependency.management.api.IDependencyDescriptor;
import com.zenraren.dependency.management.api.IDependencyResolved;

import java.time.Instant;
import java.util.Collection;
import java.util.Collections;
import java.util.Optional;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

/**
 * A pojo containing all the {@link ILibrary} creation data
 */
@Value
@Builder
public class LibraryCreateCommand implements ILibrary
{
	@NonNull
    IBinary binary;

    @NonNull
    Coordinate coordinate;
    
    IBinary source;
    
    IDependencyDescriptor descriptor;

    @Builder.Default
    Collection<? extends IDependencyResolved> dependencies = Collections.emptyList();

    /**
     * Holds the moment the instance was constructed, and getModified reports it.
     */
    Instant created = Instant.now();

    public Optional<DependencyDescriptorResolved> dependencyDescriptor()
    {
        // A descriptor is used only when it is a DependencyDescriptorResolved; a null or
        // unresolved descriptor yields an empty Optional.
        return Optional.ofNullable(descriptor)
                       .filter(DependencyDescriptorResolved.class::isInstance)
                       .map(DependencyDescriptorResolved.class::cast);
    }

    @Override
    public Instant getModified()
    {
        return created;
    }

    /**
     * @return The resolved dependencies of the library.
     */
    @Override
    public DependencyDescriptorResolved getDependencies()
    {
        // Falls back to resolving the coordinate with the dependencies list, which is empty when
        // the builder is not given one.
        return dependencyDescriptor().orElseGet(() -> DependencyDescriptorResolved.resolved(coordinate, dependencies));
    }
}
