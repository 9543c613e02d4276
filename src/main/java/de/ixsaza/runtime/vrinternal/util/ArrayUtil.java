package de.ixsaza.runtime.vrinternal.util;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Utility class for array operations.
 * It helps to remove elements from an array, subtract an array from another, ...
 * As array parameters null is allowed, too.
 *
 */
public final class ArrayUtil {
	/**
	 * Static utility class; it is not meant to be instantiated.
	 */
	private ArrayUtil() {
	}

	/**
	 * We use the below values refer to the number of elements above which we
	 * either use hash or binary search. Below this limit we go for a simple
	 * bubble approach.
	 */
	private static final int OBJECT_HASH_LIMIT = 200;
	/**
	 * Above this many entries in toRemove, the Object removeAll tries a sorted copy with binary
	 * search first. It must stay above OBJECT_HASH_LIMIT, or the hash path is skipped.
	 */
	private static final int OBJECT_BINARYSEARCH_LIMIT = 500;
	/**
	 * Above this many entries, the primitive removeAll and subtract, and the Object subtract, use
	 * a sorted clone with binary search.
	 */
	private static final int BINARYSEARCH_LIMIT = 500;

	/**
	 * This is the rule we use for boolean arrays.
	 *
	 * @param val
	 *            - value of first array
	 * @param forValT
	 *            - false -> keep val, true -> forget val (if val is true)
	 * @param forValF
	 *            - false -> keep val, true -> forget val (if val is false)
	 * @return true in case keep val is decided
	 */
	private static boolean keepBoolean(boolean val, boolean forValT,
			boolean forValF) {
		// Truth table: a true value is kept unless true is in toRemove (forValT), and a false
		// value is kept unless false is in toRemove (forValF).
		return (val && !forValT) || (!val && !forValF);
	}

	/**
	 * Remove boolean elements with same values from array. Returns array which
	 * doesn't contain any of the elements in toRemove.
	 *
	 * @param array
	 *            - array to do remove on
	 * @param toRemove
	 *            - should the element occur in result, it is removed from
	 *            array. It is treated as a Set, duplicate entries don't have
	 *            any meaning.
	 * @return a new array without the elements of toRemove. If either array
	 *         or toRemove is null returns array.
	 */
	public static boolean[] removeAll(boolean[] array, boolean[] toRemove) {
		// A null in either argument returns array itself rather than a copy, so the caller may get
		// back the same reference.
		if (array == null || toRemove == null) {
			return array;
		}
		// since we only search in toRemove and either insert or don't insert an
		// element it is enough to look for the values of toRemove, instead of a
		// costly binary search.
		boolean forValT = false;
		boolean forValF = false;
		for (int i = 0; i < toRemove.length; i++) {
			if (toRemove[i]) {
				forValT = true;
			} else {
				forValF = true;
			}
			// small performance trick, to avoid continuing searching
			if (forValT && forValF) {
				// Once both true and false appear in toRemove, no element can survive, so an empty
				// array is returned at once without scanning array.
				return new boolean[0];
			}
		}
		// The buffer is sized for the worst case where nothing is removed. Only the first j slots
		// are copied into the returned array, so the result is always a new array even when
		// nothing was removed.
		boolean[] result = new boolean[array.length];
		int j = 0;
		for (int i = 0; i < array.length; i++) {
			if (keepBoolean(array[i], forValT, forValF)) {
				result[j++] = array[i];
			}
		}
		boolean[] ret = new boolean[j];
		System.arraycopy(result, 0, ret, 0, j);
		return ret;
	}

	/**
	 * Remove byte elements with same values from array. Returns array which
	 * doesn't contain any of the elements in toRemove.
	 *
	 * @param array
	 *            - array to do remove on
	 * @param toRemove
	 *            - should the element occur in result, it is removed from
	 *            array. It is treated as a Set, duplicate entries don't have
	 *            any meaning.
	 * @return a new array without the elements of toRemove. If either array
	 *         or toRemove is null returns array.
	 */
	public static byte[] removeAll(byte[] array, byte[] toRemove) {
		if (array == null || toRemove == null) {
			return array;
		}
		// since the range of toRemove can be smaller than the range of array
		// and small arrays (most frequent case) operate faster on a linear
		// basis, and toRemove is complicated (and possibly slow) to sort, we
		// don't remove fast by using binary search. A simple linear search is
		// ok.
		byte[] result = new byte[array.length];
		int j = 0;
		// Linear scan over toRemove for every element of array, at most array.length *
		// toRemove.length comparisons. Order in array is kept.
		for (int i = 0; i < array.length; i++) {
			boolean found = false;
			for (int k = 0; k < toRemove.length; k++) {
				if (toRemove[k] == array[i]) {
					found = true;
					break;
				}
			}
			if (!found) {
				result[j++] = array[i];
			}
		}
		byte[] ret = new byte[j];
		System.arraycopy(result, 0, ret, 0, j);
		return ret;
	}

	/**
	 * Based on the sorted char array toRemove an element val of array is
	 * removed if Arrays.binarySearch(toRemove,val) >= 0
	 * 
	 * @param array
	 *            - array to do remove on
	 * @param toRemove
	 *            - should the element occur in result, it is removed from
	 *            array. It is treated as a Set, duplicate entries don't have
	 *            any meaning.
	 * @return a new array without the elements of toRemove.
	 */
	private static char[] removeAllBinarySearchCopyTwice(char[] array,
			char[] toRemove) {
		// Sorting a clone keeps the caller's toRemove in its original order.
		char[] myToRemove = toRemove.clone();
		Arrays.sort(myToRemove);
		char[] result = new char[array.length];
		int j = 0;
		for (int i = 0; i < array.length; i++) {
			// Arrays.binarySearch needs the sorted copy; a negative result means the value is
			// absent and the element is kept.
			if (Arrays.binarySearch(myToRemove, array[i]) < 0) {
				result[j++] = array[i];
			}
		}
		char[] ret = new char[j];
		System.arraycopy(result, 0, ret, 0, j);
		return ret;
	}

	/**
	 * Remove char elements with same values from array. Returns array which
	 * doesn't contain any of the elements in toRemove.
	 * 
	 * @param array
	 *            - array to do remove on
	 * @param toRemove
	 *            - should the element occur in result, it is removed from
	 *            array. It is treated as a Set, duplicate entries don't have
	 *            any meaning.
	 * @return a new array without the elements of toRemove.
	 */
	private static char[] removeAllBubbleCopyTwice(char[] array, char[] toRemove) {
		char[] result = new char[array.length];
		int j = 0;
		for (int i = 0; i < array.length; i++) {
			boolean found = false;
			for (int k = 0; k < toRemove.length; k++) {
				if (toRemove[k] == array[i]) {
					found = true;
					break;
				}
			}
			if (!found) {
				result[j++] = array[i];
			}
		}
		char[] ret = new char[j];
		System.arraycopy(result, 0, ret, 0, j);
		return ret;
	}

