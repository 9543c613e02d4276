package de.ixsaza.runtime.stateflow;

import de.ixsaza.runtime.IRequestData;

import java.io.Serializable;

/**
 * Interface to represent the current state(name) of all parallel or-states of a stateflow.
 * 
 * 
 */
public interface IStateflowData extends Serializable {

	/**
	 * Returns the current state name of each parallel or-state in this stateflow.
	 * 
	 * @return
	 */
	String getCurrentStateName();

	/**
	 * Returns the request data bound to this stateflow.
	 * 
	 * @return
	 */
	IRequestData getRequestData();

}
