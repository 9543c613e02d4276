/*
 * Holds the state of one request inside a session: listeners for node and lifecycle events, action
 * definitions registered for this request, user objects, optional statistics, and exceptions
 * collected while scopes are entered or left. A REQUEST_ENTERED event for this request marks it as
 * started and rejects a second start, so each instance runs only once. enterScope and leaveScope
 * call the involved object's enter or leave and record any runtime exceptions, which
 * checkLifecycleInterruption later throws together. Action lookup tries this request's own map
 * first and then falls back to the session.
 */
package de.ixsaza.runtime.vrinternal;

import de.ixsaza.runtime.AbstractActionDefinitionFactory;
import de.ixsaza.runtime.IRequest;
import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.action.IActionDefinition;
import de.ixsaza.runtime.event.ILifeCycleListener;
import de.ixsaza.runtime.event.IRequestListener;
import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.lifecycle.IRequestLifecyleInvolved;
import de.ixsaza.runtime.lifecycle.VRLifecycleInterruptedException;
import de.ixsaza.runtime.statistics.IRequestStatistics;
import de.ixsaza.runtime.statistics.IStatisticsLevelSetable;
import de.ixsaza.runtime.vrinternal.action.ActionDefinition;
import de.ixsaza.runtime.vrinternal.statistics.RequestStatistics;
import de.ixsaza.runtime.vrinternal.util.TypedArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Request represents a single data set flowing through a rule model.
 * Each request can be used only once.
 */
public class Request implements IRequest, IStatisticsLevelSetable {

	private ISession mySession;
	private int statisticsLevel;
	private boolean statisticEnabled;
	private boolean started;
	/**
	 * Stays null until statistics are first switched on; each later enabling replaces it with a
	 * new object.
	 */
	private IRequestStatistics requestStatistics;
	private Map actionMap = new HashMap();
	/**
	 * Listeners are read through getElements as an Object array and cast to the listener type when
	 * an event fires.
	 */
	private TypedArray nodeListeners = new TypedArray(IRequestListener.class);
	private TypedArray lifeCycleListeners = new TypedArray(
			ILifeCycleListener.class);
	/**
	 * Stays -1 until setIndex is called; its value is copied into a RequestStatistics when
	 * statistics are enabled.
	 */
	private int index = -1;
	/**
	 * A synchronized map, so single put and get calls on user objects can come from several
	 * threads.
	 */
	private Map userDataMap = Collections.synchronizedMap(new HashMap());
	/**
	 * Created lazily by getExceptionContainer; null means no exception has been recorded.
	 */
	private List exceptionContainer;
	private String name;

	public Request(ISession session) {
		if (session == null) {
			throw new VRRuntimeException("No session given.");
		}
		mySession = session;
	}

	public ISession getSession() {
		return mySession;
	}

	public void addRequestListener(IRequestListener requestListener) {
		nodeListeners.addElement(requestListener);
	}

	public void removeRequestListener(IRequestListener requestListener) {
		nodeListeners.removeElement(requestListener);
	}

	public void addLifeCycleListener(ILifeCycleListener listener) {
		lifeCycleListeners.addElement(listener);
	}

	public void removeLifeCycleListener(ILifeCycleListener listener) {
		lifeCycleListeners.removeElement(listener);
	}

	public void fireNodeEvent(int id, IRequestData requestData, long nodeId, String rulePath) {
		Object[] listeners = nodeListeners.getElements();
		// When there are no listeners, the clock is not read; otherwise one timestamp is shared by
		// all listeners of this event.
		if (listeners.length > 0) {
			long time = System.currentTimeMillis();
			for (int i = 0; i < listeners.length; i++) {
				((IRequestListener) listeners[i]).nodeNotification(time, id, requestData, nodeId, rulePath);
			}
		}
	}

