package de.ixsaza.runtime.vrinternal.service.http;

import de.ixsaza.runtime.lang.VRRuntimeException;

/**
 * Failure of an HTTP service call; carries the request and the response as far as they got.
 */
public class HttpRequestRuntimeException extends VRRuntimeException {
	private static final long serialVersionUID = 2517368190425378106L;

	/**
	 * Both stay null unless set after construction. getDetails prints "-" for a missing one.
	 */
	private HttpRequest httpRequest;
	private HttpResponse httpResponse;

	public HttpRequestRuntimeException(String message) {
		super(message);
	}

	public HttpRequestRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}

	public HttpRequest getHttpRequest() {
		return httpRequest;
	}

	public void setHttpRequest(HttpRequest httpRequest) {
		this.httpRequest = httpRequest;
	}

	public HttpResponse getHttpResponse() {
		return httpResponse;
	}

	public void setHttpResponse(HttpResponse httpResponse) {
		this.httpResponse = httpResponse;
	}

	/**
	 * Returns the details of the request and the response, where known.
	 */
	public String getDetails() {
		// The output is two labelled sections, each holding either that part's own details or a
		// dash.
		StringBuilder d = new StringBuilder();
		d.append("Request:\n");
		d.append(httpRequest == null ? "-" : httpRequest.getDetails());
		d.append("\nResponse:\n");
		d.append(httpResponse == null ? "-" : httpResponse.getDetails());
		return d.toString();
	}
}