	/**
	 * Remove char elements with same values from array. Returns array which
	 * doesn't contain any of the elements in toRemove.
	 * 
	 * @param array
	 *            - array to do remove on
	 * @param toRemove
	 *            - should the element occur in result, it is removed from
	 *            array. It is treated as a Set, duplicate entries don't have
	 *            any meaning.
	 * @return a new array without the elements of toRemove. If either array
	 *         or toRemove is null returns array.
	 */
	public static char[] removeAll(char[] array, char[] toRemove) {
		if (array == null || toRemove == null) {
			return array;
		}
		// above BINARYSEARCH_LIMIT elements in toRemove a sorted copy with
		// binary search is used, otherwise a linear search.
		if (toRemove.length > BINARYSEARCH_LIMIT) {
			return removeAllBinarySearchCopyTwice(array, toRemove);
		} else {
			return removeAllBubbleCopyTwice(array, toRemove);
		}
	}

	/**
	 * Based on the sorted short array toRemove an element val of array is
	 * removed if Arrays.binarySearch(toRemove,val) >= 0
	 * 
	 * @param array
	 *            - array to do remove on
	 * @param toRemove
	 *            - should the element occur in result, it is removed from
	 *            array. It is treated as a Set, duplicate entries don't have
	 *            any meaning.
	 * @return a new array without the elements of toRemove.
	 */
	private static short[] removeAllBinarySearchCopyTwice(short[] array,
			short[] toRemove) {
		short[] myToRemove = toRemove.clone();
		Arrays.sort(myToRemove);
		short[] result = new short[array.length];
		int j = 0;
		for (int i = 0; i < array.length; i++) {
			if (Arrays.binarySearch(myToRemove, array[i]) < 0) {
				result[j++] = array[i];
			}
		}
		short[] ret = new short[j];
		System.arraycopy(result, 0, ret, 0, j);
		return ret;
	}

	/**
	 * Remove short elements with same values from array. Returns array which
	 * doesn't contain any of the elements in toRemove.
	 * 
	 * @param array
	 *            - array to do remove on
	 * @param toRemove
	 *            - should the element occur in result, it is removed from
	 *            array. It is treated as a Set, duplicate entries don't have
	 *            any meaning.
	 * @return a new array without the elements of toRemove.
	 */
	private static short[] removeAllBubbleCopyTwice(short[] array,
			short[] toRemove) {
		short[] result = new short[array.length];
		int j = 0;
		for (int i = 0; i < array.length; i++) {
			boolean found = false;
			for (int k = 0; k < toRemove.length; k++) {
				if (toRemove[k] == array[i]) {
					found = true;
					break;
				}
			}
			if (!found) {
				result[j++] = array[i];
			}
		}
		short[] ret = new short[j];
		System.arraycopy(result, 0, ret, 0, j);
		return ret;
	}

	/**
	 * Remove short elements with same values from array. Returns array which
	 * doesn't contain any of the elements in toRemove.
	 * 
	 * @param array
	 *            - array to do remove on
	 * @param toRemove
	 *            - should the element occur in result, it is removed from
	 *            array. It is treated as a Set, duplicate entries don't have
	 *            any meaning.
	 * @return a new array without the elements of toRemove. If either array
	 *         or toRemove is null returns array.
	 */
	public static short[] removeAll(short[] array, short[] toRemove) {
		if (array == null || toRemove == null) {
			return array;
		}
		// Same limit switch as for char arrays: above BINARYSEARCH_LIMIT entries in toRemove, a
		// sorted copy with binary search is used.
		if (toRemove.length > BINARYSEARCH_LIMIT) {
			return removeAllBinarySearchCopyTwice(array, toRemove);
		} else {
			return removeAllBubbleCopyTwice(array, toRemove);
		}
	}

	/**
	 * Based on the sorted int array toRemove an element val of array is removed
	 * if Arrays.binarySearch(toRemove,val) >= 0
	 * 
	 * @param array
	 *            - array to do remove on
	 * @param toRemove
	 *            - should the element occur in result, it is removed from
	 *            array. It is treated as a Set, duplicate entries don't have
	 *            any meaning.
	 * @return a new array without the elements of toRemove.
	 */
	private static int[] removeAllBinarySearchCopyTwice(int[] array,
			int[] toRemove) {
		int[] myToRemove = toRemove.clone();
		Arrays.sort(myToRemove);
		int[] result = new int[array.length];
		int j = 0;
		for (int i = 0; i < array.length; i++) {
			if (Arrays.binarySearch(myToRemove, array[i]) < 0) {
				result[j++] = array[i];
			}
		}
		int[] ret = new int[j];
		System.arraycopy(result, 0, ret, 0, j);
		return ret;
	}

	/**
	 * Remove int elements with same values from array. Returns array which
	 * doesn't contain any of the elements in toRemove.
	 * 
	 * @param array
	 *            - array to do remove on
	 * @param toRemove
	 *            - should the element occur in result, it is removed from
	 *            array. It is treated as a Set, duplicate entries don't have
	 *            any meaning.
	 * @return a new array without the elements of toRemove.
	 */
	private static int[] removeAllBubbleCopyTwice(int[] array, int[] toRemove) {
		int[] result = new int[array.length];
		int j = 0;
		for (int i = 0; i < array.length; i++) {
			boolean found = false;
			for (int k = 0; k < toRemove.length; k++) {
				if (toRemove[k] == array[i]) {
					found = true;
					break;
				}
			}
			if (!found) {
				result[j++] = array[i];
			}
		}
		int[] ret = new int[j];
		System.arraycopy(result, 0, ret, 0, j);
		return ret;
	}

	/**
	 * Remove int elements with same values from array. Returns array which
	 * doesn't contain any of the elements in toRemove.
	 * 
	 * @param array
	 *            - array to do remove on
	 * @param toRemove
	 *            - should the element occur in result, it is removed from
	 *            array. It is treated as a Set, duplicate entries don't have
	 *            any meaning.
	 * @return a new array without the elements of toRemove. If either array
	 *         or toRemove is null returns array.
	 */
	public static int[] removeAll(int[] array, int[] toRemove) {
		if (array == null || toRemove == null) {
			return array;
		}
		if (toRemove.length > BINARYSEARCH_LIMIT) {
			return removeAllBinarySearchCopyTwice(array, toRemove);
		} else {
			return removeAllBubbleCopyTwice(array, toRemove);
		}
	}

	/**
	 * Based on the sorted long array toRemove an element val of array is
	 * removed if Arrays.binarySearch(toRemove,val) >= 0
	 * 
	 * @param array
	 *            - array to do remove on
	 * @param toRemove
	 *            - should the element occur in result, it is removed from
	 *            array. It is treated as a Set, duplicate entries don't have
	 *            any meaning.
	 * @return a new array without the elements of toRemove.
	 */
	private static long[] removeAllBinarySearchCopyTwice(long[] array,
			long[] toRemove) {
		long[] myToRemove = toRemove.clone();
		Arrays.sort(myToRemove);
		long[] result = new long[array.length];
		int j = 0;
		for (int i = 0; i < array.length; i++) {
			if (Arrays.binarySearch(myToRemove, array[i]) < 0) {
				result[j++] = array[i];
			}
		}
		long[] ret = new long[j];
		System.arraycopy(result, 0, ret, 0, j);
		return ret;
	}

