/*
 * Types a 'this' expression as the element type of the collection it refers to. The referenced
 * typed is converted by TypeConverter.INSTANCE and must come out as a multiple type; its component
 * type, passed through TypeUtil.wrapIfNeccessary, is the result.
 */
package de.ixsaza.java.language.internal.typedevaluation;

import de.ixsaza.java.language.types.IJavaTyped;
import de.ixsaza.java.language.types.IMultipleType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.UnresolvableTypeException;
import de.ixsaza.java.language.types.impl.ObjectType;
import de.ixsaza.java.language.types.util.TypeConverter;
import de.ixsaza.java.language.types.util.TypeUtil;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.context.AbstractTyped;
import de.ixsaza.model.expression.ThisExpression;

public class ThisExpressionTypedEvaluator implements IJavaTypedEvaluator<ThisExpression> {

  @Override
  public IJavaTyped evaluateType(final ThisExpression expr, final JavaRuleModelEnvironmentConfiguration config) {
    IType componentType = ObjectType.INSTANCE;
    AbstractTyped referencedTyped = expr.getReferencedTyped();
    if (referencedTyped != null) {
      IType converted = TypeConverter.INSTANCE.convert(referencedTyped);
      if (converted instanceof IMultipleType) {
        IMultipleType multipleType = (IMultipleType) converted;
        componentType = TypeUtil.wrapIfNeccessary(multipleType.getComponentType());
        return new JavaTyped(componentType);
      }
    }
    // Reached both when nothing is referenced, in which case the message shows null, and when the
    // converted type is not a multiple type, such as a single structure.
    throw new UnresolvableTypeException("Unable to evaluate the type of 'this' for the referenced type " + referencedTyped);
  }

}
