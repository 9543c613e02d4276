package de.ixsaza.webservice.model.impl;

import de.ixsaza.webservice.model.WebServiceFactory;
import de.ixsaza.webservice.model.WebServicePackage;
import de.ixsaza.webservice.model.WebServiceRuleEnvironmentConfiguration;
import de.ixsaza.webservice.model.WebServiceRuleModelEnvironmentConfiguration;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class WebServiceFactoryImpl extends EFactoryImpl implements WebServiceFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static WebServiceFactory init() {
		try {
			WebServiceFactory theWebServiceFactory = (WebServiceFactory)EPackage.Registry.INSTANCE.getEFactory("http:///de/ixsaza/webservice.ecore"); 
			if (theWebServiceFactory != null) {
				return theWebServiceFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new WebServiceFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public WebServiceFactoryImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case WebServicePackage.WEB_SERVICE_RULE_MODEL_ENVIRONMENT_CONFIGURATION: return createWebServiceRuleModelEnvironmentConfiguration();
			case WebServicePackage.WEB_SERVICE_RULE_ENVIRONMENT_CONFIGURATION: return createWebServiceRuleEnvironmentConfiguration();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public WebServiceRuleModelEnvironmentConfiguration createWebServiceRuleModelEnvironmentConfiguration() {
		WebServiceRuleModelEnvironmentConfigurationImpl webServiceRuleModelEnvironmentConfiguration = new WebServiceRuleModelEnvironmentConfigurationImpl();
		return webServiceRuleModelEnvironmentConfiguration;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public WebServiceRuleEnvironmentConfiguration createWebServiceRuleEnvironmentConfiguration() {
		WebServiceRuleEnvironmentConfigurationImpl webServiceRuleEnvironmentConfiguration = new WebServiceRuleEnvironmentConfigurationImpl();
		return webServiceRuleEnvironmentConfiguration;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public WebServicePackage getWebServicePackage() {
		return (WebServicePackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static WebServicePackage getPackage() {
		return WebServicePackage.eINSTANCE;
	}

} //WebServiceFactoryImpl
