package de.ixsaza.dbc.runtime.vrinternal.action;

import de.ixsaza.dbc.runtime.vrinternal.dbconnection.DBConnectionManager;
import de.ixsaza.dbc.runtime.vrinternal.resource.Messages;
import de.ixsaza.runtime.IAction;
import de.ixsaza.runtime.IContextAwareRequestData;
import de.ixsaza.runtime.IRequest;
import de.ixsaza.runtime.ISession;

import java.util.Map;

/**
 * base class with required functions to be an action.
 */
public abstract class AbstractDBAction implements IAction {

	/**
	 * Functional initialization hook; does nothing here.
	 * 
	 * @param parameters
	 *            a map of functional parameters
	 */
	public void initFunctional(Map parameters) {
	}

	/**
	 * Technical initialization hook; does nothing here.
	 * 
	 * @param parameters
	 *            a map of technical parameters
	 */
	public void initTechnical(Map parameters) {
	}

	/**
	 * Leave hook; does nothing here.
	 * 
	 * @param request
	 *            the current request object holding information about all
	 *            required and important context elements
	 */
	public void leave(final IRequest request)
	{

	}
	
	/**
	 * Enter hook; does nothing here.
	 * 
	 * @param request
	 *            the current request object holding information about all
	 *            required and important context elements
	 */
	public void enter(final IRequest request)
	{
	}
	
	/**
	 * Called when a session is closed; does nothing here.
	 * 
	 * @param session Is the session which is about to be closed.
	 */
	public void sessionClosed(ISession session)
	{
	}

	/**
	 * getConnectionManagerInstance
	 * 
	 * @param container
	 *            the container for the programm context.
	 * @param create
	 *            whether to create the connection manager if missing
	 * @return the connection manager instance
	 */
	protected final DBConnectionManager getConnectionManagerInstance(final IContextAwareRequestData container,
			final boolean create) {
		// The request data must carry a request, or this line throws a NullPointerException.
		ISession session = container.getRequest().getSession();
		DBConnectionManager dbconman = DBConnectionManager.getInstance(session, create);

		// A missing manager becomes a RuntimeException with a resource message, so callers never
		// receive null.
		if (dbconman == null) {
			throw new RuntimeException(Messages.getMessage("Action.noconnectionmanager"));
		}
		return dbconman;
	}

}
