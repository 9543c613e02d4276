/*
 * Answers structural questions about an EMF rule model through one stateless shared instance, with
 * no state kept between calls. It climbs a context's parent chain to the root, collects a
 * package's nested contexts depth-first, and filters variables, parameters and members by flags.
 * It gathers the active statements reachable in a flow rule and separates configuration bindings
 * of actions and data sources by whether their configuration is the standard one. getRuleModel
 * builds on getParentContexts, and each reverse variant reverses its forward list. Many results
 * are freshly built lists, and some of them are wrapped as unmodifiable.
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
 * Class to encapsulate model introspection.
 */
public final class ModelIntrospector implements IModelIntrospector {

	/**
	 * ModelIntrospector instance
	 */
	public static final ModelIntrospector INSTANCE = new ModelIntrospector();

	/**
	 * Private, so code outside this class reaches it only through INSTANCE.
	 */
	private ModelIntrospector() {
	}

	/**
	 * Finds the nearest RulePackage at or above the parent, then climbs via getParent and prepends
	 * each package, so the list runs root first. Example: rule R in package B inside package A
	 * gives parent B, then B is added, then A is prepended, yielding [A, B]. A context with no
	 * parent yields an empty list. A parent that is not a Context raises IllegalArgumentException.
	 * Each package's parent is cast to RulePackage, so the chain above the first package must hold
	 * only packages until null.
	 */
	@Override
	@Deprecated
	public LinkedList<RulePackage> getParentPackages(final Context context) {
		if (context == null) {
			throw new IllegalArgumentException("Context may not be null!");
		}

		LinkedList<RulePackage> parents = new LinkedList<RulePackage>();

		EObject objParent = context.getParent();

		if (objParent == null) {
			// there is no parent
			return parents;
		}
		if (!(objParent instanceof Context)) {
			throw new IllegalArgumentException("Parent is not a Context, but "
					+ objParent.getClass().getSimpleName());
		}

		// find first rule package
		RulePackage parent = findFirstRulePackage((Context) objParent);
		// Runs at least once because findFirstRulePackage either returns a package or throws.
		do {
			parents.addFirst(parent);
			parent = (RulePackage) parent.getParent();

		} while (parent != null);
		return parents;
	}

	/**
	 * Climbs getParent, prepending each ancestor, so the result runs from the root down to the
	 * direct parent. Example: rule R in package P inside RuleModel M gives [M, P]. Any ancestor
	 * that is not an InterfaceContext aborts with IllegalArgumentException, and a context without
	 * a parent, such as the RuleModel itself, yields an empty list.
	 */
	@Override
	public LinkedList<InterfaceContext> getParentContexts(
			final Context context) {
		if (context == null) {
			throw new IllegalArgumentException("context must not be null.");
		}

		LinkedList<InterfaceContext> parents = new LinkedList<InterfaceContext>();
		EObject objParent = context.getParent();

		if (objParent == null) {
			// there is no parent (e.g. RuleModel)
			return parents;
		}
		// objParent is non-null here, so the do-while adds at least one element before a null
		// parent ends it.
		InterfaceContext parent = checkingCastToInterfaceContextWith(objParent);
		do {
			parents.addFirst(parent);
			parent = checkingCastToInterfaceContextWith(parent.getParent());

		} while (parent != null);
		return parents;
	}

	/**
	 * Returning null for a missing parent is the loop's end signal, while a parent of the wrong
	 * type throws instead.
	 */
	private static InterfaceContext checkingCastToInterfaceContextWith(
			final EObject objParent) {
		if (objParent == null) {
			return null;
		}
		if (objParent instanceof InterfaceContext) {
			return (InterfaceContext) objParent;
		}
		throw new IllegalArgumentException(
				"Context in hierarchy is not a InterfaceContext, but "
						+ objParent.getClass().getSimpleName());
	}

	@Override
	@Deprecated
	public LinkedList<RulePackage> getParentPackagesReverse(
			final Context context) {
		// Reverses the freshly built list in place, giving the order from the nearest package up
		// to the root.
		LinkedList<RulePackage> parentPackages = getParentPackages(context);
		Collections.reverse(parentPackages);
		return parentPackages;
	}

