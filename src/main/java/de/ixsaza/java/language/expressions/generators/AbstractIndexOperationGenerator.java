/*
 * Generates Java source for an index operation: reading an element of a map, array or list, or
 * beginning a write into one. The generated type of the left operand selects the branch. A map
 * uses get or put, with the key converted to the map's key type. An array is handed to the
 * subclass. Anything else is treated as a list whose index is shifted down by one before the
 * getter call.
 */
package de.ixsaza.java.language.expressions.generators;

import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IMapType;
import de.ixsaza.java.language.types.IMultipleType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.impl.ArrayType;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.language.types.util.TypeUtil;
import de.ixsaza.java.model.AbstractJavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.IndexOperation;
import de.ixsaza.model.expression.MapLiteral;
import de.ixsaza.model.expression.PartialExpression;

public abstract class AbstractIndexOperationGenerator<T extends AbstractJavaRuleModelEnvironmentConfiguration>
        extends
    AbstractJavaPartitialExpressionGenerator<IndexOperation, T> {

    @Override
    public IJavaExpression generate(final IndexOperation indexOperation, T config) {
        return doGenerate(indexOperation, config, false);
    }

    /**
     * With isSetter true, the map branch and the subclass setter build the start of a write rather
     * than a complete value expression.
     */
    protected IJavaExpression doGenerate(
            final IndexOperation indexOperation, T config, boolean isSetter) {

        final PartialExpression left = indexOperation.getLeftOperand();
        final PartialExpression right = indexOperation.getRightOperand();

        final IJavaExpression indexable = this.getExpressionGenerator()
                .generate(left, config);
        final IJavaExpression index = this.getExpressionGenerator()
                .generate(right, config);

        if (indexable.getType() instanceof IMapType) {
            // A map literal on the left is wrapped in parentheses so that the method call applies
            // to the whole literal.
            return handleMapAccess(indexable, index, left instanceof MapLiteral, isSetter);
        }

        if (indexable.getType() instanceof ArrayType) {
            return handleArrayIndex(indexable, index);
        }
        // list index

        return handleListIndex(indexable, index, isSetter);
    }

    private IJavaExpression handleListIndex(IJavaExpression indexable, final IJavaExpression index,
            boolean isSetter) {
        // Any type that is neither a map nor an array must be a multiple type here, or the cast
        // fails.
        final IType componentType = ((IMultipleType) indexable.getType()).getComponentType();
        if (isSetter) {
            return handleSetterListIndex(componentType, indexable, index);
        } else {
            return handleGetterListIndex(componentType, indexable, index);
        }
    }

    /**
     * With a component type pkg.Foo, a list xs, index i and a getter named get, the result is
     * ((pkg.Foo) xs.get(i - 1)), typed as the component type.
     */
    private IJavaExpression handleGetterListIndex(IType componentType, IJavaExpression indexable,
            final IJavaExpression index) {
        StringBuilder source = new StringBuilder();
        source.append('(');
        StringBuilder cast = new StringBuilder();
        cast.append('(').append(componentType.getFullyQualifiedName()).append(')');
        source.append(cast.toString()).append(' ');
        source.append(indexable.getSource());
        source.append('.');
        source.append(getListGetterMethod());
        source.append('(');
        source.append(toInt(index));
        source.append(" - 1)");
        source.append(')');
        return new JavaExpression(componentType, source.toString());
    }

    protected abstract IJavaExpression handleSetterListIndex(IType componentType,
            IJavaExpression indexable, final IJavaExpression index);

    /**
     * A getter yields ((ValueType) map.get(key)). A setter leaves map.put(key, open after the
     * comma so a value can follow, and carries no cast.
     */
    private static IJavaExpression handleMapAccess(
            IJavaExpression indexable, final IJavaExpression index,
            boolean needsBracketsForObjectProducer, boolean isSetter) {
        final IMapType mapType = (IMapType) indexable.getType();
        final StringBuilder source = new StringBuilder();
        if (!isSetter) {
            source.append("((");
            source.append(mapType.getValueType().getFullyQualifiedName());
            source.append(')');
        }

        if (needsBracketsForObjectProducer) {
            source.append('(');
        }
        source.append(indexable.getSource());

        if (needsBracketsForObjectProducer) {
            source.append(')');
        }
        if (isSetter) {
            source.append(".put(");
        } else {
            source.append(".get(");
        }
        String src;
        // Without a conversion to the key type, the index is wrapped so that a primitive key can
        // serve as a map key.
        final ITypeConversion tc = index.getType().getTypeConversion(mapType.getKeyType());
        if (tc != null) {
            src = tc.applyTo(index.getSource());
        } else {
            src = TypeUtil.wrapPrimitive(index).getSource();
        }
        source.append(src);
        if (isSetter) {
            source.append(", ");
        } else {
            source.append("))");
        }
        return new JavaExpression(mapType.getValueType(), source.toString());
    }

    /**
     * A trivial identity conversion is skipped, so an index that already is an int keeps its
     * source unchanged.
     */
    protected String toInt(IJavaExpression index) {
        final ITypeConversion tc = index.getType().getTypeConversion(
                getTypeProvider().getIntType());
        String src = index.getSource();
        if (tc != null && !tc.isTrivialIdentity()) {
            src = tc.applyTo(src);
        }
        return src;
    }

    protected abstract boolean isArray(IndexOperation indexOperation);

    protected abstract String getListSetterMethod();

    protected abstract String getListGetterMethod();

    protected abstract IJavaExpression handleArrayIndex(IJavaExpression indexable,
            IJavaExpression index);

}
