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
 * Ein Caching variant ({@link RefreshingCache}), das Objekte serialisiert und in 
 * einer Datei ablegt, um diese beim (Neu-)Start des Systems wieder zu laden, ohne
 * den contentSupplier anstoßen zu müssen.
 *
 * @param <T> Der Typ des Cache-Eintrages
 */
@Log4j2
public class PersistingCache<T> extends RefreshingCache<T>  {

  static ObjectMapper objectMapper = new ObjectMapper();

  // Pfad, unter dem json Daten eingelesen / geschrieben werden.
  private Path path;


  PersistingCache(Duration duration,
                  Mono<T> contentSupplier,
                  Flux<? extends Object> refreshTriggers,
                  Path path,
                  JavaType type,
                  T initialValue) {
    super(duration, contentSupplier,
        refreshTriggers,
         initialValue);
    this.path = path;
    // Calls the parent's version directly, bypassing the empty override below, so the cache is
    // filled once with the value read or loaded before construction.
    super.initialPopulateCache();
  }


  /**
   * The initial value is computed before the constructor runs, so a missing or unreadable file
   * blocks the caller on the content supplier.
   */
  private static <T> PersistingCache<T> readIntialValueAndCreate(Duration duration,
                                                          Mono<T> contentSupplier,
                                                          Flux<? extends Object> refreshTriggers,
                                                          Path path,
                                                          JavaType type) {
    return new PersistingCache<>(duration, contentSupplier,
        refreshTriggers,
        path, type, readValue(type, path, contentSupplier));
  }

  /**
   * Erzeugt einen Cache, der in regelmäßigen Takten aus dem gegebenen Content Supplier
   * befüllt wird.<br>
   * Bei Lesefehlern wird der Content Supplier jedoch direkt angestoßen!
   * 
   * <pre>
   * Falls beim Lesen der cache Datei Fehler auftreten oder keine Datei vorhanden ist,
   * wird der content supplier abgeschossen und auf die Antwort gewartet. Sobald
   * anschließend ein Wert gesetzt wird (entweder durch den Content-Supplier oder dadurch,
   * dass man manuell {@link RefreshingCache#set(Object)} aufruft), wird dieser Wert
   * in eine json-Darstellung serialisiert und in der angegebenen Datei abgespeichert.
   * 
   * Der Cache wird dann vom content supplier in den gegebenen takten aktualisiert,
   * unabhängig davon, ob Daten zurückgegeben wurden oder nicht.
   * </pre>
   * 
   * @param duration Der Abstand, in dem das Caching versucht wird.
   * @param contentSupplier gibt ein Mono zurück, das mit den Daten gefüllt werden soll. 
   * @param path Eine Datei, in der der Cache serialisiert und später wieder eingelesen werden soll.
   * @param type Der Datentyp des Caches. Die Json-Repräsentation wird als deserialisierung in 
   *        eine Instanz dieses Typs empfunden.
   * @param <T> Typ des Inhalts, der im Cache gehalten werden soll.
   * @return Referenz auf den angelegten Caching-Mechanismus.
   */
  public static <T> PersistingCache<T> interval(Duration duration,
                                         Mono<T> contentSupplier,
                                         Path path,
                                         JavaType type) {
    return readIntialValueAndCreate(duration, contentSupplier,
        Flux.empty(), 
        path, type);
  }
  
