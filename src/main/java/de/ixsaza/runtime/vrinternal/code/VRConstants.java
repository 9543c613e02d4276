package de.ixsaza.runtime.vrinternal.code;

import de.ixsaza.runtime.temporal.TemporalZoneAccessor;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * <p>
 * This class provides default and constant values.
 * </p>
 * 
 * {@link #DEFAULT_OBJECT}:
 * Default vrany object with null values.
 * {@link #BIG_DECIMAL_ZERO}:
 * default value for BigDecimal
 * {@link #BIG_INTEGER_ZERO}:
 * default value for BigInteger
 * {@link #BOOLEAN_FALSE}:
 * default value for Boolean
 * {@link #BYTE_ZERO}:
 * default value for Byte
 * {@link #CHARACTER}:
 * default value for Character
 * {@link #DOUBLE_ZERO}:
 * default value for Double
 * {@link #EMPTY_OBJECT_ARRAY}:
 * An empty object array
 * {@link #EMPTY_STRING}:
 * An empty string
 * {@link #FLOAT_ZERO}:
 * default value for Float
 * {@link #INTEGER_ZERO}:
 * default value for Integer
 * {@link #LONG_ZERO}:
 * default value for Long
 * {@link #SHORT_ZERO}:
 * default value for Short
 */
public final class VRConstants {

    private VRConstants() {
        // Avoid instantiation.
    }

    /** Default vrany object with null values. */
    public static final Object DEFAULT_OBJECT = new VRAnyObject();

    /** default value for BigDecimal */
    public static final BigDecimal BIG_DECIMAL_ZERO = new BigDecimal(0);

    /** default value for BigInteger */
    public static final BigInteger BIG_INTEGER_ZERO = BigInteger.ZERO;

    /** default value for Boolean */
    public static final Boolean BOOLEAN_FALSE = Boolean.FALSE;

    /** Boolean true constant */
    public static final Boolean BOOLEAN_TRUE = Boolean.TRUE;

    /** default value for Byte */
    public static final Byte BYTE_ZERO = (byte)0;

    /** default value for Character */
    public static final Character CHARACTER = (char)0;

    /** default value for Double */
    public static final Double DOUBLE_ZERO = Double.valueOf(0f);

    /** default value for Float */
    public static final Float FLOAT_ZERO = Float.valueOf(0f);

    /** default value for Integer */
    public static final Integer INTEGER_ZERO = Integer.valueOf(0);

    /** default value for Long */
    public static final Long LONG_ZERO = Long.valueOf(0);

    /** default value for Short */
    public static final Short SHORT_ZERO = (short)0;

    /** Default Date */
    public static final java.sql.Date SQL_DATE = new java.sql.Date(0L);

    /** Default Date */
    public static final java.util.Date DATE = new java.util.Date(0L);

    /** Default TimeStamp */
    public static final java.sql.Timestamp SQL_TIMESTAMP = new java.sql.Timestamp(0L);

    /** Default Time */
    public static final java.sql.Time SQL_TIME = new java.sql.Time(0L);

    /**
     * Default LocalDate
     */
    public static final LocalDate LOCAL_DATE = LocalDate
            .from(Instant.EPOCH.atZone(TemporalZoneAccessor.getDefaultZoneId()));

    /**
     * Default LocalTime
     */
    public static final LocalTime LOCAL_TIME = LocalTime
            .from(Instant.EPOCH.atZone(TemporalZoneAccessor.getDefaultZoneId()));

    /**
     * Default LocalDateTime
     */
    public static final LocalDateTime LOCAL_DATE_TIME = LocalDateTime
            .from(Instant.EPOCH.atZone(TemporalZoneAccessor.getDefaultZoneId()));

    /**
     * Default OffsetTime
     */
    public static final OffsetTime OFFSET_TIME = OffsetTime
            .from(Instant.EPOCH.atZone(TemporalZoneAccessor.getDefaultZoneId()));

    /**
     * Default OffsetDateTime
     */
    public static final OffsetDateTime OFFSET_DATE_TIME =
            Instant.EPOCH.atZone(TemporalZoneAccessor.getDefaultZoneId()).toOffsetDateTime();

    /**
     * An empty object array
     */
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];

    /**
     * An empty string
     */
    public static final String EMPTY_STRING = ""; //$NON-NLS-1$

    /**
     * Filled on first lookup by initDefaultValues and only read afterwards.
     */
    private static Map<Class<?>, Object> defaultValues = null;

    /**
     * Get the runtime default calendar, ENGLISH locale
     * @return the runtime default calendar
     */
    public static Calendar getDefaultCalendar() {
        // Built anew on each call because Calendar is mutable and a shared one could be altered by
        // callers. It holds epoch time 0 from DATE, in the JVM default time zone.
        final Calendar instance = Calendar.getInstance(Locale.ENGLISH);
        instance.setTime(DATE);
        return instance;
    }

    /**
     * Get the default value for passed in type
     *
     * @param type the type to get the default value for
     * @return the default value, null if it's an object or if
     *      no default value is defined
     */
    public static Object getDefaultValue(final Class<?> type) {
        // A null type yields null, the same as a type without a default.
        if (type == null) {
            return null;
        }
        // Checked before the map because any Calendar subclass qualifies, while the map matches
        // exact classes only; e.g. GregorianCalendar gets a fresh calendar.
        if (isCalendar(type)) {
            return getDefaultCalendar();
        }
        // Exact class lookup: unlisted classes, including subclasses of listed ones, return null.
        return getDefaultValuesMap().get(type);
    }


    /**
     * @return if there is a default value for passed in type
     */
    public static boolean hasDefaultValue(final Class<?> type) {
        // Mirrors getDefaultValue, and every stored value is non-null, so true here means
        // getDefaultValue returns non-null.
        if (type == null) {
            return false;
        }
        if (isCalendar(type)) {
            return true;
        }
        return getDefaultValuesMap().containsKey(type);
    }

    private static boolean isCalendar(final Class type) {
        // Assignability test, so Calendar itself and every subclass match.
        return java.util.Calendar.class.isAssignableFrom(type);
    }

    private static Map<Class<?>, Object> getDefaultValuesMap() {
        // Lazy initialization on first use instead of at class load.
        if (defaultValues == null) {
            initDefaultValues();
        }
        return defaultValues;
    }

    private static void initDefaultValues() {
        final Map<Class<?>, Object> map = new HashMap<Class<?>, Object>();

        // Primitive TYPE keys and wrapper classes map to the same boxed zero, so int.class and
        // Integer.class both yield 0.
        map.put(Integer.TYPE, INTEGER_ZERO);
        map.put(Long.TYPE, LONG_ZERO);
        map.put(Float.TYPE, FLOAT_ZERO);
        map.put(Byte.TYPE, BYTE_ZERO);
        map.put(Character.TYPE, CHARACTER);
        map.put(Short.TYPE, SHORT_ZERO);
        map.put(Double.TYPE, DOUBLE_ZERO);
        map.put(Boolean.TYPE, BOOLEAN_FALSE);

        map.put(Integer.class, INTEGER_ZERO);
        map.put(Long.class, LONG_ZERO);
        map.put(Float.class, FLOAT_ZERO);
        map.put(Byte.class, BYTE_ZERO);
        map.put(Character.class, CHARACTER);
        map.put(Short.class, SHORT_ZERO);
        map.put(Double.class, DOUBLE_ZERO);
        map.put(Boolean.class, BOOLEAN_FALSE);

        map.put(BigDecimal.class, BIG_DECIMAL_ZERO);
        map.put(BigInteger.class, BIG_INTEGER_ZERO);
        // The java.sql types need their own entries apart from java.util.Date because lookup is by
        // exact class. Each holds epoch time 0L.
        map.put(java.sql.Date.class, SQL_DATE);
        map.put(java.util.Date.class, DATE);
        map.put(java.sql.Time.class, SQL_TIME);
        map.put(java.sql.Timestamp.class, SQL_TIMESTAMP);
        // These java.time defaults are the epoch seen in the TemporalZoneAccessor default zone,
        // computed once at class load. In a zone at UTC-5, LOCAL_DATE is 1969-12-31.
        map.put(java.time.LocalDate.class, LOCAL_DATE);
        map.put(java.time.LocalTime.class, LOCAL_TIME);
        map.put(java.time.LocalDateTime.class, LOCAL_DATE_TIME);
        map.put(java.time.OffsetTime.class, OFFSET_TIME);
        map.put(java.time.OffsetDateTime.class, OFFSET_DATE_TIME);

        // String defaults to the empty string, whereas other object types get null.
        map.put(String.class, EMPTY_STRING);

        // Assigned only after it is fully filled; the unmodifiable wrapper blocks later changes.
        defaultValues = Collections.unmodifiableMap(map);
    }
}
