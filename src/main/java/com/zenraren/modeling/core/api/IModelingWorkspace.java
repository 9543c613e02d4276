package com.zenraren.modeling.core.api;

/**
 * Representation of the entry point for working with a single workspace.
 *
 * @see IModelingWorkspaceRead
 * @see IModelingWorkspaceWrite
 */

public interface IModelingWorkspace extends IModelingWorkspaceRead, IModelingWorkspaceWrite {

}
