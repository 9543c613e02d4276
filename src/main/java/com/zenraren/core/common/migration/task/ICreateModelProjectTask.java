/*
 * A task that creates a model project, whose id comes from its descriptor.
 */
package com.zenraren.core.common.migration.task;

import com.zenraren.core.model.domain.api.IModelProjectDescriptorDerived;

public interface ICreateModelProjectTask extends ICreateWorkspaceElementTask {
	IModelProjectDescriptorDerived getDescriptor();

	default String getModelProjectId() {
		return getDescriptor().getModelProjectId();
	}
}
