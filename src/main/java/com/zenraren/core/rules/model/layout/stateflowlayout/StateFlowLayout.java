package com.zenraren.core.rules.model.layout.stateflowlayout;

import de.ixsaza.model.stateflow.StateFlow;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>StateFlowLayout</b></em>'.
 * @model
 * @generated
 */
public interface StateFlowLayout extends EObject {
	EList<AbstractNode> getNodes();
	EList<StateFlowEdge> getEdges();
	StateFlow getStateFlow();
	void setStateFlow(StateFlow value);
	RoutingStyle getRoutingStyle();
	void setRoutingStyle(RoutingStyle value);
} // StateFlowLayout
