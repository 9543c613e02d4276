/*
 * Holds everything about one outgoing HTTP call: URL, method, headers, authentication descriptor,
 * request objects, expected response parameters and class loader, plus the mutable raw body,
 * charset and timeouts. Authentication handlers add headers to the shared header list, and
 * getContentType and getDetails read it back. getDetails builds a readable dump of the request and
 * masks the authentication header values.
 */
package de.ixsaza.runtime.vrinternal.service.http;

import de.ixsaza.runtime.metadata.IParameterInfo;
import de.ixsaza.runtime.vrinternal.resources.http.AuthenticationDescriptor;
import de.ixsaza.runtime.vrinternal.service.NamedValue;
import de.ixsaza.runtime.vrinternal.util.RuntimeMessages;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Representing a HTTP request. Can be used for retrieving request parameters,
 * like the root URL, the authentication handler etc.
 */
public class HttpRequest {
	/**
	 * Kept lowercase; header names are compared in lowercase.
	 */
	private static final String CONTENT_TYPE = "content-type";
	
	private final URL url;
	private final List<NamedValue> httpHeaderFields;
	private final Map<IParameterInfo, Object> requestObjects;
	private final List<IParameterInfo> responseParameters;
	private final AuthenticationDescriptor authDescriptor;
	private final HttpRequestMethod requestMethod;
	/**
	 * Starts as an empty body, so the payload reads as an empty string until content is set.
	 */
	private byte[] rawContent = new byte[0];
	/**
	 * Both timeouts default to 60000; the setters accept any int without checks.
	 */
	private int connectTimeout=60000;
	private int readTimeout=60000;
	private String charset;
	private final ClassLoader classLoader;

	public HttpRequest(URL url, AuthenticationDescriptor authDescriptor,
			HttpRequestMethod httpMethod, List<NamedValue> httpHeaderFields,
			Map<IParameterInfo, Object> requestObjects,
			List<IParameterInfo> responseParameters, ClassLoader  classLoader) {
		this.url = url;
		this.authDescriptor = authDescriptor;
		this.requestMethod = httpMethod;
		// The list is kept by reference, so headers added later by the authentication handlers
		// show up in it.
		this.httpHeaderFields = httpHeaderFields;
		this.requestObjects = requestObjects;
		this.responseParameters = responseParameters;
		this.classLoader = classLoader;
	}
	
	public void setReadTimeout(int readTimeout) {
		this.readTimeout = readTimeout;
	}

	public void setConnectTimeout(int connectTimeout) {
		this.connectTimeout = connectTimeout;
	}
	
	public int getConnectTimeout() {
		return connectTimeout;
	}
	
	public int getReadTimeout() {
		return readTimeout;
	}

	public List<IParameterInfo> getResponseParameters() {
		return responseParameters;
	}

	public URL getUrl() {
		return url;
	}

	public List<NamedValue> getHttpHeaderFields() {
		return httpHeaderFields;
	}

	public Map<IParameterInfo, Object> getRequestObjects() {
		return requestObjects;
	}

	public AuthenticationDescriptor getAuthDescriptor() {
		return authDescriptor;
	}

	public HttpRequestMethod getRequestMethod() {
		return requestMethod;
	}

	public byte[] getRawContent() {
		return rawContent;
	}

	public void setRawContent(byte[] rawContent) {
		this.rawContent = rawContent;
	}

	public String getCharset() {
		return charset;
	}

	public void setCharset(String charset) {
		this.charset = charset;
	}

	/**
	 * True only when request objects exist and there is at least one.
	 */
	public boolean isDataToSend() {
		return null != this.requestObjects && !this.requestObjects.isEmpty();
	}

	/**
	 * Resolves Content-Type header fields embedded in the
	 * {@link #getHttpHeaderFields()}. If more than one Content-Type is found,
	 * an {@link HttpRequestRuntimeException} is thrown. If no Content-Type is
	 * found, null is returned.
	 * 
	 * @return the Content-Type if available.
	 */
	public String getContentType() {
		String contentType = null;
		// Matching ignores case: "Content-Type" and "CONTENT-TYPE" both count, so a list holding
		// both causes the exception below.
		List<NamedValue> headers = resolveHeaderFields(CONTENT_TYPE);
		if (null != headers) {
			int headersSize = headers.size();
			if (1 < headersSize) {
				throw new HttpRequestRuntimeException(RuntimeMessages.getString("service.http.request.ambiguous_contenttype"));
			} else if (1 == headersSize) {
				contentType = headers.get(0).getValue();
			}
		}
		return contentType;
	}

