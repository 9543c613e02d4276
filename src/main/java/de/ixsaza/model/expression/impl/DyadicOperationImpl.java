/*
 * Shared base for operations with a left and a right operand, kept in a lazily created EMF
 * containment list where index 0 is the left and index 1 the right operand. Subclasses must
 * override getOperatorSymbol and isDefined, since both throw here. getTextRepresentation calls the
 * symbol even when operands are missing. The reflective eGet, eSet, eUnset, eIsSet and
 * eInverseRemove methods map the DYADIC_OPERATION__OPERANDS feature onto that list, so reflective
 * EMF access sees the same operands.
 */
package de.ixsaza.model.expression.impl;

import de.ixsaza.model.expression.DyadicOperation;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.PartialExpression;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Base class for dyadic operations. Dyadic operations operate on two operands.
 */
public abstract class DyadicOperationImpl extends AbstractOperationImpl implements DyadicOperation {

   /**
    * The cached value of the '{@link #getOperands() <em>Operands</em>}' containment reference list.
    * @see #getOperands()
    */
   protected EList<PartialExpression> operands;

   /**
    * Non-public constructor - use {@link ExpressionFactory}.
    */
   protected DyadicOperationImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return ExpressionPackage.Literals.DYADIC_OPERATION;
   }

   @Override
   public EList<PartialExpression> getOperands() {
      if (operands == null) {
         // A Resolving containment list makes this object the container of each added operand,
         // takes it away from any former container, and resolves proxies on access.
         operands = new EObjectContainmentEList.Resolving<PartialExpression>(PartialExpression.class, this,
            ExpressionPackage.DYADIC_OPERATION__OPERANDS);
      }
      return operands;
   }

   @Override
   public PartialExpression getLeftOperand() {
      // Precondition: the list must already exist and hold at least one element, because the field
      // is read here without the lazy creation done in getOperands.
      return operands.get(0);
   }

   @Override
   public PartialExpression getRightOperand() {
      // Likewise needs at least two operands.
      return operands.get(1);
   }

   /**
    * Default implementation - overwrite in subclasses.
    */
   @Override
   public String getOperatorSymbol() {
      throw new UnsupportedOperationException();
   }

   /**
    * Default implementation - overwrite in subclasses.
    */
   @Override
   public boolean isDefined() {
      throw new UnsupportedOperationException();
   }

   @Override
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch (featureID) {
         case ExpressionPackage.DYADIC_OPERATION__OPERANDS:
            // Called by EMF when an operand leaves this container, so the list drops it without
            // sending the inverse update back.
            return ((InternalEList<?>) getOperands()).basicRemove(otherEnd, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case ExpressionPackage.DYADIC_OPERATION__OPERANDS:
            return getOperands();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @SuppressWarnings("unchecked")
   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case ExpressionPackage.DYADIC_OPERATION__OPERANDS:
            // Replaces the whole list: the current operands are removed from containment before
            // the new collection is added in its order.
            getOperands().clear();
            getOperands().addAll((Collection<? extends PartialExpression>) newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case ExpressionPackage.DYADIC_OPERATION__OPERANDS:
            getOperands().clear();
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case ExpressionPackage.DYADIC_OPERATION__OPERANDS:
            // An empty list counts as unset, as does a list never created.
            return operands != null && !operands.isEmpty();
      }
      return super.eIsSet(featureID);
   }

   /**
    * <pre>
    * "(<operand> <operator> <operand>)".
    * (i.e. parenthesis)
    * </pre>
    */
   @Override
   public String getTextRepresentation() {
      final StringBuilder sb = new StringBuilder();
      final List<PartialExpression> operands = getOperands();

      sb.append('(');
      // Missing operands become "<unknown>", so a half-built expression can still be shown. With
      // no operands the text is "(<unknown> op <unknown>)", and with only a it is "(a op
      // <unknown>)".
      final int size = operands.size();

      // left operand
      if (0 == size) {
         sb.append("<unknown>");
      } else {
         sb.append(operands.get(0).getTextRepresentation());
      }

      // operator
      sb.append(' ').append(getOperatorSymbol()).append(' ');

      // right operand
      if (size <= 1) {
         sb.append("<unknown>");
      } else {
         sb.append(operands.get(1).getTextRepresentation());
      }

      sb.append(')');
      return sb.toString();
   }

   @Override
   public boolean isReferencingMagicElements() {
      // Short-circuits: the right operand is asked only when the left one references no magic
      // elements.
      return getLeftOperand().isReferencingMagicElements() || getRightOperand().isReferencingMagicElements();
   }
} // DyadicOperationImpl
