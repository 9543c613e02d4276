package de.ixsaza.runtime.datasource;

import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.metadata.ITypeDefinition;

import java.util.Map;

/**
 * A data source iterates over a collection of business data records and can provide
 * session specific IDataSourceIterator objects.
 *
 */
public interface IDataSource {
  
  /**
   * Returns the "root" type definition of the business entities returned by the datasource.
   * The returned object is not session-specific.
   * @return the "root" type definition.
   */
  public ITypeDefinition getTypeDefinition();
  
  /**
   * Returns the collection of sessionspecific iterators over the data source.
   * @param session the session for the returned IDataSourceIterator
   * @param parameters the parameters as configured in the datasource-parameter mappings
   * @return the collection of sessionspecific iterators over the data source.
   */
  public IDataSourceIterator connect(ISession session, Map parameters);
}
