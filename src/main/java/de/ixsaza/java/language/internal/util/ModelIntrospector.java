/*
 * ModelIntrospector answers structural questions about a rule model without holding any state of
 * its own. It walks upward through parent and container chains to find parent contexts, the
 * nearest rule package and the RuleModel, and downward to collect child contexts and active flow
 * statements. It also filters members, parameters and variables, and splits action and data source
 * bindings into the standard binding configuration and all others, sorting them with the name
 * comparators. Several methods build on one another: getRuleModel uses getParentContexts,
 * addActiveRecursive uses getActiveSuccessors and hasErrorHandling, and the binding getters share
 * filterStandardBinding and findStandardBinding.
 */
package de.ixsaza.java.language.internal.util;

import de.ixsaza.java.language.util.IModelIntrospector;
import de.ixsaza.model.Context;
import de.ixsaza.model.InterfaceContext;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.RulePackage;
import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.VariableContext;
import de.ixsaza.model.binding.ActionBinding;
import de.ixsaza.model.binding.BindingConfiguration;
import de.ixsaza.model.binding.ConfigurationBinding;
import de.ixsaza.model.binding.DataSourceBinding;
import de.ixsaza.model.binding.ResourceTypeBinding;
import de.ixsaza.model.context.Action;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.ContextElement;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.context.Enumeration;
import de.ixsaza.model.context.ErrorClass;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.TypedInitializable;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.context.Variable;
import de.ixsaza.model.data.DataSource;
import de.ixsaza.model.data.ResourceType;
import de.ixsaza.model.decisiontable.SuccessorTableElement;
import de.ixsaza.model.decisiontable.TableCase;
import de.ixsaza.model.decisiontable.TableElse;
import de.ixsaza.model.flow.Block;
import de.ixsaza.model.flow.Counter;
import de.ixsaza.model.flow.ExpressionDecision;
import de.ixsaza.model.flow.Foreach;
import de.ixsaza.model.flow.IterationBlock;
import de.ixsaza.model.flow.Statement;
import de.ixsaza.model.flow.SubstituteAssignment;
import de.ixsaza.model.flow.While;
import de.ixsaza.model.path.ModelPathCreator;
import de.ixsaza.model.rule.FlowRule;
import de.ixsaza.model.stateflow.DecisionGatewayFlowRule;
import de.ixsaza.model.util.ModelNavigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * This class contains utility methods to enable introspection of rule data
 * model elements.
 *
 */
public final class ModelIntrospector implements IModelIntrospector {
	
    /**
     * The only instance, since the constructor is private; the class has no fields, so callers can
     * share it freely.
     */
    public static final ModelIntrospector INSTANCE = new ModelIntrospector();
	
	private ModelIntrospector() {
	}

	@Override
	@Deprecated
	public LinkedList<RulePackage> getParentPackages(Context context) {
		if (context == null) {
			throw new IllegalArgumentException("Context may not be null!");
		}
		// The list is filled with addFirst while climbing, so it ends up ordered outermost package
		// first and nearest package last.
		final LinkedList<RulePackage> parents = new LinkedList<RulePackage>();
		EObject objParent = context.getParent();
		if (objParent == null) {
			return parents;
		}
		// A parent that is not a Context is rejected, and the message names its runtime class.
		if (!(objParent instanceof Context)) {
			throw new IllegalArgumentException("Parent is not a Context, but "
					+ objParent.getClass().getSimpleName());
		}
		// The climb starts at the first RulePackage at or above the parent. For the chain root, A,
		// B, rule with context = rule, this yields B, then A, then root, giving [root, A, B].
		RulePackage parent = findFirstRulePackage((Context) objParent);
		do {
			parents.addFirst(parent);
			// Every ancestor above that first package is cast to RulePackage, so the walk needs a
			// chain of packages that ends in a null parent.
			parent = (RulePackage) parent.getParent();
		} while (parent != null);
		return parents;
	}
	
