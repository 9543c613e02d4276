/*
 * Holds one request's statistics as plain settable values and exposes them through
 * IRequestStatistics. Node statistics are grouped by rule path, each path mapping to a list kept
 * in call order. addNodeStatistic fills that map, and the getters hand out read-only views of it.
 */
package de.ixsaza.runtime.vrinternal.statistics.resurrect;

import de.ixsaza.runtime.statistics.INodeStatistics;
import de.ixsaza.runtime.statistics.IRequestStatistics;
import de.ixsaza.runtime.vrinternal.statistics.AbstractStatistics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RequestStatisticsValues extends AbstractStatistics implements
		IRequestStatistics {
	private String firstEntryPath;
	private int index;
	private long requestEndTime;
	private long requestStartTime;
	private int statisticsLevel;
	/**
	 * Maps a rule path to a List of node statistics. It is a HashMap, so paths come back in no
	 * fixed order.
	 */
	private Map nodeStatisticsMap = new HashMap();
	private String requestName;

	/**
	 * Collects ids as Long into a set, so duplicates collapse: nodes with ids 5, 5 and 7 give {5,
	 * 7}. An unknown path gives an empty set.
	 */
	public Collection getAffectedNodeIds(String modelPath) {
		final Set result = new HashSet();
		
		Collection affectedNodes = getAllAffectedNodeStatistics(modelPath);
		final Iterator nodeIt = affectedNodes.iterator();
		
		while (nodeIt.hasNext()) {
			final INodeStatistics statistics = (INodeStatistics) nodeIt.next();
			result.add(new Long(statistics.getId()));
		}
		
		return result;
	}

	/**
	 * Never returns null, because an unknown path gets an empty list. The result is a read-only
	 * view over the stored list, so later addNodeStatistic calls show through it.
	 */
	public Collection getAllAffectedNodeStatistics(String modelPath) {
		Collection result = (Collection) nodeStatisticsMap.get(modelPath);
		if (result == null) {
			result = Collections.EMPTY_LIST;
		}
		
		return Collections.unmodifiableCollection(result);
	}

	public Collection getAllRulesCalled() {
		// Live read-only view of the keys, so it also shows paths added afterwards.
		return Collections.unmodifiableCollection(nodeStatisticsMap.keySet());
	}

	public String getFirstEntryPath() {
		return firstEntryPath;
	}

	public int getIndex() {
		return index;
	}

	public INodeStatistics getNodeStatistics(String modelPath, long nodeId) {
		return null;
	}

	public long getRequestEndTime() {
		return requestEndTime;
	}

	public long getRequestStartTime() {
		return requestStartTime;
	}

	public int getStatisticsLevel() {
		return statisticsLevel;
	}

	public void setStatisticsLevel(int statisticsLevel) {
		this.statisticsLevel = statisticsLevel;
	}

	/**
	 * @param firstEntryPath the firstEntryPath to set
	 */
	public void setFirstEntryPath(String firstEntryPath) {
		this.firstEntryPath = firstEntryPath;
	}

	/**
	 * @param index the index to set
	 */
	public void setIndex(int index) {
		this.index = index;
	}

	/**
	 * @param requestEndTime the requestEndTime to set
	 */
	public void setRequestEndTime(long requestEndTime) {
		this.requestEndTime = requestEndTime;
	}

	/**
	 * @param requestStartTime the requestStartTime to set
	 */
	public void setRequestStartTime(long requestStartTime) {
		this.requestStartTime = requestStartTime;
	}

	/**
	 * The list is created with the first node for a path. Duplicate nodes are kept, and their
	 * order follows the calls.
	 */
	public void addNodeStatistic(String modelPath, INodeStatistics nodeStatistics) {
		List nodeList = (List) nodeStatisticsMap.get(modelPath);
		if (nodeList == null) {
			nodeList = new ArrayList();
			nodeStatisticsMap.put(modelPath, nodeList);
		}
		
		nodeList.add(nodeStatistics);
	}

	public void setRequestName(String requestName) {
		this.requestName = requestName;
	}

	public String getRequestName() {
		return requestName;
	}

}
