/*
 * Turns a Selection, a left operand plus a segment, into Java source that reads or writes that
 * segment on the generated left operand. Both entry points first generate the left operand through
 * ExpressionGenerator and then build the segment source. generate yields a getter call or a
 * constant field access, while generateAssignment yields an open setter call such as "left.setX(".
 * Accessor names come from a Java attribute binding when one is found and otherwise from the
 * segment name. Getter reads of non-primitive attributes with a default value are wrapped in a
 * null check that substitutes the default.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.SettingsInvestigator;
import de.ixsaza.java.language.TypeInvestigator;
import de.ixsaza.java.language.expressions.AssignmentUtil;
import de.ixsaza.java.language.expressions.ExpressionGenerator;
import de.ixsaza.java.language.expressions.generators.LeftHandValue;
import de.ixsaza.java.language.helpers.SourceTransformUtil;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.language.types.util.TypeConverter;
import de.ixsaza.java.language.util.TypeConverterWrapper;
import de.ixsaza.java.model.JavaAttributeBinding;
import de.ixsaza.java.model.JavaConstantBinding;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.TypedInitializable;
import de.ixsaza.model.context.Value;
import de.ixsaza.model.expression.AttributeSegment;
import de.ixsaza.model.expression.Segment;
import de.ixsaza.model.expression.Selection;
import de.ixsaza.model.util.ModelNavigator;

import java.util.Optional;

import org.eclipse.emf.ecore.EObject;

/**
 * Generates Java source code for {@link Selection}s.
 * <p>
 * This is rather tricky, because the code to access an attribute is different,
 * depending on whether we are on the left or right side of an assignment.
 * </p>
 *
 */
public class SelectionGenerator implements IPartialExpressionGenerator<Selection>, IAssignmentGenerator<Selection> {
    private static final String GET = "get";
    private static final String SET = "set";
    /**
     * The setter source ends with this open parenthesis, so the assigned value and the closing
     * parenthesis must follow it.
     */
    private static final String LEFT_PAREN = "(";
    private static final String BRACKETS = "()";

    @Override
    public IJavaExpression generate(Selection expr, JavaRuleModelEnvironmentConfiguration config,
            Optional<IType> typeHint) {

        IJavaExpression left = ExpressionGenerator.generate(expr.getLeftOperand(), config);
        // Passing false selects the read form of the segment.
        IJavaExpression right = generateSelection(left, expr.getRightOperand(), false);

        return right;
    }

    /**
     * The result's type comes from the segment's typed element, not from left; setter chooses
     * between the open setter call and the read form.
     */
    private static IJavaExpression generateSelection(IJavaExpression left, Segment right, boolean setter) {
        TypedInitializable typed = right.getTyped();
        IType type = new TypeConverterWrapper(TypeConverter.INSTANCE).convert(typed);

        // create java expression that accesses this referenced segment
        return new JavaExpression(type, createSegmentSource(left, right, setter));
    }

    private static String createSegmentSource(IJavaExpression left, Segment right, boolean setter) {
        if (setter) {
            return createSegmentSetterSource(left, right);
        }
        return createSegmentGetterSource(left, right);
    }

    /**
     * For left "order" and an attribute named amount this builds something like "order.setAmount("
     * with no argument.
     */
    private static String createSegmentSetterSource(IJavaExpression left, Segment segment) {
        StringBuilder sb = new StringBuilder();
        sb.append(left.getSource());
        sb.append('.');

        sb.append(determineSetAccessor(segment.getTyped()));
        sb.append(LEFT_PAREN);

        return sb.toString();
    }

    private static String determineSetAccessor(TypedInitializable typed) {
        StringBuilder sb = new StringBuilder();
        sb.append(SET);

        String accessor = null;
        // Only attributes can have a binding; constants and other typed elements always use the
        // name-derived accessor.
        if (typed instanceof Attribute) {
            JavaAttributeBinding binding = TypeInvestigator.findJavaAttributeBinding((Attribute) typed);
            if (binding != null) {
                accessor = binding.getAttributeName();
            }
        }

        // The fallback is "set" followed by toAccessorName of the model name.
        accessor = accessor == null ? SourceTransformUtil.getInstance().toAccessorName(typed.getName()) : accessor;
        sb.append(accessor);

        return sb.toString();
    }

