package de.ixsaza.model.expression;

import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.expression.datatypes.SourceLocation;

/**
 * Expression tied to a class, keeping the class and where it appears in the source.
 */
public interface AbstractVRClassExpression extends PartialExpression {

  /** get vrClass */
  VRClass getVrClass();
  
  /** set vrClass */
  void setVrClass(final VRClass vrClass);
  
  /** get position of vrClass */
  SourceLocation getVrClassPosition();
  
  /** set position of vrClass */
  void setVrClassPosition(final SourceLocation p);  

}
