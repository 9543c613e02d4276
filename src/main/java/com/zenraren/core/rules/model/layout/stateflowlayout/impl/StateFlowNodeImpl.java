package com.zenraren.core.rules.model.layout.stateflowlayout.impl;

import com.zenraren.core.rules.model.layout.stateflowlayout.Orientation;
import com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowLayoutPackage;
import com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowNode;
import com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowShape;

import de.ixsaza.model.stateflow.State;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>State Flow Node</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.zenraren.core.rules.model.layout.stateflowlayout.impl.StateFlowNodeImpl#getState <em>State</em>}</li>
 * <li>{@link com.zenraren.core.rules.model.layout.stateflowlayout.impl.StateFlowNodeImpl#getNotes <em>Notes</em>}</li>
 * <li>{@link com.zenraren.core.rules.model.layout.stateflowlayout.impl.StateFlowNodeImpl#getLabelOrientation <em>Label
 * Orientation</em>}</li>
 * </ul>
 *
 * @generated
 */
public class StateFlowNodeImpl extends AbstractNodeImpl implements StateFlowNode {
    /**
     * The cached value of the '{@link #getState() <em>State</em>}' reference. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     *
     * @see #getState()
     * @generated
     * @ordered
     */
    protected State state;

    /**
     * The cached value of the '{@link #getNotes() <em>Notes</em>}' containment reference list. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getNotes()
     * @generated
     * @ordered
     */
    protected EList<StateFlowShape> notes;

    /**
     * The default value of the '{@link #getLabelOrientation() <em>Label Orientation</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getLabelOrientation()
     * @generated
     * @ordered
     */
    protected static final Orientation LABEL_ORIENTATION_EDEFAULT = Orientation.NORTH;

    /**
     * The cached value of the '{@link #getLabelOrientation() <em>Label Orientation</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getLabelOrientation()
     * @generated
     * @ordered
     */
    protected Orientation labelOrientation = LABEL_ORIENTATION_EDEFAULT;

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    protected StateFlowNodeImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return StateFlowLayoutPackage.Literals.STATE_FLOW_NODE;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public State getState() {
        if (state != null && state.eIsProxy()) {
            InternalEObject oldState = (InternalEObject) state;
            state = (State) eResolveProxy(oldState);
            if (state != oldState) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                            StateFlowLayoutPackage.STATE_FLOW_NODE__STATE, oldState, state));
            }
        }
        return state;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    public State basicGetState() {
        return state;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setState(State newState) {
        State oldState = state;
        state = newState;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, StateFlowLayoutPackage.STATE_FLOW_NODE__STATE,
                    oldState, state));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public EList<StateFlowShape> getNotes() {
        if (notes == null) {
            notes = new EObjectContainmentEList.Resolving<StateFlowShape>(StateFlowShape.class, this,
                    StateFlowLayoutPackage.STATE_FLOW_NODE__NOTES);
        }
        return notes;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public Orientation getLabelOrientation() {
        return labelOrientation;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setLabelOrientation(Orientation newLabelOrientation) {
        Orientation oldLabelOrientation = labelOrientation;
        labelOrientation = newLabelOrientation == null ? LABEL_ORIENTATION_EDEFAULT : newLabelOrientation;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    StateFlowLayoutPackage.STATE_FLOW_NODE__LABEL_ORIENTATION, oldLabelOrientation, labelOrientation));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        case StateFlowLayoutPackage.STATE_FLOW_NODE__NOTES:
            return ((InternalEList<?>) getNotes()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case StateFlowLayoutPackage.STATE_FLOW_NODE__STATE:
            if (resolve)
                return getState();
            return basicGetState();
        case StateFlowLayoutPackage.STATE_FLOW_NODE__NOTES:
            return getNotes();
        case StateFlowLayoutPackage.STATE_FLOW_NODE__LABEL_ORIENTATION:
            return getLabelOrientation();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case StateFlowLayoutPackage.STATE_FLOW_NODE__STATE:
            setState((State) newValue);
            return;
        case StateFlowLayoutPackage.STATE_FLOW_NODE__NOTES:
            getNotes().clear();
            getNotes().addAll((Collection<? extends StateFlowShape>) newValue);
            return;
        case StateFlowLayoutPackage.STATE_FLOW_NODE__LABEL_ORIENTATION:
            setLabelOrientation((Orientation) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case StateFlowLayoutPackage.STATE_FLOW_NODE__STATE:
            setState((State) null);
            return;
        case StateFlowLayoutPackage.STATE_FLOW_NODE__NOTES:
            getNotes().clear();
            return;
        case StateFlowLayoutPackage.STATE_FLOW_NODE__LABEL_ORIENTATION:
            setLabelOrientation(LABEL_ORIENTATION_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case StateFlowLayoutPackage.STATE_FLOW_NODE__STATE:
            return state != null;
        case StateFlowLayoutPackage.STATE_FLOW_NODE__NOTES:
            return notes != null && !notes.isEmpty();
        case StateFlowLayoutPackage.STATE_FLOW_NODE__LABEL_ORIENTATION:
            return labelOrientation != LABEL_ORIENTATION_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public String toString() {
        if (eIsProxy())
            return super.toString();

        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (labelOrientation: ");
        result.append(labelOrientation);
        result.append(')');
        return result.toString();
    }

} //StateFlowNodeImpl
