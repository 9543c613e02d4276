/*
 * Turns the rule model's flow manipulations into single Java statements as source text. generate
 * dispatches on the manipulation's runtime class to a sanitize method. For incomplete input,
 * sanitize returns a warning comment; otherwise it calls the matching generate. A substitution
 * builds a left-hand value through the identifier, selection or index generators and appends a
 * right-hand value. Add and remove choose between collection calls, map putAll/remove, and
 * ArrayUtils calls whose new array is assigned back to the target. Right-hand values pass through
 * generateRValue, which applies the value type's conversion to the target type and wraps the
 * source in VRUtil.clone when a copy is needed.
 */
package de.ixsaza.java.language.expressions.flowgenerators;

import de.ixsaza.java.language.expressions.ExpressionGenerator;
import de.ixsaza.java.language.expressions.ValueUtil;
import de.ixsaza.java.language.expressions.generators.LeftHandValue;
import de.ixsaza.java.language.expressions.internal.generators.IdentifierGenerator;
import de.ixsaza.java.language.expressions.internal.generators.IndexOperationGenerator;
import de.ixsaza.java.language.expressions.internal.generators.SelectionGenerator;
import de.ixsaza.java.language.helpers.JavaFlowUtil;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IMapType;
import de.ixsaza.java.language.types.IMultipleType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.impl.ArrayType;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.language.types.impl.MapType;
import de.ixsaza.java.language.types.util.TypeConverter;
import de.ixsaza.java.language.util.TypeConverterWrapper;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.context.Value;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.expression.Identifier;
import de.ixsaza.model.expression.IndexOperation;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.model.expression.Selection;
import de.ixsaza.model.flow.AddAssignment;
import de.ixsaza.model.flow.Assignment;
import de.ixsaza.model.flow.ClearManipulation;
import de.ixsaza.model.flow.Manipulation;
import de.ixsaza.model.flow.RemoveAssignment;
import de.ixsaza.model.flow.SubstituteAssignment;
import de.ixsaza.runtime.vrinternal.util.ArrayUtil;
import de.ixsaza.runtime.vrinternal.util.vr3.VRUtil;

import org.apache.commons.lang.ArrayUtils;

/**
 * Generates Java source for flow manipulations (substitute, add, remove and clear).
 */
public final class ManipulationGenerator {
  /**
   * Returned instead of code whenever a sanitize check fails. The caller then still receives a
   * line that compiles, as a Java comment, rather than a broken statement.
   */
  private static final String INVALID_ASSIGNMENT = "// WARN invalid assignment";

  /**
   * Single instances reused by makeLeftHandValue on every call, one for each kind of left-hand
   * expression it accepts.
   */
  private static final SelectionGenerator SELECTION_GENERATOR = new SelectionGenerator();
  private static final IndexOperationGenerator INDEX_OPERATION_GENERATOR =
      new IndexOperationGenerator();
  private static final IdentifierGenerator IDENTIFIER_GENERATOR = new IdentifierGenerator();

  /**
   * Not instantiable; every entry point is static.
   */
  private ManipulationGenerator() {}

  /**
   * @param manipulation the manipulation to generate
   * @param configuration configuration for the runtime environment
   * @return Java-Source
   */
  public static String generate(
      Manipulation manipulation, JavaRuleModelEnvironmentConfiguration configuration) {
    // The first matching instanceof check wins. Any other Manipulation subtype ends in
    // IllegalArgumentException. A null manipulation fails every check and then throws
    // NullPointerException from getClass().
    if (manipulation instanceof SubstituteAssignment) {
      return sanitize((SubstituteAssignment) manipulation, configuration);
    } else if (manipulation instanceof AddAssignment) {
      return sanitize((AddAssignment) manipulation, configuration);
    } else if (manipulation instanceof RemoveAssignment) {
      return sanitize((RemoveAssignment) manipulation, configuration);
    } else if (manipulation instanceof ClearManipulation) {
      return sanitize((ClearManipulation) manipulation, configuration);
    } else {
      throw new IllegalArgumentException("cannot handle: " + manipulation.getClass().getName());
    }
  }

  /**
   * The left-hand value is built first because its Java type decides both the conversion and
   * whether the right side is cloned.
   */
  public static String generateAssignment(
      PartialExpression left,
      IJavaExpression right,
      JavaRuleModelEnvironmentConfiguration configuration,
      boolean useReferences) {
    LeftHandValue lValue = makeLeftHandValue(left, configuration);
    String rValue = generateRValue(right, useReferences, lValue.getJavaExpression().getType());
    return generateLValue(lValue, rValue);
  }

