package de.ixsaza.java.language.expressions.generators;

import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IPrimitiveType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.BooleanObjType;
import de.ixsaza.java.language.types.impl.BooleanType;
import de.ixsaza.java.language.types.impl.IntType;
import de.ixsaza.java.language.types.impl.IntegerObjType;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.language.types.util.TypeUtil;
import de.ixsaza.java.model.AbstractJavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.expression.PartialExpression;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

/**
 * Common logic to generate an Equal expression
 *
 */
public abstract class AbstractEqualGenerator {

  /**
   * Creates an {@link IJavaExpression} for equal expressions (equal or not equal).
   * @param leftPartialExpression the left side expression
   * @param rightPartialExpression the right side expression
   * @param config the generator configuration
   * @return the created IJavaExpression
   */
  public IJavaExpression generate(PartialExpression leftPartialExpression,
      PartialExpression rightPartialExpression,
      AbstractJavaRuleModelEnvironmentConfiguration config) {

    IJavaExpression left = generateSubExpression(leftPartialExpression, config);
    IJavaExpression right = generateSubExpression(rightPartialExpression, config);

    // If left or right refers to a null type: null == other.
    if (isOneSideReferencingNullType(left, right)) {
      String generatedSource = doGenerateNullCheck(left, right);
      return new JavaExpression(getBooleanType(), generatedSource);
    }
    IType commonType = findCommonType(left, leftPartialExpression.getType(), right, rightPartialExpression.getType());
    String generatedSource = generateSource(commonType, left, right);
    return new JavaExpression(getBooleanType(), generatedSource);
  }

  /**
   * Check, whether one of the two Java expressions belongs to the NullType.
   *
   * @param left the left expression
   * @param right the right expression
   * @return <code>true</code> in case that one of the two java expressions belongs to the NullType, otherwise <code>false</code>
   */
  private boolean isOneSideReferencingNullType(IJavaExpression left, IJavaExpression right) {
    return getNullType().equals(right.getType()) || getNullType().equals(left.getType());
  }

  /**
   * Generates a null comparison code.
   * @param left the left expression
   * @param right the right expression
   * @return the generated null comparison code
   */
  private String doGenerateNullCheck(IJavaExpression left, IJavaExpression right) {

    StringBuilder builder = new StringBuilder();
    builder.append('(');
    builder.append(TypeUtil.wrapPrimitive(left).getSource());
    builder.append(" == ");
    builder.append(TypeUtil.wrapPrimitive(right).getSource());
    builder.append(')');

    return builder.toString();
  }

  /**
   * Finds the common IType of two java expressions and its types.
   *
   * @param left the left expression
   * @param leftType the model {@link Type} of the left expression
   * @param right the right expression
   * @param rightType the model {@link Type} of the right expression
   * @return the common {@link IType}
   */
  private IType findCommonType(IJavaExpression left, Type leftType, IJavaExpression right, Type rightType) {
    IType commonType = null;

    boolean leftIsAny = StandardTypes.isAny(leftType);
    boolean rightIsAny = StandardTypes.isAny(rightType);

    // When exactly one side is of the any type, the other side's concrete type is used; if both or
    // neither are any, the subclass finds the common type.
    if (leftIsAny ^ rightIsAny) {
      commonType = !leftIsAny ? left.getType() : right.getType();
    }
    else {
      commonType = findCommonType(Arrays.asList(left.getType(), right.getType()));
    }

    // A primitive boolean common type is widened to Boolean, so equality goes through the helper
    // and tolerates null values.
    Object widenedType = commonType.equals(BooleanType.INSTANCE) ? BooleanObjType.INSTANCE : commonType;

    // An int common type becomes Integer if either side is already an Integer object, avoiding
    // unboxing a possibly null value with "==".
    return widenedType.equals(IntType.INSTANCE) && (left.getType().equals(IntegerObjType.INSTANCE) || right.getType().equals(IntegerObjType.INSTANCE)) ? IntegerObjType.INSTANCE : (IType) widenedType;
  }

  /**
   * Generate the source to compare both java expressions.
   *
   * @param commonType the common type for the compare operation
   * @param left the left expression
   * @param right the right expression
   * @return the generated java code
   */
  private String generateSource(IType commonType, IJavaExpression left, IJavaExpression right) {

    /*
     * If we do have primitive types, just use == sign. Otherwise Call corresponding helper methods.
     */
    String leftCode = applyTypeConversionTo(left, commonType);
    String rightCode = applyTypeConversionTo(right, commonType);

    StringBuilder builder = new StringBuilder();

    // All primitive, then simply use == sign.
    if (commonType instanceof IPrimitiveType) {
      builder.append('(');
      builder.append(leftCode);
      builder.append(" == ");
      builder.append(rightCode);
      builder.append(')');
    }
    else {
      builder.append(commonType.isNumber() ? getArithmeticFunctionLib() : getVrUtil());
      builder.append(commonType.equals(getObjectType()) ? ".equalsAny(" : ".equals(");
      builder.append(leftCode);
      builder.append(", ");
      builder.append(rightCode);
      builder.append(')');
    }
    return builder.toString();
  }

  /**
   * Apply Type Conversion.
   *
   * @param expression the java expression
   * @param commonType the target {@link IType} for the conversion
   * @return the modified source of the java expression
   */
  private String applyTypeConversionTo(IJavaExpression expression, IType commonType) {
    // Both sides must convert to the common type; a missing conversion throws
    // NullPointerException.
    return expression.getType().getTypeConversion(commonType).applyTo(expression.getSource());
  }

  protected abstract IJavaExpression generateSubExpression(PartialExpression partialExpression, AbstractJavaRuleModelEnvironmentConfiguration config, Optional<IType> expectedType);

  protected abstract IJavaExpression generateSubExpression(PartialExpression partialExpression, AbstractJavaRuleModelEnvironmentConfiguration config);

  protected abstract String getArithmeticFunctionLib();

  protected abstract String getVrUtil();

  protected abstract IType findCommonType(List<IType> types);

  protected abstract IType getBooleanType();

  protected abstract IType getObjectType();

  protected abstract IType getNullType();

}
