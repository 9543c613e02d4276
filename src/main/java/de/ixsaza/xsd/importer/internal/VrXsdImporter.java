/*
 * Imports a set of XSD schemas into rule packages: it validates the schemas, counts named
 * components to size progress reporting, maps every schema through a shared schema mapper context
 * and then drops rule packages that came out without types. The constructor wires the mapper graph
 * once per importer, and the mappers share one type mapper manager and one annotation mapper.
 * Progress work is split 10 for validation, 5 after counting and 100 for mapping. The monitor is
 * closed in a finally block, even when validation throws.
 */
package de.ixsaza.xsd.importer.internal;

import de.ixsaza.model.RulePackage;
import de.ixsaza.model.context.Type;
import de.ixsaza.xsd.importer.IImportRequest;
import de.ixsaza.xsd.importer.IImportResult;
import de.ixsaza.xsd.importer.IXSDImporter;
import de.ixsaza.xsd.importer.XSDComponentPath;
import de.ixsaza.xsd.importer.XSDValidationException;
import de.ixsaza.xsd.importer.internal.mapper.IXSDSchemaMapper;
import de.ixsaza.xsd.importer.internal.mapper.IXSDTypeMapper;
import de.ixsaza.xsd.importer.internal.mapper.IXSDTypeMapperDispatcher;
import de.ixsaza.xsd.importer.internal.mapper.XSDAnnotationMapper;
import de.ixsaza.xsd.importer.internal.mapper.XSDComplexTypeMapper;
import de.ixsaza.xsd.importer.internal.mapper.XSDElementDeclarationMapper;
import de.ixsaza.xsd.importer.internal.mapper.XSDSchemaMapper;
import de.ixsaza.xsd.importer.internal.mapper.XSDSimpleTypeMapper;
import de.ixsaza.xsd.importer.internal.mapper.XSDTypeMapperDispatcher;
import de.ixsaza.xsd.importer.internal.mapper.XSDTypeMapperManager;
import de.ixsaza.xsd.importer.internal.mapper.context.XSDSchemaMapperContext;
import de.ixsaza.xsd.importer.internal.validator.XSDNamespaceBlacklist;
import de.ixsaza.xsd.importer.internal.validator.XSDValidator;
import de.ixsaza.xsd.importer.validator.IXSDValidator;
import de.ixsaza.xsd.library.XMLTypeLibrary;
import de.ixsaza.xsd.library.util.XMLTypeLibraryUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.xsd.XSDNamedComponent;
import org.eclipse.xsd.XSDPackage;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDSimpleTypeDefinition;

public class VrXsdImporter implements IXSDImporter {
  private final IXSDNamespaceMapper namespaceMapper;
  private final IXSDSchemaMapper schemaMapper;
  private final IXSDValidator validator;

