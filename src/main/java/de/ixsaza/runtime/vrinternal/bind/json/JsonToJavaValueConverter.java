/*
 * Turns a scalar Jackson JSON node into the Java value that the binding context's declared type
 * calls for. convert returns null for a null node or a JSON null, and resolves enum literals by
 * name before it looks at the node type. Otherwise it dispatches on the node type to one handler
 * per scalar kind. When the declared class is Object, convertObjectTypeClass first swaps in a
 * concrete class taken from the node. Each handler throws the exception BindUtil builds, with the
 * context's local address, when the target class is not one it handles.
 */
package de.ixsaza.runtime.vrinternal.bind.json;

import com.fasterxml.jackson.databind.node.DecimalNode;
import com.fasterxml.jackson.databind.node.DoubleNode;
import com.fasterxml.jackson.databind.node.FloatNode;
import com.fasterxml.jackson.databind.node.JsonNodeType;
import com.fasterxml.jackson.databind.node.ValueNode;

import de.ixsaza.runtime.metadata.ILiteralInfo;
import de.ixsaza.runtime.vrinternal.bind.BindUtil;
import de.ixsaza.runtime.vrinternal.bind.IValueConverter;
import de.ixsaza.runtime.vrinternal.bind.context.AbstractTypedContext;
import de.ixsaza.runtime.vrinternal.functions.ConversionFunctions;
import de.ixsaza.runtime.vrinternal.xml.XmlConverter;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.util.Calendar;

import org.apache.commons.lang3.StringUtils;

public class JsonToJavaValueConverter implements IValueConverter<ValueNode, Object> {
    @Override
    public Object convert(AbstractTypedContext context, ValueNode value) {
        if (value == null) {
            return null;
        }
        // Enum contexts are checked before the node kind, so an enum target is looked up by the
        // node's text. Because textValue is null for non-text nodes, a number or boolean here
        // gives null.
        if (context.isEnumLiteral()) {
            return handleEnum(context, value);
        }
        Class<?> typeClass = context.getTypeDefinition().getTypeClass();
        // Only the four scalar kinds are handled; any other value node kind, such as a binary or
        // POJO node, ends in UnsupportedOperationException.
        switch (value.getNodeType()) {
        case STRING:
            return handleString(context, value, convertObjectTypeClass(typeClass, JsonNodeType.STRING, value));
        case NUMBER:
            return handleNumber(context, value, convertObjectTypeClass(typeClass, JsonNodeType.NUMBER, value));
        case BOOLEAN:
            return handleBoolean(context, value, convertObjectTypeClass(typeClass, JsonNodeType.BOOLEAN, value));
        case NULL:
            return null;
        default:
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Only Object is replaced; any other declared class comes back unchanged. For Object, a string
     * maps to String and a boolean to Boolean. A float, double or decimal node maps to BigDecimal
     * and any other number to Long, so an untyped 42 becomes Long 42 and 3.5 becomes BigDecimal
     * 3.5.
     */
    Class<?> convertObjectTypeClass(Class<?> typeClass, JsonNodeType nodeType, ValueNode value) {
        if (typeClass.equals(Object.class)) {
            switch (nodeType) {
            case STRING:
                return String.class;
            case NUMBER:
                if (value instanceof FloatNode || value instanceof DoubleNode || value instanceof DecimalNode) {
                    return BigDecimal.class;
                }
                return Long.class;
            case BOOLEAN:
                return Boolean.class;
            default:
                // other node types keep the declared type
                return typeClass;
            }
        }
        return typeClass;
    }

    /**
     * Empty text, or a node whose textValue is null, gives null rather than an error. A non-empty
     * name with no matching literal info throws.
     */
    private Object handleEnum(AbstractTypedContext context, ValueNode value) {
        String enumValue = value.textValue();
        if (StringUtils.isEmpty(enumValue)) {
            return null;
        }
        ILiteralInfo literalInfoByName = context.getLiteralInfoByName(enumValue);
        if (literalInfoByName == null) {
            throw BindUtil.buildIllegalArgumentException("Enum", context.getLocalAddress(), value.textValue(),
                    context.getTypeDefinition().getTypeClass());
        }
        return literalInfoByName.acquireLiteral();
    }

    private Object handleBoolean(AbstractTypedContext context, ValueNode value, Class<?> typeClass) {
        if (typeClass.equals(Boolean.class) || typeClass.equals(boolean.class)) {
            return value.booleanValue();
        }
        throw BindUtil.buildIllegalArgumentException("Boolean", context.getLocalAddress(), value.textValue(),
                typeClass);
    }

    /**
     * Target classes are checked in a fixed order, and each number is read through Jackson's
     * matching accessor, which narrows rather than fails: a JSON 3.9 bound to an int gives 3.
     */
    private Object handleNumber(AbstractTypedContext context, ValueNode value, Class<?> typeClass) {
        if (typeClass.equals(Integer.class) || typeClass.equals(int.class)) {
            return value.intValue();
        }
        if (typeClass.equals(BigDecimal.class)) {
            return value.decimalValue();
        }
        if (typeClass.equals(Float.class) || typeClass.equals(float.class)) {
            return value.floatValue();
        }
        if (typeClass.equals(Double.class) || typeClass.equals(double.class)) {
            return value.doubleValue();
        }
        if (typeClass.equals(Long.class) || typeClass.equals(long.class)) {
            return value.longValue();
        }
        if (typeClass.equals(BigInteger.class)) {
            // The value is read through bigIntegerValue, so an integer beyond the long range keeps
            // its full size in the BigInteger.
            return value.bigIntegerValue();
        }
        if (typeClass.equals(Short.class) || typeClass.equals(short.class)) {
            return value.shortValue();
        }
        if (typeClass.equals(Byte.class) || typeClass.equals(byte.class)) {
            // The cast keeps only the low eight bits of intValue, so 300 becomes 44 and 200
            // becomes -56.
            return (byte) value.intValue();
        }

        // toString is used because textValue is null for number nodes; this way the message
        // carries the number's JSON text.
        throw BindUtil.buildIllegalArgumentException("Numeric", context.getLocalAddress(), value.toString(),
                typeClass);
    }

    /**
     * Text goes unchanged to String, to the listed date and time classes through
     * XmlConverter.xml2Java, and to Character or char through ConversionFunctions.toCharacter; any
     * other target throws.
     */
    private Object handleString(AbstractTypedContext context, ValueNode value, Class<?> typeClass) {
        if (typeClass.equals(String.class)) {
            return value.textValue();
        }
        if (typeClass.equals(Date.class) || typeClass.equals(Time.class) || typeClass.equals(Timestamp.class)
                || typeClass.equals(java.util.Date.class) || typeClass.equals(Calendar.class)
                || typeClass.equals(LocalDate.class) || typeClass.equals(LocalTime.class)
                || typeClass.equals(OffsetTime.class) || typeClass.equals(LocalDateTime.class)
                || typeClass.equals(OffsetDateTime.class)) {
            return XmlConverter.xml2Java(value.textValue(), typeClass);
        }
        if (typeClass.equals(Character.class) || typeClass.equals(char.class)) {
            return ConversionFunctions.toCharacter(value.textValue());
        }
        throw BindUtil.buildIllegalArgumentException("String", context.getLocalAddress(), value.textValue(),
                typeClass);
    }

}
