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
 * Collection of Methods to create an EObject from an input stream
 */
@Log4j2
public final class ModelLoader {

    /**
     * Extensions registered through addSupport, accepted by checkFileExtension on top of the known
     * model extensions. Insertion order is kept; iteration must synchronize on the set itself.
     */
    public static final Set<String> SUPPORTED_EXTENSIONS = Collections.synchronizedSet(new LinkedHashSet<>());
    /**
     * Mark limit for the buffered stream so the version check may read the whole document and
     * still reset to its start.
     */
    public static final int READ_LIMIT_MARK = Integer.MAX_VALUE;

    private ModelLoader() {
    }

    /**
     * @see ModelLoader#load(String, ResourceSet, Map)
     */
    public static EObject load(String filePath, ResourceSet resourceset) throws IOException, IllegalMetaModelVersionException {
        return load(filePath, resourceset, null);
    }

    /**
     * @see ModelLoader#loadResource(String, ResourceSet, Map)
     */
    public static Resource loadResource(String filePath, ResourceSet resourceset) throws IOException, IllegalMetaModelVersionException {
        return loadResource(filePath, resourceset, null);
    }

    /**
     * @see ModelLoader#loadResource(File, ResourceSet, Map, boolean)
     */
    public static Resource loadResource(String filePath, ResourceSet resourceset, Map<Object, Object> options) throws IOException, IllegalMetaModelVersionException {
        return loadResource(filePath, resourceset, options, false);
    }

    /**
     * @see ModelLoader#loadResource(File, ResourceSet, Map, boolean)
     */
    public static Resource loadResource(String filePath, ResourceSet resourceset, Map<Object, Object> options, boolean resolve) throws IOException, IllegalMetaModelVersionException {
        return loadResource(new File(filePath), resourceset, options, resolve);
    }

    /**
     * @see ModelLoader#loadResource(URI, ResourceSet, Map)
     */
    public static Resource loadResource(URI uri, ResourceSet resourceset) throws IOException, IllegalMetaModelVersionException {
        return loadResource(uri, resourceset, null);
    }

    /**
     * @see ModelLoader#loadResource(URI, ResourceSet, Map, boolean)
     */
    public static Resource loadResource(URI uri, ResourceSet resourceset, Map<Object, Object> options) throws IOException, IllegalMetaModelVersionException {
        return loadResource(uri, resourceset, options, false);
    }

    /**
     * @see ModelLoader#loadResource(URI, ResourceSet, Map, boolean, InputStream)
     */
    public static Resource loadResource(URI uri, ResourceSet resourceset, Map<Object, Object> options, boolean resolveAll) throws IOException, IllegalMetaModelVersionException {
        return loadResource(uri, resourceset, options, resolveAll, null);
    }

    /**
     * @see ModelLoader#loadResource(URI, ResourceSet, Map, boolean, InputStream)
     */
    public static Resource loadResource(File file, ResourceSet resourceset, Map<Object, Object> options, boolean resolveAll) throws IOException, IllegalMetaModelVersionException {
        return loadResource(URI.createFileURI(file.getAbsolutePath()), resourceset, options, resolveAll, null);
    }

    /**
     * @see ModelLoader#load(String, ResourceSet, Map)
     */
    public static EObject load(String filePath) throws IOException, IllegalMetaModelVersionException {
        return load(filePath, StandardModel.getResourceSet(), null);
    }

    /**
     * @see ModelLoader#load(File, ResourceSet, Map)
     */
    public static EObject load(String filePath, ResourceSet resourceset, Map<Object, Object> options) throws IOException, IllegalMetaModelVersionException {
        return load(filePath, resourceset, options, false);
    }

    /**
     * @see ModelLoader#load(File, ResourceSet, Map, boolean)
     */
    public static EObject load(String filePath, ResourceSet resourceset, Map<Object, Object> options, boolean resolveAll) throws IOException, IllegalMetaModelVersionException {
        return load(new File(filePath), resourceset, options, resolveAll);
    }

