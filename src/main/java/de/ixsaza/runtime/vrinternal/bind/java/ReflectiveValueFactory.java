/*
 * Builds bindable values for attributes by pairing the target object with the attribute's accessor
 * name, leaving the reflective reading and writing to the shared ReflectiveUtil.
 */
package de.ixsaza.runtime.vrinternal.bind.java;

import de.ixsaza.runtime.metadata.IAttributeInfo;
import de.ixsaza.runtime.vrinternal.bind.IValue;
import de.ixsaza.runtime.vrinternal.bind.IValueFactory;
import de.ixsaza.runtime.vrinternal.reflection.ReflectiveUtil;

public class ReflectiveValueFactory implements IValueFactory {

  private final ReflectiveUtil reflectiveUtil;

  public ReflectiveValueFactory(ReflectiveUtil reflectiveUtil) {
    this.reflectiveUtil = reflectiveUtil;
  }

  @Override
  public IValue<Object> createValue(Object object, IAttributeInfo info) {
    // Each call yields a new wrapper, so nothing is cached between attributes or objects.
    return new JavaBeanPropertyValue(reflectiveUtil, object, info.getAccessorName());
  }

}