	/**
	 * Remove long elements with same values from array. Returns array which
	 * doesn't contain any of the elements in toRemove.
	 * 
	 * @param array
	 *            - array to do remove on
	 * @param toRemove
	 *            - should the element occur in result, it is removed from
	 *            array. It is treated as a Set, duplicate entries don't have
	 *            any meaning.
	 * @return a new array without the elements of toRemove.
	 */
	private static long[] removeAllBubbleCopyTwice(long[] array,
			long[] toRemove) {
		long[] result = new long[array.length];
		int j = 0;
		for (int i = 0; i < array.length; i++) {
			boolean found = false;
			for (int k = 0; k < toRemove.length; k++) {
				if (toRemove[k] == array[i]) {
					found = true;
					break;
				}
			}
			if (!found) {
				result[j++] = array[i];
			}
		}
		long[] ret = new long[j];
		System.arraycopy(result, 0, ret, 0, j);
		return ret;
	}

	/**
	 * Remove long elements with same values from array. Returns array which
	 * doesn't contain any of the elements in toRemove.
	 * 
	 * @param array
	 *            - array to do remove on
	 * @param toRemove
	 *            - should the element occur in result, it is removed from
	 *            array. It is treated as a Set, duplicate entries don't have
	 *            any meaning.
	 * @return a new array without the elements of toRemove. If either array
	 *         or toRemove is null returns array.
	 */
	public static long[] removeAll(long[] array, long[] toRemove) {
		if (array == null || toRemove == null) {
			return array;
		}
		if (toRemove.length > BINARYSEARCH_LIMIT) {
			return removeAllBinarySearchCopyTwice(array, toRemove);
		} else {
			return removeAllBubbleCopyTwice(array, toRemove);
		}
	}

	/**
	 * Based on the sorted float array toRemove an element val of array is
	 * removed if Arrays.binarySearch(toRemove,val) >= 0
	 *
	 * @param array
	 *            - array to do remove on
	 * @param toRemove
	 *            - should the element occur in result, it is removed from
	 *            array. It is treated as a Set, duplicate entries don't have
	 *            any meaning.
	 * @return a new array without the elements of toRemove.
	 */
	private static float[] removeAllBinarySearchCopyTwice(float[] array,
			float[] toRemove) {
		float[] myToRemove = toRemove.clone();
		Arrays.sort(myToRemove);
		float[] result = new float[array.length];
		int j = 0;
		for (int i = 0; i < array.length; i++) {
			// For floats the two paths can differ. Arrays.binarySearch compares like
			// Float.compare, so NaN matches NaN and -0.0f does not match 0.0f. The linear path
			// uses ==, where NaN never matches and -0.0f equals 0.0f.
			if (Arrays.binarySearch(myToRemove, array[i]) < 0) {
				result[j++] = array[i];
			}
		}
		float[] ret = new float[j];
		System.arraycopy(result, 0, ret, 0, j);
		return ret;
	}

	/**
	 * Remove float elements with same values from array. Returns array which
	 * doesn't contain any of the elements in toRemove.
	 * 
	 * @param array
	 *            - array to do remove on
	 * @param toRemove
	 *            - should the element occur in result, it is removed from
	 *            array. It is treated as a Set, duplicate entries don't have
	 *            any meaning.
	 * @return a new array without the elements of toRemove.
	 */
	private static float[] removeAllBubbleCopyTwice(float[] array,
			float[] toRemove) {
		float[] result = new float[array.length];
		int j = 0;
		for (int i = 0; i < array.length; i++) {
			boolean found = false;
			for (int k = 0; k < toRemove.length; k++) {
				// With ==, a NaN in array is never removed, and 0.0f and -0.0f remove each other.
				if (toRemove[k] == array[i]) {
					found = true;
					break;
				}
			}
			if (!found) {
				result[j++] = array[i];
			}
		}
		float[] ret = new float[j];
		System.arraycopy(result, 0, ret, 0, j);
		return ret;
	}

	/**
	 * Remove float elements with same values from array. Returns array which
	 * doesn't contain any of the elements in toRemove.
	 * 
	 * @param array
	 *            - array to do remove on
	 * @param toRemove
	 *            - should the element occur in result, it is removed from
	 *            array. It is treated as a Set, duplicate entries don't have
	 *            any meaning.
	 * @return a new array without the elements of toRemove. If either array
	 *         or toRemove is null returns array.
	 */
	public static float[] removeAll(float[] array, float[] toRemove) {
		if (array == null || toRemove == null) {
			return array;
		}
		if (toRemove.length > BINARYSEARCH_LIMIT) {
			return removeAllBinarySearchCopyTwice(array, toRemove);
		} else {
			return removeAllBubbleCopyTwice(array, toRemove);
		}
	}

	/**
	 * Based on the sorted double array toRemove an element val of array is
	 * removed if Arrays.binarySearch(toRemove,val) >= 0
	 *
	 * @param array
	 *            - array to do remove on
	 * @param toRemove
	 *            - should the element occur in result, it is removed from
	 *            array. It is treated as a Set, duplicate entries don't have
	 *            any meaning.
	 * @return a new array without the elements of toRemove.
	 */
	private static double[] removeAllBinarySearchCopyTwice(double[] array,
			double[] toRemove) {
		double[] myToRemove = toRemove.clone();
		Arrays.sort(myToRemove);
		double[] result = new double[array.length];
		int j = 0;
		for (int i = 0; i < array.length; i++) {
			// For doubles, Arrays.binarySearch compares like Double.compare: NaN is found and -0.0
			// differs from 0.0. The linear path below uses == and behaves the other way round.
			if (Arrays.binarySearch(myToRemove, array[i]) < 0) {
				result[j++] = array[i];
			}
		}
		double[] ret = new double[j];
		System.arraycopy(result, 0, ret, 0, j);
		return ret;
	}

	/**
	 * Remove double elements with same values from array. Returns array which
	 * doesn't contain any of the elements in toRemove.
	 * 
	 * @param array
	 *            - array to do remove on
	 * @param toRemove
	 *            - should the element occur in result, it is removed from
	 *            array. It is treated as a Set, duplicate entries don't have
	 *            any meaning.
	 * @return a new array without the elements of toRemove.
	 */
	private static double[] removeAllBubbleCopyTwice(double[] array,
			double[] toRemove) {
		double[] result = new double[array.length];
		int j = 0;
		for (int i = 0; i < array.length; i++) {
			boolean found = false;
			for (int k = 0; k < toRemove.length; k++) {
				// == on doubles never matches NaN and treats 0.0 and -0.0 as equal.
				if (toRemove[k] == array[i]) {
					found = true;
					break;
				}
			}
			if (!found) {
				result[j++] = array[i];
			}
		}
		double[] ret = new double[j];
		System.arraycopy(result, 0, ret, 0, j);
		return ret;
	}