    /**
     * @see ModelLoader#load(File, ResourceSet, Map)
     */
    public static EObject load(File file, ResourceSet resourceset) throws IOException, IllegalMetaModelVersionException {
        return load(file, resourceset, null);
    }

    /**
     * @see ModelLoader#load(URI, ResourceSet, Map)
     */
    public static EObject load(File file, ResourceSet resourceset, Map<Object, Object> options) throws IOException, IllegalMetaModelVersionException {
        return load(file, resourceset, options, false);
    }

    /**
     * @see ModelLoader#load(URI, ResourceSet, Map, boolean)
     */
    public static EObject load(File file, ResourceSet resourceset, Map<Object, Object> options, boolean resolveAll)
            throws IOException, IllegalMetaModelVersionException {
        return load(URI.createFileURI(file.getAbsolutePath()), resourceset, options, resolveAll);
    }

    /**
     * Load an EObject from the given resource set using a URI.<br />
     *
     * @param uri HTTP URI, File URI
     * @return EObject
     * @throws IOException If an error occurs during loading of the resource.
     * @throws IllegalMetaModelVersionException If the metamodel version of the loaded document cannot be handled
     */
    public static EObject load(URI uri, ResourceSet resourceset) throws IOException, IllegalMetaModelVersionException {
        return load(uri, resourceset, Collections.emptyMap());
    }

    /**
     * @see ModelLoader#load(URI, ResourceSet, Map)
     */
    public static EObject load(URI uri) throws IOException, IllegalMetaModelVersionException {
        return load(uri, StandardModel.getResourceSet(), Collections.emptyMap());
    }

    /**
     * @see ModelLoader#load(URI, ResourceSet, Map, boolean)
     */
    public static EObject load(URI uri, ResourceSet resourceset, Map<Object, Object> options) throws IOException, IllegalMetaModelVersionException {
        return load(uri, resourceset, options, false);
    }

    /**
     * Load an EObject from resource set using the URI. Loading errors are logged and an empty result is returned.
     * @param resourceSet the {@link ResourceSet}
     * @param uri a valid {@link URI}
     * @return a {@link Optional} of {@link EObject}
     */
    public static Optional<EObject> loadQuietly(final ResourceSet resourceSet, final URI uri) {
        // Runs under the resource set's read executor; any load failure yields an empty Optional
        // rather than an exception.
        return ModelExecutor.getReadExecutor(resourceSet).readAndReturn(() -> {
            try {
                Resource resource = loadResource(uri, resourceSet, null);
                // Resolves to empty when the resource is null or has no root element.
                return Optional.ofNullable(resource).map(RuleModelResourceUtil::getRootElement).filter(Objects::nonNull).orElse(null);
            } catch (IOException | IllegalMetaModelVersionException e) {
                // Only the message is logged, not the stack trace.
                log.warn("Cannot load uri {}, cause {}", uri, e.getMessage());
            }
            return null;
        });
    }

    /**
     * @see ModelLoader#load(URI, ResourceSet, Map, boolean, InputStream)
     */
    public static EObject load(final URI uri, ResourceSet resourceset, Map<Object, Object> options, boolean resolveAll) throws IOException, IllegalMetaModelVersionException {
        final Resource resource = loadResource(uri, resourceset, options, resolveAll, null);
        return rootOf(resource);
    }

    private static EObject rootOf(final Resource resource) {
        // Takes the first root from a snapshot of the contents, so the list is read once under the
        // resource set's model snapshot. An empty contents list yields null.
        return Optional.ofNullable(resource).map(Resource::getContents).filter(r -> !r.isEmpty()).map(r -> ModelSnapshot.of(resource.getResourceSet(), r)).map(r -> r.get(0)).orElse(null);
    }

    /**
     * @param options Load options. Set the option key "OPTION_INSTANT_MODEL_UPGRADE" to skip the meta model
     *                   version check before loading.
     */
    public static EObject load(final URI uri, ResourceSet resourceset, Map<Object, Object> options, boolean resolveAll, InputStream is) throws IOException, IllegalMetaModelVersionException {
        final Resource resource = loadResource(uri, resourceset, options, resolveAll, is);
        return rootOf(resource);
    }

