/*
 * Walks an expression down its chain of left operands and records, as side-effect flags, whether
 * it passed an index operation, a selection of an attribute segment, or an identifier whose target
 * is an enumeration. The flags are only ever set to true and never reset, so each reading covers
 * every expression this instance has visited.
 */
package de.ixsaza.model.expression.util;

import de.ixsaza.model.context.ContextElement;
import de.ixsaza.model.context.Enumeration;
import de.ixsaza.model.expression.AttributeSegment;
import de.ixsaza.model.expression.Identifier;
import de.ixsaza.model.expression.IndexOperation;
import de.ixsaza.model.expression.Selection;

class EnumLiteralAttributeSelectionOrIndexOperationExpSwitch extends ExpressionSwitch<ContextElement> {
	private boolean enumIdentifierTargetFound = false;
	private boolean indexOperationFound = false;
	private boolean attributeSegmentFound = false;
	
	@Override
	public ContextElement caseIdentifier(Identifier identifier) {
		if (identifier.getTarget().getContextInhabitant() instanceof Enumeration) {
			enumIdentifierTargetFound = true;
		}
		// The flag is only a side effect here; the returned element still comes from the base
		// switch.
		return super.caseIdentifier(identifier);
	}
	
	@Override
	public ContextElement caseIndexOperation(IndexOperation indexOperation) {
		indexOperationFound = true;
		// Only the indexed operand is followed; the index expression itself is never visited.
		return doSwitch(indexOperation.getLeftOperand());  
	}

	@Override
	public ContextElement caseSelection(Selection selection) {
		// The right operand is only checked for its type and is never visited.
		if (selection.getRightOperand() instanceof AttributeSegment) {
			attributeSegmentFound = true;
		}
		// Returning the left operand's result means the whole chain yields whatever its innermost
		// operand yields.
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
