package de.ixsaza.runtime.temporal;

import de.ixsaza.runtime.vrinternal.functions.TimeFunctions;

import java.sql.Time;
import java.sql.Timestamp;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Date;

/**
 * Provides utility methods for converting between {@link Date} and temporal value related data types.
 * 
 */
public class TemporalConversions {

    private TemporalConversions() {
        // avoid instantiation
    }

    public static Date toStartOfDayDate(LocalDate localDate) {
        // The result depends on the JVM default zone, so the same LocalDate can map to different
        // instants on different hosts.
        ZoneId defaultZoneId = TemporalZoneAccessor.getDefaultZoneId();
        ZonedDateTime zonedDateTime = localDate.atStartOfDay(defaultZoneId);
        Instant instant = zonedDateTime.toInstant();
        return Date.from(instant);
    }

    public static Date toDate(LocalDateTime localDateTime) {
        ZoneId defaultZoneId = TemporalZoneAccessor.getDefaultZoneId();
        // In a DST gap or overlap, atZone shifts or picks the earlier offset, so a local time that
        // doesn't exist still yields an instant.
        ZonedDateTime zonedDateTime = localDateTime.atZone(defaultZoneId);
        Instant instant = zonedDateTime.toInstant();
        return Date.from(instant);
    }

    public static Date toDate(OffsetDateTime offsetDateTime) {
        // The offset is already fixed, so no default zone is involved.
        return Date.from(offsetDateTime.toInstant());
    }

    /**
     * Converts an <b>UTC epoch time</b> i.e. millis since the epoch in UTC to a {@link LocalDate} in the default zone.
     *
     * @param millisSinceEpoch
     *            Epoch time
     *
     * @return the local date in the default zone
     *
     */
    public static LocalDate toLocalDate(long millisSinceEpoch) {
        // A null Date is returned as null here, whereas the long overload cannot receive null.
        ZonedDateTime zonedDateTime = TemporalZoneAccessor.toZonedDateTime(millisSinceEpoch);
        return zonedDateTime.toLocalDate();
    }

    public static LocalDate toLocalDate(Date date) {
        if (date == null) {
            return null;
        }
        // Time is checked before java.sql.Date because Time.toInstant throws
        // UnsupportedOperationException; its millis are wrapped in a java.sql.Date to get the
        // local date.
        if (date instanceof Time) {
            return new java.sql.Date(date.getTime()).toLocalDate();
        }
        // java.sql.Date also rejects toInstant, so its own toLocalDate is used.
        if (date instanceof java.sql.Date) {
            return ((java.sql.Date) date).toLocalDate();
        }
        Instant instant = date.toInstant();
        ZoneId defaultZoneId = TemporalZoneAccessor.getDefaultZoneId();
        ZonedDateTime zonedDateTime = instant.atZone(defaultZoneId);
        return zonedDateTime.toLocalDate();
    }

    /**
     * The time is anchored to 1970-01-01 in the default zone, so the resulting millis include that
     * zone's offset on that date. For example, 10:00 in a zone at +01:00 becomes 9 hours of
     * millis.
     */
    public static Time toEpochTimeFrom(LocalTime localTime) {
        // Time is local to the epoch date
        LocalDateTime localDateTime = localTime.atDate(TemporalZoneAccessor.EPOCH);
        // however, it must be local to the default zone
        ZonedDateTime zonedDateTime = localDateTime.atZone(TemporalZoneAccessor.getDefaultZoneId());
        // as converted to an instant
        Instant instant = zonedDateTime.toInstant();
        // and finally the millis part extracted
        long millisSinceEpoch = instant.toEpochMilli();
        return new Time(millisSinceEpoch);
    }

    /**
     * Because the offset is dropped, 10:00+05:00 and 10:00-03:00 give the same Time.
     */
    public static Time toEpochTimeFrom(OffsetTime offsetTime) {
        // the offset is dropped, only the local time is kept
        LocalTime localTime = offsetTime.toLocalTime();
        return toEpochTimeFrom(localTime);
    }

    public static Time toTime(LocalTime localTime) {
        int hour = localTime.getHour();
        int minute = localTime.getMinute();
        int second = localTime.getSecond();
        // Nanoseconds are truncated to milliseconds: 123456789 ns becomes 123 ms.
        int millis = localTime.getNano() / 1000000;
        return TimeFunctions.time(hour, minute, second, millis);
    }

    /**
     * Converts an <b>UTC epoch time</b> i.e. millis since the epoch in UTC to a {@link LocalTime} in the default zone.
     *
     * @param millisSinceEpoch
     *            Epoch time
     *
     * @return the local time in the default zone
     *
     */
    public static LocalTime toLocalTime(long millisSinceEpoch) {
        ZonedDateTime zonedDateTime = TemporalZoneAccessor.toZonedDateTime(millisSinceEpoch);
        return zonedDateTime.toLocalTime();
    }

    public static LocalTime toLocalTime(Date date) {
        // A null date throws a NullPointerException here, unlike toLocalDate(Date).
        return toLocalTime(date.getTime());
    }

