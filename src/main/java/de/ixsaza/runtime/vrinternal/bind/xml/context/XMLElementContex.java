package de.ixsaza.runtime.vrinternal.bind.xml.context;

import de.ixsaza.runtime.vrinternal.bind.context.AbstractContext;

import javax.xml.namespace.QName;

/**
 * Provides contextual information of an XML element. These information describes
 * how the XML element will be (de)serialized.
 */
public class XMLElementContex extends AbstractNamedXMLContext {

    /**
     * The list flag picks LIST_ELEMENT for an element whose content is a value list, ELEMENT
     * otherwise.
     */
    public XMLElementContex(AbstractContext context, QName qName, XMLElement xmlTarget,
        boolean list) {
        super(context, qName, xmlTarget, list
                ? XMLRepresentation.LIST_ELEMENT
                : XMLRepresentation.ELEMENT);
    }

    @Override
    public XMLElement getXMLTarget() {
        return (XMLElement) super.getXMLTarget();
    }

    /**
     * Synthetic elements exist only in the binding model, so they are never written as elements.
     */
    @Override
    public boolean isWritableElement() {
        return !getXMLTarget().isSynthetic();
    }

}
