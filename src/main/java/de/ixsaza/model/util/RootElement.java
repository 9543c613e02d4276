package de.ixsaza.model.util;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

/**
 * The root element of an XML file, as read by {@link XMLRootHandler}; its attributes are kept. They
 * are copied, because the parser reuses its attributes object.
 */
public class RootElement {

    private final Attributes attributes;

    public RootElement(String qName, Attributes attributes) {
        // qName is accepted but not stored; only the copied attributes are kept.
        this.attributes = new AttributesImpl(attributes);
    }

    public Attributes getAttributes() {
        return attributes;
    }

}
