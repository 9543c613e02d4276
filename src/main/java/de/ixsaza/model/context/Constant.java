/*
 * A typed, initializable named value with bindings per target environment, an external flag and a
 * literal flag. The literal flag matters to element groups: an enum literal group accepts a
 * Constant marked literal even when its class maps to another group type.
 */
package de.ixsaza.model.context;

import de.ixsaza.model.MetaDataOwner;
import de.ixsaza.model.binding.ConstantBinding;
import de.ixsaza.model.context.util.ConstantUtil;
import de.ixsaza.model.environment.TargetEnvironment;

import org.eclipse.emf.common.util.EList;

public interface Constant extends TypedInitializable , ContextElement , MetaDataOwner {

	boolean isExternal();

	void setExternal(boolean value);


	EList<ConstantBinding> getConstantBindings();



  /**
   * @return the literal
   */
  boolean isLiteral();

  /**
   * @param value the value to be set for literal
   */
  void setLiteral(boolean value);


	EList<ConstantBinding> getConstantBindings(TargetEnvironment environment);
	
  
  /**
   * An interface field is static final, so every implementer shares this one ConstantUtil
   * instance.
   */
  ConstantUtil UTIL = ConstantUtil.getInstance();

}
