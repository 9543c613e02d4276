/*
 * Represents either the key or the value of one map entry. Its type definition is read from the
 * enclosing MapContext through the parent entry, and it addresses itself as "key" or "value".
 */
package de.ixsaza.runtime.vrinternal.bind.context;

import de.ixsaza.runtime.metadata.ITypeDefinition;
import de.ixsaza.runtime.vrinternal.bind.KeyOrValue;

public final class MapEntryKeyOrValueContext extends AbstractTypedContext {

    private final KeyOrValue keyOrValue;

    MapEntryKeyOrValueContext(final MapEntryContext parentContext, final IContextAdapterFactory adapterFactory, final KeyOrValue keyOrValue) {
        // The type must be known before the base constructor runs, so a static helper computes it
        // from the arguments instead of from fields.
        super(parentContext, adapterFactory, determineTypeDefinition(parentContext, keyOrValue));
        this.keyOrValue = keyOrValue;
    }

    private static ITypeDefinition determineTypeDefinition(final MapEntryContext parentContext, final KeyOrValue keyOrValue) {
        // The parent's parent is always a MapContext, because MapEntryContext only accepts one.
        // KEY takes the map's key type and VALUE its value type. A null keyOrValue throws
        // NullPointerException at the switch.
        switch (keyOrValue) {
        case KEY:
            return parentContext.getParentContext().getKeyTypeDefinition();
        case VALUE:
            return parentContext.getParentContext().getValueTypeDefinition();
        default:
            throw new IllegalStateException();
        }
    }

    @Override
    public MapEntryContext getParentContext() {
        return (MapEntryContext) super.getParentContext();
    }

    public KeyOrValue getKeyOrValue() {
        return keyOrValue;
    }

    @Override
    public String getLocalAddress() {
        // Combined with the entry index, this gives paths ending in, for example, "2.key".
        switch (keyOrValue) {
        case KEY:
            return "key";
        case VALUE:
            return "value";
        default:
            throw new IllegalStateException();
        }
    }

    @Override
    public String getGlobalAddress() {
        return Contexts.getGlobalAddress(this);
    }
}
