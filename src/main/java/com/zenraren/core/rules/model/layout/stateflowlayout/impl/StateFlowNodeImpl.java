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
                            4, oldState, state));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 4,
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
                    5);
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
                    6, oldLabelOrientation, labelOrientation));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        case 5:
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
        case 4:
            if (resolve)
                return getState();
            return basicGetState();
        case 5:
            return getNotes();
        case 6:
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
        case 4:
            setState((State) newValue);
            return;
        case 5:
            getNotes().clear();
            getNotes().addAll((Collection<? extends StateFlowShape>) newValue);
            return;
        case 6:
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
        case 4:
            setState((State) null);
            return;
        case 5:
            getNotes().clear();
            return;
        case 6:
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
        case 4:
            return state != null;
        case 5:
            return notes != null && !notes.isEmpty();
        case 6:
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
