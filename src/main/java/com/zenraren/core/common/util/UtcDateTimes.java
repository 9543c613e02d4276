package com.zenraren.core.common.util;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.TemporalAccessor;
import java.util.Optional;

public class UtcDateTimes {

    /**
     * "Z" is the UTC offset zone; all formatters render in it.
     */
    private static final ZoneId UTC = ZoneId.of("Z");
    /**
     * RFC 1123 form, as used in HTTP dates, for example "Tue, 3 Jun 2008 11:05:30 GMT".
     */
    private static final DateTimeFormatter RFC_1123 = DateTimeFormatter.RFC_1123_DATE_TIME.withZone(UTC);
    private static final DateTimeFormatter ISO_8601_INSTANT = DateTimeFormatter.ISO_INSTANT.withZone(UTC);
    private static final DateTimeFormatter ISO_8601_DATE_TIME_FORMATTER = DateTimeFormatter.ISO_DATE_TIME.withZone(UTC);


    private UtcDateTimes() {
    }


    public static String formatRfc1123(TemporalAccessor temporalAccessor) {
        return RFC_1123.format(temporalAccessor);
    }

    /**
     * Throws DateTimeParseException on bad input; the Optional variant below returns empty
     * instead.
     */
    public static Instant parseInstantRfc1123(String date) {
        return Instant.from(RFC_1123.parse(date));
    }

    /**
     * A null date is not caught here, since Java's parse throws NullPointerException on null.
     */
    public static Optional<Instant> parseInstantRfc1123Optional(String date) {
        try {
            return Optional.of(Instant.from(RFC_1123.parse(date)));
        } catch (DateTimeParseException e) {
            return Optional.empty();
        }
    }

    /**
     * Only Instant and ZonedDateTime are accepted; other temporals such as LocalDateTime throw.
     */
    public static String formatIso8601(TemporalAccessor temporalAccessor) {
        Check.notNull(temporalAccessor);
        if (temporalAccessor instanceof Instant) {
            return ISO_8601_INSTANT.format(temporalAccessor);
        } else if (temporalAccessor instanceof ZonedDateTime) {
            // ZonedDateTime values keep their own offset and zone in the output.
            return ISO_8601_DATE_TIME_FORMATTER.format(temporalAccessor);
        }
        throw new IllegalArgumentException("Unsupported type: " + temporalAccessor.getClass().getSimpleName());
    }

    /**
     * This parses an iso 8601 formatted date time and returns the date time formatted as an {@link Instant}.
     * <p>
     * You can use this e.g. for {@link com.fasterxml.jackson.annotation.JsonFormat}.
     * <table>
     *  <thead>
     *    <tr><td>Format</td><td>Description</td><td>Example</td></tr>
     *  </thead>
     *  <tbody>
     *      <tr><td>ISO_INSTANT</td><td>ISO-8601 point in time representation</td><td>2023-04-05T11:03:09.373Z</td>
     *    </tr>
     *  </tbody>
     * </table>
     *
     * @param isoDate the iso date, may not be null/empty
     * @return the parsed instance
     */
    public static Instant parseInstantIso8601(String isoDate) {
        // Only the instant form with an offset, such as "Z", is accepted.
        TemporalAccessor result = ISO_8601_INSTANT.parse(isoDate);
        return Instant.from(result);
    }

}
