/*
 * Types a values-of expression as an ArrayType whose component is the structured type converted
 * from the expression's VRClass. Classes for which isMagic() is true are rejected.
 */
package de.ixsaza.java.language.internal.typedevaluation;

import de.ixsaza.java.language.types.IJavaTyped;
import de.ixsaza.java.language.types.IMultipleType;
import de.ixsaza.java.language.types.IStructuredType;
import de.ixsaza.java.language.types.UnresolvableTypeException;
import de.ixsaza.java.language.types.impl.ArrayType;
import de.ixsaza.java.language.types.util.TypeConverter;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.expression.ValuesOfExpression;

public class ValuesOfExpressionTypedEvaluator implements IJavaTypedEvaluator<ValuesOfExpression> {

  @Override
  public IJavaTyped evaluateType(final ValuesOfExpression expr, final JavaRuleModelEnvironmentConfiguration config) {
    VRClass clazz = expr.getVrClass();
    // A class for which isMagic() holds ends typing with an UnresolvableTypeException naming it,
    // before any conversion.
    if (clazz.isMagic()) {
      throw new UnresolvableTypeException("The structure '" + clazz.getName() + "' cannot be resolved.");
    }
    IStructuredType type = TypeConverter.INSTANCE.convert(clazz);
    // The result is an array of the structure, whereas a new-expression for the same class yields
    // the structured type itself.
    IMultipleType targetType = new ArrayType(type);
    return new JavaTyped(targetType);
  }

}
