/*
 * Adds the name of an implementing class to an action type binding.
 */
package de.ixsaza.java.model;

import de.ixsaza.model.binding.ActionTypeBinding;

public interface AbstractJavaActionTypeBinding extends ActionTypeBinding {

  String getImplClassName();

  void setImplClassName(String value);

}
