/*
 * Contract for a single rule request: it registers and removes lifecycle and request listeners,
 * fires lifecycle and node events, tracks scopes entered and left, resolves, creates or registers
 * action definitions, and reports statistics, its index and its owning session.
 */
package de.ixsaza.runtime;

import de.ixsaza.runtime.action.IActionDefinition;
import de.ixsaza.runtime.event.ILifeCycleListener;
import de.ixsaza.runtime.event.IRequestListener;
import de.ixsaza.runtime.lifecycle.IRequestLifecyleInvolved;
import de.ixsaza.runtime.statistics.IRequestStatistics;
import de.ixsaza.runtime.statistics.IStatisticsLevelSetable;
import de.ixsaza.runtime.vrinternal.IUserObjectHandler;

public interface IRequest extends IRequestLifecyleInvolved, IStatisticsLevelSetable, IUserObjectHandler {

	void addLifeCycleListener(ILifeCycleListener listener);

	void addRequestListener(IRequestListener listener);

	/**
	 * Takes the same lifecycle-involved object type as leaveScope, so the two are used as a pair
	 * around that object.
	 */
	void enterScope(IRequestLifecyleInvolved s);

	void fireLifeCycleEvent(int eventType, IRequest request, IRequestLifecyleInvolved lcObject);

	/**
	 * Carries a phase, the request data, a node id and an action class name, unlike
	 * fireLifeCycleEvent, which carries an event type and a lifecycle object.
	 */
	void fireNodeEvent(int phase, IRequestData requestData, long nodeID, String actionClassName);

	IActionDefinition getActionDefinition(String actionID);

	IActionDefinition createActionDefinition(String callerClassID, String iACLClassName, String iACLClassPath);

	/**
	 * Same inputs as the factory method, plus the action class itself.
	 */
	IActionDefinition createActionDefinition(String serviceId, String serviceClassImpl, String serviceTypePath, Class actionClass);

	ISession getSession();

	IRequestStatistics getStatistics();

	boolean isStatisticsEnabled();

	void leaveScope(IRequestLifecyleInvolved s);

	void registerAction(String id, IActionDefinition aci);

	void removeLifeCycleListener(ILifeCycleListener listener);

	void removeRequestListener(IRequestListener listener);

	void setStatisticsEnabled(boolean enabled);

	int getIndex();

	void checkLifecycleInterruption();

	/**
	 * Set a logging name to better identify a request.
	 */
	void setName(String logName);

	String getName();

}
