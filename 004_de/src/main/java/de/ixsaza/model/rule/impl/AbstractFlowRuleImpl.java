package de.ixsaza.model.rule.impl;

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
 * <!-- begin-user-doc --> An implementation of the model object
 * '<em><b>Abstract Flow Rule</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link de.ixsaza.model.rule.impl.AbstractFlowRuleImpl#getName <em>
 * Name</em>}</li>
 * <li>{@link de.ixsaza.model.rule.impl.AbstractFlowRuleImpl#getUnspecifiedGroup
 * <em>Unspecified Group</em>}</li>
 * <li>{@link de.ixsaza.model.rule.impl.AbstractFlowRuleImpl#getVariableGroup
 * <em>Variable Group</em>}</li>
 * <li>{@link de.ixsaza.model.rule.impl.AbstractFlowRuleImpl#getTypeLibraries
 * <em>Type Libraries</em>}</li>
 * <li>{@link de.ixsaza.model.rule.impl.AbstractFlowRuleImpl#getTypeGroup
 * <em>Type Group</em>}</li>
 * <li>{@link de.ixsaza.model.rule.impl.AbstractFlowRuleImpl#getConstantGroup
 * <em>Constant Group</em>}</li>
 * <li>{@link de.ixsaza.model.rule.impl.AbstractFlowRuleImpl#getServiceGroup
 * <em>Service Group</em>}</li>
 * <li>{@link de.ixsaza.model.rule.impl.AbstractFlowRuleImpl#isFrozen
 * <em>Frozen</em>}</li>
 * <li>{@link de.ixsaza.model.rule.impl.AbstractFlowRuleImpl#getActionGroup
 * <em>Action Group</em>}</li>
 * <li>{@link de.ixsaza.model.rule.impl.AbstractFlowRuleImpl#getParameterGroup
 * <em>Parameter Group</em>}</li>
 * <li>{@link de.ixsaza.model.rule.impl.AbstractFlowRuleImpl#getResourceGroup
 * <em>Resource Group</em>}</li>
 * <li>{@link de.ixsaza.model.rule.impl.AbstractFlowRuleImpl#getMetamodelVersion
 * <em>Metamodel Version</em>}</li>
 * <li>{@link de.ixsaza.model.rule.impl.AbstractFlowRuleImpl#getMetaDataEntries
 * <em>Meta Data Entries</em>}</li>
 * <li>{@link de.ixsaza.model.rule.impl.AbstractFlowRuleImpl#isExternalService
 * <em>External Service</em>}</li>
 * <li>{@link de.ixsaza.model.rule.impl.AbstractFlowRuleImpl#getFlowType
 * <em>Flow Type</em>}</li>
 * </ul>
 *
 * @generated
 */
