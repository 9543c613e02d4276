/*
 * Assigns a Value to a target Parameter, which is also named by a settable target name. Action and
 * Service hold lists of these.
 */
package de.ixsaza.model.context;

import de.ixsaza.model.context.util.ParameterValueUtil;

public interface ParameterValue extends ContextInhabitant, ValueTypedInitializableConnector {

  ParameterValueUtil UTIL = ParameterValueUtil.INSTANCE;
  
  Parameter getTarget();
	
  @Override
  Value getValue();
  
  void setValue(Value v);

  String getTargetName();
  
  void setTargetName(String targetName);



}
