/*
 * Type settings holding a single JavaIntegerType choice with its getter and setter.
 */
package de.ixsaza.java.model;

public interface JavaIntegerTypeSettings extends JavaTypeSettings {

  JavaIntegerType getIntegerType();

  void setIntegerType(JavaIntegerType value);

}
