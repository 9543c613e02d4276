package com.zenraren.dependency.management.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * A dependency on a model project of another module, following a stream of its releases (e.g. "1"
 * for 1.x) instead of a fixed version.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
public class ModelStreamDependency extends ModelDependency {
	/**
	 * This hides ModelDependency.TYPE_VALUE. getType is inherited and still returns MODEL.
	 */
	public static final String TYPE_VALUE = "model-stream";
	private static final long serialVersionUID = 1L;

	private final String group;
	private final String stream;

	@JsonCreator
	public ModelStreamDependency(@JsonProperty("group") String group, @JsonProperty("name") String name,
			@JsonProperty("stream") String stream, @JsonProperty("scope") Scope scope) {
		super(name, scope);
		this.group = group;
		this.stream = stream;
	}

	/**
	 * Overridden so the copy keeps group, stream and this subtype. The inherited withScope would
	 * return a plain ModelDependency.
	 */
	@Override
	public ModelStreamDependency withScope(Scope newScope) {
		return new ModelStreamDependency(group, getName(), stream, newScope);
	}

	@Override
	public String toString() {
		// Example: "model-stream[g][core][1]". Scope is left out.
		return String.format("%s[%s][%s][%s]", TYPE_VALUE, group, getName(), stream);
	}
}
