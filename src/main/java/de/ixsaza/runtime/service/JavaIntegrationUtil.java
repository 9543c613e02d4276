/*
 * Resolves type names written as source-style strings to Class objects through a given class
 * loader. It falls back to handling array suffixes, generic type arguments and primitive keywords
 * when the loader rejects the name as written.
 */
package de.ixsaza.runtime.service;

import java.lang.reflect.Array;

public final class JavaIntegrationUtil {
    private JavaIntegrationUtil() {
        // utility class - prevent creation of instances
    }
    
    /**
     * Names are resolved in order, and the first unresolvable one aborts the whole call with its
     * exception.
     */
    public static Class[] loadClasses(String[] typeNames, ClassLoader classLoader) throws ClassNotFoundException {
        
        Class[] inputParameterTypes = new Class[typeNames.length];
        for (int i = 0; i < typeNames.length; i++) {
            inputParameterTypes[i] = loadClass(typeNames[i], classLoader);
        }
        return inputParameterTypes;
    }
    
    public static Class loadClass(String typeName, ClassLoader classLoader) throws ClassNotFoundException {
        
        try {
            return classLoader.loadClass(typeName);
            
        } catch (ClassNotFoundException originEx) {
            
            // The element type is resolved recursively, so "int[]" works through the primitive
            // branch and "java.util.List<X>[]" through the generic one.
            int arrayIdx = typeName.indexOf('[');
            if (arrayIdx > -1) {
                
                Class clazz;
                try {
                    clazz = loadClass(typeName.substring(0, arrayIdx), classLoader);
                } catch (ClassNotFoundException e) {
                    // When the fallback also fails, the first exception is rethrown so its message
                    // names the full string as given.
                    throw originEx;    
                }
                
                // Removing "]" leaves one character per dimension: "java.lang.String[][]" gives
                // suffix "[][]", then "[[", length 2. An empty two-dimensional array is built only
                // to obtain its class, String[][].
                int dimensions = typeName.substring(arrayIdx).replaceAll("]", "").length();
                return Array.newInstance(clazz, new int[dimensions]).getClass();
                
            } else {
                // Type arguments are dropped, so "java.util.List<java.lang.String>" resolves to
                // java.util.List.
                int typeParamIdx = typeName.indexOf('<');
                if (typeParamIdx > -1) {
                    
                    try {
                        return loadClass(typeName.substring(0, typeParamIdx), classLoader);
                    } catch (ClassNotFoundException e) {
                        throw originEx;    
                    }
                } else {
                    //check for primitive type
                    Class primitiveType = findPrimitiveType(typeName);
                    if (primitiveType != null) {
                        return primitiveType;
                    } else {
                        throw originEx;
                    }
                }
            }
            
        }
    }

    /**
     * Compares against each primitive class's getName, which is its keyword, including void; any
     * other name yields null.
     */
    private static Class findPrimitiveType(String typeName) {
        if (boolean.class.getName().equals(typeName)) {
            return boolean.class;
        } else if (byte.class.getName().equals(typeName)) {
            return byte.class;
        } else if (char.class.getName().equals(typeName)) {
            return char.class;
        } else if (short.class.getName().equals(typeName)) {
            return short.class;
        } else if (int.class.getName().equals(typeName)) {
            return int.class;
        } else if (long.class.getName().equals(typeName)) {
            return long.class;
        } else if (float.class.getName().equals(typeName)) {
            return float.class;
        } else if (double.class.getName().equals(typeName)) {
            return double.class;
        } else if (void.class.getName().equals(typeName)) {
            return void.class;
        } else {
            return null;
        }
    }
}