  /**
   * Variant for a target that is already a Java expression, so none of the left-hand generators is
   * consulted.
   */
  public static String generateAssignment(
      IJavaExpression left, IJavaExpression right, boolean useReferences) {
    LeftHandValue lValue = new LeftHandValue(left, false);
    String rValue = generateRValue(right, useReferences, lValue.getJavaExpression().getType());
    return generateLValue(lValue, rValue);
  }

  public static String generateAssignment(
      PartialExpression left,
      PartialExpression right,
      JavaRuleModelEnvironmentConfiguration configuration,
      boolean useReferences) {
    // The right side is generated without a target type here. Conversion and copying against the
    // target's type happen later in the IJavaExpression overload.
    IJavaExpression rightExpr = ExpressionGenerator.generate(right, configuration);
    return generateAssignment(left, rightExpr, configuration, useReferences);
  }

  /**
   * Arrays have no clear method, so an array target is reassigned to an empty array literal. Any
   * other target gets a .clear() call on its generated source.
   */
  private static String generate(
      ClearManipulation clearManipulation, JavaRuleModelEnvironmentConfiguration configuration) {
    Expression targetExpression = clearManipulation.getIdentifier();

    PartialExpression targetPartialExpression =
        ExpressionGenerator.determinePartialExpression(targetExpression);

    StringBuilder result = new StringBuilder();

    // The target's type is worked out from the partial expression, so an array target never needs
    // its own source generated here.
    IType leftType = new TypeConverterWrapper(TypeConverter.INSTANCE).convert(targetPartialExpression);
    if (leftType instanceof ArrayType) {
      StringBuilder sb = new StringBuilder();
      // Builds "new " + type name + "{}". For example, a type name of "java.lang.String[]" gives
      // "new java.lang.String[]{}".
      sb.append("new ").append(leftType.getFullyQualifiedName()).append("{}");
      IJavaExpression right = new JavaExpression(leftType, sb.toString());
      // useReferences is true, so the freshly built empty array is never wrapped in a clone call.
      return generateAssignment(targetPartialExpression, right, configuration, true);
    } else {
      IJavaExpression targetJavaExpression =
          ExpressionGenerator.generate(targetPartialExpression, configuration);

      result.append(targetJavaExpression.getSource());
      result.append(".clear()");
      return result.toString();
    }
  }

  /**
   * @param addAssignment the manipulation to sanitize
   * @param configuration configuration for the runtime environment
   * @return Java-Source
   */
  private static String sanitize(
      AddAssignment addAssignment, JavaRuleModelEnvironmentConfiguration configuration) {
    // Checks target text and value presence before any generation, so incomplete model elements
    // produce only the warning line.
    if (isInvalidAssignment(addAssignment)) {
      return INVALID_ASSIGNMENT;
    }
    return generate(addAssignment, configuration);
  }

  /**
   * @param addAssignment the manipulation to generate
   * @param configuration configuration for the runtime environment
   * @return Java-Source
   *
   * <pre>
   *   on the top-level, the AddAssignment is not an assignment!
   *   since it can only be applied to collections, maps and arrays, expressions like these are generated:
   *
   *    pointer.generate().add( value.generateRValue() ); // if target is not an ArrayType
   *    pointer.generate() = (Type[])ArrayUtils.add( pointer.generate() , value.generateRValue()); // if target is an ArrayType
   * </pre>
   */
  private static String generate(
      AddAssignment addAssignment, JavaRuleModelEnvironmentConfiguration configuration) {
    Expression targetExpression = addAssignment.getIdentifier();
    PartialExpression targetPartialExpression =
        ExpressionGenerator.determinePartialExpression(targetExpression);
    Value value = addAssignment.getValue();
    // For adds, JavaFlowUtil decides whether the value is stored by reference or copied. Removal
    // passes true instead, so a removed value is never wrapped in a clone call.
    boolean useReferences = JavaFlowUtil.useReferences(addAssignment);
    return generateAddOrRemoveAssignment(
        targetPartialExpression, value, configuration, useReferences, true);
  }

  /**
   * @param removeAssignment the manipulation to sanitize
   * @param configuration configuration for the runtime environment
   * @return Java-Source
   */
  private static String sanitize(
      RemoveAssignment removeAssignment, JavaRuleModelEnvironmentConfiguration configuration) {
    if (isInvalidAssignment(removeAssignment)) {
      return INVALID_ASSIGNMENT;
    }
    return generate(removeAssignment, configuration);
  }

