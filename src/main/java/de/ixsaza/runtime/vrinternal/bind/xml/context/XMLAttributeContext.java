/*
 * Describes how a feature maps to an XML attribute: the list flag picks the LIST_ATTRIBUTE or
 * ATTRIBUTE representation, and the inherited context and target getters are narrowed to feature
 * and attribute types. It also keeps a buffer of string values for list attributes and never
 * reports a writable element.
 */
package de.ixsaza.runtime.vrinternal.bind.xml.context;

import de.ixsaza.runtime.vrinternal.bind.context.AbstractFeatureContext;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Provides contextual information of an attribute. These information describes
 * how the attribute will be (de)serialized to XML.
 */
public class XMLAttributeContext extends AbstractNamedXMLContext {

    /**
     * Created on the first call to getListAttributeValuesBuffer and then returned as the same list
     * on every later call, so contexts that never gather list values never allocate one.
     */
    private List<String> listAttributeValuesBuffer;

    public XMLAttributeContext(AbstractFeatureContext context, QName qName,
        XMLAttribute xmlTarget, boolean list) {
        super(context, qName, xmlTarget,
            list
                ? XMLRepresentation.LIST_ATTRIBUTE
                : XMLRepresentation.ATTRIBUTE);
    }

    @Override
    public AbstractFeatureContext getContext() {
        return (AbstractFeatureContext) super.getContext();
    }

    @Override
    public XMLAttribute getXMLTarget() {
        return (XMLAttribute) super.getXMLTarget();
    }

    public List<String> getListAttributeValuesBuffer() {
        if (listAttributeValuesBuffer == null) {
            listAttributeValuesBuffer = new ArrayList<String>();
        }
        return listAttributeValuesBuffer;
    }

    @Override
    public boolean isWritableElement() {
        return false;
    }
}
