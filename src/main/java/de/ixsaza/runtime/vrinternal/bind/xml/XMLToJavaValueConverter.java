/*
 * Turns the text of an XML node into a Java value for a typed binding context. Enum literals are
 * looked up by name in the context's literal info. Every other type goes to XmlConverter.xml2Java
 * with the target class and the unmarshaller's empty-string option.
 */
package de.ixsaza.runtime.vrinternal.bind.xml;

import de.ixsaza.runtime.metadata.ILiteralInfo;
import de.ixsaza.runtime.vrinternal.bind.BindUtil;
import de.ixsaza.runtime.vrinternal.bind.IValueConverter;
import de.ixsaza.runtime.vrinternal.bind.context.AbstractTypedContext;
import de.ixsaza.runtime.vrinternal.bind.xml.context.AbstractTypedXMLContext;
import de.ixsaza.runtime.vrinternal.xml.XmlConverter;

import org.apache.commons.lang3.StringUtils;

public class XMLToJavaValueConverter implements IValueConverter<String, Object> {

    @Override
    public Object convert(AbstractTypedContext context, String value) {
        if (context.isEnumLiteral()) {
            // Null or empty text yields null instead of a failed literal lookup.
            if (StringUtils.isEmpty(value)) {
                return null;
            }
            AbstractTypedXMLContext adapt = context.adapt(AbstractTypedXMLContext.class);
            ILiteralInfo literalInfo = adapt.getLiteralInfoByName(value);
            // An unknown literal name throws an exception from BindUtil naming the address, the
            // text and the target class.
            if (literalInfo == null) {
                throw BindUtil.buildIllegalArgumentException("Enum",
                        context.getLocalAddress(),
                        value,
                        context.getTypeDefinition().getTypeClass());
            }
            return literalInfo.acquireLiteral();
        } else {
            // The option is read from the root context's options on every call and is false unless
            // set.
            boolean emptyStringTagHandlingAsNull = XMLUnmarshallerOptions.EMPTY_STRING_TAG_HANDLING_AS_NULL.getValue(context.getRootContext().getOptions());
            return XmlConverter.xml2Java(value, context.getTypeDefinition().getTypeClass(), emptyStringTagHandlingAsNull);
        }
    }

}
