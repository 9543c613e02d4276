/*
 * Static helpers used when importing schemas. toRulePackageName turns a namespace URI into an
 * identifier by appending a trimmed authority, then the path segments, into one StringBuilder and
 * cleaning the result. Other helpers build QNames for named and unnamed components, classify type
 * definitions, test components against a library's exclude paths and climb to the nearest named
 * container. The context lookups combine each ancestor in the EMF containment chain with the
 * imports of every rule package on that chain, and match namespaces through each context's XSD
 * binding.
 */
package de.ixsaza.xsd.importer.util;

import com.zenraren.core.emf.CoreURIUtils;

import de.ixsaza.model.Context;
import de.ixsaza.model.InterfaceContext;
import de.ixsaza.model.RulePackage;
import de.ixsaza.model.context.DataType;
import de.ixsaza.model.context.DataTypeInfo;
import de.ixsaza.model.context.TypedInfo;
import de.ixsaza.model.resources.URIUtils;
import de.ixsaza.xsd.binding.XSDRulePackageEnvironmentConfiguration;
import de.ixsaza.xsd.binding.util.XSDComponentBindingUtil;
import de.ixsaza.xsd.importer.XSDComponentPath;
import de.ixsaza.xsd.importer.internal.DataTypeMappings;
import de.ixsaza.xsd.library.XMLTypeLibrary;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xsd.XSDConcreteComponent;
import org.eclipse.xsd.XSDNamedComponent;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.XSDVariety;

/**
 * Some utility methods.
 */
public final class XSDUtil {

  private static final char REPLACEMENT_CHAR = '_';
  /**
   * Each of these is replaced by '_' as the last cleanup step.
   */
  private static final List<Character> DISALLOWED_CONTEXT_CHARS 
                                        = Arrays.asList(new Character[] {'.', '%', ':', '/', '?', ';', '=' }); 


  private XSDUtil() { }


  public static String toRulePackageName(final String schema) {

    final URI targetNamespaceUri = URI.createURI(schema);
    final StringBuilder builder = new StringBuilder();
    
    //handle authority
    buildAuthority(targetNamespaceUri, builder);

    //handle segments
    buildSegments(targetNamespaceUri, builder);

    return cleanName(targetNamespaceUri, builder);
  }

 
  /**
   * When authority and segments give nothing, the whole URI minus everything up to its first colon
   * is used, so urn:foo:bar becomes foo:bar and then foo_bar after replacement. Only one trailing
   * '_' is removed.
   */
  private static String cleanName(final URI targetNamespaceUri, final StringBuilder builder) {
    //remove trailing underscore
    String name = builder.toString();
    if (name.length() > 0 && name.charAt(name.length() - 1) == REPLACEMENT_CHAR) {
      name = name.substring(0, name.length() - 1);
    }

    if (name.length() == 0) {
      name = targetNamespaceUri.toString();
      final int index = name.indexOf(':');
      if (index > 0) {
        name = name.substring(index + 1);
      }
    }
    name = replaceChars(name);
    return name;
  }


  private static void buildAuthority(final URI targetNamespaceUri, final StringBuilder builder) {
    
    String authority = null;
    if (targetNamespaceUri.isHierarchical()) {
      authority = targetNamespaceUri.authority();
    } else {
      authority = targetNamespaceUri.host();
    }

    if (authority != null) {
     
      int indexOfFirstDot = authority.indexOf('.');
      if (indexOfFirstDot == -1) {
        indexOfFirstDot = 0;
      }
    
      int indexOfLastDot = authority.lastIndexOf('.');
      if (indexOfLastDot == -1) {
        indexOfLastDot = authority.length() - 1;
      }
      
      if (indexOfLastDot > indexOfFirstDot) {
        authority = authority.substring(indexOfFirstDot + 1, indexOfLastDot);
      } else {
        authority = authority.substring(0, indexOfLastDot);
      }
      
      builder.append(authority);
      builder.append(REPLACEMENT_CHAR);
    }
  }


  /**
   * Segments are joined with '_' with no separator after the last; an empty last segment leaves a
   * trailing '_' that cleanName strips.
   */
  private static void buildSegments(final URI targetNamespaceUri, final StringBuilder builder) {
    for (int i = 0; i < targetNamespaceUri.segmentCount(); i++) {
      final String segment = targetNamespaceUri.segment(i);
      builder.append(segment);

      //append underscore if not end
      if (i < targetNamespaceUri.segmentCount() - 1) {
        builder.append(REPLACEMENT_CHAR);
      }
    }
  }


  private static String replaceChars(String name) {
    for (Character disallowed : DISALLOWED_CONTEXT_CHARS) {
      name = name.replace(disallowed.charValue(), REPLACEMENT_CHAR);
    }
    return name;
  }
  
