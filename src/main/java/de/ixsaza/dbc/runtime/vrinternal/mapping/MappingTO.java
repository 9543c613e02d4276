/*
 * Mutable holder for the result of resolving one mapped name: the object it points to, that
 * object's class, the attribute name, and the getter and setter found for it, plus column, array
 * and value slots. ORMapper overwrites these fields at each step while walking a dotted name, so
 * after mapping they describe the last step. The indexes start at -1 and the references at null
 * until a setter is called.
 */
package de.ixsaza.dbc.runtime.vrinternal.mapping;

import java.lang.reflect.Method;

public class MappingTO {

   private int columnIndex = -1;
   private  String mappedName = null;
   private String originalName = null;
   private Class type = null;
   private String attribute = null;
   private Method writeMethod = null;
   private Method readMethod = null;
   private Object referenceObject = null;
   private boolean isArray = false;
   private int arrayIndex = -1;
   private String value = null;
   /**
    * Set by ORMapper.findObjectByName to true when the member's effective class is a Java
    * primitive or one of the classes ORMapper lists.
    */
   private boolean vrPrimitiveType;

public MappingTO() {
}
   public String getAttribute() {
		return attribute;
	}

	public Method getWriteMethod() {
		return writeMethod;
	}

	public Method getReadMethod() {
		return readMethod;
	}

	/**
	 * The original and mapped names are separate fields; ORMapper only sets the mapped name, so
	 * this returns null unless setFullOriginalName was called.
	 */
	public String getFullOriginalName() {
		return originalName;
	}

	public String getFullMappedName() {
		return mappedName;
	}

	public Class getType() {
		return type;
	}
	
    public Object getReferenceObject() {
    	return referenceObject;
    }
    
  	public int getColumnIndex(){
    	return columnIndex;
    }

	public int getArrayIndex() {
		return arrayIndex;
	}

	public boolean isArray() {
		return isArray;
	}

	public void setReferenceObject(Object object) {
    	referenceObject = object;
    }
	
	public void setAttribute(String attributeName) {
		attribute = attributeName;
	}

	public void setWriteMethod(Method method) {
		writeMethod = method;
	}

	public void setReadMethod(Method method) {
		readMethod = method;
	}

	public void setFullOriginalName(String name) {
		originalName = name;
	}

	public void setFullMappedName(String name) {
		mappedName = name;

	}

	public void setType(Class classType) {
		type = classType;
	}

	
   public void setColumnIndex(int index){
   	columnIndex = index;
   }
   
	public void setArrayIndex(int index) {
		this.arrayIndex = index;
	}

	public void setIsArray(boolean array) {
		this.isArray = array;
	}
	
   /**
    * Shows only type, original name and attribute; fields that are still unset print as null.
    */
   public String toString(){
   	StringBuffer buff = new StringBuffer();
   	buff.append("TransferObject Type/Name/Attribute: ").append(type).append("/").append(originalName).append("/").append(attribute);
   	return buff.toString();
   }

public String getValue() {
	return this.value;
}
public void setValue(String text) {
	this.value = text;
}

public void setVRPrimitiveType(boolean vrPrimitiveType) {
	this.vrPrimitiveType = vrPrimitiveType;
	
}

public boolean isVRPrimitiveType() {
	return vrPrimitiveType;
}



}
