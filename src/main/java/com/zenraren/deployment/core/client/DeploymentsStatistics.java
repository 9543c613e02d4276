package com.zenraren.deployment.core.client;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Value;

/**
 * Value that represents statistics for deployments.
 *
 */
@Value
@AllArgsConstructor(staticName = "of")
public class DeploymentsStatistics {

	/**
	 * Returns the number of deployments.
	 * 
	 * @return the number of deployments
	 */
	private final Long totalElements;

	/**
	 * Returns the deployments' environments' statistics.
	 * 
	 * @return a map with the environments' IDs as keys and the number of deployments as value for each corresponding environment
	 */
	private final Map<String, Integer> deploymentsForEnvironments;

}
