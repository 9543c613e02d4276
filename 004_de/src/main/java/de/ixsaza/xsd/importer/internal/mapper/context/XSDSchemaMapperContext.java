/*
 * Holds the shared, mutable state of one schema import run: which namespaces are already mapped to
 * rule packages, which schemas feed each package, which schemas and named components have been
 * visited, and the per-type state in an XSDTypeMapperContext. Mapper code checks
 * isNamespaceMapped, isProcessed or isComponentProcessed before doing work, then records the
 * result with namespaceMapped, addSchema, processedSchema or componentOrigin, so these checks only
 * hold if every finished step is recorded. Linked maps keep namespaces and packages in the order
 * they were recorded, and the public views over them are unmodifiable.
 */
package de.ixsaza.xsd.importer.internal.mapper.context;

import de.ixsaza.model.RulePackage;
import de.ixsaza.xsd.binding.XSDRulePackageEnvironmentConfiguration;
import de.ixsaza.xsd.binding.util.XSDComponentBindingUtil;
import de.ixsaza.xsd.importer.XSDComponentPath;
import de.ixsaza.xsd.library.XMLTypeLibrary;
import de.ixsaza.xsd.library.util.XMLTypeLibraryUtil;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.xsd.XSDSchema;

public class XSDSchemaMapperContext {

	/**
	 * Namespaces skipped entirely; filled with two fixed URIs in the constructor, and no method
	 * adds to it afterwards.
	 */
	private final Set<URI> namespaceExcludes;

	/**
	 * Insertion order is kept so getProcessedNamespaces iterates in the order namespaces were
	 * mapped.
	 */
	private final Map<URI, RulePackage> processedNamespaces;
	
	/**
	 * The first schema in each list names the package's source location, which is set in
	 * addSchema.
	 */
	private final Map<RulePackage, List<XSDSchema>> packageToSchema;
	
	private final XSDTypeMapperContext typeMapperContext;

	private final Set<XSDSchema> processedSchemas;
	
	/**
	 * Maps a component QName to the schema recorded for it; a later componentOrigin call for the
	 * same QName overwrites the earlier schema.
	 */
	private final Map<QName, XSDSchema> componentOriginMapping;
	
	private final XMLTypeLibrary xmlTypeLibrary;
	private final RulePackage rootPackage;
	
	private final IProgressMonitor monitor;
	
	public XSDSchemaMapperContext(
			final XMLTypeLibrary pXmlTypeLibrary,
			final RulePackage pRootPackage,
			final IProgressMonitor pMonitor) {
		// A null monitor is tolerated and replaced, but the library and root package are required.
		if (pXmlTypeLibrary == null || pRootPackage == null) {
			throw new NullPointerException("Arguments cannot be null");
		}
		
		if (pMonitor == null) {
			monitor = new NullProgressMonitor();
		} else {
			monitor = pMonitor;
		}
		
		typeMapperContext = new XSDTypeMapperContext();
		
		namespaceExcludes = new HashSet<URI>();
		packageToSchema   = new LinkedHashMap<RulePackage, List<XSDSchema>>();
		
		// The XML Schema namespace itself is never mapped to a rule package.
		namespaceExcludes.add(URI.create("http://www.w3.org/2001/XMLSchema"));
		namespaceExcludes.add(URI.create("http://www.visual-rules.com/types/Standard%20Types/"));
		
		processedNamespaces =  new LinkedHashMap<URI, RulePackage>();
		
		processedSchemas = new HashSet<XSDSchema>();
		
		componentOriginMapping = new HashMap<QName, XSDSchema>();
		
		xmlTypeLibrary = pXmlTypeLibrary;
		rootPackage = pRootPackage;
	}
	
	public XSDSchemaMapperContext(
			final XMLTypeLibrary pXmlTypeLibrary,
			final RulePackage pRootPackage) {
		this(pXmlTypeLibrary, pRootPackage, new NullProgressMonitor());
	}
	
	public XMLTypeLibrary getXmlTypeLibrary() {
		return xmlTypeLibrary;
	}
	
	public RulePackage getRootPackage() {
		return rootPackage;
	}
	
	public RulePackage getMappedPackage(URI namespaceURI) {
		return processedNamespaces.get(namespaceURI);
	}
	
	public boolean isNamespaceMapped(URI namespaceURI) {
		return processedNamespaces.containsKey(namespaceURI);
	}
	
	public void namespaceMapped(URI namespaceURI, RulePackage rulePackage) {
		processedNamespaces.put(namespaceURI, rulePackage);
	}
	
	public void addSchema(RulePackage rulePackage, XSDSchema schema) {
		List<XSDSchema> list = packageToSchema.get(rulePackage);
		// A new list is stored only by the put at the end of this method.
		if (list == null) {
			list = new ArrayList<XSDSchema>();
		}
		// if called more than once the remove/add moves the schema to the end
		// of the list
		list.remove(schema);
		list.add(schema);
		// set file name on the binding right here, not when all 
		// schemas of the package are processed
		XSDRulePackageEnvironmentConfiguration binding = (XSDRulePackageEnvironmentConfiguration)  XSDComponentBindingUtil.getInstance().getXSDTypeBinding(rulePackage);
		if (binding != null) {
			// The source location comes from the percent-decoded last path segment of the first
			// schema's resource URI. For example, adding A, then B, then A again leaves [B, A], so
			// B's file name wins. A segment such as a%20b.xsd becomes "a b.xsd".
			String segment = list.get(0).eResource().getURI().lastSegment();
			binding.setSourceLocation(org.eclipse.emf.common.util.URI.decode(segment));
		}
		packageToSchema.put(rulePackage, list);
	}
	 
	public XSDTypeMapperContext getTypeMapperContext() {
		return typeMapperContext;
	}
	
	
	public boolean isNamespaceExcluded(URI namespaceURI) {
		return namespaceExcludes.contains(namespaceURI);
	}
	
	public Map<URI, RulePackage> getProcessedNamespaces()  {
		return Collections.unmodifiableMap(processedNamespaces);
	}

	public void processedSchema(XSDSchema schema) {
		processedSchemas.add(schema);
	}

	public boolean isProcessed(XSDSchema schema) {
		return processedSchemas.contains(schema);
	}

	public boolean isComponentProcessed(QName componentQName) {
	    return componentOriginMapping.containsKey(componentQName);
	}
	
	public void componentOrigin(QName componentQName, XSDSchema schema) {
	    // Each call advances the monitor by one unit, including repeated calls for a QName that is
	    // already recorded.
	    componentOriginMapping.put(componentQName, schema);
		monitor.worked(1);
	}

	public boolean isComponentOrigin(QName componentQName, XSDSchema schema) {
		// Returns false when no origin is recorded; schema must be non-null because equals is
		// called on it.
		return (schema.equals(componentOriginMapping.get(componentQName)));
	}
	
	/**
	 * Returns <code>true</code> if given {@link XSDSchema} is excluded.
	 * @param schema to check for exclusion.
	 * @return <code>true</code> if given {@link XSDSchema} is excluded.
	 */
	public boolean isExcluded(final XSDSchema schema) {
		// The schema counts as excluded when its component path string matches an exclude in the
		// library.
		return XMLTypeLibraryUtil.getInstance().isExclude(getXmlTypeLibrary(),
				XSDComponentPath.newInstance(schema).toStringValue());
	}
	
	public Map<RulePackage, List<XSDSchema>> getPackageToSchema() {
		return Collections.unmodifiableMap(packageToSchema);
	}

}
