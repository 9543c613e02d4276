/*
 * Talks to the deployment service over HTTP. Each request method reads the base URL from the
 * connection provider at call time, fills a TreeMap of template variables, expands a URI template
 * against that base URL, and hands the result to the web client. If the provider has no base URL,
 * the method returns Response.serverUnreachable and sends nothing. Event streams are opened per
 * environment through the SSE client, cached in a concurrent map, and dropped from the map when
 * they terminate. Before a stream connects, a health check of the server runs on its own and logs
 * whether the server is online.
 */
package com.zenraren.deployment.core.client.http;

import com.zenraren.core.common.http.client.HttpClientFactory;
import com.zenraren.core.common.http.client.IWebClient;
import com.zenraren.core.common.http.client.Response;
import com.zenraren.core.common.http.client.WebClientUtil;
import com.zenraren.core.common.http.client.authentication.IConnectionProvider;
import com.zenraren.core.common.http.client.authentication.IHttpAuthenticator;
import com.zenraren.core.common.http.client.authentication.StaticAuthenticationProvider;
import com.zenraren.core.common.http.client.sse.ISseClient;
import com.zenraren.core.common.http.client.sse.SseClientFactory;
import com.zenraren.core.common.http.client.sse.reactive.SseEventFlux;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.ICoordinate;
import com.zenraren.deployment.api.DeploymentEvent;
import com.zenraren.deployment.api.ModelProjectDeploymentValue;
import com.zenraren.deployment.core.client.ActiveStreamDeploymentResource;
import com.zenraren.deployment.core.client.DeploymentResource;
import com.zenraren.deployment.core.client.DeploymentsStatistics;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;

import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.reactivestreams.Publisher;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;
import reactor.core.scheduler.Schedulers;
import reactor.util.function.Tuple2;
import reactor.util.function.Tuples;

public final class DeploymentClient implements IDeploymentRepositoryClient {
	
	private static final Logger log = LogManager.getLogger(DeploymentClient.class);

	/** The base URL of the deployment service. */
	final Supplier< Optional < String>> baseUrl; 

	private final IWebClient httpClient;
	
	private final ISseClient<DeploymentEvent> sseClient;
	
	/**
	 * Holds one shared stream per environment ID, so concurrent callers for the same environment
	 * get the same Flux until it completes or fails.
	 */
	private final Map<String, Flux<DeploymentEvent>> deploymentEvents = new ConcurrentHashMap<>();
	
	private IConnectionProvider connectionProvider;

	
	/**
	 * Creates a client for the given base URL and authenticator.
	 *
	 * @param baseUrl - The base URL of the deployment service, e.g. "http://localhost:8080/deploymentservice/rest".
	 * @param httpAuthenticator - The authenticator used for requests to the deployment service.
	 */
	public DeploymentClient(final URL baseUrl, final IHttpAuthenticator httpAuthenticator) {
		// Wraps the fixed authenticator and the URL string in a provider, so this constructor ends
		// up on the same path as the provider-based ones.
		this(new StaticAuthenticationProvider(() -> httpAuthenticator, baseUrl.toString()));
	}

	
	public DeploymentClient(final IConnectionProvider connectionProvider) {
		// Uses the default SSE client with no keep-alive ping; pass an ISseClient to the other
		// constructor to change this.
		this(connectionProvider,
				SseClientFactory.defaultClient(connectionProvider, SseClientFactory.SseClientSettings.noKeepAlivePing()));
	}
	
	public DeploymentClient(final IConnectionProvider connectionProvider, final ISseClient<DeploymentEvent> sseClient) {
		this.connectionProvider = connectionProvider;
		// A method reference rather than a stored value, so each request sees the provider's
		// current base URL, which may be absent.
		this.baseUrl = connectionProvider::getBaseUrl;

		this.httpClient = HttpClientFactory.defaultClientWithConnectionProvider(connectionProvider);
		
		this.sseClient = sseClient;
	}


	@Override
	public Response<DeploymentsStatistics> readStatistics() {
		// The statistics template has no variables, so it expands with an empty map.
		return this.getBaseUrl()
			.map(url -> {
				final String expanded = WebClientUtil.expandUrl(url, DeploymentClientConstants.URI_TEMPLATE_DEPLOYMENTS_STATISTICS, Collections.emptyMap());
				return this.httpClient.getResource(expanded, DeploymentsStatistics.class, Collections.emptyMap());
			})
			.orElseGet(Response::serverUnreachable);
	}
	