    private static String createSegmentGetterSource(IJavaExpression left, Segment segment) {
        StringBuilder sb = new StringBuilder();
        TypedInitializable typed = segment.getTyped();

        sb.append(left.getSource());
        sb.append('.');

        // Constants are read as a field without parentheses, so no default-value handling applies
        // to them.
        if (typed instanceof Constant) {
            String name = determineConstantName((Constant) typed);
            sb.append(SourceTransformUtil.getInstance().toJavaIdentifier(name));
        } else {
            sb.append(determineAccessor(typed));
            sb.append(BRACKETS);

            // Default substitution is limited to AttributeSegments.
            if (segment instanceof AttributeSegment) {
                AttributeSegment attributeSegment = (AttributeSegment) segment;
                Value defaultValue = attributeSegment.getAttribute().getDefaultValue();
                // Primitive attributes skip the null check because a primitive getter cannot
                // return null.
                if (defaultValue != null && !TypeInvestigator.isPrimitive(attributeSegment.getAttribute())) {

                    // determine the configuration we need to pass to AssignmentUtil.toSource()
                    JavaRuleModelEnvironmentConfiguration theConfig = findConfiguration(defaultValue);

                    String replacementValue = AssignmentUtil.toSource(defaultValue, attributeSegment.getAttribute(), theConfig);
                    // The access string is used twice, so the generated code calls the getter
                    // twice, for example "(order.getAmount() == null ? <default source> :
                    // order.getAmount())".
                    String attributeAccess = sb.toString();
                    // create the string we want to return
                    StringBuilder theReplacement = new StringBuilder();
                    theReplacement.append('(');
                    theReplacement.append(attributeAccess);
                    theReplacement.append(" == null ? ");
                    theReplacement.append(replacementValue);
                    theReplacement.append(" : ");
                    theReplacement.append(attributeAccess);
                    theReplacement.append(')');
                    return theReplacement.toString();
                }
            }
        }

        return sb.toString();
    }

    /**
     * An external constant with a binding uses the binding's constant name; otherwise the model
     * name is used, and the caller converts it with toJavaIdentifier.
     */
    private static String determineConstantName(Constant constant) {
        String name = constant.getName();
        if (constant.isExternal()) {
            JavaConstantBinding constantBinding = TypeInvestigator.findJavaConstantBinding(constant);
            if (constantBinding != null) {
                return constantBinding.getConstantName();
            }
        }

        return name;
    }

    /**
     * Prefix and name fall back independently: a binding with prefix "is" and name "Active" gives
     * "isActive", while with no binding the result is "get" plus toAccessorName of the model name.
     */
    private static String determineAccessor(TypedInitializable typed) {
        String prefix = null;
        String accessor = null;
        if (typed instanceof Attribute) {
            Attribute attr = (Attribute) typed;
            JavaAttributeBinding b = TypeInvestigator.findJavaAttributeBinding(attr);
            if (b != null) {
                prefix = b.getGetterPrefix();
                accessor = b.getAttributeName();
            }
        }

        prefix = prefix == null ? GET : prefix;
        accessor = accessor == null ? SourceTransformUtil.getInstance().toAccessorName(typed.getName()) : accessor;

        StringBuilder sb = new StringBuilder();
        sb.append(prefix).append(accessor);
        return sb.toString();
    }

    /**
     * Returns null when the object is not inside a RuleModel.
     */
    private static JavaRuleModelEnvironmentConfiguration findConfiguration(EObject eo) {
        RuleModel ruleModel = ModelNavigator.findContainingRuleModel(eo);
        if (ruleModel != null) {
            return SettingsInvestigator.findConfiguration(ruleModel);
        }
        return null;
    }

    @Override
    public LeftHandValue generateAssignment(Selection selection, JavaRuleModelEnvironmentConfiguration config) {
        IJavaExpression left = ExpressionGenerator.generate(selection.getLeftOperand(), config);
        // Passing true makes the right side the open setter call instead of a getter read.
        IJavaExpression right = generateSelection(left, selection.getRightOperand(), true);

        return new LeftHandValue(right, true);
    }
}
