package de.ixsaza.runtime.vrinternal.util;

import de.ixsaza.runtime.vrinternal.functions.TimeFunctions;

import java.util.Calendar;
import java.util.Date;

/**
 * Helpers for effectivity (validity) dates and times.
 */
public final class EffectivityUtil {

    private static final long MILLIS_PER_DAY = 24L * 60 * 60 * 1000;

    private EffectivityUtil() {
    }

    /**
     * Returns the time of day of the date as a time value on January 1st, 1970.
     *
     * @param gmt
     *            true to take the time of day in GMT; false to take it in the default zone, giving
     *            the value {@link TimeFunctions#time(int, int, int, int)} gives for it
     */
    public static Date extractTimeFraction(Date date, boolean gmt) {
        if (gmt) {
            // floorMod keeps dates before 1970 within one day. For example, -1 ms gives 86,399,999
            // ms, which is 23:59:59.999 GMT.
            return new Date(Math.floorMod(date.getTime(), MILLIS_PER_DAY));
        }
        // Calendar.getInstance uses the default time zone, so the hour read here is local time.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return TimeFunctions.time(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND),
                cal.get(Calendar.MILLISECOND));
    }
}
