package de.ixsaza.java.model.impl;

import de.ixsaza.java.model.JavaActionTypeBinding;
import de.ixsaza.java.model.JavaAssignmentBinding;
import de.ixsaza.java.model.JavaAttributeBinding;
import de.ixsaza.java.model.JavaBeanTypeBinding;
import de.ixsaza.java.model.JavaBooleanType;
import de.ixsaza.java.model.JavaBooleanTypeSettings;
import de.ixsaza.java.model.JavaConstantBinding;
import de.ixsaza.java.model.JavaDataSourceTypeBinding;
import de.ixsaza.java.model.JavaDateType;
import de.ixsaza.java.model.JavaDateTypeSettings;
import de.ixsaza.java.model.JavaFactory;
import de.ixsaza.java.model.JavaFloatType;
import de.ixsaza.java.model.JavaFloatTypeSettings;
import de.ixsaza.java.model.JavaFunctionBinding;
import de.ixsaza.java.model.JavaIntegerType;
import de.ixsaza.java.model.JavaIntegerTypeSettings;
import de.ixsaza.java.model.JavaOrderedType;
import de.ixsaza.java.model.JavaOrderedTypeSettings;
import de.ixsaza.java.model.JavaPackage;
import de.ixsaza.java.model.JavaResourceTypeBinding;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.java.model.JavaRulePackageEnvironmentConfiguration;
import de.ixsaza.java.model.JavaServiceTypeBinding;
import de.ixsaza.java.model.JavaStringType;
import de.ixsaza.java.model.JavaStringTypeSettings;
import de.ixsaza.java.model.JavaTimeType;
import de.ixsaza.java.model.JavaTimeTypeSettings;
import de.ixsaza.java.model.JavaTimestampType;
import de.ixsaza.java.model.JavaTimestampTypeSettings;
import de.ixsaza.java.model.JavaTypeLibrary;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 * @generated
 */
