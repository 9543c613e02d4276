/*
 * Test case that is also an ExecutionConfiguration and carries a metamodel version, plus a list of
 * expected request results, a list of per-request error evaluation entries and a warning
 * configuration.
 */
package de.ixsaza.model.testing;

import de.ixsaza.model.MetamodelVersioned;
import de.ixsaza.model.execution.ExecutionConfiguration;
import de.ixsaza.model.execution.Request;
import de.ixsaza.model.execution.RequestResult;

import org.eclipse.emf.common.util.EList;

public interface DataTest extends TestCase, ExecutionConfiguration, MetamodelVersioned {

	EList<RequestResult> getExpectedRequestResults();

	EList<ErrorEvaluationConfiguration> getErrorEvaluationConfigurations();

	WarningConfiguration getWarningConfiguration();
	void setWarningConfiguration(WarningConfiguration value);

	/**
	 * Takes a single Request, unlike the list accessors above; the stored
	 * ErrorEvaluationConfiguration entries each pair a Request with an ErrorEvaluationType.
	 */
	ErrorEvaluationType getErrorEvaluationType(Request request);

	RequestResult getExpectedRequestResult(Request request);

}
