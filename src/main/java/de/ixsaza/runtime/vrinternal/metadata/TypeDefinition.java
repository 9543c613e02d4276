/*
 * Wraps a non-null Class as a type definition; two definitions are equal when they have the same
 * concrete class and hold the same Class object.
 */
package de.ixsaza.runtime.vrinternal.metadata;

import de.ixsaza.runtime.metadata.ITypeDefinition;

/**
 * Type definition of a simple type, given by its class.
 */
public class TypeDefinition implements ITypeDefinition {

    private final Class typeClass;

    public TypeDefinition(Class typeClass) {
        if (typeClass == null) {
            throw new IllegalArgumentException("TypeClass may not be null.");
        }
        this.typeClass = typeClass;
    }

    @Override
    public Class getTypeClass() {
        return this.typeClass;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " Type: " + this.typeClass.getName();
    }

    @Override
    public int hashCode() {
        return this.typeClass.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass rather than instanceof keeps a TypeDefinition from equalling a
        // CollectionTypeDefinition of the same class, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Identity comparison: Class objects from different class loaders differ even under the
        // same name.
        return this.typeClass == ((TypeDefinition) obj).typeClass;
    }
}
