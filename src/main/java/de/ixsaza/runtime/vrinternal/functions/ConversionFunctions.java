/*
 * Static helpers that turn loosely typed runtime values into characters, booleans, numbers and
 * date/time types. Most map null to null for object results, and to zero, false or char 0 for
 * primitive results. The integral parsers first strip any fraction with removeFract. Date and time
 * converters send any input type they don't recognize through toDate, so text must match
 * SimpleDateFormat's default pattern. Zone-dependent steps use TemporalZoneAccessor's default zone
 * or the JVM defaults.
 */
package de.ixsaza.runtime.vrinternal.functions;

import de.ixsaza.runtime.temporal.TemporalConversions;
import de.ixsaza.runtime.temporal.TemporalZoneAccessor;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.util.Calendar;
import java.util.Date;

public final class ConversionFunctions {
	private ConversionFunctions() {
	}

	/**
	 * Only the first character counts, so "abc" gives 'a'. Null or empty text gives char 0 instead
	 * of throwing.
	 */
	public static char toChar(String source) {
		if (source == null || source.length() < 1) {
			return (char) 0;
		}

		return source.charAt(0);
	}

	public static Character toCharacter(String source) {
		if (source == null || source.length() < 1) {
			return null;
		}

		return source.charAt(0);
	}

	/**
	 * Null becomes empty text, so it yields char 0. Any other value uses the first character of
	 * its toString, so Integer 42 gives '4'.
	 */
	public static char toChar(Object o) {
		return toChar(o != null ? o.toString() : ""); //$NON-NLS-1$
	}

	public static Character toCharacter(Object o) {
		return toCharacter(o != null ? o.toString() : ""); //$NON-NLS-1$
	}

	public static BigDecimal toBigDecimal(Object o) {
		if (o == null) {
			return null;
		} else if (o instanceof BigDecimal) {
			return (BigDecimal) o;
		} else if (o instanceof BigInteger) {
			return new BigDecimal((BigInteger) o);
		} else if (o instanceof Number) {
			// Goes through doubleValue and the exact binary expansion of the double, so Double 0.1
			// becomes 0.1000000000000000055511151231257827021181583404541015625, not 0.1.
			return new BigDecimal(((Number) o).doubleValue());
		} else {
			// Text that isn't a valid decimal makes the BigDecimal constructor throw
			// NumberFormatException.
			return new BigDecimal(o.toString());
		}
	}

	public static BigInteger toBigInteger(Object o) {
		if (o == null) {
			return null;
		} else if (o instanceof BigInteger) {
			return (BigInteger) o;
		} else if (o instanceof BigDecimal) {
			// Truncates toward zero, so 12.9 gives 12 and -12.9 gives -12.
			return ((BigDecimal) o).toBigInteger();
		} else if (o instanceof Number) {
			return BigInteger.valueOf(((Number) o).longValue());
		} else {
			// The fraction is cut as text before parsing, so "12.9" becomes "12" and then 12.
			return new BigInteger(removeFract(o));
		}
	}

	public static Boolean toObjBoolean(Object o) {
		// Boolean.valueOf is true only for "true" in any case; every other non-null value yields
		// false.
		return (o != null) ? Boolean.valueOf(o.toString()) : null;
	}

	public static boolean toBoolean(Object o) {
		return (o != null) ? Boolean.parseBoolean(o.toString()) : false;
	}

	public static Byte toObjByte(Object o) {
		if (o == null) {
			return null;
		}
		// Unlike the BigIntegerConversions narrowing, an out-of-range value throws
		// NumberFormatException instead of wrapping, e.g. Integer 300 gives "300".
		return Byte.valueOf(removeFract(o));
	}

	public static byte toByte(Object o) {
		return (o != null) ? Byte.parseByte(removeFract(o)) : 0;
	}

	public static Double toObjDouble(Object o) {
		if (o == null) {
			return null;
		}
		return Double.valueOf(o.toString());
	}

	public static double toDouble(Object o) {
		return (o != null) ? Double.parseDouble(o.toString()) : 0.0;
	}

	public static Float toObjFloat(Object o) {
		if (o == null) {
			return null;
		}
		return Float.valueOf(o.toString());
	}

