package de.ixsaza.runtime.statistics;

/**
 * Represents the statistics of a session. <br/>
 * This interface can be used to retrieve all statistical information gathered
 * by the IStatisticsAwareEngine in a certain session. It provides information
 * aggregated over all responses created with the same session.
 * 
 * 
 */
public interface ISessionStatistics extends IStatistics {

	/**
	 * Returns the overall time span of the IApplicationEngineSession.
	 * 
	 * @return the sessionDuration of the session in Milliseconds (nanoseconds
	 *         if nanoTimeMode is set to <code>true</code>)
	 */
	public long getSessionDuration();

	/**
	 * Returns the number of requests already created in the session.
	 * 
	 * @return session.{@link IApplicationEngineSession#getAllocatedRequests()}
	 */
	public int getCreatedRequestCount();

	/**
	 * Returns the execution End Time of this session in nanoseconds if
	 * NanoTimeMode is true. Returns the session creation time if the session is
	 * still active, the session's end time otherwise.
	 * 
	 * @return the execution EndTime
	 */
	public long getSessionEndTime();

	/**
	 * Returns the Response statistics of this session.
	 * 
	 * @return the requestStatistics of all responses created during the session
	 */
	public IRequestStatistics[] getRequestStatistics();

	/**
	 * Returns the number of requests already started in the session.
	 * 
	 * @return session.{@link IApplicationEngineSession#getStartedRequests()}
	 */
	public int getStartedRequestCount();

	/**
	 * Returns the execution start time of this session in nanoseconds if
	 * nanoTimeMode is true.
	 * 
	 * @return the execution StartTime
	 */
	public long getSessionStartTime();

	/**
	 * Returns the number of <code>ApplicationEngineRequest</code>s currently
	 * running on this session.
	 * 
	 * @return the number of running threads
	 */
	public int getCurrentlyRunning();

	/**
	 * Returns whether the session has measured the time in nanoseconds.
	 * 
	 * @return <code>true</code> if the <code>StatisticsRecorder</code> used
	 *         System.nanoTime, <code>false</code> if it used
	 *         System.currentTimeMillis().
	 */
	public boolean isNanoTimeMode();

	/**
	 * The name reported for the session; it sits alongside the timing values, which are in
	 * nanoseconds when isNanoTimeMode() is true and milliseconds otherwise.
	 */
	public String getSessionName();

}
