package com.zenraren.core.common.http.client;

import com.zenraren.core.common.http.client.ResponseStatus.Series;
import com.zenraren.core.common.http.client.authentication.ClientAuthenticators;
import com.zenraren.core.common.util.Stoppable;

import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Value;
import lombok.extern.log4j.Log4j2;

@Log4j2
public class ServerStatusMonitor {

  /**
   * The shared instance treats unreachable and server-error responses as UNRESPONSIVE and every
   * other status as ONLINE.
   */
  private static final ServerStatusMonitor INSTANCE = new ServerStatusMonitor(ServerStatus::isUnresponsiveStateDefault);

  private final ScheduledThreadPoolExecutor executor;

  private final Map<String, UrlMonitor> monitors = new HashMap<>();

  private final Function<ResponseStatus, ServerStatus> serverStatusMapper;

  /**
   * Returns a global shared instance of the {@link ServerStatusMonitor}. Using a single instance cuts
   * down on threads and client connections.
   */
  public static ServerStatusMonitor global() {
    return INSTANCE;
  }

  public ServerStatusMonitor(Function<ResponseStatus, ServerStatus> serverStatusMapper) {
    this.executor = setupScheduledThreadPoolExecutor();
    this.serverStatusMapper = serverStatusMapper;
  }

  private ScheduledThreadPoolExecutor setupScheduledThreadPoolExecutor() {
    // One thread runs every poll, so a slow GET delays the polls of all other URLs of this
    // monitor.
    ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1);
    // Cancelled polls leave the queue at once instead of waiting for their next trigger time.
    scheduledThreadPoolExecutor.setRemoveOnCancelPolicy(true);
    scheduledThreadPoolExecutor.setExecuteExistingDelayedTasksAfterShutdownPolicy(false);
    // The threads are daemons, so a running monitor never keeps the JVM alive.
    scheduledThreadPoolExecutor.setThreadFactory(new ThreadFactoryImpl());
    return scheduledThreadPoolExecutor;
  }

  /**
   * Starts a recurring HTTP GET to {@code url}. Uses a HTTP client that does NOT support authentication.
   *
   * @see ServerStatusMonitor#doMonitorEndpoint(IWebClient, String, Duration, BiConsumer)
   */
  public synchronized ServerStatusMonitorRegistration doMonitorEndpoint(
      String url,
      Duration interval,
      BiConsumer<ServerStatus, ResponseStatus> onStatusChange
  ) {
    return doMonitorEndpoint(HttpClientFactory.defaultClient(ClientAuthenticators.none()), url, interval, onStatusChange);
  }

  /**
   * Starts a recurring HTTP GET to {@code url}. The given {@code onStatusChangeCallback} lambda is
   * registered to be called when the response status of the monitored URL changes.
   *
   * @param webClient                The web client to use
   * @param url                      The URL to periodically GET
   * @param requestedPollingInterval the interval for polling the URL. It is ignored if there is already
   *                                 a poller for the same URL; the existing interval is reused then.
   * @param onStatusChangeCallback   The callback to call back on status changes
   * @return A handle to stop monitoring this URL
   */
  public synchronized ServerStatusMonitorRegistration doMonitorEndpoint(
      final IWebClient webClient,
      String url,
      Duration requestedPollingInterval,
      BiConsumer<ServerStatus, ResponseStatus> onStatusChangeCallback
  ) {
    // Monitors are keyed by the exact URL string, so two spellings of the same address get two
    // pollers.
    UrlMonitor monitor = monitors.get(url);
    if (monitor == null) {
      monitor = new UrlMonitor(url, requestedPollingInterval, executor, webClient, serverStatusMapper);
      monitors.put(url, monitor);
    } else {
      log.debug("A monitor for url '{}' is already registered. It will be reused with an interval of '{}' milliseconds", url, monitor.interval);
    }

    // The handle reports the interval actually in use, which may differ from the requested one
    // when a poller is reused.
    ServerStatusMonitorRegistration callback = new ServerStatusMonitorRegistration(url, onStatusChangeCallback, this::stopMonitoringEndpoint, monitor.interval);
    monitor.addCallback(callback);
    return callback;
  }

  Map<String, UrlMonitor> getMonitors() {
    return Collections.unmodifiableMap(monitors);
  }

  /**
   * Removes the registration from every monitor holding it and stops and drops any monitor left
   * without callbacks.
   */
  public synchronized void stopMonitoringEndpoint(ServerStatusMonitorRegistration monitor) {
    List<String> urls = monitors.entrySet().stream()
        .filter(entry -> entry.getValue().removeMonitor(monitor))
        .filter(this::filterByEmptyMonitorsAndStopScheduler)
        .map(Map.Entry::getKey)
        .collect(Collectors.toList());
    // Removal happens after the stream finishes, since removing entries while streaming the map
    // would fail.
    urls.stream().forEach(monitors::remove);
  }

  private boolean filterByEmptyMonitorsAndStopScheduler(Map.Entry<String, UrlMonitor> entry) {
    boolean isEmpty = entry.getValue().getCallbacks().isEmpty();
    if (isEmpty) {
      entry.getValue().stop();
    }
    return isEmpty;
  }

  /**
   * Polls one URL and notifies its callbacks only when the mapped status differs from the previous
   * poll.
   */
  static class UrlMonitor {

    private final String url;

    private final Collection<ServerStatusMonitorRegistration> callbacks;

    private final IWebClient webClient;

    private final ScheduledFuture<?> scheduled;

    private final Function<ResponseStatus, ServerStatus> serverStatusMapper;

    private final Duration interval;

    private ResponseStatus lastResponseStatus;

    private ServerStatus lastStatus;

    UrlMonitor(String url, Duration interval, ScheduledThreadPoolExecutor executor, IWebClient webClient, Function<ResponseStatus, ServerStatus> serverStatusMapper) {
      this.url = url;
      this.interval = interval;
      this.serverStatusMapper = serverStatusMapper;
      callbacks = new CopyOnWriteArrayList<>();
      this.webClient = webClient;
      // The first poll runs immediately; a zero or negative interval makes scheduleAtFixedRate
      // throw.
      scheduled = executor.scheduleAtFixedRate(this::pollServerUrl, 0, interval.toMillis(), TimeUnit.MILLISECONDS);
    }

    void stop() {
      // Interrupts a poll that is in progress.
      scheduled.cancel(true);
    }

    Collection<ServerStatusMonitorRegistration> getCallbacks() {
      return Collections.unmodifiableCollection(callbacks);
    }

    void addCallback(ServerStatusMonitorRegistration monitor) {
      callbacks.add(monitor);
      //replay last known status for late listeners
      if (lastStatus != null) {
        // The callback runs on the caller's thread while the enclosing monitor lock is held.
        monitor.onStatusChange.accept(lastStatus, lastResponseStatus);
      }
    }

    boolean removeMonitor(ServerStatusMonitorRegistration monitor) {
      // Matches by equals, which for the value class compares all fields, so a second registration
      // with equal fields can be removed in its place.
      return callbacks.remove(monitor);
    }

    void pollServerUrl() {
      // A runtime exception is caught and logged, since a periodic task that throws is never run
      // again.
      try {
        Response<InputStream> response = webClient.getResource(url, Collections.emptyMap());

        // the payload is only closed, the status is all that is needed
        try (InputStream content = response.getPayload()) {
          //Do nothing, we only care about the header
        } catch (IOException e) {
          log.trace("IOException while polling server url: ", e);
        }

        ResponseStatus responseStatus = response.getStatus();
        ServerStatus currentServerStatus = serverStatusMapper.apply(responseStatus);

        log.debug("HTTP response status {} resulted in ServerStatus {} for url {}", responseStatus, currentServerStatus, url);

        // The first poll always notifies, since there is no earlier status to compare.
        if (lastStatus == null || !lastStatus.equals(currentServerStatus)) {
          // Callbacks run on the poller thread without the monitor lock, while registrations may
          // change the list from other threads.
          callbacks.forEach(c -> c.onStatusChange.accept(currentServerStatus, responseStatus));
        }

        // Stored after notifying, so a callback added during this poll replays the previous status.
        lastResponseStatus = responseStatus;
        lastStatus = currentServerStatus;
      } catch (RuntimeException e) {
        log.warn("Polling server url {} failed", url, e);
      }
    }
  }

  /**
   * De-registration handle for any listener who registers a new callback to be called on status
   * changes of a specific URL. Must hold on to this handle and might call
   * {@link ServerStatusMonitorRegistration#stop} to stop monitoring the URL for this specific
   * callback.
   */
  @Value
  @AllArgsConstructor(access = AccessLevel.PACKAGE)
  public static class ServerStatusMonitorRegistration implements Stoppable {

    String url;

    @Getter(AccessLevel.PACKAGE)
    BiConsumer<ServerStatus, ResponseStatus> onStatusChange; // NOSONAR

    @Getter(AccessLevel.NONE)
    Consumer<ServerStatusMonitorRegistration> stopper;

    Duration effectivePollingInterval;

    @Override
    public void stop() {
      // Delegates to the owning monitor, which stops polling once the last callback for the URL is
      // gone.
      stopper.accept(this);
    }
  }

  private static class ThreadFactoryImpl implements ThreadFactory {

    @Override
    public Thread newThread(Runnable runnable) {
      Thread thread = new Thread(runnable);
      thread.setName("server-status-monitor");
      thread.setDaemon(true);
      return thread;
    }
  }

  public enum ServerStatus {
    ONLINE,
    UNRESPONSIVE;

    public boolean isOnline() {
      return this == ONLINE;
    }

    public boolean isUnresponsive() {
      return this == UNRESPONSIVE;
    }

    public static ServerStatus isUnresponsiveStateDefault(ResponseStatus status) {
      Series series = Series.valueOf(status);
      // For example a 404 maps to ONLINE, because only unreachable and 5xx series count as
      // unresponsive.
      if (Series.UNREACHABLE.equals(series) || Series.SERVER_ERROR.equals(series)) {
        return UNRESPONSIVE;
      }
      return ONLINE;
    }
  }
}
