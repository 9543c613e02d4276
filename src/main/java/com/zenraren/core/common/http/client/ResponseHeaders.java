/*
 * Holds a response's raw header map together with the content length, type, ETag, last-modified,
 * disposition and location values taken from it, built through the builder. Lookups read the raw
 * map and treat a null map as empty, and a filename is derived from the content disposition.
 */
package com.zenraren.core.common.http.client;

import com.zenraren.core.common.http.ETagUtil;

import java.time.Instant;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import lombok.Builder;
import lombok.Value;

@Value
@Builder
public class ResponseHeaders {
  /**
   * A shared instance with every field at its default, so the map is null and getHeaders yields an
   * empty map.
   */
  private static final ResponseHeaders EMPTY = ResponseHeaders.builder().build();

  public static ResponseHeaders none() {
    return EMPTY;
  }

  /**
   * {@link Map} with response headers. Key is the header name and value holds the header values.
   */
  Map<String, List<String>> headers;

  /**
   * Represents content length.
   */
  long contentLength;

  /**
   * Represents content type.
   */
  String contentType;

  /**
   * Represents response content eTag.
   */
  String contentETag;

  /**
   * Represents last modified date. If unknown set to null.
   */
  Instant lastModified;

  /**
   * Represents response content disposition.
   */
  String contentDisposition;

  /**
   * Represents location url.
   */
  String location;

  public String getFilename() {
    if (contentDisposition == null || contentDisposition.isEmpty()) {
      return "";
    }

    // For example, 'attachment; filename="a.txt"' gives the part 'filename="a.txt"', which becomes
    // a.txt. A part whose split on '=' does not give exactly two pieces becomes empty and is
    // dropped, and when several names remain the alphabetically first one wins.
    final Optional<String> filename = Arrays
      .stream(contentDisposition.split(";"))
      .filter(s -> s.contains("filename"))
      .map(String::trim)
      .map(s -> s.split("="))
      .map(s -> s.length == 2 ? s[1].replace("\"", "").trim() : "")
      .filter(s -> !s.isEmpty())
      .sorted()
      .findFirst();

    return filename.orElse("");
  }

  public Optional<String> getHeader(String key) {
    final List<String> headerValue = getHeaders().getOrDefault(key, Collections.emptyList());

    if (!headerValue.isEmpty()) {
      // Several values are joined with commas, so [a, b] gives "a,b".
      return Optional.of(headerValue.size() == 1 ? headerValue.get(0) : String.join(",", headerValue));
    }

    return Optional.empty();
  }

  public List<String> getHeaderMulti(String key) {
    return getHeaders().getOrDefault(key, Collections.emptyList());
  }

  public Map<String, List<String>> getHeaders() {
    return headers == null ? Collections.emptyMap() : Collections.unmodifiableMap(headers);
  }

  public Optional<String> getContentETagValue() {
    if (contentETag != null) {
      return Optional.of(ETagUtil.extractETagValue(contentETag));
    }
    return Optional.empty();
  }
}
