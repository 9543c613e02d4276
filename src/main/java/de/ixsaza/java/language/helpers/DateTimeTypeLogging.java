/*
 * Trace-logging helpers for the date/time registry: traceAround runs a lookup and logs what it
 * picked, and traceParams dumps call parameters reflectively.
 */
package de.ixsaza.java.language.helpers;

import java.util.Collection;
import java.util.Objects;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.apache.logging.log4j.Logger;

/**
 * Some helper methods for logging purposes.
 * 
 * @see DateTimeTypeRegistry
 */
public class DateTimeTypeLogging {

	private DateTimeTypeLogging() {
		// ensure utility class
	}

	static String traceAround(Supplier<String> logMe, String logMessage, Logger log) {
		String result = "";
		// The finally block logs even when the supplier throws; the logged result is then still
		// the empty string, and the exception propagates to the caller.
		try {
			result = logMe.get();
		}
		finally {
			log.trace(">>> RESULT: {}; picked '{}'", logMessage, result);
		}
		return result;
	}

	static void traceParams(String logMe, Logger log, Object... parameters) {
		log.trace(logMe);
		// The parameter dump is passed as a lambda, so reflection strings are built only when
		// trace is enabled. Parameters are joined by newlines and collection elements by ", ".
		log.trace("      {}", () -> Stream.of(parameters)
		        .map(o -> o instanceof Collection ? collectionToString((Collection<?>) o) : toReflectionString(o))
		        .collect(Collectors.joining("\n")));
	}

	private static String collectionToString(Collection<?> collection) {
		return collection.stream()
		        .map(DateTimeTypeLogging::toReflectionString)
		        .collect(Collectors.joining(", "));
	}

	private static String toReflectionString(Object o) {
		return ReflectionToStringBuilder.toString(Objects.nonNull(o) ? o : "null", ToStringStyle.SHORT_PREFIX_STYLE);
	}

}
