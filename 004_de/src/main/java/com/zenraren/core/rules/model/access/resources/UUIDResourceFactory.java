/*
 * Creates XMI resources that identify objects by UUID and keep an optional logical VRPath URI next
 * to their physical URI. Each resource copies shared default load and save options and gets one
 * RulesUriHandler for both directions, plus its own helper and load classes for writing hrefs and
 * parsing. Loading and saving run inside the resource set's read executor. Loading may migrate an
 * outdated model stream before parsing and then validates the content. Saving rejects multiple
 * roots, forwards a resource handler option and may hand the write to a save runner taken from the
 * resource set's load options. Object lookup by fragment falls back to matching the root's name
 * through a "?path?" section that getURIFragment appends.
 */
package com.zenraren.core.rules.model.access.resources;

import com.zenraren.core.emf.resource.ModelExecutor;
import com.zenraren.core.emf.resource.TransactionalXMIResourceImpl;

import de.ixsaza.model.InterfaceContext;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.access.evolution.MetaModelVersion;
import de.ixsaza.model.access.evolution.ModelEvolution;
import de.ixsaza.model.path.ModelPath;
import de.ixsaza.model.resources.URIUtils;
import de.ixsaza.model.testing.DataTest;
import de.ixsaza.model.testing.TestSuite;
import de.ixsaza.model.util.XMLResourceLoadExceptionUtil;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import lombok.extern.log4j.Log4j2;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLLoad;
import org.eclipse.emf.ecore.xmi.XMLParserPool;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLParserPoolImpl;

public class UUIDResourceFactory implements Resource.Factory {

    /**
     * The VRPath is derived by computeVRPath, so it is null when the URI neither is nor converts
     * to a VRPath URI.
     */
    @Override
    public Resource createResource(final URI uri) {
        return new UUIDResource(uri);
    }

    /**
     * The given VRPath is used as is, without checking it against uri; null is accepted.
     */
    public UUIDResource createUUIDResource(final URI uri, final URI vrpathURI) {
        return new UUIDResource(uri, vrpathURI);
    }

    @Log4j2
    public static class UUIDResource extends TransactionalXMIResourceImpl {

        /**
         * These static maps are shared and mutable. Each constructor copies their entries into the
         * instance's own default options, so later changes here reach only resources created
         * afterwards.
         */
        public static final Map<Object, Object> DEFAULT_LOAD_OPTIONS = new HashMap<>();
        protected static final Map<Object, Object> DEFAULT_SAVE_OPTIONS = new HashMap<>();

        /**
         * Load option key for the progress monitor used while loading the resource.
         */
        public static final String OPTION_PROGRESS_MONITOR = "OPTION_PROGRESS_MONITOR";

        private static final String DEFAULT_XML_VERSION = "1.0";

        /**
         * One pool is shared by every resource of this class through the default load options.
         */
        private static final XMLParserPool DEFAULT_PARSER_POOL = new XMLParserPoolImpl(200, true);


        /**
         * Marks a placeholder resource; saving it is skipped while it has no contents.
         */
        public static final Adapter MERGE_RESOURCE_PLACEHOLDER_TAG = new AdapterImpl();

        /**
         * Option within the load options of the resourceSet. The option should be a
         * BiConsumer taking the resource and a {@code Runnable}. The runnable wraps
         * the save and must be called to save the resource.
         */
        public static final String OPTION_SAVE_RUNNER = "OPTION_SAVE_RUNNER";

        /**
         * Load option to enable instant model upgrade when loading a stream.
         * The option should be a {@code Consumer<String>} which receives the
         * outdated metamodel version when an upgrade is necessary.
         */
        public static final String OPTION_INSTANT_MODEL_UPGRADE = "OPTION_INSTANT_MODEL_UPGRADE";
        /**
         * Logical path of this resource, or null when none could be derived; getURIFragment
         * appends it to InterfaceContext fragments and setURI recomputes it.
         */
        private URI vrpath;

