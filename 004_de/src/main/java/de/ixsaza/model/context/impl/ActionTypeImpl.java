package de.ixsaza.model.context.impl;

import de.ixsaza.model.Context;
import de.ixsaza.model.LocalizedNamedElement;
import de.ixsaza.model.binding.ActionTypeBinding;
import de.ixsaza.model.context.ActionType;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.Parameter;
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

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Action Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link de.ixsaza.model.context.impl.ActionTypeImpl#getLocalizedName <em>Localized Name</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.ActionTypeImpl#getInitParameters <em>Init Parameters</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.ActionTypeImpl#getExecParameters <em>Exec Parameters</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.ActionTypeImpl#getActionTypeBindings <em>Action Type Bindings</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ActionTypeImpl extends ContextElementImpl implements ActionType {
    /**
     * The default value of the '{@link #getLocalizedName() <em>Localized Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getLocalizedName()
     * @generated
     * @ordered
     */
    protected static final String LOCALIZED_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getLocalizedName() <em>Localized Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getLocalizedName()
     * @generated
     * @ordered
     */
    protected String localizedName = LOCALIZED_NAME_EDEFAULT;

    /**
     * The cached value of the '{@link #getInitParameters() <em>Init Parameters</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getInitParameters()
     * @generated
     * @ordered
     */
    protected EList<Parameter> initParameters;

    /**
     * The cached value of the '{@link #getExecParameters() <em>Exec Parameters</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getExecParameters()
     * @generated
     * @ordered
     */
    protected EList<Parameter> execParameters;

    /**
     * The cached value of the '{@link #getActionTypeBindings() <em>Action Type Bindings</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getActionTypeBindings()
     * @generated
     * @ordered
     */
    protected EList<ActionTypeBinding> actionTypeBindings;

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected ActionTypeImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return ContextPackage.Literals.ACTION_TYPE;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getLocalizedName() {
        return localizedName;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setLocalizedName(String newLocalizedName) {
        String oldLocalizedName = localizedName;
        localizedName = newLocalizedName;
        if(eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    4, oldLocalizedName, localizedName));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public EList<Parameter> getInitParameters() {
        if(initParameters == null)
            initParameters =
                    new EObjectContainmentEList.Resolving<Parameter>(Parameter.class, this,
                            5);
        return initParameters;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public EList<Parameter> getExecParameters() {
        if(execParameters == null)
            execParameters =
                    new EObjectContainmentEList.Resolving<Parameter>(Parameter.class, this,
                            6);
        return execParameters;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    public EList<ActionTypeBinding> getActionTypeBindings() {
        if(actionTypeBindings == null)
            actionTypeBindings =
                    new EObjectContainmentEList.Resolving<ActionTypeBinding>(ActionTypeBinding.class, this,
                            7);
        return actionTypeBindings;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    public ActionTypeBinding getActionTypeBinding(String name) {
        for(ActionTypeBinding binding : getActionTypeBindings()) {
            if(name.equals(binding.getName()))
                return binding;
        }

        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    public EList getActionTypeBindings(TargetEnvironment targetEnvironment) {
        EList bindings = new BasicEList();
        List<ActionTypeBinding> allBindings = this.getActionTypeBindings();

        for(ActionTypeBinding binding : allBindings) {
            if(binding.getTargetEnvironment() == targetEnvironment)
                bindings.add(binding);
        }

        return bindings;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    public Context getParentContext() {
        return ContextInhabitantImpl.getContext(this);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
            NotificationChain msgs) {
        switch (featureID) {
            case 5:
                return ((InternalEList)getInitParameters()).basicRemove(otherEnd, msgs);
            case 6:
                return ((InternalEList)getExecParameters()).basicRemove(otherEnd, msgs);
            case 7:
                return ((InternalEList)getActionTypeBindings()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 4:
                return getLocalizedName();
            case 5:
                return getInitParameters();
            case 6:
                return getExecParameters();
            case 7:
                return getActionTypeBindings();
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
                setLocalizedName((String)newValue);
                return;
            case 5:
                getInitParameters().clear();
                getInitParameters().addAll((Collection<? extends Parameter>)newValue);
                return;
            case 6:
                getExecParameters().clear();
                getExecParameters().addAll((Collection<? extends Parameter>)newValue);
                return;
            case 7:
                getActionTypeBindings().clear();
                getActionTypeBindings().addAll((Collection<? extends ActionTypeBinding>)newValue);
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
                setLocalizedName(LOCALIZED_NAME_EDEFAULT);
                return;
            case 5:
                getInitParameters().clear();
                return;
            case 6:
                getExecParameters().clear();
                return;
            case 7:
                getActionTypeBindings().clear();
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
                return LOCALIZED_NAME_EDEFAULT == null
                        ? localizedName != null
                        : !LOCALIZED_NAME_EDEFAULT.equals(localizedName);
            case 5:
                return initParameters != null && !initParameters.isEmpty();
            case 6:
                return execParameters != null && !execParameters.isEmpty();
            case 7:
                return actionTypeBindings != null && !actionTypeBindings.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        if(baseClass == ContextInhabitant.class) {
            switch (derivedFeatureID) {
                default:
                    return -1;
            }
        }
        if(baseClass == LocalizedNamedElement.class) {
            switch (derivedFeatureID) {
                // localizedName
                case 4:
                    return 2;
                default:
                    return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        if(baseClass == ContextInhabitant.class) {
            switch (baseFeatureID) {
                default:
                    return -1;
            }
        }
        if(baseClass == LocalizedNamedElement.class) {
            switch (baseFeatureID) {
                // localizedName
                case 2:
                    return 4;
                default:
                    return -1;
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
        if(eIsProxy())
            return super.toString();

        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (localizedName: ");
        result.append(localizedName);
        result.append(')');
        return result.toString();
    }

} //ActionTypeImpl
