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

/**
 * Helper object to get actiontypes and resources types for the dbc compatibility model
 */
public final class DBCCompatibilityModel {

    /**
     * The values are URI fragments of the action types inside the DBC compatibility resource.
     */
    private enum TYPE {
        DB_UPDATE("de.ixsaza.DBUpdate"), DB_QUERY("de.ixsaza.DBQuery"), DB_DATA_DEFINITION("de.ixsaza.DBDataDefinition"), DB_ROLLBACK(
                "de.ixsaza.DBRollback"), DB_COMMIT("de.ixsaza.DBCommit"), DB_CALL("de.ixsaza.DBCall");

        private final String value;

        TYPE(String value) {
            this.value = value;
        }

        /**
         * @return the value
         */
        public String getValue() {
            return this.value;
        }

    }

    /**
     * DBC Binding: Parameter for useDefaultValuesForNull
     */
    public static final String USE_DEFAULTVALUES_FOR_NULL = "useDefaultValuesForNull";
    /**
     * DBC Binding: Parameter for username
     */
    public static final String JDBC_USERNAME = "username";
    /**
     * DBC Binding: Parameter for password
     */
    public static final String JDBC_PASSWORD = "password";
    /**
     * DBC Binding: Parameter for driverClassName
     */
    public static final String JDBC_DRIVER_CLASSNAME = "driverClassName";
    /**
     * DBC Binding: Parameter for connectionUrl
     */
    public static final String JDBC_CONNECTION_URL = "connectionUrl";
    /**
     * DBC Binding: Parameter for autocommit
     */
    public static final String JDBC_AUTOCOMMIT = "autocommit";
    /**
     * DBC Binding: Parameter for userdefinedProperties
     */
    public static final String JDBC_USERDEFINED_PROPERTIES = "userdefinedProperties";
    /**
     * DBC Binding: Parameter for jndi binding
     */
    public static final String JDNI_NAME = "jndiName";

    /**
     * DBC Binding: Uri to the dbc model
     */
    public static final String DBC_ACTIONTYPES_URI = "ixsaza:/dbc/";
    
    /**
     * DBC Binding: uri fragment for ResourceType
     */
    private static final String DB_RESOURCE_TYPE_NAME = "de.ixsaza.DbResourceType";

    /**
     * DBC Binding: jndi binding name
     */
    private static final String JDNI_BINDING_NAME = "JNDI";

    /**
     * DBC Binding: jdbc binding name
     */
    private static final String JDBC_BINDING_NAME = "JDBC";

    private static DBCCompatibilityModel fInstance;

    private RuleModel fModel;

    private Resource fResource;

    private DBCCompatibilityModel(ResourceSet resourceSet) {
        loadModel(resourceSet);
    }

    /**
     * @return the instance
     */
    public synchronized static DBCCompatibilityModel getInstance() {
        // Lazily creates the singleton against the standard resource set on first call. The
        // synchronized method keeps two threads from loading it twice.
        if (fInstance == null) {
            ResourceSet resourceSet = StandardModel.getResourceSet();
            fInstance = new DBCCompatibilityModel(resourceSet);
        }
        return fInstance;
    }

    /**
     * @return a new DBC instance for the given resource set
     */
    public synchronized static DBCCompatibilityModel newInstance(ResourceSet resourceSet) {
        // Each call loads from the given set and does not touch the singleton. Repeated calls with
        // the same set may reuse a resource that is already loaded there.
        return new DBCCompatibilityModel(resourceSet);
    }

    /**
     * @return immutable list of actiontypes
     */
    public EList<ActionType> getActionTypes() {
        // Callers receive a read-only view, so changes must go through the model itself. The view
        // still reflects later changes to the underlying list.
        return ECollections.unmodifiableEList(fModel.getActionTypes());
    }

    private ActionType getActionType(TYPE type) {
        // Resolves the enum value as a URI fragment inside the loaded resource. The result is null
        // when no object with that id exists, and a ClassCastException is thrown when the object
        // found is not an ActionType.
        return (ActionType) this.fResource.getEObject(type.getValue());
    }

    /**
     * @return the actiontype DBUpdate
     */
    public ActionType getDBUpdateActionType() {
        return getActionType(TYPE.DB_UPDATE);
    }

