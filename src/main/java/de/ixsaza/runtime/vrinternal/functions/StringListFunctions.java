package de.ixsaza.runtime.vrinternal.functions;

import de.ixsaza.runtime.vrinternal.util.RuntimeMessages;

import java.util.Arrays;
import java.util.StringTokenizer;
import java.util.Vector;

/** Implementation of IF-functions, which deal with lists of strings.
 */
public final class StringListFunctions {

	private StringListFunctions() {
	}
	
	/**
	 * @param stringList
	 * @param separator
	 * @param element
	 * @return position of the element or 0
	 */
	public static int positionOfStringListElement(String stringList, String separator, int element) {
		// Positions are 1-based; an element index outside 1..count is clamped, but the element
		// lookup on the next lines runs first with the raw index and throws for it.
		int i = element;
		int count = lengthOfStringList(stringList, separator);
		String res = stringListElement(stringList, separator, element);
		if (i < 1)
			i = 1;
		if (i > count)
			i = count;
		int returnValue = 0;
		// The offset of element i is found by stepping past the i - 1 separators in front of it,
		// so an earlier element with the same or similar text cannot match instead.
		for (int k = 1; k < i; k++)
			returnValue = stringList.indexOf(separator, returnValue) + separator.length();
		// Converts the 0-based string offset to a 1-based character position, e.g. "a,bb,c" with
		// element 2 gives offset 2, plus 1 for base, so 3.
		returnValue = returnValue + 1;
		return returnValue;
	}
	
	/**
	 * @param stringList
	 * @param separator
	 * @param element
	 * @return true if the element exists in the strinlist
	 */
	public static boolean existsInStringList(String stringList, String separator, String element) {
		// A return of 0 means not found, because element positions start at 1.
		int res = indexInStringList(stringList, separator, element);
		return res != 0;
	}
	
	/**
	 * @param stringList
	 * @param separator
	 * @param element
	 * @return true if the (case insensitive) element exists in the stringlist
	 */
	public static boolean existsInStringListIgnoreCase(String stringList, String separator, String element) {
		// Both the list and the element are upper-cased, so the comparison ignores case only as
		// far as toUpperCase maps letters.
		return existsInStringList(stringList.toUpperCase(), separator, element.toUpperCase());
	}
	
	/**
	 * Returns -1 for a start position below 1, 0 when not found or when the start is past the end,
	 * otherwise the 1-based index of the first match at or after startPos.
	 */
	private static int indexInStringListIntern(String stringList, String separator, String element, int startPos) {
		if (startPos < 1) {
			return -1;
		}
		int count = lengthOfStringList(stringList, separator);
		if (startPos > count) {
			return 0;
		}

		// Each step rescans the list from the start through stringListElement, so a search costs
		// time quadratic in the list length.
		for (int cnt = startPos; cnt <= count; cnt++) {
			String res = stringListElement(stringList, separator, cnt);
			if (res.equals(element)) {
				return cnt;
			}
		}
		return 0;
	}
	
	/**
	 * @param stringList
	 * @param separator
	 * @param element
	 * @param startPos
	 * @return int
	 */
	public static int indexInStringList(String stringList, String separator, String element, int startPos) {
		int result = indexInStringListIntern(stringList, separator, element, startPos);
		// Only a start position below 1 is an error; one beyond the end just yields 0.
		if (result == -1) {
			throw new RuntimeException(RuntimeMessages.getString("InvalidIndex", //$NON-NLS-1$
				"IndexInStringList(StringList;Separator;Element;Index)", Integer.valueOf(startPos))); //$NON-NLS-1$
		}
		return result;
	}
	
	/**
	 * @param stringList
	 * @param separator
	 * @param element
	 * @return int
	 */
	public static int indexInStringList(String stringList, String separator, String element) {
		int result = indexInStringListIntern(stringList, separator, element, 1);
		if (result == -1) {
			throw new RuntimeException(RuntimeMessages.getString("NoElements", //$NON-NLS-1$
				"IndexInStringList(StringList;Separator;Element)")); //$NON-NLS-1$
		}
		return result;
	}
	
