package de.ixsaza.runtime.vrinternal.util;

import de.ixsaza.runtime.vrinternal.code.VREnumeration;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Util class for use with runtime data types used by VR rules.
 *
 */
public final class RuntimeTypeUtil {
    /**
     * Single shared instance; both collections are filled only in the constructor and only read
     * afterwards.
     */
    public static final RuntimeTypeUtil INSTANCE = new RuntimeTypeUtil();

    /**
     * Matching is by exact class, so subclasses of listed types such as a custom String holder are
     * not simple, while java.sql types are listed separately from java.util.Date.
     */
    private List fSimpleTypes = new ArrayList();

    private Map fJavaPrimitives = new HashMap();

    private RuntimeTypeUtil() {
	// add java primitives
	fJavaPrimitives.put(int.class.getName(), int.class);
	fJavaPrimitives.put(long.class.getName(), long.class);
	fJavaPrimitives.put(float.class.getName(), float.class);
	fJavaPrimitives.put(byte.class.getName(), byte.class);
	fJavaPrimitives.put(char.class.getName(), char.class);
	fJavaPrimitives.put(short.class.getName(), short.class);
	fJavaPrimitives.put(double.class.getName(), double.class);
	fJavaPrimitives.put(boolean.class.getName(), boolean.class);

	// add primitives
	fSimpleTypes.add(int.class);
	fSimpleTypes.add(long.class);
	fSimpleTypes.add(float.class);
	fSimpleTypes.add(byte.class);
	fSimpleTypes.add(char.class);
	fSimpleTypes.add(short.class);
	fSimpleTypes.add(double.class);
	fSimpleTypes.add(boolean.class);

	// add wrapper classes for primitives
	fSimpleTypes.add(Integer.class);
	fSimpleTypes.add(Long.class);
	fSimpleTypes.add(Float.class);
	fSimpleTypes.add(Byte.class);
	fSimpleTypes.add(Character.class);
	fSimpleTypes.add(Short.class);
	fSimpleTypes.add(Double.class);
	fSimpleTypes.add(Boolean.class);

	// add simple types
	fSimpleTypes.add(BigDecimal.class);
	fSimpleTypes.add(BigInteger.class);
	fSimpleTypes.add(Date.class);
	fSimpleTypes.add(java.util.Date.class);
	fSimpleTypes.add(Calendar.class);
	fSimpleTypes.add(LocalDate.class);
	fSimpleTypes.add(Time.class);
	fSimpleTypes.add(LocalTime.class);
	fSimpleTypes.add(OffsetTime.class);
	fSimpleTypes.add(Timestamp.class);
	fSimpleTypes.add(LocalDateTime.class);
	fSimpleTypes.add(OffsetDateTime.class);
	fSimpleTypes.add(String.class);
	// Object itself counts as simple, so a field declared as Object is not treated as a structure.
	fSimpleTypes.add(Object.class);
    }

    public boolean isSimpleType(Class clazz) {
	// Primitives are already in this list, so the extra check in isSimpleTypeOrPrimitive adds no
	// further classes.
	return fSimpleTypes.contains(clazz);
    }

    public boolean isSimpleTypeOrPrimitive(Class clazz) {
	return isSimpleType(clazz) || fJavaPrimitives.values().contains(clazz);
    }

    public boolean isCollectionOrArray(Class clazz) {
	// Only Collection counts; a Map is neither collection nor array, so it is treated as a
	// structure.
	return Collection.class.isAssignableFrom(clazz) || clazz.isArray();
    }

    public boolean isEnum(Class clazz) {
	return isVREnum(clazz) || isJava5Enum(clazz);
    }

    public boolean isVREnum(Class clazz) {
	return VREnumeration.class.isAssignableFrom(clazz);
    }

    public boolean isJava5Enum(Class clazz) {
        try {
            // Looks Enum up by name so the class still runs on runtimes without it; there the
            // result is always false.
            Class enumClass = Class.forName("java.lang.Enum");
            return enumClass.isAssignableFrom(clazz);
        }
        catch (ClassNotFoundException e) {
            // ignore, not running jdk 5
        }
        return false;
    }
    
    public boolean isSimpleTypeOrEnum(Class clazz) {
	return isSimpleType(clazz) || isEnum(clazz);
    }

    public boolean isStructure(Class clazz) {
	// Anything not simple, enum, collection or array, including Map and user classes.
	return !isSimpleTypeOrEnum(clazz) && !isCollectionOrArray(clazz);
    }

    /**
     * Returns true if type is one of byte, char, short, int, long, float, double, boolean
     * @param typeName
     * @return true if type is one of byte, char, short, int, long, float, double, boolean
     */
    public boolean isJavaPrimitive(String typeName) {
	return fJavaPrimitives.containsKey(typeName);
    }

    /**
     * Returns primitive type for java primitive, if typeName is one of byte, char, short,
     * int, long, float, double, boolean.
     * @param typeName The name of a primitive type
     * @return primitive type for java primitive
     */
    public Class getJavaPrimitiveClass(String typeName) {
	// Returns null for names that are not primitive, e.g. "Integer" or "java.lang.Integer".
	return (Class) fJavaPrimitives.get(typeName);
    }
}
