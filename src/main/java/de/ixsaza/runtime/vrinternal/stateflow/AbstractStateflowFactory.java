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
 *         Abstract base class for a stateflow factory, implements
 *         {@link #createStateflow(ISession, String)} and {@link #getStateflowIdentifiers()}.
 */
public abstract class AbstractStateflowFactory implements IStateflowFactory {

    /**
     * @see IStateflowFactory#createStateflow(de.ixsaza.runtime.ISession, java.lang.String)
     */
    @Override
    @SuppressWarnings("unchecked")
    public IStateflow createStateflow(final ISession session, final String stateflowIdentifier) {
        // Exact identifier first; otherwise any key ending with the identifier is accepted,
        // provided exactly one key matches.
        Validate.notNull(session, "session must not be null.");
        Validate.notNull(stateflowIdentifier, "stateflowIdentifier must not be null.");

        final Map pathToMethodMap = getPathToMethodMap();

        Method method = (Method) pathToMethodMap.get(stateflowIdentifier);
        if (method == null) {
            method = fuzzySearchForMethod(pathToMethodMap, stateflowIdentifier);
        }

        return invoke(method, session);

    }

    private Method fuzzySearchForMethod(final Map pathToMethodMap, final String stateflowIdentifier) {
        Method method;
        // Suffix matching means "b" matches both "a/b" and "ab", which then counts as ambiguous.
        final String[] paths = findFuzzyMatchingPaths(pathToMethodMap.keySet(), stateflowIdentifier);
        if (paths.length == 1) {
            method = (Method) pathToMethodMap.get(paths[0]);
        } else if (paths.length == 0) {
            throw new VRRuntimeException("Identifier for stateflow is illegal - it does not match any existing identifier.");
        } else {
            throw new VRRuntimeException(
                    "Ambiguous identifier for stateflow. The identifier matched more than once, be more specific.");
        }
        return method;
    }

    private String[] findFuzzyMatchingPaths(final Set allPaths, final String stateflowIdentifier) {
        final Set set = new HashSet();
        for (final Iterator iter = allPaths.iterator(); iter.hasNext();) {
            final String path = (String) iter.next();
            if (path.endsWith(stateflowIdentifier)) {
                set.add(path);
            }
        }
        return (String[]) set.toArray(new String[set.size()]);
    }

    /**
     * @return a Map<String, Method> holding all available stateflow identifiers as keys and a
     *         {@link Method} which may be invoked to create the stateflow as value.
     */
    protected abstract Map getPathToMethodMap();

    /**
     * @see IStateflowFactory#getStateflowIdentifiers()
     */
    @Override
    @SuppressWarnings("unchecked")
    public String[] getStateflowIdentifiers() {
        final Map pathToMethodMap = getPathToMethodMap();
        // Copies the keys into a new array, so callers cannot alter the factory's map through it.
        return (String[]) pathToMethodMap.keySet().toArray(new String[pathToMethodMap.keySet().size()]);
    }

    /**
     * @param method
     *            a Method with access to the real stateflow
     * @param session
     *            the session passed to the method
     * @return a new instance of the stateflow
     */
    protected IStateflow invoke(final Method method, final ISession session) {
        final Object object;
        try {
            // The method is invoked as static with the session as its only argument.
            object = method.invoke(null, new Object[] { session });
            if (!(object instanceof IStateflow)) {
                throw new VRRuntimeException("Method did not construct stateflow but: " + object);
            }
            return (IStateflow) object;
        } catch (final Exception e) {
            throw new VRRuntimeException(e);
        }
    }
}
