package de.ixsaza.runtime.vrinternal.action;

import de.ixsaza.runtime.IAction;
import de.ixsaza.runtime.IContextAwareRequestData;
import de.ixsaza.runtime.IRequest;
import de.ixsaza.runtime.ISession;
import de.ixsaza.runtime.lang.VRRuntimeException;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.mail.Address;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.NoSuchProviderException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Action that queues e-mails on execute and sends them via SMTP(S) on leave.
 */
public class JavaMailAction implements IAction {

	private static final Log LOG = LogFactory.getLog(JavaMailAction.class);

	private static final String HEADER_EXTENDED_MAILER = "X-Mailer";

	private static final String HEADER_EXTENDED_MAILER_VALUE = "visual rules";

	private static final String HEADER_VR_RULETREE = "X-VR-Ruletree";

	public static final String KEY_FROM = "from";

	public static final String KEY_MESSAGE = "text";

	/**
	 * Parameter for the mimetype.
	 */
	public static final String KEY_CONTENT_TYPE = "SMTP_MAIL_CONTENT_TYPE";

	public static final String KEY_SUBJECT = "subject";

	public static final String KEY_TO = "to";

	public static final String KEY_JAVAMAIL_SMTP_HOST = "server";

	public static final String KEY_JAVAMAIL_SMTP_PORT = "port";

	public static final String KEY_JAVAMAIL_SMTP_USER = "smtp_user";

	public static final String KEY_JAVAMAIL_SMTP_PASSWORD = "smtp_password";

	public static final String KEY_JAVAMAIL_ENABLE_AUTHENTICATION = "enable_authentication";

	public static final String KEY_JAVAMAIL_ENABLE_SSL = "enable_ssl";

	private static final String KEY_MAIL_SMTP_AUTH = "mail.smtp.auth";

	private static final String KEY_MAIL_SMTPS_AUTH = "mail.smtps.auth";

	private Settings settings;

	private List messageCollection;

	private Session session;

	private Transport tr;

	private String username;

	private String password;

	/**
	 * All parameters land in one property map, which is also given to the mail session, so mail.*
	 * keys passed as parameters configure JavaMail directly.
	 */
	private static class Settings extends Properties {

		private static final long serialVersionUID = 3258411737878443058L;

		public Settings() {
		}

		private void setAuthenticationProperty() {
			setProperty(KEY_MAIL_SMTP_AUTH, "true");
		}

		private void setSslAuthProperty() {
			setProperty(KEY_MAIL_SMTPS_AUTH, "true");
		}

		public Address getFrom() {
			String from = getProperty(KEY_FROM);
			if (from == null) {
				return null;
			}
			InternetAddress address = null;
			try {
				// An unparsable address is only printed and yields null, which execute then
				// reports as a missing address.
				address = new InternetAddress(from);
			} catch (AddressException e) {
				e.printStackTrace();
			}

			return address;
		}

		public String getMessageBody() {
			return getProperty(KEY_MESSAGE);
		}

		public String getSubject() {
			return getProperty(KEY_SUBJECT);
		}

		public Address[] getTo() {
			InternetAddress[] addresss = null;
			String to = getProperty(KEY_TO);
			if (to == null) {
				return null;
			}
			try {
				// Parsed non-strictly, so a comma-separated list gives several recipients.
				addresss = InternetAddress.parse(to, false);
			} catch (AddressException e) {
				e.printStackTrace();
			}
			return addresss;
		}

		public String getUsername() {
			String username = getProperty(KEY_JAVAMAIL_SMTP_USER);
			// Only required when authentication is enabled; called from initFunctional, so a
			// missing user fails init.
			if (username == null || username.equals("")) {
				throw new IllegalArgumentException("email action: no username specified");
			}
			return username;
		}

		public String getPassword() {
			String password = getProperty(KEY_JAVAMAIL_SMTP_PASSWORD);
			if (password == null) {
				password = "";
			}
			return password;
		}

		public String getSmtpHost() {
			String smtpHost = getProperty(KEY_JAVAMAIL_SMTP_HOST);
			if (smtpHost == null) {
				throw new IllegalArgumentException("e-mail action: SMTP server address may not be null");
			}
			return smtpHost;
		}

