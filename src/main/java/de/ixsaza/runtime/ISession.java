package de.ixsaza.runtime;

import de.ixsaza.runtime.action.IActionDefinition;
import de.ixsaza.runtime.event.ISessionListener;
import de.ixsaza.runtime.resource.IResourceConfiguration;
import de.ixsaza.runtime.statistics.ISessionStatistics;
import de.ixsaza.runtime.statistics.IStatisticsLevelSetable;
import de.ixsaza.runtime.vrinternal.IUserObjectHandler;

import java.util.Date;
import java.util.Map;

/**
 * Base knowledge of a session resides here; amongst others, the ResourceBundleObservers are registered here and service
 * object-creation and caching is here maintained.
 */
public interface ISession extends IStatisticsLevelSetable, IUserObjectHandler {

	void addSessionListener(ISessionListener listener);

	void closeSession();

	IRequest createRequest();

	IActionDefinition getActionDefinition(String actionID);

	/**
	 * Overloads add a type path and class, so lookups narrow step by step.
	 */
	IService getService(final String serviceId, final String serviceClassImpl);

	IService getService(final String serviceId, final String serviceClassImpl, final String serviceTypePath);

	IService getService(final String serviceId, final String serviceClassImpl, final String serviceTypePath, final Class serviceClass);

	/**
	 * Counterpart of getService for the IService2 interface.
	 */
	IService2 getService2(final String serviceId, final String serviceClassImpl, final String serviceTypePath, final Class serviceClass);

	ISessionStatistics getStatistics();

	boolean isStarted();

	boolean isStatisticsEnabled();

	void registerAction(String actionID, IActionDefinition ad);

	/**
	 * Deprecated in favour of the AbstractActionDefinitionFactory overload.
	 */
	@Deprecated void registerActionDefinitionFactory(final IActionDefinitionFactory adf);

	/**
	 * The registered factory is returned by getActionDefinitionFactory.
	 */
	void registerActionDefinitionFactory(final AbstractActionDefinitionFactory adf);

	AbstractActionDefinitionFactory getActionDefinitionFactory();

	void registerService(String serviceClassImpl, String serviceId);

	/**
	 * The ClassLoader lets a service class come from a loader other than the default.
	 */
	void registerService(String serviceClassImpl, String serviceId, ClassLoader cl);

	/**
	 * Deprecated in favour of the AbstractServiceFactory overload.
	 */
	@Deprecated void registerServiceFactory(final IServiceFactory sf);

	void registerServiceFactory(final AbstractServiceFactory sf);

	AbstractServiceFactory getServiceFactory();

	void removeSessionListener(ISessionListener listener);

	/**
	 * Default statistics settings for requests created later by this session.
	 */
	void setDefaultRequestStatistics(boolean statisticsEnabled, int statisticsLevel);

	void setStatisticsEnabled(boolean statisticsEnabled);

	/**
	 * Compare with isStarted; closeSession ends the session.
	 */
	void startSession();

	Date getExecutionStartDate();

    /** @deprecated should always be <code>null</code> */
    @Deprecated
    String getActiveBindingName();

    /**
     * Replaces the deprecated binding name; an empty name selects the standard bindings.
     */
    String getActiveConfigurationName();

    /** @see getActiveConfigurationName */
    @Deprecated
    void setActiveBindingName(String activeBindingName);

    /** @param activeConfigurationName name must not be null; empty string will use standard-bindings */
    void setActiveConfigurationName(String activeConfigurationName);

    /**
     * Picks one entry from the given candidates for the rule model class.
     */
    IBindingConfiguration findBindingConfiguration(Class ruleModel, IBindingConfiguration[] configuration);

    /** @deprecated should not be used (effective day not implemented) */
    @Deprecated
    void setEffectiveDate(Date effectiveDay);

    /** @deprecated should not be used (effective day not implemented) */
    @Deprecated
    Date getEffectiveDate();

    /**
     * Set a logging name to better identify a session.
     */
	void setName(String logName);

	/**
	 * Logging name only, set through setName.
	 */
	String getName();

	/**
	 * retrieve ResourceConfiguration for given ruleModel, resource and locale determined by current session's resource-configuration.
	 */
	IResourceConfiguration getResourceConfiguration(IRuleModel ruleModel, String resourcePath);

	/**
	 * Replace own resourceOverrides and global ones for rule using a subset of session's properties mapping
	 */
	void registerResourceOverrides(String processDefinitionID, String ruleName, Map<String, String> prefixWithValuePropertyMap);

	/**
	 * Replace global resourceOverrides for a new process using a subset of session's properties mapping
	 */
	void registerResourceOverrides(String ruleName, Map<String, String> prefixWithValuePropertyMap);

	// (IM-Daten)
	/** @deprecated */
	@Deprecated void setImContextId(final String imContextId);

	/** @deprecated */
	@Deprecated String getIMContextId();

    /**
     * @return The artifact group, null or empty string if not set.
     */
	default String getArtifactGroup() {
	    // Default returns null; implementations may return null or empty when unset.
	    return null;
	}
	
    /**
     * @return The artifact name, null or empty string if not set.
     */
    default String getArtifactName() {
        return null;
    }

    /**
     * @return The artifact version, null or empty string if not set.
     */
    default String getArtifactVersion() {
        return null;
    }
    
    /**
     * @return The artifact model name, null or empty string if not set.
     */
    default String getArtifactModelName() {
        return null;
    }
    
}