  /**
   * @param removeAssignment the manipulation to generate
   * @param configuration configuration for the runtime environment
   * @return Java-Source
   *
   * <pre>
   *   on the top-level, the RemoveAssignment is not an assignment!
   *   since it can only be applied to collections, maps and arrays, expressions like this are generated:
   *
   *   pointer.generate().remove( value.generateRValue() );
   * </pre>
   */
  private static String generate(
      RemoveAssignment removeAssignment, JavaRuleModelEnvironmentConfiguration configuration) {
    Expression targetExpression = removeAssignment.getIdentifier();
    PartialExpression targetPartialExpression =
        ExpressionGenerator.determinePartialExpression(targetExpression);
    Value value = removeAssignment.getValue();
    // The last argument is false, which selects remove/removeElement/removeAll instead of the add
    // variants.
    return generateAddOrRemoveAssignment(
        targetPartialExpression, value, configuration, true, false);
  }

  /**
   * @param substituteAssignment the manipulation to sanitize
   * @param configuration configuration for the runtime environment
   * @return Java-Source
   */
  private static String sanitize(
      SubstituteAssignment substituteAssignment,
      JavaRuleModelEnvironmentConfiguration configuration) {
    if (isInvalidAssignment(substituteAssignment)) {
      return INVALID_ASSIGNMENT;
    }
    return generate(substituteAssignment, configuration);
  }

  private static String sanitize(
      ClearManipulation clearManipulation, JavaRuleModelEnvironmentConfiguration configuration) {
    if (isInvalidClear(clearManipulation)) {
      return INVALID_ASSIGNMENT;
    }
    return generate(clearManipulation, configuration);
  }

  /**
   * The && binds tighter than the ||s. So the ExpressionValue cast is reached only after the
   * instanceof test succeeds, and any other Value kind passes this check.
   */
  private static boolean isInvalidAssignment(Assignment assignment) {
    return assignment.getIdentifier().getText() == null
        || assignment.getValue() == null
        || assignment.getValue() instanceof ExpressionValue
            && ((ExpressionValue) assignment.getValue()).getExpression().getText() == null;
  }

  /**
   * The identifier is tested for null before its text is read, so a clear without a target yields
   * the warning instead of throwing.
   */
  private static boolean isInvalidClear(ClearManipulation clear) {
    return clear.getIdentifier() == null || clear.getIdentifier().getText() == null;
  }

  /**
   * @param substituteAssignment the manipulation to generate
   * @param configuration configuration for the runtime environment
   * @return Java-Source
   *
   * <pre>
   *   the following expression is generated:
   *
   *   pointer.generate() = value.generateRValue();
   * </pre>
   */
  private static String generate(
      SubstituteAssignment substituteAssignment, JavaRuleModelEnvironmentConfiguration configuration) {
    Expression targetExpression = substituteAssignment.getIdentifier();
    PartialExpression targetPartialExpression =
        ExpressionGenerator.determinePartialExpression(targetExpression);
    Value value = substituteAssignment.getValue();
    boolean useReferences = JavaFlowUtil.useReferences(substituteAssignment);
    // The left-hand value must exist before the right side is generated, because its Java type is
    // the conversion target.
    LeftHandValue lValue = makeLeftHandValue(targetPartialExpression, configuration);
    IType type = lValue.getJavaExpression().getType();
    String rValue = generateRValue(value, useReferences, type, configuration);
    return generateLValue(lValue, rValue);
  }

  /**
   * For a setter assignment, the left source must end inside an open call: the value becomes its
   * argument and a closing parenthesis is appended. Otherwise " = " joins the two sides; for
   * example, left "x" and right "y" give "x = y".
   */
  private static String generateLValue(LeftHandValue lValue, String rValue) {
    StringBuilder result = new StringBuilder();
    result.append(lValue.getJavaExpression().getSource());
    if (!lValue.isSetterAssignment()) {
      result.append(" = ");
    }
    result.append(rValue);
    if (lValue.isSetterAssignment()) {
      result.append(')');
    }
    return result.toString();
  }

