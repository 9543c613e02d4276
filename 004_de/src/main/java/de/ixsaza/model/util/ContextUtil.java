package de.ixsaza.model.util;

import de.ixsaza.model.BaseFactory;
import de.ixsaza.model.BasePackage;
import de.ixsaza.model.Context;
import de.ixsaza.model.InterfaceContext;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.RulePackage;
import de.ixsaza.model.context.AbstractElementGroup;
import de.ixsaza.model.context.AbstractFunction;
import de.ixsaza.model.context.ContextElement;
import de.ixsaza.model.context.ContextFactory;
import de.ixsaza.model.context.ElementGroupType;
import de.ixsaza.model.context.RootElementGroup;
import de.ixsaza.model.context.Variable;
import de.ixsaza.model.context.util.ElementGroupUtil;
import de.ixsaza.model.context.util.ModelResolvingUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Stateless helper for contexts, reached through the single shared instance from getInstance().
 */
public class ContextUtil {

	private final static ContextUtil instance = new ContextUtil();

	private ContextUtil() {

	}

	public static ContextUtil getInstance() {
		return instance;
	}

	/**
	 * Tests if a context has a variable with the indicated name.
	 */
	public boolean containsVariable(String name, Context context) {
		// Throws ClassCastException if the variable list holds anything but Variable, and
		// NullPointerException on a null name.
		for (Object contextVariable : context.getContextVariables()) {
			if (name.equals(((Variable) contextVariable).getName())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Tests if there is an element in this context or any parent context with the same name 
	 * @param clazz the element class to search for, {@link ContextElement} if {@code null}
	 */
	@Deprecated
	public NamedElement existsElementWithName(Context context, String name, Class clazz) {
		// A null name or context yields null instead of an exception.
		if (name != null && context != null) {

			EList search = null;
			if (clazz != null)
				search = context.getReachableElementsByClass(clazz);
			else
				search = context.getReachableElementsByClass(ContextElement.class);

			// The first element with a matching name wins; later ones with the same name are not
			// looked at.
			for (Object eObject : search) {
				NamedElement ne = (NamedElement) eObject;
				if (name.equals(ne.getName())) {
					return ne;
				}
			}
		}
		return null;
	}

	/**
	 * Returns the contexts from just below the nearest common ancestor down to calledContext,
	 * outermost first. If calledContext is inside callingContext's parent chain, the result is
	 * empty. Neither argument may be null.
	 */
	public List<Context> getContextCallPath(Context callingContext, Context calledContext) {
		List<Context> calledpath = new ArrayList<>();
		// A context calling itself gets a one-element path rather than an empty one.
		if (callingContext.equals(calledContext)) {
			calledpath.add(callingContext);
			return calledpath;
		}
		// collect all parents of calling context
		List<Context> path = new ArrayList<>();
		EObject temp = callingContext;
		// Walks up through containers only while they are contexts, so the chain stops at the
		// first non-context container.
		while (temp instanceof Context) {
			path.add((Context) temp);
			temp = temp.eContainer();
		}
		EObject parent = calledContext;
		// Climbs from the called context until it meets a context on the caller's chain; that
		// shared ancestor is left out of the path.
		while ((parent instanceof Context) && !path.contains(parent)) {
			calledpath.add((Context) parent);
			parent = parent.eContainer();
		}
		// Entries were gathered bottom-up, so reversing puts the outermost context first.
		Collections.reverse(calledpath);
		return calledpath;
	}

	public String getURIFragment(Context context) {
		String result = null;

		// Returns null for a null context or one not attached to a resource.
		if (context != null && context.eResource() != null) {
			result = context.eResource().getURIFragment(context);
		}
		return result;
	}

	/**
	 * Creates and returns an internal package with the indicated name.
	 */
	public RulePackage createRulePackage(String name) {
		return createRulePackage(name, false);
	}

	/**
	 * Creates and returns a package with the indicated name, internal or external.
	 */
	public RulePackage createRulePackage(String name, boolean external) {
		RulePackage result = BaseFactory.eINSTANCE.createRulePackage();
		result.setName(name);
		result.setExternal(external);
		return result;
	}

	/**
	 * Returns the root group of the indicated {@link Context} for the indicated {@link ElementGroupType}.
	 * If no root group of the indicated type exists, it is created and added to the {@link Context}.
	 */
	public RootElementGroup getOrCreateRootGroupByType(Context context, ElementGroupType type) {
		// Picks a containment feature for this group type that is declared in a class of
		// BasePackage, falling back to the unspecified-group feature when there is none. If
		// several match, findAny gives no order guarantee.
		EStructuralFeature containment = (EStructuralFeature) ElementGroupUtil.getFeatures(type).stream()
				.filter(f -> BasePackage.eINSTANCE.equals(f.eContainer().eContainer())).findAny()
				.orElse(BasePackage.eINSTANCE.getContext_UnspecifiedGroup());

		RootElementGroup rootGrp = (RootElementGroup) context.eGet(containment);
		// Creating the group sets it on the context, so a second call returns the same group.
		if (rootGrp == null) {
			rootGrp = ContextFactory.eINSTANCE.createRootElementGroup();
			context.eSet(containment, rootGrp);
		}
		return rootGrp;
	}

	/**
	 * Returns true if the indicated contex is an interface context and is
	 * frozen, returns false in all other cases.
	 */
	public boolean isFrozen(EObject ctx) {
		return ctx instanceof InterfaceContext && ((InterfaceContext) ctx).isFrozen();
	}

	/**
	 * Returns true, if the indicated group should be treated as frozen, because
	 * it is an action or parameter group and the parent context is frozen.
	 */
	public boolean isFrozen(AbstractElementGroup group, Context parent) {
		ElementGroupType type = group.getType();
		// Only action and parameter groups take on the frozen state of their parent; every other
		// type is never frozen.
		if (!(ElementGroupType.ACTION.equals(type) || ElementGroupType.PARAMETER.equals(type))) {
			return false;
		}
		return isFrozen(parent);
	}

	/**
	 * Returns the resolved functions of this context that match the filter.
	 * 
	 * @param ctx
	 *            The defining context, must be not {@code null}.
	 * @param filter
	 *            A filter for functions, must be not {@code null}.
	 * @return The list of matching functions.
	 */
	public static EList<AbstractFunction> resolveFunctions(Context ctx, Predicate<AbstractFunction> filter) {
		// Wraps the filtered result in a new EList; it is not the context's own list, so edits do
		// not reach the model.
		return ECollections
				.asEList(ModelResolvingUtil.getResolvedFunctions(ctx).stream().filter(filter).collect(Collectors.toList()));
	}

}