	/**
	 * Remove double elements with same values from array. Returns array which
	 * doesn't contain any of the elements in toRemove.
	 * 
	 * @param array
	 *            - array to do remove on
	 * @param toRemove
	 *            - should the element occur in result, it is removed from
	 *            array. It is treated as a Set, duplicate entries don't have
	 *            any meaning.
	 * @return a new array without the elements of toRemove. If either array
	 *         or toRemove is null returns array.
	 */
	public static double[] removeAll(double[] array, double[] toRemove) {
		if (array == null || toRemove == null) {
			return array;
		}
		if (toRemove.length > BINARYSEARCH_LIMIT) {
			return removeAllBinarySearchCopyTwice(array, toRemove);
		} else {
			return removeAllBubbleCopyTwice(array, toRemove);
		}
	}

	/**
	 * Based on the sorted Object array toRemove an element val of array is
	 * removed if Arrays.binarySearch(toRemove,val) >= 0
	 *
	 * @param array
	 *            - array to do remove on
	 * @param toRemove
	 *            - should the element occur in result, it is removed from
	 *            array. It is treated as a Set, duplicate entries don't have
	 *            any meaning.
	 * @return a new array of the component type of array without the elements
	 *         of toRemove.
	 */
	private static Object[] removeAllBinarySearchCopyTwice(Object[] array,
			Object[] toRemove) {
		// Sorting a clone leaves the caller's toRemove untouched. Arrays.sort and binarySearch
		// compare through Comparable, so a value is removed when compareTo reports it equal, which
		// may differ from equals.
		Object[] myToRemove = toRemove.clone();
		Arrays.sort(myToRemove);
		Object[] result = new Object[array.length];
		int j = 0;
		for (int i = 0; i < array.length; i++) {
			if (Arrays.binarySearch(myToRemove, array[i]) < 0) {
				result[j++] = array[i];
			}
		}
		// The result keeps the runtime component type of array through Array.newInstance, so a
		// String[] input comes back as a String[] and the cast to Object[] always succeeds, while
		// the temporary buffer stays a plain Object[].
		Object ret = Array.newInstance(array.getClass().getComponentType(), j);
		System.arraycopy(result, 0, ret, 0, j);
		return (Object[]) ret;
	}

	/**
	 * Remove Object elements with same values from array. Returns array which
	 * doesn't contain any of the elements in toRemove. This uses a HashSet of
	 * toRemove to speed up the process.
	 *
	 * @param array
	 *            - array to do remove on
	 * @param toRemove
	 *            - should the element occur in result, it is removed from
	 *            array. It is treated as a Set, duplicate entries don't have
	 *            any meaning.
	 * @return a new array of the component type of array without the elements
	 *         of toRemove.
	 */
	private static Object[] removeAllHashsetCopyTwice(Object[] array,
			Object[] toRemove) {
		// The HashSet relies on equals and hashCode of the elements. It accepts null, so a null in
		// toRemove removes every null in array. Duplicates in toRemove collapse here, which
		// matches the set meaning of removeAll.
		Set<Object> toRemoveSet = new HashSet<Object>(Arrays.asList(toRemove));
		int resultCount = 0;
		Object[] result = new Object[array.length];
		for (int i = 0; i < array.length; i++) {
			if (!toRemoveSet.contains(array[i]))
				result[resultCount++] = array[i];
		}
		Object ret = Array.newInstance(array.getClass().getComponentType(),
				resultCount);
		System.arraycopy(result, 0, ret, 0, resultCount);
		return (Object[]) ret;
	}

	/**
	 * Remove Object elements with same values from array. Returns array which
	 * doesn't contain any of the elements in toRemove.
	 *
	 * @param array
	 *            - array to do remove on
	 * @param toRemove
	 *            - should the element occur in result, it is removed from
	 *            array. It is treated as a Set, duplicate entries don't have
	 *            any meaning.
	 * @return a new array of the component type of array without the elements
	 *         of toRemove.
	 */
	private static Object[] removeAllBubbleCopyTwice(Object[] array,
			Object[] toRemove) {
		Object[] result = new Object[array.length];
		int j = 0;
		for (int i = 0; i < array.length; i++) {
			boolean found = false;
			for (int k = 0; k < toRemove.length; k++) {
				// Nulls are matched explicitly because toRemove[k].equals cannot be called on
				// null. A non-null entry is compared with its own equals, so a null in array is
				// only removed by a null in toRemove.
				if ((toRemove[k] == null && array[i] == null)
						|| (toRemove[k] != null && toRemove[k]
								.equals(array[i]))) {
					found = true;
					break;
				}
			}
			if (!found) {
				result[j++] = array[i];
			}
		}
		Object ret = Array.newInstance(array.getClass().getComponentType(), j);
		System.arraycopy(result, 0, ret, 0, j);
		return (Object[]) ret;
	}

	/**
	 * Remove Object elements with same values from array. Returns array which
	 * doesn't contain any of the elements in toRemove.
	 *
	 * @param array
	 *            - array to do remove on
	 * @param toRemove
	 *            - should the element occur in result, it is removed from
	 *            array. It is treated as a Set, duplicate entries don't have
	 *            any meaning.
	 * @return a new array without the elements of toRemove. If either array
	 *         or toRemove is null returns array.
	 */
	public static Object[] removeAll(Object[] array, Object[] toRemove) {
		if (array == null || toRemove == null) {
			return array;
		}
		// The binary search path is only taken above OBJECT_BINARYSEARCH_LIMIT and only if every
		// element of array and toRemove is Comparable. Otherwise the hash path is used above OBJECT_HASH_LIMIT,
		// and the linear path below it.
		if (toRemove.length > OBJECT_BINARYSEARCH_LIMIT) {
			// Binary search works only when elements are comparable
			boolean doBinarySearch = true;
			for (int x = 0; x < array.length; x++) {
				// A null element in array fails instanceof, so an array holding null never takes
				// the binary search path.
				if (!(array[x] instanceof Comparable)) {
					doBinarySearch = false;
					break;
				}
			}
			for (int x = 0; doBinarySearch && x < toRemove.length; x++) {
				if (!(toRemove[x] instanceof Comparable)) {
					doBinarySearch = false;
				}
			}
			if (doBinarySearch) {
				return removeAllBinarySearchCopyTwice(array, toRemove);
			}
		}
		if (toRemove.length > OBJECT_HASH_LIMIT) {
			return removeAllHashsetCopyTwice(array, toRemove);
		} else {
			return removeAllBubbleCopyTwice(array, toRemove);
		}
	}