    /**
     * @return the actiontype DBQuery
     */
    public ActionType getDBQueryActionType() {
        return getActionType(TYPE.DB_QUERY);
    }

    /**
     * @return the actiontype DBDataDefinition
     */
    public ActionType getDBDataDefinitionActionType() {
        return getActionType(TYPE.DB_DATA_DEFINITION);
    }

    /**
     * @return the actiontype DBRollback
     */
    public ActionType getDBRollbackActionType() {
        return getActionType(TYPE.DB_ROLLBACK);
    }

    /**
     * @return the actiontype DBCommit
     */
    public ActionType getDBCommitActionType() {
        return getActionType(TYPE.DB_COMMIT);
    }

    /**
     * @return the actiontype DBCall
     */
    public ActionType getDBCallActionType() {
        return getActionType(TYPE.DB_CALL);
    }

    /**
     * @return resource type
     */
    public ResourceType getDbResourceType() {
        return (ResourceType) this.fResource.getEObject(DB_RESOURCE_TYPE_NAME);
    }

    /**
     * @return binding for JDBC connections
     */
    public ResourceTypeBinding getJdbcBinding() {
        List<ResourceTypeBinding> bindings = getDbResourceType().getResourceTypeBindings();
        for (ResourceTypeBinding binding : bindings) {
            if (binding.getName().equals(JDBC_BINDING_NAME)) {
                return binding;
            }
        }
        // Reached when the resource type has no binding named JDBC. The name match is exact and
        // case-sensitive, and a binding with a null name throws NullPointerException.
        throw new IllegalStateException();
    }

    /**
     * @return binding for JNDI connections
     */
    public ResourceTypeBinding getJndiBinding() {
        List<ResourceTypeBinding> bindings = getDbResourceType().getResourceTypeBindings();
        for (ResourceTypeBinding binding : bindings) {
            if (binding.getName().equals(JDNI_BINDING_NAME)) {
                return binding;
            }
        }
        // Same rule as the JDBC lookup, but it matches the binding named JNDI. The first match in
        // list order is returned.
        throw new IllegalStateException();
    }

    /**
     * @return the model
     */
    public RuleModel getDBCCompatibilityModel() {
        return fModel;
    }

    private synchronized void loadModel(ResourceSet resourceSet) {
        // Locks the resource list of the set because getResource with loadOnDemand true may add a
        // resource to it. Without this lock, concurrent loads into a shared set could corrupt the
        // list or load the model twice.
        synchronized (resourceSet.getResources()) {
            fResource = resourceSet.getResource(URI.createURI(DBC_ACTIONTYPES_URI), true);
            // Assumes the loaded resource has at least one root object and that the first one is a
            // RuleModel. An empty resource throws IndexOutOfBoundsException, and a different root
            // type throws ClassCastException.
            fModel = (RuleModel) fResource.getContents().get(0);
        }
    }

    /**
     * @param ruleModel
     *            the RuleModel to check
     * @return whether or not the RuleModel is compatible with the current target environment
     */
    public boolean isCompatibleWithTargetEnvironment(RuleModel ruleModel) {
        boolean result = false;
        if (ruleModel != null) {
            TargetEnvironment targetEnvironment = TargetEnvironment.UTIL.getExecutableEnvironment(ruleModel);
            if (targetEnvironment != null) {
                // Compatible only when the executable environment's URI, with its fragment and
                // query removed, is exactly ixsaza:/java/. A null model or a missing
                // environment yields false.
                result = "ixsaza:/java/".equals(EcoreUtil.getURI(targetEnvironment).trimFragment().trimQuery().toString());
            }
        }
        return result;
    }

    /**
     * @return an instance for the {@link ActionType}, {@link ResourceType} and {@link ResourceTypeBinding} contained in the DBC plugin
     */
    public static DBCCompatibilityModel getDBCCompatibilityModel(EObject eObject) {
        // Falls back to the shared singleton when the object is not attached to a resource, or its
        // resource belongs to no resource set. Otherwise it builds a fresh instance bound to that
        // set, so action types resolve within the caller's resource set, and nothing is cached.
        return eObject.eResource() != null && eObject.eResource().getResourceSet() != null ? DBCCompatibilityModel
                .newInstance(eObject.eResource().getResourceSet()) : DBCCompatibilityModel.getInstance();
    }

}
