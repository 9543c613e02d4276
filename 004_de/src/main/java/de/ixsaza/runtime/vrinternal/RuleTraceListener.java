/*
 * Keeps a bounded, rolling trace of rule nodes reported to this request listener. Each
 * notification with discriminator 0 appends a RuleTraceElement with node id and rule path, and
 * once the list grows past its limit the oldest entry is dropped. getNodeTrace and toString read
 * that same list, oldest first.
 */
package de.ixsaza.runtime.vrinternal;

import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.event.IRequestListener;

import java.util.Iterator;
import java.util.LinkedList;

import org.apache.commons.lang3.Validate;

public class RuleTraceListener implements IRequestListener {

    public static final int DEFAULT_MAX_ELEMENTS = 42;

    private final LinkedList elements;

    private final int maxElements;

    public RuleTraceListener() {
        this(DEFAULT_MAX_ELEMENTS);
    }

    /**
     * @param maxElements
     *            the maximum number of elements in the trace at any given time.
     *            Must be greater 0.
     */
    public RuleTraceListener(final int maxElements) {
        // Zero or negative limits are refused because the trimming in nodeNotification needs room
        // for at least one element.
        if (maxElements < 1) {
            throw new IllegalArgumentException("MaxElements must be positive (was: \'" + maxElements + "\')");
        }
        this.maxElements = maxElements;
        elements = new LinkedList();
    }

    @Override
    public void nodeNotification(final long timestamp, final int discriminator, final IRequestData requestData, final long nodeId, final String rulePath) {
        // Other discriminator values are ignored. With the default limit of 42, the 43rd recorded
        // node makes size 43, so the first is removed and 42 remain.
        if (0 == discriminator) {
            elements.add(new RuleTraceElement(nodeId, rulePath));
            final int size = elements.size();
            if (size > maxElements) {
                elements.removeFirst();
            }
        }
    }

    /**
     * Fills a freshly sized array in insertion order, so later notifications do not change the
     * returned array.
     */
    public final RuleTraceElement[] getNodeTrace() {
        return (RuleTraceElement[]) elements.toArray(new RuleTraceElement[elements.size()]);
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer();
        // raw type, missing type info
        for (final Iterator it = elements.iterator(); it.hasNext();) {
            sb.append(it.next()).append('\n');
        }

        return sb.toString();
    }

    public static final class RuleTraceElement {

        private final long ruleElementId;

        private final String rulePath;

        public RuleTraceElement(final long ruleElementId, final String rulePath) {
            Validate.notNull(rulePath, "RulePath must not be null.");
            this.ruleElementId = ruleElementId;
            this.rulePath = rulePath;
        }

        public long getRuleElementId() {
            return ruleElementId;
        }

        public String getRulePath() {
            return rulePath;
        }

        @Override
        public String toString() {
            // For example, path a/b with id 7 prints as "a/b #7".
            return rulePath + " #" + ruleElementId;
        }
    }

}
