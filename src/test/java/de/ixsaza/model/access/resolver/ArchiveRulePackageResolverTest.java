/*
 * Builds a zip holding one state flow file and places a rule package in a resource whose jar: URI
 * points into that zip. It checks that the resolver returns one unresolved StateFlow proxy for the
 * archived file.
 */
package de.ixsaza.model.access.resolver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.ixsaza.model.BaseFactory;
import de.ixsaza.model.RulePackage;
import de.ixsaza.model.stateflow.StateFlow;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ArchiveRulePackageResolverTest {

	@Test
	void stateFlowsOfAPackageInAnArchiveResolveToProxies(@TempDir Path dir) throws Exception {
		Path archive = dir.resolve("models.zip");
		try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(archive))) {
			zip.putNextEntry(new ZipEntry("Demo/Orders.vrstateflow"));
			// The root carries xmi:id id1, which becomes the fragment of the proxy URI.
			zip.write("<root xmi:id=\"id1\"/>".getBytes(StandardCharsets.UTF_8));
		}
		RulePackage pack = BaseFactory.eINSTANCE.createRulePackage();
		// The package's resource is Demo.vrpackage at the archive root, and the state flow lies in
		// the Demo folder beside it.
		new ResourceImpl(URI.createURI("jar:" + URI.createFileURI(archive.toString()) + "!/Demo.vrpackage")).getContents()
				.add(pack);

		List<EObject> flows = new ArchiveRulePackageResolver().resolveStateFlows(pack);

		assertEquals(1, flows.size());
		assertTrue(flows.get(0) instanceof StateFlow);
		String proxyURI = ((InternalEObject) flows.get(0)).eProxyURI().toString();
		// The message argument prints the actual URI when the suffix check fails.
		assertTrue(proxyURI.endsWith(".zip!/Demo/Orders.vrstateflow#id1"), proxyURI);
	}
}