	/**
	 * @param stringList
	 * @param separator
	 * @param element
	 * @param startPos
	 * @return int
	 */
	public static int indexInStringListIgnoreCase(String stringList, String separator, String element, int startPos) {
		// Any exception from the inner search, including one from a null argument, is reported as
		// an invalid index.
		try {
			return indexInStringList(stringList.toUpperCase(), separator, element.toUpperCase(), startPos);
		} catch (Exception e) {
			throw new RuntimeException(RuntimeMessages.getString("InvalidIndex", "IndexInStringListIgnoreCase(StringList;Separator;Element;Index)", Integer.valueOf(startPos))); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
	
	/**
	 * @param stringList
	 * @param separator
	 * @param element
	 * @return int
	 */
	public static int indexInStringListIgnoreCase(String stringList, String separator, String element) {
		try {
			return indexInStringListIgnoreCase(stringList.toUpperCase(), separator, element.toUpperCase(), 1);
		} catch (Exception e) {
			throw new RuntimeException(RuntimeMessages.getString("NoElements", "IndexInStringListIgnoreCase(StringList;Separator;Element)")); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
	
	/**
	 * @param stringList
	 * @param separator
	 * @param startPos
	 * @return stings list without the element
	 */
	public static String removeFromStringList(String stringList, String separator, int startPos) {
		// Elements are 1-based; the valid range is 1..count, anything else throws below.
		int id = startPos;
		final int count = lengthOfStringList(stringList, separator);
		if(!(id > count || id < 1)) {
			id--;
			int localIndex = -1;
			int startIndex = 0;
			int endIndex = 0;
			String returnValue = stringList;
			// Walk past the separators of earlier elements; startIndex ends as the first character
			// of the target element.
			for (int cnt = 0; cnt < count; cnt++)
				if (cnt != id) {
					localIndex = stringList.indexOf(separator, startIndex);
					// Skips the whole separator.
					startIndex = localIndex + separator.length();
				} else {
					endIndex = stringList.indexOf(separator, startIndex);
					StringBuffer buffer = new StringBuffer(stringList);
					if (endIndex != -1) {
						// A middle or first element is removed together with its trailing
						// separator, e.g. "a,b,c" index 2 gives "a,c".
						buffer = buffer.delete(startIndex, endIndex + separator.length());
					} else {
						// The last element has no trailing separator, so the separator before it
						// is removed instead; a one-element list becomes empty.
						buffer = buffer.delete(Math.max(0, startIndex - separator.length()), buffer.length());
					}
					returnValue = buffer.toString();
					break;
				}
			return returnValue;
		}
		throw new RuntimeException(RuntimeMessages.getString("InvalidIndex", "RemoveFromStringList(StringList;Separator;Index)", Integer.valueOf(startPos))); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	/**
	 * @param stringList
	 * @param separator
	 * @param newElement
	 * @param startPos
	 * @return stings list with the replaced element
	 */
	public static String replaceInStringList(String stringList, String separator, String newElement, int startPos) {
		int id = startPos;
		int count = lengthOfStringList(stringList, separator);
		if (id > count || id < 1)
			throw new RuntimeException(RuntimeMessages.getString("InvalidIndex", //$NON-NLS-1$ 
				"ReplaceInStringList(StringList;Separator;Element;Index)", Integer.valueOf(startPos))); //$NON-NLS-1$ 
		id--;
		int localIndex = -1;
		int startIndex = 0;
		int endIndex = 0;
		String returnValue = stringList;
		for (int cnt = 0; cnt < count; cnt++)
			if (cnt != id) {
				localIndex = stringList.indexOf(separator, startIndex);
				startIndex = localIndex + separator.length();
			} else {
				endIndex = stringList.indexOf(separator, startIndex);
				StringBuffer buffer = new StringBuffer(stringList);
				if (endIndex != -1) {
					// Only the element text is replaced; the surrounding separators stay, e.g.
					// "a,b,c" with index 2 and "x" gives "a,x,c".
					buffer = buffer.delete(startIndex, endIndex);
					buffer = buffer.insert(startIndex, newElement);
				} else {
					buffer = buffer.delete(startIndex, buffer.length());
					buffer = buffer.insert(startIndex, newElement);
				}
				returnValue = buffer.toString();
				break;
			}
		return returnValue;
	}
	
	/**
	 * @param String stringList
	 * @param String separator
	 * @return String[]
	 */
	private static String[] listToSortedArray(String stringList, String separator) {
		// Returns null for an empty or null list so that callers leave the input unchanged.
		int count = lengthOfStringList(stringList, separator);
		String[] elements = null;
		if (count > 0) {
			elements = new String[count];
			for (int cnt = 1; cnt <= count; cnt++) {
				String element = stringListElement(stringList, separator, cnt);
				elements[cnt - 1] = element;
			}
			// Uses natural String order, which is case-sensitive and compares by UTF-16 code
			// units.
			Arrays.sort(elements);
		}
		return elements;
	}
	
	private static String[] listToArray(String stringList, String separator) {
		// StringTokenizer treats every character of separator as a delimiter and drops empty
		// tokens, so the result can differ from the indexOf-based counting used elsewhere.
		StringTokenizer tokenizer = new StringTokenizer(stringList, separator);
		String[] result = new String[tokenizer.countTokens()];
		for (int i = 0; i < result.length; i++) {
			result[i] = tokenizer.nextToken();
		}
		return result;
	}
	
	/**
	 * @param stringList
	 * @param separator
	 * @return ascending sorted string list
	 */
	public static String sortStringListAscending(String stringList, String separator) {
		String[] elements = listToSortedArray(stringList, separator);
		// A null or empty list is returned as given.
		if (elements != null) {
			StringBuffer strBuf = new StringBuffer();
			final int size = elements.length;
			for (int cnt = 0; cnt < size; cnt++) {
				strBuf.append(elements[cnt]);
				if (cnt != size - 1) {
					strBuf.append(separator);
				}
			}
			stringList = strBuf.toString();
		}
		return stringList;
	}
	
	/**
	 * @param stringList
	 * @param separator
	 * @return descending sorted string list
	 */
	public static String sortStringListDescending(String stringList, String separator) {
		String[] elements = listToSortedArray(stringList, separator);
		if (elements != null) {
			StringBuffer strBuf = new StringBuffer();
			final int size = elements.length;
			for (int cnt = size - 1; cnt >= 0; cnt--) {
				strBuf.append(elements[cnt]);
				if (cnt != 0) {
					strBuf.append(separator);
				}
			}
			stringList = strBuf.toString();
		}
		return stringList;
	}
	
	/**
	 * @param stringList
	 * @param separator
	 * @param startPos
	 * @return list element with the specified index
	 */
	public static String stringListElement(String stringList, String separator, int startPos) {
		int id = startPos;
		int count = lengthOfStringList(stringList, separator);
		// Valid indexes are 1..count; a null or empty list has count 0, so every index throws.
		if (id > count || id < 1)
			throw new RuntimeException(RuntimeMessages.getString("InvalidIndex", //$NON-NLS-1$ 
				"StringListElement(StringList;Separator;Index)", Integer.valueOf(startPos))); //$NON-NLS-1$ 
		id--;
		int localIndex = -1;
		int startIndex = 0;
		int endIndex = 0;
		String returnValue = ""; //$NON-NLS-1$ 
		for (int cnt = 0; cnt < count; cnt++)
			if (cnt != id) {
				localIndex = stringList.indexOf(separator, startIndex);
				startIndex = localIndex + separator.length();
			} else {
				// Adjacent separators give an empty element, e.g. "a,,b" index 2 gives "".
				endIndex = stringList.indexOf(separator, startIndex);
				if (endIndex != -1) {
					returnValue = stringList.substring(startIndex, endIndex);
				} else {
					returnValue = stringList.substring(startIndex);
				}
				break;
			}
		return returnValue;
	}
	
	private static String intersection(String list1, String list2, String separator, boolean upper) {
		int countList1 = lengthOfStringList(list1, separator);
		int countList2 = lengthOfStringList(list2, separator);
		// If either list is empty the result is empty.
		if (countList1 != 0 && countList2 != 0) {
			Vector vector = new Vector();
			int cnt = 1;
	
			// Keeps elements of list1 in list1 order, including repeats, that also occur in list2.
			while (cnt <= countList1 && vector.size() <= countList2) {
				String element = stringListElement(list1, separator, cnt);
	
				if (!upper) {
					if (existsInStringList(list2, separator, element)) {
						vector.addElement(element);
					}
				} else {
					if (existsInStringListIgnoreCase(list2, separator,
							element)) {
						vector.addElement(element);
					}
				}
	
				cnt++;
			}
			StringBuffer strBuf = new StringBuffer();
			final int size = vector.size();
			for (int cnt1 = 0; cnt1 < size; cnt1++) {
				strBuf.append(vector.elementAt(cnt1));
				if (cnt1 != size - 1) {
					// The result uses the same separator as the inputs.
					strBuf.append(separator);
				}
			}
			return strBuf.toString();
		} else {
			return ""; //$NON-NLS-1$
		}
	
	}
	
	private static String union(String list1, String list2, String separator, boolean ignoreCaseParam) {
		int countList1 = lengthOfStringList(list1, separator);
		int countList2 = lengthOfStringList(list2, separator);
		// If one list is empty the other is returned as given, with its own separator and any
		// duplicates; otherwise the result is joined with the separator.
		if (countList1 == 0 && countList2 == 0) {
			return ""; //$NON-NLS-1$
		} else if (countList1 == 0) {
			return list2;
		} else if (countList2 == 0) {
			return list1;
		} else {
			Vector vector = new Vector();
			executeUnion(list1, list2, separator, ignoreCaseParam, countList1, countList2, vector);
			StringBuffer result = new StringBuffer();
			final int size = vector.size();
			for (int cnt2 = 0; cnt2 < size; cnt2++) {
				result.append(vector.elementAt(cnt2));
				if (cnt2 != size - 1) {
					result.append(separator);
				}
			}
	
			return result.toString();
		}
	
	}
	
	private static void executeUnion(String list1, String list2, String separator, boolean ignoreCaseParam,
			int countList1, int countList2, Vector vector) {
		// First pass takes list1, second list2; order of first appearance is kept and later
		// duplicates are dropped.
		for (int cnt = 0; cnt < 2; cnt++) {
			String list;
			int count;
			if (cnt == 0) {
				list = list1;
				count = countList1;
			} else {
				list = list2;
				count = countList2;
			}
			for (int cnt1 = 1; cnt1 <= count; cnt1++) {
				String element = stringListElement(list, separator, cnt1);
				if (ignoreCaseParam) {
					boolean found = false;
					// With ignore case, the first spelling seen is the one kept.
					for (int cnt0 = 0; cnt0 < vector.size(); cnt0++) {
						String insertedElement = (String) vector.elementAt(cnt0);
						if (insertedElement.equalsIgnoreCase(element)) {
							found = true;
							break;
						}
					}
					if (!found) {
						vector.addElement(element);
					}
				} else {
					if (!vector.contains(element)) {
						vector.addElement(element);
					}
	
				}
			}
		}
	}

	private static String difference(String list1, String list2, String separator, boolean ignoreCaseParam) {
		
		// A null list1 yields an empty result; a null list2 yields list1.
		if(list1 == null) {
			return ""; //$NON-NLS-1$
		}
		if(list2 == null) {
			return cleanNull(list1);
		}
		int countList1 = lengthOfStringList(list1, separator);
		int countList2 = lengthOfStringList(list2, separator);
	
		if (countList1 == 0) {
			return ""; //$NON-NLS-1$
		}
		if (countList2 == 0) {
			return list1;
		}
	
		Vector vector = new Vector();
	
		executeDifference(list1, list2, separator, ignoreCaseParam, countList1, vector);
		
		StringBuffer buf = new StringBuffer();
		final int size = vector.size();
		for (int cnt1 = 0; cnt1 < size; cnt1++) {
			buf.append(vector.elementAt(cnt1));
			if (cnt1 != size - 1) {
				buf.append(separator);
			}
		}
		return buf.toString();
	}
	
	private static void executeDifference(String list1, String list2, String separator, boolean ignoreCaseParam,
			int countList1, Vector vector) {
		// Every element of list1 missing from list2 is kept, repeats included; the result is
		// joined with the separator.
		for (int cnt = 1; cnt <= countList1; cnt++) {
			String element = stringListElement(list1, separator, cnt);
			if (!ignoreCaseParam) {
				if (!existsInStringList(list2, separator, element)) {
					vector.addElement(element);
				}
			} else {
				if (!existsInStringListIgnoreCase(list2, separator, element)) {
					vector.addElement(element);
				}
			}
		}
	}
	
	private static String subtract(String list1, String list2, String separator, boolean ignoreCase) {
		int countList1 = lengthOfStringList(list1, separator);
		int countList2 = lengthOfStringList(list2, separator);
	
		if (countList1 == 0) {
			return ""; //$NON-NLS-1$
		}
	
		if (countList2 == 0) {
			return list1;
		}
	
		// Tokenizing drops empty elements, so empty entries never survive a subtraction.
		final String[] list1Array = listToArray(list1, separator);
		final String[] list2Array = listToArray(list2, separator);
		
		executeSubtraction(ignoreCase, list1Array, list2Array);
	
		StringBuffer result = new StringBuffer();
		boolean first = true;
		for (int i = 0; i < list1Array.length; i++) {
			if (list1Array[i] != null) {
				if (!first) {
					result.append(separator);
				}
				result.append(list1Array[i]);
				first = false;
			}
		}
		return result.toString();
	}
	
	
	/**
	 * Each element of list2 removes at most one matching occurrence from list1, e.g. "a,a,b" minus
	 * "a" gives "a,b".
	 */
	private static void executeSubtraction(boolean ignoreCase, final String[] list1Array, final String[] list2Array) {
		for (int i = 0; i < list2Array.length; i++) {
			for (int j = 0; j < list1Array.length; j++) {
				if (list1Array[j] != null) {
					boolean found = false;
					if (ignoreCase) {
						found = list1Array[j].equalsIgnoreCase(list2Array[i]);
					} else {
						found = list1Array[j].equals(list2Array[i]);
					}
					if (found) {
						list1Array[j] = null;
						break;
					}
				}
			}
		}
	}
	
	/**
	 * @param stringList1
	 * @param stringList2
	 * @param separator
	 * @return string list with the duplicate elements
	 */ 
	public static String intersectionOfStringLists(String stringList1, String stringList2, String separator) {
		return intersection(stringList1, stringList2, separator, false);
	}
	
	/**
	 * @param stringList1
	 * @param stringList2
	 * @param separator
	 * @return string list with the duplicate elements (case insensitive)
	 */ 
	public static String intersectionOfStringListsIgnoreCase(String stringList1, String stringList2, String separator) {
		return intersection(stringList1, stringList2, separator, true);
	}
	
	/**
	 * @param stringList1
	 * @param stringList2
	 * @param separator
	 * @return string list with elements of the both lists
	 */ 
	public static String unionOfStringLists(String stringList1, String stringList2, String separator) {
		return union(stringList1, stringList2, separator, false);
	}
	
	/**
	 * @param stringList1
	 * @param stringList2
	 * @param separator
	 * @return string list with elements of the both lists  (case insensitive)
	 */ 
	public static String unionOfStringListsIgnoreCase(String stringList1, String stringList2, String separator) {
		return union(stringList1, stringList2, separator, true);
	}
	
	/**
	 * @param stringList1
	 * @param stringList2
	 * @param separator
	 * @return string list with the elements of list1 which do not exist in list2
	 */ 
	public static String differenceOfStringLists(String stringList1, String stringList2, String separator) {
		return difference(stringList1, stringList2, separator, false);
	}
	
	/**
	 * @param stringList1
	 * @param stringList2
	 * @param separator
	 * @return string list with the elements of list1 which do not exist in list2 (case insensitive)
	 */ 
	public static String differenceOfStringListsIgnoreCase(String stringList1, String stringList2, String separator) {
		return difference(stringList1, stringList2, separator, true);
	}
	
	/**
	 * @param stringList1
	 * @param stringList2
	 * @param separator
	 * @return string list with elements of list1 which does not exist in list2
	 */ 
	public static String subtractStringLists(String stringList1, String stringList2, String separator) {
		return subtract(stringList1, stringList2, separator, false);
	}

	/**
	 * @param List1
	 * @param List2
	 * @param separator
	 * @return string list with elements of list1 which does not exist in list2 (case insensitive)
	 */ 
	public static String subtractStringListsIgnoreCase(String List1, String List2, String separator) {
		return subtract(List1, List2, separator, true);
	}
	
	/**
	 * @param stringList
	 * @param separator
	 * @param newElement
	 * @return string with the inserted element at the end of the stringlist.
	 */ 
	public static String addToStringList(String stringList, String separator, String newElement) {
		// An empty or null list gives just the new element, e.g. "" and "x" give "x".
		if (stringList == null || stringList.length() == 0) {
			return String.valueOf(newElement);
		}
		return stringList + separator + newElement;
	}
	
	/**
	 * @param stringList
	 * @param separator
	 * @param newElement
	 * @param index
	 * @return string list with inserted element at the defined index
	 */ 
	public static String insertInStringList(String stringList, String separator, String newElement, int index) {
		String s = newElement;
		int count = lengthOfStringList(stringList, separator);
		if (index < 1) {
			throw new IllegalArgumentException(RuntimeMessages.getString("InvalidIndex", //$NON-NLS-1$
					"InsertInStringList(StringList;Separator;Element;Index)", Integer.valueOf(index))); //$NON-NLS-1$
		} else if (index > count) {
			s = cleanNull(s);
			return addToStringList(stringList, separator, s);
		} else {
			int idx = positionOfStringListElement(stringList, separator, index);
			// positionOfStringListElement is 1-based, so idx - 1 is the offset where the element
			// at index begins; the new element goes in front of it.
			String result = stringList.substring(0, idx - 1);
			result = result + s + separator;
			result = result + stringList.substring(idx - 1);
			return result;
		}
	}
	
	/**
	 * @param stringList
	 * @param separator
	 * @return number of elements of the stringlist
	 */ 
	public static int lengthOfStringList(String stringList, String separator) {
		if (stringList == null || separator == null) {
			return 0;
		}
		if (stringList.length() == 0) {
			return 0;
		}
		int index = -1;
		int counter = 0;
		// Counts non-overlapping and overlapping occurrences alike by stepping one character past
		// each match; count is separators plus one, so "a,,b" has 3 elements.
		while ((index = stringList.indexOf(separator, index + 1)) != -1) {
			++counter;
		}
		return counter + 1;
	}
	
	private static String cleanNull(String in) {
		if (in == null) {
			return ""; //$NON-NLS-1$
		}
		return in;
	}

}
