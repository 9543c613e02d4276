/*
 * Adds the name of an implementing class to a data source type binding.
 */
package de.ixsaza.java.model;

import de.ixsaza.model.binding.DataSourceTypeBinding;

public interface JavaDataSourceTypeBinding extends DataSourceTypeBinding {

  String getImplClassName();

  void setImplClassName(String value);

}
