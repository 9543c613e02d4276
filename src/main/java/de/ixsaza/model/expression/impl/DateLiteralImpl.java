package de.ixsaza.model.expression.impl;

import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.expression.DateLiteral;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.util.DateTimeParser;

import java.util.Date;

import org.eclipse.emf.ecore.EClass;

/**
 * Implements {@link DateLiteral}.
 */
public class DateLiteralImpl extends AlphanumericLiteralImpl implements DateLiteral {

   /**
    * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
    * 
    * @see #getValue()
    */
   protected static final Date VALUE_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
    * 
    * @see #getValue()
    */
   protected Date value = VALUE_EDEFAULT;

   /** True if the last source was parsed as a valid date. */
   private boolean valid;

   /**
    * Non-public Constructor.
    */
   protected DateLiteralImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return ExpressionPackage.Literals.DATE_LITERAL;
   }

   /**
    * Also parses the source into the date value. See also {@link #getValue()}
    */
   @Override
   public void setSource(String newSource) {
      // The source is stored first, then parsed; value and valid always reflect the most recent
      // source, including when that source is invalid.
      super.setSource(newSource);
      DateTimeParser parser = new DateTimeParser();
      parser.parseDate(newSource);
      // Not a settable feature: value is derived only from the source, so there is no eSet or
      // eUnset case for it.
      value = parser.getDate();
      // The valid flag is not an EMF feature, so changes to it send no notification.
      valid = parser.isValid();
   }

   @Override
   public boolean isValid() {
      return valid;
   }

   @Override
   public Date getValue() {
      return value;
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case ExpressionPackage.DATE_LITERAL__VALUE:
            return getValue();
         default:
            return super.eGet(featureID, resolve, coreType);
      }
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case ExpressionPackage.DATE_LITERAL__VALUE:
            // With a null default this reduces to value != null, so an unparseable source counts
            // as unset when the parser yields no date.
            return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
         default:
            return super.eIsSet(featureID);
      }
   }

   @Override
   public String toString() {
      if (eIsProxy())
         return super.toString();

      StringBuilder result = new StringBuilder(super.toString());
      result.append(" (value: "); //$NON-NLS-1$
      result.append(value);
      result.append(')');
      return result.toString();
   }

   @Override
   public Type getType() {
      return StandardTypes.getDate();
   }

} // DateLiteralImpl
