package de.ixsaza.model.context.util;

/**
 * Utility class for de.ixsaza.model.context.ElementGroup
 *
 */
public final class ContextElementGroupUtil {
	
	/**
	 * Created eagerly at class load, so getInstance never returns null and needs no locking.
	 */
	private static final ContextElementGroupUtil instance = new ContextElementGroupUtil();
	
	/**
	 * Private so that the shared instance stays the only one.
	 */
	private ContextElementGroupUtil() {
	}
	
	/**
	 * Returns the singleton instance.
	 * @return the singleton instance
	 */
	public static ContextElementGroupUtil getInstance() {
		return instance;
	}

}
