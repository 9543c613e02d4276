package de.ixsaza.model.util;

import de.ixsaza.model.Audited;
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
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.VariableContext;
import de.ixsaza.model.binding.ActionBinding;
import de.ixsaza.model.binding.ActionTypeBinding;
import de.ixsaza.model.binding.AssignmentBinding;
import de.ixsaza.model.binding.AttributeBinding;
import de.ixsaza.model.binding.BindingConfiguration;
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
import de.ixsaza.model.rule.RulePackage;
import org.eclipse.emf.ecore.EObject;

/**
* Model switch with case methods for the context, binding, environment and
* expression model types. Each method returns null so that a subclass can
* supply its own result per type.
*/
public class IxsazaGenModelSwitch<T> {

	/**
	 * Every case method in this class returns null. A subclass overrides only the types it cares
	 * about, and any type it leaves alone yields null, so callers must treat null as "no result
	 * for this type" rather than as a real value.
	 */
	public T caseContext(Context object) {
		return null;
	}

	public T caseDescription(Description object) {
		return null;
	}

	/**
	 * Element and NamedElement are general types here. A subclass that returns non-null from one
	 * of these gives that result for every object handed to this method, so overriding a general
	 * case means every more specific type needs its own method if it should differ.
	 */
	public T caseElement(Element object) {
		return null;
	}

	public T caseNamedElement(NamedElement object) {
		return null;
	}

	public T caseRuleModel(RuleModel object) {
		return null;
	}

	/**
	 * The parameter is written with its full package name because the simple name RulePackage is
	 * imported from the rule package, so this method takes the RulePackage from the model package
	 * and not the imported one. Keep the qualified name if imports are reordered or cleaned up, or
	 * the signature silently switches to the other type.
	 */
	public T caseRulePackage(de.ixsaza.model.RulePackage object) {
		return null;
	}

	public T caseExample(Example object) {
		return null;
	}

	public T caseInformation(Information object) {
		return null;
	}

	public T caseNote(Note object) {
		return null;
	}

	public T caseInterfaceContext(InterfaceContext object) {
		return null;
	}

	public T caseExecutableContext(ExecutableContext object) {
		return null;
	}

	public T caseDataContext(DataContext object) {
		return null;
	}

	public T caseVariableContext(VariableContext object) {
		return null;
	}

	public T caseAudited(Audited object) {
		return null;
	}

	/**
	 * Describable, Audited and the other capability types each get their own method, so one object
	 * can match more than one case. Which result wins depends on the caller's order of asking, not
	 * on anything in this class.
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

	public T caseMetamodelVersioned(MetamodelVersioned object) {
		return null;
	}

	public T caseMetaDataOwner(MetaDataOwner object) {
		return null;
	}

	public T caseMetaDataEntry(MetaDataEntry object) {
		return null;
	}

	public T caseParameterResolver(ParameterResolver object) {
		return null;
	}

	/**
	 * One of four default cases, one per model area: model, binding, context and environment. Each
	 * takes a plain EObject instead of a model type, so it can take any object whose type has no
	 * non-null case of its own. It returns null like the typed cases, so an object no method
	 * handles still yields null.
	 */
	public T defaultCaseModel(EObject object) {
		return null;
	}

	/**
	 * The binding cases from here to DataSourceTypeBinding each return null independently.
	 * BindingConfiguration and TypeBinding are not a fallback for the more specific binding types
	 * in this class.
	 */
	public T caseBindingConfiguration(BindingConfiguration object) {
		return null;
	}

	public T caseTypeBinding(TypeBinding object) {
		return null;
	}

	public T caseConfigurationBinding(ConfigurationBinding object) {
		return null;
	}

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
	 * ConfigurationBindable is a capability type rather than a binding. An object may match both
	 * this case and a binding case.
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
	 * Default case for the binding area. It takes a plain EObject for the same reason as the other
	 * default cases and returns null unless overridden.
	 */
	public T defaultCaseBinding(EObject object) {
		return null;
	}

	public T caseContextElement(ContextElement object) {
		return null;
	}

	/**
	 * Typed and Type are separate cases with separate parameter types, so overriding one never
	 * changes what the other returns.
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
	 * Magic, NamedMagic and TypedNamedMagic are distinct cases. Each returns null on its own
	 * unless overridden.
	 */
	public T caseMagic(Magic object) {
		return null;
	}

	public T caseActionType(ActionType object) {
		return null;
	}

