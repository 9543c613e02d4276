package de.ixsaza.model.context;

import de.ixsaza.model.ParameterResolver;
import de.ixsaza.model.data.Resource;

import org.eclipse.emf.common.util.EList;

/**
 * Instance of a service type bound to a resource, both found by name.
 */
public interface Service extends ContextElement, ContextInhabitant, Callable, ParameterResolver {

	ServiceType getServiceType();


	EList<Parameter> getServiceCallParameters();



	/**
	 * Values for the service type's own parameters, looked up by getServiceTypeParameterValue.
	 */
	EList<ParameterValue> getServiceTypeParameterValues();


  /**
   * @return the serviceTypeName
   */
  String getServiceTypeName();

  /**
   * @param value the value to be set for serviceTypeName
   */
  void setServiceTypeName(String value);



  /**
   * @return the resourceName
   */
  String getResourceName();

  /**
   * @param value the value to be set for resourceName
   */
  void setResourceName(String value);



  /**
   * @return the resource
   */
  Resource getResource();


  /**
   * Finds the value assigned to the given service type parameter.
   */
  Value getServiceTypeParameterValue(Parameter parameter);

  /**
   * All call parameters, beyond the list held by this service.
   */
  EList<Parameter> getAllServiceCallParameters();
  


}
