/*
 * A mutable, builder-created model holding a name, a root file and directory, supplied resources
 * and a modification time.
 */
package com.zenraren.core.model.domain.api;

import com.zenraren.core.common.io.PathUtils;

import java.nio.file.Path;
import java.time.Instant;
import java.util.Set;
import java.util.function.Supplier;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class Model implements IModel {

    String modelName;

    Path rootModelFile;

    Path rootModelDirectory;

    Supplier<Set<Path>> modelResources;

    Supplier<Instant> modified;

    @Override
    public Supplier<Instant> getModified() {
        // With no explicit supplier, each call returns a new supplier that reads the root file's
        // last-modified time on every get.
        if (modified == null) {
            return () -> Instant.ofEpochMilli(PathUtils.lastModified(rootModelFile).get().toMillis());
        }
        return modified;
    }
}
