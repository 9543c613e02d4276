package de.ixsaza.runtime.temporal;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Objects;

public class TemporalZoneAccessor {

    /**
     * Epoch date used for operations where dates are irrelevant, e.g. time manipulations or dura based operations.
     */
    public static final LocalDate EPOCH = LocalDate.of(1970, 1, 1);

    private TemporalZoneAccessor() {
        // avoid instantiation
    }

    /**
     * Returns the default <code>ZoneId</code> used. For the moment <code>ZoneId.systemDefault()</code> is returned.
     */
    public static ZoneId getDefaultZoneId() {
        // This is the single point that fixes the zone; every conversion in this package follows
        // the JVM default, which can be changed at runtime.
        return ZoneId.systemDefault();
    }

    /**
     * Returns the <code>ZoneOffset</code> used for a specific point in time, the argument being in local time.
     *
     * @throws NullPointerException
     *             if <code>localDateTime</code> is <code>null</code>
     */
    public static ZoneOffset getZoneOffset(LocalDateTime localDateTime) {
        Objects.requireNonNull(localDateTime, "'localDateTime' may not be null");
        // The local value is resolved to an instant first, so the offset reflects DST at that
        // moment; for a time inside a DST gap, the time is shifted forward before the lookup.
        ZonedDateTime zone = localDateTime.atZone(getDefaultZoneId());
        Instant instant = zone.toInstant();
        return getDefaultZoneId().getRules().getOffset(instant);
    }

    /**
     * Converts an <b>UTC epoch time</b>, i.e. millis since {@link #EPOCH}, to an {@link ZonedDateTime}. The zone will be the default zone.
     *
     * @param millisSinceEpoch
     *            Epoch time
     *
     * @return the date-time in the default zone
     */
    public static ZonedDateTime toZonedDateTime(long millisSinceEpoch) {
        // The argument counts milliseconds from 1970-01-01T00:00Z; negative values are dates
        // before that point.
        Instant instant = Instant.ofEpochMilli(millisSinceEpoch);
        return instant.atZone(getDefaultZoneId());
    }

    /**
     * @return the {@link ZoneOffset} of the default zone at midnight of the {@link #EPOCH}.
     */
    public static ZoneOffset getDefaultZoneOffsetForOffsetTime() {
        // The offset is fixed at the epoch date, so today's DST offset is not used for OffsetTime
        // values.
        return getZoneOffset(LocalDateTime.of(EPOCH, LocalTime.MIDNIGHT));
    }

}
