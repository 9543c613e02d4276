package de.ixsaza.model.context;

import org.eclipse.emf.ecore.EObject;

/**
 * Read-only view of a typed element: value type, optional key type for maps, and collection flags.
 */
public interface AbstractTyped extends EObject {

  /**
   * @return the type
   */
  Type getType();

  /**
   * @return the keyType
   */
  Type getKeyType();
  
  /**
   * @return the typeInfo
   */
  TypedInfo getTypeInfo();

  /**
   * @return the keyTypeInfo
   */
  TypedInfo getKeyTypeInfo();


  /**
   * The key type applies only when this returns true.
   */
  boolean isMap();

  boolean isIterable();

  boolean isOrdered();

  boolean isUnique();

  String getTextualTypeRepresentation();

  String getTypeName();

  String getKeyTypeName();

}
