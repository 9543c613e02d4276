/*
 * Collects action names and parameter infos for request data in the order they were added, without
 * duplicates, and hands them out as new arrays.
 */
package de.ixsaza.runtime.vrinternal;

import de.ixsaza.runtime.IRequestDataMetaData;
import de.ixsaza.runtime.metadata.IParameterInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Default implementation of IRequestDataMetaData.
 */
public class RequestDataMetaData implements IRequestDataMetaData {

    private List actionNames;
    private List parameterInfos;

    public RequestDataMetaData() {
        actionNames = new ArrayList();
        parameterInfos = new ArrayList();
    }

    public void addActionName(String actionName) {
        // Null names and names already present are skipped, so adding "calc" twice leaves a single
        // entry.
        if (actionName != null && !actionNames.contains(actionName)) {
            actionNames.add(actionName);
        }
    }

    public void addParameterType(IParameterInfo parameterType) {
        // Duplicates are found through contains, so they depend on the equals of the
        // IParameterInfo implementation.
        if (parameterType != null && !parameterInfos.contains(parameterType)) {
            parameterInfos.add(parameterType);
        }
    }

    /**
     * Provides action name information.
     * @return action names
     */
    public String[] getActionNames() {
        // toArray builds a new array on each call, so a caller changing the returned array does
        // not change the stored list.
        return (String[]) actionNames.toArray(new String[actionNames.size()]);
    }

    /**
     * Provides parameter information.
     * @return parameter infos
     */
    public IParameterInfo[] getParameterInfos() {
        return (IParameterInfo[]) parameterInfos.toArray(new IParameterInfo[parameterInfos.size()]);
    }
}
