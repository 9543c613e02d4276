package de.ixsaza.runtime.vrinternal.service.http;

import java.io.InputStream;

/**
 * A stream that reads from another stream.
 */
public interface IInputStreamWrapper {

	/**
	 * Returns the stream read from directly, which may itself be a wrapper.
	 */
	InputStream getUnderlyingStream();
}
