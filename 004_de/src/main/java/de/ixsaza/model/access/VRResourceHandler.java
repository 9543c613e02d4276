/*
 * Hooks into EMF XML resource loading. Before a physical UUID resource is read, it checks the meta
 * model version. After loading, it loads the resource's dependencies into its resource set and
 * resolves all references of rule package and state flow roots through the resolver factory given
 * at construction. It also gives a UUID resource whose root is a DataContext its VR path. Saving
 * is left untouched.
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
		super();
		this.factory = factory;
	}

	@Override
	public void postLoad(XMLResource resource, InputStream inputStream, Map options) {
		// Resources with an ixsaza URI are skipped entirely.
		if (!URIUtils.isIxsaZaURI(resource.getURI()) && !resource.getContents().isEmpty()) {
			// Resources without content objects are not post-processed either.
			EObject object = resource.getContents().get(0);
			ResourceSet resourceSet = resource.getResourceSet();
			if (resourceSet != null) {
				// Dependencies load when the normalized URI maps to no file or to an existing
				// file, so a resource whose file is missing skips this step.
				URI uri = resourceSet.getURIConverter().normalize(resource.getURI());
				File file = CoreURIUtils.getFile(uri);
				if (file == null || file.exists()) {
					loadHierarchy(resource, options);
				}
			}
			// Dependencies are loaded before references are resolved, and resolution runs only for
			// these two root types.
			if (object instanceof RulePackage || object instanceof StateFlow) {
				InterfaceContext pack = (InterfaceContext) object;
				ResolverUtil.resolveAllReferences(factory, pack);
			}
			if (resource instanceof UUIDResourceFactory.UUIDResource) {
				if (!resource.getContents().isEmpty()) {
					Object element = resource.getContents().get(0);
					if (element instanceof DataContext) {
						// The VR path comes from the model path of the DataContext root.
						IModelPath modelPath = ModelPathCreator.createPath((DataContext) element);
						URI vrpath = modelPath.toURI();
						UUIDResourceFactory.UUIDResource uuidResource = (UUIDResourceFactory.UUIDResource) resource;
						uuidResource.setVRPath(vrpath);
                    }
				}
			}
		}
	}

	private void loadHierarchy(XMLResource resource, Map options) {
		EObject object = resource.getContents().get(0);
		// Rule model roots skip dependency loading.
		if (object instanceof RuleModel) {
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
		} catch(IllegalMetaModelVersionException imme) {
			XMLResourceLoadExceptionUtil.handleLoadException(resource, imme);
		}
	}

	@Override
	public void postSave(XMLResource resource, OutputStream outputStream, Map options) {
	}

	@Override
	public void preLoad(XMLResource resource, InputStream inputStream, Map options) {
		// Any non-null value under this option key turns the version check off.
		boolean instantModelUpgrade = options != null && options.get("OPTION_INSTANT_MODEL_UPGRADE")!=null;
		if(!instantModelUpgrade && resource instanceof UUIDResourceFactory.UUIDResource && CoreURIUtils.isPhysical(resource.getURI())) {
			try {
				if (inputStream.markSupported()){
					// Marking with the largest limit lets the check read as far as it needs. The
					// reset in finally returns the stream to its start even when the check fails,
					// so the EMF loader still reads the whole document.
					inputStream.mark(Integer.MAX_VALUE);
					try {
						ModelLoader.checkMetaModelVersion(resource.getURI(), inputStream);
					}
					finally {
						inputStream.reset();
					}
				}
				else{
					// Without mark support the check reads the resource again by its URI, leaving
					// the given stream unread.
					ModelLoader.checkMetaModelVersion(resource.getURI());
				}
			} catch (IllegalMetaModelVersionException e) {
				// A wrong version is handed to handleLoadException; any IOException in the check
				// is swallowed below.
				XMLResourceLoadExceptionUtil.handleLoadException(resource, e);
			} catch (IOException e) {
				// the version check is skipped if the resource cannot be read
			}
		}
	}

	@Override
	public void preSave(XMLResource resource, OutputStream outputStream, Map options) {
	}

	public IResolverFactory getResolverFactory() {
		return factory;
	}
}
