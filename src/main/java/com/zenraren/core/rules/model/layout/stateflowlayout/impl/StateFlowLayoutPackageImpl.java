package com.zenraren.core.rules.model.layout.stateflowlayout.impl;

import com.zenraren.core.rules.model.layout.stateflowlayout.AbstractNode;
import com.zenraren.core.rules.model.layout.stateflowlayout.BendPoint;
import com.zenraren.core.rules.model.layout.stateflowlayout.BendPoints;
import com.zenraren.core.rules.model.layout.stateflowlayout.JumpLinkStatus;
import com.zenraren.core.rules.model.layout.stateflowlayout.JumpLinkType;
import com.zenraren.core.rules.model.layout.stateflowlayout.Orientation;
import com.zenraren.core.rules.model.layout.stateflowlayout.Point;
import com.zenraren.core.rules.model.layout.stateflowlayout.Routing;
import com.zenraren.core.rules.model.layout.stateflowlayout.RoutingStyle;
import com.zenraren.core.rules.model.layout.stateflowlayout.Smoothness;
import com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowEdge;
import com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowLayout;
import com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowLayoutFactory;
import com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowLayoutPackage;
import com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowNode;
import com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowShape;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.binding.BindingPackage;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.util.NoopValidator;
import de.ixsaza.model.data.DataPackage;
import de.ixsaza.model.decisiontable.DecisiontablePackage;
import de.ixsaza.model.environment.EnvironmentPackage;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.flow.FlowPackage;
import de.ixsaza.model.rule.RulePackage;
import de.ixsaza.model.stateflow.StateFlowPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>. <!-- end-user-doc -->
 * 
 * @generated
 */
public class StateFlowLayoutPackageImpl extends EPackageImpl implements StateFlowLayoutPackage {

    /**
     * @generated
     */
    private EClass stateFlowLayoutEClass = null;

    /**
     * @generated
     */
    private EClass abstractNodeEClass = null;

    /**
     * @generated
     */
    private EClass stateFlowNodeEClass = null;

    /**
     * @generated
     */
    private EClass stateFlowEdgeEClass = null;

    /**
     * @generated
     */
    private EClass pointEClass = null;

    /**
     * @generated
     */
    private EClass routingStyleEClass = null;

    /**
     * @generated
     */
    private EClass bendPointEClass = null;

    /**
     * @generated
     */
    private EClass bendPointsEClass = null;

    /**
     * @generated
     */
    private EClass stateFlowShapeEClass = null;

    /**
     * @generated
     */
    private EEnum routingEEnum = null;

    /**
     * @generated
     */
    private EEnum jumpLinkStatusEEnum = null;

    /**
     * @generated
     */
    private EEnum smoothnessEEnum = null;

    /**
     * @generated
     */
    private EEnum jumpLinkTypeEEnum = null;

    /**
     * @generated
     */
    private EEnum orientationEEnum = null;

    /**
     * Creates an instance of the model <b>Package</b>, registered with
     * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package package URI
     * value.
     * 
     * <p>
     * Note: the correct way to create the package is via the static factory method
     * {@link #init init()}, which also performs initialization of the package, or returns the
     * registered package, if one already exists. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see org.eclipse.emf.ecore.EPackage.Registry
     * @see com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowLayoutPackage#eNS_URI
     * @see #init()
     * @generated
     */
    private StateFlowLayoutPackageImpl() {
        super("http:///de/ixsaza/layout/stateflowlayout.ecore", StateFlowLayoutFactory.eINSTANCE);
    }

    /**
     * @generated
     */
    private static boolean isInited = false;

