/*
 * Type settings holding a JavaFloatType choice and a boxed Integer count of fractional digits,
 * which may be null.
 */
package de.ixsaza.java.model;

public interface JavaFloatTypeSettings extends JavaTypeSettings {

  JavaFloatType getFloatType();

  void setFloatType(JavaFloatType value);

  Integer getFractionalDigits();

  void setFractionalDigits(Integer value);

}
