/*
 * Result of one reader step: a context, an IterationStatus and an optional message. ok carries a
 * context, ignore carries only a message, and done returns a single shared instance that holds
 * neither.
 */
package de.ixsaza.runtime.vrinternal.bind;

import java.util.Objects;

public class ReaderResult<T> {

  private final T context;

  private final IterationStatus iteration;

  private final String message;

  public ReaderResult(T context, IterationStatus iteration, String message) {
    this.context = context;
    this.iteration = iteration;
    this.message = message;
  }

  public static <T> ReaderResult<T> ok(T context) {
    return new ReaderResult<T>(context, IterationStatus.OK, null);
  }

  @SuppressWarnings("unchecked")
  public static <T> ReaderResult<T> done() {
    // The unchecked cast works for any T because DONE's context is null. Every call returns the
    // same object.
    return (ReaderResult<T>) DONE;
  }

  public static <T> ReaderResult<T> ignore(String message) {
    return new ReaderResult<T>(null, IterationStatus.IGNORE, message);
  }

  public T getContext() {
    return context;
  }

  public String getMessage() {
    return message;
  }

  public boolean isDone() {
    return iteration == IterationStatus.DONE;
  }

  public boolean isIgnore() {
    return iteration == IterationStatus.IGNORE;
  }

  public boolean isOk() {
    return iteration == IterationStatus.OK;
  }

  /**
   * True only for ignore results that carry a message, so ignore(null) gives false.
   */
  public boolean isIgnoredValueWithMessage() {
    return isIgnore() && Objects.nonNull(getMessage());
  }

  public static <T> ReaderResult<T> ofNullable(T val) {
    // A null input becomes done rather than an ok with a null context. For example,
    // ofNullable(null).isDone() is true.
    return val == null ? done() : ok(val);
  }

  @Override
  public String toString() {
    return "ReaderResult [context=" + context + ", iteration=" + iteration + "]";
  }


  private static final ReaderResult<?> DONE = new ReaderResult<>(null, IterationStatus.DONE, null);
}