    /**
     * <!-- begin-user-doc --> This method is used to initialize {@link StateFlowLayoutPackage#eINSTANCE} when that
     * field is accessed. Clients should not invoke it directly. Instead, they should simply access that field to
     * obtain the package. The first time it has been accessed from a particular Java virtual machine, initialization
     * is performed to complete the definition of the package and use of any other packages it depends upon. This
     * method also registers the new package with the Ecore's global
     * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry}, where it is associated with the URI given by
     * {@link #getNsURI} . In this way, the getter method, {@link StateFlowLayoutPackage#eINSTANCE}, need only invoke
     * this method and can then assume that the above has been completed. <!-- end-user-doc -->
     * 
     * @return the initialized model <b>Package</b>.
     * @see #createPackageContents()
     * @see #initializePackageContents()
     * @see com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowLayoutPackage#eNS_URI
     * @generated
     */
    public static StateFlowLayoutPackage init() {
        if (isInited)
            return (StateFlowLayoutPackage) EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/layout/stateflowlayout.ecore");

        // Obtain or create and register package
        Object registeredStateFlowLayoutPackage = EPackage.Registry.INSTANCE.get("http:///de/ixsaza/layout/stateflowlayout.ecore");
        StateFlowLayoutPackageImpl theStateFlowLayoutPackage = registeredStateFlowLayoutPackage instanceof StateFlowLayoutPackageImpl
                ? (StateFlowLayoutPackageImpl) registeredStateFlowLayoutPackage : new StateFlowLayoutPackageImpl();

        isInited = true;

        // Initialize simple dependencies
        BasePackage.eINSTANCE.eClass();
        BindingPackage.eINSTANCE.eClass();
        ContextPackage.eINSTANCE.eClass();
        EnvironmentPackage.eINSTANCE.eClass();
        ExpressionPackage.eINSTANCE.eClass();
        RulePackage.eINSTANCE.eClass();
        DataPackage.eINSTANCE.eClass();
        StateFlowPackage.eINSTANCE.eClass();
        FlowPackage.eINSTANCE.eClass();
        DecisiontablePackage.eINSTANCE.eClass();

        // Create package meta-data objects
        theStateFlowLayoutPackage.createPackageContents();

        // Initialize created meta-data
        theStateFlowLayoutPackage.initializePackageContents();

        // Register package validator
        NoopValidator.registerNoopValidator(theStateFlowLayoutPackage);

        // Mark meta-data to indicate it can't be changed
        theStateFlowLayoutPackage.freeze();

        // Update the registry and return the package
        EPackage.Registry.INSTANCE.put("http:///de/ixsaza/layout/stateflowlayout.ecore", theStateFlowLayoutPackage);
        return theStateFlowLayoutPackage;
    }

    /**
     * @generated
     */
    @Override
    public EClass getStateFlowLayout() {
        return stateFlowLayoutEClass;
    }

    /**
     * @generated
     */
    @Override
    public EReference getStateFlowLayout_Nodes() {
        return (EReference) stateFlowLayoutEClass.getEStructuralFeatures().get(0);
    }

    /**
     * @generated
     */
    @Override
    public EReference getStateFlowLayout_Edges() {
        return (EReference) stateFlowLayoutEClass.getEStructuralFeatures().get(1);
    }

    /**
     * @generated
     */
    @Override
    public EReference getStateFlowLayout_StateFlow() {
        return (EReference) stateFlowLayoutEClass.getEStructuralFeatures().get(2);
    }

    /**
     * @generated
     */
    @Override
    public EReference getStateFlowLayout_RoutingStyle() {
        return (EReference) stateFlowLayoutEClass.getEStructuralFeatures().get(3);
    }

    /**
     * @generated
     */
    @Override
    public EClass getAbstractNode() {
        return abstractNodeEClass;
    }

    /**
     * @generated
     */
    @Override
    public EAttribute getAbstractNode_X() {
        return (EAttribute) abstractNodeEClass.getEStructuralFeatures().get(0);
    }

    /**
     * @generated
     */
    @Override
    public EAttribute getAbstractNode_Y() {
        return (EAttribute) abstractNodeEClass.getEStructuralFeatures().get(1);
    }

