package com.zenraren.core.rules.codegenerator.api;

import com.zenraren.modeling.core.pipeline.BuildStatus.TestResult;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Stream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import lombok.extern.log4j.Log4j2;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Sums the counts of every testsuite element in one JUnit XML report; each instance holds mutable
 * totals, so it serves a single parse only.
 */
@Log4j2
public class XmlJunitResultReader extends DefaultHandler {

    private final Path junitTestReport;

    private long numberOfTests;
    private long numberOfErrors;
    private long numberOfFailures;

    /**
     * Parses a junit test report in xml format and returns a summary of the test results.
     *
     * @param junitTestReport path to the junit test report. Cannot be a {@code null}
     * @return {@link TestResult}
     *
     * @throws SAXException
     *         If any parse error occurs.
     * @throws IOException
     *         When error occurs reading file
     * @throws ParserConfigurationException
     *         If a parser cannot be created that satisfies the requested configuration.
     *
     */
    public static TestResult parse(Path junitTestReport) throws SAXException, IOException, ParserConfigurationException {
        return new XmlJunitResultReader(junitTestReport).parse();
    }

    XmlJunitResultReader(Path junitTestReport) {
        this.junitTestReport = junitTestReport;   //NOSONAR -> Path instances are immutable. Thus no necessity of using defensive copy
        numberOfTests = 0;
        numberOfErrors = 0;
        numberOfFailures = 0;
    }

    private TestResult parse() throws SAXException, IOException, ParserConfigurationException {

        SAXParserFactory factory = SAXParserFactory.newInstance();
        // Rejecting any DOCTYPE keeps the parser from resolving external entities or expanding
        // entity definitions in the report.
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);

        // internally, javax.xml.parsers.SAXParserFactory::newSAXParser may throw SAXNotSupportedException and SAXNotRecognizedException,
        // but these are both instances of SAXException
        SAXParser saxParser = factory.newSAXParser();

        saxParser.parse(junitTestReport.toFile(), this);

        // Errors and failures are merged into one failed count, so a report with errors="1"
        // failures="2" yields three failed tests.
        return TestResult.of(numberOfTests, numberOfErrors + numberOfFailures);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        // Nested testsuite elements are each added, so a wrapping suite that repeats its
        // children's totals is counted twice. A missing tests, errors or failures attribute makes
        // Long.valueOf throw NumberFormatException; readTestResult then logs and drops the report.
        if ("testsuite".equals(qName)) {
            numberOfTests += Long.valueOf(attributes.getValue("tests"));
            numberOfErrors += Long.valueOf(attributes.getValue("errors"));
            numberOfFailures += Long.valueOf(attributes.getValue("failures"));
        }
    }

    /**
     * Reads the test result from the provided junit xml content and returns an {@link Optional TestResult}.
     * Arguments can be {@code null}, {@code empty} or containing invalid XMLs.
     *
     * @param junitXmlReport paths to the junit xml reports
     * @return an {@link Optional} containing a {@link TestResult} or empty.
     */
    public static Optional<TestResult> readTestResult(final Path... junitXmlReport) {
        // A null array gives an empty Optional instead of an exception.
        return Optional.ofNullable(junitXmlReport) //
                       .map(Arrays::stream) //
                       .flatMap(XmlJunitResultReader::readTestResult);

    }

    /**
     * Reads the test result from the provided junit xml content and returns an {@link Optional TestResult}.
     *
     * @param junitXmlReports paths to the junit xml reports
     * @return an {@link Optional TestResult}.
     */
    public static Optional<TestResult> readTestResult(final Stream<Path> junitXmlReports) {
        Objects.requireNonNull(junitXmlReports);
        // Reports that fail to parse are logged and dropped. The result is empty when no report
        // parsed at all, otherwise the sum over the ones that did.
        return junitXmlReports //
                               .map(XmlJunitResultReader::transformToTestResult) //
                               .filter(Objects::nonNull) //
                               .reduce(XmlJunitResultReader::summarizeTestResults);
    }

    private static TestResult transformToTestResult(final Path junitXmlReport) {
        try {
            return parse(junitXmlReport);
        } catch (SAXException | IOException | ParserConfigurationException | NumberFormatException e) {
            log.error(e);
        }
        // Null marks an unreadable report; the caller filters it out before reducing.
        return null;
    }

    /**
     * Adds tests and failed counts of two partial results; used as the associative reduce step.
     */
    private static TestResult summarizeTestResults(final TestResult result1, final TestResult result2) {
        return TestResult.of(result1.getNumberOfTests() + result2.getNumberOfTests(),
                             result1.getNumberOfErrors() + result2.getNumberOfErrors());
    }

}
