/*
 * Holds the state of one rule-runtime session: lifecycle flags, listeners, statistics, action
 * definitions, cached services, user objects, dates and resource override maps. A session is
 * started through startSession and then hands out numbered requests through createRequest until
 * closeSession marks it closed, after which startSession and createRequest throw
 * IllegalStateException. Each lifecycle step notifies the registered session listeners and then
 * the global RuleRuntimeEvents sender. Services are resolved lazily and cached per id, trying a
 * registered implementation, then the service factory, then direct class instantiation. Resource
 * configurations from the rule model are merged with classpath overrides and overrides registered
 * on the session.
 */
package de.ixsaza.runtime.vrinternal;

import de.ixsaza.runtime.AbstractActionDefinitionFactory;
import de.ixsaza.runtime.AbstractServiceFactory;
import de.ixsaza.runtime.IActionDefinitionFactory;
import de.ixsaza.runtime.IBindingConfiguration;
import de.ixsaza.runtime.IRequest;
import de.ixsaza.runtime.IRuleModel;
import de.ixsaza.runtime.IService;
import de.ixsaza.runtime.IService2;
import de.ixsaza.runtime.IServiceFactory;
import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.action.IActionDefinition;
import de.ixsaza.runtime.event.ISessionListener;
import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.resource.IResourceConfiguration;
import de.ixsaza.runtime.statistics.ISessionStatistics;
import de.ixsaza.runtime.statistics.IStatisticsLevelSetable;
import de.ixsaza.runtime.vrinternal.service.LegacyServiceAdapter;
import de.ixsaza.runtime.vrinternal.service.StandardService;
import de.ixsaza.runtime.vrinternal.statistics.SessionStatistics;
import de.ixsaza.runtime.vrinternal.util.BindingConfigurationSelector;
import de.ixsaza.runtime.vrinternal.util.CreationUtil;
import de.ixsaza.runtime.vrinternal.util.ResourceConfigurationUtil;
import de.ixsaza.runtime.vrinternal.util.RuntimeMessages;
import de.ixsaza.runtime.vrinternal.util.TypedArray;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base class that implements ISession interface.
 */
public class Session implements ISession, IStatisticsLevelSetable
{
	/**
	 * Set by startSession and cleared by closeSession.
	 */
	private boolean isStarted = false;
	/**
	 * Once true it stays true, and checkIsClosed then rejects starting the session or creating
	 * requests.
	 */
	private boolean isClosed = false;

	/**
	 * Created in every session, but it only receives events while it is in the listener list,
	 * which setStatisticsEnabled controls.
	 */
	private final ISessionStatistics sessionStatistics;
	private boolean statisticEnabled;
	/**
	 * Keyed by action id; the first definition registered for an id is kept.
	 */
	private Map<String, IActionDefinition> actionMap;
	/**
	 * The array is typed to ISessionListener, so elements can be cast to that type when events are
	 * fired.
	 */
	private TypedArray sessionListeners;
	/**
	 * Defaults copied into each new request by createRequest; they do not change requests that
	 * already exist.
	 */
	private int requestStatisticsLevel;
	private boolean requestStatisticsEnabled;
	/**
	 * Cache of IService instances by id, filled lazily by getService under a lock on this map.
	 */
	private Map<String, IService> serviceMap;
	/**
	 * Implementation classes registered by id; they take precedence over the service factory in
	 * createExternalLegacyService.
	 */
	private Map<String, ServiceImplHolder> registeredServiceImplMap;
	/**
	 * A ConcurrentHashMap, so getService2 can read and write it without a lock.
	 */
	private Map<String, IService2> service2Map;
	private String activeConfigurationName;
	/**
	 * Wrapped as a synchronized map so user objects can be read and written from several threads.
	 */
	private Map<Object, Object> userDataMap;
	/**
	 * Keys are either a bare resource name or a path of the form ruleModelName/resourceName,
	 * depending on which registerResourceOverrides overload was used.
	 */
	private Map<String, Map<String, String>> sessionResourceConfigOverrides;
	/**
	 * Next index to give a request; only read and incremented while holding the lock on this
	 * session.
	 */
	private int requestIndex;
	/**
	 * Null until start() runs.
	 */
	private Date startDate;
	/**
	 * When null, getEffectiveDate falls back to the start date.
	 */
	private Date effectiveDate;
	private String name;

