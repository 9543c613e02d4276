/*
 * Converts model context elements into this package's type abstractions: typed elements, classes
 * and types, with optional data type info. Classes yield structured types.
 */
package de.ixsaza.java.language.types;

import de.ixsaza.model.context.AbstractTyped;
import de.ixsaza.model.context.DataTypeInfo;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.VRClass;

public interface ITypeConverter
{
    IType convert(AbstractTyped abstractTyped);

    IStructuredType convert(VRClass it);

    IType convertType(Type type);

    IType convertType(Type type, DataTypeInfo dataTypeInfo);
}
