/*
 * Static argument guards that throw IllegalArgumentException naming the argument; notEmpty checks
 * null first, so a null string reports "must not be null".
 */
package de.ixsaza.xsd.importer.internal;

public final class Assert {
	private Assert() {
	}

	public static void notEmpty(String argumentName, String value) {
		notNull(argumentName, value);
		if (value.isEmpty()) {
			throw new IllegalArgumentException("'" + argumentName
					+ "' must not be empty!");
		}
	}

	public static void notNull(String argumentName, Object value) {
		if (value == null) {
			throw new IllegalArgumentException("'" + argumentName
					+ "' must not be null!");
		}
	}
}
