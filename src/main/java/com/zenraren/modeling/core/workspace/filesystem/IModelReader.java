/*
 * Defines how the models of one model project type are read from a base directory into a list.
 */
package com.zenraren.modeling.core.workspace.filesystem;

import com.zenraren.core.model.domain.api.IModel;
import com.zenraren.core.model.domain.api.ModelProjectType;

import java.nio.file.Path;
import java.util.List;

public interface IModelReader {
  List<IModel> readModels(ModelProjectType type, Path basePath);
}
