/*
 * Holds the configuration of one data test as an EMF model object. It keeps lists of requests,
 * data feeds, expected request results and error-evaluation settings; several single-valued
 * configuration children; a plain rule reference; and a metamodel version string. Typed getters
 * resolve proxies when read and setters fire change notifications. The reflective eGet, eSet,
 * eUnset and eIsSet switch on feature IDs 3 to 15 and pass any other ID to the superclass, so a
 * new feature must be added to every one of these switches. Two lookup helpers find the expected
 * result for a request and pick an error-evaluation type, falling back to PERMIT_NO_ERRORS.
 */
package de.ixsaza.model.testing.impl;

import de.ixsaza.model.ExecutableContext;
import de.ixsaza.model.MetamodelVersioned;
import de.ixsaza.model.data.DataFeed;
import de.ixsaza.model.execution.ActionConfiguration;
import de.ixsaza.model.execution.BindingConfigurationConfiguration;
import de.ixsaza.model.execution.ExecutionConfiguration;
import de.ixsaza.model.execution.MockConfiguration;
import de.ixsaza.model.execution.Request;
import de.ixsaza.model.execution.RequestResult;
import de.ixsaza.model.execution.ResultConfiguration;
import de.ixsaza.model.execution.StaticsConfiguration;
import de.ixsaza.model.execution.StatisticConfiguration;
import de.ixsaza.model.rule.Rule;
import de.ixsaza.model.testing.DataTest;
import de.ixsaza.model.testing.ErrorEvaluationConfiguration;
import de.ixsaza.model.testing.ErrorEvaluationType;
import de.ixsaza.model.testing.TestingPackage;
import de.ixsaza.model.testing.WarningConfiguration;
import de.ixsaza.model.testing.util.ExecutionUtil;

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
 * An implementation of the model object '<em><b>Data Test</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.testing.impl.DataTestImpl#getRequests <em>Requests</em>}</li>
 *   <li>{@link de.ixsaza.model.testing.impl.DataTestImpl#getActionConfiguration <em>Action Configuration</em>}</li>
 *   <li>{@link de.ixsaza.model.testing.impl.DataTestImpl#getResultConfiguration <em>Result Configuration</em>}</li>
 *   <li>{@link de.ixsaza.model.testing.impl.DataTestImpl#getStaticsConfiguration <em>Statics Configuration</em>}</li>
 *   <li>{@link de.ixsaza.model.testing.impl.DataTestImpl#getStatisticConfiguration <em>Statistic Configuration</em>}</li>
 *   <li>{@link de.ixsaza.model.testing.impl.DataTestImpl#getBindingConfigurationConfiguration <em>Binding Configuration Configuration</em>}</li>
 *   <li>{@link de.ixsaza.model.testing.impl.DataTestImpl#getDataFeeds <em>Data Feeds</em>}</li>
 *   <li>{@link de.ixsaza.model.testing.impl.DataTestImpl#getRule <em>Rule</em>}</li>
 *   <li>{@link de.ixsaza.model.testing.impl.DataTestImpl#getMockConfiguration <em>Mock Configuration</em>}</li>
 *   <li>{@link de.ixsaza.model.testing.impl.DataTestImpl#getMetamodelVersion <em>Metamodel Version</em>}</li>
 *   <li>{@link de.ixsaza.model.testing.impl.DataTestImpl#getExpectedRequestResults <em>Expected Request Results</em>}</li>
 *   <li>{@link de.ixsaza.model.testing.impl.DataTestImpl#getErrorEvaluationConfigurations <em>Error Evaluation Configurations</em>}</li>
 *   <li>{@link de.ixsaza.model.testing.impl.DataTestImpl#getWarningConfiguration <em>Warning Configuration</em>}</li>
 * </ul>
 */
public class DataTestImpl extends TestCaseImpl implements DataTest {
	/**
	 * The cached value of the '{@link #getRequests() <em>Requests</em>}' containment reference list.
	 * @see #getRequests()
	 */
	protected EList<Request> requests;

	/**
	 * The cached value of the '{@link #getActionConfiguration() <em>Action Configuration</em>}' reference.
	 * @see #getActionConfiguration()
	 */
	protected ActionConfiguration actionConfiguration;

	/**
	 * The cached value of the '{@link #getResultConfiguration() <em>Result Configuration</em>}' reference.
	 * @see #getResultConfiguration()
	 */
	protected ResultConfiguration resultConfiguration;

	/**
	 * The cached value of the '{@link #getStaticsConfiguration() <em>Statics Configuration</em>}' reference.
	 * @see #getStaticsConfiguration()
	 */
	protected StaticsConfiguration staticsConfiguration;

	/**
	 * The cached value of the '{@link #getStatisticConfiguration() <em>Statistic Configuration</em>}' reference.
	 * @see #getStatisticConfiguration()
	 */
	protected StatisticConfiguration statisticConfiguration;

	/**
	 * The cached value of the '{@link #getBindingConfigurationConfiguration() <em>Binding Configuration Configuration</em>}' reference.
	 * @see #getBindingConfigurationConfiguration()
	 */
	protected BindingConfigurationConfiguration bindingConfigurationConfiguration;

	/**
	 * The cached value of the '{@link #getDataFeeds() <em>Data Feeds</em>}' containment reference list.
	 * @see #getDataFeeds()
	 */
	protected EList<DataFeed> dataFeeds;

	/**
	 * The cached value of the '{@link #getRule() <em>Rule</em>}' reference.
	 * @see #getRule()
	 */
	protected Rule rule;

	/**
	 * The cached value of the '{@link #getMockConfiguration() <em>Mock Configuration</em>}' reference.
	 * @see #getMockConfiguration()
	 */
	protected MockConfiguration mockConfiguration;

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
	 * The cached value of the '{@link #getExpectedRequestResults() <em>Expected Request Results</em>}' containment reference list.
	 * @see #getExpectedRequestResults()
	 */
	protected EList<RequestResult> expectedRequestResults;

	/**
	 * The cached value of the '{@link #getErrorEvaluationConfigurations() <em>Error Evaluation Configurations</em>}' containment reference list.
	 * @see #getErrorEvaluationConfigurations()
	 */
	protected EList<ErrorEvaluationConfiguration> errorEvaluationConfigurations;

	/**
	 * The cached value of the '{@link #getWarningConfiguration() <em>Warning Configuration</em>}' reference.
	 * @see #getWarningConfiguration()
	 */
	protected WarningConfiguration warningConfiguration;

	/**
	 * Protected, so instances come from outside only through code in this package or a subclass.
	 * Every new instance starts with a fixed metamodel version rather than the null default.
	 */
	protected DataTestImpl() {
		super();
		
		// Going through the setter means the value is stored the same way a later change would be.
		// No listener can be attached yet, so no notification goes out. Because the result differs
		// from the null default, eIsSet(12) is true on a fresh object.
		setMetamodelVersion("37");
	}

	/**
	 * Reflection, feature lookup and the feature IDs used throughout this class depend on the
	 * EClass returned here.
	 */
	@Override
	protected EClass eStaticClass() {
		return TestingPackage.Literals.DATA_TEST;
	}

	/**
	 * Returns the live, modifiable list, creating it on first call. eIsSet reads the field
	 * directly so that asking whether requests are set does not create an empty list.
	 */
	@Override
	public EList<Request> getRequests() {
		if (requests == null) {
			// A resolving containment list: adding a Request makes this object its container, and
			// reading an element that is a proxy resolves it first. The ID 3 tags the list's
			// notifications with the requests feature, so it must match case 3 in the reflective
			// switches.
			requests = new EObjectContainmentEList.Resolving<Request>(Request.class, this, 3);
		}
		return requests;
	}

	/**
	 * Lazily resolves a proxy on first read and swaps the resolved object into the field. Callers
	 * therefore see the real object, while basicGetActionConfiguration returns whatever is stored.
	 */
	@Override
	public ActionConfiguration getActionConfiguration() {
		// Only a non-null proxy needs work; a null or already loaded value is returned as is.
		if (actionConfiguration != null && actionConfiguration.eIsProxy()) {
			InternalEObject oldActionConfiguration = (InternalEObject)actionConfiguration;
			actionConfiguration = (ActionConfiguration)eResolveProxy(oldActionConfiguration);
			// Resolution can fail and return the proxy itself. In that case nothing changes and no
			// notification fires.
			if (actionConfiguration != oldActionConfiguration) {
				InternalEObject newActionConfiguration = (InternalEObject)actionConfiguration;
				// The child is held through the EOPPOSITE_FEATURE_BASE minus feature-ID container
				// slot. The proxy is detached from that slot before the resolved object is
				// attached, so the containment link moves to the real object.
				NotificationChain msgs = oldActionConfiguration.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, null);
				// The resolved object is attached only if nothing else already contains it. This
				// avoids stealing it from another container that loaded it first.
				if (newActionConfiguration.eInternalContainer() == null) {
					msgs = newActionConfiguration.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
				}
				// The detach and attach notifications are collected in one chain and dispatched
				// together, before the RESOLVE event below.
				if (msgs != null) msgs.dispatch();
				// RESOLVE, not SET, tells listeners the logical value is unchanged and only the
				// proxy was replaced.
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 4, oldActionConfiguration, actionConfiguration));
			}
		}
		return actionConfiguration;
	}

	/**
	 * Raw field access without proxy resolution. eGet uses it when resolve is false, so the result
	 * may be an unresolved proxy or null.
	 */
	public ActionConfiguration basicGetActionConfiguration() {
		return actionConfiguration;
	}

	/**
	 * Changes only the field and appends a SET notification to msgs; it does no container
	 * bookkeeping. Callers are setActionConfiguration, which has already detached and attached the
	 * children, and eInverseRemove, which passes null when the child leaves. The chain is returned
	 * for the caller to dispatch.
	 */
	public NotificationChain basicSetActionConfiguration(ActionConfiguration newActionConfiguration, NotificationChain msgs) {
		ActionConfiguration oldActionConfiguration = actionConfiguration;
		actionConfiguration = newActionConfiguration;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldActionConfiguration, newActionConfiguration);
			// Starts a new chain when none was passed, otherwise extends the caller's chain so one
			// dispatch delivers everything.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Replaces the contained action configuration and keeps both ends consistent. The old child
	 * loses this object as container, the new one gains it, and then the field is set.
	 */
	@Override
	public void setActionConfiguration(ActionConfiguration newActionConfiguration) {
		// Compares identity, not equals, so an equal but distinct object still counts as a change.
		if (newActionConfiguration != actionConfiguration) {
			NotificationChain msgs = null;
			// The old child is detached first. A null field skips this step, for example on the
			// first assignment.
			if (actionConfiguration != null)
				msgs = ((InternalEObject)actionConfiguration).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			// Attaching a null value is skipped, so passing null simply clears the feature after
			// detaching the old child.
			if (newActionConfiguration != null)
				msgs = ((InternalEObject)newActionConfiguration).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			// The field is set last, after both inverse calls have added their notifications to
			// the same chain.
			msgs = basicSetActionConfiguration(newActionConfiguration, msgs);
			// msgs stays null when no end needed notifying and no listener asked for events, so
			// dispatch is guarded.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newActionConfiguration, newActionConfiguration));
	}

	/**
	 * Same lazy proxy resolution as the action configuration getter, applied to feature 5.
	 */
	@Override
	public ResultConfiguration getResultConfiguration() {
		if (resultConfiguration != null && resultConfiguration.eIsProxy()) {
			InternalEObject oldResultConfiguration = (InternalEObject)resultConfiguration;
			resultConfiguration = (ResultConfiguration)eResolveProxy(oldResultConfiguration);
			// A failed resolution leaves the proxy in place and skips every event.
			if (resultConfiguration != oldResultConfiguration) {
				InternalEObject newResultConfiguration = (InternalEObject)resultConfiguration;
				NotificationChain msgs = oldResultConfiguration.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, null);
				// A resolved object that already has a container is left where it is and is not
				// moved under this test.
				if (newResultConfiguration.eInternalContainer() == null) {
					msgs = newResultConfiguration.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5, oldResultConfiguration, resultConfiguration));
			}
		}
		return resultConfiguration;
	}

	public ResultConfiguration basicGetResultConfiguration() {
		return resultConfiguration;
	}

	/**
	 * Field-only update with a SET notification for feature 5. setResultConfiguration and
	 * eInverseRemove case 5 call it.
	 */
	public NotificationChain basicSetResultConfiguration(ResultConfiguration newResultConfiguration, NotificationChain msgs) {
		ResultConfiguration oldResultConfiguration = resultConfiguration;
		resultConfiguration = newResultConfiguration;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldResultConfiguration, newResultConfiguration);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Detaches the old child, attaches the new one, then stores it. If the same instance is passed
	 * again, only a SET notification with equal old and new values is sent.
	 */
	@Override
	public void setResultConfiguration(ResultConfiguration newResultConfiguration) {
		if (newResultConfiguration != resultConfiguration) {
			NotificationChain msgs = null;
			if (resultConfiguration != null)
				msgs = ((InternalEObject)resultConfiguration).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newResultConfiguration != null)
				msgs = ((InternalEObject)newResultConfiguration).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetResultConfiguration(newResultConfiguration, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newResultConfiguration, newResultConfiguration));
	}

	/**
	 * Resolves a statics configuration proxy on read and rewires containment under feature 6 when
	 * the resolved object differs.
	 */
	@Override
	public StaticsConfiguration getStaticsConfiguration() {
		if (staticsConfiguration != null && staticsConfiguration.eIsProxy()) {
			InternalEObject oldStaticsConfiguration = (InternalEObject)staticsConfiguration;
			staticsConfiguration = (StaticsConfiguration)eResolveProxy(oldStaticsConfiguration);
			if (staticsConfiguration != oldStaticsConfiguration) {
				InternalEObject newStaticsConfiguration = (InternalEObject)staticsConfiguration;
				NotificationChain msgs = oldStaticsConfiguration.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, null);
				// Containment is taken over only when the resolved object is still unowned.
				if (newStaticsConfiguration.eInternalContainer() == null) {
					msgs = newStaticsConfiguration.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 6, oldStaticsConfiguration, staticsConfiguration));
			}
		}
		return staticsConfiguration;
	}

	public StaticsConfiguration basicGetStaticsConfiguration() {
		return staticsConfiguration;
	}

	/**
	 * Stores the value and queues a SET event for feature 6. Inverse bookkeeping is left to the
	 * caller.
	 */
	public NotificationChain basicSetStaticsConfiguration(StaticsConfiguration newStaticsConfiguration, NotificationChain msgs) {
		StaticsConfiguration oldStaticsConfiguration = staticsConfiguration;
		staticsConfiguration = newStaticsConfiguration;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldStaticsConfiguration, newStaticsConfiguration);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Feature 6 setter: removal from the old child precedes the add to the new one, and basicSet
	 * runs last so all events share one chain.
	 */
	@Override
	public void setStaticsConfiguration(StaticsConfiguration newStaticsConfiguration) {
		if (newStaticsConfiguration != staticsConfiguration) {
			NotificationChain msgs = null;
			if (staticsConfiguration != null)
				msgs = ((InternalEObject)staticsConfiguration).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			if (newStaticsConfiguration != null)
				msgs = ((InternalEObject)newStaticsConfiguration).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			msgs = basicSetStaticsConfiguration(newStaticsConfiguration, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newStaticsConfiguration, newStaticsConfiguration));
	}

	/**
	 * Resolves the statistic configuration proxy on first access, feature 7, following the same
	 * detach, attach and RESOLVE sequence.
	 */
	@Override
	public StatisticConfiguration getStatisticConfiguration() {
		if (statisticConfiguration != null && statisticConfiguration.eIsProxy()) {
			InternalEObject oldStatisticConfiguration = (InternalEObject)statisticConfiguration;
			statisticConfiguration = (StatisticConfiguration)eResolveProxy(oldStatisticConfiguration);
			if (statisticConfiguration != oldStatisticConfiguration) {
				InternalEObject newStatisticConfiguration = (InternalEObject)statisticConfiguration;
				NotificationChain msgs = oldStatisticConfiguration.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, null);
				if (newStatisticConfiguration.eInternalContainer() == null) {
					msgs = newStatisticConfiguration.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldStatisticConfiguration, statisticConfiguration));
			}
		}
		return statisticConfiguration;
	}

	public StatisticConfiguration basicGetStatisticConfiguration() {
		return statisticConfiguration;
	}

	/**
	 * Raw assignment for feature 7. eInverseRemove relies on it to clear the field without
	 * triggering another inverse call back into the child.
	 */
	public NotificationChain basicSetStatisticConfiguration(StatisticConfiguration newStatisticConfiguration, NotificationChain msgs) {
		StatisticConfiguration oldStatisticConfiguration = statisticConfiguration;
		statisticConfiguration = newStatisticConfiguration;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldStatisticConfiguration, newStatisticConfiguration);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Feature 7 setter: passing null detaches the current child and leaves the field empty.
	 */
	@Override
	public void setStatisticConfiguration(StatisticConfiguration newStatisticConfiguration) {
		if (newStatisticConfiguration != statisticConfiguration) {
			NotificationChain msgs = null;
			if (statisticConfiguration != null)
				msgs = ((InternalEObject)statisticConfiguration).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			if (newStatisticConfiguration != null)
				msgs = ((InternalEObject)newStatisticConfiguration).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			msgs = basicSetStatisticConfiguration(newStatisticConfiguration, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newStatisticConfiguration, newStatisticConfiguration));
	}

	/**
	 * Proxy-resolving getter for feature 8; an unresolvable proxy is returned unchanged.
	 */
	@Override
	public BindingConfigurationConfiguration getBindingConfigurationConfiguration() {
		if (bindingConfigurationConfiguration != null && bindingConfigurationConfiguration.eIsProxy()) {
			InternalEObject oldBindingConfigurationConfiguration = (InternalEObject)bindingConfigurationConfiguration;
			bindingConfigurationConfiguration = (BindingConfigurationConfiguration)eResolveProxy(oldBindingConfigurationConfiguration);
			if (bindingConfigurationConfiguration != oldBindingConfigurationConfiguration) {
				InternalEObject newBindingConfigurationConfiguration = (InternalEObject)bindingConfigurationConfiguration;
				NotificationChain msgs = oldBindingConfigurationConfiguration.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, null);
				if (newBindingConfigurationConfiguration.eInternalContainer() == null) {
					msgs = newBindingConfigurationConfiguration.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 8, oldBindingConfigurationConfiguration, bindingConfigurationConfiguration));
			}
		}
		return bindingConfigurationConfiguration;
	}

	public BindingConfigurationConfiguration basicGetBindingConfigurationConfiguration() {
		return bindingConfigurationConfiguration;
	}

	/**
	 * Field-only set for feature 8, returning the possibly extended notification chain.
	 */
	public NotificationChain basicSetBindingConfigurationConfiguration(BindingConfigurationConfiguration newBindingConfigurationConfiguration, NotificationChain msgs) {
		BindingConfigurationConfiguration oldBindingConfigurationConfiguration = bindingConfigurationConfiguration;
		bindingConfigurationConfiguration = newBindingConfigurationConfiguration;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldBindingConfigurationConfiguration, newBindingConfigurationConfiguration);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Keeps containment consistent for feature 8 before writing the field.
	 */
	@Override
	public void setBindingConfigurationConfiguration(BindingConfigurationConfiguration newBindingConfigurationConfiguration) {
		if (newBindingConfigurationConfiguration != bindingConfigurationConfiguration) {
			NotificationChain msgs = null;
			if (bindingConfigurationConfiguration != null)
				msgs = ((InternalEObject)bindingConfigurationConfiguration).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			if (newBindingConfigurationConfiguration != null)
				msgs = ((InternalEObject)newBindingConfigurationConfiguration).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			msgs = basicSetBindingConfigurationConfiguration(newBindingConfigurationConfiguration, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newBindingConfigurationConfiguration, newBindingConfigurationConfiguration));
	}

	/**
	 * Lazily created containment list for data feeds. It is tagged with feature 9, which must
	 * match case 9 in the reflective methods.
	 */
	@Override
	public EList<DataFeed> getDataFeeds() {
		if (dataFeeds == null) {
			dataFeeds = new EObjectContainmentEList.Resolving<DataFeed>(DataFeed.class, this, 9);
		}
		return dataFeeds;
	}

	/**
	 * The executable context is the rule. It goes through getRule, so a proxy rule is resolved
	 * here too, and null comes back when no rule is set.
	 */
	@Override
	public ExecutableContext getExecutableContext() {
		return getRule();
	}

	/**
	 * The rule is a plain reference, not contained. Resolution therefore only swaps the field and
	 * fires RESOLVE, with no detach or attach on the rule object.
	 */
	@Override
	public Rule getRule() {
		if (rule != null && rule.eIsProxy()) {
			InternalEObject oldRule = (InternalEObject)rule;
			rule = (Rule)eResolveProxy(oldRule);
			if (rule != oldRule) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 10, oldRule, rule));
			}
		}
		return rule;
	}

	public Rule basicGetRule() {
		return rule;
	}

	/**
	 * No inverse calls, because this object does not own the rule. The SET notification fires even
	 * when the same rule is set again.
	 */
	@Override
	public void setRule(Rule newRule) {
		Rule oldRule = rule;
		rule = newRule;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldRule, rule));
	}

	/**
	 * Resolves the mock configuration proxy for feature 11 and moves containment to the resolved
	 * object if it is unowned.
	 */
	@Override
	public MockConfiguration getMockConfiguration() {
		if (mockConfiguration != null && mockConfiguration.eIsProxy()) {
			InternalEObject oldMockConfiguration = (InternalEObject)mockConfiguration;
			mockConfiguration = (MockConfiguration)eResolveProxy(oldMockConfiguration);
			if (mockConfiguration != oldMockConfiguration) {
				InternalEObject newMockConfiguration = (InternalEObject)mockConfiguration;
				NotificationChain msgs = oldMockConfiguration.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 11, null, null);
				if (newMockConfiguration.eInternalContainer() == null) {
					msgs = newMockConfiguration.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 11, oldMockConfiguration, mockConfiguration));
			}
		}
		return mockConfiguration;
	}

	public MockConfiguration basicGetMockConfiguration() {
		return mockConfiguration;
	}

	/**
	 * Stores the mock configuration and queues a SET notification for feature 11.
	 */
	public NotificationChain basicSetMockConfiguration(MockConfiguration newMockConfiguration, NotificationChain msgs) {
		MockConfiguration oldMockConfiguration = mockConfiguration;
		mockConfiguration = newMockConfiguration;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 11, oldMockConfiguration, newMockConfiguration);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Feature 11 setter with the same detach-then-attach ordering as the other contained
	 * configurations.
	 */
	@Override
	public void setMockConfiguration(MockConfiguration newMockConfiguration) {
		if (newMockConfiguration != mockConfiguration) {
			NotificationChain msgs = null;
			if (mockConfiguration != null)
				msgs = ((InternalEObject)mockConfiguration).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
			if (newMockConfiguration != null)
				msgs = ((InternalEObject)newMockConfiguration).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
			msgs = basicSetMockConfiguration(newMockConfiguration, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, newMockConfiguration, newMockConfiguration));
	}

	@Override
	public String getMetamodelVersion() {
		return metamodelVersion;
	}

	/**
	 * Plain attribute setter that always notifies when listeners exist, whether or not the value
	 * changed.
	 */
	@Override
	public void setMetamodelVersion(String newMetamodelVersion) {
		String oldMetamodelVersion = metamodelVersion;
		metamodelVersion = newMetamodelVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldMetamodelVersion, metamodelVersion));
	}

	/**
	 * Lazily created containment list of expected results, feature 13.
	 */
	@Override
	public EList<RequestResult> getExpectedRequestResults() {
		if (expectedRequestResults == null) {
			expectedRequestResults = new EObjectContainmentEList.Resolving<RequestResult>(RequestResult.class, this, 13);
		}
		return expectedRequestResults;
	}

	/**
	 * Finds the expected result registered for a request by a linear scan. A null request, an
	 * empty list or no match all yield null. If two results name the same request, the one listed
	 * first wins. For example, with results for requests A, B and B again, passing B returns the
	 * second entry.
	 */
	@Override
	public RequestResult getExpectedRequestResult(Request request) {
		if (request == null) {
			return null;
		}
		
		for (RequestResult expectedtResult : getExpectedRequestResults()) {
			// equals is called on the argument, so a result whose request is null is simply not
			// matched rather than causing an exception.
			if (request.equals(expectedtResult.getRequest())) {
				return expectedtResult;
			}
		}
		
		return null;
	}

	/**
	 * Lazily created containment list of error-evaluation configurations, feature 14.
	 */
	@Override
	public EList<ErrorEvaluationConfiguration> getErrorEvaluationConfigurations() {
		if (errorEvaluationConfigurations == null) {
			errorEvaluationConfigurations = new EObjectContainmentEList.Resolving<ErrorEvaluationConfiguration>(ErrorEvaluationConfiguration.class, this, 14);
		}
		return errorEvaluationConfigurations;
	}

	/**
	 * Proxy-resolving getter for the warning configuration, feature 15, with the same containment
	 * rewiring as the other configuration getters.
	 */
	@Override
	public WarningConfiguration getWarningConfiguration() {
		if (warningConfiguration != null && warningConfiguration.eIsProxy()) {
			InternalEObject oldWarningConfiguration = (InternalEObject)warningConfiguration;
			warningConfiguration = (WarningConfiguration)eResolveProxy(oldWarningConfiguration);
			if (warningConfiguration != oldWarningConfiguration) {
				InternalEObject newWarningConfiguration = (InternalEObject)warningConfiguration;
				NotificationChain msgs = oldWarningConfiguration.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 15, null, null);
				if (newWarningConfiguration.eInternalContainer() == null) {
					msgs = newWarningConfiguration.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 15, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 15, oldWarningConfiguration, warningConfiguration));
			}
		}
		return warningConfiguration;
	}

	public WarningConfiguration basicGetWarningConfiguration() {
		return warningConfiguration;
	}

	/**
	 * Field-only update for feature 15 that queues a SET notification on the caller's chain.
	 */
	public NotificationChain basicSetWarningConfiguration(WarningConfiguration newWarningConfiguration, NotificationChain msgs) {
		WarningConfiguration oldWarningConfiguration = warningConfiguration;
		warningConfiguration = newWarningConfiguration;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 15, oldWarningConfiguration, newWarningConfiguration);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Detaches the old warning configuration, attaches the new one, then writes the field and
	 * dispatches once.
	 */
	@Override
	public void setWarningConfiguration(WarningConfiguration newWarningConfiguration) {
		if (newWarningConfiguration != warningConfiguration) {
			NotificationChain msgs = null;
			if (warningConfiguration != null)
				msgs = ((InternalEObject)warningConfiguration).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 15, null, msgs);
			if (newWarningConfiguration != null)
				msgs = ((InternalEObject)newWarningConfiguration).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 15, null, msgs);
			msgs = basicSetWarningConfiguration(newWarningConfiguration, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, newWarningConfiguration, newWarningConfiguration));
	}

	/**
	 * Finding the configuration is left to ExecutionUtil. This method only supplies the fallback:
	 * PERMIT_NO_ERRORS is returned when no configuration is found or when the found one has no
	 * evaluation type.
	 */
	@Override
	public ErrorEvaluationType getErrorEvaluationType(Request request) {
		ErrorEvaluationConfiguration configuration = ExecutionUtil.findErrorEvaluationConfiguration(this, request);
		if (configuration != null && configuration.getEvaluationType() != null) {
			return configuration.getEvaluationType();
		} else {
			return ErrorEvaluationType.PERMIT_NO_ERRORS;
		}
	}

	/**
	 * Called when a child leaves this container. List features remove the child without firing a
	 * second inverse call, and single-valued features clear their field through basicSet. Case 10
	 * is missing because the rule is not contained; it and IDs 12 and below fall through to the
	 * superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				return ((InternalEList<?>)getRequests()).basicRemove(otherEnd, msgs);
			case 4:
				return basicSetActionConfiguration(null, msgs);
			case 5:
				return basicSetResultConfiguration(null, msgs);
			case 6:
				return basicSetStaticsConfiguration(null, msgs);
			case 7:
				return basicSetStatisticConfiguration(null, msgs);
			case 8:
				return basicSetBindingConfigurationConfiguration(null, msgs);
			case 9:
				return ((InternalEList<?>)getDataFeeds()).basicRemove(otherEnd, msgs);
			case 11:
				return basicSetMockConfiguration(null, msgs);
			case 13:
				return ((InternalEList<?>)getExpectedRequestResults()).basicRemove(otherEnd, msgs);
			case 14:
				return ((InternalEList<?>)getErrorEvaluationConfigurations()).basicRemove(otherEnd, msgs);
			case 15:
				return basicSetWarningConfiguration(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read keyed by feature ID. With resolve false, the basic getters return stored
	 * proxies unresolved. List features are returned live, and coreType is used only by the
	 * superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 3:
				return getRequests();
			case 4:
				if (resolve) return getActionConfiguration();
				return basicGetActionConfiguration();
			case 5:
				if (resolve) return getResultConfiguration();
				return basicGetResultConfiguration();
			case 6:
				if (resolve) return getStaticsConfiguration();
				return basicGetStaticsConfiguration();
			case 7:
				if (resolve) return getStatisticConfiguration();
				return basicGetStatisticConfiguration();
			case 8:
				if (resolve) return getBindingConfigurationConfiguration();
				return basicGetBindingConfigurationConfiguration();
			case 9:
				return getDataFeeds();
			case 10:
				if (resolve) return getRule();
				return basicGetRule();
			case 11:
				if (resolve) return getMockConfiguration();
				return basicGetMockConfiguration();
			case 12:
				return getMetamodelVersion();
			case 13:
				return getExpectedRequestResults();
			case 14:
				return getErrorEvaluationConfigurations();
			case 15:
				if (resolve) return getWarningConfiguration();
				return basicGetWarningConfiguration();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write. List features expect a Collection and replace the whole content by
	 * clearing and then adding all elements, so the list instance stays the same. Single-valued
	 * features go through their typed setters, so containment and notifications behave as in a
	 * direct call.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 3:
				// Clearing first lets the same collection replace the old content, and adding
				// detaches children from any previous container.
				getRequests().clear();
				getRequests().addAll((Collection<? extends Request>)newValue);
				return;
			case 4:
				setActionConfiguration((ActionConfiguration)newValue);
				return;
			case 5:
				setResultConfiguration((ResultConfiguration)newValue);
				return;
			case 6:
				setStaticsConfiguration((StaticsConfiguration)newValue);
				return;
			case 7:
				setStatisticConfiguration((StatisticConfiguration)newValue);
				return;
			case 8:
				setBindingConfigurationConfiguration((BindingConfigurationConfiguration)newValue);
				return;
			case 9:
				getDataFeeds().clear();
				getDataFeeds().addAll((Collection<? extends DataFeed>)newValue);
				return;
			case 10:
				setRule((Rule)newValue);
				return;
			case 11:
				setMockConfiguration((MockConfiguration)newValue);
				return;
			case 12:
				setMetamodelVersion((String)newValue);
				return;
			case 13:
				getExpectedRequestResults().clear();
				getExpectedRequestResults().addAll((Collection<? extends RequestResult>)newValue);
				return;
			case 14:
				getErrorEvaluationConfigurations().clear();
				getErrorEvaluationConfigurations().addAll((Collection<? extends ErrorEvaluationConfiguration>)newValue);
				return;
			case 15:
				setWarningConfiguration((WarningConfiguration)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets a feature. Lists are emptied, references become null, and the metamodel version goes
	 * back to the null default rather than to the value the constructor assigns.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 3:
				getRequests().clear();
				return;
			case 4:
				setActionConfiguration((ActionConfiguration)null);
				return;
			case 5:
				setResultConfiguration((ResultConfiguration)null);
				return;
			case 6:
				setStaticsConfiguration((StaticsConfiguration)null);
				return;
			case 7:
				setStatisticConfiguration((StatisticConfiguration)null);
				return;
			case 8:
				setBindingConfigurationConfiguration((BindingConfigurationConfiguration)null);
				return;
			case 9:
				getDataFeeds().clear();
				return;
			case 10:
				setRule((Rule)null);
				return;
			case 11:
				setMockConfiguration((MockConfiguration)null);
				return;
			case 12:
				// After this, eIsSet(12) reports false and toString prints null for the version.
				setMetamodelVersion(METAMODEL_VERSION_EDEFAULT);
				return;
			case 13:
				getExpectedRequestResults().clear();
				return;
			case 14:
				getErrorEvaluationConfigurations().clear();
				return;
			case 15:
				setWarningConfiguration((WarningConfiguration)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports whether a feature differs from its default. Lists count as set only when non-empty;
	 * the fields are read directly so that no lazy list is created and no proxy is resolved.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 3:
				return requests != null && !requests.isEmpty();
			case 4:
				return actionConfiguration != null;
			case 5:
				return resultConfiguration != null;
			case 6:
				return staticsConfiguration != null;
			case 7:
				return statisticConfiguration != null;
			case 8:
				return bindingConfigurationConfiguration != null;
			case 9:
				return dataFeeds != null && !dataFeeds.isEmpty();
			case 10:
				return rule != null;
			case 11:
				return mockConfiguration != null;
			case 12:
				// The default is null, so this reduces to whether a version string is present; a
				// fresh instance answers true.
				return METAMODEL_VERSION_EDEFAULT == null ? metamodelVersion != null : !METAMODEL_VERSION_EDEFAULT.equals(metamodelVersion);
			case 13:
				return expectedRequestResults != null && !expectedRequestResults.isEmpty();
			case 14:
				return errorEvaluationConfigurations != null && !errorEvaluationConfigurations.isEmpty();
			case 15:
				return warningConfiguration != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps this class's feature IDs to the local IDs of ExecutionConfiguration and
	 * MetamodelVersioned. ExecutionConfiguration's are shifted down by one; for example, rule 10
	 * maps to 9, and version 12 maps to 0. IDs that do not belong to the interface give -1.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == ExecutionConfiguration.class) {
			switch (derivedFeatureID) {
				case 3: return 2;
				case 4: return 3;
				case 5: return 4;
				case 6: return 5;
				case 7: return 6;
				case 8: return 7;
				case 9: return 8;
				case 10: return 9;
				case 11: return 10;
				default: return -1;
			}
		}
		if (baseClass == MetamodelVersioned.class) {
			switch (derivedFeatureID) {
				case 12: return 0;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Exact inverse of eBaseStructuralFeatureID: ExecutionConfiguration IDs 2 to 10 map up by one,
	 * and MetamodelVersioned's 0 maps to 12. The two tables must stay mirrored, or reflective
	 * access through either interface reaches the wrong feature.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == ExecutionConfiguration.class) {
			switch (baseFeatureID) {
				case 2: return 3;
				case 3: return 4;
				case 4: return 5;
				case 5: return 6;
				case 6: return 7;
				case 7: return 8;
				case 8: return 9;
				case 9: return 10;
				case 10: return 11;
				default: return -1;
			}
		}
		if (baseClass == MetamodelVersioned.class) {
			switch (baseFeatureID) {
				case 0: return 12;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * An unresolved proxy prints only the superclass form, since its attributes are not loaded.
	 * Otherwise the version is appended, for example "... (metamodelVersion: null)" after
	 * eUnset(12).
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (metamodelVersion: ");
		result.append(metamodelVersion);
		result.append(')');
		return result.toString();
	}

} //DataTestImpl
