package de.ixsaza.runtime.vrinternal.service.http;

import de.ixsaza.runtime.lang.IxsaZaGeneralException;

/**
 * Checked flavour of {@link HttpRequestRuntimeException}.
 */
public class HttpRequestException extends IxsaZaGeneralException {
	private static final long serialVersionUID = -8974605889184243559L;

	/**
	 * Wraps the given runtime exception by a checked one.
	 */
	protected HttpRequestException(HttpRequestRuntimeException e){
		// The runtime exception is kept as the cause; the getters below rely on it being an
		// HttpRequestRuntimeException.
		super(e); 
		// Keeps the runtime exception's message as this exception's own message.
		this.setMessage(e.getMessage());
	}

	/**
	 * Returns the HTTP traffic details.
	 */
	public String getDetails() {
		// Request, response and details all come from the wrapped cause.
		return ((HttpRequestRuntimeException)this.getCause()).getDetails();
	}
	/**
	 * Returns the HTTP request parameters.
	 */
	public HttpRequest getHttpRequest() {
		return ((HttpRequestRuntimeException)this.getCause()).getHttpRequest();
	}
	/**
	 * Returns the HTTP answer.
	 */
	public HttpResponse getHttpResponse() {
		return ((HttpRequestRuntimeException)this.getCause()).getHttpResponse();
	}
}
