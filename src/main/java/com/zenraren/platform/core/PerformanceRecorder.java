/*
 * Times a piece of work and logs its duration at debug level, with one variant for work that
 * returns a value and one for work that does not.
 */
package com.zenraren.platform.core;

import java.util.Optional;
import java.util.function.Supplier;

import org.apache.commons.lang3.time.StopWatch;
import org.apache.logging.log4j.Logger;

public final class PerformanceRecorder {
    private PerformanceRecorder() { // utility class constructor
    }

    public static <T, E extends Exception> T recordExecution(final Logger log, final ESupplier<T, E> runnable, final Supplier<String> message) throws E {
        final StopWatch stopWatch = new StopWatch();
        stopWatch.start();
        try {
            return runnable.get();
        } finally {
            // Stopping and logging in finally records the time even when the work throws. The
            // lambdas defer building the label and time until the logger needs them, and a null
            // message supplier logs an empty label.
            stopWatch.stop();
            log.debug("[{}] took {}", () -> Optional.ofNullable(message).map(Supplier::get).orElse(""), stopWatch::formatTime);
        }
    }

    public static <E extends Exception> void recordExecution(final Logger log, final ERunnable<E> runnable, final Supplier<String> message) throws E {
        final StopWatch stopWatch = new StopWatch();
        stopWatch.start();
        try {
            runnable.run();
        } finally {
            stopWatch.stop();
            log.debug("[{}] took {}", () -> Optional.ofNullable(message).map(Supplier::get).orElse(""), stopWatch::formatTime);
        }
    }

    /**
     * The generic exception type lets checked exceptions from the work pass through
     * recordExecution unchanged.
     */
    public interface ESupplier<T, E extends Exception> {
        T get() throws E;
    }

    public interface ERunnable<E extends Exception> {
        void run() throws E;
    }
}
