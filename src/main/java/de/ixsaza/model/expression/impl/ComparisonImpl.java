/*
 * Base for comparison operators. It renders every operand, joined by the subclass's operator
 * symbol, inside one pair of parentheses. It fixes the result to a single boolean with no key type
 * and no type settings, and sets none of the map, iterable, ordered or unique flags. Subclasses
 * such as EqualImpl supply the symbol and the definedness check. EqualImpl.isDefined compares the
 * operands' map and iterable flags, and these overrides pin both to false when a comparison is
 * itself an operand.
 */
package de.ixsaza.model.expression.impl;

import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.expression.Comparison;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.PartialExpression;

import java.util.List;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * Base class of all comparisons (e.g. "x = y"). Can be seen as a special case of
 * {@link DyadicOperation}.
 */
public abstract class ComparisonImpl extends DyadicOperationImpl implements Comparison {

   /**
    * Used by factory in {@link ExpressionFactoryImpl}
    */
   protected ComparisonImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return ExpressionPackage.Literals.COMPARISON;
   }

   /**
    * Joins all operands with the operator symbol, enclosed in parentheses.
    */
   @Override
   public String getTextRepresentation() throws UnsupportedOperationException {
      // Unlike the inherited version, this writes no placeholder for missing operands. No operands
      // give "()". One operand a gives "(a)" without calling getOperatorSymbol. Operands a and b
      // with "=" give "(a = b)".
      StringBuffer sb = new StringBuffer();
      List<PartialExpression> operands = getOperands();
      boolean first = true;
      sb.append('(');
      for (PartialExpression expression : operands) {
         if (first) {
            first = false;
         } else {
            sb.append(' ');
            sb.append(getOperatorSymbol());
            sb.append(' ');
         }
         sb.append(expression.getTextRepresentation());
      }
      sb.append(')');
      return sb.toString();
   }

   @Override
   public String toString() {
      return getTextRepresentation();
   }

   @Override
   public Type getType() {
      return StandardTypes.getBoolean();
   }

   @Override
   public Type getKeyType() {
      return null;
   }

   @Override
   public EList getTypeSettings() {
      return ECollections.EMPTY_ELIST;
   }

   @Override
   public EList getKeyTypeSettings() {
      return ECollections.EMPTY_ELIST;
   }

   @Override
   public boolean isMap() {
      return false;
   }

   @Override
   public boolean isIterable() {
      return false;
   }

   @Override
   public boolean isOrdered() {
      return false;
   }

   @Override
   public boolean isUnique() {
      return false;
   }

} // ComparisonImpl
