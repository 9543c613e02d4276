package de.ixsaza.model.util;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Name and attributes of the root element of an XML file, as read by {@link XMLRootHandler}. The
 * attributes are copied, because the parser reuses its attributes object.
 */
public class RootElement {

    private final String qName;

    private final Attributes attributes;

    public RootElement(String qName, Attributes attributes) {
        this.qName = qName;
        this.attributes = new AttributesImpl(attributes);
    }

    public String getQName() {
        return qName;
    }

    public Attributes getAttributes() {
        return attributes;
    }

}
