/*
 * Passes each schema entity request to a wrapped Xerces resolver, except that the standard-types
 * namespace reaches the wrapped resolver only on its first request. Every later request for that
 * namespace gets an in-memory schema that declares the namespace but holds no components. The
 * one-shot flag lives in the instance and is never reset, so each preparse run needs its own
 * resolver.
 */
package de.ixsaza.xsd.importer.internal.validator;

import java.io.IOException;
import java.io.StringReader;

import org.apache.xerces.xni.XMLResourceIdentifier;
import org.apache.xerces.xni.XNIException;
import org.apache.xerces.xni.parser.XMLEntityResolver;
import org.apache.xerces.xni.parser.XMLInputSource;

/**
 * Entity resolver, that avoid the validation of the standard types.
 */
public class StandardTypesResolver implements XMLEntityResolver {

  private static final String STANDARD_TYPES = "http://www.visual-rules.com/types/Standard%20Types/";

  /**
   * Answer for repeat requests: a schema element whose target namespace and default namespace are
   * the standard-types URI, with no content at all.
   */
  private static final String EMPTY_CONTENT = 
                            "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                          + "<xsd:schema xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" "
                          + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" "
                          + "targetNamespace=\"http://www.visual-rules.com/types/Standard%20Types/\"  "
                          + "xmlns=\"http://www.visual-rules.com/types/Standard%20Types/\">"
                          + "</xsd:schema>";

  /**
   * Flips to true on the first standard-types request and stays true for the life of the instance.
   */
  private boolean supplyed;

  private XMLEntityResolver delegate;

  /**
   * Create a new entity resolver.
   * 
   * @param resolver the delegate resolver
   */
  public StandardTypesResolver(final XMLEntityResolver resolver) {
    this.delegate = resolver;
  }

  /**
   * {@inheritDoc}
   * 
   * @see org.apache.xerces.xni.parser.XMLEntityResolver#resolveEntity(org.apache.xerces.xni.XMLResourceIdentifier)
   */
  public XMLInputSource resolveEntity(final XMLResourceIdentifier resourceIdentifier)
    throws XNIException, IOException {

    final String namespace = resourceIdentifier.getNamespace();
    if (STANDARD_TYPES.equals(namespace)) {
      // Repeat request: the public, literal system and base system ids are copied from the request
      // into the stub input source.
      if (this.supplyed) {
        
        final String pubId = resourceIdentifier.getPublicId();
        final String baseSystemId = resourceIdentifier.getBaseSystemId();
        final String systemId = resourceIdentifier.getLiteralSystemId();
        
        return new XMLInputSource(pubId, systemId, baseSystemId, new StringReader(EMPTY_CONTENT), "UTF-8");
      }
      this.supplyed = true;
    }
    return this.delegate.resolveEntity(resourceIdentifier);
  }
}
