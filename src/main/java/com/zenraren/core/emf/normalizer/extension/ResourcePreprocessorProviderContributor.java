/*
 * Gathers resource preprocessor providers into one map keyed by each provider's class name, filled
 * once on first call to getProviders. It reads the Eclipse extension registry when the platform is
 * running, then Java service registrations, so a class found by both routes keeps the
 * service-loaded instance. Callers get a read-only view of the map's values.
 */
package com.zenraren.core.emf.normalizer.extension;

import com.zenraren.core.emf.IResourcePreprocessorProvider;
import com.zenraren.core.emf.URIConverterEx;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.ServiceLoader;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.ecore.plugin.RegistryReader;

public class ResourcePreprocessorProviderContributor {

  /**
   * Enum singleton: the JVM builds INSTANCE, and so runs init, once and thread-safely on first
   * use.
   */
  private enum InstanceHolder {
    INSTANCE;

    private final Map<String, IResourcePreprocessorProvider>  factories = new HashMap<>();

    private InstanceHolder() {
      init();
    }

    private void init() {
      if (EMFPlugin.IS_ECLIPSE_RUNNING) {
        RegistryReader registryReader = new RegistryReader(Platform.getExtensionRegistry(), "com.zenraren.core.modeling.common.modeling-core-emf", "resourcepreprocessor") { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          @Override
          protected boolean readElement(IConfigurationElement element, boolean add) {
            if (element.getName().equals("provider")) { //$NON-NLS-1$
              try {
                addResourcePreprecessorProvider((IResourcePreprocessorProvider) element.createExecutableExtension("class")); //$NON-NLS-1$
              } catch (CoreException ex) {
                // providers that cannot be instantiated are skipped
              }
              // Returning true marks a "provider" element as handled even when instantiation
              // failed; other element names return false, so the reader treats them as
              // unrecognized.
              return true;
            } else {
              return false;
            }
          }
        };
        registryReader.readRegistry();
      }

      // Runs after the registry read, so these entries replace registry entries of the same class
      // name.
      ServiceLoader.load(IResourcePreprocessorProvider.class, URIConverterEx.class.getClassLoader())
          .forEach(this::addResourcePreprecessorProvider);
    }

    private void addResourcePreprecessorProvider(IResourcePreprocessorProvider provider) {
      Optional.ofNullable(provider)
          .ifPresent(p -> {
            // Keyed by class name, so of two instances of one class only the last put survives.
            IResourcePreprocessorProvider previous = factories.put(p.getClass().getName(), p);
          });
    }
  }

  /**
   * Returns list of {@link IResourcePreprocessorProvider} registered by extension point
   * <i>com.zenraren.core.modeling.common.modeling-core-emf.resourcepreprocessor</i> or provided
   * via service registration.
   *
   * @return List of {@link IResourcePreprocessorProvider} or empty list.
   */
  public static Collection<IResourcePreprocessorProvider> getProviders() {
    // HashMap values carry no defined order, so callers must not rely on provider ordering.
    return Collections.unmodifiableCollection(InstanceHolder.INSTANCE.factories.values());
  }
}
