/*
 * Builds EMF adapters for objects of the expression model package. AdapterFactoryImpl calls
 * createAdapter, which hands the target to an inner switch. Each case of that switch forwards to a
 * matching create method on this factory, and the default case forwards to createEObjectAdapter.
 * Every create method here returns null, so the class yields no adapters by itself, and a subclass
 * overrides the create methods for the types it wants to observe. isFactoryForType limits the
 * factory to the package singleton and its objects; a static field stores that singleton on the
 * first constructor call.
 */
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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * To observe Addition nodes, for example, a subclass overrides createAdditionAdapter. When the
 * switch dispatches an Addition target to caseAddition, it then gets that adapter, while the other
 * create methods still return null.
 */
public class ExpressionAdapterFactory extends AdapterFactoryImpl 
{

	/**
	 * Static, so it is shared by all factories. It stays null until the first constructor call
	 * stores the package singleton, and isFactoryForType compares against it by identity.
	 */
	protected static ExpressionPackage modelPackage;

	public ExpressionAdapterFactory() 
	{
		// Assigns only while the field is unset, so later constructions keep the reference already
		// stored.
		if (modelPackage == null) {
			modelPackage = ExpressionPackage.eINSTANCE;
		}
	}


	/**
	 * Answers true for the package object itself and for an EObject whose EClass belongs to that
	 * package. Anything else, such as a String or a Java Class object like Addition.class, gets
	 * false. For example, ExpressionPackage.eINSTANCE returns true at the first check without
	 * reaching the instanceof test.
	 */
	@Override
	public boolean isFactoryForType(Object object) 
	{
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			// Only the package of the object's own EClass is compared, so an EClass declared in
			// another package answers false even if it extends an expression type.
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}
	

