/*
 * Types a negation as the type of its operand. Before evaluating the operand, it attaches a
 * stateless marker adapter that answers for Negation.class, unless one is already there.
 */
package de.ixsaza.java.language.internal.typedevaluation;

import de.ixsaza.java.language.JavaExpressionTypeEvaluator;
import de.ixsaza.java.language.types.IJavaTyped;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.Negation;
import de.ixsaza.model.expression.PartialExpression;

import org.eclipse.emf.common.notify.impl.AdapterImpl;

/**
 * Typed evaluator for Negation.
 */
public class NegationTypedEvaluator implements IJavaTypedEvaluator<Negation> {


    @Override
    public IJavaTyped evaluateType(Negation negation, JavaRuleModelEnvironmentConfiguration config) {
        final PartialExpression pe = negation.getOperand();
        // mark the operand as negated unless it or the negation itself is already marked
        if (pe.eAdapters().stream().noneMatch(a -> a.isAdapterForType(Negation.class)) &&
                negation.eAdapters().stream().noneMatch(a -> a.isAdapterForType(Negation.class))) {
            // Because the outer negation marks the inner negation before evaluating it, the inner
            // operand of a double negation stays unmarked. Checking the operand stops a repeated
            // evaluation from adding a second marker.
            pe.eAdapters().add(new NegationAdapter());
        }
        IJavaTyped operand = JavaExpressionTypeEvaluator.evaluateType(pe, config);
        return new JavaTyped(operand.getType());
    }

    /**
     * Holds no state and is recognised only through isAdapterForType.
     */
    private class NegationAdapter extends AdapterImpl {
        @Override
        public boolean isAdapterForType(Object type) {
            return Negation.class.equals(type);
        }
    }

}
