/*
 * Creates a JavaBeanWriter for each call. Every writer shares the reader factory's ReflectiveUtil
 * and takes its null-handling flag from the options. No id scanner or adapter factory is provided,
 * and disposal does nothing.
 */
package de.ixsaza.runtime.vrinternal.bind.java;

import de.ixsaza.runtime.vrinternal.bind.IObjectGraphWriter;
import de.ixsaza.runtime.vrinternal.bind.IObjectGraphWriterFactory;
import de.ixsaza.runtime.vrinternal.bind.context.IContextAdapterFactory;

import java.util.Map;

public class JavaBeanWriterFactory implements IObjectGraphWriterFactory<Map<String, Object>, RuntimeException> {

  @Override
  public IObjectGraphWriter<RuntimeException> createObjectIdScanner(Map<String, String> options) throws RuntimeException {
    // Returns null, so this factory offers no id-scanning writer.
    return null;
  }

  @Override
  public IObjectGraphWriter<RuntimeException> createObjectGraphWriter(Map<String, Object> parameterMap, Map<String, String> options) {
    // The flag read here controls whether unhandled parameters and attributes are set to null.
    boolean unhandledAsNull = JavaOptions.TREAT_UNHANDLED_PARAMETERS_AND_ATTRIBUTES_AS_NULL.getValue(options);
    return new JavaBeanWriter(parameterMap, JavaBeanReaderFactory.REFLECTIVE_UTIL, unhandledAsNull);
  }

  @Override
  public void disposeObjectGraphWriter(IObjectGraphWriter<RuntimeException> builder) {
  }

  @Override
  public IContextAdapterFactory createAdapterFactory(Map<String, String> options, ClassLoader classLoader) {
    return null;
  }

}
