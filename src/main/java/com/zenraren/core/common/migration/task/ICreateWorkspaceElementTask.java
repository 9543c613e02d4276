/*
 * A task that creates one workspace element under a base path.
 */
package com.zenraren.core.common.migration.task;

import java.nio.file.Path;

public interface ICreateWorkspaceElementTask {
	void createElementInWorkspace(Path targetWorkspaceBasePath);

	String getModuleId();
	String getLabel();
}
