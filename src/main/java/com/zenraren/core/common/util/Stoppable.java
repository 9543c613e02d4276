package com.zenraren.core.common.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * Interface defining a stoppable resource.
 * <p>
 * Enables try-with-resource statements to close/stop the resource.
 *
 */
public interface Stoppable extends Closeable {

  /**
   * Stops the resource.
   */
  void stop();

  /**
   * Implementation of {@code Closeable.close}.
   * <p>
   * Calls {@code stop}.
   */
  default void close() throws IOException {
    // Closing and stopping are the same, so try-with-resources stops the resource.
    stop();
  }
}
