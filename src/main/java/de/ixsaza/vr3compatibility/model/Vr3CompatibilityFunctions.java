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
 * Provides access to the VR3 compatibility functions. 
 */
final public class Vr3CompatibilityFunctions
{
    /** The URIs under which the functions will be accessible after initializing EMF. */
    public static enum URIS
    {
        VR3COMPATIBILITY("ixsaza:/functions/vr3compatibility"); //$NON-NLS-1$

        private final String value;

        private URIS(String value)
        {
            this.value = value;
        }

        public String getValue()
        {
            return this.value;
        }
    }

    /* Singleton */
    private static Vr3CompatibilityFunctions fInstance;
    
    /**
     * Maps a function name to every function of that name, so overloads share one entry in
     * insertion order.
     */
    private Map<String, List<AbstractFunction>> fFunctions = new HashMap<String, List<AbstractFunction>>();
    private List<RuleModel> fFunctionModels;
    private ResourceSet fResourceSet;

    /**
     * Default constructor to create the singleton instance.
     */
    private Vr3CompatibilityFunctions()
    {
        fFunctionModels = init(StandardModel.getResourceSet());
    }

    /**
     * @return singleton.
     */
    static public synchronized Vr3CompatibilityFunctions getInstance()
    {
        if (fInstance == null) {
            fInstance = new Vr3CompatibilityFunctions();
        }
        return fInstance;
    }    
    
    public List<RuleModel> getFunctionsModels()
    {
        return fFunctionModels;
    }

    public List<AbstractFunction> getFunctionsByName(String name)
    {
        // The stored list itself is returned for known names, so changes by the caller alter the
        // cache.
        List<AbstractFunction> funcs = fFunctions.get(name);
        if (funcs == null) {
            /* no function with the specified name found, avoid returning null */
            funcs = new ArrayList<AbstractFunction>();
        }

        return funcs;
    }

    public List<AbstractFunction> getFunctions()
    {
        List<AbstractFunction> allFuncs = new ArrayList<AbstractFunction>();

        Collection<List<AbstractFunction>> coll = fFunctions.values();
        Iterator<List<AbstractFunction>> iter = coll.iterator();
        while(iter.hasNext()) {
            // Values are concatenated in HashMap order, so the order across names is not stable.
            List<AbstractFunction> funcs = iter.next();
            allFuncs.addAll(funcs);
        }

        return allFuncs;
    }

    private List<RuleModel> init(ResourceSet resourceSet)
    {
        this.fResourceSet = resourceSet;
        // The mapping must exist before load() asks the resource set for the ixsaza URI.
        initEMF();
        return load();
    }


    private void initEMF()
    {
        String file = "Vr3CompatibilityFunctions.vrlib"; //$NON-NLS-1$
        URL baseUrl = UriMapper.getBaseUrl(getClass(), file);
        UriMapper.map(fResourceSet, baseUrl.toString(), URIS.VR3COMPATIBILITY.getValue());
    }

    
    
    private List<RuleModel> load()
    {
        // Clearing first keeps a repeated load from adding each function twice.
        fFunctions.clear();
        List<RuleModel> functionModels = new ArrayList<RuleModel>();

        for (URIS uri : URIS.values()) {
            RuleModel functionModel = createVr3CompatibilityFunctionsModel(uri.getValue());
            // A resource without a RuleModel root yields null and is skipped, adding no functions.
            if (functionModel != null) {
                functionModels.add(functionModel);
                load(functionModel.getFunctions());
            }
        }
        return functionModels;
    }

    @SuppressWarnings("unchecked")
    private void load(EList contextElements)
    {
        Iterator<ContextElement> iter = contextElements.iterator();
        while (iter.hasNext()) {
            ContextElement contextElement = iter.next();
            String functionName = contextElement.getName();
            // Elements that are not AbstractFunction are ignored, so the list holds only
            // functions.
            if (contextElement instanceof AbstractFunction) {
                List<AbstractFunction> funcs;
                if (! fFunctions.containsKey(functionName)) {
                    funcs = new ArrayList<AbstractFunction>();
                } else {
                    funcs = fFunctions.get(functionName);
                }

                funcs.add((AbstractFunction)contextElement);
                // Putting the same list back is harmless for existing names and registers new
                // ones.
                fFunctions.put(functionName, funcs);
            }
        }
    }

    /**
     * Create a {@link RuleModel} for the specified URI.
     * 
     * @param uri of the functions
     * @return rule model with the functions defined at the resource specified by the {@code uri}
     */
    private RuleModel createVr3CompatibilityFunctionsModel(String uri)
    {
        Resource funcResource = loadFunctionResource(uri);
        return (RuleModel) RuleModelResourceUtil.getRootElement(funcResource);
    }

    private Resource loadFunctionResource(String uri)
    {
        if (fResourceSet == null) {
            throw new IllegalArgumentException("Resource set isn't specified."); //$NON-NLS-1$
        }

        Resource resource;
        // Loads under the resource-list lock, so concurrent loads of the shared set don't
        // interleave.
        synchronized (fResourceSet.getResources()) {
            resource = fResourceSet.getResource(URI.createURI(uri), true);
        }
        return resource;
    }

    /**
     * @param model to check
     * @return {@code true} if the executable environment of this model is the Java environment, else {@code false}.
     */
    public boolean isCompatibleWithTargetEnvironment(RuleModel model)
    {
        final String JAVA_NAMESPACE = "ixsaza:/java/"; //$NON-NLS-1$

        boolean compatible = false;

        if (model != null) {
            TargetEnvironment environment = TargetEnvironment.UTIL.getExecutableEnvironment(model);
            if (environment != null) {
                // Dropping fragment and query leaves the resource URI, for example
                // "ixsaza:/java/#env" becomes "ixsaza:/java/".
                String javaUri = EcoreUtil.getURI(environment).trimFragment().trimQuery().toString();
                // A null model or a model with no executable environment counts as not compatible.
                compatible = JAVA_NAMESPACE.equals(javaUri);
            }
        }
        return compatible;
    }
}
