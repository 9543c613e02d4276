package de.ixsaza.xsd.importer.internal.mapper;

import de.ixsaza.model.RulePackage;
import de.ixsaza.xsd.importer.XSDTypeExcludedException;
import de.ixsaza.xsd.importer.internal.IXSDNamespaceMapper;
import de.ixsaza.xsd.importer.internal.mapper.context.XSDSchemaMapperContext;
import de.ixsaza.xsd.importer.util.XSDUtil;

import java.net.URI;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xsd.XSDAnnotation;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDImport;
import org.eclipse.xsd.XSDInclude;
import org.eclipse.xsd.XSDNamedComponent;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDSchemaContent;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Default implementation of the schema mapper. This implementation automatically resolves imports and includes and maps
 * the associated schemas.
 */
public final class XSDSchemaMapper implements IXSDSchemaMapper {

	/** namespace mapper */
	private final IXSDNamespaceMapper namespaceMapper;
	/** type mapper manager */
	private final IXSDTypeMapperManager typeMapperManager;
	/** element declaration mapper */
	private final IXSDElementDeclarationMapper elementDeclarationMapper;
	/** anntotation mapper */
	private final IXSDAnnotationMapper annotationMapper;

	/**
	 * CTOR: injects the required strategies/adapters/...
	 *
	 * @param namespaceMapper
	 *            namespace mapper
	 * @param typeMapperManager
	 *            type mapper manager
	 * @param elementDeclarationMapper
	 *            element declaration mapper
	 * @param annotationMapper
	 *            annotation mapper
	 */
	public XSDSchemaMapper(final IXSDNamespaceMapper namespaceMapper,
			final IXSDTypeMapperManager typeMapperManager,
			final IXSDElementDeclarationMapper elementDeclarationMapper,
			final IXSDAnnotationMapper annotationMapper) {
		this.namespaceMapper = namespaceMapper;
		this.typeMapperManager = typeMapperManager;
		this.elementDeclarationMapper = elementDeclarationMapper;
		this.annotationMapper = annotationMapper;
	}

	/** {@inheritDoc} */
	@Override
	public RulePackage map(final RulePackage targetPackage,
			final XSDSchema schema, final XSDSchemaMapperContext schemaMapperContext) {

		// URI.create throws on a null or malformed target namespace, so a schema without a
		// targetNamespace fails here before any package is chosen.
		final URI targetNamespace = URI.create(schema.getTargetNamespace());
		final RulePackage rulePackage;
		// One rule package per target namespace: a second schema with an already mapped namespace
		// reuses its package instead of creating a new one.
		if (schemaMapperContext.isNamespaceMapped(targetNamespace)) {
			rulePackage = schemaMapperContext.getMappedPackage(targetNamespace);
		} else {
			rulePackage = this.mapNamespace(schema, schemaMapperContext);
		}
		// The schema is registered with the package on every call, even when it was already
		// processed or is excluded, so later lookups can find it.
		schemaMapperContext.addSchema(rulePackage, schema);
		// The processed check breaks import cycles: when A imports B and B imports A, the
		// recursion through mapImport stops at the second visit of A.
		if (!schemaMapperContext.isProcessed(schema) && !schemaMapperContext.isExcluded(schema)) {
			// The schema is marked before it is traversed, so a cycle reached during the traversal
			// already sees it as processed.
			schemaMapperContext.processedSchema(schema);
			this.traverseSchemaContent(schema, rulePackage, schemaMapperContext);
		}

		return rulePackage;
	}

