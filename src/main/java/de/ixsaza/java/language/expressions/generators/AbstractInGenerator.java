/*
 * Generates a Java membership test for an In expression as a call to the in method of a
 * collection-functions helper, typed boolean. Both operands are generated, and their element types
 * are gathered and reduced to a single best type. The left operand is converted to that type. When
 * the right operand's component type differs, it is regenerated with a hint if it is a literal, or
 * converted to a container of the best type otherwise.
 */
package de.ixsaza.java.language.expressions.generators;

import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IMultipleType;
import de.ixsaza.java.language.types.INumericalType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.ArrayType;
import de.ixsaza.java.language.types.impl.BigDecimalType;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.language.types.util.AbstractTypeUtil;
import de.ixsaza.java.language.types.util.TypeUtil;
import de.ixsaza.java.model.AbstractJavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.In;
import de.ixsaza.model.expression.IndexableLiteral;
import de.ixsaza.model.expression.PartialExpression;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public abstract class AbstractInGenerator<T extends AbstractJavaRuleModelEnvironmentConfiguration> extends
        AbstractJavaPartitialExpressionGenerator<In, T> {

    @Override
    public IJavaExpression generate(final In in, T config) {
        final PartialExpression left = in.getLeftOperand();
        final PartialExpression right = in.getRightOperand();

        IJavaExpression leftJavaExpression = getExpressionGenerator().generate(left, config);

        IJavaExpression rightJavaExpression = this.getExpressionGenerator().generate(right, config
        );
        // Wir wollen beide Typen in einen gemeinsamen Typ überführen
        final Collection<IType> types = resolveTypes(left, right, config);
        // wir nehmen an dass wir einen MultipleType als rechten Operanden von In haben
        final IMultipleType rightType = (IMultipleType) rightJavaExpression.getType();
        // The component type is compared with the best type to decide whether the right side needs
        // any conversion.
        final IType rightComponentType = rightType.getComponentType();
        final IType bestType = findBestType(types);

        leftJavaExpression = getTypeUtil().doConvertIfPossible(leftJavaExpression, bestType);
        // When the component type already equals the best type, the right operand is used as
        // generated.
        if (!rightComponentType.equals(bestType)) {
            // je nach MultipleType muss der Typ anders überführt werden
            if (right instanceof IndexableLiteral) {
                final IJavaExpression rightWithHint = generateRightWithHint(
                        right, config, bestType);
                if (rightWithHint != null) {
                    rightJavaExpression = rightWithHint;
                }
            } else {
                final IType toType;
                // Generic containers cannot hold primitives, so for non-array containers the
                // component type is wrapped and the left operand is wrapped as well. Arrays keep
                // the best type unchanged.
                if (!(rightType instanceof ArrayType)) {
                    toType = rightType.newWithComponentType(TypeUtil
                            .wrapIfNeccessary(bestType));
                    leftJavaExpression = TypeUtil.wrapPrimitive(leftJavaExpression);
                } else {
                    toType = rightType.newWithComponentType(bestType);
                }
                rightJavaExpression = this.getTypeUtil().doConvertIfPossible(
                        rightJavaExpression, toType);
            }
        }
        final StringBuilder source = new StringBuilder(getCollectionFunctions());
        source.append(".in(");
        source.append(leftJavaExpression.getSource());
        source.append(", ");
        source.append(rightJavaExpression.getSource());
        source.append(')');
        return new JavaExpression(getTypeProvider().getBooleanType(), source.toString());
    }

    /**
     * A literal contributes the type of each element. An expression of multiple type contributes
     * its component type. Any other expression contributes its own type. For a plain left operand
     * and a two-element literal on the right, three types are collected.
     */
    private Collection<IType> resolveTypes(PartialExpression leftExpression,
            PartialExpression rightExpression, T config) {
        return Stream
                .of(leftExpression, rightExpression)
                .flatMap(
                        expression -> {
                            if (expression instanceof IndexableLiteral) {
                                return ((IndexableLiteral) expression).getElements()
                                        .stream()
                                        .map(ex -> getExpressionGenerator().generate(ex, config).getType());
                            } else {
                                if (getExpressionGenerator().generate(expression, config)
                                        .getType() instanceof IMultipleType) {
                                    final IMultipleType rightType = (IMultipleType) getExpressionGenerator().generate(
                                            expression, config).getType();
                                    final IType rightComponentType = rightType
                                            .getComponentType();
                                    return Stream.of(rightComponentType);
                                }
                                return Stream.of(getExpressionGenerator().generate(expression, config
                                ).getType());
                            }
                        })
                .collect(Collectors.toList());
    }

    /**
     * When every type is numeric, the number rule applies. Otherwise the type util finds a common
     * type over all of them.
     */
    private IType findBestType(Collection<IType> types) {
        if (types.stream().allMatch(IType::isNumber)) {
            return findBestNumberType(types
                    .stream()
                    .map(type -> (INumericalType) type)
                    .collect(Collectors.toList()));
        }
        List<IType> list = new ArrayList<>();
        list.addAll(types);
        return getTypeUtil().findCommonType(list);
    }

    /**
     * A mix of floating-point and non-floating-point types yields BigDecimalType. When all types
     * are on one side of that split, the type with the largest value range indicator wins. An
     * empty collection yields BigDecimalType.
     */
    private IType findBestNumberType(Collection<INumericalType> types) {
        if (!types.stream().allMatch(INumericalType::isFloatingPointNumber)
                && !types.stream().noneMatch(INumericalType::isFloatingPointNumber)) {
            return BigDecimalType.INSTANCE;
        }
        return types.stream()
                .max((o1, o2) -> o1.getValueRangeIndicator() - o2.getValueRangeIndicator())
                .orElse(BigDecimalType.INSTANCE);
    }

    protected abstract AbstractTypeUtil getTypeUtil();

    protected abstract String getCollectionFunctions();

    /**
     * May return null, in which case the unhinted right operand is kept.
     */
    protected abstract IJavaExpression generateRightWithHint(
            PartialExpression expression, T config, IType typeHint);

}
