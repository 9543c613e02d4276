/*
 * Talks to a release repository's REST API over HTTP and keeps watch on whether that server is
 * reachable. Each request fills a URI template with a map of placeholder values through expandUrl,
 * sends it with the inherited httpClient, and returns Response.serverUnreachable when expandUrl
 * gives an empty result. The constructor sets up one shared server-sent event stream. When the
 * configured interval is positive, it also polls the connection provider's base URL and starts,
 * retargets or stops a health-endpoint monitor under a static lock. When that monitor reports
 * ONLINE, a reconnect event goes to the global event bus. Creating a single model project first
 * sends only checksums, then falls back to a full binary upload; creating or updating a release
 * packs every model project into one multipart request.
 */
package com.zenraren.repository.core.client.http;

import com.zenraren.core.common.binary.IBinary;
import com.zenraren.core.common.events.IDomainEvent;
import com.zenraren.core.common.http.ETagUtil;
import com.zenraren.core.common.http.client.FileUpload;
import com.zenraren.core.common.http.client.Response;
import com.zenraren.core.common.http.client.ResponseStatus;
import com.zenraren.core.common.http.client.ServerStatusMonitor;
import com.zenraren.core.common.http.client.authentication.IConnectionProvider;
import com.zenraren.core.common.http.client.sse.ISseClient;
import com.zenraren.core.common.http.client.sse.SseClientFactory;
import com.zenraren.core.common.http.client.sse.reactive.SseEventFlux;
import com.zenraren.core.common.util.Check;
import com.zenraren.core.common.util.UtcDateTimes;
import com.zenraren.core.eventbus.simple.EventBusSingleton;
import com.zenraren.core.model.domain.api.ModuleMetaData;
import com.zenraren.core.model.domain.readwrite.DescriptorSerializerSupport;
import com.zenraren.dependency.management.api.Coordinate;
import com.zenraren.dependency.management.api.IDependency;
import com.zenraren.dependency.management.api.resolution.tree.DependencyTreeNodeValue;
import com.zenraren.repository.core.api.AbstractArtifactEvent;
import com.zenraren.repository.core.api.RepositoryClientEvents;
import com.zenraren.repository.core.api.RepositoryMediaType;
import com.zenraren.repository.core.api.release.IModelProjectRelease;
import com.zenraren.repository.core.api.release.ReleaseCreateCommand;
import com.zenraren.repository.core.api.release.ReleaseIdentifier;
import com.zenraren.repository.core.api.release.RevisionReference;
import com.zenraren.repository.core.client.model.release.ModelProjectResource;
import com.zenraren.repository.core.client.model.release.ModelProjectsStatistics;
import com.zenraren.repository.core.client.model.release.ReleaseResource;
import com.zenraren.repository.core.client.model.release.ReleasesStatistics;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.function.Supplier;

import lombok.extern.log4j.Log4j2;

import org.reactivestreams.Publisher;

import reactor.core.Disposable;
import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

@Log4j2
class ReleaseRepositoryClient extends RepositoryClientBase implements IReleaseRepositoryClient {

  /**
   * Appended to the base URL to build the URL that startMonitoring polls.
   */
  private static final String ACTUATOR_HEALTH = "actuator/health";

  /**
   * Reactor's share() multicasts one upstream SSE connection to every subscriber of eventStream,
   * instead of connecting once per subscriber.
   */
  private Flux<IDomainEvent> releaseEventStream;

  /**
   * The current health monitor registration, or null while nothing is monitored; it is read and
   * replaced only while MONITOR_LOCK is held.
   */
  private ServerStatusMonitor.ServerStatusMonitorRegistration monitor;
  /**
   * The lock is static, so monitor changes are serialized across every instance of this class,
   * although each instance has its own monitor field.
   */
  private static final Object MONITOR_LOCK = new Object() {};

  /**
   * Header that carries the binary and source checksums in createModelProjectWithBinaryChecksums.
   */
  static final String IF_MATCH = "If-Match";

  /**
   * The SSE ping interval is passed in whole seconds because Duration.getSeconds drops any
   * fraction, so 1500 ms becomes 1. The event stream is always created, but a monitor interval of
   * zero or less skips health monitoring entirely.
   */
  ReleaseRepositoryClient(
      IConnectionProvider connectionProvider, ClientSettings settings) {
    super(connectionProvider);
    final ISseClient<AbstractArtifactEvent> sseClient =
        SseClientFactory.defaultClient(
            connectionProvider,
            SseClientFactory.SseClientSettings.builder()
                .pingIntervalSeconds(settings.getServerPushPingInterval().getSeconds())
                .build());
    // The stream is built once here, and eventStream returns this same shared flux for the
    // object's whole lifetime.
    releaseEventStream = createReleaseEventStream(sseClient).share();
    long serverStatusMonitorMillis = settings.getServerOnlineMonitorInterval().toMillis();
    if (serverStatusMonitorMillis > 0) {
      monitorUrlChangeInConnectionProvider(connectionProvider, serverStatusMonitorMillis);
    }
  }

