package de.ixsaza.runtime.vrinternal.functions.util;

import de.ixsaza.runtime.vrinternal.util.RuntimeMessages;

import java.sql.Time;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.util.Calendar;
import java.util.Date;
import java.util.Optional;

/**
 * Methods to ensure the correctness of parameters etc. for date, time, duration types.
 */
public class DateTimeFunctionAssertions {

    private DateTimeFunctionAssertions() {
    }

    /**
     * Returns the value unchanged so the check can be used inline; the function name is only used
     * to fill in the message.
     */
    public static <T> T assertTemporalNotNull(String nameOfFunction, T temporal) {
        return internalAssertNotNull(temporal, nameOfFunction, getMessageKey(temporal));
    }

    /**
     * When the value is null none of the instanceof tests match, so the generic key is the one
     * actually used for a failed check.
     */
    private static String getMessageKey(Object temporal) {
        // java.sql.Date extends Date and is already covered by the first test; order matters only
        // in that Date-like types are tested before Time and Timestamp, which also extend Date.
        if (temporal instanceof Date || temporal instanceof java.sql.Date || temporal instanceof Calendar || temporal instanceof LocalDate) {
            return "DateMayNotBeNull";
        }
        if (temporal instanceof Time || temporal instanceof LocalTime || temporal instanceof OffsetTime) {
            return "TimeIsNull";
        }
        if (temporal instanceof Timestamp || temporal instanceof LocalDateTime || temporal instanceof OffsetDateTime) {
            return "TimestampIsNull";
        }
        return "TemporalIsNull";
    }

    /**
     * Verifies, if the object is not null. If verification succeeds, the object is simply returned.
     * 
     * @param object
     *            object to be verified
     * @param messageKey
     *            key, which must be present in the resource files
     * @return the object if present, an IllegalArgumentException will be thrown otherwise
     */
    private static <T> T internalAssertNotNull(T object, String nameOfFunction, String messageKey) {
        // Message key and function name are resolved only when the value is null, because the
        // supplier is lazy.
        return Optional.ofNullable(object).orElseThrow(() -> new IllegalArgumentException(RuntimeMessages.getString(messageKey, nameOfFunction)));
    }

    public static void assertNotNegative(String nameOfFunction,
                                         long diffNanos,
                                         String messageKey) {

        // Zero is accepted; only strictly negative differences fail, and they fail with a plain
        // RuntimeException rather than IllegalArgumentException.
        if (diffNanos < 0) {
            throw new RuntimeException(RuntimeMessages.getString(messageKey, nameOfFunction));
        }

    }
}