	public static float toFloat(Object o) {
		return (o != null) ? Float.parseFloat(o.toString()) : 0f;
	}

	public static Integer toObjInteger(Object o) {
		if (o == null) {
			return null;
		}
		return Integer.valueOf(removeFract(o));
	}

	public static int toInteger(Object o) {
		return (o != null) ? Integer.parseInt(removeFract(o)) : 0;
	}

	public static Long toObjLong(Object o) {
		if (o == null) {
			return null;
		}
		return Long.valueOf(removeFract(o));
	}

	public static long toLong(Object o) {
		return (o != null) ? Long.parseLong(removeFract(o)) : 0L;
	}

	public static Short toObjShort(Object o) {
		if (o == null) {
			return null;
		}
		return Short.valueOf(removeFract(o));
	}

	public static short toShort(Object o) {
		return (o != null) ? Short.parseShort(removeFract(o)) : (short) 0;
	}

	public static String toString(Object o) {
		return (o != null) ? o.toString() : null;
	}

	public static Date toDate(Object o) {
		if (o == null) {
			return null;
		} else if (o instanceof Date) {
			return (Date) o;
		} else if (o instanceof Calendar) {
			return toDate((Calendar) o);
		} else if (o instanceof LocalDate) {
			// A LocalDate becomes midnight at the start of that day in the accessor's default
			// zone.
			return Date.from(((LocalDate) o).atStartOfDay(TemporalZoneAccessor.getDefaultZoneId()).toInstant());
		} else if (o instanceof LocalDateTime) {
			return Date.from(((LocalDateTime) o).atZone(TemporalZoneAccessor.getDefaultZoneId()).toInstant());
		} else if (o instanceof OffsetDateTime) {
			return Date.from(((OffsetDateTime) o).toInstant());
		} else {
			try {
				// Falls back to parsing toString with SimpleDateFormat's default pattern for the
				// default locale. A ParseException is rethrown unchecked, so callers need no
				// throws clause.
				return new SimpleDateFormat().parse(o.toString());
			} catch (ParseException e) {
				// if it cannot be parsed, throw a runtime exception
				throw new RuntimeException(e);
			}
		}
	}

	public static Date toDate(Calendar cal) {
		return (cal != null) ? new Date(cal.getTimeInMillis()) : null;
	}

	public static java.sql.Date toSQLDate(Calendar cal) {
		return (cal != null) ? new java.sql.Date(cal.getTimeInMillis()) : null;
	}

	public static java.sql.Date toSQLDate(Object o) {
		Date date = toDate(o);
		return (date != null) ? toSQLDate(date) : null;
	}

	public static java.sql.Date toSQLDate(Date date) {
		return (date != null) ? new java.sql.Date(date.getTime()) : null;
	}

	public static LocalDate toLocalDate(Object o) {
		Date date = toDate(o);
		return (date != null) ? toLocalDate(date) : null;
	}

	public static LocalDate toLocalDate(Date date) {
		return TemporalConversions.toLocalDate(date);
	}

	public static Calendar toCalendar(Object o) {
		if (o == null) {
			return null;
		} else if (o instanceof Date) {
			return toCalendar((Date) o);
		} else {
			// Calendars, temporal types and text are first turned into a Date. The Calendar built
			// from it uses the default zone and locale.
			return toCalendar(toDate(o));
		}
	}

	public static Time toTime(Object o) {
		if (o == null) {
			return null;
		}
		if (o instanceof Time) {
			return (Time) o;
		} else if (o instanceof LocalTime) {
			return TemporalConversions.toEpochTimeFrom((LocalTime) o);
		} else if (o instanceof OffsetTime) {
			return TemporalConversions.toEpochTimeFrom(((OffsetTime) o).toLocalTime());
		} else {
			// For other types the full millisecond value of the Date is kept, including its date
			// part.
			return new Time(toDate(o).getTime());
		}
	}

	public static LocalTime toLocalTime(Object o) {
		if (o == null) {
			return null;
		}
		// An OffsetTime loses its offset and keeps only its wall-clock fields.
		if (o instanceof LocalTime) {
			return (LocalTime) o;
		} else if (o instanceof OffsetTime) {
			return ((OffsetTime) o).toLocalTime();
		} else {
			Time time = toTime(o);
			if (time == null) {
				return null;
			}
			return TemporalConversions.toLocalTime(time);
		}
	}

