package de.ixsaza.java.model.util;

import de.ixsaza.java.model.AbstractJavaActionTypeBinding;
import de.ixsaza.java.model.AbstractJavaFunctionBinding;
import de.ixsaza.java.model.AbstractJavaRuleModelEnvironmentConfiguration;
import de.ixsaza.java.model.AbstractJavaServiceTypeBinding;
import de.ixsaza.java.model.JavaActionTypeBinding;
import de.ixsaza.java.model.JavaAssignmentBinding;
import de.ixsaza.java.model.JavaAttributeBinding;
import de.ixsaza.java.model.JavaBeanTypeBinding;
import de.ixsaza.java.model.JavaBooleanTypeSettings;
import de.ixsaza.java.model.JavaConstantBinding;
import de.ixsaza.java.model.JavaDataSourceTypeBinding;
import de.ixsaza.java.model.JavaDateTypeSettings;
import de.ixsaza.java.model.JavaFloatTypeSettings;
import de.ixsaza.java.model.JavaFunctionBinding;
import de.ixsaza.java.model.JavaIntegerTypeSettings;
import de.ixsaza.java.model.JavaOrderedTypeSettings;
import de.ixsaza.java.model.JavaPackage;
import de.ixsaza.java.model.JavaResourceTypeBinding;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.java.model.JavaRulePackageEnvironmentConfiguration;
import de.ixsaza.java.model.JavaServiceTypeBinding;
import de.ixsaza.java.model.JavaStringTypeSettings;
import de.ixsaza.java.model.JavaTimeTypeSettings;
import de.ixsaza.java.model.JavaTimestampTypeSettings;
import de.ixsaza.java.model.JavaTypeLibrary;
import de.ixsaza.java.model.JavaTypeSettings;
import de.ixsaza.model.Describable;
import de.ixsaza.model.Element;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.binding.ActionTypeBinding;
import de.ixsaza.model.binding.AssignmentBinding;
import de.ixsaza.model.binding.AttributeBinding;
import de.ixsaza.model.binding.ConstantBinding;
import de.ixsaza.model.binding.DataSourceTypeBinding;
import de.ixsaza.model.binding.FunctionBinding;
import de.ixsaza.model.binding.ResourceTypeBinding;
import de.ixsaza.model.binding.ServiceTypeBinding;
import de.ixsaza.model.binding.TargetEnvironmentBinding;
import de.ixsaza.model.binding.TypeBinding;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.context.LanguageOrderedTypeSettings;
import de.ixsaza.model.context.LanguageTypeSettings;
import de.ixsaza.model.context.TypeLibrary;
import de.ixsaza.model.environment.RuleModelEnvironmentConfiguration;
import de.ixsaza.model.environment.RulePackageEnvironmentConfiguration;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see de.ixsaza.java.model.JavaPackage
 * @generated
 */
