/*
 * Adds a getter prefix and an attribute name, both plain strings, to an attribute binding.
 */
package de.ixsaza.java.model;

import de.ixsaza.model.binding.AttributeBinding;

public interface JavaAttributeBinding extends AttributeBinding {

  String getGetterPrefix();

  void setGetterPrefix(String value);

  String getAttributeName();

  void setAttributeName(String value);

}