        static {
            // The load defaults are deferred IDREF resolution and attachment, the shared parser
            // pool and recording of unknown features; the XML version is the only save default.
            DEFAULT_LOAD_OPTIONS.put(XMLResource.OPTION_DEFER_IDREF_RESOLUTION, Boolean.TRUE);
            DEFAULT_LOAD_OPTIONS.put(XMLResource.OPTION_DEFER_ATTACHMENT, Boolean.TRUE);
            DEFAULT_LOAD_OPTIONS.put(XMLResource.OPTION_USE_PARSER_POOL, DEFAULT_PARSER_POOL);

            DEFAULT_SAVE_OPTIONS.put(XMLResource.OPTION_XML_VERSION, DEFAULT_XML_VERSION);
            DEFAULT_LOAD_OPTIONS.put(XMLResource.OPTION_RECORD_UNKNOWN_FEATURE, Boolean.TRUE);
        }

        public UUIDResource(final URI uri) {
            this(uri, computeVRPath(uri));
        }

        public UUIDResource(final URI uri, URI vrpath) {
            super(uri);
            this.vrpath = vrpath;
            // The defaults are copied first; setup then adds a URI handler bound to this instance,
            // which the static maps cannot hold because it needs the resource.
            getDefaultLoadOptions().putAll(DEFAULT_LOAD_OPTIONS);
            getDefaultSaveOptions().putAll(DEFAULT_SAVE_OPTIONS);
            setup(this);
        }

        private static void setup(UUIDResource uuidResource) {
            final Map<Object, Object> saveOptions = uuidResource.getDefaultSaveOptions();
            // A single handler serves load and save, so resolve and deresolve take their base URI
            // from the same resource.
            final RulesUriHandler handler = new RulesUriHandler(uuidResource);
            saveOptions.put(XMLResource.OPTION_URI_HANDLER, handler);
            final Map<Object, Object> loadOptions = uuidResource.getDefaultLoadOptions();
            loadOptions.put(XMLResource.OPTION_URI_HANDLER, handler);
        }

        // fragment = id?modelpath?
        @Override
        public EObject getEObject(final String fragment) {
            // The normal EMF lookup runs first; the fragment is parsed for a model path only when
            // that lookup finds nothing.
            return Optional.ofNullable(fragment)
                .map(super::getEObject)
                .filter(Objects::nonNull)
                .orElseGet(() -> Optional.ofNullable(fragment)
                    .map(uriFragment -> {
                        // The fragment is expected as id?path?, with the model path between the
                        // first two question marks, e.g. "abc?a/b/Root?" gives "a/b/Root"; fewer
                        // than two marks means no match.
                        int firstQmIdx = uriFragment.indexOf('?');
                        int secondQmIdx = uriFragment.indexOf('?', firstQmIdx + 1);
                        if (firstQmIdx == -1 || secondQmIdx == -1) {
                            return null;
                        }
                        String uri = uriFragment.substring(firstQmIdx + 1, secondQmIdx);
                        final ModelPath mp = new ModelPath(uri);
                        // Only the first root is compared, and only once the resource is loaded
                        // with contents, so an unloaded resource never matches by name.
                        if (isLoaded() && !getContents().isEmpty()) {
                            EObject object = getContents().get(0);
                            if (object instanceof NamedElement) {
                                NamedElement named = (NamedElement) object;
                                // The last segment is compared both decoded and raw because
                                // getURIFragment writes TestSuite and DataTest names
                                // segment-encoded, e.g. "My%20Test" matches a root named "My
                                // Test".
                                String lastSegment = mp.lastSegment();
                                String decode = URI.decode(lastSegment);
                                if (Objects.equals(named.getName(), decode)
                                    || Objects.equals(named.getName(), lastSegment)) {
                                    return object;
                                }
                            }
                        }
                        return null;
                    })
                    .orElse(null));
        }

        @Override
        public String getURIFragment(EObject eObject) {
            String result = super.getURIFragment(eObject);
            // A "/-1" result is returned without any path suffix.
            if ("/-1".equals(result)) {
                return result;
            }
            // A suffix is added only when the fragment has no "?" yet, so it is never doubled.
            // With a VRPath whose path is P, an InterfaceContext fragment "uuid" becomes
            // "uuid?P?".
            if (!result.contains("?") && vrpath != null && eObject instanceof InterfaceContext) {
                String query = vrpath.path();
                result = result + "?" + query + "?";
            } else if (!result.contains("?") && vrpath == null && (eObject instanceof TestSuite || eObject instanceof
                DataTest)) {
                // Without a VRPath, TestSuite and DataTest objects get their encoded name as the
                // path part, which getEObject can match against the root's name.
                result = result + "?" + URI.encodeSegment(((NamedElement) eObject).getName(), false) + "?";
            }
            return result;
        }

