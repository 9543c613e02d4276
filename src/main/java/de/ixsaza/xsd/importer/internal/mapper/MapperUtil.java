/*
 * Static helpers used while turning XSD schema components into model classes and attributes. Some
 * read XSD components without changing them: multiplicity from a particle's maxOccurs, list
 * variety, complex-type extension, and whether a type is one of the known built-ins, found by its
 * "{namespace}name" key. Others write onto model objects: language type info, the iterable,
 * ordered and unique flags of an attribute, and default values wrapped as expressions and attached
 * to a class's structured default. The flags set by setMultiValued are read by the second
 * defineTypeInfo, so their values at call time decide whether primitive language types are
 * allowed.
 */
package de.ixsaza.xsd.importer.internal.mapper;

import com.zenraren.core.model.rule.meta.core.ModelConventions;

import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.binding.AttributeBinding;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.AttributeValue;
import de.ixsaza.model.context.ContextFactory;
import de.ixsaza.model.context.DataType;
import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.context.PrimitiveType;
import de.ixsaza.model.context.StructuredValue;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.TypedInfo;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.runtime.vrinternal.xml.XmlConverter;
import de.ixsaza.xsd.XMLSupportEnvironment;
import de.ixsaza.xsd.binding.XSDAttributeAttributeBinding;
import de.ixsaza.xsd.binding.XSDAttributeElementBinding;
import de.ixsaza.xsd.importer.XSDFeatureUnsupportedException;
import de.ixsaza.xsd.importer.internal.DataTypeMappings;
import de.ixsaza.xsd.importer.internal.ILanguageSettings;
import de.ixsaza.xsd.importer.internal.LanguageSettings;
import de.ixsaza.xsd.importer.internal.mapper.context.XSDSchemaMapperContext;
import de.ixsaza.xsd.importer.util.XSDUtil;
import de.ixsaza.xsd.library.MultiValueType;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import javax.xml.namespace.QName;

import org.eclipse.xsd.XSDAttributeDeclaration;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDConcreteComponent;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDFeature;
import org.eclipse.xsd.XSDParticle;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.XSDVariety;

/**
 * Common XSD to model mapper utilities.
 */
final class MapperUtil {

  /**
   * Shared static lookup keyed by the same "{namespace}name" string that typeQName builds, so
   * isBuildInType matches only these exact keys. It is filled once when the class loads and holds
   * three entries.
   */
  static final Map<String, Type> BUILD_IN_TYPE_MAPPING = new HashMap<>();

  static {
    // The anyType entry reuses the data type that DataTypeMappings already assigns to that QName,
    // so both lookups give the same model type.
    BUILD_IN_TYPE_MAPPING.put("{http://www.w3.org/2001/XMLSchema}anyType", 
        DataTypeMappings.getBuiltInDataTypeMapping(QName.valueOf("{http://www.w3.org/2001/XMLSchema}anyType")).getDataType());
    // These two keys map to model classes created by name here rather than to data types.
    BUILD_IN_TYPE_MAPPING.put("{http://www.visual-rules.com/types/Standard%20Types/}GeneralException", VRClass.UTIL.createVRClass("GeneralException"));
    BUILD_IN_TYPE_MAPPING.put("{http://www.visual-rules.com/types/Standard%20Types/}SQLException", VRClass.UTIL.createVRClass("SQLException"));
  }

  private MapperUtil() {
  }

  /**
   * Only features held directly by a particle can repeat; a feature in any other container, such
   * as a global declaration, counts as single.
   */
  static boolean isMultiple(XSDFeature elementDec) {
    XSDConcreteComponent container = elementDec.getContainer();
    if (container instanceof XSDParticle) {
      XSDParticle xsdParticle = (XSDParticle) container;
      return isMultiple(xsdParticle);
    }
    return false;
  }

  static boolean isMultiple(XSDParticle xsdParticle) {
    // A null particle becomes maxOccurs 0 and so gives false. For example, maxOccurs 1 gives
    // false, 2 gives true, and UNBOUNDED gives true.
    int maxOccurs = xsdParticle == null ? 0 : xsdParticle.getMaxOccurs();
    // -1 stands for an unbounded maxOccurs
    return maxOccurs == XSDParticle.UNBOUNDED || maxOccurs > 1;
  }

