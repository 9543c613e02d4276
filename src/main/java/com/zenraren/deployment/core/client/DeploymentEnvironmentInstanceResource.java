/*
 * Envelope for a server answer about one environment instance; Jackson fills it through the
 * no-args constructor and setters, and skips unknown properties.
 */
package com.zenraren.deployment.core.client;

import com.zenraren.deployment.api.DeploymentEnvironmentInstance;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Server answer wrapping a {@link DeploymentEnvironmentInstance} in {@code data}.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeploymentEnvironmentInstanceResource {
	/**
	 * Stays null if the answer carries no data property.
	 */
	private DeploymentEnvironmentInstance data;
}
