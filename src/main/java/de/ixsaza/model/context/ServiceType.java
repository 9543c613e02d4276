package de.ixsaza.model.context;

import de.ixsaza.model.binding.ServiceTypeBinding;
import de.ixsaza.model.data.ResourceType;
import de.ixsaza.model.environment.TargetEnvironment;

import org.eclipse.emf.common.util.EList;

/**
 * Declares service type parameters, given once per service, and service call parameters, given on
 * each call.
 */
public interface ServiceType extends ContextElement , ContextInhabitant {

  // there are two parameter groups:
  // 1- service type parameters
  // 2- service call parameters

	EList<Parameter> getServiceTypeParameters();



	/**
	 * Bindings of this service type for all environments.
	 */
	EList<ServiceTypeBinding> getServiceTypeBindings();



	EList<Parameter> getServiceCallParameters();



  /**
   * @return the resourceTypeName
   */
  String getResourceTypeName();

  /**
   * @param value the value to be set for resourceTypeName
   */
  void setResourceTypeName(String value);



  /**
   * @return the resourceType
   */
  ResourceType getResourceType();

  

  /**
   * Returns only the bindings for the given environment.
   */
  EList<ServiceTypeBinding> getServiceTypeBindings(TargetEnvironment environment);

  

}
