package de.ixsaza.model.context.impl;

import de.ixsaza.model.Context;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.binding.TypeBinding;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.context.Value;
import de.ixsaza.model.context.util.ModelResolvingUtil;
import de.ixsaza.model.environment.TargetEnvironment;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Type</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link de.ixsaza.model.context.impl.TypeImpl#getDefaultValue <em>Default Value</em>}</li>
 * <li>{@link de.ixsaza.model.context.impl.TypeImpl#getTypeBindings <em>Type Bindings</em>}</li>
 * </ul>
 * <!-- end-user-doc -->
 * 
 * @generated
 */
public abstract class TypeImpl extends ContextElementImpl implements Type {

    /**
     * The cached value of the '{@link #getDefaultValue() <em>Default Value</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getDefaultValue()
     * @generated
     * @ordered
     */
    protected Value defaultValue;

    /**
     * The cached value of the '{@link #getTypeBindings() <em>Type Bindings</em>}'
     * containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getTypeBindings()
     * @generated
     * @ordered
     */
    protected EList<TypeBinding> typeBindings;

    /**
     * <!-- begin-user-doc -->
     * Creates a new {@link TypeImpl}.
     * <!-- end-user-doc -->
     * @generated
     */
    protected TypeImpl() {
        super();
    }

    /**
     * Returns the {@link EClass} of this {@link org.eclipse.emf.ecore.EObject} element
     * <!-- begin-user-doc -->
     * @return {@link EClass}.
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return ContextPackage.Literals.TYPE;
    }

    /**
     * Returns the default value of this {@link Type}.
     * <!-- begin-user-doc -->
     * @return {@link Value} as current default value.
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Value getDefaultValue() {
        if (defaultValue != null && defaultValue.eIsProxy()) {
            InternalEObject oldDefaultValue = (InternalEObject)defaultValue;
            defaultValue = (Value)eResolveProxy(oldDefaultValue);
            if (defaultValue != oldDefaultValue) {
                InternalEObject newDefaultValue = (InternalEObject)defaultValue;
                NotificationChain msgs = oldDefaultValue.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, null);
                if (newDefaultValue.eInternalContainer() == null) {
                    msgs = newDefaultValue.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
                }
                if (msgs != null) msgs.dispatch();
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 4, oldDefaultValue, defaultValue));
            }
        }
        return defaultValue;
    }

    /**
     * <!-- begin-user-doc -->
     * Returns the {@link Value} of this {@link Type}.
     * <!-- end-user-doc -->
     * @return {@link Value} as basic default value.
     * @generated
     */
    public Value basicGetDefaultValue() {
        return defaultValue;
    }

    /**
     * <!-- begin-user-doc -->
     * Sets the given {@link Value} as the basic default value for this {@link Type}.
     * <!-- end-user-doc -->
     * @param newDefaultValue the {@link Value} that is to be set.
     * @generated
     */
    public NotificationChain basicSetDefaultValue(Value newDefaultValue, NotificationChain msgs) {
        Value oldDefaultValue = defaultValue;
        defaultValue = newDefaultValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldDefaultValue, newDefaultValue);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * <!-- begin-user-doc -->
     * Sets the given {@link Value} as new default value.
     * <!-- end-user-doc -->
     * @param newDefaultValue the {@link Value} that is to be set as new default value.
     * @generated
     */
    @Override
    public void setDefaultValue(Value newDefaultValue) {
        if (newDefaultValue != defaultValue) {
            NotificationChain msgs = null;
            if (defaultValue != null)
                msgs = ((InternalEObject)defaultValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
            if (newDefaultValue != null)
                msgs = ((InternalEObject)newDefaultValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
            msgs = basicSetDefaultValue(newDefaultValue, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, newDefaultValue, newDefaultValue));
    }

    /**
     * <!-- begin-user-doc -->
     * Returns the list of the current {@link TypeBinding}s.
     * <!-- end-user-doc -->
     * @return {@link EList} of the current {@link TypeBinding}s.
     * @generated
     */
    @Override
    public EList<TypeBinding> getTypeBindings() {
        if (typeBindings == null) {
            typeBindings = new EObjectContainmentEList.Resolving<>(TypeBinding.class, this, 5);
        }
        return typeBindings;
    }

    @Override
    public boolean isAssignableFrom(Type type) {
        return type != null && type.getDistance(this) != -1;
    }

    /**
     * Computes the distance between a given {@link Type} and a given {@link VRClass} for an active {@link TypeBinding}.
     * <!-- begin-user-doc -->
     * @param from the given {@link Type} that is to be checked for its distance to a given {@link VRClass}.
     * @param to the {@link VRClass} that is to be used as target for the distance check between a given {@link Type}.
     * @return an {@link Integer} that represents the distance value from a given {@link Type} to a given {@link VRClass}.
     * <!-- end-user-doc -->
     */
    protected int getDirectDistance(Type from, VRClass to) {
        if (from == to)
            return 0;
        if (to.isExternal()) { // special case: external can be assigned if a mapping/binding is possible
            TypeBinding binding = findActiveTypeBinding(to);
            if (binding != null)
                return binding.getDistanceFrom(from);
        }
        return -1;
    }

    /**
     * Returns the first {@link TypeBinding} of a given {@link VRClass} whose target environment is
     * configured in the enclosing {@link RuleModel}.
     * <!-- begin-user-doc -->
     * @param cls the given {@link VRClass} that is used as search criteria.
     * @return the matching {@link TypeBinding}, or <code>null</code> if there is none.
     * <!-- end-user-doc -->
     */
    protected TypeBinding findActiveTypeBinding(VRClass cls) {
        Context context = cls.getParentContext();
        while (!(context instanceof RuleModel)) { // go to the root context
            context = (Context) context.getParent();
        }
        List<TargetEnvironment> targetEnvironments = ((RuleModel)context).getConfiguredTargetEnvironments();
        for (TypeBinding binding : cls.getTypeBindings()) {
            if (targetEnvironments.contains(binding.getTargetEnvironment()))
                return binding;
        }
        return null;
    }

    /**
     * Computes the distance between this {@link Type} and a given {@link Type}.
     * The actual computation is delegated to {@link #getDistanceInternal(Type)} via {@link ModelResolvingUtil}.
     * <!-- begin-user-doc -->
     * @param type the given {@link Type} that is to be checked for its distance to this {@link Type}.
     * @return an {@link Integer} that represents the distance value between the two types.
     * <!-- end-user-doc -->
     */
    @Override
    public final int getDistance(Type type) {
        return ModelResolvingUtil.getDistance(this, type, () -> getDistanceInternal(type));
    }

    /**
     * Computes the distance between this {@link Type} and a given {@link Type}.
     * The actual computation is performed within the implementation class that must extend from this class {@link TypeImpl}.
     * <!-- begin-user-doc -->
     * @param type the given {@link Type} that is to be checked for its distance to this {@link Type}.
     * @return an {@link Integer} that represents the distance value between the two types.
     * <!-- end-user-doc -->
     */
    protected abstract int getDistanceInternal(Type type);

    @Override
    public Context getParentContext() {
        return ContextInhabitantImpl.getContext(this);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 4:
                return basicSetDefaultValue(null, msgs);
            case 5:
                return ((InternalEList<?>)getTypeBindings()).basicRemove(otherEnd, msgs);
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
            case 4:
                if (resolve) return getDefaultValue();
                return basicGetDefaultValue();
            case 5:
                return getTypeBindings();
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
            case 4:
                setDefaultValue((Value)newValue);
                return;
            case 5:
                getTypeBindings().clear();
                getTypeBindings().addAll((Collection<? extends TypeBinding>)newValue);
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
            case 4:
                setDefaultValue((Value)null);
                return;
            case 5:
                getTypeBindings().clear();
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
            case 4:
                return defaultValue != null;
            case 5:
                return typeBindings != null && !typeBindings.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} // TypeImpl
