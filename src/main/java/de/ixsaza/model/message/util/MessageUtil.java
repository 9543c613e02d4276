package de.ixsaza.model.message.util;

import de.ixsaza.model.message.ExceptionInformation;
import de.ixsaza.model.message.Message;
import de.ixsaza.model.message.MessageFactory;
import de.ixsaza.model.message.Severity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** Utility class for messages. */
public final class MessageUtil {

  /** Singleton. */
  private static final MessageUtil INSTANCE = new MessageUtil();

  /** Private constructor. */
  private MessageUtil() {
    super();
  }

  /** @return singleton. */
  public static MessageUtil getInstance() {
    return INSTANCE;
  }

  /** @return A new info message. */
  public Message createInfoMessage() {
    Message msg = MessageFactory.eINSTANCE.createMessage();
    msg.setSeverity(Severity.INFO_LITERAL);
    return msg;
  }

  /** @return A new warning message. */
  public Message createWarnMessage() {
    Message msg = MessageFactory.eINSTANCE.createMessage();
    msg.setSeverity(Severity.WARN_LITERAL);
    return msg;
  }

  /** @return a new error message. */
  public Message createErrorMessage() {
    // Passing null selects the overload that skips attaching exception information, so the result
    // carries only the error severity.
    return createErrorMessage(null);
  }

  /**
   * @param ex The exception to add.
   * @return a new error message with an exception.
   */
  public Message createErrorMessage(Exception ex) {
    Message msg = MessageFactory.eINSTANCE.createMessage();
    msg.setSeverity(Severity.ERROR_LITERAL);
    if (ex != null) {
      // Exception information is attached only when an exception is given; a null argument leaves
      // the message without it.
      ExceptionInformation ei = ExceptionInformation.UTIL.createExceptionInformation(ex);
      msg.setExceptionInformation(ei);
    }
    return msg;
  }

  /**
   * @param messages A set of messages to search in.
   * @param severity The severity of all messages which shall be returned.
   * @return All messages from given 'messages' with the given severity.
   */
  public List<Message> getAllMessagesWithSeverity(Collection<Message> messages, Severity severity) {
    List<Message> result = new ArrayList<Message>();
    // Throws NullPointerException if messages is null, unlike contains, which treats null input as
    // no match.
    for (Message message : messages) {
      // Compares by identity, so only the very severity instance passed in matches; a null
      // severity matches messages whose severity is unset.
      if (message.getSeverity() == severity) {
        result.add(message);
      }
    }
    return result;
  }

  /**
   * Giving an {@link Message} {@link List} it checks if any {@link Severity} in the {@link List}
   * matches any of the {@link Severity} provided in {@code severitys}.
   * 
   * @param messageList
   *          the {@link List} of {@link Message}s. May be {@code null}.
   * @param severitys
   *          the {@link Severity}s to be matched against. May be {@code null}.
   * @return {@code true} if any severity in {@code messageList} matches any of those in
   *         {@code severitys}.
   */
  public static boolean contains(List messageList, Severity[] severitys) {
    boolean result = false;

    // Null or empty inputs yield false instead of throwing.
    if (messageList != null && severitys != null) {
      if (messageList.size() > 0 && severitys.length > 0) {

        for (Iterator msgIt = messageList.iterator(); msgIt.hasNext();) {
          // Every element must be a Message, or the cast throws ClassCastException.
          Severity severity = ((Message) msgIt.next()).getSeverity();
          // Messages without a severity are skipped, so they can never match.
          if (severity != null) {
            for (int i = 0; i < severitys.length; i++) {
              if (severity.equals(severitys[i])) {
                // Returns on the first match; the remaining messages are not inspected.
                return true;
              }
            }
          }
        }
      }
    }

    return result;
  }
}