	public static OffsetTime toOffsetTime(Object o) {
		if (o == null) {
			return null;
		}
		if (o instanceof OffsetTime) {
			return (OffsetTime) o;
		} else if (o instanceof LocalTime) {
			return TemporalConversions.toOffsetTime((LocalTime) o);
		} else {
			// without explicit offset default zone is used for conversion 
			Time time = toTime(o);
			if (time == null) {
				return null;
			}
			return TemporalConversions.toOffsetTime(time);
		}
	}

	public static Timestamp toTimestamp(Object o) {
		if (o == null) {
			return null;
		} else if (o instanceof Timestamp) {
			return (Timestamp) o;
		} else if (o instanceof LocalDateTime) {
			return Timestamp.valueOf((LocalDateTime) o);
		} else if (o instanceof OffsetDateTime) {
			// The offset is dropped before Timestamp.valueOf, which reads the wall-clock fields in
			// the JVM default zone. So 10:00+02:00 becomes 10:00 local time, whatever that instant
			// was.
			return Timestamp.valueOf(((OffsetDateTime) o).toLocalDateTime());
		} else {
			return new Timestamp(toDate(o).getTime());
		}
	}

	public static LocalDateTime toLocalDateTime(Object o) {
		if (o == null) {
			return null;
		}
		if (o instanceof LocalDateTime) {
			return (LocalDateTime) o;
		} else if (o instanceof OffsetDateTime) {
			return ((OffsetDateTime) o).toLocalDateTime();
		} else {
			// Inputs that are not temporal go through toTimestamp and so through toDate's parsing.
			Timestamp timestamp = toTimestamp(o);
			return (timestamp != null) ? timestamp.toLocalDateTime() : null;
		}
	}

	public static OffsetDateTime toOffsetDateTime(Object o) {
		if (o == null) {
			return null;
		}
		if (o instanceof OffsetDateTime) {
			return (OffsetDateTime) o;
		} else if (o instanceof LocalDateTime) {
			return TemporalConversions.toOffsetDateTime((LocalDateTime) o);
		} else {
			// without explicit offset default zone is used
			Timestamp timestamp = toTimestamp(o);
			if (timestamp == null) {
				return null;
			}
			return TemporalConversions.toOffsetDateTime(timestamp);
		}
	}

	/**
	 * Removes the Fraction (floatingPoint plus everything after) from the String representation of a Number object.
	 * 
	 * @param value
	 *            - the object whose String representation is to be freed of its fraction.
	 * @return String Representation without the fraction
	 */
	public static String removeFract(Object value) {
		String result = null;
		if (value != null) {
			result = value.toString();
			// Decimal types go through toPlainString to remove exponent notation before looking
			// for the point. Double 1.0E10 becomes "10000000000", which has no point and is kept
			// whole.
			if (value instanceof Double || value instanceof Float || value instanceof BigDecimal) {
				result = new BigDecimal(result).toPlainString();
			}
			int pos = result.indexOf('.');
			switch (pos) {
			case -1:
				break;
			// Text such as ".5" has no integer digits, so the result is "0".
			case 0:
				result = "0";
				break;
			case 1:
				// Text such as "-.5" would leave a lone "-" that no parser accepts, so it becomes
				// "0". "7.9" becomes "7".
				if (result.charAt(0) == '-') {
					result = "0";
				} else {
					result = result.substring(0, pos);
				}
				break;
			default:
				// Cuts toward zero, so "-12.7" becomes "-12". "-0.5" becomes "-0", which the
				// integer parsers read as 0.
				result = result.substring(0, pos);
			}
		}

		return result;
	}

	public static Calendar toCalendar(Date date) {
		return date != null ? dateToCalendar(date) : null;
	}

	private static Calendar dateToCalendar(Date date) {
		// Each call builds a new Calendar in the default zone and locale. Callers may change it
		// without affecting other results.
		Calendar result = Calendar.getInstance();
		result.setTime(date);
		return result;
	}

	public static Timestamp toTimestamp(Calendar calendar) {
		return calendar != null ? new Timestamp(calendar.getTime().getTime()) : null;
	}
}
