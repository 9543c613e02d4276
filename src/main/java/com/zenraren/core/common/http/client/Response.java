package com.zenraren.core.common.http.client;

import com.zenraren.core.common.exception.ProblemDetailsValue;
import com.zenraren.core.common.util.Check;

import java.util.Optional;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Value;

@Value
@AllArgsConstructor(staticName = "of", access = AccessLevel.PACKAGE)
public class Response<T> {

  /**
   * Http request/response status code.
   */
  ResponseStatus status;

  /**
   * Response payload (e.g. "{@link com.zenraren.core.common.annotations.ApiModel}"). Can be {@code null} if not provided by the server.
   */
  T payload;

  /**
   * Response http headers. In case of empty response headers are represented as {@link ResponseHeaders#none()}
   * instance.
   */
  ResponseHeaders headers;

  /**
   * Flag to determine if server is unavailable/unreachable or not. If this flag is set to {@code true}, then {@link Response#status} will be set
   * to {@link ResponseStatus#UNREACHABLE} status and {@link Response#problem} to {@code null}.
   */
  boolean serverUnreachable;

  /**
   * Obtained {@code problem} object of error requests. Can be {@code null} in case of successful requests.
   */
  ProblemDetailsValue problem;

  /**
   * Headers must be non-null; callers with nothing to report should use the overload, which
   * substitutes the shared empty headers.
   */
  public static <R> Response<R> emptyPayload(ResponseStatus responseStatus, ResponseHeaders headers) {
    Check.notNull(headers, "headers");
    return Response.of(responseStatus, null, headers, false, null);
  }

  public static <R> Response<R> emptyPayload(ResponseStatus responseStatus) {
    return emptyPayload(responseStatus, ResponseHeaders.none());
  }

  public static <R> Response<R> withPayload(ResponseStatus responseStatus, R payload, ResponseHeaders headers) {
    Check.notNull(headers, "headers");
    // A payload response rejects null; a missing payload must go through emptyPayload instead.
    Check.notNull(payload, "payload");
    return Response.of(responseStatus, payload, headers, false, null);
  }

  public static <R> Response<R> withPayload(ResponseStatus responseStatus, R payload) {
    Check.notNull(payload, "payload");
    return Response.of(responseStatus, payload, ResponseHeaders.none(), false, null);
  }

  /**
   * Unlike the other factories, headers are not checked here, so null can reach the result.
   */
  public static <R> Response<R> withProblem(ResponseStatus responseStatus, ResponseHeaders headers, ProblemDetailsValue problem) {
    return Response.of(responseStatus, null, headers, false, problem);
  }

  public static <R> Response<R> withProblem(ProblemDetailsValue problem) {
    // The status is derived from the problem's own status code, so the problem must be non-null.
    return Response.of(ResponseStatus.valueOf(problem.getStatus()), null, ResponseHeaders.none(), false, problem);
  }

  /**
   * The only factory that sets the unreachable flag; status is UNREACHABLE with no payload or
   * problem.
   */
  public static <R> Response<R> serverUnreachable() {
    return Response.of(ResponseStatus.UNREACHABLE, null, ResponseHeaders.none(), true, null);
  }

  public Optional<T> getPayloadOptional() {
    return Optional.ofNullable(payload);
  }

  /**
   * A 304 counts as success so cached results remain usable.
   */
  public boolean wasRequestSuccess() {
    return status.is2xxSuccessful() || status == ResponseStatus.NOT_MODIFIED;
  }

  public boolean hasProblem() {
    return problem != null;
  }

}
