/*
 * Creates an XMLStructureContext for each StructureContext by computing XMLFeatures from that
 * structure's attribute contexts. It declares no fields, so one instance can serve any number of
 * structures.
 */
package de.ixsaza.runtime.vrinternal.bind.xml.context;

import de.ixsaza.runtime.vrinternal.bind.context.AbstractTypeSafeContextAdapterFactory;
import de.ixsaza.runtime.vrinternal.bind.context.AttributeContext;
import de.ixsaza.runtime.vrinternal.bind.context.StructureContext;
import de.ixsaza.runtime.vrinternal.bind.xml.XMLFeatures;

public class XMLStructureContextAdapterFactory extends
    AbstractTypeSafeContextAdapterFactory<StructureContext, XMLStructureContext> {

  public XMLStructureContextAdapterFactory() {
    super(StructureContext.class, XMLStructureContext.class);
  }

  @Override
  protected XMLStructureContext newAdapterForType(StructureContext context,
      Class<XMLStructureContext> adapterType) {
    // Features come from the attribute contexts, not from the parameter contexts that the root
    // factory uses.
    XMLFeatures<AttributeContext> features =
        XMLFeatures.createXMLFeatures(context
          .getAttributeContexts());
    return new XMLStructureContext(context, features);
  }

}
