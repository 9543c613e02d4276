package com.zenraren.deployment.api;

import com.zenraren.core.common.annotations.PublicApi;
import com.zenraren.core.common.validation.ValidateString;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.With;

@PublicApi
@AllArgsConstructor(onConstructor = @__(@JsonCreator))
@Builder(toBuilder = true)
@Data
@With
@NoArgsConstructor
public class DeploymentEnvironmentValue {

    /**
     * Every technical user id derives from this prefix, so changing it changes the ids of all
     * existing environments.
     */
    public static final String TECHNICAL_USER_PREFIX = "Environment-";

    @ValidateString(fieldId = "environmentId", isIdentifier = true)
    private String environmentId;

    @ValidateString(fieldId = "environmentLabel")
    private String label;

    /**
     * Color codes are limited to 14 characters.
     */
    @ValidateString(fieldId = "environmentColor", max = 14)
    private String colorCode;

    @ValidateString(fieldId = "environmentDescription", required = false)
    private String description;

    // instances that belong to this environment are revisionSafe
    private boolean revisionSafe;

    private int position;

    // overall-number of deployments that have this as their stage
    private int numberOfDeployments;

    // overall-number of instances that are in this environment
    private int numberOfInstances;

    // number of deployments that need to be shown given the filter criteria
    // will be set to -1 in case no filter was specified
    @Builder.Default
    private int visibleDeploymentsCount = -1;

    // number of deployments that are not included in the current search with filter criteria
    @Builder.Default
    private int notVisibleDeploymentsCount = -1;

    /**
     * Builds the technical user id by prefixing the environment id, so "prod" becomes
     * "Environment-prod". A null id gives "Environment-null" through string concatenation.
     */
    public static String getTechnicalUserId(String environmentId) {
        return TECHNICAL_USER_PREFIX + environmentId;
    }

    /**
     * Kept out of JSON because the value is derived from environmentId and has no matching field
     * for the JsonCreator constructor to read back.
     */
    @JsonIgnore
    public String getTechnicalUserId() {
        return getTechnicalUserId(environmentId);
    }
}
