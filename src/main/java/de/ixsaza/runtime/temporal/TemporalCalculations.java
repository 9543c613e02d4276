/*
 * Static helpers for date and time functions: each passes its Temporal operands, together with the
 * function name, through DateTimeFunctionAssertions.assertTemporalNotNull, then applies the
 * java.time field, unit, predicate, plus or minus call to the returned value.
 */
package de.ixsaza.runtime.temporal;

import de.ixsaza.runtime.vrinternal.functions.util.DateTimeFunctionAssertions;

import java.time.temporal.ChronoUnit;
import java.time.temporal.Temporal;
import java.time.temporal.TemporalField;
import java.time.temporal.TemporalUnit;
import java.util.function.BiPredicate;

/**
 * Provides utility method to use for evaluating date and time related functions.
 * 
 */
public class TemporalCalculations {

    private TemporalCalculations() {
        // avoid instantiation
    }

    public static <T extends Temporal> int get(String functionName, T t, TemporalField field) {
        return DateTimeFunctionAssertions.assertTemporalNotNull(functionName, t).get(field);
    }

    public static <T extends Temporal> long between(String functionName, T t1, T t2, ChronoUnit chronoUnit) {
        // Arguments go to ChronoUnit.between as (t2, t1), so the result counts from t2 to t1 and
        // is positive when t1 is later; for example, DAYS with t1 = Jan 10 and t2 = Jan 3 gives 7.
        return chronoUnit.between(DateTimeFunctionAssertions.assertTemporalNotNull(functionName, t2),
                DateTimeFunctionAssertions.assertTemporalNotNull(functionName, t1));
    }

    public static <T extends Temporal> boolean compare(String functionName, T d1, T d2, BiPredicate<T, T> predicate) {
        return predicate.test(DateTimeFunctionAssertions.assertTemporalNotNull(functionName, d1), DateTimeFunctionAssertions.assertTemporalNotNull(functionName, d2));
    }

    @SuppressWarnings("unchecked")
    public static <T extends Temporal> T plus(String functionName, T t, int amount, TemporalUnit unit) {
        // Temporal.plus is declared to return Temporal, so the result is cast back to T; java.time
        // types return their own type here.
        return (T) DateTimeFunctionAssertions.assertTemporalNotNull(functionName, t).plus(amount, unit);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Temporal> T minus(String functionName, T t, int amount, TemporalUnit unit) {
        return (T) DateTimeFunctionAssertions.assertTemporalNotNull(functionName, t).minus(amount, unit);
    }

}