	@Override
	public Response<List<DeploymentResource>> readDeployments(final ReleaseIdentifier release) {
		return this.getBaseUrl()
				.map(url -> {
					// Fills only moduleId and version; the release template has no environment, so
					// it lists the release's deployments across all environments.
					final TreeMap<String, String> queryParams = this.parametersFor(release);
					final String expanded = WebClientUtil.expandUrl(url, DeploymentClientConstants.URI_TEMPLATE_DEPLOYMENTS_RELEASE, queryParams);
					return this.httpClient.getResourceList(expanded, DeploymentResource.class, Collections.emptyMap());
				})
				.orElseGet(Response::serverUnreachable);
	}


	@Override
	public Response<DeploymentResource> createDeployment(final String deploymentEnvironmentId,
			final ReleaseIdentifier release) {
		// A null flag selects the plain deployment template below, so no active query parameter is
		// sent.
		return this.createDeployment(deploymentEnvironmentId, release, null);
	}

	@Override
	public Response<DeploymentResource> createDeployment(final String deploymentEnvironmentId,
			final ReleaseIdentifier release, final Boolean active) {
		// The parameters are built before the base URL is looked up; a missing URL still skips the
		// request.
		final TreeMap<String, String> queryParams = this.parametersFor(release.getModuleId(), release.getVersion());
		if (active != null) {
			queryParams.put(DeploymentClientConstants.URI_VARIABLE_ACTIVE, active.toString());
		}
		queryParams.put(DeploymentClientConstants.URI_VARIABLE_ENVIRONMENT_ID, deploymentEnvironmentId);
		return this.getBaseUrl()
			.map(url -> {
				// active=true gives ".../{environmentId}/{moduleId}/{version}?active=true";
				// without a flag, the variable stays out of the map and the template.
				final String expand = (active == null)
						? WebClientUtil.expandUrl(url, DeploymentClientConstants.URI_TEMPLATE_DEPLOYMENTS_DEPLOYMENT, queryParams)
						: WebClientUtil.expandUrl(url, DeploymentClientConstants.URI_TEMPLATE_DEPLOYMENTS_DEPLOYMENT_ACTIVATION, queryParams);
				// The POST carries no body; everything the server needs is in the path.
				return this.httpClient.postMultipart(expand, null, DeploymentResource.class, Collections.emptyMap());
			})
			.orElseGet(Response::serverUnreachable);
	}

	private TreeMap<String, String> parametersFor(final String moduleId, final String version) {
		final TreeMap<String, String> queryParams = new TreeMap<>();
		queryParams.put(DeploymentClientConstants.URI_VARIABLE_MODULE_ID, moduleId);
		// String.valueOf turns a null version into the text "null" rather than failing, so it
		// lands in the path as that word.
		queryParams.put(DeploymentClientConstants.URI_VARIABLE_VERSION, String.valueOf(version));
		return queryParams;
	}
	
	private TreeMap<String, String> parametersFor(final ReleaseIdentifier release) {
		return this.parametersFor(release.getModuleId(), release.getVersion());
	}
	

	@Override
	public Response<Void> deleteDeployment(final String deploymentEnvironmentId, final ReleaseIdentifier release) {
		final TreeMap<String, String> queryParams = this.parametersFor(release);
		queryParams.put(DeploymentClientConstants.URI_VARIABLE_ENVIRONMENT_ID, deploymentEnvironmentId);
		return this.getBaseUrl()
			.map(url -> {
				// Same template as create and read; only the HTTP method (DELETE) tells the
				// operation apart.
				final String expand = WebClientUtil.expandUrl(url, DeploymentClientConstants.URI_TEMPLATE_DEPLOYMENTS_DEPLOYMENT, queryParams);
				return this.httpClient.deleteResource(expand, Collections.emptyMap());
			})
			.orElseGet(Response::serverUnreachable);
	}

	
	@Override
	public Response<DeploymentResource> readDeployment(final String deploymentEnvironmentId, final ReleaseIdentifier release) {
		final TreeMap<String, String> queryParams = this.parametersFor(release);
		queryParams.put(DeploymentClientConstants.URI_VARIABLE_ENVIRONMENT_ID, deploymentEnvironmentId);
		return this.getBaseUrl()
			.map(url -> {
				final String expand = WebClientUtil.expandUrl(url, DeploymentClientConstants.URI_TEMPLATE_DEPLOYMENTS_DEPLOYMENT, queryParams);
				return this.httpClient.getResource(expand, DeploymentResource.class, Collections.emptyMap());
			})
			.orElseGet(Response::serverUnreachable);
	}

