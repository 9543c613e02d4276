package de.ixsaza.runtime.execution;

import de.ixsaza.runtime.statistics.ISessionStatistics;

/**
 * Implementations can be registered to handle packets of session statistics.
 *
 */
public interface ISessionStatisticsHandler {

  /**
   * Be aware that the handler is intended to process a greater amount of data within one call. Thus
   * it is for example possible to pass this data via a queue to a remote system like jms.
   *
   * @param sessionStatistics the statistics to handle
   * @throws Exception if the statistics could not be handled
   */
  public void handleStatistics(ISessionStatistics sessionStatistics) throws Exception;

}
