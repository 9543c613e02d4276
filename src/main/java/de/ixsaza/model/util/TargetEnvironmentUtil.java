/*
 * Decides whether a target environment can be executed by comparing its resource URI with a fixed
 * table. That table holds only the JAVA URI. It also picks the first executable environment
 * configured on a rule model.
 */
package de.ixsaza.model.util;

import de.ixsaza.model.RuleModel;
import de.ixsaza.model.environment.TargetEnvironment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;

public final class TargetEnvironmentUtil {

	public static final String JAVA = "ixsaza:/java/";
	private static Collection<String> exetable = new ArrayList<String>();
	static {
		exetable.add(JAVA);
	}

	private static final TargetEnvironmentUtil instance = new TargetEnvironmentUtil();

	/**
	 * @return instance
	 */
	public static TargetEnvironmentUtil getInstance() {
		return instance;
	}

	private TargetEnvironmentUtil() {
		super();
	}

	public boolean isExecutableEnvironment(TargetEnvironment environment) {
		// The fragment and query are removed before the comparison. For example,
		// "ixsaza:/java/#//env" becomes "ixsaza:/java/" and matches.
		return exetable.contains(EcoreUtil.getURI(environment).trimFragment().trimQuery().toString());
	}
	/**
	 * Returns null when the model is null or none of its configured environments passes the check
	 * made through TargetEnvironment.UTIL.
	 */
	public TargetEnvironment getExecutableEnvironment(RuleModel model) {
		if (model != null) {
			List environments = model.getConfiguredTargetEnvironments();
			for (Object object : environments) {
				TargetEnvironment environment = (TargetEnvironment) object;
				if (TargetEnvironment.UTIL.isExecutableEnvironment(environment)) {
					return environment;
				}				
			}
		}
		return null;
	}

}
