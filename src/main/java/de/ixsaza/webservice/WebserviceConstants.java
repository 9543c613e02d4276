package de.ixsaza.webservice;

public final class WebserviceConstants {

	/**
	 * Holds constants only and is never instantiated.
	 */
	private WebserviceConstants(){}
	/**
	 * Default namespace prefix for the WebService configuration.
	 * */
	public static final String DEFAULT_NAMESPACE_PREFIX = "http://www.visual-rules.com/";
	
	/**
	 * Meta data key controlling whether the actions are omitted in the XML response.
	 **/
	public static final String META_DATA_OMIT_ACTIONS_IN_XML_RESPONSE = "vrinternal.xmlresponse.omitactions";
	
	/**
	 * The bare key string "vrpath".
	 */
	public static final String VRPATH = "vrpath";
}
