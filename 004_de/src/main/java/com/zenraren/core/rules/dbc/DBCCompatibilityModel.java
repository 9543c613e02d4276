/*
 * Wraps the DBC rule model loaded from the resource at "ixsaza:/dbc/". It gives access to its
 * action types, to action types and the database resource type looked up by fragment name, and to
 * the JDBC and JNDI bindings of that resource type. Callers get either one lazily created shared
 * instance bound to the standard resource set, or a new instance for a given resource set.
 * getDBCCompatibilityModel chooses between the two based on the element's resource set. The class
 * also tests whether a model's executable environment is the one at "ixsaza:/java/".
 */
package com.zenraren.core.rules.dbc;

import de.ixsaza.model.RuleModel;
import de.ixsaza.model.StandardModel;
import de.ixsaza.model.binding.ResourceTypeBinding;
import de.ixsaza.model.context.ActionType;
import de.ixsaza.model.data.ResourceType;
import de.ixsaza.model.environment.TargetEnvironment;

import java.util.List;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;

@SuppressWarnings("javadoc")
public final class DBCCompatibilityModel {

    public static final String USE_DEFAULTVALUES_FOR_NULL = "useDefaultValuesForNull";

    public static final String JDBC_USERNAME = "username";
    public static final String JDBC_PASSWORD = "password";
    public static final String JDBC_DRIVER_CLASSNAME = "driverClassName";
    public static final String JDBC_CONNECTION_URL = "connectionUrl";
    public static final String JDBC_AUTOCOMMIT = "autocommit";
    public static final String JDBC_USERDEFINED_PROPERTIES = "userdefinedProperties";

    public static final String JDNI_NAME = "jndiName";

    /**
     * loadModel loads this URI, and ModelTranslation registers it for translation.
     */
    public static final String DBC_ACTIONTYPES_URI = "ixsaza:/dbc/";

    private static final String DB_RESOURCE_TYPE_NAME = "de.ixsaza.DbResourceType";
    private static final String JDNI_BINDING_NAME = "JNDI";
    private static final String JDBC_BINDING_NAME = "JDBC";

    /**
     * Created on first getInstance call, under the class lock, and then reused.
     */
    private static DBCCompatibilityModel fInstance;

    /**
     * fResource is the loaded resource and fModel its first root object. Both are set once, in the
     * constructor.
     */
    private RuleModel fModel;
    private Resource fResource;

    /***
     * Loads the DBC model from the given resource set.
     *
     * @param resourceSet
     */
    private DBCCompatibilityModel(ResourceSet resourceSet) {
        loadModel(resourceSet);
    }

    /***
     * To get the shared instance based on the standard resource set
     *
     * @return the shared instance
     */
    public static synchronized DBCCompatibilityModel getInstance() {
        if (fInstance == null) {
            fInstance = new DBCCompatibilityModel(StandardModel.getResourceSet());
        }
        return fInstance;
    }

    /**
     * Builds and loads a new model on every call, with no caching.
     */
    public static synchronized DBCCompatibilityModel newInstance(ResourceSet resourceSet) {
        return new DBCCompatibilityModel(resourceSet);
    }

    /** The all ActionTypes of RuleModel */
    @SuppressWarnings("unchecked")
    public EList<ActionType> getActionTypes() {
        // Returns a read-only view. The raw cast is there only to satisfy the generic signature.
        return (EList<ActionType>)ECollections.unmodifiableEList((EList<?>)fModel.getActionTypes());
    }

    private ActionType getActionType(TYPE type) {
        // Resolves the enum's fragment, for example "de.ixsaza.DBUpdate", inside the loaded
        // resource. When no object matches, EMF returns null, and the cast passes null on to the
        // caller.
        return (ActionType)fResource.getEObject(type.getValue());
    }

    public ActionType getDBUpdateActionType() {
        return getActionType(TYPE.DB_UPDATE);
    }

    /**
     * @return the dBQueryActionType
     */
    public ActionType getDBQueryActionType() {
        return getActionType(TYPE.DB_QUERY);
    }

