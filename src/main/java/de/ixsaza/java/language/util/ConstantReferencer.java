/*
 * Computes, for one constant, the set of other constants its default value refers to, serving as
 * the successor function for a NodeCentricGraph. Each Expression inside the default value is
 * parsed with the parser this instance holds. The parsed result and all of its descendants are
 * then checked for references to named elements that are constants. Results go into a TreeSet
 * using the same ordering that compare exposes.
 */
package de.ixsaza.java.language.util;

import de.ixsaza.expressionparser.ExpressionParserFactory;
import de.ixsaza.expressionparser.ExpressionParserUtil;
import de.ixsaza.expressionparser.IExpressionParser;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.expression.AbstractContextElementReference;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.model.util.NodeCentricGraph;

import java.util.Collection;
import java.util.Comparator;
import java.util.TreeSet;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

public class ConstantReferencer implements NodeCentricGraph.IReferencer<Constant> {

  /**
   * Nulls come first, then names with null names first. The identity hash breaks ties, so two
   * distinct constants with the same name are both kept instead of one replacing the other.
   */
  private static final Comparator<Constant> CONSTANT_COMPARATOR = Comparator.nullsFirst(Comparator
      .comparing(NamedElement::getName, Comparator.nullsFirst(Comparator.<String> naturalOrder()))
      .thenComparing(System::identityHashCode));

  private IExpressionParser parser;

  public ConstantReferencer() {
    super();
    parser = ExpressionParserFactory.createExpressionParser();
  }

  @Override
  public Collection<Constant> computeSuccessors(Constant constant) {

    // A constant without a default value gets this set back empty.
    Collection<Constant> dependingOn = new TreeSet<>(CONSTANT_COMPARATOR);

    if (constant.getDefaultValue() != null) {
      TreeIterator<EObject> it = constant.getDefaultValue().eAllContents();
      while (it.hasNext()) {
        EObject o = it.next();
        if (o instanceof Expression) {
          Expression exp = (Expression) o;
          PartialExpression partial = ExpressionParserUtil.parseExpression(exp, parser);
          if (partial != null) {
            // The parsed root is checked on its own because eAllContents yields only descendants,
            // never the object it is called on.
            addReferences(dependingOn, partial);
            TreeIterator<EObject> itExp = partial.eAllContents();
            while (itExp.hasNext()) {
              addReferences(dependingOn, itExp.next());
            }
          }
        }
      }
    }
    return dependingOn;
  }

  private void addReferences(Collection<Constant> constants, EObject expression) {
    if (expression instanceof AbstractContextElementReference) {
      NamedElement elem = ((AbstractContextElementReference) expression).getNamedMagic();
      if (elem instanceof Constant) {
        constants.add((Constant) elem);
      }
    }
  }

  @Override
  public int compare(Constant o1, Constant o2) {
    return CONSTANT_COMPARATOR.compare(o1, o2);
  }

}
