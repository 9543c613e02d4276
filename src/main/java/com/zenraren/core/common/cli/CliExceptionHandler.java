/*
 * Maps failures of a CLI run to process exit codes and logs them, serving as Spring Boot's
 * exit-code mapper and exception reporter. Both methods mostly test the cause of the thrown
 * exception rather than the exception itself, and sort it into parameter errors, license failures,
 * problem exceptions carrying a status, and everything else. The static helpers build
 * ProblemException instances whose status later becomes the exit code.
 */
package com.zenraren.core.common.cli;

import com.zenraren.core.common.exception.ProblemDetailsValue;
import com.zenraren.core.common.exception.ProblemException;
import com.zenraren.core.common.license.LicenseValidationException;
import com.beust.jcommander.ParameterException;

import lombok.extern.log4j.Log4j2;

import org.springframework.boot.ExitCodeExceptionMapper;
import org.springframework.boot.SpringBootExceptionReporter;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * Exit code rules and mapping for {@link ProblemDetailsValue} classes and exception handling.
 */
@Log4j2
public class CliExceptionHandler implements ExitCodeExceptionMapper, SpringBootExceptionReporter {

	/**
	 * Kept so reportException can look up the CliRunner bean when it needs to print usage for a
	 * parameter error.
	 */
	private ConfigurableApplicationContext context;

	public CliExceptionHandler(ConfigurableApplicationContext context) {
		this.context = context;
	}

	/**
	 * Codes 1, 2, 98 and 99 are returned directly by this class; a ProblemDetailsValue status is
	 * returned unchanged as the exit code, so statuses such as those from 100 upward pass straight
	 * through.
	 */
	public static final int SYSTEM_EXIT_CODE_WRONG_OR_MISSING_ARGS = 1;
	public static final int SYSTEM_EXIT_CODE_LICENSE_VALIDATION = 2;
	public static final int SYSTEM_EXIT_CODE_UNKNOWN_PROBLEM_EXCEPTION = 98;

	public static final int SYSTEM_EXIT_CODE_UNKNOWN_EXCEPTION = 99;

	public static final int SYSTEM_EXIT_CODE_FAILED_TO_ADD_LIBRARY = 100;
	public static final int SYSTEM_EXIT_CODE_FAILED_TO_MODIFY_VERSION = 101;
	public static final int SYSTEM_EXIT_CODE_SERVER_UNREACHABLE = 102;

	public static final int SYSTEM_EXIT_CODE_RELEASE_NOT_FOUND_IN_LOCAL_REPOSITORY = 103;
	public static final int SYSTEM_EXIT_CODE_UNMATCHED_RELEASE_FINALIZED = 104;

	public static final int SYSTEM_EXIT_CODE_TESTS_FAILED = 105;

	public static final int SYSTEM_EXIT_CODE_IO_EXCEPTION_ERROR = 106;
	public static final int SYSTEM_EXIT_CODE_VALIDATION_ERROR = 107;
	public static final int SYSTEM_EXIT_CODE_FILE_GENERATION_ERROR = 108;

	public static final int SYSTEM_EXIT_CODE_SEARCH_ERROR = 109;

	@Override
	public int getExitCode(Throwable exception) {
		// Parameter and problem exceptions are matched only as the cause; a license failure is
		// matched either as the exception itself or as its cause.
		Throwable causedException = exception.getCause();
		if (causedException instanceof ParameterException) {
			return SYSTEM_EXIT_CODE_WRONG_OR_MISSING_ARGS;
		}
		if (causedException instanceof ProblemException) {
			ProblemDetailsValue problem = ((ProblemException) causedException).getProblem();
			return toSystemExitCode(problem);
		}
		if (exception instanceof LicenseValidationException || causedException instanceof LicenseValidationException) {
			return SYSTEM_EXIT_CODE_LICENSE_VALIDATION;
		}
		return SYSTEM_EXIT_CODE_UNKNOWN_EXCEPTION;
	}

	private int toSystemExitCode(ProblemDetailsValue problem) {
		if (problem == null) {
			return SYSTEM_EXIT_CODE_UNKNOWN_PROBLEM_EXCEPTION;
		}
		// A status of 0 becomes 102 (server unreachable); any other status, e.g. 105, is used as
		// the exit code as is.
		return problem.getStatus() == 0 ? SYSTEM_EXIT_CODE_SERVER_UNREACHABLE : problem.getStatus();
	}

	@Override
	public boolean reportException(Throwable exception) {
		Throwable causedException = exception.getCause();
		if (causedException instanceof ParameterException) {
			// The stack trace of a parameter problem is only logged at debug level
			log.debug(() -> "Parameter validation failed " + causedException, causedException);
			// For a parameter error the usage of the parsed command is logged before the error
			// message, so the user sees the accepted options.
			CliRunner cliRunner = context.getBean(CliRunner.class);
			log.info(cliRunner::generateSpecificUsageOutput);
			log.error(causedException::getMessage);
		} else if (causedException instanceof LicenseValidationException) {
			log.error(causedException::getMessage);
			log.debug(() -> "Caught LicenseValidationException", causedException);
		} else if (causedException instanceof ProblemException) {
			ProblemDetailsValue problemDetails = ((ProblemException) causedException).getProblem();
			String errorMsg = String
					.format("(%s: %s) %s.", problemDetails.getStatus(), problemDetails.getTitle(),
							problemDetails.getDetail());
			StringBuilder builder = new StringBuilder(errorMsg);
			// The message reads like (105: title) detail. followed by error id: and the id, the id
			// part only when one is set.
			if (problemDetails.getErrorId() != null) {
				builder.append(" error id: ");
				builder.append(problemDetails.getErrorId());
			}

			// When the problem wraps another exception, that inner stack trace is logged at error
			// level; otherwise the problem's own trace appears only at debug level.
			if (causedException.getCause() != null) {
				log.error(() -> "Unexpected Problem: " + builder.toString(), causedException.getCause());
			} else {
				log.error(() -> "Unexpected Problem: " + builder.toString());
				log.debug(() -> "Caught unexpected problem", causedException);
			}
		} else {
			log.fatal(() -> "Unexpected Exception: " + causedException.getMessage(), causedException);
		}
		//Return true to indicate that the exception has been reported
		return true;
	}

	/**
	 * An existing ProblemException is returned as is; any other exception is wrapped with status
	 * 98 and its message as detail, so getExitCode yields 98.
	 */
	public static ProblemException toProblemException(Exception e) {
		if (e instanceof ProblemException) {
			return (ProblemException) e;
		}
		return new ProblemException(ProblemDetailsValue.builder()
				.status(SYSTEM_EXIT_CODE_UNKNOWN_PROBLEM_EXCEPTION)
				.title("An unexpected error occured")
				.detail(e.getMessage())
				.build(), e);
	}

	/**
	 * Status 102 makes getExitCode return 102 for this problem.
	 */
	public static ProblemException toServerUnreachableProblemException(String serverUrl) {
		String detail = String.format("Server %s is unreachable", serverUrl);
		return new ProblemException(ProblemDetailsValue.builder()
				.status(CliExceptionHandler.SYSTEM_EXIT_CODE_SERVER_UNREACHABLE)
				.detail(detail)
				.title("Server unreachable").build());
	}
}