	/**
	 * Built per factory instance as an anonymous subclass, so each case calls the create method of
	 * the enclosing factory, including overrides made in a subclass of the factory. The cases
	 * ignore their argument: the adapter depends only on which case the switch picks, never on the
	 * object's contents.
	 */
	protected ExpressionSwitch<Adapter> modelSwitch =
		new ExpressionSwitch<Adapter>() 
		{
			// Each case only forwards. To change the adapter for a type, override its create
			// method on the factory rather than this case.
			@Override
			public Adapter caseExpression(Expression object) 
			{
				return createExpressionAdapter();
			}
			
			@Override
			public Adapter casePartialExpression(PartialExpression object) 
			{
				return createPartialExpressionAdapter();
				
			}
			
			@Override
			public Adapter casePrimaryExpression(PrimaryExpression object) 
			{
				return createPrimaryExpressionAdapter();
				
			}
			
			@Override
			public Adapter caseFunctionExpression(FunctionExpression object) 
			{
				return createFunctionExpressionAdapter();
			
			}
			
			@Override
			public Adapter caseOperation(Operation object) 
			{
				return createOperationAdapter();
				
			}
			
			@Override
			public Adapter caseUnaryOperation(UnaryOperation object) 
			{
				return createUnaryOperationAdapter();
				
			}
			
			@Override
			public Adapter caseLiteralExpression(LiteralExpression object) 
			{
				return createLiteralExpressionAdapter();
				
			}
			
			// Unlike the switch in the enum-literal check, this case does not look at the
			// identifier's target, so every Identifier gets the same createIdentifierAdapter
			// result.
			@Override
			public Adapter caseIdentifier(Identifier object) 
			{
				return createIdentifierAdapter();
			
			}
			
			@Override
			public Adapter caseIndexableLiteral(IndexableLiteral object) 
			{
				return createIndexableLiteralAdapter();
				
			}
			
			@Override
			public Adapter caseMapLiteral(MapLiteral object) 
			{
				return createMapLiteralAdapter();
				
			}
			
			@Override
			public Adapter caseAlphanumericLiteral(AlphanumericLiteral object) 
			{
				return createAlphanumericLiteralAdapter();
				
			}
			
			@Override
			public Adapter caseMapEntry(MapEntry object) 
			{
				return createMapEntryAdapter();
				
			}
			
			@Override
			public Adapter caseAddition(Addition object) 
			{
				return createAdditionAdapter();
				
			}
			
			@Override
			public Adapter caseMultiplication(Multiplication object) 
			{
				return createMultiplicationAdapter();
				
			}
			
			@Override
			public Adapter caseConcatenation(Concatenation object) 
			{
				return createConcatenationAdapter();
				
			}
			
			@Override
			public Adapter caseAnd(And object) 
			{
				return createAndAdapter();
				
			}
			
			@Override
			public Adapter caseOr(Or object) {
				return createOrAdapter();
				
			}
			
			@Override
			public Adapter caseNegation(Negation object) 
			{
				return createNegationAdapter();
				
			}
			
			@Override
			public Adapter caseBooleanInverse(BooleanInverse object) 
			{
				return createBooleanInverseAdapter();
				
			}
			
			// DyadicOperation has its own forwarder and create method, apart from those of types
			// such as Addition. Overriding createDyadicOperationAdapter therefore does not by
			// itself change what caseAddition returns.
			@Override
			public Adapter caseDyadicOperation(DyadicOperation object) 
			{
				return createDyadicOperationAdapter();
				
			}
			
			@Override
			public Adapter caseComparison(Comparison object) 
			{
				return createComparisonAdapter();
				
			}
			
			@Override
			public Adapter caseIn(In object) 
			{
				return createInAdapter();
				
			}
			
			@Override
			public Adapter caseEqual(Equal object) 
			{
				return createEqualAdapter();
				
			}
			
			@Override
			public Adapter caseNotEqual(NotEqual object) 
			{
				return createNotEqualAdapter();
				
			}
			
			@Override
			public Adapter caseGreaterThan(GreaterThan object) 
			{
				return createGreaterThanAdapter();
				
			}
			
			@Override
			public Adapter caseGreaterOrEqual(GreaterOrEqual object) 
			{
				return createGreaterOrEqualAdapter();
				
			}
			
			@Override
			public Adapter caseLessThan(LessThan object) 
			{
				return createLessThanAdapter();
				
			}
			
			@Override
			public Adapter caseLessOrEqual(LessOrEqual object) 
			{
				return createLessOrEqualAdapter();
				
			}
			
			@Override
			public Adapter caseExists(Exists object) 
			{
				return createExistsAdapter();
				
			}
			
			@Override
			public Adapter caseSubtraction(Subtraction object) 
			{
				return createSubtractionAdapter();
				
			}
			
			@Override
			public Adapter caseDivision(Division object) 
			{
				return createDivisionAdapter();
				
			}
			
			@Override
			public Adapter caseModulo(Modulo object) 
			{
				return createModuloAdapter();
				
			}
			
			@Override
			public Adapter caseIntegerDivision(IntegerDivision object) 
			{
				return createIntegerDivisionAdapter();
				
			}
			
			@Override
			public Adapter caseNullLiteral(NullLiteral object) 
			{
				return createNullLiteralAdapter();
				
			}
			
			@Override
			public Adapter caseIntersection(Intersection object) 
			{
				return createIntersectionAdapter();
				
			}
			
			// BetweenOperation and the four variants below forward to five separate create
			// methods. Overriding one leaves the other four returning null.
			@Override
			public Adapter caseBetweenOperation(BetweenOperation object) 
			{
				return createBetweenOperationAdapter();
				
			}
			
			@Override
			public Adapter caseBetweenII(BetweenII object) 
			{
				return createBetweenIIAdapter();
			}
			
			@Override
			public Adapter caseBetweenEE(BetweenEE object) 
			{
				return createBetweenEEAdapter();
			}
			
			@Override
			public Adapter caseBetweenEI(BetweenEI object) 
			{
				return createBetweenEIAdapter();
			}
			
			@Override
			public Adapter caseBetweenIE(BetweenIE object) 
			{
				return createBetweenIEAdapter();
			}
			
			// Returns whatever createIndexOperationAdapter gives. Neither the left operand nor the
			// index is visited, unlike the recursion in the enum-literal check switch.
			@Override
			public Adapter caseIndexOperation(IndexOperation object) 
			{
				return createIndexOperationAdapter();
			}
			
			@Override
			public Adapter caseBooleanLiteral(BooleanLiteral object) 
			{
				return createBooleanLiteralAdapter();
			}
			
			@Override
			public Adapter caseStringLiteral(StringLiteral object) 
			{
				return createStringLiteralAdapter();
			}
			
			@Override
			public Adapter caseIntegerLiteral(IntegerLiteral object) 
			{
				return createIntegerLiteralAdapter();
			}
			
			@Override
			public Adapter caseFloatLiteral(FloatLiteral object) 
			{
				return createFloatLiteralAdapter();
			}
			
			@Override
			public Adapter caseTimeLiteral(TimeLiteral object) 
			{
				return createTimeLiteralAdapter();
			}
			
			@Override
			public Adapter caseDateLiteral(DateLiteral object) 
			{
				return createDateLiteralAdapter();
			}
			
			@Override
			public Adapter caseTimestampLiteral(TimestampLiteral object) 
			{
				return createTimestampLiteralAdapter();
			}
			
			@Override
			public Adapter caseMessageExpression(MessageExpression object) 
			{
				return createMessageExpressionAdapter();
			}
			
			@Override
			public Adapter caseSelection(Selection object) 
			{
				return createSelectionAdapter();
			}
			
			@Override
			public Adapter caseIdentifierLiteral(IdentifierLiteral object) 
			{
				return createIdentifierLiteralAdapter();
			}
			
			@Override
			public Adapter caseSourceLocatable(SourceLocatable object) 
			{
				return createSourceLocatableAdapter();
			}
			
			@Override
			public Adapter casePrefixedExpression(PrefixedExpression object) 
			{
				return createPrefixedExpressionAdapter();
			}
			
			@Override
			public Adapter casePrefix(Prefix object) 
			{
				return createPrefixAdapter();
			}
			
			@Override
			public Adapter caseThisExpression(ThisExpression object) 
			{
				return createThisExpressionAdapter();
			}
			
			@Override
			public Adapter caseAbstractOperation(AbstractOperation object) 
			{
				return createAbstractOperationAdapter();
			}
			
			@Override
			public Adapter caseNewExpression(NewExpression object) 
			{
				return createNewExpressionAdapter();
			}
			
			@Override
			public Adapter caseIsA(IsA object) 
			{
				return createIsAAdapter();
			}
			
			@Override
			public Adapter caseAsA(AsA object) 
			{
				return createAsAAdapter();
			}
			
			@Override
			public Adapter caseAbstractReflectiveOperation(AbstractReflectiveOperation object) 
			{
				return createAbstractReflectiveOperationAdapter();
			}
			
			@Override
			public Adapter caseAbstractVRClassExpression(AbstractVRClassExpression object) 
			{
				return createAbstractVRClassExpressionAdapter();
			}
			
			@Override
			public Adapter caseSegment(Segment object) 
			{
				return createSegmentAdapter();
			}
			
			// AttributeSegment and ConstantSegment forward to their own create methods, separate
			// from the Segment case above.
			@Override
			public Adapter caseAttributeSegment(AttributeSegment object) 
			{
				return createAttributeSegmentAdapter();
			}
			
			@Override
			public Adapter caseConstantSegment(ConstantSegment object) 
			{
				return createConstantSegmentAdapter();
			}
			
			@Override
			public Adapter caseIdentifierTarget(IdentifierTarget object) 
			{
				return createIdentifierTargetAdapter();
			}
			
			@Override
			public Adapter caseVRClassIdentfierTarget(VRClassIdentfierTarget object) 
			{
				return createVRClassIdentfierTargetAdapter();
			}
			
			@Override
			public Adapter caseTypedInitializableIdentifierTarget(TypedInitializableIdentifierTarget object) 
			{
				return createTypedInitializableIdentifierTargetAdapter();
			}
			
			@Override
			public Adapter caseAbstractContextElementReference(AbstractContextElementReference object) 
			{
				return createAbstractContextElementReferenceAdapter();
			}
			
			@Override
			public Adapter caseNameOf(NameOf object) 
			{
				return createNameOfAdapter();
			}
			
			@Override
			public Adapter caseValuesOfExpression(ValuesOfExpression object) 
			{
				return createValuesOfExpressionAdapter();
			}
			
			// ContextInhabitant and AbstractTyped are context-package types handled by this
			// expression switch. isFactoryForType still answers false for an object whose own
			// EClass lives in that other package.
			@Override
			public Adapter caseContextInhabitant(ContextInhabitant object) 
			{
				return createContextInhabitantAdapter();
			}
			
			@Override
			public Adapter caseAbstractTyped(AbstractTyped object) 
			{
				return createAbstractTypedAdapter();
			}
			
			// Fallback of the switch. It forwards to createEObjectAdapter, which returns null
			// unless overridden, so that method is where a catch-all adapter would go.
			@Override
			public Adapter defaultCase(EObject object) 
			{
				return createEObjectAdapter();
			}
		};