        @Override
        public void doLoad(final InputStream inputStream, final Map<?, ?> options) throws IOException {
            try {
		    	// The reader runs in the resource set's read executor; a failure is rethrown as
		    	// RuntimeException and unwrapped below, so an IOException reaches the caller with
		    	// its own type.
		    	ModelExecutor.getReadExecutor(getResourceSet())
		    	.read(createReader(inputStream, options), failure -> {
		    		throw new RuntimeException(failure);
		    	});
            } catch (RuntimeException e) {
            	 Throwable cause = e.getCause();
                if (cause instanceof IOException) {
                	throw (IOException) cause;
                }else{
                	throw e;
                }
            }
        }

		/**
		 * A null stream loads nothing. Migration runs when an upgrade consumer is supplied or the
		 * URI is an archive, and a stream without mark support is buffered before parsing.
		 */
		private ModelExecutor.FailableRunnable createReader(final InputStream inputStream, final Map options) {
			return () -> {
			    if (inputStream == null) {
			        return;
			    }
			    // The consumer is read from the options passed to this load, not from the resource
			    // set; a value that is not a Consumer fails the cast.
			    final Consumer<String> instantModelUpgradeConsumer = options == null ?
			        null : (Consumer<String>)options.get(OPTION_INSTANT_MODEL_UPGRADE);
			    final InputStream streamToLoad = (instantModelUpgradeConsumer != null || getURI().isArchive())
			        ? migrateModels(inputStream, instantModelUpgradeConsumer)
			        : inputStream;
			    
			    if(streamToLoad.markSupported()){
			    	super.doLoad(streamToLoad, options);
			    }else{
			    	super.doLoad(new BufferedInputStream(streamToLoad), options);
			    }
			    // This runs only after a successful parse; validation errors or warnings come out
			    // as IOException, which doLoad passes on after unwrapping.
			    ResourceEAnnotationValidator.validateResource(this);
			};
		}

    	private InputStream migrateModels(
            InputStream inputStream, final Consumer<String> instantModelUpgradeConsumer) {
            InputStream resultStream = inputStream;
            try {
                // The mark covers the whole stream, so after the version header is read, reset
                // lets the upgrade or the parse start again from the first byte.
                final BufferedInputStream buffer = new BufferedInputStream(inputStream);
                buffer.mark(Integer.MAX_VALUE);
                final MetaModelVersion metaModelVersion = ModelEvolution.getMetaModelVersion(buffer);
                final boolean updateNecessary = ModelEvolution.isUpdateNecessary(metaModelVersion);
				buffer.reset();
                // The consumer learns the old version before the upgrade; with no consumer, as on
                // the archive path, an upgrade still runs without notice.
                if (updateNecessary && instantModelUpgradeConsumer != null) {
                    instantModelUpgradeConsumer.accept(metaModelVersion.getVersion());
                }
                // The result is the upgraded stream, or the reset buffer when no upgrade is
                // needed.
                resultStream = updateNecessary ? ModelEvolution.upgradeStream(buffer, getURI(), null).getStream() : buffer;
            } catch (Exception exception) {
            	// On any exception this resource is reported to the load-exception utility, and
            	// the original stream is returned.
            	XMLResourceLoadExceptionUtil.handleLoadException(this, exception);
        	}
            return resultStream;
        }

        public URI getVRPath() {
            return vrpath;
        }


