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
			case 1: return createJavaDateTypeSettings();
			case 2: return createJavaTimeTypeSettings();
			case 3: return createJavaTimestampTypeSettings();
			case 4: return createJavaBooleanTypeSettings();
			case 5: return createJavaIntegerTypeSettings();
			case 6: return createJavaFloatTypeSettings();
			case 7: return createJavaOrderedTypeSettings();
			case 9: return createJavaRuleModelEnvironmentConfiguration();
			case 11: return createJavaActionTypeBinding();
			case 12: return createJavaBeanTypeBinding();
			case 14: return createJavaFunctionBinding();
			case 15: return createJavaConstantBinding();
			case 16: return createJavaTypeLibrary();
			case 17: return createJavaAttributeBinding();
			case 18: return createJavaStringTypeSettings();
			case 19: return createJavaAssignmentBinding();
			case 20: return createJavaRulePackageEnvironmentConfiguration();
			case 22: return createJavaServiceTypeBinding();
			case 23: return createJavaDataSourceTypeBinding();
			case 24: return createJavaResourceTypeBinding();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case 25:
				return createJavaDateTypeFromString(eDataType, initialValue);
			case 26:
				return createJavaTimeTypeFromString(eDataType, initialValue);
			case 27:
				return createJavaTimestampTypeFromString(eDataType, initialValue);
			case 28:
				return createJavaBooleanTypeFromString(eDataType, initialValue);
			case 29:
				return createJavaIntegerTypeFromString(eDataType, initialValue);
			case 30:
				return createJavaFloatTypeFromString(eDataType, initialValue);
			case 31:
				return createJavaOrderedTypeFromString(eDataType, initialValue);
			case 32:
				return createJavaStringTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 25:
				return convertJavaDateTypeToString(eDataType, instanceValue);
			case 26:
				return convertJavaTimeTypeToString(eDataType, instanceValue);
			case 27:
				return convertJavaTimestampTypeToString(eDataType, instanceValue);
			case 28:
				return convertJavaBooleanTypeToString(eDataType, instanceValue);
			case 29:
				return convertJavaIntegerTypeToString(eDataType, instanceValue);
			case 30:
				return convertJavaFloatTypeToString(eDataType, instanceValue);
			case 31:
				return convertJavaOrderedTypeToString(eDataType, instanceValue);
			case 32:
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
