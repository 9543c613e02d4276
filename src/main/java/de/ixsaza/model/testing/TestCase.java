/*
 * Named test that is also a ContextInhabitant, holding Assertion entries and exposing an
 * ExecutableContext.
 */
package de.ixsaza.model.testing;

import de.ixsaza.model.ExecutableContext;
import de.ixsaza.model.context.ContextInhabitant;

import org.eclipse.emf.common.util.EList;

public interface TestCase extends Test, ContextInhabitant {

	EList<Assertion> getAssertions();

	ExecutableContext getExecutableContext();

}
