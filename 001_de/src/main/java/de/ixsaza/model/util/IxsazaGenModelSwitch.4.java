package de.ixsaza.model.util;

import de.ixsaza.model.flow.AbstractCallBlock;
import de.ixsaza.model.flow.ActionCall;
import de.ixsaza.model.flow.AddAssignment;
import de.ixsaza.model.flow.Assignment;
import de.ixsaza.model.flow.AssignmentBindable;
import de.ixsaza.model.flow.Block;
import de.ixsaza.model.flow.Break;
import de.ixsaza.model.flow.CaseBlock;
import de.ixsaza.model.flow.ClearManipulation;
import de.ixsaza.model.flow.Counter;
import de.ixsaza.model.flow.Decision;
import de.ixsaza.model.flow.DecisionTableRuleCall;
import de.ixsaza.model.flow.ElseBlock;
import de.ixsaza.model.flow.End;
import de.ixsaza.model.flow.ErrorHandling;
import de.ixsaza.model.flow.ExpressionCaseBlock;
import de.ixsaza.model.flow.ExpressionDecision;
import de.ixsaza.model.flow.ExpressionElseBlock;
import de.ixsaza.model.flow.FlowRuleCall;
import de.ixsaza.model.flow.Foreach;
import de.ixsaza.model.flow.Iteration;
import de.ixsaza.model.flow.IterationBlock;
import de.ixsaza.model.flow.IterationOver;
import de.ixsaza.model.flow.Manipulation;
import de.ixsaza.model.flow.Manipulations;
import de.ixsaza.model.flow.RemoveAssignment;
import de.ixsaza.model.flow.ServiceCall;
import de.ixsaza.model.flow.Statement;
import de.ixsaza.model.flow.SubstituteAssignment;
import de.ixsaza.model.flow.ThrowError;
import de.ixsaza.model.flow.While;
import org.eclipse.emf.ecore.EObject;

/**
 * Type switch over the flow model: each classifier ID maps to one concrete flow type, which is
 * offered to its own case method first and then to each supertype in a fixed order. Subclasses
 * override the case methods they care about; any non-null return stops the search.
 */
public class IxsazaGenModelSwitch<T> {

