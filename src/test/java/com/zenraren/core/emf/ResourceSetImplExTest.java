/*
 * Checks that a resource registered under a file URI is found through a URI the converter maps
 * onto it, and that after removal neither lookup finds it.
 */
package com.zenraren.core.emf;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.junit.jupiter.api.Test;

class ResourceSetImplExTest {

	@Test
	void removedResourceIsNotFoundThroughAnotherUri() {
		ResourceSetImplEx resourceSet = new ResourceSetImplEx();
		// Maps the models:/ prefix onto the file folder, so models:/A.vrmodel normalizes to
		// file:/work/models/A.vrmodel.
		resourceSet.getURIConverter().getURIMap().put(URI.createURI("models:/"), URI.createURI("file:/work/models/"));
		Resource removed = new XMIResourceImpl(URI.createURI("file:/work/models/A.vrmodel"));
		Resource removedWithOthers = new XMIResourceImpl(URI.createURI("file:/work/models/B.vrmodel"));
		ResourceSetImplEx.addResource(resourceSet, removed);
		ResourceSetImplEx.addResource(resourceSet, removedWithOthers);
		assertSame(removed, resourceSet.getResource(URI.createURI("models:/A.vrmodel"), false));
		assertSame(removedWithOthers, resourceSet.getResource(URI.createURI("models:/B.vrmodel"), false));

		// One resource is removed through the static helper and the other through removeAll,
		// covering both ways out of the set.
		ResourceSetImplEx.removeResource(resourceSet, removed);
		resourceSet.removeAll(List.of(removedWithOthers));

		// With loadOnDemand false, getResource only looks up registered resources, so null means
		// the mapped URI no longer leads to them.
		assertNull(resourceSet.getResource(URI.createURI("models:/A.vrmodel"), false));
		assertNull(resourceSet.getResource(URI.createURI("models:/B.vrmodel"), false));
	}
}
