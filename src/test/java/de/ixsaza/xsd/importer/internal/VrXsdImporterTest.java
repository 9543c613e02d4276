package de.ixsaza.xsd.importer.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.ixsaza.model.RulePackage;
import de.ixsaza.xsd.importer.IImportRequest;
import de.ixsaza.xsd.importer.IImportResult;
import de.ixsaza.xsd.importer.XSDValidationException;
import de.ixsaza.xsd.library.LibraryFactory;
import de.ixsaza.xsd.library.XMLTypeLibrary;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Set;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.util.XSDResourceFactoryImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The importer has no caller in the code base; it is called here directly. */
class VrXsdImporterTest {

	private static final String HEAD = "<schema xmlns='http://www.w3.org/2001/XMLSchema' xmlns:t='urn:shop' ";

	@TempDir
	Path dir;

	@Test
	void invalidSchemasAreRejectedBeforeMapping() throws Exception {
		XSDValidationException unresolved = assertThrows(XSDValidationException.class, () -> importSchema(
				HEAD + "targetNamespace='urn:shop'><element name='order' type='t:Missing'/></schema>"));
		assertTrue(unresolved.getMessage().contains("Missing"), unresolved.getMessage());
		assertEquals(1, unresolved.getDiagnostics().size());

		assertThrows(XSDValidationException.class, () -> importSchema(HEAD + "><element name='order'/></schema>"),
				"no target namespace");
		assertThrows(XSDValidationException.class, () -> importSchema(
				HEAD + "targetNamespace='http://www.w3.org/2001/XMLSchema'><element name='order'/></schema>"),
				"XML Schema's own namespace");
	}

	private IImportResult importSchema(String xsd) throws Exception {
		Path file = Files.writeString(dir.resolve("shop.xsd"), xsd);
		ResourceSet resourceSet = new ResourceSetImpl();
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("xsd", new XSDResourceFactoryImpl());
		XSDSchema schema = (XSDSchema) resourceSet
				.getResource(org.eclipse.emf.common.util.URI.createFileURI(file.toString()), true).getContents().get(0);
		XMLTypeLibrary library = LibraryFactory.eINSTANCE.createXMLTypeLibrary();
		RulePackage target = RulePackage.UTIL.createRulePackage("Imported");
		return new VrXsdImporter().importSchema(new IImportRequest() {
			@Override
			public Set<XSDSchema> getImportSchemaSet() {
				return Collections.singleton(schema);
			}

			@Override
			public XMLTypeLibrary getXmlTypeLibrary() {
				return library;
			}

			@Override
			public RulePackage getTargetPackage() {
				return target;
			}
		}, new NullProgressMonitor());
	}
}
