/*
 * Walks an expression along its left operands and records what it passes in three flags: an index
 * operation, a selection whose right operand is an attribute segment, and an identifier whose
 * target's context inhabitant is an enumeration. The flags are set and never cleared, so after
 * doSwitch they report everything this instance has seen.
 */
package de.ixsaza.model.expression.util;

import de.ixsaza.model.context.ContextElement;
import de.ixsaza.model.context.Enumeration;
import de.ixsaza.model.expression.AttributeSegment;
import de.ixsaza.model.expression.Identifier;
import de.ixsaza.model.expression.IndexOperation;
import de.ixsaza.model.expression.Selection;

/**
 * This switch is used when analyzing if there is an attribute selection on an enumeration literal identifier or an index operation.
 * E.g. call (new EnumLiteralAttributeSelectionOrIndexOperationExpSwitch()).doSwitch(expression); to visit the expression.
 *
 */
class EnumLiteralAttributeSelectionOrIndexOperationExpSwitch extends
		ExpressionSwitch<ContextElement> {
	private boolean enumIdentifierTargetFound = false;
	private boolean indexOperationFound = false;
	private boolean attributeSegmentFound = false;

	@Override
	public ContextElement caseIdentifier(Identifier identifier) {
		if (identifier.getTarget().getContextInhabitant() instanceof Enumeration) {
			this.enumIdentifierTargetFound = true;
		}
		return super.caseIdentifier(identifier);
	}

	@Override
	public ContextElement caseIndexOperation(IndexOperation indexOperation) {
		this.indexOperationFound = true;
		// Only the left operand is visited, so the index itself is not searched for identifiers.
		return doSwitch(indexOperation.getLeftOperand());
	}

	@Override
	public ContextElement caseSelection(Selection selection) {
		if (selection.getRightOperand() instanceof AttributeSegment) {
			this.attributeSegmentFound = true;
		}
		// The right operand is checked by type only and never visited, so identifiers inside it
		// are not seen.
		return doSwitch(selection.getLeftOperand());

	}

	public boolean isEnumIdentifierTargetFound() {
		return enumIdentifierTargetFound;
	}

	public boolean isIndexOperationFound() {
		return indexOperationFound;
	}

	public boolean isAttributeSegmentFound() {
		return attributeSegmentFound;
	}	
}