	@Override
	public LinkedList<InterfaceContext> getParentContextsReverse(
			final Context context) {
		// Reverses in place, giving the direct parent first and the root last.
		LinkedList<InterfaceContext> parentPackages = getParentContexts(context);
		Collections.reverse(parentPackages);
		return parentPackages;
	}

	/**
	 * Returns ctx itself when it is already a package. Otherwise it casts each ancestor to Context
	 * while climbing, and throws IllegalStateException when the chain ends before a package. ctx
	 * must not be null.
	 */
	@Override
	public RulePackage findFirstRulePackage(final Context ctx) {
		if (ctx instanceof RulePackage) {
			return (RulePackage) ctx;
		}
		EObject parent = ctx.getParent();

		while (!(parent instanceof RulePackage)) {
			if (parent == null) {
				throw new IllegalStateException("Context has no parent!");
			}
			parent = ((Context) parent).getParent();
		}
		return (RulePackage) parent;
	}

	/**
	 * Lists rp first and then its descendants depth-first. The external flag only filters
	 * packages: rules and state flows are always added, and the walk still descends into excluded
	 * external packages. The condition on the next lines reduces to "not external, or externals
	 * are not excluded".
	 */
	@Override
	public List<Context> findAllChildContexts(final RulePackage rp,
			final boolean excludeExternalContexts) {
		if (rp == null) {
			throw new IllegalArgumentException("RulePackage must not be null.");
		}

		List<Context> list = new ArrayList<Context>();

		if (!rp.isExternal() || (rp.isExternal() && !excludeExternalContexts)) {
			list.add(rp);
		}

		doFindChildContexts(rp, list, excludeExternalContexts);

		return list;
	}

	/**
	 * Implements the recursion to return a List of all child {@link Context}s.
	 * 
	 * @param rp
	 *            the parent package that is searched for child
	 *            {@code Context}s
	 * @param list
	 *            the list to which the child {@code Context}s of this package
	 *            are added
	 * @param excludeExternalContexts determines whether external contexts
	 *        should be excluded from the list
	 */
	private static void doFindChildContexts(final RulePackage rp,
			final List<Context> list, final boolean excludeExternalContexts) {

		// Pre-order: each nested package is added before everything it contains.
		for (RulePackage pack : rp.getRulePackages()) {
			if (!pack.isExternal()
					|| (pack.isExternal() && !excludeExternalContexts)) {
				list.add(pack);
			}
			doFindChildContexts(pack, list, excludeExternalContexts);
		}
		// A package's rules and state flows follow the contents of all its nested packages.
		// Example: A holding package B and rule r1, with B holding rule r2, gives [A, B, r2, r1].
		list.addAll(rp.getRules());
		list.addAll(rp.getStateFlows());
	}

