package de.ixsaza.model.binding.util;

import de.ixsaza.model.Describable;
import de.ixsaza.model.Element;
import de.ixsaza.model.NamedElement;
import de.ixsaza.model.ParameterResolver;
import de.ixsaza.model.binding.ActionBinding;
import de.ixsaza.model.binding.ActionTypeBinding;
import de.ixsaza.model.binding.AssignmentBinding;
import de.ixsaza.model.binding.AttributeBinding;
import de.ixsaza.model.binding.BindingConfiguration;
import de.ixsaza.model.binding.BindingPackage;
import de.ixsaza.model.binding.ConfigurationBindable;
import de.ixsaza.model.binding.ConfigurationBinding;
import de.ixsaza.model.binding.ConstantBinding;
import de.ixsaza.model.binding.DataSourceBinding;
import de.ixsaza.model.binding.DataSourceTypeBinding;
import de.ixsaza.model.binding.FunctionBinding;
import de.ixsaza.model.binding.ResourceBinding;
import de.ixsaza.model.binding.ResourceTypeBinding;
import de.ixsaza.model.binding.ServiceTypeBinding;
import de.ixsaza.model.binding.TargetEnvironmentBinding;
import de.ixsaza.model.binding.TypeBinding;
import de.ixsaza.model.context.ContextInhabitant;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