    /**
     * @generated
     */
    @Override
    public EAttribute getAbstractNode_Height() {
        return (EAttribute) abstractNodeEClass.getEStructuralFeatures().get(2);
    }

    /**
     * @generated
     */
    @Override
    public EAttribute getAbstractNode_Width() {
        return (EAttribute) abstractNodeEClass.getEStructuralFeatures().get(3);
    }

    /**
     * @generated
     */
    @Override
    public EClass getStateFlowNode() {
        return stateFlowNodeEClass;
    }

    /**
     * @generated
     */
    @Override
    public EReference getStateFlowNode_State() {
        return (EReference) stateFlowNodeEClass.getEStructuralFeatures().get(0);
    }

    /**
     * @generated
     */
    @Override
    public EReference getStateFlowNode_Notes() {
        return (EReference) stateFlowNodeEClass.getEStructuralFeatures().get(1);
    }

    /**
     * @generated
     */
    @Override
    public EAttribute getStateFlowNode_LabelOrientation() {
        return (EAttribute) stateFlowNodeEClass.getEStructuralFeatures().get(2);
    }

    /**
     * @generated
     */
    @Override
    public EClass getStateFlowEdge() {
        return stateFlowEdgeEClass;
    }

    /**
     * @generated
     */
    @Override
    public EReference getStateFlowEdge_Transition() {
        return (EReference) stateFlowEdgeEClass.getEStructuralFeatures().get(0);
    }

    /**
     * @generated
     */
    @Override
    public EReference getStateFlowEdge_LabelPosition() {
        return (EReference) stateFlowEdgeEClass.getEStructuralFeatures().get(1);
    }

    /**
     * @generated
     */
    @Override
    public EReference getStateFlowEdge_RoutingStyle() {
        return (EReference) stateFlowEdgeEClass.getEStructuralFeatures().get(2);
    }

    /**
     * @generated
     */
    @Override
    public EReference getStateFlowEdge_Bendpoints() {
        return (EReference) stateFlowEdgeEClass.getEStructuralFeatures().get(3);
    }

    /**
     * @generated
     */
    @Override
    public EReference getStateFlowEdge_Notes() {
        return (EReference) stateFlowEdgeEClass.getEStructuralFeatures().get(4);
    }

    /**
     * @generated
     */
    @Override
    public EClass getPoint() {
        return pointEClass;
    }

    /**
     * @generated
     */
    @Override
    public EAttribute getPoint_X() {
        return (EAttribute) pointEClass.getEStructuralFeatures().get(0);
    }

    /**
     * @generated
     */
    @Override
    public EAttribute getPoint_Y() {
        return (EAttribute) pointEClass.getEStructuralFeatures().get(1);
    }

    /**
     * @generated
     */
    @Override
    public EAttribute getPoint_Origin() {
        return (EAttribute) pointEClass.getEStructuralFeatures().get(2);
    }

    /**
     * @generated
     */
    @Override
    public EClass getRoutingStyle() {
        return routingStyleEClass;
    }

    /**
     * @generated
     */
    @Override
    public EAttribute getRoutingStyle_Routing() {
        return (EAttribute) routingStyleEClass.getEStructuralFeatures().get(0);
    }

    /**
     * @generated
     */
    @Override
    public EAttribute getRoutingStyle_Smoothness() {
        return (EAttribute) routingStyleEClass.getEStructuralFeatures().get(1);
    }

    /**
     * @generated
     */
    @Override
    public EAttribute getRoutingStyle_AvoidObstructions() {
        return (EAttribute) routingStyleEClass.getEStructuralFeatures().get(2);
    }

    /**
     * @generated
     */
    @Override
    public EAttribute getRoutingStyle_ClosestDistance() {
        return (EAttribute) routingStyleEClass.getEStructuralFeatures().get(3);
    }

    /**
     * @generated
     */
    @Override
    public EAttribute getRoutingStyle_JumpLinkStatus() {
        return (EAttribute) routingStyleEClass.getEStructuralFeatures().get(4);
    }

