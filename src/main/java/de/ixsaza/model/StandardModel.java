package de.ixsaza.model;

import com.zenraren.core.emf.ResourceSetImplEx;

import de.ixsaza.model.context.ErrorClass;
import de.ixsaza.model.context.VRClass;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Standard model data.
 */
public final class StandardModel {

    /** The scheme for URIs in ixsaza namespace. */
    public static final String STANDARD_MODEL_URI_SCHEME = "ixsaza";

    /**
     * Fragment used to look up the general error class inside the standard model resource.
     */
    private static final String GENERAL_ERROR_URI = "GeneralException";

    /**
     * Base URI of the standard model, here "ixsaza:/base/", from which every standard model
     * resource is loaded.
     */
    public static final String URI_STANDARD_MODEL_VR4 = STANDARD_MODEL_URI_SCHEME + ":/base/";

    /**
     * Root rule model of the standard model, loaded once into the shared resource set.
     */
    private RuleModel fStandardModel;
    /**
     * Resource set shared by the singleton; it is created at class load, before any instance
     * exists.
     */
    private static ResourceSetImplEx fResourceSet = new ResourceSetImplEx();
    /**
     * Created lazily by getInstance under the class lock.
     */
    private static StandardModel fInstance = null;

    /**
     * Loads the standard model into the shared resource set and takes its first root object as the
     * rule model; this fails if the resource is empty or its first root is not a RuleModel.
     */
    private StandardModel() {
        Resource standardRuleset = loadStandardRulet(fResourceSet);
        fStandardModel = (RuleModel) standardRuleset.getContents().get(0);
    }

    public synchronized RuleModel getStandardModel() {
        return fStandardModel;
    }

    public synchronized static ResourceSet getResourceSet() {
        return fResourceSet;
    }

    /**
     * Resolves the general error in the shared resource set of the singleton.
     */
    public synchronized ErrorClass getGeneralError() {
        return (ErrorClass) fStandardModel.eResource().getEObject(GENERAL_ERROR_URI);
    }

    /**
     * Resolves the general error within the given resource set, loading the standard model there
     * first if needed, so the result belongs to that set.
     */
    public synchronized ErrorClass getGeneralError(ResourceSet resourceSet) {
        return (ErrorClass) loadStandardModel(resourceSet).getEObject(GENERAL_ERROR_URI);
    }

    /**
     * Returns true if the given class is the general error of the standard model.
     *
     * @param errorClass
     *            the class to be tested
     * @return true if the given class is the general error
     */
    public static boolean isGeneralError(VRClass errorClass) {
        // Elements from different resource sets are different objects, so the comparison is made
        // against the general error of the resource set of the element itself.
        Resource resource = errorClass.eResource();
        if (resource != null && resource.getResourceSet() != null) {
            return errorClass.equals(StandardModel.getInstance()
                    .getGeneralError(resource.getResourceSet()));
        }
        // A class that is not attached to a resource set can never be the general error.
        return false;
    }

    /**
     * Synchronized lazy creation ensures only one instance is built even when several threads call
     * this at once.
     */
    public static synchronized StandardModel getInstance() {
        if (fInstance == null) {
            fInstance = new StandardModel();
        }
        return fInstance;
    }

    private synchronized Resource loadStandardRulet(ResourceSet resourceSet) {
        return loadStandardModel(resourceSet);
    }

    /**
     * Loads the standard model into the given resource set.
     *
     * @param resourceSet
     *            the resource set to put the standard model in
     * @return the resource of the standard model in the given resource set
     */
    public static Resource loadStandardModel(ResourceSet resourceSet) {
        // The second argument true makes the resource set load the resource on demand; repeated
        // calls return the resource already present in that set.
        return resourceSet.getResource(URI.createURI(URI_STANDARD_MODEL_VR4), true);
    }
}
