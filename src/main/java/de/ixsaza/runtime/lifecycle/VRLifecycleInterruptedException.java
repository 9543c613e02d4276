package de.ixsaza.runtime.lifecycle;

import java.util.Collections;
import java.util.List;

/**
 * This exception gets thrown, if an interruption occurred during session 
 * run-time execution.
 * 
 *
 */
public class VRLifecycleInterruptedException extends RuntimeException {

    private static final long serialVersionUID = 1045605541951572469L;

    private final List exceptions;

    /**
     * Full constructor.
     * 
     * @param message exception message
     * @param exceptions all exceptions
     */
    public VRLifecycleInterruptedException(String message, List exceptions) {
        // The first listed exception becomes the cause; a null or empty list gives no cause.
        super(message, extractCause(exceptions));

        List theExceptions = exceptions;
        if (null == theExceptions) {
            // A null list is replaced by an empty one, so getAllExceptions never returns null.
            theExceptions = Collections.EMPTY_LIST;
        }

        // This is a read-only view, not a copy, so later changes to the caller's list show
        // through.
        this.exceptions = Collections.unmodifiableList(theExceptions);
    }

    private static Throwable extractCause(List exceptions) {
        if (null != exceptions && !exceptions.isEmpty()) {
            return (Throwable) exceptions.get(0);
        }
        return null;
    }

    /**
     * Retrieve the list of all causes (exceptions), if available.
     * 
     * @return list of exceptions (may not be <code>null</code>)
     */
    public List getAllExceptions() {
        return exceptions;
    }

}
