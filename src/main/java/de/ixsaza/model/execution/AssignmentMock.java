package de.ixsaza.model.execution;

import de.ixsaza.model.ParameterResolver;
import de.ixsaza.model.context.ParameterValue;

import org.eclipse.emf.common.util.EList;

/**
 * Mapping of assignment results.
 */
public interface AssignmentMock extends Mock, ParameterResolver {

    /**
     * @return The parameter values of the resulting context.
     */
    EList<ParameterValue> getParameterValues();

}
