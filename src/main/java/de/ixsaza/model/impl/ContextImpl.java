/*
 * Base EMF implementation of a rule context: it stores one reference, the unspecified root element
 * group, and keeps its inverse side and change notifications in step whenever it is set, resolved
 * or removed. Element queries start at getOwnedElementsByClass, which is empty here, and then
 * recurse through getParent() while the parent is a Context. The reachable variants of those
 * queries remove duplicate names, letting nearer contexts shadow outer ones. Resource types and
 * resources are looked up by walking the EMF container chain to a RuleModel. Most single-name
 * resolvers throw UnsupportedOperationException and several list getters return empty lists in
 * this class.
 */
package de.ixsaza.model.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.Context;
import de.ixsaza.model.Element;
import de.ixsaza.model.InterfaceContext;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.context.AbstractFunction;
import de.ixsaza.model.context.Action;
import de.ixsaza.model.context.ActionType;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.RootElementGroup;
import de.ixsaza.model.context.Service;
import de.ixsaza.model.context.ServiceType;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.Variable;
import de.ixsaza.model.context.util.ModelResolvingUtil;
import de.ixsaza.model.data.DataSource;
import de.ixsaza.model.data.Resource;
import de.ixsaza.model.data.ResourceType;
import de.ixsaza.model.rule.Rule;
import de.ixsaza.model.stateflow.StateFlow;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Abstract, so the owned-element query and the resolvers that throw here give results only in
 * concrete subclasses.
 */
public abstract class ContextImpl extends NamedElementImpl implements Context {

    /**
     * The cached value of the '{@link #getUnspecifiedGroup() <em>Unspecified Group</em>}' reference.
     *
     * @see #getUnspecifiedGroup()
     */
    protected RootElementGroup unspecifiedGroup;