public class JavaFactoryImpl extends EFactoryImpl implements JavaFactory {
	public static JavaFactory init() {
		try {
			JavaFactory theJavaFactory = (JavaFactory)EPackage.Registry.INSTANCE.getEFactory(JavaPackage.eNS_URI);
			if (theJavaFactory != null) {
				return theJavaFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new JavaFactoryImpl();
	}

	public JavaFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case JavaPackage.JAVA_DATE_TYPE_SETTINGS: return createJavaDateTypeSettings();
			case JavaPackage.JAVA_TIME_TYPE_SETTINGS: return createJavaTimeTypeSettings();
			case JavaPackage.JAVA_TIMESTAMP_TYPE_SETTINGS: return createJavaTimestampTypeSettings();
			case JavaPackage.JAVA_BOOLEAN_TYPE_SETTINGS: return createJavaBooleanTypeSettings();
			case JavaPackage.JAVA_INTEGER_TYPE_SETTINGS: return createJavaIntegerTypeSettings();
			case JavaPackage.JAVA_FLOAT_TYPE_SETTINGS: return createJavaFloatTypeSettings();
			case JavaPackage.JAVA_ORDERED_TYPE_SETTINGS: return createJavaOrderedTypeSettings();
			case JavaPackage.JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION: return createJavaRuleModelEnvironmentConfiguration();
			case JavaPackage.JAVA_ACTION_TYPE_BINDING: return createJavaActionTypeBinding();
			case JavaPackage.JAVA_BEAN_TYPE_BINDING: return createJavaBeanTypeBinding();
			case JavaPackage.JAVA_FUNCTION_BINDING: return createJavaFunctionBinding();
			case JavaPackage.JAVA_CONSTANT_BINDING: return createJavaConstantBinding();
			case JavaPackage.JAVA_TYPE_LIBRARY: return createJavaTypeLibrary();
			case JavaPackage.JAVA_ATTRIBUTE_BINDING: return createJavaAttributeBinding();
			case JavaPackage.JAVA_STRING_TYPE_SETTINGS: return createJavaStringTypeSettings();
			case JavaPackage.JAVA_ASSIGNMENT_BINDING: return createJavaAssignmentBinding();
			case JavaPackage.JAVA_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION: return createJavaRulePackageEnvironmentConfiguration();
			case JavaPackage.JAVA_SERVICE_TYPE_BINDING: return createJavaServiceTypeBinding();
			case JavaPackage.JAVA_DATA_SOURCE_TYPE_BINDING: return createJavaDataSourceTypeBinding();
			case JavaPackage.JAVA_RESOURCE_TYPE_BINDING: return createJavaResourceTypeBinding();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case JavaPackage.JAVA_DATE_TYPE:
				return createJavaDateTypeFromString(eDataType, initialValue);
			case JavaPackage.JAVA_TIME_TYPE:
				return createJavaTimeTypeFromString(eDataType, initialValue);
			case JavaPackage.JAVA_TIMESTAMP_TYPE:
				return createJavaTimestampTypeFromString(eDataType, initialValue);
			case JavaPackage.JAVA_BOOLEAN_TYPE:
				return createJavaBooleanTypeFromString(eDataType, initialValue);
			case JavaPackage.JAVA_INTEGER_TYPE:
				return createJavaIntegerTypeFromString(eDataType, initialValue);
			case JavaPackage.JAVA_FLOAT_TYPE:
				return createJavaFloatTypeFromString(eDataType, initialValue);
			case JavaPackage.JAVA_ORDERED_TYPE:
				return createJavaOrderedTypeFromString(eDataType, initialValue);
			case JavaPackage.JAVA_STRING_TYPE:
				return createJavaStringTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case JavaPackage.JAVA_DATE_TYPE:
				return convertJavaDateTypeToString(eDataType, instanceValue);
			case JavaPackage.JAVA_TIME_TYPE:
				return convertJavaTimeTypeToString(eDataType, instanceValue);
			case JavaPackage.JAVA_TIMESTAMP_TYPE:
				return convertJavaTimestampTypeToString(eDataType, instanceValue);
			case JavaPackage.JAVA_BOOLEAN_TYPE:
				return convertJavaBooleanTypeToString(eDataType, instanceValue);
			case JavaPackage.JAVA_INTEGER_TYPE:
				return convertJavaIntegerTypeToString(eDataType, instanceValue);
			case JavaPackage.JAVA_FLOAT_TYPE:
				return convertJavaFloatTypeToString(eDataType, instanceValue);
			case JavaPackage.JAVA_ORDERED_TYPE:
				return convertJavaOrderedTypeToString(eDataType, instanceValue);
			case JavaPackage.JAVA_STRING_TYPE:
				return convertJavaStringTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public JavaDateTypeSettings createJavaDateTypeSettings() {
		JavaDateTypeSettingsImpl javaDateTypeSettings = new JavaDateTypeSettingsImpl();
		return javaDateTypeSettings;
	}

	public JavaTimeTypeSettings createJavaTimeTypeSettings() {
		JavaTimeTypeSettingsImpl javaTimeTypeSettings = new JavaTimeTypeSettingsImpl();
		return javaTimeTypeSettings;
	}

	public JavaTimestampTypeSettings createJavaTimestampTypeSettings() {
		JavaTimestampTypeSettingsImpl javaTimestampTypeSettings = new JavaTimestampTypeSettingsImpl();
		return javaTimestampTypeSettings;
	}

	public JavaBooleanTypeSettings createJavaBooleanTypeSettings() {
		JavaBooleanTypeSettingsImpl javaBooleanTypeSettings = new JavaBooleanTypeSettingsImpl();
		return javaBooleanTypeSettings;
	}

	public JavaIntegerTypeSettings createJavaIntegerTypeSettings() {
		JavaIntegerTypeSettingsImpl javaIntegerTypeSettings = new JavaIntegerTypeSettingsImpl();
		return javaIntegerTypeSettings;
	}

	public JavaFloatTypeSettings createJavaFloatTypeSettings() {
		JavaFloatTypeSettingsImpl javaFloatTypeSettings = new JavaFloatTypeSettingsImpl();
		return javaFloatTypeSettings;
	}

	public JavaOrderedTypeSettings createJavaOrderedTypeSettings() {
		JavaOrderedTypeSettingsImpl javaOrderedTypeSettings = new JavaOrderedTypeSettingsImpl();
		return javaOrderedTypeSettings;
	}

	public JavaRuleModelEnvironmentConfiguration createJavaRuleModelEnvironmentConfiguration() {
		JavaRuleModelEnvironmentConfigurationImpl javaRuleModelEnvironmentConfiguration = new JavaRuleModelEnvironmentConfigurationImpl();
		return javaRuleModelEnvironmentConfiguration;
	}

	public JavaActionTypeBinding createJavaActionTypeBinding() {
		JavaActionTypeBindingImpl javaActionTypeBinding = new JavaActionTypeBindingImpl();
		return javaActionTypeBinding;
	}

	public JavaBeanTypeBinding createJavaBeanTypeBinding() {
		JavaBeanTypeBindingImpl javaBeanTypeBinding = new JavaBeanTypeBindingImpl();
		return javaBeanTypeBinding;
	}

	public JavaFunctionBinding createJavaFunctionBinding() {
		JavaFunctionBindingImpl javaFunctionBinding = new JavaFunctionBindingImpl();
		return javaFunctionBinding;
	}

	public JavaConstantBinding createJavaConstantBinding() {
		JavaConstantBindingImpl javaConstantBinding = new JavaConstantBindingImpl();
		return javaConstantBinding;
	}

	public JavaTypeLibrary createJavaTypeLibrary() {
		JavaTypeLibraryImpl javaTypeLibrary = new JavaTypeLibraryImpl();
		return javaTypeLibrary;
	}

	public JavaAttributeBinding createJavaAttributeBinding() {
		JavaAttributeBindingImpl javaAttributeBinding = new JavaAttributeBindingImpl();
		return javaAttributeBinding;
	}

	public JavaStringTypeSettings createJavaStringTypeSettings() {
		JavaStringTypeSettingsImpl javaStringTypeSettings = new JavaStringTypeSettingsImpl();
		return javaStringTypeSettings;
	}

	public JavaAssignmentBinding createJavaAssignmentBinding() {
		JavaAssignmentBindingImpl javaAssignmentBinding = new JavaAssignmentBindingImpl();
		return javaAssignmentBinding;
	}

	public JavaRulePackageEnvironmentConfiguration createJavaRulePackageEnvironmentConfiguration() {
		JavaRulePackageEnvironmentConfigurationImpl javaRulePackageEnvironmentConfiguration = new JavaRulePackageEnvironmentConfigurationImpl();
		return javaRulePackageEnvironmentConfiguration;
	}

	public JavaServiceTypeBinding createJavaServiceTypeBinding() {
		JavaServiceTypeBindingImpl javaServiceTypeBinding = new JavaServiceTypeBindingImpl();
		return javaServiceTypeBinding;
	}

	public JavaDataSourceTypeBinding createJavaDataSourceTypeBinding() {
		JavaDataSourceTypeBindingImpl javaDataSourceTypeBinding = new JavaDataSourceTypeBindingImpl();
		return javaDataSourceTypeBinding;
	}

	public JavaResourceTypeBinding createJavaResourceTypeBinding() {
		JavaResourceTypeBindingImpl javaResourceTypeBinding = new JavaResourceTypeBindingImpl();
		return javaResourceTypeBinding;
	}

	public JavaDateType createJavaDateTypeFromString(EDataType eDataType, String initialValue) {
		JavaDateType result = JavaDateType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertJavaDateTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public JavaTimeType createJavaTimeTypeFromString(EDataType eDataType, String initialValue) {
		JavaTimeType result = JavaTimeType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertJavaTimeTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public JavaTimestampType createJavaTimestampTypeFromString(EDataType eDataType, String initialValue) {
		JavaTimestampType result = JavaTimestampType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertJavaTimestampTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public JavaBooleanType createJavaBooleanTypeFromString(EDataType eDataType, String initialValue) {
		JavaBooleanType result = JavaBooleanType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertJavaBooleanTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public JavaIntegerType createJavaIntegerTypeFromString(EDataType eDataType, String initialValue) {
		JavaIntegerType result = JavaIntegerType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertJavaIntegerTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public JavaFloatType createJavaFloatTypeFromString(EDataType eDataType, String initialValue) {
		JavaFloatType result = JavaFloatType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertJavaFloatTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public JavaOrderedType createJavaOrderedTypeFromString(EDataType eDataType, String initialValue) {
		JavaOrderedType result = JavaOrderedType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertJavaOrderedTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public JavaStringType createJavaStringTypeFromString(EDataType eDataType, String initialValue) {
		JavaStringType result = JavaStringType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertJavaStringTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public JavaPackage getJavaPackage() {
		return (JavaPackage)getEPackage();
	}

	@Deprecated
	public static JavaPackage getPackage() {
		return JavaPackage.eINSTANCE;
	}

} //JavaFactoryImpl