        @Override
        public void save(final Map options) throws IOException {
            try {
				ModelExecutor.getReadExecutor(getResourceSet())
				.read(() -> {
				    if (getContents().isEmpty() && eAdapters().contains(MERGE_RESOURCE_PLACEHOLDER_TAG)) {
				        // empty placeholder resource: nothing to save
				        return;
				    }
				    // Only files with the vrstateflow extension may hold more than one root; any
				    // other resource with two or more roots stops the save with
				    // IllegalStateException.
				    final String extension = getURI().fileExtension();
				    if (!"vrstateflow".equals(extension) && getContents().size() > 1) {
				        throw new IllegalStateException("Resource with multiple root objects encountered: " + getURI());
				    }
				
				    // A fresh map keeps the caller's options unchanged; a RESOURCE_HANDLER from
				    // the resource set's load options is added and overrides one passed by the
				    // caller.
				    HashMap<Object, Object> map = new HashMap<>();
				    Optional.ofNullable(options)
				        .ifPresent(map::putAll);
				    Optional.ofNullable(getResourceSet())
				        .map(ResourceSet::getLoadOptions)
				        .filter(Objects::nonNull)
				        .map(m -> m.get("RESOURCE_HANDLER"))
				        .filter(Objects::nonNull)
				        .ifPresent(value -> map.put("RESOURCE_HANDLER", value));
				
				    saveWithSaveRunnerIfPresent(map);
				}, failure -> { throw new RuntimeException(failure); });
            } catch (RuntimeException e) {
                Throwable cause = e.getCause();
                if (cause instanceof IOException) {
                    throw (IOException) cause;
                } else {
                    throw e;
                }
            }
        }

        /**
         * When the resource set's load options hold OPTION_SAVE_RUNNER, the write is handed to it
         * as a Runnable and happens only if the runner calls it; an IOException inside is wrapped
         * in RuntimeException, which save unwraps. A runner value that is not a BiConsumer leads
         * to no write at all.
         */
        private void saveWithSaveRunnerIfPresent(HashMap<Object, Object> map) throws IOException {
            final Optional<Object> saveRunnerOpt = Optional
               .ofNullable(getResourceSet())
               .map(ResourceSet::getLoadOptions)
               .filter(Objects::nonNull)
               .map(m -> m.get(OPTION_SAVE_RUNNER))
               .filter(Objects::nonNull);
            if (saveRunnerOpt.isPresent()) {
                Object saveRunner = saveRunnerOpt.get();
                if (saveRunner instanceof BiConsumer<?, ?>) {
                    ((BiConsumer<Resource, Runnable>) saveRunner).accept(this, () -> {
                        try {
                            super.save(map);
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    });
                }
            } else {
                super.save(map);
            }
        }

        @Override
        public void setURI(final URI uri) {
        	// The VRPath is recomputed from the new URI, so a value set by setVRPath or by the
        	// two-argument constructor is replaced, possibly with null.
        	ModelExecutor.getReadExecutor(this.getResourceSet())
        	.read(() -> {
        			super.setURI(uri);
        		    vrpath = computeVRPath(uri);
        	});
        }

        public void setVRPath(URI vrpath) {
            this.vrpath = vrpath;
        }

        @Override
        protected XMLHelper createXMLHelper() {
            // UUIDXMIHelper writes references to interface contexts and to other resources as
            // logical URIs.
            return new UUIDXMIHelper(this);
        }

        @Override
        protected XMLLoad createXMLLoad() {
            // The load gets its own new helper bound to this resource, and UUIDXMILoad supplies
            // the SAX handler.
            return new UUIDXMILoad(createXMLHelper());
        }

        // Never output ID attributes.
        @Override
        protected boolean useIDAttributes() {
            return false;
        }

        @Override
        protected boolean useUUIDs() {
            // With UUIDs on, objects are identified by UUID in fragments, which getURIFragment may
            // extend with a "?path?" suffix.
            return true;
        }

        /**
         * Returns uri itself when it is a VRPath URI, otherwise its converted form if that is a
         * VRPath URI, and null in every other case.
         */
        private static URI computeVRPath(final URI uri) {
            URI vrpathURI = null;

            if (URIUtils.isVRPathURI(uri)) {
                vrpathURI = uri;
            } else {
                URI possibleVRPath = URIUtils.convertToVRPathURI(uri);
                if (URIUtils.isVRPathURI(possibleVRPath)) {
                    vrpathURI = possibleVRPath;
                }
            }

            return vrpathURI;
        }
    }
}
