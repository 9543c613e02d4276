/*
 * Polls directories for file changes and republishes them as reactive event streams. One polling
 * monitor is shared: watchDirectory creates and registers an observer for each path and caches a
 * shared Flux whose subscription adds a listener turning file create, delete and change callbacks
 * into events. Calls to start begin polling, and stop marks the watcher stopped, then invokes
 * every listener's onStop so each sink completes before the monitor halts. A directory equal to or
 * nested inside one already observed is rejected.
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
import reactor.core.publisher.FluxSink;
import reactor.core.publisher.Mono;

/**
 * Directory watcher with reactive paradigm based on
 * <a href="https://projects.spring.io/spring-framework/">Spring Projectreactor</a>.
 * Uses the api of the apache {@link FileAlterationObserver} it wraps a {@link FluxSink} to emit
 * {@link DirectoryWatcherEvent}. The start and stop of the directory observer is represented by the
 * {@link #start()} and {@link #stop()} method.
 * <pre>
 * {@code
 * Flux<DirectoryWatchEvent> watchedDirectory = ReactiveFileWatchService.watchDirectory(Path.of("myDir"));
 *
 * ReactiveDirectoryWatcher.start();
 * watchedDirectory.subscribe(
 *  System.out::println
 * )
 * }
 * </pre>
 * For graceful stop is it important to subscribe to the flux otherwise the complete event will not be
 * invoked.
 */
@Deprecated
public class ReactiveDirectoryWatcher {

    private static final Logger LOG = LogManager.getLogger(ReactiveDirectoryWatcher.class);

    private final FileAlterationMonitor monitor;

    /**
     * Both maps are keyed by the watched directory, so one path has at most one observer and one
     * cached stream.
     */
    private final ConcurrentHashMap<Path, FileAlterationObserver> availableObservers = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<Path, Flux<DirectoryWatcherEvent>> availableStreams = new ConcurrentHashMap<>();

    /**
     * Volatile because stop() sets it on the caller's thread while the listeners read it on the
     * monitor's polling thread.
     */
    private volatile boolean stopped = false;

    public ReactiveDirectoryWatcher(Duration pollingInterval) {
        // The Duration becomes the polling period in milliseconds; for example, two seconds gives
        // a check every 2000 ms.
        this.monitor = new FileAlterationMonitor(pollingInterval.toMillis());
    }

    public void start() {
        LOG.debug("Start watching directories {}", Arrays.asList(availableObservers.keySet().toArray()));
        // Reset before starting so a restarted watcher does not complete its sinks on the next
        // onStop.
        this.stopped = false;
        try {
            this.monitor.start();
        }
        catch (Exception e) {
            throw new DirectoryWatcherException("Error starting directory watcher", e);
        }
    }

    public void stop() {
        this.stopped = true;
        try {
            // The flag is set first so that these onStop calls reach the listeners with stopped
            // already true and complete their sinks.
            availableObservers.values().stream()
                .forEach(o -> o.getListeners().forEach(l -> l.onStop(o)));

            // Waits up to 1000 ms for the polling thread to end.
            this.monitor.stop(1000L);
        }
        catch (Exception e) {
            throw new DirectoryWatcherException("Error stopping directory watcher", e);
        }
    }

    public Flux<DirectoryWatcherEvent> watchDirectory(Path path) {
        LOG.debug("Register watching directory {}", path);
        // A repeated call for the same path returns the cached stream instead of registering a
        // second observer.
        return availableStreams.computeIfAbsent(path, this::watchDirectoryInternal);
    }

    private Flux<DirectoryWatcherEvent> watchDirectoryInternal(Path directoryToWatch) {
        // isChildPath also returns true for equal paths, so any registered directory that is the
        // new path or an ancestor of it triggers the rejection.
        availableObservers.keySet().stream()
            .filter(k -> PathUtils.isChildPath(k, directoryToWatch))
            .findAny()
            .ifPresent((p) -> {
                throw new IllegalArgumentException(
                    String.format("Invalid path to watch [%s] There is already a watcher registered for parent [%s]",
                        directoryToWatch,
                        p));
            });

        // Mono.just evaluates its argument at once, so the observer is created and added to the
        // monitor during registration. The listener is only attached when the Flux.create body
        // runs on subscription.
        Flux<DirectoryWatcherEvent> watcherStream = Mono.just(
            availableObservers.computeIfAbsent(directoryToWatch, this::createObserver))
            .flatMapMany(o -> Flux.create(
                sink -> {
                    o.addListener(new FileAlterationListenerAdaptor() {

                        @Override
                        public void onStart(FileAlterationObserver observer) {
                        }

                        @Override
                        public void onStop(FileAlterationObserver observer) {
                            // The observer also calls onStop at the end of every polling pass, so
                            // without this flag the stream would complete after the first check.
                            if (stopped) {
                                LOG.debug("Stop watching {}", observer.getDirectory());
                                sink.complete();
                            }
                        }

                        @Override
                        public void onFileDelete(File file) {
                            LOG.trace("onFileDelete {}", file);
                            sink.next(DirectoryWatcherEvent.of(DirectoryWatcherEvent.Type.DELETED,
                                file.toPath()));
                        }

                        @Override
                        public void onFileCreate(File file) {
                            LOG.trace("onFileCreate {}", file);
                            sink.next(DirectoryWatcherEvent.of(DirectoryWatcherEvent.Type.CREATED,
                                file.toPath()));
                        }

                        @Override
                        public void onFileChange(File file) {
                            LOG.trace("onFileChange {}", file);
                            sink.next(DirectoryWatcherEvent.of(DirectoryWatcherEvent.Type.MODIFIED,
                                file.toPath()));
                        }
                    });

                }));

        // share() lets many subscribers use one upstream subscription, so one listener serves all
        // current subscribers.
        return watcherStream.share();
    }

    private FileAlterationObserver createObserver(Path path) {
        FileAlterationObserver fileAlterationObserver = new FileAlterationObserver(path.toFile());
        try {
            // Records the directory's current contents, so files already present are not reported
            // as created on the first poll.
            fileAlterationObserver.initialize();
        }
        catch (Exception e) {
            throw new DirectoryWatcherException("Error initialising directory observer", e);
        }
        this.monitor.addObserver(fileAlterationObserver);
        return fileAlterationObserver;
    }

    @Value(staticConstructor = "of")
    public static class DirectoryWatcherEvent {
        Type type;
        Path path;

        public boolean isDirectory() {
            // Checks the disk at call time, so for a DELETED event the path no longer exists and
            // this usually returns false.
            return PathUtils.isDirectory(path);
        }

        public enum Type {
            CREATED, DELETED, MODIFIED
        }
    }

    public static class DirectoryWatcherException extends RuntimeException {

        private static final long serialVersionUID = 1L;

        public DirectoryWatcherException(String message, Throwable cause) {
            super(message, cause);
        }
    }

}
