package com.zenraren.core.emf;

/**
 * Thrown if an access to a resource should have prevented its loading, but this failed.
 *
 */
public class ResourceLoadingPreventedError extends Error {

	/**
	 * This is an Error, so catch (Exception) blocks do not swallow it.
	 */
	private static final long serialVersionUID = 1L;

}
