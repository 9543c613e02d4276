/*
 * Report that holds RequestEvaluation entries; getTest narrows the inherited return type to
 * DataTest.
 */
package de.ixsaza.model.testing;

import org.eclipse.emf.common.util.EList;

public interface DataTestReport extends TestReport {

	EList<RequestEvaluation> getRequestEvaluations();

	@Override
	DataTest getTest();

	void setTest(DataTest value);

}