	@Override
	public LinkedList<InterfaceContext> getParentContexts(Context context) {
		if(context == null) {
			throw new IllegalArgumentException("context must not be null.");
		}
		
		// The same root-first ordering as getParentPackages, except that every ancestor, not only
		// the ones above a package, must be an InterfaceContext.
		final LinkedList<InterfaceContext> parents = new LinkedList<>();
		EObject objParent = context.getParent();
		
		// A context without a parent, such as the RuleModel itself, gets an empty list rather than
		// an exception.
		if(objParent == null) {
			return parents;
		}
		
		InterfaceContext parent = checkingCastToInterfaceContextWith(objParent);
		do {
			parents.addFirst(parent);
			parent = checkingCastToInterfaceContextWith(parent.getParent());
		} while(parent != null);

		return parents;
	}

	/**
	 * Returning null for a missing parent is what ends the do-while in getParentContexts. A
	 * non-null parent of any other type throws instead.
	 */
	private static InterfaceContext checkingCastToInterfaceContextWith(EObject objParent) {
		if(objParent == null) {
			return null;
		}
		if(objParent instanceof InterfaceContext) {
			return (InterfaceContext) objParent;
		} else {
			throw new IllegalArgumentException("Context in hierarchy is not a InterfaceContext, but "
					+ objParent.getClass().getSimpleName());
		}
	}

	@Override
	@Deprecated
	public LinkedList<RulePackage> getParentPackagesReverse(Context context) {
		// Reversing the root-first list gives the nearest package first.
		LinkedList<RulePackage> parentPackages = getParentPackages(context);
		Collections.reverse(parentPackages);
		return parentPackages;
	}
	
	@Override
	public LinkedList<InterfaceContext> getParentContextsReverse(Context context) {
		LinkedList<InterfaceContext> parentPackages = getParentContexts(context);
		Collections.reverse(parentPackages);
		return parentPackages;
	}
	

	@Override
	public RulePackage findFirstRulePackage(Context ctx) {
		// A package counts as its own first package, so this returns ctx unchanged when ctx is
		// one.
		if (ctx instanceof RulePackage) {
			return (RulePackage) ctx;
		}
		EObject parent = ctx.getParent();
		// Each non-package ancestor is cast to Context before the climb continues. Reaching a null
		// parent before any package means the context is not inside one, which raises
		// IllegalStateException.
		while (!(parent instanceof RulePackage)) {
			if (parent == null) {
				throw new IllegalStateException("Context has no parent!");
			}
			parent = ((Context) parent).getParent();
		}
		return (RulePackage) parent;
	}

	@Override
	public List<Context> findAllChildContexts(final RulePackage rp, final boolean excludeExternalContexts) {
		if (rp == null) {
			throw new IllegalArgumentException("RulePackage must not be null.");
		}
		final List<Context> list = new ArrayList<Context>();
		// The condition means "not (external and excluded)". Only the packages themselves are
		// filtered; their sub-packages, rules and state flows are still visited.
		if (!rp.isExternal() || (rp.isExternal() && !excludeExternalContexts)) {
			list.add(rp);
		}
		doFindChildContexts(rp, list, excludeExternalContexts);
		return list;
		
	}

	private static void doFindChildContexts(final RulePackage rp,
			final List<Context> list, final boolean excludeExternalContexts) {
		// The output is pre-order. Each sub-package is followed at once by its own descendants,
		// and a package's rules and state flows come after all of its sub-packages. A root with
		// sub-package P holding rule r1 and root rule r0 gives [root, P, r1, r0].
		for (RulePackage pack : rp.getRulePackages()) {
			if (!pack.isExternal() || (pack.isExternal() && !excludeExternalContexts)) {
				list.add(pack);
			}
			doFindChildContexts(pack, list, excludeExternalContexts);
		}
		list.addAll(rp.getRules());
		list.addAll(rp.getStateFlows());
	}

	@Override
	public boolean isPackage(Context ctx) {
		return ctx instanceof RulePackage;
	}

	@Override
	public boolean isAction(Object o) {
		return o instanceof Action;
	}

	@Override
	public boolean isParameter(Object o) {
		return o instanceof Parameter;
	}

	@Override
	public boolean isConstant(Object o) {
		return o instanceof Constant;
	}

	@Override
	public boolean isRuleModel(Context ctx) {
		return ctx instanceof RuleModel;
	}
	
	/**
	 * Checks, if the specified context is a flow rule.
	 * @param ctx The specified context.
	 * @return True, if the specified context is a flow rule.
	 */
	@Override
	public boolean isFlowRule(Context ctx) {
		return ctx instanceof FlowRule;
	}
	
