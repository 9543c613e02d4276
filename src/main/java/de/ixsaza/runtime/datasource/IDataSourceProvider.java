package de.ixsaza.runtime.datasource;

import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.metadata.ITypeDefinition;
import de.ixsaza.runtime.resource.IResourceConfiguration;

import java.util.Map;

/** 
 * Configurable factory for IDataSource objects.
 *
 */
public interface IDataSourceProvider {
  
  /**
   * Returns an IDataSourceIterator object.
   * @param session the session requesting an IDataSourceInstance
   * @param typeDefinition the type definition of the datasource records
   * @param resourceParameters the resource-specific parameters as key/values
   * @param parameters the datasource parameters and explicite values
   * @param rcFactory the rule's resource configuration for the underlying resources. 
   * @return an IDataSourceIterator object
   */
  public IDataSourceIterator connect(ISession session, ITypeDefinition typeDefinition,
                           Map resourceParameters, Map parameters, IResourceConfiguration rcFactory);
}
