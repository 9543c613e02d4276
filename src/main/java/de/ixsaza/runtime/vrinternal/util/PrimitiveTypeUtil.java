/*
 * Maps the eight Java primitive classes to their wrapper classes and zero default values, and
 * classifies classes as primitive or simple. The maps are three parallel arrays:
 * getPrimitiveTypeIndex finds a primitive's position, and that index then selects the wrapper or
 * the default at the same slot.
 */
package de.ixsaza.runtime.vrinternal.util;

public final class PrimitiveTypeUtil {

    /**
     * The three arrays must keep the same order: index 4 is int, Integer and 0 in each, so
     * reordering one array breaks every lookup.
     */
    private static final Class[] PRIMITIVE_TYPES = new Class[] {boolean.class,
	    char.class, byte.class, short.class, int.class, long.class,
	    float.class, double.class};

    private static final Class[] OBJECT_TYPES = new Class[] {Boolean.class,
	    Character.class, Byte.class, Short.class, Integer.class, Long.class,
	    Float.class, Double.class};

    /**
     * These wrapper instances are immutable, and each call to getDefaultObjectInstanceForPrimitive
     * for the same primitive returns the same object.
     */
    private static final Object[] DEFAULT_VALUES = new Object[] {Boolean.FALSE,
	    new Character('\0'), new Byte((byte) 0), new Short((short) 0),
	    new Integer(0), new Long(0L), new Float(0f), new Double(0.0)};

    private PrimitiveTypeUtil() {
    }

    public static boolean isPrimitive(Class clazz) {
	for (int i = 0; i < PRIMITIVE_TYPES.length; i++) {
	    if (clazz == PRIMITIVE_TYPES[i]) {
		return true;
	    }
	}
	return false;
    }

    /**
     * Simple means a primitive, its wrapper, String, or any Number subclass, so BigDecimal and
     * BigInteger are accepted as well.
     */
    public static boolean isSimple(Class clazz) {
	for (int i = 0; i < PRIMITIVE_TYPES.length; i++) {
	    if ((clazz == PRIMITIVE_TYPES[i])
		    || (clazz == OBJECT_TYPES[i])) {
		return true;
	    }
	}
	if (clazz == String.class) {
	    return true;
	}
	// accept Number (covers all other number types as implementing Number
	// Objects, e.g. BigInteger)
	if (Number.class.isAssignableFrom(clazz))
	    return true;
	return false;
    }

    public static Object getDefaultObjectInstanceForPrimitive(Class clazz) {
	int index = getPrimitiveTypeIndex(clazz);
	// -1 means the class is not one of the eight primitives; for example Integer.class is rejected
	// here.
	if (index == -1) {
	    throw new IllegalArgumentException("Not a primitive type: "
		    + clazz.getName());
	}
	return DEFAULT_VALUES[index];
    }

    public static Class getObjectClassTypeForPrimitive(Class clazz) {
	int index = getPrimitiveTypeIndex(clazz);
	if (index == -1) {
	    throw new IllegalArgumentException("Not a primitive type: "
		    + clazz.getName());
	}
	return OBJECT_TYPES[index];
    }

    private static int getPrimitiveTypeIndex(Class clazz) {
	for (int index = 0; index < PRIMITIVE_TYPES.length; index++) {
	    // A linear scan over eight entries; the matching position is shared with OBJECT_TYPES and
	    // DEFAULT_VALUES.
	    if (PRIMITIVE_TYPES[index].equals(clazz)) {
		return index;
	    }
	}
	return -1;
    }

}
