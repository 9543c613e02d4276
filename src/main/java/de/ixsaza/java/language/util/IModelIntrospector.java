/*
 * Declares the queries that generators and templates run over rule model elements: walking parent
 * contexts and packages, testing what kind of context, statement, class or element something is,
 * selecting variables, parameters, members and successors, and picking action, data source and
 * configuration bindings. Overloads split several queries by element type, such as getMembers,
 * getBindings, getDefaultBinding and hasDefaultValue.
 */
package de.ixsaza.java.language.util;

import de.ixsaza.model.Context;
import de.ixsaza.model.InterfaceContext;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.RulePackage;
import de.ixsaza.model.VariableContext;
import de.ixsaza.model.binding.ActionBinding;
import de.ixsaza.model.binding.BindingConfiguration;
import de.ixsaza.model.binding.ConfigurationBinding;
import de.ixsaza.model.binding.DataSourceBinding;
import de.ixsaza.model.binding.ResourceTypeBinding;
import de.ixsaza.model.context.Action;
import de.ixsaza.model.context.ContextElement;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.TypedInitializable;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.context.Variable;
import de.ixsaza.model.data.DataSource;
import de.ixsaza.model.decisiontable.SuccessorTableElement;
import de.ixsaza.model.flow.ExpressionDecision;
import de.ixsaza.model.flow.IterationBlock;
import de.ixsaza.model.flow.Statement;
import de.ixsaza.model.rule.FlowRule;

import java.util.LinkedList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Introspection of rule model elements, used by the generators and the templates (<code>$model</code>).
 */
public interface IModelIntrospector {

	/**
	 * Separator of the parts of a context path.
	 */
	String CONTEXT_PATH_SEPARATOR = "/";

	/**
	 * Deprecated; getParentContexts takes the same argument and yields InterfaceContext elements
	 * instead of RulePackage ones.
	 */
	@Deprecated
	LinkedList<RulePackage> getParentPackages(Context context);

	LinkedList<InterfaceContext> getParentContexts(Context context);

	/**
	 * Deprecated counterpart of getParentContextsReverse, likewise typed to RulePackage.
	 */
	@Deprecated
	LinkedList<RulePackage> getParentPackagesReverse(Context context);

	/**
	 * The result is a LinkedList, so it can also be used as a Deque.
	 */
	LinkedList<InterfaceContext> getParentContextsReverse(Context context);

	RulePackage findFirstRulePackage(Context ctx);

	List<Context> findAllChildContexts(RulePackage rp, boolean excludeExternalContexts);

	boolean isPackage(Context ctx);

	/**
	 * isAction, isParameter and isConstant take Object, so any value can be tested without a cast.
	 */
	boolean isAction(Object o);

	boolean isParameter(Object o);

	boolean isConstant(Object o);

	boolean isRuleModel(Context ctx);

	boolean isFlowRule(Context ctx);

	boolean isEnumeration(VRClass clazz);

	boolean isErrorClass(VRClass clazz);

	boolean hasRules(Context ctx);

	boolean hasErrorHandling(Statement statement);

	boolean isStatic(ContextElement elem);

	List<Variable> getStaticVariables(VariableContext ctx);

	List<Variable> getNonStaticVariables(VariableContext ctx);

	RuleModel getRuleModel(Context context);

	/**
	 * Overloaded for variable and interface contexts; both return the members as ContextElement.
	 */
	List<ContextElement> getMembers(VariableContext ctx);

	List<ContextElement> getMembers(InterfaceContext ctx);

	List<Statement> getActiveSuccessors(Statement statement);

	List<Statement> getAllActiveStatements(FlowRule rule);

	List<Statement> getAllActiveStatementsWithErrorHandling(FlowRule rule);

	boolean isCounterLoop(Statement statement);

	boolean isExpressionDecision(Statement statement);

	boolean isSubstituteAssignment(Statement statement);

	boolean hasBreak(IterationBlock iteration);

	boolean isForeachLoop(Statement statement);

	boolean isWhileLoop(Statement statement);

	String getURI(EObject o);

	List<Parameter> getInputParameters(InterfaceContext ctx);

	List<Parameter> getOutputParameters(InterfaceContext ctx);

	/**
	 * Works on a given parameter list rather than on a context, unlike the overload above.
	 */
	List<Parameter> getOutputParameters(List<Parameter> parameters);

	boolean isRequired(ContextInhabitant ci);

	String makePath(NamedElement named);

	String getContextSeparator();

	Statement getSuccessor(ExpressionDecision ed);

	boolean isOnlyElse(ExpressionDecision ed);

	boolean isFallbackOf(String current, BindingConfiguration conf);

	/**
	 * Action bindings; the DataSource overloads further down mirror this pair and
	 * getDefaultBinding.
	 */
	List<ActionBinding> getBindings(Action action);

	List<ActionBinding> getBindingsByConfigurationName(Action action);

	/**
	 * Picks one binding out of the given list, while the next method returns a list from the same
	 * input.
	 */
	ConfigurationBinding getStandardConfigurationBinding(List<ConfigurationBinding> bindings);

	List<ConfigurationBinding> getNonStandardConfigurationBindings(List<ConfigurationBinding> bindings);

	ActionBinding getDefaultBinding(Action action);

	boolean hasSuperclass(VRClass clazz);

	List<BindingConfiguration> getBindingConfigurationsByName(RuleModel rm);

	/**
	 * Overloaded for a Type and for a TypedInitializable element.
	 */
	boolean hasDefaultValue(Type type);

	boolean hasDefaultValue(TypedInitializable typed);

	boolean isTableCase(SuccessorTableElement element);

	boolean isTableElse(SuccessorTableElement element);

	Context getContext(ResourceTypeBinding rtb);

	/**
	 * DataSource counterparts of the Action binding queries, returning DataSourceBinding.
	 */
	List<DataSourceBinding> getBindingsByConfigurationName(DataSource dataSource);

	List<DataSourceBinding> getBindings(DataSource dataSource);

	DataSourceBinding getDefaultBinding(DataSource dataSource);

	/**
	 * Accepts any EObject, where getRuleModel accepts only a Context.
	 */
	RuleModel findRuleModel(EObject eo);

	/**
	 * One of several boolean tests on a Context, next to isPackage, isRuleModel and isFlowRule.
	 */
	boolean isDecisionGatewayRule(Context ctx);
}
