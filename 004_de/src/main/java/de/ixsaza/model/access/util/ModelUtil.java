/*
 * Builds a new rule model prefilled with defaults: the fallback language, the given name, the
 * standard, function, action, service and data source models as imports, and proxies for the web
 * service, XML support and Java target environments. The Java environment also gets a package
 * configuration whose use-references attribute is set to true. That configuration is reached
 * through the package registry and reflection.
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

public final class ModelUtil
{
	private ModelUtil() {}

	public static RuleModel createDefaultRuleModel(String name) 
	{
		
		RuleModel ruleModel = BaseFactory.eINSTANCE.createRuleModel();
		
		// add fallback language
		ruleModel.getLanguages().add(LanguageUtil.getFallbackLanguage());
		
		// set the name
		ruleModel.setName(name);
		
		//add standard model 
		ruleModel.getImports().add(StandardModel.getInstance().getStandardModel());

		//add functions models
		ruleModel.getImports().addAll(StandardFunctions.getInstance().getFunctionsModels());

		// add std action types
		ruleModel.getImports().add(StandardActionTypes.getInstance().getStandardActionTypesModel());
		
		ruleModel.getImports().add(StandardServiceTypes.getInstance().getStandardServiceTypesModel());

		ruleModel.getImports().add(StandardDataSourceTypes.getInstance().getStandardDataSourceTypeModel());
		
		// add web service environment
		ruleModel.getConfiguredTargetEnvironments().add(createTargetEnvironmentProxy("ixsaza:/webservice/#WebService"));

		// add XMLSupport for XML Action
		ruleModel.getConfiguredTargetEnvironments().add(createTargetEnvironmentProxy("ixsaza:/xmlsupport/#XMLSupport"));
		
		// add java environment
		configureJavaEnvironment(ruleModel);

		return ruleModel;
	}

	/**
	 * Configure java environment
	 * @param ruleModel
	 */
	private static void configureJavaEnvironment(RuleModel ruleModel)
	{
		// add java environment
		TargetEnvironment javaEnv = createTargetEnvironmentProxy("ixsaza:/java/#Java");
		// The same proxy instance is both listed as a configured environment and set as the
		// configuration's environment below.
		ruleModel.getConfiguredTargetEnvironments().add(javaEnv);
		
		// configure it to use references
		try{
			// The Java package is looked up by namespace URI in the global registry and its
			// generated accessors are called by name, so this class needs no compile-time
			// reference to that package's classes.
			EPackage ePackage = EPackage.Registry.INSTANCE.getEPackage("http:///de/ixsaza/java.ecore");
			EFactory factory = ePackage.getEFactoryInstance();
			EClass object = (EClass)ePackage.getClass().getMethod("getJavaRulePackageEnvironmentConfiguration").invoke(ePackage);		
			RulePackageEnvironmentConfiguration config = (RulePackageEnvironmentConfiguration)factory.create(object);
			EAttribute attr = (EAttribute)ePackage.getClass().getMethod("getJavaRulePackageEnvironmentConfiguration_UseReferences").invoke(ePackage);		
			config.setEnvironment(javaEnv);
			config.eSet(attr, Boolean.TRUE);
			ruleModel.getRulePackageEnvironmentConfigurations().add(config);
		}
		catch(Exception e)
		{ 
			// Any failure, including a NullPointerException when no package is registered under
			// that URI or a missing accessor method, is rethrown unchecked, so
			// createDefaultRuleModel fails instead of returning a model without the Java
			// configuration.
			throw new RuntimeException(e);
		}	
	}

	/**
	 * Create target env proxy
	 * @param uri
	 * @return
	 */
	private static TargetEnvironment createTargetEnvironmentProxy(String uri)
	{
		// The returned environment is an unresolved proxy carrying only the URI; EMF resolves it
		// when it is accessed through a resource set that can load that URI.
		TargetEnvironment proxy = EnvironmentFactory.eINSTANCE.createTargetEnvironment(); 
		((InternalEObject)proxy).eSetProxyURI(URI.createURI(uri));
		return proxy;
	}
}
