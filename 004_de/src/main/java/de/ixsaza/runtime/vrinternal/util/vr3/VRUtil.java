/*
 * Static helpers for copying, comparing, hashing, formatting and synchronizing values of any type.
 * clone() copies arrays element by element. It sends collections and objects without a public
 * clone() to copyBySerialization, which writes the object to a byte stream and reads it back
 * through CustomizableObjectInputStream with up to three class loaders. equalsAny() picks a
 * comparison by runtime type, converting through TypeProducerRegistry when a Date or Number meets
 * another type, and ends in the typed equals() overloads. The clone-method cache and the three
 * date formatters are static state shared by every caller; each formatter is only used while
 * locked on itself.
 */
package de.ixsaza.runtime.vrinternal.util.vr3;

import de.ixsaza.runtime.vrinternal.types.TypeProducerRegistry;
import de.ixsaza.runtime.vrinternal.util.cache.CacheFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.StreamCorruptedException;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.temporal.Temporal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.Validate;

public final class VRUtil {

	private VRUtil() {

	}

	/**
	 * Object stream that resolves each class name in the stream through one fixed class loader, so
	 * copyBySerialization can retry deserialization of the same bytes with different loaders.
	 */
	static class CustomizableObjectInputStream extends ObjectInputStream {

		private ClassLoader myLoader = null;

		public CustomizableObjectInputStream(ClassLoader newLoader,
				InputStream theStream) throws IOException,
				StreamCorruptedException {
			super(theStream);
			myLoader = newLoader;
		}

		@Override
		protected Class resolveClass(ObjectStreamClass osc) throws IOException,
				ClassNotFoundException {
			// Classes are initialized on load (second argument true); a ClassNotFoundException
			// thrown here is what makes copyBySerialization move on to its next loader.
			return Class.forName(osc.getName(), true, myLoader);
		}
	}

	/** a shared cache: maps classes to their clone() method. May store a
	 * negative result, if the class has no clone() method */
	private final static Map CLONE_METHODS = CacheFactory
			.getCache("CLONE_METHODS");/* <Class, Method|Object> */

	/** use NONE to store in CLONE_METHODS if object does
	 * not implement clone() */
	private final static Object NONE = new Object();

	/** constant used to compute hashCodes */
	public static final int HASHCODE_OFFSET = 17;

	/** constant used to compute hashCodes */
	public static final int HASHCODE_MULTIPLIER = 37;

