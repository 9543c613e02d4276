/*
 * Describes a service call: the parameter infos for its inputs and outputs, and the name of its
 * resource along with that resource's configuration for a session.
 */
package de.ixsaza.runtime.service;

import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.metadata.IParameterInfo;
import de.ixsaza.runtime.resource.IResourceConfiguration;

import java.util.List;

/**
 * Provides meta data about a service call.
 *
 */
public interface IServiceCallMetaData {

    List<IParameterInfo> getCallInputParameterInfos();
    List<IParameterInfo> getCallOutputParameterInfos();
    
    String getResourceName();
    IResourceConfiguration getResourceConfiguration(ISession session);
}
