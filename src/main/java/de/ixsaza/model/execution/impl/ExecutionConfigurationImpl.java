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
			requests = new EObjectContainmentEList.Resolving<Request>(Request.class, this, 2);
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
				NotificationChain msgs = oldActionConfiguration.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, null);
				if (newActionConfiguration.eInternalContainer() == null) {
					msgs = newActionConfiguration.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldActionConfiguration, actionConfiguration));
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldActionConfiguration, newActionConfiguration);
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
				msgs = ((InternalEObject)actionConfiguration).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newActionConfiguration != null)
				msgs = ((InternalEObject)newActionConfiguration).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetActionConfiguration(newActionConfiguration, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newActionConfiguration, newActionConfiguration));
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
				NotificationChain msgs = oldResultConfiguration.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, null);
				if (newResultConfiguration.eInternalContainer() == null) {
					msgs = newResultConfiguration.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 4, oldResultConfiguration, resultConfiguration));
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldResultConfiguration, newResultConfiguration);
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
				msgs = ((InternalEObject)resultConfiguration).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newResultConfiguration != null)
				msgs = ((InternalEObject)newResultConfiguration).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetResultConfiguration(newResultConfiguration, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newResultConfiguration, newResultConfiguration));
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
				NotificationChain msgs = oldStaticsConfiguration.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, null);
				if (newStaticsConfiguration.eInternalContainer() == null) {
					msgs = newStaticsConfiguration.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5, oldStaticsConfiguration, staticsConfiguration));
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldStaticsConfiguration, newStaticsConfiguration);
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
				msgs = ((InternalEObject)staticsConfiguration).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newStaticsConfiguration != null)
				msgs = ((InternalEObject)newStaticsConfiguration).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetStaticsConfiguration(newStaticsConfiguration, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newStaticsConfiguration, newStaticsConfiguration));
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
				NotificationChain msgs = oldStatisticConfiguration.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, null);
				if (newStatisticConfiguration.eInternalContainer() == null) {
					msgs = newStatisticConfiguration.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 6, oldStatisticConfiguration, statisticConfiguration));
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldStatisticConfiguration, newStatisticConfiguration);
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
				msgs = ((InternalEObject)statisticConfiguration).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			if (newStatisticConfiguration != null)
				msgs = ((InternalEObject)newStatisticConfiguration).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			msgs = basicSetStatisticConfiguration(newStatisticConfiguration, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newStatisticConfiguration, newStatisticConfiguration));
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
				NotificationChain msgs = oldBindingConfigurationConfiguration.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, null);
				if (newBindingConfigurationConfiguration.eInternalContainer() == null) {
					msgs = newBindingConfigurationConfiguration.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldBindingConfigurationConfiguration, bindingConfigurationConfiguration));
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldBindingConfigurationConfiguration, newBindingConfigurationConfiguration);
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
				msgs = ((InternalEObject)bindingConfigurationConfiguration).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			if (newBindingConfigurationConfiguration != null)
				msgs = ((InternalEObject)newBindingConfigurationConfiguration).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			msgs = basicSetBindingConfigurationConfiguration(newBindingConfigurationConfiguration, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newBindingConfigurationConfiguration, newBindingConfigurationConfiguration));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<DataFeed> getDataFeeds() {
		if (dataFeeds == null) {
			dataFeeds = new EObjectContainmentEList.Resolving<DataFeed>(DataFeed.class, this, 8);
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
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 9, oldRule, rule));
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
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldRule, rule));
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
				NotificationChain msgs = oldMockConfiguration.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 10, null, null);
				if (newMockConfiguration.eInternalContainer() == null) {
					msgs = newMockConfiguration.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 10, oldMockConfiguration, mockConfiguration));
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldMockConfiguration, newMockConfiguration);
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
				msgs = ((InternalEObject)mockConfiguration).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			if (newMockConfiguration != null)
				msgs = ((InternalEObject)newMockConfiguration).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			msgs = basicSetMockConfiguration(newMockConfiguration, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, newMockConfiguration, newMockConfiguration));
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
			case 2:
				return ((InternalEList<?>)getRequests()).basicRemove(otherEnd, msgs);
			case 3:
				return basicSetActionConfiguration(null, msgs);
			case 4:
				return basicSetResultConfiguration(null, msgs);
			case 5:
				return basicSetStaticsConfiguration(null, msgs);
			case 6:
				return basicSetStatisticConfiguration(null, msgs);
			case 7:
				return basicSetBindingConfigurationConfiguration(null, msgs);
			case 8:
				return ((InternalEList<?>)getDataFeeds()).basicRemove(otherEnd, msgs);
			case 10:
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
			case 2:
				return getRequests();
			case 3:
				if (resolve) return getActionConfiguration();
				return basicGetActionConfiguration();
			case 4:
				if (resolve) return getResultConfiguration();
				return basicGetResultConfiguration();
			case 5:
				if (resolve) return getStaticsConfiguration();
				return basicGetStaticsConfiguration();
			case 6:
				if (resolve) return getStatisticConfiguration();
				return basicGetStatisticConfiguration();
			case 7:
				if (resolve) return getBindingConfigurationConfiguration();
				return basicGetBindingConfigurationConfiguration();
			case 8:
				return getDataFeeds();
			case 9:
				if (resolve) return getRule();
				return basicGetRule();
			case 10:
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
			case 2:
				getRequests().clear();
				getRequests().addAll((Collection<? extends Request>)newValue);
				return;
			case 3:
				setActionConfiguration((ActionConfiguration)newValue);
				return;
			case 4:
				setResultConfiguration((ResultConfiguration)newValue);
				return;
			case 5:
				setStaticsConfiguration((StaticsConfiguration)newValue);
				return;
			case 6:
				setStatisticConfiguration((StatisticConfiguration)newValue);
				return;
			case 7:
				setBindingConfigurationConfiguration((BindingConfigurationConfiguration)newValue);
				return;
			case 8:
				getDataFeeds().clear();
				getDataFeeds().addAll((Collection<? extends DataFeed>)newValue);
				return;
			case 9:
				setRule((Rule)newValue);
				return;
			case 10:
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
			case 2:
				getRequests().clear();
				return;
			case 3:
				setActionConfiguration((ActionConfiguration)null);
				return;
			case 4:
				setResultConfiguration((ResultConfiguration)null);
				return;
			case 5:
				setStaticsConfiguration((StaticsConfiguration)null);
				return;
			case 6:
				setStatisticConfiguration((StatisticConfiguration)null);
				return;
			case 7:
				setBindingConfigurationConfiguration((BindingConfigurationConfiguration)null);
				return;
			case 8:
				getDataFeeds().clear();
				return;
			case 9:
				setRule((Rule)null);
				return;
			case 10:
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
			case 2:
				return requests != null && !requests.isEmpty();
			case 3:
				return actionConfiguration != null;
			case 4:
				return resultConfiguration != null;
			case 5:
				return staticsConfiguration != null;
			case 6:
				return statisticConfiguration != null;
			case 7:
				return bindingConfigurationConfiguration != null;
			case 8:
				return dataFeeds != null && !dataFeeds.isEmpty();
			case 9:
				return rule != null;
			case 10:
				return mockConfiguration != null;
		}
		return super.eIsSet(featureID);
	}

} //ExecutionConfigurationImpl
