package com.zenraren.core.rules.model.layout.stateflowlayout;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>BendPoints</b></em>'.
 * @model
 * @generated
 */
public interface BendPoints extends EObject {
	EList<BendPoint> getPoints();
} // BendPoints
