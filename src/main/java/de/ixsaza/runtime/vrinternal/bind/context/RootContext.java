/*
 * Acts as the top of the context tree: it has no parent, holds the parameter infos and an
 * unmodifiable options map, and creates its parameter contexts on demand.
 */
package de.ixsaza.runtime.vrinternal.bind.context;

import de.ixsaza.runtime.metadata.IParameterInfo;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class RootContext extends AbstractObjectContext {

    private final List<IParameterInfo> parameterInfos;

    private List<ParameterContext> parameterContexts;
    private final Map<String, String> options;

    RootContext(final List<IParameterInfo> parameterInfos, final IContextAdapterFactory adapterFactory) {
        this(parameterInfos, adapterFactory, null);
    }

    RootContext(final List<IParameterInfo> parameterInfos, final IContextAdapterFactory adapterFactory, final Map<String, String> options) {
        // A null parent marks this context as the root, where the address walk in Contexts stops.
        super(null, adapterFactory);
        this.parameterInfos = parameterInfos;
        // A null options map becomes an empty map. The wrapper is a read-only view, so later
        // changes to the caller's map still show through.
        this.options = Collections.unmodifiableMap(options == null ? Collections.<String, String>emptyMap() : options);
    }

    public List<ParameterContext> getParameterContexts() {
        // The list is built on the first call and reused afterwards, so later changes to
        // parameterInfos do not reach it.
        if (parameterContexts == null) {
            parameterContexts = Contexts.toContext(this, parameterInfos);
        }
        return parameterContexts;
    }

    public List<IParameterInfo> getParameterInfos() {
        return parameterInfos;
    }

    public Map<String, String> getOptions() {
        return options;
    }
}
