/*
 * Type settings holding a single JavaTimeType choice with its getter and setter.
 */
package de.ixsaza.java.model;

public interface JavaTimeTypeSettings extends JavaTypeSettings {

  JavaTimeType getTimeType();

  void setTimeType(JavaTimeType value);

}
