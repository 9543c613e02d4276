package de.ixsaza.model;

import de.ixsaza.model.context.Callable;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.context.OutParameterAssignment;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.ParameterValue;
import de.ixsaza.model.context.Value;
import de.ixsaza.model.flow.util.CallUtil;

import org.eclipse.emf.common.util.EList;

/**
 * A call of a callable target. A call has input parameter values
 * and output parameter assignments.
 */
public interface Call extends ContextInhabitant {
	/**
	 * Shared helper instance for calls, fetched once when the interface is initialised and held by
	 * every implementation.
	 */
	CallUtil UTIL = CallUtil.getInstance();

    /**
     * The values for the input parameters of the called target.
     */
    EList<ParameterValue> getInputParameterValues();

    /**
     * The assignments of the output parameters of the called target.
     */
    EList<OutParameterAssignment> getOutParameterAssignments();

    /**
     * Looks up the value supplied for the given parameter among the input parameter values of this
     * call.
     */
    Value getInputParameterValue(Parameter parameter);

    /**
     * The resolved callable target of this call.
     */
    Callable getCallTarget();
}
