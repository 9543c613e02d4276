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
 * Singleton holding the VR3 compatibility action type model and action types.
 */
public final class Vr3CompatibilityActions {

    public static final String STANDARD_ACTIONS_URI = "ixsaza:/actions/vr3compatibility";
    public enum TYPE {
        CSV_READ("de.ixsaza.CSVRead");

        private final String value;

        TYPE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    };

    private static Vr3CompatibilityActions fInstance;

    private RuleModel fActionTypesModel;

    /**
     * Set only by loadActionTypesModel, which the constructor always calls, so it is never null
     * after construction.
     */
    private Resource fResource; // Resource containing the action type model.

    private void initEMF() {
        String file = "Vr3CompatibilityActions.vrlib";
        URL baseUrl = UriMapper.getBaseUrl(getClass(), file);
        // The mapping must exist before the resource is loaded, otherwise the URI cannot be
        // resolved to the bundled file.
        UriMapper.map(StandardModel.getResourceSet(), baseUrl.toString(), STANDARD_ACTIONS_URI);
    }

    private Vr3CompatibilityActions() {
        initEMF();
        loadActionTypesModel(StandardModel.getResourceSet());
    }

    /**
     * Returns the singleton instance of {@link Vr3CompatibilityActions}.
     *
     * @return the singleton instance.
     */
    public static synchronized Vr3CompatibilityActions getInstance() {
        if (fInstance == null) {
            fInstance = new Vr3CompatibilityActions();
        }
        return fInstance;
    }

    /**
     * Returns a copy of the list of {@link ActionType}s provided for VR3 Compatibility.
     *
     * @return the action types.
     */
    public List<ActionType> getActionTypes() {
        // A copy, so callers can change the list without altering the model.
        return new ArrayList<ActionType>(fActionTypesModel.getActionTypes());
    }

    /**
     * Returns the action type with the given identifier from the action type resource.
     * 
     * @param type
     *            the type of the action type identified by a string.
     * @return the actionType.
     */
    public ActionType getActionType(TYPE type) {
        // Looks up by fragment identifier; returns null if the resource has no element with that
        // id.
        return (ActionType) fResource.getEObject(type.getValue());
    }

    /**
     * Returns CSVRead action type.
     *
     * @return the CSVRead actionType.
     */
    public ActionType getCSVReadActionType() {
        return getActionType(TYPE.CSV_READ);
    }

    /**
     * @return the root element of the action type model.
     */
    public RuleModel getActionTypesModel() {
        return fActionTypesModel;
    }

    private synchronized void loadActionTypesModel(ResourceSet resourceSet) {
        // Locks the shared resource list so concurrent loads into the same resource set do not
        // interleave.
        synchronized (resourceSet.getResources()) {
            fResource = resourceSet.getResource(URI.createURI(STANDARD_ACTIONS_URI), true);
            // Assumes the model is the first root object of the resource; an empty resource throws
            // IndexOutOfBoundsException.
            fActionTypesModel = (RuleModel) fResource.getContents().get(0);
        }
    }
}
