/*
 * Polymorphic dependency contract that Jackson serializes with a "type" property naming one of
 * four subtypes. Scope defaults to DEFAULT. Whether a dependency counts as resolved depends on
 * whether the instance also implements IDependencyResolved, not on any stored flag.
 */
package com.zenraren.dependency.management.api;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.io.Serializable;

@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type"
)
@JsonSubTypes({
        @JsonSubTypes.Type(
                name = "library",
                value = LibraryDependency.class
        ),
        @JsonSubTypes.Type(
                name = "model-resolved",
                value = ModelDependencyResolved.class
        ),
        @JsonSubTypes.Type(
                name = "model",
                value = ModelDependency.class
        ),
        @JsonSubTypes.Type(
                name = "model-stream",
                value = ModelStreamDependency.class
        )
})
public interface IDependency extends Serializable {
    String getName();

    @JsonIgnore
    CoordinateType getType();

    default Scope getScope() {
        return Scope.DEFAULT;
    }

    @JsonIgnore
    default boolean isResolved() {
        return this instanceof IDependencyResolved;
    }

    IDependency withScope(Scope newScope);

    enum Scope {
        /**
         * Jackson uses this value for unrecognized scope names when reading unknown enum values as
         * the default is enabled.
         */
        @JsonEnumDefaultValue
        DEFAULT,
        PROVIDED,
        TEST;

        /**
         * Maps a Maven scope string ignoring case, so "Test" gives TEST. Null, "compile",
         * "runtime" and any unknown string all fall back to DEFAULT.
         */
        public static Scope forMavenScope(String scope) {
            if ("provided".equalsIgnoreCase(scope)) {
                return PROVIDED;
            } else if ("test".equalsIgnoreCase(scope)) {
                return TEST;
            } else {
                return DEFAULT;
            }
        }

        public static Scope[] all() {
            return Scope.values();
        }
    }
}