	public void fireLifeCycleEvent(int discriminator, IRequest request,
			IRequestLifecyleInvolved involved) {
		// discriminator 1: the request itself is entered
		if (discriminator == ILifeCycleListener.REQUEST_ENTERED && request == this) {
			// Only the entry of this very request sets started, and entries reported for other
			// requests pass through. Locking the request makes the check and the set one step, so
			// two concurrent starts cannot both pass.
			synchronized (request) {
				if (started) {
					throw new IllegalStateException(
							"Request has been already started (a request can only be used once).");
				}
				started = true;
			}
		}

		Object[] listeners = lifeCycleListeners.getElements();
		if (listeners.length > 0) {
			long time = System.currentTimeMillis();
			for (int i = 0; i < listeners.length; i++) {
				((ILifeCycleListener) listeners[i]).lifeCycleNotification(time, discriminator, request, involved);
			}
		}
	}

	/**
	 * Exceptions from leave are kept instead of thrown, so the scope-left event still fires and
	 * the caller can go on leaving other scopes; they surface later from
	 * checkLifecycleInterruption.
	 */
	public void leaveScope(IRequestLifecyleInvolved involved) {
		try {
			involved.leave(this);
		} catch (RuntimeException e) {
			keepException(e);
		}
		fireLifeCycleEvent(ILifeCycleListener.REQUEST_SCOPE_LEFT, this, involved);
	}

	/**
	 * The entered event fires before enter is called. If enter fails, the exception is recorded
	 * and also rethrown, which stops entering.
	 */
	public void enterScope(IRequestLifecyleInvolved involved) {
		fireLifeCycleEvent(ILifeCycleListener.REQUEST_SCOPE_ENTERED, this, involved);
		try {
			involved.enter(this);
		} catch (RuntimeException e) {
			keepException(e);
			throw e;
		}
	}

	private void keepException(Exception e) {
		getExceptionContainer().add(e);
	}

	/**
	 * RequestStartStopUtil calls request.enter(request), which arrives here and reaches the
	 * started check in fireLifeCycleEvent with this request as the involved object.
	 */
	public void enter(IRequest request) {
		fireLifeCycleEvent(ILifeCycleListener.REQUEST_ENTERED, request, this);
	}

	public void leave(IRequest request) {
		fireLifeCycleEvent(ILifeCycleListener.REQUEST_LEFT, request, this);
	}

	/**
	 * gets a instance for the specified key
	 * 
	 * @param actionId
	 * @return action instance or <code>null</code>.
	 */
	public IActionDefinition getActionDefinition(String actionId) {
		// A definition registered on this request wins. The session is asked only when the id is
		// not registered here or is mapped to null.
		IActionDefinition result = null;
		IActionDefinition definition = (IActionDefinition) actionMap.get(actionId);
		if (definition != null) {
			result = definition;
		}

		if (result == null) {
			result = getSession().getActionDefinition(actionId);
		}
		return result;
	}

	public IActionDefinition createActionDefinition(String actionID, String implClassName, String actionTypeName) {
		return createActionDefinition(actionID, implClassName, actionTypeName, null);
	}

	/**
	 * Create an instance for the specified key.
	 * 
	 * @param actionID
	 * @param implClassName
	 * @param actionTypePath
	 * @return action instance
	 */
	public IActionDefinition createActionDefinition(String actionID, String implClassName,
			String actionTypePath, Class creatingClass) {

		// The creating class's loader goes to both the factory and the fallback ActionDefinition.
		// Without a class, null is passed on.
		ClassLoader optionalClassLoader = (creatingClass != null) ? creatingClass.getClassLoader() : null;

		IActionDefinition definition = null;
		AbstractActionDefinitionFactory actionFactory = getSession().getActionDefinitionFactory();
		if (actionFactory != null) {
			definition = actionFactory.createActionDefinition(this, actionID,
					implClassName, actionTypePath, optionalClassLoader);
		}

		// When the session has no factory, or its factory returns null, a default ActionDefinition
		// built from implClassName is used.
		if (definition == null) {
			definition = new ActionDefinition(implClassName, optionalClassLoader);
		}
		return definition;
	}

