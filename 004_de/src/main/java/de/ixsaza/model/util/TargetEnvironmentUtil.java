package de.ixsaza.model.util;

import de.ixsaza.model.RuleModel;
import de.ixsaza.model.environment.TargetEnvironment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Classifies target environments by the URI of their model element.
 */
public final class TargetEnvironmentUtil {

	/** URI to identify EXE targets */
	public static final String JAVA= "ixsaza:/java/";
	/** List of EXE target URIs */
	private static Collection<String> exetable = new ArrayList<>();
	static {
		// Holds the only executable target URI; matching is an exact string comparison.
		exetable.add(JAVA);
	}

	private static final TargetEnvironmentUtil instance = new TargetEnvironmentUtil();

	/**
	 * Get instance of this {@link TargetEnvironmentUtil}.
	 * 
	 * @return instance of the {@link TargetEnvironmentUtil}.
	 */
	public static TargetEnvironmentUtil getInstance() {
		return instance;
	}

	private TargetEnvironmentUtil() {

	}

	/**
	 * @param environment
	 * @return true if environment is an executable target
	 */
	public boolean isExecutableEnvironment(TargetEnvironment environment) {
		// The fragment and query are trimmed first, so any element inside the java target resource
		// counts as executable.
		return exetable.contains(EcoreUtil.getURI(environment).trimFragment().trimQuery().toString());
	}

	/**
	 * @param model
	 * @return first executable target or null
	 */
	public TargetEnvironment getExecutableEnvironment(RuleModel model) {
		if (model != null) {
			// Returns the first match in configured order. Note that this goes through
			// TargetEnvironment.UTIL rather than this instance.
			for (Object obj : model.getConfiguredTargetEnvironments()) {
				TargetEnvironment env = (TargetEnvironment) obj;
				if (TargetEnvironment.UTIL.isExecutableEnvironment(env)) {
					return env;
				}
			}
		}
		return null;
	}

}
