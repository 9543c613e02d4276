/*
 * Type settings holding a single JavaTimestampType choice with its getter and setter.
 */
package de.ixsaza.java.model;

public interface JavaTimestampTypeSettings extends JavaTypeSettings {

  JavaTimestampType getTimestampType();

  void setTimestampType(JavaTimestampType value);

}
