/*
 * Builds a table that maps each source class to a lambda producing a java.util.Date, and names
 * Date as the target class. JDBC types and numbers become millisecond counts, strings go through
 * DateFunctions.date, and java.time values go through TemporalConversions.
 */
package de.ixsaza.runtime.vrinternal.types;

import de.ixsaza.runtime.temporal.TemporalConversions;
import de.ixsaza.runtime.vrinternal.functions.DateFunctions;

import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DateTypeProducer extends AbstractTypeProducer<Date> {

    @Override
    protected Map<Class<?>, AbstractTypedTypeProducer<Date>> createTypeTransformer() {
        Map<Class<?>, AbstractTypedTypeProducer<Date>> result = new HashMap<>();
        // Copying through getTime gives a plain java.util.Date rather than the JDBC subtype, so
        // callers get exactly the target class.
        result.put(java.sql.Time.class, createTypeProducer(feedstock -> new java.util.Date(((java.sql.Time) feedstock).getTime())));
        result.put(Timestamp.class, createTypeProducer(feedstock -> new java.util.Date(((Timestamp) feedstock).getTime())));
        // The number is read as a millisecond count, and longValue drops any fraction, so 1500.9
        // gives the Date at 1500.
        result.put(Number.class, createTypeProducer(feedstock -> new Date(((Number) feedstock).longValue())));
        result.put(String.class, createTypeProducer(feedstock -> DateFunctions.date((String) feedstock)));
        result.put(java.sql.Date.class, createTypeProducer(feedstock -> new java.util.Date(((java.sql.Date) feedstock).getTime())));
        result.put(Calendar.class, createTypeProducer(feedstock -> ((Calendar) feedstock).getTime()));
    	result.put(LocalDate.class, createTypeProducer(feedstock -> TemporalConversions.toStartOfDayDate((LocalDate) feedstock)));
        result.put(LocalDateTime.class, createTypeProducer(feedstock -> TemporalConversions.toDate((LocalDateTime) feedstock)));
        result.put(OffsetDateTime.class, createTypeProducer(feedstock -> TemporalConversions.toDate((OffsetDateTime) feedstock)));
        return result;
    }

    @Override
    public Class<Date> getTargetClass() {
        return Date.class;
    }

}
