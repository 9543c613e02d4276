package de.ixsaza.model.access;

import de.ixsaza.model.access.evolution.MetaModelVersion;

import org.eclipse.emf.common.util.URI;

/**
 * This {@link Exception} provides the information to users of the {@link ModelLoader} if a resource load was not
 * allowed by the {@link MetaModelVersion}.
 */
public class IllegalMetaModelVersionException extends Exception {
	/** Serial version UID for the Exception class. */
	private static final long serialVersionUID = -672636319535631866L;

	/**
	 * The URI and both versions are transient, so a deserialized exception returns null from all
	 * three getters; only the message survives serialization.
	 */
	private transient URI fURI; // not used for serialization.
	private transient MetaModelVersion fResourceVersion; // not used for serialization.
	private transient MetaModelVersion fActualVersion; // not used for serialization.

	/**
	 * Creates new exception with a message describing the error.
	 *
	 * @param message
	 *            not <code>null</code>
	 * @param uri
	 *            not <code>null</code>
	 * @param actualVersion
	 *            not <code>null</code>
	 * @param resourceVersion
	 *            not <code>null</code>
	 */
	public IllegalMetaModelVersionException(final String message, final URI uri,
			final MetaModelVersion actualVersion, final MetaModelVersion resourceVersion) {
		// The message is passed on unchanged; the URI and versions are kept only for callers that
		// inspect them.
		super(message);
		fURI = uri;
		fActualVersion = actualVersion;
		fResourceVersion = resourceVersion;
	}

	/**
	 * Getter for the {@link URI} of the resource that failed resource loading.
	 *
	 * @return <code>URI</code> URL of the resource
	 */
	public URI getURI() {
		return fURI;
	}

	/**
	 * Getter for the actual {@link MetaModelVersion} specified by the client code.
	 *
	 * @return The actual <code>MetaModelVersion</code> as from the client's code perspective.
	 */
	public MetaModelVersion getActualVersion() {
		return fActualVersion;
	}

	/**
	 * Getter for the {@link MetaModelVersion} of the resource as stated within the resource.
	 *
	 * @return The actual <code>MetaModelVersion</code> as from the resources perspective.
	 */
	public MetaModelVersion getResourceVersion() {
		return fResourceVersion;
	}
}
