/*
 * Names cost levels for converting between collection kinds. Each constant is an anonymous
 * instance that returns one fixed COST, and COST maps that level to the integer that
 * TypeConverterUtil adds to a type distance.
 */
package de.ixsaza.model.util.types.iterable;

public interface IIterableTypeConversion {

	// convenience constants
	public static final IIterableTypeConversion TRIVIAL_IDENDITY = new IIterableTypeConversion() {

		@Override
		public COST getCost() {
			return COST.NO_COST;
		}
	};
	public static final IIterableTypeConversion UP_CONVERSION_IDENDITY = new IIterableTypeConversion() {

		@Override
		public COST getCost() {
			return COST.UP_CONVERSION;
		}
	};
	public static final IIterableTypeConversion NORMAL_CONVERSION_IDENDITY =
			new IIterableTypeConversion() {

				@Override
				public COST getCost() {
					return COST.NORMAL_CONVERSION;
				}
			};

	public static final IIterableTypeConversion ANY_CONVERSION_IDENDITY =
			new IIterableTypeConversion() {

				@Override
				public COST getCost() {
					return COST.ANY_CONVERSION;
				}
			};

	public static final IIterableTypeConversion PRECISION_LOSS_IDENDITY =
			new IIterableTypeConversion() {

				@Override
				public COST getCost() {
					return COST.PRECISION_LOSS;
				}
			};

	COST getCost();

	/**
	 * PRECISION_LOSS is 1000, far above the other levels of 0 to 3, so a conversion that gains
	 * uniqueness costs much more than the small conversions.
	 */
	public enum COST {
		NO_COST(0), UP_CONVERSION(1), NORMAL_CONVERSION(2), ANY_CONVERSION(3), PRECISION_LOSS(
				1000);

		private final int cost;

		COST(int cost) {
			this.cost = cost;
		}

		public int cost() {
			return this.cost;
		}
	}
}
