/*
 * Mutable Lombok data holder for one instance of an environment: identity, URL, an expiry instant,
 * application and Java name and version, and metrics keyed by name. Callers build it through the
 * builder, toBuilder, withers or the constructors.
 */
package com.zenraren.deployment.api;

import com.zenraren.core.common.annotations.PublicApi;
import com.zenraren.core.common.types.MetricValue;
import com.fasterxml.jackson.annotation.JsonCreator;

import java.beans.ConstructorProperties;
import java.time.Instant;
import java.util.Map;

@lombok.Data
@lombok.Builder(toBuilder = true)
@PublicApi
@lombok.With
@lombok.AllArgsConstructor(onConstructor = @__({@ConstructorProperties({
    "id",
    "name",
    "url",
    "validUntil",
    "environmentId",
    "appName",
    "appVersion",
    "javaName",
    "javaVersion",
    "metrics"
}), @JsonCreator}))
@lombok.NoArgsConstructor
public class DeploymentEnvironmentInstance {
    private String id;
    private String name;
    private String url;
    private Instant validUntil;
    private String environmentId;
    private String appName;
    private String appVersion;
    private String javaName;
    private String javaVersion;
    private Map<String, MetricValue> metrics;
}
