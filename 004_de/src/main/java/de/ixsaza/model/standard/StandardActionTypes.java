/*
 * Loads the standard action types model once from the shared resource set and hands out its action
 * types, either all together or one at a time through the TYPE enum. The constructor fetches the
 * resource at STANDARD_ACTIONS_URI and keeps both the resource and its first root object as a
 * RuleModel. Every getter only reads those two fields. If the constructor throws, fInstance stays
 * null, so the next getInstance call tries the load again.
 */
package de.ixsaza.model.standard;

import de.ixsaza.model.RuleModel;
import de.ixsaza.model.StandardModel;
import de.ixsaza.model.context.ActionType;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * The standard types of actions.
 */
public final class StandardActionTypes {
  public static final String STANDARD_ACTIONS_URI = "ixsaza:/standardActions";
  private static StandardActionTypes fInstance;
  private Resource fStandardActionTypesResource;
  private RuleModel fActionTypesModel; 

  /**
   * Each constant holds the string that getActionType passes to the loaded resource's getEObject
   * to find one action type.
   */
  public enum TYPE {
    STANDARD("de.ixsaza.Standard"),
    SMTP_MAILER("de.ixsaza.SmtpMailer"),
    OUTPUT("de.ixsaza.Output"),
    LOG("de.ixsaza.Log"),
    CSV_WRITE("de.ixsaza.CSVWrite");
    private final String value;

    TYPE(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }
  }
  
  private StandardActionTypes() {
    super();
    loadActionTypesModel(StandardModel.getResourceSet());
  }

  public static synchronized StandardActionTypes getInstance() {
    if (fInstance == null) {
      fInstance = new StandardActionTypes();
    }
    return fInstance;
  }

  /**
   * Returns a new ArrayList, so a caller can add or remove entries without changing the model's
   * list, though the elements are the shared model objects.
   */
  public List<ActionType> getActionTypes() {
    return new ArrayList<>(fActionTypesModel.getActionTypes());
  }
  
  /**
   * Provide the requested action type. 
   * @param type The requested type
   * @return The action type.
   */
  public ActionType getActionType(TYPE type) {
    return (ActionType) fStandardActionTypesResource.getEObject(type.getValue());
  }
  
  public ActionType getStandardActionType() {
    return getActionType(TYPE.STANDARD);
  }
  
  public ActionType getSmtpMailerActionType() {
    return getActionType(TYPE.SMTP_MAILER);
  }
  
  public ActionType getOutputActionType() {
    return getActionType(TYPE.OUTPUT);
  }
  
  public ActionType getLogActionType() {
    return getActionType(TYPE.LOG);
  }
  
  public ActionType getCSVWriteActionType() {
    return getActionType(TYPE.CSV_WRITE);
  }
  
  
  public RuleModel getStandardActionTypesModel() {
    return fActionTypesModel;
  }

  /**
   * Load the standard action types.
   */
  private synchronized void loadActionTypesModel(ResourceSet resourceSet) {
    // Locking the resource list makes this load wait for the other loaders in this package, which
    // lock the same list; getResource with true returns the resource already in the set or loads
    // it on demand.
    synchronized (resourceSet.getResources()) {
      fStandardActionTypesResource = resourceSet.getResource(URI.createURI(STANDARD_ACTIONS_URI), true);
      fActionTypesModel = (RuleModel) RuleModelResourceUtil.getRootElement(fStandardActionTypesResource);
    }
  }

}
