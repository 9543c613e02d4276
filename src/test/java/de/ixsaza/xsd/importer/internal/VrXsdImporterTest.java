package de.ixsaza.xsd.importer.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.ixsaza.model.NamedElement;
import de.ixsaza.model.RulePackage;
import de.ixsaza.model.access.EMFStandaloneEnvironment;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.Enumeration;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.xsd.binding.XSDAttributeAttributeBinding;
import de.ixsaza.xsd.binding.XSDAttributeElementBinding;
import de.ixsaza.xsd.binding.XSDComplexTypeBinding;
import de.ixsaza.xsd.binding.XSDRulePackageEnvironmentConfiguration;
import de.ixsaza.xsd.importer.IImportRequest;
import de.ixsaza.xsd.importer.IImportResult;
import de.ixsaza.xsd.importer.XSDValidationException;
import de.ixsaza.xsd.library.LibraryFactory;
import de.ixsaza.xsd.library.XMLTypeLibrary;
import de.ixsaza.xsd.library.XSDComponentPath;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.util.XSDResourceFactoryImpl;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The importer has no caller in the code base; it is called here directly. */
class VrXsdImporterTest {

	/**
	 * HEAD leaves the schema tag open. Each schema adds its own targetNamespace and further
	 * attributes, then the closing '>'.
	 */
	private static final String HEAD = "<schema xmlns='http://www.w3.org/2001/XMLSchema' xmlns:t='urn:shop' ";

	/**
	 * This one schema covers the mapped cases. The unbounded status becomes an iterable attribute,
	 * the anonymous type of address becomes the class address, and the attribute priority gets an
	 * attribute binding.
	 */
	private static final String SHOP = HEAD + "targetNamespace='urn:shop' elementFormDefault='qualified'>"
			+ "<complexType name='Order'><sequence><element name='id' type='string'/>"
			+ "<element name='status' type='t:Status' maxOccurs='unbounded'/>"
			+ "<element name='address'><complexType><sequence><element name='city' type='string'/></sequence></complexType></element>"
			+ "</sequence><attribute name='priority' type='int'/></complexType>"
			+ "<simpleType name='Status'><restriction base='token'><enumeration value='OPEN'/><enumeration value='DONE'/></restriction></simpleType>"
			+ "</schema>";

	@TempDir
	Path dir;

	@BeforeAll
	static void standardModel() {
		// The standard model is set up once, before all tests.
		EMFStandaloneEnvironment.initializeStandardResourceSet(Collections.emptyList());
	}

	@Test
	void schemaBecomesAPackageOfBoundClassesAttributesAndEnumerations() throws Exception {
		RulePackage shop = single(importSchema(SHOP, LibraryFactory.eINSTANCE.createXMLTypeLibrary()));

		assertEquals("urn:shop", ((XSDRulePackageEnvironmentConfiguration) shop.getRulePackageEnvironmentConfigurations().get(0))
				.getTargetNamespace());
		// Named types come in schema order, then the anonymous type, named after its element.
		assertEquals(List.of("Order", "Status", "address"), names(shop.getTypes()));
		VRClass order = (VRClass) shop.getTypes().get(0);
		// A component path is the namespace in braces followed by the type name; an element's path
		// adds "/" and the element name.
		assertEquals("{urn:shop}Order", ((XSDComplexTypeBinding) order.getTypeBindings().get(0)).getComponentPath());
		List<Attribute> attributes = order.getAttributes();
		// string maps to String and int to Integer; the anonymous type keeps the element's name.
		assertEquals(List.of("id:String", "status:Status", "address:address", "priority:Integer"), attributes.stream()
				.map(a -> a.getName() + ":" + a.getTypeName()).collect(Collectors.toList()));
		assertTrue(attributes.get(1).isIterable());
		assertEquals("{urn:shop}Order/status",
				((XSDAttributeElementBinding) attributes.get(1).getAttributeBindings().get(0)).getComponentPath());
		assertTrue(attributes.get(3).getAttributeBindings().get(0) instanceof XSDAttributeAttributeBinding);
		assertEquals(List.of("OPEN", "DONE"), names(((Enumeration) shop.getTypes().get(1)).getLiterals()));
	}

