package com.zenraren.repository.core.filesystem;

/**
 * RuntimeException that may occure during the initialization of a release repository's configuration.
 */
public class RepositoryConfigurationException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public RepositoryConfigurationException(String message, Throwable cause) {
		super(message, cause);
	}

	public RepositoryConfigurationException(String message) {
		super(message);
	}

	public RepositoryConfigurationException(Throwable cause) {
		super(cause);
	}

}
