package de.ixsaza.model;

import de.ixsaza.model.context.AbstractFunction;
import de.ixsaza.model.context.Action;
import de.ixsaza.model.context.ActionType;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.Function;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.RootElementGroup;
import de.ixsaza.model.context.Service;
import de.ixsaza.model.context.ServiceType;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.Variable;
import de.ixsaza.model.data.DataSource;
import de.ixsaza.model.data.Resource;
import de.ixsaza.model.data.ResourceType;
import de.ixsaza.model.rule.DecisionTableRule;
import de.ixsaza.model.rule.FlowRule;
import de.ixsaza.model.rule.Rule;
import de.ixsaza.model.rule.RuleTemplate;
import de.ixsaza.model.stateflow.StateFlow;
import de.ixsaza.model.util.ContextUtil;

import org.eclipse.emf.common.util.EList;

/**
 * A named context that declares model elements and resolves reachable ones.
 */
public interface Context extends NamedElement, ParameterResolver {
	/**
	 * Shared helper instance for contexts, fetched once when the interface is initialised.
	 */
	ContextUtil UTIL = ContextUtil.getInstance();

	/**
	 * The root element group for elements of this context that have no
	 * specific group.
	 */
	RootElementGroup getUnspecifiedGroup();

	/**
	 * Replaces the root group that collects elements of this context which have no specific group.
	 */
	void setUnspecifiedGroup(RootElementGroup value);

	/**
	 * Contains all variables defined directly in this context.
	 */
	EList<Variable> getContextVariables();

	/**
	 * Contains all constants defined directly in this context.
	 */
	EList<Constant> getContextConstants();

	/**
	 * Contains all actions defined directly in this context.
	 */
	EList<Action> getContextActions();

	/**
	 * Contains all functions defined directly in this context.
	 */
	EList<AbstractFunction> getContextFunctions();

	/**
	 * Contains all action types defined directly in this context.
	 */
	EList<ActionType> getContextActionTypes();

	/**
	 * Contains all types defined directly in this context.
	 */
	EList<Type> getContextTypes();

	/**
	 * All rules which are reachable in this context.
	 */
	EList<Rule> getReachableRules();

	/**
	 * All constants which are reachable in this context.
	 */
	EList<Constant> getReachableConstants();

	/**
	 * All functions which are reachable in this context.
	 * 
	 * @return a list of functions
	 */
	EList<AbstractFunction> getReachableFunctions();

	/**
	 * All action types that are reachable in this context.
	 * 
	 * @return a list of action types
	 */
	EList<ActionType> getReachableActionTypes();

	/**
	 * Returns all types that are reachable in this context.
	 * 
	 * @return a list of types that are reachable in this context
	 */
	EList<Type> getReachableTypes();

	/**
	 * Returns all elements of the given element (meta) class that are
	 * defined in this context.
	 * 
	 * @param elementClass
	 *            the element class which should be returned or subclasses of
	 *            this element class
	 * @return a list of all elements of this class in this context
	 */
	<T extends Element> EList<T> getContextElementsByClass(Class<T> elementClass);

	/**
	 * Returns all elements that are reachable in this context for the given
	 * element (meta) class.
	 * 
	 * @param elementClass
	 *            the element class which should be returned or subclasses of
	 *            this element class
	 * @return a list of all reachable element of this class
	 */
	<T extends Element> EList<T> getReachableElementsByClass(Class<T> elementClass);

	/**
	 * Returns all parameters that are defined in this {@link Context}.
	 * 
	 * @return a list of parameters that are defined in this {@link Context}
	 */
	EList<Parameter> getContextParameters();

	/**
	 * Returns the reachable functions with the given name.
	 * 
	 * @param name
	 *            the name of the function to look for
	 * @return a list of functions with the given name
	 */
	EList<Function> getReachableFunctionsByName(String name);

	/**
	 * Returns all service types reachable in this context.
	 * 
	 * @return A list with all reachable service types.
	 */
	EList<ServiceType> getReachableServiceTypes();

