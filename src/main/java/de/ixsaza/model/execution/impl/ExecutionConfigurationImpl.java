package de.ixsaza.model.execution.impl;

import de.ixsaza.model.Context;
import de.ixsaza.model.data.DataFeed;
import de.ixsaza.model.execution.ActionConfiguration;
import de.ixsaza.model.execution.BindingConfigurationConfiguration;
import de.ixsaza.model.execution.ExecutionConfiguration;
import de.ixsaza.model.execution.ExecutionPackage;
import de.ixsaza.model.execution.MockConfiguration;
import de.ixsaza.model.execution.Request;
import de.ixsaza.model.execution.ResultConfiguration;
import de.ixsaza.model.execution.StaticsConfiguration;
import de.ixsaza.model.execution.StatisticConfiguration;
import de.ixsaza.model.impl.NamedElementImpl;
import de.ixsaza.model.rule.Rule;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Execution Configuration</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.execution.impl.ExecutionConfigurationImpl#getRequests <em>Requests</em>}</li>
 *   <li>{@link de.ixsaza.model.execution.impl.ExecutionConfigurationImpl#getActionConfiguration <em>Action Configuration</em>}</li>
 *   <li>{@link de.ixsaza.model.execution.impl.ExecutionConfigurationImpl#getResultConfiguration <em>Result Configuration</em>}</li>
 *   <li>{@link de.ixsaza.model.execution.impl.ExecutionConfigurationImpl#getStaticsConfiguration <em>Statics Configuration</em>}</li>
 *   <li>{@link de.ixsaza.model.execution.impl.ExecutionConfigurationImpl#getStatisticConfiguration <em>Statistic Configuration</em>}</li>
 *   <li>{@link de.ixsaza.model.execution.impl.ExecutionConfigurationImpl#getBindingConfigurationConfiguration <em>Binding Configuration Configuration</em>}</li>
 *   <li>{@link de.ixsaza.model.execution.impl.ExecutionConfigurationImpl#getDataFeeds <em>Data Feeds</em>}</li>
 *   <li>{@link de.ixsaza.model.execution.impl.ExecutionConfigurationImpl#getRule <em>Rule</em>}</li>
 *   <li>{@link de.ixsaza.model.execution.impl.ExecutionConfigurationImpl#getMockConfiguration <em>Mock Configuration</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ExecutionConfigurationImpl extends NamedElementImpl implements ExecutionConfiguration {
	/**
	 * The cached value of the '{@link #getRequests() <em>Requests</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRequests()
	 * @generated
	 * @ordered
	 */
	protected EList<Request> requests;

	/**
	 * The cached value of the '{@link #getActionConfiguration() <em>Action Configuration</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getActionConfiguration()
	 * @generated
	 * @ordered
	 */
	protected ActionConfiguration actionConfiguration;

	/**
	 * The cached value of the '{@link #getResultConfiguration() <em>Result Configuration</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getResultConfiguration()
	 * @generated
	 * @ordered
	 */
	protected ResultConfiguration resultConfiguration;

	/**
	 * The cached value of the '{@link #getStaticsConfiguration() <em>Statics Configuration</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStaticsConfiguration()
	 * @generated
	 * @ordered
	 */
	protected StaticsConfiguration staticsConfiguration;

	/**
	 * The cached value of the '{@link #getStatisticConfiguration() <em>Statistic Configuration</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStatisticConfiguration()
	 * @generated
	 * @ordered
	 */
	protected StatisticConfiguration statisticConfiguration;

	/**
	 * The cached value of the '{@link #getBindingConfigurationConfiguration() <em>Binding Configuration Configuration</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBindingConfigurationConfiguration()
	 * @generated
	 * @ordered
	 */
	protected BindingConfigurationConfiguration bindingConfigurationConfiguration;

	/**
	 * The cached value of the '{@link #getDataFeeds() <em>Data Feeds</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDataFeeds()
	 * @generated
	 * @ordered
	 */
	protected EList<DataFeed> dataFeeds;

	/**
	 * The cached value of the '{@link #getRule() <em>Rule</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRule()
	 * @generated
	 * @ordered
	 */
	protected Rule rule;

	/**
	 * The cached value of the '{@link #getMockConfiguration() <em>Mock Configuration</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMockConfiguration()
	 * @generated
	 * @ordered
	 */
	protected MockConfiguration mockConfiguration;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ExecutionConfigurationImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ExecutionPackage.Literals.EXECUTION_CONFIGURATION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<Request> getRequests() {
		if (requests == null) {
			requests = new EObjectContainmentEList.Resolving<Request>(Request.class, this, ExecutionPackage.EXECUTION_CONFIGURATION__REQUESTS);
		}
		return requests;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ActionConfiguration getActionConfiguration() {
		if (actionConfiguration != null && actionConfiguration.eIsProxy()) {
			InternalEObject oldActionConfiguration = (InternalEObject)actionConfiguration;
			actionConfiguration = (ActionConfiguration)eResolveProxy(oldActionConfiguration);
			if (actionConfiguration != oldActionConfiguration) {
				InternalEObject newActionConfiguration = (InternalEObject)actionConfiguration;
				NotificationChain msgs = oldActionConfiguration.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExecutionPackage.EXECUTION_CONFIGURATION__ACTION_CONFIGURATION, null, null);
				if (newActionConfiguration.eInternalContainer() == null) {
					msgs = newActionConfiguration.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExecutionPackage.EXECUTION_CONFIGURATION__ACTION_CONFIGURATION, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_CONFIGURATION__ACTION_CONFIGURATION, oldActionConfiguration, actionConfiguration));
			}
		}
		return actionConfiguration;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ActionConfiguration basicGetActionConfiguration() {
		return actionConfiguration;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetActionConfiguration(ActionConfiguration newActionConfiguration, NotificationChain msgs) {
		ActionConfiguration oldActionConfiguration = actionConfiguration;
		actionConfiguration = newActionConfiguration;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_CONFIGURATION__ACTION_CONFIGURATION, oldActionConfiguration, newActionConfiguration);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setActionConfiguration(ActionConfiguration newActionConfiguration) {
		if (newActionConfiguration != actionConfiguration) {
			NotificationChain msgs = null;
			if (actionConfiguration != null)
				msgs = ((InternalEObject)actionConfiguration).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExecutionPackage.EXECUTION_CONFIGURATION__ACTION_CONFIGURATION, null, msgs);
			if (newActionConfiguration != null)
				msgs = ((InternalEObject)newActionConfiguration).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExecutionPackage.EXECUTION_CONFIGURATION__ACTION_CONFIGURATION, null, msgs);
			msgs = basicSetActionConfiguration(newActionConfiguration, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_CONFIGURATION__ACTION_CONFIGURATION, newActionConfiguration, newActionConfiguration));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ResultConfiguration getResultConfiguration() {
		if (resultConfiguration != null && resultConfiguration.eIsProxy()) {
			InternalEObject oldResultConfiguration = (InternalEObject)resultConfiguration;
			resultConfiguration = (ResultConfiguration)eResolveProxy(oldResultConfiguration);
			if (resultConfiguration != oldResultConfiguration) {
				InternalEObject newResultConfiguration = (InternalEObject)resultConfiguration;
				NotificationChain msgs = oldResultConfiguration.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExecutionPackage.EXECUTION_CONFIGURATION__RESULT_CONFIGURATION, null, null);
				if (newResultConfiguration.eInternalContainer() == null) {
					msgs = newResultConfiguration.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExecutionPackage.EXECUTION_CONFIGURATION__RESULT_CONFIGURATION, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_CONFIGURATION__RESULT_CONFIGURATION, oldResultConfiguration, resultConfiguration));
			}
		}
		return resultConfiguration;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ResultConfiguration basicGetResultConfiguration() {
		return resultConfiguration;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetResultConfiguration(ResultConfiguration newResultConfiguration, NotificationChain msgs) {
		ResultConfiguration oldResultConfiguration = resultConfiguration;
		resultConfiguration = newResultConfiguration;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_CONFIGURATION__RESULT_CONFIGURATION, oldResultConfiguration, newResultConfiguration);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setResultConfiguration(ResultConfiguration newResultConfiguration) {
		if (newResultConfiguration != resultConfiguration) {
			NotificationChain msgs = null;
			if (resultConfiguration != null)
				msgs = ((InternalEObject)resultConfiguration).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExecutionPackage.EXECUTION_CONFIGURATION__RESULT_CONFIGURATION, null, msgs);
			if (newResultConfiguration != null)
				msgs = ((InternalEObject)newResultConfiguration).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExecutionPackage.EXECUTION_CONFIGURATION__RESULT_CONFIGURATION, null, msgs);
			msgs = basicSetResultConfiguration(newResultConfiguration, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_CONFIGURATION__RESULT_CONFIGURATION, newResultConfiguration, newResultConfiguration));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public StaticsConfiguration getStaticsConfiguration() {
		if (staticsConfiguration != null && staticsConfiguration.eIsProxy()) {
			InternalEObject oldStaticsConfiguration = (InternalEObject)staticsConfiguration;
			staticsConfiguration = (StaticsConfiguration)eResolveProxy(oldStaticsConfiguration);
			if (staticsConfiguration != oldStaticsConfiguration) {
				InternalEObject newStaticsConfiguration = (InternalEObject)staticsConfiguration;
				NotificationChain msgs = oldStaticsConfiguration.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExecutionPackage.EXECUTION_CONFIGURATION__STATICS_CONFIGURATION, null, null);
				if (newStaticsConfiguration.eInternalContainer() == null) {
					msgs = newStaticsConfiguration.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExecutionPackage.EXECUTION_CONFIGURATION__STATICS_CONFIGURATION, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_CONFIGURATION__STATICS_CONFIGURATION, oldStaticsConfiguration, staticsConfiguration));
			}
		}
		return staticsConfiguration;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public StaticsConfiguration basicGetStaticsConfiguration() {
		return staticsConfiguration;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetStaticsConfiguration(StaticsConfiguration newStaticsConfiguration, NotificationChain msgs) {
		StaticsConfiguration oldStaticsConfiguration = staticsConfiguration;
		staticsConfiguration = newStaticsConfiguration;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_CONFIGURATION__STATICS_CONFIGURATION, oldStaticsConfiguration, newStaticsConfiguration);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setStaticsConfiguration(StaticsConfiguration newStaticsConfiguration) {
		if (newStaticsConfiguration != staticsConfiguration) {
			NotificationChain msgs = null;
			if (staticsConfiguration != null)
				msgs = ((InternalEObject)staticsConfiguration).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExecutionPackage.EXECUTION_CONFIGURATION__STATICS_CONFIGURATION, null, msgs);
			if (newStaticsConfiguration != null)
				msgs = ((InternalEObject)newStaticsConfiguration).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExecutionPackage.EXECUTION_CONFIGURATION__STATICS_CONFIGURATION, null, msgs);
			msgs = basicSetStaticsConfiguration(newStaticsConfiguration, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_CONFIGURATION__STATICS_CONFIGURATION, newStaticsConfiguration, newStaticsConfiguration));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public StatisticConfiguration getStatisticConfiguration() {
		if (statisticConfiguration != null && statisticConfiguration.eIsProxy()) {
			InternalEObject oldStatisticConfiguration = (InternalEObject)statisticConfiguration;
			statisticConfiguration = (StatisticConfiguration)eResolveProxy(oldStatisticConfiguration);
			if (statisticConfiguration != oldStatisticConfiguration) {
				InternalEObject newStatisticConfiguration = (InternalEObject)statisticConfiguration;
				NotificationChain msgs = oldStatisticConfiguration.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExecutionPackage.EXECUTION_CONFIGURATION__STATISTIC_CONFIGURATION, null, null);
				if (newStatisticConfiguration.eInternalContainer() == null) {
					msgs = newStatisticConfiguration.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExecutionPackage.EXECUTION_CONFIGURATION__STATISTIC_CONFIGURATION, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_CONFIGURATION__STATISTIC_CONFIGURATION, oldStatisticConfiguration, statisticConfiguration));
			}
		}
		return statisticConfiguration;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public StatisticConfiguration basicGetStatisticConfiguration() {
		return statisticConfiguration;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetStatisticConfiguration(StatisticConfiguration newStatisticConfiguration, NotificationChain msgs) {
		StatisticConfiguration oldStatisticConfiguration = statisticConfiguration;
		statisticConfiguration = newStatisticConfiguration;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_CONFIGURATION__STATISTIC_CONFIGURATION, oldStatisticConfiguration, newStatisticConfiguration);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setStatisticConfiguration(StatisticConfiguration newStatisticConfiguration) {
		if (newStatisticConfiguration != statisticConfiguration) {
			NotificationChain msgs = null;
			if (statisticConfiguration != null)
				msgs = ((InternalEObject)statisticConfiguration).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExecutionPackage.EXECUTION_CONFIGURATION__STATISTIC_CONFIGURATION, null, msgs);
			if (newStatisticConfiguration != null)
				msgs = ((InternalEObject)newStatisticConfiguration).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExecutionPackage.EXECUTION_CONFIGURATION__STATISTIC_CONFIGURATION, null, msgs);
			msgs = basicSetStatisticConfiguration(newStatisticConfiguration, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_CONFIGURATION__STATISTIC_CONFIGURATION, newStatisticConfiguration, newStatisticConfiguration));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public BindingConfigurationConfiguration getBindingConfigurationConfiguration() {
		if (bindingConfigurationConfiguration != null && bindingConfigurationConfiguration.eIsProxy()) {
			InternalEObject oldBindingConfigurationConfiguration = (InternalEObject)bindingConfigurationConfiguration;
			bindingConfigurationConfiguration = (BindingConfigurationConfiguration)eResolveProxy(oldBindingConfigurationConfiguration);
			if (bindingConfigurationConfiguration != oldBindingConfigurationConfiguration) {
				InternalEObject newBindingConfigurationConfiguration = (InternalEObject)bindingConfigurationConfiguration;
				NotificationChain msgs = oldBindingConfigurationConfiguration.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExecutionPackage.EXECUTION_CONFIGURATION__BINDING_CONFIGURATION_CONFIGURATION, null, null);
				if (newBindingConfigurationConfiguration.eInternalContainer() == null) {
					msgs = newBindingConfigurationConfiguration.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExecutionPackage.EXECUTION_CONFIGURATION__BINDING_CONFIGURATION_CONFIGURATION, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_CONFIGURATION__BINDING_CONFIGURATION_CONFIGURATION, oldBindingConfigurationConfiguration, bindingConfigurationConfiguration));
			}
		}
		return bindingConfigurationConfiguration;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BindingConfigurationConfiguration basicGetBindingConfigurationConfiguration() {
		return bindingConfigurationConfiguration;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetBindingConfigurationConfiguration(BindingConfigurationConfiguration newBindingConfigurationConfiguration, NotificationChain msgs) {
		BindingConfigurationConfiguration oldBindingConfigurationConfiguration = bindingConfigurationConfiguration;
		bindingConfigurationConfiguration = newBindingConfigurationConfiguration;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_CONFIGURATION__BINDING_CONFIGURATION_CONFIGURATION, oldBindingConfigurationConfiguration, newBindingConfigurationConfiguration);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setBindingConfigurationConfiguration(BindingConfigurationConfiguration newBindingConfigurationConfiguration) {
		if (newBindingConfigurationConfiguration != bindingConfigurationConfiguration) {
			NotificationChain msgs = null;
			if (bindingConfigurationConfiguration != null)
				msgs = ((InternalEObject)bindingConfigurationConfiguration).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExecutionPackage.EXECUTION_CONFIGURATION__BINDING_CONFIGURATION_CONFIGURATION, null, msgs);
			if (newBindingConfigurationConfiguration != null)
				msgs = ((InternalEObject)newBindingConfigurationConfiguration).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExecutionPackage.EXECUTION_CONFIGURATION__BINDING_CONFIGURATION_CONFIGURATION, null, msgs);
			msgs = basicSetBindingConfigurationConfiguration(newBindingConfigurationConfiguration, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_CONFIGURATION__BINDING_CONFIGURATION_CONFIGURATION, newBindingConfigurationConfiguration, newBindingConfigurationConfiguration));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<DataFeed> getDataFeeds() {
		if (dataFeeds == null) {
			dataFeeds = new EObjectContainmentEList.Resolving<DataFeed>(DataFeed.class, this, ExecutionPackage.EXECUTION_CONFIGURATION__DATA_FEEDS);
		}
		return dataFeeds;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Rule getRule() {
		if (rule != null && rule.eIsProxy()) {
			InternalEObject oldRule = (InternalEObject)rule;
			rule = (Rule)eResolveProxy(oldRule);
			if (rule != oldRule) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_CONFIGURATION__RULE, oldRule, rule));
			}
		}
		return rule;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Rule basicGetRule() {
		return rule;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setRule(Rule newRule) {
		Rule oldRule = rule;
		rule = newRule;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_CONFIGURATION__RULE, oldRule, rule));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public MockConfiguration getMockConfiguration() {
		if (mockConfiguration != null && mockConfiguration.eIsProxy()) {
			InternalEObject oldMockConfiguration = (InternalEObject)mockConfiguration;
			mockConfiguration = (MockConfiguration)eResolveProxy(oldMockConfiguration);
			if (mockConfiguration != oldMockConfiguration) {
				InternalEObject newMockConfiguration = (InternalEObject)mockConfiguration;
				NotificationChain msgs = oldMockConfiguration.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExecutionPackage.EXECUTION_CONFIGURATION__MOCK_CONFIGURATION, null, null);
				if (newMockConfiguration.eInternalContainer() == null) {
					msgs = newMockConfiguration.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExecutionPackage.EXECUTION_CONFIGURATION__MOCK_CONFIGURATION, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExecutionPackage.EXECUTION_CONFIGURATION__MOCK_CONFIGURATION, oldMockConfiguration, mockConfiguration));
			}
		}
		return mockConfiguration;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MockConfiguration basicGetMockConfiguration() {
		return mockConfiguration;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetMockConfiguration(MockConfiguration newMockConfiguration, NotificationChain msgs) {
		MockConfiguration oldMockConfiguration = mockConfiguration;
		mockConfiguration = newMockConfiguration;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_CONFIGURATION__MOCK_CONFIGURATION, oldMockConfiguration, newMockConfiguration);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setMockConfiguration(MockConfiguration newMockConfiguration) {
		if (newMockConfiguration != mockConfiguration) {
			NotificationChain msgs = null;
			if (mockConfiguration != null)
				msgs = ((InternalEObject)mockConfiguration).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExecutionPackage.EXECUTION_CONFIGURATION__MOCK_CONFIGURATION, null, msgs);
			if (newMockConfiguration != null)
				msgs = ((InternalEObject)newMockConfiguration).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExecutionPackage.EXECUTION_CONFIGURATION__MOCK_CONFIGURATION, null, msgs);
			msgs = basicSetMockConfiguration(newMockConfiguration, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExecutionPackage.EXECUTION_CONFIGURATION__MOCK_CONFIGURATION, newMockConfiguration, newMockConfiguration));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Context getParentContext() {
		return getRule();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExecutionPackage.EXECUTION_CONFIGURATION__REQUESTS:
				return ((InternalEList<?>)getRequests()).basicRemove(otherEnd, msgs);
			case ExecutionPackage.EXECUTION_CONFIGURATION__ACTION_CONFIGURATION:
				return basicSetActionConfiguration(null, msgs);
			case ExecutionPackage.EXECUTION_CONFIGURATION__RESULT_CONFIGURATION:
				return basicSetResultConfiguration(null, msgs);
			case ExecutionPackage.EXECUTION_CONFIGURATION__STATICS_CONFIGURATION:
				return basicSetStaticsConfiguration(null, msgs);
			case ExecutionPackage.EXECUTION_CONFIGURATION__STATISTIC_CONFIGURATION:
				return basicSetStatisticConfiguration(null, msgs);
			case ExecutionPackage.EXECUTION_CONFIGURATION__BINDING_CONFIGURATION_CONFIGURATION:
				return basicSetBindingConfigurationConfiguration(null, msgs);
			case ExecutionPackage.EXECUTION_CONFIGURATION__DATA_FEEDS:
				return ((InternalEList<?>)getDataFeeds()).basicRemove(otherEnd, msgs);
			case ExecutionPackage.EXECUTION_CONFIGURATION__MOCK_CONFIGURATION:
				return basicSetMockConfiguration(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExecutionPackage.EXECUTION_CONFIGURATION__REQUESTS:
				return getRequests();
			case ExecutionPackage.EXECUTION_CONFIGURATION__ACTION_CONFIGURATION:
				if (resolve) return getActionConfiguration();
				return basicGetActionConfiguration();
			case ExecutionPackage.EXECUTION_CONFIGURATION__RESULT_CONFIGURATION:
				if (resolve) return getResultConfiguration();
				return basicGetResultConfiguration();
			case ExecutionPackage.EXECUTION_CONFIGURATION__STATICS_CONFIGURATION:
				if (resolve) return getStaticsConfiguration();
				return basicGetStaticsConfiguration();
			case ExecutionPackage.EXECUTION_CONFIGURATION__STATISTIC_CONFIGURATION:
				if (resolve) return getStatisticConfiguration();
				return basicGetStatisticConfiguration();
			case ExecutionPackage.EXECUTION_CONFIGURATION__BINDING_CONFIGURATION_CONFIGURATION:
				if (resolve) return getBindingConfigurationConfiguration();
				return basicGetBindingConfigurationConfiguration();
			case ExecutionPackage.EXECUTION_CONFIGURATION__DATA_FEEDS:
				return getDataFeeds();
			case ExecutionPackage.EXECUTION_CONFIGURATION__RULE:
				if (resolve) return getRule();
				return basicGetRule();
			case ExecutionPackage.EXECUTION_CONFIGURATION__MOCK_CONFIGURATION:
				if (resolve) return getMockConfiguration();
				return basicGetMockConfiguration();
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
			case ExecutionPackage.EXECUTION_CONFIGURATION__REQUESTS:
				getRequests().clear();
				getRequests().addAll((Collection<? extends Request>)newValue);
				return;
			case ExecutionPackage.EXECUTION_CONFIGURATION__ACTION_CONFIGURATION:
				setActionConfiguration((ActionConfiguration)newValue);
				return;
			case ExecutionPackage.EXECUTION_CONFIGURATION__RESULT_CONFIGURATION:
				setResultConfiguration((ResultConfiguration)newValue);
				return;
			case ExecutionPackage.EXECUTION_CONFIGURATION__STATICS_CONFIGURATION:
				setStaticsConfiguration((StaticsConfiguration)newValue);
				return;
			case ExecutionPackage.EXECUTION_CONFIGURATION__STATISTIC_CONFIGURATION:
				setStatisticConfiguration((StatisticConfiguration)newValue);
				return;
			case ExecutionPackage.EXECUTION_CONFIGURATION__BINDING_CONFIGURATION_CONFIGURATION:
				setBindingConfigurationConfiguration((BindingConfigurationConfiguration)newValue);
				return;
			case ExecutionPackage.EXECUTION_CONFIGURATION__DATA_FEEDS:
				getDataFeeds().clear();
				getDataFeeds().addAll((Collection<? extends DataFeed>)newValue);
				return;
			case ExecutionPackage.EXECUTION_CONFIGURATION__RULE:
				setRule((Rule)newValue);
				return;
			case ExecutionPackage.EXECUTION_CONFIGURATION__MOCK_CONFIGURATION:
				setMockConfiguration((MockConfiguration)newValue);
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
			case ExecutionPackage.EXECUTION_CONFIGURATION__REQUESTS:
				getRequests().clear();
				return;
			case ExecutionPackage.EXECUTION_CONFIGURATION__ACTION_CONFIGURATION:
				setActionConfiguration((ActionConfiguration)null);
				return;
			case ExecutionPackage.EXECUTION_CONFIGURATION__RESULT_CONFIGURATION:
				setResultConfiguration((ResultConfiguration)null);
				return;
			case ExecutionPackage.EXECUTION_CONFIGURATION__STATICS_CONFIGURATION:
				setStaticsConfiguration((StaticsConfiguration)null);
				return;
			case ExecutionPackage.EXECUTION_CONFIGURATION__STATISTIC_CONFIGURATION:
				setStatisticConfiguration((StatisticConfiguration)null);
				return;
			case ExecutionPackage.EXECUTION_CONFIGURATION__BINDING_CONFIGURATION_CONFIGURATION:
				setBindingConfigurationConfiguration((BindingConfigurationConfiguration)null);
				return;
			case ExecutionPackage.EXECUTION_CONFIGURATION__DATA_FEEDS:
				getDataFeeds().clear();
				return;
			case ExecutionPackage.EXECUTION_CONFIGURATION__RULE:
				setRule((Rule)null);
				return;
			case ExecutionPackage.EXECUTION_CONFIGURATION__MOCK_CONFIGURATION:
				setMockConfiguration((MockConfiguration)null);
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
			case ExecutionPackage.EXECUTION_CONFIGURATION__REQUESTS:
				return requests != null && !requests.isEmpty();
			case ExecutionPackage.EXECUTION_CONFIGURATION__ACTION_CONFIGURATION:
				return actionConfiguration != null;
			case ExecutionPackage.EXECUTION_CONFIGURATION__RESULT_CONFIGURATION:
				return resultConfiguration != null;
			case ExecutionPackage.EXECUTION_CONFIGURATION__STATICS_CONFIGURATION:
				return staticsConfiguration != null;
			case ExecutionPackage.EXECUTION_CONFIGURATION__STATISTIC_CONFIGURATION:
				return statisticConfiguration != null;
			case ExecutionPackage.EXECUTION_CONFIGURATION__BINDING_CONFIGURATION_CONFIGURATION:
				return bindingConfigurationConfiguration != null;
			case ExecutionPackage.EXECUTION_CONFIGURATION__DATA_FEEDS:
				return dataFeeds != null && !dataFeeds.isEmpty();
			case ExecutionPackage.EXECUTION_CONFIGURATION__RULE:
				return rule != null;
			case ExecutionPackage.EXECUTION_CONFIGURATION__MOCK_CONFIGURATION:
				return mockConfiguration != null;
		}
		return super.eIsSet(featureID);
	}

} //ExecutionConfigurationImpl
