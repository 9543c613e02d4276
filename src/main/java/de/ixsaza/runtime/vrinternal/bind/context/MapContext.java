/*
 * Holds a map's key and value type definitions for the MapEntryKeyOrValueContext children, which
 * reach them through MapEntryContext.getParentContext. It also carries a mutable array flag.
 */
package de.ixsaza.runtime.vrinternal.bind.context;

import de.ixsaza.runtime.metadata.ITypeDefinition;

public final class MapContext extends AbstractObjectContext {

    private final ITypeDefinition keyTypeDefinition;
    private final ITypeDefinition valueTypeDefinition;
    /**
     * Defaults to true until setAsArray changes it, and it is not final, so the flag can change
     * after construction.
     */
    private boolean array = true;

    MapContext(final AbstractTypedContext parentContext, final IContextAdapterFactory adapterFactory, final ITypeDefinition keyTypeDefinition, final ITypeDefinition valueTypeDefinition) {
        super(parentContext, adapterFactory);
        this.keyTypeDefinition = keyTypeDefinition;
        this.valueTypeDefinition = valueTypeDefinition;
    }

    public ITypeDefinition getKeyTypeDefinition() {
        return keyTypeDefinition;
    }

    public ITypeDefinition getValueTypeDefinition() {
        return valueTypeDefinition;
    }

    public boolean asArray() {
        return array;
    }

    public void setAsArray(final boolean asArray) {
        this.array = asArray;
    }
}
