package com.zenraren.core.rules.model.layout.stateflowlayout;

import com.zenraren.core.rules.model.layout.stateflowlayout.impl.StateFlowLayoutPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model. It contains accessors for the meta objects to represent each class,
 * each feature of each class, each enum, and each data type.
 * @generated
 */
public interface StateFlowLayoutPackage extends EPackage {
	String eNAME = "stateflowlayout";

	String eNS_URI = "http:///de/ixsaza/layout/stateflowlayout.ecore";

	String eNS_PREFIX = "de.ixsaza.layout.stateflow";

	StateFlowLayoutPackage eINSTANCE = StateFlowLayoutPackageImpl.init();

	int STATE_FLOW_LAYOUT = 0;

	int STATE_FLOW_LAYOUT__NODES = 0;

	int STATE_FLOW_LAYOUT__EDGES = 1;

	int STATE_FLOW_LAYOUT__STATE_FLOW = 2;

	int STATE_FLOW_LAYOUT__ROUTING_STYLE = 3;

	int STATE_FLOW_LAYOUT_FEATURE_COUNT = 4;

	int ABSTRACT_NODE = 1;

	int ABSTRACT_NODE__X = 0;

	int ABSTRACT_NODE__Y = 1;

	int ABSTRACT_NODE__HEIGHT = 2;

	int ABSTRACT_NODE__WIDTH = 3;

	int ABSTRACT_NODE_FEATURE_COUNT = 4;

	int STATE_FLOW_EDGE = 2;

	int STATE_FLOW_EDGE__TRANSITION = 0;

	int STATE_FLOW_EDGE__LABEL_POSITION = 1;

	int STATE_FLOW_EDGE__ROUTING_STYLE = 2;

	int STATE_FLOW_EDGE__BENDPOINTS = 3;

	int STATE_FLOW_EDGE__NOTES = 4;

	int STATE_FLOW_EDGE_FEATURE_COUNT = 5;

	int POINT = 3;

	int POINT__X = 0;

	int POINT__Y = 1;

	int POINT__ORIGIN = 2;

	int POINT_FEATURE_COUNT = 3;

	int ROUTING_STYLE = 4;

	int ROUTING_STYLE__ROUTING = 0;

	int ROUTING_STYLE__SMOOTHNESS = 1;

	int ROUTING_STYLE__AVOID_OBSTRUCTIONS = 2;

	int ROUTING_STYLE__CLOSEST_DISTANCE = 3;

	int ROUTING_STYLE__JUMP_LINK_STATUS = 4;

	int ROUTING_STYLE__JUMP_LINK_TYPE = 5;

	int ROUTING_STYLE__JUMP_LINKS_REVERSE = 6;

	int ROUTING_STYLE__ROUNDED_BENDPOINTS_RADIUS = 7;

	int ROUTING_STYLE_FEATURE_COUNT = 8;

	int BEND_POINT = 5;

	int BEND_POINT__SOURCE_X = 0;

	int BEND_POINT__SOURCE_Y = 1;

	int BEND_POINT__TARGET_X = 2;

	int BEND_POINT__TARGET_Y = 3;

	int BEND_POINT_FEATURE_COUNT = 4;

	int BEND_POINTS = 6;

	int BEND_POINTS__POINTS = 0;

	int BEND_POINTS_FEATURE_COUNT = 1;

	int STATE_FLOW_SHAPE = 7;

	int STATE_FLOW_SHAPE__X = 0;

	int STATE_FLOW_SHAPE__Y = 1;

	int STATE_FLOW_SHAPE__HEIGHT = 2;

	int STATE_FLOW_SHAPE__WIDTH = 3;

	int STATE_FLOW_SHAPE__NOTE = 4;

	int STATE_FLOW_SHAPE_FEATURE_COUNT = 5;

	int STATE_FLOW_NODE = 8;

	int STATE_FLOW_NODE__X = 0;

	int STATE_FLOW_NODE__Y = 1;

	int STATE_FLOW_NODE__HEIGHT = 2;

