/*
 * Holds the description of a structure: its name, its attribute infos and, for enumerations, its
 * literal infos, together with its meta data. The short constructor delegates to the long one with
 * enumeration set to false and no literals. Null arrays become empty ones, so getAttributes and
 * getLiterals never return null. Arrays that are passed in are stored and returned as they are.
 */
package de.ixsaza.runtime.vrinternal.metadata;

import de.ixsaza.runtime.metadata.IAttributeInfo;
import de.ixsaza.runtime.metadata.ILiteralInfo;
import de.ixsaza.runtime.metadata.IStructureInfo;

import java.util.Map;

public class StructureInfo extends MetaDataInfo implements IStructureInfo {
    private final String name;
    private final IAttributeInfo[] attributes;

    private final boolean enumeration;
    private final ILiteralInfo[] literals;

    public StructureInfo(String name, IAttributeInfo[] attributes, Map metaData) {
        this(name, attributes, metaData, false, null);
    }

    public StructureInfo(String name, IAttributeInfo[] attributes, Map metaData, boolean enumeration, ILiteralInfo[] literals) {
        super(metaData);
        // Only the name is required; a null name fails with IllegalArgumentException.
        if (name == null) {
            throw new IllegalArgumentException("Name must not be null.");
        }
        this.name = name;
        // A null array becomes an empty one, so toString and callers can read its length without a
        // null check.
        if (attributes == null) {
            this.attributes = new IAttributeInfo[0];
        } else {
            this.attributes = attributes;
        }

        this.enumeration = enumeration;
        // The enumeration flag and the literals are not checked against each other. A flag of true
        // with null literals still gives an empty array.
        if (literals == null) {
            this.literals = new ILiteralInfo[0];
        } else {
            this.literals = literals;
        }

    }

    @Override
    public IAttributeInfo[] getAttributes() {
        return this.attributes;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("Structure ").append(getName());
        sb.append(" (meta data: ").append(getMetaData()).append(')');
        IAttributeInfo[] attributeInfos = getAttributes();
        // With no attributes, the text ends in " with no attributes.". Otherwise each attribute's
        // own toString goes on a new tab-indented line, so two attributes give two lines after "
        // with attributes:". Literals are never listed.
        if (attributeInfos.length < 1) {
            sb.append(" with no attributes.");
        } else {
            sb.append(" with attributes:");
            for (int i = 0; i < attributeInfos.length; i++) {
                sb.append("\n\t").append(attributeInfos[i]);
            }
        }
        return sb.toString();
    }

    @Override
    public boolean isEnumeration() {
        return this.enumeration;
    }

    @Override
    public ILiteralInfo[] getLiterals() {
        return this.literals;
    }

}