	@Override
	public boolean isPackage(final Context ctx) {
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
	public boolean isRuleModel(final Context ctx) {
		return ctx instanceof RuleModel;
	}

	@Override
	public boolean isFlowRule(final Context ctx) {
		return ctx instanceof FlowRule;
	}

	@Override
	public boolean isEnumeration(final VRClass clazz) {
		return clazz instanceof Enumeration;
	}

	@Override
	public boolean isErrorClass(VRClass clazz) {
		return clazz instanceof ErrorClass;
	}
	
	@Override
	public boolean hasRules(final Context ctx) {
		// Only packages are asked, through getChildRules; any other context counts as having no
		// rules.
		if (isPackage(ctx)) {
			return !((RulePackage) ctx).getChildRules().isEmpty();
		}
		return false;
	}
	
	/**
	 * Determines whether the given statement has error handling.
	 * 
	 * @param statement
	 *            the statement to be tested
	 * @return {@code true} if the given statement has error handling,
	 *         {@code false} otherwise
	 */
	@Override
	public boolean hasErrorHandling(final Statement statement) {
		// Error handling must both exist and be active; an inactive handler counts as none.
		return statement.getErrorHandling() != null && statement.getErrorHandling().isActive();
	}

	@Override
	public boolean isStatic(final ContextElement elem) {
		if(elem instanceof Variable) {
			return ((Variable) elem).isStatic();
		}
		return false;
	}

	@Override
	public List<Variable> getStaticVariables(final VariableContext ctx) {
		if (ctx == null) {
			throw new IllegalArgumentException("Context may not be null!");
		}
		List<Variable> vars = new ArrayList<Variable>();
		// Each entry is cast to Variable, so a non-Variable entry raises ClassCastException.
		for (Object oVar : ctx.getVariables()) {
			Variable v = (Variable) oVar;
			if (v.isStatic()) {
				vars.add(v);
			}
		}
		// Callers get a read-only view, so they cannot change the filtered result.
		return Collections.unmodifiableList(vars);
	}

	@Override
	public List<Variable> getNonStaticVariables(final VariableContext ctx) {
		if (ctx == null) {
			throw new IllegalArgumentException("Context may not be null!");
		}
		List<Variable> vars = new ArrayList<Variable>();
		for (Object oVar : ctx.getVariables()) {
			Variable v = (Variable) oVar;
			if (!v.isStatic()) {
				vars.add(v);
			}
		}
		return Collections.unmodifiableList(vars);
	}

	/**
	 * Relies on getParentContexts putting the root first. The root must be a RuleModel, or the
	 * context must itself be one when it has no parents, otherwise IllegalStateException. Example:
	 * for a rule under [M, P], M is returned.
	 */
	@Override
	public RuleModel getRuleModel(final Context context) {
		if (context == null) {
			throw new IllegalArgumentException("Context may not be null!");
		}

		RuleModel rm = null;
		LinkedList<InterfaceContext> parentPackages = getParentContexts(context);
		if (parentPackages.isEmpty()) {
			// is already root package
			if (!(context instanceof RuleModel)) {
				throw new IllegalStateException(
						"Expecting context without parents to be the RuleModel but was: "
								+ context);
			}
			rm = (RuleModel) context;
		} else {
			// first package contains RuleModel
			InterfaceContext firstPackage = parentPackages.getFirst();
			if (!(firstPackage instanceof RuleModel)) {
				throw new IllegalStateException(
						"Expecting first of all parents to be the RuleModel but was: "
								+ firstPackage);
			}
			rm = (RuleModel) firstPackage;
		}
		return rm;
	}

	@Override
	public List<ContextElement> getMembers(final VariableContext ctx) {
		if (ctx == null) {
			throw new IllegalArgumentException("Context may not be null!");
		}
		List<ContextElement> elements = new ArrayList<ContextElement>();

		// Members of a plain variable context are only its instance (non-static) variables.
		elements.addAll(getNonStaticVariables(ctx));

		return Collections.unmodifiableList(elements);
	}

	@Override
	public List<ContextElement> getMembers(final InterfaceContext ctx) {
		if (ctx == null) {
			throw new IllegalArgumentException("Context may not be null!");
		}
		List<ContextElement> elements = new ArrayList<ContextElement>();

		// Order is parameters, then actions, then instance variables, then constants, and callers
		// see that order.
		elements.addAll(ctx.getParameters());
		elements.addAll(ctx.getActions());
		elements.addAll(getNonStaticVariables(ctx));
		elements.addAll(ctx.getConstants());
		
		return Collections.unmodifiableList(elements);
	}

	@Override
	public List<Statement> getActiveSuccessors(final Statement statement) {
		// Only a Block carries successors. Inactive ones are dropped in model order, and any other
		// statement yields an immutable empty list.
		if(statement instanceof Block) {
			Block block = (Block) statement;
			
			EList<Statement> successors = block.getSuccessors();
			List<Statement> list = new ArrayList<Statement>(successors.size());
			for(Statement stmt : successors) {
				if(stmt.isActive()) {
					list.add(stmt);
				}
			}
			return list;
		}
		return Collections.emptyList();
	}
	
	@Override
	public List<Statement> getAllActiveStatements(final FlowRule rule) {
		List<Statement> list = new ArrayList<Statement>();
		// The rule itself is not added; only statements reachable through active successors are.
		addActiveRecursive(rule, list, false);
		return list;
	}

	@Override
	public List<Statement> getAllActiveStatementsWithErrorHandling(final FlowRule rule) {
		List<Statement> list = new ArrayList<Statement>();
		addActiveRecursive(rule, list, true);
		return list;
	}

	/**
	 * Appends the start's active successors first, then, when requested and active, the
	 * error-handling statement and its subtree, then the subtree of each successor in order.
	 * Example: start S with successors A and B and handler E gives [A, B, E, …E's descendants,
	 * …A's, …B's]. No visited set is kept, so a statement reachable along two paths is added once
	 * per path.
	 */
	private void addActiveRecursive(final Statement start, final List<Statement> list, final boolean addErrorHandling) {
		List<Statement> successors = getActiveSuccessors(start);
		list.addAll(successors);
		if (addErrorHandling && hasErrorHandling(start)) {
			list.add(start.getErrorHandling());
			addActiveRecursive(start.getErrorHandling(), list, addErrorHandling);
		}
		for (Statement statement : successors) {
			addActiveRecursive(statement, list, addErrorHandling);
		}
		
	}
	
	@Override
	public boolean isCounterLoop(final Statement statement) {
		// A loop's kind is decided by the type of its getLoop() object, and non-iteration
		// statements always answer false.
		if(statement instanceof IterationBlock) {
			IterationBlock iter = (IterationBlock) statement;
			return iter.getLoop() instanceof Counter;
		}
		return false;
	}
	
	@Override
	public boolean isExpressionDecision(final Statement statement) {
		return statement instanceof ExpressionDecision;
	}

	@Override
	public boolean isSubstituteAssignment(final Statement statement) {
		return statement instanceof SubstituteAssignment;
	}

	@Override
	public boolean hasBreak(final IterationBlock iteration) {
		// Delegates the break search to FlowUtil.
		return FlowUtil.hasBreak(iteration);
	}

	@Override
	public boolean isForeachLoop(final Statement statement) {
		if(statement instanceof IterationBlock) {
			IterationBlock iter = (IterationBlock) statement;
			return iter.getLoop() instanceof Foreach;
		}
		return false;
	}

	@Override
	public boolean isWhileLoop(final Statement statement) {
		if(statement instanceof IterationBlock) {
			IterationBlock iter = (IterationBlock) statement;
			return iter.getLoop() instanceof While;
		}
		return false;
	}
	
	@Override
	public String getURI(final EObject o) {
		// EcoreUtil builds the URI from the object's resource and its fragment within it.
		URI uri = EcoreUtil.getURI(o);
		return uri.toString();
	}

	@Override
	public List<Parameter> getInputParameters(final InterfaceContext ctx) {
		// Filtering is by flag, so a parameter marked as both input and output appears in both
		// this list and the output list.
		List<Parameter> list = new ArrayList<Parameter>();
		EList<Parameter> ownedParameters = ctx.getParameters();
		for(Parameter p : ownedParameters) {
			if(p.isInput()) {
				list.add(p);
			}
		}
		return list;
	}	
	
	@Override
	public List<Parameter> getOutputParameters(final InterfaceContext ctx) {
		List<Parameter> list = new ArrayList<Parameter>();
		EList<Parameter> ownedParameters = ctx.getParameters();
		for(Parameter p : ownedParameters) {
			if(p.isOutput()) {
				list.add(p);
			}
		}
		return list;
	}
	
	@Override
	public List<Parameter> getOutputParameters(
			final List<Parameter> parameters) {
		// Same filter as the context-based overload, applied to a caller-supplied list, and order
		// is preserved.
		List<Parameter> al = new ArrayList<Parameter>(parameters.size());

		for (Parameter p : parameters) {
			if (p.isOutput()) {
				al.add(p);
			}
		}
		return al;
	}
	
	@Override
	public boolean isRequired(final ContextInhabitant ci) {
		// Only parameters can be required; any other inhabitant answers false.
		if(ci instanceof Parameter) {
			return ((Parameter) ci).isRequired();
		}
		return false;
	}

	@Override
	public String makePath(final NamedElement named) {
		return ModelPathCreator.createModelPathAsString(named);
	}
	
	@Override
	public String getContextSeparator() {
		// Returns the separator constant inherited from the implemented interface.
		return CONTEXT_PATH_SEPARATOR;
	}

	@Override
	public Statement getSuccessor(final ExpressionDecision ed) {
		// Precondition: no activated case remains; the assert checks it only when assertions are
		// enabled.
		assert(isOnlyElse(ed));
		// the only one left is else, if it is active, it could be executed
		if (ed.getElse().isActive()) {
			return ed.getElse();
		} 
		return null;
	}

	@Override
	public boolean isOnlyElse(final ExpressionDecision ed) {
		return ed.getActivatedCases().isEmpty();
	}	
	
	@Override
	public boolean isFallbackOf(final String current,
			final BindingConfiguration conf) {
		// Walks the fallback chain starting at conf itself and returns true at the first
		// configuration whose name equals current, or false when the chain ends. Example: C falls
		// back to B, which falls back to A; isFallbackOf("A", C) checks C, then B, then A and
		// returns true.
		if(current == null) {
			throw new IllegalArgumentException("Name of BindingConfiguration may not be null!");
		}
		if (conf == null) {
			return false;
		}
		if (conf.getName().equals(current)) {
			return true;
		}
		return isFallbackOf(current, conf.getFallback());
	}
	

	@Override
	public List<ActionBinding> getBindings(final Action action) {
		EList<ActionBinding> list = action.getActionBindings();
		// Drops the standard binding and any binding lacking a configuration, keeping the rest in
		// model order.
		List<ActionBinding> bindings = filterStandardBinding(list);
		return bindings;
	}
	
	/**
	 * Keeps only bindings whose configuration is set and is not the standard one, in their
	 * original order, in a new list.
	 */
	private static <T extends ConfigurationBinding> List<T> filterStandardBinding(final List<T> configurationBinding) {
		List<T> bindings = new ArrayList<T>(configurationBinding.size());
		for (T configBinding : configurationBinding) {
			BindingConfiguration bindingConfiguration = configBinding.getBindingConfiguration();
			if (bindingConfiguration != null) {
				if (!StandardTypes.isStandardBindingConfiguration(bindingConfiguration)) {
					bindings.add(configBinding);
				}
			}
		}
		return bindings;
	}
	
	@Override
	public List<ActionBinding> getBindingsByConfigurationName(
			final Action action) {
		List<ActionBinding> list = getBindings(action);
		// Sorting the new list from getBindings leaves the action's own binding list untouched.
		Collections.sort(list, new ConfigurationBindingByConfigurationNameComparator());
		return list;
	}

	@Override
	public ConfigurationBinding getStandardConfigurationBinding(
			final List<ConfigurationBinding> bindings) {
		// Returns the first binding with the standard configuration; when there is none it throws
		// rather than returning null.
		for (ConfigurationBinding configurationBinding : bindings) {
			// bindings without a configuration are skipped
			if (configurationBinding.getBindingConfiguration() != null) {
				if (StandardTypes.isStandardBindingConfiguration(configurationBinding.getBindingConfiguration())) {
					return configurationBinding;
				}
			}
		}
		throw new IllegalStateException("No ConfigurationBinding defined for StandardBindingConfiguration");
	}
	
	@Override
	public List<ConfigurationBinding> getNonStandardConfigurationBindings(
			final List<ConfigurationBinding> bindings) {

		// Keeps the complement of getStandardConfigurationBinding: non-null, non-standard
		// configurations in input order.
		List<ConfigurationBinding> list = new ArrayList<ConfigurationBinding>(bindings.size());
		for (ConfigurationBinding configurationBinding : bindings) {
			// bindings without a configuration are skipped
			if (configurationBinding.getBindingConfiguration() != null) {
				if (!StandardTypes.isStandardBindingConfiguration(configurationBinding.getBindingConfiguration())) {
					list.add(configurationBinding);
				}
			}
		}
		
		return list;
	}
	
	
	@Override
	public ActionBinding getDefaultBinding(final Action action) {
		// Unlike getStandardConfigurationBinding, a missing standard binding yields null here.
		return findStandardBinding(action.getActionBindings());
	}
	
	/**
	 * Returns the first binding whose configuration is the standard one, skipping bindings without
	 * a configuration, or null if none match.
	 */
	private static <T extends ConfigurationBinding> T findStandardBinding(final List<T> configurationBindings) {
		for (T cb : configurationBindings) {
			BindingConfiguration bindingConfiguration = cb.getBindingConfiguration();
			if (bindingConfiguration != null) {
				if (StandardTypes.isStandardBindingConfiguration(bindingConfiguration)) {
					return cb;
				}
			}
		}
		return null;
	}

	@Override
	public boolean hasSuperclass(final VRClass clazz) {
		return clazz.getSuperclass() != null;
	}
	
	@Override
	public List<BindingConfiguration> getBindingConfigurationsByName(
			final RuleModel rm) {
		List<BindingConfiguration> list = rm.getBindingConfigurations();
		// Copies before sorting, so the model's own configuration list keeps its order.
		List<BindingConfiguration> toBeSorted = new ArrayList<BindingConfiguration>(list);
		Collections.sort(toBeSorted, new BindingConfigurationComparator());
		return toBeSorted;
	}

	@Override
	public boolean hasDefaultValue(final Type type) {
		return type.getDefaultValue() != null;
	}
	
	@Override
	public boolean hasDefaultValue(final TypedInitializable typed) {
		return typed.getDefaultValue() != null;
	}

	@Override
	public boolean isTableCase(final SuccessorTableElement element) {
		return element instanceof TableCase;
	}
	
	@Override
	public boolean isTableElse(SuccessorTableElement element) {
		return element instanceof TableElse;
	}
	
	@Override
	public Context getContext(ResourceTypeBinding rtb) {
		// The binding's parent must be a ResourceType, or the cast throws ClassCastException. The
		// containing context is then found from that resource type.
		ResourceType parent = (ResourceType) rtb.getParent();
		return ModelNavigator.findContainingContext(parent);
	}

	@Override
	public List<DataSourceBinding> getBindingsByConfigurationName(
			final DataSource dataSource) {
		List<DataSourceBinding> list = getBindings(dataSource);
		// Sorting happens on a copy, so the filtered list from getBindings keeps its order.
		List<DataSourceBinding> toBeSorted = new ArrayList<DataSourceBinding>(list);
		Collections.sort(toBeSorted,	new ConfigurationBindingByConfigurationNameComparator());
		return toBeSorted;	
	}
	
	@Override
	public List<DataSourceBinding> getBindings(final DataSource dataSource) {
		List<DataSourceBinding> list = dataSource.getDataSourceBindings();
		return filterStandardBinding(list);
	}
	
	@Override
	public DataSourceBinding getDefaultBinding(
			final DataSource dataSource) {
		// Gives the first standard-configuration binding, or null when none exists.
		return findStandardBinding(dataSource.getDataSourceBindings());
	}

	@Override
	public RuleModel findRuleModel(final EObject eo) {
		// Starts with eo itself and follows eContainer rather than getParent. It returns null when
		// no RuleModel encloses the object, whereas getRuleModel throws.
		for (EObject runner = eo; runner != null; runner = runner.eContainer()) {
			if (runner instanceof RuleModel) {
				return (RuleModel) runner;
			}
		}
		return null;
	}

	@Override
	public boolean isDecisionGatewayRule(final Context ctx) {
		return ctx instanceof DecisionGatewayFlowRule;
	}
}
