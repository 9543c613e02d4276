/*
 * Wraps a StructureContext with XML features computed over its attribute contexts, and narrows
 * getContext to return the structure context it was built from.
 */
package de.ixsaza.runtime.vrinternal.bind.xml.context;

import de.ixsaza.runtime.vrinternal.bind.context.AttributeContext;
import de.ixsaza.runtime.vrinternal.bind.context.StructureContext;
import de.ixsaza.runtime.vrinternal.bind.xml.XMLFeatures;

public class XMLStructureContext extends AbstractFeaturedXMLContext<AttributeContext> {

  public XMLStructureContext(StructureContext context, XMLFeatures<AttributeContext> features) {
    super(context, features);
  }

  @Override
  public StructureContext getContext() {
    return (StructureContext) super.getContext();
  }

}
