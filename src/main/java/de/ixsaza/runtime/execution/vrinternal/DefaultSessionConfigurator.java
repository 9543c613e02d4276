/*
 * Copies settings from a string-keyed option map onto an ISession each time configure is called.
 * The map is kept by reference and read afresh on every call, so later changes to it affect later
 * calls. For most keys, a missing option leaves the session property untouched. Statistics are the
 * exception: they are switched off first and turned back on only by a positive level. The steps
 * run in a fixed order: name, artifact user objects, statistics, active configuration, resource
 * overrides, user-defined objects, IM context id.
 */
package de.ixsaza.runtime.execution.vrinternal;

import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.execution.ISessionConfigurator;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class DefaultSessionConfigurator implements ISessionConfigurator {
	public static final String OPTION_ACTIVE_CONFIGURATION_NAME = "session.active.configuration.name";
	public static final String OPTION_SESSION_NAME = "session.name";
	public static final String OPTION_STATISTIC_LEVEL = "session.statistics.level";
	public static final String OPTION_RESSOURCE_CONFIG = "session.resource.config.map";
	public static final String OPTION_IM_CONTEXT_ID = "session.im.context.id";

	/**
	 * Not copied; a null map makes configure throw NullPointerException on its first lookup.
	 */
	private Map<String, Object> options;

	public DefaultSessionConfigurator(Map<String, Object> options) {
		this.options = options;

	}

	@Override
	public void configure(ISession session) {

		/**
		 * check if the name of the session should be set.
		 */
		String sessionName = getStringValue(OPTION_SESSION_NAME);
		if (sessionName != null) {
			session.setName(sessionName);
		}

		/**
		 * check if setting of artifact group, name, version, model name shall be done
		 */

		String artifactGroup = getStringOption(options, "vr.artifact.group");
		if (artifactGroup != null) {
			session.putUserObject("vr.artifact.group", artifactGroup);
		}
		String artifactName = getStringOption(options, "vr.artifact.name");
		if (artifactName != null) {
			session.putUserObject("vr.artifact.name", artifactName);
		}
		String artifactVersion = getStringOption(options, "vr.artifact.version");
		if (artifactVersion != null) {
			session.putUserObject("vr.artifact.version", artifactVersion);
		}
		String artifactModelName = getStringOption(options, "vr.artifact.modelname");
		if (artifactModelName != null) {
			session.putUserObject("vr.artifact.modelname", artifactModelName);
		}

		/**
		 * setup session statistics
		 */
		Integer statisticsLevel = (Integer) options.get(OPTION_STATISTIC_LEVEL);
		// Switched off unconditionally first, so a missing, zero or negative level leaves
		// statistics off with no level set; a level of 3 enables them and sets 3.
		session.setStatisticsEnabled(false);
		if (statisticsLevel != null) {
			int statisticsLevelValue = statisticsLevel.intValue();
			if (statisticsLevelValue > 0) {
				session.setStatisticsEnabled(true);
				session.setStatisticsLevel(statisticsLevelValue);
			}
		}

		/**
		 * setup the IM configuration if specified
		 */
		String activeConfigurationName = getStringValue(OPTION_ACTIVE_CONFIGURATION_NAME);
		if (activeConfigurationName != null) {
			session.setActiveConfigurationName(activeConfigurationName);
		}

		/**
		 * register resource configuration if configured
		 */
		Object resourceConfig = options.get(OPTION_RESSOURCE_CONFIG);
		// instanceof is false for null, so an absent option is skipped; the inner key and value
		// types are not checked by the cast.
		if (resourceConfig instanceof Map) {

			Map<String, Map<String, String>> ressourceConfigs = (Map<String, Map<String, String>>) resourceConfig;

			registerResourceConfigs(session, ressourceConfigs);

		}
		/**
		 * populate user defined session data
		 */
		populateUserSessionData(session, options);

		/**
		 * set the IM context id
		 */
		String imContextId = getStringValue(OPTION_IM_CONTEXT_ID);
		if (imContextId != null) {
			session.setImContextId(imContextId);
		}

	}

	/**
	 * Copies every entry of the map stored under "vr.session.userobject" as raw key and value; a
	 * missing or non-map value is ignored.
	 */
	void populateUserSessionData(ISession s, Map<String, Object> options) {

		Object object = options.get("vr.session.userobject");
		if (object instanceof Map) {
			Map sessionUserObjects = (Map) object;

			for (Iterator iterator = sessionUserObjects.entrySet().iterator(); iterator.hasNext();) {
				Map.Entry e = (Map.Entry) iterator.next();
				s.putUserObject(e.getKey(), e.getValue());
			}
		}
	}

	private void registerResourceConfigs(ISession session, Map<String, Map<String, String>> ressourceConfigs) {

		// keys are either "ruleModelName/resourceName" or just "resourceName"
		for (Entry<String, Map<String, String>> mapEntry : ressourceConfigs.entrySet()) {
			// For example, "model/res" gives two parts and uses the three-argument overload, "res"
			// gives one part, and "a/b/c" gives three and is skipped silently. Because split drops
			// trailing empty strings, "model/" gives one part and "model" is treated as a resource
			// name.
			String[] keyParts = mapEntry.getKey().split("/");

			if (keyParts.length == 2) {
				String ruleModelName = keyParts[0];
				String resourceName = keyParts[1];
				session.registerResourceOverrides(ruleModelName, resourceName, mapEntry.getValue());
			} else if (keyParts.length == 1) {
				String resourceName = keyParts[0];
				session.registerResourceOverrides(resourceName, mapEntry.getValue());
			}
		}

	}

	/**
	 * Returns null only when the key is absent or mapped to null, so callers can tell "not set"
	 * from any set value.
	 */
	private static String getStringOption(Map<String, Object> options, String key) {
		Object value = options.get(key);
		if (value != null) {
			return value.toString();
		}
		return null;
	}

	private String getStringValue(String key) {
		return getStringOption(options, key);
	}

}
