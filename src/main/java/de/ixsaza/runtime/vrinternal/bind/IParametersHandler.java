/*
 * Declares callbacks around the whole parameter list and around each single parameter.
 * startParameters gets one list of contexts, while endParameters gets the declared parameters and,
 * separately, those read optionally.
 */
package de.ixsaza.runtime.vrinternal.bind;

import de.ixsaza.runtime.vrinternal.bind.context.ParameterContext;
import de.ixsaza.runtime.vrinternal.bind.context.RootContext;

import java.util.List;

public interface IParametersHandler<Ex extends Exception> {

    void startParameters(RootContext rootContext, List<ParameterContext> outputParameters) throws Ex;

    void endParameters(RootContext rootContext, List<ParameterContext> declaredParameters, List<ParameterContext> optionalReadParameters) throws Ex;    
    
    void startParameter(ParameterContext parameterContext) throws Ex;
    
    void endParameter(ParameterContext parameterContext) throws Ex;
}
