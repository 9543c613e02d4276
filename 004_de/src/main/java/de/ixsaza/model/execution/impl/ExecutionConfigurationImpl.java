/*
 * An Ecore-based model object holds the setup for an execution: two lists (requests and data
 * feeds), six single-valued child configurations, and a plain reference to a Rule. Every
 * single-valued feature follows the same pattern: a getter that resolves proxies, a basicGet that
 * reads the field raw, a basicSet that assigns the field and queues a notification, and a public
 * setter that detaches the old child, attaches the new one and then dispatches all queued
 * notifications together. The reflective methods eGet, eSet, eUnset, eIsSet and eInverseRemove
 * route integer feature IDs to these accessors. Any ID without a case here is passed on to
 * NamedElementImpl.
 */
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
 * Feature IDs used here run from 2 to 10, and their mapping is fixed by the switch statements at
 * the end. Requests is 2, action configuration 3, result 4, statics 5, statistic 6, binding 7,
 * data feeds 8, rule 9 and mock 10. Every accessor, notification and inverse call must use the
 * same number for a feature, or listeners and container bookkeeping will disagree.
 */
public class ExecutionConfigurationImpl extends NamedElementImpl implements ExecutionConfiguration {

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
   * The cached value of the '{@link #getStatisticConfiguration() <em>Statistic Configuration</em>}' containment
   * reference.
   * 
   * @see #getStatisticConfiguration()
   */
  protected StatisticConfiguration statisticConfiguration;

