/*
 * Holds counters for one node: visit count, summed time and the extreme single durations. The
 * fields are public and StatisticsAggregation writes them directly, while the getters only read
 * them.
 */
package de.ixsaza.runtime.vrinternal.statistics;

import de.ixsaza.runtime.statistics.INodeStatistics;

public class NodeStatistics implements INodeStatistics {
	public long visits = 0;
	public long overalltime = 0;
	public long lastEntered = 0;
	/**
	 * Sentinel extremes, so the first Math.max or Math.min in StatisticsAggregation replaces them;
	 * the getters report an untouched sentinel as -1.
	 */
	public long maxtime = Long.MIN_VALUE;
	public long mintime = Long.MAX_VALUE;
	public long id;

	public NodeStatistics(long id) {
		this.id = id;
	}

	public long getId() {
		return id;
	}

	public long getVisits() {
		return visits;
	}

	public long getMaxTime() {
		if (maxtime == Long.MIN_VALUE) {
			return -1;
		}
		return maxtime;
	}

	public long getMinTime() {
		if (mintime == Long.MAX_VALUE) {
			return -1;
		}
		return mintime;
	}

	public long getOverallTime() {
		return overalltime;
	}

	public String toString() {
		StringBuffer strBuf = new StringBuffer("NodeStatistic[");
		strBuf.append("id=").append(getId());
		strBuf.append(", visits=").append(getVisits());
		strBuf.append(", min=").append(getMinTime());
		strBuf.append(", max=").append(getMaxTime());
		strBuf.append(", overall=").append(getOverallTime());
		strBuf.append(']');
		return strBuf.toString();
	}
}
