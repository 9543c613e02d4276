package de.ixsaza.java;

import de.ixsaza.model.StandardModel;
import de.ixsaza.model.environment.TargetEnvironment;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

public final class JavaEnvironment
{
    /**
     * The instance is created eagerly at class load, which makes getInstance thread-safe without
     * locking.
     */
    private static JavaEnvironment fInstance = new JavaEnvironment();

    /**
     * Uri of the standard Java environment.
     */
    public static final String STANDARD_ENVIRONMENTS_URI = "ixsaza:/java/";

    private ResourceSet fResourceSet;
    private TargetEnvironment fTargetEnv;
    
    private JavaEnvironment()
    {
    	fResourceSet = StandardModel.getResourceSet();
    }

    /**
     * Gets the singleton for itself
     */
    public static JavaEnvironment getInstance()
    {
        return fInstance;
    }

    /**
     * Returns the target environment represented by this configuration.
     * 
     * @return the loaded target environment, loaded lazily on first access
     */
    public TargetEnvironment getTargetEnvironment()
    {
        // This lazy load is not synchronized. Concurrent first calls may each load the resource,
        // but they resolve it from the same resource set.
        if ( fTargetEnv == null )
        {
            Resource resource = load(fResourceSet);
            // The target environment is assumed to be the first root object of the resource.
            fTargetEnv = (TargetEnvironment) resource.getContents().get(0);
        }
        return fTargetEnv;
    }

    /**
     * Returns the Java environment resource from the given resource set.
     */
    private Resource load(ResourceSet resourceSet)
    {
        // Locking the resources list serializes loading with other code that locks the same list
        // on this shared resource set.
        synchronized (resourceSet.getResources())
        {
        	// The true flag makes EMF demand-load the resource if it is not already in the set.
        	Resource resource = resourceSet.getResource(URI.createURI(STANDARD_ENVIRONMENTS_URI), true);
            
            return resource;
        }
    }

}
