/*
 * Implements a data source model element that owns lists of execution parameters and data source
 * bindings plus a single type definition, using EMF's feature-ID based reflection. Both lists are
 * containment lists built lazily on first access. The type definition is a contained reference
 * whose setter keeps the child's container link in step, queuing the inverse-remove, inverse-add
 * and SET notifications in one chain that is dispatched at the end. The generic eGet, eSet,
 * eUnset, eIsSet and eInverseRemove methods switch on DataPackage feature IDs and pass any other
 * ID to ContextElementImpl.
 */
package de.ixsaza.model.data.impl;

import de.ixsaza.model.Context;
import de.ixsaza.model.binding.DataSourceBinding;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.impl.ContextElementImpl;
import de.ixsaza.model.context.impl.ContextInhabitantImpl;
import de.ixsaza.model.data.DataPackage;
import de.ixsaza.model.data.DataSource;
import de.ixsaza.model.data.TypeDefinition;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class DataSourceImpl extends ContextElementImpl implements DataSource {
    /**
     * Null until getExecParameters first runs; eIsSet reads the field directly so that a check
     * never creates the list.
     */
    protected EList<Parameter> execParameters;
    /**
     * Created lazily like execParameters; its elements also back the read-only view returned by
     * getConfigurationBindings.
     */
    protected EList<DataSourceBinding> dataSourceBindings;
    /**
     * Single contained reference; it may hold an unresolved proxy until getTypeDefinition resolves
     * it.
     */
    protected TypeDefinition typeDefinition;

    protected DataSourceImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return DataPackage.Literals.DATA_SOURCE;
    }

    @Override
    public EList<Parameter> getExecParameters() {
        if (execParameters == null) {
            // Containment list: an added Parameter gets this object as its container, and the
            // Resolving variant resolves proxies when elements are read.
            execParameters = new EObjectContainmentEList.Resolving<>(Parameter.class, this,
                    DataPackage.DATA_SOURCE__EXEC_PARAMETERS);
        }
        return execParameters;
    }

    @Override
    public TypeDefinition getTypeDefinition() {
        // Resolves a proxy in place. If resolution yields a different object, the proxy is
        // detached and the resolved object is attached to this one when it has no container yet. A
        // RESOLVE notification then reports the old and new values.
        if (typeDefinition != null && typeDefinition.eIsProxy()) {
            InternalEObject oldTypeDefinition = (InternalEObject) typeDefinition;
            typeDefinition = (TypeDefinition) eResolveProxy(oldTypeDefinition);
            if (typeDefinition != oldTypeDefinition) {
                InternalEObject newTypeDefinition = (InternalEObject) typeDefinition;
                NotificationChain msgs = oldTypeDefinition.eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - DataPackage.DATA_SOURCE__TYPE_DEFINITION, null, null);
                // Skips adoption when the resolved object already has a container, so it is not
                // taken away from another owner.
                if (newTypeDefinition.eInternalContainer() == null) {
                    msgs = newTypeDefinition.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DataPackage.DATA_SOURCE__TYPE_DEFINITION,
                            null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                            DataPackage.DATA_SOURCE__TYPE_DEFINITION, oldTypeDefinition, typeDefinition));
                }
            }
        }
        return typeDefinition;
    }

    /**
     * Returns the raw field without proxy resolution; eGet uses this when resolve is false.
     */
    public TypeDefinition basicGetTypeDefinition() {
        return typeDefinition;
    }

    /**
     * Only swaps the field and appends a SET notification to msgs, creating the chain when msgs is
     * null. It leaves the container links alone, so callers must handle them, as setTypeDefinition
     * and eInverseRemove do.
     */
    public NotificationChain basicSetTypeDefinition(TypeDefinition newTypeDefinition, NotificationChain msgs) {
        TypeDefinition oldTypeDefinition = typeDefinition;
        typeDefinition = newTypeDefinition;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    DataPackage.DATA_SOURCE__TYPE_DEFINITION, oldTypeDefinition, newTypeDefinition);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setTypeDefinition(TypeDefinition newTypeDefinition) {
        // On a change, the old child is detached and the new one attached before the field is set,
        // and every notification goes out in one dispatch. Setting the same value again still
        // fires a SET, with equal old and new values, whenever listeners are present.
        if (newTypeDefinition != typeDefinition) {
            NotificationChain msgs = null;
            if (typeDefinition != null) {
                msgs = ((InternalEObject) typeDefinition).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - DataPackage.DATA_SOURCE__TYPE_DEFINITION, null, msgs);
            }
            if (newTypeDefinition != null) {
                msgs = ((InternalEObject) newTypeDefinition).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - DataPackage.DATA_SOURCE__TYPE_DEFINITION, null, msgs);
            }
            msgs = basicSetTypeDefinition(newTypeDefinition, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, DataPackage.DATA_SOURCE__TYPE_DEFINITION,
                    newTypeDefinition, newTypeDefinition));
        }
    }

    @Override
    public Context getParentContext() {
        // The parent context is not stored here but looked up through ContextInhabitantImpl on
        // each call.
        return ContextInhabitantImpl.getContext(this);
    }

    @Override
    public EList<DataSourceBinding> getDataSourceBindings() {
        if (dataSourceBindings == null) {
            dataSourceBindings = new EObjectContainmentEList.Resolving<>(DataSourceBinding.class, this,
                    DataPackage.DATA_SOURCE__DATA_SOURCE_BINDINGS);
        }
        return dataSourceBindings;
    }

    @Override
    public EList getConfigurationBindings() {
        // Read-only view over the data source bindings; changes must go through
        // getDataSourceBindings.
        return ECollections.unmodifiableEList(getDataSourceBindings());
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Called when a contained object leaves this one. The object is removed from its list, or
        // typeDefinition is cleared, without calling back into the child, because the child side
        // has already changed.
        switch (featureID) {
        case DataPackage.DATA_SOURCE__EXEC_PARAMETERS:
            return ((InternalEList) getExecParameters()).basicRemove(otherEnd, msgs);
        case DataPackage.DATA_SOURCE__DATA_SOURCE_BINDINGS:
            return ((InternalEList) getDataSourceBindings()).basicRemove(otherEnd, msgs);
        case DataPackage.DATA_SOURCE__TYPE_DEFINITION:
            return basicSetTypeDefinition(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case DataPackage.DATA_SOURCE__EXEC_PARAMETERS:
            return getExecParameters();
        case DataPackage.DATA_SOURCE__DATA_SOURCE_BINDINGS:
            return getDataSourceBindings();
        case DataPackage.DATA_SOURCE__TYPE_DEFINITION:
            // With resolve false, a proxy is returned as stored.
            if (resolve) {
                return getTypeDefinition();
            }
            return basicGetTypeDefinition();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        // List features are replaced wholesale, cleared and then refilled from the given
        // collection, so newValue must be a Collection.
        case DataPackage.DATA_SOURCE__EXEC_PARAMETERS:
            getExecParameters().clear();
            getExecParameters().addAll((Collection<? extends Parameter>) newValue);
            return;
        case DataPackage.DATA_SOURCE__DATA_SOURCE_BINDINGS:
            getDataSourceBindings().clear();
            getDataSourceBindings().addAll((Collection<? extends DataSourceBinding>) newValue);
            return;
        case DataPackage.DATA_SOURCE__TYPE_DEFINITION:
            setTypeDefinition((TypeDefinition) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case DataPackage.DATA_SOURCE__EXEC_PARAMETERS:
            getExecParameters().clear();
            return;
        case DataPackage.DATA_SOURCE__DATA_SOURCE_BINDINGS:
            getDataSourceBindings().clear();
            return;
        case DataPackage.DATA_SOURCE__TYPE_DEFINITION:
            // Unsetting goes through the setter, so the old type definition is detached and a SET
            // notification fires.
            setTypeDefinition((TypeDefinition) null);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case DataPackage.DATA_SOURCE__EXEC_PARAMETERS:
            // An empty list counts as unset, just like a list that was never created.
            return execParameters != null && !execParameters.isEmpty();
        case DataPackage.DATA_SOURCE__DATA_SOURCE_BINDINGS:
            return dataSourceBindings != null && !dataSourceBindings.isEmpty();
        case DataPackage.DATA_SOURCE__TYPE_DEFINITION:
            return typeDefinition != null;
        }
        return super.eIsSet(featureID);
    }

}
