/*
 * Loads rule models for code generation from one lazily built EMF resource set, which covers the
 * project's model sources and the jar class path. Each loaded RuleModel is cached by its root
 * file. apply and loadModel create the resource set on first use and then load each model through
 * the cache. withEagerResolveProxies only has an effect if called before that first use, because
 * the flag is read only while the resource set is being created. close calls clear on the resource
 * set if one was created, but the model cache is kept.
 */
package com.zenraren.core.rules.codegenerator.api;

import com.zenraren.core.emf.ResourceSetImplEx;
import com.zenraren.core.model.domain.api.IModel;
import com.zenraren.modeling.core.pipeline.ISourceSet;

import de.ixsaza.expressionparser.ExpressionParserUtil;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.access.EMFStandaloneEnvironment;
import de.ixsaza.model.access.IllegalMetaModelVersionException;
import de.ixsaza.model.access.ModelLoader;
import de.ixsaza.model.access.RuleModelResourceUriUtil;
import de.ixsaza.model.context.util.ModelResolvingUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.extern.log4j.Log4j2;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Helper class to provide {@link RuleModel}s intended for usage with the
 * {@link RulesCodeGenerator}.
 * 
 *
 */
@Log4j2
public class EmfResourceSetModelLoader implements RulesCodeGenerator.IRuleModelProvider {

  private final ISourceSet sourceSet;
  private final Collection<Path> jarClassPath;
  private ResourceSet resourceSet;
  /**
   * Cache keyed by the model's absolute file, so a successful load is reused for later requests of
   * the same file on this loader instance.
   */
  private final Map<File, RuleModel> loadedModels = new ConcurrentHashMap<>();
  /**
   * Written by withEagerResolveProxies without the lock and read inside the synchronized
   * getOrCreateResourceSet.
   */
  private volatile boolean eagerResolveProxies;

  public EmfResourceSetModelLoader(ISourceSet sourceSet, Collection<Path> jarClassPath) {
    this.sourceSet = sourceSet;
    this.jarClassPath = jarClassPath;
  }

  public synchronized ResourceSet getOrCreateResourceSet() {
    if (resourceSet == null) {
      log.info("Initializing ResourceSet for CodeGeneration");
      long start = System.currentTimeMillis();

      // Both inputs become absolute path strings and are deduplicated, first within each stream
      // and then across both. A path present in both lists is therefore passed only once.
      Stream<String> modelSources = sourceSet.getSources().stream().distinct().map(p -> p.toAbsolutePath().toString());
      Stream<String> classPath = jarClassPath.stream().distinct().map(p -> p.toAbsolutePath().toString());
      List<String> resourceSetResourcesList = Stream.concat(modelSources, classPath).distinct().collect(Collectors.toList());

      if (log.isTraceEnabled()) {
        log.trace("Initializing ResourceSet with resources: ");
        resourceSetResourcesList.forEach(log::trace);
      }
      // The global standard resource set is initialized with the same resource list before the
      // dedicated ResourceSetImplEx instance is set up.
      EMFStandaloneEnvironment.initializeStandardResourceSet(resourceSetResourcesList);

      ResourceSet emfResourceSet = new ResourceSetImplEx();
      new EMFStandaloneEnvironment(emfResourceSet, resourceSetResourcesList).initialize();

      // Assigned before proxy resolution and caching setup. The time logged below covers
      // initialization and optional proxy resolution, but not the caching and load option setup
      // that follows.
      resourceSet = emfResourceSet;

      if (eagerResolveProxies) {
        resolveAllEmfProxies(emfResourceSet);
      }

      long end = System.currentTimeMillis();

      ModelResolvingUtil.enableCaching(resourceSet);
      ExpressionParserUtil.enableReuseOfPartialExpression(resourceSet);

      // When the load options map is null, the instant model upgrade logger is not registered.
      Optional.ofNullable(resourceSet.getLoadOptions())
          .ifPresent( options -> options.put("OPTION_INSTANT_MODEL_UPGRADE", ModelLoader.metaModelVersionUpgradeLogger()) );

      log.info("Loading resource set took [{}]ms", (end - start));
    }
    return resourceSet;
  }

  private void resolveAllEmfProxies(ResourceSet emfResourceSet) {
    sourceSet.getSources().forEach(p -> {
      // Only sources recognized as rule model resources are loaded. Files for which loadQuietly
      // returns empty are skipped without resolving anything.
      if (RuleModelResourceUriUtil.isRuleModelResoure(p)) {
        URI uri = URI.createFileURI(p.toAbsolutePath().toAbsolutePath().toString());
        ModelLoader.loadQuietly(emfResourceSet, uri)
        .ifPresent(eOb -> {
          Resource resource = eOb.eResource();
          EcoreUtil.resolveAll(resource);
        });
      }
    });
  }

  public synchronized Optional<RuleModel> loadModel(IModel model) {
    // The file is made absolute first, so a relative and an absolute spelling of the same path
    // share one cache entry.
    return loadModelFile(model.getRootModelFile().toAbsolutePath().toFile(), getOrCreateResourceSet());
  }


  private Optional<RuleModel> loadModelFile(File modelFile, ResourceSet resourceSet) {
    return Optional.ofNullable(loadedModels.computeIfAbsent(modelFile, f ->
    {
      try {
        log.info("Instantiating RuleModel {} from path {}", modelFile.toPath().getFileName(), modelFile);
        // Checked load errors become IllegalStateException, which leaves computeIfAbsent without
        // storing an entry, so a later call tries again. A null result is also not stored and
        // gives an empty Optional.
        return (RuleModel) ModelLoader.load(f, resourceSet, resourceSet.getLoadOptions(), true);
      } catch (IOException | IllegalMetaModelVersionException e) {
        throw new IllegalStateException(e);
      }
    }));
  }

  public EmfResourceSetModelLoader withEagerResolveProxies(boolean eagerResolve) {
    this.eagerResolveProxies = eagerResolve;
    return this;
  }

  @Override
  public synchronized Stream<RuleModel> apply(Stream<IModel> models) {
    // Models for which loadModel returns empty are dropped. The returned stream is lazy, so the
    // loading itself runs when the caller consumes it.
    return models.map(this::loadModel).flatMap(optRuleModel -> optRuleModel.isPresent() ? Stream.of(optRuleModel.get()) : Stream.empty());
  }

  @Override
  public void close() {
    log.debug("Closing resource set");
    Optional.ofNullable(resourceSet).ifPresent(ResourceSetImplEx::clear);
  }

}