	private AbstractActionDefinitionFactory actionFactory;

	private AbstractServiceFactory serviceFactory;

	private String imContextId;

	public Session()
	{
		// The statistics object is built up front so that enabling statistics later only needs to
		// add it as a listener.
		this.sessionStatistics = new SessionStatistics(0);
		this.actionMap = new HashMap<String, IActionDefinition>();
		
		this.sessionListeners = new TypedArray(ISessionListener.class);
		
		this.requestStatisticsLevel = 0;
		this.requestStatisticsEnabled = false;
		
		this.serviceMap = new HashMap<String, IService>();
		this.registeredServiceImplMap = new HashMap<String, ServiceImplHolder>();
		this.service2Map = new ConcurrentHashMap<String, IService2>();
		
		this.userDataMap = Collections.synchronizedMap(new HashMap<Object, Object>());
		this.sessionResourceConfigOverrides = new HashMap<String, Map<String, String>>();
		this.requestIndex = 0;
	}

	/**
	 * Starting is done only once: later calls do nothing while the session is started. isStarted
	 * is set only after start() and the listeners have run, so if either throws, the session stays
	 * not started and a later call tries again.
	 */
	public void startSession()
	{
		checkIsClosed();

		if (!this.isStarted)
		{
			start();
			fireSessionStarted();
			this.isStarted = true;
		}
	}

	private void checkIsClosed()
	{
		if (this.isClosed)
		{
			throw new IllegalStateException(RuntimeMessages.getString(
					"exception.session.already.closed"));
		}
	}

