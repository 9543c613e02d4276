package com.zenraren.core.rules.model.layout.stateflowlayout;

import de.ixsaza.model.stateflow.Transition;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>StateFlowEdge</b></em>'.
 * @model
 * @generated
 */
public interface StateFlowEdge extends EObject {
	Transition getTransition();
	void setTransition(Transition value);
	Point getLabelPosition();
	void setLabelPosition(Point value);
	RoutingStyle getRoutingStyle();
	void setRoutingStyle(RoutingStyle value);
	BendPoints getBendpoints();
	void setBendpoints(BendPoints value);
	EList<StateFlowShape> getNotes();
} // StateFlowEdge