		public boolean isEnableAuth() {
			// The flag must be a Boolean object; a String value such as "true" throws
			// ClassCastException.
			Boolean enableAuth = (Boolean) get(KEY_JAVAMAIL_ENABLE_AUTHENTICATION);
			if (enableAuth == null) {
				return false;
			} else {
				return enableAuth.booleanValue();
			}
		}

		public boolean isEnableSsl() {
			Boolean enableSsl = (Boolean) get(KEY_JAVAMAIL_ENABLE_SSL);
			if (enableSsl == null) {
				return false;
			} else {
				return enableSsl.booleanValue();
			}
		}
	}

	public JavaMailAction() {
		super();
	}

	/**
	 * {@inheritDoc}
	 */
	public void execute(final IContextAwareRequestData requestData, final Map execParameterMap) throws Exception {
		LOG.debug("execParameters:" + execParameterMap);
		// Execute parameters are merged into the shared settings and persist, so a value set for
		// one message (for example a subject) carries over to later messages that omit it.
		getSettings().putAll(execParameterMap);

		// A new session per message picks up the merged settings.
		session = Session.getInstance(getSettings());

		MimeMessage msg = new MimeMessage(session);
		if (getSettings().getFrom() == null) {
			throw new IllegalArgumentException("email action: no from-address specified");
		}

		msg.setFrom(getSettings().getFrom());

		if (getSettings().getTo() == null) {
			throw new IllegalArgumentException("email action: no to-address specified");
		}

		msg.setRecipients(Message.RecipientType.TO, getSettings().getTo());

		if (getSettings().getSubject() == null) {
			msg.setSubject("");
		} else {
			msg.setSubject(getSettings().getSubject());
		}

		if (getSettings().getMessageBody() != null) {
			msg.setText(getSettings().getMessageBody());
		} else {
			msg.setText("");
		}
		msg.addHeader(HEADER_EXTENDED_MAILER, HEADER_EXTENDED_MAILER_VALUE);

		// Tags each mail with the rule path that sent it.
		msg.addHeader(HEADER_VR_RULETREE, requestData.getPath());

		msg.setSentDate(new Date());
		msg.saveChanges();

		LOG.debug("Queueing message:" + msg.getSubject());
		// Messages are only queued here; nothing is sent until leave. Requires initFunctional
		// first, which creates the list.
		messageCollection.add(msg);
	}

