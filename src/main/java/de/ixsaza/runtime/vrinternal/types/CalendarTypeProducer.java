/*
 * Registers every supported source class, from java.util and java.sql dates to java.time values,
 * numbers and strings, with the same ConversionFunctions.toCalendar call. The keys therefore only
 * decide which inputs are accepted and what canProduce reports.
 */
package de.ixsaza.runtime.vrinternal.types;

import de.ixsaza.runtime.vrinternal.functions.ConversionFunctions;

import java.sql.Time;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CalendarTypeProducer extends AbstractTypeProducer<Calendar> {

  @Override
  protected Map<Class<?>, AbstractTypedTypeProducer<Calendar>> createTypeTransformer() {
    Map<Class<?>, AbstractTypedTypeProducer<Calendar>> result = new HashMap<Class<?>, AbstractTypedTypeProducer<Calendar>>();
    result.put(Object.class, createTypeProducer(ConversionFunctions::toCalendar));
    result.put(Date.class, createTypeProducer(ConversionFunctions::toCalendar));
    // java.sql.Date, Time and Timestamp extend java.util.Date, and Integer or Long extend Number,
    // so the lookup would also reach those entries by superclass; with Object mapped, any non-null
    // input reaches toCalendar.
    result.put(java.sql.Date.class, createTypeProducer(ConversionFunctions::toCalendar));
    result.put(Time.class, createTypeProducer(ConversionFunctions::toCalendar));
    result.put(Timestamp.class, createTypeProducer(ConversionFunctions::toCalendar));
    result.put(Number.class, createTypeProducer(ConversionFunctions::toCalendar));
    result.put(String.class, createTypeProducer(ConversionFunctions::toCalendar));
    result.put(LocalDate.class, createTypeProducer(ConversionFunctions::toCalendar));
    result.put(LocalDateTime.class, createTypeProducer(ConversionFunctions::toCalendar));
    result.put(OffsetDateTime.class, createTypeProducer(ConversionFunctions::toCalendar));
    return result;
  }

  @Override
  public Class<Calendar> getTargetClass() {
    return Calendar.class;
  }
}