	@Override
	public Response<ModelProjectDeploymentValue> readModelDeployment(final String deploymentEnvironmentId,
			final Coordinate modelProject) {
		
		return this.getBaseUrl()
				.map(url -> {
					// The coordinate's group fills moduleId and its name fills modelProjectId;
					// e.g. group "g", name "n", version "1" expand to ".../{environmentId}/g/1/n".
					final TreeMap<String, String> queryParams = this.parametersFor(modelProject);
					queryParams.put(DeploymentClientConstants.URI_VARIABLE_ENVIRONMENT_ID, deploymentEnvironmentId);
					
					final String expanded = WebClientUtil.expandUrl(url, DeploymentClientConstants.URI_TEMPLATE_DEPLOYMENTS_MODEL, queryParams);
					return this.httpClient.getResource(expanded, ModelProjectDeploymentValue.class, Collections.emptyMap());
				})
				.orElseGet(Response::serverUnreachable);
	}


	@Override
	public Response<List<DeploymentResource>> readDeployments(final String deploymentEnvironmentId) {
		return this.getBaseUrl()
			.map(url -> {
				final TreeMap<String, String> queryParams = new TreeMap<>();
				queryParams.put(DeploymentClientConstants.URI_VARIABLE_ENVIRONMENT_ID, deploymentEnvironmentId);
				
				final String expanded = WebClientUtil.expandUrl(url, DeploymentClientConstants.URI_TEMPLATE_DEPLOYMENTS_DEPLOYMENT_ENVIRONMENT, queryParams);
				return this.httpClient.getResourceList(expanded, DeploymentResource.class, Collections.emptyMap());
			})
			.orElseGet(Response::serverUnreachable);
	}
	
	
	@Override
	public Response<List<ActiveStreamDeploymentResource>> readActiveDeployments(final String deploymentEnvironmentId) {
		return this.getBaseUrl()
			.map(url -> {
				final TreeMap<String, String> queryParams = new TreeMap<>();
				queryParams.put(DeploymentClientConstants.URI_VARIABLE_ENVIRONMENT_ID, deploymentEnvironmentId);
				
				// Lists the active deployments of one environment, typed as
				// ActiveStreamDeploymentResource rather than DeploymentResource.
				final String expanded = WebClientUtil.expandUrl(url, DeploymentClientConstants.URI_TEMPLATE_DEPLOYMENT_ACTIVATION, queryParams);
				return this.httpClient.getResourceList(expanded, ActiveStreamDeploymentResource.class, Collections.emptyMap());
			})
			.orElseGet(Response::serverUnreachable);
	}


	@Override
	public Response<ActiveStreamDeploymentResource> activateDeployment(final String environmentId, final ReleaseIdentifier release) {
		return this.getBaseUrl()
			.map(url -> {
				final TreeMap<String, String> queryParams = new TreeMap<>();
				queryParams.put(DeploymentClientConstants.URI_VARIABLE_ENVIRONMENT_ID, environmentId);
				queryParams.put(DeploymentClientConstants.URI_VARIABLE_MODULE_ID, release.getModuleId());
				queryParams.put(DeploymentClientConstants.URI_VARIABLE_VERSION, release.getVersion());
				
				final String expanded = WebClientUtil.expandUrl(url, DeploymentClientConstants.URI_TEMPLATE_DEPLOYMENT_ACTIVATION_ACTIVATE, queryParams);
				// Activation is a POST with no body; the module, version and environment are all
				// path variables.
				return this.httpClient.postMultipart(expanded, null, ActiveStreamDeploymentResource.class, Collections.emptyMap());
			})
			.orElseGet(Response::serverUnreachable);
	}


	@Override
	public Response<Void> deactivateDeployment(final String environmentId, final ReleaseIdentifier release) {
		return this.getBaseUrl()
			.map(url -> {
				final TreeMap<String, String> queryParams = new TreeMap<>();
				queryParams.put(DeploymentClientConstants.URI_VARIABLE_ENVIRONMENT_ID, environmentId);
				queryParams.put(DeploymentClientConstants.URI_VARIABLE_MODULE_ID, release.getModuleId());
				queryParams.put(DeploymentClientConstants.URI_VARIABLE_VERSION, release.getVersion());
				
				final String expanded = WebClientUtil.expandUrl(url, DeploymentClientConstants.URI_TEMPLATE_DEPLOYMENT_ACTIVATION_DEACTIVATE, queryParams);
				// Deactivation uses the ".../inactive" path and expects no response body, hence
				// Response<Void>.
				return this.httpClient.postResourceNoPayload(expanded, Collections.emptyMap());
			})
			.orElseGet(Response::serverUnreachable);
	}
	
