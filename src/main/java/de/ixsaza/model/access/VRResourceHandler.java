/*
 * Acts as an EMF load hook for rule model resources. Before a physical UUID resource is parsed it
 * checks the meta-model version, unless OPTION_INSTANT_MODEL_UPGRADE is set. After loading it
 * pulls dependent resources into the same resource set and resolves references of package and
 * state flow roots through the resolver factory. It then stores the root data context's model path
 * as the vrpath of UUID resources. Caught load failures are passed to XMLResourceLoadExceptionUtil
 * together with the resource.
 */
package de.ixsaza.model.access;

import com.zenraren.core.emf.CoreURIUtils;
import com.zenraren.core.rules.model.access.resources.UUIDResourceFactory;

import de.ixsaza.model.DataContext;
import de.ixsaza.model.InterfaceContext;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.RulePackage;
import de.ixsaza.model.access.resolver.IResolverFactory;
import de.ixsaza.model.access.resolver.ResolverUtil;
import de.ixsaza.model.path.IModelPath;
import de.ixsaza.model.path.ModelPathCreator;
import de.ixsaza.model.resources.URIUtils;
import de.ixsaza.model.stateflow.StateFlow;
import de.ixsaza.model.util.XMLResourceLoadExceptionUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.xmi.XMLResource;

public class VRResourceHandler implements XMLResource.ResourceHandler {

  private IResolverFactory factory;

  public VRResourceHandler(IResolverFactory factory) {
    this.factory = factory;
  }

  public void postLoad(XMLResource resource, InputStream inputStream, Map options) {

    // resources with a visual rules URI are not resolved, nor are resources without a root object
    if (URIUtils.isIxsaZaURI(resource.getURI()) || resource.getContents().isEmpty()) {
      return;
    }

    EObject element = resource.getContents().get(0);
    
    ResourceSet resourceSet = resource.getResourceSet();
    if (resourceSet != null) {
      // The URI is normalized first, so the file check below applies to the physical location the
      // resource set maps it to.
      URI uri = resourceSet.getURIConverter().normalize(resource.getURI());
      File file = CoreURIUtils.getFile(uri);
      // The hierarchy is skipped only when getFile yields a file that does not exist; a null file
      // still loads it.
      if(file == null || (file != null && file.exists())) {
        loadHierarchy(resource, options);
      }
      
    }
    
    // Runs after loadHierarchy, so resources loaded there are already in the resource set when
    // references are resolved.
    if (element instanceof RulePackage || element instanceof StateFlow) {
      ResolverUtil.resolveAllReferences(this.factory, (InterfaceContext) element);
    }

    if (resource instanceof UUIDResourceFactory.UUIDResource && !resource.getContents().isEmpty()) {
      Object uuidEl = resource.getContents().get(0);
      if (uuidEl instanceof DataContext) {
        // The vrpath comes from the data context's place in the model via ModelPathCreator, not
        // from the resource's file location.
        IModelPath modelPath = ModelPathCreator.createPath((DataContext) uuidEl);
        URI vrpath = modelPath.toURI();
        UUIDResourceFactory.UUIDResource uuidResource = ((UUIDResourceFactory.UUIDResource) resource);
        uuidResource.setVRPath(vrpath);
      }
    }

  }

  private void loadHierarchy(XMLResource resource, Map options) {
    // Safe to read index 0 because postLoad returns early when the contents are empty.
    if (resource.getContents().get(0) instanceof RuleModel) {
      // no hierarchy is loaded for rule models
      return;
    }
    DependencyLoader loader = new DependencyLoader();
    try {
      ResourceSet resourceSet = resource.getResourceSet();
      if (resourceSet != null) {
        loader.loadWithDependencies(resource.getURI(), resourceSet, options);
      }

    } catch (IOException e) {
      XMLResourceLoadExceptionUtil.handleLoadException(resource, e);
    } catch (IllegalMetaModelVersionException e) {
      XMLResourceLoadExceptionUtil.handleLoadException(resource, e);
    }
  }

  public void postSave(XMLResource resource, OutputStream outputStream, Map options) {
    // not needed
  }

  public void preLoad(XMLResource resource, InputStream inputStream, Map options) {

    // Only the presence of the option key matters; a null value counts as absent.
    boolean instantModelUpgrade =
        options != null && options.get("OPTION_INSTANT_MODEL_UPGRADE") != null;
    if (!instantModelUpgrade && resource instanceof UUIDResourceFactory.UUIDResource
        && CoreURIUtils.isPhysical(resource.getURI())) {
      try {
        if (inputStream.markSupported()) {
          // Marking with Integer.MAX_VALUE lets the version check read as far as it needs before
          // reset returns the stream to its start for EMF's parser.
          inputStream.mark(Integer.MAX_VALUE);
          try {
            ModelLoader.checkMetaModelVersion(resource.getURI(), inputStream);
          } finally {
            // In finally, so the stream is rewound even when the version check throws.
            inputStream.reset();
          }
        } else {
          // Without mark support the check reads the resource again from its URI, leaving the
          // given stream unread.
          ModelLoader.checkMetaModelVersion(resource.getURI());
        }
      } catch (IllegalMetaModelVersionException e) {
        XMLResourceLoadExceptionUtil.handleLoadException(resource, e);
      } catch (IOException e) {

      }
    }
  }

  public void preSave(XMLResource resource, OutputStream outputStream, Map options) {
    // not needed
  }

  public IResolverFactory getResolverFactory() {
    return this.factory;
  }

}
