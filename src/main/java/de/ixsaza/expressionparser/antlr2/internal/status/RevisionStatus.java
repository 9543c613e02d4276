package de.ixsaza.expressionparser.antlr2.internal.status;

import de.ixsaza.expressionparser.antlr2.internal.revision.problem.RevisionProblem;

/**
 * A problem the tree walker found while building or binding the expression.
 */
public class RevisionStatus extends ParseStatus {

	private RevisionProblem revisionProblem = null;

	/**
	 * Replaces any earlier problem. The status message is not taken from it here.
	 */
	public void setRevisionProblem(RevisionProblem revisionProblem) {
		this.revisionProblem = revisionProblem;
	}

}
