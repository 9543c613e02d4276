package de.ixsaza.model.impl;

import com.zenraren.core.emf.resource.ModelSnapshot;
import com.zenraren.core.model.rule.common.util.StreamUtil;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.Element;
import de.ixsaza.model.InterfaceContext;
import de.ixsaza.model.MetaDataEntry;
import de.ixsaza.model.MetaDataOwner;
import de.ixsaza.model.MetamodelVersioned;
import de.ixsaza.model.RulePackage;
import de.ixsaza.model.context.AbstractFunction;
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
 * An implementation of the model object ' <em><b>Rule Package</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link de.ixsaza.model.impl.RulePackageImpl#getMetamodelVersion
 * <em>Metamodel Version</em>}</li>
 * <li>{@link de.ixsaza.model.impl.RulePackageImpl#getMetaDataEntries <em>Meta Data
 * Entries</em>}</li>
 * <li>{@link de.ixsaza.model.impl.RulePackageImpl#getFlowTypes <em>Flow Types</em>}</li>
 * <li>{@link de.ixsaza.model.impl.RulePackageImpl#getImports <em>Imports</em>}</li>
 * <li>{@link de.ixsaza.model.impl.RulePackageImpl#getRulePackageEnvironmentConfigurations
 * <em>Rule Package Environment Configurations</em>}</li>
 * <li>{@link de.ixsaza.model.impl.RulePackageImpl#getFunctions <em>Functions</em>}</li>
 * <li>{@link de.ixsaza.model.impl.RulePackageImpl#getActionTypes <em>Action Types</em>}</li>
 * <li>{@link de.ixsaza.model.impl.RulePackageImpl#getRulePackages <em>Rule
 * Packages</em>}</li>
 * <li>{@link de.ixsaza.model.impl.RulePackageImpl#getRules <em>Rules</em>}</li>
 * <li>{@link de.ixsaza.model.impl.RulePackageImpl#getStateFlows <em>State Flows</em>}</li>
 * <li>{@link de.ixsaza.model.impl.RulePackageImpl#getTemplates <em>Templates</em>}</li>
 * <li>{@link de.ixsaza.model.impl.RulePackageImpl#getServiceTypes <em>Service Types</em>}</li>
 * <li>{@link de.ixsaza.model.impl.RulePackageImpl#isExternal <em>External</em>}</li>
 * <li>{@link de.ixsaza.model.impl.RulePackageImpl#getParentPackage <em>Parent
 * Package</em>}</li>
 * <li>{@link de.ixsaza.model.impl.RulePackageImpl#getDataSourceTypes <em>Data Source
 * Types</em>}</li>
 * <li>{@link de.ixsaza.model.impl.RulePackageImpl#getServiceTypeGroup <em>Service Type
 * Group</em>}</li>
 * <li>{@link de.ixsaza.model.impl.RulePackageImpl#getFunctionGroup <em>Function
 * Group</em>}</li>
 * <li>{@link de.ixsaza.model.impl.RulePackageImpl#getActionTypeGroup <em>Action Type
 * Group</em>}</li>
 * <li>{@link de.ixsaza.model.impl.RulePackageImpl#getResourceTypeGroup <em>Resource Type
 * Group</em>}</li>
 * </ul>
 *
 * @generated
 */
public class RulePackageImpl extends InterfaceContextImpl implements RulePackage {
	/**
	 * The default value of the '{@link #getMetamodelVersion() <em>Metamodel Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMetamodelVersion()
	 * @generated
	 * @ordered
	 */
	protected static final String METAMODEL_VERSION_EDEFAULT = null;

	/**
	 * The version of the metamodel. A newly created package is set to the current model version.
	 */
	protected String metamodelVersion = METAMODEL_VERSION_EDEFAULT;

	/**
	 * A list of {@link MetaDataEntry} instances.
	 */
	protected EList<MetaDataEntry> metaDataEntries;

	/**
	 * A set of {@link FlowType} instances which are defined in this package.
	 *
	 * @see RulePackage#getFlowTypes()
	 */
	protected EList<FlowType> flowTypes;

	/**
	 * A set of {@link InterfaceContext} objects imported by this package.
	 *
	 * @see RulePackage#getImports()
	 */
	protected EList<InterfaceContext> imports;

	/**
	 * The list of environment configurations, if any.
	 */
	protected EList<RulePackageEnvironmentConfiguration> rulePackageEnvironmentConfigurations;

	/**
	 * A set of child packages.
	 */
	protected EList<RulePackage> rulePackages;

	/**
	 * A list of {@link Rule} objects.
	 * 
	 * @see RulePackage#getRules()
	 */
	protected EList<Rule> rules;

	/**
	 * A set of state flow instances.
	 * 
	 * @see RulePackage#getStateFlows()
	 */
	protected EList<StateFlow> stateFlows;

	/**
	 * a list of rule templates.
	 * 
	 * @see RulePackage#getTemplates()
	 */
	protected EList<RuleTemplate> templates;

	/**
	 * The default value of the '{@link #isExternal() <em>External</em>}' attribute. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isExternal()
	 * @generated
	 * @ordered
	 */
	protected static final boolean EXTERNAL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isExternal() <em>External</em>}' attribute. <!--
	 * begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isExternal()
	 * @generated
	 * @ordered
	 */
	protected boolean external = EXTERNAL_EDEFAULT;

	/**
	 * The cached value of the '{@link #getServiceTypeGroup() <em>Service Type Group</em>}'
	 * reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getServiceTypeGroup()
	 * @generated
	 * @ordered
	 */
	protected RootElementGroup serviceTypeGroup;

	/**
	 * The cached value of the '{@link #getFunctionGroup() <em>Function Group</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFunctionGroup()
	 * @generated
	 * @ordered
	 */
	protected RootElementGroup functionGroup;

	/**
	 * The cached value of the '{@link #getActionTypeGroup() <em>Action Type Group</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getActionTypeGroup()
	 * @generated
	 * @ordered
	 */
	protected RootElementGroup actionTypeGroup;

	/**
	 * The cached value of the '{@link #getResourceTypeGroup() <em>Resource Type Group</em>}'
	 * reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getResourceTypeGroup()
	 * @generated
	 * @ordered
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
	 * @generated NOT
	 */
	@Override
	protected EClass eStaticClass() {
		return BasePackage.Literals.RULE_PACKAGE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @see de.ixsaza.model.MetamodelVersioned#getMetamodelVersion
	 * @see #setMetamodelVersion(String)
	 */
	@Override
	public String getMetamodelVersion() {
		return metamodelVersion;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @see #getMetamodelVersion()
	 */
	@Override
	public void setMetamodelVersion(String newMetamodelVersion) {
		String oldMetamodelVersion = metamodelVersion;
		metamodelVersion = newMetamodelVersion;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, BasePackage.RULE_PACKAGE__METAMODEL_VERSION, oldMetamodelVersion, metamodelVersion));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @see de.ixsaza.model.MetaDataOwner#getMetaDataEntries
	 */
	@Override
	public EList<MetaDataEntry> getMetaDataEntries() {
		if (metaDataEntries == null) {
			metaDataEntries = new EObjectContainmentWithInverseEList<>(MetaDataEntry.class, this, BasePackage.RULE_PACKAGE__META_DATA_ENTRIES, 2);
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
			flowTypes = new EObjectContainmentEList.Resolving<>(FlowType.class, this, BasePackage.RULE_PACKAGE__FLOW_TYPES);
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
			imports = new EObjectResolvingEList<>(InterfaceContext.class, this, BasePackage.RULE_PACKAGE__IMPORTS);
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
			rulePackageEnvironmentConfigurations = new EObjectContainmentEList.Resolving<>(RulePackageEnvironmentConfiguration.class, this, BasePackage.RULE_PACKAGE__RULE_PACKAGE_ENVIRONMENT_CONFIGURATIONS);
		}
		return rulePackageEnvironmentConfigurations;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public EList<AbstractFunction> getFunctions() {
		List<AbstractFunction> foundFunctions = ElementGroupUtil.getAllElements(AbstractFunction.class, getRootGroups());
		return ECollections.unmodifiableEList(foundFunctions);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public EList<ActionType> getActionTypes() {
		return ECollections.unmodifiableEList(ElementGroupUtil.getAllElements(ActionType.class, getRootGroups()));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<RulePackage> getRulePackages() {
		if (rulePackages == null) {
			rulePackages = new EObjectContainmentWithInverseEList.Resolving<>(RulePackage.class, this, BasePackage.RULE_PACKAGE__RULE_PACKAGES, BasePackage.RULE_PACKAGE__PARENT_PACKAGE);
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
			rules = new EObjectContainmentWithInverseEList.Resolving<>(Rule.class, this, BasePackage.RULE_PACKAGE__RULES, 16);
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
			stateFlows = new EObjectContainmentEList.Resolving<>(StateFlow.class, this, BasePackage.RULE_PACKAGE__STATE_FLOWS);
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
			templates = new EObjectContainmentWithInverseEList.Resolving<>(RuleTemplate.class, this, BasePackage.RULE_PACKAGE__TEMPLATES, 15);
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
		return ECollections.unmodifiableEList(ElementGroupUtil.getAllElements(ServiceType.class, getRootGroups()));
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
			eNotify(new ENotificationImpl(this, Notification.SET, BasePackage.RULE_PACKAGE__EXTERNAL, oldExternal, external));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public RulePackage getParentPackage() {
		if (eContainerFeatureID() != BasePackage.RULE_PACKAGE__PARENT_PACKAGE) {
			return null;
		}
		return (RulePackage) eContainer();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public RulePackage basicGetParentPackage() {
		if (eContainerFeatureID() != BasePackage.RULE_PACKAGE__PARENT_PACKAGE) {
			return null;
		}
		return (RulePackage) eInternalContainer();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetParentPackage(RulePackage newParentPackage, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newParentPackage, BasePackage.RULE_PACKAGE__PARENT_PACKAGE, msgs);
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setParentPackage(RulePackage newParentPackage) {
		if (newParentPackage != eInternalContainer() || (eContainerFeatureID() != BasePackage.RULE_PACKAGE__PARENT_PACKAGE && newParentPackage != null)) {
			if (EcoreUtil.isAncestor(this, newParentPackage)) {
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			}
			NotificationChain msgs = null;
			if (eInternalContainer() != null) {
				msgs = eBasicRemoveFromContainer(msgs);
			}
			if (newParentPackage != null) {
				msgs = ((InternalEObject) newParentPackage).eInverseAdd(this, BasePackage.RULE_PACKAGE__RULE_PACKAGES, RulePackage.class, msgs);
			}
			msgs = basicSetParentPackage(newParentPackage, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		}
		else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, BasePackage.RULE_PACKAGE__PARENT_PACKAGE, newParentPackage, newParentPackage));
		}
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
	 * The inherited root groups followed by the non-null groups of this package.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public EList<RootElementGroup> getRootGroups() {
		List<RootElementGroup> groups = new LinkedList<>();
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
		return getRulePackages().stream().filter(pkg -> pkg.getName().equals(name)).findFirst().orElse(null);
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
				NotificationChain msgs = oldServiceTypeGroup.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BasePackage.RULE_PACKAGE__SERVICE_TYPE_GROUP, null, null);
				if (newServiceTypeGroup.eInternalContainer() == null) {
					msgs = newServiceTypeGroup.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BasePackage.RULE_PACKAGE__SERVICE_TYPE_GROUP, null, msgs);
				}
				if (msgs != null) {
					msgs.dispatch();
				}
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BasePackage.RULE_PACKAGE__SERVICE_TYPE_GROUP, oldServiceTypeGroup, serviceTypeGroup));
				}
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
	public NotificationChain basicSetServiceTypeGroup(RootElementGroup newServiceTypeGroup, NotificationChain msgs) {
		RootElementGroup oldServiceTypeGroup = serviceTypeGroup;
		serviceTypeGroup = newServiceTypeGroup;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BasePackage.RULE_PACKAGE__SERVICE_TYPE_GROUP, oldServiceTypeGroup, newServiceTypeGroup);
			if (msgs == null) {
				msgs = notification;
			}
			else {
				msgs.add(notification);
			}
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
			if (serviceTypeGroup != null) {
				msgs = ((InternalEObject) serviceTypeGroup).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BasePackage.RULE_PACKAGE__SERVICE_TYPE_GROUP, null, msgs);
			}
			if (newServiceTypeGroup != null) {
				msgs = ((InternalEObject) newServiceTypeGroup).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BasePackage.RULE_PACKAGE__SERVICE_TYPE_GROUP, null, msgs);
			}
			msgs = basicSetServiceTypeGroup(newServiceTypeGroup, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		}
		else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, BasePackage.RULE_PACKAGE__SERVICE_TYPE_GROUP, newServiceTypeGroup, newServiceTypeGroup));
		}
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
				NotificationChain msgs = oldFunctionGroup.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BasePackage.RULE_PACKAGE__FUNCTION_GROUP, null, null);
				if (newFunctionGroup.eInternalContainer() == null) {
					msgs = newFunctionGroup.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BasePackage.RULE_PACKAGE__FUNCTION_GROUP, null, msgs);
				}
				if (msgs != null) {
					msgs.dispatch();
				}
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BasePackage.RULE_PACKAGE__FUNCTION_GROUP, oldFunctionGroup, functionGroup));
				}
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
	public NotificationChain basicSetFunctionGroup(RootElementGroup newFunctionGroup, NotificationChain msgs) {
		RootElementGroup oldFunctionGroup = functionGroup;
		functionGroup = newFunctionGroup;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BasePackage.RULE_PACKAGE__FUNCTION_GROUP, oldFunctionGroup, newFunctionGroup);
			if (msgs == null) {
				msgs = notification;
			}
			else {
				msgs.add(notification);
			}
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
			if (functionGroup != null) {
				msgs = ((InternalEObject) functionGroup).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BasePackage.RULE_PACKAGE__FUNCTION_GROUP, null, msgs);
			}
			if (newFunctionGroup != null) {
				msgs = ((InternalEObject) newFunctionGroup).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BasePackage.RULE_PACKAGE__FUNCTION_GROUP, null, msgs);
			}
			msgs = basicSetFunctionGroup(newFunctionGroup, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		}
		else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, BasePackage.RULE_PACKAGE__FUNCTION_GROUP, newFunctionGroup, newFunctionGroup));
		}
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
				NotificationChain msgs = oldActionTypeGroup.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BasePackage.RULE_PACKAGE__ACTION_TYPE_GROUP, null, null);
				if (newActionTypeGroup.eInternalContainer() == null) {
					msgs = newActionTypeGroup.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BasePackage.RULE_PACKAGE__ACTION_TYPE_GROUP, null, msgs);
				}
				if (msgs != null) {
					msgs.dispatch();
				}
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BasePackage.RULE_PACKAGE__ACTION_TYPE_GROUP, oldActionTypeGroup, actionTypeGroup));
				}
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
	public NotificationChain basicSetActionTypeGroup(RootElementGroup newActionTypeGroup, NotificationChain msgs) {
		RootElementGroup oldActionTypeGroup = actionTypeGroup;
		actionTypeGroup = newActionTypeGroup;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BasePackage.RULE_PACKAGE__ACTION_TYPE_GROUP, oldActionTypeGroup, newActionTypeGroup);
			if (msgs == null) {
				msgs = notification;
			}
			else {
				msgs.add(notification);
			}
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
			if (actionTypeGroup != null) {
				msgs = ((InternalEObject) actionTypeGroup).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BasePackage.RULE_PACKAGE__ACTION_TYPE_GROUP, null, msgs);
			}
			if (newActionTypeGroup != null) {
				msgs = ((InternalEObject) newActionTypeGroup).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BasePackage.RULE_PACKAGE__ACTION_TYPE_GROUP, null, msgs);
			}
			msgs = basicSetActionTypeGroup(newActionTypeGroup, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		}
		else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, BasePackage.RULE_PACKAGE__ACTION_TYPE_GROUP, newActionTypeGroup, newActionTypeGroup));
		}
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
				NotificationChain msgs = oldResourceTypeGroup.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BasePackage.RULE_PACKAGE__RESOURCE_TYPE_GROUP, null, null);
				if (newResourceTypeGroup.eInternalContainer() == null) {
					msgs = newResourceTypeGroup.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BasePackage.RULE_PACKAGE__RESOURCE_TYPE_GROUP, null, msgs);
				}
				if (msgs != null) {
					msgs.dispatch();
				}
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BasePackage.RULE_PACKAGE__RESOURCE_TYPE_GROUP, oldResourceTypeGroup, resourceTypeGroup));
				}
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
	public NotificationChain basicSetResourceTypeGroup(RootElementGroup newResourceTypeGroup, NotificationChain msgs) {
		RootElementGroup oldResourceTypeGroup = resourceTypeGroup;
		resourceTypeGroup = newResourceTypeGroup;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BasePackage.RULE_PACKAGE__RESOURCE_TYPE_GROUP, oldResourceTypeGroup, newResourceTypeGroup);
			if (msgs == null) {
				msgs = notification;
			}
			else {
				msgs.add(notification);
			}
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
			if (resourceTypeGroup != null) {
				msgs = ((InternalEObject) resourceTypeGroup).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BasePackage.RULE_PACKAGE__RESOURCE_TYPE_GROUP, null, msgs);
			}
			if (newResourceTypeGroup != null) {
				msgs = ((InternalEObject) newResourceTypeGroup).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BasePackage.RULE_PACKAGE__RESOURCE_TYPE_GROUP, null, msgs);
			}
			msgs = basicSetResourceTypeGroup(newResourceTypeGroup, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		}
		else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, BasePackage.RULE_PACKAGE__RESOURCE_TYPE_GROUP, newResourceTypeGroup, newResourceTypeGroup));
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BasePackage.RULE_PACKAGE__META_DATA_ENTRIES:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getMetaDataEntries()).basicAdd(otherEnd, msgs);
		case BasePackage.RULE_PACKAGE__RULE_PACKAGES:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getRulePackages()).basicAdd(otherEnd, msgs);
		case BasePackage.RULE_PACKAGE__RULES:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getRules()).basicAdd(otherEnd, msgs);
		case BasePackage.RULE_PACKAGE__TEMPLATES:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getTemplates()).basicAdd(otherEnd, msgs);
		case BasePackage.RULE_PACKAGE__PARENT_PACKAGE:
			if (eInternalContainer() != null) {
				msgs = eBasicRemoveFromContainer(msgs);
			}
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
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case BasePackage.RULE_PACKAGE__META_DATA_ENTRIES:
			return ((InternalEList<?>) getMetaDataEntries()).basicRemove(otherEnd, msgs);
		case BasePackage.RULE_PACKAGE__FLOW_TYPES:
			return ((InternalEList<?>) getFlowTypes()).basicRemove(otherEnd, msgs);
		case BasePackage.RULE_PACKAGE__RULE_PACKAGE_ENVIRONMENT_CONFIGURATIONS:
			return ((InternalEList<?>) getRulePackageEnvironmentConfigurations()).basicRemove(otherEnd, msgs);
		case BasePackage.RULE_PACKAGE__RULE_PACKAGES:
			return ((InternalEList<?>) getRulePackages()).basicRemove(otherEnd, msgs);
		case BasePackage.RULE_PACKAGE__RULES:
			return ((InternalEList<?>) getRules()).basicRemove(otherEnd, msgs);
		case BasePackage.RULE_PACKAGE__STATE_FLOWS:
			return ((InternalEList<?>) getStateFlows()).basicRemove(otherEnd, msgs);
		case BasePackage.RULE_PACKAGE__TEMPLATES:
			return ((InternalEList<?>) getTemplates()).basicRemove(otherEnd, msgs);
		case BasePackage.RULE_PACKAGE__PARENT_PACKAGE:
			return basicSetParentPackage(null, msgs);
		case BasePackage.RULE_PACKAGE__SERVICE_TYPE_GROUP:
			return basicSetServiceTypeGroup(null, msgs);
		case BasePackage.RULE_PACKAGE__FUNCTION_GROUP:
			return basicSetFunctionGroup(null, msgs);
		case BasePackage.RULE_PACKAGE__ACTION_TYPE_GROUP:
			return basicSetActionTypeGroup(null, msgs);
		case BasePackage.RULE_PACKAGE__RESOURCE_TYPE_GROUP:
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
		case BasePackage.RULE_PACKAGE__PARENT_PACKAGE:
			return eInternalContainer().eInverseRemove(this, BasePackage.RULE_PACKAGE__RULE_PACKAGES, RulePackage.class, msgs);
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
		case BasePackage.RULE_PACKAGE__METAMODEL_VERSION:
			return getMetamodelVersion();
		case BasePackage.RULE_PACKAGE__META_DATA_ENTRIES:
			return getMetaDataEntries();
		case BasePackage.RULE_PACKAGE__FLOW_TYPES:
			return getFlowTypes();
		case BasePackage.RULE_PACKAGE__IMPORTS:
			return getImports();
		case BasePackage.RULE_PACKAGE__RULE_PACKAGE_ENVIRONMENT_CONFIGURATIONS:
			return getRulePackageEnvironmentConfigurations();
		case BasePackage.RULE_PACKAGE__RULE_PACKAGES:
			return getRulePackages();
		case BasePackage.RULE_PACKAGE__RULES:
			return getRules();
		case BasePackage.RULE_PACKAGE__STATE_FLOWS:
			return getStateFlows();
		case BasePackage.RULE_PACKAGE__TEMPLATES:
			return getTemplates();
		case BasePackage.RULE_PACKAGE__EXTERNAL:
			return isExternal();
		case BasePackage.RULE_PACKAGE__PARENT_PACKAGE:
			if (resolve) {
				return getParentPackage();
			}
			return basicGetParentPackage();
		case BasePackage.RULE_PACKAGE__SERVICE_TYPE_GROUP:
			if (resolve) {
				return getServiceTypeGroup();
			}
			return basicGetServiceTypeGroup();
		case BasePackage.RULE_PACKAGE__FUNCTION_GROUP:
			if (resolve) {
				return getFunctionGroup();
			}
			return basicGetFunctionGroup();
		case BasePackage.RULE_PACKAGE__ACTION_TYPE_GROUP:
			if (resolve) {
				return getActionTypeGroup();
			}
			return basicGetActionTypeGroup();
		case BasePackage.RULE_PACKAGE__RESOURCE_TYPE_GROUP:
			if (resolve) {
				return getResourceTypeGroup();
			}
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
		case BasePackage.RULE_PACKAGE__METAMODEL_VERSION:
			setMetamodelVersion((String) newValue);
			return;
		case BasePackage.RULE_PACKAGE__META_DATA_ENTRIES:
			getMetaDataEntries().clear();
			getMetaDataEntries().addAll((Collection<? extends MetaDataEntry>) newValue);
			return;
		case BasePackage.RULE_PACKAGE__FLOW_TYPES:
			getFlowTypes().clear();
			getFlowTypes().addAll((Collection<? extends FlowType>) newValue);
			return;
		case BasePackage.RULE_PACKAGE__IMPORTS:
			getImports().clear();
			getImports().addAll((Collection<? extends InterfaceContext>) newValue);
			return;
		case BasePackage.RULE_PACKAGE__RULE_PACKAGE_ENVIRONMENT_CONFIGURATIONS:
			getRulePackageEnvironmentConfigurations().clear();
			getRulePackageEnvironmentConfigurations().addAll((Collection<? extends RulePackageEnvironmentConfiguration>) newValue);
			return;
		case BasePackage.RULE_PACKAGE__RULE_PACKAGES:
			getRulePackages().clear();
			getRulePackages().addAll((Collection<? extends RulePackage>) newValue);
			return;
		case BasePackage.RULE_PACKAGE__RULES:
			getRules().clear();
			getRules().addAll((Collection<? extends Rule>) newValue);
			return;
		case BasePackage.RULE_PACKAGE__STATE_FLOWS:
			getStateFlows().clear();
			getStateFlows().addAll((Collection<? extends StateFlow>) newValue);
			return;
		case BasePackage.RULE_PACKAGE__TEMPLATES:
			getTemplates().clear();
			getTemplates().addAll((Collection<? extends RuleTemplate>) newValue);
			return;
		case BasePackage.RULE_PACKAGE__EXTERNAL:
			setExternal((Boolean) newValue);
			return;
		case BasePackage.RULE_PACKAGE__PARENT_PACKAGE:
			setParentPackage((RulePackage) newValue);
			return;
		case BasePackage.RULE_PACKAGE__SERVICE_TYPE_GROUP:
			setServiceTypeGroup((RootElementGroup) newValue);
			return;
		case BasePackage.RULE_PACKAGE__FUNCTION_GROUP:
			setFunctionGroup((RootElementGroup) newValue);
			return;
		case BasePackage.RULE_PACKAGE__ACTION_TYPE_GROUP:
			setActionTypeGroup((RootElementGroup) newValue);
			return;
		case BasePackage.RULE_PACKAGE__RESOURCE_TYPE_GROUP:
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
		case BasePackage.RULE_PACKAGE__METAMODEL_VERSION:
			setMetamodelVersion(METAMODEL_VERSION_EDEFAULT);
			return;
		case BasePackage.RULE_PACKAGE__META_DATA_ENTRIES:
			getMetaDataEntries().clear();
			return;
		case BasePackage.RULE_PACKAGE__FLOW_TYPES:
			getFlowTypes().clear();
			return;
		case BasePackage.RULE_PACKAGE__IMPORTS:
			getImports().clear();
			return;
		case BasePackage.RULE_PACKAGE__RULE_PACKAGE_ENVIRONMENT_CONFIGURATIONS:
			getRulePackageEnvironmentConfigurations().clear();
			return;
		case BasePackage.RULE_PACKAGE__RULE_PACKAGES:
			getRulePackages().clear();
			return;
		case BasePackage.RULE_PACKAGE__RULES:
			getRules().clear();
			return;
		case BasePackage.RULE_PACKAGE__STATE_FLOWS:
			getStateFlows().clear();
			return;
		case BasePackage.RULE_PACKAGE__TEMPLATES:
			getTemplates().clear();
			return;
		case BasePackage.RULE_PACKAGE__EXTERNAL:
			setExternal(EXTERNAL_EDEFAULT);
			return;
		case BasePackage.RULE_PACKAGE__PARENT_PACKAGE:
			setParentPackage((RulePackage) null);
			return;
		case BasePackage.RULE_PACKAGE__SERVICE_TYPE_GROUP:
			setServiceTypeGroup((RootElementGroup) null);
			return;
		case BasePackage.RULE_PACKAGE__FUNCTION_GROUP:
			setFunctionGroup((RootElementGroup) null);
			return;
		case BasePackage.RULE_PACKAGE__ACTION_TYPE_GROUP:
			setActionTypeGroup((RootElementGroup) null);
			return;
		case BasePackage.RULE_PACKAGE__RESOURCE_TYPE_GROUP:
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
		case BasePackage.RULE_PACKAGE__METAMODEL_VERSION:
			return METAMODEL_VERSION_EDEFAULT == null ? metamodelVersion != null : !METAMODEL_VERSION_EDEFAULT.equals(metamodelVersion);
		case BasePackage.RULE_PACKAGE__META_DATA_ENTRIES:
			return metaDataEntries != null && !metaDataEntries.isEmpty();
		case BasePackage.RULE_PACKAGE__FLOW_TYPES:
			return flowTypes != null && !flowTypes.isEmpty();
		case BasePackage.RULE_PACKAGE__IMPORTS:
			return imports != null && !imports.isEmpty();
		case BasePackage.RULE_PACKAGE__RULE_PACKAGE_ENVIRONMENT_CONFIGURATIONS:
			return rulePackageEnvironmentConfigurations != null && !rulePackageEnvironmentConfigurations.isEmpty();
		case BasePackage.RULE_PACKAGE__RULE_PACKAGES:
			return rulePackages != null && !rulePackages.isEmpty();
		case BasePackage.RULE_PACKAGE__RULES:
			return rules != null && !rules.isEmpty();
		case BasePackage.RULE_PACKAGE__STATE_FLOWS:
			return stateFlows != null && !stateFlows.isEmpty();
		case BasePackage.RULE_PACKAGE__TEMPLATES:
			return templates != null && !templates.isEmpty();
		case BasePackage.RULE_PACKAGE__EXTERNAL:
			return external != EXTERNAL_EDEFAULT;
		case BasePackage.RULE_PACKAGE__PARENT_PACKAGE:
			return basicGetParentPackage() != null;
		case BasePackage.RULE_PACKAGE__SERVICE_TYPE_GROUP:
			return serviceTypeGroup != null;
		case BasePackage.RULE_PACKAGE__FUNCTION_GROUP:
			return functionGroup != null;
		case BasePackage.RULE_PACKAGE__ACTION_TYPE_GROUP:
			return actionTypeGroup != null;
		case BasePackage.RULE_PACKAGE__RESOURCE_TYPE_GROUP:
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
			case BasePackage.RULE_PACKAGE__METAMODEL_VERSION:
				return BasePackage.METAMODEL_VERSIONED__METAMODEL_VERSION;
			default:
				return -1;
			}
		}
		if (baseClass == MetaDataOwner.class) {
			switch (derivedFeatureID) {
			case BasePackage.RULE_PACKAGE__META_DATA_ENTRIES:
				return BasePackage.META_DATA_OWNER__META_DATA_ENTRIES;
			default:
				return -1;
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
			case BasePackage.METAMODEL_VERSIONED__METAMODEL_VERSION:
				return BasePackage.RULE_PACKAGE__METAMODEL_VERSION;
			default:
				return -1;
			}
		}
		if (baseClass == MetaDataOwner.class) {
			switch (baseFeatureID) {
			case BasePackage.META_DATA_OWNER__META_DATA_ENTRIES:
				return BasePackage.RULE_PACKAGE__META_DATA_ENTRIES;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}

		return super.toString();
	}

	// ADDED METHODS

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public EList<Rule> getReachableRules() {
		return distinctByName(Stream.concat(ModelResolvingUtil.findElementsInChildrenPackages(this, Rule.class), ModelResolvingUtil.findElementsInImportsHierarchical(this, Rule.class)));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public EList<StateFlow> getReachableStateFlows() {
		return distinctByName(Stream.concat(ModelResolvingUtil.findElementsInChildrenPackages(this, StateFlow.class), ModelResolvingUtil.findElementsInImportsHierarchical(this, StateFlow.class)));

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
		for (Rule rule: reachableRules) {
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
		if (reachableRules.isEmpty()) {
			return ECollections.emptyEList();
		}
		BasicEList<DecisionTableRule> result = new BasicEList<>();
		for (Rule rule: reachableRules) {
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
	public <T extends Element> EList<T> getReachableElementsByClass(Class<T> clazz) {
		return distinctByName(Stream.concat(getContextElementsByClass(clazz).stream(), elementsFromImportsOfHierarchy(clazz)));
	}

	private <T extends Element> Stream<T> elementsFromImportsOfHierarchy(Class<T> clazz) {
		// elements owned by the imports of this package and of all its parent packages
		return StreamUtil.expand(this, e -> Stream.of(e.getParent()).flatMap(StreamUtil.ofType(RulePackageImpl.class)))
				.flatMap(pkg -> pkg.getImports().stream().flatMap(imp -> imp.getOwnedElementsByClass(clazz).stream()));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public Rule resolveRule(String name) {
		Rule r = resolveRuleDownInHierarchy(this, name);
		if (r != null) {
			return r;
		}

		return ModelResolvingUtil.findElementByNameInImportsHierarchical(this, name, Rule.class).orElse(null);
	}

	private static Rule resolveRuleDownInHierarchy(RulePackage pkg, String name) {
		List<Rule> rules = ModelSnapshot.of(pkg, pkg.getRules());
		for (Rule rule: rules) {
			if (name.equals(rule.getName())) {
				return rule;
			}
		}
		List<RulePackage> childPackages = ModelSnapshot.of(pkg, pkg.getRulePackages());
		for (RulePackage childPackage: childPackages) {
			Rule r = resolveRuleDownInHierarchy(childPackage, name);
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
		return ModelResolvingUtil.findElementByNameInImportsHierarchical(this, name, StateFlow.class).orElse(null);
	}

	private static StateFlow resolveStateFlowDownInHierarchy(RulePackage pkg, String name) {
		List<StateFlow> flows = ModelSnapshot.of(pkg, pkg.getStateFlows());
		for (StateFlow flow: flows) {
			if (name.equals(flow.getName())) {
				return flow;
			}
		}

		List<RulePackage> childPackages = ModelSnapshot.of(pkg, pkg.getRulePackages());
		for (RulePackage childPackage: childPackages) {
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
		return ModelResolvingUtil.findElementByNameInContextHierarchyAndImports(this, name, ServiceType.class).orElse(null);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public ActionType resolveActionType(String name) {
		return ModelResolvingUtil.findElementByNameInContextHierarchyAndImports(this, name, ActionType.class).orElse(null);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public EList<Rule> getChildRules() {
		List<Rule> result = new ArrayList<>(ModelSnapshot.of(this, getRules()));
		for (RulePackage rulePackage: ModelSnapshot.of(this, getRulePackages())) {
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

	@Override
	public EList<AbstractFunction> resolveFunctions(String name) {
		return resolveFunctionsInternal(name);
	}

	private EList<AbstractFunction> resolveFunctionsInternal(String name) {
		return ContextUtil.resolveFunctions(this, fn -> name.equals(fn.getName()));
	}
}
