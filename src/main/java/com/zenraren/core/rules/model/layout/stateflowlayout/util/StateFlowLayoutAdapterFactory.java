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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides an adapter <code>createXXX</code> method
 * for each class of the model. <!-- end-user-doc -->
 *
 * @see com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowLayoutPackage
 * @generated
 */
public class StateFlowLayoutAdapterFactory extends AdapterFactoryImpl {
    /**
     * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    protected static StateFlowLayoutPackage modelPackage;

    /**
     * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    public StateFlowLayoutAdapterFactory() {
        if (modelPackage == null) {
            modelPackage = StateFlowLayoutPackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object. <!-- begin-user-doc --> This implementation
     * returns <code>true</code> if the object is either the model's package or is an instance object of the model.
     * <!-- end-user-doc -->
     *
     * @return whether this factory is applicable for the type of the object.
     * @generated
     */
    @Override
    public boolean isFactoryForType(Object object) {
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            return ((EObject) object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }

    /**
     * The switch that delegates to the <code>createXXX</code> methods. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @generated
     */
    protected StateFlowLayoutSwitch<Adapter> modelSwitch = new StateFlowLayoutSwitch<Adapter>() {
        @Override
        public Adapter caseStateFlowLayout(StateFlowLayout object) {
            return createStateFlowLayoutAdapter();
        }

        @Override
        public Adapter caseAbstractNode(AbstractNode object) {
            return createAbstractNodeAdapter();
        }

        @Override
        public Adapter caseStateFlowEdge(StateFlowEdge object) {
            return createStateFlowEdgeAdapter();
        }

        @Override
        public Adapter casePoint(Point object) {
            return createPointAdapter();
        }

        @Override
        public Adapter caseRoutingStyle(RoutingStyle object) {
            return createRoutingStyleAdapter();
        }

        @Override
        public Adapter caseBendPoint(BendPoint object) {
            return createBendPointAdapter();
        }

        @Override
        public Adapter caseBendPoints(BendPoints object) {
            return createBendPointsAdapter();
        }

        @Override
        public Adapter caseStateFlowShape(StateFlowShape object) {
            return createStateFlowShapeAdapter();
        }

        @Override
        public Adapter caseStateFlowNode(StateFlowNode object) {
            return createStateFlowNodeAdapter();
        }

        @Override
        public Adapter defaultCase(EObject object) {
            return createEObjectAdapter();
        }
    };

    /**
     * Creates an adapter for the <code>target</code>. <!-- begin-user-doc --> This is the important adapter creation
     * method. EMF notifies the target of the new adapter created with this factory by calling
     * <code>{@link Adapter#setTarget(org.eclipse.emf.common.notify.Notifier) setTarget}</code> method on this adapter.
     * <!-- end-user-doc -->
     *
     * @param target
     *            the object to adapt.
     * @return the adapter for the <code>target</code>.
     * @generated
     */
    @Override
    public Adapter createAdapter(Notifier target) {
        return modelSwitch.doSwitch((EObject) target);
    }

    /**
     * Creates a new adapter for an object of class '{@link com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowLayout <em>State Flow Layout</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowLayout
     * @generated
     */
    public Adapter createStateFlowLayoutAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.zenraren.core.rules.model.layout.stateflowlayout.AbstractNode <em>Node</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
     * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see com.zenraren.core.rules.model.layout.stateflowlayout.AbstractNode
     * @generated
     */
    public Adapter createAbstractNodeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowNode <em>State Flow Node</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowNode
     * @generated
     */
    public Adapter createStateFlowNodeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowEdge <em>State Flow Edge</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowEdge
     * @generated
     */
    public Adapter createStateFlowEdgeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.zenraren.core.rules.model.layout.stateflowlayout.Point <em>Point</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
     * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see com.zenraren.core.rules.model.layout.stateflowlayout.Point
     * @generated
     */
    public Adapter createPointAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.zenraren.core.rules.model.layout.stateflowlayout.RoutingStyle <em>Routing Style</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see com.zenraren.core.rules.model.layout.stateflowlayout.RoutingStyle
     * @generated
     */
    public Adapter createRoutingStyleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.zenraren.core.rules.model.layout.stateflowlayout.BendPoint <em>Bend Point</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see com.zenraren.core.rules.model.layout.stateflowlayout.BendPoint
     * @generated
     */
    public Adapter createBendPointAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.zenraren.core.rules.model.layout.stateflowlayout.BendPoints <em>Bend Points</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see com.zenraren.core.rules.model.layout.stateflowlayout.BendPoints
     * @generated
     */
    public Adapter createBendPointsAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowShape <em>State Flow Shape</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowShape
     * @generated
     */
    public Adapter createStateFlowShapeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for the default case. <!-- begin-user-doc --> This default implementation returns null.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @generated
     */
    public Adapter createEObjectAdapter() {
        return null;
    }

} //StateFlowLayoutAdapterFactory