public class JavaSwitch<T> extends Switch<T>
{
  /**
   * The cached model package
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected static JavaPackage modelPackage;

  /**
   * Creates an instance of the switch.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public JavaSwitch()
  {
    if (modelPackage == null)
    {
      modelPackage = JavaPackage.eINSTANCE;
    }
  }

  /**
   * Checks whether this is a switch for the given package.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @parameter ePackage the package in question.
   * @return whether this is a switch for the given package.
   * @generated
   */
  @Override
  protected boolean isSwitchFor(EPackage ePackage)
  {
    return ePackage == modelPackage;
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   * @generated
   */
  @Override
  protected T doSwitch(int classifierID, EObject theEObject)
  {
    switch (classifierID)
    {
      case JavaPackage.JAVA_TYPE_SETTINGS:
      {
        JavaTypeSettings javaTypeSettings = (JavaTypeSettings)theEObject;
        T result = caseJavaTypeSettings(javaTypeSettings);
        if (result == null) result = caseLanguageTypeSettings(javaTypeSettings);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case JavaPackage.JAVA_DATE_TYPE_SETTINGS:
      {
        JavaDateTypeSettings javaDateTypeSettings = (JavaDateTypeSettings)theEObject;
        T result = caseJavaDateTypeSettings(javaDateTypeSettings);
        if (result == null) result = caseJavaTypeSettings(javaDateTypeSettings);
        if (result == null) result = caseLanguageTypeSettings(javaDateTypeSettings);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case JavaPackage.JAVA_TIME_TYPE_SETTINGS:
      {
        JavaTimeTypeSettings javaTimeTypeSettings = (JavaTimeTypeSettings)theEObject;
        T result = caseJavaTimeTypeSettings(javaTimeTypeSettings);
        if (result == null) result = caseJavaTypeSettings(javaTimeTypeSettings);
        if (result == null) result = caseLanguageTypeSettings(javaTimeTypeSettings);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case JavaPackage.JAVA_TIMESTAMP_TYPE_SETTINGS:
      {
        JavaTimestampTypeSettings javaTimestampTypeSettings = (JavaTimestampTypeSettings)theEObject;
        T result = caseJavaTimestampTypeSettings(javaTimestampTypeSettings);
        if (result == null) result = caseJavaTypeSettings(javaTimestampTypeSettings);
        if (result == null) result = caseLanguageTypeSettings(javaTimestampTypeSettings);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case JavaPackage.JAVA_BOOLEAN_TYPE_SETTINGS:
      {
        JavaBooleanTypeSettings javaBooleanTypeSettings = (JavaBooleanTypeSettings)theEObject;
        T result = caseJavaBooleanTypeSettings(javaBooleanTypeSettings);
        if (result == null) result = caseJavaTypeSettings(javaBooleanTypeSettings);
        if (result == null) result = caseLanguageTypeSettings(javaBooleanTypeSettings);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case JavaPackage.JAVA_INTEGER_TYPE_SETTINGS:
      {
        JavaIntegerTypeSettings javaIntegerTypeSettings = (JavaIntegerTypeSettings)theEObject;
        T result = caseJavaIntegerTypeSettings(javaIntegerTypeSettings);
        if (result == null) result = caseJavaTypeSettings(javaIntegerTypeSettings);
        if (result == null) result = caseLanguageTypeSettings(javaIntegerTypeSettings);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case JavaPackage.JAVA_FLOAT_TYPE_SETTINGS:
      {
        JavaFloatTypeSettings javaFloatTypeSettings = (JavaFloatTypeSettings)theEObject;
        T result = caseJavaFloatTypeSettings(javaFloatTypeSettings);
        if (result == null) result = caseJavaTypeSettings(javaFloatTypeSettings);
        if (result == null) result = caseLanguageTypeSettings(javaFloatTypeSettings);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case JavaPackage.JAVA_ORDERED_TYPE_SETTINGS:
      {
        JavaOrderedTypeSettings javaOrderedTypeSettings = (JavaOrderedTypeSettings)theEObject;
        T result = caseJavaOrderedTypeSettings(javaOrderedTypeSettings);
        if (result == null) result = caseLanguageOrderedTypeSettings(javaOrderedTypeSettings);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case JavaPackage.ABSTRACT_JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION:
      {
        AbstractJavaRuleModelEnvironmentConfiguration abstractJavaRuleModelEnvironmentConfiguration = (AbstractJavaRuleModelEnvironmentConfiguration)theEObject;
        T result = caseAbstractJavaRuleModelEnvironmentConfiguration(abstractJavaRuleModelEnvironmentConfiguration);
        if (result == null) result = caseRuleModelEnvironmentConfiguration(abstractJavaRuleModelEnvironmentConfiguration);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case JavaPackage.JAVA_RULE_MODEL_ENVIRONMENT_CONFIGURATION:
      {
        JavaRuleModelEnvironmentConfiguration javaRuleModelEnvironmentConfiguration = (JavaRuleModelEnvironmentConfiguration)theEObject;
        T result = caseJavaRuleModelEnvironmentConfiguration(javaRuleModelEnvironmentConfiguration);
        if (result == null) result = caseAbstractJavaRuleModelEnvironmentConfiguration(javaRuleModelEnvironmentConfiguration);
        if (result == null) result = caseRuleModelEnvironmentConfiguration(javaRuleModelEnvironmentConfiguration);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case JavaPackage.ABSTRACT_JAVA_ACTION_TYPE_BINDING:
      {
        AbstractJavaActionTypeBinding abstractJavaActionTypeBinding = (AbstractJavaActionTypeBinding)theEObject;
        T result = caseAbstractJavaActionTypeBinding(abstractJavaActionTypeBinding);
        if (result == null) result = caseActionTypeBinding(abstractJavaActionTypeBinding);
        if (result == null) result = caseTargetEnvironmentBinding(abstractJavaActionTypeBinding);
        if (result == null) result = caseNamedElement(abstractJavaActionTypeBinding);
        if (result == null) result = caseElement(abstractJavaActionTypeBinding);
        if (result == null) result = caseDescribable(abstractJavaActionTypeBinding);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case JavaPackage.JAVA_ACTION_TYPE_BINDING:
      {
        JavaActionTypeBinding javaActionTypeBinding = (JavaActionTypeBinding)theEObject;
        T result = caseJavaActionTypeBinding(javaActionTypeBinding);
        if (result == null) result = caseAbstractJavaActionTypeBinding(javaActionTypeBinding);
        if (result == null) result = caseActionTypeBinding(javaActionTypeBinding);
        if (result == null) result = caseTargetEnvironmentBinding(javaActionTypeBinding);
        if (result == null) result = caseNamedElement(javaActionTypeBinding);
        if (result == null) result = caseElement(javaActionTypeBinding);
        if (result == null) result = caseDescribable(javaActionTypeBinding);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case JavaPackage.JAVA_BEAN_TYPE_BINDING:
      {
        JavaBeanTypeBinding javaBeanTypeBinding = (JavaBeanTypeBinding)theEObject;
        T result = caseJavaBeanTypeBinding(javaBeanTypeBinding);
        if (result == null) result = caseTypeBinding(javaBeanTypeBinding);
        if (result == null) result = caseTargetEnvironmentBinding(javaBeanTypeBinding);
        if (result == null) result = caseElement(javaBeanTypeBinding);
        if (result == null) result = caseDescribable(javaBeanTypeBinding);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case JavaPackage.ABSTRACT_JAVA_FUNCTION_BINDING:
      {
        AbstractJavaFunctionBinding abstractJavaFunctionBinding = (AbstractJavaFunctionBinding)theEObject;
        T result = caseAbstractJavaFunctionBinding(abstractJavaFunctionBinding);
        if (result == null) result = caseFunctionBinding(abstractJavaFunctionBinding);
        if (result == null) result = caseTargetEnvironmentBinding(abstractJavaFunctionBinding);
        if (result == null) result = caseContextInhabitant(abstractJavaFunctionBinding);
        if (result == null) result = caseElement(abstractJavaFunctionBinding);
        if (result == null) result = caseDescribable(abstractJavaFunctionBinding);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case JavaPackage.JAVA_FUNCTION_BINDING:
      {
        JavaFunctionBinding javaFunctionBinding = (JavaFunctionBinding)theEObject;
        T result = caseJavaFunctionBinding(javaFunctionBinding);
        if (result == null) result = caseAbstractJavaFunctionBinding(javaFunctionBinding);
        if (result == null) result = caseFunctionBinding(javaFunctionBinding);
        if (result == null) result = caseTargetEnvironmentBinding(javaFunctionBinding);
        if (result == null) result = caseContextInhabitant(javaFunctionBinding);
        if (result == null) result = caseElement(javaFunctionBinding);
        if (result == null) result = caseDescribable(javaFunctionBinding);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case JavaPackage.JAVA_CONSTANT_BINDING:
      {
        JavaConstantBinding javaConstantBinding = (JavaConstantBinding)theEObject;
        T result = caseJavaConstantBinding(javaConstantBinding);
        if (result == null) result = caseConstantBinding(javaConstantBinding);
        if (result == null) result = caseTargetEnvironmentBinding(javaConstantBinding);
        if (result == null) result = caseElement(javaConstantBinding);
        if (result == null) result = caseDescribable(javaConstantBinding);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case JavaPackage.JAVA_TYPE_LIBRARY:
      {
        JavaTypeLibrary javaTypeLibrary = (JavaTypeLibrary)theEObject;
        T result = caseJavaTypeLibrary(javaTypeLibrary);
        if (result == null) result = caseTypeLibrary(javaTypeLibrary);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case JavaPackage.JAVA_ATTRIBUTE_BINDING:
      {
        JavaAttributeBinding javaAttributeBinding = (JavaAttributeBinding)theEObject;
        T result = caseJavaAttributeBinding(javaAttributeBinding);
        if (result == null) result = caseAttributeBinding(javaAttributeBinding);
        if (result == null) result = caseTargetEnvironmentBinding(javaAttributeBinding);
        if (result == null) result = caseElement(javaAttributeBinding);
        if (result == null) result = caseDescribable(javaAttributeBinding);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case JavaPackage.JAVA_STRING_TYPE_SETTINGS:
      {
        JavaStringTypeSettings javaStringTypeSettings = (JavaStringTypeSettings)theEObject;
        T result = caseJavaStringTypeSettings(javaStringTypeSettings);
        if (result == null) result = caseJavaTypeSettings(javaStringTypeSettings);
        if (result == null) result = caseLanguageTypeSettings(javaStringTypeSettings);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case JavaPackage.JAVA_ASSIGNMENT_BINDING:
      {
        JavaAssignmentBinding javaAssignmentBinding = (JavaAssignmentBinding)theEObject;
        T result = caseJavaAssignmentBinding(javaAssignmentBinding);
        if (result == null) result = caseAssignmentBinding(javaAssignmentBinding);
        if (result == null) result = caseTargetEnvironmentBinding(javaAssignmentBinding);
        if (result == null) result = caseElement(javaAssignmentBinding);
        if (result == null) result = caseDescribable(javaAssignmentBinding);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case JavaPackage.JAVA_RULE_PACKAGE_ENVIRONMENT_CONFIGURATION:
      {
        JavaRulePackageEnvironmentConfiguration javaRulePackageEnvironmentConfiguration = (JavaRulePackageEnvironmentConfiguration)theEObject;
        T result = caseJavaRulePackageEnvironmentConfiguration(javaRulePackageEnvironmentConfiguration);
        if (result == null) result = caseRulePackageEnvironmentConfiguration(javaRulePackageEnvironmentConfiguration);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case JavaPackage.ABSTRACT_JAVA_SERVICE_TYPE_BINDING:
      {
        AbstractJavaServiceTypeBinding abstractJavaServiceTypeBinding = (AbstractJavaServiceTypeBinding)theEObject;
        T result = caseAbstractJavaServiceTypeBinding(abstractJavaServiceTypeBinding);
        if (result == null) result = caseServiceTypeBinding(abstractJavaServiceTypeBinding);
        if (result == null) result = caseTargetEnvironmentBinding(abstractJavaServiceTypeBinding);
        if (result == null) result = caseElement(abstractJavaServiceTypeBinding);
        if (result == null) result = caseDescribable(abstractJavaServiceTypeBinding);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case JavaPackage.JAVA_SERVICE_TYPE_BINDING:
      {
        JavaServiceTypeBinding javaServiceTypeBinding = (JavaServiceTypeBinding)theEObject;
        T result = caseJavaServiceTypeBinding(javaServiceTypeBinding);
        if (result == null) result = caseAbstractJavaServiceTypeBinding(javaServiceTypeBinding);
        if (result == null) result = caseServiceTypeBinding(javaServiceTypeBinding);
        if (result == null) result = caseTargetEnvironmentBinding(javaServiceTypeBinding);
        if (result == null) result = caseElement(javaServiceTypeBinding);
        if (result == null) result = caseDescribable(javaServiceTypeBinding);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case JavaPackage.JAVA_DATA_SOURCE_TYPE_BINDING:
      {
        JavaDataSourceTypeBinding javaDataSourceTypeBinding = (JavaDataSourceTypeBinding)theEObject;
        T result = caseJavaDataSourceTypeBinding(javaDataSourceTypeBinding);
        if (result == null) result = caseDataSourceTypeBinding(javaDataSourceTypeBinding);
        if (result == null) result = caseTargetEnvironmentBinding(javaDataSourceTypeBinding);
        if (result == null) result = caseElement(javaDataSourceTypeBinding);
        if (result == null) result = caseDescribable(javaDataSourceTypeBinding);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case JavaPackage.JAVA_RESOURCE_TYPE_BINDING:
      {
        JavaResourceTypeBinding javaResourceTypeBinding = (JavaResourceTypeBinding)theEObject;
        T result = caseJavaResourceTypeBinding(javaResourceTypeBinding);
        if (result == null) result = caseResourceTypeBinding(javaResourceTypeBinding);
        if (result == null) result = caseTargetEnvironmentBinding(javaResourceTypeBinding);
        if (result == null) result = caseNamedElement(javaResourceTypeBinding);
        if (result == null) result = caseElement(javaResourceTypeBinding);
        if (result == null) result = caseDescribable(javaResourceTypeBinding);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      default: return defaultCase(theEObject);
    }
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Type Settings</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Type Settings</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseJavaTypeSettings(JavaTypeSettings object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Date Type Settings</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Date Type Settings</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseJavaDateTypeSettings(JavaDateTypeSettings object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Time Type Settings</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Time Type Settings</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseJavaTimeTypeSettings(JavaTimeTypeSettings object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Timestamp Type Settings</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Timestamp Type Settings</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseJavaTimestampTypeSettings(JavaTimestampTypeSettings object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Boolean Type Settings</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Boolean Type Settings</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseJavaBooleanTypeSettings(JavaBooleanTypeSettings object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Integer Type Settings</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Integer Type Settings</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseJavaIntegerTypeSettings(JavaIntegerTypeSettings object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Float Type Settings</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Float Type Settings</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseJavaFloatTypeSettings(JavaFloatTypeSettings object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Ordered Type Settings</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Ordered Type Settings</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseJavaOrderedTypeSettings(JavaOrderedTypeSettings object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Abstract Java Rule Model Environment Configuration</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Abstract Java Rule Model Environment Configuration</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseAbstractJavaRuleModelEnvironmentConfiguration(AbstractJavaRuleModelEnvironmentConfiguration object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Java Rule Model Environment Configuration</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Java Rule Model Environment Configuration</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseJavaRuleModelEnvironmentConfiguration(JavaRuleModelEnvironmentConfiguration object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Abstract Java Action Type Binding</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Abstract Java Action Type Binding</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseAbstractJavaActionTypeBinding(AbstractJavaActionTypeBinding object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Java Action Type Binding</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Java Action Type Binding</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseJavaActionTypeBinding(JavaActionTypeBinding object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Java Bean Type Binding</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Java Bean Type Binding</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseJavaBeanTypeBinding(JavaBeanTypeBinding object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Abstract Java Function Binding</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Abstract Java Function Binding</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseAbstractJavaFunctionBinding(AbstractJavaFunctionBinding object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Java Function Binding</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Java Function Binding</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseJavaFunctionBinding(JavaFunctionBinding object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Java Constant Binding</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Java Constant Binding</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseJavaConstantBinding(JavaConstantBinding object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Java Type Library</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Java Type Library</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseJavaTypeLibrary(JavaTypeLibrary object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Java Attribute Binding</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Java Attribute Binding</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseJavaAttributeBinding(JavaAttributeBinding object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>String Type Settings</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>String Type Settings</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseJavaStringTypeSettings(JavaStringTypeSettings object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Java Assignment Binding</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Java Assignment Binding</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseJavaAssignmentBinding(JavaAssignmentBinding object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Java Rule Package Environment Configuration</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Java Rule Package Environment Configuration</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseJavaRulePackageEnvironmentConfiguration(JavaRulePackageEnvironmentConfiguration object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Abstract Java Service Type Binding</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Abstract Java Service Type Binding</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseAbstractJavaServiceTypeBinding(AbstractJavaServiceTypeBinding object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Java Service Type Binding</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Java Service Type Binding</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseJavaServiceTypeBinding(JavaServiceTypeBinding object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Java Data Source Type Binding</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Java Data Source Type Binding</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseJavaDataSourceTypeBinding(JavaDataSourceTypeBinding object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Java Resource Type Binding</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Java Resource Type Binding</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseJavaResourceTypeBinding(JavaResourceTypeBinding object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Language Type Settings</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Language Type Settings</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseLanguageTypeSettings(LanguageTypeSettings object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Language Ordered Type Settings</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Language Ordered Type Settings</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseLanguageOrderedTypeSettings(LanguageOrderedTypeSettings object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Rule Model Environment Configuration</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Rule Model Environment Configuration</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseRuleModelEnvironmentConfiguration(RuleModelEnvironmentConfiguration object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Describable</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Describable</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseDescribable(Describable object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Element</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Element</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseElement(Element object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Target Environment Binding</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Target Environment Binding</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseTargetEnvironmentBinding(TargetEnvironmentBinding object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Named Element</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Named Element</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseNamedElement(NamedElement object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Action Type Binding</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Action Type Binding</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseActionTypeBinding(ActionTypeBinding object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Type Binding</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Type Binding</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseTypeBinding(TypeBinding object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Context Inhabitant</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Context Inhabitant</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseContextInhabitant(ContextInhabitant object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Function Binding</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Function Binding</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseFunctionBinding(FunctionBinding object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Constant Binding</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Constant Binding</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseConstantBinding(ConstantBinding object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Type Library</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Type Library</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseTypeLibrary(TypeLibrary object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Attribute Binding</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Attribute Binding</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseAttributeBinding(AttributeBinding object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Assignment Binding</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Assignment Binding</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseAssignmentBinding(AssignmentBinding object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Rule Package Environment Configuration</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Rule Package Environment Configuration</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseRulePackageEnvironmentConfiguration(RulePackageEnvironmentConfiguration object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Service Type Binding</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Service Type Binding</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseServiceTypeBinding(ServiceTypeBinding object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Data Source Type Binding</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Data Source Type Binding</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseDataSourceTypeBinding(DataSourceTypeBinding object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Resource Type Binding</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Resource Type Binding</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  public T caseResourceTypeBinding(ResourceTypeBinding object)
  {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch, but this is the last case anyway.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject)
   * @generated
   */
  @Override
  public T defaultCase(EObject object)
  {
    return null;
  }

} //JavaSwitch
