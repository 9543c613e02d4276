/*
 * Null-object implementation for when no deployment environment is available: every query
 * completes empty at once and the environment id is null.
 */
package com.zenraren.deployment.core.client.reactive;

import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.deployment.api.ActiveStreamDeploymentValue;
import com.zenraren.deployment.api.DeploymentEvent;
import com.zenraren.deployment.api.DeploymentValue;
import com.zenraren.deployment.api.IDeploymentEnvironmentDeploymentRead;
import com.zenraren.deployment.api.ModelProjectDeploymentValue;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;

import org.reactivestreams.Publisher;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

public class NullEnvironmentDeploymentRead implements IDeploymentEnvironmentDeploymentRead {

	@Override
	public Publisher<DeploymentValue> getAllDeployments() {
		// Empty rather than an error, so callers treat a missing environment like one with nothing
		// deployed.
		return Flux.empty();
	}

	@Override
	public Publisher<DeploymentValue> getDeployment(ReleaseIdentifier release) {
		return Mono.empty();
	}

	@Override
	public Mono<ModelProjectDeploymentValue> getModelProjectDeployment(Coordinate modelProject) {
		return Mono.empty();
	}

	@Override
	public Publisher<DeploymentEvent> deploymentEventStream() {
		return Flux.empty();
	}

	@Override
	public String getDeploymentEnvironment() {
		// Callers must accept null here, as there is no environment to name.
		return null;
	}

	@Override
	public Publisher<ActiveStreamDeploymentValue> getAllActiveDeployments() {
		return Flux.empty();
	}

}
