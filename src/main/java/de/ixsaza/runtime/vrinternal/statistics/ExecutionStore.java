/*
 * Stores per-node statistics in two levels: model or rule path first, then node id. Lookups for a
 * path that was never stored return null or an empty list. getCreatedNodeStatistics adds missing
 * entries on demand. The returned collections are read-only views of the live maps.
 */
package de.ixsaza.runtime.vrinternal.statistics;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ExecutionStore {
  /**
   * Insertion-ordered, so getCalledRules lists paths in the order they were first stored; the
   * inner per-path maps are plain HashMaps with no order.
   */
  private Map executionMap = new LinkedHashMap();

  public NodeStatistics getNodeStatistics(String modelPath, long nodeId) {
    Map nodeStatMap = (Map) executionMap.get(modelPath);
    if (nodeStatMap != null) {
      return (NodeStatistics) nodeStatMap.get(new Long(nodeId));
    }
    return null;
  }

  public Collection getNodeStatistics(String modelPath) {
    Map nodeStatMap = (Map) executionMap.get(modelPath);
    if (nodeStatMap == null) return Collections.EMPTY_LIST;
    return Collections.unmodifiableCollection(nodeStatMap.values());
  }

  /**
   * Get-or-create: the first call for a path and id stores a new NodeStatistics with zero visits,
   * and later calls return that same object.
   */
  public NodeStatistics getCreatedNodeStatistics(String modelPath, long nodeId) {
    NodeStatistics result = getNodeStatistics(modelPath, nodeId);
    if (result == null) {
      result = new NodeStatistics(nodeId);
      putNodeStatistics(modelPath, nodeId, result);
    }
    return result;
  }

  public void putNodeStatistics(String modelPath, long nodeId,
      NodeStatistics nodeStatistics) {
    Map nodeStatMap = (Map) executionMap.get(modelPath);
    if (nodeStatMap == null) {
      nodeStatMap = new HashMap();
      executionMap.put(modelPath, nodeStatMap);
    }
    nodeStatMap.put(new Long(nodeId), nodeStatistics);
  }

  public Collection getCalledRules() {
    return Collections.unmodifiableCollection(executionMap.keySet());
  }

  public Collection getAffectedNodeIds(String modelPath) {
    Map nodeStatMap = (Map) executionMap.get(modelPath);
    if (nodeStatMap == null) return Collections.EMPTY_LIST;
    return Collections.unmodifiableCollection(nodeStatMap.keySet());
  }
}
