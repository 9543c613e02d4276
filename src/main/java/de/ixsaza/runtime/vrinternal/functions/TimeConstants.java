/*
 * Holds package-visible factors for converting between days, hours, minutes, seconds, milliseconds
 * and nanoseconds, plus a colon string; the private constructor stops instances from being made.
 */
package de.ixsaza.runtime.vrinternal.functions;

public class TimeConstants {
	/**
	 * The millisecond factors are long, so any product with them is computed in long; a day is
	 * 86,400,000 ms.
	 */
	static final long MILLIS_PER_DAY = 86400L * 1000l;       // 24 * 60 * 60 * 1000;
	static final long MILLIS_PER_HOUR = 3600L * 1000l;           // 60 * 60 * 1000;
	static final long MILLIS_PER_MINUTE = 60L * 1000l;
	static final long MILLIS_PER_SECOND = 1000l;
	static final int NANO_PER_MILLIS = 1000 * 1000;
	
	static final int HOURS_PER_DAY = 24;
	static final int MINUTES_PER_HOUR = 60;
	static final int SECONDS_PER_MINUTE = 60;
	
	static final String COLON = ":"; //$NON-NLS-1$
	
	private TimeConstants() {
	}

	
}