public abstract class AbstractFlowRuleImpl extends BlockImpl implements
        AbstractFlowRule {
    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getName()
     * @generated
     * @ordered
     */
    protected static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getName()
     * @generated
     * @ordered
     */
    protected String name = NAME_EDEFAULT;

    /**
     * The cached value of the '
     * {@link #getUnspecifiedGroup() <em>Unspecified Group</em>}' reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getUnspecifiedGroup()
     * @generated
     * @ordered
     */
    protected RootElementGroup unspecifiedGroup;

    /**
     * The cached value of the '
     * {@link #getVariableGroup() <em>Variable Group</em>}' reference. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getVariableGroup()
     * @generated
     * @ordered
     */
    protected RootElementGroup variableGroup;

    /**
     * The cached value of the '
     * {@link #getTypeLibraries() <em>Type Libraries</em>}' containment
     * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getTypeLibraries()
     * @generated
     * @ordered
     */
    protected EList<TypeLibrary> typeLibraries;

    /**
     * The cached value of the '
     * {@link #getTypeGroup() <em>Type Group</em>}' reference. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getTypeGroup()
     * @generated
     * @ordered
     */
    protected RootElementGroup typeGroup;

    /**
     * The cached value of the '
     * {@link #getConstantGroup() <em>Constant Group</em>}' reference. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getConstantGroup()
     * @generated
     * @ordered
     */
    protected RootElementGroup constantGroup;

    /**
     * The cached value of the '
     * {@link #getServiceGroup() <em>Service Group</em>}' reference. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getServiceGroup()
     * @generated
     * @ordered
     */
    protected RootElementGroup serviceGroup;

    /**
     * The default value of the '{@link #isFrozen() <em>Frozen</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isFrozen()
     * @generated
     * @ordered
     */
    protected static final boolean FROZEN_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isFrozen() <em>Frozen</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isFrozen()
     * @generated
     * @ordered
     */
    protected boolean frozen = FROZEN_EDEFAULT;

    /**
     * The cached value of the '
     * {@link #getActionGroup() <em>Action Group</em>}' reference. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getActionGroup()
     * @generated
     * @ordered
     */
    protected RootElementGroup actionGroup;

    /**
     * The cached value of the '
     * {@link #getParameterGroup() <em>Parameter Group</em>}' reference. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getParameterGroup()
     * @generated
     * @ordered
     */
    protected RootElementGroup parameterGroup;

    /**
     * The cached value of the '
     * {@link #getResourceGroup() <em>Resource Group</em>}' reference. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getResourceGroup()
     * @generated
     * @ordered
     */
    protected RootElementGroup resourceGroup;

    /**
     * The default value of the '
     * {@link #getMetamodelVersion() <em>Metamodel Version</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getMetamodelVersion()
     * @generated
     * @ordered
     */
    protected static final String METAMODEL_VERSION_EDEFAULT = null;

    /**
     * The cached value of the '
     * {@link #getMetamodelVersion() <em>Metamodel Version</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getMetamodelVersion()
     * @generated
     * @ordered
     */
    protected String metamodelVersion = METAMODEL_VERSION_EDEFAULT;

    /**
     * The cached value of the '
     * {@link #getMetaDataEntries() <em>Meta Data Entries</em>}' containment
     * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getMetaDataEntries()
     * @generated
     * @ordered
     */
    protected EList<MetaDataEntry> metaDataEntries;

    /**
     * The default value of the '
     * {@link #isExternalService() <em>External Service</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isExternalService()
     * @generated
     * @ordered
     */
    protected static final boolean EXTERNAL_SERVICE_EDEFAULT = false;

    /**
     * The cached value of the '
     * {@link #isExternalService() <em>External Service</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isExternalService()
     * @generated
     * @ordered
     */
    protected boolean externalService = EXTERNAL_SERVICE_EDEFAULT;

    /**
     * The cached value of the '
     * {@link #getFlowType() <em>Flow Type</em>}' reference. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     *
     * @see #getFlowType()
     * @generated
     * @ordered
     */
    protected FlowType flowType;

    protected AbstractFlowRuleImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RulePackage.Literals.ABSTRACT_FLOW_RULE;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String newName) {
        String oldName = this.name;
        this.name = newName;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    6, oldName, this.name));
        }
    }

    public RootElementGroup getUnspecifiedGroup() {
        if (this.unspecifiedGroup != null
                && this.unspecifiedGroup.eIsProxy()) {
            InternalEObject oldUnspecifiedGroup = (InternalEObject) this.unspecifiedGroup;
            this.unspecifiedGroup = (RootElementGroup) eResolveProxy(oldUnspecifiedGroup);
            if (this.unspecifiedGroup != oldUnspecifiedGroup) {
                InternalEObject newUnspecifiedGroup = (InternalEObject) this.unspecifiedGroup;
                NotificationChain msgs = oldUnspecifiedGroup.eInverseRemove(
                        this,
                        EOPPOSITE_FEATURE_BASE - 7,
                        null, null);
                if (newUnspecifiedGroup.eInternalContainer() == null) {
                    msgs = newUnspecifiedGroup
                            .eInverseAdd(
                                    this,
                                    EOPPOSITE_FEATURE_BASE - 7,
                                    null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(
                            this,
                            Notification.RESOLVE,
                            7,
                            oldUnspecifiedGroup, this.unspecifiedGroup));
                }
            }
        }
        return this.unspecifiedGroup;
    }

    public RootElementGroup basicGetUnspecifiedGroup() {
        return this.unspecifiedGroup;
    }

    public NotificationChain basicSetUnspecifiedGroup(
            RootElementGroup newUnspecifiedGroup, NotificationChain msgs) {
        RootElementGroup oldUnspecifiedGroup = this.unspecifiedGroup;
        this.unspecifiedGroup = newUnspecifiedGroup;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET,
                    7,
                    oldUnspecifiedGroup, newUnspecifiedGroup);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    public void setUnspecifiedGroup(RootElementGroup newUnspecifiedGroup) {
        if (newUnspecifiedGroup != this.unspecifiedGroup) {
            NotificationChain msgs = null;
            if (this.unspecifiedGroup != null)
                msgs = ((InternalEObject) this.unspecifiedGroup)
                        .eInverseRemove(
                                this,
                                EOPPOSITE_FEATURE_BASE - 7,
                                null, msgs);
            if (newUnspecifiedGroup != null)
                msgs = ((InternalEObject) newUnspecifiedGroup).eInverseAdd(
                        this,
                        EOPPOSITE_FEATURE_BASE - 7,
                        null, msgs);
            msgs = basicSetUnspecifiedGroup(newUnspecifiedGroup, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    7,
                    newUnspecifiedGroup, newUnspecifiedGroup));
    }

    public EList<Variable> getVariables() {
        throw new UnsupportedOperationException();
    }

    public EList<Type> getTypes() {
        throw new UnsupportedOperationException();
    }

    public EList<Constant> getConstants() {
        throw new UnsupportedOperationException();
    }

    public EList<TypeLibrary> getTypeLibraries() {
        if (this.typeLibraries == null) {
            this.typeLibraries = new EObjectContainmentEList.Resolving<TypeLibrary>(
                    TypeLibrary.class, this,
                    9);
        }
        return this.typeLibraries;
    }

    public EList<Service> getServices() {
        throw new UnsupportedOperationException();
    }

    public EList<Action> getActions() {
        throw new UnsupportedOperationException();
    }

    public EList<Parameter> getParameters() {
        throw new UnsupportedOperationException();
    }

    public EList<DataSource> getDataSources() {
        throw new UnsupportedOperationException();
    }

    public boolean isFrozen() {
        return this.frozen;
    }

    public void setFrozen(boolean newFrozen) {
        boolean oldFrozen = this.frozen;
        this.frozen = newFrozen;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    13, oldFrozen,
                    this.frozen));
        }
    }

    public RootElementGroup getActionGroup() {
        if (this.actionGroup != null && this.actionGroup.eIsProxy()) {
            InternalEObject oldActionGroup = (InternalEObject) this.actionGroup;
            this.actionGroup = (RootElementGroup) eResolveProxy(oldActionGroup);
            if (this.actionGroup != oldActionGroup) {
                InternalEObject newActionGroup = (InternalEObject) this.actionGroup;
                NotificationChain msgs = oldActionGroup.eInverseRemove(
                        this,
                        EOPPOSITE_FEATURE_BASE - 14,
                        null, null);
                if (newActionGroup.eInternalContainer() == null) {
                    msgs = newActionGroup
                            .eInverseAdd(
                                    this,
                                    EOPPOSITE_FEATURE_BASE - 14,
                                    null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                            14,
                            oldActionGroup, this.actionGroup));
                }
            }
        }
        return this.actionGroup;
    }

    public RootElementGroup basicGetActionGroup() {
        return this.actionGroup;
    }

    public NotificationChain basicSetActionGroup(
            RootElementGroup newActionGroup, NotificationChain msgs) {
        RootElementGroup oldActionGroup = this.actionGroup;
        this.actionGroup = newActionGroup;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET,
                    14,
                    oldActionGroup, newActionGroup);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    public void setActionGroup(RootElementGroup newActionGroup) {
        if (newActionGroup != this.actionGroup) {
            NotificationChain msgs = null;
            if (this.actionGroup != null)
                msgs = ((InternalEObject) this.actionGroup).eInverseRemove(
                        this,
                        EOPPOSITE_FEATURE_BASE - 14,
                        null, msgs);
            if (newActionGroup != null)
                msgs = ((InternalEObject) newActionGroup).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - 14,
                        null, msgs);
            msgs = basicSetActionGroup(newActionGroup, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    14,
                    newActionGroup, newActionGroup));
    }

    public RootElementGroup getParameterGroup() {
        if (this.parameterGroup != null && this.parameterGroup.eIsProxy()) {
            InternalEObject oldParameterGroup = (InternalEObject) this.parameterGroup;
            this.parameterGroup = (RootElementGroup) eResolveProxy(oldParameterGroup);
            if (this.parameterGroup != oldParameterGroup) {
                InternalEObject newParameterGroup = (InternalEObject) this.parameterGroup;
                NotificationChain msgs = oldParameterGroup
                        .eInverseRemove(
                                this,
                                EOPPOSITE_FEATURE_BASE - 15,
                                null, null);
                if (newParameterGroup.eInternalContainer() == null) {
                    msgs = newParameterGroup
                            .eInverseAdd(
                                    this,
                                    EOPPOSITE_FEATURE_BASE - 15,
                                    null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(
                            this,
                            Notification.RESOLVE,
                            15,
                            oldParameterGroup, this.parameterGroup));
                }
            }
        }
        return this.parameterGroup;
    }

    public RootElementGroup basicGetParameterGroup() {
        return this.parameterGroup;
    }

    public NotificationChain basicSetParameterGroup(
            RootElementGroup newParameterGroup, NotificationChain msgs) {
        RootElementGroup oldParameterGroup = this.parameterGroup;
        this.parameterGroup = newParameterGroup;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET,
                    15,
                    oldParameterGroup, newParameterGroup);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    public void setParameterGroup(RootElementGroup newParameterGroup) {
        if (newParameterGroup != this.parameterGroup) {
            NotificationChain msgs = null;
            if (this.parameterGroup != null)
                msgs = ((InternalEObject) this.parameterGroup).eInverseRemove(
                        this,
                        EOPPOSITE_FEATURE_BASE - 15,
                        null, msgs);
            if (newParameterGroup != null)
                msgs = ((InternalEObject) newParameterGroup).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - 15,
                        null, msgs);
            msgs = basicSetParameterGroup(newParameterGroup, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    15,
                    newParameterGroup, newParameterGroup));
    }

    public RootElementGroup getResourceGroup() {
        if (this.resourceGroup != null && this.resourceGroup.eIsProxy()) {
            InternalEObject oldResourceGroup = (InternalEObject) this.resourceGroup;
            this.resourceGroup = (RootElementGroup) eResolveProxy(oldResourceGroup);
            if (this.resourceGroup != oldResourceGroup) {
                InternalEObject newResourceGroup = (InternalEObject) this.resourceGroup;
                NotificationChain msgs = oldResourceGroup
                        .eInverseRemove(
                                this,
                                EOPPOSITE_FEATURE_BASE - 16,
                                null, null);
                if (newResourceGroup.eInternalContainer() == null) {
                    msgs = newResourceGroup
                            .eInverseAdd(
                                    this,
                                    EOPPOSITE_FEATURE_BASE - 16,
                                    null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(
                            this,
                            Notification.RESOLVE,
                            16,
                            oldResourceGroup, this.resourceGroup));
                }
            }
        }
        return this.resourceGroup;
    }

    public RootElementGroup basicGetResourceGroup() {
        return this.resourceGroup;
    }

    public NotificationChain basicSetResourceGroup(
            RootElementGroup newResourceGroup, NotificationChain msgs) {
        RootElementGroup oldResourceGroup = this.resourceGroup;
        this.resourceGroup = newResourceGroup;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET,
                    16,
                    oldResourceGroup, newResourceGroup);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    public void setResourceGroup(RootElementGroup newResourceGroup) {
        if (newResourceGroup != this.resourceGroup) {
            NotificationChain msgs = null;
            if (this.resourceGroup != null)
                msgs = ((InternalEObject) this.resourceGroup).eInverseRemove(
                        this,
                        EOPPOSITE_FEATURE_BASE - 16,
                        null, msgs);
            if (newResourceGroup != null)
                msgs = ((InternalEObject) newResourceGroup).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - 16,
                        null, msgs);
            msgs = basicSetResourceGroup(newResourceGroup, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    16,
                    newResourceGroup, newResourceGroup));
    }

    public String getMetamodelVersion() {
        return this.metamodelVersion;
    }

    public void setMetamodelVersion(String newMetamodelVersion) {
        String oldMetamodelVersion = this.metamodelVersion;
        this.metamodelVersion = newMetamodelVersion;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(
                    this,
                    Notification.SET,
                    17,
                    oldMetamodelVersion, this.metamodelVersion));
        }
    }

    public EList<MetaDataEntry> getMetaDataEntries() {
        if (this.metaDataEntries == null) {
            // inverse feature 2 is the entry's owner reference
            this.metaDataEntries = new EObjectContainmentWithInverseEList<MetaDataEntry>(
                    MetaDataEntry.class,
                    this,
                    18,
                    2);
        }
        return this.metaDataEntries;
    }

    public boolean isExternalService() {
        return this.externalService;
    }

    public void setExternalService(boolean newExternalService) {
        boolean oldExternalService = this.externalService;
        this.externalService = newExternalService;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(
                    this,
                    Notification.SET,
                    19,
                    oldExternalService, this.externalService));
        }
    }

    public FlowType getFlowType() {
        if (this.flowType != null && this.flowType.eIsProxy()) {
            InternalEObject oldFlowType = (InternalEObject) this.flowType;
            this.flowType = (FlowType) eResolveProxy(oldFlowType);
            if (this.flowType != oldFlowType) {
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                            20,
                            oldFlowType, this.flowType));
                }
            }
        }
        return this.flowType;
    }

    public FlowType basicGetFlowType() {
        return this.flowType;
    }

    public void setFlowType(FlowType newFlowType) {
        FlowType oldFlowType = this.flowType;
        this.flowType = newFlowType;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    20, oldFlowType,
                    this.flowType));
        }
    }

    public Type getType(String name) {
        throw new UnsupportedOperationException();
    }

    public RootElementGroup getTypeGroup() {
        if (this.typeGroup != null && this.typeGroup.eIsProxy()) {
            InternalEObject oldTypeGroup = (InternalEObject) this.typeGroup;
            this.typeGroup = (RootElementGroup) eResolveProxy(oldTypeGroup);
            if (this.typeGroup != oldTypeGroup) {
                InternalEObject newTypeGroup = (InternalEObject) this.typeGroup;
                NotificationChain msgs = oldTypeGroup.eInverseRemove(
                        this,
                        EOPPOSITE_FEATURE_BASE - 10,
                        null, null);
                if (newTypeGroup.eInternalContainer() == null) {
                    msgs = newTypeGroup
                            .eInverseAdd(
                                    this,
                                    EOPPOSITE_FEATURE_BASE - 10,
                                    null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                            10,
                            oldTypeGroup, this.typeGroup));
                }
            }
        }
        return this.typeGroup;
    }

    public RootElementGroup basicGetTypeGroup() {
        return this.typeGroup;
    }

    public NotificationChain basicSetTypeGroup(RootElementGroup newTypeGroup,
            NotificationChain msgs) {
        RootElementGroup oldTypeGroup = this.typeGroup;
        this.typeGroup = newTypeGroup;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET,
                    10, oldTypeGroup,
                    newTypeGroup);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    public void setTypeGroup(RootElementGroup newTypeGroup) {
        if (newTypeGroup != this.typeGroup) {
            NotificationChain msgs = null;
            if (this.typeGroup != null)
                msgs = ((InternalEObject) this.typeGroup).eInverseRemove(
                        this,
                        EOPPOSITE_FEATURE_BASE - 10,
                        null, msgs);
            if (newTypeGroup != null)
                msgs = ((InternalEObject) newTypeGroup).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - 10,
                        null, msgs);
            msgs = basicSetTypeGroup(newTypeGroup, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    10, newTypeGroup,
                    newTypeGroup));
    }

    public RootElementGroup getConstantGroup() {
        if (this.constantGroup != null && this.constantGroup.eIsProxy()) {
            InternalEObject oldConstantGroup = (InternalEObject) this.constantGroup;
            this.constantGroup = (RootElementGroup) eResolveProxy(oldConstantGroup);
            if (this.constantGroup != oldConstantGroup) {
                InternalEObject newConstantGroup = (InternalEObject) this.constantGroup;
                NotificationChain msgs = oldConstantGroup
                        .eInverseRemove(
                                this,
                                EOPPOSITE_FEATURE_BASE - 11,
                                null, null);
                if (newConstantGroup.eInternalContainer() == null) {
                    msgs = newConstantGroup
                            .eInverseAdd(
                                    this,
                                    EOPPOSITE_FEATURE_BASE - 11,
                                    null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(
                            this,
                            Notification.RESOLVE,
                            11,
                            oldConstantGroup, this.constantGroup));
                }
            }
        }
        return this.constantGroup;
    }

    public RootElementGroup basicGetConstantGroup() {
        return this.constantGroup;
    }

    public NotificationChain basicSetConstantGroup(
            RootElementGroup newConstantGroup, NotificationChain msgs) {
        RootElementGroup oldConstantGroup = this.constantGroup;
        this.constantGroup = newConstantGroup;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET,
                    11,
                    oldConstantGroup, newConstantGroup);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    public void setConstantGroup(RootElementGroup newConstantGroup) {
        if (newConstantGroup != this.constantGroup) {
            NotificationChain msgs = null;
            if (this.constantGroup != null)
                msgs = ((InternalEObject) this.constantGroup).eInverseRemove(
                        this,
                        EOPPOSITE_FEATURE_BASE - 11,
                        null, msgs);
            if (newConstantGroup != null)
                msgs = ((InternalEObject) newConstantGroup).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - 11,
                        null, msgs);
            msgs = basicSetConstantGroup(newConstantGroup, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    11,
                    newConstantGroup, newConstantGroup));
    }

    public RootElementGroup getServiceGroup() {
        if (this.serviceGroup != null && this.serviceGroup.eIsProxy()) {
            InternalEObject oldServiceGroup = (InternalEObject) this.serviceGroup;
            this.serviceGroup = (RootElementGroup) eResolveProxy(oldServiceGroup);
            if (this.serviceGroup != oldServiceGroup) {
                InternalEObject newServiceGroup = (InternalEObject) this.serviceGroup;
                NotificationChain msgs = oldServiceGroup
                        .eInverseRemove(
                                this,
                                EOPPOSITE_FEATURE_BASE - 12,
                                null, null);
                if (newServiceGroup.eInternalContainer() == null) {
                    msgs = newServiceGroup
                            .eInverseAdd(
                                    this,
                                    EOPPOSITE_FEATURE_BASE - 12,
                                    null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                            12,
                            oldServiceGroup, this.serviceGroup));
                }
            }
        }
        return this.serviceGroup;
    }

    public RootElementGroup basicGetServiceGroup() {
        return this.serviceGroup;
    }

    public NotificationChain basicSetServiceGroup(
            RootElementGroup newServiceGroup, NotificationChain msgs) {
        RootElementGroup oldServiceGroup = this.serviceGroup;
        this.serviceGroup = newServiceGroup;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET,
                    12,
                    oldServiceGroup, newServiceGroup);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    public void setServiceGroup(RootElementGroup newServiceGroup) {
        if (newServiceGroup != this.serviceGroup) {
            NotificationChain msgs = null;
            if (this.serviceGroup != null)
                msgs = ((InternalEObject) this.serviceGroup).eInverseRemove(
                        this,
                        EOPPOSITE_FEATURE_BASE - 12,
                        null, msgs);
            if (newServiceGroup != null)
                msgs = ((InternalEObject) newServiceGroup).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - 12,
                        null, msgs);
            msgs = basicSetServiceGroup(newServiceGroup, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    12,
                    newServiceGroup, newServiceGroup));
    }

    public RootElementGroup getVariableGroup() {
        if (this.variableGroup != null && this.variableGroup.eIsProxy()) {
            InternalEObject oldVariableGroup = (InternalEObject) this.variableGroup;
            this.variableGroup = (RootElementGroup) eResolveProxy(oldVariableGroup);
            if (this.variableGroup != oldVariableGroup) {
                InternalEObject newVariableGroup = (InternalEObject) this.variableGroup;
                NotificationChain msgs = oldVariableGroup
                        .eInverseRemove(
                                this,
                                EOPPOSITE_FEATURE_BASE - 8,
                                null, null);
                if (newVariableGroup.eInternalContainer() == null) {
                    msgs = newVariableGroup
                            .eInverseAdd(
                                    this,
                                    EOPPOSITE_FEATURE_BASE - 8,
                                    null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                            8,
                            oldVariableGroup, this.variableGroup));
                }
            }
        }
        return this.variableGroup;
    }

    public RootElementGroup basicGetVariableGroup() {
        return this.variableGroup;
    }

    public NotificationChain basicSetVariableGroup(
            RootElementGroup newVariableGroup, NotificationChain msgs) {
        RootElementGroup oldVariableGroup = this.variableGroup;
        this.variableGroup = newVariableGroup;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET,
                    8,
                    oldVariableGroup, newVariableGroup);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    public void setVariableGroup(RootElementGroup newVariableGroup) {
        if (newVariableGroup != this.variableGroup) {
            NotificationChain msgs = null;
            if (this.variableGroup != null)
                msgs = ((InternalEObject) this.variableGroup).eInverseRemove(
                        this,
                        EOPPOSITE_FEATURE_BASE - 8,
                        null, msgs);
            if (newVariableGroup != null)
                msgs = ((InternalEObject) newVariableGroup).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - 8,
                        null, msgs);
            msgs = basicSetVariableGroup(newVariableGroup, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    8,
                    newVariableGroup, newVariableGroup));
    }

    public EList<Type> getContextTypes() {
        throw new UnsupportedOperationException();
    }

    public EList<Variable> getContextVariables() {
        throw new UnsupportedOperationException();
    }

    public EList<Constant> getContextConstants() {
        throw new UnsupportedOperationException();
    }

    public EList<Rule> getReachableRules() {
        throw new UnsupportedOperationException();
    }

    public EList<Rule> getChildRules() {
        throw new UnsupportedOperationException();
    }

    public EList<Action> getContextActions() {
        throw new UnsupportedOperationException();
    }

    public EList<ActionType> getContextActionTypes() {
        throw new UnsupportedOperationException();
    }

    public <T extends Element> EList<T> getContextElementsByClass(
            Class<T> clazz) {
        throw new UnsupportedOperationException();
    }

    public EList<AbstractFunction> getContextFunctions() {
        throw new UnsupportedOperationException();
    }

    public EList<Parameter> getContextParameters() {
        throw new UnsupportedOperationException();
    }

    public EList<ActionType> getReachableActionTypes() {
        throw new UnsupportedOperationException();
    }

    public EList<Constant> getReachableConstants() {
        throw new UnsupportedOperationException();
    }

    public EList<DataSource> getReachableDatasources() {
        throw new UnsupportedOperationException();
    }

    public EList<DecisionTableRule> getReachableDecisionRules() {
        throw new UnsupportedOperationException();
    }

    public <T extends Element> EList<T> getReachableElementsByClass(
            Class<T> clazz) {
        throw new UnsupportedOperationException();
    }

    public EList<FlowRule> getReachableFlowRules() {
        throw new UnsupportedOperationException();
    }

    public EList<AbstractFunction> getReachableFunctions() {
        throw new UnsupportedOperationException();
    }

    public EList<Function> getReachableFunctionsByName(String name) {
        throw new UnsupportedOperationException();
    }

    public EList<ResourceType> getReachableResourceTypes() {
        throw new UnsupportedOperationException();
    }

    public EList<Service> getReachableServices() {
        throw new UnsupportedOperationException();
    }

    public EList<ServiceType> getReachableServiceTypes() {
        throw new UnsupportedOperationException();
    }

    public EList<StateFlow> getReachableStateFlows() {
        throw new UnsupportedOperationException();
    }

    public EList<RuleTemplate> getReachableTemplates() {
        throw new UnsupportedOperationException();
    }

    public EList<Type> getReachableTypes() {
        throw new UnsupportedOperationException();
    }

    public Action resolveAction(String name) {
        throw new UnsupportedOperationException();
    }

    public ActionType resolveActionType(String name) {
        throw new UnsupportedOperationException();
    }

    public Constant resolveConstant(String name) {
        throw new UnsupportedOperationException();
    }

    public EList<AbstractFunction> resolveFunctions(String name) {
        throw new UnsupportedOperationException();
    }

    public Resource resolveResource(String name) {
        throw new UnsupportedOperationException();
    }

    public Rule resolveRule(String name) {
        throw new UnsupportedOperationException();
    }

    public ResourceType resolveResourceType(String name) {
        throw new UnsupportedOperationException();
    }

    public Service resolveService(String name) {
        throw new UnsupportedOperationException();
    }

    public ServiceType resolveServiceType(String name) {
        throw new UnsupportedOperationException();
    }

    public StateFlow resolveStateFlow(String name) {
        throw new UnsupportedOperationException();
    }

    public Type resolveType(String name) {
        throw new UnsupportedOperationException();
    }

    public Variable resolveVariable(String name) {
        throw new UnsupportedOperationException();
    }

    public EList<RootElementGroup> getRootGroups() {
        throw new UnsupportedOperationException();
    }

    public Parameter resolveParameter(String name) {
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings("unchecked")
    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd,
            int featureID, NotificationChain msgs) {
        switch (featureID) {
        case 18:
            return ((InternalEList<InternalEObject>) (InternalEList<?>) getMetaDataEntries())
                    .basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd,
            int featureID, NotificationChain msgs) {
        switch (featureID) {
        case 7:
            return basicSetUnspecifiedGroup(null, msgs);
        case 8:
            return basicSetVariableGroup(null, msgs);
        case 9:
            return ((InternalEList<?>) getTypeLibraries()).basicRemove(otherEnd,
                    msgs);
        case 10:
            return basicSetTypeGroup(null, msgs);
        case 11:
            return basicSetConstantGroup(null, msgs);
        case 12:
            return basicSetServiceGroup(null, msgs);
        case 14:
            return basicSetActionGroup(null, msgs);
        case 15:
            return basicSetParameterGroup(null, msgs);
        case 16:
            return basicSetResourceGroup(null, msgs);
        case 18:
            return ((InternalEList<?>) getMetaDataEntries()).basicRemove(
                    otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case 6:
            return getName();
        case 7:
            if (resolve)
                return getUnspecifiedGroup();
            return basicGetUnspecifiedGroup();
        case 8:
            if (resolve)
                return getVariableGroup();
            return basicGetVariableGroup();
        case 9:
            return getTypeLibraries();
        case 10:
            if (resolve)
                return getTypeGroup();
            return basicGetTypeGroup();
        case 11:
            if (resolve)
                return getConstantGroup();
            return basicGetConstantGroup();
        case 12:
            if (resolve)
                return getServiceGroup();
            return basicGetServiceGroup();
        case 13:
            return isFrozen();
        case 14:
            if (resolve)
                return getActionGroup();
            return basicGetActionGroup();
        case 15:
            if (resolve)
                return getParameterGroup();
            return basicGetParameterGroup();
        case 16:
            if (resolve)
                return getResourceGroup();
            return basicGetResourceGroup();
        case 17:
            return getMetamodelVersion();
        case 18:
            return getMetaDataEntries();
        case 19:
            return isExternalService();
        case 20:
            if (resolve)
                return getFlowType();
            return basicGetFlowType();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case 6:
            setName((String) newValue);
            return;
        case 7:
            setUnspecifiedGroup((RootElementGroup) newValue);
            return;
        case 8:
            setVariableGroup((RootElementGroup) newValue);
            return;
        case 9:
            getTypeLibraries().clear();
            getTypeLibraries().addAll(
                    (Collection<? extends TypeLibrary>) newValue);
            return;
        case 10:
            setTypeGroup((RootElementGroup) newValue);
            return;
        case 11:
            setConstantGroup((RootElementGroup) newValue);
            return;
        case 12:
            setServiceGroup((RootElementGroup) newValue);
            return;
        case 13:
            setFrozen((Boolean) newValue);
            return;
        case 14:
            setActionGroup((RootElementGroup) newValue);
            return;
        case 15:
            setParameterGroup((RootElementGroup) newValue);
            return;
        case 16:
            setResourceGroup((RootElementGroup) newValue);
            return;
        case 17:
            setMetamodelVersion((String) newValue);
            return;
        case 18:
            getMetaDataEntries().clear();
            getMetaDataEntries().addAll(
                    (Collection<? extends MetaDataEntry>) newValue);
            return;
        case 19:
            setExternalService((Boolean) newValue);
            return;
        case 20:
            setFlowType((FlowType) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case 6:
            setName(NAME_EDEFAULT);
            return;
        case 7:
            setUnspecifiedGroup((RootElementGroup) null);
            return;
        case 8:
            setVariableGroup((RootElementGroup) null);
            return;
        case 9:
            getTypeLibraries().clear();
            return;
        case 10:
            setTypeGroup((RootElementGroup) null);
            return;
        case 11:
            setConstantGroup((RootElementGroup) null);
            return;
        case 12:
            setServiceGroup((RootElementGroup) null);
            return;
        case 13:
            setFrozen(FROZEN_EDEFAULT);
            return;
        case 14:
            setActionGroup((RootElementGroup) null);
            return;
        case 15:
            setParameterGroup((RootElementGroup) null);
            return;
        case 16:
            setResourceGroup((RootElementGroup) null);
            return;
        case 17:
            setMetamodelVersion(METAMODEL_VERSION_EDEFAULT);
            return;
        case 18:
            getMetaDataEntries().clear();
            return;
        case 19:
            setExternalService(EXTERNAL_SERVICE_EDEFAULT);
            return;
        case 20:
            setFlowType((FlowType) null);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case 6:
            return NAME_EDEFAULT == null ? this.name != null : !NAME_EDEFAULT
                    .equals(this.name);
        case 7:
            return this.unspecifiedGroup != null;
        case 8:
            return this.variableGroup != null;
        case 9:
            return this.typeLibraries != null && !this.typeLibraries.isEmpty();
        case 10:
            return this.typeGroup != null;
        case 11:
            return this.constantGroup != null;
        case 12:
            return this.serviceGroup != null;
        case 13:
            return this.frozen != FROZEN_EDEFAULT;
        case 14:
            return this.actionGroup != null;
        case 15:
            return this.parameterGroup != null;
        case 16:
            return this.resourceGroup != null;
        case 17:
            return METAMODEL_VERSION_EDEFAULT == null ? this.metamodelVersion != null
                    : !METAMODEL_VERSION_EDEFAULT.equals(this.metamodelVersion);
        case 18:
            return this.metaDataEntries != null && !this.metaDataEntries.isEmpty();
        case 19:
            return this.externalService != EXTERNAL_SERVICE_EDEFAULT;
        case 20:
            return this.flowType != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID,
            Class<?> baseClass) {
        if (baseClass == NamedElement.class) {
            switch (derivedFeatureID) {
            case 6: // name
                return 1;
            default:
                return -1;
            }
        }
        if (baseClass == ParameterResolver.class) {
            switch (derivedFeatureID) {
            default:
                return -1;
            }
        }
        if (baseClass == Context.class) {
            switch (derivedFeatureID) {
            case 7: // unspecifiedGroup
                return 2;
            default:
                return -1;
            }
        }
        if (baseClass == VariableContext.class) {
            switch (derivedFeatureID) {
            case 8: // variableGroup
                return 3;
            default:
                return -1;
            }
        }
        if (baseClass == DataContext.class) {
            switch (derivedFeatureID) {
            case 9: // typeLibraries
                return 4;
            case 10: // typeGroup
                return 5;
            case 11: // constantGroup
                return 6;
            case 12: // serviceGroup
                return 7;
            default:
                return -1;
            }
        }
        if (baseClass == InterfaceContext.class) {
            switch (derivedFeatureID) {
            case 13: // frozen
                return 8;
            case 14: // actionGroup
                return 9;
            case 15: // parameterGroup
                return 10;
            case 16: // resourceGroup
                return 11;
            default:
                return -1;
            }
        }
        if (baseClass == MetamodelVersioned.class) {
            switch (derivedFeatureID) {
            case 17: // metamodelVersion
                return 0;
            default:
                return -1;
            }
        }
        if (baseClass == MetaDataOwner.class) {
            switch (derivedFeatureID) {
            case 18: // metaDataEntries
                return 0;
            default:
                return -1;
            }
        }
        if (baseClass == AbstractRule.class) {
            switch (derivedFeatureID) {
            case 19: // externalService
                return 14;
            default:
                return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        if (baseClass == NamedElement.class) {
            switch (baseFeatureID) {
            case 1: // name
                return 6;
            default:
                return -1;
            }
        }
        if (baseClass == ParameterResolver.class) {
            switch (baseFeatureID) {
            default:
                return -1;
            }
        }
        if (baseClass == Context.class) {
            switch (baseFeatureID) {
            case 2: // unspecifiedGroup
                return 7;
            default:
                return -1;
            }
        }
        if (baseClass == VariableContext.class) {
            switch (baseFeatureID) {
            case 3: // variableGroup
                return 8;
            default:
                return -1;
            }
        }
        if (baseClass == DataContext.class) {
            switch (baseFeatureID) {
            case 4: // typeLibraries
                return 9;
            case 5: // typeGroup
                return 10;
            case 6: // constantGroup
                return 11;
            case 7: // serviceGroup
                return 12;
            default:
                return -1;
            }
        }
        if (baseClass == InterfaceContext.class) {
            switch (baseFeatureID) {
            case 8: // frozen
                return 13;
            case 9: // actionGroup
                return 14;
            case 10: // parameterGroup
                return 15;
            case 11: // resourceGroup
                return 16;
            default:
                return -1;
            }
        }
        if (baseClass == MetamodelVersioned.class) {
            switch (baseFeatureID) {
            case 0: // metamodelVersion
                return 17;
            default:
                return -1;
            }
        }
        if (baseClass == MetaDataOwner.class) {
            switch (baseFeatureID) {
            case 0: // metaDataEntries
                return 18;
            default:
                return -1;
            }
        }
        if (baseClass == AbstractRule.class) {
            switch (baseFeatureID) {
            case 14: // externalService
                return 19;
            default:
                return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public String toString() {
        if (eIsProxy()) {
            return super.toString();
        }

        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (name: ");
        result.append(this.name);
        result.append(", frozen: ");
        result.append(this.frozen);
        result.append(", metamodelVersion: ");
        result.append(this.metamodelVersion);
        result.append(", externalService: ");
        result.append(this.externalService);
        result.append(')');
        return result.toString();
    }

} // AbstractFlowRuleImpl
