/*
 * Turns Commons IO directory polling into Reactor event streams. One FileAlterationMonitor polls
 * every registered FileAlterationObserver at the configured interval. watchDirectory creates one
 * observer per directory and attaches it to the monitor at once, then returns a cached shared Flux
 * whose listener turns create, delete and change callbacks into DirectoryWatcherEvent values. The
 * volatile stopped flag is shared between stop() and every listener, so sinks complete only on a
 * real shutdown. Directories can be registered before or after start(), but events flow only while
 * the monitor runs.
 */
package com.zenraren.core.common.io;

import java.io.File;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Value;

import org.apache.commons.io.monitor.FileAlterationListenerAdaptor;
import org.apache.commons.io.monitor.FileAlterationMonitor;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

/**
 * @deprecated Use the class from {@link com.zenraren.core.common.reactor}
 */
@Deprecated
public class ReactiveDirectoryWatcher {

    private static final Logger      LOG                 = LogManager.getLogger(ReactiveDirectoryWatcher.class);
    /**
     * Owns the single polling thread; every observer added in createObserver is scanned by it at
     * the interval given to the constructor.
     */
    private final FileAlterationMonitor                         monitor;
    /**
     * One observer per watched directory; its key set is what start() logs and what new
     * registrations are checked against.
     */
    private final ConcurrentHashMap<Path, FileAlterationObserver>     availableObservers = new ConcurrentHashMap<>();
    /**
     * Caches the shared stream per directory, so repeated watchDirectory calls with an equal Path
     * return the same Flux instead of adding another listener.
     */
    private final ConcurrentHashMap<Path, Flux<DirectoryWatcherEvent>> availableStreams   = new ConcurrentHashMap<>();
    /**
     * Read by listener callbacks on the monitor thread, hence volatile; because it starts false,
     * onStop callbacks that fire before any stop() never complete a stream.
     */
    private volatile   boolean                                   stopped            = false;

    public ReactiveDirectoryWatcher(Duration pollingInterval) {
        // The monitor takes milliseconds, so a Duration of 5 seconds becomes 5000; any
        // sub-millisecond part is truncated.
        this.monitor = new FileAlterationMonitor(pollingInterval.toMillis());
    }

    /**
     * Starts watching directories
     */
    public void start() {
        LOG.debug("Start watching directories {}", Arrays.asList(availableObservers.keySet().toArray()));
        // The flag is cleared before the monitor starts, so it stays false even when starting
        // fails.
        stopped = false;
        try {
            // Commons IO runs the polling loop on its own thread; starting a monitor that is
            // already running throws, which surfaces here as DirectoryWatcherException.
            monitor.start();
        } catch (Exception e) {
            throw new DirectoryWatcherException("Error starting directory watcher", e);
        }
    }

    /**
     * Stops watching directories. Signals complete on observed stream
     */
    public void stop() {
        // Set before the listeners are notified, because each listener's onStop completes its sink
        // only when this flag is true.
        stopped = true;
        try {
            // Calls onStop directly on every listener of every observer, completing all watcher
            // streams without waiting for another scan.
            availableObservers.values().stream().forEach(o -> o.getListeners().forEach(l -> l.onStop(o)));
            // Waits up to 1000 ms for the polling thread to finish.
            monitor.stop(1000);
        } catch (Exception e) {
            throw new DirectoryWatcherException("Error stopping directory watcher", e);
        }
    }

    /**
     * @param path a directory to watch changes of
     * @return a hot stream of events for the directory.
     */
    public Flux<DirectoryWatcherEvent> watchDirectory(Path path) {
        LOG.debug("Register watching directory {}", path);
        // computeIfAbsent makes registration atomic per path; if watchDirectoryInternal throws,
        // nothing is cached and the exception reaches the caller.
        return availableStreams.computeIfAbsent(path, this::watchDirectoryInternal);
    }

