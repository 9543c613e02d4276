package de.ixsaza.rulerunner.vrinternal.model;

import de.ixsaza.runtime.IRequestData;

/**
 * Result of one execution; getExecutionState returns one of the RES_ constants below.
 */
public interface IExecutionResult {
  /**
   * Execution completed without failure.
   */
  int RES_EXECUTION_OK = 0;

  /**
   * execution of one of rules failed
   */
  int RES_FAILURE_DURING_EXECUTION = 1;
  /**
   * execution failed before it was started
   */
  int RES_FAILED_TO_EXECUTE = 2;
  /**
   * soft exception like runtime exception terminated the overall execution
   */
  int RES_TERMINATED_BY_GENERAL_EXCEPTION = 3;

  int getExecutionState();

  Throwable getCause();

  IRequestData getRequestData();

  long getExecutionDuration();
}
