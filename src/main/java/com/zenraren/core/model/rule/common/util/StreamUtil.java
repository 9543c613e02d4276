/*
 * Static stream helpers: flattening several streams, walking a graph from a start node, and
 * turning nullable collections, optionals, suppliers and type checks into streams.
 */
package com.zenraren.core.model.rule.common.util;

import java.util.Collection;
import java.util.HashSet;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Stream;

public class StreamUtil {

  private StreamUtil() {

  }

  @SafeVarargs
  public static <T> Stream<T> concat( Stream<? extends T>... streams ) {
    return Stream.of( streams ).flatMap( ( x ) -> x );
  }

  /**
   * Each call of the returned function builds its own visited set, so separate start elements do
   * not share visits.
   */
  public static <T> Function<T, Stream<T>> expand( Function<T, Stream<? extends T>> expander ) {
    return ( t ) -> expand( t, expander, new HashSet<>() );
  }

  public static <T> Stream<T> expand( T t, Function<T, Stream<? extends T>> expander ) {
    return expand( t, expander, new HashSet<>() );
  }

  public static <T> Stream<T> expand( T t, Function<T, Stream<? extends T>> expander,
      Set<T> visited ) {
    // Pre-order depth-first walk: emits t, then expands each non-null child. The shared visited
    // set stops cycles and repeats, e.g. a to b to a yields a, b. A null or already-visited t
    // yields an empty stream.
    return (t != null) && visited.add( t ) ? Stream.concat( Stream.of( t ),
        expander.apply( t ).filter( Objects::nonNull ).flatMap( ( x ) -> expand( x, expander, visited ) ) )
        : Stream.empty();
  }

  @SuppressWarnings( "unchecked" )
  public static <T> Stream<T> ofNullable( Collection<? extends T> collection ) {
    return collection == null ? Stream.empty() : (Stream<T>) collection.stream();
  }

  public static <T> Stream<T> ofSingle( Supplier<T> supplier ) {
    return Stream.of( supplier.get() );
  }

  public static <T> Function<Object, Stream<T>> ofType( Class<T> type ) {
    // Meant for flatMap; null is never an instance, so nulls are dropped along with other types.
    return ( item ) -> type.isInstance( item ) ? Stream.of( type.cast( item ) ) : Stream.empty();
  }
  
  public static <T> Stream<T> toStream( Optional<T> opt ) {
    return opt.map( Stream::of ).orElseGet( Stream::empty );
  }
  
  public static <T,U> Predicate<T> distinct( Function<T,U> f ) {
    Set<U> identities = new HashSet<>();
    // Stateful predicate: it passes the first element for each key f(e) and rejects later ones.
    // The set lives as long as the predicate, so reusing it on another stream keeps rejecting keys
    // already seen.
    return e -> identities.add(f.apply(e));
}
}
