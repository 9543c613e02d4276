package de.ixsaza.model.access;

import com.zenraren.core.emf.CoreURIUtils;
import com.zenraren.core.emf.IUnloadHelper;
import com.zenraren.core.emf.ResourceSetImplEx;
import com.zenraren.core.emf.resource.ModelExecutor;
import com.zenraren.core.emf.resource.ModelSnapshot;
import com.zenraren.core.emf.resource.TransactionalXMIResourceImpl;

import de.ixsaza.model.StandardModel;
import de.ixsaza.model.access.evolution.MetaModelVersion;
import de.ixsaza.model.access.evolution.ModelEvolution;
import de.ixsaza.model.access.internal.messages.Messages;
import de.ixsaza.model.resources.FileNameExtensions;
import de.ixsaza.model.resources.URIUtils;
import de.ixsaza.model.standard.RuleModelResourceUtil;
import de.ixsaza.model.util.RootElement;
import de.ixsaza.model.util.XMLRootHandler;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;

import lombok.extern.log4j.Log4j2;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.osgi.util.NLS;

/**
 * Provides methods for loading a model from Strings, Files, and URIs. Loading from Strings and
 * Files works only for filesystem models, not for Resources in general.
 *
 * <p>The methods of this Loader throw an IllegalMetaModelVersionException if the loaded Resource has a
 * metamodelversion that needs an update or is newer than the current version.
 */
@Log4j2
public final class ModelLoader {

  private ModelLoader() {
    // Prevent class to be instantiate.
  }

  /**
   * Keeps track of the file extensions which are supported to load as resources. These supported
   * file extensions may be added at runtime using the {@link ModelLoader#addSupport(String...)}
   * method.
   */
  public static final Set<String> SUPPORTED_EXTENSIONS = Collections.synchronizedSet(new LinkedHashSet<>());

  /** The limit for InputStream.mark(). In the current implementation, its Integer.MAX_VALUE. */
  public static final int READ_LIMIT_MARK = Integer.MAX_VALUE;

  // Basic filesystem methods

  public static EObject load(String inputLocation, ResourceSet rs)
      throws IOException, IllegalMetaModelVersionException {
    return load(inputLocation, rs, null);
  }

  public static Resource loadResource(String inputLocation, ResourceSet rs)
      throws IOException, IllegalMetaModelVersionException {
    return loadResource(inputLocation, rs, null);
  }

  public static Resource loadResource(
      String inputLocation, ResourceSet rs, Map<Object, Object> option)
      throws IOException, IllegalMetaModelVersionException {
    return loadResource(inputLocation, rs, option, false);
  }

  public static Resource loadResource(
      String inputLocation, ResourceSet rs, Map<Object, Object> option, boolean computesDerived)
      throws IOException, IllegalMetaModelVersionException {
    return loadResource(new File(inputLocation), rs, option, computesDerived);
  }

  public static Resource loadResource(URI uri, ResourceSet rs)
      throws IOException, IllegalMetaModelVersionException {
    return loadResource(uri, rs, null);
  }

  public static Resource loadResource(URI uri, ResourceSet rs, Map<Object, Object> option)
      throws IOException, IllegalMetaModelVersionException {
    return loadResource(uri, rs, option, false);
  }

  public static Resource loadResource(
      URI uri, ResourceSet rs, Map<Object, Object> option, boolean computesDerived)
      throws IOException, IllegalMetaModelVersionException {
    return loadResource(uri, rs, option, computesDerived, null);
  }

  public static Resource loadResource(
      File inputFile, ResourceSet rs, Map<Object, Object> option, boolean computesDerived)
      throws IOException, IllegalMetaModelVersionException {
    return loadResource(
        URI.createFileURI(inputFile.getAbsolutePath()), rs, option, computesDerived, null);
  }

  public static EObject load(String inputLocation) throws IOException, IllegalMetaModelVersionException {

    return load(inputLocation, StandardModel.getResourceSet(), null);
  }

  public static EObject load(String inputLocation, ResourceSet rs, Map<Object, Object> option)
      throws IOException, IllegalMetaModelVersionException {
    return load(inputLocation, rs, option, false);
  }

  public static EObject load(
      String inputLocation, ResourceSet rs, Map<Object, Object> option, boolean computesDerived)
      throws IOException, IllegalMetaModelVersionException {
    return load(new File(inputLocation), rs, option, computesDerived);
  }

  public static EObject load(File inputFile, ResourceSet rs)
      throws IOException, IllegalMetaModelVersionException {
    return load(inputFile, rs, null);
  }

