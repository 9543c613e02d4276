package de.ixsaza.runtime.vrinternal.service.http;

/**
 * The HTTP method of a request; its name is handed to the connection as is.
 */
public enum HttpRequestMethod {
	/**
	 * Renaming a constant changes the method string sent, so the names must stay the standard
	 * upper-case tokens.
	 */
	GET, HEAD, POST, PUT, DELETE
}
