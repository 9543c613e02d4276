package de.ixsaza.java.language.internal.util;

import de.ixsaza.model.flow.Block;
import de.ixsaza.model.flow.Break;
import de.ixsaza.model.flow.IterationBlock;
import de.ixsaza.model.flow.Statement;

import org.eclipse.emf.common.util.EList;

/**
 * Provides central services for flow rules.
 * 
 */
public final class FlowUtil {

	private FlowUtil() {
		// Avoid constructor
	}

	/**
	 * Checks if specified iteration block has a the break statement.
	 * @param iteration The specified iteration block.
	 * @return True, if specified iteration block has a break statement.
	 */
	public static boolean hasBreak(IterationBlock iteration) {
		// An inactive iteration block never counts as having a break, whatever its body holds.
		if (iteration.isActive()) {
			return findBreakInSuccessors(iteration.getSuccessors());
		}
		return false;
	}

	/**
	 * Searches for a break statement in successors.
	 * Step down in successors of iteration blocks is not permitted.
	 * @param successors The specified successors.
	 * @return True, if at least one active break found.
	 */
	private static boolean findBreakInSuccessors(EList<Statement> successors) {
		for (Statement s : successors) {
			if (s.isActive()) {
				// Only an active break counts; inactive statements are skipped before this check.
				if (s instanceof Break) {
					return true;
				} else if (s instanceof Block && !(s instanceof IterationBlock)) {
					final Block block = (Block) s;
					// Both the block body and its error handling are searched, since a break in
					// either leaves the enclosing iteration.
					if (findBreakInSuccessors(block.getSuccessors()) ||
							block.getErrorHandling() != null &&
							findBreakInSuccessors(block.getErrorHandling().getSuccessors())) {
						return true;
					}
				} else if (s.getErrorHandling() != null) {
					// A break found in this error handling ends the search; otherwise later
					// successors are still examined.
					if (findBreakInSuccessors(s.getErrorHandling().getSuccessors())) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
