/*
 * Tests the mail action against a GreenMail SMTP server that is started before each test and
 * stopped after it. execute does not send at once. The test expects delivery only when the request
 * leaves the action's scope or leave is called for that request. An SMTP failure is expected at
 * that point, not in execute.
 */
package de.ixsaza.runtime.vrinternal.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import de.ixsaza.runtime.IAction;
import de.ixsaza.runtime.IContextAwareRequestData;
import de.ixsaza.runtime.IRequest;
import de.ixsaza.runtime.RuleSessionFactory;
import de.ixsaza.runtime.SampleRuleModel;
import de.ixsaza.runtime.lang.VRRuntimeException;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import java.util.HashMap;
import java.util.Map;

import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JavaMailActionTest {

	private GreenMail smtp;

	@BeforeEach
	void start() {
		// Port 0 lets the server choose a free port. port() reads it back for the action's
		// configuration.
		smtp = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
		smtp.start();
		// Registers the login that the authenticated test configures on the action.
		smtp.setUser("rules@example.org", "rules", "secret");
	}

	@AfterEach
	void stop() {
		smtp.stop();
	}

	@Test
	void mailIsSentWhenTheRequestLeavesTheAction() throws Exception {
		IRequest request = RuleSessionFactory.createSession().createRequest();
		IContextAwareRequestData data = newRequestData(request);
		IAction mail = request.createActionDefinition("mail", JavaMailAction.class.getName(), null, SampleRuleModel.class)
				.getActionInstance();
		mail.initFunctional(map(JavaMailAction.KEY_JAVAMAIL_SMTP_HOST, "127.0.0.1", JavaMailAction.KEY_JAVAMAIL_SMTP_PORT,
				port(), JavaMailAction.KEY_JAVAMAIL_ENABLE_AUTHENTICATION, true, JavaMailAction.KEY_JAVAMAIL_SMTP_USER, "rules",
				JavaMailAction.KEY_JAVAMAIL_SMTP_PASSWORD, "secret", JavaMailAction.KEY_FROM, "rules@example.org"));
		request.enterScope(mail);
		mail.execute(data, map(JavaMailAction.KEY_TO, "ann@example.org", JavaMailAction.KEY_SUBJECT, "Price",
				JavaMailAction.KEY_MESSAGE, "Total 12.50"));
		// After execute nothing has arrived yet, because the mail waits for the request to leave
		// the action.
		assertEquals(0, smtp.getReceivedMessages().length);
		request.leaveScope(mail);
		// By the end of this call, the assertions below expect the message to have been delivered.
		request.checkLifecycleInterruption();

		MimeMessage received = smtp.getReceivedMessages()[0];
		assertEquals("Price", received.getSubject());
		assertEquals("Total 12.50", ((String) received.getContent()).trim());
		// The action adds an X-VR-Ruletree header carrying the rule path, which is /Sample/Price
		// for this request data.
		assertEquals("/Sample/Price", received.getHeader("X-VR-Ruletree")[0]);
		assertEquals("ann@example.org", received.getAllRecipients()[0].toString());
	}

	@Test
	void eachRequestSendsOnlyItsOwnMails() throws Exception {
		// One action instance serves two requests. Each leave(request) must send only the mail
		// that request queued, so exactly two mails arrive, in order.
		JavaMailAction mail = new JavaMailAction();
		mail.initFunctional(map(JavaMailAction.KEY_JAVAMAIL_SMTP_HOST, "127.0.0.1", JavaMailAction.KEY_JAVAMAIL_SMTP_PORT, port(),
				JavaMailAction.KEY_FROM, "rules@example.org"));
		for (String subject : new String[] { "First", "Second" }) {
			IRequest request = RuleSessionFactory.createSession().createRequest();
			mail.execute(newRequestData(request), map(JavaMailAction.KEY_TO, "ann@example.org", JavaMailAction.KEY_SUBJECT, subject));
			mail.leave(request);
		}

		MimeMessage[] received = smtp.getReceivedMessages();
		assertEquals(2, received.length);
		assertEquals("First", received[0].getSubject());
		assertEquals("Second", received[1].getSubject());
	}

	@Test
	void mailErrorsAreReported() throws Exception {
		IRequest request = RuleSessionFactory.createSession().createRequest();
		IContextAwareRequestData data = newRequestData(request);
		// Enabling authentication without a user name is rejected already in initFunctional.
		assertEquals("email action: no username specified", assertThrows(IllegalArgumentException.class,
				() -> new JavaMailAction().initFunctional(map(JavaMailAction.KEY_JAVAMAIL_ENABLE_AUTHENTICATION, true))).getMessage());

		JavaMailAction mail = new JavaMailAction();
		mail.initFunctional(map(JavaMailAction.KEY_JAVAMAIL_SMTP_HOST, "127.0.0.1", JavaMailAction.KEY_JAVAMAIL_SMTP_PORT, port(),
				JavaMailAction.KEY_FROM, "rules@example.org"));
		// A missing recipient is rejected in execute, before anything is queued.
		assertEquals("email action: no to-address specified",
				assertThrows(IllegalArgumentException.class, () -> mail.execute(data, map())).getMessage());

		mail.execute(data, map(JavaMailAction.KEY_TO, "ann@example.org"));
		// With the server stopped, the queued mail cannot be delivered, and leave must report this
		// as a VRRuntimeException.
		smtp.stop();
		assertThrows(VRRuntimeException.class, () -> mail.leave(request));
	}

	private String port() {
		return String.valueOf(smtp.getSmtp().getPort());
	}

	private static IContextAwareRequestData newRequestData(IRequest request) throws Exception {
		IContextAwareRequestData data = (IContextAwareRequestData) new SampleRuleModel().createRequestData("Price");
		data.setRequest(request);
		return data;
	}

	private static Map<Object, Object> map(Object... keysAndValues) {
		Map<Object, Object> map = new HashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			map.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		return map;
	}
}
