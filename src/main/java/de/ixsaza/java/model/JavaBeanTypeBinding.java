/*
 * Binds a type to a class given by its fully qualified name. UTIL exposes the shared
 * JavaBeanTypeBindingUtil instance to every user of this interface.
 */
package de.ixsaza.java.model;

import de.ixsaza.java.model.util.JavaBeanTypeBindingUtil;
import de.ixsaza.model.binding.TypeBinding;

public interface JavaBeanTypeBinding extends TypeBinding {

  public static final JavaBeanTypeBindingUtil UTIL = JavaBeanTypeBindingUtil.INSTANCE;

  String getFullyQualifiedClassname();

  void setFullyQualifiedClassname(String value);

}
