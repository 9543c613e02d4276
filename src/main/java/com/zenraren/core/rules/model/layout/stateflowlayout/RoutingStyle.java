package com.zenraren.core.rules.model.layout.stateflowlayout;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>RoutingStyle</b></em>'.
 * @model
 * @generated
 */
public interface RoutingStyle extends EObject {
	Routing getRouting();
	void setRouting(Routing value);
	Smoothness getSmoothness();
	void setSmoothness(Smoothness value);
	boolean isAvoidObstructions();
	void setAvoidObstructions(boolean value);
	boolean isClosestDistance();
	void setClosestDistance(boolean value);
	JumpLinkStatus getJumpLinkStatus();
	void setJumpLinkStatus(JumpLinkStatus value);
	JumpLinkType getJumpLinkType();
	void setJumpLinkType(JumpLinkType value);
	boolean isJumpLinksReverse();
	void setJumpLinksReverse(boolean value);
	int getRoundedBendpointsRadius();
	void setRoundedBendpointsRadius(int value);
} // RoutingStyle
