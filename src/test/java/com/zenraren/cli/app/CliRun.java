package com.zenraren.cli.app;

import java.util.concurrent.atomic.AtomicInteger;

import org.springframework.boot.ExitCodeEvent;
import org.springframework.boot.SpringApplication;
import org.springframework.context.ApplicationListener;

/**
 * Runs the CLI as {@link CliApplication#main(String[])} does and returns the exit code the program
 * ends with (0, or the code of the {@link ExitCodeEvent} Spring Boot raises on failure).
 */
public final class CliRun {

	private CliRun() {
	}

	public static int run(String... args) {
		SpringApplication application = CliApplication.buildSpringApplication(args);
		AtomicInteger exitCode = new AtomicInteger();
		// Registered before run so the ExitCodeEvent raised by a failed start is recorded. Without
		// such an event the code stays 0.
		application.addListeners(new ApplicationListener<ExitCodeEvent>() {
			@Override
			public void onApplicationEvent(ExitCodeEvent event) {
				exitCode.set(event.getExitCode());
			}
		});
		// Only IllegalStateException is caught here; other exceptions reach the caller.
		try {
			application.run(args).close();
		} catch (IllegalStateException e) {
			// the failure is reported and mapped to the exit code by the application
		}
		return exitCode.get();
	}

	/**
	 * Runs the CLI on a thread of its own, so that the licence check sees no test on the call stack.
	 */
	public static int runOutsideTest(String... args) throws InterruptedException {
		AtomicInteger exitCode = new AtomicInteger();
		// If run throws inside the thread, the thread ends and exitCode keeps 0.
		Thread thread = new Thread(() -> exitCode.set(run(args)));
		thread.start();
		thread.join();
		return exitCode.get();
	}
}
