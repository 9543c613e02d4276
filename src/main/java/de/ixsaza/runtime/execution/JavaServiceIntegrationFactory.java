package de.ixsaza.runtime.execution;

import de.ixsaza.runtime.IRuleModel;
import de.ixsaza.runtime.vrinternal.execution.JavaServiceIntegration;

/**
 * Factory for creating the default java service integrations.
 *
 */
public final class JavaServiceIntegrationFactory {

  /**
   * Only static factory methods exist, so instances are never needed.
   */
  private JavaServiceIntegrationFactory () {
    // avoid instances
  }

  /**
   * Creates an integration for java services defined in the given IRuleModel.
   * 
   * @param model The model to use to fulfill the integration.
   * @return a service integration. The service implementations are not created yet.
   */
  public static IJavaServiceIntegration createJavaServiceIntegration(IRuleModel model) {
    return createJavaServiceIntegration(model, null);
  }

  /**
   * Creates an integration for java services defined in the given IRuleModel.
   * 
   * @param model The model to use to fulfill the integration.
   * @param classLoader The class loader to use to load services. Enables to separate the loading of
   *        service and model. May be null, then the class loader of this factory is used.
   * @return a service integration. The service implementations are not created yet.
   */
  public static IJavaServiceIntegration createJavaServiceIntegration(IRuleModel model, ClassLoader classLoader) {
    // ensure that the ProxyClassLoader is always set, thus use the
    // classloader of this factory in case of a null-classloader reference
    ClassLoader proxyClassLoader = JavaServiceIntegrationFactory.class.getClassLoader();
    // A null loader falls back to the factory's own loader, so JavaServiceIntegration always
    // receives a non-null loader.
    if (classLoader != null) {
      proxyClassLoader = classLoader;
    }
    return new JavaServiceIntegration(model, proxyClassLoader);
  }
}