	int STATE_FLOW_NODE__WIDTH = 3;

	int STATE_FLOW_NODE__STATE = 4;

	int STATE_FLOW_NODE__NOTES = 5;

	int STATE_FLOW_NODE__LABEL_ORIENTATION = 6;

	int STATE_FLOW_NODE_FEATURE_COUNT = 7;

	int ROUTING = 9;

	int JUMP_LINK_STATUS = 10;

	int SMOOTHNESS = 11;

	int JUMP_LINK_TYPE = 12;

	int ORIENTATION = 13;

	EClass getStateFlowLayout();

	EReference getStateFlowLayout_Nodes();

	EReference getStateFlowLayout_Edges();

	EReference getStateFlowLayout_StateFlow();

	EReference getStateFlowLayout_RoutingStyle();

	EClass getAbstractNode();

	EAttribute getAbstractNode_X();

	EAttribute getAbstractNode_Y();

	EAttribute getAbstractNode_Height();

	EAttribute getAbstractNode_Width();

	EClass getStateFlowEdge();

	EReference getStateFlowEdge_Transition();

	EReference getStateFlowEdge_LabelPosition();

	EReference getStateFlowEdge_RoutingStyle();

	EReference getStateFlowEdge_Bendpoints();

	EReference getStateFlowEdge_Notes();

	EClass getPoint();

	EAttribute getPoint_X();

	EAttribute getPoint_Y();

	EAttribute getPoint_Origin();

	EClass getRoutingStyle();

	EAttribute getRoutingStyle_Routing();

	EAttribute getRoutingStyle_Smoothness();

	EAttribute getRoutingStyle_AvoidObstructions();

	EAttribute getRoutingStyle_ClosestDistance();

	EAttribute getRoutingStyle_JumpLinkStatus();

	EAttribute getRoutingStyle_JumpLinkType();

	EAttribute getRoutingStyle_JumpLinksReverse();

	EAttribute getRoutingStyle_RoundedBendpointsRadius();

	EClass getBendPoint();

	EAttribute getBendPoint_SourceX();

	EAttribute getBendPoint_SourceY();

	EAttribute getBendPoint_TargetX();

	EAttribute getBendPoint_TargetY();

	EClass getBendPoints();

	EReference getBendPoints_Points();

	EClass getStateFlowShape();

	EReference getStateFlowShape_Note();

	EClass getStateFlowNode();

	EReference getStateFlowNode_State();

	EReference getStateFlowNode_Notes();

	EAttribute getStateFlowNode_LabelOrientation();

	EEnum getRouting();

	EEnum getJumpLinkStatus();

	EEnum getSmoothness();

	EEnum getJumpLinkType();

	EEnum getOrientation();

	StateFlowLayoutFactory getStateFlowLayoutFactory();

	interface Literals {
		EClass STATE_FLOW_LAYOUT = eINSTANCE.getStateFlowLayout();

		EReference STATE_FLOW_LAYOUT__NODES = eINSTANCE.getStateFlowLayout_Nodes();

		EReference STATE_FLOW_LAYOUT__EDGES = eINSTANCE.getStateFlowLayout_Edges();

		EReference STATE_FLOW_LAYOUT__STATE_FLOW = eINSTANCE.getStateFlowLayout_StateFlow();

		EReference STATE_FLOW_LAYOUT__ROUTING_STYLE = eINSTANCE.getStateFlowLayout_RoutingStyle();

		EClass ABSTRACT_NODE = eINSTANCE.getAbstractNode();

		EAttribute ABSTRACT_NODE__X = eINSTANCE.getAbstractNode_X();

		EAttribute ABSTRACT_NODE__Y = eINSTANCE.getAbstractNode_Y();

		EAttribute ABSTRACT_NODE__HEIGHT = eINSTANCE.getAbstractNode_Height();

		EAttribute ABSTRACT_NODE__WIDTH = eINSTANCE.getAbstractNode_Width();

		EClass STATE_FLOW_EDGE = eINSTANCE.getStateFlowEdge();

