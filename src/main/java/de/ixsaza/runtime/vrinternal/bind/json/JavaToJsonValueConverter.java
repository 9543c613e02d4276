/*
 * Maps a single Java value to a Jackson leaf node, choosing the node type by checking for null,
 * then the context's enum flag, then the value's runtime class in a fixed order. Date and time
 * values become text through the XML converter, and any other class is rejected with an exception.
 */
package de.ixsaza.runtime.vrinternal.bind.json;

import com.fasterxml.jackson.databind.node.BigIntegerNode;
import com.fasterxml.jackson.databind.node.BooleanNode;
import com.fasterxml.jackson.databind.node.DecimalNode;
import com.fasterxml.jackson.databind.node.DoubleNode;
import com.fasterxml.jackson.databind.node.FloatNode;
import com.fasterxml.jackson.databind.node.IntNode;
import com.fasterxml.jackson.databind.node.LongNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ShortNode;
import com.fasterxml.jackson.databind.node.TextNode;
import com.fasterxml.jackson.databind.node.ValueNode;

import de.ixsaza.runtime.vrinternal.bind.IValueConverter;
import de.ixsaza.runtime.vrinternal.bind.context.AbstractTypedContext;
import de.ixsaza.runtime.vrinternal.xml.XmlConverter;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.util.Calendar;
import java.util.Date;

/**
 * Converts Java objects to {@link ValueNode JSon values}.
 * <p>
 * Note that this converter only accepts simple java values, date and time values or enumeration literals, complex types
 * are not supported by this converter.
 */
public class JavaToJsonValueConverter implements IValueConverter<Object, ValueNode> {
  @Override
  public ValueNode convert(AbstractTypedContext context, Object value) {
    // Null is checked first, so the later instanceof checks and getClass never see it, and it
    // always becomes a JSON null node.
    if (value == null) {
      return NullNode.getInstance();
    } else if (context.isEnumLiteral()) {
      String name = context.getLiteralInfoByValue(value).getName();
      return TextNode.valueOf(name);
    } else if (value instanceof String) {
      return TextNode.valueOf((String) value);
    } else if (value instanceof Character) {
      return TextNode.valueOf(((Character) value).toString());
    } else if (value instanceof Byte) {
      // A byte is widened to a short node without changing its value, so the byte -5 is written as
      // the number -5.
      return ShortNode.valueOf(((Byte) value).shortValue());
    } else if (value instanceof Short) {
      return ShortNode.valueOf(((Short) value));
    } else if (value instanceof Long) {
      return LongNode.valueOf(((Long) value));
    } else if (value instanceof Integer) {
      return IntNode.valueOf((Integer) value);
    } else if (value instanceof Float) {
      return FloatNode.valueOf(((Float) value));
    } else if (value instanceof Double) {
      return DoubleNode.valueOf(((Double) value));
    } else if (value instanceof BigDecimal) {
      return DecimalNode.valueOf(((BigDecimal) value));
    } else if (value instanceof BigInteger) {
      return BigIntegerNode.valueOf(((BigInteger) value));
    } else if (value instanceof Boolean) {
      return BooleanNode.valueOf(((Boolean) value));
    } else {
      // Only reached for non-null values that are none of the simple types tested above.
      Class<?> valueClass = value.getClass();
      // date and time values are written as text using their XML representation
      if (Date.class.isAssignableFrom(valueClass) || Calendar.class.isAssignableFrom(valueClass) || valueClass.equals(LocalDate.class) || valueClass.equals(LocalTime.class)
          || valueClass.equals(OffsetTime.class) || valueClass.equals(LocalDateTime.class) || valueClass.equals(OffsetDateTime.class)) {
        return TextNode.valueOf(XmlConverter.java2Xml(value));
      } else {
        // Any other class, including collections and beans, ends here, so callers must handle
        // complex values before using this converter.
        throw new UnsupportedOperationException("Cannot convert " + valueClass + " to JSon");
      }
    }
  }
}