  /**
   * A named component yields {targetNamespace}name without a prefix. An unnamed one takes the name
   * of its direct EMF container when that is a named component with a non-null name, otherwise
   * 'anonymous', and in both cases gets the prefix 'anonymous'.
   */
  public static QName createQName(final XSDNamedComponent typeDefinition) {

    String name = typeDefinition.getName();
    final QName qName;
    if (name == null) {

      // if type is contained, we try to determine the name by the containing element
      final EObject container = typeDefinition.eContainer();
      if (container instanceof XSDNamedComponent) {
        final XSDNamedComponent namedComponent = (XSDNamedComponent) container;
        if (namedComponent.getName() != null) {
          name = namedComponent.getName();
        }
      }

      // Unnamed type, can be inlined or anonymous
      if (name == null) {
        name = "anonymous";
      }
     
      qName = new QName(typeDefinition.getTargetNamespace(), name, "anonymous");
    } else {
      qName = new QName(typeDefinition.getTargetNamespace(), name);
    }

    return qName;
  }

  /**
   * Checks if a schema component is excluded.
   * 
   * @param xmlTypeLibrary the library
   * @param xsdSchemaContent the schema component
   * @return <code>true</code> if the component should be excluded while import, <code>false</code>
   *         otherwise
   */
  public static boolean isExcluded(final XMLTypeLibrary xmlTypeLibrary,
      final XSDNamedComponent xsdSchemaContent) {

    // An exclude applies only when its namespace equals this component's; a fragment of '/'
    // excludes the whole namespace, otherwise the exclude fragment must be a plain string prefix
    // of the component's fragment. The first matching exclude returns true.
    final XSDComponentPath path = XSDComponentPath.newInstance(xsdSchemaContent);

    final EList<de.ixsaza.xsd.library.XSDComponentPath> excludes = xmlTypeLibrary.getExcludes();
    for (final de.ixsaza.xsd.library.XSDComponentPath componentPath : excludes) {

      final XSDComponentPath cp = XSDComponentPath.valueOf(componentPath.getPath());
      if (!cp.getNamespaceURI().equals(path.getNamespaceURI())) {
        continue;
      }

      if (cp.getComponentURIFragment().equals("/")) {
        // whole namespace is excluded
        return true;
      }

      if (path.getComponentURIFragment().startsWith(cp.getComponentURIFragment())) {
        return true;
      }
    }

    return false;
  }

  public static boolean isAnonymous(final XSDTypeDefinition typeDefinition) {
    if (typeDefinition.getName() == null) {
      return true;
    }
    return false;
  }

  public static boolean isBuiltInXSDType(final XSDTypeDefinition typeDefinition) {
    final QName qName = new QName(typeDefinition.getTargetNamespace(), typeDefinition.getName());
    if (DataTypeMappings.getBuiltInDataTypeMapping(qName) != null) {
      return true;
    }
    return false;
  }

  public static boolean isSimpleTypeList(final XSDTypeDefinition typeDef) {
    return typeDef instanceof XSDSimpleTypeDefinition && XSDVariety.LIST_LITERAL.equals(((XSDSimpleTypeDefinition) typeDef).getVariety());
  }

  /**
   * Needs at least one enumeration facet and xsd:token as the direct base type; a type that
   * reaches token through another derived type does not count.
   */
  public static boolean isEnumerationType(final XSDSimpleTypeDefinition typeDefinition) {
    return typeDefinition.getEnumerationFacets() != null
        && typeDefinition.getEnumerationFacets().size() > 0
        && isDerivedFromType(typeDefinition, XMLConstants.W3C_XML_SCHEMA_NS_URI, "token");
  }

  private static boolean isDerivedFromType(final XSDTypeDefinition typeDefinition, final String namespace,
      final String name) {
    // Compares the expected and actual base type as '{namespace}name' strings, after checking that
    // the base type and its QName exist.
    return typeDefinition.getBaseType() != null && typeDefinition.getBaseType().getQName() != null
        && ("{" + namespace + "}" + name).equals("{" + typeDefinition.getBaseType().getTargetNamespace() + "}"
        + typeDefinition.getBaseType().getName());
  }

  public static String getTargetTypeName(final XSDTypeDefinition typeDefinition) {
    if (isAnonymous(typeDefinition)) {
      return deriveNameFromNamedContainer(typeDefinition);
    }
    return typeDefinition.getName();
  }

  public static String deriveNameFromNamedContainer(final XSDConcreteComponent component) {

    return findNamedContainer(component).getName();
  }

  private static boolean isNamed(final XSDConcreteComponent component) {
    return component instanceof XSDNamedComponent && !isEmpty(((XSDNamedComponent) component).getName());
  }