	/**
	 * Traverses the given schema, maps all imports and includes to rule packages and then maps the contained
	 * type definitions, element declarations and annotations.
	 *
	 * @param schema
	 *            XSD schema
	 * @param rp
	 *            target package
	 * @param schemaMapperContext
	 *            schema mapper context
	 */
	private void traverseSchemaContent(final XSDSchema schema,
			final RulePackage rp,
			final XSDSchemaMapperContext schemaMapperContext) {

		EList<XSDSchemaContent> contents = schema.getContents();

		// first pass: handle imports/includes
		for (XSDSchemaContent xsdSchemaContent : contents) {

			// Imports and includes are handled in a first pass so that referenced packages and
			// types are mapped before the named components of this schema, which may refer to
			// them.
			handleImport(schema, rp, schemaMapperContext, xsdSchemaContent);
			handleInclude(rp, schemaMapperContext, xsdSchemaContent);
		}

		// second pass: named components and annotations
		for (XSDSchemaContent xsdSchemaContent : contents) {

			if (xsdSchemaContent instanceof XSDNamedComponent) {
				final XSDNamedComponent namedSchemaContent = (XSDNamedComponent) xsdSchemaContent;
				final QName namedSchemaContentQName = XSDUtil.createQName(namedSchemaContent);
				// The first schema that declares a qualified name becomes its origin; meeting the
				// same name again from that schema is accepted, while meeting it from another
				// schema is an error.
				if (!schemaMapperContext.isComponentProcessed(namedSchemaContentQName)) {
					schemaMapperContext.componentOrigin(namedSchemaContentQName, schema);
				} else {
					if(!schemaMapperContext.isComponentOrigin(namedSchemaContentQName, schema)) {
						throw new IllegalStateException("Import schema '" + schema.getSchemaLocation() + "' contains ambiguous definitions for qualified name '" + namedSchemaContentQName + "'!");
					}
				}
				// Both handlers test the component type themselves, so each named component
				// reaches at most the matching mapper.
				handleTypeDef(schemaMapperContext, xsdSchemaContent);

				handleElementDecl(schemaMapperContext, xsdSchemaContent);
			}

			if (xsdSchemaContent instanceof XSDAnnotation) {
				final XSDAnnotation annotation = (XSDAnnotation) xsdSchemaContent;
				this.annotationMapper.map(annotation, rp, schemaMapperContext);
			}
		} // end for loop through contents
	}

	/**
	 * Optionally maps an XSD element declaration using the given element declaration mapper. If the XSD type of the
	 * element is excluded, the method does nothing
	 *
	 * @param schemaMapperContext
	 *            schema mapper context
	 * @param xsdSchemaContent
	 *            XSD schema content
	 */
	private void handleElementDecl(final XSDSchemaMapperContext schemaMapperContext, final XSDSchemaContent xsdSchemaContent) {
		if (xsdSchemaContent instanceof XSDElementDeclaration) {
			try {
				// An excluded element type raises XSDTypeExcludedException, and the element is
				// then skipped without a mapped element.
				this.elementDeclarationMapper.map((XSDElementDeclaration) xsdSchemaContent, schemaMapperContext);
			} catch (final XSDTypeExcludedException e) {
				// filtered type
			}
		}
	}

	/**
	 * Optionally maps an XSD type definition using the given type definition mapper.
	 *
	 * @param schemaMapperContext
	 *            schema mapper context
	 * @param xsdSchemaContent
	 *            schema content
	 */
	private void handleTypeDef(final XSDSchemaMapperContext schemaMapperContext, final XSDSchemaContent xsdSchemaContent) {
		if (xsdSchemaContent instanceof XSDTypeDefinition) {
			this.typeMapperManager.map((new ITypeMapping.TypeMappingBuilder<XSDTypeDefinition>())
					.xsdSchemaMapperContext(schemaMapperContext)
					.xsdTypeDefinition((XSDTypeDefinition) xsdSchemaContent)
					.build());
		}
	}

