/*
 * Checks that a test suite report fails when a child report fails, either through a failed request
 * evaluation or through an error message, and that getAllMessages gathers messages from the suite
 * and its children.
 */
package de.ixsaza.model.testing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.ixsaza.model.message.Message;
import de.ixsaza.model.message.MessageFactory;
import de.ixsaza.model.message.Severity;

import org.junit.jupiter.api.Test;

class TestReportTest {

	@Test
	void reportFailsOnAnErrorOrAFailedChildAndCollectsTheChildMessages() {
		DataTestReport dataReport = TestingFactory.eINSTANCE.createDataTestReport();
		RequestEvaluation evaluation = TestingFactory.eINSTANCE.createRequestEvaluation();
		evaluation.setFailed(false);
		evaluation.getMessages().add(message(Severity.WARN_LITERAL));
		dataReport.getRequestEvaluations().add(evaluation);
		TestSuiteReport suiteReport = TestingFactory.eINSTANCE.createTestSuiteReport();
		suiteReport.getTestReports().add(dataReport);
		suiteReport.getMessages().add(message(Severity.INFO_LITERAL));

		// A warning alone does not fail a report; the suite's info message and the evaluation's
		// warning make two messages in total.
		assertFalse(suiteReport.isFailed());
		assertEquals(2, suiteReport.getAllMessages().size());
		evaluation.setFailed(true);
		assertTrue(dataReport.isFailed());
		assertTrue(suiteReport.isFailed());
		// Resetting the evaluation leaves the error message on the data report as the only cause
		// of failure for the next check.
		evaluation.setFailed(false);
		dataReport.getMessages().add(message(Severity.ERROR_LITERAL));
		assertTrue(suiteReport.isFailed());
	}

	private static Message message(Severity severity) {
		Message message = MessageFactory.eINSTANCE.createMessage();
		message.setSeverity(severity);
		return message;
	}
}
