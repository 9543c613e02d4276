/*
 * Maps Java values to XML Schema lexical strings and back. java2Xml tests the value's class in a
 * fixed order and formats it with the ISO formatters of java.time. Legacy Date and Calendar values
 * are converted first through TemporalConversions or through the calendar's own zone. xml2Java
 * handles null, String, Object and Character before trimming, turns blank text into null, and
 * hands the rest to convert, which picks a parser by exact class. Parse failures surface as
 * IllegalArgumentException naming the text and the target type.
 */
package de.ixsaza.runtime.vrinternal.xml;

import de.ixsaza.runtime.temporal.TemporalConversions;
import de.ixsaza.runtime.temporal.TemporalZoneAccessor;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Time;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.time.temporal.TemporalAccessor;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Converts simple Java values to and from their XML Schema lexical form: xs:date for dates,
 * xs:time for times, xs:dateTime for timestamps and calendars, "INF", "-INF" and "NaN" for
 * floating point numbers.
 */
public final class XmlConverter {

    private XmlConverter() {
    }

    /**
     * @return the lexical form of the value, or null for null
     */
    public static String java2Xml(Object value) {
        if (value == null) {
            return null;
        }
        // Timestamp and Time extend java.util.Date, so they must be tested before Date, or they
        // would be written as a plain date; nanoseconds appear as a fraction of the second.
        if (value instanceof Timestamp) {
            return DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(((Timestamp) value).toLocalDateTime());
        }
        if (value instanceof Time) {
            return DateTimeFormatter.ISO_LOCAL_TIME.format(TemporalConversions.toLocalTime((Time) value));
        }
        // java.sql.Date also lands here.
        if (value instanceof Date) {
            return DateTimeFormatter.ISO_LOCAL_DATE.format(TemporalConversions.toLocalDate((Date) value));
        }
        // The offset written is that of the calendar's own time zone at its instant.
        if (value instanceof Calendar) {
            Calendar calendar = (Calendar) value;
            return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(
                    ZonedDateTime.ofInstant(calendar.toInstant(), calendar.getTimeZone().toZoneId()));
        }
        // ISO_TIME and ISO_DATE_TIME print the offset only when the value has one.
        if (value instanceof LocalTime || value instanceof OffsetTime) {
            return DateTimeFormatter.ISO_TIME.format((TemporalAccessor) value);
        }
        if (value instanceof LocalDateTime || value instanceof OffsetDateTime) {
            return DateTimeFormatter.ISO_DATE_TIME.format((TemporalAccessor) value);
        }
        // Finite Double and Float values fall through to toString, for example 2.5 gives "2.5".
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            if (Double.isNaN(d)) {
                return "NaN";
            }
            if (Double.isInfinite(d)) {
                return d > 0 ? "INF" : "-INF";
            }
        }
        // toPlainString avoids exponent notation: a BigDecimal of 1E+3 gives "1000".
        if (value instanceof BigDecimal) {
            return ((BigDecimal) value).toPlainString();
        }
        return value.toString();
    }

    public static Object xml2Java(String text, Class type) {
        return xml2Java(text, type, false);
    }

    /**
     * @param emptyStringAsNull
     *            whether an empty text gives null for type String; for other types except
     *            Character an empty text always gives null
     * @throws IllegalArgumentException
     *             if the text is no lexical form of the type or the type is not supported
     */
    public static Object xml2Java(String text, Class type, boolean emptyStringAsNull) {
        if (text == null) {
            return null;
        }
        // String and Object get the text untrimmed.
        if (type == String.class || type == Object.class) {
            return emptyStringAsNull && text.isEmpty() ? null : text;
        }
        if (type == Character.class || type == char.class) {
            // No trimming here, so " x" gives a space character.
            return text.isEmpty() ? null : Character.valueOf(text.charAt(0));
        }
        // Any other type is trimmed first, so "  " gives null and " 42 " gives 42 for Integer.
        String s = text.trim();
        if (s.isEmpty()) {
            return null;
        }
        try {
            return convert(s, type);
        } catch (RuntimeException e) {
            // Also wraps the IllegalArgumentException that convert throws itself, adding the text
            // and the type.
            throw new IllegalArgumentException("Cannot convert '" + s + "' to " + type.getName() + ": " + e.getMessage(), e);
        }
    }

    private static Object convert(String s, Class type) {
        if (type == Boolean.class || type == boolean.class) {
            // The match is case-sensitive: "TRUE" and "yes" are rejected.
            if ("true".equals(s) || "1".equals(s)) {
                return Boolean.TRUE;
            }
            if ("false".equals(s) || "0".equals(s)) {
                return Boolean.FALSE;
            }
            throw new IllegalArgumentException("Not a boolean: '" + s + "'");
        }
        if (type == Integer.class || type == int.class) {
            // Only decimal integers pass; "1.0" or "1e3" throw NumberFormatException.
            return Integer.valueOf(s);
        }
        if (type == Long.class || type == long.class) {
            return Long.valueOf(s);
        }
        if (type == Short.class || type == short.class) {
            return Short.valueOf(s);
        }
        if (type == Byte.class || type == byte.class) {
            return Byte.valueOf(s);
        }
        if (type == Double.class || type == double.class) {
            return Double.valueOf(parseDouble(s));
        }
        if (type == Float.class || type == float.class) {
            // Parsed as a double and then narrowed, so a value beyond the float range becomes
            // infinity.
            return Float.valueOf((float) parseDouble(s));
        }
        if (type == BigDecimal.class) {
            return new BigDecimal(s);
        }
        if (type == BigInteger.class) {
            return new BigInteger(s);
        }
        if (type == Timestamp.class) {
            TemporalAccessor t = DateTimeFormatter.ISO_DATE_TIME.parse(s);
            // Text with an offset is converted to that instant; text without one is read by
            // Timestamp.valueOf in the default zone.
            return t.isSupported(ChronoField.OFFSET_SECONDS) ? Timestamp.from(OffsetDateTime.from(t).toInstant())
                    : Timestamp.valueOf(LocalDateTime.from(t));
        }
        if (type == Time.class) {
            // ISO_TIME accepts an offset, but LocalTime.from drops it.
            return TemporalConversions.toTime(LocalTime.from(DateTimeFormatter.ISO_TIME.parse(s)));
        }
        if (type == Date.class || type == java.sql.Date.class) {
            // a date may come with a time zone (ignored) or as a date and time
            LocalDate localDate = s.indexOf('T') < 0 ? LocalDate.from(DateTimeFormatter.ISO_DATE.parse(s))
                    : LocalDate.from(DateTimeFormatter.ISO_DATE_TIME.parse(s));
            Date date = TemporalConversions.toStartOfDayDate(localDate);
            // The java.sql.Date carries the same milliseconds as the java.util.Date.
            return type == Date.class ? date : new java.sql.Date(date.getTime());
        }
        if (type == Calendar.class || type == GregorianCalendar.class) {
            TemporalAccessor t = DateTimeFormatter.ISO_DATE_TIME.parse(s);
            // Text with an offset keeps it as a fixed-offset zone; text without one uses the zone
            // from TemporalZoneAccessor.
            ZonedDateTime zoned = t.isSupported(ChronoField.OFFSET_SECONDS) ? OffsetDateTime.from(t).toZonedDateTime()
                    : LocalDateTime.from(t).atZone(TemporalZoneAccessor.getDefaultZoneId());
            // GregorianCalendar.from gives a GregorianCalendar, which satisfies both requested
            // types.
            return GregorianCalendar.from(zoned);
        }
        if (type == LocalDate.class) {
            return LocalDate.from(DateTimeFormatter.ISO_DATE.parse(s));
        }
        if (type == LocalTime.class) {
            return LocalTime.from(DateTimeFormatter.ISO_TIME.parse(s));
        }
        if (type == LocalDateTime.class) {
            return LocalDateTime.from(DateTimeFormatter.ISO_DATE_TIME.parse(s));
        }
        if (type == OffsetTime.class) {
            // Here the offset is required, for example "10:15:30+01:00".
            return OffsetTime.parse(s);
        }
        if (type == OffsetDateTime.class) {
            return OffsetDateTime.parse(s);
        }
        throw new IllegalArgumentException("Cannot convert XML text to " + type.getName());
    }

    private static double parseDouble(String s) {
        // The match is case-sensitive, so "inf" or "+INF" reach Double.parseDouble and throw
        // NumberFormatException, while "Infinity" is still accepted there.
        switch (s) {
        case "INF":
            return Double.POSITIVE_INFINITY;
        case "-INF":
            return Double.NEGATIVE_INFINITY;
        case "NaN":
            return Double.NaN;
        default:
            return Double.parseDouble(s);
        }
    }
}
