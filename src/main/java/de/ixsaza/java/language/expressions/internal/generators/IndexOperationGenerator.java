/*
 * Generates indexed access to arrays and lists, both for reading and as assignment targets.
 * Rule-model indices start at 1, so every emitted index subtracts 1. The inherited logic is
 * configured with the list get and set method names, the Java expression generator and the type
 * provider. Overrides build the array element access and the open list setter call. isArray
 * decides from the model element's type settings whether the left operand is an array.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.TypeInvestigator;
import de.ixsaza.java.language.expressions.IExpressionGenerator;
import de.ixsaza.java.language.expressions.JavaExpressionGenerator;
import de.ixsaza.java.language.expressions.generators.AbstractIndexOperationGenerator;
import de.ixsaza.java.language.expressions.generators.LeftHandValue;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IMultipleType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.IJavaTypeProvider;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.language.types.impl.JavaTypeProvider;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.context.TypedInitializable;
import de.ixsaza.model.expression.Identifier;
import de.ixsaza.model.expression.IdentifierTarget;
import de.ixsaza.model.expression.IndexOperation;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.model.expression.Selection;
import de.ixsaza.model.expression.TypedInitializableIdentifierTarget;

import java.util.Optional;

/**
 * Generates operations of the form
 * 
 * <pre>
 * <code>leftOperand[rightOperand]</code>
 * </pre>
 * 
 */
public class IndexOperationGenerator extends AbstractIndexOperationGenerator<JavaRuleModelEnvironmentConfiguration>
        implements IPartialExpressionGenerator<IndexOperation>, IAssignmentGenerator<IndexOperation> {

    @Override
    protected String getListGetterMethod() {
        return "get";
    }

    @Override
    protected String getListSetterMethod() {
        return "set";
    }

    @Override
    protected IExpressionGenerator<JavaRuleModelEnvironmentConfiguration> getExpressionGenerator() {
        return JavaExpressionGenerator.INSTANCE;
    }

    @Override
    protected IJavaTypeProvider getTypeProvider() {
        return JavaTypeProvider.INSTANCE;
    }

    @Override
    protected IJavaExpression handleArrayIndex(IJavaExpression indexable, IJavaExpression index) {
        @SuppressWarnings("rawtypes")
        IType componentType = ((IMultipleType) indexable.getType()).getComponentType();

        StringBuilder source = new StringBuilder();
        source.append(indexable.getSource());
        // For source values and index i this builds values[<int form of i> - 1], so index 1 reads
        // element 0.
        source.append('[');
        source.append(toInt(index));
        source.append(" - 1"); // we use 1-based approach
        source.append(']');

        return new JavaExpression(componentType, source.toString());
    }

    @Override
    public LeftHandValue generateAssignment(IndexOperation expr, JavaRuleModelEnvironmentConfiguration config) {
        IJavaExpression ie = doGenerate(expr, config, true);
        boolean isArray = isArray(expr);
        // Arrays are assigned with a plain element on the left, lists with an open set( call, so
        // the flag is true only for lists.
        return new LeftHandValue(ie, !isArray);
    }

    @Override
    protected boolean isArray(IndexOperation expr) {
        PartialExpression pe = expr.getLeftOperand();

        // Only identifiers bound to a typed model element and selections are checked; both read
        // the element's array type setting.
        if (pe instanceof Identifier && ((Identifier) pe).getTarget() instanceof TypedInitializableIdentifierTarget) {
            IdentifierTarget target = ((Identifier) pe).getTarget();
            TypedInitializable typed = ((TypedInitializableIdentifierTarget) target).getTypedInitializable();
            return TypeInvestigator.hasArrayTypeSetting(typed);
        }
        if (pe instanceof Selection) {
            TypedInitializable typed = ((Selection) pe).getRightOperand().getTyped();
            return TypeInvestigator.hasArrayTypeSetting(typed);
        }
        // Every other left operand counts as not an array.
        return false;
    }

    @Override
    protected IJavaExpression handleSetterListIndex(IType componentType, IJavaExpression indexable,
            IJavaExpression index) {
        // Builds an open setter call such as items.set(i - 1, for index i, typed with the
        // component type; the assigned value and closing parenthesis must follow.
        StringBuilder source = new StringBuilder();
        source.append(indexable.getSource());
        source.append('.');
        source.append(getListSetterMethod());
        source.append('(');
        source.append(toInt(index));
        source.append(" - 1"); // we use 1-based approach
        source.append(", ");
        return new JavaExpression(componentType, source.toString());
    }

    @Override
    public IJavaExpression generate(IndexOperation expr, JavaRuleModelEnvironmentConfiguration config,
            Optional<IType> typeHint) {
        return generate(expr, config);
    }
}
