package de.ixsaza.runtime.vrinternal.functions;

public class DateConstants {

	/**
	 * Number of months for a year.
	 */
	final static int MONTHS_PER_YEAR = 12;

	/**
	 * Number of months for a year as double value.
	 */
	final static double MONTHS_PER_YEAR_DOUBLE = 12.0;

	/**
	 * Number of days for a month.
	 */
	final static double DAYS_PER_MONTH_DOUBLE = 31.0;

	/**
	 * Weekdays starting with monday
	 */
	final static int WEEK_DAY_MONDAY = 1;

	final static int WEEK_DAY_TUESDAY = 2;

	final static int WEEK_DAY_WEDNESDAY = 3;

	final static int WEEK_DAY_THURSDAY = 4;

	final static int WEEK_DAY_FRIDAY = 5;

	final static int WEEK_DAY_SATURDAY = 6;

	final static int WEEK_DAY_SUNDAY = 7;

	/**
	 * Constant for number of days per month (always 31).
	 */
	final static int DAYS_PER_MONTH = 31; // all month have 31 days

	private DateConstants() {
		super();
	}
}
