/*
 * Adds to the parameter callbacks a step that returns the next parameter's context wrapped in a
 * ReaderResult.
 */
package de.ixsaza.runtime.vrinternal.bind;

import de.ixsaza.runtime.vrinternal.bind.context.ParameterContext;
import de.ixsaza.runtime.vrinternal.bind.context.RootContext;

public interface IParametersReader<Ex extends Exception> extends IParametersHandler<Ex> {

    ReaderResult<ParameterContext> nextParameterValue(RootContext rootContext) throws Ex;
}
