package de.ixsaza.model.impl;

import com.zenraren.core.emf.resource.ModelSnapshot;
import com.zenraren.core.model.rule.common.util.StreamUtil;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.InterfaceContext;
import de.ixsaza.model.MetaDataEntry;
import de.ixsaza.model.MetaDataOwner;
import de.ixsaza.model.MetamodelVersioned;
import de.ixsaza.model.RulePackage;
import de.ixsaza.model.context.ActionType;
import de.ixsaza.model.context.FlowType;
import de.ixsaza.model.context.RootElementGroup;
import de.ixsaza.model.context.ServiceType;
import de.ixsaza.model.context.util.ElementGroupUtil;
import de.ixsaza.model.context.util.ModelResolvingUtil;
import de.ixsaza.model.data.DataSourceType;
import de.ixsaza.model.environment.RulePackageEnvironmentConfiguration;
import de.ixsaza.model.rule.DecisionTableRule;
import de.ixsaza.model.rule.FlowRule;
import de.ixsaza.model.rule.Rule;
import de.ixsaza.model.rule.RuleTemplate;
import de.ixsaza.model.stateflow.StateFlow;
import de.ixsaza.model.util.ContextUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Rule Package</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.impl.RulePackageImpl#getMetamodelVersion <em>Metamodel Version</em>}</li>
 *   <li>{@link de.ixsaza.model.impl.RulePackageImpl#getMetaDataEntries <em>Meta Data Entries</em>}</li>
 *   <li>{@link de.ixsaza.model.impl.RulePackageImpl#getFlowTypes <em>Flow Types</em>}</li>
 *   <li>{@link de.ixsaza.model.impl.RulePackageImpl#getImports <em>Imports</em>}</li>
 *   <li>{@link de.ixsaza.model.impl.RulePackageImpl#getRulePackageEnvironmentConfigurations <em>Rule Package Environment Configurations</em>}</li>
 *   <li>{@link de.ixsaza.model.impl.RulePackageImpl#getRulePackages <em>Rule Packages</em>}</li>
 *   <li>{@link de.ixsaza.model.impl.RulePackageImpl#getRules <em>Rules</em>}</li>
 *   <li>{@link de.ixsaza.model.impl.RulePackageImpl#getStateFlows <em>State Flows</em>}</li>
 *   <li>{@link de.ixsaza.model.impl.RulePackageImpl#getTemplates <em>Templates</em>}</li>
 *   <li>{@link de.ixsaza.model.impl.RulePackageImpl#isExternal <em>External</em>}</li>
 *   <li>{@link de.ixsaza.model.impl.RulePackageImpl#getParentPackage <em>Parent Package</em>}</li>
 *   <li>{@link de.ixsaza.model.impl.RulePackageImpl#getServiceTypeGroup <em>Service Type Group</em>}</li>
 *   <li>{@link de.ixsaza.model.impl.RulePackageImpl#getFunctionGroup <em>Function Group</em>}</li>
 *   <li>{@link de.ixsaza.model.impl.RulePackageImpl#getActionTypeGroup <em>Action Type Group</em>}</li>
 *   <li>{@link de.ixsaza.model.impl.RulePackageImpl#getResourceTypeGroup <em>Resource Type Group</em>}</li>
 * </ul>
 *
 * @generated
 */
public class RulePackageImpl extends InterfaceContextImpl implements RulePackage {
   /**
    * The default value of the '{@link #getMetamodelVersion() <em>Metamodel Version</em>}' attribute.
    */
   protected static final String METAMODEL_VERSION_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getMetamodelVersion() <em>Metamodel Version</em>}' attribute.
    */
   protected String metamodelVersion = RulePackageImpl.METAMODEL_VERSION_EDEFAULT;

   /**
    * The cached value of the '{@link #getMetaDataEntries() <em>Meta Data Entries</em>}' containment reference list.
    */
   protected EList<MetaDataEntry> metaDataEntries;

   /**
    * The cached value of the '{@link #getFlowTypes() <em>Flow Types</em>}' containment reference list.
    */
   protected EList<FlowType> flowTypes;

   /**
    * The cached value of the '{@link #getImports() <em>Imports</em>}' reference list.
    */
   protected EList<InterfaceContext> imports;

   /**
    * The cached value of the '{@link #getRulePackageEnvironmentConfigurations() <em>Rule Package Environment Configurations</em>}' containment reference list.
    */
   protected EList<RulePackageEnvironmentConfiguration> rulePackageEnvironmentConfigurations;

   /**
    * The cached value of the '{@link #getRulePackages() <em>Rule Packages</em>}' containment reference list.
    */
   protected EList<RulePackage> rulePackages;

   /**
    * The cached value of the '{@link #getRules() <em>Rules</em>}' containment reference list.
    */
   protected EList<Rule> rules;

   /**
    * The cached value of the '{@link #getStateFlows() <em>State Flows</em>}' containment reference list.
    */
   protected EList<StateFlow> stateFlows;

   /**
    * The cached value of the '{@link #getTemplates() <em>Templates</em>}' containment reference list.
    */
   protected EList<RuleTemplate> templates;

   /**
    * The default value of the '{@link #isExternal() <em>External</em>}' attribute.
    */
   protected static final boolean EXTERNAL_EDEFAULT = false;

   /**
    * The cached value of the '{@link #isExternal() <em>External</em>}' attribute.
    */
   protected boolean external = RulePackageImpl.EXTERNAL_EDEFAULT;

   /**
    * The cached value of the '{@link #getServiceTypeGroup() <em>Service Type Group</em>}' reference.
    */
   protected RootElementGroup serviceTypeGroup;

   /**
    * The cached value of the '{@link #getFunctionGroup() <em>Function Group</em>}' reference.
    */
   protected RootElementGroup functionGroup;

   /**
    * The cached value of the '{@link #getActionTypeGroup() <em>Action Type Group</em>}' reference.
    */
   protected RootElementGroup actionTypeGroup;

   /**
    * The cached value of the '{@link #getResourceTypeGroup() <em>Resource Type Group</em>}' reference.
    */
   protected RootElementGroup resourceTypeGroup;

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated NOT
    */
   protected RulePackageImpl() {
      super();

      setMetamodelVersion("37");
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   protected EClass eStaticClass() {
      return BasePackage.Literals.RULE_PACKAGE;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public String getMetamodelVersion() {
      return metamodelVersion;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public void setMetamodelVersion(String newMetamodelVersion) {
      String oldMetamodelVersion = metamodelVersion;
      metamodelVersion = newMetamodelVersion;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, 12,
            oldMetamodelVersion, metamodelVersion));
      }
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public EList<MetaDataEntry> getMetaDataEntries() {
      if (metaDataEntries == null) {
         metaDataEntries = new EObjectContainmentWithInverseEList<>(MetaDataEntry.class, this,
            13, 2);
      }
      return metaDataEntries;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public EList<FlowType> getFlowTypes() {
      if (flowTypes == null) {
         flowTypes = new EObjectContainmentEList.Resolving<>(FlowType.class, this,
            14);
      }
      return flowTypes;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public EList<InterfaceContext> getImports() {
      if (imports == null) {
         imports = new EObjectResolvingEList<>(InterfaceContext.class, this,
            15);
      }
      return imports;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public EList<RulePackageEnvironmentConfiguration> getRulePackageEnvironmentConfigurations() {
      if (rulePackageEnvironmentConfigurations == null) {
         rulePackageEnvironmentConfigurations = new EObjectContainmentEList.Resolving<>(RulePackageEnvironmentConfiguration.class, this,
            16);
      }
      return rulePackageEnvironmentConfigurations;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated NOT
    */
   @Override
   public EList<de.ixsaza.model.context.AbstractFunction> getFunctions() {
      return ECollections.unmodifiableEList(ElementGroupUtil.getAllElements(de.ixsaza.model.context.AbstractFunction.class, getRootGroups()));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated NOT
    */
   @Override
   public EList<de.ixsaza.model.context.ActionType> getActionTypes() {
      return ECollections.unmodifiableEList(ElementGroupUtil.getAllElements(de.ixsaza.model.context.ActionType.class, getRootGroups()));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public EList<RulePackage> getRulePackages() {
      if (rulePackages == null) {
         rulePackages = new EObjectContainmentWithInverseEList.Resolving<>(RulePackage.class, this,
            17,
            22);
      }
      return rulePackages;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public EList<Rule> getRules() {
      if (rules == null) {
         rules = new EObjectContainmentWithInverseEList.Resolving<>(Rule.class, this,
            18, 16);
      }
      return rules;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public EList<StateFlow> getStateFlows() {
      if (stateFlows == null) {
         stateFlows = new EObjectContainmentEList.Resolving<>(StateFlow.class, this,
            19);
      }
      return stateFlows;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public EList<RuleTemplate> getTemplates() {
      if (templates == null) {
         templates = new EObjectContainmentWithInverseEList.Resolving<>(RuleTemplate.class, this,
            20,
            15);
      }
      return templates;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated NOT
    */
   @Override
   public EList<ServiceType> getServiceTypes() {
      return ECollections.unmodifiableEList(ElementGroupUtil.getAllElements(de.ixsaza.model.context.ServiceType.class, getRootGroups()));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public boolean isExternal() {
      return external;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public void setExternal(boolean newExternal) {
      boolean oldExternal = external;
      external = newExternal;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, 21,
            oldExternal, external));
      }
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public RulePackage getParentPackage() {
      if (eContainerFeatureID() != 22)
         return null;
      return (RulePackage) eContainer();
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public RulePackage basicGetParentPackage() {
      if (eContainerFeatureID() != 22)
         return null;
      return (RulePackage) eInternalContainer();
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public NotificationChain basicSetParentPackage(RulePackage newParentPackage,
                                                  NotificationChain msgs) {
      msgs = eBasicSetContainer((InternalEObject) newParentPackage,
         22, msgs);
      return msgs;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public void setParentPackage(RulePackage newParentPackage) {
      if (newParentPackage != eInternalContainer() ||
         (eContainerFeatureID() != 22 &&
            newParentPackage != null)) {
         if (EcoreUtil.isAncestor(this, newParentPackage))
            throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
         NotificationChain msgs = null;
         if (eInternalContainer() != null)
            msgs = eBasicRemoveFromContainer(msgs);
         if (newParentPackage != null)
            msgs = ((InternalEObject) newParentPackage).eInverseAdd(this,
               17, RulePackage.class, msgs);
         msgs = basicSetParentPackage(newParentPackage, msgs);
         if (msgs != null)
            msgs.dispatch();
      } else if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET,
            22, newParentPackage, newParentPackage));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated NOT
    */
   @Override
   public EList<DataSourceType> getDataSourceTypes() {
      return ECollections.unmodifiableEList(ElementGroupUtil.getAllElements(DataSourceType.class, getRootGroups()));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated NOT
    */
   @Override
   public EList<RootElementGroup> getRootGroups() {
      final List<RootElementGroup> groups = new LinkedList<>();
      groups.addAll(super.getRootGroups());
      Optional.ofNullable(getUnspecifiedGroup()).ifPresent(groups::add);
      Optional.ofNullable(getServiceTypeGroup()).ifPresent(groups::add);
      Optional.ofNullable(getFunctionGroup()).ifPresent(groups::add);
      Optional.ofNullable(getActionTypeGroup()).ifPresent(groups::add);
      Optional.ofNullable(getResourceTypeGroup()).ifPresent(groups::add);
      return ECollections.unmodifiableEList(groups);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated NOT
    */
   @Override
   public RulePackage getSubPackage(String name) {
      return getRulePackages().stream()
         .filter(pkg -> pkg.getName().equals(name))
         .findFirst()
         .orElse(null);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public RootElementGroup getServiceTypeGroup() {
      if (serviceTypeGroup != null && serviceTypeGroup.eIsProxy()) {
         InternalEObject oldServiceTypeGroup = (InternalEObject) serviceTypeGroup;
         serviceTypeGroup = (RootElementGroup) eResolveProxy(oldServiceTypeGroup);
         if (serviceTypeGroup != oldServiceTypeGroup) {
            InternalEObject newServiceTypeGroup = (InternalEObject) serviceTypeGroup;
            NotificationChain msgs = oldServiceTypeGroup.eInverseRemove(this,
               EOPPOSITE_FEATURE_BASE - 23, null, null);
            if (newServiceTypeGroup.eInternalContainer() == null) {
               msgs = newServiceTypeGroup.eInverseAdd(this,
                  EOPPOSITE_FEATURE_BASE - 23, null, msgs);
            }
            if (msgs != null)
               msgs.dispatch();
            if (eNotificationRequired())
               eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                  23, oldServiceTypeGroup,
                  serviceTypeGroup));
         }
      }
      return serviceTypeGroup;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public RootElementGroup basicGetServiceTypeGroup() {
      return serviceTypeGroup;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public NotificationChain basicSetServiceTypeGroup(RootElementGroup newServiceTypeGroup,
                                                     NotificationChain msgs) {
      RootElementGroup oldServiceTypeGroup = serviceTypeGroup;
      serviceTypeGroup = newServiceTypeGroup;
      if (eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
            23, oldServiceTypeGroup, newServiceTypeGroup);
         if (msgs == null)
            msgs = notification;
         else
            msgs.add(notification);
      }
      return msgs;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public void setServiceTypeGroup(RootElementGroup newServiceTypeGroup) {
      if (newServiceTypeGroup != serviceTypeGroup) {
         NotificationChain msgs = null;
         if (serviceTypeGroup != null)
            msgs = ((InternalEObject) serviceTypeGroup).eInverseRemove(this,
               EOPPOSITE_FEATURE_BASE - 23, null, msgs);
         if (newServiceTypeGroup != null)
            msgs = ((InternalEObject) newServiceTypeGroup).eInverseAdd(this,
               EOPPOSITE_FEATURE_BASE - 23, null, msgs);
         msgs = basicSetServiceTypeGroup(newServiceTypeGroup, msgs);
         if (msgs != null)
            msgs.dispatch();
      } else if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET,
            23, newServiceTypeGroup, newServiceTypeGroup));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public RootElementGroup getFunctionGroup() {
      if (functionGroup != null && functionGroup.eIsProxy()) {
         InternalEObject oldFunctionGroup = (InternalEObject) functionGroup;
         functionGroup = (RootElementGroup) eResolveProxy(oldFunctionGroup);
         if (functionGroup != oldFunctionGroup) {
            InternalEObject newFunctionGroup = (InternalEObject) functionGroup;
            NotificationChain msgs = oldFunctionGroup.eInverseRemove(this,
               EOPPOSITE_FEATURE_BASE - 24, null, null);
            if (newFunctionGroup.eInternalContainer() == null) {
               msgs = newFunctionGroup.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 24,
                  null, msgs);
            }
            if (msgs != null)
               msgs.dispatch();
            if (eNotificationRequired())
               eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                  24, oldFunctionGroup, functionGroup));
         }
      }
      return functionGroup;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public RootElementGroup basicGetFunctionGroup() {
      return functionGroup;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public NotificationChain basicSetFunctionGroup(RootElementGroup newFunctionGroup,
                                                  NotificationChain msgs) {
      RootElementGroup oldFunctionGroup = functionGroup;
      functionGroup = newFunctionGroup;
      if (eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
            24, oldFunctionGroup, newFunctionGroup);
         if (msgs == null)
            msgs = notification;
         else
            msgs.add(notification);
      }
      return msgs;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public void setFunctionGroup(RootElementGroup newFunctionGroup) {
      if (newFunctionGroup != functionGroup) {
         NotificationChain msgs = null;
         if (functionGroup != null)
            msgs = ((InternalEObject) functionGroup).eInverseRemove(this,
               EOPPOSITE_FEATURE_BASE - 24, null, msgs);
         if (newFunctionGroup != null)
            msgs = ((InternalEObject) newFunctionGroup).eInverseAdd(this,
               EOPPOSITE_FEATURE_BASE - 24, null, msgs);
         msgs = basicSetFunctionGroup(newFunctionGroup, msgs);
         if (msgs != null)
            msgs.dispatch();
      } else if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET,
            24, newFunctionGroup, newFunctionGroup));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public RootElementGroup getActionTypeGroup() {
      if (actionTypeGroup != null && actionTypeGroup.eIsProxy()) {
         InternalEObject oldActionTypeGroup = (InternalEObject) actionTypeGroup;
         actionTypeGroup = (RootElementGroup) eResolveProxy(oldActionTypeGroup);
         if (actionTypeGroup != oldActionTypeGroup) {
            InternalEObject newActionTypeGroup = (InternalEObject) actionTypeGroup;
            NotificationChain msgs = oldActionTypeGroup.eInverseRemove(this,
               EOPPOSITE_FEATURE_BASE - 25, null, null);
            if (newActionTypeGroup.eInternalContainer() == null) {
               msgs = newActionTypeGroup.eInverseAdd(this,
                  EOPPOSITE_FEATURE_BASE - 25, null, msgs);
            }
            if (msgs != null)
               msgs.dispatch();
            if (eNotificationRequired())
               eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                  25, oldActionTypeGroup,
                  actionTypeGroup));
         }
      }
      return actionTypeGroup;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public RootElementGroup basicGetActionTypeGroup() {
      return actionTypeGroup;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public NotificationChain basicSetActionTypeGroup(RootElementGroup newActionTypeGroup,
                                                    NotificationChain msgs) {
      RootElementGroup oldActionTypeGroup = actionTypeGroup;
      actionTypeGroup = newActionTypeGroup;
      if (eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
            25, oldActionTypeGroup, newActionTypeGroup);
         if (msgs == null)
            msgs = notification;
         else
            msgs.add(notification);
      }
      return msgs;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public void setActionTypeGroup(RootElementGroup newActionTypeGroup) {
      if (newActionTypeGroup != actionTypeGroup) {
         NotificationChain msgs = null;
         if (actionTypeGroup != null)
            msgs = ((InternalEObject) actionTypeGroup).eInverseRemove(this,
               EOPPOSITE_FEATURE_BASE - 25, null, msgs);
         if (newActionTypeGroup != null)
            msgs = ((InternalEObject) newActionTypeGroup).eInverseAdd(this,
               EOPPOSITE_FEATURE_BASE - 25, null, msgs);
         msgs = basicSetActionTypeGroup(newActionTypeGroup, msgs);
         if (msgs != null)
            msgs.dispatch();
      } else if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET,
            25, newActionTypeGroup, newActionTypeGroup));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public RootElementGroup getResourceTypeGroup() {
      if (resourceTypeGroup != null && resourceTypeGroup.eIsProxy()) {
         InternalEObject oldResourceTypeGroup = (InternalEObject) resourceTypeGroup;
         resourceTypeGroup = (RootElementGroup) eResolveProxy(oldResourceTypeGroup);
         if (resourceTypeGroup != oldResourceTypeGroup) {
            InternalEObject newResourceTypeGroup = (InternalEObject) resourceTypeGroup;
            NotificationChain msgs = oldResourceTypeGroup.eInverseRemove(this,
               EOPPOSITE_FEATURE_BASE - 26, null, null);
            if (newResourceTypeGroup.eInternalContainer() == null) {
               msgs = newResourceTypeGroup.eInverseAdd(this,
                  EOPPOSITE_FEATURE_BASE - 26, null, msgs);
            }
            if (msgs != null)
               msgs.dispatch();
            if (eNotificationRequired())
               eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                  26, oldResourceTypeGroup,
                  resourceTypeGroup));
         }
      }
      return resourceTypeGroup;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public RootElementGroup basicGetResourceTypeGroup() {
      return resourceTypeGroup;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public NotificationChain basicSetResourceTypeGroup(RootElementGroup newResourceTypeGroup,
                                                      NotificationChain msgs) {
      RootElementGroup oldResourceTypeGroup = resourceTypeGroup;
      resourceTypeGroup = newResourceTypeGroup;
      if (eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
            26, oldResourceTypeGroup,
            newResourceTypeGroup);
         if (msgs == null)
            msgs = notification;
         else
            msgs.add(notification);
      }
      return msgs;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public void setResourceTypeGroup(RootElementGroup newResourceTypeGroup) {
      if (newResourceTypeGroup != resourceTypeGroup) {
         NotificationChain msgs = null;
         if (resourceTypeGroup != null)
            msgs = ((InternalEObject) resourceTypeGroup).eInverseRemove(this,
               EOPPOSITE_FEATURE_BASE - 26, null, msgs);
         if (newResourceTypeGroup != null)
            msgs = ((InternalEObject) newResourceTypeGroup).eInverseAdd(this,
               EOPPOSITE_FEATURE_BASE - 26, null, msgs);
         msgs = basicSetResourceTypeGroup(newResourceTypeGroup, msgs);
         if (msgs != null)
            msgs.dispatch();
      } else if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET,
            26, newResourceTypeGroup,
            newResourceTypeGroup));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID,
                                        NotificationChain msgs) {
      switch (featureID) {
      case 13:
         return ((InternalEList<InternalEObject>) (InternalEList<?>) getMetaDataEntries()).basicAdd(
            otherEnd, msgs);
      case 17:
         return ((InternalEList<InternalEObject>) (InternalEList<?>) getRulePackages()).basicAdd(
            otherEnd, msgs);
      case 18:
         return ((InternalEList<InternalEObject>) (InternalEList<?>) getRules()).basicAdd(otherEnd,
            msgs);
      case 20:
         return ((InternalEList<InternalEObject>) (InternalEList<?>) getTemplates()).basicAdd(
            otherEnd, msgs);
      case 22:
         if (eInternalContainer() != null)
            msgs = eBasicRemoveFromContainer(msgs);
         return basicSetParentPackage((RulePackage) otherEnd, msgs);
      }
      return super.eInverseAdd(otherEnd, featureID, msgs);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
                                           NotificationChain msgs) {
      switch (featureID) {
      case 13:
         return ((InternalEList<?>) getMetaDataEntries()).basicRemove(otherEnd, msgs);
      case 14:
         return ((InternalEList<?>) getFlowTypes()).basicRemove(otherEnd, msgs);
      case 16:
         return ((InternalEList<?>) getRulePackageEnvironmentConfigurations()).basicRemove(otherEnd,
            msgs);
      case 17:
         return ((InternalEList<?>) getRulePackages()).basicRemove(otherEnd, msgs);
      case 18:
         return ((InternalEList<?>) getRules()).basicRemove(otherEnd, msgs);
      case 19:
         return ((InternalEList<?>) getStateFlows()).basicRemove(otherEnd, msgs);
      case 20:
         return ((InternalEList<?>) getTemplates()).basicRemove(otherEnd, msgs);
      case 22:
         return basicSetParentPackage(null, msgs);
      case 23:
         return basicSetServiceTypeGroup(null, msgs);
      case 24:
         return basicSetFunctionGroup(null, msgs);
      case 25:
         return basicSetActionTypeGroup(null, msgs);
      case 26:
         return basicSetResourceTypeGroup(null, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
      switch (eContainerFeatureID()) {
      case 22:
         return eInternalContainer().eInverseRemove(this, 17,
            RulePackage.class, msgs);
      }
      return super.eBasicRemoveFromContainerFeature(msgs);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
      case 12:
         return getMetamodelVersion();
      case 13:
         return getMetaDataEntries();
      case 14:
         return getFlowTypes();
      case 15:
         return getImports();
      case 16:
         return getRulePackageEnvironmentConfigurations();
      case 17:
         return getRulePackages();
      case 18:
         return getRules();
      case 19:
         return getStateFlows();
      case 20:
         return getTemplates();
      case 21:
         return isExternal();
      case 22:
         if (resolve)
            return getParentPackage();
         return basicGetParentPackage();
      case 23:
         if (resolve)
            return getServiceTypeGroup();
         return basicGetServiceTypeGroup();
      case 24:
         if (resolve)
            return getFunctionGroup();
         return basicGetFunctionGroup();
      case 25:
         if (resolve)
            return getActionTypeGroup();
         return basicGetActionTypeGroup();
      case 26:
         if (resolve)
            return getResourceTypeGroup();
         return basicGetResourceTypeGroup();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @SuppressWarnings("unchecked")
   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
      case 12:
         setMetamodelVersion((String) newValue);
         return;
      case 13:
         getMetaDataEntries().clear();
         getMetaDataEntries().addAll((Collection<? extends MetaDataEntry>) newValue);
         return;
      case 14:
         getFlowTypes().clear();
         getFlowTypes().addAll((Collection<? extends FlowType>) newValue);
         return;
      case 15:
         getImports().clear();
         getImports().addAll((Collection<? extends InterfaceContext>) newValue);
         return;
      case 16:
         getRulePackageEnvironmentConfigurations().clear();
         getRulePackageEnvironmentConfigurations().addAll(
            (Collection<? extends RulePackageEnvironmentConfiguration>) newValue);
         return;
      case 17:
         getRulePackages().clear();
         getRulePackages().addAll((Collection<? extends RulePackage>) newValue);
         return;
      case 18:
         getRules().clear();
         getRules().addAll((Collection<? extends Rule>) newValue);
         return;
      case 19:
         getStateFlows().clear();
         getStateFlows().addAll((Collection<? extends StateFlow>) newValue);
         return;
      case 20:
         getTemplates().clear();
         getTemplates().addAll((Collection<? extends RuleTemplate>) newValue);
         return;
      case 21:
         setExternal((Boolean) newValue);
         return;
      case 22:
         setParentPackage((RulePackage) newValue);
         return;
      case 23:
         setServiceTypeGroup((RootElementGroup) newValue);
         return;
      case 24:
         setFunctionGroup((RootElementGroup) newValue);
         return;
      case 25:
         setActionTypeGroup((RootElementGroup) newValue);
         return;
      case 26:
         setResourceTypeGroup((RootElementGroup) newValue);
         return;
      }
      super.eSet(featureID, newValue);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
      case 12:
         setMetamodelVersion(RulePackageImpl.METAMODEL_VERSION_EDEFAULT);
         return;
      case 13:
         getMetaDataEntries().clear();
         return;
      case 14:
         getFlowTypes().clear();
         return;
      case 15:
         getImports().clear();
         return;
      case 16:
         getRulePackageEnvironmentConfigurations().clear();
         return;
      case 17:
         getRulePackages().clear();
         return;
      case 18:
         getRules().clear();
         return;
      case 19:
         getStateFlows().clear();
         return;
      case 20:
         getTemplates().clear();
         return;
      case 21:
         setExternal(RulePackageImpl.EXTERNAL_EDEFAULT);
         return;
      case 22:
         setParentPackage((RulePackage) null);
         return;
      case 23:
         setServiceTypeGroup((RootElementGroup) null);
         return;
      case 24:
         setFunctionGroup((RootElementGroup) null);
         return;
      case 25:
         setActionTypeGroup((RootElementGroup) null);
         return;
      case 26:
         setResourceTypeGroup((RootElementGroup) null);
         return;
      }
      super.eUnset(featureID);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
      case 12:
         return RulePackageImpl.METAMODEL_VERSION_EDEFAULT == null ? metamodelVersion != null
            : !RulePackageImpl.METAMODEL_VERSION_EDEFAULT.equals(metamodelVersion);
      case 13:
         return metaDataEntries != null && !metaDataEntries.isEmpty();
      case 14:
         return flowTypes != null && !flowTypes.isEmpty();
      case 15:
         return imports != null && !imports.isEmpty();
      case 16:
         return rulePackageEnvironmentConfigurations != null &&
            !rulePackageEnvironmentConfigurations.isEmpty();
      case 17:
         return rulePackages != null && !rulePackages.isEmpty();
      case 18:
         return rules != null && !rules.isEmpty();
      case 19:
         return stateFlows != null && !stateFlows.isEmpty();
      case 20:
         return templates != null && !templates.isEmpty();
      case 21:
         return external != RulePackageImpl.EXTERNAL_EDEFAULT;
      case 22:
         return basicGetParentPackage() != null;
      case 23:
         return serviceTypeGroup != null;
      case 24:
         return functionGroup != null;
      case 25:
         return actionTypeGroup != null;
      case 26:
         return resourceTypeGroup != null;
      }
      return super.eIsSet(featureID);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
      if (baseClass == MetamodelVersioned.class) {
         switch (derivedFeatureID) {
         case 12: return 0;
         default: return -1;
         }
      }
      if (baseClass == MetaDataOwner.class) {
         switch (derivedFeatureID) {
         case 13: return 0;
         default: return -1;
         }
      }
      return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
      if (baseClass == MetamodelVersioned.class) {
         switch (baseFeatureID) {
         case 0: return 12;
         default: return -1;
         }
      }
      if (baseClass == MetaDataOwner.class) {
         switch (baseFeatureID) {
         case 0: return 13;
         default: return -1;
         }
      }
      return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public String toString() {
      if (eIsProxy())
         return super.toString();

      return super.toString();
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated NOT
    */
   @Override
   public EList<Rule> getReachableRules() {
      return distinctByName(
         Stream.concat(
            ModelResolvingUtil.findElementsInChildrenPackages(this, Rule.class),
            ModelResolvingUtil.findElementsInImportsHierarchical(this, Rule.class)));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated NOT
    */
   @Override
   public EList<StateFlow> getReachableStateFlows() {
      return distinctByName(Stream.concat(
         ModelResolvingUtil.findElementsInChildrenPackages(this, StateFlow.class),
         ModelResolvingUtil.findElementsInImportsHierarchical(this, StateFlow.class)));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated NOT
    */
   @Override
   public EList<FlowRule> getReachableFlowRules() {
      List<Rule> reachableRules = getReachableRules();
      if (reachableRules.isEmpty()) {
         return ECollections.emptyEList();
      }
      BasicEList<FlowRule> result = new BasicEList<>();
      for (Rule rule : reachableRules) {
         if (rule instanceof FlowRule) {
            result.add((FlowRule) rule);
         }
      }
      return result;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated NOT
    */
   @Override
   public EList<DecisionTableRule> getReachableDecisionRules() {
      EList<Rule> reachableRules = getReachableRules();
      if (reachableRules.isEmpty())
         return ECollections.emptyEList();

      BasicEList<DecisionTableRule> result = new BasicEList<>();
      for (Rule rule : reachableRules) {
         if (rule instanceof DecisionTableRule) {
            result.add((DecisionTableRule) rule);
         }
      }
      return result;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated NOT
    */
   @Override
   public <T extends de.ixsaza.model.Element> EList<T> getReachableElementsByClass(final Class<T> clazz) {
      return distinctByName(
         Stream.concat(
            getContextElementsByClass(clazz).stream(),
            elementsFromImportsOfHierarchy(clazz)));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated NOT
    */
   private <T extends de.ixsaza.model.Element> Stream<T> elementsFromImportsOfHierarchy(final Class<T> clazz) {
      return StreamUtil.expand(this, e -> Stream.of(e.getParent())
            .flatMap(StreamUtil.ofType(RulePackageImpl.class)))
         .flatMap(pkg -> pkg.getImports().stream()
            .flatMap(imp -> imp.getOwnedElementsByClass(clazz).stream()));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated NOT
    */
   @Override
   public Rule resolveRule(String name) {
      final Rule r = resolveRuleDownInHierarchy(this, name);
      if (r != null) {
         return r;
      }
      return ModelResolvingUtil.findElementByNameInImportsHierarchical(this, name, Rule.class)
         .orElse(null);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated NOT
    */
   private static Rule resolveRuleDownInHierarchy(RulePackage pkg, String name) {
      final List<Rule> rules = ModelSnapshot.of(pkg, pkg.getRules());
      for (Rule rule : rules) {
         if (name.equals(rule.getName())) {
            return rule;
         }
      }

      final List<RulePackage> childPackages = ModelSnapshot.of(pkg, pkg.getRulePackages());
      for (RulePackage childPackage : childPackages) {
         final Rule r = resolveRuleDownInHierarchy(childPackage, name);
         if (r != null) {
            return r;
         }
      }
      return null;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated NOT
    */
   @Override
   public StateFlow resolveStateFlow(String name) {
      StateFlow s = resolveStateFlowDownInHierarchy(this, name);
      if (s != null) {
         return s;
      }
      return ModelResolvingUtil.findElementByNameInImportsHierarchical(this, name, StateFlow.class)
         .orElse(null);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated NOT
    */
   private static StateFlow resolveStateFlowDownInHierarchy(RulePackage pkg, String name) {
      final List<StateFlow> flows = ModelSnapshot.of(pkg, pkg.getStateFlows());
      for (StateFlow flow : flows) {
         if (name.equals(flow.getName())) {
            return flow;
         }
      }

      final List<RulePackage> childPackages = ModelSnapshot.of(pkg, pkg.getRulePackages());
      for (RulePackage childPackage : childPackages) {
         StateFlow flow = resolveStateFlowDownInHierarchy(childPackage, name);
         if (flow != null) {
            return flow;
         }
      }
      return null;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated NOT
    */
   @Override
   public ServiceType resolveServiceType(String name) {
      return ModelResolvingUtil.findElementByNameInContextHierarchyAndImports(this, name, ServiceType.class)
         .orElse(null);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated NOT
    */
   @Override
   public ActionType resolveActionType(final String name) {
      return ModelResolvingUtil.findElementByNameInContextHierarchyAndImports(this, name, ActionType.class)
         .orElse(null);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated NOT
    */
   @Override
   public EList<Rule> getChildRules() {
      final List<Rule> result = new ArrayList<>(ModelSnapshot.of(this, getRules()));
      for (Iterator<RulePackage> iter = ModelSnapshot.of(this, getRulePackages()).iterator(); iter.hasNext();) {
         RulePackage rulePackage = iter.next();
         result.addAll(rulePackage.getChildRules());
      }
      return ECollections.asEList(result);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated NOT
    */
   @Override
   public EList<RuleTemplate> getReachableTemplates() {
      return distinctByName(ModelResolvingUtil.findElementsInContextHierarchyAndImports(this, RuleTemplate.class));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated NOT
    */
   @Override
   public EList<de.ixsaza.model.context.AbstractFunction> resolveFunctions(final String name) {
      return resolveFunctionsInternal(name);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated NOT
    */
   private EList<de.ixsaza.model.context.AbstractFunction> resolveFunctionsInternal(final String name) {
      return ContextUtil.resolveFunctions(this, fn -> name.equals(fn.getName()));
   }

} //RulePackageImpl
