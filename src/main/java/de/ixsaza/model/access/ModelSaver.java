package de.ixsaza.model.access;

import com.zenraren.core.emf.CoreURIUtils;
import com.zenraren.core.emf.ResourceSetImplEx;

import de.ixsaza.model.MetamodelVersioned;
import de.ixsaza.model.access.evolution.ModelEvolution;
import de.ixsaza.model.resources.FileNameExtensions;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.Resource.Factory.Descriptor;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Collection of Methods to persist an EObject <br />
 *
 * <p>Remarks: <br />
 * - Enables automatically meta model versioning</p>
 */
public final class ModelSaver {

    private ModelSaver() {
    }

    /**
     * @see ModelSaver#save(EObject, URI, ResourceSet, Map)
     */
    public static void save(EObject model, String uri, ResourceSet resourceSet) throws IOException {
        save(model, uri, resourceSet, null);

    }

    /**
     * @see ModelSaver#save(EObject, URI, ResourceSet, Map)
     */
    public static void save(EObject model, String uri, ResourceSet resourceSet, Map<Object, Object> options) throws IOException {
        save(model, new File(uri), resourceSet, options);
    }

    /**
     * @see ModelSaver#save(EObject, URI, ResourceSet, Map)
     */
    public static void save(EObject model, File file, ResourceSet resourceSet) throws IOException {
        save(model, file, resourceSet, null);
    }

    /**
     * @see ModelSaver#save(EObject, URI, ResourceSet, Map)
     */
    public static void save(EObject model, File file, ResourceSet resourceSet, Map<Object, Object> options) throws IOException {
        save(model, URI.createFileURI(file.getAbsolutePath()), resourceSet, options);
    }

    /**
     * Saves the resource of the model object. If the model has no resource yet, a new resource
     * is created for the uri, the model is added to it and the resource is added to the resource set.<br />
     * <br />
     * Throws an {@link IllegalStateException} if no resource factory is found for the uri.
     *
     * @param model       EObject to be added
     * @param uri   URI to the resource
     * @param options     save options
     * @throws IOException If an error occurs during saving of the resource
     * @see Resource#save(Map)
     */
    public static void save(EObject model, URI uri, ResourceSet resourceSet, Map<Object, Object> options)
            throws IOException {
        // A model already in a resource saves that whole resource; the uri and resourceSet are
        // then ignored.
        if (model.eResource() == null) {
            Resource.Factory factory = findFactory(uri);

            if (factory == null) {
                throw new IllegalStateException("Could not save element because an associated resource factory was not found for URI: " + uri);
            }

            Resource resource = factory.createResource(uri);
            // Adding the model to the new resource moves it out of any container it had before.
            resource.getContents().add(model);

            // Registers the resource in the set before saving, so later lookups by this URI find
            // it.
            ResourceSetImplEx.addResource(resourceSet, resource);
            saveResource(resource, options);
        } else {
            saveResource(model.eResource(), options);
        }
    }

    /**
     * Saves the resource content.
     *
     * @param res    resource to be saved
     * @param options save options
     * @throws IOException If an error occurs during saving of the resource
     * @see Resource#save(Map)
     */
    public static void saveResource(final Resource res, Map<Object, Object> options) throws IOException {
        // Null for a URI without extension; such a resource must then have at most one root and
        // gets no version stamped.
        final String extension = res.getURI().fileExtension();

        // Only vrstateflow resources may contain more than one root object.
        if (!"vrstateflow".equals(extension) && res.getContents().size() > 1) {
            throw new IllegalStateException("Resource with multiple root objects encountered: " + res.getURI());
        }

        // Set the meta model version only on resources with a known model file extension.
        if ((res.getContents().size() > 0) && FileNameExtensions.getAllExtensions().contains(extension)) {
            setMetaModelVersion(getMetaModelVersioned(res));
        }

        try {
            // Only MalformedURLException is translated; other IOExceptions reach the caller as
            // they are.
            res.save(options);
        } catch (MalformedURLException me) {
            final IOException ioe = new IOException("Resource '" + CoreURIUtils.decode(res.getURI()).toString() + "' could not be found");
            ioe.initCause(me);
            throw ioe;
        }
    }

    private static MetamodelVersioned getMetaModelVersioned(final Resource res) {
        // The first root is checked first, then all roots, so in a multi-root resource the first
        // versioned one is used.
        if (res.getContents().get(0) instanceof MetamodelVersioned) {
            return (MetamodelVersioned) res.getContents().get(0);
        }

        for (final Object object : res.getContents()) {
            if (object instanceof MetamodelVersioned) {
                return (MetamodelVersioned) object;
            }
        }
        throw new IllegalStateException("Resource without meta model version detected: " + res.getURI());
    }

    private static Resource.Factory findFactory(URI uri) {
        Map<String, Object> extensionToFactoryMap = Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap();

        URI newURI = uri;

        // The extension is taken from the full URI string, not from the URI's last segment.
        String lastSegment = CoreURIUtils.getFileExtension(newURI.toString());

        // Extension mapping wins; the protocol mapping is tried only if no extension factory is
        // registered.
        if (lastSegment != null) {
            Object factory = extensionToFactoryMap.get(lastSegment);
            // A descriptor builds a new factory on each lookup; a plain factory instance is
            // returned as shared.
            if (factory instanceof Descriptor) {
                Descriptor descriptor = (Descriptor) factory;
                return descriptor.createFactory();
            }

            if (factory instanceof Resource.Factory) {
                return ((Resource.Factory) factory);
            }
        }

        Map<String, Object> protocolToFactoryMap = Resource.Factory.Registry.INSTANCE.getProtocolToFactoryMap();

        Object factory = protocolToFactoryMap.get(uri.scheme());
        // newURI is the same object as uri here, so this second lookup returns the same result.
        if (factory == null) {
            factory = protocolToFactoryMap.get(newURI.scheme());
        }

        if (factory instanceof Descriptor) {
            Descriptor descriptor = (Descriptor) factory;
            return descriptor.createFactory();
        }

        if (factory instanceof Resource.Factory) {
            return ((Resource.Factory) factory);
        }

        // Null makes save throw IllegalStateException.
        return null;
    }

    private static void setMetaModelVersion(final MetamodelVersioned def) {
        // An existing version is never overwritten, so a loaded document keeps the version it was
        // read with.
        if (def.getMetamodelVersion() == null) {
            // Set the version without sending notifications
            def.eSetDeliver(false);
            def.setMetamodelVersion(ModelEvolution.getCurrentVersion().getVersion());
            def.eSetDeliver(true);
        }
    }

}
