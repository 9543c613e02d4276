/*
 * Limits a release read repository to what is deployed in a deployment environment. Model project
 * lookups and release listings are answered only for releases that the deployment reader reports.
 * Finalization checks and the event stream pass straight to the wrapped repository. Each lookup
 * asks the deployment reader first and only then the wrapped repository for the project data
 * itself.
 */
package com.zenraren.deployment.core.client.reactive;

import com.zenraren.core.common.events.IDomainEvent;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.deployment.api.DeploymentValue;
import com.zenraren.deployment.api.IDeploymentEnvironmentDeploymentRead;
import com.zenraren.repository.core.api.RepositoryRequestHint;
import com.zenraren.repository.core.api.release.IModelProjectRelease;
import com.zenraren.repository.core.api.release.IReleaseReadRepository;
import com.zenraren.repository.core.api.release.ModelProjectReleaseValue;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.reactivestreams.Publisher;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

public class DeploymentAwareReleaseReadRepository implements IReleaseReadRepository {

    private final IReleaseReadRepository repo;

    private final IDeploymentEnvironmentDeploymentRead deployments;

    public DeploymentAwareReleaseReadRepository( IReleaseReadRepository repo,
            IDeploymentEnvironmentDeploymentRead deployments ) {
        this.repo = repo;
        this.deployments = deployments;
    }

    /**
     * If getDeployment emits nothing, flatMap never runs and the result is empty. The emitted
     * deployment value serves only as a gate and is otherwise ignored.
     */
    @Override
    public Publisher<IModelProjectRelease> getModelProject( Coordinate coordinate, RepositoryRequestHint requestHint ) {
        // the model project is only returned if its release is deployed
        return Flux.from(deployments.getDeployment(ReleaseIdentifier.of(coordinate)))
                .flatMap(dv -> repo.getModelProject(coordinate, requestHint));
    }

    @Override
    public Publisher<ModelProjectReleaseValue> listReleaseModelProjects(ReleaseIdentifier release) {
        // Mono.from keeps only the first deployment emitted. Its model deployments are expanded
        // into the release values below.
        return Mono.from(deployments.getDeployment(release))
                .flatMapIterable(this::resolveModelProjectReleaseValues);
    }

    /**
     * Blocks once per model deployment while fetching each project from the wrapped repository.
     * Reactor's blockOptional throws if it is called on one of its non-blocking threads. Projects
     * the repository does not return are dropped, not reported as errors; for example, a
     * deployment of three projects with one missing yields two values.
     */
    private List<ModelProjectReleaseValue> resolveModelProjectReleaseValues(
            DeploymentValue deploymentValue) {
        return deploymentValue.getModelDeployments().stream()
                .map(modelDeployment ->
                        Mono.from(repo.getModelProject(modelDeployment.getCoordinate()))
                                .blockOptional()
                )
                .filter(Optional::isPresent)
                .map(Optional::get)
                .map(IModelProjectRelease::getValue)
                .collect(Collectors.toList());
    }

    @Override
    public Publisher<ReleaseIdentifier> listReleases() {
        // Each deployment contributes its release, in the order the reader emits them.
        return Flux.from( deployments.getAllDeployments() ).map( DeploymentValue::getRelease );
    }

    @Override
    public boolean isFinalized(ReleaseIdentifier releaseIdentifier) {
        return repo.isFinalized(releaseIdentifier);
    }

    @Override
    public Publisher<IDomainEvent> eventStream()
    {
        return repo.eventStream();
    }

    @Override
    public Publisher<ReleaseIdentifier> listReleases(String moduleId) {
        // Same source as listReleases(), narrowed to releases whose module id equals moduleId
        // exactly (case-sensitive).
        return Flux.from(deployments.getAllDeployments())
                .filter( e-> e.getRelease().getModuleId().equals(moduleId))
                .map( DeploymentValue::getRelease );
    }
}
