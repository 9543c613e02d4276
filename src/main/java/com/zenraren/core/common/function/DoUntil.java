package com.zenraren.core.common.function;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Predicate;

import lombok.Value;

//@formatter:off
/**
 * Provides (repetitive) execution until a condition has been met.
 * 
 * 
 * {@link DoUntil} allows to write loops with a condition to exit in a more functional (and readable) way:
 * <pre>
 * {@code
 *  do {
 *     // do something
 *  } while (conditionIsMet)
 * } 
 * </pre>
 * Becomes
 * <pre>
 * {@code
 *  DoUntil
 *      .execute(ctx -> {
 *          //do something
 *      })
 *      .until(() -> conditionIsMet);
 * } 
 * </pre>
 * 
 */
//@formatter:on
public class DoUntil {

    private static final Duration DEFAULT_SLEEP = Duration.ofMillis(60);
    /**
     * Each instance owns its own single-thread executor, which is shut down once the loop has been submitted.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();
    Predicate<DoCtx> action;
    private Duration sleep;
    AtomicLong iterationCounter = new AtomicLong(0);
    /**
     * Volatile because withMaxIterations may be called from the caller's thread while the loop
     * reads it on the executor thread.
     */
    volatile long maxItarations = 1000;

    DoUntil(Predicate<DoCtx> action, Duration sleep) {
        this.action = action;
        this.sleep = sleep;
    }

    /**
     * Sets the action that should be executed before checking if the loop should be terminated.
     * 
     * @param action
     *            the action that executes repetitively
     * @param sleep
     *            the waiting time between two successive runs.
     * @return the thread controlling instance. Use {@link #until(BooleanSupplier)} to set the terminating condition.
     */
    public static DoUntil execute(Consumer<DoCtx> action, final Duration sleep) {
        // The consumer is wrapped to always return true, so the early exit on a false result is
        // never taken for actions created through execute.
        return new DoUntil(ctx -> {
            action.accept(ctx);
            return true;
        }, sleep);
    }

    /**
     * Sets the action that should be executed before checking if the loop should be terminated, using the default
     * waiting time between two successive runs.
     * 
     * @param action
     *            the action that executes repetitively
     * @return the thread controlling instance. Use {@link #until(BooleanSupplier)} to set the terminating condition.
     */
    public static DoUntil execute(Consumer<DoCtx> action) {
        return execute(action, DEFAULT_SLEEP);
    }

    /**
     * Sets the condition that determines when this loop should terminate.
     * 
     * <p>
     * <strong>No</strong> terminating condition checks will happen before the action was executed at least once.
     * 
     * @param conditionIsMet
     *            the condition that would ultimately terminate the loop.
     * @return the starting instance for chaining.
     */
    public DoUntil until(BooleanSupplier conditionIsMet) {
        // The loop runs asynchronously on the executor; this method returns at once, before the
        // first iteration has run.
        executor.execute(() -> {
            do {
                // The context carries the count of iterations already completed, so the first run
                // sees 0.
                boolean continueIter = action.test(new DoCtx(iterationCounter.get()));
                if (!continueIter) {
                    return;
                }
                // The counter goes up only after a completed action, so with the default limit of
                // 1000 the action runs at most 1000 times, numbered 0 to 999.
                iterationCounter.incrementAndGet();
                long millis = sleep.toMillis();
                // A zero or negative sleep skips the pause, so the loop spins without delay.
                if (millis > 0) {
                    sleep(millis);
                }
            } while (!conditionIsMet.getAsBoolean() && iterationCounter.get() < maxItarations);
        });
        executor.shutdown();
        // Limits set after this call still apply to the running loop, because it reads
        // maxItarations on every check.
        return this;
    }

    /**
     * @param latch
     *            any latch
     * @return <code>this</code> instance to chain calls.
     * @see CountDownLatch
     */
    public DoUntil untilCountsToZero(CountDownLatch latch) {
        return until(() -> latch.getCount() == 0);
    }

    /**
     * Sets the maximum iterations this loop should run. Until default is <code>1'000</code>.
     * 
     * @param times
     *            the times to prevent endless loops.
     * @return <code>this</code> instance to chain calls.
     */
    public DoUntil withMaxIterations(long times) {
        // A value of 0 or less still lets the action run once, because the limit is checked only
        // after the first run.
        this.maxItarations = times;
        return this;
    }

    /**
     * The context for our action.
     * 
     * 
     */
    @Value
    public static class DoCtx {
        private final long currentIteration;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // The interrupt flag is restored rather than swallowed, but the loop itself keeps
            // going.
            Thread.currentThread().interrupt();
        }
    }
}
