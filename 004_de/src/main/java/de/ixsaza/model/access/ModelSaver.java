/*
 * Saves EObject models to EMF resources addressed by a path string, a File or a URI. Every
 * overload funnels into the URI variant, which either reuses the model's current resource or
 * creates one from a registered factory, adds it to the resource set and saves it. saveResource
 * allows only a single root object, except for the "vrstateflow" extension. For known model
 * extensions it stamps the current metamodel version onto the first versioned root that has none,
 * then saves, turning a MalformedURLException into an IOException with a "could not be found"
 * message.
 */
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
import org.eclipse.emf.ecore.resource.ResourceSet;

/** Provides storing methods for Models. */
public final class ModelSaver {

  private ModelSaver() {
    // Prevent class to be instantiate.
  }

  public static void save(EObject model, String outPutLocation, ResourceSet rs)
      throws IOException {
    save(model, outPutLocation, rs, null);
  }

  public static void save(
      EObject model, String outPutLocation, ResourceSet rs, Map<Object, Object> option)
      throws IOException {
    save(model, new File(outPutLocation), rs, option);
  }

  public static void save(EObject model, File f, ResourceSet rs) throws IOException {
    save(model, f, rs, null);
  }

  public static void save(EObject model, File f, ResourceSet rs, Map<Object, Object> option)
      throws IOException {
    save(model, URI.createFileURI(f.getAbsolutePath()), rs, option);
  }

  /**
   * A model that already belongs to a resource is saved through that resource, at that resource's
   * own URI; in that case the passed uri and rs are not used.
   */
  public static void save(
      EObject model, URI uri, ResourceSet rs, Map<Object, Object> option) throws IOException {
    if (model.eResource() == null) {
      Resource.Factory factory = findFactory(uri);
      if (factory == null) {
        throw new IllegalStateException(
            "Could not save element because an associated resource factory was not found for URI: "
                + uri);
      }

      // The new resource holds the model as its only root and is registered in rs before saving,
      // so the later single-root check passes.
      Resource res = factory.createResource(uri);
      res.getContents().add(model);
      ResourceSetImplEx.addResource(rs, res);
      saveResource(res, option);
    } else {
      saveResource(model.eResource(), option);
    }
  }

  /**
   * Saves the content of the passed Resource and sets the metamodel version if the Resource has a
   * known model file extension.
   *
   * @param res Resource to save
   * @param option options map
   * @throws IOException if the Resource is unable to save
   */
  public static void saveResource(Resource res, Map<Object, Object> option) throws IOException {

    String extension = res.getURI().fileExtension();
    // A null extension also fails the equality test, so any resource other than "vrstateflow" with
    // two or more roots is rejected before anything is written.
    if (!"vrstateflow".equals(extension) && res.getContents().size() > 1) {
      throw new IllegalStateException("Resource with multiple root objects encountered: " + res.getURI());
    }

    // An empty resource, or one whose extension is not a known model extension, is saved without a
    // version stamp; otherwise getMetaModelVersioned throws if no root is versioned.
    if (res.getContents().size() > 0 && FileNameExtensions.getAllExtensions().contains(extension))
      setMetaModelVersion(getMetaModelVersioned(res));

    try {
      res.save(option);
    } catch (MalformedURLException me) {
      IOException ioe = new IOException(
          "Resource '" + CoreURIUtils.decode(res.getURI()).toString() + "' could not be found");
      ioe.initCause(me);
      throw ioe;
    }
  }

  /**
   * Retrieves the meta model versioned root object from the given resource.
   *
   * @param res the resource to extract the meta model from.
   * @return the versioned object; an {@code IllegalStateException} is thrown if none is available.
   */
  private static MetamodelVersioned getMetaModelVersioned(Resource res) {
    // The first root is checked first; if it is not versioned, the loop searches all roots and
    // returns the first match.
    if (res.getContents().get(0) instanceof MetamodelVersioned) {
      return (MetamodelVersioned) res.getContents().get(0);
    } else {
      for (Object versioned : res.getContents()) {
        if (versioned instanceof MetamodelVersioned) {
          return (MetamodelVersioned) versioned;
        }
      }
    }

    throw new IllegalStateException(
        "Resource without meta model version detected: " + res.getURI());
  }

  private static Resource.Factory findFactory(URI uri) {
    // The extension map is consulted first, then the protocol map keyed by URI scheme; a
    // Descriptor entry yields a factory through createFactory, and null is returned when neither
    // map matches.
    Map<String, Object> extensionToFactoryMap =
        Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap();
    URI normalized = uri;
    String fileExtension = CoreURIUtils.getFileExtension(normalized.toString());

    if (fileExtension != null) {
      Object factory = extensionToFactoryMap.get(fileExtension);
      if (factory instanceof Resource.Factory.Descriptor) {
        Resource.Factory.Descriptor descriptor = (Resource.Factory.Descriptor) factory;
        return descriptor.createFactory();
      } else if (factory instanceof Resource.Factory) {
        return (Resource.Factory) factory;
      }
    }

    Map<String, Object> protocolToFactoryMap =
        Resource.Factory.Registry.INSTANCE.getProtocolToFactoryMap();
    Object factory = protocolToFactoryMap.get(uri.scheme());

    if (factory == null) {
      factory = protocolToFactoryMap.get(normalized.scheme());
    }
    if (factory instanceof Resource.Factory.Descriptor) {
      Resource.Factory.Descriptor descriptor = (Resource.Factory.Descriptor) factory;
      return descriptor.createFactory();
    } else if (factory instanceof Resource.Factory) {
      return (Resource.Factory) factory;
    }

    return null;
  }

  /** Saving should not dirty the resource, so delivery is turned off for the metamodelversion set */
  private static void setMetaModelVersion(MetamodelVersioned v) {
    // An existing version is never overwritten; with delivery off, setting it sends no change
    // notification, so the stamp does not mark the model dirty.
    if (v.getMetamodelVersion() == null) {
      v.eSetDeliver(false);
      v.setMetamodelVersion(ModelEvolution.getCurrentVersion().getVersion());
      v.eSetDeliver(true);
    }
  }
}
