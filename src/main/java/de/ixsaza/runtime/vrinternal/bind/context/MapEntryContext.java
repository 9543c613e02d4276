/*
 * Represents one map entry by its index under a MapContext, addresses itself by that index, and
 * serves as the parent of the key and value contexts.
 */
package de.ixsaza.runtime.vrinternal.bind.context;

public final class MapEntryContext extends AbstractContext implements IAddressable {

    private final int entryIndex;

    MapEntryContext(final MapContext parentContext, final IContextAdapterFactory adapterFactory, final int entryIndex) {
        super(parentContext, adapterFactory);
        this.entryIndex = entryIndex;
    }

    @Override
    public <A> A adapt(final Class<A> adapterType) {
        // The unchecked cast holds because adapterType is exactly IAddressable, which this class
        // implements. Other requests go to the base class.
        if (IAddressable.class == adapterType) {
            return (A) this;
        }
        return super.adapt(adapterType);
    }

    @Override
    public MapContext getParentContext() {
        return (MapContext) super.getParentContext();
    }

    public int getEntryIndex() {
        return entryIndex;
    }

    @Override
    public String getLocalAddress() {
        // An index of 3 gives the address segment "3".
        return String.valueOf(entryIndex);
    }

    @Override
    public String getGlobalAddress() {
        return Contexts.getGlobalAddress(this);
    }
}