  static String typeQName(XSDTypeDefinition typeDefinition) {
    // Builds the lookup key, for example namespace "urn:a" and name "Order" give "{urn:a}Order".
    return "{" + typeDefinition.getTargetNamespace() + "}" + typeDefinition.getName();
  }

  static boolean isEmpty(TypedInfo typeInfo) {
     // True only when a non-null info has neither plain nor ordered language settings, which
     // callers use to skip storing an info object that carries nothing.
     return typeInfo != null && typeInfo.getLanguageTypeSettings().isEmpty() && typeInfo.getLanguageOrderedTypeSettings().isEmpty();
  }

  static boolean isBoundTo(XSDFeature feature, Attribute attribute) {
    // Only bindings for the XML support's target environment are checked. An element declaration
    // can match only an element binding and an attribute declaration only an attribute binding,
    // both compared by the QName string form against the binding's qualified name.
    for (AttributeBinding binding : attribute.getAttributeBindings(XMLSupportEnvironment.getInstance().getTargetEnvironment())) {
      if (feature instanceof XSDElementDeclaration) {
        if (binding instanceof XSDAttributeElementBinding) {
          XSDAttributeElementBinding concreteBinding = (XSDAttributeElementBinding) binding;
          if (new QName(feature.getTargetNamespace(), feature.getName()).toString().equals(concreteBinding.getElement().getQualifiedName())) {
            return true;
          }
        }
      } else if (feature instanceof XSDAttributeDeclaration) {
        if (binding instanceof XSDAttributeAttributeBinding) {
          XSDAttributeAttributeBinding concreteBinding = (XSDAttributeAttributeBinding) binding;
          if (new QName(feature.getTargetNamespace(), feature.getName()).toString()
              .equals(concreteBinding.getAttribute().getQualifiedName())) {
            return true;
          }
        }
      } else {
          // Reached only when the attribute has at least one binding, so an unknown feature kind
          // on an attribute without bindings just returns false.
          throw new IllegalStateException("Unexpected XSDFeature type!");
      }
    }
    return false;
  }

  static boolean isSelfRef(String targetTypeName, XSDTypeDefinition typeOfElement) {
    // The XSD type's target name is first turned into a valid identifier, so the comparison is
    // made against the same form that generated class names take.
    return targetTypeName.equals(ModelConventions.makeValidIdentifier(XSDUtil.getTargetTypeName(typeOfElement), false));
  }

  static <T extends XSDTypeDefinition> boolean isSimpleList(T typeOfElement) {
    // Null-safe: a null type, a complex type or a non-list simple type all give false.
    return Optional.ofNullable(typeOfElement).filter(XSDSimpleTypeDefinition.class::isInstance).map(XSDSimpleTypeDefinition.class::cast)
        .map(XSDSimpleTypeDefinition::getVariety).filter(XSDVariety.LIST_LITERAL::equals).isPresent();
  }

  static boolean isBuildInType(XSDComplexTypeDefinition typeDefinition) {
    return BUILD_IN_TYPE_MAPPING.containsKey(typeQName(typeDefinition));
  }

  static boolean isComplexTypeExtension(XSDComplexTypeDefinition complexTypeDefinition) {
    XSDTypeDefinition baseType = complexTypeDefinition.getBaseType();
    // A complex base type that is itself a built-in XSD type does not count as an extension.
    return baseType instanceof XSDComplexTypeDefinition && !XSDUtil.isBuiltInXSDType(baseType);
  }

