/*
 * Streams the results of a test run as XML while the run is in progress, acting as a listener
 * whose callbacks each emit one slice of the document. preProcessing writes the XML declaration
 * and preTestSuite opens a vr_testsuite element. postTest writes a complete test element with
 * nested testCase and failure elements, postTestSuite writes the report and closes the suite
 * element, and postProcessing closes the writer. All callbacks share one XMLStreamWriter, so they
 * must arrive in this nesting order for the elements to balance. Stream errors are rethrown
 * unchecked as VRRuntimeException.
 */
package de.ixsaza.rulerunner;

import de.ixsaza.model.message.ExceptionInformation;
import de.ixsaza.model.message.Message;
import de.ixsaza.model.message.Severity;
import de.ixsaza.model.path.ModelPathCreator;
import de.ixsaza.model.testing.DataTest;
import de.ixsaza.model.testing.DataTestReport;
import de.ixsaza.model.testing.RequestEvaluation;
import de.ixsaza.model.testing.TestSuite;
import de.ixsaza.model.testing.TestSuiteReport;
import de.ixsaza.rulerunner.vrinternal.execution.TestExecution;
import de.ixsaza.runtime.lang.VRRuntimeException;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.apache.commons.lang.Validate;
import org.eclipse.emf.common.util.EList;

public final class TestResultXmlWriter implements IExecutionProgressListener {
  public static final String DEFAULT_ENCODING = "UTF-8";
  static final String XML_VERSION = "1.0";

  static final String ELEMENT_TESTSUITE = "vr_testsuite";
  static final String ELEMENT_FAILURE = "failure";
  static final String ELEMENT_TEST_CASE = "testCase";
  static final String ELEMENT_TEST = "test";
  static final String ELEMENT_REPORT = "report";
  static final String ELEMENT_CAUSE = "cause";
  static final String ELEMENT_MESSAGE_DETAIL = "messageDetail";
  static final String ELEMENT_MESSAGE_ARG = "messageArg";
  static final String ELEMENT_MESSAGE_ARGS = "messageArgs";

  static final String ATTRIBUTE_DURATION = "duration";
  static final String ATTRIBUTE_TESTED_RULE = "testedRule";
  static final String ATTRIBUTE_NAME = "name";
  static final String ATTRIBUTE_FAILED = "failed";
  static final String ATTRIBUTE_MESSAGE = "message";
  static final String ATTRIBUTE_MESSAGE_KEY = "messageKey";
  static final String ATTRIBUTE_MESSAGE_TYPE = "messageType";
  static final String ATTRIBUTE_SEVERITY = "severity";
  static final String ATTRIBUTE_VALUE = "value";

  /**
   * Carries the open-element state across callbacks, so the order of listener calls decides the
   * document's nesting.
   */
  private final XMLStreamWriter xWriter;
  /**
   * Kept so that the XML declaration names the same encoding that the stream writer uses to encode
   * the bytes.
   */
  private final String encoding;

  private TestResultXmlWriter(XMLStreamWriter writer, String encoding) {
    this.xWriter = writer;
    this.encoding = encoding;
  }

  public static TestResultXmlWriter newInstance(OutputStream out) throws Exception {
    return newInstance(out, DEFAULT_ENCODING);
  }

  /**
   * Validate rejects a null stream or encoding with an IllegalArgumentException before any writer
   * is created.
   */
  public static TestResultXmlWriter newInstance(OutputStream out, String encoding)
    throws Exception {
    Validate.notNull(out, "OutputStream must not be null");
    Validate.notNull(encoding,  "Encoding must not be null");
    return new TestResultXmlWriter(
        XMLOutputFactory.newInstance().createXMLStreamWriter(out, encoding), encoding);
  }

  private void writeXmlDeclaration() throws XMLStreamException {
    xWriter.writeStartDocument(encoding, XML_VERSION);
    newLine();
  }

  /**
   * The stream writer does not indent, so line breaks are written as character data to put each
   * element on its own line. These breaks become whitespace text inside the enclosing element.
   */
  private void newLine() throws XMLStreamException {
    xWriter.writeCharacters("\n");
  }

  /**
   * Keeps only ERROR and WARN messages in their original order and drops any other severity. An
   * empty input gives an empty list, so no failure elements are written.
   */
  private List<Message> getErrorsAndWarnings(List<Message> messages) {
    List<Message> result = new ArrayList<>();
    for (Message message : messages) {
      if (message.getSeverity() == Severity.ERROR_LITERAL || message.getSeverity() == Severity.WARN_LITERAL) {
        result.add(message);
      }
    }
    return result;
  }

  @Override
  public void preProcessing() {
    try {
      writeXmlDeclaration();
    }
    catch (XMLStreamException e) {
      throw new VRRuntimeException(e);
    }
  }

  /**
   * By the StAX contract, closing the XMLStreamWriter does not close the underlying OutputStream,
   * so the caller still owns that stream.
   */
  @Override
  public void postProcessing() {
    try {
      xWriter.close();
    }
    catch (XMLStreamException e) {
      throw new VRRuntimeException(e);
    }
  }

  /**
   * Leaves vr_testsuite open. It is closed only in writeTestSuiteReport, after all test elements
   * have been written inside it.
   */
  @Override
  public void preTestSuite(TestSuite testSuite) {
    try {
      xWriter.writeStartElement(ELEMENT_TESTSUITE);
      // The stream writer escapes attribute values itself, so the name is handed over as is.
      xWriter.writeAttribute(ATTRIBUTE_NAME, testSuite.getName());
      newLine();
    }
    catch (XMLStreamException e) {
      throw new VRRuntimeException(e);
    }
  }

