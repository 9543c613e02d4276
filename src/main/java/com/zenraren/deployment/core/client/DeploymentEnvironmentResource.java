/*
 * Envelope Jackson fills from a server answer about one environment, skipping any property other
 * than data.
 */
package com.zenraren.deployment.core.client;

import com.zenraren.deployment.api.DeploymentEnvironmentValue;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Server answer wrapping a {@link DeploymentEnvironmentValue} in {@code data}.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeploymentEnvironmentResource {
	/**
	 * Stays null when the answer lacks a data property.
	 */
	private DeploymentEnvironmentValue data;
}
