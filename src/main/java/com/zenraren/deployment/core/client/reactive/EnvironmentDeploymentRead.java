/*
 * Serves an environment's deployments and active stream deployments from two caches that refresh
 * every 30 seconds from the deployment repository client and persist as JSON files under
 * dataPath/deployments/<environmentId>. Each refresh call passes its client Response through
 * handleResponse, which turns it into a list, an empty result or an error. The caches also refresh
 * on demand: after a repository reconnect event on the bus, for each event passing through
 * deploymentEventStream, and through flushCaches. stop disposes the caches and removes the bus
 * subscription made in the constructor.
 */
package com.zenraren.deployment.core.client.reactive;

import com.zenraren.core.common.http.client.Response;
import com.zenraren.core.common.http.client.ResponseStatus;
import com.zenraren.core.common.reactor.IReactiveCache;
import com.zenraren.core.common.reactor.PersistingCache;
import com.zenraren.core.common.util.Stoppable;
import com.zenraren.core.eventbus.simple.EventBusSingleton;
import com.zenraren.core.eventbus.simple.IEventSubscriber;
import com.zenraren.core.eventbus.simple.InternalEventBus;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.deployment.api.ActiveStreamDeploymentValue;
import com.zenraren.deployment.api.DeploymentEvent;
import com.zenraren.deployment.api.DeploymentValue;
import com.zenraren.deployment.api.IDeploymentEnvironmentDeploymentRead;
import com.zenraren.deployment.api.ModelProjectDeploymentValue;
import com.zenraren.deployment.core.client.ActiveStreamDeploymentResource;
import com.zenraren.deployment.core.client.DeploymentResource;
import com.zenraren.deployment.core.client.DeploymentRestClientException;
import com.zenraren.deployment.core.client.http.IDeploymentRepositoryClient;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.nio.file.Path;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.reactivestreams.Publisher;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

public class EnvironmentDeploymentRead implements IDeploymentEnvironmentDeploymentRead, Stoppable {
	private static final Logger LOG = LogManager.getLogger(EnvironmentDeploymentRead.class);

	/**
	 * File names, relative to cacheDirectory, under which each cache's list is persisted.
	 */
	private static final String DEPLOYMENTS = "deployments.json";
	private static final String ACTIVE_STREAM_DEPLOYMENTS = "active-stream-deployments.json";

	private final IDeploymentRepositoryClient deploymentClient;
	private final String environmentId;
	private final Path cacheDirectory;

	/**
	 * Package-visible and non-final because initCaches assigns them after construction has begun;
	 * the reconnect subscriber and every read method go through these fields.
	 */
	IReactiveCache<List<DeploymentResource>> cachedDeployments;
	IReactiveCache<List<ActiveStreamDeploymentResource>> cachedActiveStreamDeployments;

	/**
	 * Kept so stop can unsubscribe the exact instance registered in the constructor.
	 */
	private final IEventSubscriber eventSubsriber;
	private final InternalEventBus bus;

	public EnvironmentDeploymentRead(IDeploymentRepositoryClient deploymentClient, String environmentId, Path dataPath) {
		// Uses the process-wide global bus; the package-visible constructor below takes a bus
		// directly.
		this(deploymentClient, environmentId, dataPath, EventBusSingleton.GLOBAL.get());
	}

	EnvironmentDeploymentRead(IDeploymentRepositoryClient deploymentClient, String environmentId, Path dataPath, InternalEventBus bus) {
		this.bus = bus;
		this.deploymentClient = deploymentClient;
		this.environmentId = environmentId;

		// For example, dataPath /data and environment "prod" give /data/deployments/prod.
		this.cacheDirectory = dataPath.resolve("deployments")
							.resolve(environmentId);

		// Refresh both caches whenever the remote repository connection is re-established
		IEventSubscriber subscriber = event -> {
			LOG.debug("Remote server reconnected. Refreshing deployment caches in {}", cacheDirectory);
			// The cache fields are read when the event fires, not when the lambda is created, so
			// it uses the caches that initCaches assigns below.
			cachedDeployments.refreshBlocking();
			cachedActiveStreamDeployments.refreshBlocking();
		};
		// The topic string must match the one in stop exactly, or the subscriber stays registered.
		bus.subscribe( "core.client.repository.reconnect", subscriber );
		this.eventSubsriber = subscriber;

		initCaches(deploymentClient);
	}

	void initCaches(IDeploymentRepositoryClient deploymentClient) {
		// Both caches share this one 30-second refresh interval.
		Duration cacheRefreshIntervalTime = Duration.ofSeconds( 30L );

		this.cachedDeployments = initDeployments(deploymentClient, cacheRefreshIntervalTime);

		this.cachedActiveStreamDeployments = initActiveStreamDeployments(deploymentClient, cacheRefreshIntervalTime);
	}

	@SuppressWarnings( { "unchecked", "rawtypes" } )
	private IReactiveCache<List<DeploymentResource>> initDeployments(IDeploymentRepositoryClient deploymentClient,
																	Duration refreshTime) {

		// fromCallable defers the client call to each subscription, so every refresh sends a fresh
		// readDeployments request instead of replaying an earlier result.
		Mono<List<DeploymentResource>> refreshDeployments = Mono.fromCallable( () -> {
			LOG.debug( "Refreshing deployments for [{}]", environmentId );
			return deploymentClient.readDeployments( environmentId );
		} )
		.flatMap( v -> handleResponse( v ) );

		// A parametric Jackson type is built because List.class alone carries no element type at
		// runtime.
		return PersistingCache.interval(refreshTime,
									   refreshDeployments,
									   cacheDirectory.resolve(DEPLOYMENTS),
									   TypeFactory.defaultInstance().constructParametricType(List.class, DeploymentResource.class) );
	}

