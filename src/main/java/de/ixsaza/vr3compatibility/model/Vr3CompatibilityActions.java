package de.ixsaza.vr3compatibility.model;

import de.ixsaza.model.RuleModel;
import de.ixsaza.model.StandardModel;
import de.ixsaza.model.context.ActionType;
import de.ixsaza.model.resources.UriMapper;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Provides access to the VR3 compatibility actions.
 */
public final class Vr3CompatibilityActions
{
    /**
     * Supported ActionTypes.
     */
    public static enum TYPE {
    	/**
    	 * The value is the EObject URI fragment looked up in the loaded resource by getActionType.
    	 */
    	CSV_READ("de.ixsaza.CSVRead"); //$NON-NLS-1$

        private final String value;

        private TYPE(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }
    
    /** The URI under which actions will be accessible after initializing EMF. */
    public static final String STANDARD_ACTIONS_URI = "ixsaza:/actions/vr3compatibility"; //$NON-NLS-1$

    /* Singleton */
    private static Vr3CompatibilityActions fInstance;
    private RuleModel fActionTypesModel;
    private Resource fResource;

    
    /**
     * Private constructor to guarantee singleton pattern.
     */
    private Vr3CompatibilityActions()
    {
        // The URI mapping must be registered before loading, or the ixsaza URI would not
        // resolve to the bundled vrlib file.
        initEMF();
        loadActionTypesModel(StandardModel.getResourceSet());
    }

    private void initEMF()
    {
        String file = "Vr3CompatibilityActions.vrlib"; //$NON-NLS-1$
        URL baseUrl = UriMapper.getBaseUrl(getClass(), file);
        UriMapper.map(StandardModel.getResourceSet(), baseUrl.toString(), STANDARD_ACTIONS_URI);
    }

    /**
     * @return singleton.
     */
    public static synchronized Vr3CompatibilityActions getInstance()
    {
        if (fInstance == null) {
            fInstance = new Vr3CompatibilityActions();
        }

        return fInstance;
    }

   
    /**
     * Lists all defined action types. 
     * 
     * @return list containing all action type instances.
     * @see ActionType
     */
    public List<ActionType> getActionTypes()
    {
        // Returns a new list on each call, so callers may modify it without touching the model's
        // own list.
        return new ArrayList<ActionType>(fActionTypesModel.getActionTypes());
    }

    /**
     * Returns a particular action.
     * 
     * @param type type of the action
     * @return action instance or {@code null}
     */
    public ActionType getActionType(TYPE type)
    {
        // Returns null when the resource holds no object with this fragment; the cast fails if the
        // object is not an ActionType.
        return (ActionType)fResource.getEObject(type.getValue());
    }

    /**
     * Returns the action used for CSVRead.
     * 
     * @return csv read action type instance
     */
    public ActionType getCSVReadActionType()
    {
        return getActionType(TYPE.CSV_READ);
    }

    public RuleModel getActionTypesModel()
    {
        return fActionTypesModel;
    }


    /**
     * Locks the resource list because the shared resource set can be loaded from other threads at
     * the same time.
     */
    private synchronized void loadActionTypesModel(ResourceSet resourceSet)
    {
        synchronized (resourceSet.getResources()) {
            fResource = resourceSet.getResource(URI.createURI(STANDARD_ACTIONS_URI), true);
            // Assumes the resource's first root element is the RuleModel; an empty resource throws
            // IndexOutOfBoundsException.
            fActionTypesModel = (RuleModel)fResource.getContents().get(0);
        }
    }    
}
