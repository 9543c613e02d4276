/*
 * Models an existence check on a single operand, with a boolean result and none of the map,
 * iterable, ordered or unique flags. The shortHandNotation flag is stored as an EMF attribute with
 * default false and change notifications. It only selects how the expression is rendered: "(x ?)"
 * when set, otherwise the inherited unary text built around the operator symbol "AVAILABLE". The
 * reflective methods route the EXISTS__SHORT_HAND_NOTATION feature to that flag and pass every
 * other feature to UnaryOperationImpl.
 */
package de.ixsaza.model.expression.impl;

import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.expression.Exists;
import de.ixsaza.model.expression.ExpressionPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Unary operation exists "x ?".
 */
public class ExistsImpl extends UnaryOperationImpl implements Exists {
   /**
    * The default value of the '{@link #isShortHandNotation() <em>Short Hand Notation</em>}' attribute.
    * 
    * @see #isShortHandNotation()
    */
   protected static final boolean SHORT_HAND_NOTATION_EDEFAULT = false;

   /**
    * The cached value of the '{@link #isShortHandNotation() <em>Short Hand Notation</em>}' attribute.
    * 
    * @see #isShortHandNotation()
    */
   protected boolean shortHandNotation = SHORT_HAND_NOTATION_EDEFAULT;

   /**
    * Used by factory in {@link ExpressionFactoryImpl}
    */
   protected ExistsImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return ExpressionPackage.Literals.EXISTS;
   }

   @Override
   public boolean isShortHandNotation() {
      return shortHandNotation;
   }

   @Override
   public void setShortHandNotation(boolean newShortHandNotation) {
      boolean oldShortHandNotation = shortHandNotation;
      shortHandNotation = newShortHandNotation;
      // Notifies only when adapters are attached. The event carries both old and new value, even
      // when they are equal.
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.EXISTS__SHORT_HAND_NOTATION,
            oldShortHandNotation, shortHandNotation));
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case ExpressionPackage.EXISTS__SHORT_HAND_NOTATION:
            return isShortHandNotation();
         default:
            return super.eGet(featureID, resolve, coreType);
      }
   }

   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case ExpressionPackage.EXISTS__SHORT_HAND_NOTATION:
            // The reflective value arrives boxed and is unboxed into the primitive flag.
            setShortHandNotation((Boolean) newValue);
            return;
         default:
            super.eSet(featureID, newValue);
            return;
      }
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case ExpressionPackage.EXISTS__SHORT_HAND_NOTATION:
            // Unsetting restores the default false, which eIsSet then reports as not set.
            setShortHandNotation(SHORT_HAND_NOTATION_EDEFAULT);
            return;
         default:
            super.eUnset(featureID);
            return;
      }
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case ExpressionPackage.EXISTS__SHORT_HAND_NOTATION:
            // Set means differing from the default, so only true counts as set.
            return shortHandNotation != SHORT_HAND_NOTATION_EDEFAULT;
         default:
            return super.eIsSet(featureID);
      }
   }

   @Override
   public String toString() {
      // Proxies get only the inherited text. Other objects get, for example, " (shortHandNotation:
      // true)" appended to it.
      if (eIsProxy())
         return super.toString();

      StringBuilder result = new StringBuilder(super.toString());
      result.append(" (shortHandNotation: ");
      result.append(shortHandNotation);
      result.append(')');
      return result.toString();
   }

   /**
    * Returns "AVAILABLE" as a placeholder for further processing.
    */
   @Override
   public String getOperatorSymbol() {
      return "AVAILABLE";
   }

   /**
    * Uses {@link #isShortHandNotation()} to decide whether to use conventional or the more user-friendly 'short-hand'
    * notation to represent the expression.
    */
   @Override
   public String getTextRepresentation() throws UnsupportedOperationException {
      // With the flag set, operand a renders as "(a ?)" and the operator symbol is not used. With
      // it clear, the inherited rendering applies.
      if (shortHandNotation) {
         StringBuilder sb = new StringBuilder();
         sb.append("(");
         // as super implementation outputs a symbolic representation depending on
         // operator symbol.
         sb.append(super.getOperand().getTextRepresentation());
         sb.append(" ?)");
         return sb.toString();
      } else {
         return super.getTextRepresentation();
      }
   }

   @Override
   public Type getType() {
      return StandardTypes.getBoolean();
   }

   @Override
   public Type getKeyType() {
      // No key type, as the result is a plain boolean rather than a map.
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

   @Override
   public boolean isDefined() {
      // Defined only with exactly one operand; zero, two or more operands make the check
      // undefined.
      return getOperands().size() == 1;
   }

} // ExistsImpl