    /**
     * Checks if the meta model version used for serialization supports the actual used Rule Model
     *
     * @param uri        URI to resource to be checked
     * @throws IOException                      if the resource could not be loaded
     * @throws IllegalMetaModelVersionException in case the meta model version is not valid
     */
    public static void checkMetaModelVersion(URI uri) throws IllegalMetaModelVersionException, IOException {
        // Opens the stream through the standard resource set's converter, not the caller's, and
        // closes it after the check.
        try (InputStream inputStream = StandardModel.getResourceSet().getURIConverter().createInputStream(uri);) {
            checkMetaModelVersion(uri, inputStream);
        }
    }

    /**
     * @param inputStream
     *                           - Possible {@link InputStream} to the content; if null, the stream is opened
     *                           through the resource set's URI converter
     */
    public static Resource loadResource(URI uri, ResourceSet resourceSet, Map<Object, Object> options, boolean resolveAll, InputStream inputStream) throws IOException, IllegalMetaModelVersionException {
        // Rejects a known non-model extension before any stream is opened; a URI without an
        // extension passes.
        checkFileExtension(uri);
        try {
            return ModelExecutor.getReadExecutor(resourceSet).readAndReturn(() -> {
                // A stream opened here is closed here; a caller-supplied stream is left open for
                // the caller.
                if (inputStream == null) {
                    try (InputStream is = resourceSet.getURIConverter().createInputStream(uri, options);) {
                        if (is == null) {
                            throw new IllegalStateException("Input stream must'nt be null.");
                        }
                        return internalLoadResource(uri, resourceSet, options, resolveAll, is);
                    }
                } else {
                    return internalLoadResource(uri, resourceSet, options, resolveAll, inputStream);
                }
            }, e -> {
                // Wraps every failure in a RuntimeException whose cause is the real error, so the
                // catch below can unwrap checked exceptions thrown inside the lambda.
                if (e instanceof WrappedException) {
                    throw new RuntimeException(e.getCause());
                } else {
                    throw new RuntimeException(e);
                }
            }).orElse(null);
        } catch (RuntimeException re) {
            final Throwable cause = re.getCause();

            // Version errors and I/O errors are rethrown as their checked types; anything else
            // propagates as the RuntimeException.
            if (cause instanceof IllegalMetaModelVersionException) {
                throw (IllegalMetaModelVersionException) cause;
            } else if (cause instanceof IOException) {
                // Every I/O failure is reported as "could not be found", with the original failure
                // kept as cause.
                final IOException ioe = new IOException("Resource '" + CoreURIUtils.decode(uri).toString() + "' could not be found");
                ioe.initCause(cause);
                throw ioe;
            } else {
                throw re;
            }
        }
    }

    private static Resource internalLoadResource(URI uri, ResourceSet resourceset, Map<Object, Object> options, boolean resolveAll, InputStream inputStream) throws IOException, IllegalMetaModelVersionException {
        final BufferedInputStream bis = new BufferedInputStream(inputStream);
        // Only presence of the key matters; any non-null value enables it.
        final boolean instantModelUpgrade = options != null && options.get("OPTION_INSTANT_MODEL_UPGRADE") != null;

        // Check for a valid meta model version
        if (!instantModelUpgrade && !uri.isArchive()) {
            // The check consumes the stream, so it is marked first and reset in finally so loading
            // starts at the beginning even when the check throws.
            bis.mark(READ_LIMIT_MARK);
            try {
                checkMetaModelVersion(uri, bis);
            } finally {
                bis.reset();
            }
        }

        // Resources are keyed without fragment, so a URI pointing at an element inside a file
        // reuses the file's resource.
        Resource resource = resourceset.getResource(uri.trimFragment(), false);
        if (resource == null) {
            resource = resourceset.createResource(uri.trimFragment());
        }

        // The resource may still be null.
        if (resource == null) {
            throw new IOException("Resource '" + CoreURIUtils.decode(uri).toString() + "' could not be found");
        }

        // A resource left with errors from an earlier load is replaced by a fresh one instead of
        // being loaded again.
        if (!resource.getErrors().isEmpty()) {
            ResourceSetImplEx.removeResource(resourceset, resource);
            resource = resourceset.createResource(uri.trimFragment());
        }

        // Reads from the buffered stream, which is positioned at the start after the version
        // check.
        TransactionalXMIResourceImpl.safeLoad(resource, bis, options);

        if (resolveAll) {
            // Loads every cross-referenced resource into the same set; this can pull in many
            // files.
            EcoreUtil.resolveAll(resource);
        }

        return resource;
    }

