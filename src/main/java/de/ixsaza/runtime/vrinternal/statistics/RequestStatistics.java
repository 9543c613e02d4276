/*
 * Collects statistics for a single request. Node entry and exit events go to its own
 * StatisticsAggregation, and lifecycle events record the start time, end time and request name.
 * The query methods read that aggregation's ExecutionStore, and the statistics level set here
 * decides how much the aggregation stores. SessionStatistics orders these objects by the index set
 * through setIndex.
 */
package de.ixsaza.runtime.vrinternal.statistics;

import de.ixsaza.runtime.IRequest;
import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.event.ILifeCycleListener;
import de.ixsaza.runtime.event.IRequestListener;
import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.lifecycle.IRequestLifecyleInvolved;
import de.ixsaza.runtime.statistics.INodeStatistics;
import de.ixsaza.runtime.statistics.IRequestStatistics;
import de.ixsaza.runtime.vrinternal.util.TimingUtil;

import java.util.Collection;

public class RequestStatistics extends AbstractStatistics implements
    IRequestStatistics, IRequestListener, ILifeCycleListener {
  /**
   * Both stay -1 until the matching REQUEST_ENTERED or REQUEST_LEFT event arrives.
   */
  private long requestStartTime = -1;
  private long requestEndTime = -1;
  private StatisticsAggregation statisticAggregation;

  private int index;
  private String requestName;

  public RequestStatistics(int statisticLevel) {
    this.statisticAggregation = new StatisticsAggregation();
    setStatisticsLevel(statisticLevel);
  }

  public void setStatisticsLevel(int statisticsLevel) {
    statisticAggregation.setStatisticsLevel(statisticsLevel);
  }

  public int getStatisticsLevel() {
    return statisticAggregation.getStatisticsLevel();
  }

  public Collection getAllRulesCalled() {
    return statisticAggregation.getStore().getCalledRules();
  }

  public Collection getAffectedNodeIds(String modelPath) {
    return statisticAggregation.getStore().getAffectedNodeIds(modelPath);
  }

  public Collection getAllAffectedNodeStatistics(String modelPath) {
    return statisticAggregation.getStore().getNodeStatistics(modelPath);
  }

  /**
   * Returns null for an unknown path or node, because this uses the store's plain lookup rather
   * than the creating one that SessionStatistics uses.
   */
  public INodeStatistics getNodeStatistics(String modelPath, long nodeId) {
    return statisticAggregation.getStore().getNodeStatistics(modelPath, nodeId);
  }

  public void nodeNotification(long timestamp, int discriminator,
      IRequestData requestData, long nodeId, String rulePath) {
    // The time comes from TimingUtil when the notification arrives, not from the event timestamp,
    // so node durations are differences of TimingUtil readings.
    long nodeTiming = TimingUtil.getTime();
    switch (discriminator) {
      case NODE_ENTERED:
        statisticAggregation.processNodeEntered(nodeTiming, requestData, nodeId,
            rulePath);
        break;
      case NODE_LEFT:
        statisticAggregation.processNodeLeft(nodeTiming, requestData, nodeId,
            rulePath);
        break;
      // Exception events are accepted and ignored; any other unlisted discriminator throws.
      case EXCEPTION_RAISED:
      case EXCEPTION_HANDLED:
        break;
      default:
        throw new VRRuntimeException("Unknown discriminator in node event.");
    }
  }

  public void lifeCycleNotification(long timestamp, int discriminator,
      IRequest request, IRequestLifecyleInvolved involved) {
    // Other lifecycle discriminators pass through the switch with no effect.
    switch (discriminator) {
      case REQUEST_ENTERED:
        requestStartTime = timestamp;
        requestName = request.getName();
        break;
      case REQUEST_LEFT:
        requestEndTime = timestamp;
        break;
    }
  }

  public long getRequestEndTime() {
    return requestEndTime;
  }

  public long getRequestStartTime() {
    return requestStartTime;
  }

  public int getIndex() {
    return index;
  }

  public void setIndex(int idx) {
    this.index = idx;
  }

  public String getFirstEntryPath() {
    return statisticAggregation.getfirstEntryPath();
  }

  public String getRequestName() {
    return requestName;
  }

}
