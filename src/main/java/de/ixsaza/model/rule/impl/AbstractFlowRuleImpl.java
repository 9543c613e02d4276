/*
 * Holds the stored state of an abstract flow rule as an EMF model object built on BlockImpl. That
 * state is a name, two flags, a metamodel version string, a flow-type reference, two containment
 * lists and eight RootElementGroup references, which the rule holds as contained children. Typed
 * getters replace proxies with real objects on first read. Setters fix the child's container link,
 * then write the field, then dispatch one batched notification chain. eInverseAdd and
 * eInverseRemove are the callbacks the other end uses to keep both sides in step. The reflective
 * eGet, eSet, eUnset and eIsSet route feature IDs to the typed accessors, and two mapping methods
 * translate IDs between this class and the interfaces it implements.
 */
package de.ixsaza.model.rule.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.Context;
import de.ixsaza.model.DataContext;
import de.ixsaza.model.Element;
import de.ixsaza.model.InterfaceContext;
import de.ixsaza.model.MetaDataEntry;
import de.ixsaza.model.MetaDataOwner;
import de.ixsaza.model.MetamodelVersioned;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.ParameterResolver;
import de.ixsaza.model.VariableContext;
import de.ixsaza.model.context.AbstractFunction;
import de.ixsaza.model.context.Action;
import de.ixsaza.model.context.ActionType;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.FlowType;
import de.ixsaza.model.context.Function;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.RootElementGroup;
import de.ixsaza.model.context.Service;
import de.ixsaza.model.context.ServiceType;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.TypeLibrary;
import de.ixsaza.model.context.Variable;
import de.ixsaza.model.data.DataSource;
import de.ixsaza.model.data.Resource;
import de.ixsaza.model.data.ResourceType;
import de.ixsaza.model.flow.impl.BlockImpl;
import de.ixsaza.model.rule.AbstractFlowRule;
import de.ixsaza.model.rule.AbstractRule;
import de.ixsaza.model.rule.DecisionTableRule;
import de.ixsaza.model.rule.FlowRule;
import de.ixsaza.model.rule.Rule;
import de.ixsaza.model.rule.RulePackage;
import de.ixsaza.model.rule.RuleTemplate;
import de.ixsaza.model.stateflow.StateFlow;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Abstract Flow Rule</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link de.ixsaza.model.rule.impl.AbstractFlowRuleImpl#getName <em>Name</em>}</li>
 *   <li>{@link de.ixsaza.model.rule.impl.AbstractFlowRuleImpl#getUnspecifiedGroup <em>Unspecified Group</em>}</li>
 *   <li>{@link de.ixsaza.model.rule.impl.AbstractFlowRuleImpl#getVariableGroup <em>Variable Group</em>}</li>
 *   <li>{@link de.ixsaza.model.rule.impl.AbstractFlowRuleImpl#getTypeLibraries <em>Type Libraries</em>}</li>
 *   <li>{@link de.ixsaza.model.rule.impl.AbstractFlowRuleImpl#getTypeGroup <em>Type Group</em>}</li>
 *   <li>{@link de.ixsaza.model.rule.impl.AbstractFlowRuleImpl#getConstantGroup <em>Constant Group</em>}</li>
 *   <li>{@link de.ixsaza.model.rule.impl.AbstractFlowRuleImpl#getServiceGroup <em>Service Group</em>}</li>
 *   <li>{@link de.ixsaza.model.rule.impl.AbstractFlowRuleImpl#isFrozen <em>Frozen</em>}</li>
 *   <li>{@link de.ixsaza.model.rule.impl.AbstractFlowRuleImpl#getActionGroup <em>Action Group</em>}</li>
 *   <li>{@link de.ixsaza.model.rule.impl.AbstractFlowRuleImpl#getParameterGroup <em>Parameter Group</em>}</li>
 *   <li>{@link de.ixsaza.model.rule.impl.AbstractFlowRuleImpl#getResourceGroup <em>Resource Group</em>}</li>
 *   <li>{@link de.ixsaza.model.rule.impl.AbstractFlowRuleImpl#getMetamodelVersion <em>Metamodel Version</em>}</li>
 *   <li>{@link de.ixsaza.model.rule.impl.AbstractFlowRuleImpl#getMetaDataEntries <em>Meta Data Entries</em>}</li>
 *   <li>{@link de.ixsaza.model.rule.impl.AbstractFlowRuleImpl#isExternalService <em>External Service</em>}</li>
 *   <li>{@link de.ixsaza.model.rule.impl.AbstractFlowRuleImpl#getFlowType <em>Flow Type</em>}</li>
 * </ul>
 * </p>
 */
public abstract class AbstractFlowRuleImpl extends BlockImpl implements AbstractFlowRule {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getUnspecifiedGroup() <em>Unspecified Group</em>}' reference.
	 * @see #getUnspecifiedGroup()
	 */
	protected RootElementGroup unspecifiedGroup;

	/**
	 * The cached value of the '{@link #getVariableGroup() <em>Variable Group</em>}' reference.
	 * @see #getVariableGroup()
	 */
	protected RootElementGroup variableGroup;

	/**
	 * The cached value of the '{@link #getTypeLibraries() <em>Type Libraries</em>}' containment reference list.
	 * @see #getTypeLibraries()
	 */
	protected EList<TypeLibrary> typeLibraries;

	/**
	 * The cached value of the '{@link #getTypeGroup() <em>Type Group</em>}' reference.
	 * @see #getTypeGroup()
	 */
	protected RootElementGroup typeGroup;

	/**
	 * The cached value of the '{@link #getConstantGroup() <em>Constant Group</em>}' reference.
	 * @see #getConstantGroup()
	 */
	protected RootElementGroup constantGroup;

	/**
	 * The cached value of the '{@link #getServiceGroup() <em>Service Group</em>}' reference.
	 * @see #getServiceGroup()
	 */
	protected RootElementGroup serviceGroup;

	/**
	 * The default value of the '{@link #isFrozen() <em>Frozen</em>}' attribute.
	 * @see #isFrozen()
	 */
	protected static final boolean FROZEN_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isFrozen() <em>Frozen</em>}' attribute.
	 * @see #isFrozen()
	 */
	protected boolean frozen = FROZEN_EDEFAULT;

	/**
	 * The cached value of the '{@link #getActionGroup() <em>Action Group</em>}' reference.
	 * @see #getActionGroup()
	 */
	protected RootElementGroup actionGroup;

	/**
	 * The cached value of the '{@link #getParameterGroup() <em>Parameter Group</em>}' reference.
	 * @see #getParameterGroup()
	 */
	protected RootElementGroup parameterGroup;

	/**
	 * The cached value of the '{@link #getResourceGroup() <em>Resource Group</em>}' reference.
	 * @see #getResourceGroup()
	 */
	protected RootElementGroup resourceGroup;

	/**
	 * The default value of the '{@link #getMetamodelVersion() <em>Metamodel Version</em>}' attribute.
	 * @see #getMetamodelVersion()
	 */
	protected static final String METAMODEL_VERSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMetamodelVersion() <em>Metamodel Version</em>}' attribute.
	 * @see #getMetamodelVersion()
	 */
	protected String metamodelVersion = METAMODEL_VERSION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getMetaDataEntries() <em>Meta Data Entries</em>}' containment reference list.
	 * @see #getMetaDataEntries()
	 */
	protected EList<MetaDataEntry> metaDataEntries;

	/**
	 * The default value of the '{@link #isExternalService() <em>External Service</em>}' attribute.
	 * @see #isExternalService()
	 */
	protected static final boolean EXTERNAL_SERVICE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isExternalService() <em>External Service</em>}' attribute.
	 * @see #isExternalService()
	 */
	protected boolean externalService = EXTERNAL_SERVICE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getFlowType() <em>Flow Type</em>}' reference.
	 * @see #getFlowType()
	 */
	protected FlowType flowType;

	/**
	 * Only subclass constructors can run this, since the class is abstract. Every field starts at
	 * its declared default: null strings, false flags and null references. The two lists stay null
	 * until their getters first run.
	 */
	protected AbstractFlowRuleImpl() {
		super();
	}

	/**
	 * EMF falls back to this metaclass for reflective feature lookups on an instance that has no
	 * other class assigned, so the ABSTRACT_FLOW_RULE__ constants used in the switches below
	 * belong to it.
	 */
	@Override
	protected EClass eStaticClass() {
		return RulePackage.Literals.ABSTRACT_FLOW_RULE;
	}


	@Override
	public String getName() {
		return name;
	}

	/**
	 * Assigns first and then, only when some adapter is listening, sends a SET notification
	 * carrying the old and new names. There is no equality check, so setting the same name again
	 * still notifies, with equal old and new values.
	 */
	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RulePackage.ABSTRACT_FLOW_RULE__NAME, oldName,
					name));
	}

	/**
	 * Returns the unspecified group, first swapping a stored proxy for the real object. A null
	 * field or an already resolved group comes back as is, and no notification is sent.
	 */
	@Override
	public RootElementGroup getUnspecifiedGroup() {
		if (unspecifiedGroup != null && unspecifiedGroup.eIsProxy()) {
			InternalEObject oldUnspecifiedGroup = (InternalEObject) unspecifiedGroup;
			// eResolveProxy hands back the same proxy when it cannot load the target. In that case
			// the block below is skipped and the caller still receives an object whose eIsProxy()
			// is true.
			unspecifiedGroup = (RootElementGroup) eResolveProxy(oldUnspecifiedGroup);
			if (unspecifiedGroup != oldUnspecifiedGroup) {
				InternalEObject newUnspecifiedGroup = (InternalEObject) unspecifiedGroup;
				// The proxy was held by this rule as a contained child, so its container link is
				// cut first. The chain starts from null because no earlier step has produced
				// notifications yet.
				NotificationChain msgs = oldUnspecifiedGroup.eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - RulePackage.ABSTRACT_FLOW_RULE__UNSPECIFIED_GROUP, null, null);
				// A resolved group that already has a container is left where it is and only
				// referenced from this field. Only a group with no container is attached to this
				// rule as its container.
				if (newUnspecifiedGroup.eInternalContainer() == null) {
					msgs = newUnspecifiedGroup.eInverseAdd(this,
							EOPPOSITE_FEATURE_BASE - RulePackage.ABSTRACT_FLOW_RULE__UNSPECIFIED_GROUP, null, msgs);
				}
				// The inverse calls only gather notifications. Dispatching them here, after both
				// ends are updated, means listeners never observe a half-linked state.
				if (msgs != null) {
					msgs.dispatch();
				}
				// RESOLVE, unlike SET, tells listeners the value changed only from proxy to real
				// object: the old value is the proxy and the new one is the resolved group.
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							RulePackage.ABSTRACT_FLOW_RULE__UNSPECIFIED_GROUP, oldUnspecifiedGroup, unspecifiedGroup));
				}
			}
		}
		return unspecifiedGroup;
	}

	/**
	 * Raw read with no proxy resolution. eGet uses it when resolve is false, so that caller may
	 * receive an unresolved proxy.
	 */
	public RootElementGroup basicGetUnspecifiedGroup() {
		return unspecifiedGroup;
	}

	/**
	 * Changes only this side: it overwrites the field and, when notifications are required, queues
	 * a SET notification instead of sending it. The caller owns the returned chain and must
	 * dispatch it. setUnspecifiedGroup calls this after fixing container links, and eInverseRemove
	 * calls it with null when the held group leaves.
	 */
	public NotificationChain basicSetUnspecifiedGroup(RootElementGroup newUnspecifiedGroup, NotificationChain msgs) {
		RootElementGroup oldUnspecifiedGroup = unspecifiedGroup;
		unspecifiedGroup = newUnspecifiedGroup;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					RulePackage.ABSTRACT_FLOW_RULE__UNSPECIFIED_GROUP, oldUnspecifiedGroup, newUnspecifiedGroup);
			// With no chain passed in, the notification itself becomes the chain. Otherwise it is
			// appended, so one dispatch later sends everything in order.
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Replaces the group in three steps whose notifications go into one chain: detach the old
	 * group, attach the new one, then store the field. A null argument only detaches the current
	 * group and leaves the field null.
	 */
	@Override
	public void setUnspecifiedGroup(RootElementGroup newUnspecifiedGroup) {
		if (newUnspecifiedGroup != unspecifiedGroup) {
			NotificationChain msgs = null;
			// eInverseRemove on the old group clears its container, so it no longer reports this
			// rule as its parent.
			if (unspecifiedGroup != null) {
				msgs = ((InternalEObject) unspecifiedGroup).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - RulePackage.ABSTRACT_FLOW_RULE__UNSPECIFIED_GROUP, null, msgs);
			}
			// eInverseAdd with EOPPOSITE_FEATURE_BASE minus the feature ID tells the new group it
			// is held through this feature. EMF then removes it from any previous container and
			// makes this rule its container. With EOPPOSITE_FEATURE_BASE at -1, a feature ID of 5
			// would be passed as -6.
			if (newUnspecifiedGroup != null) {
				msgs = ((InternalEObject) newUnspecifiedGroup).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - RulePackage.ABSTRACT_FLOW_RULE__UNSPECIFIED_GROUP, null, msgs);
			}
			// The field is written last, after both links are fixed. Its SET notification joins
			// the same chain, so all three changes reach listeners together.
			msgs = basicSetUnspecifiedGroup(newUnspecifiedGroup, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			// Assigning the group already held changes nothing, yet still sends a SET notification
			// whose old and new values are the same object.
			eNotify(new ENotificationImpl(this, Notification.SET,
					RulePackage.ABSTRACT_FLOW_RULE__UNSPECIFIED_GROUP, newUnspecifiedGroup, newUnspecifiedGroup));
		}
	}

	@Override
	public EList<Variable> getVariables() {
		throw new UnsupportedOperationException();
	}

	@Override
	public EList<Type> getTypes() {
		throw new UnsupportedOperationException();
	}

	@Override
	public EList<Constant> getConstants() {
		throw new UnsupportedOperationException();
	}

	/**
	 * The list is created on first access, so a rule whose libraries were never touched carries no
	 * list object. eIsSet reads the field directly to avoid creating it. It is a resolving
	 * containment list: adding a library makes this rule its container and takes it out of any
	 * earlier one, and proxies in it are resolved when read.
	 */
	@Override
	public EList<TypeLibrary> getTypeLibraries() {
		if (typeLibraries == null) {
			typeLibraries = new EObjectContainmentEList.Resolving<>(TypeLibrary.class, this,
					RulePackage.ABSTRACT_FLOW_RULE__TYPE_LIBRARIES);
		}
		return typeLibraries;
	}

	@Override
	public EList<Service> getServices() {
		throw new UnsupportedOperationException();
	}

	@Override
	public EList<Action> getActions() {
		throw new UnsupportedOperationException();
	}

	@Override
	public EList<Parameter> getParameters() {
		throw new UnsupportedOperationException();
	}

	@Override
	public EList<DataSource> getDataSources() {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean isFrozen() {
		return frozen;
	}

	/**
	 * Follows the same store-then-notify order as setName. The notification carries the old and
	 * new flag, and writing the current value again still notifies.
	 */
	@Override
	public void setFrozen(boolean newFrozen) {
		boolean oldFrozen = frozen;
		frozen = newFrozen;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RulePackage.ABSTRACT_FLOW_RULE__FROZEN, oldFrozen,
					frozen));
	}

	/**
	 * Runs the same resolve-and-reattach steps as getUnspecifiedGroup, for the action group. A
	 * successful resolve cuts the proxy's container link, attaches the real group if it has no
	 * container, dispatches that chain and then sends RESOLVE.
	 */
	@Override
	public RootElementGroup getActionGroup() {
		if (actionGroup != null && actionGroup.eIsProxy()) {
			InternalEObject oldActionGroup = (InternalEObject) actionGroup;
			actionGroup = (RootElementGroup) eResolveProxy(oldActionGroup);
			if (actionGroup != oldActionGroup) {
				InternalEObject newActionGroup = (InternalEObject) actionGroup;
				NotificationChain msgs = oldActionGroup.eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - RulePackage.ABSTRACT_FLOW_RULE__ACTION_GROUP, null, null);
				// The resolved action group is taken in as a child only when it has no container
				// yet, so resolution never moves a group out of another parent.
				if (newActionGroup.eInternalContainer() == null) {
					msgs = newActionGroup.eInverseAdd(this,
							EOPPOSITE_FEATURE_BASE - RulePackage.ABSTRACT_FLOW_RULE__ACTION_GROUP, null, msgs);
				}
				if (msgs != null) {
					msgs.dispatch();
				}
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							RulePackage.ABSTRACT_FLOW_RULE__ACTION_GROUP, oldActionGroup, actionGroup));
				}
			}
		}
		return actionGroup;
	}

	/**
	 * Raw read of the action group, possibly still a proxy. eGet uses it when resolve is false.
	 */
	public RootElementGroup basicGetActionGroup() {
		return actionGroup;
	}

	/**
	 * Writes the action group without touching the group's own container link and returns the
	 * chain for the caller to dispatch. eInverseRemove relies on this to clear the field when a
	 * held action group is moved elsewhere.
	 */
	public NotificationChain basicSetActionGroup(RootElementGroup newActionGroup, NotificationChain msgs) {
		RootElementGroup oldActionGroup = actionGroup;
		actionGroup = newActionGroup;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					RulePackage.ABSTRACT_FLOW_RULE__ACTION_GROUP, oldActionGroup, newActionGroup);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Detaches the old action group, attaches the new one as a contained child, stores it, then
	 * dispatches once. A null argument just detaches, and passing the group already held yields
	 * one SET notification with equal old and new values.
	 */
	@Override
	public void setActionGroup(RootElementGroup newActionGroup) {
		if (newActionGroup != actionGroup) {
			NotificationChain msgs = null;
			if (actionGroup != null) {
				msgs = ((InternalEObject) actionGroup).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - RulePackage.ABSTRACT_FLOW_RULE__ACTION_GROUP, null, msgs);
			}
			if (newActionGroup != null) {
				msgs = ((InternalEObject) newActionGroup).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - RulePackage.ABSTRACT_FLOW_RULE__ACTION_GROUP, null, msgs);
			}
			msgs = basicSetActionGroup(newActionGroup, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					RulePackage.ABSTRACT_FLOW_RULE__ACTION_GROUP, newActionGroup, newActionGroup));
		}
	}

	/**
	 * Resolves a proxied parameter group in place. If resolution yields the same proxy, nothing
	 * else happens and the proxy is returned.
	 */
	@Override
	public RootElementGroup getParameterGroup() {
		if (parameterGroup != null && parameterGroup.eIsProxy()) {
			InternalEObject oldParameterGroup = (InternalEObject) parameterGroup;
			parameterGroup = (RootElementGroup) eResolveProxy(oldParameterGroup);
			if (parameterGroup != oldParameterGroup) {
				InternalEObject newParameterGroup = (InternalEObject) parameterGroup;
				// The detach and the later attach share one chain, so listeners get both container
				// changes in a single dispatch before the RESOLVE notification.
				NotificationChain msgs = oldParameterGroup.eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - RulePackage.ABSTRACT_FLOW_RULE__PARAMETER_GROUP, null, null);
				if (newParameterGroup.eInternalContainer() == null) {
					msgs = newParameterGroup.eInverseAdd(this,
							EOPPOSITE_FEATURE_BASE - RulePackage.ABSTRACT_FLOW_RULE__PARAMETER_GROUP, null, msgs);
				}
				if (msgs != null) {
					msgs.dispatch();
				}
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							RulePackage.ABSTRACT_FLOW_RULE__PARAMETER_GROUP, oldParameterGroup, parameterGroup));
				}
			}
		}
		return parameterGroup;
	}

	/**
	 * Unresolved read used by eGet with resolve false and by code that must not trigger loading.
	 */
	public RootElementGroup basicGetParameterGroup() {
		return parameterGroup;
	}

	/**
	 * Stores the parameter group and queues its SET notification. Container links are left to the
	 * caller, so this must not be used alone to move a group between rules.
	 */
	public NotificationChain basicSetParameterGroup(RootElementGroup newParameterGroup, NotificationChain msgs) {
		RootElementGroup oldParameterGroup = parameterGroup;
		parameterGroup = newParameterGroup;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					RulePackage.ABSTRACT_FLOW_RULE__PARAMETER_GROUP, oldParameterGroup, newParameterGroup);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Same detach, attach, store and dispatch sequence as the other group setters. The order
	 * matters: storing before eInverseAdd would leave the field pointing at a group whose
	 * container is still another object.
	 */
	@Override
	public void setParameterGroup(RootElementGroup newParameterGroup) {
		if (newParameterGroup != parameterGroup) {
			NotificationChain msgs = null;
			if (parameterGroup != null) {
				msgs = ((InternalEObject) parameterGroup).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - RulePackage.ABSTRACT_FLOW_RULE__PARAMETER_GROUP, null, msgs);
			}
			if (newParameterGroup != null) {
				msgs = ((InternalEObject) newParameterGroup).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - RulePackage.ABSTRACT_FLOW_RULE__PARAMETER_GROUP, null, msgs);
			}
			msgs = basicSetParameterGroup(newParameterGroup, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					RulePackage.ABSTRACT_FLOW_RULE__PARAMETER_GROUP, newParameterGroup, newParameterGroup));
		}
	}

	/**
	 * Proxy resolution for the resource group. Repeated calls after a successful resolve take the
	 * fast path, because the field then holds the real object.
	 */
	@Override
	public RootElementGroup getResourceGroup() {
		if (resourceGroup != null && resourceGroup.eIsProxy()) {
			InternalEObject oldResourceGroup = (InternalEObject) resourceGroup;
			// The resolved object replaces the proxy in the field before any notification, so
			// listeners reading the feature during dispatch see the real group.
			resourceGroup = (RootElementGroup) eResolveProxy(oldResourceGroup);
			if (resourceGroup != oldResourceGroup) {
				InternalEObject newResourceGroup = (InternalEObject) resourceGroup;
				NotificationChain msgs = oldResourceGroup.eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - RulePackage.ABSTRACT_FLOW_RULE__RESOURCE_GROUP, null, null);
				if (newResourceGroup.eInternalContainer() == null) {
					msgs = newResourceGroup.eInverseAdd(this,
							EOPPOSITE_FEATURE_BASE - RulePackage.ABSTRACT_FLOW_RULE__RESOURCE_GROUP, null, msgs);
				}
				if (msgs != null) {
					msgs.dispatch();
				}
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							RulePackage.ABSTRACT_FLOW_RULE__RESOURCE_GROUP, oldResourceGroup, resourceGroup));
				}
			}
		}
		return resourceGroup;
	}

	/**
	 * Returns whatever is stored, proxy or not.
	 */
	public RootElementGroup basicGetResourceGroup() {
		return resourceGroup;
	}

	/**
	 * Field write plus a queued notification. The chain is returned even when it stays null
	 * because no adapter is listening.
	 */
	public NotificationChain basicSetResourceGroup(RootElementGroup newResourceGroup, NotificationChain msgs) {
		RootElementGroup oldResourceGroup = resourceGroup;
		resourceGroup = newResourceGroup;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					RulePackage.ABSTRACT_FLOW_RULE__RESOURCE_GROUP, oldResourceGroup, newResourceGroup);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Keeps the resource group's container link in step with the field. Moving a group already
	 * held by another object detaches it there as part of eInverseAdd.
	 */
	@Override
	public void setResourceGroup(RootElementGroup newResourceGroup) {
		if (newResourceGroup != resourceGroup) {
			NotificationChain msgs = null;
			if (resourceGroup != null) {
				msgs = ((InternalEObject) resourceGroup).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - RulePackage.ABSTRACT_FLOW_RULE__RESOURCE_GROUP, null, msgs);
			}
			if (newResourceGroup != null) {
				msgs = ((InternalEObject) newResourceGroup).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - RulePackage.ABSTRACT_FLOW_RULE__RESOURCE_GROUP, null, msgs);
			}
			msgs = basicSetResourceGroup(newResourceGroup, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					RulePackage.ABSTRACT_FLOW_RULE__RESOURCE_GROUP, newResourceGroup, newResourceGroup));
		}
	}

	@Override
	public String getMetamodelVersion() {
		return metamodelVersion;
	}

	/**
	 * Stores the version string as given and notifies with old and new values. No format is
	 * checked here, and a null is accepted and counts as unset in eIsSet.
	 */
	@Override
	public void setMetamodelVersion(String newMetamodelVersion) {
		String oldMetamodelVersion = metamodelVersion;
		metamodelVersion = newMetamodelVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RulePackage.ABSTRACT_FLOW_RULE__METAMODEL_VERSION, oldMetamodelVersion, metamodelVersion));
	}

	/**
	 * Built lazily like getTypeLibraries, but this list is two-way. Each added entry has its
	 * meta-data-owner feature pointed at this rule, and removing it clears that owner. Because it
	 * is also a containment list, an entry sits in only one owner's list at a time.
	 */
	@Override
	public EList<MetaDataEntry> getMetaDataEntries() {
		if (metaDataEntries == null) {
			metaDataEntries = new EObjectContainmentWithInverseEList<>(MetaDataEntry.class, this,
					RulePackage.ABSTRACT_FLOW_RULE__META_DATA_ENTRIES,
					BasePackage.META_DATA_ENTRY__META_DATA_OWNER);
		}
		return metaDataEntries;
	}

	@Override
	public boolean isExternalService() {
		return externalService;
	}

	/**
	 * Plain flag write followed by a SET notification when someone listens. It has no side effect
	 * on other features.
	 */
	@Override
	public void setExternalService(boolean newExternalService) {
		boolean oldExternalService = externalService;
		externalService = newExternalService;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RulePackage.ABSTRACT_FLOW_RULE__EXTERNAL_SERVICE, oldExternalService, externalService));
	}

	/**
	 * A plain reference, not a contained child. A proxy is resolved and a RESOLVE notification
	 * sent if the object changed, but no container links are touched, unlike the group getters.
	 */
	@Override
	public FlowType getFlowType() {
		if (flowType != null && flowType.eIsProxy()) {
			InternalEObject oldFlowType = (InternalEObject) flowType;
			flowType = (FlowType) eResolveProxy(oldFlowType);
			if (flowType != oldFlowType) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							RulePackage.ABSTRACT_FLOW_RULE__FLOW_TYPE, oldFlowType, flowType));
				}
			}
		}
		return flowType;
	}

	/**
	 * Raw flow type, possibly a proxy. eGet returns it when resolve is false.
	 */
	public FlowType basicGetFlowType() {
		return flowType;
	}

	/**
	 * Assigns directly, because the flow type is neither contained nor linked back. The SET
	 * notification goes out even if the value is unchanged, and null clears the reference.
	 */
	@Override
	public void setFlowType(FlowType newFlowType) {
		FlowType oldFlowType = flowType;
		flowType = newFlowType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RulePackage.ABSTRACT_FLOW_RULE__FLOW_TYPE,
					oldFlowType, flowType));
	}

	@Override
	public Type getType(String name) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Resolves a proxied type group and re-establishes this rule as its container when the real
	 * group has none.
	 */
	@Override
	public RootElementGroup getTypeGroup() {
		if (typeGroup != null && typeGroup.eIsProxy()) {
			InternalEObject oldTypeGroup = (InternalEObject) typeGroup;
			typeGroup = (RootElementGroup) eResolveProxy(oldTypeGroup);
			if (typeGroup != oldTypeGroup) {
				InternalEObject newTypeGroup = (InternalEObject) typeGroup;
				NotificationChain msgs = oldTypeGroup.eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - RulePackage.ABSTRACT_FLOW_RULE__TYPE_GROUP, null, null);
				if (newTypeGroup.eInternalContainer() == null) {
					msgs = newTypeGroup.eInverseAdd(this,
							EOPPOSITE_FEATURE_BASE - RulePackage.ABSTRACT_FLOW_RULE__TYPE_GROUP, null, msgs);
				}
				if (msgs != null) {
					msgs.dispatch();
				}
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							RulePackage.ABSTRACT_FLOW_RULE__TYPE_GROUP, oldTypeGroup, typeGroup));
				}
			}
		}
		return typeGroup;
	}

	/**
	 * Unresolved read of the type group.
	 */
	public RootElementGroup basicGetTypeGroup() {
		return typeGroup;
	}

	/**
	 * Writes the type group and returns the chain with its SET notification appended. It does not
	 * dispatch; the caller does.
	 */
	public NotificationChain basicSetTypeGroup(RootElementGroup newTypeGroup, NotificationChain msgs) {
		RootElementGroup oldTypeGroup = typeGroup;
		typeGroup = newTypeGroup;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					RulePackage.ABSTRACT_FLOW_RULE__TYPE_GROUP, oldTypeGroup, newTypeGroup);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Detaches the old type group, attaches the new one, stores it and dispatches the collected
	 * notifications in one go.
	 */
	@Override
	public void setTypeGroup(RootElementGroup newTypeGroup) {
		if (newTypeGroup != typeGroup) {
			NotificationChain msgs = null;
			if (typeGroup != null) {
				msgs = ((InternalEObject) typeGroup).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - RulePackage.ABSTRACT_FLOW_RULE__TYPE_GROUP, null, msgs);
			}
			if (newTypeGroup != null) {
				msgs = ((InternalEObject) newTypeGroup).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - RulePackage.ABSTRACT_FLOW_RULE__TYPE_GROUP, null, msgs);
			}
			msgs = basicSetTypeGroup(newTypeGroup, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					RulePackage.ABSTRACT_FLOW_RULE__TYPE_GROUP, newTypeGroup, newTypeGroup));
		}
	}

	/**
	 * Constant-group variant of the proxy-resolving getter, with the same container handling and
	 * RESOLVE notification.
	 */
	@Override
	public RootElementGroup getConstantGroup() {
		if (constantGroup != null && constantGroup.eIsProxy()) {
			InternalEObject oldConstantGroup = (InternalEObject) constantGroup;
			constantGroup = (RootElementGroup) eResolveProxy(oldConstantGroup);
			if (constantGroup != oldConstantGroup) {
				InternalEObject newConstantGroup = (InternalEObject) constantGroup;
				NotificationChain msgs = oldConstantGroup.eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - RulePackage.ABSTRACT_FLOW_RULE__CONSTANT_GROUP, null, null);
				if (newConstantGroup.eInternalContainer() == null) {
					msgs = newConstantGroup.eInverseAdd(this,
							EOPPOSITE_FEATURE_BASE - RulePackage.ABSTRACT_FLOW_RULE__CONSTANT_GROUP, null, msgs);
				}
				if (msgs != null) {
					msgs.dispatch();
				}
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							RulePackage.ABSTRACT_FLOW_RULE__CONSTANT_GROUP, oldConstantGroup, constantGroup));
				}
			}
		}
		return constantGroup;
	}

	/**
	 * Unresolved read of the constant group.
	 */
	public RootElementGroup basicGetConstantGroup() {
		return constantGroup;
	}

	/**
	 * Field write plus queued notification for the constant group, used by setConstantGroup and by
	 * eInverseRemove.
	 */
	public NotificationChain basicSetConstantGroup(RootElementGroup newConstantGroup, NotificationChain msgs) {
		RootElementGroup oldConstantGroup = constantGroup;
		constantGroup = newConstantGroup;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					RulePackage.ABSTRACT_FLOW_RULE__CONSTANT_GROUP, oldConstantGroup, newConstantGroup);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Replaces the constant group while moving the container link from the old group to the new
	 * one.
	 */
	@Override
	public void setConstantGroup(RootElementGroup newConstantGroup) {
		if (newConstantGroup != constantGroup) {
			NotificationChain msgs = null;
			if (constantGroup != null) {
				msgs = ((InternalEObject) constantGroup).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - RulePackage.ABSTRACT_FLOW_RULE__CONSTANT_GROUP, null, msgs);
			}
			if (newConstantGroup != null) {
				msgs = ((InternalEObject) newConstantGroup).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - RulePackage.ABSTRACT_FLOW_RULE__CONSTANT_GROUP, null, msgs);
			}
			msgs = basicSetConstantGroup(newConstantGroup, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					RulePackage.ABSTRACT_FLOW_RULE__CONSTANT_GROUP, newConstantGroup, newConstantGroup));
		}
	}

	/**
	 * Service-group variant of the proxy-resolving getter.
	 */
	@Override
	public RootElementGroup getServiceGroup() {
		if (serviceGroup != null && serviceGroup.eIsProxy()) {
			InternalEObject oldServiceGroup = (InternalEObject) serviceGroup;
			serviceGroup = (RootElementGroup) eResolveProxy(oldServiceGroup);
			if (serviceGroup != oldServiceGroup) {
				InternalEObject newServiceGroup = (InternalEObject) serviceGroup;
				NotificationChain msgs = oldServiceGroup.eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - RulePackage.ABSTRACT_FLOW_RULE__SERVICE_GROUP, null, null);
				if (newServiceGroup.eInternalContainer() == null) {
					msgs = newServiceGroup.eInverseAdd(this,
							EOPPOSITE_FEATURE_BASE - RulePackage.ABSTRACT_FLOW_RULE__SERVICE_GROUP, null, msgs);
				}
				if (msgs != null) {
					msgs.dispatch();
				}
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							RulePackage.ABSTRACT_FLOW_RULE__SERVICE_GROUP, oldServiceGroup, serviceGroup));
				}
			}
		}
		return serviceGroup;
	}

	/**
	 * Unresolved read of the service group.
	 */
	public RootElementGroup basicGetServiceGroup() {
		return serviceGroup;
	}

	/**
	 * Queues the service group's SET notification instead of sending it, so it can be batched with
	 * container changes.
	 */
	public NotificationChain basicSetServiceGroup(RootElementGroup newServiceGroup, NotificationChain msgs) {
		RootElementGroup oldServiceGroup = serviceGroup;
		serviceGroup = newServiceGroup;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					RulePackage.ABSTRACT_FLOW_RULE__SERVICE_GROUP, oldServiceGroup, newServiceGroup);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Replaces the service group, detaching the previous one before attaching and storing the new
	 * one.
	 */
	@Override
	public void setServiceGroup(RootElementGroup newServiceGroup) {
		if (newServiceGroup != serviceGroup) {
			NotificationChain msgs = null;
			if (serviceGroup != null) {
				msgs = ((InternalEObject) serviceGroup).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - RulePackage.ABSTRACT_FLOW_RULE__SERVICE_GROUP, null, msgs);
			}
			if (newServiceGroup != null) {
				msgs = ((InternalEObject) newServiceGroup).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - RulePackage.ABSTRACT_FLOW_RULE__SERVICE_GROUP, null, msgs);
			}
			msgs = basicSetServiceGroup(newServiceGroup, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					RulePackage.ABSTRACT_FLOW_RULE__SERVICE_GROUP, newServiceGroup, newServiceGroup));
		}
	}

	/**
	 * Variable-group variant of the proxy-resolving getter, with identical steps.
	 */
	@Override
	public RootElementGroup getVariableGroup() {
		if (variableGroup != null && variableGroup.eIsProxy()) {
			InternalEObject oldVariableGroup = (InternalEObject) variableGroup;
			variableGroup = (RootElementGroup) eResolveProxy(oldVariableGroup);
			if (variableGroup != oldVariableGroup) {
				InternalEObject newVariableGroup = (InternalEObject) variableGroup;
				NotificationChain msgs = oldVariableGroup.eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - RulePackage.ABSTRACT_FLOW_RULE__VARIABLE_GROUP, null, null);
				if (newVariableGroup.eInternalContainer() == null) {
					msgs = newVariableGroup.eInverseAdd(this,
							EOPPOSITE_FEATURE_BASE - RulePackage.ABSTRACT_FLOW_RULE__VARIABLE_GROUP, null, msgs);
				}
				if (msgs != null) {
					msgs.dispatch();
				}
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							RulePackage.ABSTRACT_FLOW_RULE__VARIABLE_GROUP, oldVariableGroup, variableGroup));
				}
			}
		}
		return variableGroup;
	}

	/**
	 * Unresolved read of the variable group.
	 */
	public RootElementGroup basicGetVariableGroup() {
		return variableGroup;
	}

	/**
	 * Writes the variable group and queues its notification for the caller's dispatch.
	 */
	public NotificationChain basicSetVariableGroup(RootElementGroup newVariableGroup, NotificationChain msgs) {
		RootElementGroup oldVariableGroup = variableGroup;
		variableGroup = newVariableGroup;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					RulePackage.ABSTRACT_FLOW_RULE__VARIABLE_GROUP, oldVariableGroup, newVariableGroup);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Replaces the variable group and keeps its container link consistent with the field.
	 */
	@Override
	public void setVariableGroup(RootElementGroup newVariableGroup) {
		if (newVariableGroup != variableGroup) {
			NotificationChain msgs = null;
			if (variableGroup != null) {
				msgs = ((InternalEObject) variableGroup).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - RulePackage.ABSTRACT_FLOW_RULE__VARIABLE_GROUP, null, msgs);
			}
			if (newVariableGroup != null) {
				msgs = ((InternalEObject) newVariableGroup).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - RulePackage.ABSTRACT_FLOW_RULE__VARIABLE_GROUP, null, msgs);
			}
			msgs = basicSetVariableGroup(newVariableGroup, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					RulePackage.ABSTRACT_FLOW_RULE__VARIABLE_GROUP, newVariableGroup, newVariableGroup));
		}
	}

	@Override
	public EList<Type> getContextTypes() {
		throw new UnsupportedOperationException();
	}

	@Override
	public EList<Variable> getContextVariables() {
		throw new UnsupportedOperationException();
	}

	@Override
	public EList<Constant> getContextConstants() {
		throw new UnsupportedOperationException();
	}

	@Override
	public EList<Rule> getReachableRules() {
		throw new UnsupportedOperationException();
	}

	@Override
	public EList<Rule> getChildRules() {
		throw new UnsupportedOperationException();
	}

	@Override
	public EList<Action> getContextActions() {
		throw new UnsupportedOperationException();
	}

	@Override
	public EList<ActionType> getContextActionTypes() {
		throw new UnsupportedOperationException();
	}

	@Override
	public <T extends Element> EList<T> getContextElementsByClass(Class<T> clazz) {
		throw new UnsupportedOperationException();
	}

	@Override
	public EList<AbstractFunction> getContextFunctions() {
		throw new UnsupportedOperationException();
	}

	@Override
	public EList<Parameter> getContextParameters() {
		throw new UnsupportedOperationException();
	}

	@Override
	public EList<ActionType> getReachableActionTypes() {
		throw new UnsupportedOperationException();
	}

	@Override
	public EList<Constant> getReachableConstants() {
		throw new UnsupportedOperationException();
	}

	@Override
	public EList<DataSource> getReachableDatasources() {
		throw new UnsupportedOperationException();
	}

	@Override
	public EList<DecisionTableRule> getReachableDecisionRules() {
		throw new UnsupportedOperationException();
	}

	@Override
	public <T extends Element> EList<T> getReachableElementsByClass(Class<T> clazz) {
		throw new UnsupportedOperationException();
	}

	@Override
	public EList<FlowRule> getReachableFlowRules() {
		throw new UnsupportedOperationException();
	}

	@Override
	public EList<AbstractFunction> getReachableFunctions() {
		throw new UnsupportedOperationException();
	}

	@Override
	public EList<Function> getReachableFunctionsByName(String name) {
		throw new UnsupportedOperationException();
	}

	@Override
	public EList<ResourceType> getReachableResourceTypes() {
		throw new UnsupportedOperationException();
	}

	@Override
	public EList<Service> getReachableServices() {
		throw new UnsupportedOperationException();
	}

	@Override
	public EList<ServiceType> getReachableServiceTypes() {
		throw new UnsupportedOperationException();
	}

	@Override
	public EList<StateFlow> getReachableStateFlows() {
		throw new UnsupportedOperationException();
	}

	@Override
	public EList<RuleTemplate> getReachableTemplates() {
		throw new UnsupportedOperationException();
	}

	@Override
	public EList<Type> getReachableTypes() {
		throw new UnsupportedOperationException();
	}

	@Override
	public Action resolveAction(String name) {
		throw new UnsupportedOperationException();
	}

	@Override
	public ActionType resolveActionType(String name) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Constant resolveConstant(String name) {
		throw new UnsupportedOperationException();
	}

	@Override
	public EList<AbstractFunction> resolveFunctions(String name) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Resource resolveResource(String name) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Rule resolveRule(String name) {
		throw new UnsupportedOperationException();
	}

	@Override
	public ResourceType resolveResourceType(String name) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Service resolveService(String name) {
		throw new UnsupportedOperationException();
	}

	@Override
	public ServiceType resolveServiceType(String name) {
		throw new UnsupportedOperationException();
	}

	@Override
	public StateFlow resolveStateFlow(String name) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Type resolveType(String name) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Variable resolveVariable(String name) {
		throw new UnsupportedOperationException();
	}

	@Override
	public EList<RootElementGroup> getRootGroups() {
		throw new UnsupportedOperationException();
	}

	@Override
	public Parameter resolveParameter(String name) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Callback from the other end of a two-way link. Only meta-data entries are handled here: when
	 * an entry sets its owner to this rule, the entry calls in, and basicAdd inserts it without
	 * calling back, which keeps the two sides from looping. Every other feature ID goes to
	 * BlockImpl.
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case RulePackage.ABSTRACT_FLOW_RULE__META_DATA_ENTRIES:
			// The double cast only retypes the list so that basicAdd accepts an InternalEObject.
			// The object added is the entry itself.
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getMetaDataEntries()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Callback when the other end leaves, for example a held group or library moved to another
	 * container, or an entry switching owner. Each case clears this side with a basic method that
	 * does not call back and returns the chain, so the initiating call dispatches everything at
	 * once.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case RulePackage.ABSTRACT_FLOW_RULE__UNSPECIFIED_GROUP:
			// The field is cleared without comparing it to otherEnd, because this ID reaches here
			// only from the group held through this feature. The same holds for the other group
			// cases below.
			return basicSetUnspecifiedGroup(null, msgs);
		case RulePackage.ABSTRACT_FLOW_RULE__VARIABLE_GROUP:
			return basicSetVariableGroup(null, msgs);
		case RulePackage.ABSTRACT_FLOW_RULE__TYPE_LIBRARIES:
			// For lists, basicRemove takes out the specific child that is leaving, without
			// re-notifying that child.
			return ((InternalEList<?>) getTypeLibraries()).basicRemove(otherEnd, msgs);
		case RulePackage.ABSTRACT_FLOW_RULE__TYPE_GROUP:
			return basicSetTypeGroup(null, msgs);
		case RulePackage.ABSTRACT_FLOW_RULE__CONSTANT_GROUP:
			return basicSetConstantGroup(null, msgs);
		case RulePackage.ABSTRACT_FLOW_RULE__SERVICE_GROUP:
			return basicSetServiceGroup(null, msgs);
		case RulePackage.ABSTRACT_FLOW_RULE__ACTION_GROUP:
			return basicSetActionGroup(null, msgs);
		case RulePackage.ABSTRACT_FLOW_RULE__PARAMETER_GROUP:
			return basicSetParameterGroup(null, msgs);
		case RulePackage.ABSTRACT_FLOW_RULE__RESOURCE_GROUP:
			return basicSetResourceGroup(null, msgs);
		case RulePackage.ABSTRACT_FLOW_RULE__META_DATA_ENTRIES:
			return ((InternalEList<?>) getMetaDataEntries()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read by feature ID. For references, resolve true goes through the proxy-resolving
	 * getter and false returns the raw field, possibly a proxy. Attributes and lists ignore the
	 * flag, and primitive flags come back boxed as Boolean. coreType only matters for IDs passed
	 * on to BlockImpl.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case RulePackage.ABSTRACT_FLOW_RULE__NAME:
			return getName();
		case RulePackage.ABSTRACT_FLOW_RULE__UNSPECIFIED_GROUP:
			if (resolve)
				return getUnspecifiedGroup();
			return basicGetUnspecifiedGroup();
		case RulePackage.ABSTRACT_FLOW_RULE__VARIABLE_GROUP:
			if (resolve)
				return getVariableGroup();
			return basicGetVariableGroup();
		case RulePackage.ABSTRACT_FLOW_RULE__TYPE_LIBRARIES:
			return getTypeLibraries();
		case RulePackage.ABSTRACT_FLOW_RULE__TYPE_GROUP:
			if (resolve)
				return getTypeGroup();
			return basicGetTypeGroup();
		case RulePackage.ABSTRACT_FLOW_RULE__CONSTANT_GROUP:
			if (resolve)
				return getConstantGroup();
			return basicGetConstantGroup();
		case RulePackage.ABSTRACT_FLOW_RULE__SERVICE_GROUP:
			if (resolve)
				return getServiceGroup();
			return basicGetServiceGroup();
		case RulePackage.ABSTRACT_FLOW_RULE__FROZEN:
			return isFrozen();
		case RulePackage.ABSTRACT_FLOW_RULE__ACTION_GROUP:
			if (resolve)
				return getActionGroup();
			return basicGetActionGroup();
		case RulePackage.ABSTRACT_FLOW_RULE__PARAMETER_GROUP:
			if (resolve)
				return getParameterGroup();
			return basicGetParameterGroup();
		case RulePackage.ABSTRACT_FLOW_RULE__RESOURCE_GROUP:
			if (resolve)
				return getResourceGroup();
			return basicGetResourceGroup();
		case RulePackage.ABSTRACT_FLOW_RULE__METAMODEL_VERSION:
			return getMetamodelVersion();
		case RulePackage.ABSTRACT_FLOW_RULE__META_DATA_ENTRIES:
			return getMetaDataEntries();
		case RulePackage.ABSTRACT_FLOW_RULE__EXTERNAL_SERVICE:
			return isExternalService();
		case RulePackage.ABSTRACT_FLOW_RULE__FLOW_TYPE:
			if (resolve)
				return getFlowType();
			return basicGetFlowType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write. newValue must already have the feature's type, since each case casts it.
	 * Flags are unboxed from Boolean, so a null for frozen or externalService throws
	 * NullPointerException. IDs not listed go to BlockImpl.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case RulePackage.ABSTRACT_FLOW_RULE__NAME:
			setName((String) newValue);
			return;
		case RulePackage.ABSTRACT_FLOW_RULE__UNSPECIFIED_GROUP:
			setUnspecifiedGroup((RootElementGroup) newValue);
			return;
		case RulePackage.ABSTRACT_FLOW_RULE__VARIABLE_GROUP:
			setVariableGroup((RootElementGroup) newValue);
			return;
		// A list feature is replaced whole: clear detaches every current library, then addAll
		// attaches the given ones, in order, as contained children.
		case RulePackage.ABSTRACT_FLOW_RULE__TYPE_LIBRARIES:
			getTypeLibraries().clear();
			getTypeLibraries().addAll((Collection<? extends TypeLibrary>) newValue);
			return;
		case RulePackage.ABSTRACT_FLOW_RULE__TYPE_GROUP:
			setTypeGroup((RootElementGroup) newValue);
			return;
		case RulePackage.ABSTRACT_FLOW_RULE__CONSTANT_GROUP:
			setConstantGroup((RootElementGroup) newValue);
			return;
		case RulePackage.ABSTRACT_FLOW_RULE__SERVICE_GROUP:
			setServiceGroup((RootElementGroup) newValue);
			return;
		case RulePackage.ABSTRACT_FLOW_RULE__FROZEN:
			// Goes through setFrozen rather than the field, so listeners are notified exactly as
			// for a direct call.
			setFrozen((Boolean) newValue);
			return;
		case RulePackage.ABSTRACT_FLOW_RULE__ACTION_GROUP:
			setActionGroup((RootElementGroup) newValue);
			return;
		case RulePackage.ABSTRACT_FLOW_RULE__PARAMETER_GROUP:
			setParameterGroup((RootElementGroup) newValue);
			return;
		case RulePackage.ABSTRACT_FLOW_RULE__RESOURCE_GROUP:
			setResourceGroup((RootElementGroup) newValue);
			return;
		case RulePackage.ABSTRACT_FLOW_RULE__METAMODEL_VERSION:
			setMetamodelVersion((String) newValue);
			return;
		// Same replace-all for meta-data entries. Clearing also resets each removed entry's owner
		// link, and adding points the new entries' owner at this rule.
		case RulePackage.ABSTRACT_FLOW_RULE__META_DATA_ENTRIES:
			getMetaDataEntries().clear();
			getMetaDataEntries().addAll((Collection<? extends MetaDataEntry>) newValue);
			return;
		case RulePackage.ABSTRACT_FLOW_RULE__EXTERNAL_SERVICE:
			setExternalService((Boolean) newValue);
			return;
		case RulePackage.ABSTRACT_FLOW_RULE__FLOW_TYPE:
			setFlowType((FlowType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Restores each feature to its default through the normal setters, so container links and
	 * notifications are handled as for any other change. References become null, lists are emptied
	 * and attributes return to their EDEFAULT constants.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case RulePackage.ABSTRACT_FLOW_RULE__NAME:
			setName(NAME_EDEFAULT);
			return;
		// Unsetting a group detaches it from this rule, which leaves that group with no container.
		case RulePackage.ABSTRACT_FLOW_RULE__UNSPECIFIED_GROUP:
			setUnspecifiedGroup((RootElementGroup) null);
			return;
		case RulePackage.ABSTRACT_FLOW_RULE__VARIABLE_GROUP:
			setVariableGroup((RootElementGroup) null);
			return;
		case RulePackage.ABSTRACT_FLOW_RULE__TYPE_LIBRARIES:
			getTypeLibraries().clear();
			return;
		case RulePackage.ABSTRACT_FLOW_RULE__TYPE_GROUP:
			setTypeGroup((RootElementGroup) null);
			return;
		case RulePackage.ABSTRACT_FLOW_RULE__CONSTANT_GROUP:
			setConstantGroup((RootElementGroup) null);
			return;
		case RulePackage.ABSTRACT_FLOW_RULE__SERVICE_GROUP:
			setServiceGroup((RootElementGroup) null);
			return;
		case RulePackage.ABSTRACT_FLOW_RULE__FROZEN:
			setFrozen(FROZEN_EDEFAULT);
			return;
		case RulePackage.ABSTRACT_FLOW_RULE__ACTION_GROUP:
			setActionGroup((RootElementGroup) null);
			return;
		case RulePackage.ABSTRACT_FLOW_RULE__PARAMETER_GROUP:
			setParameterGroup((RootElementGroup) null);
			return;
		case RulePackage.ABSTRACT_FLOW_RULE__RESOURCE_GROUP:
			setResourceGroup((RootElementGroup) null);
			return;
		case RulePackage.ABSTRACT_FLOW_RULE__METAMODEL_VERSION:
			setMetamodelVersion(METAMODEL_VERSION_EDEFAULT);
			return;
		case RulePackage.ABSTRACT_FLOW_RULE__META_DATA_ENTRIES:
			getMetaDataEntries().clear();
			return;
		case RulePackage.ABSTRACT_FLOW_RULE__EXTERNAL_SERVICE:
			setExternalService(EXTERNAL_SERVICE_EDEFAULT);
			return;
		case RulePackage.ABSTRACT_FLOW_RULE__FLOW_TYPE:
			setFlowType((FlowType) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports whether a feature differs from its default, reading fields directly so that no proxy
	 * is resolved and no list is created. References count as set when non-null, lists when
	 * non-empty, and flags when true. So frozen explicitly set to false reports unset, and an
	 * emptied type-library list reports unset like one never created.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case RulePackage.ABSTRACT_FLOW_RULE__NAME:
			// NAME_EDEFAULT is null, so the first branch applies and any non-null name counts as
			// set. The equals branch would only run for a non-null default.
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case RulePackage.ABSTRACT_FLOW_RULE__UNSPECIFIED_GROUP:
			return unspecifiedGroup != null;
		case RulePackage.ABSTRACT_FLOW_RULE__VARIABLE_GROUP:
			return variableGroup != null;
		case RulePackage.ABSTRACT_FLOW_RULE__TYPE_LIBRARIES:
			return typeLibraries != null && !typeLibraries.isEmpty();
		case RulePackage.ABSTRACT_FLOW_RULE__TYPE_GROUP:
			return typeGroup != null;
		case RulePackage.ABSTRACT_FLOW_RULE__CONSTANT_GROUP:
			return constantGroup != null;
		case RulePackage.ABSTRACT_FLOW_RULE__SERVICE_GROUP:
			return serviceGroup != null;
		case RulePackage.ABSTRACT_FLOW_RULE__FROZEN:
			return frozen != FROZEN_EDEFAULT;
		case RulePackage.ABSTRACT_FLOW_RULE__ACTION_GROUP:
			return actionGroup != null;
		case RulePackage.ABSTRACT_FLOW_RULE__PARAMETER_GROUP:
			return parameterGroup != null;
		case RulePackage.ABSTRACT_FLOW_RULE__RESOURCE_GROUP:
			return resourceGroup != null;
		case RulePackage.ABSTRACT_FLOW_RULE__METAMODEL_VERSION:
			return METAMODEL_VERSION_EDEFAULT == null ? metamodelVersion != null
					: !METAMODEL_VERSION_EDEFAULT.equals(metamodelVersion);
		case RulePackage.ABSTRACT_FLOW_RULE__META_DATA_ENTRIES:
			return metaDataEntries != null && !metaDataEntries.isEmpty();
		case RulePackage.ABSTRACT_FLOW_RULE__EXTERNAL_SERVICE:
			return externalService != EXTERNAL_SERVICE_EDEFAULT;
		case RulePackage.ABSTRACT_FLOW_RULE__FLOW_TYPE:
			return flowType != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Translates one of this class's feature IDs to the ID the same feature has in the interface
	 * named by baseClass, returning -1 when that interface does not declare it. For example, asked
	 * for the DataContext view of ABSTRACT_FLOW_RULE__TYPE_GROUP, it returns
	 * BasePackage.DATA_CONTEXT__TYPE_GROUP. Classes not listed here are passed to BlockImpl.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == NamedElement.class) {
			switch (derivedFeatureID) {
			case RulePackage.ABSTRACT_FLOW_RULE__NAME: return BasePackage.NAMED_ELEMENT__NAME;
			default: return -1;
			}
		}
		// ParameterResolver declares no features, so every ID maps to -1.
		if (baseClass == ParameterResolver.class) {
			switch (derivedFeatureID) {
			default: return -1;
			}
		}
		if (baseClass == Context.class) {
			switch (derivedFeatureID) {
			case RulePackage.ABSTRACT_FLOW_RULE__UNSPECIFIED_GROUP: return BasePackage.CONTEXT__UNSPECIFIED_GROUP;
			default: return -1;
			}
		}
		if (baseClass == VariableContext.class) {
			switch (derivedFeatureID) {
			case RulePackage.ABSTRACT_FLOW_RULE__VARIABLE_GROUP: return BasePackage.VARIABLE_CONTEXT__VARIABLE_GROUP;
			default: return -1;
			}
		}
		if (baseClass == DataContext.class) {
			switch (derivedFeatureID) {
			case RulePackage.ABSTRACT_FLOW_RULE__TYPE_LIBRARIES: return BasePackage.DATA_CONTEXT__TYPE_LIBRARIES;
			case RulePackage.ABSTRACT_FLOW_RULE__TYPE_GROUP: return BasePackage.DATA_CONTEXT__TYPE_GROUP;
			case RulePackage.ABSTRACT_FLOW_RULE__CONSTANT_GROUP: return BasePackage.DATA_CONTEXT__CONSTANT_GROUP;
			case RulePackage.ABSTRACT_FLOW_RULE__SERVICE_GROUP: return BasePackage.DATA_CONTEXT__SERVICE_GROUP;
			default: return -1;
			}
		}
		if (baseClass == InterfaceContext.class) {
			switch (derivedFeatureID) {
			case RulePackage.ABSTRACT_FLOW_RULE__FROZEN: return BasePackage.INTERFACE_CONTEXT__FROZEN;
			case RulePackage.ABSTRACT_FLOW_RULE__ACTION_GROUP: return BasePackage.INTERFACE_CONTEXT__ACTION_GROUP;
			case RulePackage.ABSTRACT_FLOW_RULE__PARAMETER_GROUP: return BasePackage.INTERFACE_CONTEXT__PARAMETER_GROUP;
			case RulePackage.ABSTRACT_FLOW_RULE__RESOURCE_GROUP: return BasePackage.INTERFACE_CONTEXT__RESOURCE_GROUP;
			default: return -1;
			}
		}
		if (baseClass == MetamodelVersioned.class) {
			switch (derivedFeatureID) {
			case RulePackage.ABSTRACT_FLOW_RULE__METAMODEL_VERSION: return BasePackage.METAMODEL_VERSIONED__METAMODEL_VERSION;
			default: return -1;
			}
		}
		if (baseClass == MetaDataOwner.class) {
			switch (derivedFeatureID) {
			case RulePackage.ABSTRACT_FLOW_RULE__META_DATA_ENTRIES: return BasePackage.META_DATA_OWNER__META_DATA_ENTRIES;
			default: return -1;
			}
		}
		// The external-service flag is declared by AbstractRule, which belongs to RulePackage
		// rather than BasePackage, hence the different constant prefix.
		if (baseClass == AbstractRule.class) {
			switch (derivedFeatureID) {
			case RulePackage.ABSTRACT_FLOW_RULE__EXTERNAL_SERVICE: return RulePackage.ABSTRACT_RULE__EXTERNAL_SERVICE;
			default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Reverse of eBaseStructuralFeatureID: it turns an interface's feature ID into this class's
	 * ID, so reflective calls made through, for example, InterfaceContext reach the right case in
	 * eGet or eSet. Each pair of mappings must agree in both directions; otherwise a read through
	 * an interface would land on a different feature than the matching write.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == NamedElement.class) {
			switch (baseFeatureID) {
			case BasePackage.NAMED_ELEMENT__NAME: return RulePackage.ABSTRACT_FLOW_RULE__NAME;
			default: return -1;
			}
		}
		if (baseClass == ParameterResolver.class) {
			switch (baseFeatureID) {
			default: return -1;
			}
		}
		if (baseClass == Context.class) {
			switch (baseFeatureID) {
			case BasePackage.CONTEXT__UNSPECIFIED_GROUP: return RulePackage.ABSTRACT_FLOW_RULE__UNSPECIFIED_GROUP;
			default: return -1;
			}
		}
		if (baseClass == VariableContext.class) {
			switch (baseFeatureID) {
			case BasePackage.VARIABLE_CONTEXT__VARIABLE_GROUP: return RulePackage.ABSTRACT_FLOW_RULE__VARIABLE_GROUP;
			default: return -1;
			}
		}
		if (baseClass == DataContext.class) {
			switch (baseFeatureID) {
			case BasePackage.DATA_CONTEXT__TYPE_LIBRARIES: return RulePackage.ABSTRACT_FLOW_RULE__TYPE_LIBRARIES;
			case BasePackage.DATA_CONTEXT__TYPE_GROUP: return RulePackage.ABSTRACT_FLOW_RULE__TYPE_GROUP;
			case BasePackage.DATA_CONTEXT__CONSTANT_GROUP: return RulePackage.ABSTRACT_FLOW_RULE__CONSTANT_GROUP;
			case BasePackage.DATA_CONTEXT__SERVICE_GROUP: return RulePackage.ABSTRACT_FLOW_RULE__SERVICE_GROUP;
			default: return -1;
			}
		}
		// All four InterfaceContext features are stored in this class, so each maps to a local ID,
		// and anything else from that interface yields -1.
		if (baseClass == InterfaceContext.class) {
			switch (baseFeatureID) {
			case BasePackage.INTERFACE_CONTEXT__FROZEN: return RulePackage.ABSTRACT_FLOW_RULE__FROZEN;
			case BasePackage.INTERFACE_CONTEXT__ACTION_GROUP: return RulePackage.ABSTRACT_FLOW_RULE__ACTION_GROUP;
			case BasePackage.INTERFACE_CONTEXT__PARAMETER_GROUP: return RulePackage.ABSTRACT_FLOW_RULE__PARAMETER_GROUP;
			case BasePackage.INTERFACE_CONTEXT__RESOURCE_GROUP: return RulePackage.ABSTRACT_FLOW_RULE__RESOURCE_GROUP;
			default: return -1;
			}
		}
		if (baseClass == MetamodelVersioned.class) {
			switch (baseFeatureID) {
			case BasePackage.METAMODEL_VERSIONED__METAMODEL_VERSION: return RulePackage.ABSTRACT_FLOW_RULE__METAMODEL_VERSION;
			default: return -1;
			}
		}
		if (baseClass == MetaDataOwner.class) {
			switch (baseFeatureID) {
			case BasePackage.META_DATA_OWNER__META_DATA_ENTRIES: return RulePackage.ABSTRACT_FLOW_RULE__META_DATA_ENTRIES;
			default: return -1;
			}
		}
		if (baseClass == AbstractRule.class) {
			switch (baseFeatureID) {
			case RulePackage.ABSTRACT_RULE__EXTERNAL_SERVICE: return RulePackage.ABSTRACT_FLOW_RULE__EXTERNAL_SERVICE;
			default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * A proxy prints only the base text and skips the attributes. Otherwise four attributes follow
	 * the base text, and a null string prints as null. A rule named Check that is not frozen, has
	 * no metamodel version and is not an external service ends with (name: Check, frozen: false,
	 * metamodelVersion: null, externalService: false).
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", frozen: ");
		result.append(frozen);
		result.append(", metamodelVersion: ");
		result.append(metamodelVersion);
		result.append(", externalService: ");
		result.append(externalService);
		result.append(')');
		return result.toString();
	}

} //AbstractFlowRuleImpl
