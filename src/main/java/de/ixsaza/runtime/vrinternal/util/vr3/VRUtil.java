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
    private static final int EPOCH_START = 1970;
    /**
     * The class names of the JDK synchronized wrappers are taken once from real instances, so the
     * wrapper classes need not be named directly.
     */
    private static final String FQN_SYNCHRONIZED_SET = Collections.synchronizedSet(new HashSet()).getClass().getName();
    /**
     * Collections.synchronizedList returns a different wrapper class for RandomAccess lists, so
     * both class names are kept.
     */
    private static final String FQN_SYNCHRONIZED_RANDOM_ACCESS_LIST = Collections.synchronizedList(new ArrayList())
        .getClass().getName();
    private static final String FQN_SYNCHRONIZED_LIST = Collections.synchronizedList(new LinkedList()).getClass()
        .getName();
    private static final String FQN_SYNCHRONIZED_MAP = Collections.synchronizedMap(new HashMap()).getClass().getName();
    private static final String FQN_SYNCHRONIZED_COLLECTION = Collections.synchronizedCollection(new HashSet())
        .getClass().getName();

    // static VR class - not instantiable
    private VRUtil() {
    }

    /**
     * Since a container uses its own class loader for enterprise archive deployments we need a stream that is very
     * similar to an object input stream but which uses this certain class loader.
     *
     */
    static class CustomizableObjectInputStream extends ObjectInputStream {

        private ClassLoader myLoader = null;

        /**
         * Конструктор
         *
         * @param newLoader класс-лоадер
         * @param theStream Входной поток
         * @exception IOException ошибка при доступе к базовому потоку
         * @exception StreamCorruptedException Поток не соответствует описанию сериализации.
         */
        public CustomizableObjectInputStream(ClassLoader newLoader, InputStream theStream)
            throws IOException, StreamCorruptedException {
            // The superclass constructor already reads the stream header, so a corrupt or empty
            // stream fails here.
            super(theStream);
            myLoader = newLoader;
        }

        /**
         * @param streamClass описание класса для сериализации
         * @return это класс, который соответствует описанию
         * @exception IOException Проблема с чтением
         * @exception ClassNotFoundException Класс не найден заданным класс-лоадером
         */
        protected Class resolveClass(ObjectStreamClass streamClass)
            throws IOException, ClassNotFoundException {
            // Classes are resolved and initialised through the given loader instead of the default
            // caller-based lookup of ObjectInputStream.
            return Class.forName(streamClass.getName(),
                true,
                myLoader);
        }
    }

    private static final Map CLONE_METHODS = CacheFactory.getCache("CLONE_METHODS");
    private static final Object NONE = new Object();

    /**
     * Do not create lots of sub-objects and do fast-fail. Clones are created using the "clone()" method, if object's
     * class implements it, and using serialization otherwise.
     *
     * @param object object whose clone to create. Can be null.
     * @return clone if object was not null, null instead.
     */
    public static Object clone( Object object ) {
        if (object == null) {
            return null;
        }

        Class objectClass = object.getClass();

        if (objectClass.isArray()) {
            Class componentType = objectClass.getComponentType();
            int length = Array.getLength(object);
            Object copy = Array.newInstance(componentType, length);

            if (componentType.isPrimitive()) {
                // Primitive arrays hold values, so a flat copy is already a full copy.
                System.arraycopy(object,
                    0,
                    copy,
                    0,
                    length);
            } else {
                // Object arrays are copied element by element through clone, so nested arrays and
                // elements are deep-copied. A null element stays null.
                Object[] objectArray = (Object[]) object;
                Object[] copyArray = (Object[]) copy;

                for (int i = 0; i < length; i++) {
                    copyArray[i] = clone(objectArray[i]);
                }
            }

            return copy;
        } else if (isCollection(objectClass)) {
            // Collections are always copied by serialization, even when they offer a public
            // clone(), so the copy is deep rather than the shallow copy clone() gives.
            return copyBySerialization(object);
        } else {
            // fast check if there is a clone() method
            Object cloneMethodObject = CLONE_METHODS.get(objectClass);

            // A cache miss means the class has not been looked up yet. NONE marks classes without
            // a public clone(), so later calls skip the reflective lookup.
            if (cloneMethodObject == null) {
                try {
                    // getMethod only finds public methods. A class whose clone() is still
                    // protected counts as having none and falls back to serialization.
                    cloneMethodObject = objectClass.getMethod("clone",
                        (Class[]) null);
                } catch (SecurityException ex) {
                    throw new RuntimeException(ex);
                } catch (NoSuchMethodException ex) {
                    CLONE_METHODS.put(objectClass,
                        NONE);

                    return copyBySerialization(object);
                }

                CLONE_METHODS.put(objectClass,
                    cloneMethodObject);
            }

            if (cloneMethodObject == NONE) {
                return copyBySerialization(object);
            } else {
                Method cloneMethod = (Method) cloneMethodObject;

                try {
                    // Any exception thrown inside clone() reaches the caller wrapped twice: once
                    // in InvocationTargetException and then in RuntimeException.
                    return cloneMethod.invoke(object,
                        (Object[]) null);
                } catch (IllegalAccessException ex) {
                    //-- Should never happen, because the method is public.
                    throw new RuntimeException(ex);
                } catch (InvocationTargetException ex) {
                    //-- The invocation target exception is wrapped
                    //-- within a runtime exception.
                    throw new RuntimeException(ex);
                }

            }
        }
    }

    private static boolean isCollection( Class clazz ) {
        return Collection.class.isAssignableFrom(clazz);
    }

    private static final int BUFFER_SIZE = 256;

    /**
     * Deep-copies an object by writing it into memory and reading it back. Class loaders are tried
     * in order: thread context, then the object's (or first element's) own, then system. The first
     * loader that resolves every class wins.
     */
    private static Object copyBySerialization( Object object ) {
        //-- This collects all exception messages from the unsuccessful
        //-- attempts to create an object using serialization.
        StringBuffer exceptionMessageChain = new StringBuffer();

        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(BUFFER_SIZE);
            ObjectOutput objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(object);

            // The whole object graph is already in the buffer at this point, so toByteArray below
            // sees the complete stream.
            byteArrayOutputStream.close();

            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());

            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            ObjectInputStream objectInputStream = null;

            //-- In case there is a thread context classloader defined
            //-- we use it.
            if (classLoader != null) {
                objectInputStream = new CustomizableObjectInputStream(classLoader,
                    byteArrayInputStream);

                try {
                    // The first attempt uses the thread context class loader. Under an enterprise
                    // archive deployment, this is the loader that sees the application's classes.
                    return objectInputStream.readObject();
                } catch (ClassNotFoundException ex) {
                    exceptionMessageChain.append("Serialization using context classloader failed ('").append(ex.toString()).append("').\n");
                    // Rewinds the byte buffer to its start (no mark was set, so the mark is
                    // position 0), so the next class loader reads the whole serialized form again
                    // rather than the unread rest.
                    byteArrayInputStream.reset();
                }
            }

            //-- If an element of the copied collection did not load a element
            //-- class we try to load it using its own class loader.

            if (isCollection(object.getClass()) && !((Collection) object).isEmpty()) {
                // For a non-empty collection, the loader of its first element is used, since the
                // element classes are the likeliest to be missing from the context loader.
                // Elements of other classes in the same collection are not considered.
                classLoader = ((Collection) object).iterator().next().getClass().getClassLoader();
            } else {
                classLoader = object.getClass().getClassLoader();
            }

            if (classLoader != null) {
                objectInputStream = new CustomizableObjectInputStream(classLoader,
                    byteArrayInputStream);

                try {
                    return objectInputStream.readObject();
                } catch (ClassNotFoundException ex) {
                    exceptionMessageChain.append("Serialization using object classloader failed ('").append(ex.toString()).append("').\n");
                    byteArrayInputStream.reset();
                }
            }

            //-- If no success, the system class loader is tried so we have
            //-- to check if one is defined.
            classLoader = ClassLoader.getSystemClassLoader();

            if (classLoader == null) {
                throw new RuntimeException(createNotSerializableExceptionMessage(object,
                    exceptionMessageChain));
            }

            objectInputStream = new CustomizableObjectInputStream(classLoader,
                byteArrayInputStream);

            try {
                return objectInputStream.readObject();
            } catch (ClassNotFoundException ex) {
                exceptionMessageChain.append("Serialization using system classloader failed ('").append(ex.toString()).append("').\n");

                throw new RuntimeException(createNotSerializableExceptionMessage(object,
                    exceptionMessageChain),
                    ex);
            }
        } catch (IOException ex) {
            throw new RuntimeException(createNotSerializableExceptionMessage(object,
                exceptionMessageChain),
                ex);
        }
    }

    private static String createNotSerializableExceptionMessage( Object object, StringBuffer exceptionMessageChain ) {
        String result = "Not able to copy object '" + object + "' using serialization.";

        if (exceptionMessageChain.length() > 0) {
            return result + "\n" + "Failed approaches:" + "\n" + exceptionMessageChain.toString();
        } else {
            return result;
        }
    }

    /**
     * compares all data types.
     *
     * @param x one data objekt
     * @param y second data objekt
     * @return true if data-objects are equal otherwise false
     */
    public static boolean equalsAny( Object x, Object y ) {
        if (x == y) {
            return true;
        }
        if ( (x == null) || (y == null)) {
            return false;
        }

        boolean result = false;

        // arbitrary compare types
        if (x instanceof Date) {
            if (y instanceof Date) {
                result = VRUtil.equals( (Date) x,
                    (Date) y);
            } else {
                // y is converted to x's Date subclass so that both sides are normalised the same
                // way. A failed conversion gives null, and equals then returns false.
                Date converted = (Date) tryToConvert(x.getClass(),
                    y);
                result = VRUtil.equals( (Date) x,
                    converted);
            }
        } else if (y instanceof Date) {
            Date converted = (Date) tryToConvert(y.getClass(),
                x);
            result = VRUtil.equals(converted,
                (Date) y);
        } else {
            // continue with normal comparison on object data type level
            if (x.getClass() == y.getClass()) {
                // compare same object types
                return VRUtil.equals(x,
                    y);
            } else {
                // compare different object types
                if (x instanceof Number || y instanceof Number) {
                    // Mixed types with at least one Number are compared by value as BigDecimal.
                    // For example, Integer 2 equals Double 2.0, because compareTo ignores scale.
                    return doEqualsOnNumberAny(x,
                        y);
                } else {
                    result = VRUtil.equals(x,
                        y);
                }
            }
        }
        return result;
    }

    private static boolean doEqualsOnNumberAny( Object x, Object y ) {
        //convert both items to BigDecimal and compare them on value level with compareTo(..)
        BigDecimal xAsNum = (BigDecimal) tryToConvert(BigDecimal.class,
            x);
        BigDecimal yAsNum = (BigDecimal) tryToConvert(BigDecimal.class,
            y);

        // A value that cannot be turned into a BigDecimal makes the comparison false rather than
        // throwing.
        return xAsNum != null && yAsNum != null && xAsNum.compareTo(yAsNum) == 0;

    }

    /*
     * Static Utility, calls Producer
     */
    private static Object tryToConvert( Class targetClass, Object value ) {
        Object result = null;
        try {
            // Every failure to convert, including a missing producer, is swallowed and reported as
            // null. Callers must treat null as "not convertible".
            result = TypeProducerRegistry.getProducer(targetClass).produce(value);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Checks for date equality. Plain dates are compared at day resolution, times at time-of-day resolution and
     * two timestamps exactly.
     *
     * @param firstDate  This value may be null.
     * @param secondDate This value may be null.
     * @return true, if dates are equal.
     */
    public static boolean equals( Date firstDate, Date secondDate ) {
        if (firstDate == secondDate) {
            return true;
        }

        if ( (firstDate == null) || (secondDate == null)) {
            return false;
        }

        // Only two Timestamps are compared exactly, including nanoseconds. A Timestamp against a
        // plain Date is reduced to the day on both sides.
        if (firstDate instanceof Timestamp && secondDate instanceof Timestamp) {
            return firstDate.equals(secondDate);
        } else {
            // Mixed kinds are normalised per argument. For example, a Time compared with a Date
            // compares a time-of-day value with a midnight value.
            return getEffectiveTimeInMillis(firstDate) == getEffectiveTimeInMillis(secondDate);
        }
    }

    private static long getEffectiveTimeInMillis( Date date ) {
        // The calendar uses the default time zone and locale. The day boundary for plain dates
        // therefore follows the JVM's default zone.
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setTime(date);

        // Times keep only the time of day. The date part is moved to 1 January 1970, so 10:00 on
        // any two days compares equal.
        if (date instanceof java.sql.Time) {
            cal.set(Calendar.YEAR,
                EPOCH_START);
            cal.set(Calendar.MONTH,
                0);
            // first day of the month
            cal.set(Calendar.DATE,
                1);
        } else if (!(date instanceof java.sql.Timestamp)) {
            // Plain dates are cut down to the day. HOUR is the 12-hour field, so setting it
            // together with AM_PM to 0 gives midnight. For example, both 2020-05-03 09:15 and
            // 2020-05-03 18:40 become midnight of 2020-05-03.
            cal.set(Calendar.HOUR,
                0);
            cal.set(Calendar.MINUTE,
                0);
            cal.set(Calendar.SECOND,
                0);
            cal.set(Calendar.MILLISECOND,
                0);
            cal.set(Calendar.ZONE_OFFSET,
                0);
            cal.set(Calendar.AM_PM,
                0);
        }
        return cal.getTimeInMillis();
    }

    /**
     * This is an equals method for Temporal objects, taking instances of different Temporal subtypes into account.
     *
     * @param firstTemporal - the first temporal object
     * @param secondTemporal - a second temporal object
     * @return true if both parameters are equal references, either they are both (non-)null or their values are equals.
     */
    public static boolean equals( Temporal firstTemporal, Temporal secondTemporal ) {
        if (firstTemporal == secondTemporal) {
            return true;
        }

        if (firstTemporal == null || secondTemporal == null) {
            return false;
        }

        if (firstTemporal.getClass() == secondTemporal.getClass()) {
            return firstTemporal.equals(secondTemporal);
        } else {
            // Temporals of different classes are compared on the epoch-millisecond line.
            // Instant.from throws DateTimeException for types without an instant, such as
            // LocalDate.
            return Instant.from(firstTemporal).toEpochMilli() == Instant.from(secondTemporal).toEpochMilli();
        }
    }

    public static boolean equals( Object first, Object second ) {
        if (first == second) {
            return true;
        }
        if ( (first == null) || (second == null)) {
            return false;
        }
        if (!first.getClass()
            .isArray()) {
            return first.equals(second);
        }
        return compareArray(first,
            second);
    }

    private static boolean compareArray( Object firstArray, Object second ) {
        // Arrays of different runtime types are never equal. For example, an int[] never equals an
        // Integer[] with the same values.
        if (second.getClass() != firstArray.getClass()) {
            return false;
        }
        if (Array.getLength(second) != Array.getLength(firstArray)) {
            return false;
        }
        for (int index = 0; index < Array.getLength(firstArray); index++) {
            // Elements are compared through equals(Object), so nested arrays are compared
            // recursively by content.
            if (!equals(Array.get(firstArray,
                index),
                Array.get(second,
                    index))) {
                return false;
            }
        }
        return true;
    }

    /**
     * @param l1 first list
     * @param l2 second list
     * @return true if the lists are both null or if they have same size and their elements are equal to each other in
     * the same order.
     */
    public static boolean equals( List l1, List l2 ) {
        if (l1 == null) {
            return l2 == null;
        }
        if (l2 == null) {
            return false;
        }
        return l1.equals(l2);
    }

    /**
     * @param c1 first Collection
     * @param c2 second Collection
     * @return true if the Collections have both null or if they have same size and same elements. Iteration order is not
     * taken into account.
     */
    public static boolean equals( Collection c1, Collection c2 ) {
        if (c1 == null) {
            return c2 == null;
        }
        if (c2 == null) {
            return false;
        }

        // Counts each element of c1 up and each element of c2 down, so duplicates matter. For
        // example, [a, a, b] and [a, b, b] leave a at +1 and b at -1, which is unequal. The
        // elements need consistent equals and hashCode.
        if (c1.size() == c2.size()) {
            Map occurences = new HashMap();
            Integer nrOccurences;
            Object element;

            Iterator iter = c1.iterator();
            while (iter.hasNext()) {
                element = iter.next();

                nrOccurences = (Integer) occurences.get(element);

                if (nrOccurences == null) {
                    nrOccurences = new Integer(1);
                } else {
                    nrOccurences = new Integer(nrOccurences.intValue() + 1);
                }

                occurences.put(element,
                    nrOccurences);
            }

            Iterator iter2 = c2.iterator();
            while (iter2.hasNext()) {
                element = iter2.next();

                nrOccurences = (Integer) occurences.get(element);

                if (nrOccurences == null) {
                    nrOccurences = new Integer(-1);
                } else {
                    nrOccurences = new Integer(nrOccurences.intValue() - 1);
                }

                occurences.put(element,
                    nrOccurences);
            }

            Iterator iter3 = occurences.values()
                .iterator();
            while (iter3.hasNext()) {
                nrOccurences = (Integer) iter3.next();

                // Any non-zero count means an element appears a different number of times in the
                // two collections.
                if (nrOccurences.intValue() != 0) {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    public static boolean equals( Set c1, Set c2 ) {
        if (c1 == null) {
            return c2 == null;
        }
        if (c2 == null) {
            return false;
        }
        return c1.equals(c2);
    }

    //--
    //-- This section defines methods for content equality of array objects.
    //--

    /**
     * Checks if the an array of values has always the same value.
     *
     * @param array an array.
     * @return true, if all values are the same, otherwise false.
     */
    public static boolean equalsContent( boolean[] array ) {
        // Arrays with zero or one element count as uniform. Comparing neighbours is enough because
        // equality is transitive.
        for (int i = 0; i < array.length - 1; i++) {
            if (array[i] != array[i + 1]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks if the an array of values has always the same value.
     *
     * @param array an array.
     * @return true, if all values are the same, otherwise false.
     */
    public static boolean equalsContent( byte[] array ) {
        for (int i = 0; i < array.length - 1; i++) {
            if (array[i] != array[i + 1]) {
                return false;
            }
        }
        return true;

    }

    /**
     * Checks if the an array of values has always the same value.
     *
     * @param array an array.
     * @return true, if all values are the same, otherwise false.
     */
    public static boolean equalsContent( char[] array ) {
        for (int i = 0; i < array.length - 1; i++) {
            if (array[i] != array[i + 1]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks if the an array of values has always the same value.
     *
     * @param array an array.
     * @return true, if all values are the same, otherwise false.
     */
    public static boolean equalsContent( short[] array ) {
        for (int i = 0; i < array.length - 1; i++) {
            if (array[i] != array[i + 1]) {
                return false;
            }
        }
        return true;

    }

    /**
     * Checks if the an array of values has always the same value.
     *
     * @param array an array.
     * @return true, if all values are the same, otherwise false.
     */
    public static boolean equalsContent( int[] array ) {
        for (int i = 0; i < array.length - 1; i++) {
            if (array[i] != array[i + 1]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks if the an array of values has always the same value.
     *
     * @param array an array.
     * @return true, if all values are the same, otherwise false.
     */
    public static boolean equalsContent( long[] array ) {
        for (int i = 0; i < array.length - 1; i++) {
            if (array[i] != array[i + 1]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks if the an array of values has always the same value.
     *
     * @param array an array.
     * @return true, if all values are the same, otherwise false.
     */
    public static boolean equalsContent( float[] array ) {
        // For float, != is the primitive comparison, so an array holding NaN is never uniform,
        // while 0.0f and -0.0f count as the same.
        for (int i = 0; i < array.length - 1; i++) {
            if (array[i] != array[i + 1]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks if the an array of values has always the same value.
     *
     * @param array an array.
     * @return true, if all values are the same, otherwise false.
     */
    public static boolean equalsContent( double[] array ) {
        // For double, != is the primitive comparison, so an array holding NaN is never uniform,
        // while 0.0 and -0.0 count as the same.
        for (int i = 0; i < array.length - 1; i++) {
            if (array[i] != array[i + 1]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks if the an array of values has always the same value.
     *
     * @param array an array.
     * @return true, if all values are the same, otherwise false.
     */
    public static boolean equalsContent( Object[] array ) {
        for (int i = 0; i < array.length - 1; i++) {
            // Uses equals(Object), so null elements are allowed and nested arrays are compared by
            // content.
            if (!equals(array[i],
                array[i + 1])) {
                return false;
            }
        }
        return true;
    }

    /**
     * @param c the Collection
     * @return whether all elements of c are equal
     */
    public static boolean equalsContent( Collection c ) {
        // An empty collection is uniform.
        if (c.size() == 0) {
            return true;
        }
        Object first = c.iterator()
            .next();

        Iterator iter = c.iterator();
        while (iter.hasNext()) {
            Object element = iter.next();

            // If the first element is null, this throws NullPointerException. Other null elements
            // simply make the result false.
            if (!first.equals(element)) {
                return false;
            }

        }

        return true;
    }

    //--
    //-- This section defines methods for bigDecimals: setting scale and hashcodes
    //--

    /**
     * Sets the scale of a big decimal. Accepts null parameters.
     *
     * @param bigDecimal the big decimal
     * @param scale the scale
     * @return the scaled big decimal (BigDecimal.ROUND_HALF_UP)
     */
    public static BigDecimal scale( BigDecimal bigDecimal, int scale ) {
        if (bigDecimal == null) {
            return bigDecimal;
        }
        // A negative scale rounds to tens, hundreds and so on. For example, scale(new
        // BigDecimal("1.25"), 1) gives 1.3.
        return bigDecimal.setScale(scale,
            BigDecimal.ROUND_HALF_UP);
    }

    public static int hashCode( boolean b ) {
        // true hashes to 0 and false to 1. Values stored by earlier runs depend on this mapping.
        return b ? 0 : 1;
    }

    public static int hashCode( int n ) {
        return n;
    }

    public static int hashCode( byte b ) {
        return b;
    }

    public static int hashCode( char c ) {
        return c;
    }

    public static int hashCode( short s ) {
        return s;
    }

    public static int hashCode( long l ) {
        // Folds the high and low 32 bits together, the same as Long.hashCode.
        return (int) (l ^ (l >>> 32));
    }

    public static int hashCode( float f ) {
        return Float.floatToIntBits(f);
    }

    public static int hashCode( double d ) {
        return hashCode(Double.doubleToLongBits(d));
    }

    public static int hashCode( Object o ) {
        if (o == null) {
            return 0;
        }
        return o.hashCode();
    }

    private static final int HASHCODE_CONST = 32;

    public static int hashCode( Object[] objectArray ) {
        if (objectArray == null) {
            return 0;
        }
        // Starts at 17 and multiplies by 37 for each element. For example, an int[] {1, 2} gives
        // (17*37+1)*37+2 = 23312. Overflow wraps silently.
        int result = HASHCODE_OFFSET;
        for (int i = 0; i < objectArray.length; i++) {
            // Element hashes use the null-safe overload, so null elements add 0.
            result = HASHCODE_MULTIPLIER * result + hashCode(objectArray[i]);
        }
        return result;
    }

    public static int hashCode( boolean[] b ) {
        if (b == null) {
            return 0;
        }
        int result = HASHCODE_OFFSET;
        for (int i = 0; i < b.length; i++) {
            result = HASHCODE_MULTIPLIER * result + hashCode(b[i]);
        }
        return result;
    }

    public static int hashCode( int[] n ) {
        if (n == null) {
            return 0;
        }
        int result = HASHCODE_OFFSET;
        for (int i = 0; i < n.length; i++) {
            result = HASHCODE_MULTIPLIER * result + hashCode(n[i]);
        }
        return result;
    }

    public static int hashCode( byte[] b ) {
        if (b == null) {
            return 0;
        }
        int result = HASHCODE_OFFSET;
        for (int i = 0; i < b.length; i++) {
            result = HASHCODE_MULTIPLIER * result + hashCode(b[i]);
        }
        return result;
    }

    public static int hashCode( char[] c ) {
        if (c == null) {
            return 0;
        }
        int result = HASHCODE_OFFSET;
        for (int i = 0; i < c.length; i++) {
            result = HASHCODE_MULTIPLIER * result + hashCode(c[i]);
        }
        return result;
    }

    public static int hashCode( short[] s ) {
        if (s == null) {
            return 0;
        }
        int result = HASHCODE_OFFSET;
        for (int i = 0; i < s.length; i++) {
            result = HASHCODE_MULTIPLIER * result + hashCode(s[i]);
        }
        return result;
    }

    public static int hashCode( long[] l ) {
        if (l == null) {
            return 0;
        }
        int result = HASHCODE_OFFSET;
        for (int i = 0; i < l.length; i++) {
            result = HASHCODE_MULTIPLIER * result + hashCode(l[i]);
        }
        return result;
    }

    public static int hashCode( float[] f ) {
        if (f == null) {
            return 0;
        }
        int result = HASHCODE_OFFSET;
        for (int i = 0; i < f.length; i++) {
            result = HASHCODE_MULTIPLIER * result + hashCode(f[i]);
        }
        return result;
    }

    public static int hashCode( double[] d ) {
        if (d == null) {
            return 0;
        }
        int result = HASHCODE_OFFSET;
        for (int i = 0; i < d.length; i++) {
            result = HASHCODE_MULTIPLIER * result + hashCode(d[i]);
        }
        return result;
    }

    public static final int HASHCODE_OFFSET = 17;
    public static final int HASHCODE_MULTIPLIER = 37;

    private static final DateFormat VR_DATEFORMT = new SimpleDateFormat("yyyy-MM-dd");
    private static final DateFormat VR_TIMEFORMAT = new SimpleDateFormat("HH:mm:ss");
    private static final DateFormat VR_TIMESTAMPFORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");

    public static String toString( Object value ) {
        if (value == null) {
            return "null"; //$NON-NLS-1$
        } else if (value instanceof Date) {

            // Timestamp and Time are checked before plain Date because both extend Date and need
            // their own formats.
            if (value instanceof java.sql.Timestamp) {
                // SimpleDateFormat is not thread-safe. Each shared formatter is locked while in
                // use.
                synchronized (VR_TIMESTAMPFORMAT) {
                    return VR_TIMESTAMPFORMAT.format( (Date) value);
                }
            } else if (value instanceof java.sql.Time) {
                synchronized (VR_TIMEFORMAT) {
                    return VR_TIMEFORMAT.format( (Date) value);
                }
            } else {
                synchronized (VR_DATEFORMT) {
                    return VR_DATEFORMT.format( (Date) value);
                }
            }
        } else {
            return (value.toString());
        }
    }

    /**
     * Synchronizes set if necessary
     * 
     * @param set
     *            the set to be synchronized if necessary
     * @return the synchronized set if the set was not null else returns null.
     */
    public static Set synchronizeSetIfNecessary( final Set set ) {
        // Only the exact JDK wrapper classes are recognised. Any other set, even a thread-safe
        // one, gets wrapped again.
        if (set != null && !isSynchronizedSet(set)) {
            return Collections.synchronizedSet(set);
        } else {
            return set;
        }
    }

    /**
     * Synchronizes list if necessary
     * 
     * @param list
     *            the list to be synchronized if necessary
     * @return the synchronized list if the list was not null else returns null.
     */
    public static List synchronizeListIfNecessary( final List list ) {
        if (list != null && !isSynchronizedList(list)) {
            return Collections.synchronizedList(list);
        } else {
            return list;
        }
    }

    /**
     * Synchronizes map if necessary
     * 
     * @param map
     *            the map to be synchronized if necessary
     * @return the synchronized map if the map was not null else returns null.
     */
    public static Map synchronizeMapIfNecessary( final Map map ) {
        if (map != null && !isSynchronizedMap(map)) {
            return Collections.synchronizedMap(map);
        } else {
            return map;
        }
    }

    /**
     * Synchronizes collection if necessary
     * 
     * @param collection
     *            the collection to be synchronized if necessary
     * @return the synchronized collection if the collection was not null else returns null.
     */
    public static Collection synchronizeCollectionIfNecessary( final Collection collection ) {
        if (collection != null && !isSynchronizedCollection(collection)) {
            return Collections.synchronizedCollection(collection);
        } else {
            return collection;
        }
    }

    private static boolean isSynchronizedSet( final Set set ) {
        // The callers check for null before this point, so Validate here only guards direct
        // misuse.
        Validate.notNull(set,
            "Set must not be null");
        return FQN_SYNCHRONIZED_SET.equals(set.getClass()
            .getName());
    }

    private static boolean isSynchronizedList( final List list ) {
        Validate.notNull(list,
            "List must not be null");
        return FQN_SYNCHRONIZED_RANDOM_ACCESS_LIST.equals(list.getClass()
            .getName()) || FQN_SYNCHRONIZED_LIST.equals(list.getClass()
                .getName());
    }

    private static boolean isSynchronizedMap( final Map map ) {
        Validate.notNull(map,
            "Map must not be null");
        return FQN_SYNCHRONIZED_MAP.equals(map.getClass()
            .getName());
    }

    private static boolean isSynchronizedCollection( final Collection collection ) {
        Validate.notNull(collection,
            "Collection must not be null");
        return FQN_SYNCHRONIZED_COLLECTION.equals(collection.getClass()
            .getName());
    }

}
