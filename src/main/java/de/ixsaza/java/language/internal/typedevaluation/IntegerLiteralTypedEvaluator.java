/*
 * Maps the Java integer kind that IntegerTypeDiscoverer reports for a literal onto the matching
 * singleton type, with BigInteger for every other kind.
 */
package de.ixsaza.java.language.internal.typedevaluation;

import de.ixsaza.java.language.IntegerTypeDiscoverer;
import de.ixsaza.java.language.types.IJavaTyped;
import de.ixsaza.java.language.types.impl.BigIntegerType;
import de.ixsaza.java.language.types.impl.ByteType;
import de.ixsaza.java.language.types.impl.IntType;
import de.ixsaza.java.language.types.impl.LongType;
import de.ixsaza.java.language.types.impl.ShortType;
import de.ixsaza.java.model.JavaIntegerType;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.IntegerLiteral;

/**
 * Integer literals are typed by their discovered Java integer type:
 * byte, short, int, long, otherwise BigInteger.
 *
 */
public class IntegerLiteralTypedEvaluator implements IJavaTypedEvaluator<IntegerLiteral> {

    @Override
    public IJavaTyped evaluateType(IntegerLiteral expr, JavaRuleModelEnvironmentConfiguration config) {
        // The discoverer is called with null as its second argument, and config is not used.
        JavaIntegerType type = IntegerTypeDiscoverer.typeOf(expr, null);
        switch (type.getValue()) {
            case JavaIntegerType.BYTE:
                return new JavaTyped(ByteType.INSTANCE);
            case JavaIntegerType.SHORT:
                return new JavaTyped(ShortType.INSTANCE);
            case JavaIntegerType.INT:
                return new JavaTyped(IntType.INSTANCE);
            case JavaIntegerType.LONG:
                return new JavaTyped(LongType.INSTANCE);
            // Any value outside the four listed constants lands here. A literal typed byte or
            // short keeps that type here; the arithmetic evaluators promote it to int later.
            default:
                return new JavaTyped(BigIntegerType.INSTANCE);
        }
    }
}
