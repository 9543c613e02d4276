/*
 * Stores values under a pair of keys as an outer HashMap from the first key to an inner HashMap
 * keyed by the second. Every lookup goes through getPartialMap, which creates and stores an empty
 * inner map for an unseen first key, so even containsKey and get add that key to key1Set.
 */
package com.zenraren.core.model.rule.common.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class PairMap<Key1, Key2, Value> {

  private Map<Key1, Map<Key2, Value>> map = new HashMap<>();

  public boolean containsKey( Key1 key1, Key2 key2 ) {
    return getPartialMap( key1 ).containsKey( key2 );
  }

  /**
   * Returns the live inner map, so writes to it change this PairMap.
   */
  public Map<Key2, Value> getPartialMap( Key1 key1 ) {
    Map<Key2, Value> result = map.get( key1 );
    if( result == null ) {
      result = new HashMap<>();
      map.put( key1, result );
    }
    return result;
  }

  public Value put( Key1 key1, Key2 key2, Value value ) {
    return getPartialMap( key1 ).put( key2, value );
  }

  public Value get( Key1 key1, Key2 key2 ) {
    return getPartialMap( key1 ).get( key2 );
  }

  public Set<Key1> key1Set() {
    return map.keySet();
  }

  public Collection<Value> values() {
    // A fresh list holding the values of every inner map; equal values are kept once per entry.
    Collection<Value> values = new ArrayList<Value>();
    for( Key1 key1 : map.keySet() ) {
      values.addAll( getPartialMap( key1 ).values() );
    }
    return values;
  }

  public void clear() {
    map.clear();
  }

}
