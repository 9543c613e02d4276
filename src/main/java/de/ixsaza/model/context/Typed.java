package de.ixsaza.model.context;

import de.ixsaza.model.context.util.TypedUtil;

/**
 * Writable typed element, with setters for the collection flags and for type and key type names.
 */
public interface Typed extends ContextInhabitant, AbstractTyped {

  @Override
  boolean isIterable();

  void setIterable(boolean iterable);

  @Override
  boolean isOrdered();

  void setOrdered(boolean ordered);

  /**
   * Meaningful only when isMap is true.
   */
  @Override
  Type getKeyType();

  @Override
  Type getType();

  @Override
  boolean isUnique();

  void setUnique(boolean value);

  @Override
  boolean isMap();

  /**
   * A map also uses the key type and its name.
   */
  void setMap(boolean map);

  /**
   * @return the keyTypeInfo
   */
  @Override
  TypedInfo getKeyTypeInfo();
  
  /**
   * @param value the value to be set for keyTypeInfo
   */
  void setKeyTypeInfo(TypedInfo value);

  /**
   * @return the typeInfo
   */
  @Override
  TypedInfo getTypeInfo();


  /**
   * @param value the value to be set for typeInfo
   */
  void setTypeInfo(TypedInfo value);

  /**
   * @return the typeName
   */
  @Override
  String getTypeName();

  /**
   * @param value the value to be set for typeName
   */
  void setTypeName(String value);

  
  /**
   * @return the keyTypeName
   */
  @Override
  String getKeyTypeName();

  /**
   * @param value the value to be set for keyTypeName
   */
  void setKeyTypeName(String value);



  /**
   * Shared helper instance for all typed elements.
   */
  TypedUtil UTIL = TypedUtil.getInstance();
  
}
