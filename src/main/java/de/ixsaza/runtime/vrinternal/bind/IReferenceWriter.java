/*
 * Same signature as IObjectGraphWriter.writeReferenceValue;
 * IObjectGraphWriter.newReferencePostWriter returns this type.
 */
package de.ixsaza.runtime.vrinternal.bind;

import de.ixsaza.runtime.vrinternal.bind.context.AbstractTypedContext;

public interface IReferenceWriter<Ex extends Exception> {

    void writeReferenceValue(AbstractTypedContext context, Object value) throws Ex;
}
