/*
 * Runs the sample rule Price through the runtime API: a session creates requests, the rule model
 * creates request data by rule identifier, and perform fills in the out parameters. Other tests
 * cover session statistics and their round trip through a file, the messages for an unknown rule,
 * an unknown attribute and a closed session, a RuleExecutionTemplate that keeps working after its
 * session is closed, and how a session picks a binding configuration.
 */
package de.ixsaza.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.ixsaza.runtime.execution.AbstractRuleExecutionAdvisor;
import de.ixsaza.runtime.execution.RuleExecutionTemplate;
import de.ixsaza.runtime.lang.VRException;
import de.ixsaza.runtime.statistics.INodeStatistics;
import de.ixsaza.runtime.statistics.ISessionStatistics;
import de.ixsaza.runtime.statistics.StatisticsPersistenceUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RuleSessionTest {

	@Test
	void sessionRunsRequestAndKeepsStatistics(@TempDir File dir) throws Exception {
		ISession session = RuleSessionFactory.createSession();
		// Statistics are enabled before the request is created and performed.
		session.setStatisticsEnabled(true);
		session.setDefaultRequestStatistics(true, 100);
		IRuleModel model = new SampleRuleModel();

		IRequestData data = model.createRequestData("Price");
		data.setInParameter("amount", new BigDecimal("10.50"));
		data.setInParameter("fee", "2"); // converted by the type producer of BigDecimal
		data.setInParameter("tags", Arrays.asList("a", "b"));
		model.perform(session.createRequest(), data);
		session.closeSession();

		// 10.50 plus the converted fee 2 gives 12.50; BigDecimal.equals also compares scale, and
		// the sum keeps scale 2, so the expected value is written as "12.50".
		assertEquals(new BigDecimal("12.50"), data.getOutParameter("total"));
		// Two tags give a tagCount of 2, and days stays null because no due date was set.
		assertEquals(2, data.getOutParameter("tagCount"));
		assertNull(data.getOutParameter("days"));

		ISessionStatistics statistics = session.getStatistics();
		assertEquals(1, statistics.getRequestStatistics().length);
		// performPrice fires two events for NODE_ID under the Price path, and a single run counts
		// as one visit.
		assertEquals(1, statistics.getRequestStatistics()[0]
				.getNodeStatistics(SampleRuleModel.PriceContext.VR_PATH, SampleRuleModel.NODE_ID).getVisits());

		File file = new File(dir, "session.statistics");
		// The statistics are written to a file and read back; the loaded copy must still hold the
		// node's id and its visit count.
		StatisticsPersistenceUtil.persistStatistics(statistics, file);
		try (InputStream in = new FileInputStream(file)) {
			ISessionStatistics loaded = StatisticsPersistenceUtil.loadStatistics(in);
			INodeStatistics node = (INodeStatistics) loaded.getRequestStatistics()[0]
					.getAllAffectedNodeStatistics(SampleRuleModel.PriceContext.VR_PATH).iterator().next();
			assertEquals(SampleRuleModel.NODE_ID, node.getId());
			assertEquals(1, node.getVisits());
		}
	}

	@Test
	void errorsAreReportedWithTheirMessages() throws Exception {
		IRuleModel model = new SampleRuleModel();
		assertEquals("Unknown rule identifier Nothing.",
				assertThrows(VRException.class, () -> model.createRequestData("Nothing")).getMessage());
		IRequestData data = model.createRequestData("Price");
		// Only the start of the message is checked for the unknown attribute.
		assertTrue(assertThrows(VRException.class, () -> data.setInParameter("nothing", 1)).getMessage()
				.startsWith("No set method found for attribute nothing"));

		ISession session = RuleSessionFactory.createSession();
		session.closeSession();
		// Creating a request after closeSession fails with IllegalStateException, not with
		// VRException.
		assertEquals("The session is already closed.",
				assertThrows(IllegalStateException.class, session::createRequest).getMessage());
	}

	@Test
	void reusingTemplateRunsAgainAfterItsSessionWasClosed() throws Exception {
		AbstractRuleExecutionAdvisor advisor = new AbstractRuleExecutionAdvisor() {
			@Override
			public IRuleModel getRuleModel() {
				return new SampleRuleModel();
			}

			@Override
			public String getRuleIdentifier() {
				return "Price";
			}

			@Override
			public void populateValues(IRequestData requestData) throws Exception {
				requestData.setInParameter("amount", new BigDecimal("10.50"));
				requestData.setInParameter("fee", "2");
				requestData.setInParameter("tags", Arrays.asList("a"));
			}
		};
		// closeReusedSession is static and runs in the finally block, so a failing assertion does
		// not leave the reused session open for later tests.
		RuleExecutionTemplate template = new RuleExecutionTemplate(true);
		try {
			assertEquals(new BigDecimal("12.50"), template.perform(advisor).getOutParameter("total"));
			template.closeSession();
			// Performing again after closeSession must still give 12.50, so the template cannot be
			// using the closed session.
			assertEquals(new BigDecimal("12.50"), template.perform(advisor).getOutParameter("total"));
		} finally {
			RuleExecutionTemplate.closeReusedSession();
		}
	}

	@Test
	void bindingConfigurationFallsBackAlongTheMatrix() {
		ISession session = RuleSessionFactory.createSession();
		IBindingConfiguration[] all = SampleRuleModel.VR_ALL_BINDING_CONFIGURATIONS;
		// Only Standard and Test are offered, so looking up Test2 has to fall back along its row
		// of the model's matrix.
		IBindingConfiguration[] standardAndTest = { all[0], all[1] };

		session.setActiveConfigurationName("Test2");
		// Test2 is not offered and its matrix row allows Test, so all[1] is picked.
		assertSame(all[1], session.findBindingConfiguration(SampleRuleModel.class, standardAndTest));
		session.setActiveConfigurationName("Test");
		// Test is offered, so it is picked directly.
		assertSame(all[1], session.findBindingConfiguration(SampleRuleModel.class, standardAndTest));
		// With only Test2 offered and Test active, Test's row {true, true, false} does not allow
		// Test2, so STANDARD comes back.
		assertSame(IBindingConfiguration.STANDARD,
				session.findBindingConfiguration(SampleRuleModel.class, new IBindingConfiguration[] { all[2] }));
		session.setActiveConfigurationName("Unknown");
		// An unknown configuration name gives STANDARD even when all three configurations are
		// offered.
		assertSame(IBindingConfiguration.STANDARD, session.findBindingConfiguration(SampleRuleModel.class, all));
	}
}
