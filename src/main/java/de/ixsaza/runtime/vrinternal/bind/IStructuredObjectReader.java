/*
 * Reads a structure one attribute at a time. Each call returns the next attribute context in a
 * ReaderResult, or a done or ignore result.
 */
package de.ixsaza.runtime.vrinternal.bind;

import de.ixsaza.runtime.vrinternal.bind.context.AttributeContext;
import de.ixsaza.runtime.vrinternal.bind.context.StructureContext;

public interface IStructuredObjectReader<Ex extends Exception> extends IStructuredObjectHandler<Ex> {

  ReaderResult<AttributeContext> nextAttributeValue(StructureContext structureContext) throws Ex;
}
