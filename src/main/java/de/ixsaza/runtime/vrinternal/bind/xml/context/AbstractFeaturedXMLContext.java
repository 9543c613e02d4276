/*
 * Base for XML contexts that carry an XMLFeatures collection typed by the feature context kind F.
 * It always reports false from isWritableElement.
 */
package de.ixsaza.runtime.vrinternal.bind.xml.context;

import de.ixsaza.runtime.vrinternal.bind.context.AbstractContext;
import de.ixsaza.runtime.vrinternal.bind.context.AbstractFeatureContext;
import de.ixsaza.runtime.vrinternal.bind.xml.XMLFeatures;

public abstract class AbstractFeaturedXMLContext<F extends AbstractFeatureContext> extends AbstractXMLContext {

  private XMLFeatures<F> xmlFeatures;

  public AbstractFeaturedXMLContext(AbstractContext ctx, XMLFeatures<F> features) {
    super(ctx);
    xmlFeatures = features;
  }

  @Override
  public boolean isWritableElement() {
    return false;
  }

  public XMLFeatures<F> getXMLFeatures() {
    return xmlFeatures;
  }
}
