package com.zenraren.core.rules.codegenerator.java.internal.util.helpers;

import de.ixsaza.model.decisiontable.SuccessorTableElement;

/**
 * A decision node of a table tree together with its path-based identifier, as built by
 * DecisionTableUtil.
 */
public interface IUniqueSuccessorTableElement {
	
	/**
	 * @return the identifier of the decision
	 */
	String getIdentifier();
	
	/**
	 * @return the table element of this decision
	 */
	SuccessorTableElement getElement();
	
	/**
	 * @return the number of successors of this decision
	 */
	int countSuccessors();
}
