/*
 * Rebuilds a session's statistics from an XML stream as a SAX handler. A session element creates
 * the single SessionStatisticsValues, and each request element creates a RequestStatisticsValues
 * that is registered on it by index. An execution element sets the "/model/rule" path that later
 * node elements are filed under, and each node becomes a NodeStatistics attached to the open
 * request or, failing that, to the session. Metadata key/value pairs are gathered through the mode
 * state machine across startElement, characters and endElement. The session element must come
 * first, and the result is read with getSessionStatistics after parsing.
 */
package de.ixsaza.runtime.vrinternal.statistics.resurrect;

import de.ixsaza.runtime.statistics.ISessionStatistics;
import de.ixsaza.runtime.vrinternal.statistics.NodeStatistics;

import org.apache.commons.lang3.StringEscapeUtils;
import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class StatisticsHandler extends DefaultHandler {

  /**
   * Attribute names read from the XML elements; the numeric ones are parsed by makeLong.
   */
  public static final String ATTRIB_VISITS = "visits";
  public static final String ATTRIB_MAX_TIME = "max";
  public static final String ATTRIB_MIN_TIME = "min";
  public static final String ATTRIB_OVERALL_TIME = "overall";
  public static final String ATTRIB_ID = "id";
  public static final String ATTRIB_MODEL = "model";
  public static final String ATTRIB_RULE = "rule";
  public static final String ATTRIB_INDEX = "index";
  public static final String ATTRIB_ENTRYPATH = "entrypath";
  public static final String ATTRIB_CREATED_REQUESTS = "created_requests";
  public static final String ATTRIB_STARTED_REQUESTS = "started_requests";
  public static final String ATTRIB_START_TIME = "start";
  public static final String ATTRIB_END_TIME = "end";
  public static final String ATTRIB_STATISTICS_LEVEL = "statistics_level";
  public static final String ATTRIB_STATISTICS_NODE_TIME_NANO = "node_time_nano";
  public static final String ATTRIB_SESSION_NAME = "session_name";
  public static final String ATTRIB_REQUEST_NAME = "request_name";

  /**
   * States of the metadata parser, held in mode: SKIP outside metadata, then METADATA, ENTRY, and
   * KEY or VALUE inside a key or value element. Each tag moves the state one step, and only from
   * the expected state, so misplaced tags leave mode unchanged.
   */
  private static final int MODE_SKIP = 0;
  private static final int MODE_METADATA = 1;
  private static final int MODE_METADATA_ENTRY = 2;
  private static final int MODE_METADATA_KEY = 3;
  private static final int MODE_METADATA_VALUE = 4;
  private static final String EMPTY_STRING = "";
  /**
   * Set by the first session element and never cleared, which is how a second session element is
   * detected.
   */
  private SessionStatisticsValues sessionStatistics;
  /**
   * The request currently open; cleared at request and session end so later nodes and metadata
   * fall back to the session.
   */
  private RequestStatisticsValues requestStatistics;
  private Locator locator;
  /**
   * Path "/model/rule" from the enclosing execution element; null outside one, and passed as is to
   * addNodeStatistic.
   */
  private String modelPath;
  /**
   * Text buffers for the current metadata key and value, replaced when a key or value element
   * starts and read when its entry ends.
   */
  private StringBuffer metaDataKeyBuf;
  private StringBuffer metaDataValueBuf;
  private int mode;

  /**
   * Dispatches on the qualified name, so elements written with a namespace prefix are not
   * recognised; unknown elements are ignored.
   */
  public void startElement(String uri, String localName, String name,
      Attributes attributes) throws SAXException {

    if ("session".equals(name)) {
      handleSessionStart(attributes);
    } else if ("request".equals(name)) {
      handleRequestStart(attributes);
    } else if ("execution".equals(name)) {
      handleExecutionStart(attributes);
    } else if ("node".equals(name)) {
      handleNodeStart(attributes);
    } else if ("metadata".equals(name)) {
      if (mode == MODE_SKIP) {
        mode = MODE_METADATA;
      }
    } else if ("entry".equals(name)) {
      if (mode == MODE_METADATA) {
        mode = MODE_METADATA_ENTRY;
      }
    } else if ("key".equals(name)) {
      if (mode == MODE_METADATA_ENTRY) {
        mode = MODE_METADATA_KEY;
        // A new buffer per key keeps text from an earlier entry out of this one; characters
        // appends into it.
        metaDataKeyBuf = new StringBuffer();
      }
    } else if ("value".equals(name)) {
      if (mode == MODE_METADATA_ENTRY) {
        mode = MODE_METADATA_VALUE;
        metaDataValueBuf = new StringBuffer();
      }
    }
  }

  private void handleSessionStart(Attributes attributes) throws SAXException {
    if (sessionStatistics != null) {
      throw new SAXParseException("Second session element not allowed.",
          locator);
    }
    // Missing attributes take defaults: counts and level 0, times -1, entry path empty, nano mode
    // false and name null. Counts and level are parsed as long and cast to int.
    sessionStatistics = new SessionStatisticsValues();
    sessionStatistics.setCreatedRequestCount((int) makeLong(attributes,
        ATTRIB_CREATED_REQUESTS, 0));
    sessionStatistics.setStartedRequestCount((int) makeLong(attributes,
        ATTRIB_STARTED_REQUESTS, 0));
    sessionStatistics.setSessionStartTime(makeLong(attributes,
        ATTRIB_START_TIME, -1));
    sessionStatistics.setSessionEndTime(makeLong(attributes, ATTRIB_END_TIME,
        -1));
    sessionStatistics.setStatisticsLevel((int) makeLong(attributes,
        ATTRIB_STATISTICS_LEVEL, 0));
    sessionStatistics.setFirstEntryPath(makeString(attributes,
        ATTRIB_ENTRYPATH, EMPTY_STRING));
    sessionStatistics.setNanoTimeMode(makeBoolean(attributes,
        ATTRIB_STATISTICS_NODE_TIME_NANO, "false"));
    sessionStatistics.setSessionName(makeString(attributes,
    		ATTRIB_SESSION_NAME, null));
  }

  private void handleRequestStart(Attributes attributes) throws SAXException {
    if (sessionStatistics == null) {
      throw new SAXParseException(
          "Request element element without session not allowed.", locator);
    }
    requestStatistics = new RequestStatisticsValues();
    requestStatistics.setRequestStartTime(makeLong(attributes,
        ATTRIB_START_TIME, -1));
    requestStatistics.setRequestEndTime(makeLong(attributes, ATTRIB_END_TIME,
        -1));
    requestStatistics.setStatisticsLevel((int) makeLong(attributes,
        ATTRIB_STATISTICS_LEVEL, -1));
    requestStatistics.setFirstEntryPath(makeString(attributes, ATTRIB_ENTRYPATH,
        EMPTY_STRING));
    requestStatistics.setRequestName(makeString(attributes, ATTRIB_REQUEST_NAME,
        null));
    // The index, -1 when absent, is stored on the request and also used to register it with the
    // session; requests are not nested, so a new request element replaces the open one.
    int requestIndex = (int) makeLong(attributes, ATTRIB_INDEX, -1);
    requestStatistics.setIndex(requestIndex);
    sessionStatistics.addRequestStatistics(requestStatistics, requestIndex);
  }

  private void handleExecutionStart(Attributes attributes) throws SAXException {
    if ((requestStatistics == null) && (sessionStatistics == null)) {
      throw new SAXParseException("No context for execution element.", locator);
    }
    // Model and rule are each empty if absent: model="m1", rule="r2" gives "/m1/r2", and neither
    // gives "//".
    StringBuffer strBuf = new StringBuffer();
    strBuf.append("/");
    strBuf.append(makeString(attributes, ATTRIB_MODEL, EMPTY_STRING));
    strBuf.append("/");
    strBuf.append(makeString(attributes, ATTRIB_RULE, EMPTY_STRING));
    modelPath = strBuf.toString();
  }

  private void handleNodeStart(Attributes attributes) throws SAXException {
    long nodeId = makeLong(attributes, ATTRIB_ID, -1);
    NodeStatistics nodeStatistics = new NodeStatistics(nodeId);
    nodeStatistics.visits = makeLong(attributes, ATTRIB_VISITS, -1);
    nodeStatistics.maxtime = makeLong(attributes, ATTRIB_MAX_TIME, -1);
    nodeStatistics.mintime = makeLong(attributes, ATTRIB_MIN_TIME, -1);
    nodeStatistics.overalltime = makeLong(attributes, ATTRIB_OVERALL_TIME, -1);
    // The innermost open context wins: inside a request the node goes to the request, otherwise to
    // the session, both keyed by the current model path.
    if (requestStatistics != null) {
      requestStatistics.addNodeStatistic(modelPath, nodeStatistics);
    }
    else if (sessionStatistics != null) {
      sessionStatistics.addNodeStatistic(modelPath, nodeStatistics);
    }
    else {
      throw new SAXParseException("Can't assign statement trace.", locator);
    }
  }

  /**
   * Closing tags reset context: session and request ends drop the open request and model path, and
   * an execution end drops only the path.
   */
  public void endElement(String uri, String localName, String name)
      throws SAXException {

    if ("session".equals(name)) {
      handleSessionEnd();
    } else if ("request".equals(name)) {
      handleRequestEnd();
    } else if ("execution".equals(name)) {
      handleExecutionEnd();
    } else if ("node".equals(name)) {
      handleNodeEnd();
    } else if ("value".equals(name)) {
      handleMetaDataInfo();
    } else if ("key".equals(name)) {
      handleMetaDataInfo();
    } else if ("entry".equals(name)) {
      handleMetaDataEntry();
    } else if ("metadata".equals(name)) {
      // Only a clean METADATA state is reset; if an entry was left open, the mode stays where it
      // is.
      if (mode == MODE_METADATA) {
        mode = MODE_SKIP;
      }
    }
  }

  private void handleMetaDataInfo() {
    if ((mode == MODE_METADATA_KEY) || (mode == MODE_METADATA_VALUE)) {
      mode = MODE_METADATA_ENTRY;
    }
  }

  private void handleMetaDataEntry() {
    // The pair is stored only when the entry closes in ENTRY state, built from both buffers; a
    // buffer that this entry did not refill still holds its earlier content. The mode returns to
    // METADATA so the next entry can start.
    if (mode == MODE_METADATA_ENTRY) {
      mode = MODE_METADATA;
      // Metadata belongs to the open request if there is one, otherwise to the session; with
      // neither open, the pair is dropped.
      if (requestStatistics != null) {
        requestStatistics.putMetaData(metaDataKeyBuf.toString(),
            metaDataValueBuf.toString());
      } else if (sessionStatistics != null) {
        sessionStatistics.putMetaData(metaDataKeyBuf.toString(),
            metaDataValueBuf.toString());
      }
    }
  }

  /**
   * SAX may deliver one text node in several chunks, so the text is appended; text outside key and
   * value elements is ignored.
   */
  public void characters(char[] ch, int start, int length) throws SAXException {
    switch (mode) {
    case MODE_METADATA_KEY:
      metaDataKeyBuf.append(getString(ch, start, length));
      break;
    case MODE_METADATA_VALUE:
      metaDataValueBuf.append(getString(ch, start, length));
      break;
    }
  }

  private String getString(char[] ch, int start, int length) {
    // Parsed text is already unescaped by the parser and is taken as delivered.
    return new String(ch, start, length);
  }

  private void handleSessionEnd() {
    requestStatistics = null;
    modelPath = null;
  }

  private void handleRequestEnd() {
    requestStatistics = null;
    modelPath = null;
  }

  private void handleExecutionEnd() {
    modelPath = null;
  }

  private void handleNodeEnd() {
  }

  public void setDocumentLocator(Locator locator) {
    this.locator = locator;
  }

  /**
   * A missing attribute uses the fallback text. Only "true" in any letter case yields true, so
   * "yes" or "1" give false.
   */
  private boolean makeBoolean(Attributes attributes, String attribName,
      String fallback) {
    String boolStr = null;
    if (attributes != null) {
      boolStr = attributes.getValue(attribName);
    }
    if (boolStr == null) {
      boolStr = fallback;
    }
    return "true".equalsIgnoreCase(boolStr);
  }

  private String makeString(Attributes attributes, String attribName,
      String fallback) {
    String result = null;
    if (attributes != null) {
      result = attributes.getValue(attribName);
    }
    if (result == null) {
      result = fallback;
    }
    return result;
  }

  /**
   * Parses a signed decimal long: "42" gives 42, and an absent attribute gives the fallback. Text
   * such as "1.5" or "" raises a SAXParseException that names the attribute.
   */
  private long makeLong(Attributes attributes, String attribName,
      long fallback) throws SAXParseException {
    long result = fallback;
    if (attributes != null) {
      String text = attributes.getValue(attribName);
      if (text != null) {
        try {
          result = Long.valueOf(text).longValue();
        } catch (NumberFormatException nfe) {
          throw new SAXParseException("Number expected for attribute '"+ attribName +"'.", locator);
        }
      }
    }
    return result;
  }

  /**
   * Null until a session element has been read; returns the live object being filled.
   */
  public ISessionStatistics getSessionStatistics() {
    return sessionStatistics;
  }

}
