/*
 * Loads the standard service types model from STANDARD_SERVICES_URI into a lazily created
 * singleton and exposes its service types. Construction does the only load. After that, the list
 * getter returns a copy of the model's service types, and getServiceType resolves a TYPE
 * constant's string against the same resource.
 */
package de.ixsaza.model.standard;

import de.ixsaza.model.RuleModel;
import de.ixsaza.model.StandardModel;
import de.ixsaza.model.context.ServiceType;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * The standard types of services.
 */
public final class StandardServiceTypes {
  public static final String STANDARD_SERVICES_URI = "ixsaza:/standardServices";
  private static StandardServiceTypes fInstance;
  private Resource fStandardSeriveTypesResource;
  private RuleModel fServiceTypesModel; 

  /**
   * Only STANDARD has a named shortcut getter; JAVA_INTEGRATION is reachable through
   * getServiceType.
   */
  public enum TYPE {
    STANDARD("Standard"),
    JAVA_INTEGRATION("Java_Integration");
    private final String value;

    TYPE(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }
  }
  
  private StandardServiceTypes() {
    super();
    loadServiceTypesModel(StandardModel.getResourceSet());
  }

  public static synchronized StandardServiceTypes getInstance() {
    if (fInstance == null) {
      fInstance = new StandardServiceTypes();
    }
    return fInstance;
  }

  /**
   * Builds a new list on each call, so changing it leaves the model untouched.
   */
  public List<ServiceType> getServiceTypes() {
    return new ArrayList<>(fServiceTypesModel.getServiceTypes());
  }
  
  /**
   * Provide the requested service type. 
   * @param type The requested type
   * @return The service type.
   */
  public ServiceType getServiceType(TYPE type) {
    return (ServiceType) fStandardSeriveTypesResource.getEObject(type.getValue());
  }
  
  public ServiceType getStandardServiceType() {
    return getServiceType(TYPE.STANDARD);
  }
  
  public RuleModel getStandardServiceTypesModel() {
    return fServiceTypesModel;
  }

  /**
   * Load the standard service types
   */
  private synchronized void loadServiceTypesModel(ResourceSet resourceSet) {
    synchronized (resourceSet.getResources()) {
      // getResource with true reuses a resource already held by the shared set, so every user of
      // this set sees the same service type objects.
      fStandardSeriveTypesResource = resourceSet.getResource(URI.createURI(STANDARD_SERVICES_URI), true);
      fServiceTypesModel = (RuleModel) RuleModelResourceUtil.getRootElement(fStandardSeriveTypesResource);
    }
  }

}
