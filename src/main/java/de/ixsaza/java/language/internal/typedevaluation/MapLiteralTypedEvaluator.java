/*
 * Infers a map literal's type as a MapType whose key is always StringType. Each entry value is
 * typed through JavaExpressionTypeEvaluator and passed through TypeUtil.wrapIfNeccessary, and
 * getValueType collapses the collected value types into one.
 */
package de.ixsaza.java.language.internal.typedevaluation;

import de.ixsaza.java.language.JavaExpressionTypeEvaluator;
import de.ixsaza.java.language.types.IJavaTyped;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.MapType;
import de.ixsaza.java.language.types.impl.ObjectType;
import de.ixsaza.java.language.types.impl.StringType;
import de.ixsaza.java.language.types.util.TypeUtil;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.MapEntry;
import de.ixsaza.model.expression.MapLiteral;
import de.ixsaza.model.expression.PartialExpression;

import java.util.ArrayList;
import java.util.List;

public class MapLiteralTypedEvaluator implements IJavaTypedEvaluator<MapLiteral> {

  @Override
  public IJavaTyped evaluateType(final MapLiteral expr, final JavaRuleModelEnvironmentConfiguration config) {
    IType valueType;
    int size = expr.getEntries().size();
    // An empty literal has no values to infer from, so the value type is Object.
    if (size == 0) {
      // Special case for empty map
      return new JavaTyped(new MapType(StringType.INSTANCE, ObjectType.INSTANCE));
    }

    List<IType> valueTypes;
    valueTypes = new ArrayList<>(size);
    // Each entry is cast to MapEntry, and only its value is typed; the key is never inspected.
    for (Object entry : expr.getEntries()) {
      MapEntry me = (MapEntry) entry;
      PartialExpression value = me.getValue();
      IJavaTyped typed = JavaExpressionTypeEvaluator.evaluateType(value, config);

      IType type = TypeUtil.wrapIfNeccessary(typed.getType());
      valueTypes.add(type);
    }

    valueType = getValueType(valueTypes);

    return new JavaTyped(new MapType(StringType.INSTANCE, valueType));
  }

  // The shared value type if all values have the same type, otherwise Object.
  private IType getValueType(List<IType> allValues) {
    IType current = null;
    
    // evaluateType already returns early for zero entries; this guard keeps get(0) from failing
    // when the method gets an empty list.
    if (allValues.isEmpty()) {
      return ObjectType.INSTANCE;
    }

    current = allValues.get(0);

    // Each later type is compared to the first with equals. For example, [Integer, Integer] yields
    // Integer, while [Integer, String] returns Object at the first mismatch.
    for (int i = 1; i < allValues.size(); i++) {
      if (!current.equals(allValues.get(i))) {
        return ObjectType.INSTANCE;
      }
    }

    return current;
  }
}
