package de.ixsaza.model.context;

import de.ixsaza.model.MetaDataOwner;

/**
 * Type backed by a primitive type, with per language settings.
 */
public interface DataType extends Type, MetaDataOwner  {

  PrimitiveType getPrimitiveType();
  
  void setPrimitiveType(PrimitiveType primitiveType);


  /**
   * @return the dataTypeInfo
   */
  DataTypeInfo getDataTypeInfo();
  
  /**
   * @param value the value to be set for dataTypeInfo
   */
  void setDataTypeInfo(DataTypeInfo value);
  
  
}
