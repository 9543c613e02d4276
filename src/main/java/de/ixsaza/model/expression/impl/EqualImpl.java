package de.ixsaza.model.expression.impl;

import de.ixsaza.model.context.Type;
import de.ixsaza.model.expression.Equal;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.NullLiteral;
import de.ixsaza.model.expression.PartialExpression;

import org.eclipse.emf.ecore.EClass;

/**
 * Equality check "x = y".
 */
public class EqualImpl extends ComparisonImpl implements Equal {

   /**
    * Used by factory in {@link ExpressionFactoryImpl}
    */
   protected EqualImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return ExpressionPackage.Literals.EQUAL;
   }

   @Override
   public String getOperatorSymbol() {
      return "=";
   }

   @Override
   public boolean isDefined() {
      // Both operands must be present; with fewer than two, getRightOperand throws instead of
      // returning false.
      PartialExpression op1 = getLeftOperand();
      PartialExpression op2 = getRightOperand();
      return EqualImpl.isDefined(op1, op2);
   }

   /**
    * @param op1
    *           to check
    * @param op2
    *           to check
    * @return "true" if the two operands are comparable, else "false".
    * @see EqualImpl#isDefined()
    */
   public static final boolean isDefined(PartialExpression op1, PartialExpression op2) {

      Type t1 = op1.getType();
      Type t2 = op2.getType();

      // An unknown type or a null literal on either side makes the operands comparable, and this
      // is checked before the collection rules.
      if (t1 == null || t2 == null || op1 instanceof NullLiteral || op2 instanceof NullLiteral) {
         // If one of the types or operands are undefined or are "null" (which is allowed to be
         // compared to any other thing), we assume that they are comparable.
         return true;
      }

      // Iterables, maps
      if (op1.isIterable() != op2.isIterable()) {
         // A collection is never comparable with a single value, and a map is never comparable
         // with a non-map.
         return false;
      }
      if (op1.isMap() != op2.isMap()) {
         return false;
      }

      if (!op1.isMap()) {
         // Assignability may go in either direction, e.g. a subtype and its supertype compare
         // equally in both orders.
         return t1.isAssignableFrom(t2) || t2.isAssignableFrom(t1);
      } else {
         Type kt1 = op1.getKeyType();
         Type kt2 = op2.getKeyType();
         // An unknown key type on either map is accepted, just as an unknown value type is above.
         if (kt1 == null || kt2 == null) {
            // allow comparison with <null> in the type hierarchy:
            return true;
         }
         // Maps need both the value types and the key types to be assignable in some direction.
         return (t1.isAssignableFrom(t2) || t2.isAssignableFrom(t1))
            && (kt1.isAssignableFrom(kt2) || kt2.isAssignableFrom(kt1));
      }
   }

   /**
    * "null" parameters are allowed, which makes it possible to differentiate between <i>has a value</i> and
    * <i>is null</i>.
    */
   @Override
   public boolean allowsNullOperands() {
      // Null operands are allowed here, so a value can be tested against null.
      return true;
   }

} // EqualImpl