	/**
	 * registers a new action when was created via
	 * {@link #createActionDefinition(String, String, String)}.
	 * 
	 * @param actionId
	 * @param definition
	 */
	public void registerAction(String actionId, IActionDefinition definition) {
		if (actionId == null) {
			throw new IllegalArgumentException("Action ID must not be null!");
		}
		// The first registration for an id is kept, and later registrations with the same id are
		// ignored rather than replacing it.
		if (!actionMap.containsKey(actionId)) {
			actionMap.put(actionId, definition);
		}
	}

	public boolean isStatisticsEnabled() {
		return statisticEnabled;
	}

	public void setStatisticsEnabled(boolean statisticEnabled) {
		// Returning early when nothing changes keeps the statistics listener from being added or
		// removed twice.
		if (this.statisticEnabled == statisticEnabled) {
			return;
		}

		// Because of the early return, every switch from off to on creates a fresh
		// RequestStatistics. For example, enable, disable and enable again leaves the second
		// object in place, and the data of the first one is no longer reachable from this request.
		if (!this.statisticEnabled && statisticEnabled) {
			RequestStatistics newRequestStatistics = new RequestStatistics(statisticsLevel);
			newRequestStatistics.setIndex(getIndex());
			requestStatistics = newRequestStatistics;
		}

		this.statisticEnabled = statisticEnabled;

		if (statisticEnabled) {
			nodeListeners.addElement(requestStatistics);
			lifeCycleListeners.addElement(requestStatistics);
		} else {
			// Disabling only detaches the listeners, so getStatistics still returns the last
			// statistics object.
			nodeListeners.removeElement(requestStatistics);
			lifeCycleListeners.removeElement(requestStatistics);
		}
	}

	/**
	 * Returns the statistics level.
	 *
	 * @return request statistics level
	 */
	public int getStatisticsLevel() {
		return statisticsLevel;
	}

	/**
	 * Returns statistics instance for this request.
	 *
	 * @return IRequestStatistics
	 */
	public IRequestStatistics getStatistics() {
		return requestStatistics;
	}

	/**
	 * Sets the statistics level for this request.
	 * <p>
	 * <b>Note: </b> To enable statistics, use method
	 * {@link IRequest#setStatisticsEnabled(boolean)}.
	 *
	 * @param statisticsLevel
	 */
	public void setStatisticsLevel(int statisticsLevel) {
		// The level is stored for a statistics object created later and is also pushed to one that
		// already exists.
		this.statisticsLevel = statisticsLevel;
		if (requestStatistics != null) {
			requestStatistics.setStatisticsLevel(statisticsLevel);
		}
	}

	public int getIndex() {
		return index;
	}

	/**
	 * Stores a user object.
	 *
	 * @param key
	 *            the key for the object.
	 * @param userObject
	 *            the object to store.
	 * @return the former object for the key.
	 */
	public Object putUserObject(Object key, Object userObject) {
		// A null key stores nothing and returns null, matching getUserObject, which also returns
		// null for a null key.
		if (key != null) {
			return userDataMap.put(key, userObject);
		}
		return null;
	}

	/**
	 * Gets a user object.
	 *
	 * @param key
	 *            the key for the object.
	 * @return the object found or null.
	 */
	public Object getUserObject(Object key) {
		if(key == null){
			return null;
		}
		return userDataMap.get(key);
	}

	public void setIndex(int idx) {
		this.index = idx;
	}

	private List getExceptionContainer() {
		if (exceptionContainer == null) {
			exceptionContainer = new ArrayList();
		}
		return exceptionContainer;
	}

	public void checkLifecycleInterruption() {
		// All recorded exceptions are passed together. The list is not cleared, so calling this
		// again throws again.
		if (exceptionContainer != null && !exceptionContainer.isEmpty()) {
			throw new VRLifecycleInterruptedException(
					"Lifecycle interrupted. See cause and subsequent Exceptions.",
					exceptionContainer);
		}
	}

	public String getName() {
		return name;
	}

	public void setName(String sessionName) {
		name = sessionName;
	}

}