  /**
   * The value is converted against the target's type only to inspect the result's type. A
   * multiple-typed value, such as a list being added to a list, takes the addAll/removeAll path;
   * anything else is treated as one element. Each helper converts the value again with the type it
   * needs.
   */
  private static String generateAddOrRemoveAssignment(
      PartialExpression targetPartialExpression,
      Value value,
      JavaRuleModelEnvironmentConfiguration configuration,
      boolean useReferences,
      boolean add) {
    StringBuilder result = new StringBuilder();

    IJavaExpression targetJavaExpression =
        ExpressionGenerator.generate(targetPartialExpression, configuration);
    IType type = targetJavaExpression.getType();

    // This converted expression is used only for the type check below; its source is not emitted.
    IJavaExpression valueJavaExpression = ValueUtil.toJava(value, type, configuration);

    boolean isCollectionAdd = valueJavaExpression.getType() instanceof IMultipleType;
    if (isCollectionAdd) {
      return createAddOrRemoveIterable(
          value,
          useReferences,
          add,
          result,
          targetPartialExpression,
          targetJavaExpression,
          type,
          configuration);
    } else {
      return createAddOrRemoveOneElement(
          value,
          useReferences,
          add,
          result,
          targetPartialExpression,
          targetJavaExpression,
          type,
          configuration);
    }
  }

  /**
   * Arrays and maps go to their own helpers. Any other target must be an IMultipleType so that its
   * component type can serve as the element's conversion target. For example, target source "list"
   * and element "e" give "list.add(e)".
   */
  private static String createAddOrRemoveOneElement(
      Value value,
      boolean useReferences,
      boolean add,
      StringBuilder result,
      PartialExpression target,
      IJavaExpression targetJavaExpression,
      IType type,
      JavaRuleModelEnvironmentConfiguration configuration) {

    if (type instanceof ArrayType) {
      return createAddOrRemoveOneElementArray(
          value,
          useReferences,
          add,
          result,
          target,
          targetJavaExpression,
          (ArrayType) type,
          configuration);
    } else if (type instanceof IMapType) {
      return createAddOrRemoveMap(
          value,
          useReferences,
          add,
          result,
          target,
          targetJavaExpression,
          (MapType) type,
          configuration);
    }

    result.append(targetJavaExpression.getSource());
    if (add) {
      result.append(".add(");
    } else {
      result.append(".remove(");
    }

    // Reaching this point with a non-multiple target throws. The partially filled builder is then
    // discarded.
    if (targetJavaExpression.getType() instanceof IMultipleType) {
      IType targetType = ((IMultipleType) targetJavaExpression.getType()).getComponentType();
      result.append(generateRValue(value, useReferences, targetType, configuration));
      result.append(')');
      return result.toString();
    }
    throw new IllegalStateException(
        "Expected expression to be an instance of IMultipleType: " + targetJavaExpression);
  }

  /**
   * An add merges a whole map with putAll, converting the value to the map type itself. A remove
   * converts the value to the key type, so "m" and key "k" give "m.remove(k)".
   */
  private static String createAddOrRemoveMap(
      Value value,
      boolean useReferences,
      boolean add,
      StringBuilder result,
      PartialExpression target,
      IJavaExpression targetJavaExpression,
      MapType type,
      JavaRuleModelEnvironmentConfiguration configuration) {

    StringBuilder sb = new StringBuilder();
    sb.append(targetJavaExpression.getSource());
    if (add) {
      sb.append(".putAll(");
      sb.append(generateRValue(value, useReferences, type, configuration));
    } else {
      sb.append(".remove(");
      IJavaExpression valueJavaExpression = ValueUtil.toJava(value, type.getKeyType(), configuration);
      sb.append(generateRValue(valueJavaExpression, useReferences, type.getKeyType()));
    }
    sb.append(')');
    return sb.toString();
  }

  /**
   * ArrayUtils.add and removeElement return a new array rather than changing their argument. The
   * call is therefore cast to the array type and assigned back to the target. For a plain variable
   * arr of type T[], the result reads "arr = (T[])" + ArrayUtils class name + ".add(arr, v)".
   */
  private static String createAddOrRemoveOneElementArray(
      Value value,
      boolean useReferences,
      boolean add,
      StringBuilder result,
      PartialExpression target,
      IJavaExpression targetJavaExpression,
      ArrayType type,
      JavaRuleModelEnvironmentConfiguration configuration) {

    result.append('(').append(type.getFullyQualifiedName()).append(')');
    result.append(ArrayUtils.class.getName());
    if (add) {
      result.append(".add(");
    } else {
      result.append(".removeElement(");
    }
    result.append(targetJavaExpression.getSource());
    result.append(", ");
    // The element is converted to the array's component type, not to the array type.
    result.append(generateRValue(value, useReferences, type.getComponentType(), configuration));
    result.append(')');

    IJavaExpression right = new JavaExpression(type, result.toString());
    // useReferences is true because the right side is a newly built array expression, so it is not
    // cloned again.
    return generateAssignment(target, right, configuration, true);
  }

