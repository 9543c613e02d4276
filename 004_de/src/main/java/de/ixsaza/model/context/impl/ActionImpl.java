package de.ixsaza.model.context.impl;

import de.ixsaza.model.Context;
import de.ixsaza.model.binding.ActionBinding;
import de.ixsaza.model.context.Action;
import de.ixsaza.model.context.ActionType;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.ParameterValue;
import de.ixsaza.model.context.Value;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Action</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link de.ixsaza.model.context.impl.ActionImpl#getActionType <em>Action Type</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.ActionImpl#getInitParameterValues <em>Init Parameter Values</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.ActionImpl#getActionBindings <em>Action Bindings</em>}</li>
 *   <li>{@link de.ixsaza.model.context.impl.ActionImpl#getActionTypeName <em>Action Type Name</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ActionImpl extends InterfaceElementImpl implements Action {
    /**
     * The cached value of the '{@link #getInitParameterValues() <em>Init Parameter Values</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getInitParameterValues()
     * @generated
     * @ordered
     */
    protected EList<ParameterValue> initParameterValues;

    /**
     * The cached value of the '{@link #getActionBindings() <em>Action Bindings</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getActionBindings()
     * @generated
     * @ordered
     */
    protected EList<ActionBinding> actionBindings;

    /**
     * The default value of the '{@link #getActionTypeName() <em>Action Type Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getActionTypeName()
     * @generated
     * @ordered
     */
    protected static final String ACTION_TYPE_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getActionTypeName() <em>Action Type Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getActionTypeName()
     * @generated
     * @ordered
     */
    protected String actionTypeName = ACTION_TYPE_NAME_EDEFAULT;

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected ActionImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return ContextPackage.Literals.ACTION;
    }

    /**
     * <!-- begin-user-doc -->
     * Referenced ActionType
     * <!-- end-user-doc -->
     * @generated NOT
     */
    public ActionType getActionType() {
        Context context = this.getParentContext();
        if(this.getActionTypeName() != null && context != null)
            return context.resolveActionType(this.getActionTypeName());
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public ActionType basicGetActionType() {
        return getActionType();
    }

    /**
     * <!-- begin-user-doc -->
     * Init parameterValues
     * <!-- end-user-doc -->
     * @generated NOT
     */
    public EList<ParameterValue> getInitParameterValues() {
        if(initParameterValues == null)
            initParameterValues =
                    new EObjectContainmentEList.Resolving<ParameterValue>(ParameterValue.class, this,
                            16);
        return initParameterValues;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public EList<ActionBinding> getActionBindings() {
        if(actionBindings == null)
            actionBindings =
                    new EObjectContainmentEList.Resolving<ActionBinding>(ActionBinding.class, this,
                            17);
        return actionBindings;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getActionTypeName() {
        return actionTypeName;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setActionTypeName(String newActionTypeName) {
        String oldActionTypeName = actionTypeName;
        actionTypeName = newActionTypeName;
        if(eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    18, oldActionTypeName, actionTypeName));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    public Value getInitParameterValue(Parameter parameter) {
        List<ParameterValue> initParameterValues = this.getInitParameterValues();
        for(ParameterValue initParameterValue : initParameterValues) {
            if(parameter.equals(initParameterValue.getTarget()))
                return initParameterValue.getValue();
        }
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    public Parameter resolveParameter(String name) {
        ActionType actionType = getActionType();
        if(actionType != null) {
            List<Parameter> parameters = actionType.getInitParameters();
            for(Parameter parameter : parameters) {
                if(name.equals(parameter.getName()))
                    return parameter;
            }
        }
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    public EList getCallParameters(Context caller) {
        return this.getInterfaceElements();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    @Override
    public EList getInterfaceElements() {
        ActionType at = getActionType();
        if(at != null)
            return at.getExecParameters();
        else
            return ECollections.EMPTY_ELIST;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    public EList getConfigurationBindings() {
        return ECollections.unmodifiableEList(this.getActionBindings());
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
            case 16:
                return ((InternalEList)getInitParameterValues()).basicRemove(otherEnd, msgs);
            case 17:
                return ((InternalEList)getActionBindings()).basicRemove(otherEnd, msgs);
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
            case 15:
                if(resolve)
                    return getActionType();
                return basicGetActionType();
            case 16:
                return getInitParameterValues();
            case 17:
                return getActionBindings();
            case 18:
                return getActionTypeName();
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
            case 16:
                getInitParameterValues().clear();
                getInitParameterValues().addAll((Collection<? extends ParameterValue>)newValue);
                return;
            case 17:
                getActionBindings().clear();
                getActionBindings().addAll((Collection<? extends ActionBinding>)newValue);
                return;
            case 18:
                setActionTypeName((String)newValue);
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
            case 16:
                getInitParameterValues().clear();
                return;
            case 17:
                getActionBindings().clear();
                return;
            case 18:
                setActionTypeName(ACTION_TYPE_NAME_EDEFAULT);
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
            case 15:
                return basicGetActionType() != null;
            case 16:
                return initParameterValues != null && !initParameterValues.isEmpty();
            case 17:
                return actionBindings != null && !actionBindings.isEmpty();
            case 18:
                return ACTION_TYPE_NAME_EDEFAULT == null
                        ? actionTypeName != null
                        : !ACTION_TYPE_NAME_EDEFAULT.equals(actionTypeName);
        }
        return super.eIsSet(featureID);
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
        result.append(" (actionTypeName: ");
        result.append(actionTypeName);
        result.append(')');
        return result.toString();
    }

} //ActionImpl
