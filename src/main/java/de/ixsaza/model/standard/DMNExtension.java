package de.ixsaza.model.standard;

import de.ixsaza.model.RuleModel;
import de.ixsaza.model.StandardModel;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * The DMN extension model. The extensions are provided as a rule model.
 */
public final class DMNExtension {
  public static final String DMN_EXTENSION_URI = "ixsaza:/dmnExtension";
  /**
   * Created on first call to getInstance and kept for the life of the class; never reset.
   */
  private static DMNExtension fInstance;
  private RuleModel dmnExtensionModel;

  /**
   * Create an instance of the model and load it.
   */
  private DMNExtension() {
    super();
    loadDMNExtensionModel(StandardModel.getResourceSet());
  }
  
  /**
   * Synchronized so only one instance is created and the model is loaded once.
   */
  public static synchronized DMNExtension getInstance() {
    if (fInstance == null) {
      fInstance = new DMNExtension();
    }
    return fInstance;
  }

  /**
   * Return the model of this extension.
   * 
   * @return The DMN extension model.
   */
  public RuleModel getDMNExtensionsModel() {
    return dmnExtensionModel;
  }

  private synchronized void loadDMNExtensionModel(ResourceSet resourceSet) {
    // Locks the shared resource list so concurrent loads into the same resource set do not
    // interleave; with demand load true, getResource loads the resource if absent.
    synchronized (resourceSet.getResources()) {
      Resource resource = resourceSet.getResource(URI.createURI(DMN_EXTENSION_URI), true);
      dmnExtensionModel = (RuleModel) RuleModelResourceUtil.getRootElement(resource);
    }
  }
  
}