  /**
   * Define type info for map key and value data type definitions.
   * @param attribute the current attribute
   * @param keyTypeDefinition the key XSD type definition
   * @param valueTypeDefinition the value XSD type definition
   */
  static void defineTypeInfo(Attribute attribute, XSDTypeDefinition keyTypeDefinition, XSDTypeDefinition valueTypeDefinition) {
    // Set type info for key dataType
    ILanguageSettings keySettings = LanguageSettings.getLanguageSettings(keyTypeDefinition);
    // Key and value each get a fresh info with primitives disallowed, and each is stored only if
    // the settings put something into it.
    TypedInfo keyInfo = ContextFactory.eINSTANCE.createTypedInfo();
    keySettings.apply(keyInfo, false);
    if (!isEmpty(keyInfo)) {
      attribute.setKeyTypeInfo(keyInfo);
    }
    // Set type info for value dataType
    ILanguageSettings valueSettings = LanguageSettings.getLanguageSettings(valueTypeDefinition);
    TypedInfo valueInfo = ContextFactory.eINSTANCE.createTypedInfo();
    valueSettings.apply(valueInfo, false);
    if (!isEmpty(valueInfo)) {
      // This replaces any type info the attribute already had.
      attribute.setTypeInfo(valueInfo);
    }
  }

  /**
   * Define type info for the value type definition.
   * @param attribute the current attribute
   * @param typeDefinition the XSD type definition
   * @param nillable is nillable
   * @param multivalued is multivalued
   */
  static void defineTypeInfo(Attribute attribute, XSDTypeDefinition typeDefinition, boolean nillable,
      boolean multivalued) {
    TypedInfo typedInfo =
        Optional.ofNullable(attribute.getTypeInfo()).orElseGet(ContextFactory.eINSTANCE::createTypedInfo);
    boolean isSet = attribute.isIterable() && attribute.isUnique();
    // Primitives are allowed only for a non-map, non-nillable attribute that is not a set. For
    // example, iterable true and unique false (an ordered list) with nillable false gives true,
    // while unique true makes it a set and gives false.
    boolean allowPrimitives = (!attribute.isMap() && !isSet && !nillable);
    ILanguageSettings languageSettings = LanguageSettings.getLanguageSettings(typeDefinition);
    // Plain language settings are applied only for standard types; ordered settings for
    // multi-valued attributes are applied regardless of type.
    if (StandardTypes.isStandardType(attribute.getType())) {
      languageSettings.apply(typedInfo, allowPrimitives);
    }
    if (multivalued) {
      languageSettings.applyOrderedTypeSettings(typedInfo, allowPrimitives, multivalued);
    }
    // An info that is still empty is not stored, so the attribute keeps a null type info instead
    // of an empty one.
    if (!isEmpty(typedInfo)) {
      attribute.setTypeInfo(typedInfo);
    }
  }

  /**
   * Prevent XSD components bound in the base type from being redefined.
   * @param feature the checked feature.
   * @param type the generated class type.
   */
  static void preventXSDBaseComponentRedefinition(XSDFeature feature, VRClass type) {
    VRClass superType = type.getSuperclass();
    if (superType != null) {
      // Any attribute of the superclass already bound to the same XSD component makes the mapping
      // fail with the schema location attached. A class without a superclass is never rejected.
      for (Attribute superTypeAttribute : superType.getAllAttributes()) {
        if (MapperUtil.isBoundTo(feature, superTypeAttribute)) {
          throw new XSDFeatureUnsupportedException(feature.getSchema().getSchemaLocation(),
              "Unsupported redefinition of XSD component '" + new QName(feature.getTargetNamespace(), feature.getName()).toString()
                  + "' from base type is not supported!");
        }
      }
    }
  }

  static boolean isSingleExact(XSDParticle elementParticle) {
    // True only for exactly one occurrence, so optional (minOccurs 0) or repeating particles give
    // false.
    return elementParticle.getMinOccurs() == 1 && elementParticle.getMaxOccurs() == 1;
  }

  static void bindToVRClass(AttributeValue av, VRClass vrClass) {
    // A default value that is missing or is not a structured value is replaced by a new structured
    // value named after the class. Later calls then add to that same value, so values gather on
    // one default.
    StructuredValue structuredValue = Optional.ofNullable(vrClass.getDefaultValue()).filter(StructuredValue.class::isInstance)
        .map(StructuredValue.class::cast)
        .orElseGet(() -> {
          StructuredValue newStructuredValue = ContextFactory.eINSTANCE.createStructuredValue();
          newStructuredValue.setVrClassName(vrClass.getName());
          vrClass.setDefaultValue(newStructuredValue);
          return newStructuredValue;
        } );
    structuredValue.getAttributeValues().add(av);
  }

