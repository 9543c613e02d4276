/*
 * Connects the shared comparison base to the Java layer. It supplies the names of the runtime
 * helper classes, the Java type provider and expression generator, and two concrete comparison
 * forms. Boxed numbers are compared after both sides are converted to BigDecimal. Date-time values
 * are compared through a static function on an implementation class that is looked up for their
 * common type. The two-argument generate always calls the hinted variant with no hint.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.expressions.IExpressionGenerator;
import de.ixsaza.java.language.expressions.JavaExpressionGenerator;
import de.ixsaza.java.language.expressions.generators.AbstractComparisonGenerator;
import de.ixsaza.java.language.helpers.DateTimeTypeRegistry;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.BigDecimalType;
import de.ixsaza.java.language.types.impl.IJavaTypeProvider;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.language.types.impl.JavaTypeProvider;
import de.ixsaza.java.language.types.util.TypeUtil;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.Comparison;
import de.ixsaza.runtime.vrinternal.functions.ArithmeticFunctions;
import de.ixsaza.runtime.vrinternal.functions.GeneralFunctions;
import de.ixsaza.runtime.vrinternal.functions.StringFunctions;

import java.util.Arrays;
import java.util.Optional;

public abstract class AbstractJavaComparisonGenerator<T extends Comparison>
        extends AbstractComparisonGenerator<T, JavaRuleModelEnvironmentConfiguration>
        implements IPartialExpressionGenerator<T> {

    /**
     * These hooks return fully qualified class names, so the generated calls need no imports.
     */
    @Override
    protected String getArithmeticFunctions() {
        return ArithmeticFunctions.class.getName();
    }

    @Override
    protected String getStringFunctions() {
        return StringFunctions.class.getName();
    }

    @Override
    protected String getGeneralFunctions() {
        return GeneralFunctions.class.getName();
    }

    @Override
    protected IJavaTypeProvider getTypeProvider() {
        return JavaTypeProvider.INSTANCE;
    }

    @Override
    protected IExpressionGenerator<JavaRuleModelEnvironmentConfiguration> getExpressionGenerator() {
        return JavaExpressionGenerator.INSTANCE;
    }

    @Override
    protected IJavaExpression createNumberObjectCompare(final IJavaExpression left, final IJavaExpression right) {
        // Converting both sides to BigDecimal lets mixed wrappers such as Integer and Double be
        // compared by the one inherited compareNumber.
        return compareNumber(TypeUtil.convertTo(left, BigDecimalType.INSTANCE), TypeUtil.convertTo(right, BigDecimalType.INSTANCE));
    }

    @Override
    protected IJavaExpression createDateTimeCompare(final IJavaExpression left, final IJavaExpression right) {
        // Both operands are first brought to their common type and then passed to the function
        // named by getFunctionName, on the class that DateTimeTypeRegistry picks for the pair.
        IType commonType = TypeUtil.getCommonType(Arrays.asList(left.getType(), right.getType()));
        String srcLeft = applyTypeConversion(left, commonType);
        String srcRight = applyTypeConversion(right, commonType);
        // For a registry class R and a function name f, the text is R.f(left, right), with each
        // side already converted.
        return new JavaExpression(getTypeProvider().getBooleanType(),
                DateTimeTypeRegistry.getFunctionImplFor(left, right, commonType) + '.' + getFunctionName() + '(' + srcLeft + ", " + srcRight
                        + ')');
    }

    /**
     * Generate a Java Comparison.
     * 
     * @param messageExpression
     * 
     * @see de.ixsaza.java.language.expressions.generators.AbstractComparisonGenerator#generate(de.ixsaza.model.expression.PartialExpression,
     *      de.ixsaza.java.model.AbstractJavaRuleModelEnvironmentConfiguration)
     */
    @Override
    public final IJavaExpression generate(final T messageExpression, final JavaRuleModelEnvironmentConfiguration config) {
        // Declared final, so every two-argument call goes through the hinted overload with an
        // empty hint.
        return generate(messageExpression, config, Optional.empty());
    }
}