	/**
	 * The finally block marks the session closed and notifies listeners even when close() throws;
	 * the exception from close() still propagates after that.
	 */
	public void closeSession()
	{
		try
		{
			close();
		}
		finally
		{
			this.isClosed = true;
			this.isStarted = false;
			fireSessionClosed();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.ixsaza.runtime.ISession#isStarted()
	 */
	public boolean isStarted()
	{
		return this.isStarted;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.ixsaza.runtime.ISession#createRequest()
	 */
	public IRequest createRequest()
	{
		// Rejects new requests once the session is closed.
		checkIsClosed();

		final Request request = new Request(this);

		// Taking and incrementing the index under one lock gives each request its own index, for
		// example 0 for the first request and 1 for the second, even when threads create requests
		// at the same time.
		synchronized (this)
		{
			request.setIndex(this.requestIndex);
			this.requestIndex++;
		}

		request.setStatisticsEnabled(this.requestStatisticsEnabled);
		request.setStatisticsLevel(this.requestStatisticsLevel);

		// Listeners are notified only after the request has its index and statistics settings.
		fireRequestCreated(request);

		return request;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.ixsaza.runtime.ISession#addSessionListener(de.ixsaza. runtime.event.ISessionListener)
	 */
	public void addSessionListener(ISessionListener sessionListener)
	{
		this.sessionListeners.addElement(sessionListener);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.ixsaza.runtime.ISession#removeSessionListener(de.ixsaza .runtime.event.ISessionListener)
	 */
	public void removeSessionListener(ISessionListener sessionListener)
	{
		this.sessionListeners.removeElement(sessionListener);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.ixsaza.runtime.ISession#isStatisticsEnabled()
	 */
	public boolean isStatisticsEnabled()
	{
		return this.statisticEnabled;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.ixsaza.runtime.ISession#setStatisticsEnabled(boolean)
	 */
	public void setStatisticsEnabled(boolean statisticEnabled)
	{
		// Returning early when nothing changes keeps the statistics object from being added to the
		// listener list twice.
		if (this.statisticEnabled == statisticEnabled)
		{
			return;
		}

		this.statisticEnabled = statisticEnabled;

		if (statisticEnabled)
		{
			// The statistics object is itself a session listener, so enabling means subscribing it
			// to session events.
			this.sessionListeners.addElement(this.sessionStatistics);
		}
		else
		{
			this.sessionListeners.removeElement(this.sessionStatistics);
		}
	}

	/**
	 * Delegates to the statistics object, which exists whether or not statistics are enabled.
	 */
	public void setStatisticsLevel(int statisticsLevel)
	{
		this.sessionStatistics.setStatisticsLevel(statisticsLevel);
	}

	public int getStatisticsLevel()
	{
		return this.sessionStatistics.getStatisticsLevel();
	}

	public ISessionStatistics getStatistics()
	{
		return this.sessionStatistics;
	}

	/**
	 * Returns null for an id that was never registered.
	 */
	public IActionDefinition getActionDefinition(String actionId)
	{
		return this.actionMap.get(actionId);
	}

	public void registerAction(String actionId, IActionDefinition definition)
	{
		if (actionId == null)
		{
			throw new VRRuntimeException("No action id given.");
		}
		if (definition == null)
		{
			throw new VRRuntimeException("No action definition given.");
		}

		// Register the handler only, if there is no entry for this id available
		if (!this.actionMap.containsKey(actionId))
		{
			this.actionMap.put(actionId, definition);
		}
	}

	/**
	 * Picks an adapter so that the stored factory is always an AbstractActionDefinitionFactory or
	 * null; the casts select the other overload instead of calling this one again.
	 */
	public void registerActionDefinitionFactory(IActionDefinitionFactory actionFactory)
	{
		if (actionFactory instanceof AbstractActionDefinitionFactory)
		{
			registerActionDefinitionFactory((AbstractActionDefinitionFactory) actionFactory);
		}
		else if (actionFactory != null)
		{
			registerActionDefinitionFactory(new CompatibilityActionDefintionFactoryAdapter(
					actionFactory));
		}
		else
		{
			// The cast is needed because a bare null would match both overloads; this clears the
			// registered factory.
			registerActionDefinitionFactory((AbstractActionDefinitionFactory) null);
		}
	}

	public AbstractActionDefinitionFactory getActionDefinitionFactory()
	{
		return this.actionFactory;
	}

	/**
	 * Replaces any factory registered before, including with null.
	 */
	public void registerActionDefinitionFactory(AbstractActionDefinitionFactory actionFactory)
	{
		// Register the factory anyways
		this.actionFactory = actionFactory;
	}

	/**
	 * Same dispatch as registerActionDefinitionFactory: plain IServiceFactory instances are
	 * wrapped in a compatibility adapter, and null clears the factory.
	 */
	public void registerServiceFactory(IServiceFactory serviceFactory)
	{
		if (serviceFactory instanceof AbstractServiceFactory)
		{
			registerServiceFactory((AbstractServiceFactory) serviceFactory);
		}
		else if (serviceFactory != null)
		{
			registerServiceFactory(new CompatibilityServiceFactoryAdapter(serviceFactory));
		}
		else
		{
			registerServiceFactory((AbstractServiceFactory) null);
		}
	}

	public void registerServiceFactory(AbstractServiceFactory serviceFactory)
	{
		this.serviceFactory = serviceFactory;
	}

	public AbstractServiceFactory getServiceFactory()
	{
		return this.serviceFactory;
	}

	/**
	 * Stops the session (or closes connection). May be overridden in
	 * subclasses.
	 */
	protected void close()
	{

	}

	/**
	 * Starts the session and records the start date. May be overridden in
	 * subclasses.
	 */
	protected void start()
	{
		// Checked here as well because subclasses or callers may reach start() without going
		// through startSession.
		checkIsClosed();

		// startDate is set only here, so getExecutionStartDate and the fallback in
		// getEffectiveDate depend on start() having run.
		this.startDate = new Date();
	}

	/**
	 * Sends an event to all registered {@link ISessionListener}.
	 */
	private void fireSessionClosed()
	{
		// Each listener gets its own timestamp taken just before its call, so later listeners may
		// see a later time.
		final Object[] listeners = this.sessionListeners.getElements();
		for (int i = 0; i < listeners.length; i++)
		{
			final long time = System.currentTimeMillis();
			((ISessionListener) listeners[i]).sessionClosed(time, this);
		}

		((RuleRuntimeEvents) RuleRuntimeEvents.get()).send(IRuleRuntimeEvents.EventType.SESSION_CLOSED, this);
	}

	/**
	 * Sends an event to all registered {@link ISessionListener}.
	 */
	private void fireSessionStarted()
	{
		// Called after start(), so listeners already see the recorded start date.
		final Object[] listeners = this.sessionListeners.getElements();
		for (int i = 0; i < listeners.length; i++)
		{
			final long time = System.currentTimeMillis();
			((ISessionListener) listeners[i]).sessionStarted(time, this);
		}

		((RuleRuntimeEvents) RuleRuntimeEvents.get()).send(IRuleRuntimeEvents.EventType.SESSION_STARTED, this);
	}

	/**
	 * Sends an event to all registered {@link ISessionListener}.
	 * 
	 * @param request
	 *            the created request.
	 */
	private void fireRequestCreated(IRequest request)
	{
		// Fired for every request created, after its index has been assigned.
		final Object[] listeners = this.sessionListeners.getElements();
		for (int i = 0; i < listeners.length; i++)
		{
			final long time = System.currentTimeMillis();
			((ISessionListener) listeners[i]).requestCreated(time, request);
		}

		((RuleRuntimeEvents) RuleRuntimeEvents.get()).send(IRuleRuntimeEvents.EventType.SESSION_REQUEST_CREATED,
				request);
	}

	/**
	 * Only requests created after this call get these settings, because createRequest copies them
	 * at creation time.
	 */
	public void setDefaultRequestStatistics(boolean enabled, int level)
	{
		this.requestStatisticsEnabled = enabled;
		this.requestStatisticsLevel = level;
	}

	public IService getService(String serviceId, String serviceClassImpl)
	{
		return getService(serviceId, serviceClassImpl, null);
	}

	public IService getService(String serviceId, String serviceClassImpl, String serviceTypePath)
	{
		return getService(serviceId, serviceClassImpl, serviceTypePath, 
						 (Class) null);
	}

	/**
	 * Double-checked lookup: the first read avoids the lock for services already cached, and the
	 * second read inside the lock keeps two threads from both creating and caching the same id.
	 */
	public IService getService(String serviceId, String serviceClassImpl, String serviceTypePath,
			Class creatingClass)
	{
		IService service = this.serviceMap.get(serviceId);

		if (service == null)
		{
			synchronized (this.serviceMap)
			{
				// check again
				service = this.serviceMap.get(serviceId);

				if (service == null)
				{
					service = createService(serviceId, serviceClassImpl, serviceTypePath,
							creatingClass);
					this.serviceMap.put(serviceId, service);
				}
			}
		}

		return service;
	}
	
	public IService2 getService2(String serviceId, String serviceClassImpl, 
							   String serviceTypePath, Class creatingClass)
	{
		IService2 service = this.service2Map.get(serviceId);
		
		// Since it is sufficient to utilize a single instance of a
		// service at the same time we use a ConcurrentHashMap instead
		// of synchronization here. In this case we probably replace
		// multiple instances of the same service class with the last
		// created.
		if (service == null)
		{
			service = createService2(serviceId, serviceClassImpl, serviceTypePath, 
									 creatingClass);
			this.service2Map.put(serviceId, service);
		}
		
		return service;
	}
	
	private IService2 createService2(String serviceId, String serviceClassImpl, 
						String serviceTypePath, Class creatingClass)
	{
		// When no creating class is given, a null class loader is passed on to the factory and to
		// instantiation.
		ClassLoader optionalClassLoader = creatingClass != null ? 
				creatingClass.getClassLoader() : null;
		IService2 service = null;
		
		// Order of attempts: the factory's IService2 creation, then a legacy IService wrapped in
		// an adapter, then direct instantiation of serviceClassImpl.
		if (this.serviceFactory != null)
		{
			service = this.serviceFactory.createService2(serviceId, serviceClassImpl, 
					serviceTypePath, optionalClassLoader);
		}
		
		if (service == null)
		{
			// Let's wrap the legacy service implementation
			IService legacyService = createExternalLegacyService(serviceId, 
					serviceClassImpl, serviceTypePath, optionalClassLoader);

			if (legacyService != null)
			{
				service = new LegacyServiceAdapter(legacyService);
			}
		}
		
		if (service == null)
		{
			// Last resort: try instantiating the class directly
			service = instantiateService2(serviceClassImpl, optionalClassLoader);
		}
		
		return service;
	}
	
	private IService createService(String serviceId, String serviceClassImpl, 
			String serviceTypePath, Class creatingClass)
	{		
		// IService lookup skips the IService2 path of the factory and tries only the registered or
		// factory legacy service before direct instantiation.
		ClassLoader optionalClassLoader = creatingClass != null ? 
				creatingClass.getClassLoader() : null;
		IService service = createExternalLegacyService(serviceId, serviceClassImpl, 
				serviceTypePath, optionalClassLoader);
		
		if (service == null)
		{
			// Try instantiating the class directly
			service = instantiateService(serviceClassImpl, optionalClassLoader);
		}
		
		return service;
	}
	
	private IService createExternalLegacyService(String serviceId, String serviceClassImpl, 
			String serviceTypePath, ClassLoader optionalClassLoader)
	{
		IService service = null;
		// A registered implementation wins: it is created with the class loader stored at
		// registration, not the one derived from the caller, and the factory is not consulted.
		if (this.registeredServiceImplMap.containsKey(serviceId))
		{
			ServiceImplHolder serviceImplHolder = this.registeredServiceImplMap.get(serviceId);
			service = instantiateService(serviceImplHolder.getServiceImplClassName(), 
										 serviceImplHolder.getOptionalClassLoader());
		}
		else if (this.serviceFactory != null)
		{
			// Only use the service factory if the service is not registered
			service = this.serviceFactory.createService(serviceId, serviceClassImpl, 
					serviceTypePath, optionalClassLoader);
		}
		return service;
	}
	
	/**
	 * Accepts either service kind from direct instantiation, wrapping an IService in a
	 * LegacyServiceAdapter; any other object ends in a VRRuntimeException naming that object.
	 */
	private static IService2 instantiateService2(String serviceClassImpl, 
			ClassLoader optionalClassLoader)
	{
		Object o = genericInstantiateService(serviceClassImpl, optionalClassLoader);
		if (o instanceof IService2)
		{
			return (IService2) o;
		}
		else if (o instanceof IService)
		{
			return new LegacyServiceAdapter((IService) o);
		}
		else
		{
			throw new VRRuntimeException(
					RuntimeMessages.getString("NotAServiceType", new Object[]{o}));
		}
	}
	
	private static IService instantiateService(String className, 
			ClassLoader optionalClassLoader)
	{
		return (IService) genericInstantiateService(className, optionalClassLoader);
	}
	
	private static Object genericInstantiateService(String className, 
			ClassLoader optionalClassLoader)
	{
		Object service;
		
		// The StandardService class name resolves to its shared INSTANCE instead of a new object.
		if (StandardService.class.getName().equals(className))
		{
			service = StandardService.INSTANCE;
		}
		else
		{
			try
			{
				service = CreationUtil.createInstance(className, 
						optionalClassLoader);
			}
			catch (InstantiationException e)
			{
				// InstantiationException is wrapped in a VRRuntimeException that carries the class
				// name and keeps the cause.
				throw new VRRuntimeException(RuntimeMessages.getString(
						"CannotCreateService", new String[] { className }), e);
			}
		}
		
		return service;
	}

	public void registerService(String serviceId, String implClassName)
	{
		registerService(serviceId, implClassName, null);
	}

	/**
	 * A null id is ignored. A second registration for the same id replaces the first, but only
	 * services not yet cached are affected, since getService and getService2 return cached
	 * instances first.
	 */
	public void registerService(String serviceId, String implClassName, 
			ClassLoader optionalClassLoader)
	{
		if (serviceId != null)
		{
			this.registeredServiceImplMap.put(serviceId, 
					new ServiceImplHolder(implClassName, optionalClassLoader));
		}
	}

	/**
	 * Requires start() to have run, because startDate is null before that; the returned Date is a
	 * copy.
	 */
	public Date getExecutionStartDate()
	{
		return new Date(this.startDate.getTime());
	}

	@Deprecated
	public String getActiveBindingName()
	{
		return getActiveConfigurationName();
	}

	@Deprecated
	public void setActiveBindingName(String bindingName)
	{
		setActiveConfigurationName(bindingName);
	}

	public String getActiveConfigurationName()
	{
		return this.activeConfigurationName;
	}

	public void setActiveConfigurationName(String configurationName)
	{
		this.activeConfigurationName = configurationName;
	}

	public Object putUserObject(Object key, Object userObject)
	{
		if (key != null)
		{
			return this.userDataMap.put(key, userObject);
		}
		else
		{
			return null;
		}
	}

	public Object getUserObject(Object key)
	{
		if (key == null)
		{
			return null;
		}
		else
		{
			return this.userDataMap.get(key);
		}
	}

	/**
	 * Reads the rule model's public static fields VR_ALL_BINDING_CONFIGURATIONS and
	 * VR_BINDING_CONFIGURATION_MATRIX by reflection, looks up the active configuration by name,
	 * and selects among the direct configurations with the matrix. Any failure, such as a missing
	 * field or wrong type, is rethrown as a VRRuntimeException naming the rule model class.
	 */
	public IBindingConfiguration findBindingConfiguration(Class ruleModelClass,
			IBindingConfiguration[] directConfigurations)
	{
		try
		{
			final Field allConfigurationsField = ruleModelClass
					.getField("VR_ALL_BINDING_CONFIGURATIONS");
			final IBindingConfiguration[] allRuleModelConfigurations = (IBindingConfiguration[]) allConfigurationsField
					.get(null);

			final IBindingConfiguration bindingConfiguration = BindingConfigurationSelector
					.findByName(allRuleModelConfigurations, getActiveBindingName());

			final Field configurationMatrixField = ruleModelClass
					.getField("VR_BINDING_CONFIGURATION_MATRIX");
			final boolean[][] m = (boolean[][]) configurationMatrixField.get(null);

			IBindingConfiguration result = BindingConfigurationSelector.findConfiguration(
					bindingConfiguration, directConfigurations, m);
			if (result == null)
			{
				// When no configuration matches, the standard binding configuration is used.
				result = IBindingConfiguration.STANDARD;
			}
			return result;
		}
		catch (Exception ex)
		{
			throw new VRRuntimeException(RuntimeMessages.getString(
					"exception.bindingconfiguration.failed", new Object[] { ruleModelClass.getName(),
							ex.getMessage() }));
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.ixsaza.runtime.ISession#getEffectiveDate()
	 */
	public Date getEffectiveDate()
	{
		// Without an explicit effective date the start date is used, as a copy; before start and
		// without an explicit date this returns null.
		if (this.effectiveDate == null && this.startDate != null)
		{
			return new Date(this.startDate.getTime());
		}
		return this.effectiveDate;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.ixsaza.runtime.ISession#setEffectiveDate(java.util.Date)
	 */
	public void setEffectiveDate(Date effectiveDate)
	{
		this.effectiveDate = effectiveDate;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.ixsaza.runtime.ISession#getName()
	 */
	public String getName()
	{
		return this.name;
	}

	public void setName(String sessionName)
	{
		this.name = sessionName;
	}

	/**
	 * For example, ruleModelName Tax and resourceName db give Tax/db.
	 */
	private String createResourcePath(String ruleModelName, String resourceName)
	{
		return new StringBuffer().append(ruleModelName).append("/").append(resourceName).toString();
	}

	/**
	 * Stores under the path key, so these overrides apply only to the named rule model's resource.
	 */
	public void registerResourceOverrides(String ruleModelName, String resourceName,
			Map<String, String> overrideProperties)
	{
		String resourcePath = createResourcePath(ruleModelName, resourceName);
		this.sessionResourceConfigOverrides.put(resourcePath, overrideProperties);
	}

	/*
	 * ======================================================================== 
	 *  (non-Javadoc)
	 * 
	 * @see de.ixsaza.runtime.ISession#registerResourceOverrides(
	 * java.lang.String, java.util.Map)
	 * ========================================================================
	 */
	public void registerResourceOverrides(String resourceName,
			Map<String, String> overrideProperties)
	{
		// Stores under the bare resource name, so these overrides apply to that resource name in
		// any rule model.
		this.sessionResourceConfigOverrides.put(resourceName, overrideProperties);
	}

	public IResourceConfiguration getResourceConfiguration(IRuleModel ruleModel, String resourceName)
	{
		// The model builds the default configuration for the currently active configuration name.
		IResourceConfiguration defaultConfig = ruleModel.createResourceConfiguration(resourceName,
				this.getActiveConfigurationName());
		if (defaultConfig == null)
		{
			// the rule model has no such resource
			return null;
		}

		// maybe this resource has an entry in the session configuration
		IResourceConfiguration resCfg = defaultConfig;
		Map<String, String> overrides = getResourceOverrides(ruleModel, resourceName);
		// Session and classpath overrides are applied on top of the defaults, together with the IM
		// context id.
		resCfg = ResourceConfigurationUtil.overrideConfiguration(defaultConfig, overrides,
				getIMContextId());

		return resCfg;
	}

	/**
	 * Retrieve resource overrides from the classpath and from the session.
	 */
	private Map<String, String> getResourceOverrides(IRuleModel ruleModel, String resourceName)
	{
		Map<String, String> effectiveOverrides = null;

		// The classpath overrides form the base, and session overrides put on top of them win for
		// equal keys.
		effectiveOverrides = ResourceConfigurationUtil.getOverridePropertiesFromClasspath(
				ruleModel.getClass(), resourceName, getActiveConfigurationName());

		// Entries from the path-keyed map are copied into a copy of the map registered under the bare name.
		Map<String, String> sessionOverrides = this.sessionResourceConfigOverrides.get(resourceName);

		// Session Overrides can be register with path infos.
		// Support old and new style
		String resourcePath = createResourcePath(ruleModel.getName(), resourceName);
		// When both keys exist, path-keyed values replace bare-name values. Example: classpath
		// {url=a, user=x}, bare {url=b}, path {url=c} gives session overrides {url=c} and a result
		// of {url=c, user=x}.
		if (sessionOverrides != null)
		{
			sessionOverrides = new HashMap<String, String>(sessionOverrides);
			sessionOverrides.putAll(this.sessionResourceConfigOverrides.getOrDefault(resourcePath,
					Collections.emptyMap()));
		}
		else
		{
			sessionOverrides = this.sessionResourceConfigOverrides.get(resourcePath);
		}

		// ok. Something to overwrite
		if (effectiveOverrides == null)
		{
			effectiveOverrides = sessionOverrides;
		}

		if (sessionOverrides != null)
		{
			effectiveOverrides.putAll(sessionOverrides);
		}

		return effectiveOverrides;
	}

	/**
	 * Holder class for the registered service implementation class name and
	 * its optional class loader.
	 */
	private static final class ServiceImplHolder
	{
		/**
		 * Class name instantiated later by createExternalLegacyService.
		 */
		private final String serviceImplClassName;
		/**
		 * May be null, in which case instantiation gets a null loader.
		 */
		private final ClassLoader optionalClassLoader;

		public ServiceImplHolder(String serviceImplClassName, ClassLoader optionalClassLoader)
		{
			this.serviceImplClassName = serviceImplClassName;
			this.optionalClassLoader = optionalClassLoader;
		}

		public String getServiceImplClassName()
		{
			return serviceImplClassName;
		}

		public ClassLoader getOptionalClassLoader()
		{
			return optionalClassLoader;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.ixsaza.runtime.ISession#setImContextId(java.lang.String)
	 */
	@Deprecated
	public void setImContextId(String imContextId)
	{
		// This value is passed into every resource configuration built by
		// getResourceConfiguration.
		this.imContextId = imContextId;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.ixsaza.runtime.ISession#getIMContextId()
	 */
	@Deprecated
	public String getIMContextId()
	{
		return this.imContextId;
	}

	/**
	 * @return the artifact group stored as user object
	 */
	public String getArtifactGroup()
	{
		// The value is looked up under the artifact group key from SessionConstants, the same
		// string key a caller would use with putUserObject.
		return getUserObjectAsString(SessionConstants.META_DATA_ARTIFACT_GROUP);
	}

	/**
	 * @return the artifact name stored as user object
	 */
	public String getArtifactName()
	{
		return getUserObjectAsString(SessionConstants.META_DATA_ARTIFACT_NAME);
	}

	/**
	 * @return the artifact version stored as user object
	 */
	public String getArtifactVersion()
	{
		return getUserObjectAsString(SessionConstants.META_DATA_ARTIFACT_VERSION);
	}

	/**
	 * @return the artifact model name stored as user object
	 */
	public String getArtifactModelName()
	{
		return getUserObjectAsString(SessionConstants.META_DATA_ARTIFACT_MODELNAME);
	}
}
