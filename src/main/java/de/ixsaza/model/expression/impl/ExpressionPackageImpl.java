/*
 * Builds and registers the Ecore metamodel for the expression language: the class, attribute,
 * reference, operation and data type objects for literals, operators, identifiers, selections and
 * segments. init() is the entry point. It fetches or constructs this package and twelve sibling
 * packages, then runs createPackageContents() on all of them before any
 * initializePackageContents(), because initialization links supertypes and feature types across
 * packages whose objects must already exist. createPackageContents() fills the private EClass and
 * EDataType fields, and the getters read them back; the feature getters index into each class's
 * own feature list in creation order. After initialization the package is frozen and stored in the
 * global package registry under its namespace URI.
 */
package de.ixsaza.model.expression.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.binding.BindingPackage;
import de.ixsaza.model.binding.impl.BindingPackageImpl;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.context.impl.ContextPackageImpl;
import de.ixsaza.model.context.util.NoopValidator;
import de.ixsaza.model.data.DataPackage;
import de.ixsaza.model.data.impl.DataPackageImpl;
import de.ixsaza.model.decisiontable.DecisiontablePackage;
import de.ixsaza.model.decisiontable.impl.DecisiontablePackageImpl;
import de.ixsaza.model.environment.EnvironmentPackage;
import de.ixsaza.model.environment.impl.EnvironmentPackageImpl;
import de.ixsaza.model.execution.ExecutionPackage;
import de.ixsaza.model.execution.impl.ExecutionPackageImpl;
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
import de.ixsaza.model.expression.ExpressionFactory;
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
import de.ixsaza.model.expression.datatypes.SourceLocation;
import de.ixsaza.model.flow.FlowPackage;
import de.ixsaza.model.flow.impl.FlowPackageImpl;
import de.ixsaza.model.impl.BasePackageImpl;
import de.ixsaza.model.message.MessagePackage;
import de.ixsaza.model.message.impl.MessagePackageImpl;
import de.ixsaza.model.rule.RulePackage;
import de.ixsaza.model.rule.impl.RulePackageImpl;
import de.ixsaza.model.stateflow.StateFlowPackage;
import de.ixsaza.model.stateflow.impl.StateFlowPackageImpl;
import de.ixsaza.model.testing.TestingPackage;
import de.ixsaza.model.testing.impl.TestingPackageImpl;