	/**
	 * Returns all reachable stateflows.
	 */
	EList<StateFlow> getReachableStateFlows();

	/**
	 * Returns the type with the given name reachable in this {@link Context}.
	 * 
	 * @param name
	 *            the name of the type to find
	 * @return the type with the given name
	 */
	Type resolveType(String name);

	/**
	 * Returns the rule with the given name reachable in this {@link Context}.
	 * 
	 * @param name
	 *            the name of the rule to find
	 * @return the rule with the given name
	 */
	Rule resolveRule(String name);

	/**
	 * Returns the action with the given name reachable in this {@link Context}.
	 * 
	 * @param name
	 *            the name of the action to find
	 * @return the action with the given name
	 */
	Action resolveAction(String name);

	/**
	 * Returns the service type with the given name reachable in this
	 * {@link Context}.
	 * 
	 * @param name
	 *            the name of the service type to find
	 * @return the service type with the given name
	 */
	ServiceType resolveServiceType(String name);

	/**
	 * Returns the action type with the given name reachable in this
	 * {@link Context}.
	 * 
	 * @param name
	 *            the name of the action type to find
	 * @return the action type with the given name
	 */
	ActionType resolveActionType(String name);

	/**
	 * Returns a service with the given name.
	 * 
	 * @param name
	 *            the name of the service to find
	 * @return a service with the given name
	 */
	Service resolveService(String name);

	/**
	 * Returns a variable with the given name reachable in this context.
	 * 
	 * @param name
	 *            the name of the variable
	 * @return the variable with this name
	 */
	Variable resolveVariable(String name);

	/**
	 * @return The root element groups for this {@link Context}.
	 */
	EList<RootElementGroup> getRootGroups();

	/**
	 * Returns all templates reachable from this context.
	 */
	EList<RuleTemplate> getReachableTemplates();

	/**
	 * Returns all services that are reachable from this context.
	 */
	EList<Service> getReachableServices();

	/**
	 * Returns the constant with the given name reachable in this context.
	 * 
	 * @param name
	 *            the name of the constant to find
	 * @return the constant with the given name
	 */
	Constant resolveConstant(String name);

	/**
	 * Returns all reachable functions with the given name.
	 * 
	 * @param name
	 *            the name of the functions to find
	 * @return all functions with this name
	 */
	EList<AbstractFunction> resolveFunctions(String name);

	/**
	 * Returns all {@link FlowRule}s reachable in this {@link Context}.
	 */
	EList<FlowRule> getReachableFlowRules();

	/**
	 * Returns all {@link DecisionTableRule}s reachable in this {@link Context}.
	 */
	EList<DecisionTableRule> getReachableDecisionRules();

	/**
	 * Returns all data sources reachable in this context.
	 * 
	 * @return the reachable data sources
	 */
	EList<DataSource> getReachableDatasources();

	/**
	 * Returns the resource type with the given name reachable in this context.
	 * 
	 * @param name
	 *            the name of resource type to find
	 * @return the resource type with the given name
	 */
	ResourceType resolveResourceType(String name);

	/**
	 * Returns all resource types reachable from this context.
	 * 
	 * @return All resource types reachable in this context.
	 */
	EList<ResourceType> getReachableResourceTypes();

	/**
	 * Returns the resource with the given name reachable in this context.
	 * 
	 * @param name
	 *            the name of resource to find
	 * @return the resource with the given name
	 */
	Resource resolveResource(String name);

	/**
	 * Returns the reachable stateflow with the given name.
	 * 
	 * @param name
	 *            the name of the stateflow to find
	 * @return stateflow with the given name
	 */
	StateFlow resolveStateFlow(String name);

	/**
	 * Returns the child rules of this context.
	 */
	EList<Rule> getChildRules();

	/**
	 * Get all elements of this class (meta) directly contained in
	 * this context.
	 * 
	 * @return a list of all declared elements of this class in this context
	 */
	<T extends Element> EList<T> getOwnedElementsByClass(Class<T> meta);
}
