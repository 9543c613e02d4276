/*
 * Reads the string value of an attribute described by a feature context.
 */
package de.ixsaza.runtime.vrinternal.bind.xml;

import de.ixsaza.runtime.vrinternal.bind.context.AbstractFeatureContext;

public interface IXMLAttributeReader<F extends AbstractFeatureContext> {

    String readAttributeValue(F context);
}
