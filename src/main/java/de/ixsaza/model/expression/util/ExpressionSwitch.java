package de.ixsaza.model.expression.util;

import de.ixsaza.model.context.AbstractTyped;
import de.ixsaza.model.context.ContextInhabitant;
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
import de.ixsaza.model.expression.ExpressionPackage;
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
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see de.ixsaza.model.expression.ExpressionPackage
 * @generated
 */
public class ExpressionSwitch<T> extends Switch<T> {
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static ExpressionPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ExpressionSwitch() {
		if (modelPackage == null) {
			modelPackage = ExpressionPackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package.
	 * @param ePackage the package in question.
	 * @return whether this is a switch for the given package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case ExpressionPackage.EXPRESSION: {
				Expression expression = (Expression) theEObject;
				T result = caseExpression(expression);
				if (result == null) result = caseContextInhabitant(expression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.PARTIAL_EXPRESSION: {
				PartialExpression partialExpression = (PartialExpression) theEObject;
				T result = casePartialExpression(partialExpression);
				if (result == null) result = caseContextInhabitant(partialExpression);
				if (result == null) result = caseSourceLocatable(partialExpression);
				if (result == null) result = caseAbstractTyped(partialExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.PRIMARY_EXPRESSION: {
				PrimaryExpression primaryExpression = (PrimaryExpression) theEObject;
				T result = casePrimaryExpression(primaryExpression);
				if (result == null) result = casePartialExpression(primaryExpression);
				if (result == null) result = caseContextInhabitant(primaryExpression);
				if (result == null) result = caseSourceLocatable(primaryExpression);
				if (result == null) result = caseAbstractTyped(primaryExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.FUNCTION_EXPRESSION: {
				FunctionExpression functionExpression = (FunctionExpression) theEObject;
				T result = caseFunctionExpression(functionExpression);
				if (result == null) result = casePartialExpression(functionExpression);
				if (result == null) result = caseAbstractContextElementReference(functionExpression);
				if (result == null) result = caseContextInhabitant(functionExpression);
				if (result == null) result = caseSourceLocatable(functionExpression);
				if (result == null) result = caseAbstractTyped(functionExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.OPERATION: {
				Operation operation = (Operation) theEObject;
				T result = caseOperation(operation);
				if (result == null) result = caseAbstractOperation(operation);
				if (result == null) result = casePartialExpression(operation);
				if (result == null) result = caseContextInhabitant(operation);
				if (result == null) result = caseSourceLocatable(operation);
				if (result == null) result = caseAbstractTyped(operation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.UNARY_OPERATION: {
				UnaryOperation unaryOperation = (UnaryOperation) theEObject;
				T result = caseUnaryOperation(unaryOperation);
				if (result == null) result = caseAbstractOperation(unaryOperation);
				if (result == null) result = casePartialExpression(unaryOperation);
				if (result == null) result = caseContextInhabitant(unaryOperation);
				if (result == null) result = caseSourceLocatable(unaryOperation);
				if (result == null) result = caseAbstractTyped(unaryOperation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.LITERAL_EXPRESSION: {
				LiteralExpression literalExpression = (LiteralExpression) theEObject;
				T result = caseLiteralExpression(literalExpression);
				if (result == null) result = casePrimaryExpression(literalExpression);
				if (result == null) result = casePartialExpression(literalExpression);
				if (result == null) result = caseContextInhabitant(literalExpression);
				if (result == null) result = caseSourceLocatable(literalExpression);
				if (result == null) result = caseAbstractTyped(literalExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.IDENTIFIER: {
				Identifier identifier = (Identifier) theEObject;
				T result = caseIdentifier(identifier);
				if (result == null) result = casePrimaryExpression(identifier);
				if (result == null) result = casePartialExpression(identifier);
				if (result == null) result = caseContextInhabitant(identifier);
				if (result == null) result = caseSourceLocatable(identifier);
				if (result == null) result = caseAbstractTyped(identifier);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.INDEXABLE_LITERAL: {
				IndexableLiteral indexableLiteral = (IndexableLiteral) theEObject;
				T result = caseIndexableLiteral(indexableLiteral);
				if (result == null) result = caseLiteralExpression(indexableLiteral);
				if (result == null) result = casePrimaryExpression(indexableLiteral);
				if (result == null) result = casePartialExpression(indexableLiteral);
				if (result == null) result = caseContextInhabitant(indexableLiteral);
				if (result == null) result = caseSourceLocatable(indexableLiteral);
				if (result == null) result = caseAbstractTyped(indexableLiteral);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.MAP_LITERAL: {
				MapLiteral mapLiteral = (MapLiteral) theEObject;
				T result = caseMapLiteral(mapLiteral);
				if (result == null) result = caseLiteralExpression(mapLiteral);
				if (result == null) result = casePrimaryExpression(mapLiteral);
				if (result == null) result = casePartialExpression(mapLiteral);
				if (result == null) result = caseContextInhabitant(mapLiteral);
				if (result == null) result = caseSourceLocatable(mapLiteral);
				if (result == null) result = caseAbstractTyped(mapLiteral);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.ALPHANUMERIC_LITERAL: {
				AlphanumericLiteral alphanumericLiteral = (AlphanumericLiteral) theEObject;
				T result = caseAlphanumericLiteral(alphanumericLiteral);
				if (result == null) result = caseLiteralExpression(alphanumericLiteral);
				if (result == null) result = casePrimaryExpression(alphanumericLiteral);
				if (result == null) result = casePartialExpression(alphanumericLiteral);
				if (result == null) result = caseContextInhabitant(alphanumericLiteral);
				if (result == null) result = caseSourceLocatable(alphanumericLiteral);
				if (result == null) result = caseAbstractTyped(alphanumericLiteral);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.MAP_ENTRY: {
				MapEntry mapEntry = (MapEntry) theEObject;
				T result = caseMapEntry(mapEntry);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.ADDITION: {
				Addition addition = (Addition) theEObject;
				T result = caseAddition(addition);
				if (result == null) result = caseOperation(addition);
				if (result == null) result = caseAbstractOperation(addition);
				if (result == null) result = casePartialExpression(addition);
				if (result == null) result = caseContextInhabitant(addition);
				if (result == null) result = caseSourceLocatable(addition);
				if (result == null) result = caseAbstractTyped(addition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.MULTIPLICATION: {
				Multiplication multiplication = (Multiplication) theEObject;
				T result = caseMultiplication(multiplication);
				if (result == null) result = caseOperation(multiplication);
				if (result == null) result = caseAbstractOperation(multiplication);
				if (result == null) result = casePartialExpression(multiplication);
				if (result == null) result = caseContextInhabitant(multiplication);
				if (result == null) result = caseSourceLocatable(multiplication);
				if (result == null) result = caseAbstractTyped(multiplication);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.CONCATENATION: {
				Concatenation concatenation = (Concatenation) theEObject;
				T result = caseConcatenation(concatenation);
				if (result == null) result = caseOperation(concatenation);
				if (result == null) result = caseAbstractOperation(concatenation);
				if (result == null) result = casePartialExpression(concatenation);
				if (result == null) result = caseContextInhabitant(concatenation);
				if (result == null) result = caseSourceLocatable(concatenation);
				if (result == null) result = caseAbstractTyped(concatenation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.AND: {
				And and = (And) theEObject;
				T result = caseAnd(and);
				if (result == null) result = caseOperation(and);
				if (result == null) result = caseAbstractOperation(and);
				if (result == null) result = casePartialExpression(and);
				if (result == null) result = caseContextInhabitant(and);
				if (result == null) result = caseSourceLocatable(and);
				if (result == null) result = caseAbstractTyped(and);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.OR: {
				Or or = (Or) theEObject;
				T result = caseOr(or);
				if (result == null) result = caseOperation(or);
				if (result == null) result = caseAbstractOperation(or);
				if (result == null) result = casePartialExpression(or);
				if (result == null) result = caseContextInhabitant(or);
				if (result == null) result = caseSourceLocatable(or);
				if (result == null) result = caseAbstractTyped(or);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.NEGATION: {
				Negation negation = (Negation) theEObject;
				T result = caseNegation(negation);
				if (result == null) result = caseUnaryOperation(negation);
				if (result == null) result = caseAbstractOperation(negation);
				if (result == null) result = casePartialExpression(negation);
				if (result == null) result = caseContextInhabitant(negation);
				if (result == null) result = caseSourceLocatable(negation);
				if (result == null) result = caseAbstractTyped(negation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.BOOLEAN_INVERSE: {
				BooleanInverse booleanInverse = (BooleanInverse) theEObject;
				T result = caseBooleanInverse(booleanInverse);
				if (result == null) result = caseUnaryOperation(booleanInverse);
				if (result == null) result = caseAbstractOperation(booleanInverse);
				if (result == null) result = casePartialExpression(booleanInverse);
				if (result == null) result = caseContextInhabitant(booleanInverse);
				if (result == null) result = caseSourceLocatable(booleanInverse);
				if (result == null) result = caseAbstractTyped(booleanInverse);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.DYADIC_OPERATION: {
				DyadicOperation dyadicOperation = (DyadicOperation) theEObject;
				T result = caseDyadicOperation(dyadicOperation);
				if (result == null) result = caseAbstractOperation(dyadicOperation);
				if (result == null) result = casePartialExpression(dyadicOperation);
				if (result == null) result = caseContextInhabitant(dyadicOperation);
				if (result == null) result = caseSourceLocatable(dyadicOperation);
				if (result == null) result = caseAbstractTyped(dyadicOperation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.COMPARISON: {
				Comparison comparison = (Comparison) theEObject;
				T result = caseComparison(comparison);
				if (result == null) result = caseDyadicOperation(comparison);
				if (result == null) result = caseAbstractOperation(comparison);
				if (result == null) result = casePartialExpression(comparison);
				if (result == null) result = caseContextInhabitant(comparison);
				if (result == null) result = caseSourceLocatable(comparison);
				if (result == null) result = caseAbstractTyped(comparison);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.IN: {
				In in = (In) theEObject;
				T result = caseIn(in);
				if (result == null) result = caseDyadicOperation(in);
				if (result == null) result = caseAbstractOperation(in);
				if (result == null) result = casePartialExpression(in);
				if (result == null) result = caseContextInhabitant(in);
				if (result == null) result = caseSourceLocatable(in);
				if (result == null) result = caseAbstractTyped(in);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.EQUAL: {
				Equal equal = (Equal) theEObject;
				T result = caseEqual(equal);
				if (result == null) result = caseComparison(equal);
				if (result == null) result = caseDyadicOperation(equal);
				if (result == null) result = caseAbstractOperation(equal);
				if (result == null) result = casePartialExpression(equal);
				if (result == null) result = caseContextInhabitant(equal);
				if (result == null) result = caseSourceLocatable(equal);
				if (result == null) result = caseAbstractTyped(equal);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.NOT_EQUAL: {
				NotEqual notEqual = (NotEqual) theEObject;
				T result = caseNotEqual(notEqual);
				if (result == null) result = caseComparison(notEqual);
				if (result == null) result = caseDyadicOperation(notEqual);
				if (result == null) result = caseAbstractOperation(notEqual);
				if (result == null) result = casePartialExpression(notEqual);
				if (result == null) result = caseContextInhabitant(notEqual);
				if (result == null) result = caseSourceLocatable(notEqual);
				if (result == null) result = caseAbstractTyped(notEqual);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.GREATER_THAN: {
				GreaterThan greaterThan = (GreaterThan) theEObject;
				T result = caseGreaterThan(greaterThan);
				if (result == null) result = caseComparison(greaterThan);
				if (result == null) result = caseDyadicOperation(greaterThan);
				if (result == null) result = caseAbstractOperation(greaterThan);
				if (result == null) result = casePartialExpression(greaterThan);
				if (result == null) result = caseContextInhabitant(greaterThan);
				if (result == null) result = caseSourceLocatable(greaterThan);
				if (result == null) result = caseAbstractTyped(greaterThan);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.GREATER_OR_EQUAL: {
				GreaterOrEqual greaterOrEqual = (GreaterOrEqual) theEObject;
				T result = caseGreaterOrEqual(greaterOrEqual);
				if (result == null) result = caseComparison(greaterOrEqual);
				if (result == null) result = caseDyadicOperation(greaterOrEqual);
				if (result == null) result = caseAbstractOperation(greaterOrEqual);
				if (result == null) result = casePartialExpression(greaterOrEqual);
				if (result == null) result = caseContextInhabitant(greaterOrEqual);
				if (result == null) result = caseSourceLocatable(greaterOrEqual);
				if (result == null) result = caseAbstractTyped(greaterOrEqual);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.LESS_THAN: {
				LessThan lessThan = (LessThan) theEObject;
				T result = caseLessThan(lessThan);
				if (result == null) result = caseComparison(lessThan);
				if (result == null) result = caseDyadicOperation(lessThan);
				if (result == null) result = caseAbstractOperation(lessThan);
				if (result == null) result = casePartialExpression(lessThan);
				if (result == null) result = caseContextInhabitant(lessThan);
				if (result == null) result = caseSourceLocatable(lessThan);
				if (result == null) result = caseAbstractTyped(lessThan);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.LESS_OR_EQUAL: {
				LessOrEqual lessOrEqual = (LessOrEqual) theEObject;
				T result = caseLessOrEqual(lessOrEqual);
				if (result == null) result = caseComparison(lessOrEqual);
				if (result == null) result = caseDyadicOperation(lessOrEqual);
				if (result == null) result = caseAbstractOperation(lessOrEqual);
				if (result == null) result = casePartialExpression(lessOrEqual);
				if (result == null) result = caseContextInhabitant(lessOrEqual);
				if (result == null) result = caseSourceLocatable(lessOrEqual);
				if (result == null) result = caseAbstractTyped(lessOrEqual);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.EXISTS: {
				Exists exists = (Exists) theEObject;
				T result = caseExists(exists);
				if (result == null) result = caseUnaryOperation(exists);
				if (result == null) result = caseAbstractOperation(exists);
				if (result == null) result = casePartialExpression(exists);
				if (result == null) result = caseContextInhabitant(exists);
				if (result == null) result = caseSourceLocatable(exists);
				if (result == null) result = caseAbstractTyped(exists);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.SUBTRACTION: {
				Subtraction subtraction = (Subtraction) theEObject;
				T result = caseSubtraction(subtraction);
				if (result == null) result = caseOperation(subtraction);
				if (result == null) result = caseAbstractOperation(subtraction);
				if (result == null) result = casePartialExpression(subtraction);
				if (result == null) result = caseContextInhabitant(subtraction);
				if (result == null) result = caseSourceLocatable(subtraction);
				if (result == null) result = caseAbstractTyped(subtraction);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.DIVISION: {
				Division division = (Division) theEObject;
				T result = caseDivision(division);
				if (result == null) result = caseOperation(division);
				if (result == null) result = caseAbstractOperation(division);
				if (result == null) result = casePartialExpression(division);
				if (result == null) result = caseContextInhabitant(division);
				if (result == null) result = caseSourceLocatable(division);
				if (result == null) result = caseAbstractTyped(division);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.MODULO: {
				Modulo modulo = (Modulo) theEObject;
				T result = caseModulo(modulo);
				if (result == null) result = caseOperation(modulo);
				if (result == null) result = caseAbstractOperation(modulo);
				if (result == null) result = casePartialExpression(modulo);
				if (result == null) result = caseContextInhabitant(modulo);
				if (result == null) result = caseSourceLocatable(modulo);
				if (result == null) result = caseAbstractTyped(modulo);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.INTEGER_DIVISION: {
				IntegerDivision integerDivision = (IntegerDivision) theEObject;
				T result = caseIntegerDivision(integerDivision);
				if (result == null) result = caseOperation(integerDivision);
				if (result == null) result = caseAbstractOperation(integerDivision);
				if (result == null) result = casePartialExpression(integerDivision);
				if (result == null) result = caseContextInhabitant(integerDivision);
				if (result == null) result = caseSourceLocatable(integerDivision);
				if (result == null) result = caseAbstractTyped(integerDivision);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.NULL_LITERAL: {
				NullLiteral nullLiteral = (NullLiteral) theEObject;
				T result = caseNullLiteral(nullLiteral);
				if (result == null) result = caseLiteralExpression(nullLiteral);
				if (result == null) result = casePrimaryExpression(nullLiteral);
				if (result == null) result = casePartialExpression(nullLiteral);
				if (result == null) result = caseContextInhabitant(nullLiteral);
				if (result == null) result = caseSourceLocatable(nullLiteral);
				if (result == null) result = caseAbstractTyped(nullLiteral);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.INTERSECTION: {
				Intersection intersection = (Intersection) theEObject;
				T result = caseIntersection(intersection);
				if (result == null) result = caseDyadicOperation(intersection);
				if (result == null) result = caseAbstractOperation(intersection);
				if (result == null) result = casePartialExpression(intersection);
				if (result == null) result = caseContextInhabitant(intersection);
				if (result == null) result = caseSourceLocatable(intersection);
				if (result == null) result = caseAbstractTyped(intersection);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.BETWEEN_OPERATION: {
				BetweenOperation betweenOperation = (BetweenOperation) theEObject;
				T result = caseBetweenOperation(betweenOperation);
				if (result == null) result = caseAbstractOperation(betweenOperation);
				if (result == null) result = casePartialExpression(betweenOperation);
				if (result == null) result = caseContextInhabitant(betweenOperation);
				if (result == null) result = caseSourceLocatable(betweenOperation);
				if (result == null) result = caseAbstractTyped(betweenOperation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.BETWEEN_II: {
				BetweenII betweenII = (BetweenII) theEObject;
				T result = caseBetweenII(betweenII);
				if (result == null) result = caseBetweenOperation(betweenII);
				if (result == null) result = caseAbstractOperation(betweenII);
				if (result == null) result = casePartialExpression(betweenII);
				if (result == null) result = caseContextInhabitant(betweenII);
				if (result == null) result = caseSourceLocatable(betweenII);
				if (result == null) result = caseAbstractTyped(betweenII);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.BETWEEN_EE: {
				BetweenEE betweenEE = (BetweenEE) theEObject;
				T result = caseBetweenEE(betweenEE);
				if (result == null) result = caseBetweenOperation(betweenEE);
				if (result == null) result = caseAbstractOperation(betweenEE);
				if (result == null) result = casePartialExpression(betweenEE);
				if (result == null) result = caseContextInhabitant(betweenEE);
				if (result == null) result = caseSourceLocatable(betweenEE);
				if (result == null) result = caseAbstractTyped(betweenEE);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.BETWEEN_EI: {
				BetweenEI betweenEI = (BetweenEI) theEObject;
				T result = caseBetweenEI(betweenEI);
				if (result == null) result = caseBetweenOperation(betweenEI);
				if (result == null) result = caseAbstractOperation(betweenEI);
				if (result == null) result = casePartialExpression(betweenEI);
				if (result == null) result = caseContextInhabitant(betweenEI);
				if (result == null) result = caseSourceLocatable(betweenEI);
				if (result == null) result = caseAbstractTyped(betweenEI);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.BETWEEN_IE: {
				BetweenIE betweenIE = (BetweenIE) theEObject;
				T result = caseBetweenIE(betweenIE);
				if (result == null) result = caseBetweenOperation(betweenIE);
				if (result == null) result = caseAbstractOperation(betweenIE);
				if (result == null) result = casePartialExpression(betweenIE);
				if (result == null) result = caseContextInhabitant(betweenIE);
				if (result == null) result = caseSourceLocatable(betweenIE);
				if (result == null) result = caseAbstractTyped(betweenIE);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.INDEX_OPERATION: {
				IndexOperation indexOperation = (IndexOperation) theEObject;
				T result = caseIndexOperation(indexOperation);
				if (result == null) result = caseDyadicOperation(indexOperation);
				if (result == null) result = caseAbstractOperation(indexOperation);
				if (result == null) result = casePartialExpression(indexOperation);
				if (result == null) result = caseContextInhabitant(indexOperation);
				if (result == null) result = caseSourceLocatable(indexOperation);
				if (result == null) result = caseAbstractTyped(indexOperation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.BOOLEAN_LITERAL: {
				BooleanLiteral booleanLiteral = (BooleanLiteral) theEObject;
				T result = caseBooleanLiteral(booleanLiteral);
				if (result == null) result = caseAlphanumericLiteral(booleanLiteral);
				if (result == null) result = caseLiteralExpression(booleanLiteral);
				if (result == null) result = casePrimaryExpression(booleanLiteral);
				if (result == null) result = casePartialExpression(booleanLiteral);
				if (result == null) result = caseContextInhabitant(booleanLiteral);
				if (result == null) result = caseSourceLocatable(booleanLiteral);
				if (result == null) result = caseAbstractTyped(booleanLiteral);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.STRING_LITERAL: {
				StringLiteral stringLiteral = (StringLiteral) theEObject;
				T result = caseStringLiteral(stringLiteral);
				if (result == null) result = caseAlphanumericLiteral(stringLiteral);
				if (result == null) result = caseLiteralExpression(stringLiteral);
				if (result == null) result = casePrimaryExpression(stringLiteral);
				if (result == null) result = casePartialExpression(stringLiteral);
				if (result == null) result = caseContextInhabitant(stringLiteral);
				if (result == null) result = caseSourceLocatable(stringLiteral);
				if (result == null) result = caseAbstractTyped(stringLiteral);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.INTEGER_LITERAL: {
				IntegerLiteral integerLiteral = (IntegerLiteral) theEObject;
				T result = caseIntegerLiteral(integerLiteral);
				if (result == null) result = caseAlphanumericLiteral(integerLiteral);
				if (result == null) result = caseLiteralExpression(integerLiteral);
				if (result == null) result = casePrimaryExpression(integerLiteral);
				if (result == null) result = casePartialExpression(integerLiteral);
				if (result == null) result = caseContextInhabitant(integerLiteral);
				if (result == null) result = caseSourceLocatable(integerLiteral);
				if (result == null) result = caseAbstractTyped(integerLiteral);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.FLOAT_LITERAL: {
				FloatLiteral floatLiteral = (FloatLiteral) theEObject;
				T result = caseFloatLiteral(floatLiteral);
				if (result == null) result = caseAlphanumericLiteral(floatLiteral);
				if (result == null) result = caseLiteralExpression(floatLiteral);
				if (result == null) result = casePrimaryExpression(floatLiteral);
				if (result == null) result = casePartialExpression(floatLiteral);
				if (result == null) result = caseContextInhabitant(floatLiteral);
				if (result == null) result = caseSourceLocatable(floatLiteral);
				if (result == null) result = caseAbstractTyped(floatLiteral);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.TIME_LITERAL: {
				TimeLiteral timeLiteral = (TimeLiteral) theEObject;
				T result = caseTimeLiteral(timeLiteral);
				if (result == null) result = caseAlphanumericLiteral(timeLiteral);
				if (result == null) result = caseLiteralExpression(timeLiteral);
				if (result == null) result = casePrimaryExpression(timeLiteral);
				if (result == null) result = casePartialExpression(timeLiteral);
				if (result == null) result = caseContextInhabitant(timeLiteral);
				if (result == null) result = caseSourceLocatable(timeLiteral);
				if (result == null) result = caseAbstractTyped(timeLiteral);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.DATE_LITERAL: {
				DateLiteral dateLiteral = (DateLiteral) theEObject;
				T result = caseDateLiteral(dateLiteral);
				if (result == null) result = caseAlphanumericLiteral(dateLiteral);
				if (result == null) result = caseLiteralExpression(dateLiteral);
				if (result == null) result = casePrimaryExpression(dateLiteral);
				if (result == null) result = casePartialExpression(dateLiteral);
				if (result == null) result = caseContextInhabitant(dateLiteral);
				if (result == null) result = caseSourceLocatable(dateLiteral);
				if (result == null) result = caseAbstractTyped(dateLiteral);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.TIMESTAMP_LITERAL: {
				TimestampLiteral timestampLiteral = (TimestampLiteral) theEObject;
				T result = caseTimestampLiteral(timestampLiteral);
				if (result == null) result = caseAlphanumericLiteral(timestampLiteral);
				if (result == null) result = caseLiteralExpression(timestampLiteral);
				if (result == null) result = casePrimaryExpression(timestampLiteral);
				if (result == null) result = casePartialExpression(timestampLiteral);
				if (result == null) result = caseContextInhabitant(timestampLiteral);
				if (result == null) result = caseSourceLocatable(timestampLiteral);
				if (result == null) result = caseAbstractTyped(timestampLiteral);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.MESSAGE_EXPRESSION: {
				MessageExpression messageExpression = (MessageExpression) theEObject;
				T result = caseMessageExpression(messageExpression);
				if (result == null) result = casePartialExpression(messageExpression);
				if (result == null) result = caseContextInhabitant(messageExpression);
				if (result == null) result = caseSourceLocatable(messageExpression);
				if (result == null) result = caseAbstractTyped(messageExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.SELECTION: {
				Selection selection = (Selection) theEObject;
				T result = caseSelection(selection);
				if (result == null) result = casePartialExpression(selection);
				if (result == null) result = caseContextInhabitant(selection);
				if (result == null) result = caseSourceLocatable(selection);
				if (result == null) result = caseAbstractTyped(selection);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.IDENTIFIER_LITERAL: {
				IdentifierLiteral identifierLiteral = (IdentifierLiteral) theEObject;
				T result = caseIdentifierLiteral(identifierLiteral);
				if (result == null) result = caseAlphanumericLiteral(identifierLiteral);
				if (result == null) result = caseLiteralExpression(identifierLiteral);
				if (result == null) result = casePrimaryExpression(identifierLiteral);
				if (result == null) result = casePartialExpression(identifierLiteral);
				if (result == null) result = caseContextInhabitant(identifierLiteral);
				if (result == null) result = caseSourceLocatable(identifierLiteral);
				if (result == null) result = caseAbstractTyped(identifierLiteral);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.SOURCE_LOCATABLE: {
				SourceLocatable sourceLocatable = (SourceLocatable) theEObject;
				T result = caseSourceLocatable(sourceLocatable);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.PREFIXED_EXPRESSION: {
				PrefixedExpression prefixedExpression = (PrefixedExpression) theEObject;
				T result = casePrefixedExpression(prefixedExpression);
				if (result == null) result = caseExpression(prefixedExpression);
				if (result == null) result = caseContextInhabitant(prefixedExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.PREFIX: {
				Prefix prefix = (Prefix) theEObject;
				T result = casePrefix(prefix);
				if (result == null) result = casePartialExpression(prefix);
				if (result == null) result = caseContextInhabitant(prefix);
				if (result == null) result = caseSourceLocatable(prefix);
				if (result == null) result = caseAbstractTyped(prefix);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.THIS_EXPRESSION: {
				ThisExpression thisExpression = (ThisExpression) theEObject;
				T result = caseThisExpression(thisExpression);
				if (result == null) result = casePartialExpression(thisExpression);
				if (result == null) result = caseContextInhabitant(thisExpression);
				if (result == null) result = caseSourceLocatable(thisExpression);
				if (result == null) result = caseAbstractTyped(thisExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.ABSTRACT_OPERATION: {
				AbstractOperation abstractOperation = (AbstractOperation) theEObject;
				T result = caseAbstractOperation(abstractOperation);
				if (result == null) result = casePartialExpression(abstractOperation);
				if (result == null) result = caseContextInhabitant(abstractOperation);
				if (result == null) result = caseSourceLocatable(abstractOperation);
				if (result == null) result = caseAbstractTyped(abstractOperation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.NEW_EXPRESSION: {
				NewExpression newExpression = (NewExpression) theEObject;
				T result = caseNewExpression(newExpression);
				if (result == null) result = caseAbstractVRClassExpression(newExpression);
				if (result == null) result = casePartialExpression(newExpression);
				if (result == null) result = caseContextInhabitant(newExpression);
				if (result == null) result = caseSourceLocatable(newExpression);
				if (result == null) result = caseAbstractTyped(newExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.IS_A: {
				IsA isA = (IsA) theEObject;
				T result = caseIsA(isA);
				if (result == null) result = caseAbstractReflectiveOperation(isA);
				if (result == null) result = caseAbstractVRClassExpression(isA);
				if (result == null) result = casePartialExpression(isA);
				if (result == null) result = caseContextInhabitant(isA);
				if (result == null) result = caseSourceLocatable(isA);
				if (result == null) result = caseAbstractTyped(isA);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.AS_A: {
				AsA asA = (AsA) theEObject;
				T result = caseAsA(asA);
				if (result == null) result = caseAbstractReflectiveOperation(asA);
				if (result == null) result = caseAbstractVRClassExpression(asA);
				if (result == null) result = casePartialExpression(asA);
				if (result == null) result = caseContextInhabitant(asA);
				if (result == null) result = caseSourceLocatable(asA);
				if (result == null) result = caseAbstractTyped(asA);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.ABSTRACT_REFLECTIVE_OPERATION: {
				AbstractReflectiveOperation abstractReflectiveOperation = (AbstractReflectiveOperation) theEObject;
				T result = caseAbstractReflectiveOperation(abstractReflectiveOperation);
				if (result == null) result = caseAbstractVRClassExpression(abstractReflectiveOperation);
				if (result == null) result = casePartialExpression(abstractReflectiveOperation);
				if (result == null) result = caseContextInhabitant(abstractReflectiveOperation);
				if (result == null) result = caseSourceLocatable(abstractReflectiveOperation);
				if (result == null) result = caseAbstractTyped(abstractReflectiveOperation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.ABSTRACT_VR_CLASS_EXPRESSION: {
				AbstractVRClassExpression abstractVRClassExpression = (AbstractVRClassExpression) theEObject;
				T result = caseAbstractVRClassExpression(abstractVRClassExpression);
				if (result == null) result = casePartialExpression(abstractVRClassExpression);
				if (result == null) result = caseContextInhabitant(abstractVRClassExpression);
				if (result == null) result = caseSourceLocatable(abstractVRClassExpression);
				if (result == null) result = caseAbstractTyped(abstractVRClassExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.SEGMENT: {
				Segment segment = (Segment) theEObject;
				T result = caseSegment(segment);
				if (result == null) result = caseAbstractContextElementReference(segment);
				if (result == null) result = caseSourceLocatable(segment);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.ATTRIBUTE_SEGMENT: {
				AttributeSegment attributeSegment = (AttributeSegment) theEObject;
				T result = caseAttributeSegment(attributeSegment);
				if (result == null) result = caseSegment(attributeSegment);
				if (result == null) result = caseAbstractContextElementReference(attributeSegment);
				if (result == null) result = caseSourceLocatable(attributeSegment);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.CONSTANT_SEGMENT: {
				ConstantSegment constantSegment = (ConstantSegment) theEObject;
				T result = caseConstantSegment(constantSegment);
				if (result == null) result = caseSegment(constantSegment);
				if (result == null) result = caseAbstractContextElementReference(constantSegment);
				if (result == null) result = caseSourceLocatable(constantSegment);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.IDENTIFIER_TARGET: {
				IdentifierTarget identifierTarget = (IdentifierTarget) theEObject;
				T result = caseIdentifierTarget(identifierTarget);
				if (result == null) result = caseAbstractContextElementReference(identifierTarget);
				if (result == null) result = caseSourceLocatable(identifierTarget);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.VR_CLASS_IDENTFIER_TARGET: {
				VRClassIdentfierTarget vrClassIdentfierTarget = (VRClassIdentfierTarget) theEObject;
				T result = caseVRClassIdentfierTarget(vrClassIdentfierTarget);
				if (result == null) result = caseIdentifierTarget(vrClassIdentfierTarget);
				if (result == null) result = caseAbstractContextElementReference(vrClassIdentfierTarget);
				if (result == null) result = caseSourceLocatable(vrClassIdentfierTarget);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.TYPED_INITIALIZABLE_IDENTIFIER_TARGET: {
				TypedInitializableIdentifierTarget typedInitializableIdentifierTarget = (TypedInitializableIdentifierTarget) theEObject;
				T result = caseTypedInitializableIdentifierTarget(typedInitializableIdentifierTarget);
				if (result == null) result = caseIdentifierTarget(typedInitializableIdentifierTarget);
				if (result == null) result = caseAbstractContextElementReference(typedInitializableIdentifierTarget);
				if (result == null) result = caseSourceLocatable(typedInitializableIdentifierTarget);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.ABSTRACT_CONTEXT_ELEMENT_REFERENCE: {
				AbstractContextElementReference abstractContextElementReference = (AbstractContextElementReference) theEObject;
				T result = caseAbstractContextElementReference(abstractContextElementReference);
				if (result == null) result = caseSourceLocatable(abstractContextElementReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.NAME_OF: {
				NameOf nameOf = (NameOf) theEObject;
				T result = caseNameOf(nameOf);
				if (result == null) result = caseUnaryOperation(nameOf);
				if (result == null) result = caseAbstractOperation(nameOf);
				if (result == null) result = casePartialExpression(nameOf);
				if (result == null) result = caseContextInhabitant(nameOf);
				if (result == null) result = caseSourceLocatable(nameOf);
				if (result == null) result = caseAbstractTyped(nameOf);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ExpressionPackage.VALUES_OF_EXPRESSION: {
				ValuesOfExpression valuesOfExpression = (ValuesOfExpression) theEObject;
				T result = caseValuesOfExpression(valuesOfExpression);
				if (result == null) result = caseAbstractVRClassExpression(valuesOfExpression);
				if (result == null) result = casePartialExpression(valuesOfExpression);
				if (result == null) result = caseContextInhabitant(valuesOfExpression);
				if (result == null) result = caseSourceLocatable(valuesOfExpression);
				if (result == null) result = caseAbstractTyped(valuesOfExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default:
				return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Partial Expression</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Partial Expression</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePartialExpression(PartialExpression object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Expression</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Expression</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseExpression(Expression object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Primary Expression</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Primary Expression</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePrimaryExpression(PrimaryExpression object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Function Expression</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Function Expression</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFunctionExpression(FunctionExpression object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Operation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Operation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseOperation(Operation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Unary Operation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Unary Operation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseUnaryOperation(UnaryOperation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Literal Expression</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Literal Expression</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseLiteralExpression(LiteralExpression object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Identifier</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Identifier</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIdentifier(Identifier object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Indexable Literal</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Indexable Literal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIndexableLiteral(IndexableLiteral object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Map Literal</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Map Literal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMapLiteral(MapLiteral object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Alphanumeric Literal</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Alphanumeric Literal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAlphanumericLiteral(AlphanumericLiteral object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Map Entry</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Map Entry</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMapEntry(MapEntry object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Addition</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Addition</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAddition(Addition object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Multiplication</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Multiplication</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMultiplication(Multiplication object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Concatenation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Concatenation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseConcatenation(Concatenation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>And</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>And</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAnd(And object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Or</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Or</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseOr(Or object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Negation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Negation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNegation(Negation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Boolean Inverse</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Boolean Inverse</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBooleanInverse(BooleanInverse object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Dyadic Operation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Dyadic Operation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDyadicOperation(DyadicOperation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Comparison</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Comparison</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseComparison(Comparison object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>In</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>In</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIn(In object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Equal</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Equal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEqual(Equal object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Not Equal</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Not Equal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNotEqual(NotEqual object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Greater Than</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Greater Than</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseGreaterThan(GreaterThan object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Greater Or Equal</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Greater Or Equal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseGreaterOrEqual(GreaterOrEqual object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Less Than</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Less Than</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseLessThan(LessThan object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Less Or Equal</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Less Or Equal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseLessOrEqual(LessOrEqual object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Exists</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Exists</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseExists(Exists object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Subtraction</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Subtraction</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSubtraction(Subtraction object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Division</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Division</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDivision(Division object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Modulo</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Modulo</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseModulo(Modulo object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Integer Division</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Integer Division</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIntegerDivision(IntegerDivision object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Null Literal</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Null Literal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNullLiteral(NullLiteral object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Intersection</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Intersection</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIntersection(Intersection object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Between Operation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Between Operation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBetweenOperation(BetweenOperation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Between II</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Between II</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBetweenII(BetweenII object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Between EE</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Between EE</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBetweenEE(BetweenEE object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Between EI</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Between EI</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBetweenEI(BetweenEI object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Between IE</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Between IE</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBetweenIE(BetweenIE object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Index Operation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Index Operation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIndexOperation(IndexOperation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Boolean Literal</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Boolean Literal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBooleanLiteral(BooleanLiteral object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>String Literal</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>String Literal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseStringLiteral(StringLiteral object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Integer Literal</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Integer Literal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIntegerLiteral(IntegerLiteral object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Float Literal</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Float Literal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFloatLiteral(FloatLiteral object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Time Literal</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Time Literal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTimeLiteral(TimeLiteral object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Date Literal</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Date Literal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDateLiteral(DateLiteral object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Timestamp Literal</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Timestamp Literal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTimestampLiteral(TimestampLiteral object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Message Expression</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Message Expression</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMessageExpression(MessageExpression object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Selection</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Selection</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSelection(Selection object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Identifier Literal</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Identifier Literal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIdentifierLiteral(IdentifierLiteral object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Source Locatable</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Source Locatable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSourceLocatable(SourceLocatable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Prefixed Expression</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Prefixed Expression</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePrefixedExpression(PrefixedExpression object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Prefix</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Prefix</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePrefix(Prefix object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>This Expression</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>This Expression</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseThisExpression(ThisExpression object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Abstract Operation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Abstract Operation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAbstractOperation(AbstractOperation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>New Expression</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>New Expression</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNewExpression(NewExpression object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Is A</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Is A</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIsA(IsA object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>As A</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>As A</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAsA(AsA object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Abstract Reflective Operation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Abstract Reflective Operation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAbstractReflectiveOperation(AbstractReflectiveOperation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Abstract VR Class Expression</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Abstract VR Class Expression</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAbstractVRClassExpression(AbstractVRClassExpression object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Segment</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Segment</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSegment(Segment object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Attribute Segment</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Attribute Segment</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAttributeSegment(AttributeSegment object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Constant Segment</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Constant Segment</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseConstantSegment(ConstantSegment object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Identifier Target</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Identifier Target</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIdentifierTarget(IdentifierTarget object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>VR Class Identfier Target</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>VR Class Identfier Target</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseVRClassIdentfierTarget(VRClassIdentfierTarget object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Typed Initializable Identifier Target</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Typed Initializable Identifier Target</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTypedInitializableIdentifierTarget(TypedInitializableIdentifierTarget object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Abstract Context Element Reference</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Abstract Context Element Reference</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAbstractContextElementReference(AbstractContextElementReference object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Name Of</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Name Of</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNameOf(NameOf object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Values Of Expression</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Values Of Expression</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseValuesOfExpression(ValuesOfExpression object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Context Inhabitant</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Context Inhabitant</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseContextInhabitant(ContextInhabitant object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Abstract Typed</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Abstract Typed</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAbstractTyped(AbstractTyped object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}

} //ExpressionSwitch