	/**
	 * Checks, if the specified class is an enumeration.
	 * @param clazz the specified class.
	 * @return True, if the specified class is an enumeration.
	 */
	@Override
	public boolean isEnumeration(VRClass clazz) {
		return clazz instanceof Enumeration;
	}
	
	/**
	 * Checks if the specified class derives from ErrorClass.
	 * @param clazz the specified class.
	 * @return True, if the specified class derives from ErrorClass.
	 */
	@Override
	public boolean isErrorClass(VRClass clazz) {
		return clazz instanceof ErrorClass;
	}

	@Override
	public boolean hasRules(Context ctx) {
		// Only packages can hold rules, and the check reads getChildRules of the package.
		if (isPackage(ctx)) {
            return !((RulePackage) ctx).getChildRules().isEmpty();
        }
		return false;
	}
	
	/**
	 * Checks, if the specified statement has an active error handling.
	 * @param statement The specified statement to examine.
	 * @return True, if a active error handling is assigned.
	 */
	@Override
	public boolean hasErrorHandling(Statement statement) {
		// A handler that is present but inactive counts as no error handling.
		return statement.getErrorHandling() != null && statement.getErrorHandling().isActive();
	}

	/**
	 * Checks, if the specified variable is static.
	 * If elem is no variable, it a non static context element is assumed.
	 * @param elem The specified context element.
	 * @return True, if the specified reference is static.
	 */
	@Override
	public boolean isStatic(ContextElement elem) {
		if (elem instanceof Variable) {
			return ((Variable) elem).isStatic();
		}
		return false;
	}

	@Override
	public List<Variable> getStaticVariables(VariableContext ctx) {
		if (ctx == null) {
			throw new IllegalArgumentException("Context may not be null!");
		}
		final List<Variable> vars = new ArrayList<Variable>();
		// Static variables are kept in declaration order, and callers get an unmodifiable view.
		for (Variable v : ctx.getVariables()) {
			if (v.isStatic()) {
				vars.add(v);
			}
		}
		return Collections.unmodifiableList(vars);
	}

	@Override
	public List<Variable> getNonStaticVariables(VariableContext ctx) {
		if (ctx == null) {
			throw new IllegalArgumentException("Context may not be null!");
		}
		final List<Variable> vars = new ArrayList<Variable>();
		for (Variable v : ctx.getVariables()) {
			if (!v.isStatic()) {
				vars.add(v);
			}
		}
		return Collections.unmodifiableList(vars);
	}

	@Override
	public RuleModel getRuleModel(Context context) {
		if (context == null) {
			throw new IllegalArgumentException("Context may not be null!");
		}
		RuleModel rm = null;
		// getParentContexts puts the outermost ancestor first, so element zero must be the
		// RuleModel. A context with no ancestors has to be the RuleModel itself.
		final LinkedList<InterfaceContext> parentPackages = getParentContexts(context);
		if (parentPackages.isEmpty()) {
			if (!(context instanceof RuleModel)) {
				throw new IllegalStateException("Expecting context without parents to be the RuleModel but was: " + context);
			}
			rm = (RuleModel) context;
		} else {
			InterfaceContext firstPackage = parentPackages.getFirst();
			if (!(firstPackage instanceof RuleModel)) {
				throw new IllegalStateException("Expecting first of all parents to be the RuleModel but was: " + firstPackage);
			}
			rm = (RuleModel) firstPackage;
		}
		return rm;
		
	}

	@Override
	public List<ContextElement> getMembers(VariableContext ctx) {
		if (ctx == null) {
			throw new IllegalArgumentException("Context may not be null!");
		}
		final List<ContextElement> elements = new ArrayList<ContextElement>();
		// For a plain VariableContext only non-static variables count as members, so static
		// variables are left out.
		elements.addAll(getNonStaticVariables(ctx));
		return Collections.unmodifiableList(elements);
	}
	
