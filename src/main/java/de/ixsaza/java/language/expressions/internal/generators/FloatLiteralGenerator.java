/*
 * Emits Java source for a floating-point literal from the rule model. The literal's float type is
 * looked up first. Double literals become a plain Java double literal. Every other type becomes a
 * BigDecimal construction, whose form depends on whether the configured Java version is the Java 5
 * one.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.FloatTypeDiscoverer;
import de.ixsaza.java.language.JAVA_VERSION;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.BigDecimalType;
import de.ixsaza.java.language.types.impl.DoubleType;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.model.JavaFloatType;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.FloatLiteral;

import java.math.BigDecimal;
import java.util.Optional;

public class FloatLiteralGenerator implements IPartialExpressionGenerator<FloatLiteral> {

    @Override
    public IJavaExpression generate(FloatLiteral expr, JavaRuleModelEnvironmentConfiguration config,
            Optional<IType> typeHint) {
        return smartDetermineFloat(expr, config);
    }

    /**
     * A null configuration yields false, so the string-constructor form is chosen when no
     * configuration is given.
     */
    private static boolean useJava5(JavaRuleModelEnvironmentConfiguration config) {
        if (config != null) {
            return JAVA_VERSION.VERSION50.getVersion().equals(config.getJavaVersion());
        }
        return false;
    }

    private static IJavaExpression smartDetermineFloat(FloatLiteral fl, JavaRuleModelEnvironmentConfiguration config) {
        BigDecimal value = fl.getValue();
        JavaFloatType type = FloatTypeDiscoverer.typeOf(fl, null);
        // 1 is the double float type
        if (type.getValue() == JavaFloatType.DOUBLE) {
            // The emitted text is Double.toString of the converted value, so a value of 2.5
            // becomes the source 2.5.
            return caseDouble(value.doubleValue());
        }
        return caseBigDecimal(value, config);
    }

    private static IJavaExpression caseBigDecimal(BigDecimal value, JavaRuleModelEnvironmentConfiguration config) {
        boolean useJava5 = useJava5(config);

        StringBuilder sb;
        if (useJava5) {
            // Java 5 form: a value of 0.25 emits java.math.BigDecimal.valueOf(0.25), with the
            // literal text passed as a numeric argument.
            sb = new StringBuilder(java.math.BigDecimal.class.getName()).append(".valueOf(").append(value.toString())
                    .append(')');
        } else {
            // Other versions: the same value emits new java.math.BigDecimal("0.25"), passing the
            // decimal text as a string.
            sb = new StringBuilder("new ");
            sb.append(java.math.BigDecimal.class.getName()).append("(\"").append(value.toString()).append("\")");
        }

        return new JavaExpression(BigDecimalType.INSTANCE, sb.toString(), true);
    }

    private static IJavaExpression caseDouble(double doubleValue) {
        return new JavaExpression(DoubleType.INSTANCE, Double.toString(doubleValue), true);
    }

}