    public static LocalTime toLocalTime(Time time) {
        if (time == null) {
            return null;
        }
        // Time.toLocalTime drops milliseconds, so they are restored from TimeFunctions.milli and
        // scaled to nanoseconds: 250 ms becomes 250000000 ns.
        LocalTime localTime = time.toLocalTime();
        int hour = localTime.getHour();
        int minute = localTime.getMinute();
        int second = localTime.getSecond();
        int nanoOfSecond = TimeFunctions.milli(time) * 1000000;
        return LocalTime.of(hour, minute, second, nanoOfSecond);
    }

    public static LocalTime toLocalTime(Timestamp timestamp) {
        // The full nanosecond precision of the Timestamp is kept.
        return timestamp.toLocalDateTime().toLocalTime();
    }

    /**
     * Converts an UTC epoch time, i.e. millis since the epoch, to an {@link OffsetTime}.
     * It will default to the system zone offset at that point in time.
     *
     * @param millisSinceEpoch
     *            Epoch time
     *
     * @return the offset time in the default zone
     */
    public static OffsetTime toOffsetTime(long millisSinceEpoch) {
        return toOffsetDateTime(millisSinceEpoch).toOffsetTime();
    }

    public static OffsetTime toOffsetTime(Date date) {
        return toOffsetDateTime(date).toOffsetTime();
    }

    public static OffsetTime toOffsetTime(Time time) {
        // The overload resolves to toOffsetDateTime(Date), so the Time's millis are read as an
        // instant on its own date, not on the epoch date.
        return toOffsetDateTime(time).toOffsetTime();
    }

    public static OffsetTime toOffsetTime(Timestamp timestamp) {
        return toOffsetDateTime(timestamp).toOffsetTime();
    }

    public static OffsetTime toOffsetTime(LocalTime localTime) {
        // The offset comes from the default zone at midnight on 1970-01-01, which can differ from
        // the zone's current offset.
        return OffsetTime.of(localTime, TemporalZoneAccessor.getDefaultZoneOffsetForOffsetTime());
    }

    public static Timestamp toTimestamp(OffsetDateTime offsetDateTime) {
        // The offset is dropped and the local fields are reinterpreted in the JVM zone, so the
        // instant moves unless both offsets agree.
        LocalDateTime localDateTime = offsetDateTime.toLocalDateTime();
        return Timestamp.valueOf(localDateTime);
    }

    /**
     * Converts an <b>UTC epoch time</b> i.e. millis since the epoch in UTC to a {@link LocalDateTime} in the default zone.
     *
     * @param millisSinceEpoch
     *            Epoch time
     *
     * @return the local date-time in the default zone
     */
    public static LocalDateTime toLocalDateTime(long millisSinceEpoch) {
        ZonedDateTime zonedDateTime = TemporalZoneAccessor.toZonedDateTime(millisSinceEpoch);
        return zonedDateTime.toLocalDateTime();
    }

    public static LocalDateTime toLocalDateTime(Date date) {
        // A null date throws a NullPointerException here.
        return toLocalDateTime(date.getTime());
    }

    public static LocalDateTime toLocalDateTime(Timestamp timestamp) {
        return timestamp.toLocalDateTime();
    }

    /**
     * Converts an UTC epoch time, i.e. millis since the epoch, to an {@link OffsetDateTime}.
     * It will default to the system zone offset at that point in time.
     *
     * @param millisSinceEpoch
     *            Epoch time
     *
     * @return the offset date-time in the default zone
     */
    public static OffsetDateTime toOffsetDateTime(long millisSinceEpoch) {
        ZonedDateTime zonedDateTime = TemporalZoneAccessor.toZonedDateTime(millisSinceEpoch);
        LocalDate localDate = zonedDateTime.toLocalDate();
        LocalTime localTime = zonedDateTime.toLocalTime();
        // The offset is taken again from the local date-time, so in a DST overlap the earlier
        // offset may be chosen, which can differ from the original instant's offset.
        ZoneOffset zoneOffset = TemporalZoneAccessor.getZoneOffset(LocalDateTime.of(localDate, localTime));
        return OffsetDateTime.of(localDate, localTime, zoneOffset);
    }

    public static OffsetDateTime toOffsetDateTime(Date date) {
        return toOffsetDateTime(date.getTime());
    }

    public static OffsetDateTime toOffsetDateTime(Timestamp timestamp) {
        // Timestamp.toLocalDateTime already uses the JVM default zone, which is consistent with
        // the offset lookup below.
        LocalDateTime localDateTime = timestamp.toLocalDateTime();
        ZoneOffset zoneOffset = TemporalZoneAccessor.getZoneOffset(localDateTime);
        return OffsetDateTime.of(localDateTime, zoneOffset);
    }

    public static OffsetDateTime toOffsetDateTime(LocalDateTime localDateTime) {
        ZoneOffset zoneOffset = TemporalZoneAccessor.getZoneOffset(localDateTime);
        return OffsetDateTime.of(localDateTime, zoneOffset);
    }

}
