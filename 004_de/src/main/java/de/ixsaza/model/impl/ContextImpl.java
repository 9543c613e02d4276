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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Context</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.impl.ContextImpl#getUnspecifiedGroup <em>Unspecified Group</em>}</li>
 * </ul>
 *
 * @generated
 */
public abstract class ContextImpl extends NamedElementImpl implements Context {
    /**
     * The cached value of the '{@link #getUnspecifiedGroup() <em>Unspecified Group</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getUnspecifiedGroup()
     * @generated
     * @ordered
     */
	protected RootElementGroup unspecifiedGroup;

	protected ContextImpl() {
        super();
    }

	@Override
	protected EClass eStaticClass() {
        return BasePackage.Literals.CONTEXT;
    }

	@Override
	public RootElementGroup getUnspecifiedGroup() {
        if (unspecifiedGroup != null && unspecifiedGroup.eIsProxy()) {
            InternalEObject oldUnspecifiedGroup = (InternalEObject)unspecifiedGroup;
            unspecifiedGroup = (RootElementGroup)eResolveProxy(oldUnspecifiedGroup);
            if (unspecifiedGroup != oldUnspecifiedGroup) {
                InternalEObject newUnspecifiedGroup = (InternalEObject)unspecifiedGroup;
                NotificationChain msgs = oldUnspecifiedGroup.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, null);
                if (newUnspecifiedGroup.eInternalContainer() == null) {
                    msgs = newUnspecifiedGroup.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
                }
                if (msgs != null) msgs.dispatch();
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldUnspecifiedGroup, unspecifiedGroup));
            }
        }
        return unspecifiedGroup;
    }

	public RootElementGroup basicGetUnspecifiedGroup() {
        return unspecifiedGroup;
    }

	public NotificationChain basicSetUnspecifiedGroup(RootElementGroup newUnspecifiedGroup, NotificationChain msgs) {
        RootElementGroup oldUnspecifiedGroup = unspecifiedGroup;
        unspecifiedGroup = newUnspecifiedGroup;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldUnspecifiedGroup, newUnspecifiedGroup);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

	@Override
	public void setUnspecifiedGroup(RootElementGroup newUnspecifiedGroup) {
        if (newUnspecifiedGroup != unspecifiedGroup) {
            NotificationChain msgs = null;
            if (unspecifiedGroup != null)
                msgs = ((InternalEObject)unspecifiedGroup).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            if (newUnspecifiedGroup != null)
                msgs = ((InternalEObject)newUnspecifiedGroup).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            msgs = basicSetUnspecifiedGroup(newUnspecifiedGroup, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, newUnspecifiedGroup, newUnspecifiedGroup));
    }

	@Override
	public EList<Rule> getChildRules() {
        return ECollections.emptyEList();
    }

	@Override
	public EList<Rule> getReachableRules() {
        return ECollections.emptyEList();
    }

	@Override
	public EList<Variable> getContextVariables() {
        return getContextElementsByClass(Variable.class);
    }

	@SuppressWarnings("unchecked")
	@Override
	public EList getContextConstants() {
        return getContextElementsByClass(Constant.class);
    }

	@SuppressWarnings("unchecked")
	@Override
	public EList getContextActions() {
        return getContextElementsByClass(Action.class);
    }

	@SuppressWarnings("unchecked")
	@Override
	public EList getContextFunctions() {
        return getContextElementsByClass(AbstractFunction.class);
    }

	@SuppressWarnings("unchecked")
	@Override
	public EList getContextActionTypes() {
        return getContextElementsByClass(ActionType.class);
    }

	@SuppressWarnings("unchecked")
	@Override
	public EList getContextTypes() {
        return getContextElementsByClass(Type.class);
    }

	@SuppressWarnings("unchecked")
	@Override
	public EList getReachableConstants() {
        return getReachableElementsByClass(Constant.class);
    }

	@SuppressWarnings("unchecked")
	@Override
	public EList getReachableFunctions() {
        return getReachableElementsByClass(AbstractFunction.class);
    }

	@SuppressWarnings("unchecked")
	@Override
	public EList getReachableActionTypes() {
        return getReachableElementsByClass(ActionType.class);
    }

	@SuppressWarnings("unchecked")
	@Override
	public EList getReachableTypes() {
        return getReachableElementsByClass(Type.class);
    }

    @SuppressWarnings("unchecked")
	@Override
	public <T extends Element> EList<T> getOwnedElementsByClass(Class<T> clazz) {
        return ECollections.emptyEList();
    }

    @Override
	public <T extends Element> EList<T> getContextElementsByClass(Class<T> clazz) {
    	List<T> list = new LinkedList<T>();
    	list.addAll(getOwnedElementsByClass(clazz));
        EObject parent = getParent();
        if (parent instanceof Context) {
            list.addAll(((Context)parent).getContextElementsByClass(clazz));
        }
        return ECollections.unmodifiableEList(list);
    }

    @SuppressWarnings("unchecked")
	@Override
	public <T extends Element> EList<T> getReachableElementsByClass(Class<T> clazz) {
    	List<T> list = new LinkedList<T>();
    	list.addAll(getOwnedElementsByClass(clazz));
        EObject parent = getParent();
        if (parent instanceof Context) {
            list.addAll(((Context)parent).getReachableElementsByClass(clazz));
        }
        return distinctByName(list.stream());
    }

    /**
     * Distinct by name, shadowing elements of contexts up the tree.
     *
     * @generated NOT
     */
    protected <T extends Element> EList<T> distinctByName(Stream<T> elements) {
        return elements
            .collect(Collectors.groupingBy(ContextImpl::uniqueName, LinkedHashMap::new, Collectors.reducing((a, b) -> a)))
            .values()
            .stream()
            .filter(Optional::isPresent)
            .map(Optional::get)
            .collect(Collectors.toCollection(BasicEList::new));
    }

	// Functions are keyed by their type signature so that overloads stay distinct.
	private static Optional<String> uniqueName(EObject element) {
		return Optional.<String>ofNullable(element instanceof AbstractFunction ?
			((AbstractFunction)element).getTypeSignature() :
			uniqueName2(element));
	}

	private static String uniqueName2(EObject element) {
		return element instanceof NamedElement ? ((NamedElement)element).getName() : element.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public EList getContextParameters() {
        return getContextElementsByClass(Parameter.class);
    }

	@SuppressWarnings("unchecked")
	@Override
	public EList getReachableFunctionsByName(String name) {
        EList fun = new BasicEList();

        if (name == null || name.length() < 1)
            return fun;  // fast return

        EList functions = getReachableFunctions();
        for (Iterator iter = functions.iterator(); iter.hasNext();) {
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
	public EList<StateFlow> getReachableStateFlows() {
        return ECollections.emptyEList();
    }

	@Override
	public Type resolveType(String name) {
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
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 2:
                return basicSetUnspecifiedGroup(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 2:
                if (resolve) return getUnspecifiedGroup();
                return basicGetUnspecifiedGroup();
        }
        return super.eGet(featureID, resolve, coreType);
    }

	@Override
	public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 2:
                setUnspecifiedGroup((RootElementGroup)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

	@Override
	public void eUnset(int featureID) {
        switch (featureID) {
            case 2:
                setUnspecifiedGroup((RootElementGroup)null);
                return;
        }
        super.eUnset(featureID);
    }

	@Override
	public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 2:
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
    	List<RootElementGroup> groups = new LinkedList<>();
    	Optional.ofNullable(getUnspecifiedGroup()).ifPresent(groups::add);
        return ECollections.unmodifiableEList(groups);
    }

	@SuppressWarnings("unchecked")
	@Override
	public EList getReachableTemplates() {
        if (getParent() instanceof Context) {
            return ((Context) getParent()).getReachableTemplates();
        }

        return ECollections.EMPTY_ELIST;
    }

	@SuppressWarnings("unchecked")
	@Override
	public EList getReachableServices() {
        return getReachableElementsByClass(Service.class);
    }

	@Override
	public Constant resolveConstant(String name) {
        throw new UnsupportedOperationException();
    }

	@SuppressWarnings("unchecked")
	@Override
	public EList resolveFunctions(String name) {
        return ECollections.EMPTY_ELIST;
    }

	@SuppressWarnings("unchecked")
	@Override
	public EList getReachableFlowRules() {
        return ECollections.EMPTY_ELIST;
    }

	@SuppressWarnings("unchecked")
	@Override
	public EList getReachableDecisionRules() {
        return ECollections.EMPTY_ELIST;
    }

	@SuppressWarnings("unchecked")
	@Override
	public EList getReachableDatasources() {
        return getReachableElementsByClass(DataSource.class);
    }

	@Override
	public ResourceType resolveResourceType(String name) {
	    for (InternalEObject current = this; current != null; current = current.eInternalContainer()) {
	        if (current instanceof RuleModel) {
		        return (ResourceType) ModelResolvingUtil.findElementByNameInContextHierarchyAndImports((RuleModel)current, name, ResourceType.class).orElse(null);
	        }
        }

        return null;
    }

	@SuppressWarnings("unchecked")
	@Override
	public EList getReachableResourceTypes() {
        EList result = new BasicEList();
	    for (InternalEObject current = this; current != null; current = current.eInternalContainer()) {
	        if (current instanceof RuleModel) {
	            RuleModel model = (RuleModel)current;
                result.addAll(model.getResourceTypes());
                List<InterfaceContext> imports = model.getImports();
                for (InterfaceContext imported : imports) {
                    if (imported instanceof RuleModel) {
                        result.addAll(((RuleModel)imported).getResourceTypes());
                    }
                }
	        }
        }

        return result;
    }

	@Override
	public Resource resolveResource(String name) {
	    for (InternalEObject current = this; current != null; current = current.eInternalContainer()) {
	        if (current instanceof RuleModel) {
	         return (Resource) ModelResolvingUtil.findElementByNameInContextHierarchyAndImports((RuleModel)current, name, Resource.class).orElse(null);
	        }
        }

        return null;
    }

	@Override
	public StateFlow resolveStateFlow(String name) {
        throw new UnsupportedOperationException();
    }

}