	/**
	 * Optionally maps an XSD "include" using recursion.
	 *
	 * @param rp
	 *            rule package
	 * @param schemaMapperContext
	 *            schema mapper context
	 * @param xsdSchemaContent
	 *            schema content
	 */
	private void handleInclude(final RulePackage rp,
			final XSDSchemaMapperContext schemaMapperContext,
			final XSDSchemaContent xsdSchemaContent) {
		if (xsdSchemaContent instanceof XSDInclude) {
			final XSDSchema includedSchema = ((XSDInclude) xsdSchemaContent).getIncorporatedSchema();
			// An include pointing at its own schema location is skipped, which keeps a schema from
			// recursing into itself; other include cycles stop at schemas already processed.
			if (includedSchema != null
					&& !includedSchema.getSchemaLocation().equals(xsdSchemaContent.getSchema().getSchemaLocation())
					&& !schemaMapperContext.isProcessed(includedSchema)) {
				// expecting same targetNamespace
				schemaMapperContext.addSchema(rp, includedSchema);
				schemaMapperContext.processedSchema(includedSchema);
				// Included schemas share the namespace and package of the including schema, so
				// they are traversed directly into rp and map() is not called for them.
				this.traverseSchemaContent(includedSchema, rp, schemaMapperContext);
			}
		}
	}

	/**
	 * Optionally maps an XSD "import" using recursion.
	 *
	 * @param schema
	 *            current schema
	 * @param rp
	 *            rule package
	 * @param schemaMapperContext
	 *            schema mapper context
	 * @param xsdSchemaContent
	 *            schema content
	 */
	private void handleImport(final XSDSchema schema,
			final RulePackage rp,
			final XSDSchemaMapperContext schemaMapperContext,
			final XSDSchemaContent xsdSchemaContent) {
		if (xsdSchemaContent instanceof XSDImport) {
			this.mapImport(schema, rp, (XSDImport) xsdSchemaContent, schemaMapperContext);
		}
	}

	/**
	 * Determines an XSD import needs to be mapped, that is, when it is not part of an exclude namespace and different
	 * from the current namespaces.
	 *
	 * @param currentNamespace
	 *            current namespace
	 * @param importedNamespace
	 *            namespace of the imported schema
	 * @return true, if it needs to be mapped
	 */
	private boolean isMappingRequired(final String currentNamespace,
			final String importedNamespace,
			final XSDSchemaMapperContext schemaMapperContext) {
		// Throws on a null namespace, so an imported schema without a targetNamespace fails here.
		final URI importedNamespaceURI = URI.create(importedNamespace);
		// An import of the schema's own namespace needs no separate package and no import
		// reference.
		return !currentNamespace.equals(importedNamespace)
				&& !schemaMapperContext.isNamespaceExcluded(importedNamespaceURI);
	}

	/**
	 * Optionally maps an XSD import, that is, when its namespace differs from the current one and is not excluded.
	 *
	 * @param schema
	 *            current schema
	 * @param rp
	 *            target rule package
	 * @param xsdImport
	 *            import
	 * @param schemaMapperContext
	 *            schema mapper context
	 */
	private void mapImport(final XSDSchema schema,
			final RulePackage rp,
			final XSDImport xsdImport,
			final XSDSchemaMapperContext schemaMapperContext) {

		final XSDSchema resolvedSchema = xsdImport.getResolvedSchema();
		// An import that could not be resolved is ignored.
		if (resolvedSchema == null) {
			return;
		}

		if (this.isMappingRequired(schema.getTargetNamespace(), resolvedSchema.getTargetNamespace(), schemaMapperContext)) {

			// map the imported schema and reference its package from ours
			final RulePackage other = this.map(rp, resolvedSchema, schemaMapperContext);

			// Runs after the imported schema is mapped; a namespace imported again adds the same
			// package again.
			rp.getImports().add(other);
		}
	}

	/**
	 * Maps a namespace to a rule package.
	 *
	 * @param schema
	 *            XSD schema
	 * @param schemaMapperContext
	 *            schema mapper context
	 * @return rule package
	 */
	private RulePackage mapNamespace(final XSDSchema schema, final XSDSchemaMapperContext schemaMapperContext) {
		final RulePackage rulePackage = this.namespaceMapper.mapNamespace(schema, schemaMapperContext);
		// Registering the namespace lets later schemas with the same target namespace reuse this
		// package.
		schemaMapperContext.namespaceMapped(URI.create(schema.getTargetNamespace()), rulePackage);
		return rulePackage;
	}
}