	// Dispatches on the flow package classifier ID, then tries the supertypes in order.
	protected T doSwitchFlow(int classifierID, EObject theEObject) {
		// Null means "not handled yet". Every fallback below is guarded by a null test, so the
		// first non-null answer wins and later, more general case methods are never called.
		T result = null;
		// The IDs 0 to 30 must match the classifier IDs of the flow package. If the package
		// renumbers its classifiers, the casts below fail with ClassCastException or route objects
		// to the wrong case method.
		switch (classifierID) {
		case 0: {
			// The cast relies on the caller passing the object's own classifier ID. A mismatched
			// ID throws rather than falling through to the defaults.
			Block theBlock = (Block) theEObject;
			result = caseBlock(theBlock);
			if (result == null) {
				result = caseStatement(theBlock);
				if (result == null) {
					// The Block fallbacks are nested inside the first null check, while other
					// cases test each step at top level. The outcome is the same: each later step
					// runs only while the result is still null.
					result = caseElement(theBlock);
				}
				if (result == null) {
					result = caseContextInhabitant(theBlock);
				}
				if (result == null) {
					result = caseDescribable(theBlock);
				}
			}
			break;
		}
		case 1: {
			Manipulations manipulations = (Manipulations) theEObject;
			result = caseManipulations(manipulations);
			if (result == null)
				result = caseBlock(manipulations);
			if (result == null)
				result = caseStatement(manipulations);
			if (result == null)
				result = caseElement(manipulations);
			if (result == null)
				result = caseContextInhabitant(manipulations);
			if (result == null)
				result = caseDescribable(manipulations);
			break;
		}
		case 2: {
			End theEndTarget = (End) theEObject;
			result = caseEnd(theEndTarget);
			if (result == null)
				result = caseStatement(theEndTarget);
			if (result == null)
				result = caseElement(theEndTarget);
			if (result == null)
				result = caseContextInhabitant(theEndTarget);
			if (result == null)
				result = caseDescribable(theEndTarget);
			break;
		}
		case 3: {
			IterationBlock theLoop = (IterationBlock) theEObject;
			result = caseIterationBlock(theLoop);
			if (result == null)
				result = caseBlock(theLoop);
			if (result == null)
				result = caseStatement(theLoop);
			if (result == null)
				result = caseElement(theLoop);
			if (result == null)
				result = caseContextInhabitant(theLoop);
			if (result == null)
				result = caseDescribable(theLoop);
			break;
		}
		case 4: {
			// While goes from caseIteration straight to caseContextInhabitant, skipping the
			// Statement, Element and Describable steps. A handler written only against
			// caseStatement never sees loops of this kind.
			While theWhile = (While) theEObject;
			result = caseWhile(theWhile);
			if (result == null)
				result = caseIteration(theWhile);
			if (result == null)
				result = caseContextInhabitant(theWhile);
			break;
		}
		case 5: {
			Break theBreak = (Break) theEObject;
			result = caseBreak(theBreak);
			if (result == null)
				result = caseStatement(theBreak);
			if (result == null)
				result = caseElement(theBreak);
			if (result == null)
				result = caseContextInhabitant(theBreak);
			if (result == null)
				result = caseDescribable(theBreak);
			break;
		}
		case 6: {
			Counter theCounter = (Counter) theEObject;
			result = caseCounter(theCounter);
			if (result == null)
				result = caseIterationOver(theCounter);
			if (result == null)
				result = caseIteration(theCounter);
			if (result == null)
				result = caseContextInhabitant(theCounter);
			break;
		}
		case 7: {
			Foreach theForeach = (Foreach) theEObject;
			// Foreach tries caseAssignmentBindable before caseIteration. A subclass that answers
			// both gets the AssignmentBindable result for foreach loops.
			result = caseForeach(theForeach);
			if (result == null)
				result = caseIterationOver(theForeach);
			if (result == null)
				result = caseAssignmentBindable(theForeach);
			if (result == null)
				result = caseIteration(theForeach);
			if (result == null)
				result = caseContextInhabitant(theForeach);
			break;
		}
		case 8: {
			Iteration theIteration = (Iteration) theEObject;
			result = caseIteration(theIteration);
			if (result == null)
				result = caseContextInhabitant(theIteration);
			break;
		}
		case 9: {
			Statement theStatement = (Statement) theEObject;
			result = caseStatement(theStatement);
			if (result == null)
				result = caseElement(theStatement);
			if (result == null)
				result = caseContextInhabitant(theStatement);
			if (result == null)
				result = caseDescribable(theStatement);
			break;
		}
		case 10: {
			ThrowError theThrowError = (ThrowError) theEObject;
			result = caseThrowError(theThrowError);
			if (result == null)
				result = caseStatement(theThrowError);
			if (result == null)
				result = caseElement(theThrowError);
			if (result == null)
				result = caseContextInhabitant(theThrowError);
			if (result == null)
				result = caseDescribable(theThrowError);
			break;
		}
		case 11: {
			ErrorHandling theErrroHandling = (ErrorHandling) theEObject;
			result = caseErrorHandling(theErrroHandling);
			if (result == null)
				result = caseBlock(theErrroHandling);
			if (result == null)
				result = caseStatement(theErrroHandling);
			if (result == null)
				result = caseElement(theErrroHandling);
			if (result == null)
				result = caseContextInhabitant(theErrroHandling);
			if (result == null)
				result = caseDescribable(theErrroHandling);
			break;
		}
		case 12: {
			Manipulation theManipulation = (Manipulation) theEObject;
			// Manipulation types try caseDescribable before caseContextInhabitant, the reverse of
			// the statement types. This order decides which handler wins when a subclass
			// implements both.
			result = caseManipulation(theManipulation);
			if (result == null)
				result = caseDescribable(theManipulation);
			if (result == null)
				result = caseContextInhabitant(theManipulation);
			break;
		}
		case 13: {
			ClearManipulation theClearManipulation = (ClearManipulation) theEObject;
			result = caseClearManipulation(theClearManipulation);
			if (result == null)
				result = caseManipulation(theClearManipulation);
			if (result == null)
				result = caseDescribable(theClearManipulation);
			if (result == null)
				result = caseContextInhabitant(theClearManipulation);
			break;
		}
		case 14: {
			Assignment theAssignment = (Assignment) theEObject;
			result = caseAssignment(theAssignment);
			if (result == null)
				result = caseManipulation(theAssignment);
			if (result == null)
				result = caseDescribable(theAssignment);
			if (result == null)
				result = caseContextInhabitant(theAssignment);
			break;
		}
		case 15: {
			SubstituteAssignment theSubstitution = (SubstituteAssignment) theEObject;
			result = caseSubstituteAssignment(theSubstitution);
			if (result == null)
				result = caseAssignment(theSubstitution);
			// Substitution and add assignments also try caseAssignmentBindable. Remove assignments
			// (case 17) do not, so a handler placed there never receives removals.
			if (result == null)
				result = caseAssignmentBindable(theSubstitution);
			if (result == null)
				result = caseManipulation(theSubstitution);
			if (result == null)
				result = caseDescribable(theSubstitution);
			if (result == null)
				result = caseContextInhabitant(theSubstitution);
			break;
		}
		case 16: {
			AddAssignment theSubstitution = (AddAssignment) theEObject;
			result = caseAddAssignment(theSubstitution);
			if (result == null)
				result = caseAssignment(theSubstitution);
			if (result == null)
				result = caseAssignmentBindable(theSubstitution);
			if (result == null)
				result = caseManipulation(theSubstitution);
			if (result == null)
				result = caseDescribable(theSubstitution);
			if (result == null)
				result = caseContextInhabitant(theSubstitution);
			break;
		}
		case 17: {
			RemoveAssignment theSubstitution = (RemoveAssignment) theEObject;
			result = caseRemoveAssignment(theSubstitution);
			if (result == null)
				result = caseAssignment(theSubstitution);
			if (result == null)
				result = caseManipulation(theSubstitution);
			if (result == null)
				result = caseDescribable(theSubstitution);
			if (result == null)
				result = caseContextInhabitant(theSubstitution);
			break;
		}
		case 18: {
			IterationOver theIterationOver = (IterationOver) theEObject;
			result = caseIterationOver(theIterationOver);
			if (result == null)
				result = caseIteration(theIterationOver);
			if (result == null)
				result = caseContextInhabitant(theIterationOver);
			break;
		}
		case 19: {
			ExpressionDecision theDecision = (ExpressionDecision) theEObject;
			result = caseExpressionDecision(theDecision);
			if (result == null)
				result = caseDecision(theDecision);
			if (result == null)
				result = caseBlock(theDecision);
			if (result == null)
				result = caseStatement(theDecision);
			if (result == null)
				result = caseElement(theDecision);
			if (result == null)
				result = caseContextInhabitant(theDecision);
			if (result == null)
				result = caseDescribable(theDecision);
			break;
		}
		case 20: {
			ExpressionCaseBlock theCaseBlock = (ExpressionCaseBlock) theEObject;
			result = caseExpressionCaseBlock(theCaseBlock);
			if (result == null)
				result = caseCaseBlock(theCaseBlock);
			if (result == null)
				result = caseBlock(theCaseBlock);
			if (result == null)
				result = caseStatement(theCaseBlock);
			if (result == null)
				result = caseElement(theCaseBlock);
			if (result == null)
				result = caseContextInhabitant(theCaseBlock);
			if (result == null)
				result = caseDescribable(theCaseBlock);
			break;
		}
		case 21: {
			ExpressionElseBlock theEllseBlock = (ExpressionElseBlock) theEObject;
			result = caseExpressionElseBlock(theEllseBlock);
			if (result == null)
				result = caseElseBlock(theEllseBlock);
			if (result == null)
				result = caseBlock(theEllseBlock);
			if (result == null)
				result = caseStatement(theEllseBlock);
			if (result == null)
				result = caseElement(theEllseBlock);
			if (result == null)
				result = caseContextInhabitant(theEllseBlock);
			if (result == null)
				result = caseDescribable(theEllseBlock);
			break;
		}
		case 22: {
			Decision theDecision = (Decision) theEObject;
			result = caseDecision(theDecision);
			if (result == null)
				result = caseBlock(theDecision);
			if (result == null)
				result = caseStatement(theDecision);
			if (result == null)
				result = caseElement(theDecision);
			if (result == null)
				result = caseContextInhabitant(theDecision);
			if (result == null)
				result = caseDescribable(theDecision);
			break;
		}
		case 23: {
			CaseBlock theCaseBlock = (CaseBlock) theEObject;
			result = caseCaseBlock(theCaseBlock);
			if (result == null)
				result = caseBlock(theCaseBlock);
			if (result == null)
				result = caseStatement(theCaseBlock);
			if (result == null)
				result = caseElement(theCaseBlock);
			if (result == null)
				result = caseContextInhabitant(theCaseBlock);
			if (result == null)
				result = caseDescribable(theCaseBlock);
			break;
		}
		case 24: {
			ElseBlock theEllseBlock = (ElseBlock) theEObject;
			result = caseElseBlock(theEllseBlock);
			if (result == null)
				result = caseBlock(theEllseBlock);
			if (result == null)
				result = caseStatement(theEllseBlock);
			if (result == null)
				result = caseElement(theEllseBlock);
			if (result == null)
				result = caseContextInhabitant(theEllseBlock);
			if (result == null)
				result = caseDescribable(theEllseBlock);
			break;
		}
		case 25: {
			ActionCall theActionCall = (ActionCall) theEObject;
			// Call blocks try caseAbstractCallBlock before caseBlock. A generic block handler is
			// therefore reached only if the call-specific handlers all return null.
			result = caseActionCall(theActionCall);
			if (result == null)
				result = caseAbstractCallBlock(theActionCall);
			// For action and service calls, caseParameterResolver comes before caseBlock and
			// caseCall. For rule calls (cases 26 and 29) it comes after caseAssignmentBindable, so
			// the same resolver handler can be outranked differently depending on the call kind.
			if (result == null)
				result = caseParameterResolver(theActionCall);
			if (result == null)
				result = caseBlock(theActionCall);
			if (result == null)
				result = caseCall(theActionCall);
			if (result == null)
				result = caseStatement(theActionCall);
			if (result == null)
				result = caseElement(theActionCall);
			if (result == null)
				result = caseContextInhabitant(theActionCall);
			if (result == null)
				result = caseDescribable(theActionCall);
			break;
		}
		case 26: {
			FlowRuleCall theRuleCall = (FlowRuleCall) theEObject;
			result = caseFlowRuleCall(theRuleCall);
			if (result == null)
				result = caseAbstractCallBlock(theRuleCall);
			// Rule calls go through caseRuleCall right after caseAbstractCallBlock, ahead of the
			// block and call fallbacks. This path is shared with decision table calls in case 29.
			if (result == null)
				result = caseRuleCall(theRuleCall);
			if (result == null)
				result = caseBlock(theRuleCall);
			if (result == null)
				result = caseCall(theRuleCall);
			if (result == null)
				result = caseAssignmentBindable(theRuleCall);
			if (result == null)
				result = caseParameterResolver(theRuleCall);
			if (result == null)
				result = caseStatement(theRuleCall);
			if (result == null)
				result = caseElement(theRuleCall);
			if (result == null)
				result = caseContextInhabitant(theRuleCall);
			if (result == null)
				result = caseDescribable(theRuleCall);
			break;
		}
		case 27: {
			ServiceCall theServiceCall = (ServiceCall) theEObject;
			result = caseServiceCall(theServiceCall);
			if (result == null)
				result = caseAbstractCallBlock(theServiceCall);
			if (result == null)
				result = caseParameterResolver(theServiceCall);
			if (result == null)
				result = caseBlock(theServiceCall);
			if (result == null)
				result = caseCall(theServiceCall);
			if (result == null)
				result = caseStatement(theServiceCall);
			if (result == null)
				result = caseElement(theServiceCall);
			if (result == null)
				result = caseContextInhabitant(theServiceCall);
			if (result == null)
				result = caseDescribable(theServiceCall);
			break;
		}
		case 28: {
			AssignmentBindable theAssignmentTarget = (AssignmentBindable) theEObject;
			// This is the only route for a bare AssignmentBindable. The next step is
			// caseContextInhabitant, with no statement or describable fallbacks.
			result = caseAssignmentBindable(theAssignmentTarget);
			if (result == null)
				result = caseContextInhabitant(theAssignmentTarget);
			break;
		}
		case 29: {
			DecisionTableRuleCall theDecisionTableCall = (DecisionTableRuleCall) theEObject;
			result = caseDecisionTableRuleCall(theDecisionTableCall);
			if (result == null)
				result = caseAbstractCallBlock(theDecisionTableCall);
			if (result == null)
				result = caseRuleCall(theDecisionTableCall);
			if (result == null)
				result = caseBlock(theDecisionTableCall);
			if (result == null)
				result = caseCall(theDecisionTableCall);
			if (result == null)
				result = caseAssignmentBindable(theDecisionTableCall);
			if (result == null)
				result = caseParameterResolver(theDecisionTableCall);
			if (result == null)
				result = caseStatement(theDecisionTableCall);
			if (result == null)
				result = caseElement(theDecisionTableCall);
			if (result == null)
				result = caseContextInhabitant(theDecisionTableCall);
			if (result == null)
				result = caseDescribable(theDecisionTableCall);
			break;
		}
		case 30: {
			// Case 30 has no caseParameterResolver step, unlike the concrete call types. The
			// abstract call block resolves only through the block, call and statement chain.
			AbstractCallBlock callBlock = (AbstractCallBlock) theEObject;
			result = caseAbstractCallBlock(callBlock);
			if (result == null)
				result = caseBlock(callBlock);
			if (result == null)
				result = caseCall(callBlock);
			if (result == null)
				result = caseStatement(callBlock);
			if (result == null)
				result = caseElement(callBlock);
			if (result == null)
				result = caseContextInhabitant(callBlock);
			if (result == null)
				result = caseDescribable(callBlock);
			break;
		}
		default:
			// Unknown IDs, including negative ones or anything past 30, leave result null so that
			// both default hooks below still run.
			break;
		}

		// The flow-specific default comes before the general one. Returning non-null from
		// defaultCaseFlow keeps defaultCase from seeing flow objects at all.
		if (result == null)
			result = defaultCaseFlow(theEObject);
		if (result == null)
			result = defaultCase(theEObject);
		// This can still be null if every hook declines. Callers must treat null as "no handler
		// matched".
		return result;
	}
}
