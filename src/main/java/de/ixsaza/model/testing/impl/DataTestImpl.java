package de.ixsaza.model.testing.impl;

import de.ixsaza.model.BasePackage;
import de.ixsaza.model.ExecutableContext;
import de.ixsaza.model.MetamodelVersioned;
import de.ixsaza.model.data.DataFeed;
import de.ixsaza.model.execution.ActionConfiguration;
import de.ixsaza.model.execution.BindingConfigurationConfiguration;
import de.ixsaza.model.execution.ExecutionConfiguration;
import de.ixsaza.model.execution.ExecutionPackage;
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
 *
 * <p>The following features are implemented:
 *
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
   *
   * @see #getRequests()
   */
  protected EList<Request> requests;

  /**
   * The cached value of the '{@link #getActionConfiguration() <em>Action Configuration</em>}' containment reference.
   *
   * @see #getActionConfiguration()
   */
  protected ActionConfiguration actionConfiguration;

  /**
   * The cached value of the '{@link #getResultConfiguration() <em>Result Configuration</em>}' containment reference.
   *
   * @see #getResultConfiguration()
   */
  protected ResultConfiguration resultConfiguration;

  /**
   * The cached value of the '{@link #getStaticsConfiguration() <em>Statics Configuration</em>}' containment reference.
   *
   * @see #getStaticsConfiguration()
   */
  protected StaticsConfiguration staticsConfiguration;

  /**
   * The cached value of the '{@link #getStatisticConfiguration() <em>Statistic Configuration</em>}' containment reference.
   *
   * @see #getStatisticConfiguration()
   */
  protected StatisticConfiguration statisticConfiguration;

  /**
   * The cached value of the '{@link #getBindingConfigurationConfiguration() <em>Binding Configuration Configuration</em>}' containment reference.
   *
   * @see #getBindingConfigurationConfiguration()
   */
  protected BindingConfigurationConfiguration bindingConfigurationConfiguration;

  /**
   * The cached value of the '{@link #getDataFeeds() <em>Data Feeds</em>}' containment reference list.
   *
   * @see #getDataFeeds()
   */
  protected EList<DataFeed> dataFeeds;

  /**
   * The cached value of the '{@link #getRule() <em>Rule</em>}' reference.
   *
   * @see #getRule()
   */
  protected Rule rule;

  /**
   * The cached value of the '{@link #getMockConfiguration() <em>Mock Configuration</em>}' containment reference.
   *
   * @see #getMockConfiguration()
   */
  protected MockConfiguration mockConfiguration;

  /**
   * The default value of the '{@link #getMetamodelVersion() <em>Metamodel Version</em>}' attribute.
   *
   * @see #getMetamodelVersion()
   */
  protected static final String METAMODEL_VERSION_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getMetamodelVersion() <em>Metamodel Version</em>}' attribute.
   *
   * @see #getMetamodelVersion()
   */
  protected String metamodelVersion = METAMODEL_VERSION_EDEFAULT;

  /**
   * The cached value of the '{@link #getExpectedRequestResults() <em>Expected Request Results</em>}' containment reference list.
   *
   * @see #getExpectedRequestResults()
   */
  protected EList<RequestResult> expectedRequestResults;

  /**
   * The cached value of the '{@link #getErrorEvaluationConfigurations() <em>Error Evaluation Configurations</em>}' containment reference list.
   *
   * @see #getErrorEvaluationConfigurations()
   */
  protected EList<ErrorEvaluationConfiguration> errorEvaluationConfigurations;

  /**
   * The cached value of the '{@link #getWarningConfiguration() <em>Warning Configuration</em>}' containment reference.
   *
   * @see #getWarningConfiguration()
   */
  protected WarningConfiguration warningConfiguration;

  /**
   * Protected, so code outside the package and outside subclasses cannot call it. The version is
   * written through the notifying setter rather than by a direct field assignment, so a freshly
   * built object already reports the metamodel version feature as set (see eIsSet).
   */
  protected DataTestImpl() {
    super();
    // new instances are stamped with the current metamodel version
    setMetamodelVersion("37");
  }

  /**
   * Reflective code and the feature ID switches below identify this object's features through the
   * DATA_TEST class literal returned here.
   */
  @Override
  protected EClass eStaticClass() {
    return TestingPackage.Literals.DATA_TEST;
  }

  /**
   * The list is created on first access only, so a test that never touches requests keeps a null
   * field, and eIsSet treats that the same as an empty list. The Resolving containment list makes
   * this object the container of each added request, detaches the request from any earlier
   * container, and resolves proxies when elements are read.
   */
  public EList<Request> getRequests() {
    if (requests == null) {
      requests =
          new EObjectContainmentEList.Resolving<Request>(
              Request.class, this, TestingPackage.DATA_TEST__REQUESTS);
    }
    return requests;
  }

  /**
   * Returns the action configuration, replacing a proxy in the field with the resolved object on
   * first access. Later calls find a non-proxy and return the field directly. When resolution
   * fails, eResolveProxy returns the proxy itself, the identity check below fails, and nothing
   * else changes.
   */
  public ActionConfiguration getActionConfiguration() {
    if (actionConfiguration != null && actionConfiguration.eIsProxy()) {
      InternalEObject oldActionConfiguration = (InternalEObject) actionConfiguration;
      actionConfiguration =
          (ActionConfiguration) eResolveProxy(oldActionConfiguration);
      if (actionConfiguration != oldActionConfiguration) {
        InternalEObject newActionConfiguration = (InternalEObject) actionConfiguration;
        // The proxy is detached from this container first, using the EOPPOSITE_FEATURE_BASE minus
        // feature ID encoding that EMF uses for a containment without a named opposite.
        NotificationChain msgs =
            oldActionConfiguration.eInverseRemove(this,
                EOPPOSITE_FEATURE_BASE - TestingPackage.DATA_TEST__ACTION_CONFIGURATION, null,
                null);
        // The resolved object is adopted only when nothing else contains it yet, so an object
        // already owned elsewhere is not pulled away by a plain read.
        if (newActionConfiguration.eInternalContainer() == null) {
          msgs =
              newActionConfiguration.eInverseAdd(this,
                  EOPPOSITE_FEATURE_BASE - TestingPackage.DATA_TEST__ACTION_CONFIGURATION, null,
                  msgs);
        }
        // All container changes are sent as one chain, and only after both ends are consistent.
        if (msgs != null)
          msgs.dispatch();
        // A RESOLVE event carries the old proxy and the new object, so listeners can tell proxy
        // resolution apart from a user edit.
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE,
              TestingPackage.DATA_TEST__ACTION_CONFIGURATION, oldActionConfiguration,
              actionConfiguration));
      }
    }
    return actionConfiguration;
  }

  /**
   * Returns the raw field without resolving proxies; eGet uses it when called with resolve set to
   * false.
   */
  public ActionConfiguration basicGetActionConfiguration() {
    return actionConfiguration;
  }

  /**
   * Swaps the field and queues a SET notification, but leaves the child's container link alone.
   * Only set and eInverseRemove call it, and both handle that link themselves. If msgs is null the
   * new notification becomes the chain; otherwise it is appended so the caller dispatches
   * everything together.
   */
  public NotificationChain basicSetActionConfiguration(ActionConfiguration newActionConfiguration,
      NotificationChain msgs) {
    ActionConfiguration oldActionConfiguration = actionConfiguration;
    actionConfiguration = newActionConfiguration;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
          TestingPackage.DATA_TEST__ACTION_CONFIGURATION, oldActionConfiguration,
          newActionConfiguration);
      if (msgs == null)
        msgs = notification;
      else
        msgs.add(notification);
    }
    return msgs;
  }

  /**
   * Order matters: the old child is detached, the new child is attached, which also removes it
   * from any earlier container, then the field is swapped. One dispatch at the end means listeners
   * never see a half-updated state. Passing null clears the reference and detaches the old child.
   */
  public void setActionConfiguration(ActionConfiguration newActionConfiguration) {
    // Identity, not equals, decides whether anything changes. Setting the same instance again only
    // sends a SET event whose old and new values are equal.
    if (newActionConfiguration != actionConfiguration) {
      NotificationChain msgs = null;
      // The old child's eInverseRemove clears its container pointer and may add its own
      // notifications to msgs.
      if (actionConfiguration != null)
        msgs =
            ((InternalEObject) actionConfiguration)
                .eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                    - TestingPackage.DATA_TEST__ACTION_CONFIGURATION, null, msgs);
      // The new child's eInverseAdd makes this object its container and removes it from a previous
      // parent through that parent's eInverseRemove.
      if (newActionConfiguration != null)
        msgs =
            ((InternalEObject) newActionConfiguration)
                .eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                    - TestingPackage.DATA_TEST__ACTION_CONFIGURATION, null, msgs);
      // basicSet runs last so its SET notification follows the container-change notifications in
      // the chain.
      msgs = basicSetActionConfiguration(newActionConfiguration, msgs);
      if (msgs != null)
        msgs.dispatch();
    } else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          TestingPackage.DATA_TEST__ACTION_CONFIGURATION, newActionConfiguration,
          newActionConfiguration));
  }

  /**
   * Same resolve and re-home sequence as getActionConfiguration, applied to the result
   * configuration; an unresolvable proxy stays in the field unchanged.
   */
  public ResultConfiguration getResultConfiguration() {
    if (resultConfiguration != null && resultConfiguration.eIsProxy()) {
      InternalEObject oldResultConfiguration = (InternalEObject) resultConfiguration;
      resultConfiguration =
          (ResultConfiguration) eResolveProxy(oldResultConfiguration);
      if (resultConfiguration != oldResultConfiguration) {
        InternalEObject newResultConfiguration = (InternalEObject) resultConfiguration;
        NotificationChain msgs =
            oldResultConfiguration.eInverseRemove(this,
                EOPPOSITE_FEATURE_BASE - TestingPackage.DATA_TEST__RESULT_CONFIGURATION, null,
                null);
        // The resolved result configuration is only adopted when it has no container yet, so
        // reading never steals it from another owner.
        if (newResultConfiguration.eInternalContainer() == null) {
          msgs =
              newResultConfiguration.eInverseAdd(this,
                  EOPPOSITE_FEATURE_BASE - TestingPackage.DATA_TEST__RESULT_CONFIGURATION, null,
                  msgs);
        }
        if (msgs != null)
          msgs.dispatch();
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE,
              TestingPackage.DATA_TEST__RESULT_CONFIGURATION, oldResultConfiguration,
              resultConfiguration));
      }
    }
    return resultConfiguration;
  }

  /**
   * Raw access without proxy resolution, for eGet with resolve set to false.
   */
  public ResultConfiguration basicGetResultConfiguration() {
    return resultConfiguration;
  }

  /**
   * Updates the field and queues a SET notification only; container bookkeeping is left to
   * setResultConfiguration and eInverseRemove.
   */
  public NotificationChain basicSetResultConfiguration(ResultConfiguration newResultConfiguration,
      NotificationChain msgs) {
    ResultConfiguration oldResultConfiguration = resultConfiguration;
    resultConfiguration = newResultConfiguration;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
          TestingPackage.DATA_TEST__RESULT_CONFIGURATION, oldResultConfiguration,
          newResultConfiguration);
      if (msgs == null)
        msgs = notification;
      else
        msgs.add(notification);
    }
    return msgs;
  }

  /**
   * Detaches the current result configuration, attaches the new one, then swaps the field and
   * dispatches a single chain; an identical instance only triggers a SET event whose old and new
   * values are equal.
   */
  public void setResultConfiguration(ResultConfiguration newResultConfiguration) {
    if (newResultConfiguration != resultConfiguration) {
      NotificationChain msgs = null;
      if (resultConfiguration != null)
        msgs =
            ((InternalEObject) resultConfiguration)
                .eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                    - TestingPackage.DATA_TEST__RESULT_CONFIGURATION, null, msgs);
      if (newResultConfiguration != null)
        msgs =
            ((InternalEObject) newResultConfiguration)
                .eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                    - TestingPackage.DATA_TEST__RESULT_CONFIGURATION, null, msgs);
      msgs = basicSetResultConfiguration(newResultConfiguration, msgs);
      if (msgs != null)
        msgs.dispatch();
    } else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          TestingPackage.DATA_TEST__RESULT_CONFIGURATION, newResultConfiguration,
          newResultConfiguration));
  }

  /**
   * Resolves a statics configuration proxy once, moving container ownership from the proxy to the
   * resolved object as in getActionConfiguration.
   */
  public StaticsConfiguration getStaticsConfiguration() {
    if (staticsConfiguration != null && staticsConfiguration.eIsProxy()) {
      InternalEObject oldStaticsConfiguration = (InternalEObject) staticsConfiguration;
      staticsConfiguration =
          (StaticsConfiguration) eResolveProxy(oldStaticsConfiguration);
      if (staticsConfiguration != oldStaticsConfiguration) {
        InternalEObject newStaticsConfiguration = (InternalEObject) staticsConfiguration;
        NotificationChain msgs =
            oldStaticsConfiguration.eInverseRemove(this,
                EOPPOSITE_FEATURE_BASE - TestingPackage.DATA_TEST__STATICS_CONFIGURATION, null,
                null);
        // An already contained statics configuration keeps its existing container; only an
        // orphaned resolved object is attached here.
        if (newStaticsConfiguration.eInternalContainer() == null) {
          msgs =
              newStaticsConfiguration.eInverseAdd(this,
                  EOPPOSITE_FEATURE_BASE - TestingPackage.DATA_TEST__STATICS_CONFIGURATION, null,
                  msgs);
        }
        if (msgs != null)
          msgs.dispatch();
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE,
              TestingPackage.DATA_TEST__STATICS_CONFIGURATION, oldStaticsConfiguration,
              staticsConfiguration));
      }
    }
    return staticsConfiguration;
  }

  /**
   * Unresolved field access, used by eGet when resolve is false.
   */
  public StaticsConfiguration basicGetStaticsConfiguration() {
    return staticsConfiguration;
  }

  /**
   * Field swap plus queued SET notification; callers must keep the child's container link in step.
   */
  public NotificationChain basicSetStaticsConfiguration(StaticsConfiguration newStaticsConfiguration,
      NotificationChain msgs) {
    StaticsConfiguration oldStaticsConfiguration = staticsConfiguration;
    staticsConfiguration = newStaticsConfiguration;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
          TestingPackage.DATA_TEST__STATICS_CONFIGURATION, oldStaticsConfiguration,
          newStaticsConfiguration);
      if (msgs == null)
        msgs = notification;
      else
        msgs.add(notification);
    }
    return msgs;
  }

  /**
   * Same detach, attach, swap, dispatch order as setActionConfiguration, for the statics
   * configuration.
   */
  public void setStaticsConfiguration(StaticsConfiguration newStaticsConfiguration) {
    if (newStaticsConfiguration != staticsConfiguration) {
      NotificationChain msgs = null;
      if (staticsConfiguration != null)
        msgs =
            ((InternalEObject) staticsConfiguration)
                .eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                    - TestingPackage.DATA_TEST__STATICS_CONFIGURATION, null, msgs);
      if (newStaticsConfiguration != null)
        msgs =
            ((InternalEObject) newStaticsConfiguration)
                .eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                    - TestingPackage.DATA_TEST__STATICS_CONFIGURATION, null, msgs);
      msgs = basicSetStaticsConfiguration(newStaticsConfiguration, msgs);
      if (msgs != null)
        msgs.dispatch();
    } else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          TestingPackage.DATA_TEST__STATICS_CONFIGURATION, newStaticsConfiguration,
          newStaticsConfiguration));
  }

  /**
   * Proxy resolution for the statistic configuration follows the shared pattern: detach the proxy,
   * adopt the resolved object if unowned, dispatch, then send RESOLVE.
   */
  public StatisticConfiguration getStatisticConfiguration() {
    if (statisticConfiguration != null && statisticConfiguration.eIsProxy()) {
      InternalEObject oldStatisticConfiguration = (InternalEObject) statisticConfiguration;
      statisticConfiguration =
          (StatisticConfiguration) eResolveProxy(oldStatisticConfiguration);
      if (statisticConfiguration != oldStatisticConfiguration) {
        InternalEObject newStatisticConfiguration = (InternalEObject) statisticConfiguration;
        NotificationChain msgs =
            oldStatisticConfiguration.eInverseRemove(this,
                EOPPOSITE_FEATURE_BASE - TestingPackage.DATA_TEST__STATISTIC_CONFIGURATION, null,
                null);
        if (newStatisticConfiguration.eInternalContainer() == null) {
          msgs =
              newStatisticConfiguration.eInverseAdd(this,
                  EOPPOSITE_FEATURE_BASE - TestingPackage.DATA_TEST__STATISTIC_CONFIGURATION, null,
                  msgs);
        }
        // The inverse add or remove may have produced no notifications, which is why msgs can
        // still be null here.
        if (msgs != null)
          msgs.dispatch();
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE,
              TestingPackage.DATA_TEST__STATISTIC_CONFIGURATION, oldStatisticConfiguration,
              statisticConfiguration));
      }
    }
    return statisticConfiguration;
  }

  /**
   * Raw statistic configuration field, without resolution.
   */
  public StatisticConfiguration basicGetStatisticConfiguration() {
    return statisticConfiguration;
  }

  /**
   * Only swaps the field and queues the event; eInverseRemove calls it with null when the child is
   * moved elsewhere.
   */
  public NotificationChain basicSetStatisticConfiguration(StatisticConfiguration newStatisticConfiguration,
      NotificationChain msgs) {
    StatisticConfiguration oldStatisticConfiguration = statisticConfiguration;
    statisticConfiguration = newStatisticConfiguration;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
          TestingPackage.DATA_TEST__STATISTIC_CONFIGURATION, oldStatisticConfiguration,
          newStatisticConfiguration);
      if (msgs == null)
        msgs = notification;
      else
        msgs.add(notification);
    }
    return msgs;
  }

  /**
   * Replaces the statistic configuration while keeping container links consistent; the old child
   * is released before the new one is adopted.
   */
  public void setStatisticConfiguration(StatisticConfiguration newStatisticConfiguration) {
    if (newStatisticConfiguration != statisticConfiguration) {
      NotificationChain msgs = null;
      if (statisticConfiguration != null)
        msgs =
            ((InternalEObject) statisticConfiguration)
                .eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                    - TestingPackage.DATA_TEST__STATISTIC_CONFIGURATION, null, msgs);
      if (newStatisticConfiguration != null)
        msgs =
            ((InternalEObject) newStatisticConfiguration)
                .eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                    - TestingPackage.DATA_TEST__STATISTIC_CONFIGURATION, null, msgs);
      msgs = basicSetStatisticConfiguration(newStatisticConfiguration, msgs);
      if (msgs != null)
        msgs.dispatch();
    } else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          TestingPackage.DATA_TEST__STATISTIC_CONFIGURATION, newStatisticConfiguration,
          newStatisticConfiguration));
  }

  /**
   * Resolves a binding configuration configuration proxy on first access and re-homes the resolved
   * object, following the same steps as the other single containment getters.
   */
  public BindingConfigurationConfiguration getBindingConfigurationConfiguration() {
    if (bindingConfigurationConfiguration != null
        && bindingConfigurationConfiguration.eIsProxy()) {
      InternalEObject oldBindingConfigurationConfiguration =
          (InternalEObject) bindingConfigurationConfiguration;
      bindingConfigurationConfiguration =
          (BindingConfigurationConfiguration) eResolveProxy(oldBindingConfigurationConfiguration);
      if (bindingConfigurationConfiguration != oldBindingConfigurationConfiguration) {
        InternalEObject newBindingConfigurationConfiguration =
            (InternalEObject) bindingConfigurationConfiguration;
        NotificationChain msgs =
            oldBindingConfigurationConfiguration.eInverseRemove(this,
                EOPPOSITE_FEATURE_BASE
                    - TestingPackage.DATA_TEST__BINDING_CONFIGURATION_CONFIGURATION, null, null);
        // Adopt only when the resolved object has no container, which keeps ownership unique
        // across the model.
        if (newBindingConfigurationConfiguration.eInternalContainer() == null) {
          msgs =
              newBindingConfigurationConfiguration.eInverseAdd(this,
                  EOPPOSITE_FEATURE_BASE
                      - TestingPackage.DATA_TEST__BINDING_CONFIGURATION_CONFIGURATION, null, msgs);
        }
        if (msgs != null)
          msgs.dispatch();
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE,
              TestingPackage.DATA_TEST__BINDING_CONFIGURATION_CONFIGURATION,
              oldBindingConfigurationConfiguration, bindingConfigurationConfiguration));
      }
    }
    return bindingConfigurationConfiguration;
  }

  /**
   * Unresolved access for eGet with resolve set to false.
   */
  public BindingConfigurationConfiguration basicGetBindingConfigurationConfiguration() {
    return bindingConfigurationConfiguration;
  }

  /**
   * Field swap and SET notification; the container link is maintained by the caller.
   */
  public NotificationChain basicSetBindingConfigurationConfiguration(BindingConfigurationConfiguration newBindingConfigurationConfiguration,
      NotificationChain msgs) {
    BindingConfigurationConfiguration oldBindingConfigurationConfiguration =
        bindingConfigurationConfiguration;
    bindingConfigurationConfiguration = newBindingConfigurationConfiguration;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
          TestingPackage.DATA_TEST__BINDING_CONFIGURATION_CONFIGURATION,
          oldBindingConfigurationConfiguration, newBindingConfigurationConfiguration);
      if (msgs == null)
        msgs = notification;
      else
        msgs.add(notification);
    }
    return msgs;
  }

  /**
   * Detach old, attach new, swap, dispatch once; passing the current instance again only sends a
   * SET notification.
   */
  public void setBindingConfigurationConfiguration(BindingConfigurationConfiguration newBindingConfigurationConfiguration) {
    if (newBindingConfigurationConfiguration != bindingConfigurationConfiguration) {
      NotificationChain msgs = null;
      if (bindingConfigurationConfiguration != null)
        msgs =
            ((InternalEObject) bindingConfigurationConfiguration)
                .eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                    - TestingPackage.DATA_TEST__BINDING_CONFIGURATION_CONFIGURATION, null, msgs);
      if (newBindingConfigurationConfiguration != null)
        msgs =
            ((InternalEObject) newBindingConfigurationConfiguration)
                .eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                    - TestingPackage.DATA_TEST__BINDING_CONFIGURATION_CONFIGURATION, null, msgs);
      msgs = basicSetBindingConfigurationConfiguration(newBindingConfigurationConfiguration, msgs);
      if (msgs != null)
        msgs.dispatch();
    } else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          TestingPackage.DATA_TEST__BINDING_CONFIGURATION_CONFIGURATION,
          newBindingConfigurationConfiguration, newBindingConfigurationConfiguration));
  }

  /**
   * Lazily created containment list of data feeds; adding a feed makes this test its container and
   * removes the feed from any earlier container.
   */
  public EList<DataFeed> getDataFeeds() {
    if (dataFeeds == null) {
      dataFeeds =
          new EObjectContainmentEList.Resolving<DataFeed>(
              DataFeed.class, this, TestingPackage.DATA_TEST__DATA_FEEDS);
    }
    return dataFeeds;
  }

  /**
   * Supplies the rule as the executable context, going through getRule so a proxy is resolved
   * first. With no rule set the result is null.
   */
  public ExecutableContext getExecutableContext() {
    return getRule();
  }

  /**
   * The rule is referenced, not contained, so resolution only swaps the field and sends RESOLVE;
   * there is no container bookkeeping as in the configuration getters.
   */
  public Rule getRule() {
    if (rule != null && rule.eIsProxy()) {
      InternalEObject oldRule = (InternalEObject) rule;
      rule = (Rule) eResolveProxy(oldRule);
      if (rule != oldRule) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE,
              TestingPackage.DATA_TEST__RULE, oldRule, rule));
      }
    }
    return rule;
  }

  /**
   * Raw rule field without proxy resolution.
   */
  public Rule basicGetRule() {
    return rule;
  }

  /**
   * Without a containment or inverse reference there is nothing to detach or attach, and there is
   * no same-value check, so every call sends a SET notification when listeners are attached.
   */
  public void setRule(Rule newRule) {
    Rule oldRule = rule;
    rule = newRule;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, TestingPackage.DATA_TEST__RULE,
          oldRule, rule));
  }

  /**
   * Resolves a mock configuration proxy once and transfers containment to the resolved object when
   * it is not owned elsewhere.
   */
  public MockConfiguration getMockConfiguration() {
    if (mockConfiguration != null && mockConfiguration.eIsProxy()) {
      InternalEObject oldMockConfiguration = (InternalEObject) mockConfiguration;
      mockConfiguration = (MockConfiguration) eResolveProxy(oldMockConfiguration);
      if (mockConfiguration != oldMockConfiguration) {
        InternalEObject newMockConfiguration = (InternalEObject) mockConfiguration;
        NotificationChain msgs =
            oldMockConfiguration.eInverseRemove(this,
                EOPPOSITE_FEATURE_BASE - TestingPackage.DATA_TEST__MOCK_CONFIGURATION, null,
                null);
        // The resolved mock configuration is attached only if it has no container yet.
        if (newMockConfiguration.eInternalContainer() == null) {
          msgs =
              newMockConfiguration.eInverseAdd(this,
                  EOPPOSITE_FEATURE_BASE - TestingPackage.DATA_TEST__MOCK_CONFIGURATION, null,
                  msgs);
        }
        if (msgs != null)
          msgs.dispatch();
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE,
              TestingPackage.DATA_TEST__MOCK_CONFIGURATION, oldMockConfiguration,
              mockConfiguration));
      }
    }
    return mockConfiguration;
  }

  /**
   * Unresolved mock configuration field.
   */
  public MockConfiguration basicGetMockConfiguration() {
    return mockConfiguration;
  }

  /**
   * Swaps the mock configuration field and queues a SET notification; container links are left to
   * the callers.
   */
  public NotificationChain basicSetMockConfiguration(MockConfiguration newMockConfiguration,
      NotificationChain msgs) {
    MockConfiguration oldMockConfiguration = mockConfiguration;
    mockConfiguration = newMockConfiguration;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
          TestingPackage.DATA_TEST__MOCK_CONFIGURATION, oldMockConfiguration,
          newMockConfiguration);
      if (msgs == null)
        msgs = notification;
      else
        msgs.add(notification);
    }
    return msgs;
  }

  /**
   * Changes the mock configuration in the usual order: old child detached, new child attached and
   * taken from any previous parent, then field swap and one dispatch.
   */
  public void setMockConfiguration(MockConfiguration newMockConfiguration) {
    if (newMockConfiguration != mockConfiguration) {
      NotificationChain msgs = null;
      if (mockConfiguration != null)
        msgs =
            ((InternalEObject) mockConfiguration)
                .eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                    - TestingPackage.DATA_TEST__MOCK_CONFIGURATION, null, msgs);
      if (newMockConfiguration != null)
        msgs =
            ((InternalEObject) newMockConfiguration)
                .eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                    - TestingPackage.DATA_TEST__MOCK_CONFIGURATION, null, msgs);
      msgs = basicSetMockConfiguration(newMockConfiguration, msgs);
      if (msgs != null)
        msgs.dispatch();
    } else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          TestingPackage.DATA_TEST__MOCK_CONFIGURATION, newMockConfiguration,
          newMockConfiguration));
  }

  /**
   * Plain attribute read; null after eUnset, otherwise whatever was last set, starting from the
   * constructor's value.
   */
  public String getMetamodelVersion() {
    return metamodelVersion;
  }

  /**
   * No equality check and no validation of the string; any value including null is stored and
   * reported.
   */
  public void setMetamodelVersion(String newMetamodelVersion) {
    String oldMetamodelVersion = metamodelVersion;
    metamodelVersion = newMetamodelVersion;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          TestingPackage.DATA_TEST__METAMODEL_VERSION, oldMetamodelVersion, metamodelVersion));
  }

  /**
   * Lazily created containment list of expected request results, so an untouched test keeps the
   * field null.
   */
  public EList<RequestResult> getExpectedRequestResults() {
    if (expectedRequestResults == null) {
      expectedRequestResults =
          new EObjectContainmentEList.Resolving<RequestResult>(
              RequestResult.class, this, TestingPackage.DATA_TEST__EXPECTED_REQUEST_RESULTS);
    }
    return expectedRequestResults;
  }

  /**
   * Linear search over the expected results, returning the first whose request equals the
   * argument, so with duplicates list order decides. Example: results [e1 for A, e2 for B, e3 for
   * A] and request A give e1; request C gives null. The argument's equals is called, so entries
   * with a null request do not throw.
   */
  public RequestResult getExpectedRequestResult(Request request) {
    // A null request is answered with null immediately, without creating the lazy list.
    if (request == null) {
      return null;
    }

    for (RequestResult expectedtResult : getExpectedRequestResults()) {
      if (request.equals(expectedtResult.getRequest())) {
        return expectedtResult;
      }
    }

    return null;
  }

  /**
   * Lazily created containment list of error evaluation configurations, which the lookup behind
   * getErrorEvaluationType receives this object to search.
   */
  public EList<ErrorEvaluationConfiguration> getErrorEvaluationConfigurations() {
    if (errorEvaluationConfigurations == null) {
      errorEvaluationConfigurations =
          new EObjectContainmentEList.Resolving<ErrorEvaluationConfiguration>(
              ErrorEvaluationConfiguration.class,
              this,
              TestingPackage.DATA_TEST__ERROR_EVALUATION_CONFIGURATIONS);
    }
    return errorEvaluationConfigurations;
  }

  /**
   * Resolves a warning configuration proxy on first access and moves containment to the resolved
   * object when it is unowned, as for the other configurations.
   */
  public WarningConfiguration getWarningConfiguration() {
    if (warningConfiguration != null && warningConfiguration.eIsProxy()) {
      InternalEObject oldWarningConfiguration = (InternalEObject) warningConfiguration;
      warningConfiguration =
          (WarningConfiguration) eResolveProxy(oldWarningConfiguration);
      if (warningConfiguration != oldWarningConfiguration) {
        InternalEObject newWarningConfiguration = (InternalEObject) warningConfiguration;
        NotificationChain msgs =
            oldWarningConfiguration.eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                - TestingPackage.DATA_TEST__WARNING_CONFIGURATION, null, null);
        // An already contained warning configuration is left with its current owner.
        if (newWarningConfiguration.eInternalContainer() == null) {
          msgs =
              newWarningConfiguration.eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                  - TestingPackage.DATA_TEST__WARNING_CONFIGURATION, null, msgs);
        }
        if (msgs != null)
          msgs.dispatch();
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE,
              TestingPackage.DATA_TEST__WARNING_CONFIGURATION, oldWarningConfiguration,
              warningConfiguration));
      }
    }
    return warningConfiguration;
  }

  /**
   * Raw warning configuration field, without resolution.
   */
  public WarningConfiguration basicGetWarningConfiguration() {
    return warningConfiguration;
  }

  /**
   * Swaps the warning configuration and queues a SET notification only.
   */
  public NotificationChain basicSetWarningConfiguration(WarningConfiguration newWarningConfiguration,
      NotificationChain msgs) {
    WarningConfiguration oldWarningConfiguration = warningConfiguration;
    warningConfiguration = newWarningConfiguration;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
          TestingPackage.DATA_TEST__WARNING_CONFIGURATION, oldWarningConfiguration,
          newWarningConfiguration);
      if (msgs == null)
        msgs = notification;
      else
        msgs.add(notification);
    }
    return msgs;
  }

  /**
   * Replaces the warning configuration with the same detach, attach, swap and single dispatch
   * order as the other containment setters.
   */
  public void setWarningConfiguration(WarningConfiguration newWarningConfiguration) {
    if (newWarningConfiguration != warningConfiguration) {
      NotificationChain msgs = null;
      if (warningConfiguration != null)
        msgs =
            ((InternalEObject) warningConfiguration)
                .eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                    - TestingPackage.DATA_TEST__WARNING_CONFIGURATION, null, msgs);
      if (newWarningConfiguration != null)
        msgs =
            ((InternalEObject) newWarningConfiguration)
                .eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                    - TestingPackage.DATA_TEST__WARNING_CONFIGURATION, null, msgs);
      msgs = basicSetWarningConfiguration(newWarningConfiguration, msgs);
      if (msgs != null)
        msgs.dispatch();
    } else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          TestingPackage.DATA_TEST__WARNING_CONFIGURATION, newWarningConfiguration,
          newWarningConfiguration));
  }

  /**
   * Asks ExecutionUtil for the configuration that applies to this test and request, and returns
   * its evaluation type. Both a missing configuration and one without a type fall back to
   * PERMIT_NO_ERRORS, so the result is never null. Example: a configuration found with a null type
   * still yields PERMIT_NO_ERRORS.
   */
  public ErrorEvaluationType getErrorEvaluationType(Request request) {
    ErrorEvaluationConfiguration configuration =
        ExecutionUtil.findErrorEvaluationConfiguration(this, request);

    if (configuration != null && configuration.getEvaluationType() != null) {
      return configuration.getEvaluationType();
    } else {
      return ErrorEvaluationType.PERMIT_NO_ERRORS;
    }
  }

  /**
   * Called by EMF when a child is removed from this object or moved to another container. List
   * features drop the element with basicRemove, single features are cleared with basicSet(null),
   * and neither touches the child again. The rule has no case because it is not contained; its ID
   * and unknown IDs go to the superclass.
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
      NotificationChain msgs) {
    switch (featureID) {
      case TestingPackage.DATA_TEST__REQUESTS:
        return ((InternalEList<?>) getRequests()).basicRemove(otherEnd, msgs);
      case TestingPackage.DATA_TEST__ACTION_CONFIGURATION:
        return basicSetActionConfiguration(null, msgs);
      case TestingPackage.DATA_TEST__RESULT_CONFIGURATION:
        return basicSetResultConfiguration(null, msgs);
      case TestingPackage.DATA_TEST__STATICS_CONFIGURATION:
        return basicSetStaticsConfiguration(null, msgs);
      case TestingPackage.DATA_TEST__STATISTIC_CONFIGURATION:
        return basicSetStatisticConfiguration(null, msgs);
      case TestingPackage.DATA_TEST__BINDING_CONFIGURATION_CONFIGURATION:
        return basicSetBindingConfigurationConfiguration(null, msgs);
      case TestingPackage.DATA_TEST__DATA_FEEDS:
        return ((InternalEList<?>) getDataFeeds()).basicRemove(otherEnd, msgs);
      case TestingPackage.DATA_TEST__MOCK_CONFIGURATION:
        return basicSetMockConfiguration(null, msgs);
      case TestingPackage.DATA_TEST__EXPECTED_REQUEST_RESULTS:
        return ((InternalEList<?>) getExpectedRequestResults()).basicRemove(otherEnd, msgs);
      case TestingPackage.DATA_TEST__ERROR_EVALUATION_CONFIGURATIONS:
        return ((InternalEList<?>) getErrorEvaluationConfigurations()).basicRemove(otherEnd, msgs);
      case TestingPackage.DATA_TEST__WARNING_CONFIGURATION:
        return basicSetWarningConfiguration(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  /**
   * Reflective read keyed by feature ID. For single references, resolve chooses between the
   * proxy-resolving getter and the raw basicGet. List features always go through their getters, so
   * this call creates an empty list when none exists yet.
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case TestingPackage.DATA_TEST__REQUESTS:
        return getRequests();
      case TestingPackage.DATA_TEST__ACTION_CONFIGURATION:
        if (resolve)
          return getActionConfiguration();
        return basicGetActionConfiguration();
      case TestingPackage.DATA_TEST__RESULT_CONFIGURATION:
        if (resolve)
          return getResultConfiguration();
        return basicGetResultConfiguration();
      case TestingPackage.DATA_TEST__STATICS_CONFIGURATION:
        if (resolve)
          return getStaticsConfiguration();
        return basicGetStaticsConfiguration();
      case TestingPackage.DATA_TEST__STATISTIC_CONFIGURATION:
        if (resolve)
          return getStatisticConfiguration();
        return basicGetStatisticConfiguration();
      case TestingPackage.DATA_TEST__BINDING_CONFIGURATION_CONFIGURATION:
        if (resolve)
          return getBindingConfigurationConfiguration();
        return basicGetBindingConfigurationConfiguration();
      case TestingPackage.DATA_TEST__DATA_FEEDS:
        return getDataFeeds();
      case TestingPackage.DATA_TEST__RULE:
        if (resolve)
          return getRule();
        return basicGetRule();
      case TestingPackage.DATA_TEST__MOCK_CONFIGURATION:
        if (resolve)
          return getMockConfiguration();
        return basicGetMockConfiguration();
      case TestingPackage.DATA_TEST__METAMODEL_VERSION:
        return getMetamodelVersion();
      case TestingPackage.DATA_TEST__EXPECTED_REQUEST_RESULTS:
        return getExpectedRequestResults();
      case TestingPackage.DATA_TEST__ERROR_EVALUATION_CONFIGURATIONS:
        return getErrorEvaluationConfigurations();
      case TestingPackage.DATA_TEST__WARNING_CONFIGURATION:
        if (resolve)
          return getWarningConfiguration();
        return basicGetWarningConfiguration();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * Reflective write. List features are replaced wholesale: clear, then addAll of the given
   * collection, which must be a Collection of the right element type or the cast throws.
   * Containment means each added element is taken from its previous container. Single features go
   * through their setters so container links and notifications stay correct.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case TestingPackage.DATA_TEST__REQUESTS:
        getRequests().clear();
        getRequests().addAll((Collection<? extends Request>) newValue);
        return;
      case TestingPackage.DATA_TEST__ACTION_CONFIGURATION:
        setActionConfiguration((ActionConfiguration) newValue);
        return;
      case TestingPackage.DATA_TEST__RESULT_CONFIGURATION:
        setResultConfiguration((ResultConfiguration) newValue);
        return;
      case TestingPackage.DATA_TEST__STATICS_CONFIGURATION:
        setStaticsConfiguration((StaticsConfiguration) newValue);
        return;
      case TestingPackage.DATA_TEST__STATISTIC_CONFIGURATION:
        setStatisticConfiguration((StatisticConfiguration) newValue);
        return;
      case TestingPackage.DATA_TEST__BINDING_CONFIGURATION_CONFIGURATION:
        setBindingConfigurationConfiguration((BindingConfigurationConfiguration) newValue);
        return;
      case TestingPackage.DATA_TEST__DATA_FEEDS:
        getDataFeeds().clear();
        getDataFeeds().addAll((Collection<? extends DataFeed>) newValue);
        return;
      case TestingPackage.DATA_TEST__RULE:
        setRule((Rule) newValue);
        return;
      case TestingPackage.DATA_TEST__MOCK_CONFIGURATION:
        setMockConfiguration((MockConfiguration) newValue);
        return;
      case TestingPackage.DATA_TEST__METAMODEL_VERSION:
        setMetamodelVersion((String) newValue);
        return;
      case TestingPackage.DATA_TEST__EXPECTED_REQUEST_RESULTS:
        getExpectedRequestResults().clear();
        getExpectedRequestResults().addAll((Collection<? extends RequestResult>) newValue);
        return;
      case TestingPackage.DATA_TEST__ERROR_EVALUATION_CONFIGURATIONS:
        getErrorEvaluationConfigurations().clear();
        getErrorEvaluationConfigurations()
            .addAll((Collection<? extends ErrorEvaluationConfiguration>) newValue);
        return;
      case TestingPackage.DATA_TEST__WARNING_CONFIGURATION:
        setWarningConfiguration((WarningConfiguration) newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * Reflective reset. Lists are cleared, references set to null through their setters, and the
   * metamodel version goes back to the null default rather than to the value the constructor
   * stored.
   */
  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case TestingPackage.DATA_TEST__REQUESTS:
        getRequests().clear();
        return;
      case TestingPackage.DATA_TEST__ACTION_CONFIGURATION:
        setActionConfiguration((ActionConfiguration) null);
        return;
      case TestingPackage.DATA_TEST__RESULT_CONFIGURATION:
        setResultConfiguration((ResultConfiguration) null);
        return;
      case TestingPackage.DATA_TEST__STATICS_CONFIGURATION:
        setStaticsConfiguration((StaticsConfiguration) null);
        return;
      case TestingPackage.DATA_TEST__STATISTIC_CONFIGURATION:
        setStatisticConfiguration((StatisticConfiguration) null);
        return;
      case TestingPackage.DATA_TEST__BINDING_CONFIGURATION_CONFIGURATION:
        setBindingConfigurationConfiguration((BindingConfigurationConfiguration) null);
        return;
      case TestingPackage.DATA_TEST__DATA_FEEDS:
        getDataFeeds().clear();
        return;
      case TestingPackage.DATA_TEST__RULE:
        setRule((Rule) null);
        return;
      case TestingPackage.DATA_TEST__MOCK_CONFIGURATION:
        setMockConfiguration((MockConfiguration) null);
        return;
      case TestingPackage.DATA_TEST__METAMODEL_VERSION:
        setMetamodelVersion(METAMODEL_VERSION_EDEFAULT);
        return;
      case TestingPackage.DATA_TEST__EXPECTED_REQUEST_RESULTS:
        getExpectedRequestResults().clear();
        return;
      case TestingPackage.DATA_TEST__ERROR_EVALUATION_CONFIGURATIONS:
        getErrorEvaluationConfigurations().clear();
        return;
      case TestingPackage.DATA_TEST__WARNING_CONFIGURATION:
        setWarningConfiguration((WarningConfiguration) null);
        return;
    }
    super.eUnset(featureID);
  }

  /**
   * Lists count as set only when created and non-empty, checked on the fields so no list is
   * created here. References are set when non-null, checked without proxy resolution.
   */
  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case TestingPackage.DATA_TEST__REQUESTS:
        return requests != null && !requests.isEmpty();
      case TestingPackage.DATA_TEST__ACTION_CONFIGURATION:
        return actionConfiguration != null;
      case TestingPackage.DATA_TEST__RESULT_CONFIGURATION:
        return resultConfiguration != null;
      case TestingPackage.DATA_TEST__STATICS_CONFIGURATION:
        return staticsConfiguration != null;
      case TestingPackage.DATA_TEST__STATISTIC_CONFIGURATION:
        return statisticConfiguration != null;
      case TestingPackage.DATA_TEST__BINDING_CONFIGURATION_CONFIGURATION:
        return bindingConfigurationConfiguration != null;
      case TestingPackage.DATA_TEST__DATA_FEEDS:
        return dataFeeds != null && !dataFeeds.isEmpty();
      case TestingPackage.DATA_TEST__RULE:
        return rule != null;
      case TestingPackage.DATA_TEST__MOCK_CONFIGURATION:
        return mockConfiguration != null;
      case TestingPackage.DATA_TEST__METAMODEL_VERSION:
        // With a null default this reduces to a non-null check. A new instance holds the
        // constructor's version and reports true; after eUnset the value is null and it reports
        // false.
        return METAMODEL_VERSION_EDEFAULT == null ? metamodelVersion != null:
            !METAMODEL_VERSION_EDEFAULT.equals(metamodelVersion);
      case TestingPackage.DATA_TEST__EXPECTED_REQUEST_RESULTS:
        return expectedRequestResults != null && !expectedRequestResults.isEmpty();
      case TestingPackage.DATA_TEST__ERROR_EVALUATION_CONFIGURATIONS:
        return errorEvaluationConfigurations != null && !errorEvaluationConfigurations.isEmpty();
      case TestingPackage.DATA_TEST__WARNING_CONFIGURATION:
        return warningConfiguration != null;
    }
    return super.eIsSet(featureID);
  }

  /**
   * Translates this class's feature ID into the ID the same feature has in an inherited interface,
   * so generic code written against that interface can address it. Example: DATA_TEST__RULE with
   * ExecutionConfiguration gives EXECUTION_CONFIGURATION__RULE, and the same ID with
   * MetamodelVersioned gives -1 because that interface has no rule.
   */
  @Override
  public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
    if (baseClass == ExecutionConfiguration.class) {
      switch (derivedFeatureID) {
        case TestingPackage.DATA_TEST__REQUESTS:
          return ExecutionPackage.EXECUTION_CONFIGURATION__REQUESTS;
        case TestingPackage.DATA_TEST__ACTION_CONFIGURATION:
          return ExecutionPackage.EXECUTION_CONFIGURATION__ACTION_CONFIGURATION;
        case TestingPackage.DATA_TEST__RESULT_CONFIGURATION:
          return ExecutionPackage.EXECUTION_CONFIGURATION__RESULT_CONFIGURATION;
        case TestingPackage.DATA_TEST__STATICS_CONFIGURATION:
          return ExecutionPackage.EXECUTION_CONFIGURATION__STATICS_CONFIGURATION;
        case TestingPackage.DATA_TEST__STATISTIC_CONFIGURATION:
          return ExecutionPackage.EXECUTION_CONFIGURATION__STATISTIC_CONFIGURATION;
        case TestingPackage.DATA_TEST__BINDING_CONFIGURATION_CONFIGURATION:
          return ExecutionPackage.EXECUTION_CONFIGURATION__BINDING_CONFIGURATION_CONFIGURATION;
        case TestingPackage.DATA_TEST__DATA_FEEDS:
          return ExecutionPackage.EXECUTION_CONFIGURATION__DATA_FEEDS;
        case TestingPackage.DATA_TEST__RULE:
          return ExecutionPackage.EXECUTION_CONFIGURATION__RULE;
        case TestingPackage.DATA_TEST__MOCK_CONFIGURATION:
          return ExecutionPackage.EXECUTION_CONFIGURATION__MOCK_CONFIGURATION;
        default:
          return -1;
      }
    }
    // Only the metamodel version belongs to MetamodelVersioned; any other feature ID maps to -1.
    if (baseClass == MetamodelVersioned.class) {
      switch (derivedFeatureID) {
        case TestingPackage.DATA_TEST__METAMODEL_VERSION:
          return BasePackage.METAMODEL_VERSIONED__METAMODEL_VERSION;
        default:
          return -1;
      }
    }
    // Interfaces not checked above are handled by the superclass mapping.
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }

  /**
   * Inverse of eBaseStructuralFeatureID: an interface feature ID is turned back into this class's
   * ID, and IDs the interface does not define give -1. The two methods must be edited together so
   * that each mapping round-trips.
   */
  @Override
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
    if (baseClass == ExecutionConfiguration.class) {
      switch (baseFeatureID) {
        case ExecutionPackage.EXECUTION_CONFIGURATION__REQUESTS:
          return TestingPackage.DATA_TEST__REQUESTS;
        case ExecutionPackage.EXECUTION_CONFIGURATION__ACTION_CONFIGURATION:
          return TestingPackage.DATA_TEST__ACTION_CONFIGURATION;
        case ExecutionPackage.EXECUTION_CONFIGURATION__RESULT_CONFIGURATION:
          return TestingPackage.DATA_TEST__RESULT_CONFIGURATION;
        case ExecutionPackage.EXECUTION_CONFIGURATION__STATICS_CONFIGURATION:
          return TestingPackage.DATA_TEST__STATICS_CONFIGURATION;
        case ExecutionPackage.EXECUTION_CONFIGURATION__STATISTIC_CONFIGURATION:
          return TestingPackage.DATA_TEST__STATISTIC_CONFIGURATION;
        case ExecutionPackage.EXECUTION_CONFIGURATION__BINDING_CONFIGURATION_CONFIGURATION:
          return TestingPackage.DATA_TEST__BINDING_CONFIGURATION_CONFIGURATION;
        case ExecutionPackage.EXECUTION_CONFIGURATION__DATA_FEEDS:
          return TestingPackage.DATA_TEST__DATA_FEEDS;
        case ExecutionPackage.EXECUTION_CONFIGURATION__RULE:
          return TestingPackage.DATA_TEST__RULE;
        case ExecutionPackage.EXECUTION_CONFIGURATION__MOCK_CONFIGURATION:
          return TestingPackage.DATA_TEST__MOCK_CONFIGURATION;
        default:
          return -1;
      }
    }
    if (baseClass == MetamodelVersioned.class) {
      switch (baseFeatureID) {
        case BasePackage.METAMODEL_VERSIONED__METAMODEL_VERSION:
          return TestingPackage.DATA_TEST__METAMODEL_VERSION;
        default:
          return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

  /**
   * Proxies print only the inherited form, so no unresolved field is shown for them. Otherwise the
   * version is appended after the inherited text, giving, for a null version, a suffix of
   * (metamodelVersion: null).
   */
  @Override
  public String toString() {
    if (eIsProxy())
      return super.toString();

    StringBuilder result = new StringBuilder(super.toString());
    result.append(" (metamodelVersion: ");
    result.append(metamodelVersion);
    result.append(')');
    return result.toString();
  }

} // DataTestImpl
