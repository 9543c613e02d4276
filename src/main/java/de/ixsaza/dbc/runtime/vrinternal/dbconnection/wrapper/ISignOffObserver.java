package de.ixsaza.dbc.runtime.vrinternal.dbconnection.wrapper;

/**
 * Define methods of an interface for sign off of statements
 * and connections.
 */
public interface ISignOffObserver {
	
	/**
	 * Sign off the statement or connection with the given identifier.
	 */
	void signOff(Object identifier);
	
	/**
	 * Called on a transaction change; DBConnectionManager's implementation does nothing.
	 */
	void signalChangingTransaction();
}