    protected ContextImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return BasePackage.Literals.CONTEXT;
    }

    // feature ID 2 is the unspecified group reference
    @Override
    public RootElementGroup getUnspecifiedGroup() {
        // Resolution happens only when the stored value is a proxy; if eResolveProxy cannot load
        // the target it returns the same proxy, and the field and notifications stay unchanged.
        if (unspecifiedGroup != null && unspecifiedGroup.eIsProxy()) {
            final InternalEObject oldUnspecifiedGroup = (InternalEObject) unspecifiedGroup;
            unspecifiedGroup = (RootElementGroup) this.eResolveProxy(oldUnspecifiedGroup);
            if (unspecifiedGroup != oldUnspecifiedGroup) {
                final InternalEObject newUnspecifiedGroup = (InternalEObject) unspecifiedGroup;
                // The negative offset from EOPPOSITE_FEATURE_BASE is EMF's way of naming this
                // side's feature to an object that has no declared opposite, as with a containment
                // reference; the old proxy is detached before the resolved object is attached.
                NotificationChain msgs = oldUnspecifiedGroup.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BasePackage.CONTEXT__UNSPECIFIED_GROUP, null, null);
                // The resolved object is adopted only if nothing else contains it yet, so an
                // object already held by another container is not pulled away from it.
                if (newUnspecifiedGroup.eInternalContainer() == null) {
                    msgs = newUnspecifiedGroup.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BasePackage.CONTEXT__UNSPECIFIED_GROUP, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    // A RESOLVE notification carries the proxy as the old value and the resolved
                    // object as the new one, so listeners can swap their references.
                    this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, BasePackage.CONTEXT__UNSPECIFIED_GROUP, oldUnspecifiedGroup, unspecifiedGroup));
                }
            }
        }
        return unspecifiedGroup;
    }

    public RootElementGroup basicGetUnspecifiedGroup() {
        return unspecifiedGroup;
    }

    /**
     * Stores the value without touching the inverse side and only queues a SET notification; the
     * caller must dispatch the returned chain. With msgs null, the new notification itself becomes
     * the chain.
     */
    public NotificationChain basicSetUnspecifiedGroup(final RootElementGroup newUnspecifiedGroup, NotificationChain msgs) {
        final RootElementGroup oldUnspecifiedGroup = unspecifiedGroup;
        unspecifiedGroup = newUnspecifiedGroup;
        if (eNotificationRequired()) {
            final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BasePackage.CONTEXT__UNSPECIFIED_GROUP, oldUnspecifiedGroup, newUnspecifiedGroup);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setUnspecifiedGroup(final RootElementGroup newUnspecifiedGroup) {
        // Compared by identity; setting the value already held skips inverse handling and only
        // sends a SET notification whose old and new values are equal.
        if (newUnspecifiedGroup != unspecifiedGroup) {
            NotificationChain msgs = null;
            if (unspecifiedGroup != null) {
                // The old group is detached and the new one attached before the field changes, and
                // all resulting notifications go out in one dispatch.
                msgs = ((InternalEObject) unspecifiedGroup).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BasePackage.CONTEXT__UNSPECIFIED_GROUP, null, msgs);
            }
            if (newUnspecifiedGroup != null) {
                msgs = ((InternalEObject) newUnspecifiedGroup).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BasePackage.CONTEXT__UNSPECIFIED_GROUP, null, msgs);
            }
            msgs = basicSetUnspecifiedGroup(newUnspecifiedGroup, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        } else if (eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET, BasePackage.CONTEXT__UNSPECIFIED_GROUP, newUnspecifiedGroup, newUnspecifiedGroup));
        }
    }

    @Override
    public EList<Rule> getChildRules() { return ECollections.emptyEList(); }

    @Override
    public EList<Rule> getReachableRules() { return ECollections.emptyEList(); }

    @Override
    public EList<Variable> getContextVariables() {
        // Context lists keep every match from this context and from each ancestor context,
        // duplicates included; reachable lists remove duplicates by name.
        return getContextElementsByClass(Variable.class);
    }

    @Override
    public EList getContextConstants() {
        return getContextElementsByClass(Constant.class);
    }

    @Override
    public EList getContextActions() {
        return getContextElementsByClass(Action.class);
    }

    @Override
    public EList getContextFunctions() {
        return getContextElementsByClass(AbstractFunction.class);
    }

    @Override
    public EList getContextActionTypes() {
        return getContextElementsByClass(ActionType.class);
    }

    @Override
    public EList getContextTypes() {
        return getContextElementsByClass(Type.class);
    }

    @Override
    public EList getReachableConstants() {
        return getReachableElementsByClass(Constant.class);
    }

    @Override
    public EList getReachableFunctions() {
        return getReachableElementsByClass(AbstractFunction.class);
    }

    @Override
    public EList getReachableActionTypes() {
        return getReachableElementsByClass(ActionType.class);
    }

    @Override
    public EList getReachableTypes() {
        return getReachableElementsByClass(Type.class);
    }

    @Override
    public <T extends Element> EList<T> getOwnedElementsByClass(Class<T> clazz) {
        return ECollections.emptyEList();
    }

    @Override
    public <T extends Element> EList<T> getContextElementsByClass(final Class<T> clazz) {
        // Own elements come first, then the parent's, recursively. Example: child owns [a], parent
        // owns [b], grandparent owns [a2] gives [a, b, a2]. The result is read-only.
        final List<T> list = new LinkedList<>();
        list.addAll(getOwnedElementsByClass(clazz));
        final EObject parent = getParent();
        // Recursion ends at the first parent that is not a Context; a null parent also fails
        // instanceof and ends it.
        if (parent instanceof Context) list.addAll(((Context) parent).getContextElementsByClass(clazz));
        return ECollections.unmodifiableEList(list);
    }

    @Override
    public <T extends Element> EList<T> getReachableElementsByClass(final Class<T> clazz) {
        final List<T> list = new LinkedList<>();
        list.addAll(getOwnedElementsByClass(clazz));
        final EObject parent = getParent();
        if (parent instanceof Context) list.addAll(((Context) parent).getReachableElementsByClass(clazz));
        // Same order as the context list but with duplicate keys removed, first wins: in the
        // example above, if a and a2 share a name the result is [a, b].
        return distinctByName(list.stream());
    }

    protected <T extends Element> EList<T> distinctByName(Stream<T> elements) {
        // LinkedHashMap keeps groups in first-seen order and the reducer keeps the first element
        // of each group; groups are never empty, so the presence filter drops nothing. Elements
        // whose key is null share one empty-Optional group and collapse to one. The result is a
        // modifiable BasicEList, unlike the context list.
        return elements
                .collect(Collectors.groupingBy(ContextImpl::uniqueName, LinkedHashMap::new, Collectors.reducing((a, b) -> a)))
                .values().stream()
                .filter(Optional::isPresent)
                .map(Optional::get)
                .collect(Collectors.toCollection(BasicEList::new));
    }

    private static Optional<String> uniqueName(EObject element) {
        // Functions are keyed by type signature rather than name, so overloads that share a name
        // but differ in signature all survive the name filter.
        return Optional.ofNullable((element instanceof AbstractFunction) ? ((AbstractFunction)element).getTypeSignature() : uniqueName2(element));
    }

    private static String uniqueName2(EObject element) {
        // Elements without a name are keyed by their toString text.
        return (element instanceof NamedElement) ? ((NamedElement)element).getName() : element.toString();
    }

    @Override
    public EList getContextParameters() {
        return getContextElementsByClass(Parameter.class);
    }

    @Override
    public EList getReachableFunctionsByName(String name) {
        EList fun = new BasicEList();
        // A null or empty name gives a new empty list without searching.
        if (name == null || name.length() < 1)
            return fun;
        // Searches the name-filtered reachable functions, so overloads of one name from different
        // levels can all match, while a shadowed signature appears once.
        EList functions = getReachableFunctions();
        Iterator iter = functions.iterator();
        while (iter.hasNext()) {
            AbstractFunction function = (AbstractFunction) iter.next();
            if (name.equals(function.getName()))
                fun.add(function);
        }
        return fun;
    }

    @Override
    public EList getReachableServiceTypes() {
        return getReachableElementsByClass(ServiceType.class);
    }

    @Override
    public EList<StateFlow> getReachableStateFlows() { return ECollections.emptyEList(); }

    @Override
    public Type resolveType(String name) {
        // No resolution in this class; any call throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public Rule resolveRule(String name) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Action resolveAction(String name) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ServiceType resolveServiceType(String name) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ActionType resolveActionType(String name) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Service resolveService(String name) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Parameter resolveParameter(String name) {
        throw new UnsupportedOperationException();
    }

    @Override
    public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID, final NotificationChain msgs) {
        // Called from the group's side when it leaves this context, for example when moved
        // elsewhere; the field is cleared without calling back to avoid a loop.
        switch (featureID) {
            case BasePackage.CONTEXT__UNSPECIFIED_GROUP:
                return basicSetUnspecifiedGroup(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        // The resolve flag chooses between the proxy-resolving getter and the raw field.
        switch (featureID) {
            case BasePackage.CONTEXT__UNSPECIFIED_GROUP:
                if (resolve) {
                    return getUnspecifiedGroup();
                }
                return basicGetUnspecifiedGroup();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
            case BasePackage.CONTEXT__UNSPECIFIED_GROUP:
                setUnspecifiedGroup((RootElementGroup) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(final int featureID) {
        switch (featureID) {
            case BasePackage.CONTEXT__UNSPECIFIED_GROUP:
                // Unsetting goes through the setter, so the inverse side is detached as well.
                setUnspecifiedGroup((RootElementGroup) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(final int featureID) {
        switch (featureID) {
            case BasePackage.CONTEXT__UNSPECIFIED_GROUP:
                // Counts as set only while a group is held; a proxy counts as set.
                return unspecifiedGroup != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public Variable resolveVariable(String name) {
        throw new UnsupportedOperationException();
    }

    @Override
    public EList<RootElementGroup> getRootGroups() {
        final List<RootElementGroup> groups = new LinkedList<>();
        // The only root group here is the unspecified one, resolved through the getter; without it
        // the list is empty.
        Optional.ofNullable(getUnspecifiedGroup()).ifPresent(groups::add);
        return ECollections.unmodifiableEList(groups);
    }

    @Override
    public EList getReachableTemplates() {
        // Templates come only from the parent chain; a context with no Context parent gives the
        // shared empty list.
        if (getParent() instanceof Context) {
            return  ((Context) getParent()).getReachableTemplates();
        }
        return ECollections.EMPTY_ELIST;
    }

    @Override
    public EList getReachableServices() {
        return getReachableElementsByClass(Service.class);
    }

    @Override
    public Constant resolveConstant(String name) {
        throw new UnsupportedOperationException();
    }

    @Override
    public org.eclipse.emf.common.util.EList resolveFunctions(String name) {
        // Always empty here, unlike getReachableFunctionsByName.
        return ECollections.EMPTY_ELIST;
    }

    @Override
    public org.eclipse.emf.common.util.EList getReachableFlowRules() {
        return ECollections.EMPTY_ELIST;
    }

    @Override
    public org.eclipse.emf.common.util.EList getReachableDecisionRules() {
        return ECollections.EMPTY_ELIST;
    }

    @Override
    public org.eclipse.emf.common.util.EList getReachableDatasources() {
        return getReachableElementsByClass(DataSource.class);
    }

    @Override
    public ResourceType resolveResourceType(final String name) {
        // Starts at this object, which may itself be a RuleModel, and stops at the nearest
        // enclosing RuleModel; null means no match there or no RuleModel above.
        for (InternalEObject current=this; current!=null; current = current.eInternalContainer()) {
            if (current instanceof RuleModel) {
                return ModelResolvingUtil.findElementByNameInContextHierarchyAndImports(((RuleModel) current), name, ResourceType.class).orElse(null);
            }
        }
        return null;
    }

    @Override
    public org.eclipse.emf.common.util.EList getReachableResourceTypes() {
        final org.eclipse.emf.common.util.EList result = new BasicEList();
        RuleModel model;
        // The loop continues past each RuleModel, so every enclosing RuleModel adds its own
        // resource types and those of imports that are themselves RuleModels; other imported
        // InterfaceContexts are skipped and duplicates are kept.
        for (InternalEObject current=this; current!=null; current = current.eInternalContainer()) {
            if (current instanceof RuleModel) {
                model = (RuleModel) current;
                result.addAll(model.getResourceTypes());
                final List<InterfaceContext> imports = model.getImports();
                for (InterfaceContext imported : imports) {
                    if (imported instanceof RuleModel) {
                        result.addAll(((RuleModel) imported).getResourceTypes());
                    }
                }
            }
        }
        return result;
    }

    @Override
    public Resource resolveResource(final String name) {
        // Same lookup as resolveResourceType, only for Resource elements.
        for (InternalEObject current=this; current!=null; current = current.eInternalContainer()) {
            if (current instanceof RuleModel) {
                return ModelResolvingUtil.findElementByNameInContextHierarchyAndImports(((RuleModel) current), name, Resource.class).orElse(null);
            }
        }
        return null;
    }

    @Override
    public StateFlow resolveStateFlow(String name) {
        // Not supported here; any call throws.
        throw new UnsupportedOperationException();
    }

} //ContextImpl
