/*
 * Holds one registered instance of an environment: ids, url, app and Java runtime details, a
 * validity count in seconds and named metric values. Lombok generates accessors, builder,
 * with-copies, equality and the Jackson-annotated all-args constructor.
 */
package com.zenraren.deployment.api;

import com.zenraren.core.common.annotations.PublicApi;
import com.zenraren.core.common.types.MetricValue;
import com.fasterxml.jackson.annotation.JsonCreator;

import java.util.Map;
import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.ToString;
import lombok.With;

import static java.util.Optional.ofNullable;

@PublicApi
@Data
@Builder(toBuilder = true)
@With
@AllArgsConstructor(onConstructor_ = @JsonCreator)
@NoArgsConstructor
@EqualsAndHashCode
@ToString
public class DeploymentEnvironmentInstanceRegistration {

    /**
     * Lombok's NonNull makes the generated setter, with-method and all-args constructor throw
     * NullPointerException on null for the three marked fields, but the no-args constructor leaves
     * them null until set.
     */
    @NonNull
    private String id;
    private String url;
    @NonNull
    private String environmentId;
    @NonNull
    private Integer validitySeconds;
    private String appName;
    private String appVersion;
    private String javaName;
    private String javaVersion;
    private String name;
    private Map<String, MetricValue> metrics;

    /**
     * Empty Optional when the field is null; the plain generated getters still return null.
     */
    public Optional<String> getNameOptional() {
        return ofNullable(name);
    }

    public Optional<String> getAppNameOptional() {
        return ofNullable(appName);
    }

    public Optional<String> getAppVersionOptional() {
        return ofNullable(appVersion);
    }

    public Optional<String> getJavaNameOptional() {
        return ofNullable(javaName);
    }

    public Optional<String> getJavaVersionOptional() {
        return ofNullable(javaVersion);
    }

}
