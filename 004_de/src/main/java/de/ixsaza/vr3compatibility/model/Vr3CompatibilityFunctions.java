/*
 * Lazily builds one shared instance that maps the bundled Vr3CompatibilityFunctions.vrlib file
 * onto the VR3COMPATIBILITY URI in the StandardModel resource set. It then loads the resource of
 * every URIS entry, keeps each root rule model and indexes its functions by name. The constructor
 * runs init, which must store the resource set before initEMF and load use it. After that, the
 * public methods only read the model list and the name index.
 */
package de.ixsaza.vr3compatibility.model;

import de.ixsaza.model.RuleModel;
import de.ixsaza.model.StandardModel;
import de.ixsaza.model.context.AbstractFunction;
import de.ixsaza.model.context.ContextElement;
import de.ixsaza.model.environment.TargetEnvironment;
import de.ixsaza.model.resources.UriMapper;
import de.ixsaza.model.standard.RuleModelResourceUtil;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Singleton holding the VR3 compatibility function models and functions.
 */
public final class Vr3CompatibilityFunctions {

	public enum URIS {
		VR3COMPATIBILITY("ixsaza:/functions/vr3compatibility");

        private final String value;

        URIS(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    };

    private static Vr3CompatibilityFunctions fInstance;

    private List<RuleModel> fFunctionModels;

    private ResourceSet fResourceSet;

    /**
     * Several functions can share one name, so each name maps to a list of all of them in load
     * order.
     */
    private Map<String, List<AbstractFunction>> fFunctions = new HashMap<String, List<AbstractFunction>>();

    private Vr3CompatibilityFunctions() {
        fFunctionModels = init(StandardModel.getResourceSet());
    }

    /**
     * Returns the singleton instance of {@link Vr3CompatibilityFunctions}.
     * @return the singleton instance.
     */
    public static synchronized Vr3CompatibilityFunctions getInstance() {
        if (fInstance == null) {
            fInstance = new Vr3CompatibilityFunctions();
        }
        return fInstance;
    }

    /**
     * Returns the root elements of the VR3 compatibility function models.
     *
     * @return the function models.
     */
    public List<RuleModel> getFunctionsModels() {
        return fFunctionModels;
    }

    public List<AbstractFunction> getFunctionsByName(String name) {
		// Returns the stored list itself, so changes made by the caller alter the index; an
		// unknown name gets a fresh empty list that is not stored.
		List<AbstractFunction> funcs = fFunctions.get(name);
		if (funcs == null) {
			funcs = new ArrayList<AbstractFunction>();
		}
		return funcs;
	}

    public List<AbstractFunction> getFunctions() {
  		// Builds a new list on each call; the order across names follows HashMap iteration and is
  		// not defined.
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
	    // Must be assigned first, because initEMF maps into this set and loadFunctionResource
	    // throws if it is null.
	    fResourceSet = resourceSet;
	    initEMF();
		return load();
	}

    private void initEMF() {
        String file = "Vr3CompatibilityFunctions.vrlib";
        URL baseUrl = UriMapper.getBaseUrl(getClass(), file);
        UriMapper.map(fResourceSet, baseUrl.toString(), URIS.VR3COMPATIBILITY.getValue());
    }

    private List<RuleModel> load() {
		// Clearing first keeps a repeated load from duplicating index entries.
		fFunctions.clear();
		List<RuleModel> functionModels = new ArrayList<RuleModel>();
		for (URIS uri : URIS.values()) {
			RuleModel functionModel = createVr3CompatibilityFunctionsModel(uri.getValue());
			// A null root is skipped instead of being added.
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

			// Context elements that are not AbstractFunction instances are left out of the index.
			if (contextElement instanceof AbstractFunction) {
				List<AbstractFunction> funcs;
				if (!fFunctions.containsKey(functionName)) {
					funcs = new ArrayList<AbstractFunction>();
				} else {
					funcs = fFunctions.get(functionName);
				}
				funcs.add((AbstractFunction) contextElement);
				fFunctions.put(functionName, funcs);
			}
		}
	}

    /**
     * Returns the root element of the function model loaded from the given URI.
     *
     * @return the function model.
     */
    private RuleModel createVr3CompatibilityFunctionsModel(String uri) {
        Resource funcResource = loadFunctionResource(uri);
        return (RuleModel) RuleModelResourceUtil.getRootElement(funcResource);
    }
    
    private Resource loadFunctionResource(String uri) {
        if (fResourceSet == null) {
            throw new IllegalArgumentException("Resource set isn't specified.");
        }
        // Locks the resource set's resource list, the same object Vr3CompatibilityActions locks
        // for the shared set, so the two loads do not interleave; getResource with true loads the
        // resource on first request.
        synchronized (fResourceSet.getResources()) {
            Resource resource = fResourceSet.getResource(URI.createURI(uri), true);
            return resource;
        }
    }

    /**
     * Checks whether the given model is compatible with the functions provided by the VR3 Compatibility.
     * 
     * @param model
     *            the model to check.
     * @return true if the executable target environment of the given model is the Java environment, otherwise false.
     */
    public boolean isCompatibleWithTargetEnvironment(RuleModel model) {
        if (model != null) {
            TargetEnvironment environment = TargetEnvironment.UTIL.getExecutableEnvironment(model);
            // The query and fragment are stripped before comparing, so "ixsaza:/java/#env"
            // matches, while a null environment or null model gives false.
            return environment != null &&
                    ("ixsaza:/java/".equals(EcoreUtil.getURI(environment).trimFragment().trimQuery().toString()));
        } else {
            return false;
        }
    }
}
