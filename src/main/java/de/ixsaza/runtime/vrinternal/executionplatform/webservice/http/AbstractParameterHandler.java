/*
 * Reads the stream options shared by the HTTP stream reader and writer: a required format and an
 * optional encoding.
 */
package de.ixsaza.runtime.vrinternal.executionplatform.webservice.http;

import de.ixsaza.runtime.vrinternal.bind.Converters;

import java.util.Map;

public abstract class AbstractParameterHandler {
	
	public static final String OPTION_STREAM_FORMAT = "stream.format";
	public static final String OPTION_STREAM_ENCODING = "stream.encoding";
	
	
	protected static Converters.Format getFormat(Map<String, String> options) {
		String format = options.get(OPTION_STREAM_FORMAT);
		if(format == null) {
			throw new IllegalArgumentException("The stream format (xml|json) must be specified"); 
		}
		// Upper-casing lets "json" match a constant named JSON; a name with no matching constant
		// makes Enum.valueOf throw IllegalArgumentException.
		return Converters.Format.valueOf(format.toUpperCase());
	}
	
	protected static String getEncoding(Map<String, String> options) {
		return options.get(OPTION_STREAM_ENCODING);
	}
}
