package com.zenraren.modeling.core.pipeline;

import com.zenraren.core.common.function.Suppliers;
import com.zenraren.core.common.io.PathUtils;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Base for source set providers; subclasses pass each project directory to collectDirectory to
 * build their sets.
 */
public abstract class AbstractModelProjectSourceSetProvider implements ISourceSetProvider {



    protected static final String RESOURCES_DIRECTORY = "resources";


    /**
     * Collect all paths below a directory, or the single file itself
     *
     * @param pathToCollect the directory or file to collect
     * @return the collected paths, empty if the path does not exist
     */
    protected Set<Path> collectDirectory(final Path pathToCollect) {
        if (!PathUtils.exists(pathToCollect)) {
            return Collections.emptySet();
        }
        if (!PathUtils.isDirectory(pathToCollect)) {
            return Collections.singleton(pathToCollect);
        }
        // Files.walk yields the root directory first, and the LinkedHashSet keeps that walk order
        // without duplicates.
        return Suppliers.ioOperation(() -> {
            try (Stream<Path> walk = Files.walk(pathToCollect)) {
                return walk.collect(Collectors.toCollection(LinkedHashSet::new));
            }
        }).get();
    }

}
