/*
 * Adds the name of an implementing class to a resource type binding.
 */
package de.ixsaza.java.model;

import de.ixsaza.model.binding.ResourceTypeBinding;

public interface JavaResourceTypeBinding extends ResourceTypeBinding {

  String getImplClassName();

  void setImplClassName(String value);

}
