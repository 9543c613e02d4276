/*
 * Static helpers for the XSD importer: deriving a rule package name from a namespace URI, building
 * QNames and names for named and anonymous components, testing components against a library's
 * excludes, classifying simple types, and finding the interface contexts visible from a package.
 * Package names are built in three steps. The authority goes through buildAuthority, the path goes
 * through buildSegments, and cleanName trims the result and replaces unwanted characters.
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

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xsd.XSDConcreteComponent;
import org.eclipse.xsd.XSDNamedComponent;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.XSDVariety;

public final class XSDUtil {

	private final static char REPLACEMENT_CHAR = '_';
	
	/**
	 * All seven characters are replaced by the underscore in replaceChars.
	 */
	private final static List<Character> DISALLOWED_CONTEXT_CHARS = Arrays.asList('.', '%', ':', '/', '?', ';', '=');

	private XSDUtil() {
		// no instances
	}

	/**
	 * Example: a hierarchical URI with authority a.b.c and path x/y gives "b_" from the authority,
	 * then "b_x_y" after the segments are appended, and cleanName leaves it unchanged.
	 */
	public static String toRulePackageName(final String schema) {
		final URI targetNamespaceUri = URI.createURI(schema);

		final StringBuilder builder = new StringBuilder();

		buildAuthority(targetNamespaceUri, builder);
		buildSegments(targetNamespaceUri, builder);
		
		return cleanName(targetNamespaceUri, builder);
	}

	private static String cleanName(final URI targetNamespaceUri, final StringBuilder builder) {
		String name = builder.toString();
		
		// Drops the underscore that buildAuthority leaves when the URI has no path segments.
		if (name.length() > 0 && name.charAt(name.length() - 1) == REPLACEMENT_CHAR) {
			name = name.substring(0, name.length() - 1);
		}
		
		// If nothing could be built, the whole URI is used with everything up to its first colon
		// removed. For example, urn:x:y becomes x:y, and then x_y after the replacement step.
		if (name.length() == 0) {
			name = targetNamespaceUri.toString();
			int index = name.indexOf(':');
			
			if (index > 0) {
				name = name.substring(index + 1);
			}
		}

		
		name = replaceChars(name);
		
		return name;
	}

	private static void buildAuthority(final URI targetNamespaceUri, final StringBuilder builder) {
		String authority = null;
		// For non-hierarchical URIs the host is consulted instead of the authority.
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
				indexOfLastDot = authority.length()-1;
			}
			
			// With two or more dots, the first and last labels are cut off, keeping what lies
			// between them. With a single dot, as in a.b, only the part before the dot is kept,
			// giving "a".
			if (indexOfLastDot > indexOfFirstDot) {
				authority = authority.substring(indexOfFirstDot + 1, indexOfLastDot);
			} else {
				authority = authority.substring(0, indexOfLastDot);
			}
			
			builder.append(authority);
			builder.append(REPLACEMENT_CHAR);
		}
	}

	private static void buildSegments(final URI targetNamespaceUri, final StringBuilder builder) {
		for (int i = 0; i < targetNamespaceUri.segmentCount(); i++) {
			final String segment = targetNamespaceUri.segment(i);
			
			builder.append(segment);
			
			// Underscores go only between segments, so no separator trails the last one.
			if (i < targetNamespaceUri.segmentCount() - 1) {
				builder.append(REPLACEMENT_CHAR);
			}
		}
	}

	private static String replaceChars(String name) {
		
		for(final Character disallowed : DISALLOWED_CONTEXT_CHARS) {
			name = name.replace(disallowed.charValue(), REPLACEMENT_CHAR);
		}
		
		return name;
	}
	
	public static QName createQName(final XSDNamedComponent typeDefinition) {
		final String name = typeDefinition.getName();
		QName qName;
		// An anonymous component takes its local part from a named container or falls back to
		// "anonymous". The prefix "anonymous" marks the QName as synthetic.
		if (name == null) {
			String anon = null;
			final EObject container = typeDefinition.eContainer();
			
			if (container instanceof XSDNamedComponent) {
				final XSDNamedComponent namedComponent = (XSDNamedComponent) container;
				
				if (namedComponent.getName() != null) {
					anon = namedComponent.getName();
				}
			}
			
			if (anon == null) {
				anon = "anonymous";
			}
			
			qName = new QName(typeDefinition.getTargetNamespace(), anon, "anonymous");
		} else {
			qName = new QName(typeDefinition.getTargetNamespace(), name);
		}
		return qName;
	}


	public static boolean isExcluded(final XMLTypeLibrary xmlTypeLibrary,
			final XSDNamedComponent xsdSchemaContent) {
		
		final XSDComponentPath path = XSDComponentPath.newInstance(xsdSchemaContent);
		
        final EList<de.ixsaza.xsd.library.XSDComponentPath> excludes = xmlTypeLibrary.getExcludes();
        
        for (final de.ixsaza.xsd.library.XSDComponentPath componentPath : excludes) {
	        final XSDComponentPath cp = XSDComponentPath.valueOf(componentPath.getPath());
	        
	        // Only excludes in the component's own namespace are considered.
	        if (cp.getNamespaceURI().equals(path.getNamespaceURI())) {
	            // A fragment of "/" excludes the whole namespace.
	            if(cp.getComponentURIFragment().equals("/")) {
	                return true;
	            }
	            
	            // Otherwise the match is a plain string prefix, so an exclude fragment covers
	            // every component fragment that begins with it.
	            if (path.getComponentURIFragment().startsWith(cp.getComponentURIFragment())) {
	                return true;
	            }
	        }
        }
        
        return false;
	}
	
	public  static boolean isAnonymous(final XSDTypeDefinition typeDefinition) {
		return typeDefinition.getName() == null;
	}
	
	public static boolean isBuiltInXSDType(final XSDTypeDefinition typeDefinition) {
		// Expects a named type, because QName rejects a null local part.
		final QName qName = new QName(typeDefinition.getTargetNamespace(), typeDefinition.getName());
		return DataTypeMappings.getBuiltInDataTypeMapping(qName) != null;
	}
	
	public static boolean isSimpleTypeList(final XSDTypeDefinition typeDef) {
	    return (typeDef instanceof XSDSimpleTypeDefinition &&
	            XSDVariety.LIST_LITERAL.equals(((XSDSimpleTypeDefinition) typeDef).getVariety()));
	}
	
	/**
	 * Returns <code>true</code> if the given {@link XSDSimpleTypeDefinition}
	 * contains an enumeration restriction and is derived from
	 * <code>xsd:token</code>.
	 * 
	 * @param typeDefinition
	 *            the type definition to check
	 * @return <code>true</code> if the given XSDSimpleTypeDefinition contains
	 *         an enumeration restriction and is derived from xsd:token.
	 */
	public static boolean isEnumerationType(final XSDSimpleTypeDefinition typeDefinition) {
		// Only the direct base type is checked, so an enumeration restricting another restriction
		// of token is not reported.
		return typeDefinition.getEnumerationFacets() != null && typeDefinition.getEnumerationFacets().size() > 0
				&& isDerivedFromType(typeDefinition, "http://www.w3.org/2001/XMLSchema", "token");
	}

	private static boolean isDerivedFromType(final XSDTypeDefinition typeDefinition, final String namespace,
			final String name) {
		// Compares "{namespace}name" strings and requires a non-null base QName first.
		return (typeDefinition.getBaseType() != null) && (typeDefinition.getBaseType().getQName() != null)
				&& (("{" + namespace + "}" + name).equals("{" + typeDefinition.getBaseType().getTargetNamespace() + "}"
						+ typeDefinition.getBaseType().getName()));
	}

	public static String getTargetTypeName(XSDTypeDefinition typeDefinition) {
		if (isAnonymous(typeDefinition)) {
			return deriveNameFromNamedContainer(typeDefinition);
		} else {
			return typeDefinition.getName();
		}
	}
	
	public static String deriveNameFromNamedContainer(XSDConcreteComponent component) {
		// Throws IllegalStateException when no ancestor has a non-empty name.
		return findNamedContainer(component).getName();
	}

	private static boolean isNamed(XSDConcreteComponent component) {
		return component instanceof XSDNamedComponent && !isEmpty(((XSDNamedComponent) component).getName());
	}

	private static boolean isEmpty(final String value) {
		return value == null ||value.length() < 1;
	}

	public static XSDNamedComponent findNamedContainer(XSDConcreteComponent component) {
		final XSDConcreteComponent parentComponent = component.getContainer();
		
		// The search starts at the parent, never at the component itself, and skips ancestors
		// whose names are null or empty.
		if (isNamed(parentComponent)) {
			final XSDNamedComponent namedParentComponent = (XSDNamedComponent) parentComponent;
			return namedParentComponent;
		} else if (parentComponent == null) {
			throw new IllegalStateException("Unable to locate named component container!");
		}
		
		return findNamedContainer(parentComponent);
	}
	
	public static void removeOrderedTypeSettings(final DataType dataType) {
		final DataTypeInfo dataTypeInfo = dataType.getDataTypeInfo();
		
		// Only typed info is touched: the ordered settings are cleared, and the whole info is
		// removed when no unordered language settings remain either.
		if (dataTypeInfo instanceof TypedInfo) {
			((TypedInfo) dataTypeInfo).getLanguageOrderedTypeSettings().clear();
			
			if (dataTypeInfo.getLanguageTypeSettings().isEmpty()) {
				dataType.setDataTypeInfo(null);
			}
		}
	}
	
	public static QName getQName(final XSDTypeDefinition typeDefinition) {
		// Returns null for null or anonymous definitions rather than a QName with an empty local
		// part.
		if (typeDefinition != null && !isAnonymous(typeDefinition)) {
			final String ns = typeDefinition.getTargetNamespace();
			final String name = typeDefinition.getName();
			return new QName(ns, name);
		}
		return null;
	}

	
	public static InterfaceContext findContextForNamespace(String namespace, RulePackage p) {
	    // Returns the first visible context, in set order, whose XSD binding's target namespace
	    // equals the namespace argument, which must be non-null.
	    Set<InterfaceContext> contexts = getAllVisibleInterfaceContexts(p);
	    for (InterfaceContext interfaceContext : contexts) {
	        final String ns = accessNamespaceFromXSDBinding(interfaceContext);
	        if (namespace.equals(ns)) {
	            return interfaceContext;
	        }
	    }
	    return null;
	    
	}

	public static String accessNamespaceFromXSDBinding(final Context context) {
	    String namespace = null;
	    
	    final XSDRulePackageEnvironmentConfiguration binding = 
	        (XSDRulePackageEnvironmentConfiguration) XSDComponentBindingUtil.getInstance()
	        .getXSDTypeBinding(context);
	        
	    // Contexts without an XSD binding yield null, which never equals a non-null namespace in
	    // findContextForNamespace.
	    if (null != binding) {
	        namespace = binding.getTargetNamespace();
	    }
	    return namespace;
	}
	
	/**
	 * Returns all parent {@link InterfaceContext} and all {@link InterfaceContext} which
	 * are imported by any parent RulePackage (of the given context).
	 * 
	 * <p>It walks through all parent containers of given context and takes all 
	 * {@link RulePackage#getImports() imports} at each level.
	 * 
	 * @param interfaceContext the interface context to calculate all visible contexts for.
	 * 
	 * @return a set of all visible interface contexts
	 */
	public static Set<InterfaceContext> getAllVisibleInterfaceContexts(final InterfaceContext interfaceContext) {
		// The linked set removes duplicates while keeping discovery order: nearer ancestors and
		// their imports come before those further up.
		final Set<InterfaceContext> result = new LinkedHashSet<InterfaceContext>();
		EObject current = interfaceContext;
		while (current != null) {
			// The starting context itself is left out, even when it is reached again as an
			// ancestor.
			if ((current instanceof InterfaceContext) && !current.equals(interfaceContext)) {
				result.add((InterfaceContext)current);
			}
			if (current instanceof RulePackage) {
				final List<InterfaceContext> imports = ((RulePackage)current).getImports();
				for (InterfaceContext iport : imports) {
					// Skip imports from the Visual Rules Meta Model and itself!
					if (URIUtils.isIxsaZaURI(CoreURIUtils.getURI(iport)) || iport.equals(interfaceContext)) {
						continue;
					}
					result.add(iport);
				}
			}
			// The walk ends at the top of the EMF containment tree.
			current = current.eContainer();
		}
		return result;
	}

}
