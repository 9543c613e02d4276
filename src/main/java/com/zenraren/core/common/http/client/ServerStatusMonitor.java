package com.zenraren.core.common.http.client;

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
   * The global instance treats only unreachable and server-error responses as unresponsive; every
   * other status, including 4xx, counts as online.
   */
  private static final ServerStatusMonitor INSTANCE =
    new ServerStatusMonitor(ServerStatus::isUnresponsiveStateDefault);

  /**
   * Returns the global instance of the {@link ServerStatusMonitor}.
   *
   * @return a instance of the {@link ServerStatusMonitor}, which is a global singleton
   */
  public static ServerStatusMonitor global() {
    return INSTANCE;
  }

  /**
   * A single worker thread runs every poll, so one slow request delays the polls of all other
   * urls.
   */
  private final ScheduledThreadPoolExecutor executor;

  /**
   * Keyed by url, so one url has at most one poller even when several callers subscribe. All
   * access runs under this monitor's lock.
   */
  private final Map<String, ServerStatusMonitor.UrlMonitor> monitors = new HashMap<>();
  private final Function<ResponseStatus, ServerStatus> serverStatusMapper;

  /**
   * Describes the online-/offline status of a http server, seen from the monitoring perspective
   */
  public enum ServerStatus {
    /**
     * Means that a http server responded to a request with a valid response. Any http status code is considered valid
     * except {@link ResponseStatus.Series#UNREACHABLE} and {@link ResponseStatus.Series#SERVER_ERROR}.
     */
    ONLINE,

    /**
     * Means that a http server responsed with an invalid response or not at all
     */
    UNRESPONSIVE;

    /**
     * Checks if this enum instance represents {@link ServerStatus#ONLINE}
     *
     * @return true if this instance's state is {@link ServerStatus#ONLINE} otherwise false
     */
    public boolean isOnline() {
      return (this == ONLINE);
    }

    /**
     * Checks if this enum instance represents {@link ServerStatus#UNRESPONSIVE}
     *
     * @return true if this instance's state is {@link ServerStatus#UNRESPONSIVE} otherwise false
     */
    public boolean isUnresponsive() {
      return (this == UNRESPONSIVE);
    }

    public static ServerStatus isUnresponsiveStateDefault(ResponseStatus status) {
      ResponseStatus.Series          series         = ResponseStatus.Series.valueOf(status);
      if (ResponseStatus.Series.UNREACHABLE.equals(series) || ResponseStatus.Series.SERVER_ERROR.equals(series)) {
        return ServerStatus.UNRESPONSIVE;
      } else {
        return ServerStatus.ONLINE;
      }
    }
  }

  /**
   * Creates a Scheduler to poll for Url results
   */
  public ServerStatusMonitor(Function<ResponseStatus, ServerStatus> serverStatusMapper) {
    this.executor = setupScheduledThreadPoolExecutor();
    this.serverStatusMapper = serverStatusMapper;
  }

  private ScheduledThreadPoolExecutor setupScheduledThreadPoolExecutor() {
    final ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1);

    // remove cancelled tasks from the work queue immediately
    scheduledThreadPoolExecutor.setRemoveOnCancelPolicy(true);

    // Do not execute tasks after shutdown
    scheduledThreadPoolExecutor.setExecuteExistingDelayedTasksAfterShutdownPolicy(false);

    // Create thread Factory
    scheduledThreadPoolExecutor.setThreadFactory(new ThreadFactoryImpl());
    return scheduledThreadPoolExecutor;
  }

  /**
   * Starts the monitoring of the given url with the specified calling function if it's status changes
   *
   * @param url the full qualified url where the healthy status should be monitored
   * @param onStatusChange the argument ServerStatus indicates if the server is ONLINE, that means it is available or
   *   UNRESPONSIVE, that means that the response status is {@link ResponseStatus.Series#SERVER_ERROR} or
   *   {@link ResponseStatus.Series#UNREACHABLE}. The ResponseStatus is the status of the last poll
   * @return a calback instance that can be used to stop the monitoring
   */
  public synchronized ServerStatusMonitorRegistration doMonitorEndpoint(
    final String url,
    final Duration pollingInterval,
    final BiConsumer<ServerStatus, ResponseStatus> onStatusChange) {
    return this.doMonitorEndpoint(
      HttpClientFactory.defaultClient(ClientAuthenticators.none()),
      url,
      pollingInterval,
      onStatusChange);
  }

  /**
   * When the url is already monitored, the requested interval and web client are ignored. The
   * registration reports the interval actually in use through its effective polling interval.
   */
  public synchronized ServerStatusMonitorRegistration doMonitorEndpoint(
    final IWebClient webClient,
    final String url,
    final Duration requestedPollingInterval,
    final BiConsumer<ServerStatus, ResponseStatus> onStatusChangeCallback
  ) {
    UrlMonitor monitor = monitors.get(url);
    if (monitor == null) {
      monitor = new UrlMonitor(url, requestedPollingInterval, executor, webClient, this.serverStatusMapper);
      monitors.put(url, monitor);
    } else {
      log.debug("A monitor for url '{}' is already registered. It will be reused with an interval of '{}' milliseconds",
        url, monitor.interval);
    }
    final ServerStatusMonitorRegistration callback = new ServerStatusMonitorRegistration(
      url,
      onStatusChangeCallback,
      this::stopMonitoringEndpoint,
      monitor.interval);
    // The callback may fire right here, on the caller's thread, if the url has already been polled
    // once.
    monitor.addCallback(callback);
    return callback;
  }

  /*package*/ Map<String, ServerStatusMonitor.UrlMonitor> getMonitors() {
    return Collections.unmodifiableMap(monitors);
  }

  /**
   * Stops the monitoring for the given monitor instance
   *
   * @param callback is the monitor instance which needs to be removed
   */
  public synchronized void stopMonitoringEndpoint(ServerStatusMonitorRegistration callback) {
    // filter out the monitors back urls which does have no callback present
    final List<String> urls = this.monitors.entrySet()
      .stream()
      .filter(entry -> entry.getValue().removeMonitor(callback))
      .filter(this::filterByEmptyMonitorsAndStopScheduler)
      .map(Map.Entry::getKey)
      .collect(Collectors.toList());

    // Removal happens after the stream has finished, because removing entries while streaming over
    // the map would fail with a concurrent modification error.
    urls.stream().forEach(key -> this.monitors.remove(key));
  }

  /**
   * Cancels the poller as soon as its last callback is gone, so a url without subscribers is no
   * longer requested.
   */
  private boolean filterByEmptyMonitorsAndStopScheduler(Map.Entry<String, UrlMonitor> entry) {
    final boolean isEmpty = entry.getValue().getCallbacks().isEmpty();
    if (isEmpty) {
      entry.getValue().stop();
    }
    return isEmpty;
  }

  /**
   * Callbacks are changed under the outer lock, but the poll thread reads them without that lock,
   * so they are kept in a copy-on-write list.
   */
  static class UrlMonitor {
    private final String                                                url;
    private final Collection<ServerStatusMonitorRegistration>           callbacks;
    private final IWebClient                                            webClient;
    private final ScheduledFuture<?>                                    scheduled;
    private final Function<ResponseStatus, ServerStatus>                serverStatusMapper;
    private final Duration                                              interval;
    private ResponseStatus lastResponseStatus;
    private ServerStatus lastStatus;

    UrlMonitor(
      final String url,
      final Duration interval,
      final ScheduledThreadPoolExecutor executor,
      final IWebClient webClient,
      final Function<ResponseStatus, ServerStatus> serverStatusMapper) {
      this.url = url;
      this.interval = interval;
      this.serverStatusMapper = serverStatusMapper;
      this.callbacks        = new CopyOnWriteArrayList<>();
      this.webClient        = webClient;
      // An initial delay of zero polls right away. A zero or negative interval makes
      // scheduleAtFixedRate throw, so no monitor is created.
      this.scheduled = executor.scheduleAtFixedRate(
        this::pollServerUrl,
        0,
        interval.toMillis(),
        TimeUnit.MILLISECONDS);
    }

    void stop() {
      // Interrupts a poll that is in progress, and with the remove-on-cancel policy the task also
      // leaves the queue.
      this.scheduled.cancel(true);
    }

    Collection<ServerStatusMonitorRegistration> getCallbacks() {
      return Collections.unmodifiableCollection(callbacks);
    }

    void addCallback(final ServerStatusMonitorRegistration monitor) {
      callbacks.add(monitor);
      //immediately notify the subscriber about the current status
      if (this.lastStatus != null) {
        // A late subscriber gets the last known status at once instead of waiting for the next
        // change. Before the first poll nothing is sent.
        monitor.onStatusChange.accept(this.lastStatus, lastResponseStatus);
      }
    }

    boolean removeMonitor(ServerStatusMonitorRegistration monitor) {
      return callbacks.remove(monitor);
    }

    void pollServerUrl() {
      // A runtime exception is caught and logged, since a periodic task that throws is never run
      // again.
      try {
        Response<InputStream> response = webClient.getResource(url, Collections.emptyMap());
        // The payload is closed on every poll to release the connection; try-with-resources accepts
        // a null resource.
        try (final InputStream content = response.getPayload()) {
          // the payload may be null and is not needed,
          // it is only closed here
        } catch (IOException e) {
          log.trace("IOException while polling server url: ", e);
        }
        final ResponseStatus responseStatus = response.getStatus();
        final ServerStatus   currentServerStatus = serverStatusMapper.apply(responseStatus);
        log.debug("HTTP response status {} resulted in ServerStatus {} for url {}",
          responseStatus, currentServerStatus, this.url);

        // Callbacks fire on the first poll and afterwards only when the mapped status changes. A new
        // response code within the same status is not reported.
        if ((this.lastStatus == null) || (!this.lastStatus.equals(currentServerStatus))) {
          callbacks.forEach(
            c -> c.onStatusChange.accept(currentServerStatus, responseStatus));
        }
        this.lastResponseStatus = responseStatus;
        this.lastStatus = currentServerStatus;
      } catch (RuntimeException e) {
        log.warn("Polling server url {} failed", url, e);
      }
    }
  }

  private static class ThreadFactoryImpl implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
      final Thread thread = new Thread(runnable);
      thread.setName("server-status-monitor");
      // A daemon thread does not keep the JVM alive, so the global monitor needs no shutdown.
      thread.setDaemon(true);
      return thread;
    }
  }

  @Value
  @AllArgsConstructor(access = AccessLevel.PACKAGE)
  public static class ServerStatusMonitorRegistration implements Stoppable {
    /**
     * Value semantics make equals compare all fields, so two registrations with the same url,
     * callback, stopper and interval are equal, and remove takes out only the first match.
     */
    String url;

    @Getter(AccessLevel.PACKAGE)
    BiConsumer<ServerStatus, ResponseStatus> onStatusChange;

    @Getter(AccessLevel.NONE)
    Consumer<ServerStatusMonitorRegistration> stopper;

    @Getter
    Duration effectivePollingInterval;

    public void stop() {
      // Goes back to the owning monitor, which drops this registration and stops the poller if it
      // was the last one.
      this.stopper.accept(this);
    }
  }
}
