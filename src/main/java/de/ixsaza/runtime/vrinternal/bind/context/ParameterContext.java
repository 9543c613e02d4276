/*
 * Binds one parameter under the RootContext. The parameter info supplies the type definition
 * handed to the base, the name and the address segment, and the context answers metadata adapter
 * requests with itself.
 */
package de.ixsaza.runtime.vrinternal.bind.context;

import de.ixsaza.runtime.metadata.IParameterInfo;

public final class ParameterContext extends AbstractFeatureContext<IParameterInfo> {

    private final IParameterInfo parameterInfo;

    ParameterContext(final RootContext parentContext, final IContextAdapterFactory adapterFactory, final IParameterInfo parameterInfo) {
        // The type definition comes from the parameter info and is fixed at construction.
        super(parentContext, adapterFactory, parameterInfo.getTypeDefinition());
        this.parameterInfo = parameterInfo;
    }

    @Override
    public RootContext getParentContext() {
        return (RootContext) super.getParentContext();
    }

    @Override
    public String getName() {
        return parameterInfo.getName();
    }

    @Override
    public <A> A adapt(final Class<A> adapterType) {
        // A request for exactly IMetadataOwner returns this context. Every other type is delegated
        // to the base adapt.
        if (IMetadataOwner.class == adapterType) {
            return (A) this;
        }
        return super.adapt(adapterType);
    }

    @Override
    public IParameterInfo getInfo() {
        return parameterInfo;
    }

    @Override
    public String getLocalAddress() {
        // The parameter name is the first segment of a global address whenever the root
        // contributes none.
        return parameterInfo.getName();
    }

    @Override
    public String getGlobalAddress() {
        return Contexts.getGlobalAddress(this);
    }

    @Override
    public String toString() {
        return "ParameterContext [parameterInfo=" + parameterInfo + ", getLocalAddress()=" + getLocalAddress() + "]";
    }
}
