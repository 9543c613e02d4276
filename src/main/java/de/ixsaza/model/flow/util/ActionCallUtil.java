package de.ixsaza.model.flow.util;

import de.ixsaza.model.context.Action;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.flow.ActionCall;

import java.util.Collections;
import java.util.List;

/** Helper class for action calls. **/
public class ActionCallUtil {

    private static final ActionCallUtil instance = new ActionCallUtil();

    private ActionCallUtil() {
    }

    /** Returns the singleton instance for this utility class. **/
    public static ActionCallUtil getInstance() {
        return instance;
    }

    /** Returns the parameter definitions required for the given action call. **/
    public List<Parameter> getExecParameters(ActionCall call) {
        // A call with no action, or an action without an action type, yields an empty immutable
        // list rather than null, so callers can iterate without checks.
        if (call.getAction() != null) {
            Action action = call.getAction();

            if ((action.getActionType() != null)) {
                return action.getActionType().getExecParameters();
            }
        }
        return Collections.<Parameter>emptyList();
    }
}
