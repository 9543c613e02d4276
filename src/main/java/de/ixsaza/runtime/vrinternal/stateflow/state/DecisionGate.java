package de.ixsaza.runtime.vrinternal.stateflow.state;

import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.stateflow.IState;
import de.ixsaza.runtime.vrinternal.stateflow.IStateflowEventDelegate;

/**
 * A decision gate is a point in the stateflow that make a decision where to go
 * further.
 * 
 * 
 */
public abstract class DecisionGate extends State {

	public DecisionGate(String name) {
		// Gates are states, so they sit in the same registry and transition arrays as ordinary
		// states.
		super(name);
	}

	public DecisionGate(String name, String[] metaData) {
		super(name, metaData);
	}

	/**
	 * Execute the decision gate and returns the next state in the flow.
	 * 
	 * @param eventDelegate
	 *            the event delegate to fire events to.
	 * @param data
	 *            the data with parameter to check.
	 * @param session
	 *            the session for the decision gate to work on.
	 * @return the next state to navigate to.
	 */
	public abstract IState execute(IStateflowEventDelegate eventDelegate,
			IRequestData data, ISession session);

}