    /**
     * @return the dBDataDefinitionActionType
     */
    public ActionType getDBDataDefinitionActionType() {
        return getActionType(TYPE.DB_DATA_DEFINITION);
    }

    /**
     * @return the dBRollbackActionType
     */
    public ActionType getDBRollbackActionType() {
        return getActionType(TYPE.DB_ROLLBACK);
    }

    /**
     * @return the dBCommitActionType
     */
    public ActionType getDBCommitActionType() {
        return getActionType(TYPE.DB_COMMIT);
    }

    /**
     * @return the dBCallActionType
     */
    public ActionType getDBCallActionType() {
        return getActionType(TYPE.DB_CALL);
    }

    /**
     * @return the dbResourceType
     */
    public ResourceType getDbResourceType() {
        return (ResourceType)fResource.getEObject(DB_RESOURCE_TYPE_NAME);
    }

    @SuppressWarnings("unchecked")
    public ResourceTypeBinding getJdbcBinding() {
        // Returns the first binding named "JDBC". If none matches, it throws IllegalStateException
        // with no message.
        List<ResourceTypeBinding> bindings = getDbResourceType().getResourceTypeBindings();

        for (ResourceTypeBinding binding : bindings) {
            if (binding.getName().equals(JDBC_BINDING_NAME)) {
                return binding;
            }
        }
        throw new IllegalStateException();
    }

    @SuppressWarnings("unchecked")
    public ResourceTypeBinding getJndiBinding() {
        // Same search as getJdbcBinding, but for the binding named "JNDI".
        List<ResourceTypeBinding> bindings = getDbResourceType().getResourceTypeBindings();

        for (ResourceTypeBinding binding : bindings) {
            if (binding.getName().equals(JDNI_BINDING_NAME)) {
                return binding;
            }
        }
        throw new IllegalStateException();
    }

    /**
     * @return the DBC compatibility rule model
     */
    public RuleModel getDBCCompatibilityModel() {
        return fModel;
    }

    /**
     * Locking the resource list makes concurrent loads into the same set run one after another.
     * The true flag loads the resource if it is not already in the set, and an empty resource
     * makes get(0) throw IndexOutOfBoundsException.
     */
    private synchronized void loadModel(ResourceSet resourceSet) {
        synchronized (resourceSet.getResources()) {
            fResource = resourceSet.getResource(URI.createURI(DBCCompatibilityModel.DBC_ACTIONTYPES_URI), true);
            fModel = (RuleModel)fResource.getContents().get(0);
        }
    }

    public boolean isCompatibleWithTargetEnvironment(RuleModel model) {

        if (model != null) {
            TargetEnvironment environment = TargetEnvironment.UTIL.getExecutableEnvironment(model);

            // The fragment and then the query are stripped before comparing. For example,
            // "ixsaza:/java/#//env" becomes "ixsaza:/java/" and matches. A null model or a null
            // environment yields false.
            if (environment != null && ("ixsaza:/java/").equals(EcoreUtil.getURI(environment).trimFragment().trimQuery().toString())) { // NON-NLS-1
                return true;
            }
        }
        return false;
    }

    /**
     * Each constant holds the fragment used to look up its action type in the DBC resource.
     */
    private enum TYPE {
        DB_UPDATE("de.ixsaza.DBUpdate"), DB_QUERY("de.ixsaza.DBQuery"), DB_DATA_DEFINITION("de.ixsaza.DBDataDefinition"), //
        DB_ROLLBACK("de.ixsaza.DBRollback"), DB_COMMIT("de.ixsaza.DBCommit"), DB_CALL("de.ixsaza.DBCall");

        private final String value;

        TYPE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

    }

    /**
     * An element in a resource that belongs to a resource set gets a new instance loaded into that
     * set. A detached element falls back to the shared instance.
     */
    public static DBCCompatibilityModel getDBCCompatibilityModel(EObject eObject) {
        if (eObject.eResource() != null && eObject.eResource().getResourceSet() != null) {
            return DBCCompatibilityModel.newInstance(eObject.eResource().getResourceSet());
        } else {
            return DBCCompatibilityModel.getInstance();
        }
    }
}
