package com.zenraren.core.common.http.client;

import com.zenraren.core.common.annotations.InternalApi;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * Provides web ({@literal REST} style) client logic that supports {@literal HTTP} get, put, post, head and delete
 * access/requests with all the required authorization and authentication headers and credentials.
 */
@InternalApi
public interface IWebClient {

  /**
   * Consumes {@code GET} request that returns a single {@link com.zenraren.core.common.annotations.ApiModel} wrapped in
   * {@code #result}.
   *
   * @param resource the {@code URI} of the resource to access
   * @param clazz    the result resource class
   * @param headers  the headers {@link Map} which are used to forward request headers
   *                 (see {@link HttpHeaders}) (optional)
   *
   * @return the response wrapper, wrapper object contains information about http status, execution result and response headers
   */
  <T> Response<T> getResource(String resource, Class<T> clazz, Map<String, String> headers);

  /**
   * Consumes {@code GET} request that returns a list of {@link com.zenraren.core.common.annotations.ApiModel}s wrapped in
   * {@code #result}.
   * Please notice the {@link Response#status} gets populated only with failure information in case of failing request since this request is
   * expected to always respond with HTTP status 200.
   *
   * @param resource the {@code URI} of the resource to access
   * @param clazz    the result resource class
   * @param headers  the headers {@link Map} which are used to forward request headers
   *                 (see {@link HttpHeaders}) (optional)
   *
   * @return the response wrapper, wrapper object contains information about http status, execution result and response headers
   */
  <T> Response<List<T>> getResourceList(String resource, Class<T> clazz, Map<String, String> headers);

  /**
   * Consumes {@code GET} request that returns an {@link InputStream} wrapped in {@code #result}.
   * Please notice the {@link Response#status} gets populated only with failure information in case of failing request since this request is
   * expected to always respond with HTTP status 200.
   *
   * @param resource the {@code URI} of the resource to access
   * @param headers  the headers {@link Map} which are used to forward request headers
   *                 (see {@link HttpHeaders}) (optional)
   *
   * @return the response wrapper, wrapper object contains information about http status, execution result and response headers
   */
  Response<InputStream> getResource(String resource, Map<String, String> headers);

  /**
   * Consumes {@code POST} request with data provided by the given {@link com.zenraren.core.common.annotations.ApiModel} object.
   *
   * @param resource the {@code URI} of the resource to access
   * @param data     the value {@link com.zenraren.core.common.annotations.ApiModel} object that provides data for the request or result
   * @param clazz    the result resource class
   * @param headers  the headers {@link Map} which are used to forward request headers
   *                 (see {@link HttpHeaders}) (optional)
   *
   * @return the response wrapper, wrapper object contains information about http status, execution result and response headers
   */
  <T> Response<T> postJson(String resource, Object data, Class<T> clazz, Map<String, String> headers);

  /**
   * Consumes {@code PUT} request with data provided by the given {@link com.zenraren.core.common.annotations.ApiModel} object.
   * Please notice the {@link Response#status} gets populated only with failure information in case of failing request since this request is
   * expected to always respond with HTTP status 200.
   *
   * @param resource the {@code URI} of the resource to access
   * @param data     the value {@link com.zenraren.core.common.annotations.ApiModel} object that provides data for the request
   * @param clazz    the result resource class
   * @param headers  the headers {@link Map} which are used to forward request headers
   *                 (see {@link HttpHeaders}) (optional)
   *
   * @return the response wrapper, wrapper object contains information about http status, execution result and response headers
   */
  <T> Response<T> putResource(String resource, Object data, Class<T> clazz, Map<String, String> headers);

  /**
   * Consumes {@code PUT} request to an URI without a payload.
   *
   * @param uri        the target URI of the resource to access
   * @param clazz      the result resource class
   * @param headers    the headers {@link Map} which are used to forward request headers
   *                   (see {@link HttpHeaders}) (optional)
   * @param <T>        return type
   *
   * @return the response wrapper, wrapper object contains information about http status, execution result and response headers
   *         Emtpy {@link Response} in case if target host is unable to process the request properly.
   */
  <T> Response<T> putResource(String uri, Class<T> clazz, Map<String, String> headers);

  /**
   * Consumes {@code POST} request which contains a given set of files/bytes in a multipart form
   * data encoded form with the given key, using the given content type and filename.
   *
   * @param resource the {@code URI} of the resource to access
   * @param data     the map that contains all the data (keyed by the parameter name) to be sent in the request bodi
   * @param clazz    the result resource class
   * @param headers  the headers {@link Map} which are used to forward request headers
   *                 (see {@link HttpHeaders}) (optional)
   *
   * @return the response wrapper, wrapper object contains information about http status, execution result and response headers
   */
  <T> Response<T> postMultipart(String resource, Map<String, FileUpload> data, Class<T> clazz, Map<String, String> headers);

  /**
   * Consumes {@code POST} request which contains a given set of files/bytes in a multipart form
   * data encoded form with the given key, using the given content type and filename.
   *
   * @param resource the {@code URI} of the resource to access
   * @param data     the map that contains all the data (keyed by the parameter name) to be sent in the request bodi
   * @param clazz    the result resource class
   * @param headers  the headers {@link Map} which are used to forward request headers
   *                 (see {@link HttpHeaders}) (optional)
   *
   * @return the response wrapper, wrapper object contains information about http status, execution result and response headers
   */
  <T> Response<T> postMultipartList(String resource, Map<String, List<FileUpload>> data, Class<T> clazz, Map<String, String> headers);

  /**
   * Consumes {@code POST} request with the given data encoded in {@literal application/x-www-form-urlencoded} format.
   *
   * @param resource the {@code URI} of the resource to access
   * @param data     the map that contains all the data (keyed by the parameter name) to be sent in the request body
   * @param clazz    the result resource class
   * @param headers  the headers {@link Map} which are used to forward request headers
   *                 (see {@link HttpHeaders}) (optional)
   *
   * @return the response wrapper, wrapper object contains information about http status, execution result and response headers
   */
  <T> Response<T> postForm(String resource, Map<String, Object> data, Class<T> clazz, Map<String, String> headers);

  /**
   * Consumes {@code DELETE} request.
   *
   * @param resource the {@code URI} of the resource to access
   * @param headers  the headers {@link Map} which are used to forward request headers
   *                 (see {@link HttpHeaders}) (optional)
   *
   * @return the response wrapper, wrapper object contains information about http status, execution result and response headers
   */
  Response<Void> deleteResource(String resource, Map<String, String> headers);

  /**
   * Consumes {@code HEAD} request.
   *
   * @param resource the {@code URI} of the resource to access
   * @param headers  the headers {@link Map} which are used to forward request headers
   *                 (see {@link HttpHeaders}) (optional)
   *
   * @return the response wrapper, wrapper object contains information about http status, execution result and response headers
   */
  Response<Void> headRequest(String resource, Map<String, String> headers);

  /**
   * Consumes {@code POST} request without a payload.
   *
   * @param resource the {@code URI} of the resource to access
   * @param headers  the headers {@link Map} which are used to forward request headers
   *                 (see {@link HttpHeaders}) (optional)
   *
   * @return the response wrapper, wrapper object contains information about http status, execution result and response headers
   */
  Response<Void> postResourceNoPayload(String resource, Map<String, String> headers);
}
