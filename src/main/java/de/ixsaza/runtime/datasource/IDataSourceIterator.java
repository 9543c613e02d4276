package de.ixsaza.runtime.datasource;

import de.ixsaza.runtime.metadata.ITypeDefinition;

import java.util.Iterator;

/**
 * A DataSourceIterator is a forward-only scrollable resultset over a collection of business entities 
 * (wrapped by its business type definition).
 *
 */
public interface IDataSourceIterator extends Iterator {     
  
  /**
   * Frees the iterator resources (like database connection, cursor, etc.).
   */
  public void close();
  
  /**
   * Returns the type definition of the records iterated over
   * @return the type definition of the records iterated over
   */
  public ITypeDefinition getTypeDefinition();
}
