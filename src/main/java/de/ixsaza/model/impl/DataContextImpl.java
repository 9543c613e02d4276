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

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Data Context</b></em>'. <!--
 * end-user-doc -->
 *
 * <p>The following features are implemented:
 *
 * <ul>
 *   <li>{@link de.ixsaza.model.impl.DataContextImpl#getTypes <em>Types</em>}
 *   <li>{@link de.ixsaza.model.impl.DataContextImpl#getConstants <em>Constants</em>}
 *   <li>{@link de.ixsaza.model.impl.DataContextImpl#getTypeLibraries <em>Type Libraries</em>}
 *   <li>{@link de.ixsaza.model.impl.DataContextImpl#getServices <em>Services</em>}
 *   <li>{@link de.ixsaza.model.impl.DataContextImpl#getRootGroups <em>Root Groups</em>}
 *   <li>{@link de.ixsaza.model.impl.DataContextImpl#getType <em>Type</em>}
 *   <li>{@link de.ixsaza.model.impl.DataContextImpl#getTypeGroup <em>Type Group</em>}
 *   <li>{@link de.ixsaza.model.impl.DataContextImpl#getConstantGroup <em>Constant Group</em>}
 *   <li>{@link de.ixsaza.model.impl.DataContextImpl#getServiceGroup <em>Service Group</em>}
 * </ul>
 *
 * @generated
 */
public abstract class DataContextImpl extends VariableContextImpl implements DataContext {
  /**
   * The cached value of the '{@link #getTypeLibraries() <em>Type Libraries</em>}' containment
   * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @see #getTypeLibraries()
   * @generated
   * @ordered
   */
  protected EList<TypeLibrary> typeLibraries;

  /**
   * The cached value of the '{@link #getTypeGroup() <em>Type Group</em>}' containment reference.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @see #getTypeGroup()
   * @generated
   * @ordered
   */
  protected RootElementGroup typeGroup;

  /**
   * The cached value of the '{@link #getConstantGroup() <em>Constant Group</em>}' containment
   * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @see #getConstantGroup()
   * @generated
   * @ordered
   */
  protected RootElementGroup constantGroup;

  /**
   * The cached value of the '{@link #getServiceGroup() <em>Service Group</em>}' containment
   * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @see #getServiceGroup()
   * @generated
   * @ordered
   */
  protected RootElementGroup serviceGroup;

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  protected DataContextImpl() {
    super();
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return BasePackage.Literals.DATA_CONTEXT;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated NOT
   */
  @Override
  public EList<Type> getTypes() {
    return ECollections.unmodifiableEList(ElementGroupUtil.getAllElements(Type.class, getRootGroups()));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated NOT
   */
  @Override
  public EList<Constant> getConstants() {
    return ECollections.unmodifiableEList(ElementGroupUtil.getAllElements(Constant.class, getRootGroups()));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public EList<TypeLibrary> getTypeLibraries() {
    if (typeLibraries == null) {
      typeLibraries =
          new EObjectContainmentEList.Resolving<>(
              TypeLibrary.class, this, BasePackage.DATA_CONTEXT__TYPE_LIBRARIES);
    }
    return typeLibraries;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated NOT
   */
  @Override
  public EList<Service> getServices() {
    return ECollections.unmodifiableEList(ElementGroupUtil.getAllElements(Service.class, getRootGroups()));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated NOT
   */
  @Override
  public EList<RootElementGroup> getRootGroups() {
    List<RootElementGroup> groups = new LinkedList<>();
    groups.addAll(super.getRootGroups());
    Optional.ofNullable(getConstantGroup()).ifPresent(groups::add);
    Optional.ofNullable(getTypeGroup()).ifPresent(groups::add);
    Optional.ofNullable(getServiceGroup()).ifPresent(groups::add);
    return ECollections.unmodifiableEList(groups);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated NOT
   */
  @Override
  public Type getType(String name) {
    for (Iterator<Type> iter = getTypes().iterator(); iter.hasNext(); ) {
      Element element = iter.next();
      if (element instanceof Type) {
        Type type = (Type) element;
        if (Objects.equals(name, type.getName())) {
          return type;
        }
      }
    }
    return null;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public RootElementGroup getTypeGroup() {
    if (typeGroup != null && typeGroup.eIsProxy()) {
      InternalEObject oldTypeGroup = (InternalEObject) typeGroup;
      typeGroup = (RootElementGroup) eResolveProxy(oldTypeGroup);
      if (typeGroup != oldTypeGroup) {
        InternalEObject newTypeGroup = (InternalEObject) typeGroup;
        NotificationChain msgs = oldTypeGroup.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BasePackage.DATA_CONTEXT__TYPE_GROUP, null, null);
        if (newTypeGroup.eInternalContainer() == null) {
          msgs = newTypeGroup.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BasePackage.DATA_CONTEXT__TYPE_GROUP, null, msgs);
        }
        if (msgs != null) msgs.dispatch();
        if (eNotificationRequired()) {
          eNotify(
              new ENotificationImpl(
                  this, Notification.RESOLVE, BasePackage.DATA_CONTEXT__TYPE_GROUP, oldTypeGroup, typeGroup));
        }
      }
    }
    return typeGroup;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  public RootElementGroup basicGetTypeGroup() {
    return typeGroup;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  public NotificationChain basicSetTypeGroup(RootElementGroup newTypeGroup, NotificationChain msgs) {
    RootElementGroup oldTypeGroup = typeGroup;
    typeGroup = newTypeGroup;
    if (eNotificationRequired()) {
      ENotificationImpl notification =
          new ENotificationImpl(
              this, Notification.SET, BasePackage.DATA_CONTEXT__TYPE_GROUP, oldTypeGroup, newTypeGroup);
      if (msgs == null) msgs = notification;
      else msgs.add(notification);
    }
    return msgs;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public void setTypeGroup(RootElementGroup newTypeGroup) {
    if (newTypeGroup != typeGroup) {
      NotificationChain msgs = null;
      if (typeGroup != null)
        msgs =
            ((InternalEObject) typeGroup)
                .eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BasePackage.DATA_CONTEXT__TYPE_GROUP, null, msgs);
      if (newTypeGroup != null)
        msgs =
            ((InternalEObject) newTypeGroup)
                .eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BasePackage.DATA_CONTEXT__TYPE_GROUP, null, msgs);
      msgs = basicSetTypeGroup(newTypeGroup, msgs);
      if (msgs != null) msgs.dispatch();
    } else if (eNotificationRequired())
      eNotify(
          new ENotificationImpl(
              this,
              Notification.SET,
              BasePackage.DATA_CONTEXT__TYPE_GROUP,
              newTypeGroup,
              newTypeGroup));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public RootElementGroup getConstantGroup() {
    if (constantGroup != null && constantGroup.eIsProxy()) {
      InternalEObject oldConstantGroup = (InternalEObject) constantGroup;
      constantGroup = (RootElementGroup) eResolveProxy(oldConstantGroup);
      if (constantGroup != oldConstantGroup) {
        InternalEObject newConstantGroup = (InternalEObject) constantGroup;
        NotificationChain msgs = oldConstantGroup.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BasePackage.DATA_CONTEXT__CONSTANT_GROUP, null, null);
        if (newConstantGroup.eInternalContainer() == null) {
          msgs = newConstantGroup.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BasePackage.DATA_CONTEXT__CONSTANT_GROUP, null, msgs);
        }
        if (msgs != null) msgs.dispatch();
        if (eNotificationRequired()) {
          eNotify(
              new ENotificationImpl(
                  this,
                  Notification.RESOLVE,
                  BasePackage.DATA_CONTEXT__CONSTANT_GROUP,
                  oldConstantGroup,
                  constantGroup));
        }
      }
    }
    return constantGroup;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  public RootElementGroup basicGetConstantGroup() {
    return constantGroup;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  public NotificationChain basicSetConstantGroup(RootElementGroup newConstantGroup, NotificationChain msgs) {
    RootElementGroup oldConstantGroup = constantGroup;
    constantGroup = newConstantGroup;
    if (eNotificationRequired()) {
      ENotificationImpl notification =
          new ENotificationImpl(
              this,
              Notification.SET,
              BasePackage.DATA_CONTEXT__CONSTANT_GROUP,
              oldConstantGroup,
              newConstantGroup);
      if (msgs == null) msgs = notification;
      else msgs.add(notification);
    }
    return msgs;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public void setConstantGroup(RootElementGroup newConstantGroup) {
    if (newConstantGroup != constantGroup) {
      NotificationChain msgs = null;
      if (constantGroup != null)
        msgs =
            ((InternalEObject) constantGroup)
                .eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BasePackage.DATA_CONTEXT__CONSTANT_GROUP, null, msgs);
      if (newConstantGroup != null)
        msgs =
            ((InternalEObject) newConstantGroup)
                .eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BasePackage.DATA_CONTEXT__CONSTANT_GROUP, null, msgs);
      msgs = basicSetConstantGroup(newConstantGroup, msgs);
      if (msgs != null) msgs.dispatch();
    } else if (eNotificationRequired())
      eNotify(
          new ENotificationImpl(
              this,
              Notification.SET,
              BasePackage.DATA_CONTEXT__CONSTANT_GROUP,
              newConstantGroup,
              newConstantGroup));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public RootElementGroup getServiceGroup() {
    if (serviceGroup != null && serviceGroup.eIsProxy()) {
      InternalEObject oldServiceGroup = (InternalEObject) serviceGroup;
      serviceGroup = (RootElementGroup) eResolveProxy(oldServiceGroup);
      if (serviceGroup != oldServiceGroup) {
        InternalEObject newServiceGroup = (InternalEObject) serviceGroup;
        NotificationChain msgs = oldServiceGroup.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BasePackage.DATA_CONTEXT__SERVICE_GROUP, null, null);
        if (newServiceGroup.eInternalContainer() == null) {
          msgs = newServiceGroup.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BasePackage.DATA_CONTEXT__SERVICE_GROUP, null, msgs);
        }
        if (msgs != null) msgs.dispatch();
        if (eNotificationRequired()) {
          eNotify(
              new ENotificationImpl(
                  this,
                  Notification.RESOLVE,
                  BasePackage.DATA_CONTEXT__SERVICE_GROUP,
                  oldServiceGroup,
                  serviceGroup));
        }
      }
    }
    return serviceGroup;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  public RootElementGroup basicGetServiceGroup() {
    return serviceGroup;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  public NotificationChain basicSetServiceGroup(RootElementGroup newServiceGroup, NotificationChain msgs) {
    RootElementGroup oldServiceGroup = serviceGroup;
    serviceGroup = newServiceGroup;
    if (eNotificationRequired()) {
      ENotificationImpl notification =
          new ENotificationImpl(
              this,
              Notification.SET,
              BasePackage.DATA_CONTEXT__SERVICE_GROUP,
              oldServiceGroup,
              newServiceGroup);
      if (msgs == null) msgs = notification;
      else msgs.add(notification);
    }
    return msgs;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public void setServiceGroup(RootElementGroup newServiceGroup) {
    if (newServiceGroup != serviceGroup) {
      NotificationChain msgs = null;
      if (serviceGroup != null)
        msgs =
            ((InternalEObject) serviceGroup)
                .eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BasePackage.DATA_CONTEXT__SERVICE_GROUP, null, msgs);
      if (newServiceGroup != null)
        msgs =
            ((InternalEObject) newServiceGroup)
                .eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BasePackage.DATA_CONTEXT__SERVICE_GROUP, null, msgs);
      msgs = basicSetServiceGroup(newServiceGroup, msgs);
      if (msgs != null) msgs.dispatch();
    } else if (eNotificationRequired())
      eNotify(
          new ENotificationImpl(
              this,
              Notification.SET,
              BasePackage.DATA_CONTEXT__SERVICE_GROUP,
              newServiceGroup,
              newServiceGroup));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated NOT
   */
  @Override
  public Type resolveType(String name) {
    return ModelResolvingUtil.findElementByNameInContextHierarchyAndImports(
            this, name, Type.class)
        .orElse(null);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated NOT
   */
  @Override
  public Constant resolveConstant(String name) {
    return ModelResolvingUtil.findElementByNameInContextHierarchyAndImports(
            this, name, Constant.class)
        .orElse(null);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case BasePackage.DATA_CONTEXT__TYPE_LIBRARIES:
        return ((InternalEList<?>) getTypeLibraries()).basicRemove(otherEnd, msgs);
      case BasePackage.DATA_CONTEXT__TYPE_GROUP:
        return basicSetTypeGroup(null, msgs);
      case BasePackage.DATA_CONTEXT__CONSTANT_GROUP:
        return basicSetConstantGroup(null, msgs);
      case BasePackage.DATA_CONTEXT__SERVICE_GROUP:
        return basicSetServiceGroup(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case BasePackage.DATA_CONTEXT__TYPE_LIBRARIES:
        return getTypeLibraries();
      case BasePackage.DATA_CONTEXT__TYPE_GROUP:
        if (resolve) return getTypeGroup();
        return basicGetTypeGroup();
      case BasePackage.DATA_CONTEXT__CONSTANT_GROUP:
        if (resolve) return getConstantGroup();
        return basicGetConstantGroup();
      case BasePackage.DATA_CONTEXT__SERVICE_GROUP:
        if (resolve) return getServiceGroup();
        return basicGetServiceGroup();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case BasePackage.DATA_CONTEXT__TYPE_LIBRARIES:
        getTypeLibraries().clear();
        getTypeLibraries().addAll((Collection<? extends TypeLibrary>) newValue);
        return;
      case BasePackage.DATA_CONTEXT__TYPE_GROUP:
        setTypeGroup((RootElementGroup) newValue);
        return;
      case BasePackage.DATA_CONTEXT__CONSTANT_GROUP:
        setConstantGroup((RootElementGroup) newValue);
        return;
      case BasePackage.DATA_CONTEXT__SERVICE_GROUP:
        setServiceGroup((RootElementGroup) newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case BasePackage.DATA_CONTEXT__TYPE_LIBRARIES:
        getTypeLibraries().clear();
        return;
      case BasePackage.DATA_CONTEXT__TYPE_GROUP:
        setTypeGroup((RootElementGroup) null);
        return;
      case BasePackage.DATA_CONTEXT__CONSTANT_GROUP:
        setConstantGroup((RootElementGroup) null);
        return;
      case BasePackage.DATA_CONTEXT__SERVICE_GROUP:
        setServiceGroup((RootElementGroup) null);
        return;
    }
    super.eUnset(featureID);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case BasePackage.DATA_CONTEXT__TYPE_LIBRARIES:
        return typeLibraries != null && !typeLibraries.isEmpty();
      case BasePackage.DATA_CONTEXT__TYPE_GROUP:
        return typeGroup != null;
      case BasePackage.DATA_CONTEXT__CONSTANT_GROUP:
        return constantGroup != null;
      case BasePackage.DATA_CONTEXT__SERVICE_GROUP:
        return serviceGroup != null;
    }
    return super.eIsSet(featureID);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated NOT
   */
  @Override
  public String toString() {
    if (eIsProxy()) return super.toString();

    return super.toString();
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated NOT
   */
  @Override
  public EList<Rule> getReachableRules() {
    if (getParent() instanceof Context) {
      return ((Context) getParent()).getReachableRules();
    }
    return ECollections.emptyEList();
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated NOT
   */
  @Override
  public EList getReachableDecisionRules() {
    if (getParent() instanceof Context) {
      return ((Context) getParent()).getReachableDecisionRules();
    }
    return ECollections.EMPTY_ELIST;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated NOT
   */
  @Override
  public EList getReachableFlowRules() {
    if (getParent() instanceof Context) {
      return ((Context) getParent()).getReachableFlowRules();
    }
    return ECollections.EMPTY_ELIST;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated NOT
   */
  @Override
  public EList<StateFlow> getReachableStateFlows() {
    if (getParent() instanceof Context) {
      return ((Context) getParent()).getReachableStateFlows();
    }
    return ECollections.emptyEList();
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @generated NOT
   */
  @Override
  public Service resolveService(String name) {
    return ModelResolvingUtil.findElementByNameInContextHierarchyAndImports(
            this, name, Service.class)
        .orElse(null);
  }
}
