/*
 * Builds identity conversions that carry an up-conversion cost. The factory sets the cost to the
 * UP_CONVERSION base cost plus the caller's extra amount. The nested class leaves the expression
 * text unchanged but reports itself as an up-conversion identity.
 */
package de.ixsaza.java.language.types.util;

import de.ixsaza.java.language.types.ConversionCost;
import de.ixsaza.java.language.types.IConversionCost;
import de.ixsaza.java.language.types.ITypeConversion;

public final class TypeCostUtil {

	private TypeCostUtil() {
		// Utility class
	}

	public static ITypeConversion createUpConversionIdentity(int additionalCosts) {
		// For example, an additionalCosts of 2 gives the base cost plus 2, and a negative value
		// gives less than the base.
		return (new UpConversionIdentity(new ConversionCost(ITypeConversion.COST_CLASS.UP_CONVERSION,
				ITypeConversion.COST_CLASS.UP_CONVERSION.getBaseCost() + additionalCosts)));
	}

	private static class UpConversionIdentity implements ITypeConversion {

		private final IConversionCost cost;

		protected UpConversionIdentity(IConversionCost cost) {
			// This check only runs when assertions are enabled; otherwise a cost of any class is
			// stored as is.
			assert (ITypeConversion.COST_CLASS.UP_CONVERSION.equals(cost.getCostClass()));
			this.cost = cost;
		}

		@Override
		public IConversionCost getCost() {
			return cost;
		}

		@Override
		public String applyTo(String patched) {
			return patched;
		}

		@Override
		public String toString() {
			return "UP_CONVERSION_IDENDITY";
		}

		@Override
		public boolean isTrivialIdentity() {
			// Returns false even though applyTo changes nothing, so callers can tell this costed
			// identity apart from a trivial one.
			return false;
		}

		@Override
		public boolean isUpConversionIdentity() {
			return true;
		}

	}
}
