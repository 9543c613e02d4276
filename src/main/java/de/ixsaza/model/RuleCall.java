package de.ixsaza.model;

import de.ixsaza.model.flow.AssignmentBindable;
import de.ixsaza.model.rule.Rule;

/**
 * A call of a rule.
 */
public interface RuleCall extends Call, AssignmentBindable, ParameterResolver {
	/**
	 * The resolved rule which is called.
	 */
	Rule getRule();

	/**
	 * The name of the called rule.
	 */
	String getRuleName();
	/**
	 * Sets the name of the rule to call; getRule returns the rule resolved for this call.
	 */
	void setRuleName(String value);
}
