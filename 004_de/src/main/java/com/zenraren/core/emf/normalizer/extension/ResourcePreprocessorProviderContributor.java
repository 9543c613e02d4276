/*
 * Collects resource preprocessor providers once, on first use, into one map keyed by
 * implementation class name, and exposes them as a read-only view. When Eclipse is running, the
 * enum holder first reads "provider" elements from the extension registry. It then adds the
 * providers that ServiceLoader finds through URIConverterEx's class loader. Both sources write to
 * the same map, so a ServiceLoader provider with the same class name replaces the registry one.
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
	 * The JVM initialises the enum constant on the first call to getProviders, so init runs
	 * exactly once.
	 */
	private enum InstanceHolder {
		INSTANCE;

		private final Map<String, IResourcePreprocessorProvider> factories = new HashMap<>();

		private InstanceHolder() {
			init();
		}

		private void init() {
			if (EMFPlugin.IS_ECLIPSE_RUNNING) {
				RegistryReader registryReader = new RegistryReader(Platform.getExtensionRegistry(),
						"com.zenraren.core.modeling.common.modeling-core-emf", "resourcepreprocessor") {
					@Override
					protected boolean readElement(IConfigurationElement element, boolean add) {
						if (element.getName().equals("provider")) {
							try {
								addResourcePreprecessorProvider(
										(IResourcePreprocessorProvider) element.createExecutableExtension("class"));
							} catch (CoreException e) {
							}
							return true;
						} else {
							// Returning false tells the RegistryReader that elements other than
							// "provider" are not recognised.
							return false;
						}
					}
				};
				registryReader.readRegistry();
			}
			// Runs whether or not Eclipse is running, so plain Java setups still get providers.
			ServiceLoader.load(IResourcePreprocessorProvider.class, URIConverterEx.class.getClassLoader())
					.forEach(this::addResourcePreprecessorProvider);
		}

		private void addResourcePreprecessorProvider(IResourcePreprocessorProvider provider) {
			Optional.ofNullable(provider).ifPresent(p -> {
				// Keying by class name keeps at most one provider per implementation class, and a
				// later one replaces an earlier one.
				IResourcePreprocessorProvider previous = factories.put(p.getClass().getName(), p);
			});
		}
	}

	public static Collection<IResourcePreprocessorProvider> getProviders() {
		// This is a view over the map values, not a copy.
		return Collections.unmodifiableCollection(InstanceHolder.INSTANCE.factories.values());
	}
}
