package com.zenraren.core.model.rule.meta.core;

import de.ixsaza.model.path.IModelPath;
import de.ixsaza.model.resources.URIUtils;

import org.eclipse.emf.common.util.URI;

public class URIParser {

	private URI uri = null;
	private String fragmentQuery = null;
	private String proxyName = null;
	

	/**
	 * Creates a new URI parser for the specified URI.
	 * 
	 * @param uri  the URI to parse
	 * @throws NullPointerException  if the uri paramter is null
	 */
	public URIParser(URI uri)
	{
		if (uri == null) {
			throw new NullPointerException();
		}
		this.uri = uri;
		parse();
	}
	
	/**
	 * Parses the original URI.
	 * <p>
	 * The URI parser determines the type of URI (IxsaZa path or generic URI),
	 * splits the URI and decodes the parts.  The methods
	 * {@link #getProxyName()} and {@link #getFragmentQuery()} may be used
	 * to return the parsed parts of the URI.
	 * 
	 */
	public void parse() {
		// URIs without a scheme, or that are not model-path URIs, are parsed as generic URIs.
		if (uri.scheme() == null || URIUtils.isVRPathURI(uri) == false) {
			parseGenericURI();
		} else {
			parseVRPathURI();
		}
		//Decode fragment and proxyName
		proxyName = URI.decode(proxyName);
		fragmentQuery = URI.decode(fragmentQuery);
	}

	/**
	 * Attempts to parse the path parameter lastSegment
	 */
	private void parseVRPathURI() {

		String uriPath = uri.path();
		if (uriPath != null && uriPath.length() > 0) {
			IModelPath path = URIUtils.getModelPath(uri);
			proxyName = path.lastSegment();
			fragmentQuery = path.toString();
		}
	}
	
	/**
	 * Attempts to extract proxy name from query parameter. If no query parameter
	 * is provided, uses path and removes the file extension.
	 */
	private void parseGenericURI()
	{
		String fragment = uri.fragment();
		if (fragment != null) {
			// The query is the text between the first and last '?' in the fragment; with a single
			// '?', begin is greater than end and the code falls back to the last path segment.
			int beginQueryIdx = fragment.indexOf("?") + 1;
			int endQueryIdx = fragment.lastIndexOf("?");
			if (beginQueryIdx > 0 && endQueryIdx >= beginQueryIdx) {
				fragmentQuery = fragment.substring(beginQueryIdx, endQueryIdx);
				int idxProxyName = fragmentQuery.lastIndexOf("/");
				// The proxy name is the part after the final '/', or the whole query when there is
				// no '/'.
				proxyName = fragmentQuery.substring(idxProxyName + 1, fragmentQuery.length());
				return;
			}
		}
		proxyName = uri.lastSegment();
		if (proxyName != null) {
			// Without an extension the proxy name falls back to the full file path with forward
			// slashes, or to the whole URI string.
			int i = proxyName.lastIndexOf(".");
			if (i != -1) {
				proxyName = proxyName.substring(0, i);
			} else if (uri.isFile()) {
				proxyName = convertSlashes(uri.toFileString());
			} else {
				proxyName = uri.toString();
			}
		}
	}
	
	private String convertSlashes(String string)
	{
		return string.replaceAll("\\\\", "/"); //$NON-NLS-1$//$NON-NLS-2$
	}
	
	/**
	 * Returns the fragment portion of the URI, if it exists. Returns null otherwise.
	 * 
	 * @return the fragment portion of the URI, or null if no fragment exists
	 */
	public String getFragmentQuery()
	{
		return fragmentQuery;
	}
	
	/**
	 * Returns the proxy name portion of the URI, if it exists. Otherwise returns the path.
	 * 
	 * @return the proxy name portion of the URI or the path
	 */
	public String getProxyName()
	{
		return proxyName;
	}
}
