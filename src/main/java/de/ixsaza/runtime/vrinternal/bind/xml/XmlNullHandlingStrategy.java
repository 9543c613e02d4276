/*
 * Decides how a null value is written to XML for a given context. A configured
 * XMLNullRepresentation, read from marshaller options through newNullHandlingStrategy, is returned
 * unchanged for attributes and elements alike. With no configured option, the choice falls back to
 * schema facts of the target: attribute use for attributes, and nillable and minOccurs for
 * elements. The only state is the final configured option, so one instance can answer every
 * context.
 */
package de.ixsaza.runtime.vrinternal.bind.xml;

import de.ixsaza.runtime.vrinternal.bind.xml.context.AbstractTypedXMLContext;
import de.ixsaza.runtime.vrinternal.bind.xml.context.AbstractTypedXMLTarget;
import de.ixsaza.runtime.vrinternal.bind.xml.context.AttributeUse;
import de.ixsaza.runtime.vrinternal.bind.xml.context.XMLAttributeContext;
import de.ixsaza.runtime.vrinternal.bind.xml.context.XMLElement;

import java.util.Map;

/**
 * Use {@link #newNullHandlingStrategy(Map)} to provide the presence
 * of a {@link XMLMarshallerOptions#NULL_REPRESENTATION null representation option}.
 */
public class XmlNullHandlingStrategy implements IXmlNullHandlingStrategy {

  /**
   * Null means no option was configured, and the schema-driven defaults below apply.
   */
  private final XMLNullRepresentation configuredOption;

  public XmlNullHandlingStrategy(XMLNullRepresentation nilOption) {
    configuredOption = nilOption;
  }
  @Override
  public XMLNullRepresentation getNilHandlingOption(AbstractTypedXMLContext xmlContext) {
    // Attribute contexts are split off first. Every other typed context takes the element rules,
    // including contexts whose target is not an XMLElement.
    if (xmlContext instanceof XMLAttributeContext) {
      return getAttributeNilHandling(configuredOption, (XMLAttributeContext) xmlContext);
    }
    return getElementNilHandling(configuredOption, xmlContext);
  }

  private static XMLNullRepresentation getAttributeNilHandling(
      XMLNullRepresentation configuredOption,
      XMLAttributeContext ctx) {

    if (configuredOption == null) {
      return defaultAttributeHandling(ctx);
    }
    switch (configuredOption) {
      case EMPTY:
        return XMLNullRepresentation.EMPTY;
      case NIL:
        return XMLNullRepresentation.NIL;
      case SKIP:
        return XMLNullRepresentation.SKIP;
      default:
        throw new IllegalStateException();
    }
  }

  private static XMLNullRepresentation getElementNilHandling(
      XMLNullRepresentation configuredOption,
      AbstractTypedXMLContext ctx) {

    if (configuredOption == null) {
      return defaultElementHandling(ctx);
    }
    switch (configuredOption) {
      case EMPTY:
        return XMLNullRepresentation.EMPTY;
      case NIL:
        return XMLNullRepresentation.NIL;
      case SKIP:
        return XMLNullRepresentation.SKIP;
      default:
        throw new IllegalStateException();
    }
  }

  /**
   * Only a required attribute is written empty; optional and prohibited attributes are left out.
   */
  private static XMLNullRepresentation defaultAttributeHandling(XMLAttributeContext ctx) {
    AttributeUse attributeUse = ctx.getXMLTarget().getAttributeUse();
    switch (attributeUse) {
      case REQUIRED:
        return XMLNullRepresentation.EMPTY;
      default:
        return XMLNullRepresentation.SKIP;
    }
  }

  /**
   * Order matters: a nillable element with minOccurs 0 yields NIL, not SKIP, because the nil test
   * runs first. A non-nillable element with minOccurs 1 falls through to EMPTY.
   */
  private static XMLNullRepresentation defaultElementHandling(AbstractTypedXMLContext ctx) {
    if (nil(ctx)) {
      return XMLNullRepresentation.NIL;
    }
    if (skip(ctx)) {
      return XMLNullRepresentation.SKIP;
    }
    return XMLNullRepresentation.EMPTY;
  }

  private static boolean skip(AbstractTypedXMLContext ctx) {
    AbstractTypedXMLTarget xmlTarget = ctx.getXMLTarget();
    if (xmlTarget instanceof XMLElement) {
      return ((XMLElement) xmlTarget).getMinOccurs() == 0;
    }
    return false;
  }

  private static boolean nil(AbstractTypedXMLContext ctx) {
    AbstractTypedXMLTarget xmlTarget = ctx.getXMLTarget();
    return ctx.isWritableElement() && xmlTarget instanceof XMLElement
        && ((XMLElement) xmlTarget).isNillable();
  }

  /**
   * An IllegalArgumentException from reading the option is rethrown with a prefixed message and
   * the original exception as its cause.
   */
  public static IXmlNullHandlingStrategy newNullHandlingStrategy(Map<String, String> options) {
    try {
      XMLNullRepresentation nullOption = XMLMarshallerOptions.NULL_REPRESENTATION.getValue(options);
      return new XmlNullHandlingStrategy(nullOption);
    } catch (IllegalArgumentException e) {
      throw new IllegalArgumentException("Invalid null representation option: " + e.getMessage(), e);
    }
  }

}