    /**
     * @generated
     */
    @Override
    public EAttribute getRoutingStyle_JumpLinkType() {
        return (EAttribute) routingStyleEClass.getEStructuralFeatures().get(5);
    }

    /**
     * @generated
     */
    @Override
    public EAttribute getRoutingStyle_JumpLinksReverse() {
        return (EAttribute) routingStyleEClass.getEStructuralFeatures().get(6);
    }

    /**
     * @generated
     */
    @Override
    public EAttribute getRoutingStyle_RoundedBendpointsRadius() {
        return (EAttribute) routingStyleEClass.getEStructuralFeatures().get(7);
    }

    /**
     * @generated
     */
    @Override
    public EClass getBendPoint() {
        return bendPointEClass;
    }

    /**
     * @generated
     */
    @Override
    public EAttribute getBendPoint_SourceX() {
        return (EAttribute) bendPointEClass.getEStructuralFeatures().get(0);
    }

    /**
     * @generated
     */
    @Override
    public EAttribute getBendPoint_SourceY() {
        return (EAttribute) bendPointEClass.getEStructuralFeatures().get(1);
    }

    /**
     * @generated
     */
    @Override
    public EAttribute getBendPoint_TargetX() {
        return (EAttribute) bendPointEClass.getEStructuralFeatures().get(2);
    }

    /**
     * @generated
     */
    @Override
    public EAttribute getBendPoint_TargetY() {
        return (EAttribute) bendPointEClass.getEStructuralFeatures().get(3);
    }

    /**
     * @generated
     */
    @Override
    public EClass getBendPoints() {
        return bendPointsEClass;
    }

    /**
     * @generated
     */
    @Override
    public EReference getBendPoints_Points() {
        return (EReference) bendPointsEClass.getEStructuralFeatures().get(0);
    }

    /**
     * @generated
     */
    @Override
    public EClass getStateFlowShape() {
        return stateFlowShapeEClass;
    }

    /**
     * @generated
     */
    @Override
    public EReference getStateFlowShape_Note() {
        return (EReference) stateFlowShapeEClass.getEStructuralFeatures().get(0);
    }

    /**
     * @generated
     */
    @Override
    public EEnum getRouting() {
        return routingEEnum;
    }

    /**
     * @generated
     */
    @Override
    public EEnum getJumpLinkStatus() {
        return jumpLinkStatusEEnum;
    }

    /**
     * @generated
     */
    @Override
    public EEnum getSmoothness() {
        return smoothnessEEnum;
    }

    /**
     * @generated
     */
    @Override
    public EEnum getJumpLinkType() {
        return jumpLinkTypeEEnum;
    }

    /**
     * @generated
     */
    @Override
    public EEnum getOrientation() {
        return orientationEEnum;
    }

    /**
     * @generated
     */
    @Override
    public StateFlowLayoutFactory getStateFlowLayoutFactory() {
        return (StateFlowLayoutFactory) getEFactoryInstance();
    }