  /**
   * Flux.interval emits its first tick only after one full period, so nothing is monitored until
   * then. On each tick the provider's base URL is read again, so a changed URL or a switch to
   * offline takes effect on the next tick. A JVM shutdown hook disposes the polling subscription.
   */
  private void monitorUrlChangeInConnectionProvider(
      IConnectionProvider connectionProvider, long pollingIntervalMillis) {
    Disposable serverMonitorSubscription =
        Flux.interval(Duration.ofMillis(pollingIntervalMillis))
            .doOnNext(
                x -> {
                  final Optional<String> currentBaseUrl = connectionProvider.getBaseUrl();
                  // Monitoring needs both a known base URL and a provider that is not marked
                  // offline; anything else tears the monitor down.
                  if (currentBaseUrl.isPresent() && !connectionProvider.isOffline()) {
                    startMonitoring(currentBaseUrl.get(), pollingIntervalMillis);
                  } else {
                    synchronized (MONITOR_LOCK) {
                      // Mono.justOrEmpty skips stop() when no monitor is running, so repeated
                      // offline ticks only reset the field to null.
                      Mono.justOrEmpty(monitor)
                          .doOnNext(any -> log.debug("Stop server monitoring"))
                          .subscribe(ServerStatusMonitor.ServerStatusMonitorRegistration::stop);
                      monitor = null;
                    }
                  }
                })
            .subscribe();
    // The hook runs on JVM shutdown and stops the interval polling; it does not stop a monitor
    // that is already registered.
    final Thread thread =
        new Thread(
            () -> Optional.ofNullable(serverMonitorSubscription).ifPresent(Disposable::dispose));
    thread.setDaemon(true);
    Runtime.getRuntime().addShutdownHook(thread);
  }

  private void startMonitoring(String baseUrl, long intervalMillis) {
    synchronized (MONITOR_LOCK) {
      final String pollUrl;
      if (baseUrl.endsWith("/")) {
        pollUrl = baseUrl + ACTUATOR_HEALTH;
      } else {
        pollUrl = String.format("%s/%s", baseUrl, ACTUATOR_HEALTH);
      }

      // The event stream URL is expanded inside the callback, each time the status is reported,
      // and is used only for the log line in handleServerConnectionStatusChange.
      final Supplier<ServerStatusMonitor.ServerStatusMonitorRegistration> newMonitor =
          () ->
              ServerStatusMonitor.global()
                  .doMonitorEndpoint(
                      pollUrl,
                      Duration.ofMillis(intervalMillis),
                      (serverOnlineStatus, httpStatus) ->
                          handleServerConnectionStatusChange(
                              serverOnlineStatus,
                              httpStatus,
                              baseUrl,
                              expandUrl(
                                      "/repository/v1/events.stream",
                                      Collections.emptyMap())
                                  .get()));

      // With no monitor, one is started; with a monitor on a different URL, it is stopped and
      // replaced; with the same URL, the running monitor is kept, so unchanged ticks cause no
      // restart.
      if (monitor == null) {
        monitor = newMonitor.get();
        log.debug("Start server monitoring");
      } else if (!monitor.getUrl().equals(pollUrl)) {
        log.debug("Restart server monitoring");
        monitor.stop();
        monitor = newMonitor.get();
      }
    }
  }