	/**
	 * Value is the general case for the value types below it, ExpressionValue through
	 * VariableValue. A non-null result here is separate from those more specific methods, which
	 * still return null unless overridden too.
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

	public T caseContextInhabitant(ContextInhabitant object) {
		return null;
	}

	public T caseTypedNamedMagic(TypedNamedMagic object) {
		return null;
	}

	public T caseTypeLibrary(TypeLibrary object) {
		return null;
	}

	public T caseNamedMagic(NamedMagic object) {
		return null;
	}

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

	public T caseCallable(Callable object) {
		return null;
	}

	public T caseValueTypedInitializableConnector(ValueTypedInitializableConnector object) {
		return null;
	}

	/**
	 * AbstractElementGroup, ElementGroup and RootElementGroup each have their own method.
	 * Overriding the abstract one does not alter the two concrete ones.
	 */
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

	public T caseMockable(Mockable object) {
		return null;
	}

	/**
	 * Default case for the context area. It takes a plain EObject, so it can be reached for any
	 * context object no typed case handled, and it returns null unless overridden.
	 */
	public T defaultCaseContext(EObject object) {
		return null;
	}

	/**
	 * The three environment configuration types, for the rule model, the rule package and the
	 * rule, each have their own case. No configuration result is shared between them here.
	 */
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
	 * Default case for the environment area. It accepts a plain EObject and returns null unless a
	 * subclass supplies a result.
	 */
	public T defaultCaseEnvironment(EObject object) {
		return null;
	}

	/**
	 * Expression is the widest case in the expression area. PartialExpression and
	 * PrimaryExpression follow as narrower ones, and each still returns null on its own unless
	 * overridden.
	 */
	public T caseExpression(Expression object) {
		return null;
	}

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
	 * Operation, UnaryOperation, DyadicOperation and AbstractOperation are all separate cases. A
	 * subclass handling all operators in one place must override each one it expects to receive.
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

	public T caseDyadicOperation(DyadicOperation object) {
		return null;
	}

	/**
	 * Comparison is the general case for Equal, NotEqual, GreaterThan, GreaterOrEqual, LessThan
	 * and LessOrEqual, which each have their own method below.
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

	/**
	 * NullLiteral is handled apart from the other literal cases. Its returned null is the
	 * class-wide "no result" value, not the literal's value.
	 */
	public T caseNullLiteral(NullLiteral object) {
		return null;
	}

	public T caseIntersection(Intersection object) {
		return null;
	}

	/**
	 * BetweenOperation has four variants: BetweenII, BetweenEE, BetweenEI and BetweenIE. Each has
	 * its own method returning null, so overriding only this one leaves the four variant methods
	 * returning null.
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

	/**
	 * IndexOperation is its own case, apart from IndexableLiteral and MapLiteral above, so
	 * indexing and indexable literals are handled separately.
	 */
	public T caseIndexOperation(IndexOperation object) {
		return null;
	}

	/**
	 * The literal cases from here through TimestampLiteral each return null independently of
	 * caseLiteralExpression. A handler for all literals must cover each type it receives.
	 */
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

	public T caseAbstractOperation(AbstractOperation object) {
		return null;
	}

	public T caseNewExpression(NewExpression object) {
		return null;
	}

	/**
	 * IsA and AsA share AbstractReflectiveOperation, which has its own case further down. Each of
	 * the three returns null unless overridden.
	 */
	public T caseIsA(IsA object) {
		return null;
	}

	public T caseAsA(AsA object) {
		return null;
	}

	public T caseAbstractReflectiveOperation(AbstractReflectiveOperation object) {
		return null;
	}

	public T caseAbstractVRClassExpression(AbstractVRClassExpression object) {
		return null;
	}

	/**
	 * Segment is the general case for AttributeSegment and ConstantSegment.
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
	 * IdentifierTarget is the general case for the two target kinds after it.
	 * VRClassIdentfierTarget keeps that exact spelling because it must match the imported type
	 * name.
	 */
	public T caseIdentifierTarget(IdentifierTarget object) {
		return null;
	}

	/**
	 * The method name mirrors the imported type's spelling, so renaming either one alone breaks
	 * the override link in subclasses.
	 */
	public T caseVRClassIdentfierTarget(VRClassIdentfierTarget object) {
		return null;
	}

	public T caseTypedInitializableIdentifierTarget(TypedInitializableIdentifierTarget object) {
		return null;
	}

}