	/**
	 * Compute the length of the passed Object. If its not an array, this method
	 * returns 0.
	 *
	 * @return the length of the array in case object is an array or else 0.
	 */
	public static int getArrayLength(Object obj) {
		// null and objects that are not arrays both yield 0, so a 0 does not tell an empty array
		// from a non-array.
		int result = 0;
		if (obj != null && obj.getClass().isArray()) {
			Class<?> clazz = obj.getClass().getComponentType();
			// Each primitive component type needs its own cast, because a primitive array cannot
			// be cast to Object[].
			if (clazz.isPrimitive()) {
				if (clazz == boolean.class) {
					result = ((boolean[]) obj).length;
				} else if (clazz == char.class) {
					result = ((char[]) obj).length;
				} else if (clazz == byte.class) {
					result = ((byte[]) obj).length;
				} else if (clazz == short.class) {
					result = ((short[]) obj).length;
				} else if (clazz == int.class) {
					result = ((int[]) obj).length;
				} else if (clazz == long.class) {
					result = ((long[]) obj).length;
				} else if (clazz == float.class) {
					result = ((float[]) obj).length;
				} else if (clazz == double.class) {
					result = ((double[]) obj).length;
				}
			} else {
				// Every array with a non-primitive component type, including nested arrays, can be
				// read through Object[].
				result = ((Object[]) obj).length;
			}
		}
		return result;
	}

	/**
	 * Subtract elements of toSubtract from array. Compared to removeAll, which
	 * removes all instances of the elements in toRemove, here for every
	 * element in toSubtract one instance is removed.
	 *
	 * @param array
	 *            - array to do remove on
	 * @param toSubtract
	 *            - should the element occur in result, it is removed from
	 *            array. It is treated as a list, duplicate entries do have a
	 *            meaning.
	 * @return a new array which removes elements of toSubtract. If either array
	 *         or toSubtract is null returns array.
	 */
	public static boolean[] subtract(boolean[] array, boolean[] toSubtract) {
		if (array == null || toSubtract == null) {
			return array;
		}
		boolean[] result = new boolean[array.length];
		// used marks entries of toSubtract already consumed, so each entry removes at most one
		// element of array.
		boolean[] used = new boolean[toSubtract.length];
		int minSearch = 0;
		int k = 0;
		for (int i = 0; i < array.length; i++) {
			boolean remove = false;
			// Boolean subtraction: with toSubtract = [true, true] and array = [true, false, true,
			// true], the first two trues are removed and the result is [false, true].
			for (int j = minSearch; j < toSubtract.length; j++) {
				if (toSubtract[j] == array[i] && !used[j]) {
					// all elements before minSearch are used, so later
					// searches can start after it
					if (j == minSearch) {
						minSearch = j + 1;
					}
					used[j] = true;
					remove = true;
					break;
				}
			}
			if (!remove) {
				result[k++] = array[i];
			}
		}
		boolean[] ret = new boolean[k];
		System.arraycopy(result, 0, ret, 0, k);
		return ret;
	}

	/**
	 * Subtract elements of toSubtract from array. Compared to removeAll, which
	 * removes all instances of the elements in toRemove, here for every
	 * element in toSubtract one instance is removed.
	 *
	 * @param array
	 *            - array to do remove on
	 * @param toSubtract
	 *            - should the element occur in result, it is removed from
	 *            array. It is treated as a list, duplicate entries do have a
	 *            meaning.
	 * @return a new array which removes elements of toSubtract. If either array
	 *         or toSubtract is null returns array.
	 */
	public static byte[] subtract(byte[] array, byte[] toSubtract) {
		if (array == null || toSubtract == null) {
			return array;
		}
		// if toSubtract is below binary limit, we do a bubbling search
		// instead, creating a new copy of toSubtract would be too costly
		if (toSubtract.length > BINARYSEARCH_LIMIT) {
			return subtractBinarySearch(array, toSubtract);
		} else {
			return subtractBubble(array, toSubtract);
		}
	}

	private static byte[] subtractBinarySearch(byte[] array, byte[] toSubtract) {
		byte[] result = new byte[array.length];
		byte[] sub = toSubtract.clone();
		Arrays.sort(sub);
		int j;
		boolean[] used = new boolean[toSubtract.length];
		int k = 0;
		for (int i = 0; i < array.length; i++) {
			// here we try to find the element
			j = Arrays.binarySearch(sub, array[i]);
			// we found one, but it might not be the first equal element in
			// sub, so we go back to the first equal element
			if (j >= 0) {
				// The j >= 0 check keeps the rewind from reading sub[-1] when the equal run starts
				// at index 0.
				while (j >= 0 && sub[j] == array[i]) {
					j--;
				}
				j++;
				// here we use the first one that is not used yet
				while (j < sub.length && used[j] && sub[j] == array[i]) {
					j++;
				}
				// j past the end or past the equal run means every matching entry is used, so
				// array[i] falls through and is kept.
				if (j < sub.length && sub[j] == array[i]) {
					used[j] = true;
					continue;
				}
			}
			result[k++] = array[i];
		}
		byte[] ret = new byte[k];
		System.arraycopy(result, 0, ret, 0, k);
		return ret;
	}

	private static byte[] subtractBubble(byte[] array, byte[] toSubtract) {
		byte[] result = new byte[array.length];
		boolean[] used = new boolean[toSubtract.length];
		int minSearch = 0;
		int k = 0;
		for (int i = 0; i < array.length; i++) {
			boolean remove = false;
			for (int j = minSearch; j < toSubtract.length; j++) {
				if (toSubtract[j] == array[i] && !used[j]) {
					// all elements before minSearch are used, so later
					// searches can start after it
					if (j == minSearch) {
						minSearch = j + 1;
					}
					used[j] = true;
					remove = true;
					break;
				}
			}
			if (!remove) {
				result[k++] = array[i];
			}
		}
		byte[] ret = new byte[k];
		System.arraycopy(result, 0, ret, 0, k);
		return ret;
	}

	/**
	 * Subtract elements of toSubtract from array. Compared to removeAll, which
	 * removes all instances of the elements in toRemove, here for every
	 * element in toSubtract one instance is removed.
	 *
	 * @param array
	 *            - array to do remove on
	 * @param toSubtract
	 *            - should the element occur in result, it is removed from
	 *            array. It is treated as a list, duplicate entries do have a
	 *            meaning.
	 * @return a new array which removes elements of toSubtract. If either array
	 *         or toSubtract is null returns array.
	 */
	public static char[] subtract(char[] array, char[] toSubtract) {
		if (array == null || toSubtract == null) {
			return array;
		}
		// if toSubtract is below binary limit, we do a bubbling search
		// instead, creating a new copy of toSubtract would be too costly
		if (toSubtract.length > BINARYSEARCH_LIMIT) {
			return subtractBinarySearch(array, toSubtract);
		} else {
			return subtractBubble(array, toSubtract);
		}
	}

