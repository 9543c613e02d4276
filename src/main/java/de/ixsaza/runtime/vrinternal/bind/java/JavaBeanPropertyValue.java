/*
 * Exposes one named property of a bean as a value that is read again on every get call, through
 * the shared ReflectiveUtil. isSet checks a per-object boolean array only when the bean's class
 * has a public VR_ID_ field for the property and that field's declaring class declares a vrIsSet
 * field. If either field is missing, the property counts as set.
 */
package de.ixsaza.runtime.vrinternal.bind.java;

import de.ixsaza.runtime.vrinternal.bind.IValue;
import de.ixsaza.runtime.vrinternal.reflection.ReflectiveUtil;

import java.lang.reflect.Field;

public class JavaBeanPropertyValue implements IValue<Object> {
  private final ReflectiveUtil reflectiveUtil;
  private final Object object;
  private final String javaName;

  public JavaBeanPropertyValue(ReflectiveUtil reflectiveUtil, Object object, String javaName) {
    this.reflectiveUtil = reflectiveUtil;
    this.object = object;
    this.javaName = javaName;
  }

  @Override
  public boolean isSet() {
    // if it returned null, then it means that the isSet has not been used / determined by reflection
    Boolean set = isSet(object, javaName);
    // A null result means neither field exists, so the property is reported as set; only a false
    // entry in vrIsSet reports it as unset.
    return set == null ? true : set.booleanValue();
  }

  @Override
  public Object get() {
    return reflectiveUtil.getProperty(object, javaName);
  }

  private static Boolean isSet(Object object, String javaName) {
    // The field name is "VR_ID_" plus the upper-cased property name, so property "name" looks up
    // VR_ID_NAME; getField also finds inherited public fields.
    Field idField = getField(object.getClass(), "VR_ID_" + javaName.toUpperCase());
    if (idField != null) {
      // vrIsSet is looked up on the class that declares the id field, because getDeclaredField
      // only sees fields declared by that exact class.
      Field vrIsSetField = getDeclaredField(idField.getDeclaringClass(), "vrIsSet");
      if (vrIsSetField != null) {
        // The integer read from the id field is the index into vrIsSet, so an id of 2 reads
        // vrIsSet[2].
        int id = (Integer) getValue(idField, object);
        boolean[] vrIsSet = (boolean[]) getValue(vrIsSetField, object);
        return vrIsSet[id];
      }
    }
    return null;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("JavaValue [object=");
    builder.append(object);
    builder.append(", javaName=");
    builder.append(javaName);
    builder.append(", isSet=");
    // Building the string calls isSet, so it runs the same reflective lookups.
    builder.append(isSet());
    builder.append("]");
    return builder.toString();
  }

  private static Field getField(Class clazz, String fieldName) {
    try {
      return clazz.getField(fieldName);
    } catch (NoSuchFieldException e) {
      return null;
    }
  }

  private static Field getDeclaredField(Class clazz, String fieldName) {
    try {
      return clazz.getDeclaredField(fieldName);
    } catch (NoSuchFieldException e) {
      return null;
    }
  }

  private static Object getValue(Field field, Object object) {
    // vrIsSet may be private, so access is forced before reading; any IllegalAccessException that
    // still occurs is rethrown unchecked.
    if (!field.isAccessible()) {
      field.setAccessible(true);
    }
    try {
      return field.get(object);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }
}
