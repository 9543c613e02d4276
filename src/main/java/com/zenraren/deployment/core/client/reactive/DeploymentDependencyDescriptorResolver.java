/*
 * Resolves a model project's dependencies from the resolution stored in its deployment. The
 * owner's deployment is fetched, and its descriptor's resolution results are wrapped into a
 * DependencyDescriptorResolutionResult. Deployment metadata is then added to the resolved
 * descriptor as properties. The call blocks for at most five seconds and fails with
 * IllegalStateException when no deployment arrives.
 */
package com.zenraren.deployment.core.client.reactive;

import com.zenraren.core.common.util.Check;
import com.zenraren.dependency.management.api.DependencyDescriptorResolved;
import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.dependency.management.api.IDependencyDescriptor;
import com.zenraren.dependency.management.api.TypedCoordinate;
import com.zenraren.dependency.management.api.resolution.DependencyDescriptorResolutionResult;
import com.zenraren.dependency.management.api.resolution.DependencyResolutionResult;
import com.zenraren.dependency.management.api.resolution.IDependencyDescriptorResolver;
import com.zenraren.deployment.api.DeploymentDescriptor;
import com.zenraren.deployment.api.IDeploymentEnvironmentDeploymentRead;
import com.zenraren.deployment.api.ModelProjectDeploymentValue;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import reactor.core.publisher.Mono;

public class DeploymentDependencyDescriptorResolver implements IDependencyDescriptorResolver {

    /**
     * Upper bound on waiting for the deployment reader. When it elapses, Reactor's blockOptional
     * throws rather than returning empty.
     */
    private static final Duration TIMEOUT_DURATION = Duration.ofSeconds(5);

    private final IDeploymentEnvironmentDeploymentRead deployments;

    public DeploymentDependencyDescriptorResolver(IDeploymentEnvironmentDeploymentRead deployments) {
        Check.notNull(deployments, "deployments");
        this.deployments = deployments;
    }

    @Override
    public DependencyDescriptorResolutionResult resolveDependencyDescriptor(
            TypedCoordinate owner, IDependencyDescriptor dependencies, Predicate<IDependency> filter )
    {
        // Only the first deployment emitted is used. An empty reader leads to the
        // IllegalStateException below, not to an empty result.
        return Mono.from(deployments.getModelProjectDeployment(owner.getCoordinate()))
                .map( modelDeployment -> {
                    Stream<DependencyResolutionResult> resolutionResult = modelDeployment
                                .getDeploymentDescriptor()
                                .toDependencyResolutionResult();
                    // The stream is collected here, once, so it is not consumed twice.
                    var resolutionRes = DependencyDescriptorResolutionResult.of( owner.getCoordinate(),
                            dependencies, resolutionResult.collect( Collectors.toList() ) );
                    // Properties are added only when a resolved descriptor is present; otherwise
                    // the result goes back unchanged.
                    resolutionRes.getResolvedDescriptor().ifPresent( descriptor ->
                        populateProperties( descriptor, modelDeployment )
                    );
                    return resolutionRes;
                })
                .blockOptional( TIMEOUT_DURATION )
                .orElseThrow( () -> new IllegalStateException( "Server returned no Deployment for " + owner ) );
    }

    /**
     * Collects the values in a local map, then writes them to the descriptor's property map with
     * putAll, so keys already present are overwritten. For resolution 42 and storeInputData true,
     * the entries include "resolution" -> "42" and "deployment-settings.storeInputData" -> "true".
     */
    private void populateProperties( DependencyDescriptorResolved descriptor,
            ModelProjectDeploymentValue modelDeployment ) {
        final Map<String, String> map = new HashMap<>();
        map.put( "resolution",
                Long.toString( modelDeployment.getDeploymentDescriptor().getResolution() ) );
        // Settings keys are written only when effective settings exist. Trace levels are stored by
        // enum name and flags as "true" or "false".
        Optional.ofNullable( modelDeployment.getDeploymentDescriptor() )
                .map( DeploymentDescriptor::getEffectiveSettings )
                .ifPresent( settings -> {
                    map.put( "deployment-settings.executionTraceLevel",
                            settings.getExecutionTraceLevel().name() );
                    map.put( "deployment-settings.modelTraceLevel",
                            settings.getModelTraceLevel().name() );
                    map.put( "deployment-settings.storeInputData",
                            Boolean.toString( settings.getStoreInputData() ) );
                    map.put( "deployment-settings.storeOutputData",
                            Boolean.toString( settings.getStoreOutputData() ) );
                } );
        descriptor.getProperties().putAll( map );
    }
}
