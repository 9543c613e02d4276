package de.ixsaza.model.util;

import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.AbstractTyped;
import de.ixsaza.model.context.DataType;
import de.ixsaza.model.context.PrimitiveType;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.VRClass;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class TypeUtil {
	
	private TypeUtil() {
		
	}
	
	/**
	 * Returns a common base type for all given types.
	 * It may be the any type. In that case all given types do not have a common (inheritance) base or one of the given
	 * types is the any type itself.
	 * 
	 * @param typeds
	 * @return common base type or any type
	 */
	public static Type getCommonBaseType(List<? extends AbstractTyped> typeds) {		
		// Typeds without a type are left out, and duplicates collapse in the set; if every type is
		// null the result is the any type.
		Set<Type> types = new HashSet<Type>();
		for (AbstractTyped typed : typeds) {
			Type type = typed.getType();
			if (type != null) {
				types.add(type);
			}
		}
		return getCommonBaseType(types);
	}
	
	/**
	 * Returns a common base type for all given types.
	 * It may be the any type. In that case all given types do not have a common (inheritance) base or one of the given
	 * types is the any type itself.
	 * 
	 * @param types
	 * @return common base type or any type
	 */

	public static Type getCommonBaseType(Set<? extends Type> types) {
		// Empty input has no common base, so the any type is returned; a single type is its own
		// base.
		if (types.isEmpty()) {
			return StandardTypes.getAny();
		}
		if (types.size() == 1) {
			return types.iterator().next();
		}
		
		/*
		 * search the given types and their supertypes for the cheapest common base type
		 */
		Type best = null;
		int currentBestCost = Integer.MAX_VALUE;
		
		// Candidates are the given types plus, for classes, all their superclasses and interfaces;
		// a candidate must accept every given type.
		Collection<Type> candidates = new HashSet<Type>();
		for (Type type : types) {
			candidates.add(type);
			if (type instanceof VRClass) {
				candidates.addAll(((VRClass)type).getAllSuperclasses());
				candidates.addAll(((VRClass)type).getAllInterfaces());
			}
		}
		
		// Cost is the sum of inheritance distances from each type to the candidate, and the lowest
		// cost wins. Ties keep whichever candidate the hash set yields first.
		for (Type candidate : candidates) {
			int cost = 0;
			// With two types the any type starts at cost 2, so a specific common type at distance
			// one from each, also cost 2, wins the tie by coming first or is cheaper.
			if (StandardTypes.isAny(candidate)) {
				// penalize the any type so a more specific common type wins
				cost += types.size();
			}
			for (Type type : types) {
				if (!candidate.isAssignableFrom(type)) {
					candidate = null;
					break;
				}
				cost += type.getDistance(candidate);
			}
			if (candidate != null && cost < currentBestCost) {
				best = candidate;
				currentBestCost = cost;
			}
		}
		
		if (best != null) {
			return best;
		}
		return StandardTypes.getAny();
	}
	
	/**
	 * @param typeds
	 * @return true if all types are iterable
	 */
	public static boolean isAllIterable(List<? extends AbstractTyped> typeds) {
		// An empty list is rejected rather than answered true.
		if (typeds.isEmpty()) {
			throw new IllegalArgumentException();
		}
		for (AbstractTyped typed : typeds) {
			if (!typed.isIterable()) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * @param typeds
	 * @return true if all types are not iterable or map
	 */
	public static boolean isAllNotIterableOrMap(List<? extends AbstractTyped> typeds) {
		// An empty list is rejected here as well.
		if (typeds.isEmpty()) {
			throw new IllegalArgumentException();
		}
		for (AbstractTyped typed : typeds) {
			if (typed.isIterable() || typed.isMap()) {
				return false;
			}				
		}
		return true;
	}
	
	/**
	 * Every type must be a data type whose primitive type is in the allowed list; any other type
	 * fails. An empty list yields true.
	 */
	public static boolean isAllOfPrimitiveType(List<? extends AbstractTyped> typeds, List<? extends PrimitiveType> allowedTypes) {		
		for (AbstractTyped typed : typeds) {
			Type type = typed.getType();
			if (type instanceof DataType) {
				PrimitiveType pt = ((DataType)type).getPrimitiveType();
				if (!allowedTypes.contains(pt)) {
					return false;
				}
			} else {
				return false;
			}
		}
		return true;
	}
}