	private static char[] subtractBinarySearch(char[] array, char[] toSubtract) {
		char[] result = new char[array.length];
		char[] sub = toSubtract.clone();
		Arrays.sort(sub);
		int j;
		boolean[] used = new boolean[toSubtract.length];
		int k = 0;
		for (int i = 0; i < array.length; i++) {
			// here we try to find the element
			j = Arrays.binarySearch(sub, array[i]);
			// we found one, but it might not be the first equal element in
			// sub, so we go back to the first equal element
			if (j >= 0) {
				while (j >= 0 && sub[j] == array[i]) {
					j--;
				}
				j++;
				// here we use the first one that is not used yet
				while (j < sub.length && used[j] && sub[j] == array[i]) {
					j++;
				}
				if (j < sub.length && sub[j] == array[i]) {
					used[j] = true;
					continue;
				}
			}
			result[k++] = array[i];
		}
		char[] ret = new char[k];
		System.arraycopy(result, 0, ret, 0, k);
		return ret;
	}

	private static char[] subtractBubble(char[] array, char[] toSubtract) {
		char[] result = new char[array.length];
		boolean[] used = new boolean[toSubtract.length];
		int minSearch = 0;
		int k = 0;
		for (int i = 0; i < array.length; i++) {
			boolean remove = false;
			for (int j = minSearch; j < toSubtract.length; j++) {
				if (toSubtract[j] == array[i] && !used[j]) {
					// all elements before minSearch are used, so later
					// searches can start after it
					if (j == minSearch) {
						minSearch = j + 1;
					}
					used[j] = true;
					remove = true;
					break;
				}
			}
			if (!remove) {
				result[k++] = array[i];
			}
		}
		char[] ret = new char[k];
		System.arraycopy(result, 0, ret, 0, k);
		return ret;
	}

	/**
	 * Subtract elements of toSubtract from array. Compared to removeAll, which
	 * removes all instances of the elements in toRemove, here for every
	 * element in toSubtract one instance is removed.
	 *
	 * @param array
	 *            - array to do remove on
	 * @param toSubtract
	 *            - should the element occur in result, it is removed from
	 *            array. It is treated as a list, duplicate entries do have a
	 *            meaning.
	 * @return a new array which removes elements of toSubtract. If either array
	 *         or toSubtract is null returns array.
	 */
	public static short[] subtract(short[] array, short[] toSubtract) {
		if (array == null || toSubtract == null) {
			return array;
		}
		// if toSubtract is below binary limit, we do a bubbling search
		// instead, creating a new copy of toSubtract would be too costly
		if (toSubtract.length > BINARYSEARCH_LIMIT) {
			return subtractBinarySearch(array, toSubtract);
		} else {
			return subtractBubble(array, toSubtract);
		}
	}

	private static short[] subtractBinarySearch(short[] array,
			short[] toSubtract) {
		short[] result = new short[array.length];
		short[] sub = toSubtract.clone();
		Arrays.sort(sub);
		int j;
		boolean[] used = new boolean[toSubtract.length];
		int k = 0;
		for (int i = 0; i < array.length; i++) {
			// here we try to find the element
			j = Arrays.binarySearch(sub, array[i]);
			// we found one, but it might not be the first equal element in
			// sub, so we go back to the first equal element
			if (j >= 0) {
				while (j >= 0 && sub[j] == array[i]) {
					j--;
				}
				j++;
				// here we use the first one that is not used yet
				while (j < sub.length && used[j] && sub[j] == array[i]) {
					j++;
				}
				if (j < sub.length && sub[j] == array[i]) {
					used[j] = true;
					continue;
				}
			}
			result[k++] = array[i];
		}
		short[] ret = new short[k];
		System.arraycopy(result, 0, ret, 0, k);
		return ret;
	}

	private static short[] subtractBubble(short[] array, short[] toSubtract) {
		short[] result = new short[array.length];
		boolean[] used = new boolean[toSubtract.length];
		int minSearch = 0;
		int k = 0;
		for (int i = 0; i < array.length; i++) {
			boolean remove = false;
			for (int j = minSearch; j < toSubtract.length; j++) {
				if (toSubtract[j] == array[i] && !used[j]) {
					// all elements before minSearch are used, so later
					// searches can start after it
					if (j == minSearch) {
						minSearch = j + 1;
					}
					used[j] = true;
					remove = true;
					break;
				}
			}
			if (!remove) {
				result[k++] = array[i];
			}
		}
		short[] ret = new short[k];
		System.arraycopy(result, 0, ret, 0, k);
		return ret;
	}

	/**
	 * Subtract elements of toSubtract from array. Compared to removeAll, which
	 * removes all instances of the elements in toRemove, here for every
	 * element in toSubtract one instance is removed.
	 *
	 * @param array
	 *            - array to do remove on
	 * @param toSubtract
	 *            - should the element occur in result, it is removed from
	 *            array. It is treated as a list, duplicate entries do have a
	 *            meaning.
	 * @return a new array which removes elements of toSubtract. If either array
	 *         or toSubtract is null returns array.
	 */
	public static int[] subtract(int[] array, int[] toSubtract) {
		if (array == null || toSubtract == null) {
			return array;
		}
		// if toSubtract is below binary limit, we do a bubbling search
		// instead, creating a new copy of toSubtract would be too costly
		if (toSubtract.length > BINARYSEARCH_LIMIT) {
			return subtractBinarySearch(array, toSubtract);
		} else {
			return subtractBubble(array, toSubtract);
		}
	}

	private static int[] subtractBinarySearch(int[] array, int[] toSubtract) {
		int[] result = new int[array.length];
		int[] sub = toSubtract.clone();
		Arrays.sort(sub);
		int j;
		boolean[] used = new boolean[toSubtract.length];
		int k = 0;
		for (int i = 0; i < array.length; i++) {
			// here we try to find the element
			j = Arrays.binarySearch(sub, array[i]);
			// we found one, but it might not be the first equal element in
			// sub, so we go back to the first equal element
			if (j >= 0) {
				while (j >= 0 && sub[j] == array[i]) {
					j--;
				}
				j++;
				// here we use the first one that is not used yet
				while (j < sub.length && used[j] && sub[j] == array[i]) {
					j++;
				}
				if (j < sub.length && sub[j] == array[i]) {
					used[j] = true;
					continue;
				}
			}
			result[k++] = array[i];
		}
		int[] ret = new int[k];
		System.arraycopy(result, 0, ret, 0, k);
		return ret;
	}

	private static int[] subtractBubble(int[] array, int[] toSubtract) {
		int[] result = new int[array.length];
		boolean[] used = new boolean[toSubtract.length];
		int minSearch = 0;
		int k = 0;
		for (int i = 0; i < array.length; i++) {
			boolean remove = false;
			for (int j = minSearch; j < toSubtract.length; j++) {
				if (toSubtract[j] == array[i] && !used[j]) {
					// all elements before minSearch are used, so later
					// searches can start after it
					if (j == minSearch) {
						minSearch = j + 1;
					}
					used[j] = true;
					remove = true;
					break;
				}
			}
			if (!remove) {
				result[k++] = array[i];
			}
		}
		int[] ret = new int[k];
		System.arraycopy(result, 0, ret, 0, k);
		return ret;
	}

