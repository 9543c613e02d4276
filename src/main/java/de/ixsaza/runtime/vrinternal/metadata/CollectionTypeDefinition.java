/*
 * Describes a collection type as its collection class plus a required definition of its element
 * type. Text, hash code and equality extend those of TypeDefinition with the component definition,
 * so two definitions are equal only when both the collection class and the element definition are.
 */
package de.ixsaza.runtime.vrinternal.metadata;

import de.ixsaza.runtime.metadata.ICollectionTypeDefinition;
import de.ixsaza.runtime.metadata.ITypeDefinition;

public class CollectionTypeDefinition extends TypeDefinition implements ICollectionTypeDefinition {

    private final ITypeDefinition componentTypeDefinition;

    public CollectionTypeDefinition(Class collectionClass, ITypeDefinition componentTypeDefinition) {
        super(collectionClass);
        // Checked after the super call, so a null collection class fails first, with the TypeClass
        // message.
        if (componentTypeDefinition == null) {
            throw new IllegalArgumentException("ComponentTypeDefinition may not be null.");
        }
        this.componentTypeDefinition = componentTypeDefinition;
    }

    @Override
    public Class getComponentTypeClass() {
        return this.componentTypeDefinition.getTypeClass();
    }

    @Override
    public ITypeDefinition getComponentTypeDefinition() {
        return this.componentTypeDefinition;
    }

    @Override
    public String toString() {
        return super.toString() + " ComponentType: " + this.componentTypeDefinition;
    }

    @Override
    public int hashCode() {
        // Combines the class hash with the element hash, so List of String and List of Integer
        // usually hash differently.
        return 31 * super.hashCode() + this.componentTypeDefinition.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        // The cast cannot fail: super.equals has already returned false for null or for any object
        // of another concrete class.
        return this.componentTypeDefinition.equals(((CollectionTypeDefinition) obj).componentTypeDefinition);
    }
}