public class BindingSwitch<T> extends Switch<T>
{
  protected static BindingPackage modelPackage;

  
  /**
   * Creates an instance of the switch.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public BindingSwitch()
  {
    if (modelPackage == null)
    {
      modelPackage = BindingPackage.eINSTANCE;
    }
  }

  @Override
  protected boolean isSwitchFor(EPackage ePackage)
  {
    return ePackage == modelPackage;
  }

  @Override
  protected T doSwitch(int classifierID, EObject theEObject)
  {
    switch (classifierID)
    {
      case BindingPackage.BINDING_CONFIGURATION:
      {
        BindingConfiguration bindingConfiguration = (BindingConfiguration)theEObject;
        T result = caseBindingConfiguration(bindingConfiguration);
        if (result == null) result = caseNamedElement(bindingConfiguration);
        if (result == null) result = caseElement(bindingConfiguration);
        if (result == null) result = caseDescribable(bindingConfiguration);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case BindingPackage.TYPE_BINDING:
      {
        TypeBinding typeBinding = (TypeBinding)theEObject;
        T result = caseTypeBinding(typeBinding);
        if (result == null) result = caseTargetEnvironmentBinding(typeBinding);
        if (result == null) result = caseElement(typeBinding);
        if (result == null) result = caseDescribable(typeBinding);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case BindingPackage.CONFIGURATION_BINDING:
      {
        ConfigurationBinding configurationBinding = (ConfigurationBinding)theEObject;
        T result = caseConfigurationBinding(configurationBinding);
        if (result == null) result = caseElement(configurationBinding);
        if (result == null) result = caseDescribable(configurationBinding);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case BindingPackage.TARGET_ENVIRONMENT_BINDING:
      {
        TargetEnvironmentBinding targetEnvironmentBinding = (TargetEnvironmentBinding)theEObject;
        T result = caseTargetEnvironmentBinding(targetEnvironmentBinding);
        if (result == null) result = caseElement(targetEnvironmentBinding);
        if (result == null) result = caseDescribable(targetEnvironmentBinding);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case BindingPackage.ACTION_TYPE_BINDING:
      {
        ActionTypeBinding actionTypeBinding = (ActionTypeBinding)theEObject;
        T result = caseActionTypeBinding(actionTypeBinding);
        if (result == null) result = caseTargetEnvironmentBinding(actionTypeBinding);
        if (result == null) result = caseNamedElement(actionTypeBinding);
        if (result == null) result = caseElement(actionTypeBinding);
        if (result == null) result = caseDescribable(actionTypeBinding);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case BindingPackage.ACTION_BINDING:
      {
        ActionBinding actionBinding = (ActionBinding)theEObject;
        T result = caseActionBinding(actionBinding);
        if (result == null) result = caseConfigurationBinding(actionBinding);
        if (result == null) result = caseParameterResolver(actionBinding);
        if (result == null) result = caseElement(actionBinding);
        if (result == null) result = caseDescribable(actionBinding);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case BindingPackage.FUNCTION_BINDING:
      {
        FunctionBinding functionBinding = (FunctionBinding)theEObject;
        T result = caseFunctionBinding(functionBinding);
        if (result == null) result = caseTargetEnvironmentBinding(functionBinding);
        if (result == null) result = caseContextInhabitant(functionBinding);
        if (result == null) result = caseElement(functionBinding);
        if (result == null) result = caseDescribable(functionBinding);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case BindingPackage.CONSTANT_BINDING:
      {
        ConstantBinding constantBinding = (ConstantBinding)theEObject;
        T result = caseConstantBinding(constantBinding);
        if (result == null) result = caseTargetEnvironmentBinding(constantBinding);
        if (result == null) result = caseElement(constantBinding);
        if (result == null) result = caseDescribable(constantBinding);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case BindingPackage.ATTRIBUTE_BINDING:
      {
        AttributeBinding attributeBinding = (AttributeBinding)theEObject;
        T result = caseAttributeBinding(attributeBinding);
        if (result == null) result = caseTargetEnvironmentBinding(attributeBinding);
        if (result == null) result = caseElement(attributeBinding);
        if (result == null) result = caseDescribable(attributeBinding);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case BindingPackage.ASSIGNMENT_BINDING:
      {
        AssignmentBinding assignmentBinding = (AssignmentBinding)theEObject;
        T result = caseAssignmentBinding(assignmentBinding);
        if (result == null) result = caseTargetEnvironmentBinding(assignmentBinding);
        if (result == null) result = caseElement(assignmentBinding);
        if (result == null) result = caseDescribable(assignmentBinding);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case BindingPackage.CONFIGURATION_BINDABLE:
      {
        ConfigurationBindable configurationBindable = (ConfigurationBindable)theEObject;
        T result = caseConfigurationBindable(configurationBindable);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case BindingPackage.SERVICE_TYPE_BINDING:
      {
        ServiceTypeBinding serviceTypeBinding = (ServiceTypeBinding)theEObject;
        T result = caseServiceTypeBinding(serviceTypeBinding);
        if (result == null) result = caseTargetEnvironmentBinding(serviceTypeBinding);
        if (result == null) result = caseElement(serviceTypeBinding);
        if (result == null) result = caseDescribable(serviceTypeBinding);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case BindingPackage.RESOURCE_BINDING:
      {
        ResourceBinding resourceBinding = (ResourceBinding)theEObject;
        T result = caseResourceBinding(resourceBinding);
        if (result == null) result = caseConfigurationBinding(resourceBinding);
        if (result == null) result = caseParameterResolver(resourceBinding);
        if (result == null) result = caseElement(resourceBinding);
        if (result == null) result = caseDescribable(resourceBinding);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case BindingPackage.RESOURCE_TYPE_BINDING:
      {
        ResourceTypeBinding resourceTypeBinding = (ResourceTypeBinding)theEObject;
        T result = caseResourceTypeBinding(resourceTypeBinding);
        if (result == null) result = caseTargetEnvironmentBinding(resourceTypeBinding);
        if (result == null) result = caseNamedElement(resourceTypeBinding);
        if (result == null) result = caseElement(resourceTypeBinding);
        if (result == null) result = caseDescribable(resourceTypeBinding);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case BindingPackage.DATA_SOURCE_BINDING:
      {
        DataSourceBinding dataSourceBinding = (DataSourceBinding)theEObject;
        T result = caseDataSourceBinding(dataSourceBinding);
        if (result == null) result = caseConfigurationBinding(dataSourceBinding);
        if (result == null) result = caseParameterResolver(dataSourceBinding);
        if (result == null) result = caseElement(dataSourceBinding);
        if (result == null) result = caseDescribable(dataSourceBinding);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case BindingPackage.DATA_SOURCE_TYPE_BINDING:
      {
        DataSourceTypeBinding dataSourceTypeBinding = (DataSourceTypeBinding)theEObject;
        T result = caseDataSourceTypeBinding(dataSourceTypeBinding);
        if (result == null) result = caseTargetEnvironmentBinding(dataSourceTypeBinding);
        if (result == null) result = caseElement(dataSourceTypeBinding);
        if (result == null) result = caseDescribable(dataSourceTypeBinding);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      default: return defaultCase(theEObject);
    }
  }

  
  /**
   * Returns the result of interpreting the object as an instance of '<em>Type Binding</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Type Binding</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseTypeBinding(TypeBinding object)
  {
    return null;
  }

  
  /**
   * Returns the result of interpreting the object as an instance of '<em>Configuration Binding</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Configuration Binding</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseConfigurationBinding(ConfigurationBinding object)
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
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseTargetEnvironmentBinding(TargetEnvironmentBinding object)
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
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseActionTypeBinding(ActionTypeBinding object)
  {
    return null;
  }

  
  /**
   * Returns the result of interpreting the object as an instance of '<em>Action Binding</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Action Binding</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseActionBinding(ActionBinding object)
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
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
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
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseConstantBinding(ConstantBinding object)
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
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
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
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseAssignmentBinding(AssignmentBinding object)
  {
    return null;
  }

  
  /**
   * Returns the result of interpreting the object as an instance of '<em>Configuration Bindable</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Configuration Bindable</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseConfigurationBindable(ConfigurationBindable object)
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
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseServiceTypeBinding(ServiceTypeBinding object)
  {
    return null;
  }

  
  /**
   * Returns the result of interpreting the object as an instance of '<em>Resource Binding</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Resource Binding</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseResourceBinding(ResourceBinding object)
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
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseResourceTypeBinding(ResourceTypeBinding object)
  {
    return null;
  }

  
  /**
   * Returns the result of interpreting the object as an instance of '<em>Data Source Binding</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Data Source Binding</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseDataSourceBinding(DataSourceBinding object)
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
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseDataSourceTypeBinding(DataSourceTypeBinding object)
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
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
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
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseElement(Element object)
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
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseNamedElement(NamedElement object)
  {
    return null;
  }

  
  /**
   * Returns the result of interpreting the object as an instance of '<em>Parameter Resolver</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Parameter Resolver</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseParameterResolver(ParameterResolver object)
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
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseContextInhabitant(ContextInhabitant object)
  {
    return null;
  }

  
  /**
   * Returns the result of interpreting the object as an instance of '<em>Binding Configuration</em>'.
   * <!-- begin-user-doc -->
   * This implementation returns null;
   * returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Binding Configuration</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseBindingConfiguration(BindingConfiguration object)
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
  public T defaultCase(EObject object)
  {
    return null;
  }

}
