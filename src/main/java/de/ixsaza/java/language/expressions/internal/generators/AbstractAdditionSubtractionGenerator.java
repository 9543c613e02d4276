/*
 * Generates addition and subtraction. Iterable operations are routed to calls on the runtime
 * CollectionFunctions class, and all other operations go to the general operation generator. For
 * collections, every operand is generated and their common type picks a collection type. Arrays
 * become a ListType, other multiple types that are not collections become a CollectionType, both
 * over the wrapped component type. The operands are then folded from the left into nested
 * two-argument calls of the method named by subclasses.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.expressions.ExpressionGenerator;
import de.ixsaza.java.language.types.ICollectionType;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IMultipleType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.ArrayType;
import de.ixsaza.java.language.types.impl.CollectionType;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.language.types.impl.ListType;
import de.ixsaza.java.language.types.util.TypeUtil;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.expression.Operation;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.runtime.vrinternal.functions.CollectionFunctions;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Handles specific case iterablity.
 * 
 *
 * @param <T>
 */
public abstract class AbstractAdditionSubtractionGenerator<T extends Operation> extends AbstractOperationGenerator<T> {

    @Override
    public IJavaExpression generate(final T expr, final JavaRuleModelEnvironmentConfiguration config,
            final Optional<IType> typeHint) {
        // Only iterable operations take the collection path, and the type hint is not used on that
        // path.
        if (expr.isIterable()) {
            return generateCollectionOperation(expr.getOperands(), config);
        }
        return super.generate(expr, config, typeHint);
    }

    /*
     * handle array, lists, maps
     */
    protected IJavaExpression generateCollectionOperation(final List<PartialExpression> operands,
            final JavaRuleModelEnvironmentConfiguration config) {
        List<IType> types = new ArrayList<>(operands.size());
        List<IJavaExpression> exprs = new ArrayList<>(operands.size());
        List<Type> modelType = new ArrayList<>(operands.size());
        for (Object o : operands) {
            PartialExpression pe = (PartialExpression) o;
            IJavaExpression e = ExpressionGenerator.generate(pe, config);
            exprs.add(e);
            types.add(e.getType());
            modelType.add(pe.getType());
        }
        // The operands' common type must be a multiple type such as an array or a collection; any
        // other type stops generation with an IllegalStateException.
        IType type = TypeUtil.getCommonType(types);
        if (type instanceof IMultipleType) {
            return generateMultiple(exprs, (IMultipleType) type);
        } else {
            throw new IllegalStateException("multiple type expected");
        }
    }

    /**
     * Dispatches on the concrete multiple type; collection types are used as they are.
     */
    protected IJavaExpression generateMultiple(final List<IJavaExpression> exprs, final IMultipleType multipleType) {
        if (multipleType instanceof ArrayType) {
            return generateArrayOperation(exprs, (ArrayType) multipleType);
        }
        ICollectionType collectionType;
        if (multipleType instanceof ICollectionType) {
            collectionType = (ICollectionType) multipleType;
        } else {
            collectionType = new CollectionType(TypeUtil.wrapIfNeccessary(multipleType.getComponentType()));
        }

        return generateCollectionOperation(exprs, collectionType);
    }

    protected IJavaExpression generateArrayOperation(final List<IJavaExpression> exprs, final ArrayType arrayType) {
        // convert to semantic collection type (which is wrapped)
        // for a runtime function generation
        ICollectionType colType = new ListType(TypeUtil.wrapIfNeccessary(arrayType.getComponentType()));
        return generateCollectionOperation(exprs, colType);
    }

    /**
     * Each call emits one CollectionFunctions method call with exactly two arguments, and each
     * argument is converted from its own type into colType.
     */
    protected IJavaExpression generateCollectionOperation(final List<IJavaExpression> exprs, final ICollectionType colType) {
        StringBuilder result = new StringBuilder();

        result.append(CollectionFunctions.class.getName());
        result.append('.');
        result.append(getCollectionFunctionMethodName());
        result.append('(');
        // With three expressions a, b, c and method m, the else branch recurses on a and b and
        // gives CollectionFunctions.m(CollectionFunctions.m(a', b'), c'), where a prime marks
        // converted source.
        if (exprs.size() == 2) {
            result.append(exprs.get(0).getType().getTypeConversion(colType).applyTo(exprs.get(0).getSource()));
            result.append(", ");
            result.append(exprs.get(1).getType().getTypeConversion(colType).applyTo(exprs.get(1).getSource()));
        } else {
            // Create a new List
            List<IJavaExpression> newExprs = new ArrayList<>(exprs);
            // At least two expressions are required: with only one, the recursion reaches an empty
            // list and remove(-1) throws an IndexOutOfBoundsException.
            int last = exprs.size() - 1;
            newExprs.remove(last);
            // The source of the nested call is inserted as it is, with no conversion applied.
            result.append(generateMultiple(newExprs, colType).getSource());
            result.append(", ");
            result.append(exprs.get(last).getType().getTypeConversion(colType).applyTo(exprs.get(last).getSource()));
        }
        result.append(')');

        // TODO: Don't think its a good idea to always return the natural type
        // here. Best would be to return the java types as well
        // e.g. an java array when a ListIdentifier identifies a List
        return new JavaExpression(colType, result.toString());
    }

    /**
     * Name of the CollectionFunctions method emitted by each call, supplied by subclasses.
     */
    protected abstract String getCollectionFunctionMethodName();

}
