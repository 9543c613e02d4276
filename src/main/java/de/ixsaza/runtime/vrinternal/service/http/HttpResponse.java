/*
 * Holds what was received for one HTTP request, filled in through setters. getPayloadAsString
 * decodes the stored body bytes with the stored charset, and getDetails builds a multi-line text
 * of all fields, using that payload as the body.
 */
package de.ixsaza.runtime.vrinternal.service.http;

import de.ixsaza.runtime.vrinternal.service.NamedValue;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Representing the answer to a HTTP request: status, headers, the result parameter values and,
 * when recorded, the raw body.
 */
public class HttpResponse {
	/**
	 * Null until a status is set; getDetails then prints "null".
	 */
	private Integer httpStatusCode;
	private String httpReasonPhrase;
	/**
	 * Starts as an empty list, but the setter may replace it with null, which getDetails
	 * tolerates.
	 */
	private List<NamedValue> httpResponseHeaders = new ArrayList<NamedValue>();
	private String charset;
	private byte[] rawContent;
	/**
	 * Stays -1 until set; getDetails prints the position only when it is zero or more.
	 */
	private long failurePosition = -1;
	private Map<String, Object> resultObjects;

	public Integer getHttpStatusCode() {
		return httpStatusCode;
	}

	public void setHttpStatusCode(Integer httpStatusCode) {
		this.httpStatusCode = httpStatusCode;
	}

	public void setHttpReasonPhrase(String httpReasonPhrase) {
		this.httpReasonPhrase = httpReasonPhrase;
	}

	public List<NamedValue> getHttpResponseHeaders() {
		return httpResponseHeaders;
	}

	public void setHttpResponseHeaders(List<NamedValue> httpResponseHeaders) {
		this.httpResponseHeaders = httpResponseHeaders;
	}

	public String getCharset() {
		return charset;
	}

	public void setCharset(String charset) {
		this.charset = charset;
	}

	public byte[] getRawContent() {
		return rawContent;
	}

	public void setRawContent(byte[] rawContent) {
		this.rawContent = rawContent;
	}

	/**
	 * The number of body bytes read before reading failed, or -1.
	 */
	public long getFailurePosition() {
		return failurePosition;
	}

	public void setFailurePosition(long failurePosition) {
		this.failurePosition = failurePosition;
	}

	public Map<String, Object> getResultObjects() {
		return resultObjects;
	}

	public void setResultObjects(Map<String, Object> resultObjects) {
		this.resultObjects = resultObjects;
	}

	public String getPayloadAsString() {
		// Without a recorded body the payload is the empty string, not null.
		if (rawContent == null) {
			return "";
		}
		try {
			// A null charset makes this constructor throw NullPointerException, and an unknown
			// name throws UnsupportedEncodingException. Both fall back to the JVM default charset,
			// so a body is still decoded.
			return new String(rawContent, charset);
		} catch (UnsupportedEncodingException | NullPointerException e) {
			// try the default charset for this JVM.
			return new String(rawContent);
		}
	}

	public String getDetails() {
		StringBuilder d = new StringBuilder();
		d.append("HttpResponse [\n");
		d.append("\tstatus=");d.append(httpStatusCode);
		d.append("\n\treasonPhrase=");d.append(httpReasonPhrase);
		d.append("\n\thttpHeaders=[");
		if (httpResponseHeaders != null) {
			for (NamedValue nv : httpResponseHeaders) {
				// Each header goes on its own line through NamedValue.toString, as "name: value".
				d.append("\n\t\t").append(nv);
			}
		}
		d.append("\n\t]");
		d.append("\n\tcharset=");d.append(charset);
		if (failurePosition >= 0) {
			d.append("\n\tfailurePosition=");d.append(failurePosition);
		}
		// Decoded by getPayloadAsString, so the body is empty when no raw content was recorded.
		d.append("\n\tbody=");d.append(getPayloadAsString());
		d.append("\n]");
		return d.toString();
	}
}
