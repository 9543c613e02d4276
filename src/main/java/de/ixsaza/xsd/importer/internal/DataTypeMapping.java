/*
 * Immutable value pairing an XML Schema type name with a model DataType and a flag telling whether
 * the type is a list; equality, hashing and the string form all cover the three fields and
 * tolerate null for the two references.
 */
package de.ixsaza.xsd.importer.internal;

import de.ixsaza.model.context.DataType;

import javax.xml.namespace.QName;

public final class DataTypeMapping {
  private final QName xsdTypeName;
  private final boolean list;
  private final DataType dataType;

  public DataTypeMapping(final QName xsdTypeName, final DataType dataType, final boolean list) {
    this.xsdTypeName = xsdTypeName;
    this.list = list;
    this.dataType = dataType;
  }

  public QName getXSDTypeName() {
    return this.xsdTypeName;
  }

  public DataType getDataType() {
    return this.dataType;
  }

  public boolean isList() {
    return this.list;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + (this.dataType == null ? 0 : this.dataType.hashCode());
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so the flag changes
    // the hash the same way a boxed Boolean would.
    result = prime * result + (this.list ? 1231 : 1237);
    result = prime * result + (this.xsdTypeName == null ? 0 : this.xsdTypeName.hashCode());
    return result;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    final DataTypeMapping other = (DataTypeMapping) obj;
    // Each reference field is compared null-safely: two nulls are equal, while a null against a
    // non-null is not.
    if (this.dataType == null) {
      if (other.dataType != null) {
        return false;
      }
    } else if (!this.dataType.equals(other.dataType)) {
      return false;
    }
    if (this.list != other.list) {
      return false;
    }
    if (this.xsdTypeName == null) {
      if (other.xsdTypeName != null) {
        return false;
      }
    } else if (!this.xsdTypeName.equals(other.xsdTypeName)) {
      return false;
    }
    return true;
  }

@Override
public String toString() {
	StringBuilder builder = new StringBuilder();
	builder.append("DataTypeMapping [");
	// Null fields are left out of the text, e.g. a mapping with only list=true prints as
	// "DataTypeMapping [list=true, ]".
	if (xsdTypeName != null) {
		builder.append("xsdTypeName=");
		builder.append(xsdTypeName);
		builder.append(", ");
	}
	builder.append("list=");
	builder.append(list);
	builder.append(", ");
	if (dataType != null) {
		builder.append("dataType=");
		builder.append(dataType);
	}
	builder.append("]");
	return builder.toString();
}

}
