/*
 * Generates Java source text for arithmetic operations with two or more operands. The model-node
 * entry point generates each operand through ExpressionGenerator and merges their types with
 * TypeUtil.getCommonType, replacing Object with the subclass's upper bound. doGenerate then picks
 * one of three shapes: a parenthesised infix chain for primitives, a method-call chain for
 * BigDecimal and BigInteger, or a wrapper constructor around an infix chain. Subclasses supply the
 * operator symbol, the method name and the upper bound, and may override any of the three
 * handlers.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.expressions.ExpressionGenerator;
import de.ixsaza.java.language.expressions.generators.IJavaPartitialExpressionGenerator;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.IWrapperType;
import de.ixsaza.java.language.types.impl.BigDecimalType;
import de.ixsaza.java.language.types.impl.BigIntegerType;
import de.ixsaza.java.language.types.impl.ByteType;
import de.ixsaza.java.language.types.impl.IntType;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.language.types.impl.ObjectType;
import de.ixsaza.java.language.types.impl.ShortType;
import de.ixsaza.java.language.types.util.TypeUtil;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.Operation;
import de.ixsaza.model.expression.PartialExpression;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * basic Math operation generator
 * 
 */
public abstract class AbstractOperationGenerator<T extends Operation> implements IPartialExpressionGenerator<T>,
        IJavaPartitialExpressionGenerator<T, JavaRuleModelEnvironmentConfiguration> {

    /**
     * Type used in place of ObjectType whenever the operands' common type comes out as Object, so
     * the result always lands in one of the three shapes.
     */
    abstract protected IType getUpperBound();

    /**
     * Infix symbol placed between operands in the primitive and wrapper shapes.
     */
    abstract protected String getOperatorSymbol();

    /** operator as method (BigInt/BigDec) */
    abstract protected String getOperationMethodName();

    /**
     * Text closing each method call in the big-number chain; a subclass can override it to append
     * extra arguments before the closing parenthesis.
     */
    protected String getOperationMethodEnd() {
        return ")"; //$NON-NLS-1$
    }

    /**
     * Pads the symbol with spaces, e.g. "+" becomes " + ".
     */
    private String getPrimitiveOperator() {
        StringBuilder sb = new StringBuilder();
        sb.append(' ').append(getOperatorSymbol()).append(' ');
        return sb.toString();
    }

    /**
     * Opens a method call on the expression built so far, e.g. "add" becomes ".add(".
     */
    private String getOperatorMethod() {
        StringBuilder sb = new StringBuilder();
        sb.append('.').append(getOperationMethodName()).append('(');
        return sb.toString();
    }

    /**
     * Takes two operands that are already generated and a common type chosen by the caller,
     * skipping determineCommonType; an ObjectType passed here is still mapped to the upper bound
     * in doGenerate.
     */
    public IJavaExpression generate(IJavaExpression left, IJavaExpression right, IType commonType, JavaRuleModelEnvironmentConfiguration config) {
        List<IJavaExpression> l = new ArrayList<>(2);
        l.add(left);
        l.add(right);
        return doGenerate(l, commonType, config);
    }

    /**
     * Operands are generated in model order, and the types list stays index-aligned with exprs.
     */
    @Override
    public IJavaExpression generate(T expr, JavaRuleModelEnvironmentConfiguration config, Optional<IType> typeHint) {
        List<PartialExpression> operands = expr.getOperands();
        assert (operands.size() > 1);
        List<IJavaExpression> exprs = new ArrayList<>(operands.size());
        List<IType> types = new ArrayList<>(operands.size());
        for (PartialExpression pe : operands) {
            IJavaExpression j = ExpressionGenerator.generate(pe, config);
            exprs.add(j);
            types.add(j.getType());
        }
        IType commonType = determineCommonType(types);
        return doGenerate(exprs, commonType, config);
    }

    /**
     * The order of checks matters: primitives first, then the two big-number types by identity,
     * and every other type is treated as a wrapper.
     */
    protected IJavaExpression doGenerate(List<IJavaExpression> exprs, IType targetType, JavaRuleModelEnvironmentConfiguration config) {
        IType commonType = targetType;
        if (targetType == ObjectType.INSTANCE) {
            commonType = getUpperBound();
        }

        if (commonType.isPrimitive()) {
            return handlePrimitiveCase(exprs, commonType);
        }

        if ((commonType == BigDecimalType.INSTANCE) || (commonType == BigIntegerType.INSTANCE)) {
            return handleBigNumberCase(exprs, commonType, config);
        }

        return handleWrapperCase(exprs, commonType);
    }

    /**
     * Builds "new W((p) (a op b.pValue()))", where p is the wrapper's primitive; numeric primitive
     * operands are inserted as they are, and every other operand is converted to W and then
     * unboxed.
     */
    protected IJavaExpression handleWrapperCase(List<IJavaExpression> exprs, IType commonType) {
        int size = exprs.size();
        StringBuilder sb = new StringBuilder();
        sb.append("new ").append(commonType.getFullyQualifiedName()).append('('); //$NON-NLS-1$
        if (commonType instanceof IWrapperType) {
            String primitive = ((IWrapperType) commonType).getPrimitiveType().getFullyQualifiedName();
            // The cast back to p is needed because Java widens byte and short arithmetic to int,
            // which the wrapper constructor would not accept.
            sb.append('(').append(primitive).append(") ("); //$NON-NLS-1$

            for (int i = 0; i < size; i++) {
                IJavaExpression j = exprs.get(i);
                if (j.getType().isPrimitive() && j.getType().isNumber()) {
                    sb.append(j.getSource());
                } else {
                    sb.append(TypeUtil.convertTo(j, commonType).getSource());
                    sb.append('.').append(primitive).append("Value()"); //$NON-NLS-1$
                }
                if (i < (size - 1)) {
                    sb.append(getPrimitiveOperator());
                }
            }
            sb.append("))"); //$NON-NLS-1$
            return new JavaExpression(commonType, sb.toString());
        }

        // A common type that is neither primitive, big-number nor wrapper has no shape here, so
        // generation fails with the type and operand list in the message.
        StringBuilder failureMessage = new StringBuilder();
        failureMessage.append("Not a wrapper case: commonType ["); //$NON-NLS-1$
        failureMessage.append(commonType).append("] undefined for expressions "); //$NON-NLS-1$
        failureMessage.append('[');
        for (int i = 0; i < size; i++) {
            failureMessage.append(exprs.get(i));
            if (i < (size - 1)) {
                failureMessage.append(", "); //$NON-NLS-1$
            }
        }
        failureMessage.append(']');
        throw new IllegalStateException(failureMessage.toString());
    }

    /**
     * Chains calls from left to right: with "add" and operands a, b, c the result is
     * "A.add(B).add(C)", where each operand is first converted to the common type.
     */
    protected IJavaExpression handleBigNumberCase(List<IJavaExpression> exprs, IType commonType, JavaRuleModelEnvironmentConfiguration config) {
        StringBuilder sb = new StringBuilder();
        int size = exprs.size();
        sb.append(TypeUtil.convertTo(exprs.get(0), commonType).getSource());
        for (int i = 1; i < size; i++) {
            IJavaExpression j = exprs.get(i);
            sb.append(getOperatorMethod());
            sb.append(TypeUtil.convertTo(j, commonType).getSource());
            sb.append(getOperationMethodEnd());
        }
        return new JavaExpression(commonType, sb.toString());
    }

    /**
     * Java promotes byte and short to int in arithmetic, so the result is typed int; for example,
     * two short operands give "(A + B)" with both operands converted to int.
     */
    protected IJavaExpression handlePrimitiveCase(List<IJavaExpression> exprs, IType commonType) {
        IType typeToUse = commonType;
        if ((commonType == ShortType.INSTANCE) || (commonType == ByteType.INSTANCE)) {
            typeToUse = IntType.INSTANCE;
        }
        StringBuilder sb = new StringBuilder();
        int size = exprs.size();
        sb.append('(');
        for (int i = 0; i < size; i++) {
            IJavaExpression j = exprs.get(i);
            sb.append(TypeUtil.convertTo(j, typeToUse).getSource());
            if (i < (size - 1)) {
                sb.append(getPrimitiveOperator());
            }
        }
        sb.append(')');
        return new JavaExpression(typeToUse, sb.toString());
    }

    protected IType determineCommonType(List<IType> types) {
        IType commonType = TypeUtil.getCommonType(types);
        if (commonType == ObjectType.INSTANCE) {
            commonType = getUpperBound();
        }
        return commonType;
    }

    /**
     * Fixed overload that delegates to the three-argument form with an empty type hint.
     */
    @Override
    public final IJavaExpression generate(T messageExpression, JavaRuleModelEnvironmentConfiguration config) {
        return generate(messageExpression, config, Optional.<IType> empty());
    }
}
