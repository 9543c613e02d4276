/*
 * Registers, for each source class, a conversion to java.sql.Date and names that class as the
 * target. Each entry builds a new java.sql.Date from a millisecond count, except LocalDate, which
 * goes through Date.valueOf.
 */
package de.ixsaza.runtime.vrinternal.types;

import de.ixsaza.runtime.vrinternal.functions.DateFunctions;

import java.sql.Date;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class SqlDateTypeProducer extends AbstractTypeProducer<java.sql.Date> {

    @Override
    protected Map<Class<?>, AbstractTypedTypeProducer<java.sql.Date>> createTypeTransformer() {
        Map<Class<?>, AbstractTypedTypeProducer<Date>> result = new HashMap<>();
        result.put(java.sql.Time.class, createTypeProducer(feedstock -> new java.sql.Date(((java.sql.Time) feedstock).getTime())));
        result.put(Timestamp.class, createTypeProducer(feedstock -> new java.sql.Date(((Timestamp) feedstock).getTime())));
        // The millisecond value is passed on unchanged, so any time-of-day part stays in the
        // resulting date, and 1500.9 is cut to 1500 first.
        result.put(Number.class, createTypeProducer(feedstock -> new java.sql.Date(((Number) feedstock).longValue())));
        result.put(String.class, createTypeProducer(feedstock -> new java.sql.Date(DateFunctions.date((String) feedstock).getTime())));
        result.put(java.util.Date.class, createTypeProducer(feedstock -> new java.sql.Date(((java.util.Date) feedstock).getTime())));
        result.put(Calendar.class, createTypeProducer(feedstock -> new java.sql.Date(((Calendar) feedstock).getTime().getTime())));
        // Date.valueOf takes the year, month and day and places them at midnight in the JVM's
        // default time zone.
        result.put(LocalDate.class, createTypeProducer(feedstock -> Date.valueOf((LocalDate) feedstock)));
        return result;
    }

    @Override
    public Class<java.sql.Date> getTargetClass() {
        return Date.class;
    }

}
