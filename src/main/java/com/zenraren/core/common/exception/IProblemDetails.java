/*
 * Read-only accessors for a problem report's fields plus a map of extra parameters.
 */
package com.zenraren.core.common.exception;

import java.util.Map;

public interface IProblemDetails {

	String getType();
	String getTitle();
	String getDetail();
	int getStatus();
	String getErrorId();
	String getPath();

	Map<String, Object> getParameters();
}
