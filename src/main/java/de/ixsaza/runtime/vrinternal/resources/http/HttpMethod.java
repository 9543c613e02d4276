/*
 * Names five HTTP request methods as enum constants.
 */
package de.ixsaza.runtime.vrinternal.resources.http;

public enum HttpMethod {
  GET, HEAD, POST, PUT, DELETE
}
