/*
 * Writes the XML schema binding of rule model elements into a flat String map, through the key
 * objects of XSDMetadata and XSDSyntheticMetadata. The public entry points for Parameter,
 * Attribute and Constant look up a binding through singleton utilities and, if one exists, pass it
 * to the overload for its kind. Each binding overload records an XML representation, then fills in
 * name, type, form and occurrence details through a chain of private overloads: element or
 * attribute, then named target, then typed target. A qualifier string keeps apart several elements
 * of one binding, such as a wrapped collection's wrapper and item. A null qualifier is used for
 * the binding's main entries.
 */
package com.zenraren.core.rules.codegenerator.java.util;

import de.ixsaza.generator.util.CommonNamespaceUtil;
import de.ixsaza.model.Context;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.Typed;
import de.ixsaza.runtime.vrinternal.bind.xml.context.XMLRepresentation;
import de.ixsaza.runtime.vrinternal.bind.xml.context.XSDMetadata;
import de.ixsaza.runtime.vrinternal.bind.xml.context.XSDSyntheticMetadata;
import de.ixsaza.xsd.binding.AbstractNamedXSDTarget;
import de.ixsaza.xsd.binding.AbstractTypedXSDTarget;
import de.ixsaza.xsd.binding.BindingFactory;
import de.ixsaza.xsd.binding.XSDAttribute;
import de.ixsaza.xsd.binding.XSDAttributeAttributeBinding;
import de.ixsaza.xsd.binding.XSDAttributeBinding;
import de.ixsaza.xsd.binding.XSDAttributeElementBinding;
import de.ixsaza.xsd.binding.XSDAttributeParticleBinding;
import de.ixsaza.xsd.binding.XSDAttributeValueBinding;
import de.ixsaza.xsd.binding.XSDElement;
import de.ixsaza.xsd.binding.XSDEnumConstantBinding;
import de.ixsaza.xsd.binding.XSDSettings;
import de.ixsaza.xsd.binding.XSDValue;
import de.ixsaza.xsd.binding.XSDWrappedCollectionBinding;
import de.ixsaza.xsd.binding.XSDWrappedMapBinding;
import de.ixsaza.xsd.binding.util.XSDAttributeBindingUtil;
import de.ixsaza.xsd.binding.util.XSDEnumConstantBindingUtil;
import de.ixsaza.xsd.binding.util.XSDSettingsUtil;

import java.util.Map;

import javax.xml.namespace.QName;

public final class XSDMetadataUtil {

  private XSDMetadataUtil() {
    // a utility class is not instantiated
  }

  public static void toMap(Map<String, String> map, Parameter parameter) {
    XSDSettings settings = XSDSettingsUtil.getInstance().getXSDSettings(parameter);
    if (settings != null) {
      toMap(map, settings);
    }
  }

  /**
   * The binding kinds are tested in this order; a binding of none of the six kinds adds nothing.
   * When there is no binding at all, only the namespace of the attribute's parent context is
   * recorded, and nothing is recorded if there is no parent context.
   */
  public static void toMap(Map<String, String> map, Attribute attribute) {
    XSDAttributeBinding binding = XSDAttributeBindingUtil.getInstance().getXSDAttributeBinding(attribute);
    if (binding != null) {
      if (binding instanceof XSDAttributeElementBinding) {
        toMap(map, (XSDAttributeElementBinding) binding);
      } else if (binding instanceof XSDAttributeAttributeBinding) {
        toMap(map, (XSDAttributeAttributeBinding) binding);
      } else if (binding instanceof XSDAttributeParticleBinding) {
        toMap(map, (XSDAttributeParticleBinding) binding);
      } else if (binding instanceof XSDAttributeValueBinding) {
        toMap(map, (XSDAttributeValueBinding) binding);
      } else if (binding instanceof XSDWrappedCollectionBinding) {
        toMap(map, (XSDWrappedCollectionBinding) binding);
      } else if (binding instanceof XSDWrappedMapBinding) {
        toMap(map, (XSDWrappedMapBinding) binding);
      }
    } else {
      Context attributeParentContext = attribute.getParentContext();
      if (attributeParentContext != null) {
        XSDSyntheticMetadata.VR_NAMESPACE.put(map, CommonNamespaceUtil.getNamespace(attributeParentContext));
      }
    }
  }

