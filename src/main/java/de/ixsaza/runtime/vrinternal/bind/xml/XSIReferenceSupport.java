/*
 * Classifies bound values by their XML Schema type name. An attribute is an identifier when its
 * XML target's type is xs:ID. A typed value is a reference when its type definition is structured
 * and its XML target's type is xs:IDREF.
 */
package de.ixsaza.runtime.vrinternal.bind.xml;

import de.ixsaza.runtime.metadata.IStructuredTypeDefinition;
import de.ixsaza.runtime.vrinternal.bind.context.AbstractTypedContext;
import de.ixsaza.runtime.vrinternal.bind.context.AttributeContext;
import de.ixsaza.runtime.vrinternal.bind.util.IReferenceSupport;
import de.ixsaza.runtime.vrinternal.bind.xml.context.AbstractTypedXMLContext;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

/**
 * IReferenceSupport based on built in XML references types from the namespace
 * http://www.w3.org/2001/XMLSchema.
 *
 */
public class XSIReferenceSupport implements IReferenceSupport, IXMLReferenceSupport {
  private static final QName ID = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "ID");
  private static final QName IDREF = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "IDREF");

  @Override
  public boolean isId(AttributeContext ctx) {
    QName type = ctx.adapt(AbstractTypedXMLContext.class).getXMLTarget().getQTypeName();
    return ID.equals(type);
  }

  @Override
  public boolean isReference(AbstractTypedContext ctx) {
    // The structured check runs first, so a simple value whose XML type is xs:IDREF still yields
    // false.
    if (isComplexType(ctx)) {
      QName type = ctx.adapt(AbstractTypedXMLContext.class).getXMLTarget().getQTypeName();
      return IDREF.equals(type);
    }
    return false;
  }

  private static boolean isComplexType(AbstractTypedContext ctx) {
    return ctx.getTypeDefinition() instanceof IStructuredTypeDefinition;
  }
}
