/*
 * Implements a data source type model element with a localized name, a flag for whether a resource
 * is needed, and containment lists of data source type bindings and init parameters. Plain
 * attributes are assigned directly and fire a SET notification carrying the old and new values,
 * while the lists are built lazily and own their elements. Generic eGet, eSet, eUnset and eIsSet
 * switch on DataPackage feature IDs and defer other IDs to ContextElementImpl. The two structural
 * feature ID methods translate the localized name between this class's numbering and that of the
 * LocalizedNamedElement interface.
 */
package de.ixsaza.model.data.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.LocalizedNamedElement;
import de.ixsaza.model.binding.DataSourceTypeBinding;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.impl.ContextElementImpl;
import de.ixsaza.model.data.DataPackage;
import de.ixsaza.model.data.DataSourceType;
import de.ixsaza.model.environment.TargetEnvironment;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class DataSourceTypeImpl extends ContextElementImpl implements DataSourceType {
    /**
     * Default for localizedName; eUnset restores it and eIsSet compares against it.
     */
    protected static final String LOCALIZED_NAME_EDEFAULT = null;
    protected String localizedName = LOCALIZED_NAME_EDEFAULT;
    protected EList<DataSourceTypeBinding> dataSourceTypeBindings;
    protected EList<Parameter> initParameters;
    /**
     * The default is false, so resourceNeeded counts as set only while it is true.
     */
    protected static final boolean RESOURCE_NEEDED_EDEFAULT = false;
    protected boolean resourceNeeded = RESOURCE_NEEDED_EDEFAULT;

    protected DataSourceTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return DataPackage.Literals.DATA_SOURCE_TYPE;
    }

    @Override
    public String getLocalizedName() {
        return localizedName;
    }

    @Override
    public void setLocalizedName(String newLocalizedName) {
        // The notification fires even when the new name equals the old one.
        String oldLocalizedName = localizedName;
        localizedName = newLocalizedName;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, DataPackage.DATA_SOURCE_TYPE__LOCALIZED_NAME,
                    oldLocalizedName, localizedName));
        }
    }

    @Override
    public EList<DataSourceTypeBinding> getDataSourceTypeBindings() {
        if (dataSourceTypeBindings == null) {
            // Containment list: adding a binding makes this object its container.
            dataSourceTypeBindings = new EObjectContainmentEList.Resolving<>(DataSourceTypeBinding.class, this,
                    DataPackage.DATA_SOURCE_TYPE__DATA_SOURCE_TYPE_BINDINGS);
        }
        return dataSourceTypeBindings;
    }

    @Override
    public EList<Parameter> getInitParameters() {
        if (initParameters == null) {
            // Built lazily like the bindings list; a null field means it was never accessed.
            initParameters = new EObjectContainmentEList.Resolving<>(Parameter.class, this,
                    DataPackage.DATA_SOURCE_TYPE__INIT_PARAMETERS);
        }
        return initParameters;
    }

    @Override
    public boolean isResourceNeeded() {
        return resourceNeeded;
    }

    @Override
    public void setResourceNeeded(boolean newResourceNeeded) {
        boolean oldResourceNeeded = resourceNeeded;
        resourceNeeded = newResourceNeeded;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, DataPackage.DATA_SOURCE_TYPE__RESOURCE_NEEDED,
                    oldResourceNeeded, resourceNeeded));
        }
    }

    @Override
    public EList getDataSourceTypeBindings(TargetEnvironment targetEnvironment) {
        // Builds a new plain list rather than a view, so edits to it leave the owned bindings
        // unchanged. Matching compares target environments by reference identity, so a null
        // argument selects the bindings that have no target environment. For example, with
        // bindings whose environments are A, B and A, passing A returns the first and third, in
        // that order.
        EList bindings = new BasicEList();
        List<DataSourceTypeBinding> allBindings = getDataSourceTypeBindings();
        for (DataSourceTypeBinding binding : allBindings) {
            if (binding.getTargetEnvironment() == targetEnvironment) {
                bindings.add(binding);
            }
        }
        return bindings;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Only the two containment lists need inverse handling here; localizedName and
        // resourceNeeded are plain attributes.
        switch (featureID) {
        case DataPackage.DATA_SOURCE_TYPE__DATA_SOURCE_TYPE_BINDINGS:
            return ((InternalEList) getDataSourceTypeBindings()).basicRemove(otherEnd, msgs);
        case DataPackage.DATA_SOURCE_TYPE__INIT_PARAMETERS:
            return ((InternalEList) getInitParameters()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case DataPackage.DATA_SOURCE_TYPE__LOCALIZED_NAME:
            return getLocalizedName();
        case DataPackage.DATA_SOURCE_TYPE__DATA_SOURCE_TYPE_BINDINGS:
            return getDataSourceTypeBindings();
        case DataPackage.DATA_SOURCE_TYPE__INIT_PARAMETERS:
            return getInitParameters();
        case DataPackage.DATA_SOURCE_TYPE__RESOURCE_NEEDED:
            return isResourceNeeded();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case DataPackage.DATA_SOURCE_TYPE__LOCALIZED_NAME:
            setLocalizedName((String) newValue);
            return;
        case DataPackage.DATA_SOURCE_TYPE__DATA_SOURCE_TYPE_BINDINGS:
            getDataSourceTypeBindings().clear();
            getDataSourceTypeBindings().addAll((Collection<? extends DataSourceTypeBinding>) newValue);
            return;
        case DataPackage.DATA_SOURCE_TYPE__INIT_PARAMETERS:
            getInitParameters().clear();
            getInitParameters().addAll((Collection<? extends Parameter>) newValue);
            return;
        case DataPackage.DATA_SOURCE_TYPE__RESOURCE_NEEDED:
            // Unboxing the Boolean means newValue must not be null.
            setResourceNeeded((Boolean) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case DataPackage.DATA_SOURCE_TYPE__LOCALIZED_NAME:
            setLocalizedName(LOCALIZED_NAME_EDEFAULT);
            return;
        case DataPackage.DATA_SOURCE_TYPE__DATA_SOURCE_TYPE_BINDINGS:
            getDataSourceTypeBindings().clear();
            return;
        case DataPackage.DATA_SOURCE_TYPE__INIT_PARAMETERS:
            getInitParameters().clear();
            return;
        case DataPackage.DATA_SOURCE_TYPE__RESOURCE_NEEDED:
            setResourceNeeded(RESOURCE_NEEDED_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case DataPackage.DATA_SOURCE_TYPE__LOCALIZED_NAME:
            // With a null default this reduces to localizedName != null; the equals branch would
            // cover a non-null default.
            return LOCALIZED_NAME_EDEFAULT == null ? localizedName != null
                    : !LOCALIZED_NAME_EDEFAULT.equals(localizedName);
        case DataPackage.DATA_SOURCE_TYPE__DATA_SOURCE_TYPE_BINDINGS:
            return dataSourceTypeBindings != null && !dataSourceTypeBindings.isEmpty();
        case DataPackage.DATA_SOURCE_TYPE__INIT_PARAMETERS:
            return initParameters != null && !initParameters.isEmpty();
        case DataPackage.DATA_SOURCE_TYPE__RESOURCE_NEEDED:
            return resourceNeeded != RESOURCE_NEEDED_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        // Maps this class's feature ID for localizedName to the ID used by the
        // LocalizedNamedElement interface. Any other feature asked about for that interface gets
        // -1, meaning it does not belong to it, and other base classes are handled by the
        // superclass.
        if (baseClass == LocalizedNamedElement.class) {
            switch (derivedFeatureID) {
            case DataPackage.DATA_SOURCE_TYPE__LOCALIZED_NAME:
                return BasePackage.LOCALIZED_NAMED_ELEMENT__LOCALIZED_NAME;
            default:
                return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        // The inverse of eBaseStructuralFeatureID: translates the interface's localizedName ID
        // back to this class's ID.
        if (baseClass == LocalizedNamedElement.class) {
            switch (baseFeatureID) {
            case BasePackage.LOCALIZED_NAMED_ELEMENT__LOCALIZED_NAME:
                return DataPackage.DATA_SOURCE_TYPE__LOCALIZED_NAME;
            default:
                return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public String toString() {
        // A proxy prints only the superclass text, without attribute values.
        if (eIsProxy()) {
            return super.toString();
        }

        // Example output: the superclass text followed by " (localizedName: Orders,
        // resourceNeeded: true)". A null name prints as "null".
        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (localizedName: ");
        result.append(localizedName);
        result.append(", resourceNeeded: ");
        result.append(resourceNeeded);
        result.append(')');
        return result.toString();
    }

}
