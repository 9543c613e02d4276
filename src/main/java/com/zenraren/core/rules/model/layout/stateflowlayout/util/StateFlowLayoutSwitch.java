package com.zenraren.core.rules.model.layout.stateflowlayout.util;

import com.zenraren.core.rules.model.layout.stateflowlayout.AbstractNode;
import com.zenraren.core.rules.model.layout.stateflowlayout.BendPoint;
import com.zenraren.core.rules.model.layout.stateflowlayout.BendPoints;
import com.zenraren.core.rules.model.layout.stateflowlayout.Point;
import com.zenraren.core.rules.model.layout.stateflowlayout.RoutingStyle;
import com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowEdge;
import com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowLayout;
import com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowLayoutPackage;
import com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowNode;
import com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowShape;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance hierarchy. It supports the call
 * {@link #doSwitch(EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object and proceeding up the inheritance hierarchy until a non-null result is
 * returned, which is the result of the switch. <!-- end-user-doc -->
 *
 * @see com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowLayoutPackage
 * @generated
 */
public class StateFlowLayoutSwitch<T> extends Switch<T> {
    /**
     * The cached model package <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    protected static StateFlowLayoutPackage modelPackage;

    /**
     * Creates an instance of the switch. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    public StateFlowLayoutSwitch() {
        if (modelPackage == null) {
            modelPackage = StateFlowLayoutPackage.eINSTANCE;
        }
    }

    /**
     * Checks whether this is a switch for the given package. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @parameter ePackage the package in question.
     * @return whether this is a switch for the given package.
     * @generated
     */
    @Override
    protected boolean isSwitchFor(EPackage ePackage) {
        return ePackage == modelPackage;
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that
     * result. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    @Override
    protected T doSwitch(int classifierID, EObject theEObject) {
        switch (classifierID) {
        case StateFlowLayoutPackage.STATE_FLOW_LAYOUT: {
            StateFlowLayout stateFlowLayout = (StateFlowLayout) theEObject;
            T result = caseStateFlowLayout(stateFlowLayout);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case StateFlowLayoutPackage.ABSTRACT_NODE: {
            AbstractNode abstractNode = (AbstractNode) theEObject;
            T result = caseAbstractNode(abstractNode);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case StateFlowLayoutPackage.STATE_FLOW_EDGE: {
            StateFlowEdge stateFlowEdge = (StateFlowEdge) theEObject;
            T result = caseStateFlowEdge(stateFlowEdge);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case StateFlowLayoutPackage.POINT: {
            Point point = (Point) theEObject;
            T result = casePoint(point);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case StateFlowLayoutPackage.ROUTING_STYLE: {
            RoutingStyle routingStyle = (RoutingStyle) theEObject;
            T result = caseRoutingStyle(routingStyle);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case StateFlowLayoutPackage.BEND_POINT: {
            BendPoint bendPoint = (BendPoint) theEObject;
            T result = caseBendPoint(bendPoint);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case StateFlowLayoutPackage.BEND_POINTS: {
            BendPoints bendPoints = (BendPoints) theEObject;
            T result = caseBendPoints(bendPoints);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case StateFlowLayoutPackage.STATE_FLOW_SHAPE: {
            StateFlowShape stateFlowShape = (StateFlowShape) theEObject;
            T result = caseStateFlowShape(stateFlowShape);
            if (result == null)
                result = caseAbstractNode(stateFlowShape);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case StateFlowLayoutPackage.STATE_FLOW_NODE: {
            StateFlowNode stateFlowNode = (StateFlowNode) theEObject;
            T result = caseStateFlowNode(stateFlowNode);
            if (result == null)
                result = caseAbstractNode(stateFlowNode);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        default:
            return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>State Flow Layout</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     *
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>State Flow Layout</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseStateFlowLayout(StateFlowLayout object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Node</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     *
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Node</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseAbstractNode(AbstractNode object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>State Flow Node</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     *
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>State Flow Node</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseStateFlowNode(StateFlowNode object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>State Flow Edge</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     *
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>State Flow Edge</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseStateFlowEdge(StateFlowEdge object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Point</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     *
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Point</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T casePoint(Point object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Routing Style</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     *
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Routing Style</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseRoutingStyle(RoutingStyle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Bend Point</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     *
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Bend Point</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseBendPoint(BendPoint object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Bend Points</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     *
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Bend Points</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseBendPoints(BendPoints object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>State Flow Shape</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     *
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>State Flow Shape</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseStateFlowShape(StateFlowShape object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the switch, but this is the last case
     * anyway. <!-- end-user-doc -->
     *
     * @param object
     *            the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    @Override
    public T defaultCase(EObject object) {
        return null;
    }

} //StateFlowLayoutSwitch
