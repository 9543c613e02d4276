/*
 * Holds a JavaOrderedType choice and a primitive int array size. Unlike its siblings, it extends
 * LanguageOrderedTypeSettings instead of JavaTypeSettings.
 */
package de.ixsaza.java.model;

import de.ixsaza.model.context.LanguageOrderedTypeSettings;

public interface JavaOrderedTypeSettings extends LanguageOrderedTypeSettings {

  JavaOrderedType getOrderedType();

  void setOrderedType(JavaOrderedType value);

  int getArraySize();

  void setArraySize(int value);

}