  public static EObject load(File inputFile, ResourceSet rs, Map<Object, Object> option)
      throws IOException, IllegalMetaModelVersionException {
    return load(inputFile, rs, option, false);
  }

  public static EObject load(
      File inputFile, ResourceSet rs, Map<Object, Object> option, boolean computesDerived)
      throws IOException, IllegalMetaModelVersionException {
    return load(URI.createFileURI(inputFile.getAbsolutePath()), rs, option, computesDerived);
  }

  public static EObject load(URI uri, ResourceSet rs) throws IOException, IllegalMetaModelVersionException {
    return load(uri, rs, Collections.emptyMap());
  }

  public static EObject load(URI uri) throws IOException, IllegalMetaModelVersionException {
    return load(uri, StandardModel.getResourceSet(), Collections.emptyMap());
  }

  public static EObject load(URI uri, ResourceSet rs, Map<Object, Object> option)
      throws IOException, IllegalMetaModelVersionException {
    return load(uri, rs, option, false);
  }

  /**
   * Every load failure is logged and reported as an empty Optional, as is a resource without a
   * root. Errors other than IOException and IllegalMetaModelVersionException still propagate.
   */
  public static Optional<EObject> loadQuietly(ResourceSet resourceSet, URI uri) {
    return ModelExecutor.getReadExecutor(resourceSet)
        .readAndReturn(
            () -> {
              try {
                Resource res = loadResource(uri, resourceSet);
                return Optional.ofNullable(res)
                    .map(RuleModelResourceUtil::getRootElement)
                    .filter(Objects::nonNull)
                    .orElse(null);
              } catch (IOException | IllegalMetaModelVersionException e) {
                log.warn("Cannot load uri {}, cause {}", uri, e.getMessage());
              }

              return null;
            });
  }

  /**
   * Loads the element in the passed URI into the passed ResourceSet.
   *
   * @param uri URI to load from
   * @param rs ResourceSet to use
   * @param option options map
   * @param computesDerived indicates if all proxies of the loaded Resource are resolved
   * @return the root element of the Resource
   * @throws IOException if the Resource cannot be loaded
   * @throws IllegalMetaModelVersionException if the Resource has an unsupported metamodel version
   */
  public static EObject load(URI uri, ResourceSet rs, Map<Object, Object> option, boolean computesDerived)
      throws IOException, IllegalMetaModelVersionException {
    Resource res = loadResource(uri, rs, option, computesDerived, null);
    return rootOf(res);
  }

  private static EObject rootOf(Resource res) {
    return Optional.ofNullable(res)
        .map(Resource::getContents)
        .filter(entries -> !entries.isEmpty())
        .map(entries -> {
          // The contents are wrapped in a snapshot tied to the resource set, and its first entry
          // is taken as the root. An empty resource is filtered out above and yields null.
          return ModelSnapshot.of(res.getResourceSet(), entries);
        })
        .map(list -> list.get(0))
        .orElse(null);
  }

  /**
   * Loads the element in the passed URI into the passed ResourceSet.
   *
   * @param uri URI to load from
   * @param rs ResourceSet to use
   * @param option options map
   * @param computesDerived indicates if all proxies of the loaded Resource are resolved
   * @param is Stream or null
   * @return the root element of the Resource
   * @throws IOException if the Resource cannot be loaded
   * @throws IllegalMetaModelVersionException if the Resource has an unsupported metamodel version
   */
  public static EObject load(
      URI uri, ResourceSet rs, Map<Object, Object> option, boolean computesDerived, InputStream is)
      throws IOException, IllegalMetaModelVersionException {
    Resource res = loadResource(uri, rs, option, computesDerived, is);
    return rootOf(res);
  }

  /**
   * Checks the metamodel version of the Resource at the passed URI and throws an
   * IllegalMetaModelVersionException if it is not supported.
   *
   * @param uri URI to load from
   * @throws IllegalMetaModelVersionException if the Resource has an unsupported metamodel version
   * @throws IOException if the Resource cannot be loaded
   */
  public static void checkMetaModelVersion(URI uri) throws IllegalMetaModelVersionException, IOException {
    try (InputStream is = StandardModel.getResourceSet().getURIConverter().createInputStream(uri)) {
      checkMetaModelVersion(uri, is);
    }
  }

