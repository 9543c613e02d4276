package de.ixsaza.xsd;

import de.ixsaza.model.StandardModel;
import de.ixsaza.model.environment.TargetEnvironment;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

public final class XMLSupportEnvironment {

   private static XMLSupportEnvironment fInstance = new XMLSupportEnvironment();

   public static final String STANDARD_ENVIRONMENTS_URI = "ixsaza:/xmlsupport/"; //$NON-NLS-1$

   private ResourceSet fResourceSet = StandardModel.getResourceSet();
   private TargetEnvironment fTargetEnv;

   private XMLSupportEnvironment() {
      super();
   }

   /**
    * Returns the singleton that represents the global state of this environment.
    */
   public static XMLSupportEnvironment getInstance() {
      return fInstance;
   }

   /**
    * Returns the currently active target environment that contains the bindings and support types
    * for mapping XML Schema definitions to runtime elements.
    */
   public TargetEnvironment getTargetEnvironment() {
      if (fTargetEnv == null) {
         // The first root of the loaded resource is cached. An empty resource throws
         // IndexOutOfBoundsException, and a root that is not a TargetEnvironment throws
         // ClassCastException.
         fTargetEnv = (TargetEnvironment) load(fResourceSet).getContents().get(0);
      }
      return fTargetEnv;
   }

   private Resource load(ResourceSet resourceSet) {
      // Locks the shared set's resource list, so this load waits for other code that locks the
      // same list.
      synchronized (resourceSet.getResources()) {
         // Passing true loads the resource on demand if the set does not hold it yet.
         return resourceSet.getResource(URI.createURI(STANDARD_ENVIRONMENTS_URI), true);
      }
   }
}
