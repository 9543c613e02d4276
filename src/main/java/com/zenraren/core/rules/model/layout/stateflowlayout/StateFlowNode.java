package com.zenraren.core.rules.model.layout.stateflowlayout;

import de.ixsaza.model.stateflow.State;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>StateFlowNode</b></em>'.
 * @model
 * @generated
 */
public interface StateFlowNode extends AbstractNode {
	State getState();
	void setState(State value);
	EList<StateFlowShape> getNotes();
	Orientation getLabelOrientation();
	void setLabelOrientation(Orientation value);
} // StateFlowNode
