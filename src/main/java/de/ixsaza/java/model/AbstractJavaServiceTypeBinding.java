/*
 * Adds the name of an implementing class to a service type binding.
 */
package de.ixsaza.java.model;

import de.ixsaza.model.binding.ServiceTypeBinding;

public interface AbstractJavaServiceTypeBinding extends ServiceTypeBinding {

  String getImplClassName();

  void setImplClassName(String value);

}
