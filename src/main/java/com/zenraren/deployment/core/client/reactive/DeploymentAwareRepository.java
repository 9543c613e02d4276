/*
 * Wraps a repository so that model artifacts resolve only when the environment holds a resolved
 * deployment for them, and so that artifact change notifications come from deployment events.
 * Non-model coordinates skip the deployment check and go straight to the delegate. The change
 * stream merges library updates from the delegate with deployment events translated into added,
 * removed or modified artifact events. Release reads go through a
 * DeploymentAwareReleaseReadRepository built over the stored release repository. Active stream
 * versions are read from the deployment reader.
 */
package com.zenraren.deployment.core.client.reactive;

import com.zenraren.core.common.events.IDomainEvent;
import com.zenraren.dependency.management.api.IVersion;
import com.zenraren.dependency.management.api.TypedCoordinate;
import com.zenraren.dependency.management.api.VersionSupport;
import com.zenraren.deployment.DeploymentNotFoundException;
import com.zenraren.deployment.DeploymentNotResolvedException;
import com.zenraren.deployment.api.ActiveStreamDeploymentValue;
import com.zenraren.deployment.api.DeploymentEvent;
import com.zenraren.deployment.api.DeploymentEvent.DeployedRelease;
import com.zenraren.deployment.api.DeploymentEvent.DeploymentSettingsChanged;
import com.zenraren.deployment.api.DeploymentEvent.ModelDeploymentReResolved;
import com.zenraren.deployment.api.DeploymentEvent.UndeployedRelease;
import com.zenraren.deployment.api.DeploymentStatus;
import com.zenraren.deployment.api.IDeploymentEnvironmentDeploymentRead;
import com.zenraren.deployment.api.ModelProjectDeploymentValue;
import com.zenraren.repository.core.api.ArtifactModifiedEvent;
import com.zenraren.repository.core.api.IRepository;
import com.zenraren.repository.core.api.ReleaseNotFoundException;
import com.zenraren.repository.core.api.RepositoryRequestHint;
import com.zenraren.repository.core.api.ResolvedArtifact;
import com.zenraren.repository.core.api.library.ILibraryReadRepository;
import com.zenraren.repository.core.api.library.LibraryEvent;
import com.zenraren.repository.core.api.release.IReleaseReadRepository;
import com.zenraren.repository.core.api.release.ModelProjectReleaseValue;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;

import org.reactivestreams.Publisher;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

public class DeploymentAwareRepository implements IRepository {

    private final IRepository delegate;

    private final IDeploymentEnvironmentDeploymentRead deployments;

    /**
     * Unwrapped release repository. It is used to expand settings changes into their model
     * projects, and as the base that releaseRepository() wraps anew on each call.
     */
    private final IReleaseReadRepository releaseRepository;

    public DeploymentAwareRepository(IRepository delegate,
                                     IDeploymentEnvironmentDeploymentRead deployments,
                                     IReleaseReadRepository releaseRepository) {
        this.delegate = delegate;
        this.deployments = deployments;
        this.releaseRepository = releaseRepository;
    }

    /**
     * Uses the delegate's own release repository as the unwrapped source.
     */
    public DeploymentAwareRepository(IRepository delegate, IDeploymentEnvironmentDeploymentRead deployments) {
        this(delegate, deployments, delegate.releaseRepository());
    }

    @Override
    public Publisher<ResolvedArtifact> resolveCoordinate(TypedCoordinate coordinate, RepositoryRequestHint requestHint) {

        if (coordinate.isModel()) {

            // A missing deployment becomes DeploymentNotFoundException. An unresolved one has
            // already failed inside resolvedDeployment, so only a RESOLVED deployment lets the
            // chain go on.
            final Mono<ModelProjectDeploymentValue> deployment = resolvedDeployment(coordinate)
                    .switchIfEmpty(Mono.error(
                            DeploymentNotFoundException.ofModelDeployment(coordinate.getCoordinate(),
                                    deployments.getDeploymentEnvironment())
                    ));

            // The delegate is called here, but its publisher is subscribed only after the
            // deployment check succeeds, through the flatMap below. An empty delegate result
            // becomes ReleaseNotFoundException.
            Mono<ResolvedArtifact> artifact = Mono.from(delegate.resolveCoordinate(coordinate, requestHint))
                    .switchIfEmpty(Mono.error(ReleaseNotFoundException.modelProjectNotFound(coordinate.getCoordinate())));
            // The deployment value only gates the artifact and is not used further.
            return deployment.flatMap(deploymentExists -> artifact);
        }

        // Non-model coordinates need no deployment. An empty result becomes libraryNotFound for
        // the typed coordinate.
        return Mono.from(delegate.resolveCoordinate(coordinate, requestHint))
                .switchIfEmpty(Mono.error(ReleaseNotFoundException.libraryNotFound(coordinate)));
    }

    @Override
    public Publisher<ArtifactModifiedEvent> artifactChangeStream() {
        // Only delegate events whose source is LibraryUpdated pass through. Model changes are
        // produced from deployment events instead.
        Flux<ArtifactModifiedEvent> delegateEventStream = Flux.from( delegate.artifactChangeStream() )
                .filter( e -> e.getSourceEvent() instanceof LibraryEvent.LibraryUpdated );
        // The filter must come before flatMap. mapToArtifactEvent throws IllegalStateException for
        // any other event type, and a throw inside flatMap ends the merged stream with an error.
        Flux<ArtifactModifiedEvent> mappedDeploymentEvents = Flux.from(deployments.deploymentEventStream())
                .filter(this::artifactAlteringDeploymentEvents)
                .flatMap(this::mapToArtifactEvent);
        // share() lets all subscribers use one connection to both sources. Reactor opens it at the
        // first subscriber and cancels upstream when the last one leaves.
        return Flux.merge( mappedDeploymentEvents,delegateEventStream ).share();
    }

