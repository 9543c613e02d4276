package com.zenraren.core.rules.model.layout.stateflowlayout.impl;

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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 * @generated
 */
public class StateFlowLayoutFactoryImpl extends EFactoryImpl implements StateFlowLayoutFactory {
	public static StateFlowLayoutFactory init() {
		try {
			StateFlowLayoutFactory theStateFlowLayoutFactory = (StateFlowLayoutFactory)EPackage.Registry.INSTANCE.getEFactory(StateFlowLayoutPackage.eNS_URI);
			if (theStateFlowLayoutFactory != null) {
				return theStateFlowLayoutFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new StateFlowLayoutFactoryImpl();
	}

	public StateFlowLayoutFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case StateFlowLayoutPackage.STATE_FLOW_LAYOUT: return createStateFlowLayout();
			case StateFlowLayoutPackage.STATE_FLOW_EDGE: return createStateFlowEdge();
			case StateFlowLayoutPackage.POINT: return createPoint();
			case StateFlowLayoutPackage.ROUTING_STYLE: return createRoutingStyle();
			case StateFlowLayoutPackage.BEND_POINT: return createBendPoint();
			case StateFlowLayoutPackage.BEND_POINTS: return createBendPoints();
			case StateFlowLayoutPackage.STATE_FLOW_SHAPE: return createStateFlowShape();
			case StateFlowLayoutPackage.STATE_FLOW_NODE: return createStateFlowNode();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case StateFlowLayoutPackage.ROUTING:
				return createRoutingFromString(eDataType, initialValue);
			case StateFlowLayoutPackage.JUMP_LINK_STATUS:
				return createJumpLinkStatusFromString(eDataType, initialValue);
			case StateFlowLayoutPackage.SMOOTHNESS:
				return createSmoothnessFromString(eDataType, initialValue);
			case StateFlowLayoutPackage.JUMP_LINK_TYPE:
				return createJumpLinkTypeFromString(eDataType, initialValue);
			case StateFlowLayoutPackage.ORIENTATION:
				return createOrientationFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case StateFlowLayoutPackage.ROUTING:
				return convertRoutingToString(eDataType, instanceValue);
			case StateFlowLayoutPackage.JUMP_LINK_STATUS:
				return convertJumpLinkStatusToString(eDataType, instanceValue);
			case StateFlowLayoutPackage.SMOOTHNESS:
				return convertSmoothnessToString(eDataType, instanceValue);
			case StateFlowLayoutPackage.JUMP_LINK_TYPE:
				return convertJumpLinkTypeToString(eDataType, instanceValue);
			case StateFlowLayoutPackage.ORIENTATION:
				return convertOrientationToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public StateFlowLayout createStateFlowLayout() {
		StateFlowLayoutImpl stateFlowLayout = new StateFlowLayoutImpl();
		return stateFlowLayout;
	}

	public StateFlowEdge createStateFlowEdge() {
		StateFlowEdgeImpl stateFlowEdge = new StateFlowEdgeImpl();
		return stateFlowEdge;
	}

	public Point createPoint() {
		PointImpl point = new PointImpl();
		return point;
	}

	public RoutingStyle createRoutingStyle() {
		RoutingStyleImpl routingStyle = new RoutingStyleImpl();
		return routingStyle;
	}

	public BendPoint createBendPoint() {
		BendPointImpl bendPoint = new BendPointImpl();
		return bendPoint;
	}

	public BendPoints createBendPoints() {
		BendPointsImpl bendPoints = new BendPointsImpl();
		return bendPoints;
	}

	public StateFlowShape createStateFlowShape() {
		StateFlowShapeImpl stateFlowShape = new StateFlowShapeImpl();
		return stateFlowShape;
	}

	public StateFlowNode createStateFlowNode() {
		StateFlowNodeImpl stateFlowNode = new StateFlowNodeImpl();
		return stateFlowNode;
	}

	public Routing createRoutingFromString(EDataType eDataType, String initialValue) {
		Routing result = Routing.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertRoutingToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public JumpLinkStatus createJumpLinkStatusFromString(EDataType eDataType, String initialValue) {
		JumpLinkStatus result = JumpLinkStatus.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertJumpLinkStatusToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public Smoothness createSmoothnessFromString(EDataType eDataType, String initialValue) {
		Smoothness result = Smoothness.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSmoothnessToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public JumpLinkType createJumpLinkTypeFromString(EDataType eDataType, String initialValue) {
		JumpLinkType result = JumpLinkType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertJumpLinkTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public Orientation createOrientationFromString(EDataType eDataType, String initialValue) {
		Orientation result = Orientation.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertOrientationToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public StateFlowLayoutPackage getStateFlowLayoutPackage() {
		return (StateFlowLayoutPackage)getEPackage();
	}

	@Deprecated
	public static StateFlowLayoutPackage getPackage() {
		return StateFlowLayoutPackage.eINSTANCE;
	}

} //StateFlowLayoutFactoryImpl