	private TreeMap<String, String> parametersFor(final ICoordinate coordinate) {
		return new TreeMap<>(this.coordinateToMap(coordinate));
	}
	
	private Map<String, String> coordinateToMap(final ICoordinate coordinate) {
		final Map<String, String> coordinateMap = new TreeMap<>();
		// Fills the three variables used by the model template; the group goes into the moduleId
		// slot.
		coordinateMap.put(DeploymentClientConstants.URI_VARIABLE_MODULE_ID, coordinate.getGroup());
		coordinateMap.put(DeploymentClientConstants.URI_VARIABLE_MODEL_PROJECT_ID, coordinate.getName());
		coordinateMap.put(DeploymentClientConstants.URI_VARIABLE_VERSION, coordinate.getVersion());
		return coordinateMap;
	}
	
	
	/**
	 * Passes straight through to the connection provider, which may report no header.
	 */
	Optional<String> getAuthenticationHeader() {
		return this.connectionProvider.provideAuthorizationHeaderValue();
	}

	Optional<String> getBaseUrl() {
		return this.baseUrl.get();
	}

	
	@Override
	public Publisher<DeploymentEvent> deploymentEventStream(final String environmentId) {
		// computeIfAbsent on the ConcurrentHashMap creates the stream at most once per key while
		// it is cached, so repeated calls return the cached Flux rather than opening a second
		// connection.
		return this.deploymentEvents
				.computeIfAbsent(environmentId, this::createDeploymentEventStream);
	}

	private Flux<DeploymentEvent> createDeploymentEventStream(final String environmentId) {
		final TreeMap<String, String> uriParams = new TreeMap<>();
		uriParams.put(DeploymentClientConstants.URI_VARIABLE_ENVIRONMENT_ID, environmentId);
		
		// Only the path is built here, with the environment ID filled in; the base URL is supplied
		// when the stream connects.
		final String endpoint = WebClientUtil.substitute(DeploymentClientConstants.URI_TEMPLATE_DEPLOYMENTS_EVENT_STREAM, DeploymentClientConstants.URI_VARIABLE_ENVIRONMENT_ID, environmentId);
		// The endpoint is handed over inside a Mono taken from the current base URL, so an absent
		// URL gives an empty Mono. doOnTerminate fires only on completion or error, so a
		// subscriber that cancels leaves the cached entry in place.
		return SseEventFlux
				.create(this.sseClient)
				.connect(Mono.justOrEmpty(this.getBaseUrl())
						.doOnNext(this::checkAndPrintServerConnectionStatus)
						.map(ignore -> endpoint), DeploymentEvent.class)
				.doOnTerminate(() -> {
					// drop the cached stream so the next request opens a new one
					final Flux<DeploymentEvent> flux = this.deploymentEvents.remove(environmentId);
				});
	}

	private void checkAndPrintServerConnectionStatus(final String baseUrl) {
		// Subscribes to the health check on the bounded-elastic scheduler and returns at once, so
		// the blocking GET in checkOnlineState does not hold up connecting the stream.
		this.checkOnlineState().doOnNext(onlineState -> {
			if (Boolean.TRUE.equals(onlineState.getT2())) {
				log.info("Remote server [{}] is online. Connecting to Event Stream [{}]", onlineState.getT1(), baseUrl);
			} else {
				log.debug("Remote server [{}] is offline.", onlineState.getT1());
			}
		})
		.subscribeOn(Schedulers.boundedElastic())
		.subscribe();
	}
	
	Mono<Tuple2<String, Boolean>> checkOnlineState() {
		// fromSupplier reads the base URL lazily on each subscription; with no URL the filter
		// empties the Mono and no health request is made.
		return Mono.fromSupplier(this.baseUrl)
			.filter(Optional::isPresent)
			.map(Optional::get)
			.map(url -> {
				final String healthUrl = url + DeploymentClientConstants.URI_TEMPLATE_ACTUATOR_HEALTH;
				final Response<String> resource = this.httpClient.getResource(healthUrl, String.class, Collections.emptyMap());
				// Pairs the health URL with whether the GET succeeded; any failed response counts
				// as offline.
				return Tuples.of(healthUrl, resource.wasRequestSuccess());
			});
	}

}
