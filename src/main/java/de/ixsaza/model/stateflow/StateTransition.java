/*
 * A flow statement that holds a state name and a State.
 */
package de.ixsaza.model.stateflow;

import de.ixsaza.model.flow.Statement;

public interface StateTransition extends Statement
{
	String getStateName();

	void setStateName(String value);

	State getState();
}
