/*
 * Describes one attribute of a structure by its name, the name used to access it and its type
 * definition, together with the meta data map held by MetaDataInfo. The constructor checks the
 * three values, the getters return them as given, and toString joins everything into one line.
 */
package de.ixsaza.runtime.vrinternal.metadata;

import de.ixsaza.runtime.metadata.IAttributeInfo;
import de.ixsaza.runtime.metadata.ITypeDefinition;

import java.util.Map;

public class AttributeInfo extends MetaDataInfo implements IAttributeInfo {
    private final String name;
    private final String accessorName;
    private final ITypeDefinition typeDefinition;

    public AttributeInfo(String name, String accessorName, ITypeDefinition typeDefinition,
            Map metaData) {
        super(metaData);
        // Each value is checked after super(metaData) has already wrapped the meta data. A null
        // fails with IllegalArgumentException, and the fields are final, so the getters never
        // return null.
        if (name == null) {
            throw new IllegalArgumentException("Name must not be null.");
        }
        if (accessorName == null) {
            throw new IllegalArgumentException("AccessorName must not be null.");
        }
        if (typeDefinition == null) {
            throw new IllegalArgumentException("TypeDefinition must not be null.");
        }
        this.name = name;
        this.accessorName = accessorName;
        this.typeDefinition = typeDefinition;
    }

    @Override
    public String getAccessorName() {
        return this.accessorName;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public ITypeDefinition getTypeDefinition() {
        return this.typeDefinition;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        // The output takes the form "Attribute: age (meta data: {}) Accessor name: getAge ",
        // followed by the type definition's own text.
        sb.append("Attribute: ").append(getName());
        sb.append(" (meta data: ").append(getMetaData()).append(')');
        sb.append(" Accessor name: ").append(getAccessorName());
        sb.append(" ").append(getTypeDefinition());
        return sb.toString();
    }
}
