/*
 * Types a block holding its case blocks, a separate list of activated cases, and an else block.
 */
package de.ixsaza.model.flow;

import org.eclipse.emf.common.util.EList;

public interface Decision extends Block {

	public ElseBlock getElse();
	
	public EList<CaseBlock> getActivatedCases();
	public EList<CaseBlock> getCases();
}