  /**
   * For array targets, the whole value is converted to the array type itself. ArrayUtils.addAll or
   * the runtime ArrayUtil.removeAll then builds a new array, which is assigned back. Any other
   * target calls addAll/removeAll directly on its own source, with the value converted to the
   * target's full type.
   */
  private static String createAddOrRemoveIterable(
      Value value,
      boolean useReferences,
      boolean add,
      StringBuilder result,
      PartialExpression target,
      IJavaExpression targetJavaExpression,
      IType type,
      JavaRuleModelEnvironmentConfiguration configuration) {

    if (type instanceof ArrayType) {
      result.append('(').append(type.getFullyQualifiedName()).append(')');
      if (add) {
        result.append(ArrayUtils.class.getName());
        result.append(".addAll(");
      } else {
        result.append(ArrayUtil.class.getName());
        result.append(".removeAll(");
      }
      result.append(targetJavaExpression.getSource());
      result.append(", ");
      result.append(generateRValue(value, useReferences, type, configuration));
      result.append(')');

      IJavaExpression right = new JavaExpression(type, result.toString());
      return generateAssignment(target, right, configuration, true);
    } else {
      result.append(targetJavaExpression.getSource());
      if (add) {
        result.append(".addAll(");
      } else {
        result.append(".removeAll(");
      }
      IType targetType = targetJavaExpression.getType();
      result.append(generateRValue(value, useReferences, targetType, configuration));
      result.append(')');
      return result.toString();
    }
  }

  /**
   * Converts a model value to Java against the target type, then applies the shared conversion and
   * copy rules below.
   */
  public static String generateRValue(
          Value value, boolean useReferences, IType targetType,
          JavaRuleModelEnvironmentConfiguration configuration) {
    IJavaExpression valueJavaExpression = ValueUtil.toJava(value, targetType, configuration);
    return generateRValue(valueJavaExpression, useReferences, targetType);
  }

  private static String generateRValue(
      IJavaExpression valueJavaExpression, boolean useReferences, IType targetType) {

    // The copy decision is made before the conversion is applied, so when it is true the clone
    // call wraps the already converted source.
    boolean copy = isCopyNeeded(useReferences, valueJavaExpression, targetType);
    StringBuilder result = new StringBuilder();
    if (copy) {
      result.append('(');
      result.append(targetType.getFullyQualifiedName());
      result.append(')');
      result.append(VRUtil.class.getName());
      result.append(".clone(");
    }

    IType valueType = valueJavaExpression.getType();
    // When no conversion is returned, the value source is appended unchanged.
    ITypeConversion tc = valueType.getTypeConversion(targetType);

    String toAppend = valueJavaExpression.getSource();
    if (tc != null) {
      toAppend = tc.applyTo(toAppend);
    }
    result.append(toAppend);

    // With copy and a conversion c, the output reads "(" + target type name + ")" + VRUtil class
    // name + ".clone(" + c applied to source + ")".
    if (copy) {
      result.append(')');
    }
    return result.toString();
  }

  /**
   * A copy is made only when references were not requested and copying could matter. That means
   * neither side is primitive, the value is not immutable, and it is not a freshly created
   * expression. For example, useReferences false with an existing mutable list value gives true;
   * any primitive on either side gives false.
   */
  private static boolean isCopyNeeded(
      boolean useReferences, IJavaExpression target, IType targetType) {
    IType valueType = target.getType();

    boolean copyIsUseless =
        targetType.isPrimitive()
            || valueType.isPrimitive()
            || valueType.isImmutable()
            || target.isNew();

    boolean isNeeded = !useReferences && !copyIsUseless;
    return isNeeded;
  }

  /**
   * Only identifiers, selections and index operations can be assigned to. Any other partial
   * expression, or null, throws IllegalStateException.
   */
  private static LeftHandValue makeLeftHandValue(
      PartialExpression pe, JavaRuleModelEnvironmentConfiguration configuration) {
    if (pe instanceof Identifier) {
      return IDENTIFIER_GENERATOR.generateAssignment((Identifier) pe, configuration);
    } else if (pe instanceof Selection) {
      return SELECTION_GENERATOR.generateAssignment((Selection) pe, configuration);
    } else if (pe instanceof IndexOperation) {
      return INDEX_OPERATION_GENERATOR.generateAssignment((IndexOperation) pe, configuration);
    }
    throw new IllegalStateException("Unable to generateAssignment for " + pe);
  }
}
