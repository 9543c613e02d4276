package de.ixsaza.java.language.helpers;

/**
 * A definition which version of the date and time Java API we deal with.
 * <p>
 * Currently known types are {@link #JAVA_CLASSIC} which is the older
 * Date/Time API, or the Java 8 (and up) date/time API.
 * <p>
 * The Java 8 API has two sub-levels: (a) local date/time meaning no
 * time-zone information in the objects like {@link java.time.LocalDateTime}
 * and (b) offset date/time meaning the objects carry the offset between GMT
 * and the local time zone.
 */
public enum DateTimeJavaApi {
	/** Classic type - e.g. {@link java.util.Date} */
	JAVA_CLASSIC,
	/**
	 * Java 8 API with independence of GMT - e.g.
	 * {@link java.time.LocalDateTime}
	 */
	JAVA_8_LOCAL,
	/**
	 * Java 8 API with the offset of local/GMT time zone - e.g.
	 * {@link java.time.OffsetDateTime}
	 */
	JAVA_8_OFFSET;
}
