/*
 * Maps each key to a list of values on top of a ConcurrentHashMap, exposing that map's own methods
 * through Lombok delegation. put appends to a synchronized list created on first use for each key.
 * entries flattens every key's values into separate immutable key/value pairs.
 */
package com.zenraren.core.common.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.experimental.Delegate;

public class MultiMap<K,V> {
  @Delegate
  private final Map<K,List<V>> map = new ConcurrentHashMap<>();

  public Stream<Map.Entry<K, V>> entries(){
    return map
        .entrySet()
        .stream()
        .flatMap(e -> {
          List<V> values;
          // Copies the list while holding its lock, since iterating a synchronized list requires
          // that lock; puts made to this key afterwards are not seen by the stream.
          synchronized (e.getValue()) { values = new ArrayList<>(e.getValue()); }
          return values.stream().map(v -> new Entry(e.getKey(),v));
        });
  }

  public List<Map.Entry<K, V>> entryList(){
    return entries().collect(Collectors.toList());
  }

  public MultiMap<K, V> put(K k, V v){
    // computeIfAbsent creates the list atomically, so concurrent first puts for one key share a
    // single list; put(k,1).put(k,2) stores [1, 2].
    map.computeIfAbsent(k, x -> Collections.synchronizedList(new ArrayList<>())).add(v);
    return this;
  }

  /**
   * Lombok generates the getters, equals and hashCode for the pair, and setValue throws because
   * the pair is a snapshot.
   */
  private final @lombok.Value class Entry implements Map.Entry<K,V> {
    private final K key;
    private final V value;

    @Override
    public V setValue(V value) {
      throw new UnsupportedOperationException("Immutable Entry");
    }
  }

}
