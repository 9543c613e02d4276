/*
 * Types a literal list of elements as an ArrayType. Each element is typed through
 * JavaExpressionTypeEvaluator. When the model's common base type of the elements is the any type,
 * the component is Object. Otherwise getCommonType picks one of the element types by conversion
 * cost.
 */
package de.ixsaza.java.language.internal.typedevaluation;

import de.ixsaza.java.language.JavaExpressionTypeEvaluator;
import de.ixsaza.java.language.types.IJavaTyped;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.impl.ArrayType;
import de.ixsaza.java.language.types.impl.ObjectType;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.expression.IndexableLiteral;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.model.util.TypeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * An IndexableLiteral is typed as an array of the common type of its elements.
 *
 */
public class IndexableLiteralTypedEvaluator implements IJavaTypedEvaluator<IndexableLiteral> {
    @Override
    public IJavaTyped evaluateType(IndexableLiteral expr, JavaRuleModelEnvironmentConfiguration config) {
        List<PartialExpression> elements = expr.getElements();
        int size = elements.size();
        List<IType> types = new ArrayList<IType>(size);
        for (PartialExpression pe : elements) {
            final IJavaTyped typed = JavaExpressionTypeEvaluator.evaluateType(pe, config);
            types.add(typed.getType());
        }
        // This is the model-level TypeUtil, working on the elements themselves rather than on the
        // Java types collected above. Those types are still computed first, so a failing element
        // fails the whole literal even on the Object path.
        Type commonBaseType = TypeUtil.getCommonBaseType(elements);
        IType componentType;
        if (StandardTypes.isAny(commonBaseType)) {
            componentType = ObjectType.INSTANCE;
        } else {
            componentType = getCommonType(types);
        }
        return new JavaTyped(new ArrayType(componentType));
    }

    private IType getCommonType(List<IType> types) {
        if (types.size() == 0) {
            return ObjectType.INSTANCE;
        } else if (types.size() == 1) {
            return types.get(0);
        } else {
            // pick the element type all others convert to at the lowest total cost
            long lowestCost = Long.MAX_VALUE;
            int bestIndex = -1;
            for (int i = 0; i < types.size(); i++) {
                IType commonType = types.get(i);
                long cost = 0;

                for (int j = 0; j < types.size(); j++) {
                   ITypeConversion tc = types.get(j).getTypeConversion(commonType);
                    if (tc == null) {
                        // A missing conversion disqualifies the candidate, since MAX_VALUE never
                        // passes the strict comparison below; if every candidate is disqualified,
                        // the result is Object.
                        cost = Long.MAX_VALUE;
                        break;
                    } else {
                        cost += tc.getCost().cost();
                    }
                }

                // The strict less-than keeps the earliest candidate when costs are equal.
                if (cost < lowestCost) {
                    lowestCost = cost;
                    bestIndex = i;
                }
            }
            if (bestIndex != -1) {
                return types.get(bestIndex);
            } else {
                return ObjectType.INSTANCE;
            }
        }
    }
}
