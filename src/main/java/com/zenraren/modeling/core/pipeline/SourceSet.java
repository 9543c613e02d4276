/*
 * Holds a module's source and resource paths, copied into insertion-ordered sets, together with
 * lazy suppliers of a checksum and size for each set. Lombok's @Value makes the fields private and
 * final and adds getters; equality and hash code use the two path sets only, so the suppliers do
 * not affect comparison.
 */
package com.zenraren.modeling.core.pipeline;

import com.zenraren.core.common.binary.IChecksumCalculatingInputStreamSupplier;

import java.nio.file.Path;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Supplier;

import lombok.EqualsAndHashCode;
import lombok.Value;

/**
 * the set of source- and resource-files of a module
 */
@Value
public class SourceSet implements ISourceSet {
    /**
     * Set equality ignores order, so two source sets listing the same paths in different order are
     * equal.
     */
    Set<Path> sources;
    Set<Path> resources;

    /**
     * The lambdas are new objects per instance and would never compare equal, so they are left out
     * of equals and hashCode.
     */
    @EqualsAndHashCode.Exclude
    Supplier<IChecksumCalculatingInputStreamSupplier.ChecksumAndSize> sourcesChecksumAndSize;
    @EqualsAndHashCode.Exclude
    Supplier<IChecksumCalculatingInputStreamSupplier.ChecksumAndSize> resourcesChecksumAndSize;

    public SourceSet(Collection<Path> sources, Collection<Path> resources) {
        super();
        // Copying drops duplicate paths and keeps first-seen order, and later changes to the
        // caller's collections do not reach this object.
        this.sources = new LinkedHashSet<>(sources);
        this.resources = new LinkedHashSet<>(resources);

        // The checksum is computed only when get is called, and again on each call, over the
        // copied sets; nothing is cached.
        this.sourcesChecksumAndSize = () -> FileChecksumCalculator.calculateChecksum(this.sources.stream());
        this.resourcesChecksumAndSize = () -> FileChecksumCalculator.calculateChecksum(this.resources.stream());
    }

    @Override
    public Supplier<IChecksumCalculatingInputStreamSupplier.ChecksumAndSize> getSourceFileChecksumAndSize() {
        return sourcesChecksumAndSize;
    }

    @Override
    public Supplier<IChecksumCalculatingInputStreamSupplier.ChecksumAndSize> getResourceFileChecksumAndSize() {
        return resourcesChecksumAndSize;
    }
}