	/**
	 * Subtract elements of toSubtract from array. Compared to removeAll, which
	 * removes all instances of the elements in toRemove, here for every
	 * element in toSubtract one instance is removed.
	 *
	 * @param array
	 *            - array to do remove on
	 * @param toSubtract
	 *            - should the element occur in result, it is removed from
	 *            array. It is treated as a list, duplicate entries do have a
	 *            meaning.
	 * @return a new array which removes elements of toSubtract. If either array
	 *         or toSubtract is null returns array.
	 */
	public static long[] subtract(long[] array, long[] toSubtract) {
		if (array == null || toSubtract == null) {
			return array;
		}
		// if toSubtract is below binary limit, we do a bubbling search
		// instead, creating a new copy of toSubtract would be too costly
		if (toSubtract.length > BINARYSEARCH_LIMIT) {
			return subtractBinarySearch(array, toSubtract);
		} else {
			return subtractBubble(array, toSubtract);
		}
	}

	private static long[] subtractBinarySearch(long[] array, long[] toSubtract) {
		long[] result = new long[array.length];
		long[] sub = toSubtract.clone();
		Arrays.sort(sub);
		int j;
		boolean[] used = new boolean[toSubtract.length];
		int k = 0;
		for (int i = 0; i < array.length; i++) {
			// here we try to find the element
			j = Arrays.binarySearch(sub, array[i]);
			// we found one, but it might not be the first equal element in
			// sub, so we go back to the first equal element
			if (j >= 0) {
				while (j >= 0 && sub[j] == array[i]) {
					j--;
				}
				j++;
				// here we use the first one that is not used yet
				while (j < sub.length && used[j] && sub[j] == array[i]) {
					j++;
				}
				if (j < sub.length && sub[j] == array[i]) {
					used[j] = true;
					continue;
				}
			}
			result[k++] = array[i];
		}
		long[] ret = new long[k];
		System.arraycopy(result, 0, ret, 0, k);
		return ret;
	}

	private static long[] subtractBubble(long[] array, long[] toSubtract) {
		long[] result = new long[array.length];
		boolean[] used = new boolean[toSubtract.length];
		int minSearch = 0;
		int k = 0;
		for (int i = 0; i < array.length; i++) {
			boolean remove = false;
			for (int j = minSearch; j < toSubtract.length; j++) {
				if (toSubtract[j] == array[i] && !used[j]) {
					// all elements before minSearch are used, so later
					// searches can start after it
					if (j == minSearch) {
						minSearch = j + 1;
					}
					used[j] = true;
					remove = true;
					break;
				}
			}
			if (!remove) {
				result[k++] = array[i];
			}
		}
		long[] ret = new long[k];
		System.arraycopy(result, 0, ret, 0, k);
		return ret;
	}

	/**
	 * Subtract elements of toSubtract from array. Compared to removeAll, which
	 * removes all instances of the elements in toRemove, here for every
	 * element in toSubtract one instance is removed.
	 *
	 * @param array
	 *            - array to do remove on
	 * @param toSubtract
	 *            - should the element occur in result, it is removed from
	 *            array. It is treated as a list, duplicate entries do have a
	 *            meaning.
	 * @return a new array which removes elements of toSubtract. If either array
	 *         or toSubtract is null returns array.
	 */
	public static float[] subtract(float[] array, float[] toSubtract) {
		if (array == null || toSubtract == null) {
			return array;
		}
		// if toSubtract is below binary limit, we do a bubbling search
		// instead, creating a new copy of toSubtract would be too costly
		if (toSubtract.length > BINARYSEARCH_LIMIT) {
			return subtractBinarySearch(array, toSubtract);
		} else {
			return subtractBubble(array, toSubtract);
		}
	}

	private static float[] subtractBinarySearch(float[] array,
			float[] toSubtract) {
		float[] result = new float[array.length];
		float[] sub = toSubtract.clone();
		Arrays.sort(sub);
		int j;
		boolean[] used = new boolean[toSubtract.length];
		int k = 0;
		for (int i = 0; i < array.length; i++) {
			// here we try to find the element
			j = Arrays.binarySearch(sub, array[i]);
			// we found one, but it might not be the first equal element in
			// sub, so we go back to the first equal element
			if (j >= 0) {
				// For floats, binarySearch and the sort order treat NaN as equal to NaN and -0.0f
				// as different from 0.0f. The == checks in the rewind and skip loops only agree
				// with that outside those values: an array NaN is found but then fails ==, and is
				// kept.
				while (j >= 0 && sub[j] == array[i]) {
					j--;
				}
				j++;
				// here we use the first one that is not used yet
				while (j < sub.length && used[j] && sub[j] == array[i]) {
					j++;
				}
				if (j < sub.length && sub[j] == array[i]) {
					used[j] = true;
					continue;
				}
			}
			result[k++] = array[i];
		}
		float[] ret = new float[k];
		System.arraycopy(result, 0, ret, 0, k);
		return ret;
	}

	private static float[] subtractBubble(float[] array, float[] toSubtract) {
		float[] result = new float[array.length];
		boolean[] used = new boolean[toSubtract.length];
		int minSearch = 0;
		int k = 0;
		for (int i = 0; i < array.length; i++) {
			boolean remove = false;
			for (int j = minSearch; j < toSubtract.length; j++) {
				// == never matches NaN, so a NaN in array is kept in the linear path, and 0.0f and
				// -0.0f match each other.
				if (toSubtract[j] == array[i] && !used[j]) {
					// all elements before minSearch are used, so later
					// searches can start after it
					if (j == minSearch) {
						minSearch = j + 1;
					}
					used[j] = true;
					remove = true;
					break;
				}
			}
			if (!remove) {
				result[k++] = array[i];
			}
		}
		float[] ret = new float[k];
		System.arraycopy(result, 0, ret, 0, k);
		return ret;
	}

	/**
	 * Subtract elements of toSubtract from array. Compared to removeAll, which
	 * removes all instances of the elements in toRemove, here for every
	 * element in toSubtract one instance is removed.
	 *
	 * @param array
	 *            - array to do remove on
	 * @param toSubtract
	 *            - should the element occur in result, it is removed from
	 *            array. It is treated as a list, duplicate entries do have a
	 *            meaning.
	 * @return a new array which removes elements of toSubtract. If either array
	 *         or toSubtract is null returns array.
	 */
	public static double[] subtract(double[] array, double[] toSubtract) {
		if (array == null || toSubtract == null) {
			return array;
		}
		// if toSubtract is below binary limit, we do a bubbling search
		// instead, creating a new copy of toSubtract would be too costly
		if (toSubtract.length > BINARYSEARCH_LIMIT) {
			return subtractBinarySearch(array, toSubtract);
		} else {
			return subtractBubble(array, toSubtract);
		}
	}

