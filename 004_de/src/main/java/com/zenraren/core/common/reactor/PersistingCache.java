package com.zenraren.core.common.reactor;

import com.zenraren.core.common.io.PathUtils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.Duration;
import java.util.concurrent.CompletableFuture;

import lombok.extern.log4j.Log4j2;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

/**
 * A Cache object that refreshes its value by an interval and as needed by listening to refresh triggers. The cache is always populated.
 * Populate value can either be calculated by the cache refreshing or can be set manually by using {@link #set(Object)} <br>
 * The value is also persisted in the filesystem for restoring the value after a restart. The persisted data uses the json format.
 *
 * @param <T> the type of the object to cache. The type is also used as target type for the parsing of the persisted value during cache initialization.
 */
@Log4j2
public class PersistingCache<T> extends RefreshingCache<T> {

    /**
     * One mapper, shared by every cache instance, is used both to read the persisted JSON and to
     * write it.
     */
    static ObjectMapper objectMapper = new ObjectMapper();

    private Path path;

    /**
     * The value is already worked out by the factory methods; the call below relies on the no-op
     * override so nothing is loaded twice.
     */
    PersistingCache(Duration duration, Mono<T> contentSupplier, Flux<? extends Object> refreshTriggers, Path path, JavaType type, T initialValue) {
        super(duration, contentSupplier, refreshTriggers, initialValue);
        this.path = path;
        // initial populate cache gets done by super class
        super.initialPopulateCache();
    }

    /**
     * Create a Persisting cache.
     *
     * @param duration resolution time in which the cache is recalculated. Example 10 minutes
     * @param path     file system path to write serialized cache contents and to read restore contents from. File will be overwritten on update
     * @param type     type information used for reading serialized objects from file system
     */
    private static <T> PersistingCache<T> readIntialValueAndCreate(Duration duration, Mono<T> contentSupplier, Flux<? extends Object> refreshTriggers, Path path, JavaType type) {
        // The value is read before construction because the constructor passes it straight to the
        // super class.
        return new PersistingCache<>(duration, contentSupplier, refreshTriggers, path, type, readValue(type, path, contentSupplier));
    }

    /**
     * Create a persisting cache using a content provider and a refresh interval
     */
    public static <T> PersistingCache<T> interval(Duration duration, Mono<T> contentSupplier, Path path, JavaType type) {
        return readIntialValueAndCreate(duration, contentSupplier, Flux.empty(), path, type);
    }

    /**
     * Create a persisting cache using a content provider, a refresh interval and a refresh triggering stream
     */
    public static <T> PersistingCache<T> intervalAndTrigger(Duration duration, Mono<T> contentSupplier, Flux<? extends Object> refreshTrigger, Path path,
                                                            JavaType type) {
        return readIntialValueAndCreate(duration, contentSupplier, refreshTrigger, path, type);
    }

    /**
     * Returns the persisted value if the file exists and has content; otherwise it blocks on the
     * content supplier. A missing or empty file, bad JSON and IO errors all end in the supplier.
     */
    private static <T> T readValue(JavaType javaType, Path path, Mono<T> contentSupplier) {
        try {
            // we always read the whole cache
            byte[] allBytes = Files.readAllBytes(path);

            // A file of zero bytes counts as no value and is not parsed.
            if(allBytes.length > 0) {
                T readValue = objectMapper.readValue(allBytes, javaType);
                log.debug("Read cached value from file system: {}", readValue);
                return readValue;
            }

        } catch (NoSuchFileException e) {
            // no persisted value yet, fall back to the content supplier below
        } catch (JsonProcessingException e) {
            log.warn("Json processing error while reading cached value from filesystem. Message was: {}", e.getMessage());
            log.debug("Exception: ", e);
        } catch (IOException e) {

            log.warn("Failure reading value from file system", e);
        }

        log.info("Initial loading from content provider (may take a while)");
        // A supplier error becomes an empty Mono, so block() returns null and the cache starts
        // with a null value.
        Mono<T> errorFallback = contentSupplier.onErrorResume(e -> Mono.empty());
        // we have a problem and need to block the initialization
        return errorFallback.block();

    }

    /**
     * Empty on purpose: the value is set in the constructor from readValue, and the constructor
     * calls the super class method itself.
     */
    @Override
    void initialPopulateCache() {
    }

    @Override
    public void set(T object) {
        // The in-memory value changes at once; the file is written later on the common fork-join
        // pool, so it can lag behind a read.
        super.set(object);
        // persist asynchronously
        CompletableFuture.runAsync(() -> persist(object));
    }

    /**
     * synchronized makes concurrent writes for this cache run one at a time; the order in which
     * they run is not fixed.
     */
    private synchronized void persist(Object value) {

        // value might be null
        if (value == null && PathUtils.exists(path)) {
            try {
                Files.delete(path);
            } catch (IOException e) {
                log.warn("Error while deleting empty cache file for path [{}]", path, e);
            }
        } else if (value != null) {
            // get() waits until the parent directory exists before the file is opened.
            PathUtils.createDirectories(path.getParent()).get();

            // CREATE with TRUNCATE_EXISTING overwrites the whole file, so a longer old value
            // leaves no bytes behind.
            try (OutputStream os = Files.newOutputStream(path, StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING)) {

                log.debug("Writing cache with value [{}] to path [{}]", value, path);
                objectMapper.writeValue(os, value);

            } catch (IOException e) {
                log.warn("Failure writing value [{}] to path [{}]", value, path, e);

            }
        }
    }

}
