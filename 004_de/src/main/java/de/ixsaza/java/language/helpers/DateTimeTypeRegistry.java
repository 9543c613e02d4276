/*
 * Keeps a fixed table pairing each supported date/time class (java.util.Date, java.sql.Time and
 * Timestamp, and the java.time Local and Offset types) with the class name of its runtime function
 * implementation, built once when the class loads. All lookups and classification checks stream
 * over this shared set. The three-argument getFunctionImplFor decides whether an operand or the
 * target type picks the implementation, then delegates to the string lookup.
 */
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
 * Wraps information about date/time handling based on classic and new java API and the
 * 'default' API.
 */
@Log4j2
@SuppressWarnings("java:S1444")
public class DateTimeTypeRegistry {

    /**
     * Literal prefixes of the java.time class names, e.g. java.time.LocalDate and
     * java.time.OffsetTime.
     */
    public static final String JAVA_TIME_LOCAL = "java.time.Local";
    public static final String JAVA_TIME_OFFSET = "java.time.Offset";

    /**
     * isDefaultFunctionImpl answers true only for implementations whose binding reports this API.
     */
    private static final DateTimeJavaApi DEFAULT_JAVA_API = DateTimeJavaApi.JAVA_CLASSIC;

    private static final Set<BindingData> BINDING_DATA = registerFunctionImplClasses();

    private static Set<BindingData> registerFunctionImplClasses() {
        // The pairs are gathered in a HashSet, so a pair added twice is kept once; each is then
        // reduced to two class names, so later lookups compare plain strings.
        final Set<Tuple2<? extends Class<? extends Object>, ? extends Class<? extends Object>>>
                tuples = new HashSet<>();

        // register function impl classes together with their date/time types
        tuples.add(Tuples.of(DateFunctions.class, Date.class));
        tuples.add(Tuples.of(LocalDateFunctions.class, java.time.LocalDate.class));
        tuples.add(Tuples.of(TimeFunctions.class, java.sql.Time.class));
        tuples.add(Tuples.of(LocalTimeFunctions.class, java.time.LocalTime.class));
        tuples.add(Tuples.of(OffsetTimeFunctions.class, java.time.OffsetTime.class));
        tuples.add(Tuples.of(TimestampFunctions.class, java.sql.Timestamp.class));
        tuples.add(Tuples.of(LocalDateTimeFunctions.class, java.time.LocalDateTime.class));
        tuples.add(Tuples.of(OffsetDateTimeFunctions.class, java.time.OffsetDateTime.class));

        // convert tuples of class objects to final set of binding data by creating helper objects
        return tuples.stream()
                .map(tuple ->
                        new BindingData(tuple.getT1().getName(), tuple.getT2().getName()))
                .collect(Collectors.toSet());
    }

    private DateTimeTypeRegistry() {}

    /**
     * False both for an unknown name and for a known implementation bound under a non-default API.
     */
    public static boolean isDefaultFunctionImpl(String functionImplClassName) {
        return BINDING_DATA
                .stream()
                .filter(data -> data.getFunctionImplClassName().equals(functionImplClassName))
                .anyMatch(data -> data.getJavaApi() == DEFAULT_JAVA_API);
    }

    /**
     * Finds the implementation bound to a fully qualified type name, e.g. java.time.LocalDate
     * yields the name of LocalDateFunctions; an unregistered or null name throws
     * IllegalArgumentException. The parallel findAny returns any match, which is unambiguous while
     * each type appears once in the table.
     */
    public static String getFunctionImplFor(String javaDateTimeType, String logMessage) {
        return DateTimeTypeLogging.traceAround(() ->
                BINDING_DATA
                        .stream()
                        .parallel()
                        .filter(data -> Objects.equals(data.getJavaDateTimeTypeClassName(), javaDateTimeType))
                        .map(BindingData::getFunctionImplClassName)
                        .findAny()
                        .orElseThrow(() ->
                                new IllegalArgumentException("No binding impl registered for '" + javaDateTimeType + "'")),
                           logMessage, log);
    }

    /**
     * Membership test through Objects.equals, so null gives false; the API does not matter here.
     */
    public static boolean isJavaDateTimeRelatedType(String typeName) {
        return BINDING_DATA
                .stream()
                .anyMatch(data -> Objects.equals(data.getJavaDateTimeTypeClassName(), typeName));
    }

    public static boolean isClassicJavaDateTimeType(String typeName) {
        return isJavaDateTimeType(DateTimeJavaApi.JAVA_CLASSIC, typeName);
    }

    /**
     * A type counts as new when it is bound under either java.time flavour, Local or Offset.
     */
    public static boolean isNewJavaDateTimeType(String typeName) {
        return isJavaDateTimeType(DateTimeJavaApi.JAVA_8_LOCAL, typeName) ||
                isJavaDateTimeType(DateTimeJavaApi.JAVA_8_OFFSET, typeName);
    }

    /**
     * Requires a binding with exactly this class name whose API matches.
     */
    private static boolean isJavaDateTimeType(DateTimeJavaApi javaApi, String typeName) {
        return BINDING_DATA
                .stream()
                .parallel()
                .filter(data -> data.getJavaDateTimeTypeClassName().equals(typeName))
                .anyMatch(data -> data.getJavaApi() == javaApi);
    }

    /**
     * True only when every argument is of one kind, e.g. (date, date) is true but (date, time) is
     * false; no arguments yields true because allMatch on an empty stream is true.
     */
    public static boolean areAllInstancesOfDateOrTimeOrTimestamp(Type... types) {
        return Stream.of(types).parallel().allMatch(StandardTypes::isDate) ||
                Stream.of(types).parallel().allMatch(StandardTypes::isTime) ||
                Stream.of(types).parallel().allMatch(StandardTypes::isTimestamp);
    }

    /**
     * Picks the type whose implementation serves a binary operation: equal operand types use their
     * own, e.g. LocalDate with LocalDate gives LocalDateFunctions. Otherwise the target type
     * decides unless left converts to it by trivial identity; in that case only a classic left
     * keeps its own type. Any branch throws when the chosen type is unregistered.
     */
    public static String getFunctionImplFor(IJavaExpression left, IJavaExpression right, IType targetType) {
        final String javaTypeTargetType = targetType.getFullyQualifiedName();

        DateTimeTypeLogging.traceParams("<<< getFunctionImplFor()", log, left, right, " TargetType: " + javaTypeTargetType);
        final String javaTypeLeftSide = left.getType().getFullyQualifiedName();
        final String javaTypeRightSide = right.getType().getFullyQualifiedName();

        if (javaTypeLeftSide.equals(javaTypeRightSide)) {
            return getFunctionImplFor(javaTypeLeftSide, "Left/Right are equal");
        }

        if (!Optional.ofNullable(left.getType())
                .map(type -> type.getTypeConversion(targetType))
                .filter(ITypeConversion::isTrivialIdentity)
                .isPresent()) {
            return getFunctionImplFor(javaTypeTargetType, "Non-trivial identity Left/Target");
        }
        return isNewJavaDateTimeType(javaTypeLeftSide) ?
                getFunctionImplFor(javaTypeTargetType, "Left is new") :
                getFunctionImplFor(javaTypeLeftSide, "Left is classic");
    }
}
