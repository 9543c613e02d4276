/*
 * Translates an equality node of the rule model into a Java expression by handing its two operands
 * to the equality logic inherited from its base class. That base class is generic over the target
 * language, so this class plugs in the Java type singletons, the fully qualified names of two
 * runtime helper classes, common-type resolution and sub-expression generation through the central
 * expression generator. It holds no state beyond two constant class names.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.expressions.ExpressionGenerator;
import de.ixsaza.java.language.expressions.generators.AbstractEqualGenerator;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.BooleanType;
import de.ixsaza.java.language.types.impl.NullType;
import de.ixsaza.java.language.types.impl.ObjectType;
import de.ixsaza.java.language.types.util.TypeUtil;
import de.ixsaza.java.model.AbstractJavaRuleModelEnvironmentConfiguration;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.Equal;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.runtime.vrinternal.functions.ArithmeticFunctions;
import de.ixsaza.runtime.vrinternal.util.vr3.VRUtil;

import java.util.List;
import java.util.Optional;

public class EqualGenerator extends AbstractEqualGenerator implements IPartialExpressionGenerator<Equal> {
    /**
     * Names come from class literals once at class load, so a renamed helper class is still
     * referenced correctly.
     */
    private static final String ARITHMETIC_FUNCTION_LIB = ArithmeticFunctions.class.getName();
    private static final String VRUTIL = VRUtil.class.getName();

    @Override
    public IJavaExpression generate(Equal equal, JavaRuleModelEnvironmentConfiguration config, Optional<IType> typeHint) {
        // Only the two operands and the configuration are passed on to the inherited two-operand
        // generate.
        return generate(equal.getLeftOperand(), equal.getRightOperand(), config);
    }

    @Override
    protected IJavaExpression generateSubExpression(PartialExpression pe, AbstractJavaRuleModelEnvironmentConfiguration config) {
        // The cast requires a Java configuration; any other configuration subtype fails here with
        // a ClassCastException.
        return ExpressionGenerator.generate(pe, (JavaRuleModelEnvironmentConfiguration) config);
    }
    
    @Override
    protected IJavaExpression generateSubExpression( PartialExpression pe, AbstractJavaRuleModelEnvironmentConfiguration config, Optional<IType> typeHint ) {
        return ExpressionGenerator.generate(pe, (JavaRuleModelEnvironmentConfiguration) config, typeHint );
    }

    @Override
    @SuppressWarnings("rawtypes")
    protected IType getBooleanType() {
        return BooleanType.INSTANCE;
    }

    @Override
    @SuppressWarnings("rawtypes")
    protected IType getNullType() {
        return NullType.INSTANCE;
    }

    @Override
    @SuppressWarnings("rawtypes")
    protected IType getObjectType() {
        return ObjectType.INSTANCE;
    }

    @Override
    protected String getVrUtil() {
        return VRUTIL;
    }

    @Override
    protected String getArithmeticFunctionLib() {
        return ARITHMETIC_FUNCTION_LIB;
    }

    @SuppressWarnings("rawtypes")
    @Override
    protected IType findCommonType(List<IType> types) {
        // Common-type resolution for the operand types is delegated to the shared Java type
        // utility.
        return TypeUtil.getCommonType(types);
    }
}
