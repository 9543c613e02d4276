package com.zenraren.core.common.util;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ExceptionUtil {

  private ExceptionUtil(){}

  /**
   * Returns the root cause of the given exception, i.e. the cause that has no cause itself.
   * If the throwable is {@code null}, {@code null} will be returned instead.
   *
   * @param throwable the throwable
   * @return the throwable's root cause or {@code null}
   */
  public static Throwable findRootCause(Throwable throwable) {
    // Collects the chain root first, so the last element is the deepest cause.
    List<Throwable> cause = flatten(throwable).collect(Collectors.toList());
    if (cause.isEmpty()) {
      return null;
    } else {
      return cause.get(cause.size() - 1);
    }
  }

  /**
   * Streams causes of {@code throwable} starting with {@code throwable} until the root cause.
   * In stack traces, this order of exception causes is called <em>root first</em>.
   *
   * @param throwable the throwable, may be null.
   * @return a stream of throwables including {@code throwable} and all its causes.
   */
  public static Stream<Throwable> flatten(Throwable throwable) {
    if(throwable==null){
      return Stream.empty();
    }
    Stream.Builder<Throwable> streamBuilder = Stream.builder();
    Throwable cause = throwable;
    // Stops when getCause returns the throwable itself, the convention for an unset cause. A
    // longer cycle, such as A to B to A, is not detected and would loop forever.
    while (cause != null && cause.getCause() != cause ) {
      streamBuilder.accept(cause);
      cause = cause.getCause();
    }
    return streamBuilder.build();
  }

  /**
   * Scans {@code throwable} for first occurrences of cause matching the {@code matcher}.
   *
   * @param throwable the throwable.
   * @param matcher tests the cause.
   * @return first occurrence of cause matching {@code matcher}
   */
  public static Optional<Throwable> findCause(Throwable throwable, Predicate<Throwable> matcher) {
    // Tests the throwable itself before its causes, returning the outermost match.
    return flatten(throwable).filter(matcher).findFirst();
  }
}
