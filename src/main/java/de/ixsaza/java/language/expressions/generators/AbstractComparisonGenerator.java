package de.ixsaza.java.language.expressions.generators;

import de.ixsaza.java.language.helpers.DateTimeTypeRegistry;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.model.AbstractJavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.expression.Comparison;
import de.ixsaza.model.expression.PartialExpression;

import java.util.Optional;

/**
 * Abstract class for comparison expressions.
 *
 */
public abstract class AbstractComparisonGenerator<U extends Comparison, T extends AbstractJavaRuleModelEnvironmentConfiguration> extends AbstractJavaPartitialExpressionGenerator<U, T> {

  /**
   * Creates JavaExpression for a comparison expression (such as less, greater, less equal...).  
   * @param leftPartialExpression the left side expression
   * @param rightPartialExpression the right side expression
   * @param config the generator configuration
   * @return the created IJavaExpression
   */
  protected IJavaExpression doGenerate(PartialExpression leftPartialExpression, PartialExpression rightPartialExpression, T config) {

    IJavaExpression left = getExpressionGenerator().generate(leftPartialExpression, config);
    // The left type is passed as the expected type so the right side can be generated to match it,
    // e.g. a literal against a typed value.
    IJavaExpression right = getExpressionGenerator().generate(rightPartialExpression, config, Optional.ofNullable(left.getType()));

    // The string and date checks use model types, while the number check uses generated Java
    // types; the order matters, numbers win first.
    Type leftType = leftPartialExpression.getType();
    Type rightType = rightPartialExpression.getType();

    // Compare both numbers?
    if (isNumberCompare(left, right)) {
      return compareNumber(left, right);
    }

    // Both are date-time types?
    else if (DateTimeTypeRegistry.areAllInstancesOfDateOrTimeOrTimestamp(new Type[]{leftType, rightType})) {
      return createDateTimeCompare(left, right);
    }
    // Both are string types?
    else if (isStringCompare(leftType, rightType)) {
      return createStringCompare(left, right);
    }
    else {
      return createObjectComparison(left, right);
    }
  }

  /**
   * Checks whether or not both expressions represent a number compare.
   * 
   * @param left left expression
   * @param right right expression
   * @return {@code true}, if a number compare, {@code false} otherwise
   */
  private boolean isNumberCompare(IJavaExpression left, IJavaExpression right) {
    return left.getType().isNumber() && right.getType().isNumber();
  }

  /**
   * Checks whether or not both expressions represent a comparison of strings.
   * 
   * @param leftType left element expression
   * @param rightType right element expression
   * @return {@code true}, if a string compare, {@code false} otherwise
   */
  private boolean isStringCompare(final Type leftType, final Type rightType) {
    return StandardTypes.isString(leftType) && StandardTypes.isString(rightType);
  }

  /**
   * Creates a JavaExpression for generic comparisons.
   * 
   * @param left left expression
   * @param right right expression
   * @return the generated JavaExpression
   */
  private IJavaExpression createObjectComparison(IJavaExpression left, IJavaExpression right) {
    // Only when neither side is a number is everything widened to Object and handed to the general
    // helper; one numeric side goes to the number-object comparison instead.
    if (!left.getType().isNumber() && !right.getType().isNumber()) {
      return compareAny(
              new JavaExpression(getTypeProvider().getObjectType(), applyTypeConversion(left, getTypeProvider().getObjectType())),
              new JavaExpression(getTypeProvider().getObjectType(), applyTypeConversion(right, getTypeProvider().getObjectType())));
    }
    return createNumberObjectCompare(left, right);
  }

  /**
   * Creates a JavaExpression for a comparison of two objects using comparison
   * methods which take two objects.
   * 
   * @param left left expression
   * @param right right expression
   * @return the generated JavaExpression
   */
  protected IJavaExpression compareAny(IJavaExpression left, IJavaExpression right) {
    StringBuilder builder = new StringBuilder();
    builder.append(getGeneralFunctions());
    builder.append('.');
    builder.append(getFunctionName());
    builder.append('(');
    builder.append(left.getSource());
    builder.append(", ");
    builder.append(right.getSource());
    builder.append(")");

    return new JavaExpression(getTypeProvider().getBooleanType(), builder.toString());
  }

  /**
   * Creates a JavaExpression for number comparisons.
   * 
   * @param left left element expression
   * @param right right element expression
   * @return the generated JavaExpression
   */
  protected IJavaExpression compareNumber(IJavaExpression left, IJavaExpression right) {
    IType booleanType = getTypeProvider().getBooleanType();
    IType leftType = left.getType();
    IType rightType = right.getType();
    // both sides are of primitive type
    if (leftType.isPrimitive() && rightType.isPrimitive()) {
      return new JavaExpression(booleanType, '(' + left.getSource() + " " + getOperatorSymbol() + " " + right.getSource() + ')');
    }
    else if (leftType.isPrimitive()) {
      // Only the primitive side is converted, to the other side's object type, so the helper
      // receives two values of the same type.
      return new JavaExpression(booleanType, getArithmeticFunctions() + '.' + getFunctionName() + '(' + applyTypeConversion(left, rightType) + ", " + right.getSource() + ')');
    }
    else if (rightType.isPrimitive()) {
      return new JavaExpression(booleanType, getArithmeticFunctions() + '.' + getFunctionName() + '(' + left.getSource() + ", " + applyTypeConversion(right, leftType) + ')');
    }
    else {
      return new JavaExpression(booleanType, getArithmeticFunctions() + '.' + getFunctionName() + '(' + left.getSource() + ", " + right.getSource() + ')');
    }
  }

  /**
   * Creates a JavaExpression for the specified string comparison
   * 
   * @param left left element expression
   * @param right right element expression
   * @return the generated JavaExpression
   */
  private IJavaExpression createStringCompare(IJavaExpression left, IJavaExpression right) {
    // Both sides are converted to the string type before calling the string helper, so mixed
    // string-like types compare by value.
    return new JavaExpression(getTypeProvider().getBooleanType(), getStringFunctions() + '.' + getFunctionName() + '(' + applyTypeConversion(left, getTypeProvider().getStringType()) + ", " + applyTypeConversion(right, getTypeProvider().getStringType()) + ')');
  }

  /**
   * Generates code string which applies corresponding type conversion to expression.
   * 
   * @param expression expression
   * @param type target IType
   * @return the generated string
   */
  protected String applyTypeConversion(IJavaExpression expression, IType type) {
    // Assumes a conversion exists between the two types; a missing one throws NullPointerException
    // here.
    return expression.getType().getTypeConversion(type).applyTo(expression.getSource());
  }

  protected abstract String getArithmeticFunctions();

  protected abstract String getStringFunctions();

  protected abstract String getGeneralFunctions();

  protected abstract String getFunctionName();

  protected abstract String getOperatorSymbol();

  protected abstract IJavaExpression createDateTimeCompare(IJavaExpression left, IJavaExpression right);

  protected abstract IJavaExpression createNumberObjectCompare(IJavaExpression left, IJavaExpression right);

}
