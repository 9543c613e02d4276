package de.ixsaza.java.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>JavaTimeType</b></em>'.
 * @see de.ixsaza.java.model.JavaPackage#getJavaTimeType()
 * @model
 * @generated
 */
public enum JavaTimeType implements Enumerator {
	JAVA_SQL_TIME_LITERAL(0, "java_sql_Time", "java_sql_Time"),
	JAVA_TIME_LOCAL_TIME_LITERAL(1, "java_time_LocalTime", "java_time_LocalTime"),
	JAVA_TIME_OFFSET_TIME_LITERAL(2, "java_time_OffsetTime", "java_time_OffsetTime");

	public static final int JAVA_SQL_TIME = 0;
	public static final int JAVA_TIME_LOCAL_TIME = 1;
	public static final int JAVA_TIME_OFFSET_TIME = 2;

	private static final JavaTimeType[] VALUES_ARRAY = new JavaTimeType[] { JAVA_SQL_TIME_LITERAL, JAVA_TIME_LOCAL_TIME_LITERAL, JAVA_TIME_OFFSET_TIME_LITERAL };

	public static final List<JavaTimeType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static JavaTimeType get(String literal) {
		for (JavaTimeType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static JavaTimeType getByName(String name) {
		for (JavaTimeType result : VALUES_ARRAY) {
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static JavaTimeType get(int value) {
		switch (value) {
		case JAVA_SQL_TIME: return JAVA_SQL_TIME_LITERAL;
		case JAVA_TIME_LOCAL_TIME: return JAVA_TIME_LOCAL_TIME_LITERAL;
		case JAVA_TIME_OFFSET_TIME: return JAVA_TIME_OFFSET_TIME_LITERAL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private JavaTimeType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public String getLiteral() {
		return literal;
	}

	@Override
	public String toString() {
		return literal;
	}

} // JavaTimeType
