/*
 * Turns Commons IO directory polling into Reactor event streams whose observers live only as long
 * as their subscriptions. One FileAlterationMonitor, running on a daemon thread, scans the
 * observers attached to it. watchDirectory creates and initializes one observer per directory and
 * returns a cached, shared Flux. When that Flux gets its first subscriber, a listener is attached
 * to the observer and the observer to the monitor; both are detached when the sink completes or is
 * cancelled. start() and stop() toggle the volatile stopped flag, which listeners read so they
 * complete their streams on shutdown, and a JVM shutdown hook also calls stop().
 */
package com.zenraren.core.common.reactor;

import com.zenraren.core.common.io.PathUtils;

import java.io.File;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import lombok.Value;

import org.apache.commons.io.monitor.FileAlterationListenerAdaptor;
import org.apache.commons.io.monitor.FileAlterationMonitor;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import reactor.core.publisher.Flux;
import reactor.core.publisher.FluxSink;
import reactor.core.publisher.Mono;

public class ReactiveDirectoryWatcher {

    private static final Logger                                          LOG        = LogManager.getLogger(ReactiveDirectoryWatcher.class);
    final                FileAlterationMonitor                           monitor;
    private final        ConcurrentHashMap<Path, FileAlterationObserver> availableObservers   = new ConcurrentHashMap<>();
    private final        ConcurrentHashMap<Path, Flux<DirectoryWatcherEvent>> availableStreams = new ConcurrentHashMap<>();
    /**
     * Starts true, so the first start() does its work and a stop() before any start is a no-op;
     * listeners read it on the monitor thread.
     */
    private volatile     boolean                                         stopped             = true;

    /**
     * @param pollingInterval Interval with which the directories that are being watched are being scanned for changes
     */
    public ReactiveDirectoryWatcher(Duration pollingInterval) {
        this.monitor = new FileAlterationMonitor(pollingInterval.toMillis());
        // Daemon threads keep the polling thread from blocking JVM exit; names count up per
        // created thread, for example directory-watcher-1, then directory-watcher-2 after a
        // restart.
        this.monitor.setThreadFactory(new ThreadFactory() {
            final AtomicInteger cnt = new AtomicInteger(0);

            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r);
                t.setDaemon(true);
                t.setName("directory-watcher-" + cnt.incrementAndGet());
                return t;
            }
        });
        // Stops the monitor at JVM shutdown; an earlier explicit stop() has already set the flag,
        // which makes this call a no-op.
        Runtime.getRuntime().addShutdownHook(new Thread(this::stop));

    }

    /**
     * Starts watching directories
     *
     * @return true if the watcher was started, false if it was already running
     */
    public boolean start() {
        // Guards against a second monitor.start, which Commons IO rejects while the monitor is
        // running.
        if (stopped) {
            try {
                LOG.debug("Start watching directories {}", Arrays.asList(availableObservers.keySet().toArray()));
                monitor.start();
            } catch (Exception e) {
                throw new DirectoryWatcherException("Error starting directory watcher", e);
            }
            // Cleared only after the monitor started, so a failed start leaves the watcher marked
            // as stopped.
            stopped = false;
            return true;
        } else {
            return false;
        }

    }

    /**
     * Stops watching directories. Signals complete on observed stream
     */
    public void stop() {
        if (!stopped) {
            try {
                // Waits up to 1000 ms for the polling thread; the flag is set only after this
                // returns, so the listeners notified below see stopped as true.
                monitor.stop(1000);
                stopped = true;
                // Invoking onStop directly completes every open stream, and each completion runs
                // that sink's dispose hook, which detaches its listener and observer.
                availableObservers.values().stream().forEach(o -> o.getListeners().forEach(l -> l.onStop(o)));
                LOG.info("Directory Watcher has been stopped.");
            } catch (IllegalStateException e) {
                // Commons IO reports a monitor that is not running with this IllegalStateException
                // message; that case is logged, while any other IllegalStateException propagates
                // unchanged.
                if (!e.getMessage().contains("Monitor is not running")) {
                    throw e;
                }
                LOG.info("Directory Watcher has been stopped already.");
            } catch (Exception e) {
                throw new DirectoryWatcherException("Error stopping directory watcher", e);
            }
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
        // Rejects the directory when PathUtils.isChildPath holds between any observed directory
        // and it, naming that directory as the parent in the message.
        availableObservers.keySet()
                          .stream()
                          .filter(k -> PathUtils.isChildPath(k, directoryToWatch))
                          .findAny()
                          .ifPresent(p -> {
                              throw new IllegalArgumentException(String.format("Invalid path to watch [%s] " +
                                      "There is already a watcher registered for parent [%s]", directoryToWatch, p));
                          });

        // Mono.just evaluates its argument now, so the observer is created and initialized at
        // registration but joins the monitor only once the shared stream is subscribed.
        Flux<DirectoryWatcherEvent> watcherStream =
                Mono.just(// compute observer returns a single existing observer or registers a new one
                     availableObservers.computeIfAbsent(directoryToWatch, this::createObserver))
                    // from observer to event stream
                    .flatMapMany(o -> Flux.<DirectoryWatcherEvent>create(sink -> {
                        MyFileAlterationListenerAdaptor listener = new MyFileAlterationListenerAdaptor(sink);
                        o.addListener(listener);
                        // Attached for each connection of the underlying Flux.create, so a
                        // directory with no subscribers is not scanned.
                        monitor.addObserver(o);
                        // Runs on completion, error or cancellation; with share(), cancellation
                        // happens when the last subscriber leaves, and a later subscriber runs
                        // this create block again and reattaches both.
                        sink.onDispose(() -> {
                            o.removeListener(listener);
                            monitor.removeObserver(o);
                        });
                    }));
        // share() multicasts one upstream connection to all current subscribers of this
        // directory's stream.
        return watcherStream.share();
    }

    FileAlterationObserver createObserver(Path path) {
        FileAlterationObserver observer = new FileAlterationObserver(path.toFile());
        try {
            // initialize records the directory's current contents as the baseline, so files
            // already present are not reported as created on the first scan.
            observer.initialize();
        } catch (Exception e) {
            throw new DirectoryWatcherException("Error initialising directory observer", e);
        }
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

    /**
     * Bridges one sink to Commons IO callbacks; a new instance is made for each connection of a
     * directory's shared stream.
     */
    private class MyFileAlterationListenerAdaptor extends FileAlterationListenerAdaptor {

        private final FluxSink<DirectoryWatcherEvent> sink;

        public MyFileAlterationListenerAdaptor(FluxSink<DirectoryWatcherEvent> sink) {
            this.sink = sink;
        }

        @Override
        public void onStop(FileAlterationObserver observer) {
            // Commons IO calls onStop after every scan, so the sink completes only once stop() has
            // set the flag.
            if (stopped) {
                LOG.debug("Stop watching {}", observer.getDirectory());
                sink.complete();
            }
        }

        @Override
        public void onStart(FileAlterationObserver observer) {

        }

        @Override
        public void onFileDelete(File file) {
            LOG.trace("onFileDelete {}", file);
            // A file seen in the previous scan but absent now is emitted as DELETED; create and
            // change callbacks map the same way to CREATED and MODIFIED.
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
    }
}
