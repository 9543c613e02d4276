/*
 * Scans a directory tree for files whose names end in .vrmodel and turns each one into an IModel.
 * readModels checks the directory at once but defers the walk into the returned supplier.
 * pathToModel names each model after its file and places its root directory beside the file under
 * that name.
 */
package com.zenraren.core.rules.codegenerator.api;

import com.zenraren.core.common.function.Suppliers;
import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.common.util.Check;
import com.zenraren.core.model.domain.api.IModel;
import com.zenraren.core.model.domain.api.Model;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class RuleModelFileSystemFactory {
    private static final Logger LOG = LogManager.getLogger(RuleModelFileSystemFactory.class);
    private static final String MODEL = ".vrmodel";

    private RuleModelFileSystemFactory() {
    }

    public static Supplier<List<IModel>> readModels(final Path path) {
        // A path that is not a directory fails here, when readModels is called, rather than later
        // when the supplier is used.
        Check.that(PathUtils.isDirectory(path.toAbsolutePath()), "Expected directory: %s", path);

        return Suppliers.ioOperation(() -> {
            final ArrayList<IModel> models = new ArrayList<>();

            Files.walkFileTree(path, new SimpleFileVisitor<Path>() {

                @Override
                public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
                    // The suffix match is case sensitive and looks only at the file name, not at
                    // the whole path.
                    if (file.getFileName().toString().endsWith(MODEL)) {
                        handleModel(models, file);
                    }
                    return super.visitFile(file, attrs);
                }
            });

            return models;
        });
    }

    private static void handleModel(final List<IModel> models, final Path path) {
        models.add(pathToModel(path));
    }

    /**
     * The name is the file name with the suffix removed, so /m/Pricing.vrmodel yields Pricing with
     * root directory /m/Pricing. replace removes every occurrence of the suffix, not only the
     * trailing one.
     */
    private static IModel pathToModel(final Path vrModelFile) {
        Check.that(vrModelFile.toString().endsWith(MODEL), "Not a vrmodel: %s", vrModelFile);
        String modelName = vrModelFile.getFileName().toString().replace(MODEL, "");
        LOG.debug("Found Model '{}'", vrModelFile);
        return Model.builder()
            .modelName(modelName)
            .rootModelFile(vrModelFile)
            .rootModelDirectory(vrModelFile.getParent().resolve(modelName))
            .build();

    }
}
