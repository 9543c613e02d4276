/*
 * Converts Java values to XML strings. Null stays null, enum literals become the literal name
 * their XML context gives them, and other values go through XmlConverter.java2Xml.
 */
package de.ixsaza.runtime.vrinternal.bind.xml;

import de.ixsaza.runtime.vrinternal.bind.IValueConverter;
import de.ixsaza.runtime.vrinternal.bind.context.AbstractTypedContext;
import de.ixsaza.runtime.vrinternal.bind.xml.context.AbstractTypedXMLContext;
import de.ixsaza.runtime.vrinternal.xml.XmlConverter;

public class JavaToXMLValueConverter implements IValueConverter<Object, String> {

    @Override
    public String convert(AbstractTypedContext context, Object value) {
        if (value == null) {
            return null;
        }
        // The literal is found by value and then named through the context's XML view.
        if (context.isEnumLiteral()) {
            AbstractTypedXMLContext xmlContext = context.adapt(AbstractTypedXMLContext.class);
            return xmlContext.getLiteralName(context.getLiteralInfoByValue(value));
        } else {
            return XmlConverter.java2Xml(value);
        }
    }
}