  public static void toMap(Map<String, String> map, Constant constant) {
    XSDEnumConstantBinding binding = XSDEnumConstantBindingUtil.getInstance().getXSDEnumConstantBinding(constant);
    if (binding != null) {
      toMap(map, binding);
    }
  }

  /**
   * Parameters with settings are always recorded as elements, with their qualified name and type
   * name.
   */
  public static void toMap(Map<String, String> map, XSDSettings settings) {
    XSDMetadata.XML_REPRESENTATION.put(map, null, XMLRepresentation.ELEMENT.literal());
    XSDMetadata.QUALIFIED_NAME.put(map, null, settings.getQualifiedName());
    XSDMetadata.QUALIFIED_TYPE_NAME.put(map, null, settings.getTypeQualifiedName());
  }

  /**
   * The parent cast assumes a particle binding always belongs to a rule Attribute. A new element
   * is built in memory rather than taken from the schema.
   */
  public static void toMap(Map<String, String> map, XSDAttributeParticleBinding binding) {
    Attribute vrAttribute = (Attribute) binding.getParent();
    XSDElement element = BindingFactory.eINSTANCE.createXSDElement();
    // synthetic element named after the rule attribute
    element
        .setQualifiedName(new QName("http://www.visual-rules.com/synthetic", vrAttribute.getName()).toString());
    // Occurrence bounds are copied from the particle, so the synthetic element repeats exactly as
    // the model group does.
    element.setMinOccurs(binding.getParticle().getMinOccurs());
    element.setMaxOccurs(binding.getParticle().getMaxOccurs());
    element.setNillable(false);
    toMap(map, null, element);
    // Written after the element helper, which has just recorded ELEMENT, so the
    // unwrapped-collection representation is the value put last.
    XSDMetadata.XML_REPRESENTATION.put(map, XMLRepresentation.UNWRAPPED_COLLECTION);
    XSDMetadata.SYNTHTIC.put(map, Boolean.TRUE.toString());
    XSDMetadata.MODEL_GROUP_COMPOSITOR.put(map, binding.getParticle().getCompositor().getLiteral());
  }

  /**
   * The parent cast assumes the binding belongs to a Typed element. For an iterable parent, the
   * representation is written after the attribute helper's ATTRIBUTE so that LIST_ATTRIBUTE is the
   * value put last.
   */
  public static void toMap(Map<String, String> map, XSDAttributeAttributeBinding binding) {
    toMap(map, null, binding.getAttribute());
    Typed parent = (Typed) binding.getParent();
    if (parent.isIterable()) {
      XSDMetadata.XML_REPRESENTATION.put(map, XMLRepresentation.LIST_ATTRIBUTE);
    }
  }

  public static void toMap(Map<String, String> map, XSDAttributeElementBinding binding) {
    XSDElement element = binding.getElement();
    toMap(map, null, element);
    Typed parent = (Typed) binding.getParent();
    // For an iterable parent, maxOccurs decides the shape: 3 or -1 gives UNWRAPPED_COLLECTION,
    // while 1 or 0 gives LIST_ELEMENT. A non-iterable parent keeps the ELEMENT written by the
    // helper.
    if (parent.isIterable()) {
      if (element.getMaxOccurs() == -1 || element.getMaxOccurs() > 1) {
        XSDMetadata.XML_REPRESENTATION.put(map, null, XMLRepresentation.UNWRAPPED_COLLECTION.literal());
      } else {
        XSDMetadata.XML_REPRESENTATION.put(map, XMLRepresentation.LIST_ELEMENT);
      }
    }
  }

  public static void toMap(Map<String, String> map, XSDEnumConstantBinding binding) {
    XSDMetadata.XML_REPRESENTATION.put(map, null, XMLRepresentation.ELEMENT.literal());
    XSDMetadata.CONSTANT_VALUE.put(map, binding.getValue());
  }

