package de.ixsaza.runtime.vrinternal.stateflow.state;

import de.ixsaza.runtime.stateflow.IState;

/**
 * The state registry collects all {@link State}s of a stateflow for lookup.
 * 
 * 
 */
public interface IStateRegistry {

	/**
	 * Returns all states of a stateflow.
	 * 
	 * @return an array with all <code>IState</code>s from a stateflow.
	 */
	IState[] getStates();

}
