/*
 * Binds a structured type. It answers metadata adapter requests with itself, creates one attribute
 * context per attribute of its structure info, and reads metadata from that info.
 */
package de.ixsaza.runtime.vrinternal.bind.context;

import de.ixsaza.runtime.metadata.IStructureInfo;

import java.util.List;
import java.util.Map;

public final class StructureContext extends AbstractObjectContext implements IMetadataOwner<IStructureInfo> {

    private final IStructureInfo structureInfo;
    private List<AttributeContext> attributeContexts;

    StructureContext(final AbstractTypedContext parentContext, final IContextAdapterFactory adapterFactory, final IStructureInfo structureInfo) {
        super(parentContext, adapterFactory);
        this.structureInfo = structureInfo;
    }

    @Override
    public <A> A adapt(final Class<A> adapterType) {
        // The cast holds because this class implements IMetadataOwner. Every other request goes to
        // the base adapt.
        if (IMetadataOwner.class == adapterType) {
            return (A) this;
        }
        return super.adapt(adapterType);
    }

    @Override
    public IStructureInfo getInfo() {
        return structureInfo;
    }

    public List<AttributeContext> getAttributeContexts() {
        // The list is built once on first access and then reused, so every call returns the same
        // list instance.
        if (attributeContexts == null) {
            attributeContexts = Contexts.toContext(this, structureInfo.getAttributes());
        }
        return attributeContexts;
    }

    @Override
    public Map<String, String> getMetadata() {
        // Reads from the structure info on each call, so nothing is cached in this context.
        return getInfo().getMetaData();
    }
}
