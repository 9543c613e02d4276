/*
 * Creates XMLRootContext adapters for RootContext instances and hands each one the same prefix
 * registry, mapping and class loader the factory was built with. Each new adapter gets fresh
 * XMLFeatures computed from the root's parameter contexts. Its constructor then registers the
 * namespaces of those parameters' types.
 */
package de.ixsaza.runtime.vrinternal.bind.xml.context;

import de.ixsaza.runtime.vrinternal.bind.context.AbstractTypeSafeContextAdapterFactory;
import de.ixsaza.runtime.vrinternal.bind.context.ParameterContext;
import de.ixsaza.runtime.vrinternal.bind.context.RootContext;
import de.ixsaza.runtime.vrinternal.bind.xml.NsPrefixRegistry;
import de.ixsaza.runtime.vrinternal.bind.xml.XMLFeatures;

public class XMLRootContextAdapterFactory extends
    AbstractTypeSafeContextAdapterFactory<RootContext, XMLRootContext> {

  private final NsPrefixRegistry nsPrefixRegistry;

  private final IBidiJavaToXmlMapping mapping;

  private final ClassLoader classLoader;

  public XMLRootContextAdapterFactory(NsPrefixRegistry nsPrefixRegistry,
      IBidiJavaToXmlMapping mapping, ClassLoader classLoader) {
    super(RootContext.class, XMLRootContext.class);
    this.nsPrefixRegistry = nsPrefixRegistry;
    this.mapping = mapping;
    this.classLoader = classLoader;
  }

  @Override
  protected XMLRootContext newAdapterForType(RootContext context, Class<XMLRootContext> adapterType) {
    // Features are built per root context from that context's own parameter contexts; only the
    // registry, mapping and loader are shared across adapters.
    XMLFeatures<ParameterContext> xmlFeatures = XMLFeatures.createXMLFeatures(context
        .getParameterContexts());
    return new XMLRootContext(context, xmlFeatures, nsPrefixRegistry, mapping, classLoader);
  }

}