    /**
     * Turns one deployment event into zero or more artifact events. A re-resolution gives one
     * event: REMOVED if the new status is UNRESOLVED, MODIFIED otherwise. A settings change gives
     * one MODIFIED per model project of that release. A deploy or undeploy gives one ADDED or
     * REMOVED per model project listed in the event.
     */
    Publisher<ArtifactModifiedEvent> mapToArtifactEvent( IDomainEvent e ) {
        if (e instanceof ModelDeploymentReResolved) {
            var reResolvedEvent = ((ModelDeploymentReResolved) e);
            if (reResolvedEvent.getNewStatus() == DeploymentStatus.UNRESOLVED) {
                return Mono.just(new ArtifactModifiedEvent(ArtifactModifiedEvent.ModificationType.ARTIFACT_REMOVED,
                        ((ModelDeploymentReResolved) e).modelProject(), e));
            } else {
                return Mono.just(new ArtifactModifiedEvent(ArtifactModifiedEvent.ModificationType.ARTIFACT_MODIFIED,
                        ((ModelDeploymentReResolved) e).modelProject(), e));
            }
        } else if (e instanceof DeploymentSettingsChanged ) {
            DeploymentSettingsChanged settingsChanged = (DeploymentSettingsChanged)e;
            // The release, identified by group and version from the event, is looked up in the
            // unwrapped release repository, so this does not depend on the deployment filter.
            return Flux.from(releaseRepository.listReleaseModelProjects(
                    ReleaseIdentifier.of(
                            settingsChanged.getGroup(),
                            settingsChanged.getVersion()
                    )))
                    .map(ModelProjectReleaseValue::typedCoordinate)
                    .map(typedCoordinate -> new ArtifactModifiedEvent(
                            ArtifactModifiedEvent.ModificationType.ARTIFACT_MODIFIED, typedCoordinate, e
                    ));
        } else if(e instanceof DeployedRelease) {
            // The cast narrows the type inside the pipeline so getModelProjects works as a method
            // reference. Each project coordinate is wrapped with TypedCoordinate.model.
            return Mono.just(e).cast(DeployedRelease.class)
                    .flatMapIterable(DeployedRelease::getModelProjects)
                    .map(TypedCoordinate::model)
                    .map( tc ->
                            new ArtifactModifiedEvent(
                                    ArtifactModifiedEvent.ModificationType.ARTIFACT_ADDED, tc, e ));
        } else if(e instanceof UndeployedRelease) {
            return Mono.just(e).cast(UndeployedRelease.class)
                    .flatMapIterable(UndeployedRelease::getModelProjects)
                    .map(TypedCoordinate::model)
                    .map( tc ->
                            new ArtifactModifiedEvent(
                                    ArtifactModifiedEvent.ModificationType.ARTIFACT_REMOVED, tc, e ));
        }
        throw new IllegalStateException("Unexpected event: "+e);
    }

    /**
     * Must accept exactly the types that mapToArtifactEvent handles. A type added here without a
     * matching branch there makes the merged stream fail.
     */
    boolean artifactAlteringDeploymentEvents(IDomainEvent e) {
        return  e instanceof ModelDeploymentReResolved ||
                e instanceof DeployedRelease ||
                e instanceof UndeployedRelease ||
                e instanceof DeploymentSettingsChanged;
    }

    /**
     * Empty when the environment has no deployment for the coordinate. A deployment in any status
     * other than RESOLVED becomes DeploymentNotResolvedException, naming the release and the
     * environment.
     */
    private Mono<ModelProjectDeploymentValue> resolvedDeployment(TypedCoordinate coordinate) {
        return Mono.from(deployments.getModelProjectDeployment(coordinate.getCoordinate()))
                .flatMap(
                        d -> {
                            if (d.getStatus() == DeploymentStatus.RESOLVED) {
                                return Mono.just(d);
                            } else {
                                return Mono.error(DeploymentNotResolvedException.deploymentNotResolved(
                                        ReleaseIdentifier.of(coordinate),
                                        deployments.getDeploymentEnvironment()
                                ));
                            }
                        }
                );
    }


    @Override
    public ILibraryReadRepository libraryRepository() {
        return delegate.libraryRepository();
    }

    @Override
    public IReleaseReadRepository releaseRepository() {
        // Builds a new wrapper on each call. It holds only the two references, so repeated calls
        // behave alike.
        return new DeploymentAwareReleaseReadRepository(releaseRepository, deployments);
    }

    @Override
    public Mono<IVersion> getActiveStreamVersion(String moduleId, String stream) {
        // Takes the first active deployment matching both module id and stream, or empty if none
        // match. With active deployments (m1, main) and (m1, dev), asking for m1/dev yields the
        // version of the second.
        return Flux.from(deployments.getAllActiveDeployments())
            .filter(a -> a.getModuleId().equals(moduleId) && a.getStream().equals(stream))
            .map(ActiveStreamDeploymentValue::getActiveVersion)
            .map(VersionSupport::valueOf)
            .next();
    }

    @Override
    public void removeArtifact(TypedCoordinate coordinate) {
        delegate.removeArtifact(coordinate);
    }

    public Publisher<DeploymentEvent> deploymentEvents() {
        return deployments.deploymentEventStream();
    }

    public IDeploymentEnvironmentDeploymentRead getDeployments() {
        return deployments;
    }
}