		EReference STATE_FLOW_EDGE__TRANSITION = eINSTANCE.getStateFlowEdge_Transition();

		EReference STATE_FLOW_EDGE__LABEL_POSITION = eINSTANCE.getStateFlowEdge_LabelPosition();

		EReference STATE_FLOW_EDGE__ROUTING_STYLE = eINSTANCE.getStateFlowEdge_RoutingStyle();

		EReference STATE_FLOW_EDGE__BENDPOINTS = eINSTANCE.getStateFlowEdge_Bendpoints();

		EReference STATE_FLOW_EDGE__NOTES = eINSTANCE.getStateFlowEdge_Notes();

		EClass POINT = eINSTANCE.getPoint();

		EAttribute POINT__X = eINSTANCE.getPoint_X();

		EAttribute POINT__Y = eINSTANCE.getPoint_Y();

		EAttribute POINT__ORIGIN = eINSTANCE.getPoint_Origin();

		EClass ROUTING_STYLE = eINSTANCE.getRoutingStyle();

		EAttribute ROUTING_STYLE__ROUTING = eINSTANCE.getRoutingStyle_Routing();

		EAttribute ROUTING_STYLE__SMOOTHNESS = eINSTANCE.getRoutingStyle_Smoothness();

		EAttribute ROUTING_STYLE__AVOID_OBSTRUCTIONS = eINSTANCE.getRoutingStyle_AvoidObstructions();

		EAttribute ROUTING_STYLE__CLOSEST_DISTANCE = eINSTANCE.getRoutingStyle_ClosestDistance();

		EAttribute ROUTING_STYLE__JUMP_LINK_STATUS = eINSTANCE.getRoutingStyle_JumpLinkStatus();

		EAttribute ROUTING_STYLE__JUMP_LINK_TYPE = eINSTANCE.getRoutingStyle_JumpLinkType();

		EAttribute ROUTING_STYLE__JUMP_LINKS_REVERSE = eINSTANCE.getRoutingStyle_JumpLinksReverse();

		EAttribute ROUTING_STYLE__ROUNDED_BENDPOINTS_RADIUS = eINSTANCE.getRoutingStyle_RoundedBendpointsRadius();

		EClass BEND_POINT = eINSTANCE.getBendPoint();

		EAttribute BEND_POINT__SOURCE_X = eINSTANCE.getBendPoint_SourceX();

		EAttribute BEND_POINT__SOURCE_Y = eINSTANCE.getBendPoint_SourceY();

		EAttribute BEND_POINT__TARGET_X = eINSTANCE.getBendPoint_TargetX();

		EAttribute BEND_POINT__TARGET_Y = eINSTANCE.getBendPoint_TargetY();

		EClass BEND_POINTS = eINSTANCE.getBendPoints();

		EReference BEND_POINTS__POINTS = eINSTANCE.getBendPoints_Points();

		EClass STATE_FLOW_SHAPE = eINSTANCE.getStateFlowShape();

		EReference STATE_FLOW_SHAPE__NOTE = eINSTANCE.getStateFlowShape_Note();

		EClass STATE_FLOW_NODE = eINSTANCE.getStateFlowNode();

		EReference STATE_FLOW_NODE__STATE = eINSTANCE.getStateFlowNode_State();

		EReference STATE_FLOW_NODE__NOTES = eINSTANCE.getStateFlowNode_Notes();

		EAttribute STATE_FLOW_NODE__LABEL_ORIENTATION = eINSTANCE.getStateFlowNode_LabelOrientation();

		EEnum ROUTING = eINSTANCE.getRouting();

		EEnum JUMP_LINK_STATUS = eINSTANCE.getJumpLinkStatus();

		EEnum SMOOTHNESS = eINSTANCE.getSmoothness();

		EEnum JUMP_LINK_TYPE = eINSTANCE.getJumpLinkType();

		EEnum ORIENTATION = eINSTANCE.getOrientation();
	}

} //StateFlowLayoutPackage
