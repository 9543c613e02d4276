/*
 * Holds the resource keys for invalid date, time and date-time input; OffsetDateTimeFunctions
 * looks up InvalidDateTimeFormat with RuntimeMessages.
 */
package de.ixsaza.runtime.vrinternal.functions;

public class MessageConstants {

	private MessageConstants() {

	}

	public static final String MESSAGE_KEY_INVALID_DATE_FORMAT = "InvalidDateFormat";

	public static final String MESSAGE_KEY_INVALID_DATE = "InvalidDate";

	public static final String MESSAGE_KEY_INVALID_TIME_FORMAT = "InvalidTimeFormat";

	public static final String MESSAGE_KEY_INVALID_DATE_TIME_FORMAT = "InvalidDateTimeFormat";
}
