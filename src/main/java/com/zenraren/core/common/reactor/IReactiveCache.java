package com.zenraren.core.common.reactor;

import java.util.Optional;

import reactor.core.publisher.Mono;

/**
 * Cache für Daten von einem Mono oder einem Flux aus.
 * 
 * @param <T> Der Datentyp
 */
public interface IReactiveCache<T> {

  /**
   * Greift auf den aktuellen Inhalt des Caches zu.
   * 
   * @return Ein Optional mit dem Inhalt des Caches.
   */
  Mono<Optional<T>> get();

  /**
   * Setzt den Inhalt des Caches zurück.
   */
  void reset();

  /**
   * Lädt den Inhalt des Caches neu.
   *
   * @return Ein Optional mit dem Inhalt des Caches. 
   */
  Mono<Optional<T>> refreshBlocking();

  
  /** Setzt den Wert des Caches. */
  void set(T value);

  /**
   * Releases resources the cache holds; its behaviour is defined by the implementing class.
   */
  void dispose();

}
