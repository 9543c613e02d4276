package de.ixsaza.java.language.helpers;

import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.Type;
import de.ixsaza.runtime.vrinternal.functions.DateFunctions;
import de.ixsaza.runtime.vrinternal.functions.LocalDateFunctions;
import de.ixsaza.runtime.vrinternal.functions.LocalDateTimeFunctions;
import de.ixsaza.runtime.vrinternal.functions.LocalTimeFunctions;
import de.ixsaza.runtime.vrinternal.functions.OffsetDateTimeFunctions;
import de.ixsaza.runtime.vrinternal.functions.OffsetTimeFunctions;
import de.ixsaza.runtime.vrinternal.functions.TimeFunctions;
import de.ixsaza.runtime.vrinternal.functions.TimestampFunctions;

import java.sql.Time;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.util.Date;
import java.util.HashSet;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.extern.log4j.Log4j2;

import reactor.util.function.Tuple2;
import reactor.util.function.Tuples;

/**
 * Helper methods to get to the function implementation classes for the Java
 * date/time types.
 * <p>
 * The same VR model type may be represented by different Java date/time types
 * (classic ones like {@link Date} or Java 8 ones like {@link LocalDate}), and
 * each Java type has its own function implementation class. This registry maps
 * the Java types to their function classes, so that the right function class
 * can be picked for expressions.
 *
 * @see DateTimeTypeLogging
 */
@Log4j2
public class DateTimeTypeRegistry {

	public static final String JAVA_TIME_LOCAL = "java.time.Local";
	public static final String JAVA_TIME_OFFSET = "java.time.Offset";

	private static final DateTimeJavaApi DEFAULT_JAVA_API = DateTimeJavaApi.JAVA_CLASSIC;

	/**
	 * Built once when the class loads; it maps each Java date/time class name to its function
	 * implementation class.
	 */
	private static final Set<BindingData> BINDING_DATA = registerFunctionImplClasses();

	private DateTimeTypeRegistry() {
		// ensure utility class
	}

	private static Set<BindingData> registerFunctionImplClasses() {
		// Each type has exactly one pair, so a lookup by Java type name gives a unique function
		// class, and findAny's choice does not matter.
		Set<Tuple2<? extends Class<? extends Object>, ? extends Class<? extends Object>>> tuples = new HashSet<>();
		tuples.add(Tuples.of(DateFunctions.class, Date.class));
		tuples.add(Tuples.of(LocalDateFunctions.class, LocalDate.class));
		tuples.add(Tuples.of(TimeFunctions.class, Time.class));
		tuples.add(Tuples.of(LocalTimeFunctions.class, LocalTime.class));
		tuples.add(Tuples.of(OffsetTimeFunctions.class, OffsetTime.class));
		tuples.add(Tuples.of(TimestampFunctions.class, Timestamp.class));
		tuples.add(Tuples.of(LocalDateTimeFunctions.class, LocalDateTime.class));
		tuples.add(Tuples.of(OffsetDateTimeFunctions.class, OffsetDateTime.class));
		return tuples.stream()
		    .map(t -> new BindingData(t.getT1().getName(), t.getT2().getName()))
		    .collect(Collectors.toSet());
	}

	public static boolean isDefaultFunctionImpl(String functionImplClassName) {

		// True only for the function classes that belong to classic Date, Time or Timestamp.
		return BINDING_DATA.stream()
		    .filter(bd -> bd.getFunctionImplClassName()
		        .equals(functionImplClassName))
		    .anyMatch(bd -> bd.getJavaApi() == DEFAULT_JAVA_API);
	}

	public static String getFunctionImplFor(String javaDateTimeType, String logMessage) {
		return DateTimeTypeLogging.traceAround(() -> BINDING_DATA.stream()
		    .parallel()
		    .filter(binf -> Objects.equals(binf.getJavaDateTimeTypeClassName(), javaDateTimeType))
		    .map(BindingData::getFunctionImplClassName)
		    .findAny()
		    .orElseThrow(() -> new IllegalArgumentException("No binding impl registered for '" + javaDateTimeType + "'")),
		    logMessage, log);
	}

