package com.zenraren.core.common.reactor;

import com.zenraren.core.common.io.PathUtils;

import java.io.File;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.Value;

import org.apache.commons.io.monitor.FileAlterationListenerAdaptor;
import org.apache.commons.io.monitor.FileAlterationMonitor;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import reactor.core.publisher.Flux;
import reactor.core.publisher.FluxSink;
import reactor.core.publisher.Mono;

/**
 * The implementation of a dynamic directory watcher.
 * 
 * This class serves as a helper class for registering monitoring for changes on a
 * directory.
 * The Flux returned by {@link #watchDirectory(Path)} will emit {@link DirectoryWatcherEvent}'s
 * on every new detected file that was found, deleted or modified.
 *
 * Moreover, this class here will ensure that there will be just one registration for each
 * directory that is watched. Even if there are multiple Flux's for the same Path, only a single
 * {@link FileAlterationObserver} will be created and registered.
 */
public class ReactiveDirectoryWatcher {

  private final static Logger LOG = LogManager.getLogger(ReactiveDirectoryWatcher.class);

  final FileAlterationMonitor monitor;
  private final ConcurrentHashMap<Path, FileAlterationObserver> availableObservers = new ConcurrentHashMap<>();
  private final ConcurrentHashMap<Path, Flux<DirectoryWatcherEvent>> availableStreams = new ConcurrentHashMap<>();

  /**
   * Starts as true so the first start() actually starts the monitor; volatile because the shutdown
   * hook and listener threads read it.
   */
  private volatile boolean stopped = true;

  /**
   * Creates a new instance of a {@link ReactiveDirectoryWatcher}. 
   * 
   * @param pollingInterval The interval which the watcher will use to scan for file changes.
   */
  public ReactiveDirectoryWatcher(Duration pollingInterval) {
    this.monitor = new FileAlterationMonitor(pollingInterval.toMillis());
    this.monitor.setThreadFactory(new ThreadFactory() {

      final AtomicInteger cnt = new AtomicInteger(0);

      @Override
      public Thread newThread(Runnable r) {
        Thread t = new Thread(r);
        // Daemon threads keep the monitor from holding the JVM open.
        t.setDaemon(true);
        t.setName("directory-watcher-" + cnt.incrementAndGet());
        return t;
      }
    });
    // The shutdown hook stops the monitor and completes the open Fluxes on JVM exit.
    Runtime.getRuntime().addShutdownHook(new Thread(this::stop));
  }

  /**
   * Starts the watching of  directories.
   * 
   * @return {@code true} if the watcher was started. <br/>{@code false} if the watcher was
   *         already started.
   */
  public boolean start() {
    if (stopped) {
      try {
        LOG.debug("Start watching directories {}", Arrays.asList(availableObservers.keySet().toArray()));
        monitor.start();
      } catch (Exception e) {
        throw new DirectoryWatcherException("Error starting directory watcher", e);
      }
      // Set only after a successful start, so a failed start can be retried.
      stopped = false;
      return true;
    }
    return false;
  }

  /**
   * Stops the watching of directories.
   */
  public void stop() {
    if (!stopped) {
      try {
        // Waits up to 1000 ms for the polling thread.
        monitor.stop(1000);
        // Must be set before onStop is called on the listeners, since they complete their sink
        // only when stopped is true.
        stopped = true;
        availableObservers.values()
                          .stream()
                          .forEach(o -> {
                            o.getListeners()
                             .forEach(l -> l.onStop(o));
                          });
        LOG.info("Directory Watcher has been stopped.");
      } catch (IllegalStateException e) {
        // A stop that races with one already done, e.g. from the shutdown hook, is treated as a
        // no-op.
        if (e.getMessage().contains("Monitor is not running")) {
          LOG.info("Directory Watcher has been stopped already.");
        } else {
          throw e;
        }
      } catch (Exception e) {
        throw new DirectoryWatcherException("Error stopping directory watcher", e);
      }
    }
  }

