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

import lombok.Generated;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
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

  public static class UUIDResource extends TransactionalXMIResourceImpl {
    @Generated
    private static final Logger log = LogManager.getLogger(UUIDResource.class);

    public static final Map<Object, Object> DEFAULT_LOAD_OPTIONS = new HashMap<>();

    /**
     *
     * <b>Contract:</b>
     * This map is static and its entries are copied into the default save
     * options of every resource created afterwards.
     *
     */
    protected static final Map<Object, Object> DEFAULT_SAVE_OPTIONS = new HashMap<>();

    /**
     * Allows clients to specify an {@link org.eclipse.core.runtime.IProgressMonitor} to be used during
     * loading. If this is not specified, an instance of
     * {@link org.eclipse.core.runtime.NullProgressMonitor} is used.
     */
    public static final String OPTION_PROGRESS_MONITOR = "OPTION_PROGRESS_MONITOR";

    public static final String OPTION_INSTANT_MODEL_UPGRADE = "OPTION_INSTANT_MODEL_UPGRADE";

    private static final String DEFAULT_XML_VERSION = "1.0";

    private static final XMLParserPool DEFAULT_PARSER_POOL = new XMLParserPoolImpl(
        // poolCapacity
        200,
        true);

    /** Marks a placeholder resource that is not saved while it is empty. */
    public final static Adapter MERGE_RESOURCE_PLACEHOLDER_TAG = new AdapterImpl();

    public static final String OPTION_SAVE_RUNNER = "OPTION_SAVE_RUNNER";

    static {
      DEFAULT_LOAD_OPTIONS.put(XMLResource.OPTION_DEFER_IDREF_RESOLUTION, Boolean.TRUE);
      DEFAULT_LOAD_OPTIONS.put(XMLResource.OPTION_DEFER_ATTACHMENT, Boolean.TRUE);
      DEFAULT_LOAD_OPTIONS.put(XMLResource.OPTION_USE_PARSER_POOL, DEFAULT_PARSER_POOL);

      DEFAULT_SAVE_OPTIONS.put(XMLResource.OPTION_XML_VERSION, DEFAULT_XML_VERSION);

      // record all unknown features found in the model
      DEFAULT_LOAD_OPTIONS.put(XMLResource.OPTION_RECORD_UNKNOWN_FEATURE, Boolean.TRUE);
    }

    private URI vrpath;

    public UUIDResource(final URI uri) {
      this(uri, computeVRPath(uri));
    }

    public UUIDResource(final URI uri, final URI vrpath) {
      super(uri);
      this.vrpath = vrpath;
      getDefaultLoadOptions().putAll(DEFAULT_LOAD_OPTIONS);
      getDefaultSaveOptions().putAll(DEFAULT_SAVE_OPTIONS);
      setup(this);
    }

    private static void setup(final UUIDResource uuidResource) {
      final Map<Object, Object> saveOptions = uuidResource.getDefaultSaveOptions();
      final RulesUriHandler handler = new RulesUriHandler(uuidResource);
      saveOptions.put(XMLResource.OPTION_URI_HANDLER, handler);
      final Map<Object, Object> loadOptions = uuidResource.getDefaultLoadOptions();
      loadOptions.put(XMLResource.OPTION_URI_HANDLER, handler);
    }

    @Override
    public EObject getEObject(final String uriFragment) {
      return Optional.ofNullable(uriFragment).map(super::getEObject).filter(Objects::nonNull)
          .orElseGet(
              () -> Optional.ofNullable(uriFragment).map(str -> {
                /*
                 * Fall back to matching the name of the root element against the last
                 * segment of the model path enclosed by the two '?' in the fragment.
                 */
                final int beginQueryIdx = str.indexOf('?');
                final int endQueryIdx = str.indexOf('?', beginQueryIdx + 1);
                if(beginQueryIdx != -1 && endQueryIdx != -1) {
                  final String uri = str.substring(beginQueryIdx + 1, endQueryIdx);
                  final ModelPath mp = new ModelPath(uri);
                  if(isLoaded() && !getContents().isEmpty()) {
                    final EObject object = getContents().get(0);
                    if(object instanceof NamedElement) {
                      final NamedElement named = (NamedElement) object;
                      final String lastSegment = mp.lastSegment();
                      final String decode = URI.decode(lastSegment);
                      if(Objects.equals(named.getName(), decode) || Objects.equals(named.getName(), lastSegment)) {
                        return object;
                      }
                    }
                  }
                }
                return null;
              }).orElse(null));
    }

    @Override
    public String getURIFragment(final EObject eObject) {
      String result = super.getURIFragment(eObject);
      if("/-1".equals(result)) {
        return result;
      }
      if(!result.contains("?") && vrpath != null &&
          (eObject instanceof InterfaceContext)) {
        final String query = vrpath.path();
        final StringBuilder b = new StringBuilder();
        b.append(result);
        b.append("?");
        b.append(query);
        b.append("?");
        result = b.toString();
      } else if(!result.contains("?") && vrpath == null &&
          (eObject instanceof TestSuite || eObject instanceof DataTest)) {
        result += "?" + URI.encodeSegment(((NamedElement) eObject).getName(), false) + "?";
      }
      return result;
    }

    @Override
    public void doLoad(final InputStream inputStream, final Map<?, ?> options) throws IOException {
      try {
        ModelExecutor.getReadExecutor(getResourceSet())
            .read(createReader(inputStream, options), re -> {
              throw new RuntimeException(re);
            });
      } catch(final RuntimeException e) {
        final Throwable cause = e.getCause();
        if(cause instanceof IOException) {
          throw (IOException) cause;
        }
        throw e;
      }
    }

    private ModelExecutor.FailableRunnable createReader(final InputStream inputStream, final Map options) {
      return () -> {
        if(inputStream == null) {
          return;
        }

        final Consumer<String> instantModelUpgradeConsumer =
            options == null ? null : (Consumer<String>) options.get(OPTION_INSTANT_MODEL_UPGRADE);

        InputStream streamToLoad;
        if(instantModelUpgradeConsumer == null && !getURI().isArchive()) {
          streamToLoad = inputStream;
        } else {
          streamToLoad = migrateModels(inputStream, instantModelUpgradeConsumer);
        }

        if(streamToLoad.markSupported()) {
          super.doLoad(streamToLoad, options);
        } else {
          super.doLoad(new BufferedInputStream(streamToLoad), options);
        }

        ResourceEAnnotationValidator.validateResource(this);
      };
    }

    private InputStream migrateModels(final InputStream inputStream, final Consumer<String> instantModelUpgradeConsumer) {
      InputStream resultStream = inputStream;
      try {
        final BufferedInputStream buffer = new BufferedInputStream(inputStream);
        buffer.mark(Integer.MAX_VALUE);
        final MetaModelVersion metaModelVersion = ModelEvolution.getMetaModelVersion(buffer);
        final boolean updateNecessary = ModelEvolution.isUpdateNecessary(metaModelVersion);
        buffer.reset();

        if(updateNecessary && instantModelUpgradeConsumer != null) {
          instantModelUpgradeConsumer.accept(metaModelVersion.getVersion());
        }

        resultStream =
            updateNecessary ? ModelEvolution.upgradeStream(buffer, getURI(), null).getStream() : buffer;

      } catch(final Exception exception) {
        XMLResourceLoadExceptionUtil.handleLoadException(this, exception);
      }
      return resultStream;
    }

    /**
     * @return the vrpath of this resource, or {@code null} if it has none.
     */
    public URI getVRPath() {
      return vrpath;
    }

    @Override
    public void save(final Map options) throws IOException {
      try {
        ModelExecutor.getReadExecutor(getResourceSet()).read(() -> {
          if(getContents().isEmpty() && eAdapters().contains(MERGE_RESOURCE_PLACEHOLDER_TAG)) {
            // Do not save underlying model is empty representation of placeholder model
            return;
          }

          final String extension = getURI().fileExtension();
          if(!"vrstateflow".equals(extension) && getContents().size() > 1) {
            throw new IllegalStateException("Resource with multiple root objects encountered: " + getURI());
          }

          final HashMap<Object, Object> map = new HashMap<>();
          Optional.ofNullable(options).ifPresent(map::putAll);
          Optional.ofNullable(getResourceSet())
              .map(ResourceSet::getLoadOptions)
              .filter(Objects::nonNull)
              .map(m -> m.get(XMLResource.OPTION_RESOURCE_HANDLER))
              .filter(Objects::nonNull)
              .ifPresent(handler -> map.put(XMLResource.OPTION_RESOURCE_HANDLER, handler));

          saveWithSaveRunnerIfPresent(map);
        }, re -> {
          throw new RuntimeException(re);
        });
      } catch(final RuntimeException e) {
        final Throwable cause = e.getCause();
        if(cause instanceof IOException) {
          throw (IOException) cause;
        }
        throw e;
      }
    }

    private void saveWithSaveRunnerIfPresent(final HashMap<Object, Object> map) throws IOException {
      final Optional<Object> saveRunnerOpt = Optional.ofNullable(getResourceSet())
          .map(ResourceSet::getLoadOptions)
          .filter(Objects::nonNull)
          .map(m -> m.get(OPTION_SAVE_RUNNER))
          .filter(Objects::nonNull);
      if(saveRunnerOpt.isPresent()) {
        final Object saveRunner = saveRunnerOpt.get();
        if(saveRunner instanceof BiConsumer) {
          ((BiConsumer<Resource, Runnable>) saveRunner).accept(this, (Runnable) () -> {
            try {
              super.save(map);
            } catch(final IOException e) {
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
      ModelExecutor.getReadExecutor(getResourceSet()).read(() -> {
        super.setURI(uri);
        vrpath = computeVRPath(uri);
      });
    }

    /**
     * @param vrpath set the virtual vrpath for this resource.
     */
    public void setVRPath(final URI vrpath) {
      this.vrpath = vrpath;
    }

    @Override
    protected XMLHelper createXMLHelper() {
      return new UUIDXMIHelper(this);
    }

    @Override
    protected XMLLoad createXMLLoad() {
      return new UUIDXMILoad(createXMLHelper());
    }

    @Override
    protected boolean useIDAttributes() {
      return false;
    }

    @Override
    protected boolean useUUIDs() {
      return true;
    }

    private static URI computeVRPath(final URI uri) {
      URI vrpathURI = null;
      if(URIUtils.isVRPathURI(uri)) {
        vrpathURI = uri;
      } else {
        final URI vrpathPossibly = URIUtils.convertToVRPathURI(uri);
        if(URIUtils.isVRPathURI(vrpathPossibly)) {
          vrpathURI = vrpathPossibly;
        }
      }
      return vrpathURI;
    }

  }

  @Override
  public Resource createResource(final URI uri) {
    return new UUIDResource(uri);
  }

  public UUIDResource createUUIDResource(final URI uri, final URI vrpathURI) {
    return new UUIDResource(uri, vrpathURI);
  }
}