	/**
	 * AdapterFactoryImpl calls this when it needs a new adapter for a target. The cast assumes the
	 * notifier is an EObject, so any other Notifier throws ClassCastException here. With the
	 * create methods as shown, every case yields null, which AdapterFactoryImpl treats as nothing
	 * to attach to the target.
	 */
	@Override
	public Adapter createAdapter(Notifier target) 
	{
		return modelSwitch.doSwitch((EObject)target);
	}
	
	/**
	 * Returns null, meaning no adapter. The factory attaches each non-null result to the one
	 * target it was made for, so an override should return a fresh adapter per call unless one
	 * adapter is meant to be shared across targets.
	 */
	public Adapter createPartialExpressionAdapter()
	{
		return null;
	}
	
	public Adapter createExpressionAdapter()
	{
		return null;
	}
	
	public Adapter createPrimaryExpressionAdapter()
	{
		return null;
	}
	
	public Adapter createFunctionExpressionAdapter()
	{
		return null;
	}
	
	public Adapter createOperationAdapter()
	{
		return null;
	}
	
	public Adapter createUnaryOperationAdapter()
	{
		return null;
	}
	
	public Adapter createLiteralExpressionAdapter()
	{
		return null;
	}
	
	public Adapter createIdentifierAdapter()
	{
		return null;
	}
	
