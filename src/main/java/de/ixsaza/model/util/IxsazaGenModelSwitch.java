/*
 * Routes an EMF object to overridable per-type callbacks and returns the first non-null answer.
 * doSwitch reads the object's EClass and compares that class's containing package by identity
 * against thirteen package singletons held in static fields. It then hands the package-local
 * classifier ID to the matching doSwitchXxx method. Each of those casts the object and calls its
 * caseXxx methods from the most specific type outward through its supertypes, then falls back to
 * the package's defaultCaseXxx and finally defaultCase. Every callback here returns null, so a
 * subclass supplies behaviour by overriding only the callbacks it needs; the constructor fills the
 * package fields that dispatch depends on.
 */
package de.ixsaza.model.util;

import de.ixsaza.model.Audited;
import de.ixsaza.model.BasePackage;
import de.ixsaza.model.Call;
import de.ixsaza.model.Context;
import de.ixsaza.model.DataContext;
import de.ixsaza.model.Describable;
import de.ixsaza.model.Description;
import de.ixsaza.model.Element;
import de.ixsaza.model.Example;
import de.ixsaza.model.ExecutableContext;
import de.ixsaza.model.Information;
import de.ixsaza.model.InterfaceContext;
import de.ixsaza.model.LocalizedInformation;
import de.ixsaza.model.LocalizedNamedElement;
import de.ixsaza.model.MetaDataEntry;
import de.ixsaza.model.MetaDataOwner;
import de.ixsaza.model.MetamodelVersioned;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.Note;
import de.ixsaza.model.ParameterResolver;
import de.ixsaza.model.RuleCall;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.VariableContext;
import de.ixsaza.model.binding.ActionBinding;
import de.ixsaza.model.binding.ActionTypeBinding;
import de.ixsaza.model.binding.AssignmentBinding;
import de.ixsaza.model.binding.AttributeBinding;
import de.ixsaza.model.binding.BindingConfiguration;
import de.ixsaza.model.binding.BindingPackage;
import de.ixsaza.model.binding.ConfigurationBindable;
import de.ixsaza.model.binding.ConfigurationBinding;
import de.ixsaza.model.binding.ConstantBinding;
import de.ixsaza.model.binding.DataSourceBinding;
import de.ixsaza.model.binding.DataSourceTypeBinding;
import de.ixsaza.model.binding.FunctionBinding;
import de.ixsaza.model.binding.ResourceBinding;
import de.ixsaza.model.binding.ResourceTypeBinding;
import de.ixsaza.model.binding.ServiceTypeBinding;
import de.ixsaza.model.binding.TargetEnvironmentBinding;
import de.ixsaza.model.binding.TypeBinding;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.data.DataPackage;
import de.ixsaza.model.decisiontable.DecisiontablePackage;
import de.ixsaza.model.environment.EnvironmentPackage;
import de.ixsaza.model.execution.ExecutionPackage;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.flow.FlowPackage;
import de.ixsaza.model.message.MessagePackage;
import de.ixsaza.model.rule.RulePackage;
import de.ixsaza.model.stateflow.StateFlowPackage;
import de.ixsaza.model.testing.TestingPackage;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import de.ixsaza.model.context.AbstractElementGroup;
import de.ixsaza.model.context.AbstractFunction;
import de.ixsaza.model.context.AbstractTyped;
import de.ixsaza.model.context.Action;
import de.ixsaza.model.context.ActionType;
import de.ixsaza.model.context.ActionValue;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.AttributeValue;
import de.ixsaza.model.context.Callable;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.ContextElement;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.context.DataType;
import de.ixsaza.model.context.DataTypeInfo;
import de.ixsaza.model.context.ElementGroup;
import de.ixsaza.model.context.Enumeration;
import de.ixsaza.model.context.ErrorClass;
import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.context.FlowType;
import de.ixsaza.model.context.Function;
import de.ixsaza.model.context.Functor;
import de.ixsaza.model.context.GroupableElement;
import de.ixsaza.model.context.InterfaceElement;
import de.ixsaza.model.context.LanguageOrderedTypeSettings;
import de.ixsaza.model.context.LanguageTypeSettings;
import de.ixsaza.model.context.ListElement;
import de.ixsaza.model.context.ListValue;
import de.ixsaza.model.context.Magic;
import de.ixsaza.model.context.MapEntryValue;
import de.ixsaza.model.context.MapValue;
import de.ixsaza.model.context.Mockable;
import de.ixsaza.model.context.NamedMagic;
import de.ixsaza.model.context.OutParameterAssignment;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.ParameterValue;
import de.ixsaza.model.context.RootElementGroup;
import de.ixsaza.model.context.Service;
import de.ixsaza.model.context.ServiceType;
import de.ixsaza.model.context.StructuredValue;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.TypeLibrary;
import de.ixsaza.model.context.Typed;
import de.ixsaza.model.context.TypedInfo;
import de.ixsaza.model.context.TypedInitializable;
import de.ixsaza.model.context.TypedNamedMagic;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.context.Value;
import de.ixsaza.model.context.ValueReference;
import de.ixsaza.model.context.ValueTypedInitializableConnector;
import de.ixsaza.model.context.Variable;
import de.ixsaza.model.context.VariableValue;
import de.ixsaza.model.environment.RuleEnvironmentConfiguration;
import de.ixsaza.model.environment.RuleModelEnvironmentConfiguration;
import de.ixsaza.model.environment.RulePackageEnvironmentConfiguration;
import de.ixsaza.model.environment.TargetEnvironment;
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
import de.ixsaza.model.data.DataFeed;
import de.ixsaza.model.data.DataSource;
import de.ixsaza.model.data.DataSourceType;
import de.ixsaza.model.data.Resource;
import de.ixsaza.model.data.ResourceType;
import de.ixsaza.model.data.TypeDefinition;
import de.ixsaza.model.decisiontable.AbstractTableAction;
import de.ixsaza.model.decisiontable.Cell;
import de.ixsaza.model.decisiontable.ComputationTableAction;
import de.ixsaza.model.decisiontable.FireTableAction;
import de.ixsaza.model.decisiontable.SuccessorTableElement;
import de.ixsaza.model.decisiontable.TableActionSpan;
import de.ixsaza.model.decisiontable.TableCase;
import de.ixsaza.model.decisiontable.TableDecision;
import de.ixsaza.model.decisiontable.TableElementTree;
import de.ixsaza.model.decisiontable.TableElse;
import de.ixsaza.model.decisiontable.TableGroupSpan;
import de.ixsaza.model.decisiontable.ThrowTableAction;
import de.ixsaza.model.message.ExceptionInformation;
import de.ixsaza.model.message.Message;
import de.ixsaza.model.rule.AbstractFlowRule;
import de.ixsaza.model.rule.AbstractRule;
import de.ixsaza.model.rule.DecisionTableRule;
import de.ixsaza.model.rule.FlowRule;
import de.ixsaza.model.rule.FlowRuleTemplate;
import de.ixsaza.model.rule.Rule;
import de.ixsaza.model.rule.RuleTemplate;
import de.ixsaza.model.execution.ActionConfiguration;
import de.ixsaza.model.execution.AssignmentMock;
import de.ixsaza.model.execution.BindingConfigurationConfiguration;
import de.ixsaza.model.execution.ExecutionArchiveDescriptor;
import de.ixsaza.model.execution.ExecutionConfiguration;
import de.ixsaza.model.execution.ExecutionInfo;
import de.ixsaza.model.execution.ExecutionResult;
import de.ixsaza.model.execution.FunctionMockTarget;
import de.ixsaza.model.execution.Mock;
import de.ixsaza.model.execution.MockConfiguration;
import de.ixsaza.model.execution.MockTarget;
import de.ixsaza.model.execution.Request;
import de.ixsaza.model.execution.RequestResult;
import de.ixsaza.model.execution.ResultArtifact;
import de.ixsaza.model.execution.ResultConfiguration;
import de.ixsaza.model.execution.ReturnMock;
import de.ixsaza.model.execution.RuleMockTarget;
import de.ixsaza.model.execution.ServiceMockTarget;
import de.ixsaza.model.execution.StaticsConfiguration;
import de.ixsaza.model.execution.StatisticConfiguration;
import de.ixsaza.model.execution.TypedInitializableEnablementHandler;
import de.ixsaza.model.execution.TypedInitializableReference;
import de.ixsaza.model.stateflow.DecisionGatewayFlowRule;
import de.ixsaza.model.stateflow.DecisionGatewayRule;
import de.ixsaza.model.stateflow.EndState;
import de.ixsaza.model.stateflow.StartState;
import de.ixsaza.model.stateflow.State;
import de.ixsaza.model.stateflow.StateFlow;
import de.ixsaza.model.stateflow.StateFlowGate;
import de.ixsaza.model.stateflow.StateRuleCall;
import de.ixsaza.model.stateflow.StateTransition;
import de.ixsaza.model.stateflow.Transition;
import de.ixsaza.model.testing.Assertion;
import de.ixsaza.model.testing.ContainerBindingConfiguration;
import de.ixsaza.model.testing.ContainerStatisticConfiguration;
import de.ixsaza.model.testing.DataTest;
import de.ixsaza.model.testing.DataTestReport;
import de.ixsaza.model.testing.ErrorEvaluationConfiguration;
import de.ixsaza.model.testing.FlowTest;
import de.ixsaza.model.testing.RequestEvaluation;
import de.ixsaza.model.testing.Test;
import de.ixsaza.model.testing.TestCase;
import de.ixsaza.model.testing.TestReport;
import de.ixsaza.model.testing.TestSuite;
import de.ixsaza.model.testing.TestSuiteReport;
import de.ixsaza.model.testing.WarningConfiguration;

/**
 * Dispatches an EObject to the <code>caseXXX</code> methods of its classes,
 * choosing the package-specific switch by the package that contains its EClass.
 */
public class IxsazaGenModelSwitch<T>
{
	/**
	 * The cached model package
	 */
	protected static BasePackage model;

	/**
	 * The cached binding package
	 */
	protected static BindingPackage binding;

	/**
	 * The cached message package
	 */
	protected static MessagePackage message;

	/**
	 * The cached environment package
	 */
	protected static EnvironmentPackage environment;

	/**
	 * The cached context package
	 */
	protected static ContextPackage context;

	/**
	 * The cached expression package
	 */
	protected static ExpressionPackage expression;

	/**
	 * The cached decision table package
	 */
	protected static DecisiontablePackage decisiontable;

	/**
	 * The cached flow package
	 */
	protected static FlowPackage flow;

	/**
	 * The cached rule package
	 */
	protected static RulePackage rule;

	/**
	 * The cached data package
	 */
	protected static DataPackage data;

	/**
	 * The cached execution package
	 */
	protected static ExecutionPackage execution;

	/**
	 * The cached testing package
	 */
	protected static TestingPackage testing;

	/**
	 * The cached state flow package
	 */
	protected static StateFlowPackage stateflow;

