package de.ixsaza.model.context;

import de.ixsaza.model.binding.FunctionBinding;
import de.ixsaza.model.environment.TargetEnvironment;

import org.eclipse.emf.common.util.EList;

/**
 * A typed, initializable function whose parameters and bindings describe how it is called and
 * bound per target environment.
 */
public interface AbstractFunction  extends TypedInitializable , ContextElement {

  EList<Parameter> getParameters();

  EList<FunctionBinding> getFunctionBindings();



  /**
   * @return the isDynamicIterable
   */
  boolean isDynamicIterable();

  /**
   * @param value the value to be set for isDynamicIterable
   */
  void setDynamicIterable(boolean value);



  /**
   * @return the isDynamicMap
   */
  boolean isDynamicMap();

  /**
   * @param value the value to be set for isDynamicMap
   */
  void setDynamicMap(boolean value);



  /**
   * @return the isDynamicOrdered
   */
  boolean isDynamicOrdered();

  /**
   * @param value the value to be set for isDynamicOrdered
   */
  void setDynamicOrdered(boolean value);



  /**
   * @return the isDynamicUnique
   */
  boolean isDynamicUnique();

  /**
   * @param value the value to be set for isDynamicUnique
   */
  void setDynamicUnique(boolean value);



  /**
   * @return the determineTypeByParameter
   */
  Integer getDetermineTypeByParameter();

  /**
   * @param value the value to be set for determineTypeByParameter
   */
  void setDetermineTypeByParameter(Integer value);



  /**
   * @return the contextAware
   */
  boolean isContextAware();

  /**
   * @param value the value to be set for contextAware
   */
  void setContextAware(boolean value);



  /**
   * @return the useKeyTypeAsReturnValue
   */
  boolean isUseKeyTypeAsReturnValue();

  /**
   * @param value the value to be set for useKeyTypeAsReturnValue
   */
  void setUseKeyTypeAsReturnValue(boolean value);


  /**
   * The type signature and the plain signature are separate strings; callers must not use one in
   * place of the other.
   */
  String getTypeSignature();

  String getSignature();

  /**
   * Returns only the bindings for the given environment, a subset of getFunctionBindings().
   */
  EList<FunctionBinding> getFunctionBindings(TargetEnvironment environment);

  
}
