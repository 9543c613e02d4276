/*
 * A typed, initializable member of a VRClass with read-only and write-only flags and bindings per
 * target environment. As a GroupableElement it can sit in an element group's element list.
 */
package de.ixsaza.model.context;

import de.ixsaza.model.MetaDataOwner;
import de.ixsaza.model.binding.AttributeBinding;
import de.ixsaza.model.context.util.AttributeUtil;
import de.ixsaza.model.environment.TargetEnvironment;

import org.eclipse.emf.common.util.EList;

public interface Attribute extends TypedInitializable, MetaDataOwner, GroupableElement {

	boolean isReadOnly();

	void setReadOnly(boolean value);



	boolean isWriteOnly();

	void setWriteOnly(boolean value);


	VRClass getVrclass();

	void setVrclass(VRClass vrclass);



		
  
  void getGroup();
  
  

	EList<AttributeBinding> getAttributeBindings();

	
  EList<AttributeBinding> getAttributeBindings(TargetEnvironment environment);

  
  /**
   * An interface field is static final, so every implementer shares this one AttributeUtil
   * instance.
   */
  AttributeUtil UTIL = AttributeUtil.getInstance();
  
	
}