  /**
   * A mixed value is recorded only as RAW_VALUE, with no type names. Otherwise the value's type
   * details are added, and an iterable parent turns the representation into LIST_VALUE.
   */
  public static void toMap(Map<String, String> map, XSDAttributeValueBinding binding) {
    XSDValue value = binding.getValue();
    if (value.isMixed()) {
      XSDMetadata.XML_REPRESENTATION.put(map, null, XMLRepresentation.RAW_VALUE.literal());
    } else {
      XSDMetadata.XML_REPRESENTATION.put(map, null, XMLRepresentation.VALUE.literal());
      toMap(map, null, binding.getValue());
      Typed parent = (Typed) binding.getParent();
      if (parent.isIterable()) {
        XSDMetadata.XML_REPRESENTATION.put(map, XMLRepresentation.LIST_VALUE);
      }
    }
  }

  /**
   * The main representation is unqualified, while the wrapper and the item element are stored
   * under the qualifiers "wrapperElement" and "element".
   */
  public static void toMap(Map<String, String> map, XSDWrappedCollectionBinding binding) {
    XSDMetadata.XML_REPRESENTATION.put(map, null, XMLRepresentation.WRAPPED_COLLECTION.literal());
    toMap(map, "wrapperElement", binding.getWrapperElement());
    toMap(map, "element", binding.getElement());
  }

  public static void toMap(Map<String, String> map, XSDWrappedMapBinding binding) {
    // Each of the four elements of the map structure gets its own qualifier, so their names and
    // occurrence values do not collide.
    XSDMetadata.XML_REPRESENTATION.put(map, null, XMLRepresentation.WRAPPED_MAP.literal());
    toMap(map, "mapElement", binding.getMapElement());
    toMap(map, "entryElement", binding.getEntryElement());
    toMap(map, "keyElement", binding.getKeyElement());
    toMap(map, "valueElement", binding.getValueElement());
  }

  private static void toMap(Map<String, String> map, String qualifier, XSDElement element) {
    XSDMetadata.XML_REPRESENTATION.put(map, qualifier, XMLRepresentation.ELEMENT);
    // The cast is needed: without it, overload resolution would pick this XSDElement method again
    // and recurse without end. The same holds for the later casts in this chain.
    toMap(map, qualifier, (AbstractNamedXSDTarget) element);
    XSDMetadata.ELEMENT_NILLABLE.put(map, qualifier, Boolean.toString(element.isNillable()));
    XSDMetadata.ELEMENT_MINOCCURS.put(map, qualifier, String.valueOf(element.getMinOccurs()));
    // Occurrence bounds are stored as decimal strings, so a maxOccurs of -1 becomes "-1".
    XSDMetadata.ELEMENT_MAXOCCURS.put(map, qualifier, String.valueOf(element.getMaxOccurs()));
    XSDMetadata.ELEMENT_SUBSTITUTION_GROUP.put(map, qualifier, element.getSubstitutionGroupName());
  }

  private static void toMap(Map<String, String> map, String qualifier, XSDAttribute attribute) {
    XSDMetadata.XML_REPRESENTATION.put(map, qualifier, XMLRepresentation.ATTRIBUTE);
    toMap(map, qualifier, (AbstractNamedXSDTarget) attribute);
    XSDMetadata.ATTRIBUTE_USE.put(map, attribute.getUse().getLiteral());
  }

  /**
   * Records the qualified name, then the type names through the typed-target overload, then form,
   * default and fixed values, all under the same qualifier.
   */
  private static void toMap(Map<String, String> map, String qualifier, AbstractNamedXSDTarget target) {
    XSDMetadata.QUALIFIED_NAME.put(map, qualifier, target.getQualifiedName());
    toMap(map, qualifier, (AbstractTypedXSDTarget) target);
    XSDMetadata.FORM.put(map, qualifier, target.getForm().getLiteral());
    XSDMetadata.DEFAULT.put(map, qualifier, target.getDefault());
    XSDMetadata.FIXED.put(map, qualifier, target.getFixed());
  }

  /**
   * Last step of the chain: the declared type name and the XSD base type name.
   */
  private static void toMap(Map<String, String> map, String qualifier, AbstractTypedXSDTarget target) {
    XSDMetadata.QUALIFIED_TYPE_NAME.put(map, qualifier, target.getQualifiedTypeName());
    XSDMetadata.QUALIFIED_XSD_BASE_TYPE_NAME.put(map, qualifier, target.getQualifiedXSDBaseTypeName());
  }
}
