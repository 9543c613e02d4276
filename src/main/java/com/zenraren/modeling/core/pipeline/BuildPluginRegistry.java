package com.zenraren.modeling.core.pipeline;

import com.zenraren.modeling.core.workspace.filesystem.IModelReader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.util.Supplier;

/**
 * Holds build plugins in a single enum instance, with four concurrent maps keyed by plugin name:
 * build templates, source set providers, model readers and the plugins themselves. Creating the
 * instance registers three default plugins and then any IBuildPluginBeta implementations found
 * through ServiceLoader. A plugin whose name holds commas is registered under each part, so one
 * plugin can fill several keys. reset unregisters every registered plugin and runs the default
 * registration again.
 */
public enum BuildPluginRegistry {
  INSTANCE;

  private Logger log = LogManager.getLogger(BuildPluginRegistry.class);

  private final Map<String, String> buildTemplates = new ConcurrentHashMap<>();

  private final Map<String, ISourceSetProvider> sourceSetProviders = new ConcurrentHashMap<>();

  private final Map<String, IModelReader> modelReaders = new ConcurrentHashMap<>();

  private final Map<String, IBuildPluginBeta> plugins = new ConcurrentHashMap<>();

  BuildPluginRegistry() {
    // Runs once, when INSTANCE is first initialized.
    registerDefaultPlugins();
  }

    private void registerDefaultPlugins() {
        // Any exception is only logged, so plugins registered before the failure remain and later
        // ones are skipped.
        try {
            registerPlugin(DefaultBuildPluginFactory.modulePlugin());
            registerPlugin(DefaultBuildPluginFactory.extensionProjectPlugin());
            registerPlugin(DefaultBuildPluginFactory.resourceProjectPlugin());

            // ServiceLoader.load(Class) uses the thread context class loader, so which plugins are
            // found depends on the thread that first touches the registry.
            ServiceLoader<IBuildPluginBeta> betaBuildPluginsLoader = ServiceLoader.load(IBuildPluginBeta.class);
            betaBuildPluginsLoader.iterator().forEachRemaining(p -> {
                log.debug("Registering plugin from ServiceLoader {}", p.getPluginName());
                this.registerPlugin(p);
            });

        } catch (Exception e) {
            log.error("Error initializing Build", e);
        }
    }

  public void registerPlugin(IBuildPluginBeta plugin) {
    final String buildTemplate = plugin.getBuildTemplate();
    // For a name such as "a,b" every map gets entries under "a" and under "b"; put replaces any
    // earlier plugin registered under the same name.
    Stream.of(plugin.getPluginName().split(",")).forEach(pluginName -> {
      // Without a template no entry is made, and getTemplateString throws for that name.
      if (buildTemplate != null) {
        this.registerBuildTemplate(pluginName, buildTemplate);
      }
      final ISourceSetProvider sourceSetProvider = plugin.getSourceSetProvider();
      if (sourceSetProvider != null) {
        this.sourceSetProviders.put(pluginName, sourceSetProvider);
      }
      plugin.getModelReader().ifPresent(reader -> {
        final IModelReader reader1 = this.modelReaders.put(pluginName, reader);
      });
      this.plugins.put(pluginName, plugin);
      log.debug("Added Build Plugin: {}", pluginName);

    });
  }

  public void unregisterPlugin(IBuildPluginBeta plugin) {
    Stream.of(plugin.getPluginName().split(",")).forEach(pluginName -> {
      // Removal goes by name only, so entries that another plugin later put under the same name
      // are removed too; the template is removed whether or not this plugin supplied one.
      unregisterBuildTemplate(pluginName);
      final ISourceSetProvider sourceSetProvider = plugin.getSourceSetProvider();
      if (sourceSetProvider != null) {
        this.sourceSetProviders.remove(pluginName);
      }
      plugin.getModelReader().ifPresent(reader -> {
        final IModelReader reader1 = this.modelReaders.remove(pluginName);
      });
      this.plugins.remove(pluginName);
      log.debug("Removed Build Plugin: {}", pluginName);
    });
  }

  private void registerBuildTemplate(String modelProjectType, String buildTemplate) {
    this.buildTemplates.put(modelProjectType, buildTemplate);
  }

  private void unregisterBuildTemplate(String modelProjectType) {
    this.buildTemplates.remove(modelProjectType);
  }

  public String getTemplateString(String templateName) {
    return Optional.ofNullable(this.buildTemplates.get(templateName))
        .orElseThrow(() -> new IllegalArgumentException(String.format("No template for %s registered", templateName)));
  }

  public ISourceSetProvider getSourceSetProvider(String name) {
    return Optional.ofNullable(this.sourceSetProviders.get(name))
        .orElseThrow(() -> new IllegalArgumentException(String.format("No source set provider registered for %s ", name)));
  }

  /**
   * The returned map is a read-only view that reflects later registrations.
   */
  public Map<String, ISourceSetProvider> getSourceSetProviders() {
    return Collections.unmodifiableMap(this.sourceSetProviders);
  }

  public Map<String, IModelReader> getModelReaders() {
    return Collections.unmodifiableMap(this.modelReaders);
  }

  public Collection<IBuildPluginBeta> getRegisteredPluginsOrdered() {
    // distinct collapses a plugin stored under several comma-separated names into one entry;
    // Collections.sort needs the plugins to be mutually comparable.
    ArrayList<IBuildPluginBeta> list = new ArrayList<>(this.plugins.values().stream().distinct().collect(Collectors.toList()));
    Collections.sort(list);
    // The cast picks the Supplier overload, so the name list is only built when trace logging is
    // enabled.
    log.trace("Ordered plugins: {}", (Supplier<?>) () -> list.stream().map(p -> p.getPluginName()).collect(Collectors.toList()));
    return Collections.unmodifiableList(list);
  }


  public void reset() {
    // Unregistering works over the returned copy, so the maps can change while the loop runs.
    getRegisteredPluginsOrdered().forEach(this::unregisterPlugin);
      registerDefaultPlugins();
  }
}
