/*
 * Reactive read access to the deployments of one environment. Each query returns a Reactive
 * Streams Publisher, so results arrive asynchronously, and the event stream can keep emitting as
 * deployments change.
 */
package com.zenraren.deployment.api;

import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;

import org.reactivestreams.Publisher;

public interface IDeploymentEnvironmentDeploymentRead {

    Publisher<DeploymentValue> getAllDeployments();

    Publisher<DeploymentValue> getDeployment(final ReleaseIdentifier release);

    Publisher<ModelProjectDeploymentValue> getModelProjectDeployment(final Coordinate modelCoordinate);

    Publisher<DeploymentEvent> deploymentEventStream();

    String getDeploymentEnvironment();

    Publisher<ActiveStreamDeploymentValue> getAllActiveDeployments();
}
