/*
 * An edge of a state flow. It has a numeric id, source and target states, its owning flow, and an
 * event expression.
 */
package de.ixsaza.model.stateflow;

import de.ixsaza.model.Describable;
import de.ixsaza.model.expression.Expression;

public interface Transition extends Describable
{
	long getId();

	void setId(long value);

	State getFromState();

	void setFromState(State value);

	State getToState();

	void setToState(State value);

	StateFlow getStateFlow();

	void setStateFlow(StateFlow value);

	Expression getEvent();

	void setEvent(Expression value);
}
