package de.ixsaza.java.language;

import de.ixsaza.java.model.JavaIntegerType;
import de.ixsaza.model.expression.IntegerLiteral;
import de.ixsaza.model.expression.Negation;
import de.ixsaza.model.expression.PartialExpression;

import java.math.BigInteger;

import org.apache.commons.lang3.Range;

/**
 * Discovers the integer type of an integer literal expression
 */
public final class IntegerTypeDiscoverer {

    /**
     * Default type for literals within the byte, short or int value range: int is taken even for byte and short values.
     */
    private static final JavaIntegerType DEFAULT_TYPE = JavaIntegerType.INT_LITERAL;

    /**
     * The ranges are checked from narrowest to widest, so a value is assigned the smallest fitting
     * type, e.g. 200 fails the byte range and is typed short.
     */
    private static final Range<BigInteger> BYTE_RANGE = Range.between(BigInteger.valueOf(Byte.MIN_VALUE), BigInteger.valueOf(Byte.MAX_VALUE));
    private static final Range<BigInteger> SHORT_RANGE = Range.between(BigInteger.valueOf(Short.MIN_VALUE), BigInteger.valueOf(Short.MAX_VALUE));
    private static final Range<BigInteger> INTEGER_RANGE = Range.between(BigInteger.valueOf(Integer.MIN_VALUE), BigInteger.valueOf(Integer.MAX_VALUE));
    private static final Range<BigInteger> LONG_RANGE = Range.between(BigInteger.valueOf(Long.MIN_VALUE), BigInteger.valueOf(Long.MAX_VALUE));

    private IntegerTypeDiscoverer() {
    }

    /**
     * Retrieves a Java integer type for a given integer literal
     *
     * @param literal  integer literal to find a type for
     * @param typeHint defines the expected type of the result
     * @return appropriate integer type
     */
    public static JavaIntegerType typeOf(IntegerLiteral literal, JavaIntegerType typeHint) {
        return doTypeOf(literal, typeHint, true);
    }

    /**
     * Determines the integer type of a literal by its value range, optionally taking the type hint into account
     *
     * @param literal        integer literal to find a type for
     * @param typeHint       defines the expected type of the result
     * @param useTypeHinting whether the type hint is considered
     * @return appropriate integer type
     */
    private static JavaIntegerType doTypeOf(final IntegerLiteral literal, JavaIntegerType typeHint, boolean useTypeHinting) {

        // A literal wrapped in a negation is stored unsigned, so the sign is applied before the
        // range test; otherwise -128 would be seen as 128 and typed short instead of byte.
        BigInteger big = isNegate(literal) ? literal.getValue().negate() : literal.getValue();

        if (BYTE_RANGE.contains(big)) {
            return useTypeHinting ? determineType(JavaIntegerType.BYTE_LITERAL, typeHint, DEFAULT_TYPE) : JavaIntegerType.BYTE_LITERAL;
        }
        if (SHORT_RANGE.contains(big)) {
            return useTypeHinting ? determineType(JavaIntegerType.SHORT_LITERAL, typeHint, DEFAULT_TYPE) : JavaIntegerType.SHORT_LITERAL;
        }
        if (INTEGER_RANGE.contains(big)) {
            return useTypeHinting ? determineType(JavaIntegerType.INT_LITERAL, typeHint, DEFAULT_TYPE) : JavaIntegerType.INT_LITERAL;
        }
        if (LONG_RANGE.contains(big)) {
            // Above the int range the fallback is long rather than int, so a long value is never
            // narrowed by an unsuitable hint.
            return useTypeHinting ? determineType(JavaIntegerType.LONG_LITERAL, typeHint, JavaIntegerType.LONG_LITERAL) : JavaIntegerType.LONG_LITERAL;
        }
        // Values beyond the long range always become BigInteger, with no hinting.
        return JavaIntegerType.JAVA_MATH_BIG_INTEGER_LITERAL;
    }

    private static boolean isNegate(PartialExpression pe) {
        // The negation is detected through an adapter attached to the literal, not through the
        // parent expression.
        return pe.eAdapters().stream().anyMatch(adapter -> adapter.isAdapterForType(Negation.class));
    }

    /**
     * Retrieves a Java integer type for a given integer literal without any type hinting
     *
     * @param literal  integer literal to find a type for
     * @return appropriate integer type
     */
    public static JavaIntegerType actualTypeOf(IntegerLiteral literal) {
        return doTypeOf(literal, null, false);
    }

    private static JavaIntegerType determineType(JavaIntegerType actual, JavaIntegerType typeHint, JavaIntegerType def) {
        if (typeHint != null) {
            // Wrapper types sit at values above 3, four places after their primitive, so a hint is
            // compared against the primitive shifted by that offset.
            if (isWrapper(typeHint)) {
//              As we want to detect any placed literal as primitive we take primitive (and its value) into account
                int wrapperOffset = 4;
                // Example: actual byte with a wrapper hint at value 5 passes when 5 >= byte value
                // + 4; otherwise the default is returned, shifted to its wrapper when it is a
                // primitive.
                return typeHint.getValue() >= actual.getValue() + wrapperOffset ? typeHint : isWrapper(def) ? def : JavaIntegerType.get(def.getValue() + wrapperOffset);
            }
            // A primitive hint is only taken when it is at least as wide as the literal's own
            // type; a narrower hint falls back to the default.
            return typeHint.getValue() >= actual.getValue() ? typeHint : def;
        }
        return def;
    }

    private static boolean isWrapper(JavaIntegerType type) {
        // Relies on the enum ordering: values 0 to 3 are primitives, higher ones wrappers.
        return type.getValue() > 3;
    }

}
