/*
 * Finds optional capabilities of a reader or writer with an instanceof check. It returns the
 * object cast to the capability interface, or else a supplied default or the interface's NULL; a
 * null argument also gets the default.
 */
package de.ixsaza.runtime.vrinternal.bind.util;

public final class Capabilities {

	private Capabilities() {
	}

	public static IObjectIdSupport objectIdSupport(final Object capable) {
		return objectIdSupport(capable, IObjectIdSupport.NULL);
	}

	public static IObjectIdSupport objectIdSupport(final Object capable,
			IObjectIdSupport defaultValue) {
		if (capable instanceof IObjectIdSupport) {
			return (IObjectIdSupport) capable;
		}
		return defaultValue;
	}

	public static IReferenceSupport referenceSupport(final Object capable) {
		if (capable instanceof IReferenceSupport) {
			return (IReferenceSupport) capable;
		}
		return IReferenceSupport.NULL;
	}
}
