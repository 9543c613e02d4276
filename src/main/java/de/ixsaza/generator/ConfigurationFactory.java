package de.ixsaza.generator;

import de.ixsaza.generator.creator.template.IVelocityConfiguration;
import de.ixsaza.generator.internal.creator.template.velocity.VelocityConfiguration;
import de.ixsaza.generator.velocity.VelocityLog;

import java.util.Properties;

import org.apache.velocity.runtime.log.NullLogChute;

/**
 * Configuration factory creates valid configurations to use with engine.
 */
public final class ConfigurationFactory {

	/** Private constructor to prevent instantiation. */
	private ConfigurationFactory() {
		/* don't instantiate me */
	}

	/**
	 * Creates Velocity configuration ready to use.
	 * 
	 * @return Velocity configuration ready to use.
	 */
	public static IVelocityConfiguration createVelocityConfiguration() {
		// Each call returns a new configuration, so callers never share mutable template or
		// property lists.
		return new VelocityConfiguration();
	}

	/**
	 * Creates base Velocity configuration data. Use this configuration, if you don't want to create your own
	 * configuration.
	 * <p>
	 * <b>Note:</b>
	 * <p>
	 * The logging parameter is used to suppress almost all logging messages of Velocity engine. Use this parameter as
	 * last resort, only if logging facilities are not properly configured.
	 * 
	 * @param useLogging
	 *            If {@code true} Velocity logging is initialized, if {@code false}, Velocity logging is suppressed. If
	 *            {@code true} logging has to be configured properly.
	 */
	public static Properties createCommonPropertiesFragment(final boolean useLogging) {
		// A new Properties object per call, so callers may add their own engine settings without
		// affecting others.
		final Properties props = new Properties();

		props.put("VELOCITY_ENGINE_SUPPRESS_LOGGING", Boolean.toString(!useLogging)); //$NON-NLS-1$

		// Chooses Velocity's log system class: the project's VelocityLog when logging is
		// requested, otherwise Velocity's NullLogChute, which discards messages.
		if (useLogging) {
			props.put("runtime.log.logsystem.class", VelocityLog.class.getName()); //$NON-NLS-1$
		} else {
			props.put("runtime.log.logsystem.class", NullLogChute.class.getName()); //$NON-NLS-1$
		}

		// Set in both branches, so the logger name entry is present whichever log system class is
		// chosen.
		props.put("runtime.log.logsystem.commons.logger", // //$NON-NLS-1$
				"VELOCITY_ENGINE_COMBINED_LOGGER"); //$NON-NLS-1$

		return props;
	}
}
