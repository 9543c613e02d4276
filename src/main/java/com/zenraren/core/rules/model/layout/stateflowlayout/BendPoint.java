package com.zenraren.core.rules.model.layout.stateflowlayout;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>BendPoint</b></em>'.
 * @model
 * @generated
 */
public interface BendPoint extends EObject {
	int getSourceX();
	void setSourceX(int value);
	int getSourceY();
	void setSourceY(int value);
	int getTargetX();
	void setTargetX(int value);
	int getTargetY();
	void setTargetY(int value);
} // BendPoint