    public static void checkMetaModelVersion(URI uri, InputStream stream) throws IOException, IllegalMetaModelVersionException {
        // Parses only enough to get the root element and its attributes.
        final RootElement rootElement = XMLRootHandler.parseContents(stream);
        if (rootElement == null) {
            throw new IllegalStateException("Unable to read root element of xml resource.");
        }
        // Standard model resources are not version checked
        if (URIUtils.isIxsaZaURI(uri)) {
            return;
        }
        MetaModelVersion usedMetaModelVersion = ModelEvolution.getMetaModelVersion(rootElement);
        MetaModelVersion currentMetaModelVersion = ModelEvolution.getCurrentVersion();

        // Version "0" is not checked.
        if ("0".equals(usedMetaModelVersion.getVersion())) { //$NON-NLS-1$
            return;
        }

        // Fails both for outdated documents needing an update and for documents newer than the
        // current meta model.
        if (ModelEvolution.isUpdateNecessary(usedMetaModelVersion) || (usedMetaModelVersion != null && usedMetaModelVersion.compareTo(currentMetaModelVersion) > 0)) {
            handleIllegalMetaModelVersionException(uri, ModelEvolution.getCurrentVersion(), usedMetaModelVersion);
        }
    }

    public static void unload(Collection<Resource> resources) {
        resources.forEach(ModelLoader::unload);
    }

    public static void unload(Resource resource) {
        // Standard model resources are never unloaded, since they are shared; resources not yet
        // loaded are skipped.
        if (!URIUtils.isIxsaZaURI(resource.getURI()) && resource.isLoaded()) {
            IUnloadHelper.safeUnload(resource);
        }
    }

    private static void handleIllegalMetaModelVersionException(URI uri, MetaModelVersion currentMetaModelVersion, MetaModelVersion usedMetaModelVersion) throws IllegalMetaModelVersionException {
        // Message arguments in order: resource URI without fragment, document version, current
        // version.
        final String msg = NLS.bind(Messages.modelLoader_IllegalMetaModelVersion, new String[] { uri.trimFragment().toString(), usedMetaModelVersion.getVersion(), currentMetaModelVersion.getVersion() });
        throw new IllegalMetaModelVersionException(msg, uri, currentMetaModelVersion, usedMetaModelVersion);
    }

    private static void checkFileExtension(URI uri) {
        final String fileExtension = uri.fileExtension();
        if (fileExtension != null && !FileNameExtensions.getAllExtensions().contains(fileExtension) && !SUPPORTED_EXTENSIONS.contains(fileExtension)) {
            throw new IllegalArgumentException("Trying to load non model file: " + uri.toString());
        }
    }

    public static void addSupport(final String... fileExtensions) {
        // The explicit lock makes the whole addAll atomic with respect to other threads iterating
        // the set.
        synchronized (SUPPORTED_EXTENSIONS) {
            SUPPORTED_EXTENSIONS.addAll(Arrays.asList(fileExtensions));
        }
    }

    /**
     * A simple consumer for logging that only logs the first occurence of each metamode version upgrade.
     * @return a consumer accepting the origin meta model version
     */
    public static Consumer<String> metaModelVersionUpgradeLogger() {
        // Each returned consumer has its own set, so deduplication is per consumer; the set is not
        // thread safe.
        final Set<String> upgrades = new HashSet<>();
        return originMetaModelVersion -> {
            if (upgrades.add(originMetaModelVersion)) {
                // The target version is a fixed literal here, not read from ModelEvolution.
                log.info("Detected resources with metamodel version {} are upgraded to {}.", originMetaModelVersion, "37");
            }
        };
    }

}
