package de.ixsaza.runtime.vrinternal.functions;

import de.ixsaza.runtime.vrinternal.code.VRList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Operations on collections that generated code calls for the operators "+", "-", "in" and the
 * intersection. A null collection counts as an empty one; the operands are never changed.
 */
public final class CollectionFunctions {

	private CollectionFunctions() {
	}

	/**
	 * Returns a new list with the elements of the first list followed by those of the second.
	 */
	public static <T> List<T> add(List<? extends T> first, List<? extends T> second) {
		List<T> result = new VRList<>();
		result.addAll(nullToEmpty(first));
		result.addAll(nullToEmpty(second));
		return result;
	}

	/**
	 * Returns the union of both sets, keeping the order of the elements.
	 */
	public static <T> Set<T> add(Set<? extends T> first, Set<? extends T> second) {
		// LinkedHashSet keeps insertion order, so elements of first come first and a duplicate
		// from second keeps its earlier place.
		Set<T> result = new LinkedHashSet<>(nullToEmpty(first));
		result.addAll(nullToEmpty(second));
		return result;
	}

	/**
	 * The overload is chosen by the static argument types. Two sets typed as Collection land here,
	 * and the ArrayList keeps their duplicates.
	 */
	public static <T> Collection<T> add(Collection<? extends T> first, Collection<? extends T> second) {
		Collection<T> result = new ArrayList<>(nullToEmpty(first));
		result.addAll(nullToEmpty(second));
		return result;
	}

	/**
	 * Returns a new list with the elements of the first list that are not in the second one.
	 */
	public static <T> List<T> subtract(List<? extends T> first, List<?> second) {
		List<T> result = new VRList<>();
		result.addAll(nullToEmpty(first));
		// removeAll drops every occurrence, so [a, b, a] minus [a] gives [b].
		result.removeAll(nullToEmpty(second));
		return result;
	}

	public static <T> Set<T> subtract(Set<? extends T> first, Set<?> second) {
		Set<T> result = new LinkedHashSet<>(nullToEmpty(first));
		result.removeAll(nullToEmpty(second));
		return result;
	}

	public static <T> Collection<T> subtract(Collection<? extends T> first, Collection<?> second) {
		Collection<T> result = new ArrayList<>(nullToEmpty(first));
		result.removeAll(nullToEmpty(second));
		return result;
	}

	/**
	 * Returns the elements of the first set that are also in the second one.
	 */
	public static <T> Set<T> intersection(Set<? extends T> first, Set<?> second) {
		Set<T> result = new LinkedHashSet<>(nullToEmpty(first));
		// The order of the result follows the first set.
		result.retainAll(nullToEmpty(second));
		return result;
	}

	public static boolean in(Object value, Collection<?> values) {
		// contains uses equals, so Integer 1 is not found among Long 1L values. A null value
		// matches a null element.
		return nullToEmpty(values).contains(value);
	}

	public static boolean in(Object value, Object[] values) {
		// A null array gives false, even for a null value.
		return values != null && in(value, Arrays.asList(values));
	}

	public static boolean in(int value, int[] values) {
		if (values != null) {
			for (int v : values) {
				if (v == value) {
					return true;
				}
			}
		}
		return false;
	}

	public static boolean in(long value, long[] values) {
		if (values != null) {
			for (long v : values) {
				if (v == value) {
					return true;
				}
			}
		}
		return false;
	}

	public static boolean in(short value, short[] values) {
		if (values != null) {
			for (short v : values) {
				if (v == value) {
					return true;
				}
			}
		}
		return false;
	}

	public static boolean in(byte value, byte[] values) {
		if (values != null) {
			for (byte v : values) {
				if (v == value) {
					return true;
				}
			}
		}
		return false;
	}

	public static boolean in(double value, double[] values) {
		if (values != null) {
			for (double v : values) {
				// Using == means NaN is never found, and 0.0 and -0.0 count as equal.
				if (v == value) {
					return true;
				}
			}
		}
		return false;
	}

	public static boolean in(float value, float[] values) {
		if (values != null) {
			for (float v : values) {
				// The same NaN and signed-zero rules as the double overload apply.
				if (v == value) {
					return true;
				}
			}
		}
		return false;
	}

	public static boolean in(char value, char[] values) {
		if (values != null) {
			for (char v : values) {
				if (v == value) {
					return true;
				}
			}
		}
		return false;
	}

	public static boolean in(boolean value, boolean[] values) {
		if (values != null) {
			for (boolean v : values) {
				if (v == value) {
					return true;
				}
			}
		}
		return false;
	}

	private static <T> Collection<T> nullToEmpty(Collection<T> collection) {
		return collection == null ? Collections.emptyList() : collection;
	}
}
