/*
 * Immutable dependency on a model project known only by name. Jackson creates it through the
 * annotated constructor, and withScope returns a copy with the other scope instead of changing
 * this one.
 */
package com.zenraren.dependency.management.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * A dependency on a model project of the same module, known by name only.
 */
@Getter
@EqualsAndHashCode
public class ModelDependency implements IDependency {
	public static final String TYPE_VALUE = "model";
	private static final long serialVersionUID = 1L;

	private final String name;
	private final Scope scope;

	@JsonCreator
	public ModelDependency(@JsonProperty("name") String name, @JsonProperty("scope") Scope scope) {
		this.name = name;
		// Null becomes Scope.DEFAULT, e.g. when the JSON has no scope, so the stored scope is
		// never null.
		this.scope = (scope != null) ? scope : Scope.DEFAULT;
	}

	@Override
	@JsonIgnore
	public CoordinateType getType() {
		return CoordinateType.MODEL;
	}

	@Override
	public ModelDependency withScope(Scope newScope) {
		return new ModelDependency(name, newScope);
	}

	@Override
	public String toString() {
		// The scope is left out, e.g. name "core" gives "model[core]".
		return String.format("%s[%s]", TYPE_VALUE, name);
	}
}
