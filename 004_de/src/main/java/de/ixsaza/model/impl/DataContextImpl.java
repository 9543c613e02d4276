/*
 * Holds a data context's type libraries and its type, constant and service root groups on top of
 * the variable context it extends, and builds read-only views from them. Types, constants and
 * services are not stored directly: each getter rebuilds an unmodifiable list from every root
 * group, which joins the inherited groups with the three own groups. The three group references
 * behave as containment: setters and proxy resolution move the container link through
 * eInverseRemove and eInverseAdd before notifying listeners. The reflective eGet, eSet, eUnset and
 * eIsSet switches map feature IDs 4 to 7 to these members, and reachable rules and state flows are
 * taken from the parent when it is a Context.
 */
package de.ixsaza.model.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.Context;
import de.ixsaza.model.DataContext;
import de.ixsaza.model.Element;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.RootElementGroup;
import de.ixsaza.model.context.Service;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.TypeLibrary;
import de.ixsaza.model.context.util.ElementGroupUtil;
import de.ixsaza.model.context.util.ModelResolvingUtil;
import de.ixsaza.model.rule.Rule;
import de.ixsaza.model.stateflow.StateFlow;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public abstract class DataContextImpl extends VariableContextImpl implements DataContext
{
  /**
   * Containment list for feature 4, created on the first call of getTypeLibraries; it stays null
   * until then, which eIsSet treats as unset.
   */
  protected EList<TypeLibrary> typeLibraries;

  /**
   * Feature 5; may hold an unresolved proxy, so read it through getTypeGroup unless the raw
   * reference is wanted.
   */
  protected RootElementGroup typeGroup;

  protected RootElementGroup constantGroup;

  protected RootElementGroup serviceGroup;

  protected DataContextImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return BasePackage.Literals.DATA_CONTEXT;
  }

  @Override
  public EList<Type> getTypes()
  {
    // Builds a fresh list from all root groups on each call, so edits must go through the groups
    // rather than this view.
    return ECollections.unmodifiableEList(ElementGroupUtil.getAllElements(Type.class, getRootGroups()));
  }

  @Override
  public EList<Constant> getConstants()
  {
    return ECollections.unmodifiableEList(ElementGroupUtil.getAllElements(Constant.class, getRootGroups()));
  }

  @Override
  public EList<TypeLibrary> getTypeLibraries()
  {
    if (typeLibraries == null)
    {
      // Feature ID 4 is passed so that removals from this list reach eInverseRemove case 4;
      // proxies in the list are resolved on access.
      typeLibraries = new EObjectContainmentEList.Resolving<TypeLibrary>(TypeLibrary.class, this, 4);
    }
    return typeLibraries;
  }

  @Override
  public EList<Service> getServices()
  {
    return ECollections.unmodifiableEList(ElementGroupUtil.getAllElements(Service.class, getRootGroups()));

  }

  @Override
  public EList<RootElementGroup> getRootGroups()
  {
    // Order is inherited groups first, then the constant, type and service groups; null groups are
    // left out, so with none of the three set the result holds only the inherited groups.
    List<RootElementGroup> groups = new LinkedList<RootElementGroup>();
    groups.addAll(super.getRootGroups());
    Optional.ofNullable(getConstantGroup()).ifPresent(groups::add);
    Optional.ofNullable(getTypeGroup()).ifPresent(groups::add);
    Optional.ofNullable(getServiceGroup()).ifPresent(groups::add);
    return ECollections.unmodifiableEList(groups);
  }

  @Override
  public Type getType(String name)
  {
    // Scans only this context's own groups, unlike resolveType; the first type whose name equals
    // the argument wins, and a null name matches a type whose name is also null.
    Iterator iter = getTypes().iterator();
    while (iter.hasNext())
    {
      Element element = (Element) iter.next();
      if (element instanceof Type)
      {
        Type type = (Type) element;
        if (Objects.equals(name, type.getName()))
        {
          return type;
        }

      }
    }
    // Reached when no type matches, including when no group holds any type.
    return null;
  }

  @Override
  public RootElementGroup getTypeGroup()
  {
    // Only a proxy is resolved; a plain object or null is returned as is.
    if (typeGroup != null && typeGroup.eIsProxy())
    {
      InternalEObject oldTypeGroup = (InternalEObject) typeGroup;
      typeGroup = (RootElementGroup) eResolveProxy(oldTypeGroup);
      if (typeGroup != oldTypeGroup)
      {
        InternalEObject newTypeGroup = (InternalEObject) typeGroup;
        // -6 is the opposite-feature form of feature 5 (EOPPOSITE_FEATURE_BASE, which is -1, minus
        // 5), so the proxy's container link to this object is dropped.
        NotificationChain msgs = oldTypeGroup.eInverseRemove(this, -6, null, null);
        // The resolved group is adopted only if nothing else contains it, so a group owned
        // elsewhere is not taken over.
        if (newTypeGroup.eInternalContainer() == null)
        {
          msgs = newTypeGroup.eInverseAdd(this, -6, null, msgs);
        }
        if (msgs != null)
          msgs.dispatch();
        // RESOLVE rather than SET tells listeners that the value only went from proxy to real
        // object.
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5, oldTypeGroup, typeGroup));
      }
    }
    return typeGroup;
  }

  /**
   * Returns the raw field, possibly an unresolved proxy; eGet uses it when resolve is false.
   */
  public RootElementGroup basicGetTypeGroup()
  {
    return typeGroup;
  }

  /**
   * Changes only the field and queues a SET notification into msgs; the inverse link is left to
   * the caller, which lets eInverseRemove clear the field without calling back into the group.
   */
  public NotificationChain basicSetTypeGroup(RootElementGroup newTypeGroup, NotificationChain msgs)
  {
    RootElementGroup oldTypeGroup = typeGroup;
    typeGroup = newTypeGroup;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldTypeGroup, newTypeGroup);
      if (msgs == null)
        msgs = notification;
      else
        msgs.add(notification);
    }
    return msgs;
  }

  @Override
  public void setTypeGroup(RootElementGroup newTypeGroup)
  {
    // Order is: detach the old group, attach the new one, set the field, then dispatch the whole
    // chain once. For example, replacing A with B queues A's removal, B's add and the SET
    // notification before any is sent. If the same reference is passed, nothing moves, but
    // listeners still get a SET with equal old and new values.
    if (newTypeGroup != typeGroup)
    {
      NotificationChain msgs = null;
      if (typeGroup != null)
        msgs = ((InternalEObject) typeGroup).eInverseRemove(this, -6, null, msgs);
      if (newTypeGroup != null)
        msgs = ((InternalEObject) newTypeGroup).eInverseAdd(this, -6, null, msgs);
      msgs = basicSetTypeGroup(newTypeGroup, msgs);
      if (msgs != null)
        msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 5, newTypeGroup, newTypeGroup));
  }

  @Override
  public RootElementGroup getConstantGroup()
  {
    // Same proxy resolution as getTypeGroup, using -7 (-1 minus 6) and feature 6 for the constant
    // group.
    if (constantGroup != null && constantGroup.eIsProxy())
    {
      InternalEObject oldConstantGroup = (InternalEObject) constantGroup;
      constantGroup = (RootElementGroup) eResolveProxy(oldConstantGroup);
      if (constantGroup != oldConstantGroup)
      {
        InternalEObject newConstantGroup = (InternalEObject) constantGroup;
        NotificationChain msgs = oldConstantGroup.eInverseRemove(this, -7, null, null);
        if (newConstantGroup.eInternalContainer() == null)
        {
          msgs = newConstantGroup.eInverseAdd(this, -7, null, msgs);
        }
        if (msgs != null)
          msgs.dispatch();
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 6, oldConstantGroup, constantGroup));
      }
    }
    return constantGroup;
  }

  public RootElementGroup basicGetConstantGroup()
  {
    return constantGroup;
  }

  /**
   * Same contract as basicSetTypeGroup, for feature 6.
   */
  public NotificationChain basicSetConstantGroup(RootElementGroup newConstantGroup, NotificationChain msgs)
  {
    RootElementGroup oldConstantGroup = constantGroup;
    constantGroup = newConstantGroup;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldConstantGroup, newConstantGroup);
      if (msgs == null)
        msgs = notification;
      else
        msgs.add(notification);
    }
    return msgs;
  }

  @Override
  public void setConstantGroup(RootElementGroup newConstantGroup)
  {
    // Same order of steps as setTypeGroup, using -7 for the inverse calls.
    if (newConstantGroup != constantGroup)
    {
      NotificationChain msgs = null;
      if (constantGroup != null)
        msgs = ((InternalEObject) constantGroup).eInverseRemove(this, -7, null, msgs);
      if (newConstantGroup != null)
        msgs = ((InternalEObject) newConstantGroup).eInverseAdd(this, -7, null, msgs);
      msgs = basicSetConstantGroup(newConstantGroup, msgs);
      if (msgs != null)
        msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 6, newConstantGroup, newConstantGroup));
  }

  @Override
  public RootElementGroup getServiceGroup()
  {
    // Same proxy resolution as getTypeGroup, using -8 (-1 minus 7) and feature 7 for the service
    // group.
    if (serviceGroup != null && serviceGroup.eIsProxy())
    {
      InternalEObject oldServiceGroup = (InternalEObject) serviceGroup;
      serviceGroup = (RootElementGroup) eResolveProxy(oldServiceGroup);
      if (serviceGroup != oldServiceGroup)
      {
        InternalEObject newServiceGroup = (InternalEObject) serviceGroup;
        NotificationChain msgs = oldServiceGroup.eInverseRemove(this, -8, null, null);
        if (newServiceGroup.eInternalContainer() == null)
        {
          msgs = newServiceGroup.eInverseAdd(this, -8, null, msgs);
        }
        if (msgs != null)
          msgs.dispatch();
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldServiceGroup, serviceGroup));
      }
    }
    return serviceGroup;
  }

  public RootElementGroup basicGetServiceGroup()
  {
    return serviceGroup;
  }

  /**
   * Same contract as basicSetTypeGroup, for feature 7.
   */
  public NotificationChain basicSetServiceGroup(RootElementGroup newServiceGroup, NotificationChain msgs)
  {
    RootElementGroup oldServiceGroup = serviceGroup;
    serviceGroup = newServiceGroup;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldServiceGroup, newServiceGroup);
      if (msgs == null)
        msgs = notification;
      else
        msgs.add(notification);
    }
    return msgs;
  }

  @Override
  public void setServiceGroup(RootElementGroup newServiceGroup)
  {
    // Same order of steps as setTypeGroup, using -8 for the inverse calls.
    if (newServiceGroup != serviceGroup)
    {
      NotificationChain msgs = null;
      if (serviceGroup != null)
        msgs = ((InternalEObject) serviceGroup).eInverseRemove(this, -8, null, msgs);
      if (newServiceGroup != null)
        msgs = ((InternalEObject) newServiceGroup).eInverseAdd(this, -8, null, msgs);
      msgs = basicSetServiceGroup(newServiceGroup, msgs);
      if (msgs != null)
        msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 7, newServiceGroup, newServiceGroup));
  }

  @Override
  public Type resolveType(String name)
  {
    // Unlike getType, searches through ModelResolvingUtil starting from this context; an empty
    // Optional becomes null.
    return (Type) ModelResolvingUtil.findElementByNameInContextHierarchyAndImports(this, name, Type.class).orElse(null);
  }

  @Override
  public Constant resolveConstant(String name)
  {
    return (Constant) ModelResolvingUtil.findElementByNameInContextHierarchyAndImports(this, name, Constant.class).orElse(null);
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    // Called when a contained object leaves this context. List members are removed without further
    // inverse calls, and a group is cleared through its basicSet method so that no second
    // eInverseRemove is sent; other IDs go to the superclass.
    switch (featureID)
    {
    case 4 :
      return ((InternalEList<?>) getTypeLibraries()).basicRemove(otherEnd, msgs);
    case 5 :
      return basicSetTypeGroup(null, msgs);
    case 6 :
      return basicSetConstantGroup(null, msgs);
    case 7 :
      return basicSetServiceGroup(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
    case 4 :
      return getTypeLibraries();
    case 5 :
      // With resolve false, the raw reference is returned and a proxy stays unresolved.
      if (resolve)
        return getTypeGroup();
      return basicGetTypeGroup();
    case 6 :
      if (resolve)
        return getConstantGroup();
      return basicGetConstantGroup();
    case 7 :
      if (resolve)
        return getServiceGroup();
      return basicGetServiceGroup();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
    case 4 :
      // Replaces the whole list; newValue must be a Collection of TypeLibrary, or the cast fails.
      getTypeLibraries().clear();
      getTypeLibraries().addAll((Collection<? extends TypeLibrary>) newValue);
      return;
    case 5 :
      setTypeGroup((RootElementGroup) newValue);
      return;
    case 6 :
      setConstantGroup((RootElementGroup) newValue);
      return;
    case 7 :
      setServiceGroup((RootElementGroup) newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
    case 4 :
      getTypeLibraries().clear();
      return;
    case 5 :
      // Unsetting a group goes through the setter, so the old group loses its container link and
      // listeners are notified.
      setTypeGroup((RootElementGroup) null);
      return;
    case 6 :
      setConstantGroup((RootElementGroup) null);
      return;
    case 7 :
      setServiceGroup((RootElementGroup) null);
      return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
    case 4 :
      // Reads fields directly, so a proxy group counts as set, and an empty or never-created list
      // counts as unset.
      return typeLibraries != null && !typeLibraries.isEmpty();
    case 5 :
      return typeGroup != null;
    case 6 :
      return constantGroup != null;
    case 7 :
      return serviceGroup != null;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString()
  {
    if (eIsProxy())
      return super.toString();

    return super.toString();
  }

  @Override
  public EList<Rule> getReachableRules()
  {
    // Reachability comes only from the parent; a context whose parent is not a Context reaches
    // nothing.
    if (getParent() instanceof Context)
    {
      return ((Context) getParent()).getReachableRules();
    }
    else
    {
      return ECollections.emptyEList();
    }

  }

  @Override
  public EList getReachableDecisionRules()
  {
    // Same delegation as getReachableRules, with a raw list type.
    if (getParent() instanceof Context)
    {
      return ((Context) getParent()).getReachableDecisionRules();
    }
    else
    {
      return ECollections.EMPTY_ELIST;
    }
  }

  @Override
  public EList getReachableFlowRules()
  {
    if (getParent() instanceof Context)
    {
      return ((Context) getParent()).getReachableFlowRules();
    }
    else
    {
      return ECollections.EMPTY_ELIST;
    }
  }

  @Override
  public EList<StateFlow> getReachableStateFlows()
  {
    if (getParent() instanceof Context)
    {
      return ((Context) getParent()).getReachableStateFlows();
    }
    else
    {
      return ECollections.emptyEList();
    }

  }
  
  @Override
  public Service resolveService(String name)
  {
    // Same lookup as resolveType, applied to services.
    return (Service) ModelResolvingUtil.findElementByNameInContextHierarchyAndImports(this, name, Service.class).orElse(null);
  } 

} // DataContextImpl