	@Override
	public List<ContextElement> getMembers(InterfaceContext ctx) {
		if (ctx == null) {
			throw new IllegalArgumentException("Context may not be null!");
		}
		final List<ContextElement> elements = new ArrayList<ContextElement>();
		// Members are appended in a fixed order: parameters, actions, non-static variables, then
		// constants.
		elements.addAll(ctx.getParameters());
		elements.addAll(ctx.getActions());
		elements.addAll(getNonStaticVariables(ctx));
		elements.addAll(ctx.getConstants());
		return Collections.unmodifiableList(elements);
	}
	
	@Override
	public List<Statement> getActiveSuccessors(Statement statement) {
		// Only a Block has successors. It returns a fresh mutable list of its active successors in
		// model order. Any other statement, including null, gets an immutable empty list.
		if (statement instanceof Block) {
			Block block = (Block) statement;
			final EList<Statement> successors = block.getSuccessors();
			List<Statement> list = new ArrayList<Statement>(successors.size());
			for (Statement stmt : successors) {
				if (stmt.isActive()) {
					list.add(stmt);
				}
			}
			return list;
		}
		return Collections.emptyList();
	}
	
	@Override
	public List<Statement> getAllActiveStatements(FlowRule rule) {
		final List<Statement> list = new ArrayList<Statement>();
		// The rule is passed as the starting statement but is not added itself, so the list holds
		// only what lies below it.
		addActiveRecursive(rule, list, false);
		return list;
	}
	
	@Override
	public List<Statement> getAllActiveStatementsWithErrorHandling(FlowRule rule) {
		final List<Statement> list = new ArrayList<Statement>();
		addActiveRecursive(rule, list, true);
		return list;
	}
	
	/**
	 * At each level all active direct successors of start are added first. Next, if requested, the
	 * active error handling of start and its subtree are added, and only then is each successor
	 * descended into. Start with successors a and b, where a has child c, gives [a, b, c].
	 * Recursion follows only active statements, so an inactive statement hides its whole subtree.
	 */
	private void addActiveRecursive(
			Statement start,
			final List<Statement> list,
			final boolean addErrorHandling) {
		List<Statement> successors = getActiveSuccessors(start);
		list.addAll(successors);
		
		if (addErrorHandling && hasErrorHandling(start)) {
			// The error handling node is added before its own successors so that it precedes them
			// in the list.
			list.add(start.getErrorHandling());
			addActiveRecursive(start.getErrorHandling(), list, addErrorHandling);
		}
		
		for (Statement statement : successors) {
			addActiveRecursive(statement, list, addErrorHandling);
		}
	}

	@Override
	public boolean isCounterLoop(Statement statement) {
		if (statement instanceof IterationBlock) {
			IterationBlock iter = (IterationBlock) statement;
			// The loop kind comes from the runtime type of the block's loop object, not from the
			// block itself.
			return iter.getLoop() instanceof Counter;
		}
		return false;
	}

	@Override
	public boolean isExpressionDecision(Statement statement) {
		return statement instanceof ExpressionDecision;
	}
	
	@Override
	public boolean isSubstituteAssignment(Statement statement) {
		return statement instanceof SubstituteAssignment;
	}

	@Override
	public boolean hasBreak(IterationBlock iteration) {
		// FlowUtil finds nothing for an inactive iteration and does not search nested iteration
		// blocks, so a break inside an inner loop does not count for the outer one.
		return FlowUtil.hasBreak(iteration);
	}

	@Override
	public boolean isForeachLoop(Statement statement) {
		if (statement instanceof IterationBlock) {
			IterationBlock iter = (IterationBlock) statement;
			return iter.getLoop() instanceof Foreach;
		}
		return false;
	}

	@Override
	public boolean isWhileLoop(Statement statement) {
		if (statement instanceof IterationBlock) {
			IterationBlock iter = (IterationBlock) statement;
			return iter.getLoop() instanceof While;
		}
		return false;
	}

	@Override
	public String getURI(EObject o) {
		// EcoreUtil.getURI builds the URI from the object's resource and its fragment within that
		// resource.
		URI uri = EcoreUtil.getURI(o);
		return uri.toString();
	}

