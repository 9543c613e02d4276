/*
 * Immutable problem-details value that Jackson builds through the annotated constructor, ignoring
 * unknown fields, and that code builds through the Lombok builder or of.
 */
package com.zenraren.core.common.exception;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

import lombok.Builder;
import lombok.Singular;
import lombok.Value;

/**
 * Problem details of a failed request (RFC 7807), as read from and written to
 * {@code application/problem+json}.
 */
@Value
@Builder
@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProblemDetailsValue implements IProblemDetails {

	String type;
	String title;
	String detail;
	int status;
	String errorId;
	String path;
	String translationKey;
	@Singular
	Map<String, Object> parameters;

	/**
	 * Jackson calls this constructor and binds each argument by its property name; a missing
	 * "status" becomes 0.
	 */
	@JsonCreator
	public ProblemDetailsValue(@JsonProperty("type") String type, @JsonProperty("title") String title,
			@JsonProperty("detail") String detail, @JsonProperty("status") int status,
			@JsonProperty("errorId") String errorId, @JsonProperty("path") String path,
			@JsonProperty("translationKey") String translationKey,
			@JsonProperty("parameters") Map<String, Object> parameters) {
		this.type = type;
		this.title = title;
		this.detail = detail;
		this.status = status;
		this.errorId = errorId;
		this.path = path;
		this.translationKey = translationKey;
		// A missing or null "parameters" field becomes an empty map, so callers can read the map
		// without a null check.
		this.parameters = parameters != null ? parameters : Map.of();
	}

	/**
	 * Leaves type, errorId, path and translationKey null and builds an empty parameter map.
	 */
	public static ProblemDetailsValue of(int status, String title, String detail) {
		return ProblemDetailsValue.builder().status(status).title(title).detail(detail).build();
	}
}
