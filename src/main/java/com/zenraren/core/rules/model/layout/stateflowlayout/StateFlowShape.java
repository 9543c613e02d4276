package com.zenraren.core.rules.model.layout.stateflowlayout;

import de.ixsaza.model.Note;

/**
 * A representation of the model object '<em><b>StateFlowShape</b></em>'.
 * @model
 * @generated
 */
public interface StateFlowShape extends AbstractNode {
	Note getNote();
	void setNote(Note value);
} // StateFlowShape