import java.sql.Time;
import java.sql.Timestamp;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class ExpressionPackageImpl extends EPackageImpl implements ExpressionPackage {
	/**
	 * Like every meta-class field below, this stays null until createPackageContents() assigns it.
	 * Before that step the plain getters return null and the feature getters throw
	 * NullPointerException, because they dereference the field. init() keeps the right order.
	 */
	private EClass expressionEClass = null;

	/**
	 * Creates the package with its namespace URI and the expression factory.
	 * <p>
	 * Note: the correct way to obtain the package is via the static factory
	 * method {@link #init init()}, which also performs initialization of the
	 * package, or returns the registered package, if one already exists.
	 * 
	 * @see #init()
	 */
	private ExpressionPackageImpl() {
		// The namespace URI given here is the same string that init() uses as the registry key and
		// that initializePackageContents() sets again with setNsURI, so all three must change
		// together or registry lookups stop finding this package.
		super("http:///de/ixsaza/base/expression.ecore", ExpressionFactory.eINSTANCE);
	}

	/**
	 * Static, so it belongs to the class rather than to one instance. Once true, init() builds
	 * nothing more and answers from the registry.
	 */
	static private boolean isInited = false;

	/**
	 * Creates and initializes the package together with the packages it
	 * depends on, or returns the registered package if it has already been
	 * initialized.
	 * 
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static ExpressionPackage init() {
		// Repeat calls end here: a registry lookup by namespace URI yields the package stored at
		// the end of an earlier run, so a second init() costs only one map lookup.
		if (isInited) return (ExpressionPackage)Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/expression.ecore");

		// Obtain or create and register package
		ExpressionPackageImpl theExpressionPackage = (ExpressionPackageImpl)(Registry.INSTANCE.get("http:///de/ixsaza/base/expression.ecore") instanceof ExpressionPackageImpl ? Registry.INSTANCE.get("http:///de/ixsaza/base/expression.ecore") : new ExpressionPackageImpl());

		// Set before the sibling packages are touched and their contents built, so a call back
		// into init() during that work returns at the early exit instead of starting a second
		// build.
		isInited = true;

		// Obtain or create and register interdependencies
		BasePackageImpl theBasePackage = (BasePackageImpl)(Registry.INSTANCE.getEPackage("http:///de/ixsaza/base.ecore") instanceof BasePackageImpl ? Registry.INSTANCE.getEPackage("http:///de/ixsaza/base.ecore") : BasePackage.eINSTANCE);
		// Each sibling package is taken from the registry when the registered object is already
		// the concrete implementation class; otherwise the package interface's eINSTANCE is used.
		// The cast to the implementation type lets init() call the two build methods on it
		// directly.
		BindingPackageImpl theBindingPackage = (BindingPackageImpl)(Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/binding.ecore") instanceof BindingPackageImpl ? Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/binding.ecore") : BindingPackage.eINSTANCE);
		// The context package fetched here is the one this package's initialization relies on
		// most: supertypes and reference types such as ContextInhabitant, AbstractTyped, VRClass
		// and Attribute come from it.
		ContextPackageImpl theContextPackage = (ContextPackageImpl)(Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/context.ecore") instanceof ContextPackageImpl ? Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/context.ecore") : ContextPackage.eINSTANCE);
		EnvironmentPackageImpl theEnvironmentPackage = (EnvironmentPackageImpl)(Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/environment.ecore") instanceof EnvironmentPackageImpl ? Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/environment.ecore") : EnvironmentPackage.eINSTANCE);
		FlowPackageImpl theFlowPackage = (FlowPackageImpl)(Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/flow.ecore") instanceof FlowPackageImpl ? Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/flow.ecore") : FlowPackage.eINSTANCE);
		RulePackageImpl theRulePackage = (RulePackageImpl)(Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/rule.ecore") instanceof RulePackageImpl ? Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/rule.ecore") : RulePackage.eINSTANCE);
		DecisiontablePackageImpl theDecisiontablePackage = (DecisiontablePackageImpl)(Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/decisiontable.ecore") instanceof DecisiontablePackageImpl ? Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/decisiontable.ecore") : DecisiontablePackage.eINSTANCE);
		MessagePackageImpl theMessagePackage = (MessagePackageImpl)(Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/message.ecore") instanceof MessagePackageImpl ? Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/message.ecore") : MessagePackage.eINSTANCE);
		DataPackageImpl theDataPackage = (DataPackageImpl)(Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/data.ecore") instanceof DataPackageImpl ? Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/data.ecore") : DataPackage.eINSTANCE);
		ExecutionPackageImpl theExecutionPackage = (ExecutionPackageImpl)(Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/execution.ecore") instanceof ExecutionPackageImpl ? Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/execution.ecore") : ExecutionPackage.eINSTANCE);
		TestingPackageImpl theTestingPackage = (TestingPackageImpl)(Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/test.ecore") instanceof TestingPackageImpl ? Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/test.ecore") : TestingPackage.eINSTANCE);
		// Twelve sibling packages are gathered in all. Adding another means fetching it here and
		// adding it to both the create phase and the initialize phase below.
		StateFlowPackageImpl theStateFlowPackage = (StateFlowPackageImpl)(Registry.INSTANCE.getEPackage("http:///de/ixsaza/stateflow.ecore") instanceof StateFlowPackageImpl ? Registry.INSTANCE.getEPackage("http:///de/ixsaza/stateflow.ecore") : StateFlowPackage.eINSTANCE);

		// Create package meta-data objects
		theExpressionPackage.createPackageContents();
		// Every package creates its contents before any of them initializes.
		// initializePackageContents() of this package asks the context package for classes such as
		// ContextInhabitant, so that package's create step must already have run.
		theBasePackage.createPackageContents();
		theBindingPackage.createPackageContents();
		// After this call the context package's meta-classes exist as objects, which is all this
		// package's supertype and reference links need.
		theContextPackage.createPackageContents();
		theEnvironmentPackage.createPackageContents();
		theFlowPackage.createPackageContents();
		theRulePackage.createPackageContents();
		theDecisiontablePackage.createPackageContents();
		theMessagePackage.createPackageContents();
		theDataPackage.createPackageContents();
		theExecutionPackage.createPackageContents();
		theTestingPackage.createPackageContents();
		// The create phase ends here; from this point every package's EClass fields are filled,
		// though no supertypes, names or feature types are set yet.
		theStateFlowPackage.createPackageContents();

		// Initialize created meta-data
		theExpressionPackage.initializePackageContents();
		// This package's own call is guarded by isInitialized, so if another package's
		// initialization has already triggered it, the second call returns at once.
		theBasePackage.initializePackageContents();
		theBindingPackage.initializePackageContents();
		// For this package, the order among the initialize calls does not matter: its links only
		// need the other packages' objects, which all exist after the create phase.
		theContextPackage.initializePackageContents();
		theEnvironmentPackage.initializePackageContents();
		theFlowPackage.initializePackageContents();
		theRulePackage.initializePackageContents();
		theDecisiontablePackage.initializePackageContents();
		theMessagePackage.initializePackageContents();
		theDataPackage.initializePackageContents();
		theExecutionPackage.initializePackageContents();
		theTestingPackage.initializePackageContents();
		// The initialize phase is complete. Next a validator is registered for this package
		// through NoopValidator, and freeze() is called before the registry entry is written.
		theStateFlowPackage.initializePackageContents();

		// Register package validator
		NoopValidator.registerNoopValidator(theExpressionPackage);
		// Mark meta-data to indicate it can't be changed
		theExpressionPackage.freeze();

		// Update the registry and return the package
		Registry.INSTANCE.put("http:///de/ixsaza/base/expression.ecore", theExpressionPackage);
		// The registry now maps the namespace URI to this instance. Later init() calls, and the
		// lookup at the start of initializePackageContents(), find it by that URI.
		return theExpressionPackage;
	}

	public EClass getExpression() {
		return expressionEClass;
	}

	/**
	 * Index 0 because createPackageContents() creates the text attribute first on this class.
	 * getEStructuralFeatures() lists only the features the class declares itself, in creation
	 * order, so inherited features from supertypes do not shift this index.
	 */
	public EAttribute getExpression_Text() {
		return (EAttribute)expressionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: the expression reference is created second. If the two create calls were swapped,
	 * index 1 would hold the attribute and this cast would throw ClassCastException.
	 */
	public EReference getExpression_Expression() {
		return (EReference)expressionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Abstract class that most node classes of this package derive from, directly or through a
	 * chain. Its supertypes are ContextInhabitant and AbstractTyped from the context package plus
	 * SourceLocatable from this package.
	 */
	private EClass partialExpressionEClass = null;

	public EClass getPartialExpression() {
		return partialExpressionEClass;
	}

	/**
	 * The position attribute is this class's only own feature, so it sits at index 0. Subclasses
	 * reach it through inheritance, not through their own feature lists.
	 */
	public EAttribute getPartialExpression_Position() {
		return (EAttribute)partialExpressionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Declares no features of its own; LiteralExpression and Identifier extend it.
	 */
	private EClass primaryExpressionEClass = null;

	public EClass getPrimaryExpression() {
		return primaryExpressionEClass;
	}

	private EClass functionExpressionEClass = null;

	public EClass getFunctionExpression() {
		return functionExpressionEClass;
	}

	/**
	 * Index 0: parameters, a containment list of PartialExpression with no upper bound and no
	 * lower bound, so a function call owns its argument nodes and may have none.
	 */
	public EReference getFunctionExpression_Parameters() {
		return (EReference)functionExpressionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: function, a required plain reference to the context package's AbstractFunction; the
	 * call node points at the function but does not own it.
	 */
	public EReference getFunctionExpression_Function() {
		return (EReference)functionExpressionEClass.getEStructuralFeatures().get(1);
	}

	private EClass operationEClass = null;

	public EClass getOperation() {
		return operationEClass;
	}

	/**
	 * Index 0: operands, owned PartialExpression nodes with a lower bound of 2 and no upper bound,
	 * so one Addition instance, for example, may hold two, three or more operands.
	 */
	public EReference getOperation_Operands() {
		return (EReference)operationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Abstract supertype of Negation, BooleanInverse, Exists and NameOf; it holds exactly one
	 * owned operand rather than a list.
	 */
	private EClass unaryOperationEClass = null;

	public EClass getUnaryOperation() {
		return unaryOperationEClass;
	}

	/**
	 * Index 0: the single required operand; unlike Operation it is one reference, not a list.
	 */
	public EReference getUnaryOperation_Operand() {
		return (EReference)unaryOperationEClass.getEStructuralFeatures().get(0);
	}

	private EClass literalExpressionEClass = null;

	public EClass getLiteralExpression() {
		return literalExpressionEClass;
	}

	private EClass identifierEClass = null;

	public EClass getIdentifier() {
		return identifierEClass;
	}

	/**
	 * Index 0: target, a required containment reference to an IdentifierTarget, so each Identifier
	 * owns its own target object.
	 */
	public EReference getIdentifier_Target() {
		return (EReference)identifierEClass.getEStructuralFeatures().get(0);
	}

	private EClass indexableLiteralEClass = null;

	public EClass getIndexableLiteral() {
		return indexableLiteralEClass;
	}

	/**
	 * Index 0: elements, an ordered containment list of PartialExpression that may be empty.
	 */
	public EReference getIndexableLiteral_Elements() {
		return (EReference)indexableLiteralEClass.getEStructuralFeatures().get(0);
	}

	private EClass mapLiteralEClass = null;

	public EClass getMapLiteral() {
		return mapLiteralEClass;
	}

	/**
	 * Index 0: entries, an ordered containment list of MapEntry objects that may be empty.
	 */
	public EReference getMapLiteral_Entries() {
		return (EReference)mapLiteralEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Abstract base of all value literals: BooleanLiteral, StringLiteral, IntegerLiteral,
	 * FloatLiteral, TimeLiteral, DateLiteral, TimestampLiteral and IdentifierLiteral.
	 */
	private EClass alphanumericLiteralEClass = null;

	public EClass getAlphanumericLiteral() {
		return alphanumericLiteralEClass;
	}

	/**
	 * Index 0: source, a required string attribute inherited by every subclass.
	 */
	public EAttribute getAlphanumericLiteral_Source() {
		return (EAttribute)alphanumericLiteralEClass.getEStructuralFeatures().get(0);
	}

	private EClass mapEntryEClass = null;

	public EClass getMapEntry() {
		return mapEntryEClass;
	}

	/**
	 * Index 0: key, a required owned IdentifierLiteral rather than an arbitrary expression.
	 */
	public EReference getMapEntry_Key() {
		return (EReference)mapEntryEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: value, a required owned PartialExpression; key must stay the first feature created
	 * on MapEntry for these indexes to hold.
	 */
	public EReference getMapEntry_Value() {
		return (EReference)mapEntryEClass.getEStructuralFeatures().get(1);
	}

	private EClass additionEClass = null;

	public EClass getAddition() {
		return additionEClass;
	}

	private EClass multiplicationEClass = null;

	public EClass getMultiplication() {
		return multiplicationEClass;
	}

	private EClass concatenationEClass = null;

	public EClass getConcatenation() {
		return concatenationEClass;
	}

	private EClass andEClass = null;

	public EClass getAnd() {
		return andEClass;
	}

	private EClass orEClass = null;

	public EClass getOr() {
		return orEClass;
	}

	private EClass negationEClass = null;

	public EClass getNegation() {
		return negationEClass;
	}

	private EClass booleanInverseEClass = null;

	public EClass getBooleanInverse() {
		return booleanInverseEClass;
	}

	/**
	 * Differs from Operation in bounding its operands list to exactly two, and it declares
	 * getLeftOperand and getRightOperand operations as well.
	 */
	private EClass dyadicOperationEClass = null;

	public EClass getDyadicOperation() {
		return dyadicOperationEClass;
	}

	/**
	 * Index 0: the DyadicOperation's own operands feature, separate from Operation's operands even
	 * though both share the name.
	 */
	public EReference getDyadicOperation_Operands() {
		return (EReference)dyadicOperationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Abstract class with no features of its own. Equal, NotEqual, GreaterThan, GreaterOrEqual,
	 * LessThan and LessOrEqual extend it, so each carries exactly two operands.
	 */
	private EClass comparisonEClass = null;

	public EClass getComparison() {
		return comparisonEClass;
	}

	private EClass inEClass = null;

	public EClass getIn() {
		return inEClass;
	}

	private EClass equalEClass = null;

	public EClass getEqual() {
		return equalEClass;
	}

	private EClass notEqualEClass = null;

	public EClass getNotEqual() {
		return notEqualEClass;
	}

	private EClass greaterThanEClass = null;

	public EClass getGreaterThan() {
		return greaterThanEClass;
	}

	private EClass greaterOrEqualEClass = null;

	public EClass getGreaterOrEqual() {
		return greaterOrEqualEClass;
	}

	private EClass lessThanEClass = null;

	public EClass getLessThan() {
		return lessThanEClass;
	}

	private EClass lessOrEqualEClass = null;

	public EClass getLessOrEqual() {
		return lessOrEqualEClass;
	}

	private EClass existsEClass = null;

	public EClass getExists() {
		return existsEClass;
	}

	/**
	 * Index 0: shortHandNotation, a required boolean; Exists inherits its operand from
	 * UnaryOperation.
	 */
	public EAttribute getExists_ShortHandNotation() {
		return (EAttribute)existsEClass.getEStructuralFeatures().get(0);
	}

	private EClass subtractionEClass = null;

	public EClass getSubtraction() {
		return subtractionEClass;
	}

	private EClass divisionEClass = null;

	public EClass getDivision() {
		return divisionEClass;
	}

	private EClass moduloEClass = null;

	public EClass getModulo() {
		return moduloEClass;
	}

	private EClass integerDivisionEClass = null;

	public EClass getIntegerDivision() {
		return integerDivisionEClass;
	}

	private EClass nullLiteralEClass = null;

	public EClass getNullLiteral() {
		return nullLiteralEClass;
	}

	private EClass intersectionEClass = null;

	public EClass getIntersection() {
		return intersectionEClass;
	}

	/**
	 * Abstract supertype of BetweenII, BetweenEE, BetweenEI and BetweenIE, none of which add
	 * features.
	 */
	private EClass betweenOperationEClass = null;

	public EClass getBetweenOperation() {
		return betweenOperationEClass;
	}

	/**
	 * Index 0: operands bounded to exactly three owned PartialExpression nodes.
	 */
	public EReference getBetweenOperation_Operands() {
		return (EReference)betweenOperationEClass.getEStructuralFeatures().get(0);
	}

	private EClass betweenIIEClass = null;

	public EClass getBetweenII() {
		return betweenIIEClass;
	}

	private EClass betweenEEEClass = null;

	public EClass getBetweenEE() {
		return betweenEEEClass;
	}

	private EClass betweenEIEClass = null;

	public EClass getBetweenEI() {
		return betweenEIEClass;
	}

	private EClass betweenIEEClass = null;

	public EClass getBetweenIE() {
		return betweenIEEClass;
	}

	/**
	 * Derives from DyadicOperation, so it carries exactly two operands and no features of its own.
	 */
	private EClass indexOperationEClass = null;

	public EClass getIndexOperation() {
		return indexOperationEClass;
	}

	private EClass booleanLiteralEClass = null;

	public EClass getBooleanLiteral() {
		return booleanLiteralEClass;
	}

	/**
	 * Index 0: value, a boolean attribute marked transient and not changeable, so it is neither
	 * saved nor settable reflectively. Of the features shown here, only the inherited source
	 * attribute carries the literal's saved content.
	 */
	public EAttribute getBooleanLiteral_Value() {
		return (EAttribute)booleanLiteralEClass.getEStructuralFeatures().get(0);
	}

	private EClass stringLiteralEClass = null;

	public EClass getStringLiteral() {
		return stringLiteralEClass;
	}

	/**
	 * Index 0: value as a string, transient and not changeable like the other literal values.
	 */
	public EAttribute getStringLiteral_Value() {
		return (EAttribute)stringLiteralEClass.getEStructuralFeatures().get(0);
	}

	private EClass integerLiteralEClass = null;

	public EClass getIntegerLiteral() {
		return integerLiteralEClass;
	}

	/**
	 * Index 0: value typed as Ecore's EBigInteger, so integer literals are not limited to the
	 * range of int or long.
	 */
	public EAttribute getIntegerLiteral_Value() {
		return (EAttribute)integerLiteralEClass.getEStructuralFeatures().get(0);
	}

	private EClass floatLiteralEClass = null;

	public EClass getFloatLiteral() {
		return floatLiteralEClass;
	}

	/**
	 * Index 0: value typed as Ecore's EBigDecimal rather than a binary floating point type.
	 */
	public EAttribute getFloatLiteral_Value() {
		return (EAttribute)floatLiteralEClass.getEStructuralFeatures().get(0);
	}

	private EClass timeLiteralEClass = null;

	public EClass getTimeLiteral() {
		return timeLiteralEClass;
	}

	/**
	 * Index 0: value typed with this package's Time data type, which maps to java.sql.Time.
	 */
	public EAttribute getTimeLiteral_Value() {
		return (EAttribute)timeLiteralEClass.getEStructuralFeatures().get(0);
	}

	private EClass dateLiteralEClass = null;

	public EClass getDateLiteral() {
		return dateLiteralEClass;
	}

	/**
	 * Index 0: value typed with Ecore's EDate, the standard date data type, unlike the time and
	 * timestamp literals, which use this package's own data types.
	 */
	public EAttribute getDateLiteral_Value() {
		return (EAttribute)dateLiteralEClass.getEStructuralFeatures().get(0);
	}

	private EClass timestampLiteralEClass = null;

	public EClass getTimestampLiteral() {
		return timestampLiteralEClass;
	}

	/**
	 * Index 0: value typed with this package's Timestamp data type, which maps to
	 * java.sql.Timestamp.
	 */
	public EAttribute getTimestampLiteral_Value() {
		return (EAttribute)timestampLiteralEClass.getEStructuralFeatures().get(0);
	}

	private EClass messageExpressionEClass = null;

	public EClass getMessageExpression() {
		return messageExpressionEClass;
	}

	/**
	 * Index 0: elements, an ordered containment list of PartialExpression that may be empty.
	 */
	public EReference getMessageExpression_Elements() {
		return (EReference)messageExpressionEClass.getEStructuralFeatures().get(0);
	}

	private EClass selectionEClass = null;

	public EClass getSelection() {
		return selectionEClass;
	}

	/**
	 * Index 0: leftOperand, a required owned PartialExpression.
	 */
	public EReference getSelection_LeftOperand() {
		return (EReference)selectionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: rightOperand, a required owned Segment, so the right side of a selection is an
	 * attribute or constant segment, not a general expression.
	 */
	public EReference getSelection_RightOperand() {
		return (EReference)selectionEClass.getEStructuralFeatures().get(1);
	}

	private EClass identifierLiteralEClass = null;

	public EClass getIdentifierLiteral() {
		return identifierLiteralEClass;
	}

	/**
	 * Interface class with no features and a single operation, getPosition; PartialExpression and
	 * AbstractContextElementReference both inherit it.
	 */
	private EClass sourceLocatableEClass = null;

	public EClass getSourceLocatable() {
		return sourceLocatableEClass;
	}

	private EClass prefixedExpressionEClass = null;

	public EClass getPrefixedExpression() {
		return prefixedExpressionEClass;
	}

	/**
	 * Index 0: prefix, a required plain reference to another Expression; it is not a containment,
	 * so the referenced expression lives elsewhere.
	 */
	public EReference getPrefixedExpression_Prefix() {
		return (EReference)prefixedExpressionEClass.getEStructuralFeatures().get(0);
	}

	private EClass prefixEClass = null;

	public EClass getPrefix() {
		return prefixEClass;
	}

	/**
	 * Index 0: referencedExpression, a required plain, non-owning reference to an Expression.
	 */
	public EReference getPrefix_ReferencedExpression() {
		return (EReference)prefixEClass.getEStructuralFeatures().get(0);
	}

	private EClass thisExpressionEClass = null;

	public EClass getThisExpression() {
		return thisExpressionEClass;
	}

	/**
	 * Index 0: referencedTyped, an optional plain reference to the context package's
	 * AbstractTyped.
	 */
	public EReference getThisExpression_ReferencedTyped() {
		return (EReference)thisExpressionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: shortHandNotation, an optional boolean, whereas Exists declares its attribute of
	 * the same name as required.
	 */
	public EAttribute getThisExpression_ShortHandNotation() {
		return (EAttribute)thisExpressionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Abstract supertype of Operation, UnaryOperation, DyadicOperation and BetweenOperation. It
	 * declares no features, only operations, so every operand feature is defined on the subclass
	 * level.
	 */
	private EClass abstractOperationEClass = null;

	public EClass getAbstractOperation() {
		return abstractOperationEClass;
	}

	private EClass newExpressionEClass = null;

	public EClass getNewExpression() {
		return newExpressionEClass;
	}

	private EClass isAEClass = null;

	public EClass getIsA() {
		return isAEClass;
	}

	private EClass asAEClass = null;

	public EClass getAsA() {
		return asAEClass;
	}

	/**
	 * Abstract supertype of IsA and AsA; it extends AbstractVRClassExpression, so both carry
	 * vrClass and vrClassPosition in addition to their operand.
	 */
	private EClass abstractReflectiveOperationEClass = null;

	public EClass getAbstractReflectiveOperation() {
		return abstractReflectiveOperationEClass;
	}

	/**
	 * Index 0: operand, a required owned PartialExpression.
	 */
	public EReference getAbstractReflectiveOperation_Operand() {
		return (EReference)abstractReflectiveOperationEClass.getEStructuralFeatures().get(0);
	}

	private EClass abstractVRClassExpressionEClass = null;

	public EClass getAbstractVRClassExpression() {
		return abstractVRClassExpressionEClass;
	}

	/**
	 * Index 0: vrClass, an optional plain reference to the context package's VRClass.
	 */
	public EReference getAbstractVRClassExpression_VrClass() {
		return (EReference)abstractVRClassExpressionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1: vrClassPosition, a required SourceLocation even though the vrClass reference itself
	 * is optional.
	 */
	public EAttribute getAbstractVRClassExpression_VrClassPosition() {
		return (EAttribute)abstractVRClassExpressionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Abstract class implementing AbstractContextElementReference; AttributeSegment and
	 * ConstantSegment extend it.
	 */
	private EClass segmentEClass = null;

	public EClass getSegment() {
		return segmentEClass;
	}

	/**
	 * Index 0: position, an optional SourceLocation.
	 */
	public EAttribute getSegment_Position() {
		return (EAttribute)segmentEClass.getEStructuralFeatures().get(0);
	}

	private EClass attributeSegmentEClass = null;

	public EClass getAttributeSegment() {
		return attributeSegmentEClass;
	}

	/**
	 * Index 0: attribute, a required plain reference to the context package's Attribute.
	 */
	public EReference getAttributeSegment_Attribute() {
		return (EReference)attributeSegmentEClass.getEStructuralFeatures().get(0);
	}

	private EClass constantSegmentEClass = null;

	public EClass getConstantSegment() {
		return constantSegmentEClass;
	}

	/**
	 * Index 0: constant, a required plain reference to the context package's Constant.
	 */
	public EReference getConstantSegment_Constant() {
		return (EReference)constantSegmentEClass.getEStructuralFeatures().get(0);
	}

	private EClass identifierTargetEClass = null;

	public EClass getIdentifierTarget() {
		return identifierTargetEClass;
	}

	/**
	 * Index 0: position, an optional SourceLocation shared by both target subclasses.
	 */
	public EAttribute getIdentifierTarget_Position() {
		return (EAttribute)identifierTargetEClass.getEStructuralFeatures().get(0);
	}

	private EClass vrClassIdentfierTargetEClass = null;

	public EClass getVRClassIdentfierTarget() {
		return vrClassIdentfierTargetEClass;
	}

	/**
	 * Index 0: vrClass, required here, unlike the optional reference of the same name on
	 * AbstractVRClassExpression.
	 */
	public EReference getVRClassIdentfierTarget_VrClass() {
		return (EReference)vrClassIdentfierTargetEClass.getEStructuralFeatures().get(0);
	}

	private EClass typedInitializableIdentifierTargetEClass = null;

	public EClass getTypedInitializableIdentifierTarget() {
		return typedInitializableIdentifierTargetEClass;
	}

	/**
	 * Index 0: typedInitializable, a required plain reference to the context package's
	 * TypedInitializable.
	 */
	public EReference getTypedInitializableIdentifierTarget_TypedInitializable() {
		return (EReference)typedInitializableIdentifierTargetEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Interface class with no features; it declares five operations and extends SourceLocatable.
	 */
	private EClass abstractContextElementReferenceEClass = null;

	public EClass getAbstractContextElementReference() {
		return abstractContextElementReferenceEClass;
	}

	private EClass nameOfEClass = null;

	public EClass getNameOf() {
		return nameOfEClass;
	}

	private EClass valuesOfExpressionEClass = null;

	public EClass getValuesOfExpression() {
		return valuesOfExpressionEClass;
	}

	/**
	 * Maps to java.sql.Time; TimeLiteral's value attribute uses it.
	 */
	private EDataType timeEDataType = null;

	public EDataType getTime() {
		return timeEDataType;
	}

	private EDataType timestampEDataType = null;

	public EDataType getTimestamp() {
		return timestampEDataType;
	}

	/**
	 * Maps to SourceLocation and types every position attribute declared here, as well as
	 * SourceLocatable's getPosition result.
	 */
	private EDataType sourceLocationEDataType = null;

	public EDataType getSourceLocation() {
		return sourceLocationEDataType;
	}

	/**
	 * Returns the factory handed to the superclass constructor, downcast to the package's own
	 * factory interface; EMF uses it to instantiate the concrete classes of this package.
	 */
	public ExpressionFactory getExpressionFactory() {
		return (ExpressionFactory)getEFactoryInstance();
	}

	/**
	 * Makes createPackageContents() run its body only once per instance, however many packages or
	 * init() paths call it.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		// The flag is set before any object is built, so a call that re-enters during the build
		// also returns at once.
		isCreated = true;

		// Create classes and their features
		expressionEClass = createEClass(EXPRESSION);
		// Each createEAttribute or createEReference call appends a feature, with its ID constant
		// from ExpressionPackage, to the class just created. The append order fixes the indexes
		// the feature getters read, and each ID constant must match the feature's position.
		createEAttribute(expressionEClass, EXPRESSION__TEXT);
		createEReference(expressionEClass, EXPRESSION__EXPRESSION);

		// createEClass takes the class ID constant from ExpressionPackage. Names, supertypes and
		// types are all left for initializePackageContents().
		partialExpressionEClass = createEClass(PARTIAL_EXPRESSION);
		createEAttribute(partialExpressionEClass, PARTIAL_EXPRESSION__POSITION);

		primaryExpressionEClass = createEClass(PRIMARY_EXPRESSION);

		functionExpressionEClass = createEClass(FUNCTION_EXPRESSION);
		createEReference(functionExpressionEClass, FUNCTION_EXPRESSION__PARAMETERS);
		createEReference(functionExpressionEClass, FUNCTION_EXPRESSION__FUNCTION);

		operationEClass = createEClass(OPERATION);
		createEReference(operationEClass, OPERATION__OPERANDS);

		unaryOperationEClass = createEClass(UNARY_OPERATION);
		createEReference(unaryOperationEClass, UNARY_OPERATION__OPERAND);

		literalExpressionEClass = createEClass(LITERAL_EXPRESSION);

		identifierEClass = createEClass(IDENTIFIER);
		createEReference(identifierEClass, IDENTIFIER__TARGET);

		indexableLiteralEClass = createEClass(INDEXABLE_LITERAL);
		createEReference(indexableLiteralEClass, INDEXABLE_LITERAL__ELEMENTS);

		mapLiteralEClass = createEClass(MAP_LITERAL);
		createEReference(mapLiteralEClass, MAP_LITERAL__ENTRIES);

		alphanumericLiteralEClass = createEClass(ALPHANUMERIC_LITERAL);
		createEAttribute(alphanumericLiteralEClass, ALPHANUMERIC_LITERAL__SOURCE);

		// Key is created before value, matching getMapEntry_Key at index 0 and getMapEntry_Value
		// at index 1.
		mapEntryEClass = createEClass(MAP_ENTRY);
		createEReference(mapEntryEClass, MAP_ENTRY__KEY);
		createEReference(mapEntryEClass, MAP_ENTRY__VALUE);

		additionEClass = createEClass(ADDITION);

		multiplicationEClass = createEClass(MULTIPLICATION);

		concatenationEClass = createEClass(CONCATENATION);

		andEClass = createEClass(AND);

		orEClass = createEClass(OR);

		negationEClass = createEClass(NEGATION);

		booleanInverseEClass = createEClass(BOOLEAN_INVERSE);

		// DyadicOperation declares its own operands feature here, distinct from Operation's
		// operands feature above.
		dyadicOperationEClass = createEClass(DYADIC_OPERATION);
		createEReference(dyadicOperationEClass, DYADIC_OPERATION__OPERANDS);

		comparisonEClass = createEClass(COMPARISON);

		inEClass = createEClass(IN);

		equalEClass = createEClass(EQUAL);

		notEqualEClass = createEClass(NOT_EQUAL);

		greaterThanEClass = createEClass(GREATER_THAN);

		greaterOrEqualEClass = createEClass(GREATER_OR_EQUAL);

		lessThanEClass = createEClass(LESS_THAN);

		lessOrEqualEClass = createEClass(LESS_OR_EQUAL);

		existsEClass = createEClass(EXISTS);
		createEAttribute(existsEClass, EXISTS__SHORT_HAND_NOTATION);

		subtractionEClass = createEClass(SUBTRACTION);

		divisionEClass = createEClass(DIVISION);

		moduloEClass = createEClass(MODULO);

		integerDivisionEClass = createEClass(INTEGER_DIVISION);

		nullLiteralEClass = createEClass(NULL_LITERAL);

		intersectionEClass = createEClass(INTERSECTION);

		// BetweenOperation gets its operands feature; the four variants after it get none.
		betweenOperationEClass = createEClass(BETWEEN_OPERATION);
		createEReference(betweenOperationEClass, BETWEEN_OPERATION__OPERANDS);

		betweenIIEClass = createEClass(BETWEEN_II);

		betweenEEEClass = createEClass(BETWEEN_EE);

		betweenEIEClass = createEClass(BETWEEN_EI);

		betweenIEEClass = createEClass(BETWEEN_IE);

		indexOperationEClass = createEClass(INDEX_OPERATION);

		booleanLiteralEClass = createEClass(BOOLEAN_LITERAL);
		createEAttribute(booleanLiteralEClass, BOOLEAN_LITERAL__VALUE);

		stringLiteralEClass = createEClass(STRING_LITERAL);
		createEAttribute(stringLiteralEClass, STRING_LITERAL__VALUE);

		integerLiteralEClass = createEClass(INTEGER_LITERAL);
		createEAttribute(integerLiteralEClass, INTEGER_LITERAL__VALUE);

		floatLiteralEClass = createEClass(FLOAT_LITERAL);
		createEAttribute(floatLiteralEClass, FLOAT_LITERAL__VALUE);

		timeLiteralEClass = createEClass(TIME_LITERAL);
		createEAttribute(timeLiteralEClass, TIME_LITERAL__VALUE);

		dateLiteralEClass = createEClass(DATE_LITERAL);
		createEAttribute(dateLiteralEClass, DATE_LITERAL__VALUE);

		timestampLiteralEClass = createEClass(TIMESTAMP_LITERAL);
		createEAttribute(timestampLiteralEClass, TIMESTAMP_LITERAL__VALUE);

		messageExpressionEClass = createEClass(MESSAGE_EXPRESSION);
		createEReference(messageExpressionEClass, MESSAGE_EXPRESSION__ELEMENTS);

		// Left operand before right operand, giving indexes 0 and 1 for the selection getters.
		selectionEClass = createEClass(SELECTION);
		createEReference(selectionEClass, SELECTION__LEFT_OPERAND);
		createEReference(selectionEClass, SELECTION__RIGHT_OPERAND);

		identifierLiteralEClass = createEClass(IDENTIFIER_LITERAL);

		sourceLocatableEClass = createEClass(SOURCE_LOCATABLE);

		prefixedExpressionEClass = createEClass(PREFIXED_EXPRESSION);
		createEReference(prefixedExpressionEClass, PREFIXED_EXPRESSION__PREFIX);

		prefixEClass = createEClass(PREFIX);
		createEReference(prefixEClass, PREFIX__REFERENCED_EXPRESSION);

		// The reference is created before the attribute here, so on ThisExpression index 0 is a
		// reference and index 1 an attribute, the opposite of Expression.
		thisExpressionEClass = createEClass(THIS_EXPRESSION);
		createEReference(thisExpressionEClass, THIS_EXPRESSION__REFERENCED_TYPED);
		createEAttribute(thisExpressionEClass, THIS_EXPRESSION__SHORT_HAND_NOTATION);

		abstractOperationEClass = createEClass(ABSTRACT_OPERATION);

		newExpressionEClass = createEClass(NEW_EXPRESSION);

		isAEClass = createEClass(IS_A);

		asAEClass = createEClass(AS_A);

		abstractReflectiveOperationEClass = createEClass(ABSTRACT_REFLECTIVE_OPERATION);
		createEReference(abstractReflectiveOperationEClass, ABSTRACT_REFLECTIVE_OPERATION__OPERAND);

		// Reference first, then the position attribute, matching indexes 0 and 1 in the two
		// getters.
		abstractVRClassExpressionEClass = createEClass(ABSTRACT_VR_CLASS_EXPRESSION);
		createEReference(abstractVRClassExpressionEClass, ABSTRACT_VR_CLASS_EXPRESSION__VR_CLASS);
		createEAttribute(abstractVRClassExpressionEClass, ABSTRACT_VR_CLASS_EXPRESSION__VR_CLASS_POSITION);

		segmentEClass = createEClass(SEGMENT);
		createEAttribute(segmentEClass, SEGMENT__POSITION);

		attributeSegmentEClass = createEClass(ATTRIBUTE_SEGMENT);
		createEReference(attributeSegmentEClass, ATTRIBUTE_SEGMENT__ATTRIBUTE);

		constantSegmentEClass = createEClass(CONSTANT_SEGMENT);
		createEReference(constantSegmentEClass, CONSTANT_SEGMENT__CONSTANT);

		identifierTargetEClass = createEClass(IDENTIFIER_TARGET);
		createEAttribute(identifierTargetEClass, IDENTIFIER_TARGET__POSITION);

		vrClassIdentfierTargetEClass = createEClass(VR_CLASS_IDENTFIER_TARGET);
		createEReference(vrClassIdentfierTargetEClass, VR_CLASS_IDENTFIER_TARGET__VR_CLASS);

		typedInitializableIdentifierTargetEClass = createEClass(TYPED_INITIALIZABLE_IDENTIFIER_TARGET);
		createEReference(typedInitializableIdentifierTargetEClass,
				TYPED_INITIALIZABLE_IDENTIFIER_TARGET__TYPED_INITIALIZABLE);

		abstractContextElementReferenceEClass = createEClass(ABSTRACT_CONTEXT_ELEMENT_REFERENCE);

		nameOfEClass = createEClass(NAME_OF);

		// Classes that declare no features, like this one, still need their createEClass call, or
		// their getter returns null and the supertype links below fail.
		valuesOfExpressionEClass = createEClass(VALUES_OF_EXPRESSION);

		// Create data types
		timeEDataType = createEDataType(TIME);
		// Data types come after all classes and carry no features; their Java instance classes are
		// set during initialization.
		timestampEDataType = createEDataType(TIMESTAMP);
		sourceLocationEDataType = createEDataType(SOURCE_LOCATION);
	}

	/**
	 * Guards initializePackageContents() the same way isCreated guards the create step.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("expression");
		// setNsPrefix gives the prefix used for this package's namespace when models are saved.
		setNsPrefix("de.ixsaza.base.expression");
		// Repeats the namespace URI given to the constructor; it must stay identical to the
		// registry key used in init().
		setNsURI("http:///de/ixsaza/base/expression.ecore");

		// Obtain other dependent packages
		ContextPackage theContextPackage = (ContextPackage)EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/base/context.ecore");

		// Add supertypes to classes
		expressionEClass.getESuperTypes().add(theContextPackage.getContextInhabitant());
		// The context package is looked up by namespace URI at the start of this method; if the
		// registry held no entry, the first getContextInhabitant() call would throw
		// NullPointerException. Ecore allows several supertypes, and PartialExpression gets three,
		// in this order.
		partialExpressionEClass.getESuperTypes().add(theContextPackage.getContextInhabitant());
		partialExpressionEClass.getESuperTypes().add(this.getSourceLocatable());
		partialExpressionEClass.getESuperTypes().add(theContextPackage.getAbstractTyped());
		primaryExpressionEClass.getESuperTypes().add(this.getPartialExpression());
		functionExpressionEClass.getESuperTypes().add(this.getPartialExpression());
		// FunctionExpression extends PartialExpression and also the interface class
		// AbstractContextElementReference.
		functionExpressionEClass.getESuperTypes().add(this.getAbstractContextElementReference());
		operationEClass.getESuperTypes().add(this.getAbstractOperation());
		unaryOperationEClass.getESuperTypes().add(this.getAbstractOperation());
		literalExpressionEClass.getESuperTypes().add(this.getPrimaryExpression());
		identifierEClass.getESuperTypes().add(this.getPrimaryExpression());
		indexableLiteralEClass.getESuperTypes().add(this.getLiteralExpression());
		mapLiteralEClass.getESuperTypes().add(this.getLiteralExpression());
		alphanumericLiteralEClass.getESuperTypes().add(this.getLiteralExpression());
		additionEClass.getESuperTypes().add(this.getOperation());
		multiplicationEClass.getESuperTypes().add(this.getOperation());
		concatenationEClass.getESuperTypes().add(this.getOperation());
		andEClass.getESuperTypes().add(this.getOperation());
		orEClass.getESuperTypes().add(this.getOperation());
		negationEClass.getESuperTypes().add(this.getUnaryOperation());
		booleanInverseEClass.getESuperTypes().add(this.getUnaryOperation());
		dyadicOperationEClass.getESuperTypes().add(this.getAbstractOperation());
		comparisonEClass.getESuperTypes().add(this.getDyadicOperation());
		inEClass.getESuperTypes().add(this.getDyadicOperation());
		// Hierarchies form chains: Equal extends Comparison, which extends DyadicOperation, which
		// extends AbstractOperation, which extends PartialExpression, so an Equal has the 2..2
		// operands feature and the position attribute.
		equalEClass.getESuperTypes().add(this.getComparison());
		notEqualEClass.getESuperTypes().add(this.getComparison());
		greaterThanEClass.getESuperTypes().add(this.getComparison());
		greaterOrEqualEClass.getESuperTypes().add(this.getComparison());
		lessThanEClass.getESuperTypes().add(this.getComparison());
		lessOrEqualEClass.getESuperTypes().add(this.getComparison());
		existsEClass.getESuperTypes().add(this.getUnaryOperation());
		subtractionEClass.getESuperTypes().add(this.getOperation());
		divisionEClass.getESuperTypes().add(this.getOperation());
		moduloEClass.getESuperTypes().add(this.getOperation());
		integerDivisionEClass.getESuperTypes().add(this.getOperation());
		nullLiteralEClass.getESuperTypes().add(this.getLiteralExpression());
		intersectionEClass.getESuperTypes().add(this.getDyadicOperation());
		betweenOperationEClass.getESuperTypes().add(this.getAbstractOperation());
		// The four between variants share one supertype and differ only in their class.
		betweenIIEClass.getESuperTypes().add(this.getBetweenOperation());
		betweenEEEClass.getESuperTypes().add(this.getBetweenOperation());
		betweenEIEClass.getESuperTypes().add(this.getBetweenOperation());
		betweenIEEClass.getESuperTypes().add(this.getBetweenOperation());
		indexOperationEClass.getESuperTypes().add(this.getDyadicOperation());
		booleanLiteralEClass.getESuperTypes().add(this.getAlphanumericLiteral());
		stringLiteralEClass.getESuperTypes().add(this.getAlphanumericLiteral());
		integerLiteralEClass.getESuperTypes().add(this.getAlphanumericLiteral());
		floatLiteralEClass.getESuperTypes().add(this.getAlphanumericLiteral());
		timeLiteralEClass.getESuperTypes().add(this.getAlphanumericLiteral());
		dateLiteralEClass.getESuperTypes().add(this.getAlphanumericLiteral());
		timestampLiteralEClass.getESuperTypes().add(this.getAlphanumericLiteral());
		messageExpressionEClass.getESuperTypes().add(this.getPartialExpression());
		selectionEClass.getESuperTypes().add(this.getPartialExpression());
		identifierLiteralEClass.getESuperTypes().add(this.getAlphanumericLiteral());
		// PrefixedExpression extends Expression, not PartialExpression, so it has the text
		// attribute and expression reference in addition to its prefix.
		prefixedExpressionEClass.getESuperTypes().add(this.getExpression());
		prefixEClass.getESuperTypes().add(this.getPartialExpression());
		thisExpressionEClass.getESuperTypes().add(this.getPartialExpression());
		abstractOperationEClass.getESuperTypes().add(this.getPartialExpression());
		newExpressionEClass.getESuperTypes().add(this.getAbstractVRClassExpression());
		isAEClass.getESuperTypes().add(this.getAbstractReflectiveOperation());
		asAEClass.getESuperTypes().add(this.getAbstractReflectiveOperation());
		// Reflective operations sit below AbstractVRClassExpression, which sits below
		// PartialExpression.
		abstractReflectiveOperationEClass.getESuperTypes().add(this.getAbstractVRClassExpression());
		abstractVRClassExpressionEClass.getESuperTypes().add(this.getPartialExpression());
		// Segment and IdentifierTarget both implement AbstractContextElementReference, which in
		// turn extends SourceLocatable.
		segmentEClass.getESuperTypes().add(this.getAbstractContextElementReference());
		attributeSegmentEClass.getESuperTypes().add(this.getSegment());
		constantSegmentEClass.getESuperTypes().add(this.getSegment());
		identifierTargetEClass.getESuperTypes().add(this.getAbstractContextElementReference());
		vrClassIdentfierTargetEClass.getESuperTypes().add(this.getIdentifierTarget());
		typedInitializableIdentifierTargetEClass.getESuperTypes().add(this.getIdentifierTarget());
		abstractContextElementReferenceEClass.getESuperTypes().add(this.getSourceLocatable());
		// NameOf extends UnaryOperation, so it holds exactly one operand.
		nameOfEClass.getESuperTypes().add(this.getUnaryOperation());
		valuesOfExpressionEClass.getESuperTypes().add(this.getAbstractVRClassExpression());

		// Initialize classes and features; add operations and parameters
		initEClass(expressionEClass, Expression.class, "Expression", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// initEAttribute arguments: feature, type, name, default literal, lower and upper bound,
		// owning Java class, then flags. Text is an optional string that is not transient, so it
		// is saved with the model.
		initEAttribute(getExpression_Text(), ecorePackage.getEString(), "text", null, 0, 1, Expression.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Transient and composite: the Expression owns its PartialExpression tree, but the tree is
		// not saved, so after loading, this reference is unset while text is kept.
		initEReference(getExpression_Expression(), this.getPartialExpression(), null, "expression", null, 0, 1,
				Expression.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// addEOperation declares an operation with a return type and bounds but no parameters; its
		// behaviour lives in the Java class behind Expression.
		addEOperation(expressionEClass, ecorePackage.getEString(), "getCompleteText", 0, 1,
				IS_UNIQUE, IS_ORDERED);

		// IS_ABSTRACT means the factory will not create PartialExpression instances, only
		// instances of concrete subclasses.
		initEClass(partialExpressionEClass, PartialExpression.class, "PartialExpression", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPartialExpression_Position(), this.getSourceLocation(), "position", null, 0, 1,
				PartialExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Operations are stored in addEOperation order: getTextRepresentation is index 0 and
		// getExpression index 1, which createUuidAnnotations() relies on.
		addEOperation(partialExpressionEClass, ecorePackage.getEString(), "getTextRepresentation", 0, 1,
				IS_UNIQUE, IS_ORDERED);
		addEOperation(partialExpressionEClass, this.getExpression(), "getExpression", 1, 1,
				IS_UNIQUE, IS_ORDERED);
		// Returns a required boolean, unlike the optional string results of the operations above.
		addEOperation(partialExpressionEClass, ecorePackage.getEBoolean(), "isReferencingMagicElements", 1, 1,
				IS_UNIQUE, IS_ORDERED);

		initEClass(primaryExpressionEClass, PrimaryExpression.class, "PrimaryExpression", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(functionExpressionEClass, FunctionExpression.class, "FunctionExpression", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The -1 upper bound is Ecore's marker for unbounded.
		initEReference(getFunctionExpression_Parameters(), this.getPartialExpression(), null, "parameters", null, 0, -1,
				FunctionExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A plain, non-containment reference typed with the context package's AbstractFunction.
		initEReference(getFunctionExpression_Function(), theContextPackage.getAbstractFunction(), null, "function",
				null, 1, 1, FunctionExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(operationEClass, Operation.class, "Operation", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Lower bound 2, upper bound unbounded.
		initEReference(getOperation_Operands(), this.getPartialExpression(), null, "operands", null, 2, -1,
				Operation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(unaryOperationEClass, UnaryOperation.class, "UnaryOperation", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getUnaryOperation_Operand(), this.getPartialExpression(), null, "operand", null, 1, 1,
				UnaryOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(literalExpressionEClass, LiteralExpression.class, "LiteralExpression", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(identifierEClass, Identifier.class, "Identifier", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Required and owned.
		initEReference(getIdentifier_Target(), this.getIdentifierTarget(), null, "target", null, 1, 1,
				Identifier.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(indexableLiteralEClass, IndexableLiteral.class, "IndexableLiteral", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getIndexableLiteral_Elements(), this.getPartialExpression(), null, "elements", null, 0, -1,
				IndexableLiteral.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(mapLiteralEClass, MapLiteral.class, "MapLiteral", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Typed with MapEntry, so only MapEntry objects can be placed in entries.
		initEReference(getMapLiteral_Entries(), this.getMapEntry(), null, "entries", null, 0, -1, MapLiteral.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(alphanumericLiteralEClass, AlphanumericLiteral.class, "AlphanumericLiteral", IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Lower bound 1: every alphanumeric literal must have a source string.
		initEAttribute(getAlphanumericLiteral_Source(), ecorePackage.getEString(), "source", null, 1, 1,
				AlphanumericLiteral.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(mapEntryEClass, MapEntry.class, "MapEntry", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Typed with IdentifierLiteral, which narrows what a map key may be.
		initEReference(getMapEntry_Key(), this.getIdentifierLiteral(), null, "key", null, 1, 1, MapEntry.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getMapEntry_Value(), this.getPartialExpression(), null, "value", null, 1, 1, MapEntry.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		// The concrete operator classes from here on add no features; they differ from their
		// supertype only by class.
		initEClass(additionEClass, Addition.class, "Addition", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(multiplicationEClass, Multiplication.class, "Multiplication", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(concatenationEClass, Concatenation.class, "Concatenation", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(andEClass, And.class, "And", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(orEClass, Or.class, "Or", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(negationEClass, Negation.class, "Negation", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(booleanInverseEClass, BooleanInverse.class, "BooleanInverse", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(dyadicOperationEClass, DyadicOperation.class, "DyadicOperation", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Bounds 2..2 pin the list to exactly two operands.
		initEReference(getDyadicOperation_Operands(), this.getPartialExpression(), null, "operands", null, 2, 2,
				DyadicOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Both operand operations return an optional PartialExpression.
		addEOperation(dyadicOperationEClass, this.getPartialExpression(), "getLeftOperand", 0, 1,
				IS_UNIQUE, IS_ORDERED);

		addEOperation(dyadicOperationEClass, this.getPartialExpression(), "getRightOperand", 0, 1, IS_UNIQUE,
				IS_ORDERED);

		initEClass(comparisonEClass, Comparison.class, "Comparison", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(inEClass, In.class, "In", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(equalEClass, Equal.class, "Equal", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(notEqualEClass, NotEqual.class, "NotEqual", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(greaterThanEClass, GreaterThan.class, "GreaterThan", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(greaterOrEqualEClass, GreaterOrEqual.class, "GreaterOrEqual", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(lessThanEClass, LessThan.class, "LessThan", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(lessOrEqualEClass, LessOrEqual.class, "LessOrEqual", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(existsEClass, Exists.class, "Exists", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required boolean.
		initEAttribute(getExists_ShortHandNotation(), ecorePackage.getEBoolean(), "shortHandNotation", null, 1, 1,
				Exists.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(subtractionEClass, Subtraction.class, "Subtraction", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(divisionEClass, Division.class, "Division", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(moduloEClass, Modulo.class, "Modulo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(integerDivisionEClass, IntegerDivision.class, "IntegerDivision", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(nullLiteralEClass, NullLiteral.class, "NullLiteral", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(intersectionEClass, Intersection.class, "Intersection", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(betweenOperationEClass, BetweenOperation.class, "BetweenOperation", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Bounds 3..3: exactly three operands.
		initEReference(getBetweenOperation_Operands(), this.getPartialExpression(), null, "operands", null, 3, 3,
				BetweenOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(betweenIIEClass, BetweenII.class, "BetweenII", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(betweenEEEClass, BetweenEE.class, "BetweenEE", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(betweenEIEClass, BetweenEI.class, "BetweenEI", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(betweenIEEClass, BetweenIE.class, "BetweenIE", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(indexOperationEClass, IndexOperation.class, "IndexOperation", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(booleanLiteralEClass, BooleanLiteral.class, "BooleanLiteral", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Transient and not changeable, like every literal value attribute below.
		initEAttribute(getBooleanLiteral_Value(), ecorePackage.getEBoolean(), "value", null, 0, 1, BooleanLiteral.class,
				IS_TRANSIENT, !IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(stringLiteralEClass, StringLiteral.class, "StringLiteral", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getStringLiteral_Value(), ecorePackage.getEString(), "value", null, 0, 1, StringLiteral.class,
				IS_TRANSIENT, !IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(integerLiteralEClass, IntegerLiteral.class, "IntegerLiteral", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// EBigInteger allows integers of any size.
		initEAttribute(getIntegerLiteral_Value(), ecorePackage.getEBigInteger(), "value", null, 0, 1,
				IntegerLiteral.class, IS_TRANSIENT, !IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(floatLiteralEClass, FloatLiteral.class, "FloatLiteral", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// EBigDecimal keeps decimal digits exactly.
		initEAttribute(getFloatLiteral_Value(), ecorePackage.getEBigDecimal(), "value", null, 0, 1, FloatLiteral.class,
				IS_TRANSIENT, !IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(timeLiteralEClass, TimeLiteral.class, "TimeLiteral", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Uses this package's own Time data type rather than an Ecore built-in.
		initEAttribute(getTimeLiteral_Value(), this.getTime(), "value", null, 0, 1, TimeLiteral.class, IS_TRANSIENT,
				!IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dateLiteralEClass, DateLiteral.class, "DateLiteral", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Uses Ecore's EDate.
		initEAttribute(getDateLiteral_Value(), ecorePackage.getEDate(), "value", null, 0, 1, DateLiteral.class,
				IS_TRANSIENT, !IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(timestampLiteralEClass, TimestampLiteral.class, "TimestampLiteral", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTimestampLiteral_Value(), this.getTimestamp(), "value", null, 0, 1, TimestampLiteral.class,
				IS_TRANSIENT, !IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(messageExpressionEClass, MessageExpression.class, "MessageExpression", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getMessageExpression_Elements(), this.getPartialExpression(), null, "elements", null, 0, -1,
				MessageExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(selectionEClass, Selection.class, "Selection", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Required and owned.
		initEReference(getSelection_LeftOperand(), this.getPartialExpression(), null, "leftOperand", null, 1, 1,
				Selection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed with Segment, not PartialExpression.
		initEReference(getSelection_RightOperand(), this.getSegment(), null, "rightOperand", null, 1, 1,
				Selection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(identifierLiteralEClass, IdentifierLiteral.class, "IdentifierLiteral", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		// Both abstract and an interface, so it can only serve as a supertype.
		initEClass(sourceLocatableEClass, SourceLocatable.class, "SourceLocatable", IS_ABSTRACT, IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Returns a required SourceLocation.
		addEOperation(sourceLocatableEClass, this.getSourceLocation(), "getPosition", 1, 1,
				IS_UNIQUE, IS_ORDERED);

		initEClass(prefixedExpressionEClass, PrefixedExpression.class, "PrefixedExpression", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Not composite: prefix points to an Expression owned elsewhere.
		initEReference(getPrefixedExpression_Prefix(), this.getExpression(), null, "prefix", null, 1, 1,
				PrefixedExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(prefixEClass, Prefix.class, "Prefix", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getPrefix_ReferencedExpression(), this.getExpression(), null, "referencedExpression", null, 1, 1,
				Prefix.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Declares a getPrefix operation on Prefix with a required PartialExpression result; it is
		// separate from PrefixedExpression's prefix reference.
		addEOperation(prefixEClass, this.getPartialExpression(), "getPrefix", 1, 1,
				IS_UNIQUE, IS_ORDERED);

		initEClass(thisExpressionEClass, ThisExpression.class, "ThisExpression", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Optional, not composite.
		initEReference(getThisExpression_ReferencedTyped(), theContextPackage.getAbstractTyped(), null,
				"referencedTyped", null, 0, 1, ThisExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Optional boolean.
		initEAttribute(getThisExpression_ShortHandNotation(), ecorePackage.getEBoolean(), "shortHandNotation", null, 0,
				1, ThisExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(abstractOperationEClass, AbstractOperation.class, "AbstractOperation", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// AbstractOperation declares only operations; getOperatorSymbol returns an optional
		// string.
		addEOperation(abstractOperationEClass, ecorePackage.getEString(), "getOperatorSymbol", 0,
				1, IS_UNIQUE, IS_ORDERED);

		// getOperands declares a result with lower bound 2 and no upper bound.
		addEOperation(abstractOperationEClass, this.getPartialExpression(), "getOperands", 2, -1,
				IS_UNIQUE, IS_ORDERED);

		// Optional boolean result.
		addEOperation(abstractOperationEClass, ecorePackage.getEBoolean(), "isDefined", 0, 1,
				IS_UNIQUE, IS_ORDERED);

		// Optional boolean result.
		addEOperation(abstractOperationEClass, ecorePackage.getEBoolean(), "allowsNullOperands", 0, 1,
				IS_UNIQUE, IS_ORDERED);

		initEClass(newExpressionEClass, NewExpression.class, "NewExpression", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(isAEClass, IsA.class, "IsA", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(asAEClass, AsA.class, "AsA", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(abstractReflectiveOperationEClass, AbstractReflectiveOperation.class, "AbstractReflectiveOperation",
				IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required and owned.
		initEReference(getAbstractReflectiveOperation_Operand(), this.getPartialExpression(), null, "operand", null, 1,
				1, AbstractReflectiveOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(abstractVRClassExpressionEClass, AbstractVRClassExpression.class, "AbstractVRClassExpression",
				IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Optional, not composite.
		initEReference(getAbstractVRClassExpression_VrClass(), theContextPackage.getVRClass(), null, "vrClass", null, 0,
				1, AbstractVRClassExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Lower bound 1 makes the position required.
		initEAttribute(getAbstractVRClassExpression_VrClassPosition(), this.getSourceLocation(), "vrClassPosition",
				null, 1, 1, AbstractVRClassExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(segmentEClass, Segment.class, "Segment", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Optional SourceLocation.
		initEAttribute(getSegment_Position(), this.getSourceLocation(), "position", null, 0, 1, Segment.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// getTyped returns the context package's TypedInitializable, optional.
		addEOperation(segmentEClass, theContextPackage.getTypedInitializable(), "getTyped", 0, 1, IS_UNIQUE,
				IS_ORDERED);

		initEClass(attributeSegmentEClass, AttributeSegment.class, "AttributeSegment", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Required, not composite.
		initEReference(getAttributeSegment_Attribute(), theContextPackage.getAttribute(), null, "attribute", null, 1, 1,
				AttributeSegment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(constantSegmentEClass, ConstantSegment.class, "ConstantSegment", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Required, not composite.
		initEReference(getConstantSegment_Constant(), theContextPackage.getConstant(), null, "constant", null, 1, 1,
				ConstantSegment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(identifierTargetEClass, IdentifierTarget.class, "IdentifierTarget", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Optional SourceLocation.
		initEAttribute(getIdentifierTarget_Position(), this.getSourceLocation(), "position", null, 0, 1,
				IdentifierTarget.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(vrClassIdentfierTargetEClass, VRClassIdentfierTarget.class, "VRClassIdentfierTarget", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required, not composite.
		initEReference(getVRClassIdentfierTarget_VrClass(), theContextPackage.getVRClass(), null, "vrClass", null, 1, 1,
				VRClassIdentfierTarget.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(typedInitializableIdentifierTargetEClass, TypedInitializableIdentifierTarget.class,
				"TypedInitializableIdentifierTarget", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required, not composite.
		initEReference(getTypedInitializableIdentifierTarget_TypedInitializable(),
				theContextPackage.getTypedInitializable(), null, "typedInitializable", null, 1, 1,
				TypedInitializableIdentifierTarget.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Abstract interface class whose five operations are declared below.
		initEClass(abstractContextElementReferenceEClass, AbstractContextElementReference.class,
				"AbstractContextElementReference", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Returns the context package's NamedMagic, optional.
		addEOperation(abstractContextElementReferenceEClass, theContextPackage.getNamedMagic(),
				"getNamedMagic", 0, 1, IS_UNIQUE, IS_ORDERED);

		// getTextRepresentation is also declared on PartialExpression; FunctionExpression inherits
		// both declarations.
		addEOperation(abstractContextElementReferenceEClass, ecorePackage.getEString(),
				"getTextRepresentation", 0, 1, IS_UNIQUE, IS_ORDERED);

		// Returns the context package's Type, optional.
		addEOperation(abstractContextElementReferenceEClass, theContextPackage.getType(),
				"getTypeOfElement", 0, 1, IS_UNIQUE, IS_ORDERED);

		// Returns the context package's ContextInhabitant, optional.
		addEOperation(abstractContextElementReferenceEClass, theContextPackage.getContextInhabitant(),
				"getContextInhabitant", 0, 1, IS_UNIQUE, IS_ORDERED);

		// Returns an optional string.
		addEOperation(abstractContextElementReferenceEClass, ecorePackage.getEString(), "getTypeNameOfElement",
				0, 1, IS_UNIQUE, IS_ORDERED);

		// NameOf and ValuesOfExpression add nothing beyond their supertypes.
		initEClass(nameOfEClass, NameOf.class, "NameOf", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(valuesOfExpressionEClass, ValuesOfExpression.class, "ValuesOfExpression", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Initialize data types
		initEDataType(timeEDataType, Time.class, "Time", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// IS_SERIALIZABLE marks these types as convertible to and from strings, so attributes of
		// these types can be saved.
		initEDataType(timestampEDataType, Timestamp.class, "Timestamp", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// SourceLocation is serializable too, so every position attribute can be saved.
		initEDataType(sourceLocationEDataType, SourceLocation.class, "SourceLocation", IS_SERIALIZABLE,
				!IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http:///de/ixsaza/base/expression.ecore");

		// Create annotations
		// http://www.topcased.org/uuid
		createUuidAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http://www.topcased.org/uuid</b>.
	 */
	protected void createUuidAnnotations() {
		// The annotation source string is shared by every annotation added below.
		String source = "http://www.topcased.org/uuid";
			// addAnnotation attaches an annotation with the given source, and the detail array
			// alternates keys and values: here one pair keyed uuid. The value strings are opaque
			// identifiers and are not read anywhere in this package.
			addAnnotation(this, 
			source, 
			new String[] {	"uuid", 
				"11443057976710"
			});
			// Classes and their features are annotated separately; each getter used here must
			// already work, which holds because this method runs at the end of
			// initializePackageContents().
			addAnnotation(expressionEClass, 
			source, 
			new String[] {	"uuid", 
				"1144676709218135"
			});
			addAnnotation(getExpression_Text(), 
			source, 
			new String[] {	"uuid", 
				"1144676709218136"
			});
			addAnnotation(getExpression_Expression(), 
			source, 
			new String[] {	"uuid", 
				"1144676726921141"
			});
			addAnnotation(partialExpressionEClass, 
			source, 
			new String[] {	"uuid", 
				"11443057976711"
			});
			// Operations are addressed by index in getEOperations(), which follows the
			// addEOperation order: index 0 is getTextRepresentation, index 1 getExpression.
			// Reordering those calls would move these annotations onto other operations.
			addAnnotation((ENamedElement)partialExpressionEClass.getEOperations().get(0), 
			source, 
			new String[] {	"uuid", 
				"115528336689015"
			});
			addAnnotation((ENamedElement)partialExpressionEClass.getEOperations().get(1), 
			source, 
			new String[] {	"uuid", 
				"115625347710918"
			});
			addAnnotation(getPartialExpression_Position(), 
			source, 
			new String[] {	"uuid", 
				"115650415920324"
			});
			// Only some classes and features receive an annotation here; classes such as
			// PrefixedExpression or Segment get none.
			addAnnotation(primaryExpressionEClass, 
			source, 
			new String[] {	"uuid", 
				"114440382326515"
			});
			addAnnotation(functionExpressionEClass, 
			source, 
			new String[] {	"uuid", 
				"114440382326516"
			});
			addAnnotation(getFunctionExpression_Parameters(), 
			source, 
			new String[] {	"uuid", 
				"114440395273421"
			});
			addAnnotation(getFunctionExpression_Function(), 
			source, 
			new String[] {	"uuid", 
				"114612780187515"
			});
			addAnnotation(operationEClass, 
			source, 
			new String[] {	"uuid", 
				"114440382326517"
			});
			addAnnotation(getOperation_Operands(), 
			source, 
			new String[] {	"uuid", 
				"114440395273425"
			});
			addAnnotation(unaryOperationEClass, 
			source, 
			new String[] {	"uuid", 
				"114440395273426"
			});
			addAnnotation(getUnaryOperation_Operand(), 
			source, 
			new String[] {	"uuid", 
				"114465375617127"
			});
			addAnnotation(literalExpressionEClass, 
			source, 
			new String[] {	"uuid", 
				"114440665356236"
			});
			addAnnotation(identifierEClass, 
			source, 
			new String[] {	"uuid", 
				"114440665356237"
			});
			addAnnotation(getIdentifier_Target(), 
			source, 
			new String[] {	"uuid", 
				"115763591346857"
			});
			addAnnotation(indexableLiteralEClass, 
			source, 
			new String[] {	"uuid", 
				"114440681834342"
			});
			addAnnotation(getIndexableLiteral_Elements(), 
			source, 
			new String[] {	"uuid", 
				"114440681835943"
			});
			addAnnotation(mapLiteralEClass, 
			source, 
			new String[] {	"uuid", 
				"114440681835944"
			});
			addAnnotation(getMapLiteral_Entries(), 
			source, 
			new String[] {	"uuid", 
				"114440695489051"
			});
			addAnnotation(alphanumericLiteralEClass, 
			source, 
			new String[] {	"uuid", 
				"114440681835945"
			});
			addAnnotation(getAlphanumericLiteral_Source(), 
			source, 
			new String[] {	"uuid", 
				"114465620037554"
			});
			addAnnotation(mapEntryEClass, 
			source, 
			new String[] {	"uuid", 
				"114440695489055"
			});
			addAnnotation(getMapEntry_Key(), 
			source, 
			new String[] {	"uuid", 
				"114440736018757"
			});
			addAnnotation(getMapEntry_Value(), 
			source, 
			new String[] {	"uuid", 
				"114440736018758"
			});
			addAnnotation(additionEClass, 
			source, 
			new String[] {	"uuid", 
				"114441757215660"
			});
			addAnnotation(multiplicationEClass, 
			source, 
			new String[] {	"uuid", 
				"114441757215661"
			});
			addAnnotation(concatenationEClass, 
			source, 
			new String[] {	"uuid", 
				"114441757215662"
			});
			addAnnotation(andEClass, 
			source, 
			new String[] {	"uuid", 
				"114441757215663"
			});
			addAnnotation(orEClass, 
			source, 
			new String[] {	"uuid", 
				"114441757215664"
			});
			addAnnotation(negationEClass, 
			source, 
			new String[] {	"uuid", 
				"114465363851572"
			});
			addAnnotation(booleanInverseEClass, 
			source, 
			new String[] {	"uuid", 
				"114465363853173"
			});
			addAnnotation(dyadicOperationEClass, 
			source, 
			new String[] {	"uuid", 
				"114465444368781"
			});
			addAnnotation(getDyadicOperation_Operands(), 
			source, 
			new String[] {	"uuid", 
				"114465448370384"
			});
			addAnnotation(comparisonEClass, 
			source, 
			new String[] {	"uuid", 
				"114465444368782"
			});
			addAnnotation(inEClass, 
			source, 
			new String[] {	"uuid", 
				"114465444368783"
			});
			addAnnotation(equalEClass, 
			source, 
			new String[] {	"uuid", 
				"114465510321893"
			});
			addAnnotation(notEqualEClass, 
			source, 
			new String[] {	"uuid", 
				"114465510321894"
			});
			addAnnotation(greaterThanEClass, 
			source, 
			new String[] {	"uuid", 
				"114465510870399"
			});
			addAnnotation(greaterOrEqualEClass, 
			source, 
			new String[] {	"uuid", 
				"1144655114734102"
			});
			addAnnotation(lessThanEClass, 
			source, 
			new String[] {	"uuid", 
				"1144655120562105"
			});
			addAnnotation(lessOrEqualEClass, 
			source, 
			new String[] {	"uuid", 
				"1144655126390108"
			});
			addAnnotation(existsEClass, 
			source, 
			new String[] {	"uuid", 
				"1144655184453112"
			});
			addAnnotation(getExists_ShortHandNotation(), 
			source, 
			new String[] {	"uuid", 
				"1158067709046141"
			});
			addAnnotation(subtractionEClass, 
			source, 
			new String[] {	"uuid", 
				"1145451077156144"
			});
			addAnnotation(divisionEClass, 
			source, 
			new String[] {	"uuid", 
				"1145451077156145"
			});
			addAnnotation(moduloEClass, 
			source, 
			new String[] {	"uuid", 
				"1145451510437150"
			});
			addAnnotation(integerDivisionEClass, 
			source, 
			new String[] {	"uuid", 
				"1145451510453151"
			});
			addAnnotation(nullLiteralEClass, 
			source, 
			new String[] {	"uuid", 
				"1153465181109165"
			});
			addAnnotation(intersectionEClass, 
			source, 
			new String[] {	"uuid", 
				"1153465212062168"
			});
			addAnnotation(betweenOperationEClass, 
			source, 
			new String[] {	"uuid", 
				"1153465295984171"
			});
			addAnnotation(getBetweenOperation_Operands(), 
			source, 
			new String[] {	"uuid", 
				"1153729212375174"
			});
			addAnnotation(betweenIIEClass, 
			source, 
			new String[] {	"uuid", 
				"1153465295984172"
			});
			addAnnotation(betweenEEEClass, 
			source, 
			new String[] {	"uuid", 
				"1153465295984173"
			});
			addAnnotation(betweenEIEClass, 
			source, 
			new String[] {	"uuid", 
				"1153465295984174"
			});
			addAnnotation(betweenIEEClass, 
			source, 
			new String[] {	"uuid", 
				"1153465295984175"
			});
			addAnnotation(indexOperationEClass, 
			source, 
			new String[] {	"uuid", 
				"1153818095546186"
			});
			addAnnotation(booleanLiteralEClass, 
			source, 
			new String[] {	"uuid", 
				"1155280124828189"
			});
			addAnnotation(getBooleanLiteral_Value(), 
			source, 
			new String[] {	"uuid", 
				"1155280124828190"
			});
			addAnnotation(stringLiteralEClass, 
			source, 
			new String[] {	"uuid", 
				"1155280124828191"
			});
			addAnnotation(getStringLiteral_Value(), 
			source, 
			new String[] {	"uuid", 
				"1155280124828192"
			});
			addAnnotation(integerLiteralEClass, 
			source, 
			new String[] {	"uuid", 
				"1155280124828193"
			});
			addAnnotation(getIntegerLiteral_Value(), 
			source, 
			new String[] {	"uuid", 
				"1155280124828194"
			});
			addAnnotation(floatLiteralEClass, 
			source, 
			new String[] {	"uuid", 
				"1155280124828195"
			});
			addAnnotation(getFloatLiteral_Value(), 
			source, 
			new String[] {	"uuid", 
				"1155280124828196"
			});
			addAnnotation(timeLiteralEClass, 
			source, 
			new String[] {	"uuid", 
				"1155280124828197"
			});
			addAnnotation(getTimeLiteral_Value(), 
			source, 
			new String[] {	"uuid", 
				"1155280124828198"
			});
			addAnnotation(dateLiteralEClass, 
			source, 
			new String[] {	"uuid", 
				"1155280124828199"
			});
			addAnnotation(getDateLiteral_Value(), 
			source, 
			new String[] {	"uuid", 
				"1155280124828200"
			});
			addAnnotation(timestampLiteralEClass, 
			source, 
			new String[] {	"uuid", 
				"1155280124828201"
			});
			addAnnotation(getTimestampLiteral_Value(), 
			source, 
			new String[] {	"uuid", 
				"1155280124828202"
			});
			// Data types are annotated like classes.
			addAnnotation(timeEDataType, 
			source, 
			new String[] {	"uuid", 
				"1155555744640234"
			});
			addAnnotation(timestampEDataType, 
			source, 
			new String[] {	"uuid", 
				"1155555790140237"
			});
			addAnnotation(messageExpressionEClass, 
			source, 
			new String[] {	"uuid", 
				"1155796792812240"
			});
			addAnnotation(sourceLocationEDataType, 
			source, 
			new String[] {	"uuid", 
				"1156503715984267"
			});
			addAnnotation(selectionEClass, 
			source, 
			new String[] {	"uuid", 
				"1157635913468243"
			});
			addAnnotation(identifierLiteralEClass, 
			source, 
			new String[] {	"uuid", 
				"1158160063968294"
			});
			addAnnotation(sourceLocatableEClass, 
			source, 
			new String[] {	"uuid", 
				"1164616172875297"
			});
			// Index 0 is getPosition, the only operation declared on SourceLocatable.
			addAnnotation((ENamedElement)sourceLocatableEClass.getEOperations().get(0), 
			source, 
			new String[] {	"uuid", 
				"1164616172875298"
			});
	}

} // ExpressionPackageImpl
