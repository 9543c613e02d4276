package com.zenraren.core.rules.model.layout.stateflowlayout;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>AbstractNode</b></em>'.
 * @model abstract="true"
 * @generated
 */
public interface AbstractNode extends EObject {
	int getX();
	void setX(int value);
	int getY();
	void setY(int value);
	int getHeight();
	void setHeight(int value);
	int getWidth();
	void setWidth(int value);
} // AbstractNode
