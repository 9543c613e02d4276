/*
 * Type settings holding a single JavaDateType choice with its getter and setter.
 */
package de.ixsaza.java.model;

public interface JavaDateTypeSettings extends JavaTypeSettings {

  JavaDateType getDateType();

  void setDateType(JavaDateType value);

}