	public Adapter createIndexableLiteralAdapter()
	{
		return null;
	}
	
	public Adapter createMapLiteralAdapter()
	{
		return null;
	}
	
	public Adapter createAlphanumericLiteralAdapter()
	{
		return null;
	}
	
	public Adapter createMapEntryAdapter()
	{
		return null;
	}
	
	/**
	 * Null here. An override's result reaches the createAdapter caller unchanged whenever an
	 * Addition target is dispatched to caseAddition.
	 */
	public Adapter createAdditionAdapter()
	{
		return null;
	}
	
	public Adapter createMultiplicationAdapter()
	{
		return null;
	}
	
	public Adapter createConcatenationAdapter()
	{
		return null;
	}
	
	public Adapter createAndAdapter()
	{
		return null;
	}
	
	public Adapter createOrAdapter()
	{
		return null;
	}
	
	public Adapter createNegationAdapter()
	{
		return null;
	}
	
	public Adapter createBooleanInverseAdapter()
	{
		return null;
	}
	
	public Adapter createDyadicOperationAdapter()
	{
		return null;
	}
	
	public Adapter createComparisonAdapter()
	{
		return null;
	}
	
	public Adapter createInAdapter()
	{
		return null;
	}
	
	public Adapter createEqualAdapter()
	{
		return null;
	}
	
	public Adapter createNotEqualAdapter()
	{
		return null;
	}
	
	public Adapter createGreaterThanAdapter()
	{
		return null;
	}
	
	public Adapter createGreaterOrEqualAdapter()
	{
		return null;
	}
	
	public Adapter createLessThanAdapter()
	{
		return null;
	}
	
	public Adapter createLessOrEqualAdapter()
	{
		return null;
	}
	
	public Adapter createExistsAdapter()
	{
		return null;
	}
	
	public Adapter createSubtractionAdapter()
	{
		return null;
	}
	
	public Adapter createDivisionAdapter()
	{
		return null;
	}
	
	public Adapter createModuloAdapter()
	{
		return null;
	}
	
	public Adapter createIntegerDivisionAdapter()
	{
		return null;
	}
	
	public Adapter createNullLiteralAdapter()
	{
		return null;
	}
	
