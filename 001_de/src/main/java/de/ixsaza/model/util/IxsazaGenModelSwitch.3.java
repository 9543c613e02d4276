package de.ixsaza.model.util;
import de.ixsaza.model.expression.AbstractContextElementReference;
import de.ixsaza.model.expression.AbstractOperation;
import de.ixsaza.model.expression.AbstractReflectiveOperation;
import de.ixsaza.model.expression.AbstractVRClassExpression;
import de.ixsaza.model.expression.Addition;
import de.ixsaza.model.expression.AlphanumericLiteral;
import de.ixsaza.model.expression.And;
import de.ixsaza.model.expression.AsA;
import de.ixsaza.model.expression.AttributeSegment;
import de.ixsaza.model.expression.BetweenEE;
import de.ixsaza.model.expression.BetweenEI;
import de.ixsaza.model.expression.BetweenIE;
import de.ixsaza.model.expression.BetweenII;
import de.ixsaza.model.expression.BetweenOperation;
import de.ixsaza.model.expression.BooleanInverse;
import de.ixsaza.model.expression.BooleanLiteral;
import de.ixsaza.model.expression.Comparison;
import de.ixsaza.model.expression.Concatenation;
import de.ixsaza.model.expression.ConstantSegment;
import de.ixsaza.model.expression.DateLiteral;
import de.ixsaza.model.expression.Division;
import de.ixsaza.model.expression.DyadicOperation;
import de.ixsaza.model.expression.Equal;
import de.ixsaza.model.expression.Exists;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.expression.FloatLiteral;
import de.ixsaza.model.expression.FunctionExpression;
import de.ixsaza.model.expression.GreaterOrEqual;
import de.ixsaza.model.expression.GreaterThan;
import de.ixsaza.model.expression.Identifier;
import de.ixsaza.model.expression.IdentifierLiteral;
import de.ixsaza.model.expression.IdentifierTarget;
import de.ixsaza.model.expression.In;
import de.ixsaza.model.expression.IndexOperation;
import de.ixsaza.model.expression.IndexableLiteral;
import de.ixsaza.model.expression.IntegerDivision;
import de.ixsaza.model.expression.IntegerLiteral;
import de.ixsaza.model.expression.Intersection;
import de.ixsaza.model.expression.IsA;
import de.ixsaza.model.expression.LessOrEqual;
import de.ixsaza.model.expression.LessThan;
import de.ixsaza.model.expression.LiteralExpression;
import de.ixsaza.model.expression.MapEntry;
import de.ixsaza.model.expression.MapLiteral;
import de.ixsaza.model.expression.MessageExpression;
import de.ixsaza.model.expression.Modulo;
import de.ixsaza.model.expression.Multiplication;
import de.ixsaza.model.expression.NameOf;
import de.ixsaza.model.expression.Negation;
import de.ixsaza.model.expression.NewExpression;
import de.ixsaza.model.expression.NotEqual;
import de.ixsaza.model.expression.NullLiteral;
import de.ixsaza.model.expression.Operation;
import de.ixsaza.model.expression.Or;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.model.expression.Prefix;
import de.ixsaza.model.expression.PrefixedExpression;
import de.ixsaza.model.expression.PrimaryExpression;
import de.ixsaza.model.expression.Segment;
import de.ixsaza.model.expression.Selection;
import de.ixsaza.model.expression.SourceLocatable;
import de.ixsaza.model.expression.StringLiteral;
import de.ixsaza.model.expression.Subtraction;
import de.ixsaza.model.expression.ThisExpression;
import de.ixsaza.model.expression.TimeLiteral;
import de.ixsaza.model.expression.TimestampLiteral;
import de.ixsaza.model.expression.TypedInitializableIdentifierTarget;
import de.ixsaza.model.expression.UnaryOperation;
import de.ixsaza.model.expression.VRClassIdentfierTarget;
import de.ixsaza.model.expression.ValuesOfExpression;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 */
public class IxsazaGenModelSwitch<T> {

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitchExpression(int classifierID, EObject theEObject) {
		// The result stays null until some case returns a value. Null is the only signal that
		// means "not handled, try the next supertype", so a case method cannot report null as a
		// real answer.
		T result = null;
		// Each case casts theEObject to the type tied to its classifier ID. The caller must pass
		// the ID that matches the object's actual class, or the cast throws ClassCastException.
		// Each chain then tries the object's own case first and its supertypes after it, nearer
		// ones before farther ones. The first non-null result stops the chain, so the order of the
		// calls decides which override wins when several apply.
		switch (classifierID) {
			// Expression falls back only to caseContextInhabitant. It has no SourceLocatable or
			// AbstractTyped step, so those overrides never see a plain Expression.
			case 0: {
				Expression expression = (Expression)theEObject;
				result = caseExpression(expression);
				if (result == null) result = caseContextInhabitant(expression);
				break;
			}
			case 1: {
				PartialExpression partialExpression = (PartialExpression)theEObject;
				result = casePartialExpression(partialExpression);
				if (result == null) result = caseContextInhabitant(partialExpression);
				if (result == null) result = caseSourceLocatable(partialExpression);
				if (result == null) result = caseAbstractTyped(partialExpression);
				break;
			}
			case 2: {
				PrimaryExpression primaryExpression = (PrimaryExpression)theEObject;
				result = casePrimaryExpression(primaryExpression);
				if (result == null) result = casePartialExpression(primaryExpression);
				if (result == null) result = caseContextInhabitant(primaryExpression);
				if (result == null) result = caseSourceLocatable(primaryExpression);
				if (result == null) result = caseAbstractTyped(primaryExpression);
				break;
			}
			case 3: {
				// FunctionExpression tries casePartialExpression before
				// caseAbstractContextElementReference. An override of the partial-expression case
				// therefore takes precedence over the context-reference one for function
				// expressions.
				FunctionExpression functionExpression = (FunctionExpression)theEObject;
				result = caseFunctionExpression(functionExpression);
				if (result == null) result = casePartialExpression(functionExpression);
				if (result == null) result = caseAbstractContextElementReference(functionExpression);
				if (result == null) result = caseContextInhabitant(functionExpression);
				if (result == null) result = caseSourceLocatable(functionExpression);
				if (result == null) result = caseAbstractTyped(functionExpression);
				break;
			}
			case 4: {
				Operation operation = (Operation)theEObject;
				result = caseOperation(operation);
				if (result == null) result = caseAbstractOperation(operation);
				if (result == null) result = casePartialExpression(operation);
				if (result == null) result = caseContextInhabitant(operation);
				if (result == null) result = caseSourceLocatable(operation);
				if (result == null) result = caseAbstractTyped(operation);
				break;
			}
			case 5: {
				UnaryOperation unaryOperation = (UnaryOperation)theEObject;
				result = caseUnaryOperation(unaryOperation);
				if (result == null) result = caseAbstractOperation(unaryOperation);
				if (result == null) result = casePartialExpression(unaryOperation);
				if (result == null) result = caseContextInhabitant(unaryOperation);
				if (result == null) result = caseSourceLocatable(unaryOperation);
				if (result == null) result = caseAbstractTyped(unaryOperation);
				break;
			}
			case 6: {
				LiteralExpression literalExpression = (LiteralExpression)theEObject;
				result = caseLiteralExpression(literalExpression);
				if (result == null) result = casePrimaryExpression(literalExpression);
				if (result == null) result = casePartialExpression(literalExpression);
				if (result == null) result = caseContextInhabitant(literalExpression);
				if (result == null) result = caseSourceLocatable(literalExpression);
				if (result == null) result = caseAbstractTyped(literalExpression);
				break;
			}
			case 7: {
				Identifier identifier = (Identifier)theEObject;
				result = caseIdentifier(identifier);
				if (result == null) result = casePrimaryExpression(identifier);
				if (result == null) result = casePartialExpression(identifier);
				if (result == null) result = caseContextInhabitant(identifier);
				if (result == null) result = caseSourceLocatable(identifier);
				if (result == null) result = caseAbstractTyped(identifier);
				break;
			}
			// IndexableLiteral and MapLiteral each go straight to caseLiteralExpression.
			// MapLiteral is not routed through caseIndexableLiteral.
			case 8: {
				IndexableLiteral indexableLiteral = (IndexableLiteral)theEObject;
				result = caseIndexableLiteral(indexableLiteral);
				if (result == null) result = caseLiteralExpression(indexableLiteral);
				if (result == null) result = casePrimaryExpression(indexableLiteral);
				if (result == null) result = casePartialExpression(indexableLiteral);
				if (result == null) result = caseContextInhabitant(indexableLiteral);
				if (result == null) result = caseSourceLocatable(indexableLiteral);
				if (result == null) result = caseAbstractTyped(indexableLiteral);
				break;
			}
			case 9: {
				MapLiteral mapLiteral = (MapLiteral)theEObject;
				result = caseMapLiteral(mapLiteral);
				if (result == null) result = caseLiteralExpression(mapLiteral);
				if (result == null) result = casePrimaryExpression(mapLiteral);
				if (result == null) result = casePartialExpression(mapLiteral);
				if (result == null) result = caseContextInhabitant(mapLiteral);
				if (result == null) result = caseSourceLocatable(mapLiteral);
				if (result == null) result = caseAbstractTyped(mapLiteral);
				break;
			}
			case 10: {
				AlphanumericLiteral alphanumericLiteral = (AlphanumericLiteral)theEObject;
				result = caseAlphanumericLiteral(alphanumericLiteral);
				if (result == null) result = caseLiteralExpression(alphanumericLiteral);
				if (result == null) result = casePrimaryExpression(alphanumericLiteral);
				if (result == null) result = casePartialExpression(alphanumericLiteral);
				if (result == null) result = caseContextInhabitant(alphanumericLiteral);
				if (result == null) result = caseSourceLocatable(alphanumericLiteral);
				if (result == null) result = caseAbstractTyped(alphanumericLiteral);
				break;
			}
			// MapEntry has no supertype case in this chain. If caseMapEntry returns null, control
			// goes straight to the defaults and no shared case such as caseSourceLocatable is
			// tried.
			case 11: {
				MapEntry mapEntry = (MapEntry)theEObject;
				result = caseMapEntry(mapEntry);
				break;
			}
			// The arithmetic and logical operators try caseOperation before caseAbstractOperation.
			// The unary and dyadic kinds do not use caseOperation at all.
			case 12: {
				Addition addition = (Addition)theEObject;
				result = caseAddition(addition);
				if (result == null) result = caseOperation(addition);
				if (result == null) result = caseAbstractOperation(addition);
				if (result == null) result = casePartialExpression(addition);
				if (result == null) result = caseContextInhabitant(addition);
				if (result == null) result = caseSourceLocatable(addition);
				if (result == null) result = caseAbstractTyped(addition);
				break;
			}
			case 13: {
				Multiplication multiplication = (Multiplication)theEObject;
				result = caseMultiplication(multiplication);
				if (result == null) result = caseOperation(multiplication);
				if (result == null) result = caseAbstractOperation(multiplication);
				if (result == null) result = casePartialExpression(multiplication);
				if (result == null) result = caseContextInhabitant(multiplication);
				if (result == null) result = caseSourceLocatable(multiplication);
				if (result == null) result = caseAbstractTyped(multiplication);
				break;
			}
			case 14: {
				Concatenation concatenation = (Concatenation)theEObject;
				result = caseConcatenation(concatenation);
				if (result == null) result = caseOperation(concatenation);
				if (result == null) result = caseAbstractOperation(concatenation);
				if (result == null) result = casePartialExpression(concatenation);
				if (result == null) result = caseContextInhabitant(concatenation);
				if (result == null) result = caseSourceLocatable(concatenation);
				if (result == null) result = caseAbstractTyped(concatenation);
				break;
			}
			case 15: {
				And and = (And)theEObject;
				result = caseAnd(and);
				if (result == null) result = caseOperation(and);
				if (result == null) result = caseAbstractOperation(and);
				if (result == null) result = casePartialExpression(and);
				if (result == null) result = caseContextInhabitant(and);
				if (result == null) result = caseSourceLocatable(and);
				if (result == null) result = caseAbstractTyped(and);
				break;
			}
			case 16: {
				Or or = (Or)theEObject;
				result = caseOr(or);
				if (result == null) result = caseOperation(or);
				if (result == null) result = caseAbstractOperation(or);
				if (result == null) result = casePartialExpression(or);
				if (result == null) result = caseContextInhabitant(or);
				if (result == null) result = caseSourceLocatable(or);
				if (result == null) result = caseAbstractTyped(or);
				break;
			}
			// Negation, BooleanInverse and Exists are chained through caseUnaryOperation before
			// caseAbstractOperation.
			case 17: {
				Negation negation = (Negation)theEObject;
				result = caseNegation(negation);
				if (result == null) result = caseUnaryOperation(negation);
				if (result == null) result = caseAbstractOperation(negation);
				if (result == null) result = casePartialExpression(negation);
				if (result == null) result = caseContextInhabitant(negation);
				if (result == null) result = caseSourceLocatable(negation);
				if (result == null) result = caseAbstractTyped(negation);
				break;
			}
			case 18: {
				BooleanInverse booleanInverse = (BooleanInverse)theEObject;
				result = caseBooleanInverse(booleanInverse);
				if (result == null) result = caseUnaryOperation(booleanInverse);
				if (result == null) result = caseAbstractOperation(booleanInverse);
				if (result == null) result = casePartialExpression(booleanInverse);
				if (result == null) result = caseContextInhabitant(booleanInverse);
				if (result == null) result = caseSourceLocatable(booleanInverse);
				if (result == null) result = caseAbstractTyped(booleanInverse);
				break;
			}
			case 19: {
				DyadicOperation dyadicOperation = (DyadicOperation)theEObject;
				result = caseDyadicOperation(dyadicOperation);
				if (result == null) result = caseAbstractOperation(dyadicOperation);
				if (result == null) result = casePartialExpression(dyadicOperation);
				if (result == null) result = caseContextInhabitant(dyadicOperation);
				if (result == null) result = caseSourceLocatable(dyadicOperation);
				if (result == null) result = caseAbstractTyped(dyadicOperation);
				break;
			}
			case 20: {
				Comparison comparison = (Comparison)theEObject;
				result = caseComparison(comparison);
				if (result == null) result = caseDyadicOperation(comparison);
				if (result == null) result = caseAbstractOperation(comparison);
				if (result == null) result = casePartialExpression(comparison);
				if (result == null) result = caseContextInhabitant(comparison);
				if (result == null) result = caseSourceLocatable(comparison);
				if (result == null) result = caseAbstractTyped(comparison);
				break;
			}
			// In, Intersection and IndexOperation go directly to caseDyadicOperation. They skip
			// caseComparison, even though they are dyadic like the comparisons.
			case 21: {
				In in = (In)theEObject;
				result = caseIn(in);
				if (result == null) result = caseDyadicOperation(in);
				if (result == null) result = caseAbstractOperation(in);
				if (result == null) result = casePartialExpression(in);
				if (result == null) result = caseContextInhabitant(in);
				if (result == null) result = caseSourceLocatable(in);
				if (result == null) result = caseAbstractTyped(in);
				break;
			}
			// The comparison kinds go through caseComparison, then caseDyadicOperation. Overriding
			// caseComparison therefore covers all six of them at once.
			case 22: {
				Equal equal = (Equal)theEObject;
				result = caseEqual(equal);
				if (result == null) result = caseComparison(equal);
				if (result == null) result = caseDyadicOperation(equal);
				if (result == null) result = caseAbstractOperation(equal);
				if (result == null) result = casePartialExpression(equal);
				if (result == null) result = caseContextInhabitant(equal);
				if (result == null) result = caseSourceLocatable(equal);
				if (result == null) result = caseAbstractTyped(equal);
				break;
			}
			case 23: {
				NotEqual notEqual = (NotEqual)theEObject;
				result = caseNotEqual(notEqual);
				if (result == null) result = caseComparison(notEqual);
				if (result == null) result = caseDyadicOperation(notEqual);
				if (result == null) result = caseAbstractOperation(notEqual);
				if (result == null) result = casePartialExpression(notEqual);
				if (result == null) result = caseContextInhabitant(notEqual);
				if (result == null) result = caseSourceLocatable(notEqual);
				if (result == null) result = caseAbstractTyped(notEqual);
				break;
			}
			case 24: {
				GreaterThan greaterThan = (GreaterThan)theEObject;
				result = caseGreaterThan(greaterThan);
				if (result == null) result = caseComparison(greaterThan);
				if (result == null) result = caseDyadicOperation(greaterThan);
				if (result == null) result = caseAbstractOperation(greaterThan);
				if (result == null) result = casePartialExpression(greaterThan);
				if (result == null) result = caseContextInhabitant(greaterThan);
				if (result == null) result = caseSourceLocatable(greaterThan);
				if (result == null) result = caseAbstractTyped(greaterThan);
				break;
			}
			case 25: {
				GreaterOrEqual greaterOrEqual = (GreaterOrEqual)theEObject;
				result = caseGreaterOrEqual(greaterOrEqual);
				if (result == null) result = caseComparison(greaterOrEqual);
				if (result == null) result = caseDyadicOperation(greaterOrEqual);
				if (result == null) result = caseAbstractOperation(greaterOrEqual);
				if (result == null) result = casePartialExpression(greaterOrEqual);
				if (result == null) result = caseContextInhabitant(greaterOrEqual);
				if (result == null) result = caseSourceLocatable(greaterOrEqual);
				if (result == null) result = caseAbstractTyped(greaterOrEqual);
				break;
			}
			case 26: {
				LessThan lessThan = (LessThan)theEObject;
				result = caseLessThan(lessThan);
				if (result == null) result = caseComparison(lessThan);
				if (result == null) result = caseDyadicOperation(lessThan);
				if (result == null) result = caseAbstractOperation(lessThan);
				if (result == null) result = casePartialExpression(lessThan);
				if (result == null) result = caseContextInhabitant(lessThan);
				if (result == null) result = caseSourceLocatable(lessThan);
				if (result == null) result = caseAbstractTyped(lessThan);
				break;
			}
			case 27: {
				LessOrEqual lessOrEqual = (LessOrEqual)theEObject;
				result = caseLessOrEqual(lessOrEqual);
				if (result == null) result = caseComparison(lessOrEqual);
				if (result == null) result = caseDyadicOperation(lessOrEqual);
				if (result == null) result = caseAbstractOperation(lessOrEqual);
				if (result == null) result = casePartialExpression(lessOrEqual);
				if (result == null) result = caseContextInhabitant(lessOrEqual);
				if (result == null) result = caseSourceLocatable(lessOrEqual);
				if (result == null) result = caseAbstractTyped(lessOrEqual);
				break;
			}
			case 28: {
				Exists exists = (Exists)theEObject;
				result = caseExists(exists);
				if (result == null) result = caseUnaryOperation(exists);
				if (result == null) result = caseAbstractOperation(exists);
				if (result == null) result = casePartialExpression(exists);
				if (result == null) result = caseContextInhabitant(exists);
				if (result == null) result = caseSourceLocatable(exists);
				if (result == null) result = caseAbstractTyped(exists);
				break;
			}
			case 29: {
				Subtraction subtraction = (Subtraction)theEObject;
				result = caseSubtraction(subtraction);
				if (result == null) result = caseOperation(subtraction);
				if (result == null) result = caseAbstractOperation(subtraction);
				if (result == null) result = casePartialExpression(subtraction);
				if (result == null) result = caseContextInhabitant(subtraction);
				if (result == null) result = caseSourceLocatable(subtraction);
				if (result == null) result = caseAbstractTyped(subtraction);
				break;
			}
			case 30: {
				Division division = (Division)theEObject;
				result = caseDivision(division);
				if (result == null) result = caseOperation(division);
				if (result == null) result = caseAbstractOperation(division);
				if (result == null) result = casePartialExpression(division);
				if (result == null) result = caseContextInhabitant(division);
				if (result == null) result = caseSourceLocatable(division);
				if (result == null) result = caseAbstractTyped(division);
				break;
			}
			case 31: {
				Modulo modulo = (Modulo)theEObject;
				result = caseModulo(modulo);
				if (result == null) result = caseOperation(modulo);
				if (result == null) result = caseAbstractOperation(modulo);
				if (result == null) result = casePartialExpression(modulo);
				if (result == null) result = caseContextInhabitant(modulo);
				if (result == null) result = caseSourceLocatable(modulo);
				if (result == null) result = caseAbstractTyped(modulo);
				break;
			}
			case 32: {
				IntegerDivision integerDivision = (IntegerDivision)theEObject;
				result = caseIntegerDivision(integerDivision);
				if (result == null) result = caseOperation(integerDivision);
				if (result == null) result = caseAbstractOperation(integerDivision);
				if (result == null) result = casePartialExpression(integerDivision);
				if (result == null) result = caseContextInhabitant(integerDivision);
				if (result == null) result = caseSourceLocatable(integerDivision);
				if (result == null) result = caseAbstractTyped(integerDivision);
				break;
			}
			case 33: {
				NullLiteral nullLiteral = (NullLiteral)theEObject;
				result = caseNullLiteral(nullLiteral);
				if (result == null) result = caseLiteralExpression(nullLiteral);
				if (result == null) result = casePrimaryExpression(nullLiteral);
				if (result == null) result = casePartialExpression(nullLiteral);
				if (result == null) result = caseContextInhabitant(nullLiteral);
				if (result == null) result = caseSourceLocatable(nullLiteral);
				if (result == null) result = caseAbstractTyped(nullLiteral);
				break;
			}
			case 34: {
				Intersection intersection = (Intersection)theEObject;
				result = caseIntersection(intersection);
				if (result == null) result = caseDyadicOperation(intersection);
				if (result == null) result = caseAbstractOperation(intersection);
				if (result == null) result = casePartialExpression(intersection);
				if (result == null) result = caseContextInhabitant(intersection);
				if (result == null) result = caseSourceLocatable(intersection);
				if (result == null) result = caseAbstractTyped(intersection);
				break;
			}
			case 35: {
				BetweenOperation betweenOperation = (BetweenOperation)theEObject;
				result = caseBetweenOperation(betweenOperation);
				if (result == null) result = caseAbstractOperation(betweenOperation);
				if (result == null) result = casePartialExpression(betweenOperation);
				if (result == null) result = caseContextInhabitant(betweenOperation);
				if (result == null) result = caseSourceLocatable(betweenOperation);
				if (result == null) result = caseAbstractTyped(betweenOperation);
				break;
			}
			// The four Between variants fall back to caseBetweenOperation and then
			// caseAbstractOperation. They never reach caseDyadicOperation or caseOperation.
			case 36: {
				BetweenII betweenII = (BetweenII)theEObject;
				result = caseBetweenII(betweenII);
				if (result == null) result = caseBetweenOperation(betweenII);
				if (result == null) result = caseAbstractOperation(betweenII);
				if (result == null) result = casePartialExpression(betweenII);
				if (result == null) result = caseContextInhabitant(betweenII);
				if (result == null) result = caseSourceLocatable(betweenII);
				if (result == null) result = caseAbstractTyped(betweenII);
				break;
			}
			case 37: {
				BetweenEE betweenEE = (BetweenEE)theEObject;
				result = caseBetweenEE(betweenEE);
				if (result == null) result = caseBetweenOperation(betweenEE);
				if (result == null) result = caseAbstractOperation(betweenEE);
				if (result == null) result = casePartialExpression(betweenEE);
				if (result == null) result = caseContextInhabitant(betweenEE);
				if (result == null) result = caseSourceLocatable(betweenEE);
				if (result == null) result = caseAbstractTyped(betweenEE);
				break;
			}
			case 38: {
				BetweenEI betweenEI = (BetweenEI)theEObject;
				result = caseBetweenEI(betweenEI);
				if (result == null) result = caseBetweenOperation(betweenEI);
				if (result == null) result = caseAbstractOperation(betweenEI);
				if (result == null) result = casePartialExpression(betweenEI);
				if (result == null) result = caseContextInhabitant(betweenEI);
				if (result == null) result = caseSourceLocatable(betweenEI);
				if (result == null) result = caseAbstractTyped(betweenEI);
				break;
			}
			case 39: {
				BetweenIE betweenIE = (BetweenIE)theEObject;
				result = caseBetweenIE(betweenIE);
				if (result == null) result = caseBetweenOperation(betweenIE);
				if (result == null) result = caseAbstractOperation(betweenIE);
				if (result == null) result = casePartialExpression(betweenIE);
				if (result == null) result = caseContextInhabitant(betweenIE);
				if (result == null) result = caseSourceLocatable(betweenIE);
				if (result == null) result = caseAbstractTyped(betweenIE);
				break;
			}
			case 40: {
				IndexOperation indexOperation = (IndexOperation)theEObject;
				result = caseIndexOperation(indexOperation);
				if (result == null) result = caseDyadicOperation(indexOperation);
				if (result == null) result = caseAbstractOperation(indexOperation);
				if (result == null) result = casePartialExpression(indexOperation);
				if (result == null) result = caseContextInhabitant(indexOperation);
				if (result == null) result = caseSourceLocatable(indexOperation);
				if (result == null) result = caseAbstractTyped(indexOperation);
				break;
			}
			// Alphanumeric literals add a caseAlphanumericLiteral step ahead of the general
			// literal chain. That makes them one level deeper than MapLiteral or NullLiteral.
			case 41: {
				BooleanLiteral booleanLiteral = (BooleanLiteral)theEObject;
				result = caseBooleanLiteral(booleanLiteral);
				if (result == null) result = caseAlphanumericLiteral(booleanLiteral);
				if (result == null) result = caseLiteralExpression(booleanLiteral);
				if (result == null) result = casePrimaryExpression(booleanLiteral);
				if (result == null) result = casePartialExpression(booleanLiteral);
				if (result == null) result = caseContextInhabitant(booleanLiteral);
				if (result == null) result = caseSourceLocatable(booleanLiteral);
				if (result == null) result = caseAbstractTyped(booleanLiteral);
				break;
			}
			case 42: {
				StringLiteral stringLiteral = (StringLiteral)theEObject;
				result = caseStringLiteral(stringLiteral);
				if (result == null) result = caseAlphanumericLiteral(stringLiteral);
				if (result == null) result = caseLiteralExpression(stringLiteral);
				if (result == null) result = casePrimaryExpression(stringLiteral);
				if (result == null) result = casePartialExpression(stringLiteral);
				if (result == null) result = caseContextInhabitant(stringLiteral);
				if (result == null) result = caseSourceLocatable(stringLiteral);
				if (result == null) result = caseAbstractTyped(stringLiteral);
				break;
			}
			case 43: {
				IntegerLiteral integerLiteral = (IntegerLiteral)theEObject;
				result = caseIntegerLiteral(integerLiteral);
				if (result == null) result = caseAlphanumericLiteral(integerLiteral);
				if (result == null) result = caseLiteralExpression(integerLiteral);
				if (result == null) result = casePrimaryExpression(integerLiteral);
				if (result == null) result = casePartialExpression(integerLiteral);
				if (result == null) result = caseContextInhabitant(integerLiteral);
				if (result == null) result = caseSourceLocatable(integerLiteral);
				if (result == null) result = caseAbstractTyped(integerLiteral);
				break;
			}
			case 44: {
				FloatLiteral floatLiteral = (FloatLiteral)theEObject;
				result = caseFloatLiteral(floatLiteral);
				if (result == null) result = caseAlphanumericLiteral(floatLiteral);
				if (result == null) result = caseLiteralExpression(floatLiteral);
				if (result == null) result = casePrimaryExpression(floatLiteral);
				if (result == null) result = casePartialExpression(floatLiteral);
				if (result == null) result = caseContextInhabitant(floatLiteral);
				if (result == null) result = caseSourceLocatable(floatLiteral);
				if (result == null) result = caseAbstractTyped(floatLiteral);
				break;
			}
			case 45: {
				TimeLiteral timeLiteral = (TimeLiteral)theEObject;
				result = caseTimeLiteral(timeLiteral);
				if (result == null) result = caseAlphanumericLiteral(timeLiteral);
				if (result == null) result = caseLiteralExpression(timeLiteral);
				if (result == null) result = casePrimaryExpression(timeLiteral);
				if (result == null) result = casePartialExpression(timeLiteral);
				if (result == null) result = caseContextInhabitant(timeLiteral);
				if (result == null) result = caseSourceLocatable(timeLiteral);
				if (result == null) result = caseAbstractTyped(timeLiteral);
				break;
			}
			case 46: {
				DateLiteral dateLiteral = (DateLiteral)theEObject;
				result = caseDateLiteral(dateLiteral);
				if (result == null) result = caseAlphanumericLiteral(dateLiteral);
				if (result == null) result = caseLiteralExpression(dateLiteral);
				if (result == null) result = casePrimaryExpression(dateLiteral);
				if (result == null) result = casePartialExpression(dateLiteral);
				if (result == null) result = caseContextInhabitant(dateLiteral);
				if (result == null) result = caseSourceLocatable(dateLiteral);
				if (result == null) result = caseAbstractTyped(dateLiteral);
				break;
			}
			case 47: {
				TimestampLiteral timestampLiteral = (TimestampLiteral)theEObject;
				result = caseTimestampLiteral(timestampLiteral);
				if (result == null) result = caseAlphanumericLiteral(timestampLiteral);
				if (result == null) result = caseLiteralExpression(timestampLiteral);
				if (result == null) result = casePrimaryExpression(timestampLiteral);
				if (result == null) result = casePartialExpression(timestampLiteral);
				if (result == null) result = caseContextInhabitant(timestampLiteral);
				if (result == null) result = caseSourceLocatable(timestampLiteral);
				if (result == null) result = caseAbstractTyped(timestampLiteral);
				break;
			}
			// MessageExpression, Selection, Prefix and ThisExpression fall back directly to
			// casePartialExpression, with no intermediate supertype case.
			case 48: {
				MessageExpression messageExpression = (MessageExpression)theEObject;
				result = caseMessageExpression(messageExpression);
				if (result == null) result = casePartialExpression(messageExpression);
				if (result == null) result = caseContextInhabitant(messageExpression);
				if (result == null) result = caseSourceLocatable(messageExpression);
				if (result == null) result = caseAbstractTyped(messageExpression);
				break;
			}
			case 49: {
				Selection selection = (Selection)theEObject;
				result = caseSelection(selection);
				if (result == null) result = casePartialExpression(selection);
				if (result == null) result = caseContextInhabitant(selection);
				if (result == null) result = caseSourceLocatable(selection);
				if (result == null) result = caseAbstractTyped(selection);
				break;
			}
			case 50: {
				IdentifierLiteral identifierLiteral = (IdentifierLiteral)theEObject;
				result = caseIdentifierLiteral(identifierLiteral);
				if (result == null) result = caseAlphanumericLiteral(identifierLiteral);
				if (result == null) result = caseLiteralExpression(identifierLiteral);
				if (result == null) result = casePrimaryExpression(identifierLiteral);
				if (result == null) result = casePartialExpression(identifierLiteral);
				if (result == null) result = caseContextInhabitant(identifierLiteral);
				if (result == null) result = caseSourceLocatable(identifierLiteral);
				if (result == null) result = caseAbstractTyped(identifierLiteral);
				break;
			}
			// SourceLocatable is handled on its own here with no further chain. Many other cases
			// also call caseSourceLocatable as a late fallback, so overriding it affects far more
			// than objects whose class is exactly this one.
			case 51: {
				SourceLocatable sourceLocatable = (SourceLocatable)theEObject;
				result = caseSourceLocatable(sourceLocatable);
				break;
			}
			// PrefixedExpression falls back to caseExpression and then caseContextInhabitant. It
			// never reaches casePartialExpression, caseSourceLocatable or caseAbstractTyped,
			// unlike most other expression types in this switch.
			case 52: {
				PrefixedExpression prefixedExpression = (PrefixedExpression)theEObject;
				result = casePrefixedExpression(prefixedExpression);
				if (result == null) result = caseExpression(prefixedExpression);
				if (result == null) result = caseContextInhabitant(prefixedExpression);
				break;
			}
			case 53: {
				Prefix prefix = (Prefix)theEObject;
				result = casePrefix(prefix);
				if (result == null) result = casePartialExpression(prefix);
				if (result == null) result = caseContextInhabitant(prefix);
				if (result == null) result = caseSourceLocatable(prefix);
				if (result == null) result = caseAbstractTyped(prefix);
				break;
			}
			case 54: {
				ThisExpression thisExpression = (ThisExpression)theEObject;
				result = caseThisExpression(thisExpression);
				if (result == null) result = casePartialExpression(thisExpression);
				if (result == null) result = caseContextInhabitant(thisExpression);
				if (result == null) result = caseSourceLocatable(thisExpression);
				if (result == null) result = caseAbstractTyped(thisExpression);
				break;
			}
			// Abstract supertypes also have classifier IDs and full chains of their own. An object
			// whose actual class is exactly AbstractOperation, for example, is handled here.
			case 55: {
				AbstractOperation abstractOperation = (AbstractOperation)theEObject;
				result = caseAbstractOperation(abstractOperation);
				if (result == null) result = casePartialExpression(abstractOperation);
				if (result == null) result = caseContextInhabitant(abstractOperation);
				if (result == null) result = caseSourceLocatable(abstractOperation);
				if (result == null) result = caseAbstractTyped(abstractOperation);
				break;
			}
			// NewExpression skips the reflective step and goes straight to
			// caseAbstractVRClassExpression.
			case 56: {
				NewExpression newExpression = (NewExpression)theEObject;
				result = caseNewExpression(newExpression);
				if (result == null) result = caseAbstractVRClassExpression(newExpression);
				if (result == null) result = casePartialExpression(newExpression);
				if (result == null) result = caseContextInhabitant(newExpression);
				if (result == null) result = caseSourceLocatable(newExpression);
				if (result == null) result = caseAbstractTyped(newExpression);
				break;
			}
			// IsA and AsA try caseAbstractReflectiveOperation before
			// caseAbstractVRClassExpression. A reflective-operation override therefore wins over
			// the class-expression one for both.
			case 57: {
				IsA isA = (IsA)theEObject;
				result = caseIsA(isA);
				if (result == null) result = caseAbstractReflectiveOperation(isA);
				if (result == null) result = caseAbstractVRClassExpression(isA);
				if (result == null) result = casePartialExpression(isA);
				if (result == null) result = caseContextInhabitant(isA);
				if (result == null) result = caseSourceLocatable(isA);
				if (result == null) result = caseAbstractTyped(isA);
				break;
			}
			case 58: {
				AsA asA = (AsA)theEObject;
				result = caseAsA(asA);
				if (result == null) result = caseAbstractReflectiveOperation(asA);
				if (result == null) result = caseAbstractVRClassExpression(asA);
				if (result == null) result = casePartialExpression(asA);
				if (result == null) result = caseContextInhabitant(asA);
				if (result == null) result = caseSourceLocatable(asA);
				if (result == null) result = caseAbstractTyped(asA);
				break;
			}
			case 59: {
				AbstractReflectiveOperation abstractReflectiveOperation = (AbstractReflectiveOperation)theEObject;
				result = caseAbstractReflectiveOperation(abstractReflectiveOperation);
				if (result == null) result = caseAbstractVRClassExpression(abstractReflectiveOperation);
				if (result == null) result = casePartialExpression(abstractReflectiveOperation);
				if (result == null) result = caseContextInhabitant(abstractReflectiveOperation);
				if (result == null) result = caseSourceLocatable(abstractReflectiveOperation);
				if (result == null) result = caseAbstractTyped(abstractReflectiveOperation);
				break;
			}
			case 60: {
				AbstractVRClassExpression abstractVRClassExpression = (AbstractVRClassExpression)theEObject;
				result = caseAbstractVRClassExpression(abstractVRClassExpression);
				if (result == null) result = casePartialExpression(abstractVRClassExpression);
				if (result == null) result = caseContextInhabitant(abstractVRClassExpression);
				if (result == null) result = caseSourceLocatable(abstractVRClassExpression);
				if (result == null) result = caseAbstractTyped(abstractVRClassExpression);
				break;
			}
			// The Segment and IdentifierTarget families run through
			// caseAbstractContextElementReference and then caseSourceLocatable. They never reach
			// casePartialExpression or caseContextInhabitant.
			case 61: {
				Segment segment = (Segment)theEObject;
				result = caseSegment(segment);
				if (result == null) result = caseAbstractContextElementReference(segment);
				if (result == null) result = caseSourceLocatable(segment);
				break;
			}
			// Here the chain is the subtype case, then caseSegment, then the shared reference and
			// locatable cases. A non-null caseSegment therefore hides the later shared cases for
			// every segment kind.
			case 62: {
				AttributeSegment attributeSegment = (AttributeSegment)theEObject;
				result = caseAttributeSegment(attributeSegment);
				if (result == null) result = caseSegment(attributeSegment);
				if (result == null) result = caseAbstractContextElementReference(attributeSegment);
				if (result == null) result = caseSourceLocatable(attributeSegment);
				break;
			}
			case 63: {
				ConstantSegment constantSegment = (ConstantSegment)theEObject;
				result = caseConstantSegment(constantSegment);
				if (result == null) result = caseSegment(constantSegment);
				if (result == null) result = caseAbstractContextElementReference(constantSegment);
				if (result == null) result = caseSourceLocatable(constantSegment);
				break;
			}
			case 64: {
				IdentifierTarget identifierTarget = (IdentifierTarget)theEObject;
				result = caseIdentifierTarget(identifierTarget);
				if (result == null) result = caseAbstractContextElementReference(identifierTarget);
				if (result == null) result = caseSourceLocatable(identifierTarget);
				break;
			}
			// The chain tries the target-specific case first, then caseIdentifierTarget, so an
			// identifier-target override covers both subtypes unless their own case returns first.
			case 65: {
				VRClassIdentfierTarget vrClassIdentfierTarget = (VRClassIdentfierTarget)theEObject;
				result = caseVRClassIdentfierTarget(vrClassIdentfierTarget);
				if (result == null) result = caseIdentifierTarget(vrClassIdentfierTarget);
				if (result == null) result = caseAbstractContextElementReference(vrClassIdentfierTarget);
				if (result == null) result = caseSourceLocatable(vrClassIdentfierTarget);
				break;
			}
			case 66: {
				TypedInitializableIdentifierTarget typedInitializableIdentifierTarget = (TypedInitializableIdentifierTarget)theEObject;
				result = caseTypedInitializableIdentifierTarget(typedInitializableIdentifierTarget);
				if (result == null) result = caseIdentifierTarget(typedInitializableIdentifierTarget);
				if (result == null) result = caseAbstractContextElementReference(typedInitializableIdentifierTarget);
				if (result == null) result = caseSourceLocatable(typedInitializableIdentifierTarget);
				break;
			}
			case 67: {
				AbstractContextElementReference abstractContextElementReference = (AbstractContextElementReference)theEObject;
				result = caseAbstractContextElementReference(abstractContextElementReference);
				if (result == null) result = caseSourceLocatable(abstractContextElementReference);
				break;
			}
			// NameOf is chained like the other unary operations: it tries caseUnaryOperation, then
			// caseAbstractOperation.
			case 68: {
				NameOf nameOf = (NameOf)theEObject;
				result = caseNameOf(nameOf);
				if (result == null) result = caseUnaryOperation(nameOf);
				if (result == null) result = caseAbstractOperation(nameOf);
				if (result == null) result = casePartialExpression(nameOf);
				if (result == null) result = caseContextInhabitant(nameOf);
				if (result == null) result = caseSourceLocatable(nameOf);
				if (result == null) result = caseAbstractTyped(nameOf);
				break;
			}
			// ValuesOfExpression goes straight to caseAbstractVRClassExpression, with no
			// reflective or operation step.
			case 69: {
				ValuesOfExpression valuesOfExpression = (ValuesOfExpression)theEObject;
				result = caseValuesOfExpression(valuesOfExpression);
				if (result == null) result = caseAbstractVRClassExpression(valuesOfExpression);
				if (result == null) result = casePartialExpression(valuesOfExpression);
				if (result == null) result = caseContextInhabitant(valuesOfExpression);
				if (result == null) result = caseSourceLocatable(valuesOfExpression);
				if (result == null) result = caseAbstractTyped(valuesOfExpression);
				break;
			}
			// A classifier ID outside the listed cases leaves result null, so the object goes
			// straight to the defaults without any cast.
			default: break;
		}
		// Reached for every classifier ID, including IDs no case handles and objects for which
		// every case in the chain returned null. The expression-level default gets the first
		// chance, and the general defaultCase is asked only if that also returns null. Overriding
		// defaultCaseExpression alone can therefore intercept every unmatched object of this
		// package before the general fallback sees it.
		if (result == null) result = defaultCaseExpression(theEObject);
		// This is the last fallback. Whatever it returns, null included, is the result of the
		// whole switch, so callers must be ready for a null result when nothing overrides a
		// default.
		if (result == null) result = defaultCase(theEObject);
		return result;
	}

}
