package com.zenraren.deployment.core.client;

import com.zenraren.deployment.api.DeploymentValue;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Server answer wrapping a {@link DeploymentValue} in {@code data}.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeploymentResource {
	/**
	 * getData is what EnvironmentDeploymentRead maps each cached entry to.
	 */
	private DeploymentValue data;
}
