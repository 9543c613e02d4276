package com.zenraren.core.rules.model.layout.stateflowlayout.impl;

import com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowLayoutPackage;
import com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowShape;

import de.ixsaza.model.Note;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>State Flow Shape</b></em>'. <!-- end-user-doc
 * -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.zenraren.core.rules.model.layout.stateflowlayout.impl.StateFlowShapeImpl#getNote <em>Note</em>}</li>
 * </ul>
 *
 * @generated
 */
public class StateFlowShapeImpl extends AbstractNodeImpl implements StateFlowShape {
    /**
     * The cached value of the '{@link #getNote() <em>Note</em>}' reference. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     *
     * @see #getNote()
     * @generated
     * @ordered
     */
    protected Note note;

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    protected StateFlowShapeImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return StateFlowLayoutPackage.Literals.STATE_FLOW_SHAPE;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public Note getNote() {
        if (note != null && note.eIsProxy()) {
            InternalEObject oldNote = (InternalEObject) note;
            note = (Note) eResolveProxy(oldNote);
            if (note != oldNote) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                            StateFlowLayoutPackage.STATE_FLOW_SHAPE__NOTE, oldNote, note));
            }
        }
        return note;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    public Note basicGetNote() {
        return note;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void setNote(Note newNote) {
        Note oldNote = note;
        note = newNote;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, StateFlowLayoutPackage.STATE_FLOW_SHAPE__NOTE,
                    oldNote, note));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case StateFlowLayoutPackage.STATE_FLOW_SHAPE__NOTE:
            if (resolve)
                return getNote();
            return basicGetNote();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case StateFlowLayoutPackage.STATE_FLOW_SHAPE__NOTE:
            setNote((Note) newValue);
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
        case StateFlowLayoutPackage.STATE_FLOW_SHAPE__NOTE:
            setNote((Note) null);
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
        case StateFlowLayoutPackage.STATE_FLOW_SHAPE__NOTE:
            return note != null;
        }
        return super.eIsSet(featureID);
    }

} //StateFlowShapeImpl
