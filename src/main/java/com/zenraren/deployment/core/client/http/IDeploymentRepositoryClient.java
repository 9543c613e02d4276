package com.zenraren.deployment.core.client.http;

import com.zenraren.core.common.http.client.Response;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.deployment.api.DeploymentEvent;
import com.zenraren.deployment.api.ModelProjectDeploymentValue;
import com.zenraren.deployment.core.client.ActiveStreamDeploymentResource;
import com.zenraren.deployment.core.client.DeploymentResource;
import com.zenraren.deployment.core.client.DeploymentsStatistics;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;

import java.util.List;

import org.reactivestreams.Publisher;

/**
 * Client for deployments of model releases inside deployment environments. Methods return a
 * Response, except the event stream, which is a reactive Publisher.
 */
public interface IDeploymentRepositoryClient {

    /**
     * Read the deployment for the given model release
     * @param environmentId the environment id
     * @param release the release of the model
     */
    Response<DeploymentResource> readDeployment( String environmentId, ReleaseIdentifier release );

    /**
     * Read the deployment for the given model project
     * @param environmentId the environment id
     * @param coordinate the model coordinate
     */
    Response<ModelProjectDeploymentValue> readModelDeployment( String environmentId, Coordinate coordinate );

    /**
     * List all deployments
     * @param environmentId the environment id
     * @return list of all deployments
     */
    Response<List<DeploymentResource>> readDeployments( String environmentId );

    /**
     * Deploy a model release
     * @param environmentId the environment id
     * @param release the release to deploy
     * @return a Deployment
     */
    Response<DeploymentResource> createDeployment( String environmentId, ReleaseIdentifier release );

    /**
     * Deploy a revision safe model release
     * @param environmentId the environment id
     * @param release the release to deploy
     * @param revisionSafe revision safe deployment?
     * @return a Deployment
     */
    Response<DeploymentResource> createDeployment( String environmentId, ReleaseIdentifier release, Boolean revisionSafe );

    /**
     * Undeploy a model release
     * @param environmentId the environment id
     * @param release the release to undeploy
     */
    Response<Void> deleteDeployment( String environmentId, ReleaseIdentifier release );

    /**
     * Read metrics about deployments
     * @return deployment statistics
     */
    Response<DeploymentsStatistics> readStatistics();

    /**
     * Fetch all deployments for this model release
     * @param release the release of the model
     */
    Response<List<DeploymentResource>> readDeployments( ReleaseIdentifier release );

    /**
     * List all active deployments
     * @param environmentId the environment id
     * @return list of all active deployments
     */
    Response<List<ActiveStreamDeploymentResource>> readActiveDeployments( String environmentId );

    /**
     * Deactivate a Deployment.
     * @param environmentId the environment id
     * @param release the release to deactivate
     */
    Response<Void> deactivateDeployment( String environmentId, ReleaseIdentifier release );

    /**
     * Stream of deployment events of an environment
     * @param environmentId the environment id
     */
    Publisher<DeploymentEvent> deploymentEventStream(String environmentId);

    /**
     * Activate a Deployment.
     * @param environmentId the environment id
     * @param release the release to activate
     */
    Response<ActiveStreamDeploymentResource> activateDeployment( String environmentId, ReleaseIdentifier release );
}
