package com.zenraren.core.rules.model.layout.stateflowlayout;

import com.zenraren.core.rules.model.layout.stateflowlayout.impl.StateFlowLayoutFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @generated
 */
public interface StateFlowLayoutFactory extends EFactory {
	StateFlowLayoutFactory eINSTANCE = StateFlowLayoutFactoryImpl.init();

	StateFlowLayout createStateFlowLayout();

	StateFlowEdge createStateFlowEdge();

	Point createPoint();

	RoutingStyle createRoutingStyle();

	BendPoint createBendPoint();

	BendPoints createBendPoints();

	StateFlowShape createStateFlowShape();

	StateFlowNode createStateFlowNode();

	StateFlowLayoutPackage getStateFlowLayoutPackage();

} //StateFlowLayoutFactory