    private Flux<DirectoryWatcherEvent> watchDirectoryInternal(Path directoryToWatch) {
        // Rejects the directory when PathUtils.isChildPath holds between any already observed
        // directory and it, naming that directory as the parent; a repeated path never reaches
        // this check because availableStreams already holds its stream.
        availableObservers.keySet().stream()
                          .filter(k -> PathUtils.isChildPath(k, directoryToWatch))
                          .findAny()
                          .ifPresent(p -> {
                              throw new IllegalArgumentException(String.format("Invalid path to watch [%s] There is already a watcher registered for parent [%s]", directoryToWatch, p));
                          });

        // The argument to Mono.just is evaluated right away, so the observer is created,
        // initialized and added to the monitor at registration, not at first subscription.
        Flux<DirectoryWatcherEvent> watcherStream = Mono.just(
                // compute observer returns a single existing observer or registers a new one
                availableObservers.computeIfAbsent(directoryToWatch, this::createObserver))
                                                        // from observer to event stream
                                                        .flatMapMany(o -> Flux.create(sink -> o.addListener(
                                                                new FileAlterationListenerAdaptor() {
                                                                    @Override
                                                                    public void onStop(FileAlterationObserver observer) {
                                                                        // FileAlterationObserver calls onStop at the end of
                                                                        // every scan, so without this check the stream would
                                                                        // complete after the first poll.
                                                                        if (stopped) {
                                                                            LOG.debug("Stop watching {}", observer.getDirectory());
                                                                            sink.complete();
                                                                        }
                                                                    }

                                                                    // Called at the start of every scan; there is
                                                                    // nothing to emit.
                                                                    @Override
                                                                    public void onStart(FileAlterationObserver observer) {

                                                                    }

                                                                    @Override
                                                                    public void onFileDelete(File file) {
                                                                        LOG.trace("onFileDelete {}", file);
                                                                        // Runs on the monitor thread during a scan: a file
                                                                        // present in the previous scan but missing now
                                                                        // arrives here and is emitted as DELETED.
                                                                        sink.next(
                                                                                DirectoryWatcherEvent.of(DirectoryWatcherEvent.Type.DELETED,
                                                                                                         file.toPath())
                                                                             );
                                                                    }

                                                                    @Override
                                                                    public void onFileCreate(File file) {
                                                                        LOG.trace("onFileCreate {}", file);
                                                                        sink.next(
                                                                                DirectoryWatcherEvent.of(DirectoryWatcherEvent.Type.CREATED,
                                                                                                         file.toPath())
                                                                             );
                                                                    }

                                                                    @Override
                                                                    public void onFileChange(File file) {
                                                                        LOG.trace("onFileChange {}", file);
                                                                        sink.next(
                                                                                DirectoryWatcherEvent.of(DirectoryWatcherEvent.Type.MODIFIED,
                                                                                                         file.toPath())
                                                                             );
                                                                    }
                                                                }
                                                                )));
        // share() multicasts one upstream to all subscribers: the listener is added when the first
        // subscriber arrives, and later subscribers receive only events from that point on.
        return watcherStream.share();
    }

    private FileAlterationObserver createObserver(Path path) {
        FileAlterationObserver observer = new FileAlterationObserver(path.toFile());
        try {
            // initialize records the directory's current contents as the baseline, so files
            // already present are not reported as created on the first scan.
            observer.initialize();
        } catch (Exception e) {
            throw new DirectoryWatcherException("Error initialising directory observer", e);
        }
        // From here on the directory is scanned by the monitor, whether or not anyone subscribes.
        monitor.addObserver(observer);
        return observer;
    }

    public static class DirectoryWatcherException extends RuntimeException {
        private static final long serialVersionUID = 1L;

        public DirectoryWatcherException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    /**
     * Lombok generates getters, equals, hashCode, toString and a static of(type, path) factory for
     * this immutable event.
     */
    @Value(staticConstructor = "of")
    public static class DirectoryWatcherEvent {
        private final Type type;
        private final Path path;

        public enum Type {
            CREATED,
            DELETED,
            MODIFIED
        }

        /**
         * Evaluated against the file system on each call rather than stored with the event.
         */
        public boolean isDirectory() {
            return PathUtils.isDirectory(path);
        }
    }

}
