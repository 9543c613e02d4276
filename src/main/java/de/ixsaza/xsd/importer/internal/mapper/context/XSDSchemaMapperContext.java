/*
 * Holds the shared state of one schema import run. It tracks which namespaces map to which rule
 * packages, which schemas belong to each package, which schemas and named components are done, and
 * which namespaces or schemas are skipped. Callers ask the is-methods before mapping and call the
 * matching recording method afterwards, so each item is handled once. Type-level state lives in an
 * XSDTypeMapperContext that is created together with this context.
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
	
	private final XSDTypeMapperContext typeMapperContext;
	
	private final Set<URI> namespaceExcludes;
	
	/**
	 * Insertion-ordered, so getProcessedNamespaces lists namespaces in the order they were first
	 * mapped.
	 */
	private final Map<URI, RulePackage> processedNamespaces;
	
	private final Map<RulePackage, List<XSDSchema>> packageToSchema;

	private final Set<XSDSchema> processedSchemas;
	
	/**
	 * The presence of a component name here is what marks it as processed; the value is the schema
	 * recorded as its origin.
	 */
	private final Map<QName, XSDSchema> componentOriginMapping;
	
	private final XMLTypeLibrary xmlTypeLibrary;
	
	private final RulePackage rootPackage;
	
	private final IProgressMonitor monitor;
	
	public XSDSchemaMapperContext(final XMLTypeLibrary xmlTypeLibrary, final RulePackage rootPackage, final IProgressMonitor monitor) {
		if (xmlTypeLibrary == null || rootPackage == null) {
			throw new NullPointerException("Arguments cannot be null");
		}
		
		// A null monitor is replaced so that componentOrigin can call worked without a null check.
		if(monitor == null) {
			this.monitor = new NullProgressMonitor();
		} else {
			this.monitor = monitor;
		}
		
		this.typeMapperContext = new XSDTypeMapperContext();
		this.namespaceExcludes = new HashSet<>();
		packageToSchema = new LinkedHashMap<>();
		
		// The XML Schema namespace and one further fixed namespace are excluded from the start,
		// and no method adds more.
		namespaceExcludes.add(URI.create("http://www.w3.org/2001/XMLSchema"));
		namespaceExcludes.add(URI.create("http://www.visual-rules.com/types/Standard%20Types/"));

		this.processedNamespaces = new LinkedHashMap<>();
		this.processedSchemas = new HashSet<>();
		componentOriginMapping = new HashMap<>();
		
		this.xmlTypeLibrary = xmlTypeLibrary;
		this.rootPackage = rootPackage;
	}
	
	public XSDSchemaMapperContext(final XMLTypeLibrary xmlTypeLibrary, final RulePackage rootPackage) {
		this(xmlTypeLibrary, rootPackage, new NullProgressMonitor());
	}
	
	public XMLTypeLibrary getXmlTypeLibrary() {
		return xmlTypeLibrary;
	}
	
	public RulePackage getRootPackage() {
		return rootPackage;
	}
	
	public RulePackage getMappedPackage(final URI namespaceURI) {
		return this.processedNamespaces.get(namespaceURI);
	}
	
	public boolean isNamespaceMapped(final URI namespaceURI) {
		return this.processedNamespaces.containsKey(namespaceURI);
	}
	
	public void namespaceMapped(final URI namespaceURI, final RulePackage rulepackage) {
		this.processedNamespaces.put(namespaceURI, rulepackage);
	}
	
	public void addSchema(final RulePackage pkg, final XSDSchema schema) {
		List<XSDSchema> schemas = packageToSchema.get(pkg);
		if(schemas == null) {
			schemas = new ArrayList<>();
		}
		// Removing before adding moves a schema that is already listed to the end instead of
		// listing it twice.
		schemas.remove(schema);
		schemas.add(schema);
		
		XSDRulePackageEnvironmentConfiguration binding = (XSDRulePackageEnvironmentConfiguration) XSDComponentBindingUtil.getInstance().getXSDTypeBinding(pkg);
		if (binding != null) {
			// The source location is the decoded file name of the first schema in the list: adding
			// a.xsd and then b.xsd keeps a.xsd, but re-adding a.xsd gives [b.xsd, a.xsd] and the
			// location becomes b.xsd.
			String fileName = schemas.get(0).eResource().getURI().lastSegment();
			binding.setSourceLocation(org.eclipse.emf.common.util.URI.decode(fileName));
		}
		

		packageToSchema.put(pkg, schemas);
	}
	
	public XSDTypeMapperContext getTypeMapperContext() {
		return typeMapperContext;
	}
	
	public boolean isNamespaceExcluded(final URI namespaceURI) {
		return this.namespaceExcludes.contains(namespaceURI);
	}
	
	public Map<URI, RulePackage> getProcessedNamespaces() {
		return Collections.unmodifiableMap(this.processedNamespaces);
	}
	
	public void processedSchema(final XSDSchema schema) {
		this.processedSchemas.add(schema);
	}
	
	public boolean isProcessed(final XSDSchema schema) {
		return this.processedSchemas.contains(schema);
	}
	
	public boolean isComponentProcessed(final QName componentQName) {
		return this.componentOriginMapping.containsKey(componentQName);
	}
	
	/**
	 * A second call for the same name replaces the recorded origin and still advances the monitor
	 * by one.
	 */
	public void componentOrigin(final QName componentQName, final XSDSchema schema) {
		componentOriginMapping.put(componentQName, schema);
		monitor.worked(1);
	}
	
	public boolean isComponentOrigin(final QName componentQName, final XSDSchema schema) {
		// Returns false when no origin is recorded, because the schema is then compared with null.
		return schema.equals(componentOriginMapping.get(componentQName));
	}
	
	public boolean isExcluded(final XSDSchema schema) {
		// Unlike isNamespaceExcluded, this asks the type library whether the schema's component
		// path string is excluded.
		return XMLTypeLibraryUtil.getInstance().isExclude(getXmlTypeLibrary(), XSDComponentPath.newInstance(schema).toStringValue());
	}
	
	public Map<RulePackage, List<XSDSchema>> getPackageToSchema() {
		return Collections.unmodifiableMap(packageToSchema);
	}

}
