/*
 * Implements a resource model element that owns a containment list of resource bindings and refers
 * to its resource type by name rather than by a stored reference. The type object is looked up on
 * every request: the resource's context is obtained, the name is searched in that context, its
 * parents and its imports, and a match is returned only if it is a ResourceType. eSet and eUnset
 * handle the bindings and the name but have no case for the type itself. eIsSet reports the type
 * as set only when the lookup succeeds.
 */
package de.ixsaza.model.data.impl;

import de.ixsaza.model.Context;
import de.ixsaza.model.binding.ResourceBinding;
import de.ixsaza.model.context.impl.ContextElementImpl;
import de.ixsaza.model.context.impl.ContextInhabitantImpl;
import de.ixsaza.model.context.util.ModelResolvingUtil;
import de.ixsaza.model.data.DataPackage;
import de.ixsaza.model.data.Resource;
import de.ixsaza.model.data.ResourceType;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class ResourceImpl extends ContextElementImpl implements Resource {
    /**
     * Created lazily; null means the list was never accessed.
     */
    protected EList<ResourceBinding> resourceBindings;
    protected static final String RESOURCE_TYPE_NAME_EDEFAULT = null;
    /**
     * The stored key for the type lookup; null means no type.
     */
    protected String resourceTypeName = RESOURCE_TYPE_NAME_EDEFAULT;

    protected ResourceImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return DataPackage.Literals.RESOURCE;
    }

    @Override
    public EList<ResourceBinding> getResourceBindings() {
        if (resourceBindings == null) {
            resourceBindings = new EObjectContainmentEList.Resolving<>(ResourceBinding.class, this,
                    DataPackage.RESOURCE__RESOURCE_BINDINGS);
        }
        return resourceBindings;
    }

    @Override
    public ResourceType getResourceType() {
        ResourceType resourceType = basicGetResourceType();
        // Resolves a proxy returned by the lookup but does not store the result, so each call
        // repeats both the lookup and the resolution.
        return resourceType != null && resourceType.eIsProxy()
                ? (ResourceType) eResolveProxy((InternalEObject) resourceType) : resourceType;
    }

    public ResourceType basicGetResourceType() {

        // Returns null without any lookup when no name is set or when no context is found for this
        // resource.
        if (resourceTypeName != null) {
            Context context = ContextInhabitantImpl.getContext(this);
            if (context != null) {
                // resource type can be defined either in parent contexts or imported ones
                EObject result =
                        (EObject) ModelResolvingUtil.findElementByNameInContextHierarchyAndImports(context, resourceTypeName,
                                ResourceType.class).orElse(null);
                // The instanceof test also rejects the null that comes from an empty Optional.
                if (result instanceof ResourceType) {
                    return (ResourceType) result;
                }
            }
        }

        return null;
    }

    @Override
    public String getResourceTypeName() {
        return resourceTypeName;
    }

    @Override
    public void setResourceTypeName(String newResourceTypeName) {
        String oldResourceTypeName = resourceTypeName;
        // Changing the name changes which type the next lookup finds, and no separate notification
        // is sent for the type feature.
        resourceTypeName = newResourceTypeName;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, DataPackage.RESOURCE__RESOURCE_TYPE_NAME,
                    oldResourceTypeName, resourceTypeName));
        }
    }

    @Override
    public Context getParentContext() {
        return ContextInhabitantImpl.getContext(this);
    }

    @Override
    public EList getConfigurationBindings() {
        // Read-only view; bindings are changed through getResourceBindings.
        return ECollections.unmodifiableEList(getResourceBindings());
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        case DataPackage.RESOURCE__RESOURCE_BINDINGS:
            return ((InternalEList) getResourceBindings()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case DataPackage.RESOURCE__RESOURCE_BINDINGS:
            return getResourceBindings();
        // The type is computed from the name; resolve only controls whether a proxy result gets
        // resolved.
        case DataPackage.RESOURCE__RESOURCE_TYPE:
            if (resolve) {
                return getResourceType();
            }
            return basicGetResourceType();
        case DataPackage.RESOURCE__RESOURCE_TYPE_NAME:
            return getResourceTypeName();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case DataPackage.RESOURCE__RESOURCE_BINDINGS:
            getResourceBindings().clear();
            getResourceBindings().addAll((Collection<? extends ResourceBinding>) newValue);
            return;
        case DataPackage.RESOURCE__RESOURCE_TYPE_NAME:
            setResourceTypeName((String) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case DataPackage.RESOURCE__RESOURCE_BINDINGS:
            getResourceBindings().clear();
            return;
        case DataPackage.RESOURCE__RESOURCE_TYPE_NAME:
            setResourceTypeName(RESOURCE_TYPE_NAME_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case DataPackage.RESOURCE__RESOURCE_BINDINGS:
            return resourceBindings != null && !resourceBindings.isEmpty();
        case DataPackage.RESOURCE__RESOURCE_TYPE:
            // True only when the current name resolves to a ResourceType, so a name that matches
            // nothing counts as unset.
            return basicGetResourceType() != null;
        case DataPackage.RESOURCE__RESOURCE_TYPE_NAME:
            return RESOURCE_TYPE_NAME_EDEFAULT == null ? resourceTypeName != null
                    : !RESOURCE_TYPE_NAME_EDEFAULT.equals(resourceTypeName);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) {
            return super.toString();
        }

        StringBuilder result = new StringBuilder(super.toString());
        // Example: a name of "db" appends " (resourceTypeName: db)" to the superclass text.
        result.append(" (resourceTypeName: ");
        result.append(resourceTypeName);
        result.append(')');
        return result.toString();
    }

}
