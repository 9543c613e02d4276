/*
 * Type settings holding a single JavaBooleanType choice with its getter and setter.
 */
package de.ixsaza.java.model;

public interface JavaBooleanTypeSettings extends JavaTypeSettings {

  JavaBooleanType getBooleanType();

  void setBooleanType(JavaBooleanType value);

}
