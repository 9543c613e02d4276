/*
 * A state that carries a decision gateway rule along with a rule name.
 */
package de.ixsaza.model.stateflow;

public interface StateFlowGate extends State
{
	DecisionGatewayRule getRule();

	String getRuleName();

	void setRuleName(String value);
}