	@Test
	void excludedTypesOfTheLibraryAreLeftOut() throws Exception {
		XMLTypeLibrary library = LibraryFactory.eINSTANCE.createXMLTypeLibrary();
		XSDComponentPath exclude = LibraryFactory.eINSTANCE.createXSDComponentPath();
		// Excludes match by component path. With Order left out, its anonymous address type is
		// gone too, and only Status remains.
		exclude.setPath("{urn:shop}Order");
		library.getExcludes().add(exclude);

		assertEquals(List.of("Status"), names(single(importSchema(SHOP, library)).getTypes()));
	}

	@Test
	void schemasThatIncludeEachOtherAreMappedOnce() throws Exception {
		// common.xsd includes shop.xsd, which importSchema writes into the same folder, so the two
		// schemas include each other.
		Files.writeString(dir.resolve("common.xsd"), HEAD + "targetNamespace='urn:shop'><include schemaLocation='shop.xsd'/>"
				+ "<complexType name='Note'><sequence><element name='text' type='string'/></sequence></complexType></schema>");

		RulePackage shop = single(importSchema(HEAD + "targetNamespace='urn:shop'><include schemaLocation='common.xsd'/>"
				+ "<complexType name='Order'><sequence><element name='note' type='t:Note'/></sequence></complexType></schema>",
				LibraryFactory.eINSTANCE.createXMLTypeLibrary()));

		// Each type appears once despite the include cycle, and Note comes before Order.
		assertEquals(List.of("Note", "Order"), names(shop.getTypes()));
	}

	@Test
	void invalidSchemasAreRejectedBeforeMapping() {
		XMLTypeLibrary library = LibraryFactory.eINSTANCE.createXMLTypeLibrary();
		XSDValidationException unresolved = assertThrows(XSDValidationException.class, () -> importSchema(
				HEAD + "targetNamespace='urn:shop'><element name='order' type='t:Missing'/></schema>", library));
		assertTrue(unresolved.getMessage().contains("Missing"), unresolved.getMessage());
		// The unresolved type yields exactly one diagnostic.
		assertEquals(1, unresolved.getDiagnostics().size());

		// The third argument only labels a failed assertion: no target namespace here, and XML
		// Schema's own namespace below.
		assertThrows(XSDValidationException.class, () -> importSchema(HEAD + "><element name='order'/></schema>", library),
				"no target namespace");
		assertThrows(XSDValidationException.class, () -> importSchema(
				HEAD + "targetNamespace='http://www.w3.org/2001/XMLSchema'><element name='order'/></schema>", library),
				"XML Schema's own namespace");
	}

	/**
	 * The result must hold exactly one package; its key is returned.
	 */
	private static RulePackage single(IImportResult result) {
		assertEquals(1, result.getRulePackages().size());
		return result.getRulePackages().keySet().iterator().next();
	}

	private static List<String> names(List<?> elements) {
		return elements.stream().map(e -> ((NamedElement) e).getName()).collect(Collectors.toList());
	}

	/**
	 * Every call overwrites shop.xsd in the temp folder. The include test relies on that fixed
	 * name.
	 */
	private IImportResult importSchema(String xsd, XMLTypeLibrary library) throws Exception {
		Path file = Files.writeString(dir.resolve("shop.xsd"), xsd);
		ResourceSet resourceSet = new ResourceSetImpl();
		// The xsd extension is registered on this resource set only, so getResource can load the
		// file as an XSDSchema.
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("xsd", new XSDResourceFactoryImpl());
		XSDSchema schema = (XSDSchema) resourceSet.getResource(URI.createFileURI(file.toString()), true).getContents().get(0);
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