	/**
	 * Simply checks if we are supposed to deal with a type known by us.
	 * 
	 * @param fullyQualifiedClassName
	 *            the Java class name to check
	 * @return <code>true</code> if the class is known to us and is some
	 *         date/time type
	 */
	public static boolean isJavaDateTimeRelatedType(String fullyQualifiedClassName) {
		return BINDING_DATA.stream()
		    .anyMatch(bd -> Objects.equals(bd.getJavaDateTimeTypeClassName(), fullyQualifiedClassName));
	}

	/**
	 * Simply checks if we are supposed to deal with a classic Java date/time
	 * type like {@link Date}, {@link Time} or {@link Timestamp}. Unknown types
	 * and the modern Java 8 types result in <code>false</code>.
	 * 
	 * @param fullyQualifiedClassName
	 *            the Java class name to check
	 * @return <code>true</code> if the class is known and belongs to the family
	 *         of classic types
	 */
	public static boolean isClassicJavaDateTimeType(String fullyQualifiedClassName) {
		return isJavaDateTimeType(DateTimeJavaApi.JAVA_CLASSIC, fullyQualifiedClassName);
	}

	/**
	 * Simply checks if we are supposed to deal with some type from the Java 8
	 * time-related API like {@link LocalDate}, {@link LocalDateTime} or
	 * {@link OffsetTime}. Unknown types and the classic types result in
	 * <code>false</code>.
	 * 
	 * @param fullyQualifiedClassName
	 *            the Java class name to check
	 * @return <code>true</code> if the class is known and belongs to the family
	 *         of Java 8 local or offset types
	 */
	public static boolean isNewJavaDateTimeType(String fullyQualifiedClassName) {
		return isJavaDateTimeType(DateTimeJavaApi.JAVA_8_LOCAL, fullyQualifiedClassName)
		    || isJavaDateTimeType(DateTimeJavaApi.JAVA_8_OFFSET, fullyQualifiedClassName);
	}

	private static boolean isJavaDateTimeType(DateTimeJavaApi javaApi, String fullyQualifiedClassName) {
		return BINDING_DATA.stream()
		    .parallel()
		    .filter(binf -> binf.getJavaDateTimeTypeClassName().equals(fullyQualifiedClassName))
		    .anyMatch(binf -> binf.getJavaApi() == javaApi);
	}

	public static boolean areAllInstancesOfDateOrTimeOrTimestamp(Type... types) {
		// The types must all be dates, all times, or all timestamps. A mix gives false; an empty
		// argument list gives true.
		return Stream.of(types)
		    .parallel()
		    .allMatch(StandardTypes::isDate)
		    || Stream.of(types)
		        .parallel()
		        .allMatch(StandardTypes::isTime)
		    || Stream.of(types)
		        .parallel()
		        .allMatch(StandardTypes::isTimestamp);
	}

	public static String getFunctionImplFor(IJavaExpression left, IJavaExpression right, IType targetType) {

		String javaTypeTargetType = targetType.getFullyQualifiedName();
		DateTimeTypeLogging.traceParams("<<< getFunctionImplFor()", log, left, right, " TargetType: " + javaTypeTargetType);

		String javaTypeLeftSide = left.getType()
		    .getFullyQualifiedName();
		String javaTypeRightSide = right.getType()
		    .getFullyQualifiedName();

		// Identical operand types pick that type's function class directly.
		if (javaTypeLeftSide.equals(javaTypeRightSide)) {
			return getFunctionImplFor(javaTypeLeftSide, "Left/Right are equal");
		}

		// If converting the left side to the target is not a trivial identity, the target type
		// decides the function class. Note that left.getType() was already dereferenced above.
		if (!Optional.ofNullable(left.getType()).map(t -> t.getTypeConversion(targetType))
		    .filter(ITypeConversion::isTrivialIdentity)
		    .isPresent()) {
			return getFunctionImplFor(javaTypeTargetType, "Non-trivial identity Left/Target");
		}

		// A Java 8 left side defers to the target type; a classic left side keeps its own function
		// class.
		return isNewJavaDateTimeType(javaTypeLeftSide)
		        ? getFunctionImplFor(javaTypeTargetType, "Left is new")
		        : getFunctionImplFor(javaTypeLeftSide, "Left is classic");
	}


}
