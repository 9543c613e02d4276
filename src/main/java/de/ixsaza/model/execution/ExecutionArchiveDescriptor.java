package de.ixsaza.model.execution;

import de.ixsaza.model.MetamodelVersioned;

/**
 * Result descriptor for an execution.
 */
public interface ExecutionArchiveDescriptor extends MetamodelVersioned {

    /**
     * @return The top level execution info.
     */
    ExecutionInfo getExecutionInfo();

    /**
     * @param info The top level execution info.
     */
    void setExecutionInfo(ExecutionInfo info);

}
