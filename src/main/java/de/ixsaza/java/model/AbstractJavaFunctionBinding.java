/*
 * Extends a function binding with a class name, a method name, a list of parameter types, a return
 * type and a dynamic flag. The parameter type list has no setter.
 */
package de.ixsaza.java.model;

import de.ixsaza.model.binding.FunctionBinding;

import org.eclipse.emf.common.util.EList;

public interface AbstractJavaFunctionBinding extends FunctionBinding {

  boolean isDynamic();

  void setDynamic(boolean value);

  String getImplClassName();

  void setImplClassName(String value);

  String getMethodName();

  void setMethodName(String value);

  EList<String> getParameterTypes();

  String getReturnType();

  void setReturnType(String value);

}
