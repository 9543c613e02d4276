package com.zenraren.core.emf;

import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.URIHandlerImpl;

/**
 * Reads and writes the URIs that {@link URL} can open, through a URL connection.
 */
public class URLURIHandlerImpl extends URIHandlerImpl {

	/**
	 * Only the string is parsed, and no connection is opened. The result is true when java.net.URL
	 * knows the scheme.
	 */
	@Override
	public boolean canHandle(URI uri) {
		try {
			new URL(uri.toString());
			return true;
		} catch (MalformedURLException e) {
			return false;
		}
	}
}
