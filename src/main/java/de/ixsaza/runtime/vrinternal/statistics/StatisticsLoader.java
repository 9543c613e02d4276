/*
 * Reads session statistics back from XML. load() runs a non-validating SAX parse of the stream
 * given to the constructor, lets StatisticsHandler build the result, and returns that handler's
 * ISessionStatistics. Parse errors become IOExceptions, and every other failure becomes a
 * VRRuntimeException.
 */
package de.ixsaza.runtime.vrinternal.statistics;

import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.statistics.ISessionStatistics;
import de.ixsaza.runtime.vrinternal.statistics.resurrect.StatisticsHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;

public class StatisticsLoader {
  private InputStream inStream;

  public StatisticsLoader(InputStream inputStream) {
    this.inStream = inputStream;
  }

  public ISessionStatistics load() throws IOException {
    StatisticsHandler statisticsHandler = new StatisticsHandler();
    SAXParserFactory parserFactory = SAXParserFactory.newInstance();
    parserFactory.setValidating(false);
    try {
      // no external entities or external DTDs are resolved
      parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      parserFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      // Bytes are handed to the parser, which decodes them with the encoding declared in the XML.
      InputSource is = new InputSource();
      is.setByteStream(inStream);
      SAXParser parser = parserFactory.newSAXParser();
      parser.parse(is, statisticsHandler);
    } catch (SAXParseException sax) {
      StringBuffer strBuilder = new StringBuffer();
      strBuilder.append("Can't parse statistics (");
      strBuilder.append(sax.getMessage());
      strBuilder.append(", line: ").append(sax.getLineNumber());
      strBuilder.append(", column: ").append(sax.getColumnNumber());
      strBuilder.append(").");
      // The SAXParseException is kept as the cause, and the message gives the position, for
      // example "Can't parse statistics (msg, line: 3, column: 7)."
      throw new IOException(strBuilder.toString(), sax);
    } catch (Exception e) {
      throw new VRRuntimeException("Can't parse statistics file.", e);
    }
    return statisticsHandler.getSessionStatistics();
  }
}
