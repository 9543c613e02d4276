package de.ixsaza.runtime.stateflow;

import de.ixsaza.runtime.ISession;

/**
 * Represents a factory that creates a stateflow for a given identifier and session.
 * 
 */
public interface IStateflowFactory {

	/**
	 * Creates an instance of a stateflow for a given identifier and the given session.
	 * 
	 * @param session
	 * @param identifier
	 * @return
	 */
	IStateflow createStateflow(ISession session, String identifier);

	/**
	 * Returns the list of possible identifiers to be bound to the stateflow instances.
	 * 
	 * @return
	 */
	String[] getStateflowIdentifiers();

}