  /**
   * Erzeugt einen Cache, der in regelmäßigen Takten aus dem gegebenen Content Supplier
   * befüllt wird.<br>
   * Bei Lesefehlern wird der Content Supplier jedoch direkt angestoßen!
   * 
   * <pre>
   * Falls beim Lesen der cache Datei Fehler auftreten oder keine Datei vorhanden ist,
   * wird der content supplier abgeschossen und auf die Antwort gewartet. Sobald
   * anschließend ein Wert gesetzt wird (entweder durch den Content-Supplier oder dadurch,
   * dass man manuell {@link RefreshingCache#set(Object)} aufruft), wird dieser Wert
   * in eine json-Darstellung serialisiert und in der angegebenen Datei abgespeichert.
   * 
   * Der Cache wird dann vom content supplier in den gegebenen takten aktualisiert,
   * unabhängig davon, ob Daten zurückgegeben wurden oder nicht.
   * </pre>
   * 
   * @param duration Der Abstand, in dem das Caching versucht wird.
   * @param contentSupplier gibt ein Mono zurück, das mit den Daten gefüllt werden soll. 
   * @param refreshTrigger Trigger, aufgrund der das erneute Caching versucht wird.
   * @param path Eine Datei, in der der Cache serialisiert und später wieder eingelesen werden soll.
   * @param type Der Datentyp des Caches. Die Json-Repräsentation wird als deserialisierung in 
   *        eine Instanz dieses Typs empfunden.
   * @param <T> Typ des Inhalts, der im Cache gehalten werden soll.
   * @return Referenz auf den angelegten Caching-Mechanismus.
   */
  public static <T> PersistingCache<T> intervalAndTrigger(Duration duration,
                                                Mono<T> contentSupplier,
                                                Flux<? extends Object> refreshTrigger,
                                                Path path,
                                                JavaType type) {
    return readIntialValueAndCreate(duration, contentSupplier,
        refreshTrigger, path, type);
  }
  
  @SuppressWarnings("unchecked")
  private static <T> T readValue(JavaType javaType, Path path, Mono<T> contentSupplier) {
    try {
      // An empty file counts as no cached value and falls through to the content supplier.
      byte[] allBytes = Files.readAllBytes(path);
      if (allBytes.length > 0) {
        // The cast is unchecked; the JavaType must match T or a ClassCastException appears later,
        // at first use.
        T readValue = (T) objectMapper.readValue(allBytes, javaType);
        log.debug("Read cached value from file system: {}", readValue);
        return readValue;
      }
    } catch (NoSuchFileException e1) {
      // ignore
    } catch (JsonProcessingException e) {
      log.warn("Json processing error while reading cached value from filesystem. "
          + "Message was: {}", e.getMessage());
      log.debug("Exception: ", e);
    } catch (IOException e) {
      log.warn("Failure reading value from file system", e);
    }
    log.info("Initial loading from content provider (may take a while)");
    // Errors from the supplier become an empty result, so block() returns null and the cache
    // starts empty instead of failing construction.
    Mono<T> errorFallback = contentSupplier
        .onErrorResume(e -> Mono.empty());
    return errorFallback.block();
  }
  
  @Override
  void initialPopulateCache() {
    // do not populate cache, already done in construction.
  }

  @Override
  public void set(T object) {
    super.set(object);
    // Persisting runs asynchronously on the common pool, so set returns before the file is
    // written. Persist is synchronized, so writes do not interleave, but their order is not
    // guaranteed.
    CompletableFuture.runAsync(() -> persist(object));
  }
  
  private synchronized void persist(Object value) {
    // A null value deletes the file, so the next start loads from the supplier again instead of
    // reading stale data.
    if (value == null && PathUtils.exists(path)) {
      try {
        Files.delete(path);
      } catch (IOException e) {
        log.warn("Error while deleting empty cache file for path [{}]", path, e);
      }
    } else if (value != null) {
      // get() waits for directory creation before the file is opened.
      PathUtils.createDirectories(path.getParent()).get();
      try (OutputStream os =
          Files.newOutputStream(path,
                       StandardOpenOption.CREATE,
                       StandardOpenOption.TRUNCATE_EXISTING)) {
        log.debug("Writing cache with value [{}] to path [{}]", value, path);
        objectMapper.writeValue(os, value);
      } catch (IOException e) {
        log.warn("Failure writing value [{}] to path [{}]", value, path, e);
      } 
    }
  }
  
}
