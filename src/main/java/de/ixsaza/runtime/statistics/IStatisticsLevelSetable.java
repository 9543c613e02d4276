package de.ixsaza.runtime.statistics;

/**
 * This interface allows to adjust the amount of statistics 
 * stored in the statistical entity. According to its current 
 * statistics level, this entity configures its core objects to gather
 * various amounts of statistics data.
 * 
 */
public interface IStatisticsLevelSetable {

	/**
	 * Statistics are disabled on QUIET level.
	 */
	static final int QUIET = 0;

	/**
	 * Statistics caputured on LOW Level: 
	 * - The time spent per element is caputured for all elements in the ruleven tree 
	 * - All rules executed on Enter/Exit Trigger are captured 
	 * - Fish Bone is captured 
	 */
	static final int LOW = 10;

	/**
	 * Statistics captured on MEDIUM Level: 
	 * - For each Element the time spent per visit is captured
	 * - The minimum and maximum execution time per Element is captured
	 * - The data elements affected are captured
	 */
	static final int MEDIUM = 50;

	/**
	 * Statistics capured on HIGH Level: 
	 * - Affected Resoruce Path
	 */
	static final int HIGH = 100;

	/**
	 * The level is compared against QUIET (0), LOW (10), MEDIUM (50) and HIGH (100); a higher
	 * value collects more data.
	 */
	int getStatisticsLevel();

	/**
	 * The level value is a plain int, so values between the named constants are possible.
	 */
	void setStatisticsLevel(int statisticsLevel);
}
