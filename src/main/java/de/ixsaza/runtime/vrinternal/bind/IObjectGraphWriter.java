/*
 * Extends the handler callbacks with output-side operations: preferred orders for parameters and
 * attributes, writing simple values, references and string map keys, and creating a separate
 * IReferenceWriter.
 */
package de.ixsaza.runtime.vrinternal.bind;

import de.ixsaza.runtime.vrinternal.bind.context.AbstractTypedContext;
import de.ixsaza.runtime.vrinternal.bind.context.AttributeContext;
import de.ixsaza.runtime.vrinternal.bind.context.MapEntryKeyOrValueContext;
import de.ixsaza.runtime.vrinternal.bind.context.ParameterContext;
import de.ixsaza.runtime.vrinternal.bind.context.RootContext;
import de.ixsaza.runtime.vrinternal.bind.context.StructureContext;

import java.util.List;

public interface IObjectGraphWriter<Ex extends Exception> extends IObjectGraphHandler<Ex> {

    /**
     * Lets the writer supply a parameter order for the root context; the attribute variant does
     * the same per structure.
     */
    List<ParameterContext> getPreferedParameterOrder(RootContext rootContext);
    
    List<AttributeContext> getPreferedAttributeOrder(StructureContext structureContext);

    void writeSimpleValue(AbstractTypedContext context, IValue<Object> value) throws Ex;

    void writeReferenceValue(AbstractTypedContext context, Object value) throws Ex;

    IReferenceWriter<Ex> newReferencePostWriter();

    void writeStringKeyValue(MapEntryKeyOrValueContext keyContext, IValue<Object> keyValue) throws Ex;
}
