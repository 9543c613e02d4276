package de.ixsaza.webservice.model.impl;

import de.ixsaza.model.environment.impl.RuleEnvironmentConfigurationImpl;
import de.ixsaza.webservice.model.WebServicePackage;
import de.ixsaza.webservice.model.WebServiceRuleEnvironmentConfiguration;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Web Service Rule Environment Configuration</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link de.ixsaza.webservice.model.impl.WebServiceRuleEnvironmentConfigurationImpl#isGenerateWsdlOperation <em>Generate Wsdl Operation</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class WebServiceRuleEnvironmentConfigurationImpl extends RuleEnvironmentConfigurationImpl implements WebServiceRuleEnvironmentConfiguration {
	/**
	 * The default value of the '{@link #isGenerateWsdlOperation() <em>Generate Wsdl Operation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isGenerateWsdlOperation()
	 * @generated
	 * @ordered
	 */
	protected static final boolean GENERATE_WSDL_OPERATION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isGenerateWsdlOperation() <em>Generate Wsdl Operation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isGenerateWsdlOperation()
	 * @generated
	 * @ordered
	 */
	protected boolean generateWsdlOperation = GENERATE_WSDL_OPERATION_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected WebServiceRuleEnvironmentConfigurationImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return WebServicePackage.Literals.WEB_SERVICE_RULE_ENVIRONMENT_CONFIGURATION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isGenerateWsdlOperation() {
		return generateWsdlOperation;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setGenerateWsdlOperation(boolean newGenerateWsdlOperation) {
		boolean oldGenerateWsdlOperation = generateWsdlOperation;
		generateWsdlOperation = newGenerateWsdlOperation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WebServicePackage.WEB_SERVICE_RULE_ENVIRONMENT_CONFIGURATION__GENERATE_WSDL_OPERATION, oldGenerateWsdlOperation, generateWsdlOperation));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case WebServicePackage.WEB_SERVICE_RULE_ENVIRONMENT_CONFIGURATION__GENERATE_WSDL_OPERATION:
				return isGenerateWsdlOperation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case WebServicePackage.WEB_SERVICE_RULE_ENVIRONMENT_CONFIGURATION__GENERATE_WSDL_OPERATION:
				setGenerateWsdlOperation((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case WebServicePackage.WEB_SERVICE_RULE_ENVIRONMENT_CONFIGURATION__GENERATE_WSDL_OPERATION:
				setGenerateWsdlOperation(GENERATE_WSDL_OPERATION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case WebServicePackage.WEB_SERVICE_RULE_ENVIRONMENT_CONFIGURATION__GENERATE_WSDL_OPERATION:
				return generateWsdlOperation != GENERATE_WSDL_OPERATION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (generateWsdlOperation: ");
		result.append(generateWsdlOperation);
		result.append(')');
		return result.toString();
	}

} //WebServiceRuleEnvironmentConfigurationImpl
