/*
 * Builds e-mail messages from rule parameters and sends them through JavaMail over SMTP or SMTPS.
 * initFunctional merges the configuration into one shared Properties-based Settings object, sets
 * the auth property and reads the credentials, and creates the message queue, so it must run
 * before execute or leave. Each execute merges its own parameters into the same settings, builds a
 * MimeMessage and only queues it. leave opens one transport per queued message, sends it, closes
 * the transport and finally empties the queue. testConnection opens and closes a transport with
 * the same settings and returns the error text, or null when connecting worked.
 */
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

public class JavaMailAction implements IAction {

	private static final Log LOG = LogFactory.getLog(JavaMailAction.class);

	private static final String HEADER_EXTENDED_MAILER = "X-Mailer";
	private static final String HEADER_EXTENDED_MAILER_VALUE = "visual rules";
	private static final String HEADER_VR_RULETREE = "X-VR-Ruletree";

	public static final String KEY_FROM = "from";
	public static final String KEY_MESSAGE = "text";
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

	/**
	 * Created lazily by getSettings and shared by every call; init and exec parameters land in the
	 * same map, so a later value for a key replaces the earlier one.
	 */
	private Settings settings;
	/**
	 * Filled by execute and drained by leave; it is null until initFunctional creates it.
	 */
	private List messageCollection;
	/**
	 * Rebuilt from the current settings by execute and testConnection; leave sends with the
	 * session from the most recent of those calls.
	 */
	private Session session;
	/**
	 * Holds the most recently opened transport; each send or test reopens it through setTransport.
	 */
	private Transport tr;
	/**
	 * These stay null unless authentication is enabled in initFunctional, and null credentials are
	 * then passed to connect.
	 */
	private String username;
	private String password;

	public void execute(IContextAwareRequestData contextAwareRequestData, Map execParameterMap) throws Exception {
		LOG.debug("execParameters:" + execParameterMap);

		// The values stay in the settings after this call, so a "subject" given to one execute
		// also applies to the next one unless it is replaced.
		getSettings().putAll(execParameterMap);
		session = Session.getInstance(getSettings());

		// SMTP Mail object, initialised from Session
		MimeMessage msg = new MimeMessage(session);

		// Set the FROM and TO fields

		if (getSettings().getFrom() == null) {
			throw new IllegalArgumentException("email action: no from-address specified");
		}
		msg.setFrom(getSettings().getFrom());

		if (getSettings().getTo() == null) {
			throw new IllegalArgumentException("email action: no to-address specified");
		}
		msg.setRecipients(Message.RecipientType.TO, getSettings().getTo());

		// Set Subject

		if (getSettings().getSubject() == null)
			msg.setSubject("");
		else
			msg.setSubject(getSettings().getSubject());

		// set text

		if (getSettings().getMessageBody() != null)
			msg.setText(getSettings().getMessageBody());
		else
			msg.setText("");

		// add extended headers

		msg.addHeader(HEADER_EXTENDED_MAILER, HEADER_EXTENDED_MAILER_VALUE);

		// Records the path of the request data, so each message can be traced to its rule path.
		msg.addHeader(HEADER_VR_RULETREE, contextAwareRequestData.getPath());

		msg.setSentDate(new Date());

		// Fixes the derived headers now, because the message is only sent later from leave.
		msg.saveChanges();

		LOG.debug("Queueing message:" + msg.getSubject());

		// Nothing is sent here; delivery happens in leave.
		messageCollection.add(msg);
	}

