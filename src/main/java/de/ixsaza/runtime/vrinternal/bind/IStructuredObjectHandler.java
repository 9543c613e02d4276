/*
 * Declares callbacks around a structured object and around each of its attributes. The start call
 * receives the attribute contexts, and the end call receives the declared attributes and,
 * separately, those read optionally.
 */
package de.ixsaza.runtime.vrinternal.bind;

import de.ixsaza.runtime.vrinternal.bind.context.AttributeContext;
import de.ixsaza.runtime.vrinternal.bind.context.StructureContext;

import java.util.List;

public interface IStructuredObjectHandler<Ex extends Exception> {

    void startStructuredObject(StructureContext structureContext, List<AttributeContext> attributes) throws Ex;

    void endStructuredObject(StructureContext structureContext, List<AttributeContext> declaredAttributes, List<AttributeContext> optionalReadAttributes) throws Ex;

    void startAttribute(AttributeContext attributeContext) throws Ex;

    void endAttribute(AttributeContext attributeContext) throws Ex;
}
