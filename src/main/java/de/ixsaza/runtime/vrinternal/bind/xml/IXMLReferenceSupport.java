/*
 * Adds to reference support a test for whether an attribute context holds an object id.
 */
package de.ixsaza.runtime.vrinternal.bind.xml;

import de.ixsaza.runtime.vrinternal.bind.context.AttributeContext;
import de.ixsaza.runtime.vrinternal.bind.util.IReferenceSupport;

public interface IXMLReferenceSupport extends IReferenceSupport {

  boolean isId(AttributeContext context);
}