	/**
	 * Collects all input parameters of the specified context.
	 * @param ctx The specified context.
	 * @return A new list with the input parameters.
	 */
	@Override
	public List<Parameter> getInputParameters(final InterfaceContext ctx) {
		// Input and output are checked as separate flags, so a parameter with both set appears in
		// this list and in getOutputParameters.
		List<Parameter> list = new ArrayList<Parameter>();
		final EList<Parameter> ownedParameters = ctx.getParameters();
		for (Parameter p : ownedParameters) {
			if(p.isInput()) {
				list.add(p);
			}
		}
		return list;
	}
	
	@Override
	public List<Parameter> getOutputParameters(InterfaceContext ctx) {
		List<Parameter> list = new ArrayList<Parameter>();
		final EList<Parameter> ownedParameters = ctx.getParameters();
		for (Parameter p : ownedParameters) {
			if(p.isOutput()) {
				list.add(p);
			}
		}
		return list;
	}
	
	@Override
	public List<Parameter> getOutputParameters(List<Parameter> parameters) {
		// The same output filter as the InterfaceContext overload, applied to any given list, with
		// order kept and a new list returned.
		List<Parameter> al = new ArrayList<>(parameters.size());
		for (Parameter p : parameters) {
			if (p.isOutput()) {
				al.add(p);
			}
		}
		return al;
	}

	@Override
	public boolean isRequired(ContextInhabitant ci) {
		// Only parameters can be required; every other inhabitant reports false.
		if (ci instanceof Parameter) {
			return ((Parameter) ci).isRequired();
		}
		return false;
	}

	@Override
	public String makePath(NamedElement named) {
		return ModelPathCreator.createModelPathAsString(named);
	}

	@Override
	public String getContextSeparator() {
		return CONTEXT_PATH_SEPARATOR;
	}
	
	@Override
	public Statement getSuccessor(ExpressionDecision ed) {
		// The precondition is checked only when assertions are enabled. A null result means that
		// the else branch is inactive and the decision has no successor.
		assert isOnlyElse(ed);
		if (ed.getElse().isActive()) {
			return ed.getElse();
		} else {
			return null;
		}
	}
	
	@Override
	public boolean isOnlyElse(ExpressionDecision ed) {
		// Only the activated cases matter here; whether the else branch itself is active is not
		// checked.
		return ed.getActivatedCases().isEmpty();
	}
	
	@Override
	public boolean isFallbackOf(String current, BindingConfiguration conf) {
		// A null name is rejected, while a null configuration ends the fallback chain with false.
		if (current == null) {
			throw new IllegalArgumentException("Name of BindingConfiguration may not be null!");
		}
		if (conf == null) {
			return false;
		}
		// Matching starts with conf itself and then follows getFallback. For conf "prod" that
		// falls back to "test", with current = "test", "prod" does not match and the recursion on
		// "test" returns true.
		if (conf.getName().equals(current)) {
			return true;
		}
		return isFallbackOf(current, conf.getFallback());
	}
	
	@Override
	public List<ActionBinding> getBindings(Action action) {
		// Bindings with no configuration, or with the standard one, are dropped; getDefaultBinding
		// returns the standard one separately.
		EList<ActionBinding> list = action.getActionBindings();
		return filterStandardBinding(list);
	}
	
	/**
	 * Model order is kept in a new list, so later sorting leaves the model's own binding list
	 * unchanged.
	 */
	private static <T extends ConfigurationBinding> List<T> filterStandardBinding(List<T> configurationBinding) {
		final List<T> bindings = new ArrayList<>(configurationBinding.size());
		for (T configBinding : configurationBinding) {
			BindingConfiguration bindingConfiguration = configBinding.getBindingConfiguration();
			if (bindingConfiguration != null &&
					!StandardTypes.isStandardBindingConfiguration(bindingConfiguration)) {
				bindings.add(configBinding);
			}
		}
		return bindings;
	}
	
	@Override
	public List<ActionBinding> getBindingsByConfigurationName(Action action) {
		List<ActionBinding> list = getBindings(action);
		// Sorting in place is harmless here because getBindings returned a fresh list.
		Collections.sort(list, new ConfigurationBindingByConfigurationNameComparator());
		return list;
	}
	
