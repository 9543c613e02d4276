package de.ixsaza.model.message.util;

import de.ixsaza.model.message.ExceptionInformation;
import de.ixsaza.model.message.MessageFactory;

import java.io.PrintWriter;
import java.io.StringWriter;

/** Utility class for exception information. */
public final class ExceptionInformationUtil {

  /** Singleton. */
  private static final ExceptionInformationUtil INSTANCE = new ExceptionInformationUtil();

  /** Private constructor. */
  private ExceptionInformationUtil() {
    super();
  }

  /** @return singleton. */
  public static ExceptionInformationUtil getInstance() {
    return INSTANCE;
  }

  /**
   * @param ex The exception to describe.
   * @return new exception information with the exception's message and its stack trace as cause.
   */
  public ExceptionInformation createExceptionInformation(Exception ex) {
    // Each call creates a new ExceptionInformation object from the package factory singleton, with
    // no container.
    ExceptionInformation ei = MessageFactory.eINSTANCE.createExceptionInformation();
    // A null exception fails here with a NullPointerException. An exception created without a
    // message stores null as its message.
    ei.setMessage(ex.getMessage());
    StringWriter stackTrace = new StringWriter();
    // The cause field receives the whole printed trace, including any nested "Caused by" sections,
    // rather than just the cause's message.
    ex.printStackTrace(new PrintWriter(stackTrace));
    ei.setCause(stackTrace.toString());
    return ei;
  }
}
