/*
 * Hands out new statement ids for one flow rule. The first request scans the rule's statement tree
 * for the highest existing id, and each later request only increments a cached counter, so the
 * tree is never rescanned.
 */
package de.ixsaza.model.flow.util;

import de.ixsaza.model.flow.Block;
import de.ixsaza.model.flow.ErrorHandling;
import de.ixsaza.model.flow.Statement;
import de.ixsaza.model.rule.AbstractFlowRule;

/**
 * Class managing the ids of the statements of a flow rule.
 *
 */
public class IDManager {

	private AbstractFlowRule flowRule;

	/**
	 * Null until the first getNextID call, then the last id handed out: a tree holding ids 3 and 7
	 * yields 8, then 9.
	 */
	private Long nextID = null;

	public IDManager(AbstractFlowRule rule) {
		this.flowRule = rule;
	}

	public long getNextID() {
		if (nextID == null)
			init();
		nextID = new Long(nextID.longValue() + 1);
		return nextID.longValue();
	}

	private void init() {
		if (flowRule != null) {
			nextID = new Long(searchMaxID(flowRule, 0));
		} else {
			nextID = new Long(0);
		}
	}

	/**
	 * Depth-first search returning the larger of id and every id found in bl, its error handling
	 * and a block's successors.
	 */
	private long searchMaxID(Statement bl, long id) {
		long i = id;
		if (bl != null) {
			i = Math.max(i, bl.getId());
			ErrorHandling eh = bl.getErrorHandling();
			if (eh != null) {
				i = Math.max(i, searchMaxID(eh, i));
			}
			if (bl instanceof Block) {
				Block bb = (Block) bl;
				for (Object s : bb.getSuccessors()) {
					i = Math.max(i, searchMaxID((Statement)s, i));
				}
			}
		}
		return i;
	}

}
