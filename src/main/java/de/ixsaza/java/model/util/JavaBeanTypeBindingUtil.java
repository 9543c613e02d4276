package de.ixsaza.java.model.util;

/**
 * Helper for {@link de.ixsaza.java.model.JavaBeanTypeBinding}, reached through its UTIL constant.
 */
public final class JavaBeanTypeBindingUtil {

	/**
	 * The only instance; the private constructor below blocks creating others.
	 */
	public static final JavaBeanTypeBindingUtil INSTANCE = new JavaBeanTypeBindingUtil();

	private JavaBeanTypeBindingUtil() {
	}

}
