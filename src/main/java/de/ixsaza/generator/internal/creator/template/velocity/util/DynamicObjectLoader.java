/*
 * Loads a class by name through the given class loader, creates an instance with its no-argument
 * constructor and returns it typed as the requested target class. Class-not-found, instantiation,
 * access and type-mismatch failures all surface as DynamicObjectLoaderException.
 */
package de.ixsaza.generator.internal.creator.template.velocity.util;

public final class DynamicObjectLoader {

    private DynamicObjectLoader() {
        // hide constructor so no one can instantiate this util class
    }

    public static <T> T invokeObject(Class<T> targetClass,
                                     String actualClassName, ClassLoader classLoader)
            throws DynamicObjectLoaderException {
        Class<?> clazz;
        try {
            clazz = classLoader.loadClass(actualClassName);
        } catch (ClassNotFoundException e) {
            throw new DynamicObjectLoaderException(e);
        }
        Object object;
        try {
            // Class.newInstance needs an accessible no-argument constructor; an abstract class or
            // interface ends up in the InstantiationException branch.
            object = clazz.newInstance();
        } catch (InstantiationException e) {
            throw new DynamicObjectLoaderException(e);
        } catch (IllegalAccessException e) {
            throw new DynamicObjectLoaderException(e); // NOPMD
        }
        // The runtime type is checked here because blindCast performs no check of its own.
        if (!(targetClass.isAssignableFrom(object.getClass()))) {
            throw new DynamicObjectLoaderException(clazz
                    + " is not an instanceof " + targetClass);
        }
        return blindCast(object);
    }

    /**
     * The cast to T is erased at runtime, so it cannot fail; the assignability check before the
     * call is what keeps the result type correct.
     */
    @SuppressWarnings("unchecked")
    private static <T> T blindCast(Object object) {
        return (T) object;
    }

    public static class DynamicObjectLoaderException extends Exception {

        private static final long serialVersionUID = -410970933582307942L;

        public DynamicObjectLoaderException(String message) {
            super(message);
        }

        public DynamicObjectLoaderException(Throwable cause) {
            super(cause);
        }

    }

}