	public String testConnection() {
		// Session
		session = Session.getInstance(getSettings());
		// A missing "server" throws IllegalArgumentException outside the try, so it propagates
		// instead of being returned as text.
		String smtpHost = getSettings().getSmtpHost();
		try {
			String portString = getSettings().getProperty(JavaMailAction.KEY_JAVAMAIL_SMTP_PORT);
			// With no port or an empty port, connect runs without a port and JavaMail uses the
			// protocol default; a non-numeric port throws NumberFormatException, which is not
			// caught.
			if (portString != null && !portString.equals("")) {
				int smtpPort = Integer.parseInt(portString);
				establishConnection(smtpHost, smtpPort, username, password);
			} else {
				establishConnection(smtpHost, username, password);
			}
		} catch (MessagingException e) {
			return e.getMessage();
		} finally {
			// Close errors are swallowed so they cannot replace the result already chosen.
			if (tr != null) {
				try {
					tr.close();
				} catch (MessagingException e) {

				}
			}

		}

		// A null result means the connection succeeded.
		return null;
	}

	/**
	 * "server" "port" "smtp_user" "smtp_password" "from" "to" "subject" "text"
	 * "enable_authentication" "enable_ssl"
	 */
	public void initFunctional(Map functionalInitParameter) {
		// Only the key names are logged, so values such as the SMTP password do not appear.
		LOG.debug("initParameters:" + functionalInitParameter.keySet());

		getSettings().putAll(functionalInitParameter);

		// isEnableAuth and isEnableSsl cast the stored values to Boolean, so these flags must be
		// passed as Boolean objects and not as strings.
		if (getSettings().isEnableAuth()) {
			// With SSL the mail.smtps.auth property is set, matching the "smtps" transport that
			// setTransport picks.
			if (getSettings().isEnableSsl()) {
				getSettings().setSslAuthProperty();
			} else {
				getSettings().setAuthenticationProperty();
			}
			// getUsername throws IllegalArgumentException for a missing or empty user, and a
			// missing password becomes "".
			setUsernameAndPassword();
		}
		messageCollection = new ArrayList();
	}

	private void setUsernameAndPassword() {
		username = getSettings().getUsername();
		password = getSettings().getPassword();
	}

	public void initTechnical(Map technicalInitParameter) {
	}

	public void enter(IRequest request) {
	}

	/**
	 * Sends every queued message, one connect/send/close cycle each. The first failure aborts the
	 * loop as VRRuntimeException, so later messages stay unsent. The queue is cleared afterwards
	 * in either case.
	 */
	public void leave(IRequest request) {

		// A missing host throws before the try, so in that case the queue is not cleared.
		String smtpHost = getSettings().getSmtpHost();
		Iterator iter;

		try {
			iter = messageCollection.iterator();

			while (iter.hasNext()) {
				MimeMessage msg = (MimeMessage) iter.next();

				// The port is read again for each message, with the same empty-port rule as
				// testConnection.
				String portString = getSettings().getProperty(JavaMailAction.KEY_JAVAMAIL_SMTP_PORT);
				try {
					if (portString != null && !portString.equals("")) {
						int smtpPort = Integer.parseInt(portString);

						// Transport. Send the mail, then close the transport
						
						establishConnection(smtpHost, smtpPort, username, password);
					} else {
						establishConnection(smtpHost, username, password);
					}

					// The recipients come from the message headers, which execute filled from
					// "to".
					sendMail(msg);
				} finally {
					// Closes this message's transport even when sending fails, before the outer
					// catch wraps the error.
					if (tr != null) {
						tr.close();
					}
				}
			}
		} catch (MessagingException me) {
			// A failure for one message stops the loop, and the messages after it are not sent.
			throw new VRRuntimeException(me);
		} finally {
			// The queue is emptied on both success and failure, so unsent messages are dropped.
			messageCollection.clear();
		}
	}

	private void establishConnection(String smtpHost, int smtpPort, String username, String password) throws MessagingException {
		setTransport();
		tr.connect(smtpHost, smtpPort, username, password);
		LOG.debug("Transport:" + tr);


	}
	
	private void establishConnection(String smtpHost, String username, String password) throws MessagingException {
		setTransport();
		tr.connect(smtpHost, username, password);
		LOG.debug("Transport:" + tr);
	}
	
