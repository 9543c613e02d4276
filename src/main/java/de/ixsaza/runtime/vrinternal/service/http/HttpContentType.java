package de.ixsaza.runtime.vrinternal.service.http;

import de.ixsaza.runtime.vrinternal.bind.Converters.Format;
import de.ixsaza.runtime.vrinternal.util.RuntimeMessages;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Known HTTP Content-Type formats that IxsaZa currently can handle.
 */
public enum HttpContentType {
	/**
	 * TEXT is recognised but has no converter format.
	 */
	XML(Format.XML), JSON(Format.JSON), TEXT(Format.UNSUPPORTED);
	
	/**
	 * Matches up to the next semicolon, so "text/html; charset=UTF-8; x=y" gives "UTF-8"; quotes
	 * are kept as is.
	 */
	private static final Pattern CHARSET_FIND_PATTERN = Pattern.compile("charset=([^;]+)", Pattern.CASE_INSENSITIVE);
	/**
	 * Any type/subtype whose subtype contains "xml" counts as XML, e.g. "application/atom+xml";
	 * the XML check runs before JSON.
	 */
	private static final Pattern CONTENT_SUBTYPE_XML_PATTERN = Pattern.compile("^[^,;//\\s]*/[^,;//\\s]*xml.*", Pattern.CASE_INSENSITIVE);
	/**
	 * Subtypes containing "json" or "javascript" count as JSON, e.g. "application/problem+json".
	 */
	private static final Pattern CONTENT_SUBTYPE_JSON_PATTERN = Pattern.compile("^[^,;//\\s]*/[^,;//\\s]*(json|javascript).*", Pattern.CASE_INSENSITIVE);
	/**
	 * Checked last, so "text/xml" is XML and "text/plain" is TEXT.
	 */
	private static final Pattern CONTENT_TYPE_TEXT_PATTERN = Pattern.compile("^text/.*", Pattern.CASE_INSENSITIVE);
	
	private Format converterFormat;
	
	private HttpContentType(Format associatedFormat){
		this.converterFormat = associatedFormat;
	}
	
	public Format converterFormat(){
		return this.converterFormat;
	}
	
	/**
	 * Resolves the charset of the given content type answer. The result may be null, if the charset cannot be found.
	 * @param contentTypeHeader the Content-Type answer from the external REST server.
	 * @return the charset, if found, else null.
	 */
	public static String resolveCharset(String contentTypeHeader){
		String charset = null;
		if(contentTypeHeader!=null){
			Matcher m = CHARSET_FIND_PATTERN.matcher(contentTypeHeader);
			if(m.find()){
				charset = m.group(1);
			}
		}
		return charset;
	}
	
	/**
	 * Resolves the {@link HttpContentType} of the given content type answer. If the content type is unknown,
	 * an {@link HttpRequestRuntimeException} is thrown; if it is null, an {@link IllegalArgumentException}.
	 * @param contentTypeHeader the Content-Type answer from the external REST server.
	 * @return the HttpContentType, if found.
	 */
	public static HttpContentType resolveType(String contentTypeHeader) throws HttpRequestRuntimeException{
		if(contentTypeHeader==null){
			throw new IllegalArgumentException(RuntimeMessages.getString("service.http.contenttype.not_set"));
		}
		Matcher matcher = CONTENT_SUBTYPE_XML_PATTERN.matcher(contentTypeHeader);
		if(matcher.matches()){
			return XML;
		}
		matcher = CONTENT_SUBTYPE_JSON_PATTERN.matcher(contentTypeHeader);
		if(matcher.matches()){
			return JSON;
		}
		matcher = CONTENT_TYPE_TEXT_PATTERN.matcher(contentTypeHeader);
		if(matcher.matches()){
			return TEXT;
		}
		
		// Reached when none of the patterns match, e.g. "image/png" or a value with no slash.
		throw new HttpRequestRuntimeException(RuntimeMessages.getString("service.http.contenttype.unknown", new Object[]{contentTypeHeader}));
	}
}
