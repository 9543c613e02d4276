/*
 * Builds stateflows by looking up a static factory method for an identifier and invoking it with
 * the session. createStateflow tries an exact key in the subclass's path-to-method map first, then
 * falls back to a suffix match that must hit exactly one path. The invoked method must return an
 * IStateflow, and any failure reaches the caller as a VRRuntimeException.
 */
package de.ixsaza.runtime.vrinternal.stateflow;

import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.stateflow.IStateflow;
import de.ixsaza.runtime.stateflow.IStateflowFactory;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.Validate;

/**
 * Base class for all stateflow factory implementations.
 */
public abstract class AbstractStateflowFactory implements IStateflowFactory {

	@Override
	public IStateflow createStateflow(final ISession session,
			final String stateflowIdentifier) {
		Validate.notNull(session, "session must not be null.");
		Validate.notNull(stateflowIdentifier,
				"stateflowIdentifier must not be null.");
		// The map is fetched on each call, and its keys are also the identifiers that
		// getStateflowIdentifiers reports.
		Map pathToMethodMap = getPathToMethodMap();
		Method method = (Method) pathToMethodMap.get(stateflowIdentifier);
		if (method == null) {
			method = fuzzySearchForMethod(pathToMethodMap, stateflowIdentifier);
		}

		return invoke(method, session);
	}

	private Method fuzzySearchForMethod(Map pathToMethodMap,
			String stateflowIdentifier) {
		String[] paths = findFuzzyMatchingPaths(pathToMethodMap.keySet(),
				stateflowIdentifier);
		if (paths.length == 1) {
			return (Method) pathToMethodMap.get(paths[0]);
		} else if (paths.length == 0) {
			throw new VRRuntimeException(
					"Identifier for stateflow is illegal - it does not match any existing identifier.");
		} else {
			throw new VRRuntimeException(
					"Ambiguous identifier for stateflow. The identifier matched more than once, be more specific.");
		}
	}

	private String[] findFuzzyMatchingPaths(Set allPaths,
			String stateflowIdentifier) {
		Set set = new HashSet();
		for (Iterator iterator = allPaths.iterator(); iterator.hasNext();) {
			String path = (String) iterator.next();
			// Suffix match: identifier "Login" matches both "a/Login" and "b/Login", which
			// fuzzySearchForMethod then rejects as ambiguous.
			if (path.endsWith(stateflowIdentifier)) {
				set.add(path);
			}
		}
		return (String[]) set.toArray(new String[set.size()]);
	}

	protected abstract Map getPathToMethodMap();

	@Override
	public String[] getStateflowIdentifiers() {
		Map pathToMethodMap = getPathToMethodMap();
		return (String[]) pathToMethodMap.keySet().toArray(
				new String[pathToMethodMap.keySet().size()]);
	}

	protected IStateflow invoke(Method method, ISession session) {
		try {
			// The null target means the method must be static; it receives the session as its only
			// argument.
			Object invoked = method.invoke(null, session);
			if (!(invoked instanceof IStateflow)) {
				throw new VRRuntimeException(
						"Method did not construct stateflow but: " + invoked);
			}
			return (IStateflow) invoked;
		} catch (Exception e) {
			throw new VRRuntimeException(e);
		}

	}
}
