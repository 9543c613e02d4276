/*
 * Turns license date strings into calendars set to 23:59:59 of that day, and checks whether the
 * end of the current day falls inside a creation/valid date range. parseToEndOfDayCalendar handles
 * the string side and maps the UNLIMITED keyword to a far-future date. isInValidityRange builds
 * today's end-of-day calendar and compares it with both bounds, each bound inclusive.
 */
package com.zenraren.core.common.license;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class LicenseDateValidation {

    private LicenseDateValidation() {

    }

    /**
     * Expects dd.MM.yyyy and appends " 23:59:59", so "05.03.2024" becomes 5 March 2024 23:59:59 in
     * the default time zone; a null argument throws NullPointerException, and an unparsable one
     * becomes a LicenseValidationException of type UNDEFINED.
     */
    public static Calendar parseToEndOfDayCalendar(String dateString) {
        String stringToParse = dateString.equalsIgnoreCase(LicenseFileConstants.UNLIMITED) ?
                "31.12.2999" :
                dateString;

        Calendar resultDate = Calendar.getInstance();

        try {
            Date parsedDate = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss")
                    .parse(stringToParse + " 23:59:59");
            resultDate.setTime(parsedDate);
            return resultDate;
        } catch (ParseException exception) {
            throw new LicenseValidationException("Invalid date string: " + stringToParse, exception);
        }
    }

    /**
     * Returns whether the end of today is after or equal to creationDate and before or equal validDate;
     * <p>
     * (today >= creationDate) && (today <= validDate)
     * <p>
     * null for either creationDate or validDate is treated as always-matching.
     */
    public static boolean isInValidityRange(Calendar creationCalendar, Calendar validCalendar) {
        // A null bound means that side is unchecked, so with both null no date is needed at all.
        if (creationCalendar == null && validCalendar == null) {
            return true;
        }

        Calendar today = getTodayEndOfDay();

        if (creationCalendar == null) {
            return isEqualOrBefore(today, validCalendar);
        }

        if (validCalendar == null) {
            return isEqualOrAfter(today, creationCalendar);
        }

        return isEqualOrAfter(today, creationCalendar) && isEqualOrBefore(today, validCalendar);
    }

    /**
     * PM with HOUR 11 on the 12-hour field gives 23:59:59; milliseconds are zeroed because parsed
     * end-of-day dates carry none, so the same day lines up to the millisecond.
     */
    private static Calendar getTodayEndOfDay() {
        Calendar calendar = new GregorianCalendar();
        calendar.set(Calendar.AM_PM, Calendar.PM);
        calendar.set(Calendar.HOUR, 11);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * The equals check makes the bound inclusive, since after alone is strict.
     */
    private static boolean isEqualOrAfter(Calendar toCheck, Calendar other) {
        return toCheck.equals(other) || toCheck.after(other);
    }

    private static boolean isEqualOrBefore(Calendar toCheck, Calendar other) {
        return toCheck.equals(other) || toCheck.before(other);
    }
}
