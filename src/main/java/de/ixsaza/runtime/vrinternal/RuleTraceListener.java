package de.ixsaza.runtime.vrinternal;

import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.event.IRequestListener;

import java.util.Iterator;
import java.util.LinkedList;

import org.apache.commons.lang3.Validate;

/**
 * {@link IRequestListener} implementation that records the activated rule elements by rule
 * path.<br>
 * The trace elements are returned by {@link #getNodeTrace()}; the {@link #toString()} method can
 * be used to retrieve a textual representation of the trace elements.
 */
public class RuleTraceListener implements IRequestListener {
  /**
   * Default limit of trace elements to be collected.
   */
  public static final int DEFAULT_MAX_ELEMENTS = 42;

  /**
   * Not synchronized; concurrent notifications on one listener can corrupt the list.
   */
  private final LinkedList elements;
  private final int maxElements;

  /**
   * Limit of trace elements to record set to {@link #DEFAULT_MAX_ELEMENTS}.<br>
   * If limit reached, oldest elements are thrown away to not use too much memory.
   */
  public RuleTraceListener() {
    this(DEFAULT_MAX_ELEMENTS);
  }

  /** @param maxElements greater zero, limit of trace elements to collect. */
  public RuleTraceListener(final int maxElements) {
    super();
    if (maxElements < 1) {
      throw new IllegalArgumentException(
          "MaxElements must be positive (was: '" + maxElements + "')");
    }
    this.maxElements = maxElements;
    this.elements = new LinkedList();
  }

  @Override
  public void nodeNotification(
      final long timestamp,
      final int discriminator,
      final IRequestData requestData,
      final long nodeId,
      final String rulePath) {
    // Only notifications with discriminator 0 are recorded; all others are ignored.
    if (NODE_ENTERED == discriminator) {
      elements.add(new RuleTraceElement(nodeId, rulePath));
      int size = elements.size();
      // At most one element is added per call, so removing one oldest element keeps the size at
      // maxElements. For example, with a limit of 42 the 43rd node evicts the first.
      if (size > maxElements) {
        this.elements.removeFirst();
      }
    }
  }

  /** @return all gathered trace elements */
  public final RuleTraceElement[] getNodeTrace() {
    // Returns a snapshot copy, so later notifications do not change the returned array.
    return (RuleTraceElement[]) elements.toArray(new RuleTraceElement[elements.size()]);
  }

  @Override
  public String toString() {
    final StringBuffer sb = new StringBuffer();
    Iterator it = elements.iterator();
    while (it.hasNext()) {
      sb.append(it.next()).append('\n');
    }
    return sb.toString();
  }

  /**
   * DTO of a rule path and a Rule ID.
   */
  public static final class RuleTraceElement {

    private final long ruleElementId;
    private final String rulePath;

    /**
     * Full constructor.
     *
     * @param ruleElementId any
     * @param rulePath non-<code>null</code>
     */
    public RuleTraceElement(final long ruleElementId, final String rulePath) {
      Validate.notNull(rulePath, "RulePath must not be null.");
      this.ruleElementId = ruleElementId;
      this.rulePath = rulePath;
    }

    /** @return ID of Rule Element */
    public long getRuleElementId() {
      return ruleElementId;
    }

    /** @return non-<code>null</code>, Rule Path of corresponding Rule Element. */
    public String getRulePath() {
      return rulePath;
    }

    @Override
    public String toString() {
      return rulePath + " #" + ruleElementId;
    }
  }
}
