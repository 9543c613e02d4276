/*
 * Builds the tree of binding contexts and computes dotted addresses for its nodes. A RootContext
 * is created from parameter infos, an adapter factory and optional options. Parameters hang under
 * the root, structures, collections and maps under typed contexts, and attributes under
 * structures. Elements and map entries are addressed by index, and a key or value context sits
 * under each entry. Every child receives its parent's adapter factory, so one factory serves the
 * whole tree. getGlobalAddress walks from a node up to the root and joins the local address of
 * each addressable node with dots.
 */
package de.ixsaza.runtime.vrinternal.bind.context;

import de.ixsaza.runtime.metadata.IAttributeInfo;
import de.ixsaza.runtime.metadata.ICollectionTypeDefinition;
import de.ixsaza.runtime.metadata.IMapTypeDefinition;
import de.ixsaza.runtime.metadata.IParameterInfo;
import de.ixsaza.runtime.metadata.IStructuredTypeDefinition;
import de.ixsaza.runtime.vrinternal.bind.KeyOrValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Contexts {

    private Contexts() {
    }

    public static RootContext toContext(final List<IParameterInfo> parameterInfos, final IContextAdapterFactory adapterFactory) {
        return new RootContext(parameterInfos, adapterFactory);
    }

    /**
     * A null options map is allowed here, because RootContext replaces it with an empty map.
     */
    public static RootContext toContext(final List<IParameterInfo> parameterInfos, final IContextAdapterFactory adapterFactory, final Map<String, String> options) {
        return new RootContext(parameterInfos, adapterFactory, options);
    }

    /**
     * Creates one ParameterContext per info, in list order, each a child of parentContext. An
     * empty list gives an empty list. RootContext.getParameterContexts calls this once and caches
     * the result.
     */
    public static List<ParameterContext> toContext(final RootContext parentContext, final List<IParameterInfo> parameterInfos) {
        final List<ParameterContext> contexts = new ArrayList<>(parameterInfos.size());
        for (final IParameterInfo parameterInfo : parameterInfos) {
            contexts.add(toContext(parentContext, parameterInfo));
        }
        return contexts;
    }

    /**
     * Returns a new list on each call, whereas StructureContext.getAttributeContexts builds the
     * same list once and reuses it.
     */
    public static List<AttributeContext> toContext(final StructureContext parentContext) {
        return toContext(parentContext, parentContext.getInfo().getAttributes());
    }

    public static List<AttributeContext> toContext(final StructureContext parentContext, final IAttributeInfo[] attributeInfos) {
        final List<AttributeContext> contexts = new ArrayList<>(attributeInfos.length);
        for (final IAttributeInfo attributeInfo : attributeInfos) {
            contexts.add(toContext(parentContext, attributeInfo));
        }
        return contexts;
    }

    public static ParameterContext toContext(final RootContext rootContext, final IParameterInfo parameterInfo) {
        return new ParameterContext(rootContext, rootContext.getAdapterFactory(), parameterInfo);
    }

    /**
     * Only the type's structure info reaches the new context, not the type definition itself.
     */
    public static StructureContext toContext(final AbstractTypedContext parentContext, final IStructuredTypeDefinition type) {
        return new StructureContext(parentContext, parentContext.getAdapterFactory(), type.getStructureInfo());
    }

    public static AttributeContext toContext(final StructureContext parentContext, final IAttributeInfo attributeInfo) {
        return new AttributeContext(parentContext, parentContext.getAdapterFactory(), attributeInfo);
    }

    public static CollectionContext toContext(final AbstractTypedContext parentContext, final ICollectionTypeDefinition type) {
        return new CollectionContext(parentContext, parentContext.getAdapterFactory(), type.getComponentTypeDefinition());
    }

    /**
     * elementIndex is passed through as given, with no range check here.
     */
    public static CollectionElementContext toContext(final CollectionContext parentContext, final int elementIndex) {
        return new CollectionElementContext(parentContext, parentContext.getAdapterFactory(), elementIndex);
    }

    public static MapContext toContext(final AbstractTypedContext parentContext, final IMapTypeDefinition mapTypeDefinition) {
        // Splits the map type into key and value definitions, which MapEntryKeyOrValueContext
        // later selects by KEY or VALUE.
        return new MapContext(parentContext, parentContext.getAdapterFactory(), mapTypeDefinition.getKeyTypeDefinition(), mapTypeDefinition.getValueTypeDefinition());
    }

    public static MapEntryContext toContext(final MapContext parentContext, final int mapEntryIndex) {
        return new MapEntryContext(parentContext, parentContext.getAdapterFactory(), mapEntryIndex);
    }

    public static MapEntryKeyOrValueContext toContext(final MapEntryContext parentContext, final KeyOrValue keyOrValue) {
        return new MapEntryKeyOrValueContext(parentContext, parentContext.getAdapterFactory(), keyOrValue);
    }

    /**
     * The argument must be an AbstractContext, or the cast throws ClassCastException. For example,
     * if only a parameter "order", a map entry at index 2 and that entry's value context answer
     * IAddressable, the result is "order.2.value".
     */
    static String getGlobalAddress(final IAddressable addressable) {
        AbstractContext ctx = (AbstractContext) addressable;
        final StringBuilder sb = new StringBuilder();
        append(ctx, sb);
        return sb.toString();
    }

    /**
     * Recurses to the root before appending, so segments come out outermost first, and the
     * recursion depth equals the nesting depth. A context whose adapt returns null for
     * IAddressable contributes no segment and no dot.
     */
    private static void append(AbstractContext ctx, StringBuilder sb) {
        AbstractContext parentContext = ctx.getParentContext();
        if (parentContext != null) {
            append(parentContext, sb);
        }

        IAddressable addressable = ctx.adapt(IAddressable.class);
        if (addressable != null) {
            // No dot before the first segment written, so a skipped, non-addressable root adds
            // no leading dot.
            if (sb.length() > 0) {
                sb.append('.');
            }
            sb.append(addressable.getLocalAddress());
        }
    }
}