  @Override
  public void postTestSuite(TestSuite testSuite, TestSuiteReport report) {
    try {
      writeTestSuiteReport(report);
    }
    catch (XMLStreamException e) {
      throw new VRRuntimeException(e);
    }
  }

  private void writeTestSuiteReport(TestSuiteReport report) throws XMLStreamException {
    xWriter.writeEmptyElement(ELEMENT_REPORT);
    xWriter.writeAttribute(ATTRIBUTE_FAILED, Boolean.toString(report.isFailed()));
    newLine();
    // A preceding writeEmptyElement closes itself, so this call ends the vr_testsuite element
    // opened in preTestSuite, not the report element.
    xWriter.writeEndElement();
    newLine();
  }

  /**
   * Writes nothing here, because the test element is written whole in postTest once its report and
   * duration are known.
   */
  @Override
  public void preDataTest(DataTest test) {}

  @Override
  public void postTest(TestExecution testExecution, DataTest test, DataTestReport report) {
    try {
      writeDataTestReport(testExecution, test, report);
    }
    catch (XMLStreamException e) {
      throw new VRRuntimeException(e);
    }
  }

  /**
   * All attributes must be written before the first newLine, because StAX accepts attributes only
   * directly after a start tag. Test-level failures follow all testCase children.
   */
  private void writeDataTestReport(TestExecution testExecution, DataTest test,
    DataTestReport report)
    throws XMLStreamException {
    xWriter.writeStartElement(ELEMENT_TEST);
    xWriter.writeAttribute(ATTRIBUTE_NAME, test.getName());
    xWriter.writeAttribute(ATTRIBUTE_FAILED, Boolean.toString(report.isFailed()));
    xWriter.writeAttribute(ATTRIBUTE_TESTED_RULE, createRulePath(test));
    xWriter.writeAttribute(ATTRIBUTE_DURATION,
        Long.toString(testExecution.getOverallExecutionDuration()));
    newLine();
    List<RequestEvaluation> children = report.getRequestEvaluations();
    for (RequestEvaluation child : children) {
      writeTestCase(child);
    }
    writeFailures(getErrorsAndWarnings(report.getMessages()));
    xWriter.writeEndElement();
    newLine();
  }

  /**
   * Turns the tested rule into its model path string for the testedRule attribute.
   */
  private String createRulePath(DataTest test) {
    return ModelPathCreator.createModelPathAsString(test.getRule());
  }

  private void writeTestCase(RequestEvaluation testCase) throws XMLStreamException {
    xWriter.writeStartElement(ELEMENT_TEST_CASE);
    xWriter.writeAttribute(ATTRIBUTE_NAME, testCase.getRequest().getName());
    xWriter.writeAttribute(ATTRIBUTE_FAILED, Boolean.toString(testCase.isFailed()));
    newLine();
    List<Message> failures = getErrorsAndWarnings(testCase.getMessages());
    writeFailures(failures);
    xWriter.writeEndElement();
    newLine();
  }

  /**
   * Each failure holds its localized text as the message attribute, then an optional cause, then a
   * messageDetail element.
   */
  private void writeFailures(List<Message> failures) throws XMLStreamException {
    for (Message message : failures) {
      xWriter.writeStartElement(ELEMENT_FAILURE);
      xWriter.writeAttribute(ATTRIBUTE_MESSAGE, ExecReportMessages.getString(
              message));
      newLine();
      writeCause(message.getExceptionInformation());
      writeMessageDetails(message);
      xWriter.writeEndElement();
      newLine();
    }
  }

  /**
   * No cause element is written when the exception information is null. A null message only leaves
   * out the attribute, and the cause text is written as escaped character data.
   */
  private void writeCause(ExceptionInformation exceptionInformation) throws XMLStreamException {
    if (exceptionInformation != null) {
      xWriter.writeStartElement(ELEMENT_CAUSE);
      if (exceptionInformation.getMessage() != null) {
        xWriter.writeAttribute(ATTRIBUTE_MESSAGE, exceptionInformation.getMessage());
      }
      newLine();
      if (exceptionInformation.getCause() != null) {
        xWriter.writeCharacters(exceptionInformation.getCause());
      }
      xWriter.writeEndElement();
      newLine();
    }
  }

  /**
   * Records the raw message key, together with the type and severity names, next to the localized
   * text of the failure.
   */
  private void writeMessageDetails(Message message) throws XMLStreamException {
    xWriter.writeStartElement(ELEMENT_MESSAGE_DETAIL);
    xWriter.writeAttribute(ATTRIBUTE_MESSAGE_KEY, message.getMessageKey());
    xWriter.writeAttribute(ATTRIBUTE_MESSAGE_TYPE, message.getMessageType().getName());
    xWriter.writeAttribute(ATTRIBUTE_SEVERITY, message.getSeverity().getName());
    newLine();
    writeMessageArgs(message.getMessageArgs());
    xWriter.writeEndElement();
    newLine();
  }

  /**
   * The messageArgs wrapper is written only for a non-empty list. For example, the args a and b
   * give one messageArgs element with two messageArg elements whose values are a and b.
   */
  private void writeMessageArgs(EList<String> messageArgs) throws XMLStreamException {
    if (!messageArgs.isEmpty()) {
      xWriter.writeStartElement(ELEMENT_MESSAGE_ARGS);
      newLine();
      for (String arg : messageArgs) {
        xWriter.writeEmptyElement(ELEMENT_MESSAGE_ARG);
        xWriter.writeAttribute(ATTRIBUTE_VALUE, arg);
        newLine();
      }
      xWriter.writeEndElement();
      newLine();
    }
  }

}