	/**
	 * Returns a copy of object, or null for null. Arrays get a new array of the same component
	 * type: primitive elements are copied directly, object elements are cloned recursively, so
	 * int[][] yields fresh inner arrays. Collections are copied by serialization. Any other object
	 * uses its public clone() if one exists, looked up once per class and cached, else
	 * serialization. Reflection failures are rethrown wrapped in RuntimeException.
	 */
	public static Object clone(Object object) {
		if (object == null) {
			return null;
		}
		// handle arrays:
		Class objectClass = object.getClass();
		if (objectClass.isArray()) {
			Class componentType = objectClass.getComponentType();
			int length = Array.getLength(object);
			Object copy = Array.newInstance(componentType, length);
			if (componentType.isPrimitive()) {
				System.arraycopy(object, 0, copy, 0, length);
			}
			else {
				Object[] objectArray = (Object[])object;
				Object[] copyArray = (Object[])copy;
				for (int i = 0; i < length; ++i) {
					copyArray[i] = clone(objectArray[i]);
				}
			}
			return copy;
		}
		if (isCollection(objectClass)) {
			return copyBySerialization(object);
		}
		// normal case follows:
		Object cloneMethodObject = CLONE_METHODS.get(objectClass);
		// Only a cache miss reaches the reflective lookup; getMethod sees public methods only, so
		// a class that merely inherits the protected Object.clone() gets NONE and is copied by
		// serialization.
		if (cloneMethodObject == null) { // need to find clone method:
			try {
				cloneMethodObject = objectClass.getMethod("clone",
						(Class[])null);
			}
			catch (SecurityException ex) {
				throw new RuntimeException(ex);
			}
			catch (NoSuchMethodException ex) {
				// Storing NONE lets later calls for this class skip the lookup and its exception.
				CLONE_METHODS.put(objectClass, NONE);
				// same handling as for the case cloneMethod == NONE:
				return copyBySerialization(object);
			}
			CLONE_METHODS.put(objectClass, cloneMethodObject);
		}
		// now handle the two cases cloneMethod == NONE and != NONE:
		if (cloneMethodObject == NONE) {
			return copyBySerialization(object);
		}
		Method cloneMethod = (Method)cloneMethodObject;
		try {
			// A checked exception thrown inside clone() arrives as InvocationTargetException and
			// is rethrown wrapped below.
			Object copy = cloneMethod.invoke(object, (Object[])null);
			return copy;
		}
		catch (IllegalAccessException ex) {
			throw new RuntimeException(ex);
		}
		catch (InvocationTargetException ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * True for any Collection implementation, so lists, sets and queues all take the serialization
	 * path in clone(); a Map is not a Collection and goes through the clone() lookup instead.
	 */
	private static boolean isCollection(Class clazz) {
		return Collection.class.isAssignableFrom(clazz);
	}

	/** copies the object by serializing and deserializing it, trying
	 * several classloaders for the deserialization */
	private static Object copyBySerialization(Object object) {
		// Collects one line for each loader that failed with ClassNotFoundException, for the final
		// exception message.
		StringBuffer exceptionMessageChain = new StringBuffer();
		try {
			// BUFFER_SIZE is only the starting capacity; the byte array grows to hold the whole
			// serialized form.
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(
					BUFFER_SIZE);
			ObjectOutput objectOutputStream = new ObjectOutputStream(
					byteArrayOutputStream);
			objectOutputStream.writeObject(object);
			byteArrayOutputStream.close();
			ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(
					byteArrayOutputStream.toByteArray());
			// now the trick is to find a classloader which can deserialize it:
			// 1st approach: context classloader:
			ClassLoader classLoader = Thread.currentThread()
					.getContextClassLoader();
			// A thread may have no context loader; that attempt is then skipped.
			if (classLoader != null) {
				ObjectInputStream objectInputStream = new CustomizableObjectInputStream(
						classLoader, byteArrayInputStream);
				try {
					return objectInputStream.readObject();
				}
				catch (ClassNotFoundException ex) {
					exceptionMessageChain
							.append("Serialization using context classloader failed ('")
							.append(ex.toString()).append("').\n");
					// reset() rewinds the byte stream to its start, so the next loader reads the
					// object from the first byte rather than from where the failed read stopped.
					byteArrayInputStream.reset();
				}
			}
			// 2nd approach: object classloader: fetch classloader of object (or
			// of its first element):
			if (isCollection(object.getClass())
					&& !((Collection)object).isEmpty()) {
				// The loader of the first element's class is tried here; a JDK collection class
				// reports a null loader, which would skip this attempt.
				classLoader = ((Collection)object).iterator().next().getClass()
						.getClassLoader();
			}
			else {
				classLoader = object.getClass().getClassLoader();
			}
			// A null loader skips straight to the system loader.
			if (classLoader != null) {
				ObjectInputStream objectInputStream = new CustomizableObjectInputStream(
						classLoader, byteArrayInputStream);
				try {
					return objectInputStream.readObject();
				}
				catch (ClassNotFoundException ex) {
					exceptionMessageChain.append(
							"Serialization using object classloader failed ('")
							.append(ex.toString()).append("').\n");
					byteArrayInputStream.reset();
				}
			}
			// 3rd approach: system classloader:
			classLoader = ClassLoader.getSystemClassLoader();
			if (classLoader == null) {
				throw new RuntimeException(
						createNotSerializableExceptionMessage(object,
								exceptionMessageChain));
			}
			// The last attempt reads the stream as left by reset(), or untouched if both earlier
			// attempts were skipped.
			ObjectInputStream objectInputStream = new CustomizableObjectInputStream(
					classLoader, byteArrayInputStream);
			try {
				return objectInputStream.readObject();
			}
			catch (ClassNotFoundException ex) {
				exceptionMessageChain
						.append("Serialization using system classloader failed ('")
						.append(ex.toString()).append("').\n");
				throw new RuntimeException(
						createNotSerializableExceptionMessage(object,
								exceptionMessageChain), ex);
			}
		}
		catch (IOException ex) {
			// An IOException, such as a NotSerializableException from writeObject or a stream
			// error in any readObject, ends all attempts at once.
			throw new RuntimeException(createNotSerializableExceptionMessage(
					object, exceptionMessageChain), ex);
		}
	}

	/**
	 * Builds text such as "Not able to copy object 'x' using serialization.", followed by the list
	 * of failed approaches when the chain is not empty.
	 */
	private static String createNotSerializableExceptionMessage(Object object,
			StringBuffer exceptionMessageChain) {
		String result = "Not able to copy object '" + object
				+ "' using serialization.";
		if (exceptionMessageChain.length() > 0) {
			return result + "\nFailed approaches:\n"
					+ exceptionMessageChain.toString();
		}
		return result;
	}

	/**
	 * Compares values of possibly different types. A Date on either side gets the other value
	 * converted to that Date's class; a failed conversion yields null and so false. Equal classes
	 * use equals(Object, Object), so arrays compare by content. If either value is a Number, both
	 * are converted to BigDecimal. Anything else falls to plain equals(), left side first.
	 */
	public static boolean equalsAny(Object x, Object y) {
		if (x == y) {
			return true;
		}
		// Two nulls were already caught by the identity test, so here exactly one null means
		// unequal.
		if (x == null | y == null) {
			return false;
		}
		boolean result = false;

		if (x instanceof Date) {
			if (y instanceof Date) {
				result = equals((Date)x, (Date)y);
			}
			else {
				Date converted = (Date)tryToConvert(x.getClass(), y);
				result = equals((Date)x, converted);
			}
		}
		else if (y instanceof Date) {
			Date converted = (Date)tryToConvert(y.getClass(), x);
			result = equals(converted, (Date)y);
		}
		else if (x.getClass() == y.getClass()) {
			// x and y are typed Object, so this call binds to equals(Object, Object), not to the
			// Date or Temporal overloads.
			return equals(x, y);
		}
		else if (x instanceof Number || y instanceof Number) {
			return doEqualsOnNumberAny(x, y);
		}
		else {
			result = equals(x, y);
		}

		return result;
	}

	/**
	 * compareTo ignores scale, so BigDecimal 2.0 and 2.00 count as equal, which BigDecimal.equals
	 * would deny. If either value cannot be converted the result is false.
	 */
	private static boolean doEqualsOnNumberAny(Object x, Object y) {
		BigDecimal xAsNum = (BigDecimal)tryToConvert(BigDecimal.class, x);
		BigDecimal yAsNum = (BigDecimal)tryToConvert(BigDecimal.class, y);
		return (xAsNum != null && yAsNum != null && xAsNum.compareTo(yAsNum) == 0);
	}

	/**
	 * Any exception from looking up or running the producer is swallowed and reported as null,
	 * which callers treat as not equal.
	 */
	private static Object tryToConvert(Class class1, Object y) {
		Object result = null;
		try {
			result = TypeProducerRegistry.getProducer(class1).produce(y);
		}
		catch (Exception e) { }
		return result;
	}

	/**
	 * Compare two dates with respect to the java.sql data types
	 *   Time and Timestamp.
	 *
	 * Two Timestamps are compared with equals. Otherwise the effective
	 * ms values of both dates are compared.
	 * Before this, a java.sql.Time is moved to the date 1970.01.01, and
	 * any other date except a Timestamp is reduced to its day.
	 *
	 * This way a Time object '12:00:00' can equal
	 * a Date object '1970.01.01 12:00:00'.
	 */
	public static boolean equals(Date firstDate, Date secondDate) {
		if (firstDate == secondDate) {
			return true;
		}
		if (firstDate == null || secondDate == null) {
			return false;
		}
		if (firstDate instanceof java.sql.Timestamp
				&& secondDate instanceof java.sql.Timestamp) {
			return firstDate.equals(secondDate);
		}
		// A Timestamp against any other Date compares its full milliseconds with the other side's
		// reduced value.
		return getEffectiveTimeInMillis(firstDate) == getEffectiveTimeInMillis(secondDate);
	}

	/**
	 * determines the effective milliseconds of the given date
	 * for data of class
	 * <ul><li>java.sql.Time</li>
	 * <li>java.sql.Date</li>
	 * <li>java.util.Date</li></ul>
	 *
	 * for <code>java.sql.Time</code> only milliseconds without respect of dates
	 * are returned.
	 */
	private static long getEffectiveTimeInMillis(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.setTime(date);
		// Time keeps hour, minute, second and millisecond and moves to 1 January EPOCH_START, so
		// 12:00:00 on any day yields the same value.
		if (date instanceof Time) {
			cal.set(Calendar.YEAR, EPOCH_START);
			cal.set(Calendar.MONTH, Calendar.JANUARY);
			cal.set(Calendar.DAY_OF_MONTH, 1);
		} else if (date instanceof Timestamp) {
			// nur um klar zu machen dass ich das fuer Timestamp gesondert
			//   behandeln muss, wobei da die Anweisung hier gar ncihts tut
			//   erstmal...
			; 
		} else {
			// HOUR is the 12-hour field, so together with AM_PM set to AM the time becomes
			// midnight; ZONE_OFFSET 0 replaces the default zone's raw offset when the milliseconds
			// are recomputed.
			cal.set(Calendar.HOUR, 0);
			cal.set(Calendar.MINUTE, 0);
			cal.set(Calendar.SECOND, 0);
			cal.set(Calendar.MILLISECOND, 0);
			cal.set(Calendar.ZONE_OFFSET, 0);
			cal.set(Calendar.AM_PM, Calendar.AM);
		}
		return cal.getTimeInMillis();
	}

	/**
	 * Compares two temporals: with equals if they have the same class,
	 * otherwise by their epoch milliseconds.
	 */
	public static boolean equals(Temporal firstTemporal,
			Temporal secondTemporal) {
		if (firstTemporal == secondTemporal) {
			return true;
		}
		if (firstTemporal == null || secondTemporal == null) {
			return false;
		}
		if (firstTemporal.getClass() == secondTemporal.getClass()) {
			return firstTemporal.equals(secondTemporal);
		}
		// Instant.from throws DateTimeException for a temporal without an instant, such as a
		// LocalDate; toEpochMilli drops differences below one millisecond.
		return Instant.from(firstTemporal).toEpochMilli() == Instant
				.from(secondTemporal).toEpochMilli();
	}

	/**
	 * null-safe equals; arrays are compared element by element
	 */
	public static boolean equals(Object first, Object second) {
		if (first == second) { // equivalent
			return true;
		}
		if (first == null || second == null) { // not equivalent, one is null
			return false;
		}
		// Non-arrays rely on first's equals(); arrays only have identity equals and need
		// compareArray.
		if (!first.getClass().isArray()) {
			return first.equals(second);
		}

		return compareArray(first, second);
	}

	/**
	 * Requires the same runtime array class, so int[] against Integer[], or String[] against
	 * Object[], never matches. Array.get boxes primitive elements and equals recurses, so nested
	 * arrays compare by content.
	 */
	private static boolean compareArray(Object firstArray, Object second) {
		if (!(second.getClass() == firstArray.getClass())) {
			return false;
		}
		if (!(Array.getLength(second) == Array.getLength(firstArray))) {
			return false;
		}
		for (int index = 0; index < Array.getLength(firstArray); index++) {
			if (!equals(
					Array.get(firstArray, index),
					Array.get(second, index))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Order matters: List.equals compares position by position.
	 */
	public static boolean equals(List l1, List l2) {
		if (l1 == null) {
			return l2 == null;
		}
		if (l2 == null) {
			return false;
		}
		return l1.equals(l2);
	}

	/**
	 * Order-insensitive comparison with duplicates: counts each element of c1 up and each of c2
	 * down, then requires every count to be zero. For [a, b, a] and [a, a, b] the counts end at
	 * a:0, b:0, giving true; for [a, a, b] and [a, b, b] they end at a:1, b:-1, giving false.
	 * Elements match by hashCode and equals, and null is counted like any other element.
	 */
	public static boolean equals(Collection c1, Collection c2) {
		if (c1 == null) {
			return c2 == null;
		}
		if (c2 == null) {
			return false;
		}
		// With unequal sizes some count would stay non-zero anyway; the early test just skips
		// building the map.
		if (c1.size() == c2.size()) {
			Map occurences = new HashMap();
			Iterator iter = c1.iterator();
			while (iter.hasNext()) {
				Object element = iter.next();
				Integer nrOccurences = (Integer)occurences.get(element);
				if (nrOccurences == null) {
					nrOccurences = new Integer(1);
				}
				else {
					nrOccurences = new Integer(nrOccurences.intValue() + 1);
				}
				occurences.put(element, nrOccurences);
			}
			Iterator iter1 = c2.iterator();
			while (iter1.hasNext()) {
				Object element = iter1.next();
				Integer nrOccurences = (Integer)occurences.get(element);
				if (nrOccurences == null) {
					nrOccurences = new Integer(-1);
				}
				else {
					nrOccurences = new Integer(nrOccurences.intValue() - 1);
				}
				occurences.put(element, nrOccurences);
			}
			Iterator iter2 = occurences.values().iterator();
			while (iter2.hasNext()) {
				Integer nrOccurences = (Integer)iter2.next();
				if (nrOccurences.intValue() != 0) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	public static boolean equals(Set c1, Set c2) {
		if (c1 == null) {
			return c2 == null;
		}
		if (c2 == null) {
			return false;
		}
		return c1.equals(c2);
	}

	/**
	 * True when every element equals the next, which makes all elements equal; arrays of length 0
	 * or 1 give true. A null array throws NullPointerException at array.length.
	 */
	public static boolean equalsContent(boolean[] array) {
		for (int i = 0; i < array.length - 1; i++) {
			if (array[i] != array[i + 1]) {
				return false;
			}
		}
		return true;
	}

	public static boolean equalsContent(byte[] array) {
		for (int i = 0; i < array.length - 1; i++) {
			if (array[i] != array[i + 1]) {
				return false;
			}
		}
		return true;
	}

	public static boolean equalsContent(char[] array) {
		for (int i = 0; i < array.length - 1; i++) {
			if (array[i] != array[i + 1]) {
				return false;
			}
		}
		return true;
	}

	public static boolean equalsContent(short[] array) {
		for (int i = 0; i < array.length - 1; i++) {
			if (array[i] != array[i + 1]) {
				return false;
			}
		}
		return true;
	}

	public static boolean equalsContent(int[] array) {
		for (int i = 0; i < array.length - 1; i++) {
			if (array[i] != array[i + 1]) {
				return false;
			}
		}
		return true;
	}

	public static boolean equalsContent(long[] array) {
		for (int i = 0; i < array.length - 1; i++) {
			if (array[i] != array[i + 1]) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Uses !=, so 0.0f and -0.0f count as equal while two NaN elements do not; a single NaN still
	 * gives true.
	 */
	public static boolean equalsContent(float[] array) {
		for (int i = 0; i < array.length - 1; i++) {
			if (array[i] != array[i + 1]) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Same rule as for float: NaN never equals NaN here, and -0.0 equals 0.0.
	 */
	public static boolean equalsContent(double[] array) {
		for (int i = 0; i < array.length - 1; i++) {
			if (array[i] != array[i + 1]) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Uses the null-safe equals(Object, Object), so null elements and nested arrays are compared
	 * as there.
	 */
	public static boolean equalsContent(Object[] array) {
		for (int i = 0; i < array.length - 1; i++) {
			if (!equals(array[i], array[i + 1])) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Compares every element with the first through its equals(), the first with itself included;
	 * a null first element throws NullPointerException.
	 */
	public static boolean equalsContent(Collection c) {
		if (c.size() == 0) {
			return true;
		}
		Object first = c.iterator().next();
		Iterator iter = c.iterator();
		while (iter.hasNext()) {
			Object element = iter.next();
			if (!first.equals(element)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Rounds half up: 2.345 at scale 2 gives 2.35, -2.345 gives -2.35, 2.344 gives 2.34; a larger
	 * scale pads with zeros. null is returned unchanged.
	 */
	public static BigDecimal scale(BigDecimal bigDecimal, int scale) {
		if (bigDecimal == null) {
			return bigDecimal;
		}
		return bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP);
	}

	/**
	 * true maps to 0 and false to 1.
	 */
	public static int hashCode(boolean b) {
		return b ? 0 : 1;
	}

	public static int hashCode(int n) {
		return n;
	}

	public static int hashCode(byte b) {
		return b;
	}

	public static int hashCode(char c) {
		return c;
	}

	public static int hashCode(short s) {
		return s;
	}

	/**
	 * Folds the high 32 bits onto the low ones with XOR, so 1L << 32 hashes to 1.
	 */
	public static int hashCode(long l) {
		return (int)(l ^ (l >>> 32));
	}

	/**
	 * Hashes the IEEE bit pattern, so 0.0f and -0.0f hash differently.
	 */
	public static int hashCode(float f) {
		return Float.floatToIntBits(f);
	}

	public static int hashCode(double d) {
		return hashCode(Double.doubleToLongBits(d));
	}

	/**
	 * null hashes to 0; the Object[] overload uses this for each element.
	 */
	public static int hashCode(Object o) {
		if (o == null) {
			return 0;
		}
		return o.hashCode();
	}

	/**
	 * Element hashes come from hashCode(Object), so a nested array contributes its identity hash,
	 * not its content.
	 */
	public static int hashCode(Object[] objectArray) {
		if (objectArray == null) {
			return 0;
		}
		int result = HASHCODE_OFFSET;
		for (int i = 0; i < objectArray.length; i++) {
			result = HASHCODE_MULTIPLIER * result + VRUtil
					.hashCode(objectArray[i]);
		}
		return result;
	}

	public static int hashCode(boolean[] b) {
		if (b == null) {
			return 0;
		}
		int result = HASHCODE_OFFSET;
		for (int i = 0; i < b.length; i++) {
			result = HASHCODE_MULTIPLIER * result + VRUtil
					.hashCode(b[i]);
		}
		return result;
	}

	/**
	 * Starts at HASHCODE_OFFSET and folds each element as 37 * result + hash, wrapping on int
	 * overflow. For {1, 2}: 17*37+1 = 630, then 630*37+2 = 23312. An empty array gives 17, null
	 * gives 0.
	 */
	public static int hashCode(int[] n) {
		if (n == null) {
			return 0;
		}
		int result = HASHCODE_OFFSET;
		for (int i = 0; i < n.length; i++) {
			result = HASHCODE_MULTIPLIER * result + VRUtil
					.hashCode(n[i]);
		}
		return result;
	}

	public static int hashCode(byte[] b) {
		if (b == null) {
			return 0;
		}
		int result = HASHCODE_OFFSET;
		for (int i = 0; i < b.length; i++) {
			// VRUtil.hashCode(b[i]) binds to the byte overload, which keeps the sign, so (byte)-1
			// contributes -1.
			result = HASHCODE_MULTIPLIER * result + VRUtil
					.hashCode(b[i]);
		}
		return result;
	}

	public static int hashCode(char[] c) {
		if (c == null) {
			return 0;
		}
		int result = HASHCODE_OFFSET;
		for (int i = 0; i < c.length; i++) {
			result = HASHCODE_MULTIPLIER * result + VRUtil
					.hashCode(c[i]);
		}
		return result;
	}

	public static int hashCode(short[] s) {
		if (s == null) {
			return 0;
		}
		int result = HASHCODE_OFFSET;
		for (int i = 0; i < s.length; i++) {
			result = HASHCODE_MULTIPLIER * result + VRUtil
					.hashCode(s[i]);
		}
		return result;
	}

	public static int hashCode(long[] l) {
		if (l == null) {
			return 0;
		}
		int result = HASHCODE_OFFSET;
		for (int i = 0; i < l.length; i++) {
			result = HASHCODE_MULTIPLIER * result + VRUtil
					.hashCode(l[i]);
		}
		return result;
	}

	public static int hashCode(float[] f) {
		if (f == null) {
			return 0;
		}
		int result = HASHCODE_OFFSET;
		for (int i = 0; i < f.length; i++) {
			result = HASHCODE_MULTIPLIER * result + VRUtil
					.hashCode(f[i]);
		}
		return result;
	}

	public static int hashCode(double[] d) {
		if (d == null) {
			return 0;
		}
		int result = HASHCODE_OFFSET;
		for (int i = 0; i < d.length; i++) {
			result = HASHCODE_MULTIPLIER * result + VRUtil
					.hashCode(d[i]);
		}
		return result;
	}

	/**
	 * Year given to java.sql.Time values in getEffectiveTimeInMillis.
	 */
	private static final int EPOCH_START = 1970;

	private static final int BUFFER_SIZE = 256;

	private static final int HASHCODE_CONST = 32;

	/**
	 * Runtime class names of the JDK's synchronized wrappers, taken from throwaway wrapped
	 * instances instead of written out.
	 */
	private static final String FQN_SYNCHRONIZED_SET = Collections.synchronizedSet(new HashSet<>()).getClass().getName();

	/**
	 * synchronizedList returns a different wrapper class for RandomAccess lists such as ArrayList
	 * than for others such as LinkedList, so both names are kept.
	 */
	private static final String FQN_SYNCHRONIZED_RANDOM_ACCESS_LIST = Collections.synchronizedList(new ArrayList<>())
			.getClass().getName();

	private static final String FQN_SYNCHRONIZED_LIST = Collections.synchronizedList(new LinkedList<>()).getClass()
			.getName();

	private static final String FQN_SYNCHRONIZED_MAP = Collections.synchronizedMap(new HashMap<>()).getClass().getName();

	/**
	 * synchronizedCollection yields the plain collection wrapper even for a HashSet argument.
	 */
	private static final String FQN_SYNCHRONIZED_COLLECTION = Collections
			.synchronizedCollection(new HashSet<>()).getClass()
					.getName();

	// ***********************************************************************
	//
	// Formatter for any value
	//
	// ***********************************************************************

    private static final DateFormat VR_DATEFORMT = new SimpleDateFormat(
            "yyyy-MM-dd");

    /**
     * SimpleDateFormat is not thread-safe, so toString locks each formatter while using it; all
     * three format in the default time zone.
     */
    private static final DateFormat VR_TIMEFORMAT = new SimpleDateFormat(
            "HH:mm:ss");
    
    /**
     * A single S prints milliseconds without padding, so 5 ms shows as .5 and 50 ms as .50; a
     * Timestamp's nanoseconds below one millisecond are not shown.
     */
    private static final DateFormat VR_TIMESTAMPFORMAT =
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");

    /**
     * Converts any value to string format.
     *
     * @param value Value to be converted to string
     */
    public static String toString(Object value) {

        String result;

        if (value == null) {

        	// null yields the four-letter text "null" rather than a null result.
        	result = "null";
        	
        } else {

        	// Timestamp and Time both extend Date, so they are tested first; any other Date,
        	// java.sql.Date included, prints as yyyy-MM-dd without time.
        	if (value instanceof Date) {
        		if (value instanceof java.sql.Timestamp) {
        			synchronized (VR_TIMESTAMPFORMAT) {
        				result = VR_TIMESTAMPFORMAT.format((Date)value);
        			}
        		} else if (value instanceof java.sql.Time) {     
	                synchronized (VR_TIMEFORMAT) {
	                    result = VR_TIMEFORMAT.format((Date)value);
	                }
	            } else {
	                synchronized (VR_DATEFORMT) {
	                    result = VR_DATEFORMT.format((Date)value);
	                }
	            }
	        } else {
	            result = value.toString();
	        }
        }

        return result;
    }

	// ***********************************************************************
	//
	// Collection: synchronizeIfNecessary
	//
	// ***********************************************************************


	public static Set synchronizeSetIfNecessary(Set set) {
		// null passes through; a set already wrapped by Collections.synchronizedSet is returned as
		// is, anything else is wrapped, so repeated calls do not stack wrappers.
		if (set != null && !isSynchronizedSet(set)) {
			return Collections.synchronizedSet(set);
		}
		return set;
	}

	public static List synchronizeListIfNecessary(List list) {
		 if (list != null && !isSynchronizedList(list)) {
			 return Collections.synchronizedList(list);
		 }
		 return list;
	}

	public static Map synchronizeMapIfNecessary(Map map) {
		if (map != null && !isSynchronizedMap(map)) {
			return Collections.synchronizedMap(map);
		}
		return map;
	}

	public static Collection synchronizeCollectionIfNecessary(Collection
			collection) {
		// Same pattern as for sets, checked against the plain collection wrapper.
		if (collection != null && !isSynchronizedCollection(collection)) {
			return Collections.synchronizedCollection(collection);
		}
		return collection;
	}

	/**
	 * Matches the exact wrapper class name, so a set made thread-safe some other way, such as a
	 * concurrent set, is still wrapped. Validate.notNull throws NullPointerException, but the
	 * public callers check null first.
	 */
	private static boolean isSynchronizedSet(Set set) {
		Validate.notNull(set, "Set must not be null");
		return  FQN_SYNCHRONIZED_SET.equals(set.getClass().getName());
	}

	private static boolean isSynchronizedList(List list) {
		Validate.notNull(list, "List must not be null");
		return  FQN_SYNCHRONIZED_RANDOM_ACCESS_LIST.equals(
				list.getClass().getName()) ||
				FQN_SYNCHRONIZED_LIST.equals(list.getClass().getName());
	}

	private static boolean isSynchronizedMap(Map map) {
		Validate.notNull(map, "Map must not be null");
		return FQN_SYNCHRONIZED_MAP.equals(map.getClass().getName());
	}

	/**
	 * Only the plain collection wrapper matches; a collection already wrapped by synchronizedSet
	 * or synchronizedList has another class name and is wrapped again.
	 */
	private static boolean isSynchronizedCollection(Collection collection) {
		Validate.notNull(collection, "Collection must not be null");
		return FQN_SYNCHRONIZED_COLLECTION.equals(collection.getClass().getName());
	}
}
