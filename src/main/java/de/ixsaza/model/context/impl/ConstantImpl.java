package de.ixsaza.model.context.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.MetaDataEntry;
import de.ixsaza.model.MetaDataOwner;
import de.ixsaza.model.binding.ConstantBinding;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.ContextElement;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.GroupableElement;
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
 * An implementation of the model object '<em><b>Constant</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ConstantImpl extends TypedInitializableImpl implements Constant {
    /**
     * The default value of the '{@link #isVisible() <em>Visible</em>}' attribute.
     *
     * @see #isVisible()
     * @generated
     * @ordered
     */
    protected static final boolean VISIBLE_EDEFAULT = true;

    /**
     * The cached value of the '{@link #isVisible() <em>Visible</em>}' attribute.
     *
     * @see #isVisible()
     * @generated
     * @ordered
     */
    protected boolean visible = true;

    /**
     * The cached value of the '{@link #getMetaDataEntries() <em>Meta Data Entries</em>}' containment reference list.
     *
     * @see #getMetaDataEntries()
     * @generated
     * @ordered
     */
    protected EList<MetaDataEntry> metaDataEntries;

    /**
     * The default value of the '{@link #isExternal() <em>External</em>}' attribute.
     *
     * @see #isExternal()
     * @generated
     * @ordered
     */
    protected static final boolean EXTERNAL_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isExternal() <em>External</em>}' attribute.
     *
     * @see #isExternal()
     * @generated
     * @ordered
     */
    protected boolean external = false;

    /**
     * The cached value of the '{@link #getConstantBindings() <em>Constant Bindings</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getConstantBindings()
     * @generated
     * @ordered
     */
    protected EList<ConstantBinding> constantBindings;

    /**
     * The default value of the '{@link #isLiteral() <em>Literal</em>}' attribute.
     */
    protected static final boolean LITERAL_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isLiteral() <em>Literal</em>}' attribute.
     */
    protected boolean literal = LITERAL_EDEFAULT;
    
    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected ConstantImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return ContextPackage.Literals.CONSTANT;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public boolean isVisible() {
        return visible;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void setVisible(boolean newVisible) {
        boolean oldVisible = visible;
        visible = newVisible;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.CONSTANT__VISIBLE, oldVisible, visible));
        }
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
                ContextPackage.CONSTANT__META_DATA_ENTRIES, BasePackage.META_DATA_ENTRY__META_DATA_OWNER);
        }
        return metaDataEntries;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public boolean isExternal() {
        return external;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void setExternal(boolean newExternal) {
        boolean oldExternal = external;
        external = newExternal;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.CONSTANT__EXTERNAL, oldExternal, external));
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public EList<ConstantBinding> getConstantBindings() {
        if (constantBindings == null) {
            constantBindings = new EObjectContainmentEList.Resolving<ConstantBinding>(ConstantBinding.class, this,
                ContextPackage.CONSTANT__CONSTANT_BINDINGS);
        }
        return constantBindings;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public boolean isLiteral() {
        return literal;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void setLiteral(boolean newLiteral) {
        boolean oldLiteral = literal;
        literal = newLiteral;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, ContextPackage.CONSTANT__LITERAL, oldLiteral, literal));
        }
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @customized MODIFIED
     */
    @Override
    public EList getConstantBindings(TargetEnvironment targetEnvironment) {
        EList bindings = new BasicEList();
        List<ConstantBinding> allBindings = getConstantBindings();
        for (ConstantBinding binding : allBindings) {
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
            case ContextPackage.CONSTANT__META_DATA_ENTRIES:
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
            case ContextPackage.CONSTANT__META_DATA_ENTRIES:
                return ((InternalEList<?>) getMetaDataEntries()).basicRemove(otherEnd, msgs);
            case ContextPackage.CONSTANT__CONSTANT_BINDINGS:
                return ((InternalEList<?>) getConstantBindings()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case ContextPackage.CONSTANT__VISIBLE:
                return isVisible();
            case ContextPackage.CONSTANT__META_DATA_ENTRIES:
                return getMetaDataEntries();
            case ContextPackage.CONSTANT__EXTERNAL:
                return isExternal();
            case ContextPackage.CONSTANT__CONSTANT_BINDINGS:
                return getConstantBindings();
            case ContextPackage.CONSTANT__LITERAL:
                return isLiteral();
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
            case ContextPackage.CONSTANT__VISIBLE:
                setVisible((Boolean) newValue);
                return;
            case ContextPackage.CONSTANT__META_DATA_ENTRIES:
                getMetaDataEntries().clear();
                getMetaDataEntries().addAll((Collection<? extends MetaDataEntry>) newValue);
                return;
            case ContextPackage.CONSTANT__EXTERNAL:
                setExternal((Boolean) newValue);
                return;
            case ContextPackage.CONSTANT__CONSTANT_BINDINGS:
				getConstantBindings().clear();
				getConstantBindings().addAll((Collection<? extends ConstantBinding>) newValue);
                return;
            case ContextPackage.CONSTANT__LITERAL:
                setLiteral((Boolean) newValue);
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
            case ContextPackage.CONSTANT__VISIBLE:
                setVisible(VISIBLE_EDEFAULT);
                return;
            case ContextPackage.CONSTANT__META_DATA_ENTRIES:
                getMetaDataEntries().clear();
                return;
            case ContextPackage.CONSTANT__EXTERNAL:
                setExternal(EXTERNAL_EDEFAULT);
                return;
            case ContextPackage.CONSTANT__CONSTANT_BINDINGS:
                getConstantBindings().clear();
                return;
            case ContextPackage.CONSTANT__LITERAL:
                setLiteral(LITERAL_EDEFAULT);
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
            case ContextPackage.CONSTANT__VISIBLE:
                return visible != VISIBLE_EDEFAULT;
            case ContextPackage.CONSTANT__META_DATA_ENTRIES:
                return metaDataEntries != null && !metaDataEntries.isEmpty();
            case ContextPackage.CONSTANT__EXTERNAL:
                return external != EXTERNAL_EDEFAULT;
            case ContextPackage.CONSTANT__CONSTANT_BINDINGS:
                return constantBindings != null && !constantBindings.isEmpty();
            case ContextPackage.CONSTANT__LITERAL:
                return literal != LITERAL_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == GroupableElement.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == ContextElement.class) {
			switch (derivedFeatureID) {
				case ContextPackage.CONSTANT__VISIBLE: return ContextPackage.CONTEXT_ELEMENT__VISIBLE;
				default: return -1;
			}
		}
		if (baseClass == MetaDataOwner.class) {
			switch (derivedFeatureID) {
				case ContextPackage.CONSTANT__META_DATA_ENTRIES: return BasePackage.META_DATA_OWNER__META_DATA_ENTRIES;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == GroupableElement.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == ContextElement.class) {
			switch (baseFeatureID) {
				case ContextPackage.CONTEXT_ELEMENT__VISIBLE: return ContextPackage.CONSTANT__VISIBLE;
				default: return -1;
			}
		}
		if (baseClass == MetaDataOwner.class) {
			switch (baseFeatureID) {
				case BasePackage.META_DATA_OWNER__META_DATA_ENTRIES: return ContextPackage.CONSTANT__META_DATA_ENTRIES;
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
        result.append(" (visible: ");
        result.append(visible);
        result.append(", external: ");
        result.append(external);
        result.append(", literal: ");
        result.append(literal);
        result.append(')');
        return result.toString();
    }

} // end-of: #ConstantImpl