	/**
	 * Tries to connect to the SMTP-Server and disconnects, if the connection succeeded.
	 * 
	 * @return Returns null, if the connection could be established, or an error message (String) if no connection could be
	 *         established. If the connection succeeded, null is returned.
	 */
	public String testConnection() {
		session = Session.getInstance(this.getSettings());
		String smtpHost = this.getSettings().getSmtpHost();
		try {
			String portString = this.getSettings().getProperty(KEY_JAVAMAIL_SMTP_PORT);
			// An empty or missing port uses the transport's default port; a non-numeric port
			// throws NumberFormatException.
			if (portString == null || portString.equals("")) {
				establishConnection(smtpHost, this.username, this.password);
			} else {
				int smtpPort = Integer.parseInt(portString);
				establishConnection(smtpHost, smtpPort, this.username, this.password);
			}
		} catch (MessagingException e) {
			// Connection failures are returned as text, not thrown; a missing host still throws
			// IllegalArgumentException before the try.
			return e.getMessage();
		} finally {
			if (tr != null)
				try {
					tr.close();
				} catch (MessagingException e) {
					// Ignored.
				}
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public void initFunctional(final Map functionalInitParameter) {
		// Only the keys are logged, the parameters may contain the SMTP password.
		LOG.debug("initParameters:" + functionalInitParameter.keySet());
		// Authentication settings take effect only when present at init; enabling them later
		// through execute does not set the auth property or credentials.
		this.getSettings().putAll(functionalInitParameter);
		if (this.getSettings().isEnableAuth()) {
			if (this.getSettings().isEnableSsl()) {
				this.getSettings().setSslAuthProperty();
			} else {
				this.getSettings().setAuthenticationProperty();
			}
			setUsernameAndPassword();
		}
		// Init discards any messages still queued.
		messageCollection = new ArrayList();
	}

	private void setUsernameAndPassword() {
		this.username = this.getSettings().getUsername();
		this.password = this.getSettings().getPassword();
	}

	/**
	 * {@inheritDoc}
	 */
	public void initTechnical(final Map technicalInitParameter) {
		// JavaMail does not need any technical configuration. It could only as well be
		// configured with the functional parameters.
	}

	/**
	 * {@inheritDoc}
	 */
	public void enter(final IRequest request) {
		// Do nothing;
	}

	/**
	 * {@inheritDoc}
	 */
	public void leave(final IRequest request) {
		// Uses the session created by the last execute; with an empty queue nothing connects.
		final String smtpHost = this.getSettings().getSmtpHost();
		try {
			Iterator iter = messageCollection.iterator();
			// Each message opens and closes its own connection. The queue is cleared when leave
			// ends, so a later leave does not resend these messages.
			while (iter.hasNext()) {
				MimeMessage msg = (MimeMessage) iter.next();
				String portString = this.getSettings().getProperty(KEY_JAVAMAIL_SMTP_PORT);
				try {
					if (portString == null || portString.equals("")) {
						establishConnection(smtpHost, this.username, this.password);
					} else {
						int smtpPort = Integer.parseInt(portString);
						establishConnection(smtpHost, smtpPort, this.username, this.password);
					}
					sendMail(msg);
				} finally {
					if (tr != null) {
						tr.close();
					}
				}
			}
		} catch (MessagingException me) {
			// The first failure aborts the loop; remaining messages are not sent.
			throw new VRRuntimeException(me);
		} finally {
			messageCollection.clear();
		}
	}

	/**
	 * Trys to establish a connection to the smtp host with the given parameters.
	 * 
	 * @param smtpHost
	 *            The smtp Host
	 * @param smtpPort
	 *            The smtp port
	 * @param username
	 *            The username
	 * @param password
	 *            The password
	 * @throws MessagingException
	 *             On any error then the connection fails.
	 */
	private void establishConnection(String smtpHost, int smtpPort, final String username, final String password)
			throws MessagingException {
		setTransport();
		tr.connect(smtpHost, smtpPort, username, password);
		LOG.debug("Transport:" + tr);
	}

	/**
	 * Trys to establish a connection to the smtp host with the given parameters.
	 * 
	 * @param smtpHost
	 *            The smtp Host
	 * @param username
	 *            The username
	 * @param password
	 *            The password
	 * @throws MessagingException
	 *             On any error then the connection fails.
	 */
	private void establishConnection(String smtpHost, String username, String password) throws MessagingException {
		setTransport();
		tr.connect(smtpHost, username, password);
		LOG.debug("Transport:" + tr);
	}

	/**
	 * Looks up the <code>Transport</code> that should be used by the <code>Session</code>: SMTPS if SSL is
	 * enabled in the settings, SMTP otherwise.
	 * 
	 * @throws NoSuchProviderException 
	 */
	private void setTransport() throws NoSuchProviderException {
			if (this.getSettings().isEnableSsl()) {
				// SMTPS only selects the transport; the matching auth property is set in
				// initFunctional.
				tr = session.getTransport("smtps");
			} else {
				tr = session.getTransport("smtp");
			}
	}

	/**
	 * Sends a <code>Message</code>.
	 * 
	 * @param msg
	 *            The messag which should be send.
	 * @throws MessagingException
	 */
	private void sendMail(MimeMessage msg) throws MessagingException {
		LOG.debug("Transport: " + tr);
		tr.sendMessage(msg, msg.getAllRecipients());
	}

	public MimeMessage[] getMessages() {
		return (MimeMessage[]) messageCollection.toArray(new MimeMessage[messageCollection.size()]);
	}
	
	private Settings getSettings() {
		if(settings == null){
			settings = new Settings();
		}
		return settings;
	}

  /**
   * {@inheritDoc}
   */
  public void sessionClosed(ISession session) {
    // Do nothing.
  }

}
