/*
 * Mutable envelope that Jackson fills from a server answer, skipping unknown properties; the
 * payload sits in data.
 */
package com.zenraren.deployment.core.client;

import com.zenraren.deployment.api.ActiveStreamDeploymentValue;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Server answer wrapping a {@link ActiveStreamDeploymentValue} in {@code data}.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ActiveStreamDeploymentResource {
	/**
	 * Stays null when the answer has no data property.
	 */
	private ActiveStreamDeploymentValue data;
}
