/*
 * Pairs a function implementation class name with the Java date/time class it serves, and derives
 * the date/time API family from that class's package prefix. Both names are required to be
 * non-null.
 */
package de.ixsaza.java.language.helpers;

import java.util.Objects;

import lombok.Getter;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class BindingData {

	@Getter
	private final String functionImplClassName;

	@Getter
	private final String javaDateTimeTypeClassName;

	@Getter
	private final DateTimeJavaApi javaApi;

	public BindingData(String functionImplClassName, String javaDateTimeTypeClassName) {
		this.functionImplClassName = Objects.requireNonNull(functionImplClassName,
		        "'functionImplClassName' may not be null");
		this.javaDateTimeTypeClassName = Objects.requireNonNull(javaDateTimeTypeClassName,
		        "'javaDateTimeTypeClassName' may not be null");

		javaApi = determineJavaApi(javaDateTimeTypeClassName);
	}

	private DateTimeJavaApi determineJavaApi(String implementationClassName) {
		// E.g. "java.time.LocalDate" matches the local prefix and "java.time.OffsetTime" the
		// offset prefix, while "java.sql.Time" matches neither and falls back to JAVA_CLASSIC.
		if (implementationClassName.startsWith(DateTimeTypeRegistry.JAVA_TIME_LOCAL)) {
			return DateTimeJavaApi.JAVA_8_LOCAL;
		}
		else if (implementationClassName.startsWith(DateTimeTypeRegistry.JAVA_TIME_OFFSET)) {
			return DateTimeJavaApi.JAVA_8_OFFSET;
		}
		else {
			// fall back to JAVA_CLASSIC
			return DateTimeJavaApi.JAVA_CLASSIC;
		}
	}

	@Override
	public String toString() {
		return ReflectionToStringBuilder.toString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

}
