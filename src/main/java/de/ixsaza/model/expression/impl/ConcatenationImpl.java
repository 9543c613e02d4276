/*
 * Models a string concatenation over any number of operands, written with "&" and always typed as
 * String. It counts as defined as soon as it holds one operand, and it accepts null operands.
 */
package de.ixsaza.model.expression.impl;

import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.expression.Concatenation;
import de.ixsaza.model.expression.ExpressionPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * n-ary String concatenation.
 */
public class ConcatenationImpl extends OperationImpl implements Concatenation {

   /**
    * Used by factory in {@link ExpressionFactoryImpl}
    */
   protected ConcatenationImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return ExpressionPackage.Literals.CONCATENATION;
   }

   @Override
   public String getOperatorSymbol() {
      return "&";
   }

   @Override
   public Type getType() {
      return StandardTypes.getString();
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
      // An empty operand list is the only undefined case; a single operand already counts as
      // defined.
      return getOperands().size() > 0;
   }

   /**
    * Null operands are allowed in a Concatenation.
    */
   @Override
   public boolean allowsNullOperands() {
      return true;
   }

} // ConcatenationImpl
