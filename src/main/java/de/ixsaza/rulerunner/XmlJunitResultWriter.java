package de.ixsaza.rulerunner;

import de.ixsaza.model.execution.Request;
import de.ixsaza.model.message.Message;
import de.ixsaza.model.message.Severity;
import de.ixsaza.model.testing.DataTest;
import de.ixsaza.model.testing.DataTestReport;
import de.ixsaza.model.testing.Test;
import de.ixsaza.model.testing.TestSuite;
import de.ixsaza.model.testing.TestSuiteReport;
import de.ixsaza.rulerunner.vrinternal.execution.TestExecution;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.NumberFormat;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.LongSupplier;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.With;
import lombok.extern.log4j.Log4j2;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Builds a JUnit-style DOM in memory and serialises it only in postProcessing, so nothing reaches
 * the stream before the run ends.
 */
@Log4j2
public final class XmlJunitResultWriter implements IExecutionProgressListener {

  @Getter
  @AllArgsConstructor
  @EqualsAndHashCode(onlyExplicitlyIncluded = true)
  private static class StackElement {
    @With
    @EqualsAndHashCode.Include
    Test key;

    @With
    Element element;

    @With
    int tests;

    @With
    int errors;

    @With
    int skipped;


    @With
    int failures;

    @With
    long start;

    @With
    long end;

    @With
    Map<Request, RequestElement> requests;


    StackElement(final Test key, final Element element, final LongSupplier clock) {
      // start and end both read the clock, so an entry that is never finished reports a duration
      // of roughly zero.
      this(key, element, 0, 0, 0, 0, clock.getAsLong(), clock.getAsLong(), new LinkedHashMap<>());
    }

    void apply() {
      element.setAttribute("name", key.getName());
      element.setAttribute("tests", String.valueOf(tests));
      element.setAttribute("failures", String.valueOf(failures));
      element.setAttribute("errors", String.valueOf(errors));
      element.setAttribute("skipped", String.valueOf(skipped));
      element.setAttribute("time", XmlJunitResultWriter.formatDuration(start, end));
    }
  }

  @Getter
  @AllArgsConstructor
  @EqualsAndHashCode(onlyExplicitlyIncluded = true)
  private static class RequestElement {
    @With
    @EqualsAndHashCode.Include
    Request key;

    @With
    Element element;

    @With
    long start;

    @With
    long end;

    RequestElement(final Request key, final Element element, final LongSupplier clock) {
      this(key, element, clock.getAsLong(), clock.getAsLong());
    }

    void apply() {
      element.setAttribute("ignored", String.valueOf(key.isDisabled()));
      element.setAttribute("name", key.getName());
      element.setAttribute("time", XmlJunitResultWriter.formatDuration(start, end));
    }
  }

  private static String formatDuration(final long start, final long end) {
    final var secondFormat = NumberFormat.getNumberInstance(Locale.UK);
    secondFormat.setMaximumFractionDigits(3);
    secondFormat.setMinimumFractionDigits(0);
    // The difference is taken as milliseconds and printed as seconds in UK format, with at most
    // three decimals. For example, 1234567 ms is printed as "1,234.567" and 1500 ms as "1.5".
    return secondFormat.format((end - start) / 1000d);
  }

  /**
   * Holds the suites and tests that are currently open, innermost on top. Pre-callbacks push an
   * entry and post-callbacks pop it, so they must be strictly nested.
   */
  private final Deque<StackElement> stack = new ArrayDeque<>();

  private final Document document;
  private final OutputStream output;
  private final LongSupplier clock;

  XmlJunitResultWriter(final OutputStream os, final LongSupplier clock)
      throws ParserConfigurationException {
    final var factory = DocumentBuilderFactory.newInstance();
    factory.setValidating(false);
    factory.setNamespaceAware(true);

    final var builder = factory.newDocumentBuilder();
    document = builder.newDocument();
    output = os;
    this.clock = clock;
  }

  private XmlJunitResultWriter(final OutputStream os) throws ParserConfigurationException {
    this(os, System::currentTimeMillis);
  }

  @Override
  public void preProcessing() {}

