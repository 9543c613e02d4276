package com.zenraren.deployment.core.client.http;

import com.zenraren.core.common.http.client.Response;
import com.zenraren.deployment.api.DeploymentEnvironmentInstanceRegistration;
import com.zenraren.deployment.api.DeploymentEnvironmentsStatistics;
import com.zenraren.deployment.core.client.DeploymentEnvironmentInstanceResource;
import com.zenraren.deployment.core.client.DeploymentEnvironmentResource;

import java.util.List;
import java.util.Optional;

/**
 * A REST client for deployment environments.
 */
public interface IDeploymentEnvironmentClient {

    /**
     * Read metrics about the deployment environments
     * @return deployment statistics
     */
    Response<DeploymentEnvironmentsStatistics> readDeploymentEnvironmentStatistics();

    /**
     * Creates a new deployment environment.
     * @param environmentId The environment id.
     * @param label The label which should be displayed.
     * @param revisionSafe The setting if the environment should be revision safe.
     * @return The deployment environment.
     */
    Response<DeploymentEnvironmentResource> createDeploymentEnvironment(String environmentId, String label, boolean revisionSafe);

    /**
     * Deletes a deployment environment.
     * @param environmentId The environment id.
     * @return void
     */
    Response<Void> deleteDeploymentEnvironment( String environmentId );

    /**
     * Read the deployment environment details
     * @param environmentId The environment id.
     * @return environment details
     */
    Response<DeploymentEnvironmentResource> readDeploymentEnvironment(String environmentId);

    /**
     * Reads a page of deployment environments.
     * @param page Page number
     * @param size Page size
     * @param sort Sort parameter.
     * @param filter Additional filter parameter.
     * @return The deployment environment list.
     */
    Response<List<DeploymentEnvironmentResource>> readDeploymentEnvironments(int page, int size, String sort, Optional<String> filter);

    /**
     * Register a new instance to an environment.
     * @param requestedInstance the registration details of the instance.
     * @return the registered instance
     */
    Response<DeploymentEnvironmentInstanceResource> registerDeploymentEnvironmentInstance( DeploymentEnvironmentInstanceRegistration requestedInstance );

    /**
     * Read the instances of an environment
     * @param environmentId the environment id
     * @return the instances
     */
    Response<List<DeploymentEnvironmentInstanceResource>> readDeploymentEnvironmentInstances( String environmentId );
}