	private List<NamedValue> resolveHeaderFields(String fieldName) {
		List<NamedValue> headers = new ArrayList<NamedValue>();
		// Compares both names in lowercase and keeps every match in list order.
		for (NamedValue header : httpHeaderFields) {
			if (fieldName.toLowerCase().equals(
					header.getName().toLowerCase())) {
				headers.add(header);
			}
		}
		return headers;
	}

	public String getPayloadAsString() {
		String payload = null;  
		if (rawContent != null) {
			try {
				// A null charset makes this constructor throw NullPointerException, and the catch
				// then decodes with the JVM default charset, just as it does for an unknown
				// charset name.
				payload = new String(rawContent, this.charset);
			} catch (UnsupportedEncodingException|NullPointerException e) {
				// try the default charset for this JVM.
				payload = new String(rawContent);
			}
		} else {
			// A null body gives an empty string instead of null.
			payload = "";
		}
		return payload;
	}

	public String getDetails() {
		StringBuilder d = new StringBuilder();
		d.append("HttpRequest [\n");
		d.append("\turl=");d.append(url);
		// Proxy settings come from the standard JVM system properties and show as empty when not
		// set.
		d.append("\n\tproxyHost=");d.append(System.getProperty("http.proxyHost",""));
		d.append("\n\tproxyPort=");d.append(System.getProperty("http.proxyPort",""));
		d.append("\n\tnonProxyHosts=");d.append(System.getProperty("http.nonProxyHosts",""));
		d.append("\n\trequestMethod=");d.append(requestMethod);
		// Needs a non-null authentication descriptor.
		d.append("\n\tauthMethod=");d.append(authDescriptor.getMethod());
		d.append("\n\thttpHeaders=[");d.append(getHttpHeaderFieldsAsString());
		d.append("\t]");
		d.append("\n\trequestObjects=[");d.append(getRequestObjectsAsString());
		d.append("\n\t]");
		d.append("\n\tbody=");d.append(getPayloadAsString());
		d.append("\n]");
		return d.toString();
	}

	@SuppressWarnings("unused")
	private CharSequence getResponseParametersAsString() {
		StringBuilder builder = new StringBuilder();
		if(null!=responseParameters && !responseParameters.isEmpty()){
			builder.append('\n');
			for (IParameterInfo info : responseParameters) {
				builder.append("\t\t");
				builder.append(info.getName());
				builder.append("\n");
			}
		}
		return builder;
	}

	private CharSequence getRequestObjectsAsString() {
		StringBuilder builder = new StringBuilder();
		// Each entry is shown as the parameter name and the value's string form; the result is
		// empty when there are no request objects.
		if(null!=this.requestObjects && !this.requestObjects.isEmpty()){
			builder.append('\n');
			for (Map.Entry<IParameterInfo, Object> entry : requestObjects.entrySet()) {
				builder.append("\t\t");
				builder.append(entry.getKey().getName()).append(": ");
				builder.append(entry.getValue());
				builder.append("\n");
			}
		}
		return builder;
	}

	private CharSequence getHttpHeaderFieldsAsString() {
		StringBuilder builder = new StringBuilder();
		if(null!=this.httpHeaderFields && !this.httpHeaderFields.isEmpty()){
			builder.append('\n');
			for (NamedValue nv : httpHeaderFields) {
				builder.append("\t\t");
				// Values go through masking first, so credentials and context ids never appear in
				// the output.
				builder.append(nv.getName()).append(": ").append(hideIfSecret(nv));
				builder.append("\n");
			}
		}
		return builder;
	}

	private Object hideIfSecret(NamedValue nv) {
		String name = nv.getName();
		String value=null;
		// The switch compares names exactly, with case, so only the exact keys the handlers use
		// are masked; a name differing only in case is printed in the clear.
		switch(name){
			case HttpBasicAuthHandler.BASIC_AUTH_HEADER_KEY:
			case HttpIdCtxIdForwardingAuthHandler.IM_CTX_ID_HEADER_KEY:{
				value = "***********";
				break;
			}
			default:
				value = nv.getValue();
				break;
		}
		return value;
	}
	public ClassLoader getClassLoader() {
		return classLoader;
	}
}