  @Override
  public void postProcessing() {
    try {
      final TransformerFactory factory = TransformerFactory.newInstance();
      final Transformer transformer = factory.newTransformer();
      transformer.setOutputProperty(OutputKeys.INDENT, "yes");
      transformer.setOutputProperty(OutputKeys.ENCODING, StandardCharsets.UTF_8.name());
      transformer.setOutputProperty(OutputKeys.METHOD, "xml");
      // This is the Xalan-specific indent width property. Transformers that do not recognise it
      // ignore it.
      transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");

      final DOMSource source = new DOMSource(document);
      final StreamResult target = new StreamResult(output);
      transformer.transform(source, target);
    }
    catch (final TransformerException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public void preTestSuite(final TestSuite testSuite) {
    preTest(testSuite);
  }

  @Override
  public void preDataTest(final DataTest test) {
    preTest(test);
  }

  private void preTest(final Test test) {
    // A test with no enclosing suite is appended directly to the document.
    final var parent = peek().map(StackElement::getElement)
      .map(Node.class::cast)
      .orElse(document);
    final Element testElement = document.createElement("testsuite");
    parent.appendChild(testElement);
    push(new StackElement(test, testElement, clock));
  }

  @Override
  public void preRequest(final Request request) {
    // A request outside any open test or suite is an illegal state.
    final StackElement parent = peek().orElseThrow(IllegalStateException::new);
    final Element testResultElement = document.createElement("testcase");
    parent.getElement().appendChild(testResultElement);
    final RequestElement requestElement = new RequestElement(request, testResultElement, clock);
    // Requests are keyed by the model object. If the same request arrives twice, the first entry
    // is replaced, but its testcase element stays in the DOM.
    parent.getRequests().put(request, requestElement);
  }

  @Override
  public void postRequest(final Request request) {
    peek().map(StackElement::getRequests)
      .map(map -> map.get(request))
      .ifPresent(e -> e.end = clock.getAsLong());
  }

  @Override
  public void postTest(
      final TestExecution testExecution,
      final DataTest test,
      final DataTestReport report) {
    // Assumes the top of the stack is this test. pop throws if the stack is empty.
    final StackElement element = pop();
    element.end = clock.getAsLong();

    writeTestCases(report, element);
    // Test-level messages are attached to the testsuite element, not to any single testcase.
    report.getMessages().forEach(msg -> writeErrorsAndWarnings(msg, element.getElement()));
    element.apply();

    // Counts are rolled up into the enclosing suite, which sums them when it is popped in turn.
    peek().ifPresent(parent -> {
      parent.failures += element.failures;
      parent.errors += element.errors;
      parent.tests += element.tests;
      parent.skipped += element.skipped;
    });
  }

  @Override
  public void postTestSuite(final TestSuite testSuite, final TestSuiteReport report) {
    final StackElement element = pop();
    element.end = clock.getAsLong();
    element.apply();

    peek().ifPresent(parent -> {
      parent.failures += element.failures;
      parent.errors += element.errors;
      parent.tests += element.tests;
      parent.skipped += element.skipped;
    });
  }

  private void writeTestCases(final DataTestReport testReport, final StackElement parent) {
    final Map<Request, RequestElement> requestElements = parent.getRequests();
    testReport.getRequestEvaluations()
      .stream()
      .forEach(testResult -> Optional
        .ofNullable(requestElements.get(testResult.getRequest()))
        .ifPresent(requestElement -> {
          final Element testResultElement = requestElement.getElement();
          testResult.getMessages().forEach(msg -> writeErrorsAndWarnings(msg, testResultElement));

          // Each request counts once, according to its worst message. A warning counts as an
          // error and an error counts as a failure, as their elements are named.
          switch (getMaxSeverity(testResult.getMessages())) {
          case WARN_LITERAL:
            parent.errors++;
            break;
          case ERROR_LITERAL:
            parent.failures++;
            break;
          default:
            break;
          }
        }));

    requestElements.values().stream().forEach(RequestElement::apply);

    // These counts come only from the registered requests. Evaluations without a matching request
    // are skipped, and any counts from earlier requests are overwritten here.
    parent.tests = requestElements.size();
    parent.skipped = (int)requestElements.keySet().stream().filter(Request::isDisabled).count();
  }

  private static Severity getMaxSeverity(final List<Message> messages) {
    return Severity.get(messages.stream()
      .map(Message::getSeverity)
      .filter(Objects::nonNull)
      .mapToInt(Severity::getValue)
      .max()
      .orElse(Severity.INFO));
  }

  private void writeErrorsAndWarnings(final Message msg, final Element parent) {
    final String elementName;
    // The JUnit names are crossed over: a warning becomes <error> and an error becomes <failure>.
    // This matches the counters in writeTestCases. Any other severity is skipped.
    switch (msg.getSeverity()) {
    case WARN_LITERAL:
      elementName = "error";
      break;
    case ERROR_LITERAL:
      elementName = "failure";
      break;
    default:
      return;
    }

    final Element element = document.createElement(elementName);
    element.setAttribute("message", ExecReportMessages.getString(msg));
    // The body repeats the message text, followed by the exception message and the cause, each on
    // its own line when present.
    element.setTextContent(messageDetails(msg));
    parent.appendChild(element);
  }

  private static String messageDetails(final Message msg) {
    final StringBuilder builder = new StringBuilder();
    builder.append(ExecReportMessages.getString(msg));
    Optional.ofNullable(msg.getExceptionInformation()).ifPresent(exception -> {
      Optional.ofNullable(exception.getMessage()).ifPresent(value -> {
        builder.append("\n");
        builder.append(value);
      });
      Optional.ofNullable(exception.getCause()).ifPresent(value -> {
        builder.append("\n");
        builder.append("Cause: ");
        builder.append(value);
      });
    });
    return builder.toString();
  }

  public static XmlJunitResultWriter newInstance(final OutputStream os)
      throws ParserConfigurationException {
    return new XmlJunitResultWriter(os);
  }

  private void push(final StackElement stackElement) {
    log.debug(() -> "push " + stackElement.getKey());
    stack.push(stackElement);
  }

  private Optional<StackElement> peek() {
    final Optional<StackElement> element = Optional.ofNullable(stack.peek());
    element.map(StackElement::getKey)
    .ifPresent(key -> log.debug(() -> "peek " + key));
    return element;
  }

  private StackElement pop() {
    final StackElement stackElement = stack.pop();
    log.debug(() -> "pop " + stackElement.getKey());
    return stackElement;
  }
}