    /**
     * Specifies whether the package contents have been created. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package. This method is guarded to have no affect on any invocation but its
     * first. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void createPackageContents() {
        if (isCreated)
            return;
        isCreated = true;

        // Create classes and their features
        stateFlowLayoutEClass = createEClass(STATE_FLOW_LAYOUT);
        createEReference(stateFlowLayoutEClass, STATE_FLOW_LAYOUT__NODES);
        createEReference(stateFlowLayoutEClass, STATE_FLOW_LAYOUT__EDGES);
        createEReference(stateFlowLayoutEClass, STATE_FLOW_LAYOUT__STATE_FLOW);
        createEReference(stateFlowLayoutEClass, STATE_FLOW_LAYOUT__ROUTING_STYLE);

        abstractNodeEClass = createEClass(ABSTRACT_NODE);
        createEAttribute(abstractNodeEClass, ABSTRACT_NODE__X);
        createEAttribute(abstractNodeEClass, ABSTRACT_NODE__Y);
        createEAttribute(abstractNodeEClass, ABSTRACT_NODE__HEIGHT);
        createEAttribute(abstractNodeEClass, ABSTRACT_NODE__WIDTH);

        stateFlowEdgeEClass = createEClass(STATE_FLOW_EDGE);
        createEReference(stateFlowEdgeEClass, STATE_FLOW_EDGE__TRANSITION);
        createEReference(stateFlowEdgeEClass, STATE_FLOW_EDGE__LABEL_POSITION);
        createEReference(stateFlowEdgeEClass, STATE_FLOW_EDGE__ROUTING_STYLE);
        createEReference(stateFlowEdgeEClass, STATE_FLOW_EDGE__BENDPOINTS);
        createEReference(stateFlowEdgeEClass, STATE_FLOW_EDGE__NOTES);

        pointEClass = createEClass(POINT);
        createEAttribute(pointEClass, POINT__X);
        createEAttribute(pointEClass, POINT__Y);
        createEAttribute(pointEClass, POINT__ORIGIN);

        routingStyleEClass = createEClass(ROUTING_STYLE);
        createEAttribute(routingStyleEClass, ROUTING_STYLE__ROUTING);
        createEAttribute(routingStyleEClass, ROUTING_STYLE__SMOOTHNESS);
        createEAttribute(routingStyleEClass, ROUTING_STYLE__AVOID_OBSTRUCTIONS);
        createEAttribute(routingStyleEClass, ROUTING_STYLE__CLOSEST_DISTANCE);
        createEAttribute(routingStyleEClass, ROUTING_STYLE__JUMP_LINK_STATUS);
        createEAttribute(routingStyleEClass, ROUTING_STYLE__JUMP_LINK_TYPE);
        createEAttribute(routingStyleEClass, ROUTING_STYLE__JUMP_LINKS_REVERSE);
        createEAttribute(routingStyleEClass, ROUTING_STYLE__ROUNDED_BENDPOINTS_RADIUS);

        bendPointEClass = createEClass(BEND_POINT);
        createEAttribute(bendPointEClass, BEND_POINT__SOURCE_X);
        createEAttribute(bendPointEClass, BEND_POINT__SOURCE_Y);
        createEAttribute(bendPointEClass, BEND_POINT__TARGET_X);
        createEAttribute(bendPointEClass, BEND_POINT__TARGET_Y);

        bendPointsEClass = createEClass(BEND_POINTS);
        createEReference(bendPointsEClass, BEND_POINTS__POINTS);

        // Feature ids of the subclasses follow the four inherited AbstractNode attributes
        stateFlowShapeEClass = createEClass(STATE_FLOW_SHAPE);
        createEReference(stateFlowShapeEClass, STATE_FLOW_SHAPE__NOTE);

        stateFlowNodeEClass = createEClass(STATE_FLOW_NODE);
        createEReference(stateFlowNodeEClass, STATE_FLOW_NODE__STATE);
        createEReference(stateFlowNodeEClass, STATE_FLOW_NODE__NOTES);
        createEAttribute(stateFlowNodeEClass, STATE_FLOW_NODE__LABEL_ORIENTATION);

        // Create enums
        routingEEnum = createEEnum(ROUTING);
        jumpLinkStatusEEnum = createEEnum(JUMP_LINK_STATUS);
        smoothnessEEnum = createEEnum(SMOOTHNESS);
        jumpLinkTypeEEnum = createEEnum(JUMP_LINK_TYPE);
        orientationEEnum = createEEnum(ORIENTATION);
    }

    /**
     * Specifies whether the package contents have been initialized. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model. This method is guarded to have no affect on any
     * invocation but its first. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void initializePackageContents() {
        if (isInitialized)
            return;
        isInitialized = true;

        // Initialize package
        setName("stateflowlayout");
        setNsPrefix("de.ixsaza.layout.stateflow");
        setNsURI("http:///de/ixsaza/layout/stateflowlayout.ecore");

        // Obtain other dependent packages
        StateFlowPackage theStateFlowPackage = (StateFlowPackage) EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/stateflow.ecore");
        BasePackage theBasePackage = (BasePackage) EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base.ecore");

        // Add supertypes to classes
        stateFlowShapeEClass.getESuperTypes().add(this.getAbstractNode());
        stateFlowNodeEClass.getESuperTypes().add(this.getAbstractNode());

        // Initialize classes, features, and operations; add parameters
        initEClass(stateFlowLayoutEClass, StateFlowLayout.class, "StateFlowLayout", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getStateFlowLayout_Nodes(), this.getAbstractNode(), null, "nodes", null, 0, -1, StateFlowLayout.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getStateFlowLayout_Edges(), this.getStateFlowEdge(), null, "edges", null, 0, -1, StateFlowLayout.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getStateFlowLayout_StateFlow(), theStateFlowPackage.getStateFlow(), null, "stateFlow", null, 1, 1, StateFlowLayout.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getStateFlowLayout_RoutingStyle(), this.getRoutingStyle(), null, "routingStyle", null, 1, 1, StateFlowLayout.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(abstractNodeEClass, AbstractNode.class, "AbstractNode", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getAbstractNode_X(), ecorePackage.getEInt(), "x", null, 0, 1, AbstractNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAbstractNode_Y(), ecorePackage.getEInt(), "y", null, 0, 1, AbstractNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAbstractNode_Height(), ecorePackage.getEInt(), "height", null, 0, 1, AbstractNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getAbstractNode_Width(), ecorePackage.getEInt(), "width", null, 0, 1, AbstractNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(stateFlowEdgeEClass, StateFlowEdge.class, "StateFlowEdge", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getStateFlowEdge_Transition(), theStateFlowPackage.getTransition(), null, "transition", null, 0, 1, StateFlowEdge.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getStateFlowEdge_LabelPosition(), this.getPoint(), null, "labelPosition", null, 0, 1, StateFlowEdge.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getStateFlowEdge_RoutingStyle(), this.getRoutingStyle(), null, "routingStyle", null, 0, 1, StateFlowEdge.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getStateFlowEdge_Bendpoints(), this.getBendPoints(), null, "bendpoints", null, 0, 1, StateFlowEdge.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getStateFlowEdge_Notes(), this.getStateFlowShape(), null, "notes", null, 0, -1, StateFlowEdge.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(pointEClass, Point.class, "Point", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getPoint_X(), ecorePackage.getEInt(), "x", null, 0, 1, Point.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPoint_Y(), ecorePackage.getEInt(), "y", null, 0, 1, Point.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPoint_Origin(), ecorePackage.getEDouble(), "origin", null, 0, 1, Point.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(routingStyleEClass, RoutingStyle.class, "RoutingStyle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getRoutingStyle_Routing(), this.getRouting(), "routing", "RECTILINEAR", 0, 1, RoutingStyle.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRoutingStyle_Smoothness(), this.getSmoothness(), "smoothness", "NONE", 0, 1, RoutingStyle.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRoutingStyle_AvoidObstructions(), ecorePackage.getEBoolean(), "avoidObstructions", "false", 0, 1, RoutingStyle.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRoutingStyle_ClosestDistance(), ecorePackage.getEBoolean(), "closestDistance", "false", 0, 1, RoutingStyle.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRoutingStyle_JumpLinkStatus(), this.getJumpLinkStatus(), "jumpLinkStatus", "BELOW", 0, 1, RoutingStyle.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRoutingStyle_JumpLinkType(), this.getJumpLinkType(), "jumpLinkType", "SQUARE", 0, 1, RoutingStyle.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRoutingStyle_JumpLinksReverse(), ecorePackage.getEBoolean(), "jumpLinksReverse", "false", 0, 1, RoutingStyle.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRoutingStyle_RoundedBendpointsRadius(), ecorePackage.getEInt(), "roundedBendpointsRadius", "0", 0, 1, RoutingStyle.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(bendPointEClass, BendPoint.class, "BendPoint", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getBendPoint_SourceX(), ecorePackage.getEInt(), "sourceX", null, 0, 1, BendPoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBendPoint_SourceY(), ecorePackage.getEInt(), "sourceY", null, 0, 1, BendPoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBendPoint_TargetX(), ecorePackage.getEInt(), "targetX", null, 0, 1, BendPoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBendPoint_TargetY(), ecorePackage.getEInt(), "targetY", null, 0, 1, BendPoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(bendPointsEClass, BendPoints.class, "BendPoints", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getBendPoints_Points(), this.getBendPoint(), null, "points", null, 0, -1, BendPoints.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(stateFlowShapeEClass, StateFlowShape.class, "StateFlowShape", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getStateFlowShape_Note(), theBasePackage.getNote(), null, "note", null, 1, 1, StateFlowShape.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(stateFlowNodeEClass, StateFlowNode.class, "StateFlowNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getStateFlowNode_State(), theStateFlowPackage.getState(), null, "state", null, 1, 1, StateFlowNode.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getStateFlowNode_Notes(), this.getStateFlowShape(), null, "notes", null, 0, -1, StateFlowNode.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStateFlowNode_LabelOrientation(), this.getOrientation(), "labelOrientation", null, 0, 1, StateFlowNode.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Initialize enums and add enum literals
        initEEnum(routingEEnum, Routing.class, "Routing");
        addEEnumLiteral(routingEEnum, Routing.MANUAL_LITERAL);
        addEEnumLiteral(routingEEnum, Routing.ROUNDET_LITERAL);
        addEEnumLiteral(routingEEnum, Routing.RECTILINEAR_LITERAL);

        initEEnum(jumpLinkStatusEEnum, JumpLinkStatus.class, "JumpLinkStatus");
        addEEnumLiteral(jumpLinkStatusEEnum, JumpLinkStatus.NONE_LITERAL);
        addEEnumLiteral(jumpLinkStatusEEnum, JumpLinkStatus.ALL_LITERAL);
        addEEnumLiteral(jumpLinkStatusEEnum, JumpLinkStatus.BELOW_LITERAL);
        addEEnumLiteral(jumpLinkStatusEEnum, JumpLinkStatus.ABOVE_LITERAL);

        initEEnum(smoothnessEEnum, Smoothness.class, "Smoothness");
        addEEnumLiteral(smoothnessEEnum, Smoothness.NONE_LITERAL);
        addEEnumLiteral(smoothnessEEnum, Smoothness.NORMAL_LITERAL);
        addEEnumLiteral(smoothnessEEnum, Smoothness.LESS_LITERAL);
        addEEnumLiteral(smoothnessEEnum, Smoothness.MORE_LITERAL);

        initEEnum(jumpLinkTypeEEnum, JumpLinkType.class, "JumpLinkType");
        addEEnumLiteral(jumpLinkTypeEEnum, JumpLinkType.SEMICIRCLE_LITERAL);
        addEEnumLiteral(jumpLinkTypeEEnum, JumpLinkType.SQUARE_LITERAL);
        addEEnumLiteral(jumpLinkTypeEEnum, JumpLinkType.CHAMFERED_LITERAL);

        initEEnum(orientationEEnum, Orientation.class, "Orientation");
        addEEnumLiteral(orientationEEnum, Orientation.NORTH);
        addEEnumLiteral(orientationEEnum, Orientation.EAST);
        addEEnumLiteral(orientationEEnum, Orientation.SOUTH);
        addEEnumLiteral(orientationEEnum, Orientation.WEST);

        // Create resource
        createResource("http:///de/ixsaza/layout/stateflowlayout.ecore");
    }

}
