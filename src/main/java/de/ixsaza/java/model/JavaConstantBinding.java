/*
 * Adds a declaring class name and a constant name, both strings, to a constant binding.
 */
package de.ixsaza.java.model;

import de.ixsaza.model.binding.ConstantBinding;

public interface JavaConstantBinding extends ConstantBinding {

  String getDeclaringClassName();

  void setDeclaringClassName(String value);

  String getConstantName();

  void setConstantName(String value);

}
