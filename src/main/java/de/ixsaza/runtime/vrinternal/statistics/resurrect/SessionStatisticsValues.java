/*
 * Holds a whole session's statistics as settable values: counters, times, flags, node statistics
 * keyed by rule path, and a list of request statistics. getAllRulesCalled merges the session's own
 * paths with those of every request. getAllAffectedNodeStatistics and getNodeStatistics only look
 * at the session's own map. Requests go in through addRequestStatistics and come out as an array
 * from getRequestStatistics.
 */
package de.ixsaza.runtime.vrinternal.statistics.resurrect;

import de.ixsaza.runtime.statistics.INodeStatistics;
import de.ixsaza.runtime.statistics.IRequestStatistics;
import de.ixsaza.runtime.statistics.ISessionStatistics;
import de.ixsaza.runtime.vrinternal.code.VRList;
import de.ixsaza.runtime.vrinternal.statistics.AbstractStatistics;
import de.ixsaza.runtime.vrinternal.statistics.NodeStatistics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SessionStatisticsValues extends AbstractStatistics implements
		ISessionStatistics {
	private int createdRequestCount;
	private long sessionEndTime;
	private long sessionStartTime;
	private int statisticsLevel;
	private int startedRequestCount;
	private String firstEntryPath;
	/**
	 * Filled by addRequestStatistics. getAllRulesCalled skips null entries in it.
	 */
	private VRList requestList = new VRList();

	/**
	 * Maps a rule path to a List of node statistics recorded at session level, in call order. It
	 * is a HashMap, so paths come back in no fixed order.
	 */
	private Map nodeStatisticsMap = new HashMap();
	private boolean nanoTimeMode;
	private String sessionName;
	

	
	/**
	 * Unlike RequestStatisticsValues, this returns null for a path with no session-level entry,
	 * and it returns the stored list itself rather than a read-only view. StatisticsPersister
	 * checks the result for null.
	 */
	public Collection getAllAffectedNodeStatistics(String modelPath) {
		return (Collection)nodeStatisticsMap.get(modelPath);
	}
	
	public void setNanoTimeMode(boolean nanoTimeMode) {
		this.nanoTimeMode = nanoTimeMode;
	}

	/**
	 * Builds a fresh set on each call, holding the session's paths plus every request's paths,
	 * each path once. The result can therefore contain paths for which
	 * getAllAffectedNodeStatistics returns null.
	 */
	public Collection getAllRulesCalled() {
		final Set calledRules = new HashSet();
		
		// add rules of session
		calledRules.addAll(nodeStatisticsMap.keySet());
		
		// iterate over rules of requests
		for (int i = 0; i < requestList.size(); i++) {
			final IRequestStatistics reqStat = (IRequestStatistics) requestList.get(i);
			if (reqStat != null) {
				final Collection allRulesCalled = reqStat.getAllRulesCalled();
				final Iterator calledRuleIt = allRulesCalled.iterator();
				while (calledRuleIt.hasNext()) {
					calledRules.add(calledRuleIt.next());
				}
			}
		}
		return Collections.unmodifiableCollection(calledRules);
	}

	public int getCreatedRequestCount() {
		return createdRequestCount;
	}

	/**
	 * @param createdRequestCount the createdRequestCount to set
	 */
	public void setCreatedRequestCount(int createdRequestCount) {
		this.createdRequestCount = createdRequestCount;
	}

	/**
	 * Not tracked; always returns 0.
	 */
	public int getCurrentlyRunning() {
		return 0;
	}

	public String getFirstEntryPath() {
		return firstEntryPath;
	}

	/**
	 * @param firstEntryPath the firstEntryPath to set
	 */
	public void setFirstEntryPath(String firstEntryPath) {
		this.firstEntryPath = firstEntryPath;
	}

	/**
	 * Searches the path's list in order and returns the first node whose id matches. It returns
	 * null when the path or the id is absent.
	 */
	public INodeStatistics getNodeStatistics(String modelPath, long nodeId) {
		List nodeList = (List)nodeStatisticsMap.get(modelPath);
		if (nodeList != null) {
			final Iterator nodeStatIt = nodeList.iterator();
			while (nodeStatIt.hasNext()) {
				final INodeStatistics nodeStatistics = (INodeStatistics) nodeStatIt.next();
				if (nodeStatistics.getId() == nodeId) {
					return nodeStatistics;
				}
			}
		}
		
		return null;
	}

	public IRequestStatistics[] getRequestStatistics() {
		// Builds a new array sized to the current list on each call. Callers that index into it
		// repeatedly, as StatisticsPersister does, rebuild it each time.
		return (IRequestStatistics[])requestList.toArray(new IRequestStatistics[requestList.size()]);
	}

	/**
	 * End minus start, in whatever unit the times were set in: start 1000 and end 1500 give 500.
	 * Unset times both default to 0.
	 */
	public long getSessionDuration() {
		return sessionEndTime - sessionStartTime;
	}

	public long getSessionEndTime() {
		return sessionEndTime;
	}

	public long getSessionStartTime() {
		return sessionStartTime;
	}

	/**
	 * @param sessionStartTime the sessionStartTime to set
	 */
	public void setSessionStartTime(long sessionStartTime) {
		this.sessionStartTime = sessionStartTime;
	}

	public int getStartedRequestCount() {
		return startedRequestCount;
	}

	/**
	 * @param sessionName the sessionName to set
	 */
	public void setSessionName(String sessionName) {
		this.sessionName = sessionName;
	}
	
	public String getSessionName() {
		return sessionName;
	}

	/**
	 * @param startedRequestCount the startedRequestCount to set
	 */
	public void setStartedRequestCount(int startedRequestCount) {
		this.startedRequestCount = startedRequestCount;
	}

	/**
	 * @return the nanoTimeMode
	 */
	public boolean isNanoTimeMode() {
		return nanoTimeMode;
	}

	public int getStatisticsLevel() {
		return statisticsLevel;
	}

	public void setStatisticsLevel(int statisticsLevel) {
		this.statisticsLevel = statisticsLevel;
	}

	/**
	 * @param sessionEndTime the sessionEndTime to set
	 */
	public void setSessionEndTime(long sessionEndTime) {
		this.sessionEndTime = sessionEndTime;
	}
	
	/**
	 * index is passed through unchanged to the list's positional add.
	 */
	public void addRequestStatistics(RequestStatisticsValues requestStatistics, int index) {
		this.requestList.add(index, requestStatistics);
	}
	
	/**
	 * Same grouping as in RequestStatisticsValues: the list is created on first use for a path,
	 * and duplicates are kept in call order.
	 */
	public void addNodeStatistic(String modelPath, NodeStatistics nodeStatistics) {
		List nodeList = (List) nodeStatisticsMap.get(modelPath);
		if (nodeList == null) {
			nodeList = new ArrayList();
			nodeStatisticsMap.put(modelPath, nodeList);
		}
		
		nodeList.add(nodeStatistics);
	}


}
