/*
 * Report whose TestReport children can themselves be suite reports; getTest narrows the inherited
 * return type to TestSuite.
 */
package de.ixsaza.model.testing;

import org.eclipse.emf.common.util.EList;

public interface TestSuiteReport extends TestReport {

	@Override
	TestSuite getTest();

	void setTest(TestSuite value);

	EList<TestReport> getTestReports();

}
