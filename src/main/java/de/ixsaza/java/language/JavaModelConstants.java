package de.ixsaza.java.language;

/**
 * Stores constants to configure aspects of the Java DSL.
 */
public final class JavaModelConstants {

    /**
     * Subpackage of a rule model which contains non-rule elements like Converters, Wrappers and Dynamic Attributes.
     */
    public static final String INTERNAL_PACKAGE = "internal";

    /**
     * Switcher which turns references to variables of the system on or off.
     * <p/>
     * <ul> <li> {@code true}: when you call a method on a variable a field reference is generated</li>
     * <li>{@code false}: when you call a method on a variable a simple variable access is generated</li>
     * </ul>
     * At the moment, value 'false' is the compatible default without references. Use 'true' when you use an Editor which
     * generates invalid code when call variables chains.
     */
    public static final boolean USE_REFERENCES = false;

    /**
     * Default scale for division of BigDecimal when we want to achieve the same scale for all numbers. {@link java.math.BigDecimal} will
     * throw an Exception with this standard division
     * <p/>
     * <pre>
     * {@code public BigDecimal divide(BigDecimal divisor)}
     * <p/>
     * Returns a BigDecimal whose value is (this / divisor), and whose preferred scale is (this.scale() - divisor.scale()); if the
     * exact quotient cannot be represented (because it has a non-terminating decimal expansion) an ArithmeticException is thrown.
     * </pre>
     */
    public static final int BIG_DECIMAL_DIVISION_DEFAULT_SCALE = 20;

    /**
     * "Constant" which steers statistic code generation. If it's value is {@code false} no code is generated for statistics.
     */
    public static final boolean GENERATE_STATISTICS = true;

    /**
     * Private so the class is only a holder of compile-time constants; the boolean and int values
     * are inlined into callers, so changing one requires recompiling every class that reads it.
     */
    private JavaModelConstants() {
        // Instantiation is not allowed
    }
}