  /**
   * Starts watching of files in a given directory.
   * 
   * @param path The path to watch for file changes.
   * 
   * @return A {@link Flux} of {@link DirectoryWatcherEvent} events every time a new file
   *         was created, modified, changed, or deleted.
   */
  public Flux<DirectoryWatcherEvent> watchDirectory(final Path path) {
    LOG.debug("Register watching directory {}", path);
    // computeIfAbsent returns the same shared Flux for the same path, so repeated calls never
    // register a second observer.
    return availableStreams.computeIfAbsent(path, this::watchDirectoryInternal);
  }

  private Flux<DirectoryWatcherEvent> watchDirectoryInternal(final Path directoryToWatch) {
    // Check if there is already an registered watcher for the parent directory:
    availableObservers.keySet().stream()
                      .filter(k -> PathUtils.isChildPath(k, directoryToWatch))
                      .findAny()
                      .ifPresent(p -> {
                        throw new IllegalArgumentException(String.format("Invalid path to watch [%s] " 
                            + "There is already a watcher registered for parent [%s]",
                                                          directoryToWatch, p));
                      });
    Flux<DirectoryWatcherEvent> watcherStream = Mono
        .just(availableObservers.computeIfAbsent(directoryToWatch, this::createObserver))
        .flatMapMany(o -> Flux.create(sink -> {
          MyFileAlterationListenerAdaptor listener = new MyFileAlterationListenerAdaptor(sink);
          o.addListener(listener);
          // Runs on every resubscription after share() has dropped to zero subscribers; the
          // listener and the observer registration are removed again when the sink is disposed.
          monitor.addObserver(o);
          sink.onDispose(() -> {
            o.removeListener(listener);
            monitor.removeObserver(o);
          });
        }));

    // Calling <code>.share()</code> here will prevent that we create multiple FileAlterationListener's
    // for a directory. This way a user can call <code>watchDirectory</code> multiple times and will
    // be subscribed to the very same Flux.
    return watcherStream
        .share();
  }

  /**
   * Package-private and not final, so subclasses in the package can supply their own observer.
   */
  FileAlterationObserver createObserver(final Path path) {
    FileAlterationObserver observer = new FileAlterationObserver(path.toFile());
    try {
      observer.initialize();
    } catch (Exception e) {
      throw new DirectoryWatcherException("Error initialising directory observer", e);
    }
    return observer;
  }

  /**
   * General RuntimeException for Exceptions thrown in the {@link ReactiveDirectoryWatcher}.
   */
  public static class DirectoryWatcherException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public DirectoryWatcherException(String message, Throwable cause) {
      super(message, cause);
    }

  }

  @EqualsAndHashCode
  @ToString
  @Value(staticConstructor = "of")
  public static class DirectoryWatcherEvent {

    public enum Type {
      CREATED,
      DELETED,
      MODIFIED
    }

    final Type type;
    final Path path;

    public boolean isDirectory() {
      // Checks the file system at call time, so a DELETED event for a directory reports false.
      return PathUtils.isDirectory(path);
    }

  }

  private class MyFileAlterationListenerAdaptor extends FileAlterationListenerAdaptor {

    private final FluxSink<DirectoryWatcherEvent> sink;

    public MyFileAlterationListenerAdaptor(FluxSink<DirectoryWatcherEvent> sink) {
      this.sink = sink;
    }

    @Override
    public void onStop(FileAlterationObserver observer) {
      // The monitor calls onStop after every polling pass; the sink is completed only on a real
      // stop.
      if (stopped) {
        // Complete the flux as we are stopping.
        LOG.debug("Stop watching {}", observer.getDirectory());
        sink.complete();
      }
    }

    @Override
    public void onStart(FileAlterationObserver observer) {
      // do nothing
    }

    @Override
    public void onFileDelete(File file) {
      LOG.trace("onFileDelete {}", file);
      sink.next(DirectoryWatcherEvent.of(DirectoryWatcherEvent.Type.DELETED, file.toPath()));
    }

    @Override
    public void onFileCreate(File file) {
      LOG.trace("onFileCreate {}", file);
      sink.next(DirectoryWatcherEvent.of(DirectoryWatcherEvent.Type.CREATED, file.toPath()));
    }

    @Override
    public void onFileChange(File file) {
      LOG.trace("onFileChange {}", file);
      sink.next(DirectoryWatcherEvent.of(DirectoryWatcherEvent.Type.MODIFIED, file.toPath()));
    }

  }

}