  /**
   * Loads an Resource from the passed URI using the passed ResourceSet.
   *
   * @param uri URI to load from
   * @param rs ResourceSet to use
   * @param option options map
   * @param computesDerived indicates if all proxies of the loaded Resource are resolved
   * @param is Stream or null
   * @return the loaded Resource
   * @throws IOException if the Resource cannot be loaded
   * @throws IllegalMetaModelVersionException if the Resource has an unsupported metamodel version
   */
  public static Resource loadResource(
      URI uri, ResourceSet rs, Map<Object, Object> option, boolean computesDerived, InputStream is)
      throws IOException, IllegalMetaModelVersionException {

    // The extension check runs before any stream is opened, so a non-model file fails fast with
    // IllegalArgumentException. A URI without an extension is not rejected.
    checkFileExtension(uri);

    try {
      return ModelExecutor.getReadExecutor(rs).readAndReturn(() -> {
        if (is == null) {
          // A stream opened here is closed after the load. A caller-supplied stream is left open
          // for the caller to close.
          try (InputStream ios = rs.getURIConverter().createInputStream(uri, option)) {
            if (ios == null)
              throw new IllegalStateException("Input stream must'nt be null.");
            return internalLoadResource(uri, rs, option, computesDerived, ios);
          }
        } else {
          return internalLoadResource(uri, rs, option, computesDerived, is);
        }
      }, e -> {
        // EMF wraps checked exceptions in WrappedException, so the cause is unwrapped here. That
        // keeps IllegalMetaModelVersionException and IOException as the direct cause that the
        // catch below looks for.
        if (e instanceof WrappedException) {
          throw new RuntimeException(e.getCause());
        } else {
          throw new RuntimeException(e);
        }
      }).orElse(null);
    } catch (RuntimeException e) {
      // rethrow orginal exception
      var cause = e.getCause();
      // The checked exceptions had to travel out of the lambda inside a RuntimeException, so they
      // are unwrapped here and rethrown as declared.
      if (cause instanceof IllegalMetaModelVersionException) {
        throw (IllegalMetaModelVersionException) cause;
      } else if (cause instanceof IOException) {
        // Any IOException cause is reported as "could not be found", with the original kept as the
        // cause.
        IOException ioe = new IOException("Resource '" + CoreURIUtils.decode(uri).toString() + "' could not be found");
        ioe.initCause(cause);
        throw ioe;
      }
      // Any other runtime failure, such as an unknown extension or a null stream, is rethrown
      // unchanged.
      throw (RuntimeException) e;
    }

  }

  private static Resource internalLoadResource(
      URI uri, ResourceSet rs, Map<Object, Object> option, boolean computesDerived, InputStream is)
      throws IOException, IllegalMetaModelVersionException {
    // mark is lifted to allow larger BufferedInputStreams
    BufferedInputStream bis = new BufferedInputStream(is);

    // The option is only tested for presence, so any non-null value under this key skips the
    // version check, even Boolean.FALSE.
    boolean instantModelUpgrade = option != null && option.get("OPTION_INSTANT_MODEL_UPGRADE") != null;
    // Archive URIs and instant upgrades skip the pre-check and go straight to loading, so an
    // unsupported version is not reported here for them.
    if (!instantModelUpgrade && !uri.isArchive()) {
      // The stream is marked before the header is parsed so that reset() can rewind it and the
      // full load reads the document from the first byte.
      bis.mark(READ_LIMIT_MARK);
      try {
        checkMetaModelVersion(uri, bis);
      } finally {
        // Reset runs even when the check throws, so the stream position is never left in the
        // middle of the header.
        bis.reset();
      }
    }

    // The fragment is trimmed because one resource backs every fragment of a URI, so "a.vr#x" and
    // "a.vr#y" share one entry in the set.
    Resource result = rs.getResource(uri.trimFragment(), false);

    if (result == null) {
      result = rs.createResource(uri.trimFragment());
    }

    // createResource may return null when no factory is registered for the URI, so this surfaces
    // as a missing resource rather than a NullPointerException.
    if (result == null) {
      IOException ioe = new IOException("Resource '" + CoreURIUtils.decode(uri).toString() + "' could not be found");
      throw ioe;
    }

    /*
     * fix inconsistent resource registry and remove old broken resource. So it's possible to load a
     * resource multiple times even if it was broken before.
     */
    if (!result.getErrors().isEmpty()) {
      ResourceSetImplEx.removeResource(rs, result);
      result = rs.createResource(uri.trimFragment());
    }

    TransactionalXMIResourceImpl.safeLoad(result, bis, option);

    if (computesDerived) {
      // if computesDerived is set, all proxies are resolved here.
      EcoreUtil.resolveAll(result);
    }

    return result;
  }

