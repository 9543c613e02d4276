package com.zenraren.deployment.api;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Value;

/**
 * Statistics of the deployment environments.
 */
@Value
@AllArgsConstructor(staticName = "of")
public class DeploymentEnvironmentsStatistics {

	/** number of environments */
	Long totalElements;

	/** number of registered instances per environment id */
	Map<String, Integer> instancesForEnvironments;
}
