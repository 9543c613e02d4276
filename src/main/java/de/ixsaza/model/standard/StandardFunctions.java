/*
 * Loads the seven built-in function models named by the URIS enum from StandardModel's resource
 * set and indexes their functions by name. The constructor calls init, which stores the resource
 * set, and then load, which must run afterwards because loadFunctionResource rejects a missing
 * set. For each URI in enum order, load fetches the resource, takes its root RuleModel and files
 * every AbstractFunction under its name. Lookups then read only the fFunctions map and the
 * fFunctionModels list.
 */
package de.ixsaza.model.standard;

import de.ixsaza.model.RuleModel;
import de.ixsaza.model.StandardModel;
import de.ixsaza.model.context.AbstractFunction;
import de.ixsaza.model.context.ContextElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * This class is used to provided access to the built-in functions used to define rules.<br> 
 * Note: You can't add additional models with this class.
 */
public final class StandardFunctions {
  public enum URIS {
    ARITHMETIC("ixsaza:/functions/arithmetic"),
    COLLECTION("ixsaza:/functions/collection"),
    MAP("ixsaza:/functions/map"),
    DATE_AND_TIME("ixsaza:/functions/dateandtime"),
    GENERAL("ixsaza:/functions/general"),
    STRING("ixsaza:/functions/string"),
    CONVERSION("ixsaza:/functions/conversion");
    private final String value;

    URIS(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }
  }
  
  private static StandardFunctions fInstance;
  private ResourceSet fResourceSet;
  /**
   * Maps a function name to every function with that name across all models, in load order;
   * same-named overloads share one list.
   */
  private Map<String, List<AbstractFunction>> fFunctions = new HashMap<String, List<AbstractFunction>>();

  private List<RuleModel> fFunctionModels;

  private StandardFunctions() {
    super();
    
    fFunctionModels = init(StandardModel.getResourceSet());
  }

  public static synchronized StandardFunctions getInstance() {
    if (fInstance == null) {
      fInstance = new StandardFunctions();
    }
    return fInstance;
  }

  public List<RuleModel> getFunctionsModels() {
    return fFunctionModels;
  }
  
  public List<AbstractFunction> getFunctionsByName(String name) {
    List<AbstractFunction> funcs = fFunctions.get(name);
    // Returns the map's own list, so changes made by a caller reach the index; an unknown name
    // gets the immutable empty list.
    return funcs != null ? funcs : Collections.EMPTY_LIST;
  }
  
  /**
   * Concatenates the per-name lists in HashMap iteration order, so the result order is unspecified
   * across names but keeps load order within one name.
   */
  public List<AbstractFunction> getFunctions() {
    List<AbstractFunction> allFuncs = new ArrayList<AbstractFunction>();
    Collection<List<AbstractFunction>> coll = fFunctions.values();
    Iterator<List<AbstractFunction>> iter = coll.iterator();
    while (iter.hasNext()) {
      List<AbstractFunction> funcs = iter.next();
      allFuncs.addAll(funcs);
    }
    return allFuncs;
  }
  
  private List<RuleModel> init(ResourceSet resourceSet) {
    fResourceSet = resourceSet;
    return load();
  }
  
  private List<RuleModel> load() {
    // Clearing first means a repeated load rebuilds the index instead of appending duplicates.
    fFunctions.clear();
    List<RuleModel> functionModels = new ArrayList<RuleModel>();

    for (URIS uri : URIS.values()) {
      RuleModel functionModel = createStandardFunctionsModel(uri.getValue());
      if (functionModel != null) {
        functionModels.add(functionModel);
        load(functionModel.getFunctions());
      }
    }
    return functionModels;
  }
  
  private void load(EList contextElements) {
    Iterator<ContextElement> iter = contextElements.iterator();
    while (iter.hasNext()) {
      ContextElement contextElement = iter.next();
      String functionName = contextElement.getName();
      // Context elements that are not functions are skipped, even though their names are read.
      if (contextElement instanceof AbstractFunction) {
        List<AbstractFunction> funcs;
        if (!fFunctions.containsKey(functionName)) {
          funcs = new ArrayList<AbstractFunction>();
        } else {
          funcs = fFunctions.get(functionName);
        }
        funcs.add((AbstractFunction) contextElement);
        // The put matters only for a newly created list; for an existing name it stores the same
        // list again.
        fFunctions.put(functionName, funcs);
      }
    }
  }


  /**
   * Create the functions for a given URI.
   * @param uri The URI to be loaded.
   * @return The function model.
   */
  private RuleModel createStandardFunctionsModel(String uri) {
    Resource funcResource = loadFunctionResource(uri);
    return (RuleModel) RuleModelResourceUtil.getRootElement(funcResource);
  }

  /**
   * Load the functions for a given URI.
   * @param uri The URI to be loaded.
   * @return The function resource. Don't change this resource in any way
   */
  private Resource loadFunctionResource(String uri) {
    if (fResourceSet==null) {
      throw new IllegalArgumentException("Resource set isn't specified.");
    }
    // Other loaders in this package lock the same resource list, so fetching is serialized across
    // them.
    synchronized (fResourceSet.getResources()) {
      try {
        return fResourceSet.getResource(URI.createURI(uri), true);
      } catch (RuntimeException e) {
        // The failure is printed and then rethrown, so the constructor fails and getInstance
        // leaves no instance behind.
        e.printStackTrace();
        throw e;
      }
    }
  }

}
