/*
 * Reads the models of rule and workplace projects from the given path through
 * RuleModelFileSystemFactory, unwrapping its result with get. For any other project type it
 * returns an empty list.
 */
package com.zenraren.core.rules.codegenerator.api;

import com.zenraren.core.model.domain.api.IModel;
import com.zenraren.core.model.domain.api.ModelProjectType;
import com.zenraren.modeling.core.workspace.filesystem.IModelReader;

import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

public class RulesModelReader implements IModelReader {

	@Override
	public List<IModel> readModels(ModelProjectType type, Path path) {
		if (!ModelProjectType.RULES.equals(type) && !ModelProjectType.WORKPLACE.equals(type)) {
			return Collections.emptyList();
		}
		return RuleModelFileSystemFactory.readModels(path).get();
	}

}