  private static boolean isEmpty(final String value) {
    return value == null || value.length() < 1;
  }

  /**
   * Starts at the parent, never the component itself, and recurses upward past containers that are
   * not named components or have a null or empty name; reaching a null container throws
   * IllegalStateException, which getTargetTypeName and deriveNameFromNamedContainer pass on.
   */
  public static XSDNamedComponent findNamedContainer(final XSDConcreteComponent component) {
    XSDConcreteComponent parentComponent = component.getContainer();

    if (isNamed(parentComponent)) {
      return (XSDNamedComponent) parentComponent;
    } else if (parentComponent == null) {
      throw new IllegalStateException("Unable to locate named component container!");
    }
    return findNamedContainer(parentComponent);
  }

  /**
   * Only TypedInfo is touched: its ordered settings are cleared, and if no plain language settings
   * remain the data type loses its info entirely.
   */
  public static void removeOrderedTypeSettings(final DataType dataType) {
    final DataTypeInfo dataTypeInfo = dataType.getDataTypeInfo();
    if (dataTypeInfo instanceof TypedInfo) {
      ((TypedInfo) dataTypeInfo).getLanguageOrderedTypeSettings().clear();
      if (dataTypeInfo.getLanguageTypeSettings().isEmpty()) {
        dataType.setDataTypeInfo(null);
      }
    }
  }

  /**
   * Null for a null or anonymous type, so callers need no separate anonymity check.
   */
  public static QName getQName(final XSDTypeDefinition typeDefinition) {
    if (typeDefinition != null && !isAnonymous(typeDefinition)) {
      final String ns = typeDefinition.getTargetNamespace();
      final String name = typeDefinition.getName();
      return new QName(ns, name);
    }
    return null;
  }

  /**
   * Finds a the context for the namespace in the given rulePackage.
   *
   * @param namespace The namespace of the imported interface context.
   * @param p The rule package in which the context should be located
   * @return The context matching the namespace or <code>null </code> if none found.
   */
  public static InterfaceContext findContextForNamespace(final String namespace, final RulePackage p) {
    // Returns the first match in the set's insertion order; namespace must be non-null because
    // equals is called on it, while contexts without a binding give a null ns that never matches.
    final Set<InterfaceContext> contexts = getAllVisibleInterfaceContexts(p);
    for (final InterfaceContext interfaceContext : contexts) {
      final String ns = accessNamespaceFromXSDBinding(interfaceContext);
      if (namespace.equals(ns)) {
        return interfaceContext;
      }
    }
    return null;
  }

  public static String accessNamespaceFromXSDBinding(final Context context) {
    XSDRulePackageEnvironmentConfiguration binding;
    String namespace = null;
    // Null when the context has no XSD binding; a binding of any other type would fail this cast
    // with ClassCastException.
    binding = (XSDRulePackageEnvironmentConfiguration) XSDComponentBindingUtil
        .getInstance().getXSDTypeBinding(context);
    if (binding != null) {
      namespace = binding.getTargetNamespace();
    }
    return namespace;
  }

  /**
   * Returns all interface contexts that could be referenced in the given (interface) context. This
   * involves interface contexts defined somewhere in the containment hierarchy as well as interface
   * contexts defined in imports of rule packages. Finally, built-in interface contexts are filtered
   * out. This method does not guarantee name unique interface contexts.
   *
   * @param interfaceContext The interface context to query for.
   * @return All visible interface contexts.
   */
  public static Set<InterfaceContext> getAllVisibleInterfaceContexts(final InterfaceContext interfaceContext) {
    // Insertion order follows the climb: the nearest containing contexts and the imports of the
    // nearest rule package come first, and the set drops repeats.
    final Set<InterfaceContext> result = new LinkedHashSet<InterfaceContext>();
    for (EObject current = interfaceContext; current != null; current = current.eContainer()) {
      // The starting context is left out, but if it is itself a rule package its imports are still
      // collected.
      if (current instanceof InterfaceContext && !current.equals(interfaceContext)) {
        result.add((InterfaceContext) current);
      }
      if (current instanceof RulePackage) {
        final List<InterfaceContext> imports = ((RulePackage) current).getImports();
        for (final InterfaceContext iport : imports) {
          // Imports whose URI passes URIUtils.isIxsaZaURI, and an import equal to the starting
          // context, are skipped.
          if (URIUtils.isIxsaZaURI(CoreURIUtils.getURI(iport))) {
            // It's an implicit visual rules type
          } else if (iport.equals(interfaceContext)) {
            // A interface context importing itself does not make sense.
          } else {
            // It's an imported type
            result.add(iport);
          }
        }
      }
    }
    return result;
  }
}