	private static double[] subtractBinarySearch(double[] array,
			double[] toSubtract) {
		double[] result = new double[array.length];
		double[] sub = toSubtract.clone();
		Arrays.sort(sub);
		int j;
		boolean[] used = new boolean[toSubtract.length];
		int k = 0;
		for (int i = 0; i < array.length; i++) {
			// here we try to find the element
			j = Arrays.binarySearch(sub, array[i]);
			// we found one, but it might not be the first equal element in
			// sub, so we go back to the first equal element
			if (j >= 0) {
				// As with floats, binarySearch may find NaN or separate 0.0 from -0.0, while the
				// == checks here decide whether the entry is actually used.
				while (j >= 0 && sub[j] == array[i]) {
					j--;
				}
				j++;
				// here we use the first one that is not used yet
				while (j < sub.length && used[j] && sub[j] == array[i]) {
					j++;
				}
				if (j < sub.length && sub[j] == array[i]) {
					used[j] = true;
					continue;
				}
			}
			result[k++] = array[i];
		}
		double[] ret = new double[k];
		System.arraycopy(result, 0, ret, 0, k);
		return ret;
	}

	private static double[] subtractBubble(double[] array, double[] toSubtract) {
		double[] result = new double[array.length];
		boolean[] used = new boolean[toSubtract.length];
		int minSearch = 0;
		int k = 0;
		for (int i = 0; i < array.length; i++) {
			boolean remove = false;
			for (int j = minSearch; j < toSubtract.length; j++) {
				// == never matches NaN and treats 0.0 and -0.0 as equal.
				if (toSubtract[j] == array[i] && !used[j]) {
					// all elements before minSearch are used, so later
					// searches can start after it
					if (j == minSearch) {
						minSearch = j + 1;
					}
					used[j] = true;
					remove = true;
					break;
				}
			}
			if (!remove) {
				result[k++] = array[i];
			}
		}
		double[] ret = new double[k];
		System.arraycopy(result, 0, ret, 0, k);
		return ret;
	}

	/**
	 * Null-aware equality. A null only equals a null, and a non-null a delegates to its own
	 * equals.
	 */
	private static boolean equals(Object a, Object b) {
		if (a == null) {
			if (b == null)
				return true;
			return false;
		}
		return a.equals(b);
	}

	/**
	 * Subtract elements of toSubtract from array. Compared to removeAll, which
	 * removes all instances of the elements in toRemove, here for every
	 * element in toSubtract one instance is removed.
	 *
	 * @param array
	 *            - array to do remove on
	 * @param toSubtract
	 *            - should the element occur in result, it is removed from
	 *            array. It is treated as a list, duplicate entries do have a
	 *            meaning.
	 * @return a new array which removes elements of toSubtract. If either array
	 *         or toSubtract is null returns array.
	 */
	public static Object[] subtract(Object[] array, Object[] toSubtract) {
		if (array == null || toSubtract == null) {
			return array;
		}
		// if toSubtract is below binary limit, we do a bubbling search
		// instead, creating a new copy of toSubtract would be too costly
		if (toSubtract.length > BINARYSEARCH_LIMIT) {
			// Binary search works only when elements are comparable
			boolean doBinarySearch = true;
			// A null entry is not an instance of Comparable, so any null in toSubtract sends the
			// call to the linear path, where the null-aware equals helper handles it.
			for (int x = 0; x < toSubtract.length; x++) {
				if (!(toSubtract[x] instanceof Comparable)) {
					doBinarySearch = false;
				}
			}
			for (int x = 0; doBinarySearch && x < array.length; x++) {
				if (!(array[x] instanceof Comparable)) {
					doBinarySearch = false;
				}
			}
			if (doBinarySearch) {
				return subtractBinarySearch(array, toSubtract);
			}
		}
		// This is reached for short inputs and for long inputs holding a non-Comparable entry. It
		// costs up to array.length * toSubtract.length comparisons.
		return subtractBubble(array, toSubtract);
	}

	private static Object[] subtractBinarySearch(Object[] array,
			Object[] toSubtract) {
		Object[] result = new Object[array.length];
		// toSubtract is cloned before sorting so the caller's array is not reordered. Arrays.sort
		// on the copy needs its elements to be mutually comparable.
		Object[] sub = toSubtract.clone();
		Arrays.sort(sub);
		int j;
		// used is indexed by positions in the sorted copy sub, not in toSubtract. Both have the
		// same length, so the indices stay in range.
		boolean[] used = new boolean[toSubtract.length];
		int k = 0;
		for (int i = 0; i < array.length; i++) {
			// here we try to find the element
			j = Arrays.binarySearch(sub, array[i]);
			// we found one, but it might not be the first equal element in
			// sub, so we go back to the first equal element
			if (j >= 0) {
				// Arrays.binarySearch may land anywhere inside a run of equal values, so j is
				// moved back to the first equal entry. Example: sub = [1, 2, 2, 2, 5] and the
				// value 2 may give j = 2, which is rewound to j = 1.
				while (j >= 0 && equals(sub[j], array[i])) {
					j--;
				}
				// The rewind loop stops one before the run (or at -1), so this increment points j
				// at the first equal element again.
				j++;
				// here we use the first one that is not used yet
				while (j < sub.length && used[j] && equals(sub[j], array[i])) {
					j++;
				}
				// If every equal entry is already used, j has run past the run and the element is
				// kept. This is what makes duplicates in toSubtract count one by one.
				if (j < sub.length && equals(sub[j], array[i])) {
					used[j] = true;
					continue;
				}
			}
			result[k++] = array[i];
		}
		// The result gets the component type of array, so callers can cast it back to their own
		// array type.
		Object ret = Array.newInstance(array.getClass().getComponentType(), k);
		System.arraycopy(result, 0, ret, 0, k);
		return (Object[]) ret;
	}

	/**
	 * Linear multiset subtraction: each element of toSubtract can remove one equal element of
	 * array, taken in array order. Order and the remaining duplicates in array are kept.
	 */
	private static Object[] subtractBubble(Object[] array, Object[] toSubtract) {
		Object[] result = new Object[array.length];
		boolean[] used = new boolean[toSubtract.length];
		int minSearch = 0;
		int k = 0;
		for (int i = 0; i < array.length; i++) {
			boolean remove = false;
			for (int j = minSearch; j < toSubtract.length; j++) {
				// The helper treats two nulls as equal, so a null in toSubtract removes one null
				// from array.
				if (equals(array[i], toSubtract[j]) && !used[j]) {
					// all elements before minSearch are used, so later
					// searches can start after it
					if (j == minSearch) {
						minSearch = j + 1;
					}
					used[j] = true;
					remove = true;
					break;
				}
			}
			if (!remove) {
				result[k++] = array[i];
			}
		}
		Object ret = Array.newInstance(array.getClass().getComponentType(), k);
		System.arraycopy(result, 0, ret, 0, k);
		return (Object[]) ret;
	}
}
