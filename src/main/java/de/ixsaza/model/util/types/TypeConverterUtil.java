/*
 * Decides whether a typed element converts to a target typed element, and at what cost. A cost of
 * -1 means the conversion is impossible. Otherwise the cost is the type distance, or for maps the
 * larger of the value and key distances, plus a penalty taken from IIterableTypeConversion when
 * the collection kind changes between collection, list and set. Missing types are compared as the
 * standard Any type.
 */
package de.ixsaza.model.util.types;

import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.AbstractTyped;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.expression.NullLiteral;
import de.ixsaza.model.util.types.iterable.IIterableTypeConversion;

public final class TypeConverterUtil {
	
	private TypeConverterUtil() {}

	/**
	 * A missing type on either side never matches.
	 */
	public static boolean matchType(Type from, Type to) {
		// null check
		if (from == null || to == null) {
			return false;
		}
		// match check
		if (to.isAssignableFrom(from)) {
			return true;
		}
		return false;
	}

	/**
	 * The cost is the type distance reported by from when to can accept it, and -1 when it cannot.
	 */
	public static int getCost(Type from, Type to) {
		if (to.isAssignableFrom(from)) {
			return from.getDistance(to);
		} else {
			return -1;
		}
	}

	public static int getCost(AbstractTyped from, AbstractTyped to) {
		// first: check for list/map compatibility
		if (isNotAssignableListOrMap(from, to)) {
			return -1;
		}
		// then: check for type compatibility
		Type type1 = getNullSafeType(from.getType());
		Type type2 = getNullSafeType(to.getType());
		int cost = getCost(type1, type2);
		if (cost == -1) {
			return -1;
		} else {
			assert cost >= 0 : "Expecting costs to be non-negative, but was " + cost;
		}
		// if from is map then also check key type
		if (from.isMap()) {
			Type keyType1 = getNullSafeType(from.getKeyType());
			Type keyType2 = getNullSafeType(to.getKeyType());
			int costKey = getCost(keyType1, keyType2);
			if (costKey == -1) {
				return -1;
			} else {
				assert costKey >= 0 : "Expecting costs to be non-negative, but was " + costKey;
				cost = Math.max(cost, costKey);
			}
		}
		// finally: check for OrderedType and UniqueType
		cost = cost + adjustConversionCosts(from, to);
		return cost;
	}

	/*
	 * Checks whether the iterable/map kinds of both typed elements differ
	 */
	private static boolean isNotAssignableListOrMap(AbstractTyped from, AbstractTyped to) {
	  /*
	   * null literals are not considered for List/Map check, i.e. whether the target type is a Map or List
	   * Otherwise null cant't be casted to list/map types.
	   */
    boolean fromIsNotNull = !(from instanceof NullLiteral);
		return fromIsNotNull && (from.isIterable() != to.isIterable() || from.isMap() != to.isMap());
	}

	/**
	 * An untyped element is treated as Any, so it is compared by Any's assignability and distance.
	 */
	private static Type getNullSafeType(Type t) {
		return (t != null ? t : StandardTypes.getAny());
	}
	
	/**
	 * Only iterable sources that are not maps fall into one of the three kinds, so maps and plain
	 * values get no extra cost.
	 */
	private static int adjustConversionCosts(AbstractTyped from, AbstractTyped to) {
		if (from.isIterable()) {
			// first check ModelCollections

			if (isModelCollection(from))
				return handleModelCollection(to);

			else if (isModelList(from))
				return handleModelList(to);

			else if (isModelSet(from))
				return handleModelSet(to);
		}
		return 0;
	}

	private static boolean isModelCollection(AbstractTyped typed) {
		return !typed.isOrdered() && !typed.isUnique() && typed.isIterable() &&
				!typed.isMap();
	}

	private static boolean isModelList(AbstractTyped typed) {
		return typed.isOrdered() && !typed.isUnique() && typed.isIterable() &&
				!typed.isMap();
	}

	private static boolean isModelSet(AbstractTyped typed) {
		return !typed.isOrdered() && typed.isUnique() && typed.isIterable() &&
				!typed.isMap();
	}

	/**
	 * An unordered, non-unique collection passed to a set costs 1000, passed to a list costs 2,
	 * and passed to the same kind costs 0.
	 */
	private static int handleModelCollection(AbstractTyped to) {
		if (isModelSet(to))
			return IIterableTypeConversion.PRECISION_LOSS_IDENDITY.getCost()
					.cost();
		if (isModelList(to))
			return IIterableTypeConversion.NORMAL_CONVERSION_IDENDITY.getCost()
					.cost();
		return 0;
	}

	/**
	 * A list passed to a set costs 1000, and passed to a plain collection costs 1.
	 */
	private static int handleModelList(AbstractTyped to) {
		if (isModelSet(to))
			return IIterableTypeConversion.PRECISION_LOSS_IDENDITY.getCost()
					.cost();
		if (isModelCollection(to))
			return IIterableTypeConversion.UP_CONVERSION_IDENDITY.getCost()
					.cost();
		return 0;
	}

	/**
	 * A set passed to a list costs 2, and passed to a plain collection costs 1.
	 */
	private static int handleModelSet(AbstractTyped to) {
		if (isModelList(to))
			return IIterableTypeConversion.NORMAL_CONVERSION_IDENDITY.getCost()
					.cost();
		if (isModelCollection(to))
			return IIterableTypeConversion.UP_CONVERSION_IDENDITY.getCost()
					.cost();
		return 0;
	}
}
