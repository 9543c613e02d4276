/*
 * Finds DMN models by walking a directory tree for files whose names end in `.dmn`. It skips any
 * file whose URI contains `/bin/` and builds one model per remaining file, named after the file.
 */
package com.zenraren.core.dmn.codegenerator.api;

import com.zenraren.core.common.function.Suppliers;
import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.common.util.Check;
import com.zenraren.core.model.domain.api.IModel;
import com.zenraren.core.model.domain.api.Model;
import com.zenraren.core.model.domain.api.ModelProjectType;
import com.zenraren.modeling.core.workspace.filesystem.IModelReader;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DmnModelReader implements IModelReader {
  private static final String MODEL = ".dmn";
  private static final Logger LOG = LogManager.getLogger(DmnModelReader.class);

  @Override
  public List<IModel> readModels(ModelProjectType mpt, Path path) {
    // The root must be an existing directory, otherwise the check fails before any walking starts.
    Check.that(PathUtils.isDirectory(path.toAbsolutePath()), "Expected directory: %s", path);

    return Suppliers.ioOperation(
      () -> {
        // Try-with-resources closes the directory stream that `Files.walk` holds open once the
        // list is collected.
        try (Stream<Path> files = Files.walk(path)) {
          return files
            .filter(file -> file.getFileName().toString().endsWith(MODEL))
            .filter(file -> !file.toUri().toString().contains("/bin/"))
            .map(DmnModelReader::pathToModel)
            .collect(Collectors.toList());
        }
      })
      .get();
  }

  private static IModel pathToModel(Path modelFile) {
    Check.that(modelFile.toString().endsWith(MODEL), "Not a DMN model: %s", modelFile);
    // `replace` strips every occurrence, so `loan.dmn` becomes `loan` and `a.dmn.dmn` becomes `a`.
    String modelName = modelFile.getFileName().toString().replace(MODEL, "");
    LOG.debug("Found Model '{}'", modelFile);
    return Model.builder().modelName(modelName).rootModelFile(modelFile).build();
  }

}
