package com.zenraren.core.common.http.client;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

public class WebClientUtil {
  private WebClientUtil() {
  }

  public static URL toUrl(String url) {
    try {
      return new URL(url);
    } catch (MalformedURLException e) {
      // Converts the checked exception so callers need no handling; the cause is not kept.
      throw new IllegalArgumentException("Invalid url: " + url);
    }
  }

  /**
   * Substitutes url parameters, such as '{foo}', in {@code uriStringWithPlaceholders} by values from
   * the provided {@code uriParams} Map and resolves the result against {@code baseUrl}.
   *
   * @throws IllegalArgumentException if the base url or the resulting url is malformed.
   */
  public static String expandUrl(String baseUrl, String uriStringWithPlaceholders, Map<String, String> uriParams) {
    try {
      return expandUrl(new URL(baseUrl), uriStringWithPlaceholders, uriParams);
    } catch (MalformedURLException e) {
      throw new IllegalArgumentException("Invalid url: " + baseUrl);
    }
  }

  public static String expandUrl(URL baseUrl, String uriStringWithPlaceholders, Map<String, String> uriParams) {

    // Each key replaces all occurrences of its placeholder, so with {"id" -> "7"} the path
    // "/items/{id}" becomes "/items/7"; values are inserted without encoding.
    String uriWithSubstitutedParams = uriParams.keySet()
        .stream()
        .reduce(uriStringWithPlaceholders,
            (substituted, key) -> substitute(substituted, key, uriParams.get(key)));

    return parseUrl(baseUrl, uriWithSubstitutedParams);
  }

  public static String parseUrl(URL baseUrl, String params) {
    try {
      return new URL(baseUrl, params).toString();
    } catch (MalformedURLException e) {
      throw new IllegalArgumentException(e);
    }
  }

  public static String substitute(String uriString, String key, String value) {
    // A null value makes replace throw a NullPointerException.
    return uriString.replace("{" + key + "}", value);
  }
}
