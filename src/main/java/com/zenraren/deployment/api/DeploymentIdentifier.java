package com.zenraren.deployment.api;

import lombok.Value;

/**
 * A release of a module deployed on an environment.
 */
@Value(staticConstructor = "of")
public class DeploymentIdentifier {
	String group;
	String version;
	String environment;

	/**
	 * e.g. {@code my-module:1.0.0@test}
	 */
	public String string() {
		// A null part prints as "null", for example "my-module:null@test".
		return group + ":" + version + "@" + environment;
	}
}
