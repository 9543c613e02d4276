/*
 * Type settings holding a single JavaStringType choice with its getter and setter.
 */
package de.ixsaza.java.model;

public interface JavaStringTypeSettings extends JavaTypeSettings {

  JavaStringType getStringType();

  void setStringType(JavaStringType value);

}
