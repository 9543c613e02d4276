package com.zenraren.core.common.reactor;

import com.zenraren.core.common.util.Stoppable;

import java.time.Duration;
import java.util.Optional;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.util.Supplier;

import reactor.core.Disposable;
import reactor.core.Exceptions;
import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;
import reactor.core.scheduler.Scheduler;
import reactor.core.scheduler.Schedulers;

/**
 * Holds the last value produced by contentSupplier and refreshes it on a dedicated single-thread
 * scheduler, either periodically, on trigger events, or both. Readers never wait for a refresh.
 */
public class RefreshingCache<T> implements IReactiveCache<T>, Stoppable {
    private static final Logger LOG = LogManager.getLogger(RefreshingCache.class.getName());

    private final Mono<T> contentSupplier;
    private final Disposable subscription;
    private final Scheduler cacheRefreshThread;

    // cached value, need to use holder because null is a valid value
    private AtomicReference<Optional<T>> cachedValue = new AtomicReference<>();

    /**
     * Creates a cache that refreshes every interval or when a trigger arrives.
     *
     * @param duration        duration between two refreshes. A negative or zero duration will disable periodical refreshing
     * @param contentSupplier supplier of data that will be cached, will be executed from different thread (no blocking allowed)
     * @param refreshTriggers Optional triggers that will cause a refresh of the data
     * @param initialValue    value the cache holds until the first refresh completes, may be null
     */
    RefreshingCache(Duration duration, Mono<T> contentSupplier, Flux<? extends Object> refreshTriggers, T initialValue) {
        // Set before the first refresh starts, so get() returns the initial value (or empty) until
        // the supplier completes.
        cachedValue.set(Optional.ofNullable(initialValue));
        this.cacheRefreshThread = Schedulers.newSingle(this.getClass().getSimpleName());

        this.contentSupplier = contentSupplier;
        // Starts an asynchronous first load straight away instead of waiting for the first
        // interval tick or trigger.
        this.initialPopulateCache();

        Flux<? extends Object> refreshInterval = Flux.empty();
        // Zero or negative durations leave refreshInterval as an empty Flux, so only triggers
        // cause refreshes.
        if (!duration.isZero() && !duration.isNegative()) {
            // The first tick comes one full duration after construction, because the initial load
            // is already covered by initialPopulateCache.
            refreshInterval = Flux.interval(duration, duration, cacheRefreshThread);
        }
        if (refreshTriggers != null) {
            // ofType(Object.class) widens the wildcard type so the interval stream and the trigger
            // stream can be merged. A trigger value is used only as a signal.
            refreshInterval = refreshInterval.ofType(Object.class).mergeWith(refreshTriggers);
        }
        // Every tick or trigger subscribes to the supplier again. Each refresh is independent and
        // nothing waits on it.
        subscription = refreshInterval.subscribe(e -> asyncRefreshThread(x -> {
        })); // fire and forget
    }

    public static <T> RefreshingCache<T> interval(Duration duration, Mono<T> contentSupplier) {
        return new RefreshingCache<>(duration, contentSupplier, null, null);
    }

    public static <T> RefreshingCache<T> intervalWithIntialValue(Duration duration, Mono<T> contentSupplier, T initialValue) {
        return new RefreshingCache<>(duration, contentSupplier, null, initialValue);
    }

    public static <T> RefreshingCache<T> intervalAndTrigger(Duration duration, Mono<T> contentSupplier, Flux<? extends Object> refreshTriggers) {
        return new RefreshingCache<>(duration, contentSupplier, refreshTriggers, null);
    }

    public static <T> RefreshingCache<T> intervalAndTriggerWithInitialValue(Duration duration, Mono<T> contentSupplier, Flux<? extends Object> refreshTriggers, T initialValue) {
        return new RefreshingCache<>(duration, contentSupplier, refreshTriggers, initialValue);
    }

    public static <T> RefreshingCache<T> trigger(Mono<T> contentSupplier, Flux<? extends Object> refreshTriggers) {
        return new RefreshingCache<>(Duration.ZERO, contentSupplier, refreshTriggers, null);
    }

    public static <T> RefreshingCache<T> triggerWithInitialValue(Mono<T> contentSupplier, Flux<? extends Object> refreshTriggers, T initialValue) {
        return new RefreshingCache<>(Duration.ZERO, contentSupplier, refreshTriggers, initialValue);
    }

    void initialPopulateCache() {
        asyncRefreshThread(x -> {
        });
    }

    @Override
    public Mono<Optional<T>> get() {
        // Wraps a snapshot of the current holder. Subscribers that resolve the Mono later still
        // see the value from the time get() was called.
        return Mono.just(cachedValue.get());
    }

    @Override
    public void reset() {
        set(null);
    }

    @Override
    public void set(T object) {
        cachedValue.set(Optional.ofNullable(object));
    }

    @Override
    public Mono<Optional<T>> refreshBlocking() {
        // One count is enough because the consumer is called once the refresh finishes, whether it
        // succeeds, is empty or fails.
        CountDownLatch latch = new CountDownLatch(1);
        asyncRefreshThread(value -> latch.countDown());

        boolean await = false;
        try {
            // Waits at most 30 seconds. A timeout or an interrupt yields an empty Optional, even
            // if the cache already holds a value.
            await = latch.await(30, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so that callers further up can still see the
            // interruption.
            Thread.currentThread().interrupt();
        }

        return await ? get() : Mono.just(Optional.empty());
    }

    private void asyncRefreshThread(Consumer<Optional<T>> newValueConsumer) {
        // subscribeOn moves the supplier onto the cache's own thread, which is why the supplier
        // must not block.
        refreshNow(contentSupplier.subscribeOn(cacheRefreshThread), newValueConsumer);
    }

    /**
     * Subscribes to the producer, stores its result in the cache and notifies the consumer; an empty result clears the cache
     *
     * @param mono             the producer of new data
     * @param newValueConsumer consumer that is notified with the new data
     */
    private void refreshNow(Mono<T> mono, Consumer<Optional<T>> newValueConsumer) {
        // An empty supplier is turned into the Empty marker error so that it reaches the error
        // handler, where it clears the cache.
        mono.switchIfEmpty(Mono.error(Empty.INSTANCE))
                .subscribe(o -> {
                    // The Supplier cast defers rendering of the value until debug logging is
                    // actually enabled.
                    LOG.debug("Refreshing cache with object [{}]", (Supplier<?>) () -> o);
                    set(o);
                    newValueConsumer.accept(Optional.of(o));
                }, error -> {
                    if (error == Empty.INSTANCE) {
                        set(null);
                        newValueConsumer.accept(Optional.empty());
                    }

                    logError(error);
                    // notify with the currently cached value on any error
                    newValueConsumer.accept(cachedValue.get());
                });
    }

    /**
     * A shared singleton marker, compared by identity in refreshNow.
     */
    private static class Empty extends RuntimeException {
        private static final Empty INSTANCE = new Empty();
    }

    private void logError(Throwable error) {
        // Errors are logged only at debug level, and the cache keeps its previous value.
        LOG.debug("Error while refreshing cache: {}", Exceptions.unwrap(error).getMessage());
        LOG.debug("Stack: ", error);
    }

    @Override
    public void dispose() {
        // The null checks allow dispose() to be called when construction failed partway.
        if (subscription != null) {
            subscription.dispose();
        }
        if (cacheRefreshThread != null) {
            cacheRefreshThread.dispose();
        }
    }

    @Override
    public void stop() {
        dispose();
    }
}