	public Adapter createIntersectionAdapter()
	{
		return null;
	}
	
	public Adapter createBetweenOperationAdapter()
	{
		return null;
	}
	
	/**
	 * Independent of createBetweenOperationAdapter: overriding that method does not give BetweenII
	 * targets an adapter through caseBetweenII.
	 */
	public Adapter createBetweenIIAdapter()
	{
		return null;
	}
	
	public Adapter createBetweenEEAdapter()
	{
		return null;
	}
	
	public Adapter createBetweenEIAdapter()
	{
		return null;
	}
	
	public Adapter createBetweenIEAdapter()
	{
		return null;
	}
	
	/**
	 * IndexOperation nodes get null here, so no adapter is attached to them unless this method is
	 * overridden.
	 */
	public Adapter createIndexOperationAdapter()
	{
		return null;
	}
	
	public Adapter createBooleanLiteralAdapter()
	{
		return null;
	}
	
	public Adapter createStringLiteralAdapter()
	{
		return null;
	}
	
	public Adapter createIntegerLiteralAdapter()
	{
		return null;
	}
	
	public Adapter createFloatLiteralAdapter()
	{
		return null;
	}
	
	public Adapter createTimeLiteralAdapter()
	{
		return null;
	}
	
	public Adapter createDateLiteralAdapter()
	{
		return null;
	}
	
	public Adapter createTimestampLiteralAdapter()
	{
		return null;
	}
	
	public Adapter createMessageExpressionAdapter()
	{
		return null;
	}
	
	/**
	 * Selection targets get null here, and whether an attribute segment sits on the right side has
	 * no effect on the choice.
	 */
	public Adapter createSelectionAdapter()
	{
		return null;
	}
	
	public Adapter createIdentifierLiteralAdapter()
	{
		return null;
	}
	
	public Adapter createSourceLocatableAdapter()
	{
		return null;
	}
	
	public Adapter createPrefixedExpressionAdapter()
	{
		return null;
	}
	
	public Adapter createPrefixAdapter()
	{
		return null;
	}
	
	public Adapter createThisExpressionAdapter()
	{
		return null;
	}
	
	public Adapter createAbstractOperationAdapter()
	{
		return null;
	}
	
	public Adapter createNewExpressionAdapter()
	{
		return null;
	}
	
	public Adapter createIsAAdapter()
	{
		return null;
	}
	
	public Adapter createAsAAdapter()
	{
		return null;
	}
	
	public Adapter createAbstractReflectiveOperationAdapter()
	{
		return null;
	}
	
	public Adapter createAbstractVRClassExpressionAdapter()
	{
		return null;
	}
	
	/**
	 * The hook for Segment itself. The attribute and constant segment cases call their own
	 * separate methods, not this one.
	 */
	public Adapter createSegmentAdapter()
	{
		return null;
	}
	
	public Adapter createAttributeSegmentAdapter()
	{
		return null;
	}
	
	public Adapter createConstantSegmentAdapter()
	{
		return null;
	}
	
	public Adapter createIdentifierTargetAdapter()
	{
		return null;
	}
	
	public Adapter createVRClassIdentfierTargetAdapter()
	{
		return null;
	}
	
	public Adapter createTypedInitializableIdentifierTargetAdapter()
	{
		return null;
	}
	
	public Adapter createAbstractContextElementReferenceAdapter()
	{
		return null;
	}
	
	public Adapter createNameOfAdapter()
	{
		return null;
	}
	
	public Adapter createValuesOfExpressionAdapter()
	{
		return null;
	}
	
	/**
	 * The hook for context-package inhabitants routed through this switch; it returns null like
	 * the others.
	 */
	public Adapter createContextInhabitantAdapter()
	{
		return null;
	}
	
	/**
	 * Paired with caseAbstractTyped, the second context-package type handled by this switch. It
	 * yields null unless overridden.
	 */
	public Adapter createAbstractTypedAdapter()
	{
		return null;
	}
	
	/**
	 * The last fallback, reached through defaultCase. Returning null here means objects that no
	 * other case claims get no adapter.
	 */
	public Adapter createEObjectAdapter()
	{
		return null;
	}
}
