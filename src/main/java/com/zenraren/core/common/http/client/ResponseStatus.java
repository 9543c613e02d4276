/*
 * Enumerates HTTP status codes with their reason phrases, plus UNREACHABLE with code 0 for a
 * request that got no response. valueOf(int) finds a constant by its code. Series derives a
 * status's class from its hundreds digit, and the is-methods compare against that class. Codes
 * must stay unique and below 600, so that both lookups keep working.
 */
package com.zenraren.core.common.http.client;

/**
 * HTTP status of a response; {@link #UNREACHABLE} (0) stands for a request that got no response.
 */
public enum ResponseStatus {

  /**
   * Code 0 makes Series.valueOf pick index 0, the Series constant UNREACHABLE.
   */
  UNREACHABLE(0, "Unreachable"),
  CONTINUE(100, "Continue"),
  SWITCHING_PROTOCOLS(101, "Switching Protocols"),
  PROCESSING(102, "Processing"),
  CHECKPOINT(103, "Checkpoint"),
  OK(200, "OK"),
  CREATED(201, "Created"),
  ACCEPTED(202, "Accepted"),
  NON_AUTHORITATIVE_INFORMATION(203, "Non-Authoritative Information"),
  NO_CONTENT(204, "No Content"),
  RESET_CONTENT(205, "Reset Content"),
  PARTIAL_CONTENT(206, "Partial Content"),
  MULTI_STATUS(207, "Multi-Status"),
  ALREADY_REPORTED(208, "Already Reported"),
  IM_USED(226, "IM Used"),
  MULTIPLE_CHOICES(300, "Multiple Choices"),
  MOVED_PERMANENTLY(301, "Moved Permanently"),
  FOUND(302, "Found"),
  SEE_OTHER(303, "See Other"),
  NOT_MODIFIED(304, "Not Modified"),
  TEMPORARY_REDIRECT(307, "Temporary Redirect"),
  PERMANENT_REDIRECT(308, "Permanent Redirect"),
  BAD_REQUEST(400, "Bad Request"),
  UNAUTHORIZED(401, "Unauthorized"),
  PAYMENT_REQUIRED(402, "Payment Required"),
  FORBIDDEN(403, "Forbidden"),
  NOT_FOUND(404, "Not Found"),
  METHOD_NOT_ALLOWED(405, "Method Not Allowed"),
  NOT_ACCEPTABLE(406, "Not Acceptable"),
  PROXY_AUTHENTICATION_REQUIRED(407, "Proxy Authentication Required"),
  REQUEST_TIMEOUT(408, "Request Timeout"),
  CONFLICT(409, "Conflict"),
  GONE(410, "Gone"),
  LENGTH_REQUIRED(411, "Length Required"),
  PRECONDITION_FAILED(412, "Precondition Failed"),
  PAYLOAD_TOO_LARGE(413, "Payload Too Large"),
  URI_TOO_LONG(414, "URI Too Long"),
  UNSUPPORTED_MEDIA_TYPE(415, "Unsupported Media Type"),
  REQUESTED_RANGE_NOT_SATISFIABLE(416, "Requested range not satisfiable"),
  EXPECTATION_FAILED(417, "Expectation Failed"),
  I_AM_A_TEAPOT(418, "I'm a teapot"),
  UNPROCESSABLE_ENTITY(422, "Unprocessable Entity"),
  LOCKED(423, "Locked"),
  FAILED_DEPENDENCY(424, "Failed Dependency"),
  TOO_EARLY(425, "Too Early"),
  UPGRADE_REQUIRED(426, "Upgrade Required"),
  PRECONDITION_REQUIRED(428, "Precondition Required"),
  TOO_MANY_REQUESTS(429, "Too Many Requests"),
  REQUEST_HEADER_FIELDS_TOO_LARGE(431, "Request Header Fields Too Large"),
  UNAVAILABLE_FOR_LEGAL_REASONS(451, "Unavailable For Legal Reasons"),
  INTERNAL_SERVER_ERROR(500, "Internal Server Error"),
  NOT_IMPLEMENTED(501, "Not Implemented"),
  BAD_GATEWAY(502, "Bad Gateway"),
  SERVICE_UNAVAILABLE(503, "Service Unavailable"),
  GATEWAY_TIMEOUT(504, "Gateway Timeout"),
  HTTP_VERSION_NOT_SUPPORTED(505, "HTTP Version not supported"),
  VARIANT_ALSO_NEGOTIATES(506, "Variant Also Negotiates"),
  INSUFFICIENT_STORAGE(507, "Insufficient Storage"),
  LOOP_DETECTED(508, "Loop Detected"),
  BANDWIDTH_LIMIT_EXCEEDED(509, "Bandwidth Limit Exceeded"),
  NOT_EXTENDED(510, "Not Extended"),
  NETWORK_AUTHENTICATION_REQUIRED(511, "Network Authentication Required");

  private final int value;
  private final String reasonPhrase;

  ResponseStatus(int value, String reasonPhrase) {
    this.value = value;
    this.reasonPhrase = reasonPhrase;
  }

  public int value() {
    return value;
  }

  public String getReasonPhrase() {
    return reasonPhrase;
  }

  /**
   * Each is-method compares against the derived Series, so UNREACHABLE and the 1xx codes make all
   * four return false.
   */
  public boolean is2xxSuccessful() {
    return Series.valueOf(this) == Series.SUCCESSFUL;
  }

  public boolean is3xxRedirection() {
    return Series.valueOf(this) == Series.REDIRECTION;
  }

  public boolean is4xxClientError() {
    return Series.valueOf(this) == Series.CLIENT_ERROR;
  }

  public boolean is5xxServerError() {
    return Series.valueOf(this) == Series.SERVER_ERROR;
  }

  /**
   * @throws IllegalArgumentException if no status has the given code
   */
  public static ResponseStatus valueOf(int statusCode) {
    // A linear scan of every constant; because codes are unique, at most one constant can match.
    for (ResponseStatus status : values()) {
      if (status.value == statusCode) {
        return status;
      }
    }
    // An unlisted code such as 299 or 600 is rejected with an exception rather than given a
    // fallback.
    throw new IllegalArgumentException("No matching constant for [" + statusCode + "]");
  }

  @Override
  public String toString() {
    // Shows the code and the constant name, e.g. "404 NOT_FOUND", not the reason phrase.
    return value + " " + name();
  }

  /**
   * The class of a status, given by its first digit.
   */
  public enum Series {
    /**
     * Series constants must stay in the order of the hundreds digit, because valueOf indexes this
     * array with it.
     */
    UNREACHABLE,
    INFORMATIONAL,
    SUCCESSFUL,
    REDIRECTION,
    CLIENT_ERROR,
    SERVER_ERROR;

    public static Series valueOf(ResponseStatus status) {
      // Integer division gives the index: 404 / 100 = 4, which is CLIENT_ERROR, and 0 / 100 = 0,
      // which is UNREACHABLE; a code of 600 or more would exceed the array.
      return values()[status.value / 100];
    }
  }
}
