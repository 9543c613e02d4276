package com.zenraren.core.rules.codegenerator.java;

import de.ixsaza.generator.CharsetUtil;
import de.ixsaza.java.language.SettingsInvestigator;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.RuleModel;

import java.nio.charset.Charset;

import org.apache.commons.lang.Validate;

/**
 * Utility class for common things in the java code generator.
 * 
 */
public final class JavaCodeGeneratorUtil {

	private JavaCodeGeneratorUtil() {
		// utility class - constructor should not be needed.
	}

	/**
	 * Gets the {@link Charset} to use.
	 * 
	 * @param config
	 *            the source configuration, containing possible charset information
	 * @return the Charset to use, may be from {@code config} or the default value
	 */
	public static Charset getCharset(JavaRuleModelEnvironmentConfiguration config) {
		// no explict requested character set, use the "default" of this os
		Charset charset = CharsetUtil.defaultCharset();
		// The operating-system default is used only when config is null or names no charset.
		return getCharset(config, charset);
	}

	/**
	 * Gets the {@link Charset} to use.
	 * 
	 * Same as {@link JavaCodeGeneratorUtil#getCharset(JavaRuleModelEnvironmentConfiguration)} but allows to explicitly define the
	 * default charset to use.
	 * 
	 * @param config
	 *            the source configuration, containing possible charset information
	 * @param defaultCharset
	 *            the non-{@code null} default charset to be used for encoding, if not explicitly defined by {@code config}
	 * @return the {@link Charset} to use, may be from {@code config} or the default value
	 */
	public static Charset getCharset(JavaRuleModelEnvironmentConfiguration config, Charset defaultCharset) {
		// Checked before config is looked at, so a null default fails even when config would
		// supply a charset.
		Validate.notNull(defaultCharset, "defaultCharset must not be null");
		if (config != null && config.getCharset() != null) {
			// there is an explicitly defined charset, use this
			return Charset.forName(config.getCharset());
		} else {
			return defaultCharset;
		}
	}

	/**
	 * Gets the {@link Charset} to use for the given {@link RuleModel}.
	 * <p>
	 * The charset is taken from the {@link JavaRuleModelEnvironmentConfiguration} if present.
	 * 
	 * @param ruleModel
	 *            the {@link RuleModel} to get the charset for; must not be {@code null}
	 * @return the {@link Charset} to use, either the default charset for this operating system or an explicitly defined charset
	 */
	public static Charset getCharset(RuleModel ruleModel) {
		// The null default makes the overload below use the operating-system charset.
		return getCharset(ruleModel, null);
	}

	/**
	 * Gets the {@link Charset} to use for the given {@link RuleModel}.
	 * <p>
	 * The charset is taken from the {@link JavaRuleModelEnvironmentConfiguration} if present.
	 * 
	 * @param ruleModel
	 *            the {@link RuleModel} to get the charset for; must not be {@code null}
	 * @param defaultCharset the default encoding; if null then the default charset is used
	 * @return the {@link Charset} to use, either the default charset for this operating system or an explicitly defined charset
	 */
	public static Charset getCharset(RuleModel ruleModel, Charset defaultCharset) {
		// A null default is replaced by the operating-system charset, so unlike the two-argument
		// config overload, null is accepted here.
		Charset charset = defaultCharset == null ? CharsetUtil.defaultCharset() : defaultCharset;
		// May return null when the model has no Java environment configuration; getCharset then
		// uses the default.
		JavaRuleModelEnvironmentConfiguration jreMec = SettingsInvestigator.findConfiguration(ruleModel);
		return getCharset(jreMec, charset);
	}


}
