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
 * Stateless helper for context queries and factory shortcuts, reached through the shared instance
 * returned by getInstance().
 */
public class ContextUtil {

    private static final ContextUtil instance = new ContextUtil();

    private ContextUtil() {
    }

    public static ContextUtil getInstance() {
        return instance;
    }

    /**
     * Checks if the specified context contains a variable with the specified
     * name.
     *
     * @param name The name to check the variables of the context against. Must
     *             not be null.
     * @param context The context in which to search for the variable. Must not
     *            be null.
     * @return Returns true if there is a variable with the specified name in
     *            the context; Returns false if there is no variable with the
     *            specified name in the context.
     */
    public boolean containsVariable(String name, Context context) {
        // Every entry is cast to Variable, so a context variable of any other type raises
        // ClassCastException. The first matching name wins.
        for (Object o : context.getContextVariables()) {
            if (name.equals(((Variable) o).getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks that the specified context already contains an element with the
     * specified name of the specified class. If no class is specified, all
     * context elements are checked.
     *
     * @param context The context to check. May be null, then null is returned.
     * @param name    The name to check the context against. May be null,
     *                then null is returned.
     * @param clazz   The class of the element, or null for all context elements.
     * @return Returns the element with the specified name or null if no such
     *            element is found.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Deprecated
    public NamedElement existsElementWithName(Context context, String name, Class clazz) {
        if (name == null || context == null) {
            return null;
        }

        EList<?> search = null;

        // A null class widens the search to every reachable ContextElement. Each hit is cast to
        // NamedElement before its name is compared.
        if (clazz != null) {
            search = context.getReachableElementsByClass(clazz);
        } else {
            search = context.getReachableElementsByClass(ContextElement.class);
        }

        for (Object eObject : search) {
            NamedElement ne = (NamedElement) eObject;
            if (name.equals(ne.getName())) {
                return ne;
            }
        }
        return null;
    }

    /**
     * Takes the calling context and the called context and returns the call
     * path.
     *
     * @param callingContext Calling context, start of the path
     * @param calledContext  Called context, end of the path
     * @return A list of contexts representing the call path: the containers of
     *            the called context not shared with the calling context, from
     *            the outermost down to the called context. If both contexts are
     *            equal, the list contains only the calling context.
     */
    public List<Context> getContextCallPath(Context callingContext, Context calledContext) {

        List<Context> calledpath = new ArrayList<>();

        // calling and called context are the same
        if (callingContext.equals(calledContext))
        {
            calledpath.add(callingContext);
            return calledpath;
        }

        List<Context> path = new ArrayList<>();
        EObject temp = callingContext;

        // Collects the calling context and every enclosing Context up to the first container that
        // is not a Context. This set is the stop condition for the walk below.
        while (temp instanceof Context) {
            path.add((Context)temp);
            temp = temp.eContainer();
        }
        
        EObject parent = calledContext;
        // go through container hierarchy until we reach the first common entry or container
        while (parent instanceof Context && !path.contains(parent)) {
            calledpath.add((Context)parent);
            parent = parent.eContainer();
        }

        // The walk collects contexts innermost first. Reversing yields outermost down to the
        // called context. If the called context is inside the calling chain, the list is empty.
        Collections.reverse(calledpath);
        return calledpath;
    }

    /**
     * Returns the URI fragment of a context within its resource.
     *
     * @param context Context of interest.
     * @return URI fragment of the Context, or null if the context or its
     *            resource is null
     */
    public String getURIFragment(Context context) {
        String result = null;

        if (context != null && context.eResource() != null) {
            result = context.eResource().getURIFragment(context);
        }

        return result;
    }

    /**
     * Creates and returns new RulePackage object with name name and not marked
     * as external.
     *
     * @param name Name of the RulePackage to be generated
     * @return New RulePackage object
     */
    public RulePackage createRulePackage(String name) {
        return createRulePackage(name, false);
    }


    /**
     * Creates and returns new RulePackage object with name name and argument
     * to set whether it is external.
     *
     * @param name     Name of the RulePackage to be generated
     * @param external Indicates if the created Rulepackage will be external
     * @return New RulePackage object
     */
    public RulePackage createRulePackage(String name, boolean external) {
        RulePackage result = BaseFactory.eINSTANCE.createRulePackage();
        result.setName(name);
        result.setExternal(external);
        return result;
    }

    /**
     * Attempts to access the root group of the parent rule/context by type.
     * This indicates whether a model feature is a root group for the given type.
     * If it is not, the 'unspecified' group is returned.
     * The group is created if it does not exist yet.
     *
     * @param type The {@link ElementGroupType} for which to get the root group.
     * @return The desired {@link RootElementGroup} or the 'unspecified' group.
     */
    public RootElementGroup getOrCreateRootGroupByType(Context context, ElementGroupType type) {
        // Picks a feature of the group type whose owner's package is BasePackage, meaning a
        // feature declared on a base-model class. If none exists, the unspecified group slot is
        // used.
        EStructuralFeature containment = ElementGroupUtil.getFeatures(type).stream()
                .filter(f -> BasePackage.eINSTANCE.equals(f.eContainer().eContainer()))
                .findAny().orElse(BasePackage.eINSTANCE.getContext_UnspecifiedGroup());
        RootElementGroup rootGrp = (RootElementGroup) context.eGet(containment);
        // The group is created lazily and stored in the context, so this getter may change the
        // model.
        if (rootGrp == null) {
            rootGrp = ContextFactory.eINSTANCE.createRootElementGroup();
            context.eSet(containment, rootGrp);
        }

        return rootGrp;
    }

    public boolean isFrozen(EObject ctx) {
        // Only InterfaceContext can be frozen. Any other object, including null, counts as not
        // frozen.
        return ctx instanceof InterfaceContext && ((InterfaceContext) ctx).isFrozen();
    }

    public boolean isFrozen(AbstractElementGroup group, Context parent) {
        ElementGroupType type = group.getType();
        // Freezing only covers action and parameter groups. Groups of other types stay editable
        // even under a frozen parent.
        return (ElementGroupType.ACTION.equals(type) || ElementGroupType.PARAMETER.equals(type)) && isFrozen(parent);
    }

    public static EList<AbstractFunction> resolveFunctions(Context ctx, Predicate<AbstractFunction> filter) {
        // Returns a new EList snapshot of the filtered resolved functions. Changes to it do not
        // reach the model.
        return ECollections.asEList(ModelResolvingUtil.getResolvedFunctions(ctx).stream().filter(filter).collect(Collectors.toList()));
    }
}