  static AttributeValue createAttributeValue(Object defaultValue, Attribute attribute) {
    // The default text is converted according to the attribute's primitive type, and the Java type
    // of the result decides the expression syntax below.
    Object javaValue = getJavaValue(defaultValue, attribute);
    ExpressionValue expressionValue;
    if (javaValue instanceof String) {
      // Strings are wrapped in double quotes, so abc becomes "abc" in the expression text.
      expressionValue = ExpressionValue.UTIL.createExpressionValue(new StringBuilder().
          append("\"").append(javaValue).append("\"").toString());
    } else if (javaValue instanceof Date || javaValue instanceof Time || javaValue instanceof Timestamp) {
      // Date, time and timestamp values are enclosed in '#' on both sides of their toString form.
      String startEndCharacter = "#";
      expressionValue = ExpressionValue.UTIL.createExpressionValue(new StringBuilder().append(startEndCharacter)
          .append(javaValue).append(startEndCharacter).toString());
    } else {
      // Other values such as Boolean, Integer or Float use their plain toString, for example true
      // or 42.
      expressionValue = ExpressionValue.UTIL.createExpressionValue(javaValue.toString());
    }
    AttributeValue attributeValue = ContextFactory.eINSTANCE.createAttributeValue();
    // The value is tied to the attribute by name only; bindToVRClass then attaches it to a class's
    // default.
    attributeValue.setTargetName(attribute.getName());
    attributeValue.setValue(expressionValue);
    return attributeValue;
  }

  private static Object getJavaValue(Object defaultValue, Attribute attribute) {
    Object javaValue = "";
    Optional<DataType> dataTypeOptional = Optional.ofNullable(attribute.getType()).filter(DataType.class::isInstance)
        .map(DataType.class::cast);
    // Conversion happens only when the attribute's type is a data type; otherwise the initial
    // value is returned unchanged.
    if (dataTypeOptional.isPresent()) {
      PrimitiveType primitiveType = dataTypeOptional.get().getPrimitiveType();
      // Each primitive type picks the Java class passed to XmlConverter.xml2Java, and any unlisted
      // primitive type falls back to Object.
      switch (primitiveType) {
        case BOOLEAN_LITERAL:
          javaValue = XmlConverter.xml2Java(defaultValue.toString(), Boolean.class);
          break;
        case DATE_LITERAL:
          javaValue = XmlConverter.xml2Java(defaultValue.toString(), Date.class);
          break;
        case FLOAT_LITERAL:
          javaValue = XmlConverter.xml2Java(defaultValue.toString(), Float.class);
          break;
        case INTEGER_LITERAL:
          javaValue = XmlConverter.xml2Java(defaultValue.toString(), Integer.class);
          break;
        case STRING_LITERAL:
          javaValue = XmlConverter.xml2Java(defaultValue.toString(), String.class);
          break;
        case TIME_LITERAL:
          javaValue = XmlConverter.xml2Java(defaultValue.toString(), Time.class);
          break;
        case TIMESTAMP_LITERAL:
          javaValue = XmlConverter.xml2Java(defaultValue.toString(), Timestamp.class);
          break;
        default:
          javaValue = XmlConverter.xml2Java(defaultValue.toString(), Object.class);
      }
    }
    return javaValue;
  }

  static void setMultiValued(Attribute attribute, boolean multiValued, XSDSchemaMapperContext mapperContext, boolean isSimpleType) {
    attribute.setIterable(multiValued);
    MultiValueType multiValueType = mapperContext.getXmlTypeLibrary().getMultiValueType();
    // Simple types are always ordered lists. Otherwise the type library's setting decides: LIST
    // gives ordered and not unique, and any other value gives unordered and unique, so ordered and
    // unique always end up opposite.
    boolean isList = isSimpleType ? true : MultiValueType.LIST == multiValueType;
    attribute.setOrdered(isList);
    attribute.setUnique(!isList);
  }

}
