/*
 * Division written as "/". Its definedness reuses the static operand check of MultiplicationImpl,
 * and its result is always typed Float whatever the operand types, so dividing two integer
 * operands still yields a Float.
 */
package de.ixsaza.model.expression.impl;

import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.expression.Division;
import de.ixsaza.model.expression.ExpressionPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Division operation "x / y".
 */
public class DivisionImpl extends OperationImpl implements Division {

   protected DivisionImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return ExpressionPackage.Literals.DIVISION;
   }

   @Override
   public String getOperatorSymbol() {
      return "/";
   }

   /**
    * Same operand rules as for multiplication.
    */
   @Override
   public boolean isDefined() {
      return MultiplicationImpl.isDefined(getOperands());
   }

   @Override
   public Type getType() {
      return StandardTypes.getFloat();
   }

} // DivisionImpl