	/**
	 * Creates an instance of the switch.
	 */
	public IxsazaGenModelSwitch()
	{
		// The package references are static, so they are filled the first time any instance is
		// built and then shared by every instance and subclass; the null test keeps a reference
		// that is already stored from being replaced on later constructions.
		if (model == null)
		{
			// eINSTANCE is the package singleton; doSwitch compares each EClass container against
			// these references with ==, so they must be the very package instances the model
			// classes belong to.
			model = BasePackage.eINSTANCE;
		}
		// Without this reference, a binding class would fail its identity test in doSwitch and be
		// routed through its first supertype instead of reaching doSwitchBinding.
		if (binding == null)
		{
			binding = BindingPackage.eINSTANCE;
		}
		// This reference backs dispatch to doSwitchContext, the dispatcher with the most cases in
		// this class.
		if (context == null)
		{
			context = ContextPackage.eINSTANCE;
		}
		// Environment classes are matched against this reference before doSwitchEnvironment runs.
		if (environment == null)
		{
			environment = EnvironmentPackage.eINSTANCE;
		}
		// Needed so that expression classes reach doSwitchExpression rather than the supertype
		// walk at the end of doSwitch.
		if (expression == null)
		{
			expression = ExpressionPackage.eINSTANCE;
		}
		// Flow classes are matched against this reference before doSwitchFlow runs.
		if (flow == null)
		{
			flow = FlowPackage.eINSTANCE;
		}
		// This holds the rule package's EPackage interface, whose simple name RulePackage clashes
		// with the base model class of the same name; for that reason doSwitchModel uses a fully
		// qualified cast for the latter.
		if (rule == null)
		{
			rule = RulePackage.eINSTANCE;
		}
		// Decision table classes are matched against this reference before doSwitchDecisiontable
		// runs.
		if (decisiontable == null)
		{
			decisiontable = DecisiontablePackage.eINSTANCE;
		}
		// The message field is shadowed by a local variable of the same name inside
		// doSwitchMessage, so code there cannot read it by its simple name.
		if (message == null)
		{
			message = MessagePackage.eINSTANCE;
		}
		// Data classes are matched against this reference before doSwitchData runs.
		if (data == null)
		{
			data = DataPackage.eINSTANCE;
		}
		// Execution classes are matched against this reference before doSwitchExecution runs.
		if (execution == null)
		{
			execution = ExecutionPackage.eINSTANCE;
		}
		// Testing classes are matched against this reference before doSwitchTesting runs.
		if (testing == null)
		{
			testing = TestingPackage.eINSTANCE;
		}
		// State flow classes are matched against this reference before doSwitchStateflow runs.
		if (stateflow == null)
		{
			stateflow = StateFlowPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model,
	 * starting with the actual class of the object and proceeding up the inheritance hierarchy
	 * until a non-null result is returned,
	 * which is the result of the switch.
	 * @param theEObject the target of the switch.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	public T doSwitch(EObject theEObject)
	{
		// Dispatch starts from the runtime EClass of the object, so an instance of a subclass is
		// offered to its own class's callbacks first. A null argument fails here with a
		// NullPointerException before any callback runs.
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model,
	 * starting with the actual class of the object and proceeding up the inheritance hierarchy
	 * until a non-null result is returned,
	 * which is the result of the switch.
	 * @param theEClass the actual class of the object being switched.
	 * @param theEObject the object being switched.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject)
	{
		// Classifier IDs are numbered separately within each EMF package, so the owning package is
		// matched first. The same integer can name one class in BasePackage and a different class
		// in FlowPackage; reading the ID without knowing the package would cast the object to the
		// wrong interface.
		if (theEClass.eContainer() == model)
		{
			// getClassifierID gives the class's index within BasePackage, and doSwitchModel
			// matches that index against the BasePackage constants.
			return doSwitchModel(theEClass.getClassifierID(), theEObject);
		}
		else if (theEClass.eContainer() == binding)
		{
			// Binding classes are dispatched by their index within BindingPackage.
			return doSwitchBinding(theEClass.getClassifierID(), theEObject);
		}
		else if (theEClass.eContainer() == message)
		{
			// Message classes go to the smallest dispatcher, which knows two classes and no
			// supertype callbacks.
			return doSwitchMessage(theEClass.getClassifierID(), theEObject);
		}
		else if (theEClass.eContainer() == environment)
		{
			// Environment classes go to doSwitchEnvironment, where most cases have no supertype
			// callbacks.
			return doSwitchEnvironment(theEClass.getClassifierID(), theEObject);
		}
		else if (theEClass.eContainer() == context)
		{
			// Context classes go to doSwitchContext, whose cases return directly instead of
			// breaking to a shared tail.
			return doSwitchContext(theEClass.getClassifierID(), theEObject);
		}
		else if (theEClass.eContainer() == expression)
		{
			// Expression classes are dispatched by their index within ExpressionPackage.
			return doSwitchExpression(theEClass.getClassifierID(), theEObject);
		}
		else if (theEClass.eContainer() == decisiontable)
		{
			// Decision table classes are dispatched by their index within DecisiontablePackage.
			return doSwitchDecisiontable(theEClass.getClassifierID(), theEObject);
		}
		else if (theEClass.eContainer() == flow)
		{
			// Flow classes are dispatched by their index within FlowPackage.
			return doSwitchFlow(theEClass.getClassifierID(), theEObject);
		}
		else if (theEClass.eContainer() == rule)
		{
			// Rule classes are dispatched by their index within the rule package, and their chains
			// also reach base, context and flow callbacks.
			return doSwitchRule(theEClass.getClassifierID(), theEObject);
		}
		else if (theEClass.eContainer() == data)
		{
			// Data classes are dispatched by their index within DataPackage.
			return doSwitchData(theEClass.getClassifierID(), theEObject);
		}
		else if (theEClass.eContainer() == execution)
		{
			// Execution classes are dispatched by their index within ExecutionPackage.
			return doSwitchExecution(theEClass.getClassifierID(), theEObject);
		}
		else if (theEClass.eContainer() == testing)
		{
			// Testing classes are dispatched by their index within TestingPackage.
			return doSwitchTesting(theEClass.getClassifierID(), theEObject);
		}
		else if (theEClass.eContainer() == stateflow)
		{
			// State flow classes are dispatched by their index within StateFlowPackage.
			return doSwitchStateflow(theEClass.getClassifierID(), theEObject);
		}
		else
		{
			// This branch handles classes whose package is none of the thirteen cached ones. Only
			// the first listed supertype is followed: if it lies in a known package, the object is
			// dispatched as that supertype; otherwise the walk repeats one level higher, and any
			// later supertypes are never visited.
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			// For example, a foreign class whose first supertype is the flow Block recurses once,
			// lands in doSwitchFlow with FlowPackage.BLOCK and is cast to Block. A foreign class
			// with no supertypes goes straight to defaultCase and skips every per-package default
			// case.
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * Falls back to <code>defaultCaseModel</code> and then to <code>defaultCase</code>.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitchModel(int classifierID, EObject theEObject)
	{
		// The result stays null until some callback answers. Null is the signal to keep trying, so
		// a handler whose genuine answer is null cannot stop the chain, and the search goes on to
		// the next callback.
		T result = null;
		// Each case calls the class's own callback first and then its supertype callbacks in one
		// fixed flattened order. An ID not listed here reaches the default branch and goes
		// straight to the two fallbacks after the switch.
		switch (classifierID)
		{
			case BasePackage.CONTEXT:
			{
				// The local name shadows the static context package field inside this block. The
				// cast relies on the ID coming from this object's class or one of its supertypes,
				// as doSwitch arranges; a caller of the protected overload that passes a
				// mismatched ID gets a ClassCastException.
				Context context = (Context)theEObject;
				// A Context is offered as itself, then as NamedElement, ParameterResolver, Element
				// and Describable in that order, and the first non-null answer wins.
				result = caseContext(context);
				if (result == null) result = caseNamedElement(context);
				if (result == null) result = caseParameterResolver(context);
				if (result == null) result = caseElement(context);
				if (result == null) result = caseDescribable(context);
				break;
			}
			// Description and Example share the LocalizedInformation then Information path, so one
			// override of caseLocalizedInformation covers both unless their own callbacks answer
			// first.
			case BasePackage.DESCRIPTION:
			{
				Description description = (Description)theEObject;
				result = caseDescription(description);
				if (result == null) result = caseLocalizedInformation(description);
				if (result == null) result = caseInformation(description);
				break;
			}
			// An Element widens only to Describable here, the callback that closes most chains in
			// this class.
			case BasePackage.ELEMENT:
			{
				Element element = (Element)theEObject;
				result = caseElement(element);
				if (result == null) result = caseDescribable(element);
				break;
			}
			// NamedElement sits between the specific callbacks and Element in many chains across
			// all packages, so overriding caseNamedElement reaches any named object whose more
			// specific callbacks return null.
			case BasePackage.NAMED_ELEMENT:
			{
				NamedElement namedElement = (NamedElement)theEObject;
				result = caseNamedElement(namedElement);
				if (result == null) result = caseElement(namedElement);
				if (result == null) result = caseDescribable(namedElement);
				break;
			}
			// RuleModel has the longest chain in this package and passes through every RulePackage
			// callback in the same order after its own. An override of caseRulePackage therefore
			// also catches rule models unless caseRuleModel answers first.
			case BasePackage.RULE_MODEL:
			{
				RuleModel ruleModel = (RuleModel)theEObject;
				result = caseRuleModel(ruleModel);
				// Worked order: if a subclass overrides caseContext to return A and
				// caseNamedElement to return B, a RuleModel yields A, because caseContext is tried
				// eighth and caseNamedElement ninth in this list.
				if (result == null) result = caseRulePackage(ruleModel);
				if (result == null) result = caseInterfaceContext(ruleModel);
				if (result == null) result = caseMetamodelVersioned(ruleModel);
				if (result == null) result = caseMetaDataOwner(ruleModel);
				if (result == null) result = caseDataContext(ruleModel);
				if (result == null) result = caseVariableContext(ruleModel);
				// Context comes after the InterfaceContext, DataContext and VariableContext
				// callbacks, so a handler for any of those three takes priority for rule models.
				if (result == null) result = caseContext(ruleModel);
				if (result == null) result = caseNamedElement(ruleModel);
				if (result == null) result = caseParameterResolver(ruleModel);
				if (result == null) result = caseElement(ruleModel);
				if (result == null) result = caseDescribable(ruleModel);
				break;
			}
			case BasePackage.RULE_PACKAGE:
			{
				// The model class shares its simple name with the imported rule EPackage
				// interface, so it is named fully here.
				de.ixsaza.model.RulePackage rulePackage = (de.ixsaza.model.RulePackage)theEObject;
				// The RulePackage chain is the RuleModel chain minus its first callback.
				result = caseRulePackage(rulePackage);
				if (result == null) result = caseInterfaceContext(rulePackage);
				if (result == null) result = caseMetamodelVersioned(rulePackage);
				if (result == null) result = caseMetaDataOwner(rulePackage);
				if (result == null) result = caseDataContext(rulePackage);
				if (result == null) result = caseVariableContext(rulePackage);
				if (result == null) result = caseContext(rulePackage);
				if (result == null) result = caseNamedElement(rulePackage);
				if (result == null) result = caseParameterResolver(rulePackage);
				if (result == null) result = caseElement(rulePackage);
				if (result == null) result = caseDescribable(rulePackage);
				break;
			}
			case BasePackage.EXAMPLE:
			{
				Example example = (Example)theEObject;
				// An Example is tried as LocalizedInformation and then as Information, the same
				// path a Description takes.
				result = caseExample(example);
				if (result == null) result = caseLocalizedInformation(example);
				if (result == null) result = caseInformation(example);
				break;
			}
			case BasePackage.INFORMATION:
			{
				Information information = (Information)theEObject;
				// Information has no supertype callbacks, so a null here leads straight to the
				// fallbacks.
				result = caseInformation(information);
				break;
			}
			case BasePackage.NOTE:
			{
				Note note = (Note)theEObject;
				// A Note is offered to caseInformation before caseAudited, so an Information
				// handler answers first when both are overridden.
				result = caseNote(note);
				if (result == null) result = caseInformation(note);
				// caseAudited is reached only from this case and from the AUDITED case.
				if (result == null) result = caseAudited(note);
				break;
			}
			case BasePackage.INTERFACE_CONTEXT:
			{
				InterfaceContext interfaceContext = (InterfaceContext)theEObject;
				// InterfaceContext widens through DataContext, VariableContext and Context before
				// the general named and described callbacks.
				result = caseInterfaceContext(interfaceContext);
				if (result == null) result = caseDataContext(interfaceContext);
				if (result == null) result = caseVariableContext(interfaceContext);
				if (result == null) result = caseContext(interfaceContext);
				if (result == null) result = caseNamedElement(interfaceContext);
				if (result == null) result = caseParameterResolver(interfaceContext);
				if (result == null) result = caseElement(interfaceContext);
				if (result == null) result = caseDescribable(interfaceContext);
				break;
			}
			case BasePackage.EXECUTABLE_CONTEXT:
			{
				ExecutableContext executableContext = (ExecutableContext)theEObject;
				// ExecutableContext adds its own callback ahead of the InterfaceContext chain.
				// Rules and state flows reach caseExecutableContext again from their own package
				// dispatchers.
				result = caseExecutableContext(executableContext);
				if (result == null) result = caseInterfaceContext(executableContext);
				if (result == null) result = caseDataContext(executableContext);
				if (result == null) result = caseVariableContext(executableContext);
				if (result == null) result = caseContext(executableContext);
				if (result == null) result = caseNamedElement(executableContext);
				if (result == null) result = caseParameterResolver(executableContext);
				if (result == null) result = caseElement(executableContext);
				if (result == null) result = caseDescribable(executableContext);
				break;
			}
			case BasePackage.DATA_CONTEXT:
			{
				DataContext dataContext = (DataContext)theEObject;
				// DataContext sits below InterfaceContext and above VariableContext in every chain
				// that contains all three.
				result = caseDataContext(dataContext);
				if (result == null) result = caseVariableContext(dataContext);
				if (result == null) result = caseContext(dataContext);
				if (result == null) result = caseNamedElement(dataContext);
				if (result == null) result = caseParameterResolver(dataContext);
				if (result == null) result = caseElement(dataContext);
				if (result == null) result = caseDescribable(dataContext);
				break;
			}
			case BasePackage.VARIABLE_CONTEXT:
			{
				VariableContext variableContext = (VariableContext)theEObject;
				// VariableContext is the narrowest context kind here that still widens to Context.
				result = caseVariableContext(variableContext);
				if (result == null) result = caseContext(variableContext);
				if (result == null) result = caseNamedElement(variableContext);
				if (result == null) result = caseParameterResolver(variableContext);
				if (result == null) result = caseElement(variableContext);
				if (result == null) result = caseDescribable(variableContext);
				break;
			}
			case BasePackage.AUDITED:
			{
				Audited audited = (Audited)theEObject;
				// Audited has no supertype callbacks.
				result = caseAudited(audited);
				break;
			}
			case BasePackage.DESCRIBABLE:
			{
				Describable describable = (Describable)theEObject;
				// Describable has no supertype callbacks; a direct Describable instance gets only
				// this one chance before the fallbacks.
				result = caseDescribable(describable);
				break;
			}
			case BasePackage.LOCALIZED_INFORMATION:
			{
				LocalizedInformation localizedInformation = (LocalizedInformation)theEObject;
				// LocalizedInformation widens only to Information.
				result = caseLocalizedInformation(localizedInformation);
				if (result == null) result = caseInformation(localizedInformation);
				break;
			}
			case BasePackage.LOCALIZED_NAMED_ELEMENT:
			{
				LocalizedNamedElement localizedNamedElement = (LocalizedNamedElement)theEObject;
				// LocalizedNamedElement widens through NamedElement to Element and Describable;
				// action types and data type classes reach it from their own packages.
				result = caseLocalizedNamedElement(localizedNamedElement);
				if (result == null) result = caseNamedElement(localizedNamedElement);
				if (result == null) result = caseElement(localizedNamedElement);
				if (result == null) result = caseDescribable(localizedNamedElement);
				break;
			}
			case BasePackage.METAMODEL_VERSIONED:
			{
				MetamodelVersioned metamodelVersioned = (MetamodelVersioned)theEObject;
				// MetamodelVersioned is a single-callback case here, but many rule, execution,
				// testing and state flow chains include it.
				result = caseMetamodelVersioned(metamodelVersioned);
				break;
			}
			case BasePackage.META_DATA_OWNER:
			{
				MetaDataOwner metaDataOwner = (MetaDataOwner)theEObject;
				// MetaDataOwner is a single-callback case here; parameters, constants, attributes,
				// types and states reach it from other dispatchers.
				result = caseMetaDataOwner(metaDataOwner);
				break;
			}
			case BasePackage.META_DATA_ENTRY:
			{
				MetaDataEntry metaDataEntry = (MetaDataEntry)theEObject;
				// caseMetaDataEntry is called only from this case.
				result = caseMetaDataEntry(metaDataEntry);
				break;
			}
			case BasePackage.PARAMETER_RESOLVER:
			{
				ParameterResolver parameterResolver = (ParameterResolver)theEObject;
				// ParameterResolver appears in chains from most packages, so a direct instance and
				// every resolver subtype reach this callback when nothing earlier answers.
				result = caseParameterResolver(parameterResolver);
				break;
			}
			case BasePackage.CALL:
			{
				Call call = (Call)theEObject;
				// A Call widens to caseContextInhabitant, a callback declared with the context
				// package's types, so a ContextInhabitant handler also sees plain calls.
				result = caseCall(call);
				// ContextInhabitant is the last and only supertype callback for Call.
				if (result == null) result = caseContextInhabitant(call);
				break;
			}
			case BasePackage.RULE_CALL:
			{
				RuleCall ruleCall = (RuleCall)theEObject;
				// A RuleCall is tried as Call before AssignmentBindable and ParameterResolver;
				// flow and state flow rule calls reuse this order after their own callbacks.
				result = caseRuleCall(ruleCall);
				if (result == null) result = caseCall(ruleCall);
				// AssignmentBindable is a flow package type reached here from the base package, so
				// a flow-side handler for it also applies to rule calls.
				if (result == null) result = caseAssignmentBindable(ruleCall);
				if (result == null) result = caseParameterResolver(ruleCall);
				if (result == null) result = caseContextInhabitant(ruleCall);
				break;
			}
			// Unknown base IDs fall through with result still null, so both fallbacks below run.
			default: break;
		}
		// The per-package fallback runs before the global one, so a subclass can treat all
		// base-package objects alike. Both run only when every callback returned null or the ID
		// was unlisted.
		if (result == null) result = defaultCaseModel(theEObject);
		// Global last resort, shared with every other package dispatcher.
		if (result == null) result = defaultCase(theEObject);
		// This may still be null when no override answered at any level.
		return result;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * Falls back to <code>defaultCaseBinding</code> and then to <code>defaultCase</code>.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitchBinding(int classifierID, EObject theEObject)
	{
		// Same null-means-continue protocol as doSwitchModel, with a shared tail after the switch.
		T result = null;
		// Most binding chains end with Element and Describable; the exceptions are
		// ConfigurationBindable, which has no supertype callbacks, and FunctionBinding, which also
		// passes through ContextInhabitant.
		switch (classifierID)
		{
			case BindingPackage.BINDING_CONFIGURATION:
			{
				BindingConfiguration bindingConfiguration = (BindingConfiguration)theEObject;
				// A BindingConfiguration widens through NamedElement only and never reaches the
				// TargetEnvironmentBinding callback.
				result = caseBindingConfiguration(bindingConfiguration);
				if (result == null) result = caseNamedElement(bindingConfiguration);
				if (result == null) result = caseElement(bindingConfiguration);
				if (result == null) result = caseDescribable(bindingConfiguration);
				break;
			}
			case BindingPackage.TYPE_BINDING:
			{
				TypeBinding typeBinding = (TypeBinding)theEObject;
				// TypeBinding is the first of several bindings that fall back to
				// caseTargetEnvironmentBinding, so one override there covers type, action type,
				// function, constant, attribute, assignment, service type, resource type and data
				// source type bindings.
				result = caseTypeBinding(typeBinding);
				// caseTargetEnvironmentBinding comes second here, ahead of the general Element
				// callback.
				if (result == null) result = caseTargetEnvironmentBinding(typeBinding);
				if (result == null) result = caseElement(typeBinding);
				if (result == null) result = caseDescribable(typeBinding);
				break;
			}
			case BindingPackage.CONFIGURATION_BINDING:
			{
				ConfigurationBinding configurationBinding = (ConfigurationBinding)theEObject;
				// ConfigurationBinding is the shared fallback for action, resource and data source
				// bindings.
				result = caseConfigurationBinding(configurationBinding);
				if (result == null) result = caseElement(configurationBinding);
				if (result == null) result = caseDescribable(configurationBinding);
				break;
			}
			case BindingPackage.TARGET_ENVIRONMENT_BINDING:
			{
				TargetEnvironmentBinding targetEnvironmentBinding = (TargetEnvironmentBinding)theEObject;
				// The plain TargetEnvironmentBinding case widens only to Element and Describable.
				result = caseTargetEnvironmentBinding(targetEnvironmentBinding);
				if (result == null) result = caseElement(targetEnvironmentBinding);
				if (result == null) result = caseDescribable(targetEnvironmentBinding);
				break;
			}
			case BindingPackage.ACTION_TYPE_BINDING:
			{
				ActionTypeBinding actionTypeBinding = (ActionTypeBinding)theEObject;
				// ActionTypeBinding is tried as TargetEnvironmentBinding before NamedElement, so
				// an environment-binding handler takes priority over a naming handler.
				result = caseActionTypeBinding(actionTypeBinding);
				if (result == null) result = caseTargetEnvironmentBinding(actionTypeBinding);
				if (result == null) result = caseNamedElement(actionTypeBinding);
				if (result == null) result = caseElement(actionTypeBinding);
				if (result == null) result = caseDescribable(actionTypeBinding);
				break;
			}
			case BindingPackage.ACTION_BINDING:
			{
				ActionBinding actionBinding = (ActionBinding)theEObject;
				// ActionBinding follows the ConfigurationBinding path and then ParameterResolver;
				// ResourceBinding and DataSourceBinding use the same order.
				result = caseActionBinding(actionBinding);
				// With caseConfigurationBinding overridden, action, resource and data source
				// bindings stop here unless their own callback answers first.
				if (result == null) result = caseConfigurationBinding(actionBinding);
				// ParameterResolver comes after ConfigurationBinding, so a resolver handler sees
				// these bindings only when the configuration handler returns null.
				if (result == null) result = caseParameterResolver(actionBinding);
				if (result == null) result = caseElement(actionBinding);
				if (result == null) result = caseDescribable(actionBinding);
				break;
			}
			case BindingPackage.FUNCTION_BINDING:
			{
				FunctionBinding functionBinding = (FunctionBinding)theEObject;
				// FunctionBinding is the only binding case that also reaches
				// caseContextInhabitant, and it does so after TargetEnvironmentBinding.
				result = caseFunctionBinding(functionBinding);
				if (result == null) result = caseTargetEnvironmentBinding(functionBinding);
				// This is a context package callback reached from the binding dispatcher.
				if (result == null) result = caseContextInhabitant(functionBinding);
				if (result == null) result = caseElement(functionBinding);
				if (result == null) result = caseDescribable(functionBinding);
				break;
			}
			// A ConstantBinding falls back along the plain TargetEnvironmentBinding path.
			case BindingPackage.CONSTANT_BINDING:
			{
				ConstantBinding constantBinding = (ConstantBinding)theEObject;
				result = caseConstantBinding(constantBinding);
				if (result == null) result = caseTargetEnvironmentBinding(constantBinding);
				if (result == null) result = caseElement(constantBinding);
				if (result == null) result = caseDescribable(constantBinding);
				break;
			}
			// An AttributeBinding falls back along the plain TargetEnvironmentBinding path.
			case BindingPackage.ATTRIBUTE_BINDING:
			{
				AttributeBinding attributeBinding = (AttributeBinding)theEObject;
				result = caseAttributeBinding(attributeBinding);
				if (result == null) result = caseTargetEnvironmentBinding(attributeBinding);
				if (result == null) result = caseElement(attributeBinding);
				if (result == null) result = caseDescribable(attributeBinding);
				break;
			}
			// An AssignmentBinding falls back along the plain TargetEnvironmentBinding path.
			case BindingPackage.ASSIGNMENT_BINDING:
			{
				AssignmentBinding assignmentBinding = (AssignmentBinding)theEObject;
				result = caseAssignmentBinding(assignmentBinding);
				if (result == null) result = caseTargetEnvironmentBinding(assignmentBinding);
				if (result == null) result = caseElement(assignmentBinding);
				if (result == null) result = caseDescribable(assignmentBinding);
				break;
			}
			case BindingPackage.CONFIGURATION_BINDABLE:
			{
				ConfigurationBindable configurationBindable = (ConfigurationBindable)theEObject;
				// ConfigurationBindable has no supertype callbacks here; context actions and data
				// sources and resources reach it from their own dispatchers.
				result = caseConfigurationBindable(configurationBindable);
				break;
			}
			case BindingPackage.SERVICE_TYPE_BINDING:
			{
				ServiceTypeBinding serviceTypeBinding = (ServiceTypeBinding)theEObject;
				// A ServiceTypeBinding falls back along the plain TargetEnvironmentBinding path.
				result = caseServiceTypeBinding(serviceTypeBinding);
				if (result == null) result = caseTargetEnvironmentBinding(serviceTypeBinding);
				if (result == null) result = caseElement(serviceTypeBinding);
				if (result == null) result = caseDescribable(serviceTypeBinding);
				break;
			}
			case BindingPackage.RESOURCE_BINDING:
			{
				ResourceBinding resourceBinding = (ResourceBinding)theEObject;
				// ResourceBinding mirrors ActionBinding: ConfigurationBinding, then
				// ParameterResolver, then Element and Describable.
				result = caseResourceBinding(resourceBinding);
				if (result == null) result = caseConfigurationBinding(resourceBinding);
				if (result == null) result = caseParameterResolver(resourceBinding);
				if (result == null) result = caseElement(resourceBinding);
				if (result == null) result = caseDescribable(resourceBinding);
				break;
			}
			case BindingPackage.RESOURCE_TYPE_BINDING:
			{
				ResourceTypeBinding resourceTypeBinding = (ResourceTypeBinding)theEObject;
				// ResourceTypeBinding, like ActionTypeBinding, tries the environment binding
				// callback before NamedElement.
				result = caseResourceTypeBinding(resourceTypeBinding);
				if (result == null) result = caseTargetEnvironmentBinding(resourceTypeBinding);
				if (result == null) result = caseNamedElement(resourceTypeBinding);
				if (result == null) result = caseElement(resourceTypeBinding);
				if (result == null) result = caseDescribable(resourceTypeBinding);
				break;
			}
			case BindingPackage.DATA_SOURCE_BINDING:
			{
				DataSourceBinding dataSourceBinding = (DataSourceBinding)theEObject;
				// DataSourceBinding mirrors ActionBinding: ConfigurationBinding, then
				// ParameterResolver, then Element and Describable.
				result = caseDataSourceBinding(dataSourceBinding);
				if (result == null) result = caseConfigurationBinding(dataSourceBinding);
				if (result == null) result = caseParameterResolver(dataSourceBinding);
				if (result == null) result = caseElement(dataSourceBinding);
				if (result == null) result = caseDescribable(dataSourceBinding);
				break;
			}
			case BindingPackage.DATA_SOURCE_TYPE_BINDING:
			{
				DataSourceTypeBinding dataSourceTypeBinding = (DataSourceTypeBinding)theEObject;
				// A DataSourceTypeBinding falls back along the plain TargetEnvironmentBinding
				// path.
				result = caseDataSourceTypeBinding(dataSourceTypeBinding);
				if (result == null) result = caseTargetEnvironmentBinding(dataSourceTypeBinding);
				if (result == null) result = caseElement(dataSourceTypeBinding);
				if (result == null) result = caseDescribable(dataSourceTypeBinding);
				break;
			}
			// Unknown binding IDs reach the fallbacks with a null result.
			default: break;
		}
		// Called only from this dispatcher, so it sees binding objects and nothing else.
		if (result == null) result = defaultCaseBinding(theEObject);
		// Global last resort after the binding fallback.
		if (result == null) result = defaultCase(theEObject);
		return result;
	}


	/**
	 * Dispatches an object of the context model to its case methods, from the most specific type
	 * to the most general, until one returns a non-null result; falls back to
	 * <code>defaultCaseContext</code> and then <code>defaultCase</code>.
	 * @param classifierID the classifier id of the object's class in the context package.
	 * @param theEObject the target of the switch.
	 * @return the first non-null result, or null.
	 */
	protected T doSwitchContext(int classifierID, EObject theEObject) {
		// Unlike the other package dispatchers, each case here returns directly and repeats both
		// fallbacks itself. A new case must therefore end with the same two fallback lines, or
		// context objects of that class would skip defaultCaseContext and defaultCase.
		switch (classifierID) {
			case ContextPackage.CONTEXT_ELEMENT: {
				ContextElement obj = (ContextElement)theEObject;
				// A ContextElement is tried as NamedMagic and GroupableElement before
				// NamedElement, Magic, Element and Describable.
				T result = caseContextElement(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseGroupableElement(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				// The context fallback runs only after all callbacks listed in this case return
				// null.
				if (result == null) result = defaultCaseContext(theEObject);
				// The global fallback closes the chain; the result may still be null.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.TYPED: {
				Typed obj = (Typed)theEObject;
				// A Typed object widens to ContextInhabitant first and AbstractTyped second; it is
				// not offered to any named or described callback.
				T result = caseTyped(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseAbstractTyped(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.TYPE: {
				Type obj = (Type)theEObject;
				// Type widens through ContextElement before ContextInhabitant; DataType, VRClass,
				// Enumeration and ErrorClass reuse this tail after their own callbacks.
				T result = caseType(obj);
				if (result == null) result = caseContextElement(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseGroupableElement(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.PARAMETER: {
				Parameter obj = (Parameter)theEObject;
				// Parameter has a 15-callback chain: InterfaceElement and MetaDataOwner come
				// before TypedInitializable, so an interface handler answers for parameters ahead
				// of a handler for initializable values.
				T result = caseParameter(obj);
				if (result == null) result = caseInterfaceElement(obj);
				if (result == null) result = caseMetaDataOwner(obj);
				if (result == null) result = caseTypedInitializable(obj);
				if (result == null) result = caseContextElement(obj);
				if (result == null) result = caseTypedNamedMagic(obj);
				if (result == null) result = caseGroupableElement(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseTyped(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseAbstractTyped(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// A Variable begins directly at TypedInitializable, with no interface or metadata
			// callback before it.
			case ContextPackage.VARIABLE: {
				Variable obj = (Variable)theEObject;
				T result = caseVariable(obj);
				if (result == null) result = caseTypedInitializable(obj);
				if (result == null) result = caseContextElement(obj);
				if (result == null) result = caseTypedNamedMagic(obj);
				if (result == null) result = caseGroupableElement(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseTyped(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseAbstractTyped(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.CONSTANT: {
				Constant obj = (Constant)theEObject;
				// Constant inserts MetaDataOwner after ContextElement, later than Parameter does,
				// so for constants ContextElement wins over MetaDataOwner when both are
				// overridden.
				T result = caseConstant(obj);
				if (result == null) result = caseTypedInitializable(obj);
				if (result == null) result = caseContextElement(obj);
				// This is MetaDataOwner's position in the Constant chain, after ContextElement and
				// before the magic callbacks.
				if (result == null) result = caseMetaDataOwner(obj);
				if (result == null) result = caseTypedNamedMagic(obj);
				if (result == null) result = caseGroupableElement(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseTyped(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseAbstractTyped(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.ACTION: {
				Action obj = (Action)theEObject;
				// Action has the longest context chain, 18 callbacks. InterfaceElement,
				// ConfigurationBindable, Callable and ParameterResolver all come before
				// TypedInitializable, and Mockable appears both here and inside the Callable
				// branch of other types.
				T result = caseAction(obj);
				if (result == null) result = caseInterfaceElement(obj);
				if (result == null) result = caseConfigurationBindable(obj);
				if (result == null) result = caseCallable(obj);
				if (result == null) result = caseParameterResolver(obj);
				if (result == null) result = caseTypedInitializable(obj);
				if (result == null) result = caseContextElement(obj);
				if (result == null) result = caseMockable(obj);
				if (result == null) result = caseTypedNamedMagic(obj);
				if (result == null) result = caseGroupableElement(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseTyped(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseAbstractTyped(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.ABSTRACT_FUNCTION: {
				// AbstractFunction carries the TypedInitializable tail; Functor and Function put
				// their own callbacks and caseAbstractFunction in front of it.
				AbstractFunction obj = (AbstractFunction)theEObject;
				T result = caseAbstractFunction(obj);
				if (result == null) result = caseTypedInitializable(obj);
				if (result == null) result = caseContextElement(obj);
				if (result == null) result = caseTypedNamedMagic(obj);
				if (result == null) result = caseGroupableElement(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseTyped(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseAbstractTyped(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.ATTRIBUTE: {
				Attribute obj = (Attribute)theEObject;
				// Attribute is tried as MetaDataOwner and GroupableElement before TypedNamedMagic,
				// and unlike Parameter, Variable and Constant it is never offered to
				// caseContextElement.
				T result = caseAttribute(obj);
				if (result == null) result = caseTypedInitializable(obj);
				if (result == null) result = caseMetaDataOwner(obj);
				if (result == null) result = caseGroupableElement(obj);
				if (result == null) result = caseTypedNamedMagic(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseTyped(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseAbstractTyped(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.DATA_TYPE: {
				DataType obj = (DataType)theEObject;
				// DataType runs the whole Type chain, with MetaDataOwner inserted between Type and
				// ContextElement.
				T result = caseDataType(obj);
				if (result == null) result = caseType(obj);
				if (result == null) result = caseMetaDataOwner(obj);
				if (result == null) result = caseContextElement(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseGroupableElement(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.ENUMERATION: {
				Enumeration obj = (Enumeration)theEObject;
				// Enumeration reaches caseVRClass before caseType, so a VRClass handler also
				// answers for enumerations and error classes unless their own callbacks answer
				// first.
				T result = caseEnumeration(obj);
				if (result == null) result = caseVRClass(obj);
				if (result == null) result = caseType(obj);
				if (result == null) result = caseMetaDataOwner(obj);
				if (result == null) result = caseContextElement(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseGroupableElement(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.VR_CLASS: {
				VRClass obj = (VRClass)theEObject;
				// VRClass is the shared parent of Enumeration and ErrorClass in this dispatch
				// order.
				T result = caseVRClass(obj);
				if (result == null) result = caseType(obj);
				if (result == null) result = caseMetaDataOwner(obj);
				if (result == null) result = caseContextElement(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseGroupableElement(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.ERROR_CLASS: {
				ErrorClass obj = (ErrorClass)theEObject;
				// ErrorClass follows exactly the Enumeration path after its own callback.
				T result = caseErrorClass(obj);
				if (result == null) result = caseVRClass(obj);
				if (result == null) result = caseType(obj);
				if (result == null) result = caseMetaDataOwner(obj);
				if (result == null) result = caseContextElement(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseGroupableElement(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.FLOW_TYPE: {
				FlowType obj = (FlowType)theEObject;
				// FlowType widens through ContextElement and ContextInhabitant, like Type, but has
				// no metadata callback.
				T result = caseFlowType(obj);
				if (result == null) result = caseContextElement(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseGroupableElement(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.TYPED_INITIALIZABLE: {
				TypedInitializable obj = (TypedInitializable)theEObject;
				// TypedInitializable widens through TypedNamedMagic and NamedMagic before Typed,
				// so a magic handler answers before a Typed handler.
				T result = caseTypedInitializable(obj);
				if (result == null) result = caseTypedNamedMagic(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseTyped(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseAbstractTyped(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.INTERFACE_ELEMENT: {
				InterfaceElement obj = (InterfaceElement)theEObject;
				// InterfaceElement puts TypedInitializable ahead of ContextElement, the same order
				// Parameter and Action use after their own entries.
				T result = caseInterfaceElement(obj);
				if (result == null) result = caseTypedInitializable(obj);
				if (result == null) result = caseContextElement(obj);
				if (result == null) result = caseTypedNamedMagic(obj);
				if (result == null) result = caseGroupableElement(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseTyped(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseAbstractTyped(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.MAGIC: {
				Magic obj = (Magic)theEObject;
				// Magic has no supertype callbacks of its own.
				T result = caseMagic(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.ACTION_TYPE: {
				ActionType obj = (ActionType)theEObject;
				T result = caseActionType(obj);
				if (result == null) result = caseContextElement(obj);
				if (result == null) result = caseContextInhabitant(obj);
				// ActionType tries LocalizedNamedElement after ContextInhabitant and before the
				// magic callbacks.
				if (result == null) result = caseLocalizedNamedElement(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseGroupableElement(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.VALUE: {
				Value obj = (Value)theEObject;
				// Value widens only to Describable.
				T result = caseValue(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.EXPRESSION_VALUE: {
				ExpressionValue obj = (ExpressionValue)theEObject;
				// ExpressionValue, ListValue, ValueReference and MapValue share the Value then
				// Describable path.
				T result = caseExpressionValue(obj);
				if (result == null) result = caseValue(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.LIST_VALUE: {
				ListValue obj = (ListValue)theEObject;
				// A ListValue shares the Value then Describable path.
				T result = caseListValue(obj);
				if (result == null) result = caseValue(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.STRUCTURED_VALUE: {
				StructuredValue obj = (StructuredValue)theEObject;
				T result = caseStructuredValue(obj);
				if (result == null) result = caseValue(obj);
				// StructuredValue is the only Value kind here also offered to
				// caseContextInhabitant, and it is offered there before Describable.
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.ATTRIBUTE_VALUE: {
				AttributeValue obj = (AttributeValue)theEObject;
				T result = caseAttributeValue(obj);
				// AttributeValue, ParameterValue, ActionValue and VariableValue are not offered to
				// caseValue; they widen to ContextInhabitant and then to
				// ValueTypedInitializableConnector.
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseValueTypedInitializableConnector(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.VALUE_REFERENCE: {
				ValueReference obj = (ValueReference)theEObject;
				// A ValueReference shares the Value then Describable path.
				T result = caseValueReference(obj);
				if (result == null) result = caseValue(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.MAP_VALUE: {
				MapValue obj = (MapValue)theEObject;
				// A MapValue shares the Value then Describable path.
				T result = caseMapValue(obj);
				if (result == null) result = caseValue(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.MAP_ENTRY_VALUE: {
				MapEntryValue obj = (MapEntryValue)theEObject;
				// MapEntryValue has no supertype callbacks, so a null here goes straight to the
				// fallbacks.
				T result = caseMapEntryValue(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.PARAMETER_VALUE: {
				ParameterValue obj = (ParameterValue)theEObject;
				// ParameterValue has the same three-step shape as AttributeValue.
				T result = caseParameterValue(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseValueTypedInitializableConnector(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.OUT_PARAMETER_ASSIGNMENT: {
				// OutParameterAssignment widens only to Describable.
				OutParameterAssignment obj = (OutParameterAssignment)theEObject;
				T result = caseOutParameterAssignment(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.ACTION_VALUE: {
				ActionValue obj = (ActionValue)theEObject;
				// ActionValue has the same three-step shape as AttributeValue.
				T result = caseActionValue(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseValueTypedInitializableConnector(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.FUNCTOR: {
				Functor obj = (Functor)theEObject;
				T result = caseFunctor(obj);
				// Functor is tried as AbstractFunction first and then follows the
				// TypedInitializable tail.
				if (result == null) result = caseAbstractFunction(obj);
				if (result == null) result = caseTypedInitializable(obj);
				if (result == null) result = caseContextElement(obj);
				if (result == null) result = caseTypedNamedMagic(obj);
				if (result == null) result = caseGroupableElement(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseTyped(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseAbstractTyped(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.FUNCTION: {
				Function obj = (Function)theEObject;
				T result = caseFunction(obj);
				if (result == null) result = caseAbstractFunction(obj);
				// Function adds caseMockable right after caseAbstractFunction, which Functor does
				// not.
				if (result == null) result = caseMockable(obj);
				if (result == null) result = caseTypedInitializable(obj);
				if (result == null) result = caseContextElement(obj);
				if (result == null) result = caseTypedNamedMagic(obj);
				if (result == null) result = caseGroupableElement(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseTyped(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseAbstractTyped(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.LIST_ELEMENT: {
				ListElement obj = (ListElement)theEObject;
				// ListElement has no supertype callbacks.
				T result = caseListElement(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.CONTEXT_INHABITANT: {
				ContextInhabitant obj = (ContextInhabitant)theEObject;
				// ContextInhabitant has no supertype callbacks, yet it appears in chains from the
				// base, binding, expression, flow, rule, data, execution, testing and state flow
				// dispatchers.
				T result = caseContextInhabitant(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.TYPED_NAMED_MAGIC: {
				TypedNamedMagic obj = (TypedNamedMagic)theEObject;
				// TypedNamedMagic is offered to NamedMagic before Typed.
				T result = caseTypedNamedMagic(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseTyped(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseAbstractTyped(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.TYPE_LIBRARY: {
				TypeLibrary obj = (TypeLibrary)theEObject;
				// TypeLibrary has no supertype callbacks.
				T result = caseTypeLibrary(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.NAMED_MAGIC: {
				NamedMagic obj = (NamedMagic)theEObject;
				// NamedMagic widens to NamedElement before Magic.
				T result = caseNamedMagic(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.ABSTRACT_TYPED: {
				AbstractTyped obj = (AbstractTyped)theEObject;
				// AbstractTyped has no supertype callbacks; typed context elements, expressions
				// and data type definitions reach it near the end of their chains.
				T result = caseAbstractTyped(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.LANGUAGE_ORDERED_TYPE_SETTINGS: {
				LanguageOrderedTypeSettings obj = (LanguageOrderedTypeSettings)theEObject;
				// LanguageOrderedTypeSettings has no supertype callbacks.
				T result = caseLanguageOrderedTypeSettings(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.LANGUAGE_TYPE_SETTINGS: {
				LanguageTypeSettings obj = (LanguageTypeSettings)theEObject;
				// LanguageTypeSettings has no supertype callbacks.
				T result = caseLanguageTypeSettings(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.TYPED_INFO: {
				TypedInfo obj = (TypedInfo)theEObject;
				T result = caseTypedInfo(obj);
				// TypedInfo widens only to DataTypeInfo; these two cases are the only places
				// caseDataTypeInfo is called.
				if (result == null) result = caseDataTypeInfo(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.DATA_TYPE_INFO: {
				DataTypeInfo obj = (DataTypeInfo)theEObject;
				// DataTypeInfo has no supertype callbacks.
				T result = caseDataTypeInfo(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.VARIABLE_VALUE: {
				VariableValue obj = (VariableValue)theEObject;
				// VariableValue has the same three-step shape as AttributeValue.
				T result = caseVariableValue(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseValueTypedInitializableConnector(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.SERVICE_TYPE: {
				ServiceType obj = (ServiceType)theEObject;
				// ServiceType widens through ContextElement and the magic callbacks, with no
				// Callable step.
				T result = caseServiceType(obj);
				if (result == null) result = caseContextElement(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseGroupableElement(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.SERVICE: {
				Service obj = (Service)theEObject;
				// Service is tried as Callable and ParameterResolver before NamedMagic, and as
				// Mockable after GroupableElement.
				T result = caseService(obj);
				if (result == null) result = caseContextElement(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseCallable(obj);
				if (result == null) result = caseParameterResolver(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseGroupableElement(obj);
				if (result == null) result = caseMockable(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.CALLABLE: {
				Callable obj = (Callable)theEObject;
				T result = caseCallable(obj);
				// Callable widens only to Mockable.
				if (result == null) result = caseMockable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.VALUE_TYPED_INITIALIZABLE_CONNECTOR: {
				ValueTypedInitializableConnector obj = (ValueTypedInitializableConnector)theEObject;
				// ValueTypedInitializableConnector has no supertype callbacks.
				T result = caseValueTypedInitializableConnector(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.ABSTRACT_ELEMENT_GROUP: {
				AbstractElementGroup obj = (AbstractElementGroup)theEObject;
				// AbstractElementGroup widens to Element and Describable but not to NamedElement.
				T result = caseAbstractElementGroup(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.ELEMENT_GROUP: {
				ElementGroup obj = (ElementGroup)theEObject;
				// ElementGroup adds NamedElement after the abstract group callback.
				T result = caseElementGroup(obj);
				if (result == null) result = caseAbstractElementGroup(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.ROOT_ELEMENT_GROUP: {
				RootElementGroup obj = (RootElementGroup)theEObject;
				// RootElementGroup, unlike ElementGroup, is never offered to caseNamedElement.
				T result = caseRootElementGroup(obj);
				if (result == null) result = caseAbstractElementGroup(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.GROUPABLE_ELEMENT: {
				GroupableElement obj = (GroupableElement)theEObject;
				// GroupableElement widens through NamedElement to Element and Describable.
				T result = caseGroupableElement(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case ContextPackage.MOCKABLE: {
				Mockable obj = (Mockable)theEObject;
				// Mockable has no supertype callbacks.
				T result = caseMockable(obj);
				if (result == null) result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: {
				// An unknown context ID skips all callbacks and uses the context fallback, then
				// the global one.
				T result = defaultCaseContext(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
		}
	}

	/**
	 * Dispatches an object of the environment model to its case methods, from the most specific
	 * type to the most general, until one returns a non-null result; falls back to
	 * <code>defaultCaseEnvironment</code> and then <code>defaultCase</code>.
	 * @param classifierID the classifier id of the object's class in the environment package.
	 * @param theEObject the target of the switch.
	 * @return the first non-null result, or null.
	 */
	protected T doSwitchEnvironment(int classifierID, EObject theEObject) {
		// As in doSwitchContext, each case returns directly with its own copy of the two
		// fallbacks.
		switch (classifierID) {
			case EnvironmentPackage.RULE_MODEL_ENVIRONMENT_CONFIGURATION: {
				RuleModelEnvironmentConfiguration obj = (RuleModelEnvironmentConfiguration)theEObject;
				// The three configuration classes have no supertype callbacks, so a null from
				// their own callback goes straight to the fallbacks.
				T result = caseRuleModelEnvironmentConfiguration(obj);
				if (result == null) result = defaultCaseEnvironment(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case EnvironmentPackage.TARGET_ENVIRONMENT: {
				TargetEnvironment obj = (TargetEnvironment)theEObject;
				T result = caseTargetEnvironment(obj);
				// TargetEnvironment is the only environment class that widens, through
				// NamedElement to Element and Describable.
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				if (result == null) result = defaultCaseEnvironment(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case EnvironmentPackage.RULE_PACKAGE_ENVIRONMENT_CONFIGURATION: {
				RulePackageEnvironmentConfiguration obj = (RulePackageEnvironmentConfiguration)theEObject;
				// A RulePackageEnvironmentConfiguration has no supertype callbacks.
				T result = caseRulePackageEnvironmentConfiguration(obj);
				if (result == null) result = defaultCaseEnvironment(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case EnvironmentPackage.RULE_ENVIRONMENT_CONFIGURATION: {
				RuleEnvironmentConfiguration obj = (RuleEnvironmentConfiguration)theEObject;
				// A RuleEnvironmentConfiguration has no supertype callbacks.
				T result = caseRuleEnvironmentConfiguration(obj);
				if (result == null) result = defaultCaseEnvironment(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: {
				// An unknown environment ID uses the environment fallback, then the global one.
				T result = defaultCaseEnvironment(theEObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
		}
	}



	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitchExpression(int classifierID, EObject theEObject) {
		// Same null-means-continue protocol with a shared tail after the switch.
		T result = null;
		// Most expression chains end with PartialExpression, ContextInhabitant, SourceLocatable
		// and AbstractTyped. Segments, identifier targets and MapEntry never reach
		// PartialExpression, and Expression and PrefixedExpression reach only ContextInhabitant.
		switch (classifierID) {
			case ExpressionPackage.EXPRESSION: {
				// The local name shadows the static expression package field inside this block.
				Expression expression = (Expression)theEObject;
				result = caseExpression(expression);
				// Expression widens only to ContextInhabitant and is never offered to
				// casePartialExpression.
				if (result == null) result = caseContextInhabitant(expression);
				break;
			}
			case ExpressionPackage.PARTIAL_EXPRESSION: {
				PartialExpression partialExpression = (PartialExpression)theEObject;
				// PartialExpression widens to ContextInhabitant, then SourceLocatable, then
				// AbstractTyped.
				result = casePartialExpression(partialExpression);
				if (result == null) result = caseContextInhabitant(partialExpression);
				if (result == null) result = caseSourceLocatable(partialExpression);
				if (result == null) result = caseAbstractTyped(partialExpression);
				break;
			}
			case ExpressionPackage.PRIMARY_EXPRESSION: {
				PrimaryExpression primaryExpression = (PrimaryExpression)theEObject;
				// PrimaryExpression is the shared parent of identifiers and all literal kinds in
				// this dispatch order.
				result = casePrimaryExpression(primaryExpression);
				if (result == null) result = casePartialExpression(primaryExpression);
				if (result == null) result = caseContextInhabitant(primaryExpression);
				if (result == null) result = caseSourceLocatable(primaryExpression);
				if (result == null) result = caseAbstractTyped(primaryExpression);
				break;
			}
			case ExpressionPackage.FUNCTION_EXPRESSION: {
				FunctionExpression functionExpression = (FunctionExpression)theEObject;
				result = caseFunctionExpression(functionExpression);
				if (result == null) result = casePartialExpression(functionExpression);
				// FunctionExpression is tried as PartialExpression before
				// AbstractContextElementReference, so a partial-expression handler answers for it
				// first.
				if (result == null) result = caseAbstractContextElementReference(functionExpression);
				if (result == null) result = caseContextInhabitant(functionExpression);
				if (result == null) result = caseSourceLocatable(functionExpression);
				if (result == null) result = caseAbstractTyped(functionExpression);
				break;
			}
			case ExpressionPackage.OPERATION: {
				Operation operation = (Operation)theEObject;
				// Operation is the shared parent of the arithmetic, concatenation and boolean
				// binary nodes, and it sits above AbstractOperation.
				result = caseOperation(operation);
				if (result == null) result = caseAbstractOperation(operation);
				if (result == null) result = casePartialExpression(operation);
				if (result == null) result = caseContextInhabitant(operation);
				if (result == null) result = caseSourceLocatable(operation);
				if (result == null) result = caseAbstractTyped(operation);
				break;
			}
			case ExpressionPackage.UNARY_OPERATION: {
				UnaryOperation unaryOperation = (UnaryOperation)theEObject;
				// UnaryOperation is the shared parent of Negation, BooleanInverse, Exists and
				// NameOf.
				result = caseUnaryOperation(unaryOperation);
				if (result == null) result = caseAbstractOperation(unaryOperation);
				if (result == null) result = casePartialExpression(unaryOperation);
				if (result == null) result = caseContextInhabitant(unaryOperation);
				if (result == null) result = caseSourceLocatable(unaryOperation);
				if (result == null) result = caseAbstractTyped(unaryOperation);
				break;
			}
			case ExpressionPackage.LITERAL_EXPRESSION: {
				LiteralExpression literalExpression = (LiteralExpression)theEObject;
				// LiteralExpression widens through PrimaryExpression; every literal kind reaches
				// it.
				result = caseLiteralExpression(literalExpression);
				if (result == null) result = casePrimaryExpression(literalExpression);
				if (result == null) result = casePartialExpression(literalExpression);
				if (result == null) result = caseContextInhabitant(literalExpression);
				if (result == null) result = caseSourceLocatable(literalExpression);
				if (result == null) result = caseAbstractTyped(literalExpression);
				break;
			}
			case ExpressionPackage.IDENTIFIER: {
				Identifier identifier = (Identifier)theEObject;
				// Identifier widens directly to PrimaryExpression and not through any literal
				// callback.
				result = caseIdentifier(identifier);
				if (result == null) result = casePrimaryExpression(identifier);
				if (result == null) result = casePartialExpression(identifier);
				if (result == null) result = caseContextInhabitant(identifier);
				if (result == null) result = caseSourceLocatable(identifier);
				if (result == null) result = caseAbstractTyped(identifier);
				break;
			}
			case ExpressionPackage.INDEXABLE_LITERAL: {
				IndexableLiteral indexableLiteral = (IndexableLiteral)theEObject;
				// IndexableLiteral is tried as LiteralExpression directly, not through
				// AlphanumericLiteral.
				result = caseIndexableLiteral(indexableLiteral);
				if (result == null) result = caseLiteralExpression(indexableLiteral);
				if (result == null) result = casePrimaryExpression(indexableLiteral);
				if (result == null) result = casePartialExpression(indexableLiteral);
				if (result == null) result = caseContextInhabitant(indexableLiteral);
				if (result == null) result = caseSourceLocatable(indexableLiteral);
				if (result == null) result = caseAbstractTyped(indexableLiteral);
				break;
			}
			case ExpressionPackage.MAP_LITERAL: {
				MapLiteral mapLiteral = (MapLiteral)theEObject;
				// MapLiteral is tried as LiteralExpression directly, not through
				// AlphanumericLiteral.
				result = caseMapLiteral(mapLiteral);
				if (result == null) result = caseLiteralExpression(mapLiteral);
				if (result == null) result = casePrimaryExpression(mapLiteral);
				if (result == null) result = casePartialExpression(mapLiteral);
				if (result == null) result = caseContextInhabitant(mapLiteral);
				if (result == null) result = caseSourceLocatable(mapLiteral);
				if (result == null) result = caseAbstractTyped(mapLiteral);
				break;
			}
			case ExpressionPackage.ALPHANUMERIC_LITERAL: {
				AlphanumericLiteral alphanumericLiteral = (AlphanumericLiteral)theEObject;
				// AlphanumericLiteral is the shared parent of the boolean, string, integer, float,
				// time, date, timestamp and identifier literals.
				result = caseAlphanumericLiteral(alphanumericLiteral);
				if (result == null) result = caseLiteralExpression(alphanumericLiteral);
				if (result == null) result = casePrimaryExpression(alphanumericLiteral);
				if (result == null) result = casePartialExpression(alphanumericLiteral);
				if (result == null) result = caseContextInhabitant(alphanumericLiteral);
				if (result == null) result = caseSourceLocatable(alphanumericLiteral);
				if (result == null) result = caseAbstractTyped(alphanumericLiteral);
				break;
			}
			case ExpressionPackage.MAP_ENTRY: {
				MapEntry mapEntry = (MapEntry)theEObject;
				// MapEntry has no supertype callbacks, so a null here goes straight to the
				// fallbacks.
				result = caseMapEntry(mapEntry);
				break;
			}
			case ExpressionPackage.ADDITION: {
				Addition addition = (Addition)theEObject;
				result = caseAddition(addition);
				// Worked order for Addition: caseAddition, caseOperation, caseAbstractOperation,
				// then the PartialExpression tail; an override of caseOperation answers for all
				// ten Operation kinds unless their own callback answers first.
				if (result == null) result = caseOperation(addition);
				if (result == null) result = caseAbstractOperation(addition);
				if (result == null) result = casePartialExpression(addition);
				if (result == null) result = caseContextInhabitant(addition);
				if (result == null) result = caseSourceLocatable(addition);
				if (result == null) result = caseAbstractTyped(addition);
				break;
			}
			case ExpressionPackage.MULTIPLICATION: {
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
			case ExpressionPackage.CONCATENATION: {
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
			case ExpressionPackage.AND: {
				And and = (And)theEObject;
				// And and Or are dispatched as Operation like the arithmetic nodes, not as
				// comparisons.
				result = caseAnd(and);
				if (result == null) result = caseOperation(and);
				if (result == null) result = caseAbstractOperation(and);
				if (result == null) result = casePartialExpression(and);
				if (result == null) result = caseContextInhabitant(and);
				if (result == null) result = caseSourceLocatable(and);
				if (result == null) result = caseAbstractTyped(and);
				break;
			}
			case ExpressionPackage.OR: {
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
			case ExpressionPackage.NEGATION: {
				Negation negation = (Negation)theEObject;
				// Negation goes through UnaryOperation and then AbstractOperation.
				result = caseNegation(negation);
				if (result == null) result = caseUnaryOperation(negation);
				if (result == null) result = caseAbstractOperation(negation);
				if (result == null) result = casePartialExpression(negation);
				if (result == null) result = caseContextInhabitant(negation);
				if (result == null) result = caseSourceLocatable(negation);
				if (result == null) result = caseAbstractTyped(negation);
				break;
			}
			case ExpressionPackage.BOOLEAN_INVERSE: {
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
			case ExpressionPackage.DYADIC_OPERATION: {
				DyadicOperation dyadicOperation = (DyadicOperation)theEObject;
				// DyadicOperation is the shared parent of comparisons, In, Intersection and
				// IndexOperation.
				result = caseDyadicOperation(dyadicOperation);
				if (result == null) result = caseAbstractOperation(dyadicOperation);
				if (result == null) result = casePartialExpression(dyadicOperation);
				if (result == null) result = caseContextInhabitant(dyadicOperation);
				if (result == null) result = caseSourceLocatable(dyadicOperation);
				if (result == null) result = caseAbstractTyped(dyadicOperation);
				break;
			}
			case ExpressionPackage.COMPARISON: {
				Comparison comparison = (Comparison)theEObject;
				// Comparison sits between the six relational nodes and DyadicOperation.
				result = caseComparison(comparison);
				if (result == null) result = caseDyadicOperation(comparison);
				if (result == null) result = caseAbstractOperation(comparison);
				if (result == null) result = casePartialExpression(comparison);
				if (result == null) result = caseContextInhabitant(comparison);
				if (result == null) result = caseSourceLocatable(comparison);
				if (result == null) result = caseAbstractTyped(comparison);
				break;
			}
			case ExpressionPackage.IN: {
				In in = (In)theEObject;
				// In widens directly to DyadicOperation and is never offered to caseComparison.
				result = caseIn(in);
				if (result == null) result = caseDyadicOperation(in);
				if (result == null) result = caseAbstractOperation(in);
				if (result == null) result = casePartialExpression(in);
				if (result == null) result = caseContextInhabitant(in);
				if (result == null) result = caseSourceLocatable(in);
				if (result == null) result = caseAbstractTyped(in);
				break;
			}
			case ExpressionPackage.EQUAL: {
				Equal equal = (Equal)theEObject;
				// Equal, NotEqual, GreaterThan, GreaterOrEqual, LessThan and LessOrEqual each try
				// caseComparison second, so one Comparison handler covers all six.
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
			case ExpressionPackage.NOT_EQUAL: {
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
			case ExpressionPackage.GREATER_THAN: {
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
			case ExpressionPackage.GREATER_OR_EQUAL: {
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
			case ExpressionPackage.LESS_THAN: {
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
			case ExpressionPackage.LESS_OR_EQUAL: {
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
			case ExpressionPackage.EXISTS: {
				Exists exists = (Exists)theEObject;
				// Exists is dispatched as a unary operation.
				result = caseExists(exists);
				if (result == null) result = caseUnaryOperation(exists);
				if (result == null) result = caseAbstractOperation(exists);
				if (result == null) result = casePartialExpression(exists);
				if (result == null) result = caseContextInhabitant(exists);
				if (result == null) result = caseSourceLocatable(exists);
				if (result == null) result = caseAbstractTyped(exists);
				break;
			}
			case ExpressionPackage.SUBTRACTION: {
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
			case ExpressionPackage.DIVISION: {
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
			case ExpressionPackage.MODULO: {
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
			case ExpressionPackage.INTEGER_DIVISION: {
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
			case ExpressionPackage.NULL_LITERAL: {
				NullLiteral nullLiteral = (NullLiteral)theEObject;
				// NullLiteral is tried as LiteralExpression directly, not through
				// AlphanumericLiteral.
				result = caseNullLiteral(nullLiteral);
				if (result == null) result = caseLiteralExpression(nullLiteral);
				if (result == null) result = casePrimaryExpression(nullLiteral);
				if (result == null) result = casePartialExpression(nullLiteral);
				if (result == null) result = caseContextInhabitant(nullLiteral);
				if (result == null) result = caseSourceLocatable(nullLiteral);
				if (result == null) result = caseAbstractTyped(nullLiteral);
				break;
			}
			case ExpressionPackage.INTERSECTION: {
				Intersection intersection = (Intersection)theEObject;
				// Intersection, like In, skips caseComparison and goes straight to
				// DyadicOperation.
				result = caseIntersection(intersection);
				if (result == null) result = caseDyadicOperation(intersection);
				if (result == null) result = caseAbstractOperation(intersection);
				if (result == null) result = casePartialExpression(intersection);
				if (result == null) result = caseContextInhabitant(intersection);
				if (result == null) result = caseSourceLocatable(intersection);
				if (result == null) result = caseAbstractTyped(intersection);
				break;
			}
			case ExpressionPackage.BETWEEN_OPERATION: {
				BetweenOperation betweenOperation = (BetweenOperation)theEObject;
				// BetweenOperation widens directly to AbstractOperation, not through
				// DyadicOperation.
				result = caseBetweenOperation(betweenOperation);
				if (result == null) result = caseAbstractOperation(betweenOperation);
				if (result == null) result = casePartialExpression(betweenOperation);
				if (result == null) result = caseContextInhabitant(betweenOperation);
				if (result == null) result = caseSourceLocatable(betweenOperation);
				if (result == null) result = caseAbstractTyped(betweenOperation);
				break;
			}
			case ExpressionPackage.BETWEEN_II: {
				BetweenII betweenII = (BetweenII)theEObject;
				// The four Between variants differ only in their first callback and share the
				// BetweenOperation tail.
				result = caseBetweenII(betweenII);
				if (result == null) result = caseBetweenOperation(betweenII);
				if (result == null) result = caseAbstractOperation(betweenII);
				if (result == null) result = casePartialExpression(betweenII);
				if (result == null) result = caseContextInhabitant(betweenII);
				if (result == null) result = caseSourceLocatable(betweenII);
				if (result == null) result = caseAbstractTyped(betweenII);
				break;
			}
			case ExpressionPackage.BETWEEN_EE: {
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
			case ExpressionPackage.BETWEEN_EI: {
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
			case ExpressionPackage.BETWEEN_IE: {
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
			case ExpressionPackage.INDEX_OPERATION: {
				IndexOperation indexOperation = (IndexOperation)theEObject;
				// IndexOperation is dispatched as a dyadic operation.
				result = caseIndexOperation(indexOperation);
				if (result == null) result = caseDyadicOperation(indexOperation);
				if (result == null) result = caseAbstractOperation(indexOperation);
				if (result == null) result = casePartialExpression(indexOperation);
				if (result == null) result = caseContextInhabitant(indexOperation);
				if (result == null) result = caseSourceLocatable(indexOperation);
				if (result == null) result = caseAbstractTyped(indexOperation);
				break;
			}
			case ExpressionPackage.BOOLEAN_LITERAL: {
				BooleanLiteral booleanLiteral = (BooleanLiteral)theEObject;
				// Each alphanumeric literal tries caseAlphanumericLiteral, then
				// caseLiteralExpression, then casePrimaryExpression before the shared tail.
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
			case ExpressionPackage.STRING_LITERAL: {
				StringLiteral stringLiteral = (StringLiteral)theEObject;
				// A StringLiteral shares the AlphanumericLiteral path.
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
			case ExpressionPackage.INTEGER_LITERAL: {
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
			case ExpressionPackage.FLOAT_LITERAL: {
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
			case ExpressionPackage.TIME_LITERAL: {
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
			case ExpressionPackage.DATE_LITERAL: {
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
			case ExpressionPackage.TIMESTAMP_LITERAL: {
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
			case ExpressionPackage.MESSAGE_EXPRESSION: {
				MessageExpression messageExpression = (MessageExpression)theEObject;
				// MessageExpression widens directly to PartialExpression.
				result = caseMessageExpression(messageExpression);
				if (result == null) result = casePartialExpression(messageExpression);
				if (result == null) result = caseContextInhabitant(messageExpression);
				if (result == null) result = caseSourceLocatable(messageExpression);
				if (result == null) result = caseAbstractTyped(messageExpression);
				break;
			}
			case ExpressionPackage.SELECTION: {
				Selection selection = (Selection)theEObject;
				// Selection widens directly to PartialExpression.
				result = caseSelection(selection);
				if (result == null) result = casePartialExpression(selection);
				if (result == null) result = caseContextInhabitant(selection);
				if (result == null) result = caseSourceLocatable(selection);
				if (result == null) result = caseAbstractTyped(selection);
				break;
			}
			case ExpressionPackage.IDENTIFIER_LITERAL: {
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
			case ExpressionPackage.SOURCE_LOCATABLE: {
				SourceLocatable sourceLocatable = (SourceLocatable)theEObject;
				// SourceLocatable has no supertype callbacks, and no dispatcher other than this
				// one calls caseSourceLocatable.
				result = caseSourceLocatable(sourceLocatable);
				break;
			}
			case ExpressionPackage.PREFIXED_EXPRESSION: {
				PrefixedExpression prefixedExpression = (PrefixedExpression)theEObject;
				result = casePrefixedExpression(prefixedExpression);
				// PrefixedExpression is tried as Expression and ContextInhabitant, and not as
				// PartialExpression.
				if (result == null) result = caseExpression(prefixedExpression);
				if (result == null) result = caseContextInhabitant(prefixedExpression);
				break;
			}
			case ExpressionPackage.PREFIX: {
				Prefix prefix = (Prefix)theEObject;
				// Prefix, unlike PrefixedExpression, follows the PartialExpression tail.
				result = casePrefix(prefix);
				if (result == null) result = casePartialExpression(prefix);
				if (result == null) result = caseContextInhabitant(prefix);
				if (result == null) result = caseSourceLocatable(prefix);
				if (result == null) result = caseAbstractTyped(prefix);
				break;
			}
			case ExpressionPackage.THIS_EXPRESSION: {
				ThisExpression thisExpression = (ThisExpression)theEObject;
				// ThisExpression widens directly to PartialExpression.
				result = caseThisExpression(thisExpression);
				if (result == null) result = casePartialExpression(thisExpression);
				if (result == null) result = caseContextInhabitant(thisExpression);
				if (result == null) result = caseSourceLocatable(thisExpression);
				if (result == null) result = caseAbstractTyped(thisExpression);
				break;
			}
			case ExpressionPackage.ABSTRACT_OPERATION: {
				AbstractOperation abstractOperation = (AbstractOperation)theEObject;
				// AbstractOperation is the common parent of Operation, UnaryOperation,
				// DyadicOperation and BetweenOperation.
				result = caseAbstractOperation(abstractOperation);
				if (result == null) result = casePartialExpression(abstractOperation);
				if (result == null) result = caseContextInhabitant(abstractOperation);
				if (result == null) result = caseSourceLocatable(abstractOperation);
				if (result == null) result = caseAbstractTyped(abstractOperation);
				break;
			}
			case ExpressionPackage.NEW_EXPRESSION: {
				NewExpression newExpression = (NewExpression)theEObject;
				// NewExpression and ValuesOfExpression widen through AbstractVRClassExpression.
				result = caseNewExpression(newExpression);
				if (result == null) result = caseAbstractVRClassExpression(newExpression);
				if (result == null) result = casePartialExpression(newExpression);
				if (result == null) result = caseContextInhabitant(newExpression);
				if (result == null) result = caseSourceLocatable(newExpression);
				if (result == null) result = caseAbstractTyped(newExpression);
				break;
			}
			case ExpressionPackage.IS_A: {
				IsA isA = (IsA)theEObject;
				// IsA and AsA try AbstractReflectiveOperation before AbstractVRClassExpression.
				result = caseIsA(isA);
				if (result == null) result = caseAbstractReflectiveOperation(isA);
				if (result == null) result = caseAbstractVRClassExpression(isA);
				if (result == null) result = casePartialExpression(isA);
				if (result == null) result = caseContextInhabitant(isA);
				if (result == null) result = caseSourceLocatable(isA);
				if (result == null) result = caseAbstractTyped(isA);
				break;
			}
			case ExpressionPackage.AS_A: {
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
			case ExpressionPackage.ABSTRACT_REFLECTIVE_OPERATION: {
				AbstractReflectiveOperation abstractReflectiveOperation = (AbstractReflectiveOperation)theEObject;
				// AbstractReflectiveOperation sits directly above IsA and AsA.
				result = caseAbstractReflectiveOperation(abstractReflectiveOperation);
				if (result == null) result = caseAbstractVRClassExpression(abstractReflectiveOperation);
				if (result == null) result = casePartialExpression(abstractReflectiveOperation);
				if (result == null) result = caseContextInhabitant(abstractReflectiveOperation);
				if (result == null) result = caseSourceLocatable(abstractReflectiveOperation);
				if (result == null) result = caseAbstractTyped(abstractReflectiveOperation);
				break;
			}
			case ExpressionPackage.ABSTRACT_VR_CLASS_EXPRESSION: {
				AbstractVRClassExpression abstractVRClassExpression = (AbstractVRClassExpression)theEObject;
				// AbstractVRClassExpression then continues into the PartialExpression tail.
				result = caseAbstractVRClassExpression(abstractVRClassExpression);
				if (result == null) result = casePartialExpression(abstractVRClassExpression);
				if (result == null) result = caseContextInhabitant(abstractVRClassExpression);
				if (result == null) result = caseSourceLocatable(abstractVRClassExpression);
				if (result == null) result = caseAbstractTyped(abstractVRClassExpression);
				break;
			}
			case ExpressionPackage.SEGMENT: {
				Segment segment = (Segment)theEObject;
				// Segment widens to AbstractContextElementReference and SourceLocatable only, with
				// no PartialExpression or AbstractTyped step.
				result = caseSegment(segment);
				if (result == null) result = caseAbstractContextElementReference(segment);
				if (result == null) result = caseSourceLocatable(segment);
				break;
			}
			case ExpressionPackage.ATTRIBUTE_SEGMENT: {
				AttributeSegment attributeSegment = (AttributeSegment)theEObject;
				// AttributeSegment and ConstantSegment share the Segment path after their own
				// callback.
				result = caseAttributeSegment(attributeSegment);
				if (result == null) result = caseSegment(attributeSegment);
				if (result == null) result = caseAbstractContextElementReference(attributeSegment);
				if (result == null) result = caseSourceLocatable(attributeSegment);
				break;
			}
			case ExpressionPackage.CONSTANT_SEGMENT: {
				ConstantSegment constantSegment = (ConstantSegment)theEObject;
				result = caseConstantSegment(constantSegment);
				if (result == null) result = caseSegment(constantSegment);
				if (result == null) result = caseAbstractContextElementReference(constantSegment);
				if (result == null) result = caseSourceLocatable(constantSegment);
				break;
			}
			case ExpressionPackage.IDENTIFIER_TARGET: {
				IdentifierTarget identifierTarget = (IdentifierTarget)theEObject;
				// IdentifierTarget also stops at AbstractContextElementReference and
				// SourceLocatable.
				result = caseIdentifierTarget(identifierTarget);
				if (result == null) result = caseAbstractContextElementReference(identifierTarget);
				if (result == null) result = caseSourceLocatable(identifierTarget);
				break;
			}
			case ExpressionPackage.VR_CLASS_IDENTFIER_TARGET: {
				VRClassIdentfierTarget vrClassIdentfierTarget = (VRClassIdentfierTarget)theEObject;
				// VRClassIdentfierTarget and TypedInitializableIdentifierTarget share the
				// IdentifierTarget path after their own callback.
				result = caseVRClassIdentfierTarget(vrClassIdentfierTarget);
				if (result == null) result = caseIdentifierTarget(vrClassIdentfierTarget);
				if (result == null) result = caseAbstractContextElementReference(vrClassIdentfierTarget);
				if (result == null) result = caseSourceLocatable(vrClassIdentfierTarget);
				break;
			}
			case ExpressionPackage.TYPED_INITIALIZABLE_IDENTIFIER_TARGET: {
				TypedInitializableIdentifierTarget typedInitializableIdentifierTarget = (TypedInitializableIdentifierTarget)theEObject;
				result = caseTypedInitializableIdentifierTarget(typedInitializableIdentifierTarget);
				if (result == null) result = caseIdentifierTarget(typedInitializableIdentifierTarget);
				if (result == null) result = caseAbstractContextElementReference(typedInitializableIdentifierTarget);
				if (result == null) result = caseSourceLocatable(typedInitializableIdentifierTarget);
				break;
			}
			case ExpressionPackage.ABSTRACT_CONTEXT_ELEMENT_REFERENCE: {
				AbstractContextElementReference abstractContextElementReference = (AbstractContextElementReference)theEObject;
				// AbstractContextElementReference widens only to SourceLocatable.
				result = caseAbstractContextElementReference(abstractContextElementReference);
				if (result == null) result = caseSourceLocatable(abstractContextElementReference);
				break;
			}
			case ExpressionPackage.NAME_OF: {
				NameOf nameOf = (NameOf)theEObject;
				// NameOf is dispatched as a unary operation.
				result = caseNameOf(nameOf);
				if (result == null) result = caseUnaryOperation(nameOf);
				if (result == null) result = caseAbstractOperation(nameOf);
				if (result == null) result = casePartialExpression(nameOf);
				if (result == null) result = caseContextInhabitant(nameOf);
				if (result == null) result = caseSourceLocatable(nameOf);
				if (result == null) result = caseAbstractTyped(nameOf);
				break;
			}
			case ExpressionPackage.VALUES_OF_EXPRESSION: {
				ValuesOfExpression valuesOfExpression = (ValuesOfExpression)theEObject;
				// ValuesOfExpression shares the NewExpression path after its own callback.
				result = caseValuesOfExpression(valuesOfExpression);
				if (result == null) result = caseAbstractVRClassExpression(valuesOfExpression);
				if (result == null) result = casePartialExpression(valuesOfExpression);
				if (result == null) result = caseContextInhabitant(valuesOfExpression);
				if (result == null) result = caseSourceLocatable(valuesOfExpression);
				if (result == null) result = caseAbstractTyped(valuesOfExpression);
				break;
			}
			// Unknown expression IDs reach the fallbacks with a null result.
			default: break;
		}
		// Called only from this dispatcher, so it sees expression objects and nothing else.
		if (result == null) result = defaultCaseExpression(theEObject);
		// Global last resort after the expression fallback.
		if (result == null) result = defaultCase(theEObject);
		return result;
	}



	// Dispatches on the flow package classifier ID, then tries the supertypes in order.
	protected T doSwitchFlow(int classifierID, EObject theEObject) {
		// Result protocol and tail match the other package dispatchers.
		T result = null;
		// Block-like nodes end with Statement, Element, ContextInhabitant and Describable.
		// Iteration nodes end with ContextInhabitant only, and manipulations end with Describable
		// then ContextInhabitant.
		switch (classifierID) {
		case FlowPackage.BLOCK: {
			Block theBlock = (Block) theEObject;
			result = caseBlock(theBlock);
			// The later checks are nested inside this first null test. Each inner check repeats
			// the null test, so the outcome matches the flat form used in the other cases.
			if (result == null) {
				result = caseStatement(theBlock);
				// Statement comes before Element, so a Statement handler answers for blocks ahead
				// of an Element handler.
				if (result == null) {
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
		case FlowPackage.MANIPULATIONS: {
			Manipulations manipulations = (Manipulations) theEObject;
			// Manipulations is dispatched as a Block, not as a Manipulation, so caseManipulation
			// never sees it.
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
		case FlowPackage.END: {
			End theEndTarget = (End) theEObject;
			// End widens directly to Statement.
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
		case FlowPackage.ITERATION_BLOCK: {
			IterationBlock theLoop = (IterationBlock) theEObject;
			// IterationBlock is dispatched as a Block, not as an Iteration.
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
		case FlowPackage.WHILE: {
			While theWhile = (While) theEObject;
			result = caseWhile(theWhile);
			// While widens through Iteration to ContextInhabitant only; loops are never offered to
			// caseStatement or caseElement.
			if (result == null)
				result = caseIteration(theWhile);
			if (result == null)
				result = caseContextInhabitant(theWhile);
			break;
		}
		case FlowPackage.BREAK: {
			Break theBreak = (Break) theEObject;
			// Break widens directly to Statement.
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
		case FlowPackage.COUNTER: {
			Counter theCounter = (Counter) theEObject;
			// Counter and Foreach try IterationOver before Iteration.
			result = caseCounter(theCounter);
			if (result == null)
				result = caseIterationOver(theCounter);
			if (result == null)
				result = caseIteration(theCounter);
			if (result == null)
				result = caseContextInhabitant(theCounter);
			break;
		}
		case FlowPackage.FOREACH: {
			Foreach theForeach = (Foreach) theEObject;
			result = caseForeach(theForeach);
			if (result == null)
				result = caseIterationOver(theForeach);
			// Foreach is tried as AssignmentBindable after IterationOver and before Iteration;
			// Counter has no such step.
			if (result == null)
				result = caseAssignmentBindable(theForeach);
			if (result == null)
				result = caseIteration(theForeach);
			if (result == null)
				result = caseContextInhabitant(theForeach);
			break;
		}
		case FlowPackage.ITERATION: {
			Iteration theIteration = (Iteration) theEObject;
			// Iteration widens only to ContextInhabitant.
			result = caseIteration(theIteration);
			if (result == null)
				result = caseContextInhabitant(theIteration);
			break;
		}
		case FlowPackage.STATEMENT: {
			Statement theStatement = (Statement) theEObject;
			// Statement widens to Element, then ContextInhabitant, then Describable.
			result = caseStatement(theStatement);
			if (result == null)
				result = caseElement(theStatement);
			if (result == null)
				result = caseContextInhabitant(theStatement);
			if (result == null)
				result = caseDescribable(theStatement);
			break;
		}
		case FlowPackage.THROW_ERROR: {
			ThrowError theThrowError = (ThrowError) theEObject;
			// ThrowError widens directly to Statement.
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
		case FlowPackage.ERROR_HANDLING: {
			ErrorHandling theErrroHandling = (ErrorHandling) theEObject;
			// ErrorHandling is dispatched as a Block.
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
		case FlowPackage.MANIPULATION: {
			Manipulation theManipulation = (Manipulation) theEObject;
			result = caseManipulation(theManipulation);
			// Manipulation tries Describable before ContextInhabitant, the reverse of the
			// Statement order.
			if (result == null)
				result = caseDescribable(theManipulation);
			if (result == null)
				result = caseContextInhabitant(theManipulation);
			break;
		}
		case FlowPackage.CLEAR_MANIPULATION: {
			ClearManipulation theClearManipulation = (ClearManipulation) theEObject;
			// ClearManipulation shares the Manipulation path after its own callback.
			result = caseClearManipulation(theClearManipulation);
			if (result == null)
				result = caseManipulation(theClearManipulation);
			if (result == null)
				result = caseDescribable(theClearManipulation);
			if (result == null)
				result = caseContextInhabitant(theClearManipulation);
			break;
		}
		case FlowPackage.ASSIGNMENT: {
			Assignment theAssignment = (Assignment) theEObject;
			// Assignment widens directly to Manipulation.
			result = caseAssignment(theAssignment);
			if (result == null)
				result = caseManipulation(theAssignment);
			if (result == null)
				result = caseDescribable(theAssignment);
			if (result == null)
				result = caseContextInhabitant(theAssignment);
			break;
		}
		case FlowPackage.SUBSTITUTE_ASSIGNMENT: {
			SubstituteAssignment theSubstitution = (SubstituteAssignment) theEObject;
			result = caseSubstituteAssignment(theSubstitution);
			if (result == null)
				result = caseAssignment(theSubstitution);
			// SubstituteAssignment and AddAssignment are tried as AssignmentBindable after
			// Assignment; if caseAssignment answers, caseAssignmentBindable never runs for them.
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
		case FlowPackage.ADD_ASSIGNMENT: {
			AddAssignment theSubstitution = (AddAssignment) theEObject;
			// AddAssignment has the same chain as SubstituteAssignment.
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
		case FlowPackage.REMOVE_ASSIGNMENT: {
			RemoveAssignment theSubstitution = (RemoveAssignment) theEObject;
			// RemoveAssignment goes from Assignment straight to Manipulation, with no
			// AssignmentBindable step.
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
		case FlowPackage.ITERATION_OVER: {
			IterationOver theIterationOver = (IterationOver) theEObject;
			// IterationOver widens to Iteration, then ContextInhabitant.
			result = caseIterationOver(theIterationOver);
			if (result == null)
				result = caseIteration(theIterationOver);
			if (result == null)
				result = caseContextInhabitant(theIterationOver);
			break;
		}
		case FlowPackage.EXPRESSION_DECISION: {
			ExpressionDecision theDecision = (ExpressionDecision) theEObject;
			// ExpressionDecision is tried as Decision and then follows the Block path.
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
		case FlowPackage.EXPRESSION_CASE_BLOCK: {
			ExpressionCaseBlock theCaseBlock = (ExpressionCaseBlock) theEObject;
			// ExpressionCaseBlock goes through CaseBlock and then Block.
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
		case FlowPackage.EXPRESSION_ELSE_BLOCK: {
			ExpressionElseBlock theEllseBlock = (ExpressionElseBlock) theEObject;
			// ExpressionElseBlock goes through ElseBlock and then Block.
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
		case FlowPackage.DECISION: {
			Decision theDecision = (Decision) theEObject;
			// Decision widens directly to Block.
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
		case FlowPackage.CASE_BLOCK: {
			CaseBlock theCaseBlock = (CaseBlock) theEObject;
			// CaseBlock widens directly to Block.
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
		case FlowPackage.ELSE_BLOCK: {
			ElseBlock theEllseBlock = (ElseBlock) theEObject;
			// ElseBlock widens directly to Block.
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
		case FlowPackage.ACTION_CALL: {
			ActionCall theActionCall = (ActionCall) theEObject;
			result = caseActionCall(theActionCall);
			// ActionCall is tried as AbstractCallBlock, then ParameterResolver, and only then as
			// Block and Call.
			if (result == null)
				result = caseAbstractCallBlock(theActionCall);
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
		case FlowPackage.FLOW_RULE_CALL: {
			FlowRuleCall theRuleCall = (FlowRuleCall) theEObject;
			result = caseFlowRuleCall(theRuleCall);
			if (result == null)
				result = caseAbstractCallBlock(theRuleCall);
			// FlowRuleCall and DecisionTableRuleCall try RuleCall right after AbstractCallBlock,
			// so a RuleCall handler answers for them ahead of Block, Call and AssignmentBindable
			// handlers.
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
		case FlowPackage.SERVICE_CALL: {
			ServiceCall theServiceCall = (ServiceCall) theEObject;
			// ServiceCall has the same shape as ActionCall and never reaches caseRuleCall.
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
		case FlowPackage.ASSIGNMENT_BINDABLE: {
			AssignmentBindable theAssignmentTarget = (AssignmentBindable) theEObject;
			// AssignmentBindable widens only to ContextInhabitant.
			result = caseAssignmentBindable(theAssignmentTarget);
			if (result == null)
				result = caseContextInhabitant(theAssignmentTarget);
			break;
		}
		case FlowPackage.DECISION_TABLE_RULE_CALL: {
			DecisionTableRuleCall theDecisionTableCall = (DecisionTableRuleCall) theEObject;
			// DecisionTableRuleCall has the same chain as FlowRuleCall after its own callback.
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
		case FlowPackage.ABSTRACT_CALL_BLOCK: {
			AbstractCallBlock callBlock = (AbstractCallBlock) theEObject;
			// AbstractCallBlock tries Block before Call.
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
		// Unknown flow IDs reach the fallbacks with a null result.
		default:
			break;
		}

		// Called only from this dispatcher, so it sees flow objects and nothing else.
		if (result == null)
			result = defaultCaseFlow(theEObject);
		// Global last resort after the flow fallback.
		if (result == null)
			result = defaultCase(theEObject);
		return result;
	}



  /**
   * Dispatches rule-package objects through their callbacks from most to least specific, crossing
   * into base, context and flow callbacks, then falls back to defaultCaseRule and defaultCase.
   */
  protected T doSwitchRule(int classifierID, EObject theEObject) {
    // Result protocol and shared tail match the other package dispatchers.
    T result = null;
    switch (classifierID) {
      case RulePackage.RULE: {
        // The local name shadows the static rule package field inside this block.
        Rule rule = (Rule)theEObject;
        result = caseRule(rule);
        if (result == null) result = caseAbstractRule(rule);
        // Rule has a 17-callback chain. ExecutableContext, NamedMagic and Callable come before
        // InterfaceContext, so a Callable handler answers for rules ahead of an interface-context
        // handler.
        if (result == null) result = caseExecutableContext(rule);
        if (result == null) result = caseNamedMagic(rule);
        if (result == null) result = caseCallable(rule);
        if (result == null) result = caseInterfaceContext(rule);
        if (result == null) result = caseMetamodelVersioned(rule);
        if (result == null) result = caseMetaDataOwner(rule);
        if (result == null) result = caseMagic(rule);
        if (result == null) result = caseMockable(rule);
        if (result == null) result = caseDataContext(rule);
        if (result == null) result = caseVariableContext(rule);
        if (result == null) result = caseContext(rule);
        if (result == null) result = caseNamedElement(rule);
        if (result == null) result = caseParameterResolver(rule);
        if (result == null) result = caseElement(rule);
        if (result == null) result = caseDescribable(rule);
        break;
      }
      case RulePackage.DECISION_TABLE_RULE: {
        DecisionTableRule decisionTableRule = (DecisionTableRule)theEObject;
        result = caseDecisionTableRule(decisionTableRule);
        // DecisionTableRule is the Rule chain with its own callback in front.
        if (result == null) result = caseRule(decisionTableRule);
        if (result == null) result = caseAbstractRule(decisionTableRule);
        if (result == null) result = caseExecutableContext(decisionTableRule);
        if (result == null) result = caseNamedMagic(decisionTableRule);
        if (result == null) result = caseCallable(decisionTableRule);
        if (result == null) result = caseInterfaceContext(decisionTableRule);
        if (result == null) result = caseMetamodelVersioned(decisionTableRule);
        if (result == null) result = caseMetaDataOwner(decisionTableRule);
        if (result == null) result = caseMagic(decisionTableRule);
        if (result == null) result = caseMockable(decisionTableRule);
        if (result == null) result = caseDataContext(decisionTableRule);
        if (result == null) result = caseVariableContext(decisionTableRule);
        if (result == null) result = caseContext(decisionTableRule);
        if (result == null) result = caseNamedElement(decisionTableRule);
        if (result == null) result = caseParameterResolver(decisionTableRule);
        if (result == null) result = caseElement(decisionTableRule);
        if (result == null) result = caseDescribable(decisionTableRule);
        break;
      }
      case RulePackage.FLOW_RULE: {
        FlowRule flowRule = (FlowRule)theEObject;
        result = caseFlowRule(flowRule);
        if (result == null) result = caseRule(flowRule);
        if (result == null) result = caseAbstractFlowRule(flowRule);
        if (result == null) result = caseAbstractRule(flowRule);
        if (result == null) result = caseExecutableContext(flowRule);
        if (result == null) result = caseNamedMagic(flowRule);
        if (result == null) result = caseCallable(flowRule);
        // FlowRule has a 22-callback chain that mixes rule, context and flow callbacks. With
        // caseBlock and caseContext both overridden, a FlowRule yields the Block answer, because
        // Block is tried eighth and Context eighteenth.
        if (result == null) result = caseBlock(flowRule);
        if (result == null) result = caseInterfaceContext(flowRule);
        if (result == null) result = caseMetamodelVersioned(flowRule);
        if (result == null) result = caseMetaDataOwner(flowRule);
        if (result == null) result = caseMagic(flowRule);
        if (result == null) result = caseMockable(flowRule);
        if (result == null) result = caseStatement(flowRule);
        if (result == null) result = caseDataContext(flowRule);
        if (result == null) result = caseContextInhabitant(flowRule);
        if (result == null) result = caseVariableContext(flowRule);
        if (result == null) result = caseContext(flowRule);
        if (result == null) result = caseNamedElement(flowRule);
        if (result == null) result = caseParameterResolver(flowRule);
        if (result == null) result = caseElement(flowRule);
        if (result == null) result = caseDescribable(flowRule);
        break;
      }
      case RulePackage.ABSTRACT_RULE: {
        AbstractRule abstractRule = (AbstractRule)theEObject;
        // AbstractRule starts at InterfaceContext and has no Executable, Callable or magic
        // callbacks.
        result = caseAbstractRule(abstractRule);
        if (result == null) result = caseInterfaceContext(abstractRule);
        if (result == null) result = caseMetamodelVersioned(abstractRule);
        if (result == null) result = caseMetaDataOwner(abstractRule);
        if (result == null) result = caseDataContext(abstractRule);
        if (result == null) result = caseVariableContext(abstractRule);
        if (result == null) result = caseContext(abstractRule);
        if (result == null) result = caseNamedElement(abstractRule);
        if (result == null) result = caseParameterResolver(abstractRule);
        if (result == null) result = caseElement(abstractRule);
        if (result == null) result = caseDescribable(abstractRule);
        break;
      }
      case RulePackage.RULE_TEMPLATE: {
        RuleTemplate ruleTemplate = (RuleTemplate)theEObject;
        // RuleTemplate goes through AbstractRule and has no ExecutableContext step.
        result = caseRuleTemplate(ruleTemplate);
        if (result == null) result = caseAbstractRule(ruleTemplate);
        if (result == null) result = caseInterfaceContext(ruleTemplate);
        if (result == null) result = caseMetamodelVersioned(ruleTemplate);
        if (result == null) result = caseMetaDataOwner(ruleTemplate);
        if (result == null) result = caseDataContext(ruleTemplate);
        if (result == null) result = caseVariableContext(ruleTemplate);
        if (result == null) result = caseContext(ruleTemplate);
        if (result == null) result = caseNamedElement(ruleTemplate);
        if (result == null) result = caseParameterResolver(ruleTemplate);
        if (result == null) result = caseElement(ruleTemplate);
        if (result == null) result = caseDescribable(ruleTemplate);
        break;
      }
      case RulePackage.FLOW_RULE_TEMPLATE: {
        FlowRuleTemplate flowRuleTemplate = (FlowRuleTemplate)theEObject;
        // FlowRuleTemplate tries RuleTemplate, then AbstractFlowRule, then AbstractRule, and
        // reaches Block and Statement but never Rule, Callable or Mockable.
        result = caseFlowRuleTemplate(flowRuleTemplate);
        if (result == null) result = caseRuleTemplate(flowRuleTemplate);
        if (result == null) result = caseAbstractFlowRule(flowRuleTemplate);
        if (result == null) result = caseAbstractRule(flowRuleTemplate);
        if (result == null) result = caseBlock(flowRuleTemplate);
        if (result == null) result = caseInterfaceContext(flowRuleTemplate);
        if (result == null) result = caseMetamodelVersioned(flowRuleTemplate);
        if (result == null) result = caseMetaDataOwner(flowRuleTemplate);
        if (result == null) result = caseStatement(flowRuleTemplate);
        if (result == null) result = caseDataContext(flowRuleTemplate);
        if (result == null) result = caseContextInhabitant(flowRuleTemplate);
        if (result == null) result = caseVariableContext(flowRuleTemplate);
        if (result == null) result = caseContext(flowRuleTemplate);
        if (result == null) result = caseNamedElement(flowRuleTemplate);
        if (result == null) result = caseParameterResolver(flowRuleTemplate);
        if (result == null) result = caseElement(flowRuleTemplate);
        if (result == null) result = caseDescribable(flowRuleTemplate);
        break;
      }
      case RulePackage.ABSTRACT_FLOW_RULE: {
        AbstractFlowRule abstractFlowRule = (AbstractFlowRule)theEObject;
        // AbstractFlowRule tries Block before AbstractRule, so flow-side handlers take priority
        // here.
        result = caseAbstractFlowRule(abstractFlowRule);
        if (result == null) result = caseBlock(abstractFlowRule);
        if (result == null) result = caseAbstractRule(abstractFlowRule);
        if (result == null) result = caseStatement(abstractFlowRule);
        if (result == null) result = caseInterfaceContext(abstractFlowRule);
        if (result == null) result = caseMetamodelVersioned(abstractFlowRule);
        if (result == null) result = caseMetaDataOwner(abstractFlowRule);
        if (result == null) result = caseContextInhabitant(abstractFlowRule);
        if (result == null) result = caseDataContext(abstractFlowRule);
        // In this chain Describable comes tenth, before VariableContext, Context and NamedElement,
        // and Element comes last; a Describable handler therefore answers for an AbstractFlowRule
        // before those context handlers run.
        if (result == null) result = caseDescribable(abstractFlowRule);
        if (result == null) result = caseVariableContext(abstractFlowRule);
        if (result == null) result = caseContext(abstractFlowRule);
        if (result == null) result = caseNamedElement(abstractFlowRule);
        if (result == null) result = caseParameterResolver(abstractFlowRule);
        if (result == null) result = caseElement(abstractFlowRule);
        break;
      }
      // Unknown rule IDs reach the fallbacks with a null result.
      default: break;
    }
    // Called only from this dispatcher, so it sees rule objects and nothing else.
    if (result == null) result = defaultCaseRule(theEObject);
    if (result == null) result = defaultCase(theEObject);
    return result;
  }


  /**
   * Dispatches decision table objects with short chains; several classes have no supertype
   * callbacks at all.
   */
  protected T doSwitchDecisiontable(int classifierID, EObject theEObject) {
    T result = null;
    switch (classifierID) {
      case DecisiontablePackage.SUCCESSOR_TABLE_ELEMENT: {
        SuccessorTableElement successorTableElement = (SuccessorTableElement)theEObject;
        // SuccessorTableElement has no supertype callbacks.
        result = caseSuccessorTableElement(successorTableElement);
        break;
      }
      case DecisiontablePackage.TABLE_ELEMENT_TREE: {
        TableElementTree tableElementTree = (TableElementTree)theEObject;
        // TableElementTree widens only to SuccessorTableElement.
        result = caseTableElementTree(tableElementTree);
        if (result == null) result = caseSuccessorTableElement(tableElementTree);
        break;
      }
      case DecisiontablePackage.TABLE_DECISION: {
        TableDecision tableDecision = (TableDecision)theEObject;
        // TableDecision widens only to Describable and is not a SuccessorTableElement in this
        // order.
        result = caseTableDecision(tableDecision);
        if (result == null) result = caseDescribable(tableDecision);
        break;
      }
      case DecisiontablePackage.TABLE_ELSE: {
        TableElse tableElse = (TableElse)theEObject;
        // TableElse tries SuccessorTableElement before Describable.
        result = caseTableElse(tableElse);
        if (result == null) result = caseSuccessorTableElement(tableElse);
        if (result == null) result = caseDescribable(tableElse);
        break;
      }
      case DecisiontablePackage.TABLE_CASE: {
        TableCase tableCase = (TableCase)theEObject;
        // TableCase has the same chain as TableElse.
        result = caseTableCase(tableCase);
        if (result == null) result = caseSuccessorTableElement(tableCase);
        if (result == null) result = caseDescribable(tableCase);
        break;
      }
      case DecisiontablePackage.ABSTRACT_TABLE_ACTION: {
        AbstractTableAction abstractTableAction = (AbstractTableAction)theEObject;
        // AbstractTableAction widens only to Describable.
        result = caseAbstractTableAction(abstractTableAction);
        if (result == null) result = caseDescribable(abstractTableAction);
        break;
      }
      case DecisiontablePackage.THROW_TABLE_ACTION: {
        ThrowTableAction throwTableAction = (ThrowTableAction)theEObject;
        // ThrowTableAction shares the AbstractTableAction path.
        result = caseThrowTableAction(throwTableAction);
        if (result == null) result = caseAbstractTableAction(throwTableAction);
        if (result == null) result = caseDescribable(throwTableAction);
        break;
      }
      case DecisiontablePackage.FIRE_TABLE_ACTION: {
        FireTableAction fireTableAction = (FireTableAction)theEObject;
        result = caseFireTableAction(fireTableAction);
        if (result == null) result = caseAbstractTableAction(fireTableAction);
        // FireTableAction is the only table action also offered to caseParameterResolver, after
        // AbstractTableAction.
        if (result == null) result = caseParameterResolver(fireTableAction);
        if (result == null) result = caseDescribable(fireTableAction);
        break;
      }
      case DecisiontablePackage.COMPUTATION_TABLE_ACTION: {
        ComputationTableAction computationTableAction = (ComputationTableAction)theEObject;
        // ComputationTableAction shares the AbstractTableAction path.
        result = caseComputationTableAction(computationTableAction);
        if (result == null) result = caseAbstractTableAction(computationTableAction);
        if (result == null) result = caseDescribable(computationTableAction);
        break;
      }
      case DecisiontablePackage.TABLE_GROUP_SPAN: {
        TableGroupSpan tableGroupSpan = (TableGroupSpan)theEObject;
        // TableGroupSpan has no supertype callbacks.
        result = caseTableGroupSpan(tableGroupSpan);
        break;
      }
      case DecisiontablePackage.TABLE_ACTION_SPAN: {
        TableActionSpan tableActionSpan = (TableActionSpan)theEObject;
        // TableActionSpan has no supertype callbacks.
        result = caseTableActionSpan(tableActionSpan);
        break;
      }
      case DecisiontablePackage.CELL: {
        Cell cell = (Cell)theEObject;
        // Cell has no supertype callbacks.
        result = caseCell(cell);
        break;
      }
      default: break;
    }
    // Called only from this dispatcher, so it sees decision table objects and nothing else.
    if (result == null) result = defaultCaseDecisiontable(theEObject);
    if (result == null) result = defaultCase(theEObject);
    return result;
  }


  /**
   * Dispatches message-package objects; both known classes have a single callback each.
   */
  protected T doSwitchMessage(int classifierID, EObject theEObject) {
    T result = null;
    switch (classifierID) {
      case MessagePackage.MESSAGE: {
        // The local name shadows the static message package field inside this block.
        Message message = (Message)theEObject;
        result = caseMessage(message);
        break;
      }
      case MessagePackage.EXCEPTION_INFORMATION: {
        ExceptionInformation exceptionInformation = (ExceptionInformation)theEObject;
        // ExceptionInformation has no supertype callbacks.
        result = caseExceptionInformation(exceptionInformation);
        break;
      }
      default: break;
    }
    // Called only from this dispatcher, so it sees message objects and nothing else.
    if (result == null) result = defaultCaseMessage(theEObject);
    if (result == null) result = defaultCase(theEObject);
    return result;
  }


  /**
   * Dispatches data-package objects, most of which reuse the context package's ContextElement and
   * magic callbacks.
   */
  protected T doSwitchData(int classifierID, EObject theEObject) {
    T result = null;
    switch (classifierID) {
      case DataPackage.DATA_SOURCE: {
        DataSource dataSource = (DataSource)theEObject;
        result = caseDataSource(dataSource);
        if (result == null) result = caseContextElement(dataSource);
        // DataSource and Resource are tried as ConfigurationBindable after ContextElement, then as
        // ContextInhabitant.
        if (result == null) result = caseConfigurationBindable(dataSource);
        if (result == null) result = caseContextInhabitant(dataSource);
        if (result == null) result = caseNamedMagic(dataSource);
        if (result == null) result = caseGroupableElement(dataSource);
        if (result == null) result = caseNamedElement(dataSource);
        if (result == null) result = caseMagic(dataSource);
        if (result == null) result = caseElement(dataSource);
        if (result == null) result = caseDescribable(dataSource);
        break;
      }
      case DataPackage.DATA_SOURCE_TYPE: {
        DataSourceType dataSourceType = (DataSourceType)theEObject;
        result = caseDataSourceType(dataSourceType);
        if (result == null) result = caseContextElement(dataSourceType);
        // DataSourceType and ResourceType try LocalizedNamedElement after ContextElement and never
        // reach ContextInhabitant or ConfigurationBindable.
        if (result == null) result = caseLocalizedNamedElement(dataSourceType);
        if (result == null) result = caseNamedMagic(dataSourceType);
        if (result == null) result = caseGroupableElement(dataSourceType);
        if (result == null) result = caseNamedElement(dataSourceType);
        if (result == null) result = caseMagic(dataSourceType);
        if (result == null) result = caseElement(dataSourceType);
        if (result == null) result = caseDescribable(dataSourceType);
        break;
      }
      case DataPackage.RESOURCE: {
        Resource resource = (Resource)theEObject;
        // Resource has the same chain as DataSource.
        result = caseResource(resource);
        if (result == null) result = caseContextElement(resource);
        if (result == null) result = caseConfigurationBindable(resource);
        if (result == null) result = caseContextInhabitant(resource);
        if (result == null) result = caseNamedMagic(resource);
        if (result == null) result = caseGroupableElement(resource);
        if (result == null) result = caseNamedElement(resource);
        if (result == null) result = caseMagic(resource);
        if (result == null) result = caseElement(resource);
        if (result == null) result = caseDescribable(resource);
        break;
      }
      case DataPackage.RESOURCE_TYPE: {
        ResourceType resourceType = (ResourceType)theEObject;
        // ResourceType has the same chain as DataSourceType.
        result = caseResourceType(resourceType);
        if (result == null) result = caseContextElement(resourceType);
        if (result == null) result = caseLocalizedNamedElement(resourceType);
        if (result == null) result = caseNamedMagic(resourceType);
        if (result == null) result = caseGroupableElement(resourceType);
        if (result == null) result = caseNamedElement(resourceType);
        if (result == null) result = caseMagic(resourceType);
        if (result == null) result = caseElement(resourceType);
        if (result == null) result = caseDescribable(resourceType);
        break;
      }
      case DataPackage.DATA_FEED: {
        DataFeed dataFeed = (DataFeed)theEObject;
        // DataFeed widens only to Describable.
        result = caseDataFeed(dataFeed);
        if (result == null) result = caseDescribable(dataFeed);
        break;
      }
      case DataPackage.TYPE_DEFINITION: {
        TypeDefinition typeDefinition = (TypeDefinition)theEObject;
        result = caseTypeDefinition(typeDefinition);
        // TypeDefinition follows the context Typed chain: Typed, ContextInhabitant, AbstractTyped.
        if (result == null) result = caseTyped(typeDefinition);
        if (result == null) result = caseContextInhabitant(typeDefinition);
        if (result == null) result = caseAbstractTyped(typeDefinition);
        break;
      }
      default: break;
    }
    // Called only from this dispatcher, so it sees data objects and nothing else.
    if (result == null) result = defaultCaseData(theEObject);
    if (result == null) result = defaultCase(theEObject);
    return result;
  }



	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a
	 * non null result; it yields that result. Falls back to the default cases
	 * when no case returns a result.
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitchExecution(int classifierID, EObject theEObject) {
		// Result protocol and shared tail match the other package dispatchers.
		T result = null;
		switch (classifierID) {
			case ExecutionPackage.REQUEST: {
				Request obj = (Request)theEObject;
				// Request tries NamedElement before ContextInhabitant.
				result = caseRequest(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				break;
			}
			case ExecutionPackage.REQUEST_RESULT: {
				RequestResult obj = (RequestResult)theEObject;
				result = caseRequestResult(obj);
				// RequestResult tries Element before ContextInhabitant and has no NamedElement
				// step.
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseDescribable(obj);
				break;
			}
			case ExecutionPackage.EXECUTION_CONFIGURATION: {
				ExecutionConfiguration obj = (ExecutionConfiguration)theEObject;
				// ExecutionConfiguration has the same shape as Request; testing DataTest also
				// reaches this callback.
				result = caseExecutionConfiguration(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				break;
			}
			case ExecutionPackage.EXECUTION_RESULT: {
				ExecutionResult obj = (ExecutionResult)theEObject;
				result = caseExecutionResult(obj);
				if (result == null) result = caseNamedElement(obj);
				// ExecutionResult inserts MetamodelVersioned between NamedElement and
				// ContextInhabitant.
				if (result == null) result = caseMetamodelVersioned(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				break;
			}
			case ExecutionPackage.TYPED_INITIALIZABLE_ENABLEMENT_HANDLER: {
				TypedInitializableEnablementHandler obj = (TypedInitializableEnablementHandler)theEObject;
				// TypedInitializableEnablementHandler has no supertype callbacks;
				// ActionConfiguration and ResultConfiguration fall back to it, and only this
				// dispatcher calls it.
				result = caseTypedInitializableEnablementHandler(obj);
				break;
			}
			case ExecutionPackage.ACTION_CONFIGURATION: {
				ActionConfiguration obj = (ActionConfiguration)theEObject;
				// ActionConfiguration widens only to TypedInitializableEnablementHandler.
				result = caseActionConfiguration(obj);
				if (result == null) result = caseTypedInitializableEnablementHandler(obj);
				break;
			}
			case ExecutionPackage.STATICS_CONFIGURATION: {
				StaticsConfiguration obj = (StaticsConfiguration)theEObject;
				// StaticsConfiguration has no supertype callbacks.
				result = caseStaticsConfiguration(obj);
				break;
			}
			case ExecutionPackage.STATISTIC_CONFIGURATION: {
				StatisticConfiguration obj = (StatisticConfiguration)theEObject;
				// StatisticConfiguration has no supertype callbacks; testing
				// ContainerStatisticConfiguration falls back to it.
				result = caseStatisticConfiguration(obj);
				break;
			}
			case ExecutionPackage.TYPED_INITIALIZABLE_REFERENCE: {
				TypedInitializableReference obj = (TypedInitializableReference)theEObject;
				// TypedInitializableReference has no supertype callbacks.
				result = caseTypedInitializableReference(obj);
				break;
			}
			case ExecutionPackage.RESULT_CONFIGURATION: {
				ResultConfiguration obj = (ResultConfiguration)theEObject;
				// ResultConfiguration widens only to TypedInitializableEnablementHandler.
				result = caseResultConfiguration(obj);
				if (result == null) result = caseTypedInitializableEnablementHandler(obj);
				break;
			}
			case ExecutionPackage.BINDING_CONFIGURATION_CONFIGURATION: {
				BindingConfigurationConfiguration obj = (BindingConfigurationConfiguration)theEObject;
				// BindingConfigurationConfiguration has no supertype callbacks; testing
				// ContainerBindingConfiguration falls back to it.
				result = caseBindingConfigurationConfiguration(obj);
				break;
			}
			case ExecutionPackage.MOCK_CONFIGURATION: {
				MockConfiguration obj = (MockConfiguration)theEObject;
				// MockConfiguration widens only to ContextInhabitant.
				result = caseMockConfiguration(obj);
				if (result == null) result = caseContextInhabitant(obj);
				break;
			}
			case ExecutionPackage.MOCK_TARGET: {
				MockTarget obj = (MockTarget)theEObject;
				// MockTarget is the shared parent of the service, rule and function mock targets.
				result = caseMockTarget(obj);
				if (result == null) result = caseContextInhabitant(obj);
				break;
			}
			case ExecutionPackage.SERVICE_MOCK_TARGET: {
				ServiceMockTarget obj = (ServiceMockTarget)theEObject;
				// The three mock target kinds each try MockTarget and then ContextInhabitant.
				result = caseServiceMockTarget(obj);
				if (result == null) result = caseMockTarget(obj);
				if (result == null) result = caseContextInhabitant(obj);
				break;
			}
			case ExecutionPackage.RULE_MOCK_TARGET: {
				RuleMockTarget obj = (RuleMockTarget)theEObject;
				result = caseRuleMockTarget(obj);
				if (result == null) result = caseMockTarget(obj);
				if (result == null) result = caseContextInhabitant(obj);
				break;
			}
			case ExecutionPackage.FUNCTION_MOCK_TARGET: {
				FunctionMockTarget obj = (FunctionMockTarget)theEObject;
				result = caseFunctionMockTarget(obj);
				if (result == null) result = caseMockTarget(obj);
				if (result == null) result = caseContextInhabitant(obj);
				break;
			}
			case ExecutionPackage.MOCK: {
				Mock obj = (Mock)theEObject;
				// Mock is the shared parent of AssignmentMock and ReturnMock.
				result = caseMock(obj);
				if (result == null) result = caseContextInhabitant(obj);
				break;
			}
			case ExecutionPackage.ASSIGNMENT_MOCK: {
				AssignmentMock obj = (AssignmentMock)theEObject;
				result = caseAssignmentMock(obj);
				if (result == null) result = caseMock(obj);
				// AssignmentMock tries ParameterResolver after Mock, so a Mock handler answers
				// first.
				if (result == null) result = caseParameterResolver(obj);
				if (result == null) result = caseContextInhabitant(obj);
				break;
			}
			case ExecutionPackage.RETURN_MOCK: {
				ReturnMock obj = (ReturnMock)theEObject;
				result = caseReturnMock(obj);
				// ReturnMock goes through AssignmentMock, then Mock, then ParameterResolver.
				if (result == null) result = caseAssignmentMock(obj);
				if (result == null) result = caseMock(obj);
				if (result == null) result = caseParameterResolver(obj);
				if (result == null) result = caseContextInhabitant(obj);
				break;
			}
			case ExecutionPackage.EXECUTION_ARCHIVE_DESCRIPTOR: {
				ExecutionArchiveDescriptor obj = (ExecutionArchiveDescriptor)theEObject;
				result = caseExecutionArchiveDescriptor(obj);
				// ExecutionArchiveDescriptor widens only to MetamodelVersioned.
				if (result == null) result = caseMetamodelVersioned(obj);
				break;
			}
			case ExecutionPackage.RESULT_ARTIFACT: {
				ResultArtifact obj = (ResultArtifact)theEObject;
				// ResultArtifact has no supertype callbacks.
				result = caseResultArtifact(obj);
				break;
			}
			case ExecutionPackage.EXECUTION_INFO: {
				ExecutionInfo obj = (ExecutionInfo)theEObject;
				// ExecutionInfo widens through NamedElement to Element and Describable, with no
				// ContextInhabitant step.
				result = caseExecutionInfo(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				break;
			}
			default:
				break;
		}
		// Called only from this dispatcher, so it sees execution objects and nothing else.
		if (result == null) result = defaultCaseExecution(theEObject);
		if (result == null) result = defaultCase(theEObject);
		return result;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a
	 * non null result; it yields that result. Falls back to the default cases
	 * when no case returns a result.
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitchTesting(int classifierID, EObject theEObject) {
		// Result protocol and shared tail match the other package dispatchers; several chains here
		// reach execution callbacks.
		T result = null;
		switch (classifierID) {
			case TestingPackage.TEST: {
				Test obj = (Test)theEObject;
				// Test widens through NamedElement to Element and Describable.
				result = caseTest(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				break;
			}
			case TestingPackage.TEST_SUITE: {
				TestSuite obj = (TestSuite)theEObject;
				// TestSuite tries Test before MetamodelVersioned.
				result = caseTestSuite(obj);
				if (result == null) result = caseTest(obj);
				if (result == null) result = caseMetamodelVersioned(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				break;
			}
			case TestingPackage.CONTAINER_BINDING_CONFIGURATION: {
				ContainerBindingConfiguration obj = (ContainerBindingConfiguration)theEObject;
				result = caseContainerBindingConfiguration(obj);
				// ContainerBindingConfiguration falls back to an execution package callback, so
				// one handler there also covers it.
				if (result == null) result = caseBindingConfigurationConfiguration(obj);
				break;
			}
			case TestingPackage.FLOW_TEST: {
				FlowTest obj = (FlowTest)theEObject;
				// FlowTest goes through TestCase and Test before ContextInhabitant.
				result = caseFlowTest(obj);
				if (result == null) result = caseTestCase(obj);
				if (result == null) result = caseTest(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				break;
			}
			case TestingPackage.DATA_TEST: {
				DataTest obj = (DataTest)theEObject;
				result = caseDataTest(obj);
				if (result == null) result = caseTestCase(obj);
				// DataTest tries ExecutionConfiguration and MetamodelVersioned between TestCase
				// and Test, so an execution-configuration handler answers before a Test handler.
				if (result == null) result = caseExecutionConfiguration(obj);
				if (result == null) result = caseMetamodelVersioned(obj);
				if (result == null) result = caseTest(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				break;
			}
			case TestingPackage.TEST_REPORT: {
				TestReport obj = (TestReport)theEObject;
				// TestReport widens only to MetamodelVersioned.
				result = caseTestReport(obj);
				if (result == null) result = caseMetamodelVersioned(obj);
				break;
			}
			case TestingPackage.REQUEST_EVALUATION: {
				RequestEvaluation obj = (RequestEvaluation)theEObject;
				// RequestEvaluation has no supertype callbacks.
				result = caseRequestEvaluation(obj);
				break;
			}
			case TestingPackage.TEST_CASE: {
				TestCase obj = (TestCase)theEObject;
				// TestCase tries Test, then ContextInhabitant, then the named and described
				// callbacks.
				result = caseTestCase(obj);
				if (result == null) result = caseTest(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				break;
			}
			case TestingPackage.ASSERTION: {
				Assertion obj = (Assertion)theEObject;
				// Assertion has no supertype callbacks.
				result = caseAssertion(obj);
				break;
			}
			case TestingPackage.TEST_SUITE_REPORT: {
				TestSuiteReport obj = (TestSuiteReport)theEObject;
				// TestSuiteReport and DataTestReport share the TestReport path.
				result = caseTestSuiteReport(obj);
				if (result == null) result = caseTestReport(obj);
				if (result == null) result = caseMetamodelVersioned(obj);
				break;
			}
			case TestingPackage.DATA_TEST_REPORT: {
				DataTestReport obj = (DataTestReport)theEObject;
				// DataTestReport has the same chain as TestSuiteReport after its own callback.
				result = caseDataTestReport(obj);
				if (result == null) result = caseTestReport(obj);
				if (result == null) result = caseMetamodelVersioned(obj);
				break;
			}
			case TestingPackage.ERROR_EVALUATION_CONFIGURATION: {
				ErrorEvaluationConfiguration obj = (ErrorEvaluationConfiguration)theEObject;
				// ErrorEvaluationConfiguration has no supertype callbacks.
				result = caseErrorEvaluationConfiguration(obj);
				break;
			}
			case TestingPackage.WARNING_CONFIGURATION: {
				WarningConfiguration obj = (WarningConfiguration)theEObject;
				// WarningConfiguration has no supertype callbacks.
				result = caseWarningConfiguration(obj);
				break;
			}
			case TestingPackage.CONTAINER_STATISTIC_CONFIGURATION: {
				ContainerStatisticConfiguration obj = (ContainerStatisticConfiguration)theEObject;
				result = caseContainerStatisticConfiguration(obj);
				// ContainerStatisticConfiguration falls back to the execution package's
				// StatisticConfiguration callback.
				if (result == null) result = caseStatisticConfiguration(obj);
				break;
			}
			default:
				break;
		}
		// Called only from this dispatcher, so it sees testing objects and nothing else.
		if (result == null) result = defaultCaseTesting(theEObject);
		if (result == null) result = defaultCase(theEObject);
		return result;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a
	 * non null result; it yields that result. Falls back to the default cases
	 * when no case returns a result.
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected T doSwitchStateflow(int classifierID, EObject theEObject) {
		// Result protocol and shared tail match the other package dispatchers; rule-like classes
		// here reuse the rule chains.
		T result = null;
		switch (classifierID) {
			case StateFlowPackage.STATE_FLOW: {
				StateFlow obj = (StateFlow)theEObject;
				result = caseStateFlow(obj);
				// StateFlow is tried as ExecutableContext, then MetamodelVersioned and
				// MetaDataOwner, and only then as InterfaceContext.
				if (result == null) result = caseExecutableContext(obj);
				if (result == null) result = caseMetamodelVersioned(obj);
				if (result == null) result = caseMetaDataOwner(obj);
				if (result == null) result = caseInterfaceContext(obj);
				if (result == null) result = caseDataContext(obj);
				if (result == null) result = caseVariableContext(obj);
				if (result == null) result = caseContext(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseParameterResolver(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				break;
			}
			case StateFlowPackage.DECISION_GATEWAY_RULE: {
				DecisionGatewayRule obj = (DecisionGatewayRule)theEObject;
				result = caseDecisionGatewayRule(obj);
				// DecisionGatewayRule puts its own callback in front of the full 17-step Rule
				// chain.
				if (result == null) result = caseRule(obj);
				if (result == null) result = caseAbstractRule(obj);
				if (result == null) result = caseExecutableContext(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseCallable(obj);
				if (result == null) result = caseInterfaceContext(obj);
				if (result == null) result = caseMetamodelVersioned(obj);
				if (result == null) result = caseMetaDataOwner(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseMockable(obj);
				if (result == null) result = caseDataContext(obj);
				if (result == null) result = caseVariableContext(obj);
				if (result == null) result = caseContext(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseParameterResolver(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				break;
			}
			case StateFlowPackage.DECISION_GATEWAY_FLOW_RULE: {
				DecisionGatewayFlowRule obj = (DecisionGatewayFlowRule)theEObject;
				result = caseDecisionGatewayFlowRule(obj);
				// DecisionGatewayFlowRule tries caseFlowRule before caseDecisionGatewayRule, so a
				// FlowRule handler wins over a gateway handler; its chain has 24 callbacks in all.
				if (result == null) result = caseFlowRule(obj);
				if (result == null) result = caseDecisionGatewayRule(obj);
				if (result == null) result = caseRule(obj);
				if (result == null) result = caseAbstractFlowRule(obj);
				if (result == null) result = caseAbstractRule(obj);
				if (result == null) result = caseExecutableContext(obj);
				if (result == null) result = caseNamedMagic(obj);
				if (result == null) result = caseCallable(obj);
				if (result == null) result = caseBlock(obj);
				if (result == null) result = caseInterfaceContext(obj);
				if (result == null) result = caseMetamodelVersioned(obj);
				if (result == null) result = caseMetaDataOwner(obj);
				if (result == null) result = caseMagic(obj);
				if (result == null) result = caseMockable(obj);
				if (result == null) result = caseStatement(obj);
				if (result == null) result = caseDataContext(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseVariableContext(obj);
				if (result == null) result = caseContext(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseParameterResolver(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				break;
			}
			case StateFlowPackage.STATE: {
				State obj = (State)theEObject;
				// State tries NamedElement before MetaDataOwner.
				result = caseState(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMetaDataOwner(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				break;
			}
			case StateFlowPackage.START_STATE: {
				StartState obj = (StartState)theEObject;
				// StartState shares the State path after its own callback.
				result = caseStartState(obj);
				if (result == null) result = caseState(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMetaDataOwner(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				break;
			}
			case StateFlowPackage.END_STATE: {
				EndState obj = (EndState)theEObject;
				// EndState shares the State path after its own callback.
				result = caseEndState(obj);
				if (result == null) result = caseState(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMetaDataOwner(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				break;
			}
			case StateFlowPackage.STATE_FLOW_GATE: {
				StateFlowGate obj = (StateFlowGate)theEObject;
				// StateFlowGate shares the State path after its own callback.
				result = caseStateFlowGate(obj);
				if (result == null) result = caseState(obj);
				if (result == null) result = caseNamedElement(obj);
				if (result == null) result = caseMetaDataOwner(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseDescribable(obj);
				break;
			}
			case StateFlowPackage.TRANSITION: {
				Transition obj = (Transition)theEObject;
				// Transition widens only to Describable.
				result = caseTransition(obj);
				if (result == null) result = caseDescribable(obj);
				break;
			}
			case StateFlowPackage.STATE_TRANSITION: {
				StateTransition obj = (StateTransition)theEObject;
				result = caseStateTransition(obj);
				// StateTransition falls back to flow package callbacks, starting with Statement.
				if (result == null) result = caseStatement(obj);
				if (result == null) result = caseElement(obj);
				if (result == null) result = caseContextInhabitant(obj);
				if (result == null) result = caseDescribable(obj);
				break;
			}
			case StateFlowPackage.STATE_RULE_CALL: {
				StateRuleCall obj = (StateRuleCall)theEObject;
				result = caseStateRuleCall(obj);
				// StateRuleCall uses the base RuleCall chain after its own callback.
				if (result == null) result = caseRuleCall(obj);
				if (result == null) result = caseCall(obj);
				if (result == null) result = caseAssignmentBindable(obj);
				if (result == null) result = caseParameterResolver(obj);
				if (result == null) result = caseContextInhabitant(obj);
				break;
			}
			default:
				break;
		}
		// Called only from this dispatcher, so it sees state flow objects and nothing else.
		if (result == null) result = defaultCaseStateflow(theEObject);
		if (result == null) result = defaultCase(theEObject);
		return result;
	}



	/**
	 * Reached from the base, rule and state flow dispatchers, always after the InterfaceContext,
	 * DataContext and VariableContext callbacks where those appear.
	 */
	public T caseContext(Context object) {
		return null;
	}

	public T caseDescription(Description object) {
		return null;
	}

	/**
	 * Reached from nearly every package, usually second to last, just before caseDescribable.
	 */
	public T caseElement(Element object) {
		return null;
	}

	/**
	 * Returning non-null here answers for every named object whose more specific callbacks return
	 * null.
	 */
	public T caseNamedElement(NamedElement object) {
		return null;
	}

	/**
	 * Reached only from the RULE_MODEL case.
	 */
	public T caseRuleModel(RuleModel object) {
		return null;
	}

	/**
	 * Reached from the RULE_PACKAGE and RULE_MODEL cases, so rule models also land here when
	 * caseRuleModel returns null.
	 */
	public T caseRulePackage(de.ixsaza.model.RulePackage object) {
		return null;
	}

	public T caseExample(Example object) {
		return null;
	}

	/**
	 * Reached from the Description, Example, Information, Note and LocalizedInformation cases.
	 */
	public T caseInformation(Information object) {
		return null;
	}

	/**
	 * Reached only from the NOTE case.
	 */
	public T caseNote(Note object) {
		return null;
	}

	/**
	 * Reached from base context kinds and from rules, rule templates, flow rules and state flows.
	 */
	public T caseInterfaceContext(InterfaceContext object) {
		return null;
	}

	/**
	 * Reached from the base EXECUTABLE_CONTEXT case, from Rule, DecisionTableRule and FlowRule,
	 * and from the three state flow rule-like classes; not from rule templates or AbstractRule.
	 */
	public T caseExecutableContext(ExecutableContext object) {
		return null;
	}

	public T caseDataContext(DataContext object) {
		return null;
	}

	public T caseVariableContext(VariableContext object) {
		return null;
	}

	/**
	 * Reached only from the NOTE and AUDITED cases.
	 */
	public T caseAudited(Audited object) {
		return null;
	}

	/**
	 * Usually the last callback in a chain, so an override here acts as a catch-all for described
	 * objects; AbstractFlowRule is an exception that tries it before several context callbacks.
	 */
	public T caseDescribable(Describable object) {
		return null;
	}

	public T caseLocalizedInformation(LocalizedInformation object) {
		return null;
	}

	public T caseLocalizedNamedElement(LocalizedNamedElement object) {
		return null;
	}

	/**
	 * Reached from base rule packages, rules, execution results and archives, test suites, reports
	 * and data tests, and state flows.
	 */
	public T caseMetamodelVersioned(MetamodelVersioned object) {
		return null;
	}

	public T caseMetaDataOwner(MetaDataOwner object) {
		return null;
	}

	/**
	 * Reached only from the META_DATA_ENTRY case.
	 */
	public T caseMetaDataEntry(MetaDataEntry object) {
		return null;
	}

	/**
	 * Reached from base, binding, context, flow, rule, decision table, execution and state flow
	 * chains.
	 */
	public T caseParameterResolver(ParameterResolver object) {
		return null;
	}

	/**
	 * Called only from doSwitchModel, after every base callback returned null or for an unlisted
	 * ID; objects of other packages never reach it even when they extend base classes.
	 */
	public T defaultCaseModel(EObject object) {
		return null;
	}

	public T caseBindingConfiguration(BindingConfiguration object) {
		return null;
	}

	public T caseTypeBinding(TypeBinding object) {
		return null;
	}

	public T caseConfigurationBinding(ConfigurationBinding object) {
		return null;
	}

	/**
	 * Reached from nine binding cases, so one override answers for most bindings that do not
	 * answer themselves.
	 */
	public T caseTargetEnvironmentBinding(TargetEnvironmentBinding object) {
		return null;
	}

	public T caseActionTypeBinding(ActionTypeBinding object) {
		return null;
	}

	public T caseActionBinding(ActionBinding object) {
		return null;
	}

	public T caseFunctionBinding(FunctionBinding object) {
		return null;
	}

	public T caseConstantBinding(ConstantBinding object) {
		return null;
	}

	public T caseAttributeBinding(AttributeBinding object) {
		return null;
	}

	public T caseAssignmentBinding(AssignmentBinding object) {
		return null;
	}

	/**
	 * Reached from the binding CONFIGURATION_BINDABLE case, the context ACTION case and the data
	 * DataSource and Resource cases.
	 */
	public T caseConfigurationBindable(ConfigurationBindable object) {
		return null;
	}

	public T caseServiceTypeBinding(ServiceTypeBinding object) {
		return null;
	}

	public T caseResourceBinding(ResourceBinding object) {
		return null;
	}

	public T caseResourceTypeBinding(ResourceTypeBinding object) {
		return null;
	}

	public T caseDataSourceBinding(DataSourceBinding object) {
		return null;
	}

	public T caseDataSourceTypeBinding(DataSourceTypeBinding object) {
		return null;
	}

	/**
	 * Called only from doSwitchBinding, after its callbacks returned null or for an unlisted ID.
	 */
	public T defaultCaseBinding(EObject object) {
		return null;
	}

	/**
	 * Reached from context and data chains; Attribute is the one typed context element never
	 * offered to it.
	 */
	public T caseContextElement(ContextElement object) {
		return null;
	}

	/**
	 * Reached from context chains and from the data TypeDefinition case.
	 */
	public T caseTyped(Typed object) {
		return null;
	}

	public T caseType(Type object) {
		return null;
	}

	public T caseParameter(Parameter object) {
		return null;
	}

	public T caseVariable(Variable object) {
		return null;
	}

	public T caseConstant(Constant object) {
		return null;
	}

	public T caseAction(Action object) {
		return null;
	}

	public T caseAbstractFunction(AbstractFunction object) {
		return null;
	}

	public T caseAttribute(Attribute object) {
		return null;
	}

	public T caseDataType(DataType object) {
		return null;
	}

	public T caseEnumeration(Enumeration object) {
		return null;
	}

	public T caseVRClass(VRClass object) {
		return null;
	}

	public T caseErrorClass(ErrorClass object) {
		return null;
	}

	public T caseFlowType(FlowType object) {
		return null;
	}

	public T caseTypedInitializable(TypedInitializable object) {
		return null;
	}

	public T caseInterfaceElement(InterfaceElement object) {
		return null;
	}

	/**
	 * Reached from context, rule, data and state flow chains, after NamedMagic and NamedElement
	 * where those appear.
	 */
	public T caseMagic(Magic object) {
		return null;
	}

	public T caseActionType(ActionType object) {
		return null;
	}

	/**
	 * Reached from the six Value kinds but not from AttributeValue, ParameterValue, ActionValue or
	 * VariableValue.
	 */
	public T caseValue(Value object) {
		return null;
	}

	public T caseExpressionValue(ExpressionValue object) {
		return null;
	}

	public T caseListValue(ListValue object) {
		return null;
	}

	public T caseStructuredValue(StructuredValue object) {
		return null;
	}

	public T caseAttributeValue(AttributeValue object) {
		return null;
	}

	public T caseValueReference(ValueReference object) {
		return null;
	}

	public T caseMapValue(MapValue object) {
		return null;
	}

	public T caseMapEntryValue(MapEntryValue object) {
		return null;
	}

	public T caseParameterValue(ParameterValue object) {
		return null;
	}

	public T caseOutParameterAssignment(OutParameterAssignment object) {
		return null;
	}

	public T caseActionValue(ActionValue object) {
		return null;
	}

	public T caseFunctor(Functor object) {
		return null;
	}

	public T caseFunction(Function object) {
		return null;
	}

	public T caseListElement(ListElement object) {
		return null;
	}

	/**
	 * Returning non-null here ends the search for a very wide set of objects, since this callback
	 * appears in chains from nine of the thirteen packages.
	 */
	public T caseContextInhabitant(ContextInhabitant object) {
		return null;
	}

	public T caseTypedNamedMagic(TypedNamedMagic object) {
		return null;
	}

	public T caseTypeLibrary(TypeLibrary object) {
		return null;
	}

	/**
	 * Reached from context, rule, data and state flow chains.
	 */
	public T caseNamedMagic(NamedMagic object) {
		return null;
	}

	/**
	 * Reached from context, expression and data chains, near the end of each.
	 */
	public T caseAbstractTyped(AbstractTyped object) {
		return null;
	}

	public T caseLanguageOrderedTypeSettings(LanguageOrderedTypeSettings object) {
		return null;
	}

	public T caseLanguageTypeSettings(LanguageTypeSettings object) {
		return null;
	}

	public T caseTypedInfo(TypedInfo object) {
		return null;
	}

	/**
	 * Reached only from the TypedInfo and DataTypeInfo cases.
	 */
	public T caseDataTypeInfo(DataTypeInfo object) {
		return null;
	}

	public T caseVariableValue(VariableValue object) {
		return null;
	}

	public T caseServiceType(ServiceType object) {
		return null;
	}

	public T caseService(Service object) {
		return null;
	}

	/**
	 * Reached from context Action, Service and Callable, from Rule, DecisionTableRule and
	 * FlowRule, and from the two state flow gateway rules.
	 */
	public T caseCallable(Callable object) {
		return null;
	}

	/**
	 * Reached from the value connector cases and from AttributeValue, ParameterValue, ActionValue
	 * and VariableValue.
	 */
	public T caseValueTypedInitializableConnector(ValueTypedInitializableConnector object) {
		return null;
	}

	public T caseAbstractElementGroup(AbstractElementGroup object) {
		return null;
	}

	public T caseElementGroup(ElementGroup object) {
		return null;
	}

	public T caseRootElementGroup(RootElementGroup object) {
		return null;
	}

	public T caseGroupableElement(GroupableElement object) {
		return null;
	}

	/**
	 * Reached from context chains, rule chains and the two state flow gateway rules.
	 */
	public T caseMockable(Mockable object) {
		return null;
	}

	/**
	 * Called only from doSwitchContext, both after the callbacks return null and directly for an
	 * unlisted ID.
	 */
	public T defaultCaseContext(EObject object) {
		return null;
	}

	public T caseRuleModelEnvironmentConfiguration(RuleModelEnvironmentConfiguration object) {
		return null;
	}

	public T caseTargetEnvironment(TargetEnvironment object) {
		return null;
	}

	public T caseRulePackageEnvironmentConfiguration(RulePackageEnvironmentConfiguration object) {
		return null;
	}

	public T caseRuleEnvironmentConfiguration(RuleEnvironmentConfiguration object) {
		return null;
	}

	/**
	 * Called only from doSwitchEnvironment.
	 */
	public T defaultCaseEnvironment(EObject object) {
		return null;
	}

	/**
	 * Reached only from the EXPRESSION and PREFIXED_EXPRESSION cases.
	 */
	public T caseExpression(Expression object) {
		return null;
	}

	/**
	 * Reached from most expression cases, but not from segments, identifier targets, MapEntry,
	 * Expression, PrefixedExpression or SourceLocatable.
	 */
	public T casePartialExpression(PartialExpression object) {
		return null;
	}

	public T casePrimaryExpression(PrimaryExpression object) {
		return null;
	}

	public T caseFunctionExpression(FunctionExpression object) {
		return null;
	}

	/**
	 * Reached from Operation and its nine binary kinds: addition, multiplication, concatenation,
	 * and, or, subtraction, division, modulo and integer division.
	 */
	public T caseOperation(Operation object) {
		return null;
	}

	public T caseUnaryOperation(UnaryOperation object) {
		return null;
	}

	public T caseLiteralExpression(LiteralExpression object) {
		return null;
	}

	public T caseIdentifier(Identifier object) {
		return null;
	}

	public T caseIndexableLiteral(IndexableLiteral object) {
		return null;
	}

	public T caseMapLiteral(MapLiteral object) {
		return null;
	}

	/**
	 * Reached from the AlphanumericLiteral case and the eight literal kinds that widen through it.
	 */
	public T caseAlphanumericLiteral(AlphanumericLiteral object) {
		return null;
	}

	public T caseMapEntry(MapEntry object) {
		return null;
	}

	public T caseAddition(Addition object) {
		return null;
	}

	public T caseMultiplication(Multiplication object) {
		return null;
	}

	public T caseConcatenation(Concatenation object) {
		return null;
	}

	public T caseAnd(And object) {
		return null;
	}

	public T caseOr(Or object) {
		return null;
	}

	public T caseNegation(Negation object) {
		return null;
	}

	public T caseBooleanInverse(BooleanInverse object) {
		return null;
	}

	/**
	 * Reached from DyadicOperation, Comparison, the six relational nodes, In, Intersection and
	 * IndexOperation.
	 */
	public T caseDyadicOperation(DyadicOperation object) {
		return null;
	}

	/**
	 * Reached from Comparison and the six relational nodes, but not from In or Intersection.
	 */
	public T caseComparison(Comparison object) {
		return null;
	}

	public T caseIn(In object) {
		return null;
	}

	public T caseEqual(Equal object) {
		return null;
	}

	public T caseNotEqual(NotEqual object) {
		return null;
	}

	public T caseGreaterThan(GreaterThan object) {
		return null;
	}

	public T caseGreaterOrEqual(GreaterOrEqual object) {
		return null;
	}

	public T caseLessThan(LessThan object) {
		return null;
	}

	public T caseLessOrEqual(LessOrEqual object) {
		return null;
	}

	public T caseExists(Exists object) {
		return null;
	}

	public T caseSubtraction(Subtraction object) {
		return null;
	}

	public T caseDivision(Division object) {
		return null;
	}

	public T caseModulo(Modulo object) {
		return null;
	}

	public T caseIntegerDivision(IntegerDivision object) {
		return null;
	}

	public T caseNullLiteral(NullLiteral object) {
		return null;
	}

	public T caseIntersection(Intersection object) {
		return null;
	}

	/**
	 * Reached from BetweenOperation and its four variants.
	 */
	public T caseBetweenOperation(BetweenOperation object) {
		return null;
	}

	public T caseBetweenII(BetweenII object) {
		return null;
	}

	public T caseBetweenEE(BetweenEE object) {
		return null;
	}

	public T caseBetweenEI(BetweenEI object) {
		return null;
	}

	public T caseBetweenIE(BetweenIE object) {
		return null;
	}

	public T caseIndexOperation(IndexOperation object) {
		return null;
	}

	public T caseBooleanLiteral(BooleanLiteral object) {
		return null;
	}

	public T caseStringLiteral(StringLiteral object) {
		return null;
	}

	public T caseIntegerLiteral(IntegerLiteral object) {
		return null;
	}

	public T caseFloatLiteral(FloatLiteral object) {
		return null;
	}

	public T caseTimeLiteral(TimeLiteral object) {
		return null;
	}

	public T caseDateLiteral(DateLiteral object) {
		return null;
	}

	public T caseTimestampLiteral(TimestampLiteral object) {
		return null;
	}

	public T caseMessageExpression(MessageExpression object) {
		return null;
	}

	public T caseSelection(Selection object) {
		return null;
	}

	public T caseIdentifierLiteral(IdentifierLiteral object) {
		return null;
	}

	/**
	 * Reached only from expression chains, where it comes before AbstractTyped.
	 */
	public T caseSourceLocatable(SourceLocatable object) {
		return null;
	}

	public T casePrefixedExpression(PrefixedExpression object) {
		return null;
	}

	public T casePrefix(Prefix object) {
		return null;
	}

	public T caseThisExpression(ThisExpression object) {
		return null;
	}

	/**
	 * Reached from every operation kind, including BetweenOperation, which skips DyadicOperation.
	 */
	public T caseAbstractOperation(AbstractOperation object) {
		return null;
	}

	public T caseNewExpression(NewExpression object) {
		return null;
	}

	public T caseIsA(IsA object) {
		return null;
	}

	public T caseAsA(AsA object) {
		return null;
	}

	public T caseAbstractReflectiveOperation(AbstractReflectiveOperation object) {
		return null;
	}

	/**
	 * Reached from NewExpression, IsA, AsA, AbstractReflectiveOperation, AbstractVRClassExpression
	 * and ValuesOfExpression.
	 */
	public T caseAbstractVRClassExpression(AbstractVRClassExpression object) {
		return null;
	}

	/**
	 * Reached from Segment, AttributeSegment and ConstantSegment.
	 */
	public T caseSegment(Segment object) {
		return null;
	}

	public T caseAttributeSegment(AttributeSegment object) {
		return null;
	}

	public T caseConstantSegment(ConstantSegment object) {
		return null;
	}

	/**
	 * Reached from IdentifierTarget and its two target subtypes.
	 */
	public T caseIdentifierTarget(IdentifierTarget object) {
		return null;
	}

	public T caseVRClassIdentfierTarget(VRClassIdentfierTarget object) {
		return null;
	}

	public T caseTypedInitializableIdentifierTarget(TypedInitializableIdentifierTarget object) {
		return null;
	}



	//Expressions

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Abstract Context Element Reference</em>'.
	 */
	public T caseAbstractContextElementReference(AbstractContextElementReference object) {
		// Reached from FunctionExpression, the segment kinds, the identifier target kinds and its
		// own case.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Name Of</em>'.
	 */
	public T caseNameOf(NameOf object) {
		// Null lets a NameOf fall back to the UnaryOperation callback.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Values Of Expression</em>'.
	 */
	public T caseValuesOfExpression(ValuesOfExpression object) {
		// Null lets a ValuesOfExpression fall back to the AbstractVRClassExpression callback.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Expression</em>'.
	 */
	public T defaultCaseExpression(EObject object) {
		// Called only from doSwitchExpression, after its callbacks returned null or for an
		// unlisted ID.
		return null;
	}

	//Flow

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Block</em>'.
	 */
	public T caseBlock(Block object) {
		// Reached from block-like flow nodes, from FlowRule, FlowRuleTemplate and
		// AbstractFlowRule, and from DecisionGatewayFlowRule.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Call</em>'.
	 */
	public T caseCall(Call object) {
		// Reached from base Call and RuleCall, from flow call blocks, and from StateRuleCall.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Manipulations</em>'.
	 */
	public T caseManipulations(Manipulations object) {
		// Null lets Manipulations fall back to caseBlock.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>End</em>'.
	 */
	public T caseEnd(End object) {
		// Null lets End fall back to caseStatement.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Iteration Block</em>'.
	 */
	public T caseIterationBlock(IterationBlock object) {
		// Null lets IterationBlock fall back to caseBlock.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>While</em>'.
	 */
	public T caseWhile(While object) {
		// Null lets While fall back to caseIteration.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Break</em>'.
	 */
	public T caseBreak(Break object) {
		// Null lets Break fall back to caseStatement.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Counter</em>'.
	 */
	public T caseCounter(Counter object) {
		// Null lets Counter fall back to caseIterationOver.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Foreach</em>'.
	 */
	public T caseForeach(Foreach object) {
		// Null lets Foreach fall back to caseIterationOver and then caseAssignmentBindable.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Iteration</em>'.
	 */
	public T caseIteration(Iteration object) {
		// Reached from While, Counter, Foreach, Iteration and IterationOver.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Statement</em>'.
	 */
	public T caseStatement(Statement object) {
		// Reached from statement-like flow nodes, from flow rules and templates, and from the
		// state flow DecisionGatewayFlowRule and StateTransition cases.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Throw Error</em>'.
	 */
	public T caseThrowError(ThrowError object) {
		// Null lets ThrowError fall back to caseStatement.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Error Handling</em>'.
	 */
	public T caseErrorHandling(ErrorHandling object) {
		// Null lets ErrorHandling fall back to caseBlock.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Manipulation</em>'.
	 */
	public T caseManipulation(Manipulation object) {
		// Reached from Manipulation, ClearManipulation and the four assignment kinds, but not from
		// Manipulations.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Clear Manipulation</em>'.
	 */
	public T caseClearManipulation(ClearManipulation object) {
		// Null lets ClearManipulation fall back to caseManipulation.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Assignment</em>'.
	 */
	public T caseAssignment(Assignment object) {
		// Reached from Assignment, SubstituteAssignment, AddAssignment and RemoveAssignment.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Substitute Assignment</em>'.
	 */
	public T caseSubstituteAssignment(SubstituteAssignment object) {
		// Null lets SubstituteAssignment fall back to caseAssignment.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Add Assignment</em>'.
	 */
	public T caseAddAssignment(AddAssignment object) {
		// Null lets AddAssignment fall back to caseAssignment.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Remove Assignment</em>'.
	 */
	public T caseRemoveAssignment(RemoveAssignment object) {
		// Null lets RemoveAssignment fall back to caseAssignment.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Iteration Over</em>'.
	 */
	public T caseIterationOver(IterationOver object) {
		// Reached from IterationOver, Counter and Foreach.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Expression Decision</em>'.
	 */
	public T caseExpressionDecision(ExpressionDecision object) {
		// Null lets ExpressionDecision fall back to caseDecision.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Expression Case Block</em>'.
	 */
	public T caseExpressionCaseBlock(ExpressionCaseBlock object) {
		// Null lets ExpressionCaseBlock fall back to caseCaseBlock.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Expression Else Block</em>'.
	 */
	public T caseExpressionElseBlock(ExpressionElseBlock object) {
		// Null lets ExpressionElseBlock fall back to caseElseBlock.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Decision</em>'.
	 */
	public T caseDecision(Decision object) {
		// Reached from Decision and ExpressionDecision.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Case Block</em>'.
	 */
	public T caseCaseBlock(CaseBlock object) {
		// Reached from CaseBlock and ExpressionCaseBlock.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Else Block</em>'.
	 */
	public T caseElseBlock(ElseBlock object) {
		// Reached from ElseBlock and ExpressionElseBlock.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Rule Call</em>'.
	 */
	public T caseRuleCall(RuleCall object) {
		// Reached from base RuleCall, flow FlowRuleCall and DecisionTableRuleCall, and state flow
		// StateRuleCall.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Action Call</em>'.
	 */
	public T caseActionCall(ActionCall object) {
		// Null lets ActionCall fall back to caseAbstractCallBlock.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Flow Rule Call</em>'.
	 */
	public T caseFlowRuleCall(FlowRuleCall object) {
		// Null lets FlowRuleCall fall back to caseAbstractCallBlock and then caseRuleCall.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Service Call</em>'.
	 */
	public T caseServiceCall(ServiceCall object) {
		// Null lets ServiceCall fall back to caseAbstractCallBlock.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Assignment Bindable</em>'.
	 */
	public T caseAssignmentBindable(AssignmentBindable object) {
		// Reached from base RuleCall, from Foreach, SubstituteAssignment, AddAssignment and the
		// flow rule call kinds, and from StateRuleCall.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Decision Table Rule Call</em>'.
	 */
	public T caseDecisionTableRuleCall(DecisionTableRuleCall object) {
		// Null lets DecisionTableRuleCall fall back to caseAbstractCallBlock and then
		// caseRuleCall.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Abstract Call Block</em>'.
	 */
	public T caseAbstractCallBlock(AbstractCallBlock object) {
		// Reached from ActionCall, FlowRuleCall, ServiceCall, DecisionTableRuleCall and its own
		// case.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Flow</em>'.
	 */
	public T defaultCaseFlow(EObject object) {
		// Called only from doSwitchFlow, after its callbacks returned null or for an unlisted ID.
		return null;
	}

	//Rule

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Rule</em>'.
	 */
	public T caseRule(Rule object) {
		// Reached from Rule, DecisionTableRule and FlowRule, and from the two state flow gateway
		// rules.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Decision Table Rule</em>'.
	 */
	public T caseDecisionTableRule(DecisionTableRule object) {
		// Null lets DecisionTableRule fall back to caseRule.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Flow Rule</em>'.
	 */
	public T caseFlowRule(FlowRule object) {
		// Reached from FlowRule and from DecisionGatewayFlowRule, where it comes before the
		// gateway rule callback.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Abstract Rule</em>'.
	 */
	public T caseAbstractRule(AbstractRule object) {
		// Reached from every rule-package class and from the two state flow gateway rules.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Rule Template</em>'.
	 */
	public T caseRuleTemplate(RuleTemplate object) {
		// Reached from RuleTemplate and FlowRuleTemplate.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Flow Rule Template</em>'.
	 */
	public T caseFlowRuleTemplate(FlowRuleTemplate object) {
		// Null lets FlowRuleTemplate fall back to caseRuleTemplate.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Abstract Flow Rule</em>'.
	 */
	public T caseAbstractFlowRule(AbstractFlowRule object) {
		// Reached from FlowRule, FlowRuleTemplate, AbstractFlowRule and DecisionGatewayFlowRule.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Rule</em>'.
	 */
	public T defaultCaseRule(EObject object) {
		// Called only from doSwitchRule, after its callbacks returned null or for an unlisted ID.
		return null;
	}

	//Decisiontable

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Successor Table Element</em>'.
	 */
	public T caseSuccessorTableElement(SuccessorTableElement object) {
		// Reached from SuccessorTableElement, TableElementTree, TableElse and TableCase.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Table Element Tree</em>'.
	 */
	public T caseTableElementTree(TableElementTree object) {
		// Null lets TableElementTree fall back to caseSuccessorTableElement.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Table Decision</em>'.
	 */
	public T caseTableDecision(TableDecision object) {
		// Null lets TableDecision fall back to caseDescribable.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Table Else</em>'.
	 */
	public T caseTableElse(TableElse object) {
		// Null lets TableElse fall back to caseSuccessorTableElement.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Table Case</em>'.
	 */
	public T caseTableCase(TableCase object) {
		// Null lets TableCase fall back to caseSuccessorTableElement.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Abstract Table Action</em>'.
	 */
	public T caseAbstractTableAction(AbstractTableAction object) {
		// Reached from AbstractTableAction and the throw, fire and computation table actions.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Throw Table Action</em>'.
	 */
	public T caseThrowTableAction(ThrowTableAction object) {
		// Null lets ThrowTableAction fall back to caseAbstractTableAction.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Fire Table Action</em>'.
	 */
	public T caseFireTableAction(FireTableAction object) {
		// Null lets FireTableAction fall back to caseAbstractTableAction and then
		// caseParameterResolver.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Computation Table Action</em>'.
	 */
	public T caseComputationTableAction(ComputationTableAction object) {
		// Null lets ComputationTableAction fall back to caseAbstractTableAction.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Table Group Span</em>'.
	 */
	public T caseTableGroupSpan(TableGroupSpan object) {
		// With no supertype callbacks, a null here sends TableGroupSpan straight to the fallbacks.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Table Action Span</em>'.
	 */
	public T caseTableActionSpan(TableActionSpan object) {
		// With no supertype callbacks, a null here sends TableActionSpan straight to the
		// fallbacks.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Cell</em>'.
	 */
	public T caseCell(Cell object) {
		// With no supertype callbacks, a null here sends Cell straight to the fallbacks.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Decisiontable</em>'.
	 */
	public T defaultCaseDecisiontable(EObject object) {
		// Called only from doSwitchDecisiontable, after its callbacks returned null or for an
		// unlisted ID.
		return null;
	}

	//Message

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Message</em>'.
	 */
	public T caseMessage(Message object) {
		// With no supertype callbacks, a null here sends Message straight to the fallbacks.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Exception Information</em>'.
	 */
	public T caseExceptionInformation(ExceptionInformation object) {
		// With no supertype callbacks, a null here sends ExceptionInformation straight to the
		// fallbacks.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Message</em>'.
	 */
	public T defaultCaseMessage(EObject object) {
		// Called only from doSwitchMessage.
		return null;
	}

	//Data

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Source</em>'.
	 */
	public T caseDataSource(DataSource object) {
		// Null lets DataSource fall back to caseContextElement.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Source Type</em>'.
	 */
	public T caseDataSourceType(DataSourceType object) {
		// Null lets DataSourceType fall back to caseContextElement.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Resource</em>'.
	 */
	public T caseResource(Resource object) {
		// Null lets Resource fall back to caseContextElement.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Resource Type</em>'.
	 */
	public T caseResourceType(ResourceType object) {
		// Null lets ResourceType fall back to caseContextElement.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Feed</em>'.
	 */
	public T caseDataFeed(DataFeed object) {
		// Null lets DataFeed fall back to caseDescribable.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Type Definition</em>'.
	 */
	public T caseTypeDefinition(TypeDefinition object) {
		// Null lets TypeDefinition fall back to caseTyped.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data</em>'.
	 */
	public T defaultCaseData(EObject object) {
		// Called only from doSwitchData, after its callbacks returned null or for an unlisted ID.
		return null;
	}

	//Execution

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Request</em>'.
	 */
	public T caseRequest(Request object) {
		// Null lets Request fall back to caseNamedElement.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Request Result</em>'.
	 */
	public T caseRequestResult(RequestResult object) {
		// Null lets RequestResult fall back to caseElement.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Execution Configuration</em>'.
	 */
	public T caseExecutionConfiguration(ExecutionConfiguration object) {
		// Reached from the execution EXECUTION_CONFIGURATION case and the testing DATA_TEST case.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Execution Result</em>'.
	 */
	public T caseExecutionResult(ExecutionResult object) {
		// Null lets ExecutionResult fall back to caseNamedElement.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Typed Initializable Enablement Handler</em>'.
	 */
	public T caseTypedInitializableEnablementHandler(TypedInitializableEnablementHandler object) {
		// Reached only from the execution dispatcher: from its own case, ActionConfiguration and
		// ResultConfiguration.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Action Configuration</em>'.
	 */
	public T caseActionConfiguration(ActionConfiguration object) {
		// Null lets ActionConfiguration fall back to caseTypedInitializableEnablementHandler.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Statics Configuration</em>'.
	 */
	public T caseStaticsConfiguration(StaticsConfiguration object) {
		// With no supertype callbacks, a null here sends StaticsConfiguration straight to the
		// fallbacks.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Statistic Configuration</em>'.
	 */
	public T caseStatisticConfiguration(StatisticConfiguration object) {
		// Reached from StatisticConfiguration and the testing ContainerStatisticConfiguration
		// case.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Typed Initializable Reference</em>'.
	 */
	public T caseTypedInitializableReference(TypedInitializableReference object) {
		// With no supertype callbacks, a null here sends TypedInitializableReference straight to
		// the fallbacks.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Result Configuration</em>'.
	 */
	public T caseResultConfiguration(ResultConfiguration object) {
		// Null lets ResultConfiguration fall back to caseTypedInitializableEnablementHandler.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Binding Configuration Configuration</em>'.
	 */
	public T caseBindingConfigurationConfiguration(BindingConfigurationConfiguration object) {
		// Reached from its own case and the testing ContainerBindingConfiguration case.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Mock Configuration</em>'.
	 */
	public T caseMockConfiguration(MockConfiguration object) {
		// Null lets MockConfiguration fall back to caseContextInhabitant.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Mock Target</em>'.
	 */
	public T caseMockTarget(MockTarget object) {
		// Reached from MockTarget and the service, rule and function mock targets.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Service Mock Target</em>'.
	 */
	public T caseServiceMockTarget(ServiceMockTarget object) {
		// Null lets ServiceMockTarget fall back to caseMockTarget.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Rule Mock Target</em>'.
	 */
	public T caseRuleMockTarget(RuleMockTarget object) {
		// Null lets RuleMockTarget fall back to caseMockTarget.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Function Mock Target</em>'.
	 */
	public T caseFunctionMockTarget(FunctionMockTarget object) {
		// Null lets FunctionMockTarget fall back to caseMockTarget.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Mock</em>'.
	 */
	public T caseMock(Mock object) {
		// Reached from Mock, AssignmentMock and ReturnMock.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Assignment Mock</em>'.
	 */
	public T caseAssignmentMock(AssignmentMock object) {
		// Reached from AssignmentMock and ReturnMock.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Return Mock</em>'.
	 */
	public T caseReturnMock(ReturnMock object) {
		// Null lets ReturnMock fall back to caseAssignmentMock.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Execution Archive Descriptor</em>'.
	 */
	public T caseExecutionArchiveDescriptor(ExecutionArchiveDescriptor object) {
		// Null lets ExecutionArchiveDescriptor fall back to caseMetamodelVersioned.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Result Artifact</em>'.
	 */
	public T caseResultArtifact(ResultArtifact object) {
		// With no supertype callbacks, a null here sends ResultArtifact straight to the fallbacks.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Execution Info</em>'.
	 */
	public T caseExecutionInfo(ExecutionInfo object) {
		// Null lets ExecutionInfo fall back to caseNamedElement.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Execution</em>'.
	 */
	public T defaultCaseExecution(EObject object) {
		// Called only from doSwitchExecution, after its callbacks returned null or for an unlisted
		// ID.
		return null;
	}

	//Testing

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Test</em>'.
	 */
	public T caseTest(Test object) {
		// Reached from Test, TestSuite, FlowTest, DataTest and TestCase.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Test Suite</em>'.
	 */
	public T caseTestSuite(TestSuite object) {
		// Null lets TestSuite fall back to caseTest.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Container Binding Configuration</em>'.
	 */
	public T caseContainerBindingConfiguration(ContainerBindingConfiguration object) {
		// Null lets ContainerBindingConfiguration fall back to
		// caseBindingConfigurationConfiguration.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Flow Test</em>'.
	 */
	public T caseFlowTest(FlowTest object) {
		// Null lets FlowTest fall back to caseTestCase.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Test</em>'.
	 */
	public T caseDataTest(DataTest object) {
		// Null lets DataTest fall back to caseTestCase and then caseExecutionConfiguration.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Test Report</em>'.
	 */
	public T caseTestReport(TestReport object) {
		// Reached from TestReport, TestSuiteReport and DataTestReport.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Request Evaluation</em>'.
	 */
	public T caseRequestEvaluation(RequestEvaluation object) {
		// With no supertype callbacks, a null here sends RequestEvaluation straight to the
		// fallbacks.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Test Case</em>'.
	 */
	public T caseTestCase(TestCase object) {
		// Reached from TestCase, FlowTest and DataTest.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Assertion</em>'.
	 */
	public T caseAssertion(Assertion object) {
		// With no supertype callbacks, a null here sends Assertion straight to the fallbacks.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Test Suite Report</em>'.
	 */
	public T caseTestSuiteReport(TestSuiteReport object) {
		// Null lets TestSuiteReport fall back to caseTestReport.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Test Report</em>'.
	 */
	public T caseDataTestReport(DataTestReport object) {
		// Null lets DataTestReport fall back to caseTestReport.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Error Evaluation Configuration</em>'.
	 */
	public T caseErrorEvaluationConfiguration(ErrorEvaluationConfiguration object) {
		// With no supertype callbacks, a null here sends ErrorEvaluationConfiguration straight to
		// the fallbacks.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Warning Configuration</em>'.
	 */
	public T caseWarningConfiguration(WarningConfiguration object) {
		// With no supertype callbacks, a null here sends WarningConfiguration straight to the
		// fallbacks.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Container Statistic Configuration</em>'.
	 */
	public T caseContainerStatisticConfiguration(ContainerStatisticConfiguration object) {
		// Null lets ContainerStatisticConfiguration fall back to caseStatisticConfiguration.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Testing</em>'.
	 */
	public T defaultCaseTesting(EObject object) {
		// Called only from doSwitchTesting, after its callbacks returned null or for an unlisted
		// ID.
		return null;
	}

	//Stateflow

	/**
	 * Returns the result of interpreting the object as an instance of '<em>State Flow</em>'.
	 */
	public T caseStateFlow(StateFlow object) {
		// Null lets StateFlow fall back to caseExecutableContext.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Decision Gateway Rule</em>'.
	 */
	public T caseDecisionGatewayRule(DecisionGatewayRule object) {
		// Reached from DecisionGatewayRule and from DecisionGatewayFlowRule, where it comes after
		// caseFlowRule.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Decision Gateway Flow Rule</em>'.
	 */
	public T caseDecisionGatewayFlowRule(DecisionGatewayFlowRule object) {
		// Null lets DecisionGatewayFlowRule fall back to caseFlowRule.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>State</em>'.
	 */
	public T caseState(State object) {
		// Reached from State, StartState, EndState and StateFlowGate.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Start State</em>'.
	 */
	public T caseStartState(StartState object) {
		// Null lets StartState fall back to caseState.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>End State</em>'.
	 */
	public T caseEndState(EndState object) {
		// Null lets EndState fall back to caseState.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>State Flow Gate</em>'.
	 */
	public T caseStateFlowGate(StateFlowGate object) {
		// Null lets StateFlowGate fall back to caseState.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Transition</em>'.
	 */
	public T caseTransition(Transition object) {
		// Null lets Transition fall back to caseDescribable.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>State Transition</em>'.
	 */
	public T caseStateTransition(StateTransition object) {
		// Null lets StateTransition fall back to the flow caseStatement.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>State Rule Call</em>'.
	 */
	public T caseStateRuleCall(StateRuleCall object) {
		// Null lets StateRuleCall fall back to caseRuleCall.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Stateflow</em>'.
	 */
	public T defaultCaseStateflow(EObject object) {
		// Called only from doSwitchStateflow, after its callbacks returned null or for an unlisted
		// ID.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 */
	public T defaultCase(EObject object) {
		// This is the last resort of every package dispatcher, and the direct result for a class
		// outside the cached packages with no supertypes. Returning null here makes doSwitch
		// return null.
		return null;
	}

} //IxsazaGenModelSwitch
