package de.ixsaza.runtime.vrinternal.util;

/**
 * Finds classes by name and creates instances through their no-argument constructor.
 */
public final class CreationUtil {

    private CreationUtil() {
    }

    public static Object createInstance(Class clazz) throws InstantiationException {
        try {
            // Needs a no-argument constructor. A missing one surfaces as NoSuchMethodException and
            // is wrapped below.
            return clazz.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e) {
            // Rethrown as is, so it is not wrapped a second time.
            throw e;
        } catch (Exception | LinkageError e) {
            InstantiationException ie = new InstantiationException("Can't create an instance of " + clazz + ": " + e);
            ie.initCause(e);
            throw ie;
        }
    }

    public static Object createInstance(String className) throws InstantiationException {
        return createInstance(className, null);
    }

    /**
     * @param classLoader
     *            the loader to use; null for the default (see {@link #findClass(String, ClassLoader)})
     */
    public static Object createInstance(String className, ClassLoader classLoader) throws InstantiationException {
        Class clazz = findClass(className, classLoader);
        if (clazz == null) {
            throw new InstantiationException("Class not found: " + className);
        }
        return createInstance(clazz);
    }

    public static Class findClass(String className) {
        return findClass(className, null);
    }

    /**
     * A null loader means the thread's context class loader, then the loader of this class.
     *
     * @return the class or null, if it could not be found or loaded
     */
    public static Class findClass(String className, ClassLoader classLoader) {
        if (className == null) {
            return null;
        }
        // When a loader is given, it is the only one tried.
        if (classLoader != null) {
            return loadClass(className, classLoader);
        }
        Class result = null;
        ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
        if (contextClassLoader != null) {
            result = loadClass(className, contextClassLoader);
        }
        // The loader of this class is also tried when the context loader exists but cannot load
        // the class.
        if (result == null) {
            result = loadClass(className, CreationUtil.class.getClassLoader());
        }
        return result;
    }

    private static Class loadClass(String className, ClassLoader classLoader) {
        try {
            // true initialises the class, so static initialisers run here. Their failure is a
            // LinkageError and gives null, like a class that is not found.
            return Class.forName(className, true, classLoader);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }
}