	@Override
	public ConfigurationBinding getStandardConfigurationBinding(List<ConfigurationBinding> bindings) {
		// The first standard binding wins. Unlike findStandardBinding, finding none throws instead
		// of returning null.
		for (ConfigurationBinding configurationBinding : bindings) {
			if (configurationBinding.getBindingConfiguration() != null &&
					StandardTypes.isStandardBindingConfiguration(configurationBinding.getBindingConfiguration())) {
				return configurationBinding;
			}
		}
		throw new IllegalStateException("No ConfigurationBinding defined for StandardBindingConfiguration");
	}
	
	@Override
	public List<ConfigurationBinding> getNonStandardConfigurationBindings(List<ConfigurationBinding> bindings) {
		final List<ConfigurationBinding> list = new ArrayList<>(bindings.size());
		for (ConfigurationBinding configurationBinding : bindings) {
			if (configurationBinding.getBindingConfiguration() != null &&
					!StandardTypes.isStandardBindingConfiguration(configurationBinding.getBindingConfiguration())) {
				list.add(configurationBinding);
			}
		}
		return list;
	}
	
	@Override
	public ActionBinding getDefaultBinding(Action action) {
		return findStandardBinding(action.getActionBindings());
	}
	
	/**
	 * Returns the first binding whose configuration is the standard one, or null when there is
	 * none or the list is empty.
	 */
	private static <T extends ConfigurationBinding> T findStandardBinding(List<T> configurationBindings) {
		for (T cb : configurationBindings) {
			BindingConfiguration bindingConfiguration = cb.getBindingConfiguration();
			if (bindingConfiguration != null &&
					StandardTypes.isStandardBindingConfiguration(bindingConfiguration)) {
				return cb;
			}
		}
		return null;
	}
	
	@Override
	public boolean hasSuperclass(VRClass clazz) {
		return clazz.getSuperclass() != null;
	}
	
	@Override
	public List<BindingConfiguration> getBindingConfigurationsByName(RuleModel rm) {
		final List<BindingConfiguration> list = rm.getBindingConfigurations();
		// The model's list is copied before sorting so that its stored order is not changed.
		final List<BindingConfiguration> toBeSorted = new ArrayList<>(list);
		Collections.sort(toBeSorted, new BindingConfigurationComparator());
		return toBeSorted;
	}
	
	@Override
	public boolean hasDefaultValue(Type type) {
		return type.getDefaultValue() != null;
	}

	@Override
	public boolean hasDefaultValue(TypedInitializable typed) {
		return typed.getDefaultValue() != null;
	}
	
	@Override
	public boolean isTableCase(SuccessorTableElement element) {
		return element instanceof TableCase;
	}
	
	@Override
	public boolean isTableElse(SuccessorTableElement element) {
		return element instanceof TableElse;
	}
	
	@Override
	public Context getContext(ResourceTypeBinding rtb) {
		// The binding's parent must be a ResourceType, because of the cast; the context is then
		// found from that resource type.
		ResourceType parent = (ResourceType) rtb.getParent();
		return ModelNavigator.findContainingContext(parent);
	}
	
	@Override
	public List<DataSourceBinding> getBindingsByConfigurationName(DataSource dataSource) {
		final List<DataSourceBinding> list = getBindings(dataSource);
		// A copy is taken before sorting, keeping the result independent of the list getBindings
		// returned.
		final List<DataSourceBinding> toBeSorted = new ArrayList<>(list);
		Collections.sort(toBeSorted, new ConfigurationBindingByConfigurationNameComparator());
		return toBeSorted;
	}
	
	@Override
	public List<DataSourceBinding> getBindings(DataSource dataSource) {
		List<DataSourceBinding> list = dataSource.getDataSourceBindings();
		return filterStandardBinding(list);
	}
	
	@Override
	public DataSourceBinding getDefaultBinding(DataSource dataSource) {
		return findStandardBinding(dataSource.getDataSourceBindings());
	}
	
	@Override
	public RuleModel findRuleModel(EObject eo) {
		// The walk starts with eo itself and climbs eContainer links. It returns null when no
		// container up to the top is a RuleModel, or when eo is null.
		EObject runner = eo;
		while (runner != null) {
			if (runner instanceof RuleModel) {
				return (RuleModel) runner;
			}
			runner = runner.eContainer();
		}
		return null;
	}
	
	@Override
	public boolean isDecisionGatewayRule(Context ctx) {
		return ctx instanceof DecisionGatewayFlowRule;
	}
}
