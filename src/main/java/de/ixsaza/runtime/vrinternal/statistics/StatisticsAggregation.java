/*
 * Turns node enter and leave events into NodeStatistics in its ExecutionStore, with the statistics
 * level deciding how much is kept. At LOW or above it counts visits, at MEDIUM or above it also
 * times each visit, and at HIGH or above it also keeps the shortest and longest visit.
 */
package de.ixsaza.runtime.vrinternal.statistics;

import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.statistics.IStatisticsLevelSetable;

public class StatisticsAggregation implements IStatisticsLevelSetable {
	private static final int RULE_ENTRY_POINT_ID = 0;

	private String firstEntry = null;
	private ExecutionStore store = new ExecutionStore();
	private int statisticsLevel;
	
	public void setStatisticsLevel(int statisticsLevel) {
	  this.statisticsLevel = statisticsLevel;
	}
	
	public int getStatisticsLevel() {
	  return statisticsLevel;
	}
	
	public ExecutionStore getStore() {
		return store;
	}

	public String getfirstEntryPath() {
		return firstEntry;
	}

	public void processNodeEntered(long timestamp, IRequestData requestData,
			long nodeId, String rulePath) {

		// Recorded at every level: the rule path of the first node ever entered.
		if (firstEntry == null) {
			firstEntry = rulePath;
		}

		if (statisticsLevel >= LOW) {
			NodeStatistics nodeStatistics = store
					.getCreatedNodeStatistics(rulePath, nodeId);
			nodeStatistics.visits++;

			if (statisticsLevel >= MEDIUM) {
				nodeStatistics.lastEntered = timestamp;
			}
		}

	}

	public void processNodeLeft(long timestamp, IRequestData requestData,
			long nodeId, String rulePath) {
		if (statisticsLevel >= MEDIUM) {
			NodeStatistics nodeStatistics = store.getNodeStatistics(
					rulePath, nodeId);
			// A leave with no stored entry is ignored. For example, entering at 100 and leaving at
			// 250 gives a duration of 150, which is added to overalltime; at HIGH the first such
			// visit sets both max and min to 150.
			if (nodeStatistics != null) {
				long duration = Math.abs(timestamp - nodeStatistics.lastEntered);
				nodeStatistics.overalltime += duration;
				if (statisticsLevel >= HIGH) {
					nodeStatistics.maxtime = Math.max(nodeStatistics.maxtime, duration);
					nodeStatistics.mintime = Math.min(nodeStatistics.mintime, duration);
				}
			}
		}
	}
}
