/*
 * Types a statement that holds an EMF list of successor statements.
 */
package de.ixsaza.model.flow;

import org.eclipse.emf.common.util.EList;

public interface Block extends Statement {
	
	public EList<Statement> getSuccessors();
}
