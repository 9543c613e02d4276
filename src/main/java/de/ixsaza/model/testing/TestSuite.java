/*
 * Tree node of the test model: getTests holds Test children, which can themselves be suites, and
 * the suite carries its own statistic and binding configurations.
 */
package de.ixsaza.model.testing;

import de.ixsaza.model.MetamodelVersioned;

import org.eclipse.emf.common.util.EList;

public interface TestSuite extends Test, MetamodelVersioned {

	EList<Test> getTests();

	ContainerStatisticConfiguration getStatisticConfiguration();

	void setStatisticConfiguration(ContainerStatisticConfiguration value);

	ContainerBindingConfiguration getBindingConfiguration();

	void setBindingConfiguration(ContainerBindingConfiguration value);

}