  /**
   * Uses form-style URL encoding, so a space becomes '+' and '&' becomes "%26": "a b&c" gives
   * "a+b%26c". Java requires every platform to support UTF-8, so the checked exception is only
   * rethrown unchecked.
   */
  static String encode(String toEncode) {
    try {
      return URLEncoder.encode(toEncode, StandardCharsets.UTF_8.toString());
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Delegates with no finalized filter, so the plain template without a query string is used.
   */
  @Override
  public Response<ReleaseResource> readRelease(String moduleId, String version) {
    return findLatestReleaseForStreamOrVersion(moduleId, version, Optional.empty());
  }

  /**
   * The finalized flag is added to both the placeholder map and the template only when it is
   * present, so an empty Optional leaves the server's default filtering in place.
   */
  @Override
  public Response<ReleaseResource> findLatestReleaseForStreamOrVersion(
      String moduleId, String version, Optional<Boolean> finalized) {
    final TreeMap<String, String> queryParams = parametersFor(moduleId, version);
    if (finalized.isPresent()) {
      queryParams.put("finalized", finalized.get().toString());
      return expandUrl("/repository/v1/releases/{moduleId}/{version}?finalized={finalized}", queryParams)
          .map(url -> httpClient.getResource(url, ReleaseResource.class, Collections.emptyMap()))
          .orElseGet(Response::serverUnreachable);
    } else {
      return expandUrl("/repository/v1/releases/{moduleId}/{version}", queryParams)
          .map(url -> httpClient.getResource(url, ReleaseResource.class, Collections.emptyMap()))
          .orElseGet(Response::serverUnreachable);
    }
  }

  /**
   * expand must not be null, because parametersFor calls toString on it.
   */
  @Override
  public Response<List<ReleaseResource>> readAllReleaseVersions(String moduleId, Boolean expand) {
    final TreeMap<String, String> queryParams = parametersFor(moduleId, expand);
    return expandUrl("/repository/v1/releases/{moduleId}?expand={expand}", queryParams)
        .map(
            url ->
                httpClient.getResourceList(url, ReleaseResource.class, Collections.emptyMap()))
        .orElseGet(Response::serverUnreachable);
  }

  /**
   * The placeholder key is "withDependencies" while the query parameter name is "dependencies";
   * the finalized parameter and its template are used only when that Optional is present.
   */
  @Override
  public Response<InputStream> exportRelease(
      String moduleId, String version, boolean withDependencies, Optional<Boolean> finalized) {
    final TreeMap<String, String> queryParams = parametersFor(moduleId, version, withDependencies);
    String uriTemplate =
        "/repository/v1/releases/{moduleId}/{version}/archive/data?dependencies={withDependencies}";
    if (finalized.isPresent()) {
      queryParams.put("finalized", finalized.get().toString());
      uriTemplate =
          "/repository/v1/releases/{moduleId}/{version}/archive/data?dependencies={withDependencies}&finalized={finalized}";
    }

    return expandUrl(uriTemplate, queryParams)
        .map(url -> httpClient.getResource(url, Collections.emptyMap()))
        .orElseGet(Response::serverUnreachable);
  }

  /**
   * The filter fills a whole query segment after the last '&' rather than the value of a named
   * parameter. A null sort and an absent filter both become empty strings before expansion.
   */
  @Override
  public Response<List<ReleaseResource>> readReleases(
      int page, int size, String sort, Optional<String> filter) {
    final TreeMap<String, String> queryParams  = new TreeMap<>();
    queryParams.put("page", String.valueOf(page));
    queryParams.put("size", String.valueOf(size));
    queryParams.put("sort", Optional.ofNullable(sort).orElse(""));
    queryParams.put("filter", filter.orElse(""));
    return expandUrl("/repository/v1/releases?page={page}&size={size}&sort={sort}&{filter}", queryParams)
        .map(
            url ->
                httpClient.getResourceList(
                    url, ReleaseResource.class, Collections.emptyMap()))
        .orElseGet(Response::serverUnreachable);
  }

  @Override
  public Response<ReleasesStatistics> readReleaseStatistics() {
    return expandUrl("/repository/v1/releases/statistics", Collections.emptyMap())
            .map(
                    url ->
                            httpClient.getResource(url, ReleasesStatistics.class, Collections.emptyMap()))
            .orElseGet(Response::serverUnreachable);
  }

  /**
   * Only moduleId and version are template placeholders. The label is appended by hand,
   * URL-encoded, and only when it is non-empty, and the POST sends an empty JSON body. Note that
   * version is null-checked before moduleId.
   */
  @Override
  public Response<ReleaseResource> createRelease(
          String moduleId, String streamNameOrFixedVersion, String label) {
    Check.notNull(streamNameOrFixedVersion, "streamNameOrFixedVersion");
    Check.notNull(moduleId, "moduleId");
    final TreeMap<String, String> queryParams = parametersFor(moduleId, streamNameOrFixedVersion, label);
    return expandUrl("/repository/v1/releases/{moduleId}/{version}", queryParams)
            .map(
                    url ->
                            label != null && label.length() > 0
                                    ? url + "?label=" + encode(label)
                                    : url)
            .map(url -> httpClient.postJson(url, "", ReleaseResource.class, Collections.emptyMap()))
            .orElseGet(Response::serverUnreachable);
  }

  /**
   * A PUT without a body asks the server to finalize the release, and the updated release resource
   * is returned.
   */
  @Override
  public Response<ReleaseResource> finalizeRelease(String moduleId, String version) {
    final TreeMap<String, String> queryParams = parametersFor(moduleId, version);
    return expandUrl("/repository/v1/releases/{moduleId}/{version}/finalize", queryParams)
            .map(url -> httpClient.putResource(url, ReleaseResource.class, Collections.emptyMap()))
            .orElseGet(Response::serverUnreachable);
  }

  /**
   * The placeholder map uses the key "newLabel" so that it fills the template's {newLabel} query
   * value.
   */
  @Override
  public Response<ReleaseResource> setReleaseLabel(
          String moduleId, String version, String releaseLabel) {
    final TreeMap<String, String> queryParams = parametersForReleaseLabel(moduleId, version, releaseLabel);
    return expandUrl("/repository/v1/releases/{moduleId}/{version}/label?newLabel={newLabel}", queryParams)
            .map(url -> httpClient.putResource(url, ReleaseResource.class, Collections.emptyMap()))
            .orElseGet(Response::serverUnreachable);
  }

  @Override
  public Response<Void> deleteRelease(String moduleId, String version) {
    final TreeMap<String, String> queryParams= parametersFor(moduleId, version);
    return expandUrl("/repository/v1/releases/{moduleId}/{version}", queryParams)
            .map(url -> httpClient.deleteResource(url, Collections.emptyMap()))
            .orElseGet(Response::serverUnreachable);
  }

  @Override
  public Response<ModelProjectsStatistics> readModelProjectStatistics() {
    return expandUrl("/repository/v1/releases/model-projects/statistics", Collections.emptyMap())
            .map(
                    url ->
                            httpClient.getResource(url, ModelProjectsStatistics.class, Collections.emptyMap()))
            .orElseGet(Response::serverUnreachable);
  }

  @Override
  public Response<ModelProjectResource> createModelProject(
      IModelProjectRelease modelProjectRelease) {
    // Try with checksums only first; upload the binaries if the server does not know them yet.
    Response<ModelProjectResource> response = createModelProjectWithBinaryChecksums(modelProjectRelease);
    // Only PRECONDITION_FAILED triggers the second request; success and every other failure from
    // the first attempt are returned unchanged.
    if (response.getStatus().equals(ResponseStatus.PRECONDITION_FAILED)) {
      return createModelProjectWithBinaries(modelProjectRelease);
    }
    return response;
  }

  /**
   * Sends the "binary" part, the "source" part only when a source exists, and the JSON descriptor.
   * Both binaries are read fully into memory, and the descriptor Optional must be present.
   */
  private Response<ModelProjectResource> createModelProjectWithBinaries(
      IModelProjectRelease modelProjectRelease) {
    HashMap<String, FileUpload> dataHashMap = new HashMap<>();
    IBinary binary = modelProjectRelease.getBinary();
    IBinary source = modelProjectRelease.getSource();
    dataHashMap.put("binary", toFileUpload(binary));
    if (source != null) {
      dataHashMap.put("source", toFileUpload(source));
    }
    String modelProjectDescriptor =
        DescriptorSerializerSupport.modelProjectDescriptorWriter()
            .writeToString(modelProjectRelease.getDescriptor().get());
    dataHashMap.put(
        "descriptor",
        FileUpload.of(
            modelProjectDescriptor.getBytes(StandardCharsets.UTF_8),
            RepositoryMediaType.MT_JSON.toValue().getContentType()));

    return createModelProject(
        modelProjectRelease.getCoordinate(), dataHashMap, Collections.emptyMap());
  }

  /**
   * Sends only the descriptor part, with the combined checksum in the If-Match header, so that no
   * binary bytes are read or uploaded.
   */
  Response<ModelProjectResource> createModelProjectWithBinaryChecksums(
      IModelProjectRelease modelProjectRelease) {
    Map<String, String> headers = new HashMap<>();
    headers.put(IF_MATCH, getModelProjectReleaseChecksum(modelProjectRelease));
    HashMap<String, FileUpload> dataHashMap = new HashMap<>();
    String modelProjectDescriptor =
        DescriptorSerializerSupport.modelProjectDescriptorWriter()
            .writeToString(modelProjectRelease.getDescriptor().get());
    dataHashMap.put(
        "descriptor",
        FileUpload.of(
            modelProjectDescriptor.getBytes(StandardCharsets.UTF_8),
            RepositoryMediaType.MT_JSON.toValue().getContentType()));

    return createModelProject(modelProjectRelease.getCoordinate(), dataHashMap, headers);
  }

  /**
   * Returns the binary checksum alone, or joins it to the source checksum with '&', for example
   * "abc&def" when a source is present.
   */
  private String getModelProjectReleaseChecksum(IModelProjectRelease modelProjectRelease) {
    String checksum = modelProjectRelease.getBinary().getChecksum();
    if (modelProjectRelease.getSource() != null) {
      checksum = checksum + "&" + modelProjectRelease.getSource().getChecksum();
    }
    return checksum;
  }

  /**
   * Shared by both creation paths; placeholders come from parametersFor(coordinate), and the
   * caller's headers are passed through to the multipart POST.
   */
  private Response<ModelProjectResource> createModelProject(
      Coordinate coordinate, HashMap<String, FileUpload> dataHashMap, Map<String, String> headers) {
    final TreeMap<String, String> queryParams = parametersFor(coordinate);
    return expandUrl("/repository/v1/releases/{moduleId}/{version}/{modelProjectId}", queryParams)
        .map(
            url ->
                httpClient.postMultipart(
                    url, dataHashMap, ModelProjectResource.class, headers))
        .orElseGet(Response::serverUnreachable);
  }

  /**
   * Reads the whole binary into a byte array, with no file name or checksum attached to the
   * upload.
   */
  private FileUpload toFileUpload(IBinary binary) {
    return FileUpload.of(binary.readBytes().get(), binary.getContentType());
  }

  @Override
  public Response<ModelProjectResource> readModelProject(Coordinate coordinate) {
    // A null date means that readModelProject sends no If-Modified-Since header.
    return readModelProject(coordinate, null);
  }

  /**
   * Uses the same release endpoint as readRelease; the returned release resource is the source of
   * the model projects.
   */
  @Override
  public Response<ReleaseResource> readModelProjects(ReleaseIdentifier release) {
    return expandUrl("/repository/v1/releases/{moduleId}/{version}",
            parametersFor(release.getModuleId(), release.getVersion()))
            .map(url -> httpClient.getResource(url, ReleaseResource.class, Collections.emptyMap()))
            .orElseGet(Response::serverUnreachable);
  }

  @Override
  public Response<ModelProjectResource> readModelProject(
      Coordinate coordinate, Instant ifModifiedSince) {
    return expandUrl("/repository/v1/releases/{moduleId}/{version}/{modelProjectId}", parametersFor(coordinate))
        .map(
            url -> {
              // The header value is the instant formatted as an RFC 1123 HTTP date; without a date
              // the request is unconditional.
              Map<String, String> header =
                  ifModifiedSince != null
                      ? Collections.singletonMap(
                          "If-Modified-Since",
                          UtcDateTimes.formatRfc1123(ifModifiedSince))
                      : Collections.emptyMap();
              return httpClient.getResource(url, ModelProjectResource.class, header);
            })
        .orElseGet(Response::serverUnreachable);
  }

  @Override
  public Response<InputStream> readModelProjectBinaryData(Coordinate coordinate) {
    return expandUrl("/repository/v1/releases/{moduleId}/{version}/{modelProjectId}/binary/data",
            parametersFor(coordinate))
        .map(url -> httpClient.getResource(url, Collections.emptyMap()))
        .orElseGet(Response::serverUnreachable);
  }

  @Override
  public Response<InputStream> readModelProjectBinaryData(Coordinate coordinate, String checksum) {
    return expandUrl("/repository/v1/releases/{moduleId}/{version}/{modelProjectId}/binary/data",
            parametersFor(coordinate))
        .map(
            url -> {
              HashMap<String, String> headers = new HashMap<>();
              // The If-None-Match ETag is sent only for a checksum that is neither null nor empty,
              // so both cases fetch the data unconditionally.
              if (checksum != null && !checksum.isEmpty()) {
                headers.put("If-None-Match", ETagUtil.createETag(checksum));
              }
              return httpClient.getResource(url, headers);
            })
        .orElseGet(Response::serverUnreachable);
  }

  @Override
  public Response<List<IDependency>> readModelProjectDependencies(Coordinate coordinate) {
    // Direct dependencies, as a list.
    return expandUrl("/repository/v1/releases/{moduleId}/{version}/{modelProjectId}/dependencies",
            parametersFor(coordinate))
        .map(url -> httpClient.getResourceList(url, IDependency.class, Collections.emptyMap()))
        .orElseGet(Response::serverUnreachable);
  }

  @Override
  public Response<List<IDependency>> readModelProjectDependenciesDistinct(Coordinate coordinate) {
    // The distinct variant of the dependency list.
    return expandUrl("/repository/v1/releases/{moduleId}/{version}/{modelProjectId}/dependencies-distinct",
            parametersFor(coordinate))
            .map(url -> httpClient.getResourceList(url, IDependency.class, Collections.emptyMap()))
            .orElseGet(Response::serverUnreachable);
  }

  @Override
  public Response<DependencyTreeNodeValue> readModelProjectDependenciesTransitive(
          Coordinate coordinate) {
    // Transitive dependencies, returned as a single tree node value rather than a list.
    return expandUrl("/repository/v1/releases/{moduleId}/{version}/{modelProjectId}/dependencies-transitive",
            parametersFor(coordinate))
            .map(url -> httpClient.getResource(url, DependencyTreeNodeValue.class, Collections.emptyMap()))
            .orElseGet(Response::serverUnreachable);
  }

  @Override
  public Response<InputStream> readModelProjectSourceData(Coordinate coordinate) {
    return expandUrl("/repository/v1/releases/{moduleId}/{version}/{modelProjectId}/source/data",
            parametersFor(coordinate))
        .map(url -> httpClient.getResource(url, Collections.emptyMap()))
        .orElseGet(Response::serverUnreachable);
  }

  @Override
  public Response<InputStream> readModelProjectSourceData(Coordinate coordinate, String checksum) {
    return expandUrl("/repository/v1/releases/{moduleId}/{version}/{modelProjectId}/source/data",
            parametersFor(coordinate))
        .map(
            url -> {
              HashMap<String, String> headers = new HashMap<>();
              // Unlike the binary variant, only null is skipped here, so an empty checksum still
              // produces an If-None-Match header.
              if (checksum != null) {
                headers.put("If-None-Match", ETagUtil.createETag(checksum));
              }
              return httpClient.getResource(url, headers);
            })
        .orElseGet(Response::serverUnreachable);
  }

  @Override
  public Response<List<ModelProjectResource>> readModelProjects(
      int page, int size, String sort, Optional<String> filter) {
    final TreeMap<String, String> queryParams  = new TreeMap<>();
    queryParams.put("page", String.valueOf(page));
    queryParams.put("size", String.valueOf(size));
    // Unlike readReleases, sort is not defaulted, so a null sort is stored as null in the map.
    queryParams.put("sort", sort);
    queryParams.put("filter", filter.orElse(""));
    return expandUrl("/repository/v1/releases/model-projects?page={page}&size={size}&sort={sort}&{filter}",
            queryParams)
        .map(
            url ->
                httpClient.getResourceList(
                    url, ModelProjectResource.class, Collections.emptyMap()))
        .orElseGet(Response::serverUnreachable);
  }

  /**
   * Each key must match a placeholder name in the template it is used with; expandUrl fills
   * placeholders by name.
   */
  private TreeMap<String, String> parametersFor(String moduleId, String version) {
    final TreeMap<String, String> queryParams  = new TreeMap<>();
    queryParams.put("moduleId", moduleId);
    queryParams.put("version", version);
    return queryParams;
  }

  /**
   * Calls toString on expand, so a null Boolean throws NullPointerException here.
   */
  private TreeMap<String, String> parametersFor(String moduleId, Boolean expand) {
    final TreeMap<String, String> queryParams  = new TreeMap<>();
    queryParams.put("moduleId", moduleId);
    queryParams.put("expand", expand.toString());
    return queryParams;
  }

  /**
   * Overload resolution picks this method for a String third argument and the boolean overload
   * below for exportRelease's flag.
   */
  private TreeMap<String, String> parametersFor(String moduleId, String version, String label) {
    final TreeMap<String, String> queryParams  = new TreeMap<>();
    queryParams.put("moduleId", moduleId);
    queryParams.put("version", version);
    queryParams.put("label", label);
    return queryParams;
  }

  private TreeMap<String, String> parametersForReleaseLabel(String moduleId, String version, String releaseLabel) {
    final TreeMap<String, String> queryParams  = new TreeMap<>();
    queryParams.put("moduleId", moduleId);
    queryParams.put("version", version);
    queryParams.put("newLabel", releaseLabel);
    return queryParams;
  }

  private TreeMap<String, String> parametersFor(String moduleId, String version, boolean withDependencies) {
    final TreeMap<String, String> queryParams  = new TreeMap<>();
    queryParams.put("moduleId", moduleId);
    queryParams.put("version", version);
    queryParams.put("withDependencies", String.valueOf(withDependencies));
    return queryParams;
  }

  @Override
  public Publisher<IDomainEvent> eventStream() {
    // Every subscriber gets the same shared stream created in the constructor.
    return releaseEventStream.cast(IDomainEvent.class);
  }

  @Override
  public Response<ReleaseResource> createOrUpdate(
      ReleaseCreateCommand release, List<IModelProjectRelease> modelProjects) {
    // A null revision reference passes null for both stream and revision SHA, which skips the
    // stream-name check and drops both query parameters. The command's module metadata travels
    // only through this entry point.
    return createOrUpdateRelease(
        release.getModuleId(),
        release.getVersion().toString(),
        modelProjects,
        release.isFinalized(),
        release.getLabel(),
        release.getRevisionReference() != null
            ? release.getRevisionReference().getStream()
            : null,
        release.getRevisionReference() != null
            ? release.getRevisionReference().getRevisionSha()
            : null,
        release.getModuleMetaData());
  }

  @Override
  public Response<ReleaseResource> createOrUpdateFixedVersion(
      ReleaseIdentifier releaseIdentifier,
      String streamName,
      List<IModelProjectRelease> modelProjects,
      boolean finalize,
      Optional<String> label) {
    // The stream name must be a substring of the fixed version, or checkStreamNameMatch throws
    // before any upload starts.
    return createOrUpdateRelease(
        releaseIdentifier.getModuleId(),
        releaseIdentifier.getVersion(),
        modelProjects,
        finalize,
        label.orElse(null),
        streamName,
        null,
        null);
  }

  @Override
  public Response<ReleaseResource> createOrUpdateFixedVersion(
          ReleaseIdentifier releaseIdentifier,
          List<IModelProjectRelease> modelProjects,
          boolean finalize,
          RevisionReference revisionReference) {
    // revisionReference must not be null, because its stream and SHA are read directly.
    return createOrUpdateRelease(
            releaseIdentifier.getModuleId(),
            releaseIdentifier.getVersion(),
            modelProjects,
            finalize,
            null,
            revisionReference.getStream(),
            revisionReference.getRevisionSha(),
            null);
  }

  @Override
  public Response<ReleaseResource> createOrUpdateLatest(
      String moduleId,
      String stream,
      List<IModelProjectRelease> modelProjects,
      boolean finalize) {
    // The stream is both the version path segment and the stream parameter, so the stream-name
    // check always passes here.
    return createOrUpdateRelease(moduleId, stream, modelProjects, finalize, null, stream, null,
            null);
  }

  @Override
  public Response<ReleaseResource> createOrUpdateLatest(
      String moduleId,
      String stream,
      List<IModelProjectRelease> modelProjects,
      boolean finalize,
      RevisionReference revisionReference) {
    // The reference's stream must be contained in the stream argument used as the version.
    return createOrUpdateRelease(moduleId, stream, modelProjects, finalize,
            null, revisionReference.getStream(), revisionReference.getRevisionSha(),
            null);
  }

  /**
   * Checks the stream name before any binary is read. It groups the uploads by part name in a
   * LinkedHashMap, so parts keep their first-insertion order. For projects A with source and B
   * without, the parts become binary [A-binary, B-binary], source [A-source], descriptor [A, B],
   * plus metadata when given. Everything goes in one POST.
   */
  private Response<ReleaseResource> createOrUpdateRelease(
      String moduleId,
      String streamNameOrFixedVersion,
      List<IModelProjectRelease> modelProjects,
      boolean finalize,
      String label,
      String stream,
      String revisionSha,
      ModuleMetaData moduleMetaData) {
    Map<String, String> coordinateMap = new TreeMap<>();
    coordinateMap.put("moduleId", moduleId);
    coordinateMap.put("version", streamNameOrFixedVersion);
    // The template needs only moduleId and version; the other parameters go into the query string
    // built below.
    final TreeMap<String, String> queryParams  = new TreeMap<>(coordinateMap);
    Map<String, List<FileUpload>> dataHashMap = new LinkedHashMap<>();
    checkStreamNameMatch(stream, streamNameOrFixedVersion);
    for (IModelProjectRelease modelProject : modelProjects) {
      IBinary binary = modelProject.getBinary();
      IBinary source = modelProject.getSource();
      dataHashMap
          .computeIfAbsent("binary", k -> new ArrayList<>())
          .add(toFileUpload(modelProject.getModelProjectId() + "-binary", binary));
      if (source != null) {
        dataHashMap
            .computeIfAbsent("source", k -> new ArrayList<>())
            .add(toFileUpload(modelProject.getModelProjectId() + "-source", source));
      }
      String modelProjectDescriptor =
              DescriptorSerializerSupport.modelProjectDescriptorWriter()
              .writeToString(modelProject.getDescriptor().get());
      // Descriptor uploads take the model project ID as their file name, while binaries and
      // sources get "-binary" and "-source" suffixes.
      dataHashMap
              .computeIfAbsent("descriptor", k -> new ArrayList<>())
              .add(FileUpload.of(modelProjectDescriptor.getBytes(StandardCharsets.UTF_8),
                      RepositoryMediaType.MT_JSON.toValue().getContentType(),
                      modelProject.getModelProjectId()));
    }
    if (moduleMetaData != null) {
      String metaDataString = DescriptorSerializerSupport.moduleMetaDataJsonSerializer().writeToString(moduleMetaData);
      // The module metadata is serialized to JSON and sent as its own part, with a file name of
      // the module ID plus "-metadata".
      dataHashMap.computeIfAbsent("metadata", k -> new ArrayList<>())
                 .add(FileUpload.of(metaDataString.getBytes(StandardCharsets.UTF_8), RepositoryMediaType.MT_JSON.toValue()
                                                                                                           .getContentType(),
                          moduleId + "-metadata"));
    }
    // finalize is added only when true and label only when non-null. stream and revisionSha are
    // always put, but buildQueryString skips null values. In a HashMap, parameter order is not
    // fixed: finalize true with stream "main" and no SHA gives "?finalize=true&stream=main" in
    // some order.
    Map<String, String> parameterMap = new HashMap<>();
    if (finalize) {
      parameterMap.put("finalize", String.valueOf(finalize));
    }
    if (label != null) {
      parameterMap.put("label", label);
    }
    parameterMap.put("stream", stream);
    parameterMap.put("revisionSha", revisionSha);

    final String queryString = buildQueryString(parameterMap);
    return expandUrl("/repository/v1/releases/{moduleId}/{version}", queryParams)
            .map(url -> url + queryString)
            .map(
                url ->
                    httpClient.postMultipartList(
                        url, dataHashMap, ReleaseResource.class, Collections.emptyMap()))
            .orElseGet(Response::serverUnreachable);
  }

  private void checkStreamNameMatch(String streamName, String streamNameOrFixedVersion) {
    // The match is a substring test, so "main" is accepted for both "main-2" and "1.0-main". A
    // null stream name disables the check.
    if (streamName != null && !streamNameOrFixedVersion.contains(streamName)) {
      throw new IllegalStateException(String
                                             .format("The given stream name %s does not match given streamNameOrVersion %s",
                                                     streamName, streamNameOrFixedVersion));
    }
  }

  /**
   * Returns an empty string when every value is null. Values are encoded with encode, but keys are
   * appended as they are.
   */
  private String buildQueryString(Map<String, String> parameterMap) {
    StringBuilder query = new StringBuilder();
    for (Map.Entry<String, String> entry : parameterMap.entrySet()) {
      if (entry.getValue() != null) {
        query.append(query.length() == 0 ? "?" : "&");
        query.append(entry.getKey());
        query.append("=");
        query.append(encode(entry.getValue()));
      }
    }
    return query.toString();
  }

  /**
   * Unlike the one-argument overload, this also attaches a file name and the binary's checksum to
   * the upload.
   */
  private FileUpload toFileUpload(String fileName, IBinary binary) {
    return FileUpload.of(
        binary.readBytes().get(), binary.getContentType(), fileName, binary.getChecksum());
  }

  protected Flux<IDomainEvent> createReleaseEventStream(
      ISseClient<AbstractArtifactEvent> domainEventClient) {

    // getBaseUrl() is read only once, while the constructor runs. Its value is discarded, and only
    // its presence decides whether the relative events path is supplied to the SSE connection.
    return SseEventFlux.create(domainEventClient)
        .connect(
            Mono.justOrEmpty(getBaseUrl()).map(ignore -> "/repository/v1/events.stream"),
            AbstractArtifactEvent.class)
        .cast(IDomainEvent.class);
  }

  /**
   * An ONLINE status posts a reconnect event, with the base URL and the numeric HTTP status, on
   * the global bus and logs at info level. Any other status is only logged at debug level.
   */
  private void handleServerConnectionStatusChange(
      ServerStatusMonitor.ServerStatus status, ResponseStatus httpStatus, String baseUrl,
      String eventStreamUrl) {
    if (status == ServerStatusMonitor.ServerStatus.ONLINE) {
      EventBusSingleton.GLOBAL
          .get()
          .send(
              "core.client.repository.reconnect",
              new RepositoryClientEvents.RemoteConnectionReconnectedEvent(
                  baseUrl, httpStatus.value()));
    }
    if (status == ServerStatusMonitor.ServerStatus.ONLINE) {
      log.info(
          "Remote server [{}] is online. Connecting to Event Stream [{}]",
          baseUrl,
          eventStreamUrl);
    } else {
      log.debug("Remote server [{}] is offline. Status code: {}", baseUrl, httpStatus);
    }
  }
}
