/*
 * Hook for triggering model upgrades: upgradeModels handles the given model file paths, and
 * executePostTasks does nothing unless overridden.
 */
package com.zenraren.modeling.core.api;

import java.nio.file.Path;
import java.util.List;

/**
 * Extension API for triggering model upgrades
 */

public interface IModelingWorkspaceUpgrade {

	void upgradeModels(final List<Path> ibpmFiles, final Object progress) throws Exception;

	default void executePostTasks(final Object[] modules, final Object progress) throws Exception {
		// NO-OP
	}

}
