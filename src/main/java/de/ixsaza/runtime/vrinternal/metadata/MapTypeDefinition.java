/*
 * Describes a map type by its own class, held in TypeDefinition, plus the type definitions of its
 * keys and values. getKeyTypeClass and getValueTypeClass delegate to those definitions. equals and
 * hashCode combine the parent's type class with both definitions, so two instances are equal only
 * when the map class, the key type and the value type all match.
 */
package de.ixsaza.runtime.vrinternal.metadata;

import de.ixsaza.runtime.metadata.IMapTypeDefinition;
import de.ixsaza.runtime.metadata.ITypeDefinition;

public class MapTypeDefinition extends TypeDefinition implements IMapTypeDefinition {

    private final ITypeDefinition keyTypeDefinition;
    private final ITypeDefinition valueTypeDefinition;

    public MapTypeDefinition(Class typeClass, ITypeDefinition keyTypeDefinition, ITypeDefinition valueTypeDefinition) {
        super(typeClass);
        // Both definitions are required and a null one fails here, so the getters below can call
        // getTypeClass on them without a null check.
        if (keyTypeDefinition == null) {
            throw new IllegalArgumentException("KeyTypeClass may not be null.");
        }
        if (valueTypeDefinition == null) {
            throw new IllegalArgumentException("ValueTypeClass may not be null.");
        }
        this.keyTypeDefinition = keyTypeDefinition;
        this.valueTypeDefinition = valueTypeDefinition;
    }

    @Override
    public Class getKeyTypeClass() {
        return this.keyTypeDefinition.getTypeClass();
    }

    @Override
    public Class getValueTypeClass() {
        return this.valueTypeDefinition.getTypeClass();
    }

    @Override
    public ITypeDefinition getKeyTypeDefinition() {
        return this.keyTypeDefinition;
    }

    @Override
    public ITypeDefinition getValueTypeDefinition() {
        return this.valueTypeDefinition;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append(" KeyType: ");
        sb.append(this.keyTypeDefinition);
        sb.append(" ValueType: ");
        sb.append(this.valueTypeDefinition);
        return sb.toString();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // The usual fold with prime 31: starting from the parent's hash h, the result is 31 * (31
        // * h + keyHash) + valueHash.
        result = prime * result + ((this.keyTypeDefinition == null) ? 0 : this.keyTypeDefinition.hashCode());
        result = prime * result + ((this.valueTypeDefinition == null) ? 0 : this.valueTypeDefinition.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The classes must match exactly, so an instance of a subclass is never equal to a
        // MapTypeDefinition, and the relation stays symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        MapTypeDefinition other = (MapTypeDefinition) obj;
        // The type classes are compared by identity and the parent's equals is not called, so the
        // map class is the only value taken from the parent.
        if (getTypeClass() != other.getTypeClass()) {
            return false;
        }
        // The cheap class identity check runs before the deeper equals of the key definition; the
        // value side below follows the same order.
        if (getKeyTypeClass() != other.getKeyTypeClass()) {
            return false;
        }
        if (this.keyTypeDefinition == null) {
            if (other.keyTypeDefinition != null) {
                return false;
            }
        } else if (!this.keyTypeDefinition.equals(other.keyTypeDefinition)) {
            return false;
        }
        if (getValueTypeClass() != other.getValueTypeClass()) {
            return false;
        }
        if (this.valueTypeDefinition == null) {
            if (other.valueTypeDefinition != null) {
                return false;
            }
        } else if (!this.valueTypeDefinition.equals(other.valueTypeDefinition)) {
            return false;
        }
        return true;
    }

}
