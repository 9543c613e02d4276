/*
 * Types a new-expression as the structured type that TypeConverter.INSTANCE converts from the
 * expression's VRClass.
 */
package de.ixsaza.java.language.internal.typedevaluation;

import de.ixsaza.java.language.types.IJavaTyped;
import de.ixsaza.java.language.types.IStructuredType;
import de.ixsaza.java.language.types.UnresolvableTypeException;
import de.ixsaza.java.language.types.util.TypeConverter;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.expression.NewExpression;

public class NewExpressionTypedEvaluator implements IJavaTypedEvaluator<NewExpression> {

  @Override
  public IJavaTyped evaluateType(final NewExpression expr, final JavaRuleModelEnvironmentConfiguration config) {
    VRClass clazz = expr.getVrClass();
    // When isMagic() is true, typing stops with an UnresolvableTypeException carrying the class
    // name, and no conversion is attempted.
    if (clazz.isMagic()) {
      throw new UnresolvableTypeException("The structure '" + clazz.getName() + "' cannot be resolved.");
    }
    IStructuredType type = TypeConverter.INSTANCE.convert(clazz);
    return new JavaTyped(type);
  }

}
