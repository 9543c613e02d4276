/*
 * Types a negation as exactly the type of its operand. On the way, it tags the operand with a
 * NegationAdapter, an EMF adapter that answers true only for the Negation class, so the operand's
 * adapter list records that it sits under a negation.
 */
package de.ixsaza.java.language.internal.typedevaluation;

import de.ixsaza.java.language.JavaExpressionTypeEvaluator;
import de.ixsaza.java.language.types.IJavaTyped;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.Negation;
import de.ixsaza.model.expression.PartialExpression;

import org.eclipse.emf.common.notify.impl.AdapterImpl;

public class NegationTypedEvaluator implements IJavaTypedEvaluator<Negation> {

  @Override
  public IJavaTyped evaluateType(final Negation negation, final JavaRuleModelEnvironmentConfiguration config) {
    PartialExpression pe = negation.getOperand();

    // The tag is added only when neither the operand nor this negation already carries one.
    // Repeated evaluation therefore never stacks adapters, and the operand of a negation that is
    // itself tagged stays untagged.
    if (pe.eAdapters().stream().noneMatch(a -> a.isAdapterForType(Negation.class))
        && negation.eAdapters().stream().noneMatch(a -> a.isAdapterForType(Negation.class))) {
      pe.eAdapters().add(new NegationAdapter());
    }
    IJavaTyped operand = JavaExpressionTypeEvaluator.evaluateType(pe, config);
    return new JavaTyped(operand.getType());
  }

  /**
   * Its isAdapterForType match on Negation.class is what the noneMatch checks above look for.
   */
  private class NegationAdapter extends AdapterImpl {
    @Override
    public boolean isAdapterForType(final Object type) {
      return Negation.class.equals(type);
    }
  }
}