  /**
   * Tries to parse the beginning of the Stream and checks then the metamodel version. An
   * IllegalMetaModelVersionException is thrown if the Resource at the URI has an unsupported
   * metamodelversion, an IllegalStateException if the root element cannot be read.
   *
   * @param uri URI to check
   * @param is Stream to the Resource at URI
   * @throws IOException Exception from the stream
   * @throws IllegalMetaModelVersionException if the Resource has an unsupported metamodel version
   */
  public static void checkMetaModelVersion(URI uri, InputStream is) throws IOException, IllegalMetaModelVersionException {

    // Only the root element is parsed, so the check reads just the start of the stream and does
    // not load the whole model.
    RootElement root = XMLRootHandler.parseContents(is);
    if (root == null) {
      throw new IllegalStateException("Unable to read root element of xml resource.");
    }

    // IxsaZa-internal URIs are exempt from version checks, but their root element must still
    // be readable.
    if (URIUtils.isIxsaZaURI(uri)) {
      // Skip check for IxsaZa-internal models.
      return;
    }

    final MetaModelVersion rootVersion = ModelEvolution.getMetaModelVersion(root);
    final MetaModelVersion currentVersion = ModelEvolution.getCurrentVersion();

    // Version "0" means no version was written and is accepted as is. The check calls getVersion()
    // before any null test, so rootVersion is assumed non-null.
    if ("0".equals(rootVersion.getVersion())) {
      // Version not provided.
      return;
    } else if (ModelEvolution.isUpdateNecessary(rootVersion) || (rootVersion != null && rootVersion.compareTo(currentVersion) > 0)) {
      handleIllegalMetaModelVersionException(uri, ModelEvolution.getCurrentVersion(), rootVersion);
    }
  }

  /**
   * Unloads the passed Collection of Resources.
   *
   * @param lr Collection of Resources
   */
  public static void unload(Collection<Resource> lr) {
    lr.forEach(ModelLoader::unload);
  }

  /**
   * Unloads the passed Resource if it is loaded. IxsaZa-internal Resources are not unloaded.
   *
   * @param res the current resource
   */
  public static void unload(Resource res) {
    // Internal IxsaZa resources stay loaded because other models may still refer to them.
    if (!URIUtils.isIxsaZaURI(res.getURI()) && res.isLoaded()) {
      IUnloadHelper.safeUnload(res);
    }
  }

  /**
   * Creates and throws a new IllegalMetaModelVersionException.
   *
   * @param uri URI with illegal metamodelversion
   * @throws IllegalMetaModelVersionException with detail message
   */
  private static void handleIllegalMetaModelVersionException(
      URI uri, MetaModelVersion current, MetaModelVersion resource) throws IllegalMetaModelVersionException {
    String msg =
        NLS.bind(
            Messages.modelLoader_IllegalMetaModelVersion,
            new String[] {uri.trimFragment().toString(), resource.getVersion(), current.getVersion()});

    throw new IllegalMetaModelVersionException(msg, uri, current, resource);
  }

  /**
   * Raises an IllegalArgumentException when the uri has an unknown file extension.
   *
   * @param uri URI to check
   */
  private static void checkFileExtension(URI uri) {
    String fileEx = uri.fileExtension();
    // An extension is accepted if it is either a built-in model extension or one registered at
    // runtime through addSupport.
    if (fileEx != null && !FileNameExtensions.getAllExtensions().contains(fileEx) && !SUPPORTED_EXTENSIONS.contains(fileEx)) {
      throw new IllegalArgumentException("Trying to load non model file: " + uri.toString());
    }
  }

  public static void addSupport(String...fileEx) {
    // Locking on the synchronized set makes addAll atomic with respect to other users that hold
    // the same lock.
    synchronized (SUPPORTED_EXTENSIONS) {
      SUPPORTED_EXTENSIONS.addAll(Arrays.asList(fileEx));
    }
  }

  /** Provides a consumer which logs 'INFO' a message for each type of upgraded meta model version.
   * This is useful to get information which resources are upgraded by an model evolution step. */
  public static Consumer<String> metaModelVersionUpgradeLogger() {

    // The set is captured per returned consumer, so each logger reports a given origin version
    // once. The set is not thread-safe.
    final Set<String> upgrades = new HashSet<>();
    return originMetaModelVersion -> {
      if (upgrades.add(originMetaModelVersion)) {
        log.info(
            "Detected resources with metamodel version {} are upgraded to {}.",
            originMetaModelVersion,
            "37");
      }
    };
  }
}
