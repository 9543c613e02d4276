package com.zenraren.core.rules.model.layout.stateflowlayout;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Point</b></em>'.
 * @model
 * @generated
 */
public interface Point extends EObject {
	int getX();
	void setX(int value);
	int getY();
	void setY(int value);
	double getOrigin();
	void setOrigin(double value);
} // Point
