package com.zenraren.deployment.api;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NonNull;

/**
 * The deployment summary of a module.
 *
 */
@Data
@AllArgsConstructor
public class ModuleDeploymentSummary {

	/** The module ID. */
	@NonNull
	String moduleId;
	
	/** The number of deployments related to the module.  */
	@NonNull
	Long numberOfDeployments;

}