  /**
   * EClasses cached in the static initializer so that countElements and getXSDComponentPath can
   * test arbitrary EMF objects with isInstance.
   */
  private static EClass definitionClass;
  private static EClass schemaClass;
  
 
  public VrXsdImporter() {

    this.namespaceMapper = new XSDSchemaNamespaceMapper();
    final XSDTypeMapperManager typeMapperManager = new XSDTypeMapperManager();
    final XSDAnnotationMapper annotationMapper = new XSDAnnotationMapper();
    final IXSDTypeMapper<XSDSimpleTypeDefinition> simpleTypeMapper = new XSDSimpleTypeMapper(typeMapperManager, annotationMapper);
    final XSDComplexTypeMapper complexTypeMapper = new XSDComplexTypeMapper(typeMapperManager, annotationMapper);
    final IXSDTypeMapperDispatcher typeMapperDispatcher = new XSDTypeMapperDispatcher<>(simpleTypeMapper, complexTypeMapper);
    // The dispatcher needs both type mappers, which themselves take the manager, so the manager
    // receives its dispatcher through this setter after construction.
    typeMapperManager.setTypeMapperDispatcher(typeMapperDispatcher);
    final XSDElementDeclarationMapper elementDeclarationMapper = new XSDElementDeclarationMapper(typeMapperManager, annotationMapper);
    this.schemaMapper = new XSDSchemaMapper(this.namespaceMapper, typeMapperManager, elementDeclarationMapper, annotationMapper);
    // Validation goes through an XSDNamespaceBlacklist wrapped around an XSDValidator and
    // configured with the three XML Schema namespace URIs.
    this.validator = new XSDNamespaceBlacklist(new XSDValidator(),
        "http://www.w3.org/1999/XMLSchema",
        "http://www.w3.org/2000/10/XMLSchema",
        "http://www.w3.org/2001/XMLSchema");
  }

static {
	
    definitionClass = XSDPackage.eINSTANCE.getXSDNamedComponent();
    schemaClass = XSDPackage.eINSTANCE.getXSDSchema();
  }

@Override
public IImportResult importSchema(IImportRequest importRequest,
		IProgressMonitor monitor) throws XSDValidationException {
  // we need a result object to store all generated rule packages
  final ImportResult result = new ImportResult();
  // now get all xsd schemes
  final Set<XSDSchema> importSchemaSet = importRequest.getImportSchemaSet();
  // check monitor
	IProgressMonitor safeMonitor = (monitor != null)?monitor:new NullProgressMonitor();
	try {
		// A null or empty schema set skips all work and returns a result whose map is empty.
		if (importSchemaSet != null && !importSchemaSet.isEmpty()) {
			final int totalWork = 115;
			safeMonitor
					.beginTask("", totalWork);

			// 1. check pre conditions
			this.assertValid(importSchemaSet);
			safeMonitor.worked(10);;
			// 2. count elements to process
			final ResourceSet resourceSet = importSchemaSet.iterator().next().eResource().getResourceSet();
			final int elementsToProcess = this.countElements(resourceSet, importRequest.getXmlTypeLibrary());

			// 3. convert
			safeMonitor.worked(5);
			final IProgressMonitor monitorRegisterSchemaImpl = new SubProgressMonitor(safeMonitor, 100);
			final XSDSchemaMapperContext schemaMapperContext = new XSDSchemaMapperContext(importRequest.getXmlTypeLibrary(), importRequest.getTargetPackage(), monitorRegisterSchemaImpl);
				// Sized to one unit per counted element plus one for the final clean-up step.
				monitorRegisterSchemaImpl.beginTask("", elementsToProcess + 1);
				try {
					for (final XSDSchema schema : importSchemaSet) {

						// All schemas map into one shared context; its package-to-schema map is
						// stored in the result before clean-up, because removeEmptyRulePackages
						// reads the packages back from the result.
						this.schemaMapper.map(importRequest.getTargetPackage(),schema, schemaMapperContext);
					}
					
					// put created mappings into result object
					result.setRulePackages(schemaMapperContext.getPackageToSchema());
					
					// clean up
					this.removeEmptyRulePackages(result);
					// The extra unit added to the sub-task size above.
					monitorRegisterSchemaImpl.worked(1);
				} finally {
					monitorRegisterSchemaImpl.done();
				}
			
		} // end if
	} // end try
	finally {
		safeMonitor.done();
	}
	// 4. return result object
	return result;
}
/**
 * Walks every object in the resource set, resolving proxies along the way, and counts named
 * components. Excluded objects and counted components are pruned, so nothing inside them is
 * visited or counted; e.g. an excluded schema contributes zero however many definitions it holds.
 */
private int countElements(ResourceSet resourceSet,
		XMLTypeLibrary xmlTypeLibrary) {
	int result = 0;
	final TreeIterator<Object> iterator =
      EcoreUtil.getAllContents(resourceSet, true);
    while (iterator.hasNext()) {
      final Object instance = iterator.next();
			// 1. exclude?
      if (this.isExclude(instance, xmlTypeLibrary)) {
        iterator.prune();
			}
      else if (VrXsdImporter.definitionClass.isInstance(instance)) {
				++result;
        iterator.prune();
			}
    }
	return result;
	}

/**
 * Returns null for objects that are neither named components nor schemas; for an object matching
 * both checks, the schema path wins because it is assigned last.
 */
private XSDComponentPath getXSDComponentPath(final Object instance) {
	XSDComponentPath result = null;
  	if (VrXsdImporter.definitionClass.isInstance(instance)) {
    result = XSDComponentPath.newInstance((XSDNamedComponent) instance);
  }
  if (VrXsdImporter.schemaClass.isInstance(instance)) {
    result = XSDComponentPath.newInstance((XSDSchema) instance);
  }
  return result;
}

/**
 * Only objects with a component path can be excluded; their path string is checked against the
 * type library.
 */
private boolean isExclude(final Object instance, XMLTypeLibrary xmlTypeLibrary) {
	XSDComponentPath xsdPath =this.getXSDComponentPath(instance);
	if (xsdPath != null) {
		return XMLTypeLibraryUtil.getInstance().isExclude(xmlTypeLibrary, xsdPath.toStringValue());
	}
	return false;
}


	
	/**
	 * Passes all schemas to the validator at once and throws on the first ERROR-severity
	 * diagnostic, attaching the full diagnostic list, so warnings alone let the import continue. A
	 * null validator or a null list counts as no errors.
	 */
	private void assertValid(final Set<XSDSchema> importSchemaSet) throws XSDValidationException {
		final List<Diagnostic> errors =
	(this.validator != null)?this.validator.validate(importSchemaSet.toArray(new XSDSchema[importSchemaSet.size()])):Collections.<Diagnostic> emptyList();
		if ((errors != null) && !errors.isEmpty()) {
		for (final Diagnostic diagnostic : errors) {
			if (diagnostic.getSeverity() == Diagnostic.ERROR) {
				throw new XSDValidationException(diagnostic.getSource(), diagnostic.getMessage(), errors);
			}
		}
		}
	}
	/**
	 * removes all empty rule packages and mappings from {@link ImportResult} 
	 * 
	 * @param result
	 *            import result to clean up
	 */
private void removeEmptyRulePackages(final ImportResult result) {
	final Map<RulePackage, List<XSDSchema>> rulePackages = result.getRulePackages();

	// LinkedHashMap keeps the surviving packages in the order the source map yields them.
	final Map<RulePackage, List<XSDSchema>> persistentRulePackages =
			new LinkedHashMap<RulePackage, List<XSDSchema>>();
	// Empty packages are collected so they can be removed from the imports of the packages that
	// remain; after the loop the result holds an unmodifiable map of the kept packages only.
	final Collection<RulePackage> emptyRulePkgs = new ArrayList<RulePackage>();
	// 1. remove empty packages from hash map
	for (final Iterator<RulePackage> keyIter = rulePackages.keySet().iterator(); keyIter
			.hasNext();) {
		final RulePackage pkg = keyIter.next();
		final EList<Type> types = pkg.getTypes();
		// A package counts as empty when it has no types, whatever its imports or schemas.
		if (!types.isEmpty()) {
			persistentRulePackages.put(pkg, rulePackages.get(pkg));
		} else {
			// store empty packages to remove it from import list
			emptyRulePkgs.add(pkg);
		}
	}
	// 1.1 put non empty rule packages
	result.setRulePackages(Collections
			.unmodifiableMap(persistentRulePackages));

	// 2. remove all empty rule packages in import list
	for (final RulePackage key : result.getRulePackages().keySet()) {
		// Kept packages drop their imports of removed ones, e.g. if A imports B and B has no
		// types, A remains in the result but without B among its imports.
		key.getImports().removeAll(emptyRulePkgs);
	}

}

public IXSDValidator getValidator() {
	return validator;
}

}
