package de.ixsaza.webservice.model;

import de.ixsaza.model.StandardModel;
import de.ixsaza.model.environment.TargetEnvironment;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Accesses the WebService environment
 *  
 *
 */

public final class WebServiceEnvironment {
		
	/**
	 * Eager singleton: the resource set is fetched when the class loads, and the environment
	 * itself loads on first use.
	 */
	private static WebServiceEnvironment fInstance = new WebServiceEnvironment();
	private ResourceSet fResourceSet;
	private TargetEnvironment fTargetEnv;
	public static final  String STANDARD_ENVIRONMENTS_URI = "ixsaza:/webservice/";
	
	private WebServiceEnvironment() {
		fResourceSet = StandardModel.getResourceSet();
	}
	
	/**
	 * Returns the single instance of this class
	 * @return the running instance of {@link WebServiceEnvironment}
	 */
	public static WebServiceEnvironment getInstance() {
		return fInstance;
	}
	
	/**
	 * Returns the target environment, loading it from the standard environment resource on first access.
	 *  
	 * @return the {@link TargetEnvironment} of the WebService environment
	 */
	public TargetEnvironment getTargetEnvironment() {
		// The lazy load has no lock of its own, so two threads may both load and assign, and both
		// get the same resource. An empty resource makes get(0) throw.
		if (fTargetEnv == null) {
			fTargetEnv = (TargetEnvironment)(load(fResourceSet).getContents().get(0));
		}
		return fTargetEnv;
	}

	private Resource load(final ResourceSet resourceSet) {
		// Locks on the shared resource list, so concurrent first calls do not load the same
		// resource twice in the shared resource set.
		synchronized (resourceSet.getResources()) {
			return resourceSet.getResource(URI.createURI(STANDARD_ENVIRONMENTS_URI), true);
		}
	}
}
