/*
 * Aggregates statistics across a session's requests. It learns of each request through
 * requestCreated and registers itself for that request's lifecycle. On REQUEST_ENTERED it also
 * registers for node events, which its own StatisticsAggregation turns into per-node data. On
 * REQUEST_LEFT it removes both listeners, so node events count only while a request runs. Request
 * counters, session times and the collected per-request statistics live here, and the statistics
 * level decides how much is recorded.
 */
package de.ixsaza.runtime.vrinternal.statistics;

import de.ixsaza.runtime.IRequest;
import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.event.ILifeCycleListener;
import de.ixsaza.runtime.event.IRequestListener;
import de.ixsaza.runtime.event.ISessionListener;
import de.ixsaza.runtime.lifecycle.IRequestLifecyleInvolved;
import de.ixsaza.runtime.statistics.INodeStatistics;
import de.ixsaza.runtime.statistics.IRequestStatistics;
import de.ixsaza.runtime.statistics.ISessionStatistics;
import de.ixsaza.runtime.vrinternal.util.TimingUtil;

import java.util.Collection;
import java.util.Comparator;
import java.util.SortedSet;
import java.util.TreeSet;

public class SessionStatistics extends AbstractStatistics implements
		ISessionStatistics, ISessionListener, ILifeCycleListener,
		IRequestListener {
	private long sessionStartTime = -1;
	private long sessionEndTime = -1;
	private int createdRequests;
	private int startedRequests;
	private int currentlyRunning;
	private boolean nanoTimeMode;
	private String sessionName;

	private StatisticsAggregation statisticAggregation;

	/**
	 * Ordered by request index. Two request statistics with the same index compare equal, so only
	 * the first one added is kept.
	 */
	private SortedSet requestStatistics;

	public SessionStatistics() {
		// Level -1 fails the >= 0 checks in sessionStarted and sessionClosed, so with this
		// constructor the start time, end time and name are not recorded unless the level is
		// raised before those events.
		this(-1);
	}

	public SessionStatistics(int statisticsLevel) {
		statisticAggregation = new StatisticsAggregation();
		this.requestStatistics = new TreeSet(new Comparator() {

			public int compare(Object o1, Object o2) {

				return ((IRequestStatistics) o1).getIndex()
						- ((IRequestStatistics) o2).getIndex();
			}
		});

		setStatisticsLevel(statisticsLevel);
		nanoTimeMode = TimingUtil.isNanoMode();
	}

	public void requestCreated(long timestamp, IRequest request) {
		request.addLifeCycleListener(this);
		// The lifecycle listener is registered at every level; only the created counter depends on
		// the level.
		if (statisticAggregation.getStatisticsLevel() >= LOW) {
			createdRequests++;
		}

	}

	public IRequestStatistics[] getRequestStatistics() {
		// Returns a copy in index order, so callers can't change the set through the array.
		return (IRequestStatistics[]) requestStatistics
				.toArray(new IRequestStatistics[requestStatistics.size()]);
	}

	public int getCreatedRequestCount() {
		return createdRequests;
	}

	public int getCurrentlyRunning() {
		return currentlyRunning;
	}

	public int getStartedRequestCount() {
		return startedRequests;
	}

	public long getSessionStartTime() {
		return sessionStartTime;
	}

	public long getSessionEndTime() {
		return sessionEndTime;
	}

	public long getSessionDuration() {
		long result = -1;
		// Both times must be above 0. For example, start 1000 and end 4000 give 3000, and a
		// missing end gives -1.
		if (sessionStartTime > 0 && sessionEndTime > 0) {
			result = sessionEndTime - sessionStartTime;
		}
		return result;
	}

	// session part
	public void sessionClosed(long timestamp, ISession session) {
		if (statisticAggregation.getStatisticsLevel() >= 0) {
			this.sessionEndTime = timestamp;
		}
	}

	public void sessionStarted(long timestamp, ISession session) {
		if (statisticAggregation.getStatisticsLevel() >= 0) {
			sessionName = session.getName();
			this.sessionStartTime = timestamp;
		}
	}

	public void setStatisticsLevel(int statisticsLevel) {
		statisticAggregation.setStatisticsLevel(statisticsLevel);
	}

	public int getStatisticsLevel() {
		return statisticAggregation.getStatisticsLevel();
	}

	public void nodeNotification(long timestamp, int discriminator,
			IRequestData requestData, long nodeId, String rulePath) {
		long nodeTiming = TimingUtil.getTime();
		switch (discriminator) {
		case NODE_ENTERED:
			statisticAggregation.processNodeEntered(nodeTiming, requestData,
					nodeId, rulePath);
			break;
		case NODE_LEFT:
			statisticAggregation.processNodeLeft(nodeTiming, requestData,
					nodeId, rulePath);
			break;
		default:
			break;
		}
	}

	public INodeStatistics getNodeStatistics(String modelPath, long nodeId) {
		// Get-or-create: asking for an unseen path or node stores and returns an empty entry
		// rather than null.
		return statisticAggregation.getStore().getCreatedNodeStatistics(
				modelPath, nodeId);
	}

	public void lifeCycleNotification(long timestamp, int discriminator,
			IRequest request, IRequestLifecyleInvolved involved) {
		switch (discriminator) {
		case REQUEST_ENTERED:
			// Counted at every level, unlike currentlyRunning. Both REQUEST_ENTERED and
			// REQUEST_LEFT change that counter only at MEDIUM or above, so the pair balances as
			// long as the level stays the same.
			startedRequests++;
			if (statisticAggregation.getStatisticsLevel() >= MEDIUM) {
				synchronized (this) {
					currentlyRunning++;
				}
			}
			if (request.isStatisticsEnabled()) {
				synchronized (requestStatistics) {
					// Only requests with statistics enabled contribute an entry; the object added
					// is whatever the request returns from getStatistics.
					requestStatistics.add(request.getStatistics());
				}
			}
			// Node events are only received between start and end, because the listener is removed
			// in case REQUEST_LEFT.
			request.addRequestListener(this);
			break;
		case REQUEST_LEFT:
			if (statisticAggregation.getStatisticsLevel() >= MEDIUM) {
				synchronized (this) {
					currentlyRunning--;
				}
			}
			request.removeLifeCycleListener(this);
			request.removeRequestListener(this);
			break;
		}
	}

	public Collection getAllAffectedNodeStatistics(String modelPath) {
		return statisticAggregation.getStore().getNodeStatistics(modelPath);
	}

	public Collection getAllRulesCalled() {
		return statisticAggregation.getStore().getCalledRules();
	}

	public String getFirstEntryPath() {
		return statisticAggregation.getfirstEntryPath();
	}

	public boolean isNanoTimeMode() {
		return nanoTimeMode;
	}

	public String getSessionName() {
		return sessionName;
	}
}
