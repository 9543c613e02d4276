/*
 * Gives access to the standard data source types by loading the model at STANDARD_DATASOURCES_URI
 * from StandardModel's resource set on the first getInstance call. The resource and its root
 * RuleModel are kept in fields. getDataSourceTypes copies the model's list, while
 * getDataSourceType looks one entry up in the resource by the enum's string.
 */
package de.ixsaza.model.standard;

import de.ixsaza.model.RuleModel;
import de.ixsaza.model.StandardModel;
import de.ixsaza.model.data.DataSourceType;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * The standard types of data sources.
 */
public final class StandardDataSourceTypes {
  public static final String STANDARD_DATASOURCES_URI = "ixsaza:/standardDataSources";
  private static StandardDataSourceTypes fInstance;
  private Resource fStandardDataSourceTypesResource;
  private RuleModel fStandardDataSourceTypesModel; 

  /**
   * Currently only one constant exists, so getXMLDataSourceType is the only named shortcut.
   */
  public enum TYPE {
    XML_DATASOURCE_TYPE("de.ixsaza.XMLDataSourceType");
    private final String value;

    TYPE(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }
  }
  
  private StandardDataSourceTypes() {
    super();
    loadDataSourceTypeModel(StandardModel.getResourceSet());
  }

  public static synchronized StandardDataSourceTypes getInstance() {
    if (fInstance == null) {
      fInstance = new StandardDataSourceTypes();
    }
    return fInstance;
  }

  /**
   * The copy protects the model's list from changes made by callers.
   */
  public List<DataSourceType> getDataSourceTypes() {
    return new ArrayList<>(fStandardDataSourceTypesModel.getDataSourceTypes());
  }
  
  /**
   * Provide the requested data source type. 
   * @param type The requested type
   * @return The data source type.
   */
  public DataSourceType getDataSourceType(TYPE type) {
    return (DataSourceType) fStandardDataSourceTypesResource.getEObject(type.getValue());
  }
  
  public DataSourceType getXMLDataSourceType() {
    return getDataSourceType(TYPE.XML_DATASOURCE_TYPE);
  }
  
  public RuleModel getStandardDataSourceTypeModel() {
    return fStandardDataSourceTypesModel;
  }

  /**
   * Load the standard types
   */
  private synchronized void loadDataSourceTypeModel(ResourceSet resourceSet) {
    // Holding the resource list's lock while fetching keeps this load from interleaving with the
    // other standard loaders that lock the same list.
    synchronized (resourceSet.getResources()) {
      Resource resource = resourceSet.getResource(URI.createURI(STANDARD_DATASOURCES_URI), true);
      fStandardDataSourceTypesResource = resource;
      // The root is the first content object of the resource (RuleModelResourceUtil takes index
      // 0), so an empty resource throws instead of yielding null.
      fStandardDataSourceTypesModel = (RuleModel) RuleModelResourceUtil.getRootElement(fStandardDataSourceTypesResource);
    }
  }

}
