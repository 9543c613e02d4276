/*
 * Creates JavaBeanReaders over a map from parameter name to value. Each reader gets its own
 * ReflectiveValueFactory, and all of them share one ReflectiveUtil. Options are ignored, repeated
 * readings are allowed, disposal does nothing and no adapter factory is offered.
 */
package de.ixsaza.runtime.vrinternal.bind.java;

import de.ixsaza.runtime.vrinternal.bind.IObjectGraphReader;
import de.ixsaza.runtime.vrinternal.bind.IObjectGraphReaderFactory;
import de.ixsaza.runtime.vrinternal.bind.context.IContextAdapterFactory;
import de.ixsaza.runtime.vrinternal.reflection.IMethodNameStrategy;
import de.ixsaza.runtime.vrinternal.reflection.ReflectiveUtil;
import de.ixsaza.runtime.vrinternal.xml.RequestDataXmlProducer;

import java.util.Map;

public class JavaBeanReaderFactory implements IObjectGraphReaderFactory<Map<String, Object>, RuntimeException> {

  /**
   * Package-visible because JavaBeanWriterFactory reuses it. Getter lookup is replaced by the two
   * RequestDataXmlProducer strategies, get first and then is.
   */
  static final ReflectiveUtil REFLECTIVE_UTIL = new ReflectiveUtil() {
    @Override
    public IMethodNameStrategy[] createDefaultGetters() {
      return new IMethodNameStrategy[] { new RequestDataXmlProducer.GetMethodNameStrategy(),
          new RequestDataXmlProducer.IsMethodNameStrategy() };
    }
  };

  @Override
  public boolean isAllowSeveralReadings(Map<String, Object> parameterMap, Map<String, String> options) throws RuntimeException {
    // Always true: a reader only reads the map and its objects, so the same input can be walked
    // again.
    return true;
  }

  @Override
  public IObjectGraphReader<RuntimeException> createObjectGraphReader(Map<String, Object> parameterMap, Map<String, String> options) {
    return new JavaBeanReader(parameterMap, new ReflectiveValueFactory(REFLECTIVE_UTIL));
  }

  @Override
  public void disposeObjectGraphReader(IObjectGraphReader<RuntimeException> provider) {
  }

  @Override
  public IContextAdapterFactory createAdapterFactory(Map<String, String> options, ClassLoader classLoader) {
    // No context adapter factory is supplied for Java beans.
    return null;
  }

}