	@SuppressWarnings( { "unchecked", "rawtypes" } )
	private IReactiveCache<List<ActiveStreamDeploymentResource>> initActiveStreamDeployments(IDeploymentRepositoryClient deploymentClient,
																							Duration refreshTime) {

		// Same pattern as initDeployments, but it calls readActiveDeployments and persists to the
		// active-stream file.
		Mono<List<ActiveStreamDeploymentResource>> refreshActiveStreamDeployments = Mono.fromCallable( () -> {
			LOG.debug( "Refreshing active deployments for [{}]", environmentId );
			return deploymentClient.readActiveDeployments( environmentId );
		} )
		.flatMap( v -> handleResponse( v ) );

		return PersistingCache.interval(refreshTime,
										refreshActiveStreamDeployments,
										cacheDirectory.resolve(ACTIVE_STREAM_DEPLOYMENTS),
										TypeFactory.defaultInstance().constructParametricType(List.class, ActiveStreamDeploymentResource.class) );
	}

	/**
	 * Runs synchronously inside doOnNext, so the event reaches downstream subscribers only after
	 * both blocking refreshes return.
	 */
	private void refreshCaches(DeploymentEvent e) {
		LOG.debug("Flush deployments cache due to {}", e);

		cachedDeployments.refreshBlocking();
		cachedActiveStreamDeployments.refreshBlocking();
	}

	/**
	 * Same refresh as refreshCaches, for callers that have no event.
	 */
	public void flushCaches() {
		LOG.debug("Flushing/refreshing deployments cache");

		cachedDeployments.refreshBlocking();
		cachedActiveStreamDeployments.refreshBlocking();
	}

	@Override
	public Flux<DeploymentValue> getAllDeployments() {
		// The cache emits an Optional list; an absent value is read as an empty list, so the
		// result is an empty Flux rather than an error.
		return this.cachedDeployments.get()
						.flatMapIterable( v -> v.orElse( Collections.emptyList() ) )
						.map( DeploymentResource::getData );
	}

	@Override
	public Mono<DeploymentValue> getDeployment(ReleaseIdentifier release) {
		// Linear scan of the cached deployments; next() takes the first whose release equals the
		// argument and completes empty if none matches.
		return getAllDeployments().filter( e -> e.getRelease().equals( release ) ).next();
	}

	@Override
	public Mono<ModelProjectDeploymentValue> getModelProjectDeployment(Coordinate modelProject) {
		// The release is built from the coordinate's group and version, so group g and version 1.0
		// look up release (g, 1.0); the result is empty when that release is not deployed or its
		// deployment has no model for the coordinate.
		return getDeployment( ReleaseIdentifier.of( modelProject.getGroup(), modelProject.getVersion() ) )
				.flatMap( d -> d.modelForDeployment(modelProject)
				.map( Mono::justOrEmpty )
				.orElseGet( Mono::empty ) );
	}

	@Override
	public Publisher<DeploymentEvent> deploymentEventStream() {
		// A null stream from the client becomes an empty Flux; each event that passes triggers a
		// blocking refresh of both caches before it is emitted.
		return Optional.ofNullable( deploymentClient.deploymentEventStream( environmentId ) )
							.map( Flux::from )
							.orElseGet( Flux::empty )
							.doOnNext(this::refreshCaches);
	}

	/**
	 * toStream blocks the calling thread while iterating, and flatMapIterable keeps the cache
	 * order of deployments and of each deployment's model deployments.
	 */
	public Stream<ModelProjectDeploymentValue> getDeployedModels() {
		Flux<DeploymentValue> environmentDeployments = Flux.from( getAllDeployments() );
		Flux<ModelProjectDeploymentValue> modelDeployments = environmentDeployments.flatMapIterable( DeploymentValue::getModelDeployments );

		return modelDeployments.toStream();
	}

	@Override
	public Flux<ActiveStreamDeploymentValue> getAllActiveDeployments() {
		 // Same Optional handling as getAllDeployments, over the active-stream cache.
		 return this.cachedActiveStreamDeployments.get()
						.flatMapIterable( v -> v.orElse( Collections.emptyList() ) )
						.map( ActiveStreamDeploymentResource::getData );
	}

	private <V> Mono<V> handleResponse(Response<V> response) {
		// Checked first, so an unreachable server always becomes an error with its own message.
		if (response.isServerUnreachable()) {
			return Mono.error( DeploymentRestClientException.of( "Server is unreachable", response.getStatus() ) );
		}
		else if (response.wasRequestSuccess()){
			// A successful response without a payload yields an empty Mono, not an error.
			return Mono.justOrEmpty( response.getPayloadOptional() );
		} else if (response.getStatus() == ResponseStatus.NOT_FOUND) {
			// a missing resource simply means there is nothing deployed
			return Mono.empty();
		}
		// Any status that is neither success nor NOT_FOUND ends here and becomes an error carrying
		// that status.
		LOG.debug("REST Client error {}", response.getStatus());
		return Mono.error( DeploymentRestClientException.of( "REST Client Error", response.getStatus() ) );
	}

	@Override
	public String getDeploymentEnvironment() {
		return environmentId;
	}

	@Override
	public void stop() {
		// The null checks let stop run even if the caches were never assigned.
		Optional.ofNullable(this.cachedDeployments).ifPresent(IReactiveCache::dispose);
		Optional.ofNullable(this.cachedActiveStreamDeployments).ifPresent(IReactiveCache::dispose);

		this.bus.unsubscribe( "core.client.repository.reconnect", eventSubsriber );
	}
}
