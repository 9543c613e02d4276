/*
 * Builds a new RuleModel with the fallback language, the given name and imports of the standard
 * models and function models. Target environments are added as proxies that carry only a URI and
 * are resolved later. The Java environment also gets a package configuration whose class and
 * attribute are fetched reflectively from the package registered under a fixed namespace URI.
 */
package de.ixsaza.model.access.util;

import de.ixsaza.model.BaseFactory;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.StandardModel;
import de.ixsaza.model.environment.EnvironmentFactory;
import de.ixsaza.model.environment.RulePackageEnvironmentConfiguration;
import de.ixsaza.model.environment.TargetEnvironment;
import de.ixsaza.model.language.LanguageUtil;
import de.ixsaza.model.standard.StandardActionTypes;
import de.ixsaza.model.standard.StandardDataSourceTypes;
import de.ixsaza.model.standard.StandardFunctions;
import de.ixsaza.model.standard.StandardServiceTypes;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.InternalEObject;

public final class ModelUtil {

	private ModelUtil() {

	}

	public static RuleModel createDefaultRuleModel(final String name) {
		final RuleModel ruleModel = BaseFactory.eINSTANCE.createRuleModel();
		ruleModel.getLanguages().add(LanguageUtil.getFallbackLanguage());
		ruleModel.setName(name);

		// Standardelemente einbinden
		ruleModel.getImports().add(StandardModel.getInstance().getStandardModel());
		// Functions come as several models, hence addAll, while each other standard source adds
		// one model.
		ruleModel.getImports().addAll(StandardFunctions.getInstance().getFunctionsModels());
		ruleModel.getImports().add(StandardActionTypes.getInstance().getStandardActionTypesModel());
		ruleModel.getImports().add(StandardServiceTypes.getInstance().getStandardServiceTypesModel());
		ruleModel.getImports().add(StandardDataSourceTypes.getInstance().getStandardDataSourceTypeModel());

		// Extensions konfigurieren
		ruleModel.getConfiguredTargetEnvironments().add(
				createTargetEnvironmentProxy("ixsaza:/webservice/#WebService"));
		ruleModel.getConfiguredTargetEnvironments().add(
				createTargetEnvironmentProxy("ixsaza:/xmlsupport/#XMLSupport"));

		// defaultkonfiguration für die JAVA Extension einstellen
		configureJavaEnvironment(ruleModel);

		// Rückgabe
		return ruleModel;
	}

	private static void configureJavaEnvironment(final RuleModel ruleModel) {
		// The same proxy instance is placed in the configured environments and set as the
		// configuration's environment, so both refer to one object.
		final TargetEnvironment javaEnv = createTargetEnvironmentProxy("ixsaza:/java/#Java");
		ruleModel.getConfiguredTargetEnvironments().add(javaEnv);
		try {
			// If no package is registered under this namespace, ePackage is null and the
			// NullPointerException on the next line is rethrown as a RuntimeException.
			final EPackage ePackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/java.ecore");
			final EFactory factory = ePackage.getEFactoryInstance();
			// The EClass and the attribute come from the package's accessor methods called by
			// name. The registry lookup and these method names are the only link to that package.
			final EClass object = (EClass) ePackage.getClass().getMethod("getJavaRulePackageEnvironmentConfiguration")
					.invoke(ePackage);
			final RulePackageEnvironmentConfiguration config = (RulePackageEnvironmentConfiguration) factory
					.create(object);
			final EAttribute attr = (EAttribute) ePackage.getClass()
					.getMethod("getJavaRulePackageEnvironmentConfiguration_UseReferences").invoke(ePackage);
			config.setEnvironment(javaEnv);
			// The attribute is known only as an EAttribute, so it is set through the generic eSet
			// rather than a typed setter.
			config.eSet(attr, Boolean.TRUE);
			ruleModel.getRulePackageEnvironmentConfigurations().add(config);
		} catch (final Exception e) {
			// Reflection, cast and lookup failures are all wrapped unchecked, so
			// createDefaultRuleModel declares no checked exceptions.
			throw new RuntimeException(e);
		}
	}

	/**
	 * The returned object has no attributes set, only the proxy URI, and EMF resolves it through a
	 * resource set when the reference is accessed.
	 */
	private static TargetEnvironment createTargetEnvironmentProxy(final String uri) {
		final TargetEnvironment proxy = EnvironmentFactory.eINSTANCE.createTargetEnvironment();
		((InternalEObject) proxy).eSetProxyURI(URI.createURI(uri));
		return proxy;
	}
}