	/**
	 * The "smtps" or "smtp" choice follows enable_ssl, the same flag that chose the auth property
	 * in initFunctional.
	 */
	private void setTransport() throws NoSuchProviderException {
		if (getSettings().isEnableSsl()) {
			tr = session.getTransport("smtps");
		} else {
			tr = session.getTransport("smtp");
		}	
	}

	private void sendMail(MimeMessage msg) throws MessagingException {
		LOG.debug("Transport: " + tr);
		tr.sendMessage(msg, msg.getAllRecipients());
	}

	public void sessionClosed(ISession session) {
	}

	/**
	 * Returns a snapshot array of the messages queued since the last leave.
	 */
	public MimeMessage[] getMessages() {
		return (MimeMessage[]) (MimeMessage[]) messageCollection.toArray(new MimeMessage[messageCollection.size()]);
	}
	
	private Settings getSettings(){
		if (settings == null){
			settings = new Settings();
		}
		
		return settings;
	}
	
	/**
	 * String values are read with getProperty and Boolean flags with get, because getProperty
	 * returns null for values that are not Strings.
	 */
	private static class Settings extends Properties{
		
		private static final long serialVersionUID = 3258411737878443058L;

		private void setAuthenticationProperty() {
			setProperty(KEY_MAIL_SMTP_AUTH, "true");
		}

		private void setSslAuthProperty() {
			setProperty(KEY_MAIL_SMTPS_AUTH, "true");
		}

		/**
		 * An unparseable address prints a stack trace and yields null, the same as a missing one.
		 */
		public Address getFrom() {
			String from = (String) getProperty(JavaMailAction.KEY_FROM);
			if (from == null)
				return null;

			Address address = null;
			try {
				address = new InternetAddress(from);
			} catch (AddressException e) {
				e.printStackTrace();
			}

			return address;
		}

		public String getMessageBody() {
			String body = (String) getProperty(JavaMailAction.KEY_MESSAGE);
			return body;
		}

		public String getSubject() {
			String subject = (String) getProperty(JavaMailAction.KEY_SUBJECT);
			return subject;
		}

		public Address[] getTo() {
			Address[] addresses = null;

			String to = (String) getProperty(JavaMailAction.KEY_TO);
			if (to == null)
				return null;

			try {
				// With strict set to false, simple addresses separated by spaces are accepted as
				// well as comma-separated ones.
				addresses = InternetAddress.parse(to, false);
			} catch (AddressException e) {
				e.printStackTrace();
			}

			return addresses;
		}

		public String getUsername() {
			String username = (String) getProperty(JavaMailAction.KEY_JAVAMAIL_SMTP_USER);
			// An empty user name is rejected like a missing one.
			if (username != null && !username.equals("")) {
				return username;
			} else {
				throw new IllegalArgumentException("email action: no username specified");
			}
		}

		public String getPassword() {
			String password = (String) getProperty(JavaMailAction.KEY_JAVAMAIL_SMTP_PASSWORD);
			if (password == null)
				password = "";
			return password;
		}

		public String getSmtpHost() {
			String smtpHost = (String) getProperty(JavaMailAction.KEY_JAVAMAIL_SMTP_HOST);
			if (smtpHost == null) {
				throw new IllegalArgumentException("e-mail action: SMTP server address may not be null");
			}
			return smtpHost;
		}

		public boolean isEnableAuth() {
			Boolean enableAuth = (Boolean) (get(JavaMailAction.KEY_JAVAMAIL_ENABLE_AUTHENTICATION));
			// An absent flag counts as false.
			if (enableAuth == null)
				return false;
			return enableAuth.booleanValue();
		}

		public boolean isEnableSsl() {
			Boolean enableSsl = (Boolean) (get(JavaMailAction.KEY_JAVAMAIL_ENABLE_SSL));
			if (enableSsl == null)
				return false;
			return enableSsl.booleanValue();
		}

	}
}