  /**
   * The cached value of the '{@link #getBindingConfigurationConfiguration() <em>Binding Configuration
   * Configuration</em>}' containment reference.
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
   * Every field starts null, and both lists are created only on first access through their
   * getters.
   */
  protected ExecutionConfigurationImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    // This class descriptor is what reflective callers see. The numeric feature IDs used
    // throughout the class are positions within it.
    return ExecutionPackage.Literals.EXECUTION_CONFIGURATION;
  }

  @Override
  public EList<Request> getRequests() {
    // The list is created lazily on first request. Its null state is what eIsSet treats as "not
    // set", so that method reads the field and never calls this getter.
    if (requests == null) {
      // The containment list is tied to this owner and feature ID 2. Adding a Request makes this
      // object its container. When an element is removed from the other side, the list is reached
      // through eInverseRemove case 2.
      requests =
        new EObjectContainmentEList.Resolving<Request>(Request.class, this,
          2);
    }
    return requests;
  }

  @Override
  public ActionConfiguration getActionConfiguration() {
    // Only a non-null proxy needs work. An already loaded child is returned unchanged, so after
    // the first successful resolution this check is cheap.
    if (actionConfiguration != null && actionConfiguration.eIsProxy()) {
      InternalEObject oldActionConfiguration = (InternalEObject) actionConfiguration;
      // The field is overwritten with the resolved object, so later calls skip resolution. If
      // resolution gives back the same proxy, the comparison below stops any further work.
      actionConfiguration = (ActionConfiguration) eResolveProxy(oldActionConfiguration);
      // The proxy is replaced by a real object, so the containment link must move from the proxy
      // to the resolved object.
      if (actionConfiguration != oldActionConfiguration) {
        InternalEObject newActionConfiguration = (InternalEObject) actionConfiguration;
        // negative ids address the containment from the contained object's side (-1 - featureID)
        NotificationChain msgs = oldActionConfiguration.eInverseRemove(this, -4, null, null);
        // The resolved object is adopted only if nothing else contains it yet. This prevents it
        // from being pulled out of a container that already owns it.
        if (newActionConfiguration.eInternalContainer() == null) {
          msgs = newActionConfiguration.eInverseAdd(this, -4, null, msgs);
        }
        // Both inverse calls may return null when nothing needs reporting. In that case there is
        // nothing to dispatch.
        if (msgs != null) {
          msgs.dispatch();
        }
        // RESOLVE, rather than SET, tells listeners the logical value is unchanged and only the
        // proxy was swapped for the loaded object.
        if (eNotificationRequired()) {
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3,
            oldActionConfiguration, actionConfiguration));
        }
      }
    }
    return actionConfiguration;
  }

  /**
   * This returns the field as it is, possibly an unresolved proxy. It is used by eGet when resolve
   * is false.
   */
  public ActionConfiguration basicGetActionConfiguration() {
    return actionConfiguration;
  }

  /**
   * This method only assigns the field and records a SET notification; it never touches the
   * child's container link. It is safe to call only from setActionConfiguration, or from
   * eInverseRemove when the child has already detached itself.
   */
  public NotificationChain basicSetActionConfiguration(ActionConfiguration newActionConfiguration,
    NotificationChain msgs) {
    ActionConfiguration oldActionConfiguration = actionConfiguration;
    actionConfiguration = newActionConfiguration;
    if (eNotificationRequired()) {
      ENotificationImpl notification =
        new ENotificationImpl(this, Notification.SET, 3,
          oldActionConfiguration, newActionConfiguration);
      // If no chain was passed in, the new notification becomes the chain. Otherwise it is
      // appended, so the caller dispatches everything at once.
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  @Override
  public void setActionConfiguration(ActionConfiguration newActionConfiguration) {
    // Identity comparison decides the path. Setting the same instance again skips all container
    // changes and only notifies.
    if (newActionConfiguration != actionConfiguration) {
      NotificationChain msgs = null;
      // First the current child is detached with inverse ID -4. For example, replacing child b
      // with a queues b's removal here before a is attached.
      if (actionConfiguration != null) {
        msgs = ((InternalEObject) actionConfiguration).eInverseRemove(this, -4,
          null, msgs);
      }
      // The new child then records this object as its container. Passing null skips this step, so
      // setActionConfiguration(null) only detaches.
      if (newActionConfiguration != null) {
        msgs = ((InternalEObject) newActionConfiguration).eInverseAdd(this, -4,
          null, msgs);
      }
      // The field is assigned last. The SET notification joins the same chain, and dispatch then
      // delivers the container changes and the SET together after all state is consistent.
      msgs = basicSetActionConfiguration(newActionConfiguration, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    } else if (eNotificationRequired()) {
      // A SET notification with identical old and new values is still sent when the value did not
      // change, so listeners observe every set call.
      eNotify(new ENotificationImpl(this, Notification.SET, 3,
        newActionConfiguration, newActionConfiguration));
    }
  }

  @Override
  public ResultConfiguration getResultConfiguration() {
    // Proxy resolution works as in getActionConfiguration, using feature 4 and inverse ID -5.
    if (resultConfiguration != null && resultConfiguration.eIsProxy()) {
      InternalEObject oldResultConfiguration = (InternalEObject) resultConfiguration;
      resultConfiguration = (ResultConfiguration) eResolveProxy(oldResultConfiguration);
      if (resultConfiguration != oldResultConfiguration) {
        InternalEObject newResultConfiguration = (InternalEObject) resultConfiguration;
        // The old proxy gives up its container link before the resolved object takes it, and both
        // changes share one chain.
        NotificationChain msgs = oldResultConfiguration.eInverseRemove(this, -5, null, null);
        if (newResultConfiguration.eInternalContainer() == null) {
          msgs = newResultConfiguration.eInverseAdd(this, -5, null, msgs);
        }
        if (msgs != null) {
          msgs.dispatch();
        }
        if (eNotificationRequired()) {
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 4,
            oldResultConfiguration, resultConfiguration));
        }
      }
    }
    return resultConfiguration;
  }

  public ResultConfiguration basicGetResultConfiguration() {
    return resultConfiguration;
  }

  /**
   * This assigns the field and queues a SET notification for feature 4, with no container
   * bookkeeping. Callers must handle the inverse side themselves.
   */
  public NotificationChain basicSetResultConfiguration(ResultConfiguration newResultConfiguration,
    NotificationChain msgs) {
    ResultConfiguration oldResultConfiguration = resultConfiguration;
    resultConfiguration = newResultConfiguration;
    if (eNotificationRequired()) {
      ENotificationImpl notification =
        new ENotificationImpl(this, Notification.SET, 4,
          oldResultConfiguration, newResultConfiguration);
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  @Override
  public void setResultConfiguration(ResultConfiguration newResultConfiguration) {
    // Same sequence as setActionConfiguration: detach the old child, attach the new one with -5,
    // assign, then dispatch once.
    if (newResultConfiguration != resultConfiguration) {
      NotificationChain msgs = null;
      if (resultConfiguration != null) {
        msgs = ((InternalEObject) resultConfiguration).eInverseRemove(this, -5,
          null, msgs);
      }
      if (newResultConfiguration != null) {
        msgs = ((InternalEObject) newResultConfiguration).eInverseAdd(this, -5,
          null, msgs);
      }
      msgs = basicSetResultConfiguration(newResultConfiguration, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    } else if (eNotificationRequired()) {
      // The same instance is being set again, so only a SET with equal old and new values is sent.
      eNotify(new ENotificationImpl(this, Notification.SET, 4,
        newResultConfiguration, newResultConfiguration));
    }
  }

  @Override
  public StaticsConfiguration getStaticsConfiguration() {
    // Proxy resolution works as in getActionConfiguration, using feature 5 and inverse ID -6.
    if (staticsConfiguration != null && staticsConfiguration.eIsProxy()) {
      InternalEObject oldStaticsConfiguration = (InternalEObject) staticsConfiguration;
      staticsConfiguration = (StaticsConfiguration) eResolveProxy(oldStaticsConfiguration);
      if (staticsConfiguration != oldStaticsConfiguration) {
        InternalEObject newStaticsConfiguration = (InternalEObject) staticsConfiguration;
        NotificationChain msgs = oldStaticsConfiguration.eInverseRemove(this, -6, null, null);
        // The resolved statics configuration is adopted only if it has no container yet.
        if (newStaticsConfiguration.eInternalContainer() == null) {
          msgs = newStaticsConfiguration.eInverseAdd(this, -6, null, msgs);
        }
        if (msgs != null) {
          msgs.dispatch();
        }
        if (eNotificationRequired()) {
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5,
            oldStaticsConfiguration, staticsConfiguration));
        }
      }
    }
    return staticsConfiguration;
  }

  public StaticsConfiguration basicGetStaticsConfiguration() {
    return staticsConfiguration;
  }

  /**
   * This assigns the field and queues a SET notification for feature 5, with no container
   * bookkeeping.
   */
  public NotificationChain basicSetStaticsConfiguration(StaticsConfiguration newStaticsConfiguration,
    NotificationChain msgs) {
    StaticsConfiguration oldStaticsConfiguration = staticsConfiguration;
    staticsConfiguration = newStaticsConfiguration;
    if (eNotificationRequired()) {
      ENotificationImpl notification =
        new ENotificationImpl(this, Notification.SET, 5,
          oldStaticsConfiguration, newStaticsConfiguration);
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  @Override
  public void setStaticsConfiguration(StaticsConfiguration newStaticsConfiguration) {
    // The old child is detached, the new one attached with -6, the field assigned and the combined
    // chain dispatched once.
    if (newStaticsConfiguration != staticsConfiguration) {
      NotificationChain msgs = null;
      if (staticsConfiguration != null) {
        msgs = ((InternalEObject) staticsConfiguration).eInverseRemove(this, -6,
          null, msgs);
      }
      if (newStaticsConfiguration != null) {
        msgs = ((InternalEObject) newStaticsConfiguration).eInverseAdd(this, -6,
          null, msgs);
      }
      msgs = basicSetStaticsConfiguration(newStaticsConfiguration, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    } else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 5,
        newStaticsConfiguration, newStaticsConfiguration));
    }
  }

  @Override
  public StatisticConfiguration getStatisticConfiguration() {
    // Proxy resolution works as in getActionConfiguration, using feature 6 and inverse ID -7.
    if (statisticConfiguration != null && statisticConfiguration.eIsProxy()) {
      InternalEObject oldStatisticConfiguration = (InternalEObject) statisticConfiguration;
      statisticConfiguration = (StatisticConfiguration) eResolveProxy(oldStatisticConfiguration);
      if (statisticConfiguration != oldStatisticConfiguration) {
        InternalEObject newStatisticConfiguration = (InternalEObject) statisticConfiguration;
        NotificationChain msgs = oldStatisticConfiguration.eInverseRemove(this, -7, null, null);
        // The resolved statistic configuration is adopted only if it has no container yet.
        if (newStatisticConfiguration.eInternalContainer() == null) {
          msgs = newStatisticConfiguration.eInverseAdd(this, -7, null, msgs);
        }
        if (msgs != null) {
          msgs.dispatch();
        }
        if (eNotificationRequired()) {
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 6,
            oldStatisticConfiguration, statisticConfiguration));
        }
      }
    }
    return statisticConfiguration;
  }

  public StatisticConfiguration basicGetStatisticConfiguration() {
    return statisticConfiguration;
  }

  /**
   * This assigns the field and queues a SET notification for feature 6, with no container
   * bookkeeping.
   */
  public NotificationChain basicSetStatisticConfiguration(StatisticConfiguration newStatisticConfiguration,
    NotificationChain msgs) {
    StatisticConfiguration oldStatisticConfiguration = statisticConfiguration;
    statisticConfiguration = newStatisticConfiguration;
    if (eNotificationRequired()) {
      ENotificationImpl notification =
        new ENotificationImpl(this, Notification.SET, 6,
          oldStatisticConfiguration, newStatisticConfiguration);
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  @Override
  public void setStatisticConfiguration(StatisticConfiguration newStatisticConfiguration) {
    // The same detach, attach, assign and dispatch order is used here, with inverse ID -7.
    if (newStatisticConfiguration != statisticConfiguration) {
      NotificationChain msgs = null;
      if (statisticConfiguration != null) {
        msgs = ((InternalEObject) statisticConfiguration).eInverseRemove(this, -7,
          null, msgs);
      }
      if (newStatisticConfiguration != null) {
        msgs = ((InternalEObject) newStatisticConfiguration).eInverseAdd(this, -7,
          null, msgs);
      }
      msgs = basicSetStatisticConfiguration(newStatisticConfiguration, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    } else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 6,
        newStatisticConfiguration, newStatisticConfiguration));
    }
  }

  @Override
  public BindingConfigurationConfiguration getBindingConfigurationConfiguration() {
    // Proxy resolution works as in getActionConfiguration, using feature 7 and inverse ID -8.
    if (bindingConfigurationConfiguration != null && bindingConfigurationConfiguration.eIsProxy()) {
      InternalEObject oldBindingConfigurationConfiguration = (InternalEObject) bindingConfigurationConfiguration;
      bindingConfigurationConfiguration =
        (BindingConfigurationConfiguration) eResolveProxy(oldBindingConfigurationConfiguration);
      if (bindingConfigurationConfiguration != oldBindingConfigurationConfiguration) {
        InternalEObject newBindingConfigurationConfiguration =
          (InternalEObject) bindingConfigurationConfiguration;
        NotificationChain msgs =
          oldBindingConfigurationConfiguration.eInverseRemove(this, -8, null,
            null);
        // The resolved binding configuration is adopted only if it has no container yet.
        if (newBindingConfigurationConfiguration.eInternalContainer() == null) {
          msgs =
            newBindingConfigurationConfiguration.eInverseAdd(this,
              -8, null, msgs);
        }
        if (msgs != null) {
          msgs.dispatch();
        }
        if (eNotificationRequired()) {
          eNotify(new ENotificationImpl(this, Notification.RESOLVE,
            7, oldBindingConfigurationConfiguration,
            bindingConfigurationConfiguration));
        }
      }
    }
    return bindingConfigurationConfiguration;
  }

  public BindingConfigurationConfiguration basicGetBindingConfigurationConfiguration() {
    return bindingConfigurationConfiguration;
  }

  /**
   * This assigns the field and queues a SET notification for feature 7, with no container
   * bookkeeping.
   */
  public NotificationChain basicSetBindingConfigurationConfiguration(
    BindingConfigurationConfiguration newBindingConfigurationConfiguration, NotificationChain msgs) {
    BindingConfigurationConfiguration oldBindingConfigurationConfiguration = bindingConfigurationConfiguration;
    bindingConfigurationConfiguration = newBindingConfigurationConfiguration;
    if (eNotificationRequired()) {
      ENotificationImpl notification =
        new ENotificationImpl(this, Notification.SET, 7,
          oldBindingConfigurationConfiguration, newBindingConfigurationConfiguration);
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  @Override
  public void setBindingConfigurationConfiguration(
    BindingConfigurationConfiguration newBindingConfigurationConfiguration) {
    // The same detach, attach, assign and dispatch order is used here, with inverse ID -8.
    if (newBindingConfigurationConfiguration != bindingConfigurationConfiguration) {
      NotificationChain msgs = null;
      if (bindingConfigurationConfiguration != null) {
        msgs = ((InternalEObject) bindingConfigurationConfiguration).eInverseRemove(this, -8,
          null, msgs);
      }
      if (newBindingConfigurationConfiguration != null) {
        msgs = ((InternalEObject) newBindingConfigurationConfiguration).eInverseAdd(this,
          -8, null, msgs);
      }
      msgs = basicSetBindingConfigurationConfiguration(newBindingConfigurationConfiguration, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    } else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET,
        7, newBindingConfigurationConfiguration,
        newBindingConfigurationConfiguration));
    }
  }

  @Override
  public EList<DataFeed> getDataFeeds() {
    // The data feed list is created lazily with feature ID 8. Like requests, it contains its
    // elements, so adding a feed makes this object the feed's container.
    if (dataFeeds == null) {
      dataFeeds =
        new EObjectContainmentEList.Resolving<DataFeed>(DataFeed.class, this, 8);
    }
    return dataFeeds;
  }

  @Override
  public Rule getRule() {
    // Rule is a plain reference, not a child. Resolving it only replaces the field and notifies;
    // no container links are moved.
    if (rule != null && rule.eIsProxy()) {
      InternalEObject oldRule = (InternalEObject) rule;
      rule = (Rule) eResolveProxy(oldRule);
      // No inverse calls are made here, because this object never contains the rule. That is also
      // why eInverseRemove has no case 9.
      if (rule != oldRule) {
        if (eNotificationRequired()) {
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 9,
            oldRule, rule));
        }
      }
    }
    return rule;
  }

  public Rule basicGetRule() {
    return rule;
  }

  /**
   * There is no identity check and no chain. The field is replaced and one SET for feature 9 is
   * sent whenever notification is required, even if the value is the same.
   */
  @Override
  public void setRule(Rule newRule) {
    Rule oldRule = rule;
    rule = newRule;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 9, oldRule, rule));
    }
  }

  @Override
  public MockConfiguration getMockConfiguration() {
    // Proxy resolution works as in getActionConfiguration, using feature 10 and inverse ID -11
    // (that is, -1 - 10).
    if (mockConfiguration != null && mockConfiguration.eIsProxy()) {
      InternalEObject oldMockConfiguration = (InternalEObject) mockConfiguration;
      mockConfiguration = (MockConfiguration) eResolveProxy(oldMockConfiguration);
      if (mockConfiguration != oldMockConfiguration) {
        InternalEObject newMockConfiguration = (InternalEObject) mockConfiguration;
        NotificationChain msgs = oldMockConfiguration.eInverseRemove(this, -11, null, null);
        // The resolved mock configuration is adopted only if it has no container yet.
        if (newMockConfiguration.eInternalContainer() == null) {
          msgs = newMockConfiguration.eInverseAdd(this, -11, null, msgs);
        }
        if (msgs != null) {
          msgs.dispatch();
        }
        if (eNotificationRequired()) {
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 10,
            oldMockConfiguration, mockConfiguration));
        }
      }
    }
    return mockConfiguration;
  }

  public MockConfiguration basicGetMockConfiguration() {
    return mockConfiguration;
  }

  /**
   * This assigns the field and queues a SET notification for feature 10, with no container
   * bookkeeping.
   */
  public NotificationChain basicSetMockConfiguration(
    MockConfiguration newMockConfiguration,
    NotificationChain msgs) {
    MockConfiguration oldMockConfiguration = mockConfiguration;
    mockConfiguration = newMockConfiguration;
    if (eNotificationRequired()) {
      ENotificationImpl notification =
        new ENotificationImpl(this, Notification.SET, 10,
          oldMockConfiguration, newMockConfiguration);
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  @Override
  public void setMockConfiguration(MockConfiguration newMockConfiguration) {
    // The same detach, attach, assign and dispatch order is used here, with inverse ID -11.
    if (newMockConfiguration != mockConfiguration) {
      NotificationChain msgs = null;
      if (mockConfiguration != null) {
        msgs = ((InternalEObject) mockConfiguration).eInverseRemove(this, -11,
          null, msgs);
      }
      if (newMockConfiguration != null) {
        msgs = ((InternalEObject) newMockConfiguration).eInverseAdd(this,
          -11, null, msgs);
      }
      msgs = basicSetMockConfiguration(newMockConfiguration, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    } else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 10,
        newMockConfiguration, newMockConfiguration));
    }
  }

  @Override
  public Context getParentContext() {
    // The parent context is the referenced rule, resolved if it is a proxy. This returns null when
    // no rule is set.
    return getRule();
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 2:
        // basicRemove takes the element out of the list without calling back into the element,
        // which has already left this container.
        return ((InternalEList<?>)getRequests()).basicRemove(otherEnd, msgs);
      case 3:
        // The single-valued children are simply nulled. Calling setActionConfiguration here
        // instead would start another inverse call on the child that is already leaving.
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
    // Feature 9 (rule) and any unlisted ID fall through here, since rule is not contained.
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 2:
        return getRequests();
      case 3:
        // For example, eGet(3, false, ...) may return an unresolved proxy, while eGet(3, true,
        // ...) returns the loaded action configuration.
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

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 2:
        // A list feature is replaced as a whole: it is emptied first, then filled from the given
        // collection. Removing a contained element detaches it, and adding one attaches it to this
        // object.
        getRequests().clear();
        getRequests().addAll((Collection<? extends Request>)newValue);
        return;
      case 3:
        // Single-valued features go through the public setters, so container links and
        // notifications behave as in a direct call.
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

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      // Unsetting a list empties it rather than nulling the field. The list object stays in place,
      // and eIsSet reports false because the list is empty.
      case 2:
        getRequests().clear();
        return;
      case 3:
        // The null cast selects the right setter signature. For a child, this detaches the current
        // value.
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

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 2:
        // A list counts as set only if it exists and has at least one element. An empty list
        // created by a getter still counts as not set.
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

} // ExecutionConfigurationImpl
