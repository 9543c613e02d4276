package de.ixsaza.java.language.expressions.generators;

import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.language.types.impl.ObjectType;
import de.ixsaza.java.model.AbstractJavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.BooleanInverse;
import de.ixsaza.model.expression.PartialExpression;

/**
 * Generator for {@link BooleanInverse} expressions.
 *
 */
public abstract class AbstractBooleanInverseGenerator<T extends AbstractJavaRuleModelEnvironmentConfiguration> extends AbstractJavaPartitialExpressionGenerator<BooleanInverse, T> {

  @Override
  public IJavaExpression generate(BooleanInverse expr, T config) {
    PartialExpression partialExpression = expr.getOperand();
    IJavaExpression operand = getExpressionGenerator().generate(partialExpression, config);

    IType operandType = operand.getType();

    String source = null;

    // if boolean - just convert by adding !
    if (operandType.isPrimitive()) {
      source = '!' + operand.getSource();
    }
    // Otherwise convert the object value (of type Object first into a
    // Boolean object) and invert it via the conversion code
    else {
      String s = operand.getSource();
      // An Object-typed operand is first converted to Boolean so the subclass conversion only ever
      // receives Boolean-object source.
      if ( operandType == getTypeProvider().getObjectType() ) {
        // Transform operand into the Boolean object type
        ITypeConversion tc = operandType.getTypeConversion(getTypeProvider().getBooleanObjType());
        if (tc == null) {
          // The message names ObjectType although the conversion looked for targets the Boolean
          // object type.
          throw new IllegalStateException("No type conversion defined from " + operandType + " to " + ObjectType.INSTANCE);
        }
        s = tc.applyTo(s);
      }
      source = getConversionObjBooleanToBoolean(s);
    }
    return new JavaExpression(operandType, source );
  }

  protected abstract String getConversionObjBooleanToBoolean(String source);


}
