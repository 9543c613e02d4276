package de.ixsaza.model.context.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.MetaDataEntry;
import de.ixsaza.model.MetaDataOwner;
import de.ixsaza.model.binding.AttributeBinding;
import de.ixsaza.model.context.AbstractElementGroup;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.GroupableElement;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.context.util.ElementGroupUtil;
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
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Attribute</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class AttributeImpl extends TypedInitializableImpl implements Attribute {
    /**
     * The cached value of the '{@link #getMetaDataEntries() <em>Meta Data Entries</em>}' containment reference list.
     *
     * @see #getMetaDataEntries()
     * @generated
     * @ordered
     */
    protected EList<MetaDataEntry> metaDataEntries;

    /**
     * The default value of the '{@link #isReadOnly() <em>Read Only</em>}' attribute.
     *
     * @see #isReadOnly()
     * @generated
     * @ordered
     */
    protected static final boolean READ_ONLY_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isReadOnly() <em>Read Only</em>}' attribute.
     *
     * @see #isReadOnly()
     * @generated
     * @ordered
     */
    protected boolean readOnly = false;

    /**
     * The default value of the '{@link #isWriteOnly() <em>Write Only</em>}' attribute.
     *
     * @see #isWriteOnly()
     * @generated
     * @ordered
     */
    protected static final boolean WRITE_ONLY_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isWriteOnly() <em>Write Only</em>}' attribute.
     *
     * @see #isWriteOnly()
     * @generated
     * @ordered
     */
    protected boolean writeOnly = false;

    /**
     * The value last set through {@link #setVrclass(VRClass)}.
     */
    protected VRClass vrclass;

    /**
     * The cached value of the '{@link #getAttributeBindings() <em>Attribute Bindings</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getAttributeBindings()
     * @generated
     * @ordered
     */
    protected EList<AttributeBinding> attributeBindings;

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected AttributeImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return ContextPackage.Literals.ATTRIBUTE;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EList<MetaDataEntry> getMetaDataEntries() {
        if (metaDataEntries == null) {
            metaDataEntries = new EObjectContainmentWithInverseEList<MetaDataEntry>(MetaDataEntry.class, this,
                ContextPackage.ATTRIBUTE__META_DATA_ENTRIES, BasePackage.META_DATA_ENTRY__META_DATA_OWNER);
        }
        return metaDataEntries;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public boolean isReadOnly() {
        return readOnly;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void setReadOnly(boolean newReadOnly) {
        boolean oldReadOnly = readOnly;
        readOnly = newReadOnly;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.ATTRIBUTE__READ_ONLY, oldReadOnly, readOnly));
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public boolean isWriteOnly() {
        return writeOnly;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void setWriteOnly(boolean newWriteOnly) {
        boolean oldWriteOnly = writeOnly;
        writeOnly = newWriteOnly;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.ATTRIBUTE__WRITE_ONLY, oldWriteOnly, writeOnly));
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    @Override
    public VRClass getVrclass() {
        return (VRClass) ElementGroupUtil.resolveRootContainer(this);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public VRClass basicGetVrclass() {
        return (VRClass) ElementGroupUtil.resolveRootContainer((AbstractElementGroup) eContainer());
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @customized NOT
     */
    @Override
    public void setVrclass(VRClass newVrclass) {
        VRClass oldVrclass = vrclass;
        vrclass = newVrclass;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.ATTRIBUTE__VRCLASS, oldVrclass, vrclass));
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case ContextPackage.ATTRIBUTE__META_DATA_ENTRIES:
                return getMetaDataEntries();
            case ContextPackage.ATTRIBUTE__READ_ONLY:
                return isReadOnly();
            case ContextPackage.ATTRIBUTE__WRITE_ONLY:
                return isWriteOnly();
            case ContextPackage.ATTRIBUTE__VRCLASS:
                if (resolve) {
                    return getVrclass();
                }
                return basicGetVrclass();
            case ContextPackage.ATTRIBUTE__ATTRIBUTE_BINDINGS:
                return getAttributeBindings();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case ContextPackage.ATTRIBUTE__META_DATA_ENTRIES:
                getMetaDataEntries().clear();
                getMetaDataEntries().addAll((Collection<? extends MetaDataEntry>) newValue);
                return;
            case ContextPackage.ATTRIBUTE__READ_ONLY:
                setReadOnly((Boolean) newValue);
                return;
            case ContextPackage.ATTRIBUTE__WRITE_ONLY:
                setWriteOnly((Boolean) newValue);
                return;
            case ContextPackage.ATTRIBUTE__VRCLASS:
                setVrclass((VRClass) newValue);
                return;
            case ContextPackage.ATTRIBUTE__ATTRIBUTE_BINDINGS:
                getAttributeBindings().clear();
                getAttributeBindings().addAll((Collection<? extends AttributeBinding>) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case ContextPackage.ATTRIBUTE__META_DATA_ENTRIES:
                getMetaDataEntries().clear();
                return;
            case ContextPackage.ATTRIBUTE__READ_ONLY:
                setReadOnly(READ_ONLY_EDEFAULT);
                return;
            case ContextPackage.ATTRIBUTE__WRITE_ONLY:
                setWriteOnly(WRITE_ONLY_EDEFAULT);
                return;
            case ContextPackage.ATTRIBUTE__VRCLASS:
                setVrclass((VRClass) null);
                return;
            case ContextPackage.ATTRIBUTE__ATTRIBUTE_BINDINGS:
                getAttributeBindings().clear();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case ContextPackage.ATTRIBUTE__META_DATA_ENTRIES:
                return metaDataEntries != null && !metaDataEntries.isEmpty();
            case ContextPackage.ATTRIBUTE__READ_ONLY:
                return readOnly != READ_ONLY_EDEFAULT;
            case ContextPackage.ATTRIBUTE__WRITE_ONLY:
                return writeOnly != WRITE_ONLY_EDEFAULT;
            case ContextPackage.ATTRIBUTE__VRCLASS:
                return vrclass != null;
            case ContextPackage.ATTRIBUTE__ATTRIBUTE_BINDINGS:
                return attributeBindings != null && !attributeBindings.isEmpty();
        }
        return super.eIsSet(featureID);
    }

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == MetaDataOwner.class) {
			switch (derivedFeatureID) {
				case ContextPackage.ATTRIBUTE__META_DATA_ENTRIES: return BasePackage.META_DATA_OWNER__META_DATA_ENTRIES;
				default: return -1;
			}
		}
		if (baseClass == GroupableElement.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == MetaDataOwner.class) {
			switch (baseFeatureID) {
				case BasePackage.META_DATA_OWNER__META_DATA_ENTRIES: return ContextPackage.ATTRIBUTE__META_DATA_ENTRIES;
				default: return -1;
			}
		}
		if (baseClass == GroupableElement.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public String toString() {
        if (eIsProxy())
            return super.toString();

        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (readOnly: ");
        result.append(readOnly);
        result.append(", writeOnly: ");
        result.append(writeOnly);
        result.append(')');
        return result.toString();
    }

    /**
     * This operation is not supported for {@link Attribute}s.
     * @see de.ixsaza.model.context.GroupableElement#getGroup()
     */
    @Override
    public void getGroup() {
        throw new UnsupportedOperationException();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EList<AttributeBinding> getAttributeBindings() {
        if (attributeBindings == null) {
            attributeBindings = new EObjectContainmentEList.Resolving<AttributeBinding>(AttributeBinding.class, this,
                ContextPackage.ATTRIBUTE__ATTRIBUTE_BINDINGS);
        }
        return attributeBindings;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @customized MODIFIED
     */
    @Override
    public EList getAttributeBindings(TargetEnvironment targetEnvironment) {
        EList bindings = new BasicEList();
        List<AttributeBinding> allBindings = getAttributeBindings();
        for (AttributeBinding binding : allBindings) {
            if (binding.getTargetEnvironment() == targetEnvironment) {
                bindings.add(binding);
            }
        }
        return bindings;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case ContextPackage.ATTRIBUTE__META_DATA_ENTRIES:
                return ((InternalEList<InternalEObject>) (InternalEList<?>) getMetaDataEntries()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case ContextPackage.ATTRIBUTE__META_DATA_ENTRIES:
                return ((InternalEList<?>) getMetaDataEntries()).basicRemove(otherEnd, msgs);
            case ContextPackage.ATTRIBUTE__ATTRIBUTE_BINDINGS:
                return ((InternalEList<?>) getAttributeBindings()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

} // end-of: #AttributeImpl
